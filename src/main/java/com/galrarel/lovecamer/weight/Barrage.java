/*
 * Serializable holder for one barrage item: its text, which is set in the constructor, and an int
 * kept in barrageUrl that stays 0 until setBarrageUrl is called.
 */
package com.galrarel.lovecamer.weight;

import java.io.Serializable;

public class Barrage implements Serializable {
    //弹幕内容
    private String barrageInfo;
    //显示头像
    private int barrageUrl;

    public Barrage(String barrageInfo) {
        this.barrageInfo = barrageInfo;
    }

    public String getBarrageInfo() {
        return barrageInfo;
    }

    public void setBarrageInfo(String barrageInfo) {
        this.barrageInfo = barrageInfo;
    }

    public int getBarrageUrl() {
        return barrageUrl;
    }

    public void setBarrageUrl(int barrageUrl) {
        this.barrageUrl = barrageUrl;
    }
}
