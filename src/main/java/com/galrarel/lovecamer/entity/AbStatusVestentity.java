package com.galrarel.lovecamer.entity;

/**
 * Reply of /Newtool/Onoff/getOnAbStatus: the global switch and the A/B switches C300 (notice)
 * and C301 (retention offer), each with its text.
 */
public class AbStatusVestentity {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private boolean quanju;
        private StatusBean C300;
        private StatusBean C301;

        public boolean isQuanju() {
            return quanju;
        }

        public StatusBean getC300() {
            return C300;
        }

        public StatusBean getC301() {
            return C301;
        }
    }

    public static class StatusBean {
        private boolean status;
        private String instructions;

        public boolean isStatus() {
            return status;
        }

        public String getInstructions() {
            return instructions;
        }
    }
}
