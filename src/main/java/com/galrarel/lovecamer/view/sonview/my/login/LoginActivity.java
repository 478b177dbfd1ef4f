package com.galrarel.lovecamer.view.sonview.my.login;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.Getmtdate;
import com.galrarel.lovecamer.utils.SharedUtil;

import java.util.UUID;

/**
 * The account calls that other screens share: the app-open log and the device's pseudo id.
 */
public class LoginActivity {

    public interface OnClickusersListeners {
        void onOk();
    }

    /**
     * Logs an app event ("启动APP") with the user token, when there is one, and the device.
     */
    public static void addOpenAPP(String event, Activity activity) {
        JSONObject hashMap = new JSONObject();
        hashMap.put("userToken", SharedUtil.getString("userID"));
        hashMap.put("joinType", activity.getString(R.string.joinType));
        hashMap.put("event", event);
        hashMap.put("appStore", SharedUtil.getString("appStore"));
        hashMap.put("shebeiNoValue", getPesudoUniqueID());
        hashMap.put("oaidValue", SharedUtil.getString("OAID"));
        Getmtdate.getmktdate("/Newtool/User/addOpenApp", hashMap.toString(), new Getmtdate.OndateListener() {
            @Override
            public void onNext(String result) {
                Log.d("print", "LoginActivity>>>>---addOpenAPP--->" + result);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.d("print", "LoginActivity>>>>---addOpenAPP--->" + e);
            }
        });
    }

    /**
     * A device id made from the build's fields: the same on every launch of one device, with no
     * permission needed.
     */
    public static String getPesudoUniqueID() {
        String device = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(device.getBytes()).toString();
    }
}
