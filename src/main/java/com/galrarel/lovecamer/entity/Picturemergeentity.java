package com.galrarel.lovecamer.entity;

import java.util.List;

/**
 * The records of one day ("yyyy/MM/dd"), as the record lists show them.
 */
public class Picturemergeentity {
    private String date;
    private List<Pictureentity.InfoBean> list;

    public Picturemergeentity(String date, List<Pictureentity.InfoBean> list) {
        this.date = date;
        this.list = list;
    }

    public String getDate() {
        return date;
    }

    public List<Pictureentity.InfoBean> getList() {
        return list;
    }
}
