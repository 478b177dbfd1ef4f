package com.galrarel.lovecamer.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The records of made photos and videos, newest first, kept as JSON under "watermarklist…".
 */
public class Pictureentity {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * One record. type 1 is a photo, 2 a video; time is "yyyy/MM/dd HH:mm:ss" and times the day
     * "yyyy/MM/dd" that the record lists group by. Serializable: it travels in the "date" extra.
     */
    public static class InfoBean implements Serializable {
        private int type;
        private String path;
        private String address;
        private String location;
        private String altitude;
        private String weather;
        private String time;
        private String times;

        public InfoBean(int type, String path, String address, String location, String altitude, String weather, String time, String times) {
            this.type = type;
            this.path = path;
            this.address = address;
            this.location = location;
            this.altitude = altitude;
            this.weather = weather;
            this.time = time;
            this.times = times;
        }

        public int getType() {
            return type;
        }

        public String getPath() {
            return path;
        }

        public String getTimes() {
            return times;
        }
    }
}
