/*
 * Supplies one WeathericonlistFragment page per element of the given array. Only the array's
 * length is used, and each page is created from its index alone.
 */
package com.galrarel.lovecamer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galrarel.lovecamer.view.sonview.home.WeathericonlistFragment;

public class Weathericonviewwpageadapter extends FragmentStatePagerAdapter {

    private String[] datas;

    public Weathericonviewwpageadapter(FragmentManager fm, String datas[]) {
        super(fm);
        this.datas=datas;
    }


    @Override
    public Fragment getItem(int position) {
        return WeathericonlistFragment.getInstance(position);
    }

    @Override
    public int getCount() {
        return datas.length;
    }

}
