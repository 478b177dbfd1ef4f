/*
 * Declares three Retrofit calls returning RxJava Observables, each taking its full URL per call
 * through @Url; getparm sends jiaMi and parm as form fields.
 */
package com.galrarel.lovecamer.api;

import com.galrarel.lovecamer.entity.Tianqientity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    @GET
    Observable<Tianqientity> gettq(@Url String url);

    @GET
    Observable<String> getping(@Url String url);

    @POST
    @FormUrlEncoded
    Observable<String> getparm(@Url String url, @Field("jiaMi") String jiaMi, @Field("parm") String parm);

}
