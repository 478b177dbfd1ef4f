package com.galrarel.lovecamer.view.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.adapter.Weathericonviewwpageadapter;
import com.galrarel.lovecamer.entity.FirstEvent;
import com.galrarel.lovecamer.view.sonview.home.MontageActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 水印库 tab: the eight template categories in a pager, with the video camera and the photo
 * stitching entries above them. A tapped template opens the camera through WeathericonlistFragment.
 */
public class HomeFragment extends Fragment {
    /**
     * Index i is the page WeathericonlistFragment.getlist(i) fills: 0 holds every watermark and
     * 1 to 7 one category each, named as the titles of their entries.
     */
    private String[] mTitleDataList = new String[]{"全部", "基础通用", "考勤打卡", "工程建筑", "物业管理", "施工装修", "家政服务", "物流运输"};
    private ViewPager viewPager;
    private LinearLayout tably;
    private HorizontalScrollView tabscroll;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        //拍视频: MainActivity runs the permission steps and opens the video camera
        view.findViewById(R.id.gotovideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new FirstEvent("gotovideocamera"));
            }
        });
        //图片拼接
        view.findViewById(R.id.gotomontage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MontageActivity.class));
            }
        });

        viewPager = view.findViewById(R.id.homepager);
        // Child fragment manager, so the pages belong to this tab and not to MainActivity.
        viewPager.setAdapter(new Weathericonviewwpageadapter(getChildFragmentManager(), mTitleDataList));
        tabscroll = view.findViewById(R.id.tabscroll);
        tably = view.findViewById(R.id.tably);
        for (int i = 0; i < mTitleDataList.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(mTitleDataList[i]);
            tab.setTextSize(15);
            tab.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_tabtext));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(30, 0, 30, 0);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            tably.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selecttab(position);
            }
        });
        selecttab(viewPager.getCurrentItem());
        return view;
    }

    /**
     * Marks the tab of the shown page and scrolls the strip so that tab is in view.
     */
    private void selecttab(int position) {
        for (int i = 0; i < tably.getChildCount(); i++) {
            tably.getChildAt(i).setSelected(i == position);
        }
        View tab = tably.getChildAt(position);
        tabscroll.smoothScrollTo(tab.getLeft() - (tabscroll.getWidth() - tab.getWidth()) / 2, 0);
    }
}
