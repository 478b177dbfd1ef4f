package com.galrarel.lovecamer.entity;

import java.io.Serializable;

/**
 * One watermark template of the library: its title (such as "基础通用-1"), its preview image and
 * the sample texts it shows. Serializable: the editors read it from the "date" extra.
 */
public class Watermarkitementity implements Serializable {
    private String title;
    private int image;
    private String time;
    private String address;
    private String location;
    private String weather;
    private String notes;

    public Watermarkitementity(String title, int image, String time, String address, String location, String weather, String notes) {
        this.title = title;
        this.image = image;
        this.time = time;
        this.address = address;
        this.location = location;
        this.weather = weather;
        this.notes = notes;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
