package com.bigkoo.convenientbanner.holder;

/** Stand-in for ConvenientBanner's holder factory: one new holder for each page. */
public interface CBViewHolderCreator<H> {

    H createHolder();
}
