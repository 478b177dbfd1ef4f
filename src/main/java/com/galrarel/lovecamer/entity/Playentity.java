/*
 * The outer class holds no fields. Playinfo and ExpendBean nest to match the JSON path
 * expend.qrcode_url.
 */
package com.galrarel.lovecamer.entity;

import com.google.gson.Gson;

/**
 * The QR-code order inside Alipayentity.info: {"expend":{"qrcode_url":"…"}}.
 */
public class Playentity {

    public static class Playinfo {
        private ExpendBean expend;

        public ExpendBean getExpend() {
            return expend;
        }

        /**
         * Renders the object back to JSON with a new Gson on each call. A null expend is left out,
         * because Gson skips null fields by default.
         */
        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }

    public static class ExpendBean {
        private String qrcode_url;

        public String getQrcode_url() {
            return qrcode_url;
        }
    }
}
