package com.galrarel.lovecamer.api;

/**
 * ApiRetrofit takes its base URL from SharedUtil, not from this constant. WelcomeActivity takes the
 * IP look-up's and the weather's base URLs from the settings "IP_SERVER_URL" and "TIANQI_SERVER_URL",
 * and from the two constants below where none is stored.
 */
public class ApiConstant {

   public static final String BASE_SERVER_URL = "https://api.app.example/";
   public static final String IP_SERVER_URL = "https://httpbin.org/";
   public static final String TIANQI_SERVER_URL = "https://apis.tianapi.com/";
}
