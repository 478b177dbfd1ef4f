package com.galrarel.lovecamer.entity;

/**
 * Reply of the IP look-up: {"origin":"<ip>"}.
 */
public class Cityentity {
    private String origin;

    public String getOrigin() {
        return origin;
    }
}
