/*
 * Holds the parsed ad-id reply as fields read through getters. No constructor or setter assigns
 * them, so a JSON parser fills them or they stay null.
 */
package com.galrarel.lovecamer.entity;

import java.util.List;

/**
 * Reply of /Publicapi/User/getAdidData: the ad unit ids of each channel (qudao).
 */
public class Adidentity {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * One entry per channel, with one id per ad kind. Any id the reply omits reads as null.
     */
    public static class InfoBean {
        private String qudao;
        private String kaipingId;
        private String jiliId;
        private String chapingId;

        public String getQudao() {
            return qudao;
        }

        public String getKaipingId() {
            return kaipingId;
        }

        public String getJiliId() {
            return jiliId;
        }

        public String getChapingId() {
            return chapingId;
        }
    }
}
