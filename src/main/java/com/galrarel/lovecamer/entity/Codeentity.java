package com.galrarel.lovecamer.entity;

/**
 * The plain {code, msg} reply; code 1 is success.
 */
public class Codeentity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
