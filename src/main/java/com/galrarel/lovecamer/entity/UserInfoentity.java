/*
 * Holds the profile reply read-only: a code plus an info object whose strings are kept exactly as
 * the server sends them. The class converts nothing, so callers decode phone from Base64 and parse
 * dueTime and regTime themselves.
 */
package com.galrarel.lovecamer.entity;

import com.google.gson.Gson;

/**
 * Reply of /Newtool/Wtypro/obtainUserInfo(235). phone is Base64; dueTime and regTime are
 * "yyyy-MM-dd HH:mm:ss".
 */
public class UserInfoentity {
    private int code;
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Writes the whole object as JSON, including the still-encoded phone.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class InfoBean {
        private String invitationUrl;
        private String nickname;
        private String headTmg;
        private String phone;
        private String id;
        /**
         * vtype is a primitive int, so an absent value reads as 0 rather than null.
         */
        private int vtype;
        private String dueTime;
        private String regTime;
        private String testing;

        public String getInvitationUrl() {
            return invitationUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadTmg() {
            return headTmg;
        }

        public String getPhone() {
            return phone;
        }

        public String getId() {
            return id;
        }

        public int getVtype() {
            return vtype;
        }

        public String getDueTime() {
            return dueTime;
        }

        public String getRegTime() {
            return regTime;
        }

        public String getTesting() {
            return testing;
        }
    }
}
