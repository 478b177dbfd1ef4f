package com.galrarel.lovecamer.entity;

/**
 * The envelope of every backend reply: {"parm":"<3DES text>"}, opened by Des3.des3DecodeCBC.
 */
public class Desentity {
    private String parm;

    public String getParm() {
        return parm;
    }
}
