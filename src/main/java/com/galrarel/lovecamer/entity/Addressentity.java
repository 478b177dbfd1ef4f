package com.galrarel.lovecamer.entity;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * The address history of LocationActivity, kept as JSON under "watermarkaddresshistory".
 */
public class Addressentity {
    private List<PoiItem> info;

    public List<PoiItem> getInfo() {
        return info;
    }

    public void setInfo(List<PoiItem> info) {
        this.info = info;
    }
}
