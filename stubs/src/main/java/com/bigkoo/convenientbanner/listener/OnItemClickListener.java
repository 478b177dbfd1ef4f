package com.bigkoo.convenientbanner.listener;

/** Stand-in for ConvenientBanner's page click listener. */
public interface OnItemClickListener {

    void onItemClick(int position);
}
