package com.galrarel.lovecamer.api;

/**
 * ApiRetrofit takes its base URL from SharedUtil, not from this constant.
 */
public class ApiConstant {

   public static final String BASE_SERVER_URL = "https://api.app.example/";
}
