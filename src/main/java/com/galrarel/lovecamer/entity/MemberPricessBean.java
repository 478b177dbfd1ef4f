/*
 * Mirrors the server rows as received: one InfoBean per goods and payType, so one goods id can
 * appear several times. Every value, including price, huiyuanDays and quanZhong, is text and must
 * be parsed before it is compared. A plain string sort of quanZhong would put "10" before "9".
 */
package com.galrarel.lovecamer.entity;

import java.util.List;

/**
 * Reply of /Publicapi/Goods/getGoosInfoNologin: one row per goods and pay channel
 * (payType "wx", "zfb" or "hfzfb"); quanZhong orders the goods. Numbers come as text.
 */
public class MemberPricessBean {
    private int code;
    private List<InfoBean> info;

    public int getCode() {
        return code;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * Getters only. Each field stays null when the row lacks it.
     */
    public static class InfoBean {
        private String id;
        private String goodsName;
        private String payType;
        private String price;
        private String yuanPrice;
        private String huiyuanDays;
        private String description;
        private String quanZhong;

        public String getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPayType() {
            return payType;
        }

        public String getPrice() {
            return price;
        }

        public String getYuanPrice() {
            return yuanPrice;
        }

        public String getHuiyuanDays() {
            return huiyuanDays;
        }

        public String getDescription() {
            return description;
        }

        public String getQuanZhong() {
            return quanZhong;
        }
    }
}
