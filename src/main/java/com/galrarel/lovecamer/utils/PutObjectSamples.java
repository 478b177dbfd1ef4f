/*
 * The constructor fixes the object key once, so calling asyncPutObjectFromLocalFile twice writes
 * to the same key. Each call builds a new OSSClient. The SDK reports back on its own thread, and
 * each result is moved to the activity's UI thread before Putimage sees it, so the listener may
 * touch views.
 */
package com.galrarel.lovecamer.utils;

import android.app.Activity;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

/**
 * Uploads a local file to the object store under dir + its file name, through the OSS SDK, at the
 * endpoint of the app's server. The callbacks run on the activity's main thread.
 */
public class PutObjectSamples {

    private final Activity activity;
    private final String bucketName;
    private final String objectKey;
    private final String uploadFilePath;
    private final Putimage putimage;

    public interface Putimage {
        void onSuccess(String path);

        void onFailure();
    }

    public PutObjectSamples(Activity activity, String bucketName, String dir, String uploadFilePath, Putimage putimage) {
        this.activity = activity;
        this.bucketName = bucketName;
        // The millisecond prefix keeps two uploads of the same file name apart: dir "img/", file
        // "a.jpg" and time 12345 give the key "img/12345_a.jpg".
        this.objectKey = dir + System.currentTimeMillis() + "_" + new File(uploadFilePath).getName();
        this.uploadFilePath = uploadFilePath;
        this.putimage = putimage;
    }

    public void asyncPutObjectFromLocalFile() {
        // Expects BASE_SERVER_URL to be stored already, because the value goes straight into
        // endsWith.
        String server = SharedUtil.getString("BASE_SERVER_URL");
        // Drops one trailing slash so the joined URL has a single "/": "srv/" becomes "srv", while
        // "srv" is kept as it is.
        final String endpoint = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        OSSClient oss = new OSSClient(activity.getApplicationContext(), endpoint,
                new OSSPlainTextAKSKCredentialProvider("YOUR_OSS_ACCESS_KEY_ID", "YOUR_OSS_ACCESS_KEY_SECRET"));
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, uploadFilePath);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The address is built here as endpoint/bucket/key, path style. It is not
                        // read from the upload result.
                        putimage.onSuccess(endpoint + "/" + bucketName + "/" + objectKey);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Either exception may be null, and string concatenation then prints it as "null".
                Log.d("print", "PutObjectSamples>>>>---上传失败--->" + clientException + serviceException);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        putimage.onFailure();
                    }
                });
            }
        });
    }
}
