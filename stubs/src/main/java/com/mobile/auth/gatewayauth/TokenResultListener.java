package com.mobile.auth.gatewayauth;

/** Stand-in for Aliyun number authentication's result listener; each answer is a JSON string. */
public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
