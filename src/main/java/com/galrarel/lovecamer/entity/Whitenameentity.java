package com.galrarel.lovecamer.entity;

/**
 * Reply of /Publicapi/Ad/getAd_H_b: hcode 1 turns the blacklist on, bcode 1 marks a white-listed user.
 */
public class Whitenameentity {
    private int hcode;
    private int bcode;

    public int getHcode() {
        return hcode;
    }

    public int getBcode() {
        return bcode;
    }
}
