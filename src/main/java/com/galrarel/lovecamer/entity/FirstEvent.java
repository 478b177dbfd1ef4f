/*
 * Immutable carrier: the message is fixed at construction and only read afterwards.
 */
package com.galrarel.lovecamer.entity;

/**
 * EventBus message between screens.
 */
public class FirstEvent {
    private String msg;

    public FirstEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
