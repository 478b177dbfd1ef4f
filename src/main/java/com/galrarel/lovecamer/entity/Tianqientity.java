/*
 * Holds the code and a result with two strings. Callers should check code before they read result,
 * which is null whenever the reply lacks it.
 */
package com.galrarel.lovecamer.entity;

import com.google.gson.Gson;

/**
 * Reply of the weather service: code 200 is success; result.weather + result.real is stored.
 */
public class Tianqientity {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Same JSON rendering as the other replies, with a new Gson built on each call.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class ResultBean {
        private String weather;
        private String real;

        public String getWeather() {
            return weather;
        }

        public String getReal() {
            return real;
        }
    }
}
