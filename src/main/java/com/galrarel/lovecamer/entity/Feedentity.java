package com.galrarel.lovecamer.entity;

/**
 * Reply of /Apis/Run/getShuijinSet: mfNum is the free-use quota of a non-member.
 */
public class Feedentity {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private int mfNum;

        public int getMfNum() {
            return mfNum;
        }
    }
}
