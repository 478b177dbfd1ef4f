/*
 * Sends a Des3-encrypted string to a server and returns the Des3-decrypted reply through a
 * listener. Both methods build the same RxJava request: the network call runs on the IO scheduler
 * and every listener callback from the request runs on the Android main thread. getmktdate
 * prefixes url with the BASE_SERVER_URL value from SharedUtil, while getmktdateurl uses url as
 * given.
 */
package com.galrarel.lovecamer.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.galrarel.lovecamer.api.ApiRetrofit;
import com.galrarel.lovecamer.entity.Desentity;
import com.galrarel.lovecamer.utils.sin.Des3;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Getmtdate {

    public static void getmktdate(final String url, String pastdate, final OndateListener  listener) {
        try {
            // If encryption fails, no request is made and the outer catch calls listener.onError
            // on the calling thread.
            String sdate = Des3.des3EncodeCBC(pastdate);

            Log.d("Apiprint", ">>>>------------->" + pastdate);
            // The request only starts when subscribe is called at the end of this chain.
            ApiRetrofit.getInstance()
                    .getApiService()
                    .getparm(SharedUtil.getString("BASE_SERVER_URL")+url,"2",sdate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            listener.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            listener.onError(e);
                            Log.d("print",getClass().getSimpleName()+">>>>---错误---------->"+url+e);
                        }

                        @Override
                        public void onNext(String s) {
                            Log.d("print",getClass().getSimpleName()+">>>>----内容----查看是否加密----->"+url+pastdate+s);
                            Gson gson = new Gson();
                            // The reply is JSON whose parm field holds the encrypted payload; a
                            // decryption failure goes to listener.onError instead of onNext.
                            Desentity desentity = gson.fromJson(s,Desentity.class);
                            try {
                                String str = Des3.des3DecodeCBC(desentity.getParm());
                                Log.d("print",getClass().getSimpleName()+">>>>----内容--------->"+url+pastdate+str);
                                listener.onNext(str);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onError(e);
                            }

                        }

                    });

        } catch (Exception e) {
            e.printStackTrace();
            listener.onError(e);
        }
    }


    public static void getmktdateurl(final String url, String pastdate, final OndateListener  listener) {
        try {
            String sdate = Des3.des3EncodeCBC(pastdate);

            ApiRetrofit.getInstance()
                    .getApiService()
                    .getparm(url,"2",sdate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            listener.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            listener.onError(e);
                        }

                        @Override
                        public void onNext(String s) {
                            Gson gson = new Gson();
                            Desentity desentity = gson.fromJson(s,Desentity.class);
                            try {
                                String str = Des3.des3DecodeCBC(desentity.getParm());
                                Log.d("print",getClass().getSimpleName()+">>>>----内容--------->"+url+str);
                                listener.onNext(str);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onError(e);
                            }

                        }

                    });

        } catch (Exception e) {
            e.printStackTrace();
            listener.onError(e);
        }
    }


    /**
     * onNext receives each decrypted reply, onError receives encryption, request or decryption
     * failures, and onCompleted is forwarded from the request stream.
     */
    public interface OndateListener {
        void  onNext(String result) ;
        void  onCompleted() ;
        void  onError(Throwable e) ;

    }
}
