package com.galrarel.lovecamer.entity;

import java.util.List;

/**
 * The time windows of switch 318: weekday xq (1 = Monday … 7 = Sunday), start hour ks, end hour js.
 */
public class Timeentity {
    private List<JzdateBean> jzdate;

    public List<JzdateBean> getJzdate() {
        return jzdate;
    }

    public static class JzdateBean {
        private int xq;
        private String ks;
        private String js;

        public int getXq() {
            return xq;
        }

        public String getKs() {
            return ks;
        }

        public String getJs() {
            return js;
        }
    }
}
