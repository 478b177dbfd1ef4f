package com.bun.miitmdid.supplier;

/** Stand-in for the MIIT OAID SDK's id supplier. */
public interface IdSupplier {

    boolean isSupported();

    String getOAID();
}
