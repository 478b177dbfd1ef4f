/*
 * Checks that the stored backend URL answers before the app uses it. getyuing seeds the preference
 * once, builds a GET to the URL's ping path and sends it on OkHttp's background threads. A
 * malformed URL, a network failure or a non-2xx reply goes to onerror, and only a 2xx reply passes
 * the URL to onsuccess. Every one of these callbacks is posted through the main-looper handler.
 */
package com.galrarel.lovecamer.view.main.activity;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.galrarel.lovecamer.api.ApiConstant;
import com.galrarel.lovecamer.utils.SharedUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Resolves the backend: the URL stored under "BASE_SERVER_URL" (ApiConstant's, stored, where none
 * is), which must answer its ping. The answer comes on the main thread: onsuccess(url) or onerror().
 */
public class Yunminselecor {

    private static Yunminselecor yunminselecor;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Creates the single instance on first use; synchronized so that two first callers get the
     * same object.
     */
    public static synchronized Yunminselecor getInstance() {
        if (yunminselecor == null) {
            yunminselecor = new Yunminselecor();
        }
        return yunminselecor;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void getyuing(final OnClickListeners onClickListeners) {
        // Only a missing value is seeded, so a URL stored earlier is kept across calls.
        if (SharedUtil.getString("BASE_SERVER_URL") == null) {
            SharedUtil.putString("BASE_SERVER_URL", ApiConstant.BASE_SERVER_URL);
        }
        final String url = SharedUtil.getString("BASE_SERVER_URL");
        Request request;
        try {
            // the stored URL ends in "/"
            request = new Request.Builder().url(url + "ping").build();
        } catch (IllegalArgumentException e) {
            // Request.Builder.url throws for text that is not an http or https URL. The error
            // still goes out through the handler, like the network outcomes.
            handler.post(onClickListeners::onerror);
            return;
        }
        // A new client is built for each check, with 5-second connect and read limits.
        new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .build()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d("print", "Yunminselecor>>>>----域名不可用------->" + url + e);
                        handler.post(onClickListeners::onerror);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        boolean ok = response.isSuccessful();
                        // The body is never read; the status is taken before close releases the
                        // connection.
                        response.close();
                        // For example, a 404 from a host that is up still ends in onerror.
                        handler.post(ok ? () -> onClickListeners.onsuccess(url) : onClickListeners::onerror);
                    }
                });
    }

    public interface OnClickListeners {
        void onsuccess(String str);

        void onerror();
    }
}
