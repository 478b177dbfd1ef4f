/*
 * Shows a bottom sheet for choosing a watermark template, with one pager page per entry in
 * mTitleDataList and a tab strip kept in step with the pager. Each page is a
 * WeathericonlistnewFragment created for its index. The sheet first opens on the page whose title
 * appears in the stored "dqsyweark" value. The markely preview is drawn by
 * WatermackView.updeteview when the view is built and again on each "updawatermark" EventBus
 * event, while an "ediwatermark" event closes the sheet.
 */
package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.FirstEvent;
import com.galrarel.lovecamer.utils.SharedUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Watermarkseledia extends DialogFragment {
    /**
     * Array order defines page indices 0 to 7; getdasyleibie maps the stored template back to an
     * index in this same order, and falls back to index 0.
     */
    public String[] mTitleDataList = new String[]{"全部", "生活休闲", "考勤打卡", "工程建筑", "物业管理", "施工装修", "家政服务", "物流运输"};
    private MagicIndicator magicIndicator;
    private ViewPager view_pagersdiom;
    private Weathericonviewwpageadapter adaaper;
    public OnClickListeners onClickListeners;
    private ImageView markely;

    public interface OnClickListeners {

        public void addfriend();

    }

    public void setoncicklistener(OnClickListeners onClickListeners) {
        this.onClickListeners = onClickListeners;


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //配置DialogFragment样式
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart, once the dialog exists, to pin it to the
        // bottom edge at full screen width.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();

            params.gravity = Gravity.BOTTOM;//从底部向上弹出

            params.width = WindowManager.LayoutParams.MATCH_PARENT;

            window.setAttributes(params);
        }
        window.setWindowAnimations(R.style.BottomDialog_Animation);//底部弹出动画
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.diolg_watermarksetdia, container);
        // Subscribes to EventBus when the view is made; onDestroy unsubscribes.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        magicIndicator = view.findViewById(R.id.magic_indicatorsdio);
        view_pagersdiom = view.findViewById(R.id.view_pagersdiom);

        // The child fragment manager keeps the page fragments owned by this dialog rather than by
        // the host activity.
        adaaper = new Weathericonviewwpageadapter(getChildFragmentManager(), mTitleDataList);
        view_pagersdiom.setAdapter(adaaper);

        // Called after the pager and its adapter are set, because it binds the tab strip to this
        // pager.
        initMagicIndicator();

        markely = view.findViewById(R.id.markely);
        WatermackView.updeteview(markely, getActivity());

        // Opens on the page of the template in use instead of always starting at page 0.
        view_pagersdiom.setCurrentItem(getdasyleibie());

    }

    /**
     * Each branch uses contains to test whether the stored title includes a category name,
     * checking in mTitleDataList order from index 1. The first match wins, so a title holding two
     * names gets the lower index, and a title with none gives 0. For example, a title containing
     * only the name at index 2 of the array yields 2.
     */
    public int getdasyleibie(){
        int ss=0;
        if (SharedUtil.getString("dqsyweark").contains("生活休闲")) {
            ss=1;
        } else if (SharedUtil.getString("dqsyweark").contains("考勤打卡")) {
            ss=2;
        } else if (SharedUtil.getString("dqsyweark").contains("工程建筑")) {
            ss=3;
        } else if (SharedUtil.getString("dqsyweark").contains("物业管理")) {
            ss=4;
        } else if (SharedUtil.getString("dqsyweark").contains("施工装修")) {
            ss=5;
        } else if (SharedUtil.getString("dqsyweark").contains("家政服务")) {
            ss=6;
        } else if (SharedUtil.getString("dqsyweark").contains("物流运输")) {
            ss=7;
        }
        return ss;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstEvent event) {
        // updawatermark redraws the preview from the new choice; ediwatermark closes the sheet.
        if (event.getMsg().equals("updawatermark")) {
            WatermackView.updeteview(markely, getActivity());
        }

        if (event.getMsg().equals("ediwatermark")) {
            dismiss();

        }
    }

    /**
     * A stateful pager adapter that creates a fresh page fragment for each position; datas is used
     * only to count pages, so the page count equals the number of titles.
     */
    public class Weathericonviewwpageadapter extends FragmentStatePagerAdapter {
        private String[] datas;

        public Weathericonviewwpageadapter(FragmentManager fm, String[] strings) {
            super(fm);
            this.datas = strings;

        }


        @Override
        public Fragment getItem(int position) {

            return WeathericonlistnewFragment.getInstance(position);
        }

        @Override
        public int getCount() {
            return datas.length;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initMagicIndicator() {
        // Builds the tab strip: one title view per entry in mTitleDataList, black when idle and
        // blue when selected, with a rounded blue line under the current tab.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#446BFB"));
                colorTransitionPagerTitleView.setText(mTitleDataList[index]);
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; the pager then drives the strip through
                        // the binding below.
                        view_pagersdiom.setCurrentItem(index);
                        Log.d("print", getClass().getSimpleName() + ">>>>-----index-------->" + index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineWidth(context.getResources().getDimension(R.dimen.indicator_line_width));
                indicator.setLineHeight(context.getResources().getDimension(R.dimen.indicator_line_height));
                indicator.setRoundRadius(5.0f);
                indicator.setColors(Color.parseColor("#446BFB"));

                return indicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // Binds the strip to the pager, so page scrolls and selections update the titles and the
        // line.
        ViewPagerHelper.bind(magicIndicator, view_pagersdiom);
    }
}
