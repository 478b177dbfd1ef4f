/*
 * Wraps a code and the nested info.fenxiang object, which holds one general share link and one per
 * store. A reply that lacks info or fenxiang makes that getter return null, so callers must check
 * each level before reading a URL.
 */
package com.galrarel.lovecamer.entity;

/**
 * Reply of /Weituyun/Salewxcode/getkefuWx: the share link of each store.
 */
public class Contactentity {
    private int code;
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private FenxiangBean fenxiang;

        public FenxiangBean getFenxiang() {
            return fenxiang;
        }
    }

    /**
     * Each store has its own separate field, and any of the four may be null when the reply omits
     * it.
     */
    public static class FenxiangBean {
        private String fenxiangUrl;
        private String hwfenxiangUrl;
        private String vivofenxiangUrl;
        private String oppofenxiangUrl;

        public String getFenxiangUrl() {
            return fenxiangUrl;
        }

        public String getHwfenxiangUrl() {
            return hwfenxiangUrl;
        }

        public String getVivofenxiangUrl() {
            return vivofenxiangUrl;
        }

        public String getOppofenxiangUrl() {
            return oppofenxiangUrl;
        }
    }
}
