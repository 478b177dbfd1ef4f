/*
 * Each PersonalvipBean merges one goods across the pay channels, unlike the per-channel server
 * rows. Three flags say which channels sell it, and three price strings hold each channel's price.
 * The list is kept as passed and returned as is. All numbers stay text, so any arithmetic must
 * parse them first.
 */
package com.galrarel.lovecamer.entity;

import java.util.List;

/**
 * The membership plans as MembernewActivity builds them from MemberPricessBean: one plan per
 * goods, with the channels that sell it and their prices ("0" for a channel that does not).
 */
public class MemberPricesBean {
    private List<PersonalvipBean> personalvip;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getPersonalvip.
     */
    public MemberPricesBean(List<PersonalvipBean> personalvip) {
        this.personalvip = personalvip;
    }

    public List<PersonalvipBean> getPersonalvip() {
        return personalvip;
    }

    /**
     * The constructor sets the flags and the prices independently and never checks that a false
     * flag goes with a "0" price. Code that builds a plan must keep each pair matched: zfbStatus
     * with price, wxStatus with wxprice, hfStatus with hfzfbprice.
     */
    public static class PersonalvipBean {
        private boolean zfbStatus;
        private boolean wxStatus;
        private boolean hfStatus;
        private String id;
        private String price;
        private String wxprice;
        private String hfzfbprice;
        private String originalPrice;
        private String day;
        private String mean;
        private String daytitle;
        private String description;
        private String minprice;
        // no plan row carries a member type: the constructor leaves it 0
        private int vtype;

        /**
         * Thirteen positional arguments, most of them strings. Swapping two neighbours such as
         * price and wxprice still compiles, so a caller must follow this exact order.
         */
        public PersonalvipBean(boolean zfbStatus, boolean wxStatus, boolean hfStatus, String id, String price, String wxprice, String hfzfbprice,
                               String originalPrice, String day, String mean, String daytitle, String description, String minprice) {
            this.zfbStatus = zfbStatus;
            this.wxStatus = wxStatus;
            this.hfStatus = hfStatus;
            this.id = id;
            this.price = price;
            this.wxprice = wxprice;
            this.hfzfbprice = hfzfbprice;
            this.originalPrice = originalPrice;
            this.day = day;
            this.mean = mean;
            this.daytitle = daytitle;
            this.description = description;
            this.minprice = minprice;
        }

        public boolean isZfbStatus() {
            return zfbStatus;
        }

        public boolean isWxStatus() {
            return wxStatus;
        }

        public boolean isHfStatus() {
            return hfStatus;
        }

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getWxprice() {
            return wxprice;
        }

        public String getHfzfbprice() {
            return hfzfbprice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getDay() {
            return day;
        }

        public String getMean() {
            return mean;
        }

        public String getDaytitle() {
            return daytitle;
        }

        public String getDescription() {
            return description;
        }

        public String getMinprice() {
            return minprice;
        }

        public int getVtype() {
            return vtype;
        }
    }
}
