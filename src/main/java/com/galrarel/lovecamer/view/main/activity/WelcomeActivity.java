/*
 * Runs the launch screen: it sets up a transparent status bar, records the screen size, shows a
 * privacy-consent dialog on first launch, and checks the app signature, root files, proxy and VPN
 * before the app may go on. Once consent is given, checkDangerousPermissions posts the runnable
 * after a short delay. The runnable resolves a value through Yunminselecor; on success it opens
 * the main screen and starts background requests for feature switches, IP and weather, and a usage
 * quota. The steps share state only through SharedUtil keys such as "privacy", "ip", "tianqidate",
 * "weather" and "userID". Those keys also pass results on to later screens.
 */
package com.galrarel.lovecamer.view.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.google.gson.Gson;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.api.ApiConstant;
import com.galrarel.lovecamer.api.ApiRetrofit;
import com.galrarel.lovecamer.entity.AbStatusVestentity;
import com.galrarel.lovecamer.entity.Adidentity;
import com.galrarel.lovecamer.entity.Cityentity;
import com.galrarel.lovecamer.entity.Feedentity;
import com.galrarel.lovecamer.entity.Tianqientity;
import com.galrarel.lovecamer.entity.UserInfoentity;
import com.galrarel.lovecamer.utils.Getmtdate;
import com.galrarel.lovecamer.utils.NetWorkUtils;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.utils.Showdiog;
import com.galrarel.lovecamer.utils.SignUtil;
import com.galrarel.lovecamer.utils.Versionname;
import com.galrarel.lovecamer.view.sonview.my.login.LoginActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelcomeActivity extends BaseActivity {
    boolean ishava;
    /**
     * Set in onCreate just before the privacy branch; the runnable only subtracts it from the
     * current time to log elapsed milliseconds.
     */
    private long start;
    /**
     * Kept as a field so the agree button can dismiss it; it stays null when consent was stored on
     * an earlier launch.
     */
    private AlertDialog privacyDialog;

    /**
     * Created during construction with no Looper argument, so it binds to the thread building the
     * activity, and the runnable therefore runs on the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Posted by checkDangerousPermissions. It does nothing itself except log timings and hand
     * control to Yunminselecor, whose callback decides whether the launch continues.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Log.d("print", getClass().getSimpleName() + ">>>>-线程--域名-------1--->");
            long ent = System.currentTimeMillis();
            long cha = ent - start;
            Log.d("print", getClass().getSimpleName() + ">>>>------ent---time--1-->" + cha);

            Yunminselecor.getInstance().getyuing(new Yunminselecor.OnClickListeners() {
                @Override
                public void onsuccess(String str) {
                    Log.d("print", getClass().getSimpleName() + ">>>>-线程--域名---------->" + Yunminselecor.isMainThread() + str.substring(4));
                    long endt = System.currentTimeMillis();
                    long chat = endt - start;
                    Log.d("print", getClass().getSimpleName() + ">>>>------ent---time--2-->" + chat);
                    // The four calls are all asynchronous and are started back to back, so they
                    // run concurrently. startmain only leaves the screen after its own request
                    // answers, and that does not cancel the other three.
                    startmain();
                    isshowad();
                    getip();
                    getfeedci();
                }

                @Override
                public void onerror() {
                    // On failure nothing navigates; the user stays on the welcome screen with this
                    // message, and only a restart retries the lookup.
                    new Showdiog().shownowifitime(WelcomeActivity.this, "尊敬的用户，由于您当前拒绝或禁止软件的联网控制权限，请修改权限后，再次重启APP谢谢您的理解与配合。如有疑问请联系客服邮箱解决您的问题。邮箱：support@helpdesk.example");
                }
            });
        }
    };

    /**
     * Runs once per install: "feednum" is set once the quota has come, so a failed request is tried
     * again on the next launch.
     */
    private void getfeedci() {
        if (!SharedUtil.getBoolean("feednum")){
            JSONObject hashMap = new JSONObject();
            hashMap.put("joinType", getString(R.string.joinType));
            Getmtdate.getmktdate("/Apis/Run/getShuijinSet", hashMap.toString(), new Getmtdate.OndateListener() {
                @Override
                public void onError(Throwable e) {
                    System.out.println(e);
                }

                @Override
                public void onNext(String Str) {
                    // Both "phoneuse" and "voideuse" receive the same MfNum value. The "feednum"
                    // flag is written last, so a response whose getInfo() cannot be read throws
                    // before the flag is set, and the request is made again on the next launch.
                    Feedentity feedentity = new Gson().fromJson(Str, Feedentity.class);
                    SharedUtil.putInt("phoneuse", feedentity.getInfo().getMfNum());     //默认数量
                    SharedUtil.putInt("voideuse", feedentity.getInfo().getMfNum());
                    SharedUtil.putBoolean("feednum",true);

                }

                @Override
                public void onCompleted() {

                }
            });
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome);
        Window window = getWindow();
        // On API 21 and up the layout is extended under a fully transparent status bar; older
        // KitKat devices only get the translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //将当前Window的状态区域充满屏幕，并使状态栏背景透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            //同时实现状态栏字体的颜色为深色，需要添加SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setSystemUiVisibility replaces the whole flag set rather than adding to it, so
                // the fullscreen flag from the line above is repeated here together with the
                // light-status-bar flag that makes the status icons dark.
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                );
            }

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //将当前Window的状态栏设置为半透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Log.d("print", getClass().getSimpleName() + ">>>>-线程--域名---------->");
        // Reads the physical display metrics. For example, a 1080 by 2340 screen stores
        // "1080*2340" under "widthheight" and 1080 under "dpwidth"; note that the stored value is
        // the pixel width, while the dp width (1080 / 2.75 = 392.7 at density 2.75) is only
        // logged.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;//屏幕宽度像素
        int height = dm.heightPixels;//屏幕高度像素
        SharedUtil.putString("widthheight", width + "*" + height);
        SharedUtil.putInt("dpwidth", width);//宽度
        float density = dm.density;//屏幕密度（1英寸有160个像素时密度为1）
        int densityDpi = dm.densityDpi;//屏幕密度DPI（120 / 160 / 240 / 320 / 480）
        Log.d("print", getClass().getSimpleName() + ">>>>------------->分辨率：" + width + "x" + height + "屏幕密度：(1英寸有160个像素时密度为1)" + density + "屏幕密度DPI(1英寸含有像素数)：" + densityDpi + "屏幕宽度dp" + (width / density));
        // Tapping the launcher icon while the app's task already exists can create a second
        // instance on top of it. That instance is closed here, before any timing, dialog or
        // network step runs, so the running task is simply shown.
        if (!isTaskRoot()) {
            //判断当前activity是不是所在任务栈的根
            Intent intent = getIntent();//获取启动该Activity的Intent
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        start = System.currentTimeMillis();
        Log.d("print", getClass().getSimpleName() + ">>>>------start---time---->" + start);//日志打印，可删除
        // Written on every launch, before and regardless of the privacy choice.
        SharedUtil.putBoolean("AlicomAuth", true);
        // "privacy" is only written by the agree button. The disagree button leaves it false, so
        // the dialog and the defaults below come back on every launch until the user agrees.
        if (!SharedUtil.getBoolean("privacy")) {

            // The map SDK (which also serves location) and the search SDK are told on both
            // branches that the privacy notice was shown. Only the agree path and the else branch
            // report consent as true.
            MapsInitializer.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyShow(this, true, true);
            getString(R.string.app_name).length();
            final View view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy, null);
            TextView contentText = view.findViewById(R.id.textservice);
            SpannableStringBuilder style2 = new SpannableStringBuilder();
            style2.append("欢迎使用爱打卡水印相机!请您务必审慎阅读、充分理解《用户协议》和《隐私政策》各条款，包括但不限于:\n1、为保障您在使用我们服务过程中的账号和信息安全，需要您同意授予GUID、操作系统名称等设备信息权限\n2、为向您提供自拍相机、装饰美化等功能需要您同意授予摄像头、存储空间等权限:\n3、为向您提供美化图片、人像美容等服务我们需要收集您的人脸信息用作识别，并请求相关敏感权限;\n4、我们所请求收集的敏感权限均有合理的使用场景，且不会默认开启，只有经过您明示授权才会开启。\n5、您可以在设置页面访问、更正您的个人信息\n6、我们会采用业界领先的安全技术保护好您的个人信息。\n未经您的授权同意，我们不会主动向任何第三方共享您的个人信息。您可以通过《水印相机第三方信息共享清单》了解本软件接入的第三方SDK服务商的具体信息以及其他我们与第三方共享信息的情况。\n您可以通过阅读完整版《用户协议》、《隐私政策》了解详细信息。如您同意，请点击“同意”开始使用并接受我们的服务。\n");
            // Span offsets are fixed character indexes into the text appended above, and each link
            // covers four characters. The ranges starting at 26 and 359 + 26 open the user
            // agreement, and those starting at 33 and 359 + 33 open the privacy policy. Any edit
            // to the text moves these positions, so the ranges must be recounted.
            style2.setSpan(new ClickableSpan() {    // 设置文本的“单击”事件
                @Override
                public void onClick(View view) {    // 单击的响应事件
                    Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                    intent.putExtra("title", getString(R.string.app_name) + "用户协议");
                    intent.putExtra("url", getString(R.string.userPolicy));
                    startActivity(intent);

                }
            }, 26, 26 + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  // 设置开始和结束位置

            // setText is called again after each span is added; only the final call, after every
            // span and color is in place, decides what the dialog shows.
            contentText.setText(style2);
            style2.setSpan(new ClickableSpan() {    // 设置文本的“单击”事件
                @Override
                public void onClick(View view) {    // 单击的响应事件
                    Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                    intent.putExtra("title", getString(R.string.app_name) + "用户协议");
                    intent.putExtra("url", getString(R.string.userPolicy));
                    startActivity(intent);

                }
            }, 359 + 26, 359 + 26 + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  // 设置开始和结束位置

            contentText.setText(style2);
            style2.setSpan(new ClickableSpan() {    // 设置文本的“单击”事件
                @Override
                public void onClick(View view) {    // 单击的响应事件
                    Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                    intent.putExtra("title", getString(R.string.app_name) + "隐私政策");
                    intent.putExtra("url", getString(R.string.privacyPolicy));
                    startActivity(intent);
                }
            }, 33, 33 + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  // 设置开始和结束位置
            contentText.setText(style2);
            style2.setSpan(new ClickableSpan() {    // 设置文本的“单击”事件
                @Override
                public void onClick(View view) {    // 单击的响应事件
                    Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                    intent.putExtra("title", getString(R.string.app_name) + "隐私政策");
                    intent.putExtra("url", getString(R.string.privacyPolicy));
                    startActivity(intent);
                }
            }, 359 + 33, 359 + 33 + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  // 设置开始和结束位置
            contentText.setText(style2);

            // The colors use the same four ranges as the click spans, so the clickable words are
            // the ones drawn in the theme color.
            style2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorapptheme)), 26, 26 + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    // 设置指定位置文字的颜色
            // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, and
            // the links would not respond.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(style2);

            style2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorapptheme)), 33, 33 + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    // 设置指定位置文字的颜色
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(style2);

            style2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorapptheme)), 359 + 26, 359 + 26 + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    // 设置指定位置文字的颜色
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(style2);

            style2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorapptheme)), 359 + 33, 359 + 33 + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    // 设置指定位置文字的颜色
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(style2);

            // This range is measured from the end of the text, not the start. With a length L it
            // colors characters L-17 up to L-15, which is two characters, and it has no click
            // handler.
            style2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorapptheme)), style2.length() - 17, style2.length() - 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    // 设置指定位置文字的颜色
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(style2);
            // A transparent highlight stops a tapped link from keeping a colored press background.
            contentText.setHighlightColor(Color.parseColor("#00000000"));
            view.findViewById(R.id.disagree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the map SDK is told that consent was refused before the activity
                    // closes; nothing is written to "privacy".
                    MapsInitializer.updatePrivacyAgree(WelcomeActivity.this, false);
                    finish();

                }
            });
            view.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both SDKs are told that consent was given before the flag is saved and the
                    // launch flow starts, so no SDK is told of consent later than the flow that
                    // uses it.
                    MapsInitializer.updatePrivacyAgree(WelcomeActivity.this, true);
                    ServiceSettings.updatePrivacyAgree(WelcomeActivity.this, true);
                    privacyDialog.dismiss();

                    SharedUtil.putBoolean("privacy", true);
                    checkDangerousPermissions();
                }
            });
            privacyDialog = new AlertDialog.Builder(WelcomeActivity.this, R.style.TransparentDialog)
                    .setView(view)
                    .create();
            // Not cancelable, so neither back nor an outside tap can close the dialog; the user
            // must press agree or disagree.
            privacyDialog.setCancelable(false);
            privacyDialog.show();

            //第一次访问
            SharedUtil.putInt("delayedtime", 0);
            SharedUtil.putInt("proportion", 4);
            SharedUtil.putInt("addresstype", 0);//地址
            SharedUtil.putInt("wkdx", 100);
            SharedUtil.putInt("textdx", 10);
            SharedUtil.putString("dqsyweark", "基础通用-1");
            SharedUtil.putBoolean("watermarkoff", true);
            SharedUtil.putBoolean("wksetcktitle", true);
            SharedUtil.putBoolean("wksetcktime", true);
            SharedUtil.putString("simpledete", "yyyy/MM/dd HH:mm");
            SharedUtil.putBoolean("wksetckaddress", true);
            SharedUtil.putBoolean("wksetcklocation", true);
            SharedUtil.putBoolean("wksetckgaodu", false);
            SharedUtil.putBoolean("wksetckweather", true);
            // Placeholder weather text; gettq and gettqnew overwrite it only when the weather
            // service answers with code 200.
            SharedUtil.putString("weather", "晴25°C");
            SharedUtil.putBoolean("wksetcknotes", true);
            //基础之后的水印
            SharedUtil.putBoolean("wksetckjnr", true);
            SharedUtil.putBoolean("wksetcksgqy", true);
            SharedUtil.putBoolean("wksetcksgnr", true);
            SharedUtil.putBoolean("wksetcksgzrr", true);
            SharedUtil.putBoolean("wksetcksgdw", true);

            SharedUtil.putBoolean("wksetckhyrs", true);
            SharedUtil.putBoolean("wksetckhydw", true);
            SharedUtil.putBoolean("wksetckhyzt", true);

            SharedUtil.putBoolean("wksetckclmc", true);
            SharedUtil.putBoolean("wksetckfwzrr", true);
            SharedUtil.putBoolean("wksetckfwnr", true);
            SharedUtil.putBoolean("wksetckfwdw", true);
            SharedUtil.putBoolean("wksetckqsry", true);

            SharedUtil.putBoolean("wksetckcarnum", true);
            SharedUtil.putBoolean("wksetckfjnum", true);
            SharedUtil.putBoolean("wksetckjcwz", true);
            SharedUtil.putBoolean("updateapplist", true);
        } else {
            // The user agreed on an earlier launch, so consent is repeated to the map and search
            // SDKs and the flow starts without the dialog.
            MapsInitializer.updatePrivacyShow(this, true, true);
            MapsInitializer.updatePrivacyAgree(this, true);
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            checkDangerousPermissions();
        }
        TextView textView = findViewById(R.id.sourceid);

        //获取MD5赋值给签名判断
        if (SignUtil.getAppSignatureMD5(this, getApplicationContext().getPackageName()).equals("ba48cdf097adbd0fc4a5413ca1e8e061")) {


            textView.setText(Versionname.getviersion(SharedUtil.getString("appStore"), this));

            // Root detection returns early, so the proxy and VPN checks are skipped once root is
            // found.
            if (isRoot()) {
                Toast.makeText(this, "手机已经Root", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            if ((!isWifiProxy(this)) && (!checkVPN(this))) {


                // Reset on every launch that passes the checks, so other screens start each
                // session with ads off, the one-key look and update checks on, the notice unshown
                // and the last location time cleared.
                SharedUtil.putBoolean("showad", false);

                SharedUtil.putBoolean("showOnekeylook", true);
                SharedUtil.putBoolean("updateapk", true);
                SharedUtil.putLong("locationtime",0);
                SharedUtil.putBoolean("shownotice",false);

            } else {
                Toast.makeText(this, "检测到手机开启vpn或者代理", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            Toast.makeText(this, "请勿篡改app", Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    /**
     * Looks only for an su binary at two system paths. Any exception while probing, such as a
     * security error, is swallowed and counts as not rooted.
     */
    private boolean isRoot() {
        boolean bool = false;
        try {
            if (new File("/system/bin/su").exists() || new File("/system/xbin/su").exists()) {
                bool = true;
            }
        } catch (Exception localException) {
        }
        return bool;
    }


    /**
     * On API 14 and up only the JVM properties http.proxyHost and http.proxyPort are read, and a
     * missing port becomes -1. A proxy counts only when the host is non-empty and the port is not
     * -1, so a host without a port reports false.
     */
    public static boolean isWifiProxy(Context context) {
        final boolean IS_ICE_CREAM_SANDWICH = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICE_CREAM_SANDWICH) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    public static boolean checkVPN(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null when there is no VPN network, which is treated as no VPN;
        // otherwise the result follows whether the VPN is connected.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        if (networkInfo == null) {
            return false;
        } else return networkInfo.isConnected();
    }


    /**
     * Returns null if the package lookup throws; the exception is only printed.
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the web pages opened by the dialog links;
        // it only shows a dialog and does not stop or restart the launch flow.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            new Showdiog().shownowifi(this);
        }
    }

    /**
     * Result callback for getUserInfotoken: onOk when the server answers with code 1, onerror for
     * any other code or a failed request.
     */
    public interface OnClickListeners {//获取登录回调
        void onOk();

        void onerror();
    }

    public void checkDangerousPermissions() {

        // Called from the agree button or, when consent is already stored, directly from onCreate.
        // The 200 ms delay lets onCreate finish its remaining checks before the runnable starts.
        handler.postDelayed(runnable, 200);
    }

    /**
     * The base URL stored under key, or url where none is stored.
     */
    private static String server(String key, String url) {
        // Only a null lookup falls back to the built-in constant; any stored value replaces the
        // default base URL.
        String stored = SharedUtil.getString(key);
        return stored == null ? url : stored;
    }

    /**
     * OkHttp delivers the callback on a background thread, which is why gettq hands its own result
     * to the main thread. A failed request is ignored, and an exception while parsing is
     * swallowed, so in either case gettq is never reached from here.
     */
    public static void getip() {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(server("IP_SERVER_URL", ApiConstant.IP_SERVER_URL) + "ip")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String string = response.body().string();
                    Cityentity ip = new Gson().fromJson(string, Cityentity.class);
                    // "city" is always overwritten with fixed text; only "ip" carries the server's
                    // answer.
                    SharedUtil.putString("city", "xx");
                    SharedUtil.putString("ip", ip.getOrigin());
                    Log.d("print", getClass().getSimpleName() + ">>>>--ip----------->" + ip.getOrigin());
                    gettq();
                } catch (Exception e) {

                }


            }
        });

    }

    /**
     * Limits weather requests to one per day, keyed by a month-and-day string without the year. A
     * value from the same month and day a year earlier would still match, but only if no request
     * has run in between.
     */
    public static void gettq() {
        SimpleDateFormat formatter = new SimpleDateFormat("MMdd");
        String date = formatter.format(new Date());
        if (date.equals(SharedUtil.getString("tianqidate"))) {
            return;
        }
        // The city parameter is the IP string stored by getip, so gettq must run after "ip" has
        // been saved, which the call order in getip ensures.
        String ok = server("TIANQI_SERVER_URL", ApiConstant.TIANQI_SERVER_URL) + "tianqi/index?key=YOUR_TIANAPI_KEY&type=1&city=" + SharedUtil.getString("ip");
        ApiRetrofit.getInstance().getApiService()
                .gettq(ok)
                .subscribeOn(Schedulers.io())
                //参数为IO线程,指上游的事件发送方运行在IO线程
                .observeOn(AndroidSchedulers.mainThread())
                //参数为方法被调用的线程,会影响到之后的调用都在主线程
                .subscribe(new Subscriber<Tianqientity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println(e);
                    }

                    @Override
                    public void onNext(Tianqientity trueloginData) {
                        System.out.println(trueloginData.toString());
                        Log.d("print", getClass().getSimpleName() + ">>>>------------->" + trueloginData.toString());
                        // The day is recorded before the code check, so a reply with any code,
                        // even an unsuccessful one, blocks a retry until the next day; a network
                        // error does not.
                        SharedUtil.putString("tianqidate", date);
                        if (trueloginData.getCode() == 200) {
                            SharedUtil.putString("weather", trueloginData.getResult().getWeather() + trueloginData.getResult().getReal());
                        }

                    }
                });
    }


    /**
     * Same once-per-day rule as gettq, but the city is the stored "CityQW" value and the request
     * is skipped when none is stored. Both methods share "tianqidate", so whichever succeeds first
     * on a day blocks the other.
     */
    public static void gettqnew(Context context) {
        SimpleDateFormat formatter = new SimpleDateFormat("MMdd");
        String date = formatter.format(new Date());
        if (date.equals(SharedUtil.getString("tianqidate"))) {
            return;
        }
        if (SharedUtil.getString("CityQW") == null) {
            return;
        }
        String ok = server("TIANQI_SERVER_URL", ApiConstant.TIANQI_SERVER_URL) + "tianqi/index?key=YOUR_TIANAPI_KEY&type=1&city=" + SharedUtil.getString("CityQW");
        ApiRetrofit.getInstance().getApiService()
                .gettq(ok)
                .subscribeOn(Schedulers.io())
                //参数为IO线程,指上游的事件发送方运行在IO线程
                .observeOn(AndroidSchedulers.mainThread())
                //参数为方法被调用的线程,会影响到之后的调用都在主线程
                .subscribe(new Subscriber<Tianqientity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println(e);
                    }

                    @Override
                    public void onNext(Tianqientity trueloginData) {
                        System.out.println(trueloginData.toString());
                        SharedUtil.putString("tianqidate", date);
                        Log.d("print", getClass().getSimpleName() + ">>>>-------获取最新天气------>" + trueloginData.toString());
                        if (trueloginData.getCode() == 200) {
                            SharedUtil.putString("weather", trueloginData.getResult().getWeather() + trueloginData.getResult().getReal());
                            // On a successful update a broadcast with this action is sent so that
                            // registered receivers can reload the stored weather text.
                            Intent intent = new Intent();
                            intent.setAction("action.qn.intent.abc");
                            context.sendBroadcast(intent);
                        }

                    }
                });
    }


    boolean fast = false;

    /**
     * Sends the join type, the installed version name and the download source, then stores the raw
     * response under "abentity" for later screens.
     */
    public void isshowad() {
        JSONObject hashMap = new JSONObject();
        hashMap.put("joinType", getString(R.string.joinType));
        hashMap.put("version", getPackageInfo(this).versionName);
        hashMap.put("downloadSource", SharedUtil.getString("appStore"));
        Getmtdate.getmktdate("/Newtool/Onoff/getOnAbStatus", hashMap.toString(), new Getmtdate.OndateListener() {
            @Override
            public void onError(Throwable e) {
                System.out.println(e);
                // The error dialog is shown, but startmain has already been called from the
                // runnable, so navigation still depends on its own request.
                new Showdiog().shownowifitime(WelcomeActivity.this, "非常抱歉，您当前设备网络异常，请检查您的网络状态后重试，或联系邮箱客服(support@helpdesk.example)");
            }

            @Override
            public void onNext(String Str) {
                SharedUtil.putString("abentity", Str);
                AbStatusVestentity abStatusVestentity = new Gson().fromJson(Str, AbStatusVestentity.class);
                AbStatusVestentity.InfoBean info = abStatusVestentity.getInfo();
                // When the global switch is on, both switch states and their instructions are
                // copied as received. Otherwise "300" is forced off, and "301" is on only when
                // that entry exists and its status is true; the instructions are copied only for
                // entries that exist.
                if (info.isQuanju()) {
                    SharedUtil.putBoolean("300", info.getC300().isStatus());
                    SharedUtil.putString("300str", info.getC300().getInstructions());
                    SharedUtil.putBoolean("301", info.getC301().isStatus());
                    SharedUtil.putString("301str", info.getC301().getInstructions());
                } else {
                    SharedUtil.putBoolean("300", false);
                    if (info.getC300() != null)
                        SharedUtil.putString("300str", info.getC300().getInstructions());
                    SharedUtil.putBoolean("301", info.getC301() != null && info.getC301().isStatus());
                    if (info.getC301() != null)
                        SharedUtil.putString("301str", info.getC301().getInstructions());

                }


            }

            @Override
            public void onCompleted() {

            }
        });

    }

    private void getadid(LoginActivity.OnClickusersListeners onClickusersListener) {
        JSONObject hashMap = new JSONObject();
        hashMap.put("joinType", getString(R.string.joinType));
        Getmtdate.getmktdate("/Publicapi/User/getAdidData", hashMap.toString(), new Getmtdate.OndateListener() {
            @Override
            public void onError(Throwable e) {
                onClickusersListener.onOk();
                System.out.println(e);
            }

            @Override
            public void onNext(String Str) {
                ishava = false;
                Adidentity adidentity = new Gson().fromJson(Str, Adidentity.class);
                for (Adidentity.InfoBean bean : adidentity.getInfo()) {
                    if (bean.getQudao().contains(SharedUtil.getString("appStore"))) {
                        SharedUtil.putString("KaipingId", bean.getKaipingId());
                        SharedUtil.putString("JiliId", bean.getJiliId());
                        SharedUtil.putString("ChapingId", bean.getChapingId());
                        ishava = true;
                    }
                }
                if (!ishava) {
                    for (Adidentity.InfoBean bean : adidentity.getInfo()) {
                        if (bean.getQudao().contains("OSS")) {
                            SharedUtil.putString("KaipingId", bean.getKaipingId());
                            SharedUtil.putString("JiliId", bean.getJiliId());
                            SharedUtil.putString("ChapingId", bean.getChapingId());
                        }
                    }
                }


                onClickusersListener.onOk();

            }

            @Override
            public void onCompleted() {

            }
        });

    }

    /**
     * The launch event is recorded first. With no stored "userID" the main screen opens at once;
     * otherwise it opens after the token check, whatever the result.
     */
    private void startmain() {
        LoginActivity.addOpenAPP("启动APP", WelcomeActivity.this);
        if (SharedUtil.getString("userID") != null) {
            WelcomeActivity.getUserInfotoken(getString(R.string.joinType), new WelcomeActivity.OnClickListeners() {
                @Override
                public void onOk() {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    finish();
                }

                @Override
                public void onerror() {
                    // A failed check still opens the main screen but sets "tokenfail" so that
                    // later screens can see the token was not accepted.
                    SharedUtil.putBoolean("tokenfail", true);
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        }
    }

    /**
     * Static so it can be called without this activity; it reads the token from the "userID" key,
     * not from a parameter. Only code 1 counts as success, and any other code or a request error
     * goes to onerror.
     */
    public static void getUserInfotoken(String joinType, final WelcomeActivity.OnClickListeners onClickListener) {
        JSONObject hashMap = new JSONObject();
        hashMap.put("userToken", SharedUtil.getString("userID"));
        hashMap.put("joinType", joinType);
        hashMap.put("jwtType", "phone");
        Getmtdate.getmktdate("/Newtool/Wtypro/obtainUserInfo235", hashMap.toString(), new Getmtdate.OndateListener() {
            @Override
            public void onError(Throwable e) {
                onClickListener.onerror();
            }

            @Override
            public void onNext(String Str) {
                UserInfoentity userInfoentity = new Gson().fromJson(Str, UserInfoentity.class);
                if (userInfoentity.getCode() == 1) {
                    onClickListener.onOk();
                } else {
                    onClickListener.onerror();
                }

            }

            @Override
            public void onCompleted() {

            }
        });

    }
}
