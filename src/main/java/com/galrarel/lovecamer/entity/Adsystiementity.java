package com.galrarel.lovecamer.entity;

/**
 * Reply of /Publicapi/User/getAdsetData70: ad limits (numbers as text) and the reward text.
 */
public class Adsystiementity {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String sumLimitNum;
        private String dayLimit;
        private String getHuiyuan;

        public String getSumLimitNum() {
            return sumLimitNum;
        }

        public String getDayLimit() {
            return dayLimit;
        }

        public String getGetHuiyuan() {
            return getHuiyuan;
        }
    }
}
