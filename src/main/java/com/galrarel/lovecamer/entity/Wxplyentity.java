/*
 * The WeChat order reply nests three levels: info, then responseData, then app_response with the
 * six request values. Each getter returns null for a level the reply lacks, so a caller should
 * test errorMsg before going deeper. Every value, timestamp included, is a string.
 */
package com.galrarel.lovecamer.entity;

import com.google.gson.Gson;

/**
 * Reply of /Publicapi/Paywx/createOrder: info.errorMsg "success" carries the WeChat Pay request
 * in info.responseData.app_response; otherwise msg says why.
 */
public class Wxplyentity {
    private String msg;
    private InfoBean info;

    public String getMsg() {
        return msg;
    }

    public InfoBean getInfo() {
        return info;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class InfoBean {
        private String errorMsg;
        private ResponseDataBean responseData;

        public String getErrorMsg() {
            return errorMsg;
        }

        public ResponseDataBean getResponseData() {
            return responseData;
        }
    }

    public static class ResponseDataBean {
        private AppResponseBean app_response;

        public AppResponseBean getApp_response() {
            return app_response;
        }
    }

    /**
     * Field names repeat the lower-case JSON keys so that Gson maps them by name. Renaming a field
     * would leave it null after parsing.
     */
    public static class AppResponseBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
