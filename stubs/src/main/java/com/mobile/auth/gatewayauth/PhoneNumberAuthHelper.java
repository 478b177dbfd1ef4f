package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/**
 * Stand-in for Aliyun number authentication, the carrier's sign-in step, which is not rebuilt:
 * getLoginToken hands the listener a new token, {"code":"600000","msg":...,"token":...}, which the
 * app's own login passes on to its backend.
 */
public class PhoneNumberAuthHelper {

    public static final String CODE_SUCCESS = "600000";

    private static PhoneNumberAuthHelper instance;

    private final Reporter reporter = new Reporter();
    private TokenResultListener listener;

    /** The one helper; listener replaces the one given before. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    /** The app's key for the carrier service; the stand-in asks no carrier and needs none. */
    public void setAuthSDKInfo(String authSDKInfo) {
    }

    public Reporter getReporter() {
        return reporter;
    }

    /**
     * Answers the listener given last, on the main thread, with a new token. The stand-in asks no
     * carrier, so the answer comes at once, well within timeout (ms).
     */
    public void getLoginToken(Context context, int timeout) {
        final TokenResultListener target = listener;
        JSONObject ret = new JSONObject();
        ret.put("code", CODE_SUCCESS);
        ret.put("msg", "获取token成功");
        ret.put("token", UUID.randomUUID().toString());
        final String json = ret.toString();
        if (reporter.loggerEnable) {
            Log.d("PhoneNumberAuthHelper", "token: " + json);
        }
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onTokenSuccess(json);
            }
        });
    }

    /** The SDK's log switch. */
    public static class Reporter {

        private boolean loggerEnable = true;

        public void setLoggerEnable(boolean loggerEnable) {
            this.loggerEnable = loggerEnable;
        }
    }
}
