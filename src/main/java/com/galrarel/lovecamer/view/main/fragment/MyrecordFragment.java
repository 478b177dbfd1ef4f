package com.galrarel.lovecamer.view.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.FirstEvent;
import com.galrarel.lovecamer.entity.FirstsEvent;
import com.galrarel.lovecamer.view.sonview.record.WeatherlistFrangment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 记录 tab: the photo page (WeatherlistFrangment 0) and the video page (1), and the select button
 * that switches the shown page into select-and-delete mode. MyrecordActivity shows the same
 * fragment on a screen of its own.
 */
public class MyrecordFragment extends Fragment {
    private ViewPager viewPager;
    private View[] tabs;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myrecord, container, false);
        viewPager = view.findViewById(R.id.recordpager);
        // Only the shown page is resumed, so only it is registered for "Weatherlistcheck" and
        // "MyrecordFragment", and a page reloads its list each time it is turned to.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return WeatherlistFrangment.getInstance(position);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        tabs = new View[]{view.findViewById(R.id.tabphoto), view.findViewById(R.id.tabvideo)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selecttab(position);
            }
        });
        selecttab(viewPager.getCurrentItem());
        //选择
        view.findViewById(R.id.seleid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new FirstEvent("Weatherlistcheck"));
            }
        });
        return view;
    }

    private void selecttab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered while shown, like the other tabs. A sticky "videogoto" left by the video
        // camera or by MainActivity arrives during this call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(FirstsEvent event) {
        // Only "videogoto" is taken, and removed so that it turns to the video page once; the
        // other sticky messages stay for MainActivity.
        if (event.getMsg().contains("videogoto")) {
            EventBus.getDefault().removeStickyEvent(event);
            viewPager.setCurrentItem(1);
        }
    }
}
