package com.galrarel.lovecamer.entity;

/**
 * EventBus message posted sticky, for a screen that is not open yet.
 */
public class FirstsEvent {
    private String msg;

    public FirstsEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
