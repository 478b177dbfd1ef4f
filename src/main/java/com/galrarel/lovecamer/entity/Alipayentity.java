package com.galrarel.lovecamer.entity;

import com.google.gson.Gson;

/**
 * Reply of /Publicapi/Payzfb/createOrder (orderString for the Alipay SDK) and of
 * /Publicapi/Payada/createOrder (info: a JSON string, read as Playentity.Playinfo).
 */
public class Alipayentity {
    private int code;
    private String orderString;
    private String info;

    public int getCode() {
        return code;
    }

    public String getOrderString() {
        return orderString;
    }

    public String getInfo() {
        return info;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
