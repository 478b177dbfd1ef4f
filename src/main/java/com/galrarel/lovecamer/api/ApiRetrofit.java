/*
 * Builds one shared Retrofit client and hands out its ApiService. getInstance creates it lazily;
 * the constructor wires an OkHttpClient with a cache-header interceptor, a logging interceptor,
 * 5-second timeouts and a TLS trust manager that accepts a server only when the platform trust
 * store accepts its chain and neither WelcomeActivity.isWifiProxy nor checkVPN returns true. The
 * base URL is read once from the "BASE_SERVER_URL" setting, so later changes to it do not reach
 * the existing instance.
 */
package com.galrarel.lovecamer.api;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.galrarel.lovecamer.AppContext;
import com.galrarel.lovecamer.utils.NetWorkUtils;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.main.activity.WelcomeActivity;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiRetrofit {

    private static volatile ApiRetrofit mApiRetrofit;
    private OkHttpClient mClient;
    private final Retrofit mRetrofit;
    private ApiService mApiService;
    private String TAG = "ApiRetrofit";

    public ApiRetrofit() {
        try {
            // mCacheInterceptor is registered both ways, so it wraps the whole call once and runs
            // again around each actual network exchange.
            mClient = new OkHttpClient.Builder()
                    .addInterceptor(mCacheInterceptor)
                    .addNetworkInterceptor(mCacheInterceptor)
                    .addInterceptor(mLogInterceptor)

                    .sslSocketFactory(getSSLSocketFactory(), new MyX509TrustManager())
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .build();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        // Retrofit tries converters in order: scalars first handles the String replies of getping
        // and getparm, and Gson handles other types such as Tianqientity. Retrofit rejects a base
        // URL not ending in '/'.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(SharedUtil.getString("BASE_SERVER_URL"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))   //使用Gson转换，一般Retrofit都会使用到
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()) //与RxJava一起使用
                .client(mClient)
                .build();


        mApiService = mRetrofit.create(ApiService.class);
    }

    /**
     * Reads the FLAG_DEBUGGABLE bit of this package; if the lookup fails, flags stays 0 and the
     * result is false.
     */
    public static boolean isDebuggable() {
        PackageManager pm = AppContext.mContext.getPackageManager();
        String packageName = AppContext.mContext.getPackageName();

        int flags = 0;
        try {
            ApplicationInfo ai;
            ai = pm.getApplicationInfo(packageName, 0);
            flags = ai.flags;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return (0 != (flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    public void logdmsg(String msg) {
        isDebuggable();
    }

    /**
     * Reading the body with string() consumes it, so a new response is rebuilt from the saved text
     * and content type; without that, callers would receive an already-read body.
     */
    private Interceptor mLogInterceptor = chain -> {
        Request request = chain.request();
        logdmsg("| url:" + request.url().toString());
        long t1 = System.currentTimeMillis();
        Response response = chain.proceed(chain.request());
        long t2 = System.currentTimeMillis();
        String method = request.method();
        okhttp3.MediaType contentType = response.body().contentType();
        String body = response.body().string();

        logdmsg("----------Request Start----------------");
        logdmsg("| 请求头:" + request.headers().toString());
        if ("POST".equals(method)) {
            // getparm sends form-encoded POST bodies, so they are URL-decoded as UTF-8 first, e.g.
            // "parm=a%20b" becomes "parm=a b".
            String reqbody = URLDecoder.decode(bodyToString(request), "UTF-8");
            logdmsg("| 请求体:" + reqbody);
        }
        logdmsg("| 响应体:" + body);
        logdmsg("----------Request End:" + (t2 - t1) + "毫秒----------");

        return response.newBuilder()
                .body(ResponseBody.create(contentType, body))
                .build();
    };


    /**
     * Writes the request body into an okio Buffer and reads it back as UTF-8; an IOException
     * yields "error". The request must have a body.
     */
    private static String bodyToString(Request request) {
        try {
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "error";
        }
    }

    /**
     * 获取ApiRetrofit实例
     */
    public static ApiRetrofit getInstance() {
        // The volatile field lets the unlocked first check see only a fully built instance, and
        // the second check inside the lock stops two threads from both constructing one.
        if (mApiRetrofit == null) {
            synchronized (Object.class) {
                if (mApiRetrofit == null) {
                    mApiRetrofit = new ApiRetrofit();
                }
            }
        }
        return mApiRetrofit;
    }

    /**
     * 获取ApiService
     */
    public ApiService getApiService() {
        return mApiService;
    }


    private Interceptor mCacheInterceptor = chain -> {
        //定义缓存策略：有网时不使用缓存，无网时强制使用缓存
        CacheControl.Builder  builder1= new CacheControl.Builder();
        builder1.maxAge(0, TimeUnit.SECONDS);//设置最大的缓存时间
        builder1.maxStale(365, TimeUnit.DAYS);//设置缓存失效时间

        CacheControl  cacheControl = builder1.build();//设置缓存策略
        Request request = chain.request();


        // Offline, maxAge 0 with maxStale 365 days lets OkHttp answer from a cached response
        // however old instead of using the network.
        if (!NetWorkUtils.isNetworkAvailable(AppContext.getContext())){
            request = request.newBuilder()
                    .cacheControl(cacheControl)
                    .build();

        }
        Response originalResponse = chain.proceed(request);
        if (NetWorkUtils.isNetworkAvailable(AppContext.getContext())){

            int maxAge = 0;

            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public ,max-age=" + maxAge)
                    .build();
        } else {
            // 4 * 7 * 24 * 60 * 60 = 2,419,200 seconds, that is 28 days.
            int maxTime = 4 * 7 * 24 * 60 * 60;
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxTime)
                    .build();
        }
    };



    private SSLSocketFactory getSSLSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        // No key managers are given, so no client certificate is presented and MyX509TrustManager
        // alone decides trust.
        SSLContext sc = SSLContext.getInstance("SSL");
        sc.init(null, new TrustManager[]{new MyX509TrustManager()}, new SecureRandom());
        return sc.getSocketFactory();
    }

    private class MyX509TrustManager implements X509TrustManager {

        /**
         * Any CertificateException thrown here aborts the TLS handshake, so the request fails
         * instead of reaching the server.
         */
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {

            /**
             * 先用系统信任库校验证书，开启代理或vpn时拒绝连接
             */
            TrustManagerFactory trustManagerFactory = null;
            try {
                trustManagerFactory = TrustManagerFactory.getInstance("X509");
                // A null KeyStore makes the factory load the platform's default trusted
                // certificates.
                trustManagerFactory.init((KeyStore) null);
                for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                    ((X509TrustManager) tm).checkServerTrusted(chain, authType);
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                throw new CertificateException(e);
            } catch (KeyStoreException e) {
                e.printStackTrace();
                throw new CertificateException(e);
            }

            // From the leaf certificate come the encoded key as an unsigned hex number plus the
            // subject and issuer names; only the issuer name reaches the log.
            X509Certificate cert = chain[0];
            PublicKey publicKey = cert.getPublicKey();
            BigInteger modulus = new BigInteger(1, publicKey.getEncoded());
            String publicKey_server = modulus.toString(16);
            Principal subject = cert.getSubjectDN();
            String subjectArray = subject.getName();
            Principal subject2 = cert.getIssuerDN();
            String subjectArray2 = subject2.getName();


            if (WelcomeActivity.isWifiProxy(AppContext.mContext) ||
                    WelcomeActivity.checkVPN(AppContext.mContext)) {
                Log.d("print", getClass().getSimpleName() + ">>>>-------开启代理和vpn------>" + subjectArray2);
                throw new CertificateException("开启代理和vpn");
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

}
