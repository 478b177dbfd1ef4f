/*
 * Sets up the app when the process starts: it installs a crash handler, initialises a native
 * library and the SharedUtil preference helper, and keeps the application context in a static
 * field. It then reads a channel id from the manifest and stores it under "appStore". Third-party
 * SDK setup runs in initsdk only once the "privacy" preference is true, either at once or from a
 * background thread that polls every second. initsdk registers analytics with the stored channel,
 * prepares phone-number login, and writes a device identifier under "OAID", taken from one of two
 * sources depending on channel and manufacturer.
 */
package com.galrarel.lovecamer;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.zhihu.matisse.CrashHandler;

public class AppContext extends Application {

    /**
     * Set in onCreate, so getContext returns null if it is called before the Application is
     * created.
     */
    public static Context mContext;

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        CrashHandler.getInstance().init(this);
        JLibrary.InitEntry(this);
        // Runs before every SharedUtil read or write in this class, including the ones made later
        // from the polling thread.
        SharedUtil.init(this);
        mContext = getApplicationContext();
        // Fallback channel, kept when the package lookup throws NameNotFoundException or the
        // metadata value's text is empty.
        String channelID = "1000";
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.get returns an Object, and toString turns it into text, so a numeric manifest
            // value is stored as its digits.
            Object channelNumber = appInfo.metaData.get("QD_CHANNEL_ID");
            if (!TextUtils.isEmpty(channelNumber.toString())) {
                channelID = channelNumber.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // initsdk reads this value back as the analytics channel and checks whether it contains
        // "荣耀".
        SharedUtil.putString("appStore", channelID);  //存入umeng的渠道号
        SharedUtil.putString("UDIDdate","20240627");
        // Every SDK in initsdk stays uninitialised until this flag is true.
        if (SharedUtil.getBoolean("privacy")) {
            initsdk();
        } else {
            //启动新线程等待用户同意隐私协议后再初始化sdk
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    // After each one-second sleep the flag is checked again. Once it is true,
                    // initsdk runs and the loop condition ends the thread, so this thread runs
                    // initsdk at most once. An interrupt only prints a stack trace and polling
                    // continues.
                    while (!SharedUtil.getBoolean("privacy")) {
                        try {
                            sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (SharedUtil.getBoolean("privacy")) {
                            initsdk();
                        }
                    }
                }
            };
            thread.start();
        }
    }

    /**
     * Runs either on the main thread from onCreate or on the polling thread.
     */
    private void initsdk() {
        //注册友盟+sdk
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", SharedUtil.getString("appStore"), 1, "YOUR_UMENG_PUSH_SECRET");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(true);
        // This identifier is only logged here. It is stored only in the Honor branch below.
        UMConfigure.getOaid(mContext, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String s) {
                Log.d("print", this.getClass().getSimpleName() + ">>>>-----友盟oaid-------->" + s);
            }
        });

        // Both token callbacks only log the result string. Nothing else reads it.
        PhoneNumberAuthHelper mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.e("init","onTokenSuccess: "+s);
            }
            @Override
            public void onTokenFailed(String s) {
                Log.e("init","onTokenFailed: "+s);
            }
        });
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);

        if ("HUAWEI".equals(Build.MANUFACTURER.toUpperCase()) || "HONOR".equals(Build.MANUFACTURER.toUpperCase())) {
            //华为手机
        }
        // 华为和荣耀sdk开始
        if (SharedUtil.getString("appStore").contains("荣耀") && "HONOR".equals(Build.MANUFACTURER.toUpperCase())) {
            // This branch applies only when the stored channel contains "荣耀" and the manufacturer,
            // in upper case, is HONOR. Every other device takes its identifier from MdidSdkHelper.
            UMConfigure.getOaid(mContext, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String s) {
                    SharedUtil.putString("OAID", s);
                }
            });
        } else {
            //设备oaid
            //库初始化
            MdidSdkHelper.InitSdk(this, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean b, IdSupplier idSupplier) {
                    // A null supplier or an unsupported device stores the fixed marker "**", so
                    // "OAID" is still written when the callback fires.
                    if (idSupplier != null && idSupplier.isSupported()) {
                        Log.d("print", this.getClass().getSimpleName() + ">>>>-------OAID------>" + idSupplier.getOAID());
                        SharedUtil.putString("OAID", idSupplier.getOAID());
                    } else {
                        SharedUtil.putString("OAID", "**");
                    }
                }
            });
        }
    }
}
