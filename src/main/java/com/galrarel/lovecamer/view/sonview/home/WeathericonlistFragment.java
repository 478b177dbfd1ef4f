/*
 * Shows one page of watermark templates as a two-column grid and records the template the user
 * taps. A page is created through getInstance with a category index. onCreateView builds the grid
 * and an empty adapter, then onActivityCreated reads the index back from the arguments and fills
 * the adapter through getlist. getlist returns one category's hard-coded entries, or the combined
 * catalogue from getlistall for index 0. A tap saves the entry's title through SharedUtil, passes
 * the title to the adapter, and posts an event on the default EventBus.
 */
package com.galrarel.lovecamer.view.sonview.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.adapter.WatermarklistAdapter;
import com.galrarel.lovecamer.entity.FirstEvent;
import com.galrarel.lovecamer.entity.Watermarkitementity;
import com.galrarel.lovecamer.utils.SharedUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 水印库
 */
public class WeathericonlistFragment extends Fragment {
    /**
     * Created in onCreateView and read by both the click listener and onActivityCreated, so it is
     * non-null only once the view has been built. Each new view replaces it with a fresh adapter.
     */
    private WatermarklistAdapter adapterlist;

    /**
     * Static factory that stores the category index in the arguments Bundle rather than a field,
     * because a fragment's arguments are kept when the system recreates it while fields are not.
     * getlist later reads the index: 0 means every template, 1 to 7 a single category, and any
     * other value an empty grid.
     */
    public static WeathericonlistFragment getInstance(int position) {
        WeathericonlistFragment cf = new WeathericonlistFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        cf.setArguments(b);
        return cf;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed, so the view is inflated unattached. The fragment framework attaches
        // the returned view to its container itself.
        View viewfragmentview = inflater.inflate(R.layout.fragment_weathericonlist, null);
        // The id must exist in fragment_weathericonlist, or findViewById returns null and the next
        // line throws.
        RecyclerView rewatermark = viewfragmentview.findViewById(R.id.rewatermark);
        // Uses two columns, so the 10 entries of index 1 fill 5 rows and the 15 of index 4 fill 8,
        // the last row holding one cell.
        rewatermark.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter starts with no data. Entries arrive in onActivityCreated, which the
        // lifecycle calls after onCreateView, so the grid is empty for that short span.
        rewatermark.setAdapter(adapterlist = new WatermarklistAdapter(getContext()));
        // The listener reads the field, not a local, so it acts on whichever adapter the current
        // view created.
        adapterlist.setOnItemClickListener(new WatermarklistAdapter.OnItemClickListener() {
            @Override
            public void onClick(Watermarkitementity watermarkitementity, int position) {
                // The title is what gets persisted, so it serves as the identifier of the chosen
                // template. Every title produced by getlistall is distinct, so a stored title
                // picks out one entry. Renaming a title would leave a previously saved value
                // matching no entry.
                SharedUtil.putString("dqsyweark", watermarkitementity.getTitle());//当前使用水印
                // The same title goes to the adapter after the preference write, so the stored
                // value and the adapter hold the same selection.
                adapterlist.setPositions(watermarkitementity.getTitle());
                // Posted only after the preference and adapter calls have returned. The event
                // carries just a fixed string, so receivers cannot learn from the event itself
                // which template was chosen.
                EventBus.getDefault().post(new FirstEvent("gotocamera"));
            }
        });
        return viewfragmentview;
    }

    /**
     * Reads the category back from the arguments written by getInstance and loads the matching
     * list. It depends on adapterlist already existing, which holds because onCreateView runs
     * first.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bundle.getInt returns 0 when the key is absent, so a Bundle without this key shows the
        // full catalogue. getArguments() returns null when no Bundle was set at all, so the
        // instance has to come from getInstance.
        int index = getArguments().getInt("position");
        // A new list is built on every call, so recreating the view rebuilds all entries from
        // scratch.
        adapterlist.setDatas(getlist(index));
    }

    /**
     * Maps a category index to a freshly built list of templates; being static, it can be called
     * without a fragment instance. Index 0 delegates to getlistall and indexes 1 to 7 each add one
     * category. Any other index matches no case, so the switch leaves the empty list created at
     * the start, and callers get an empty list rather than null.
     */
    public static List<Watermarkitementity> getlist(int index) {
        // Starts empty so that an unmatched index yields an empty result. For case 0 this list is
        // discarded and replaced.
        List<Watermarkitementity> listdata = new ArrayList<>();
        switch (index) {
            // Returns getlistall's list itself rather than a copy. Sharing is harmless here
            // because getlistall builds a new list on each call.
            case 0:
                listdata = getlistall();
                break;
            // Each entry takes a title, a drawable resource and five fixed strings that are
            // identical for every template in this file. List order is display order, so -1 is
            // followed by -8, -9 and -10 before -2 to -7, ten entries in all.
            case 1:
                listdata.add(new Watermarkitementity("基础通用-1", R.drawable.icon_watermarka1, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("基础通用-8", R.drawable.icon_watermarka8, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("基础通用-9", R.drawable.icon_watermarka9, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("基础通用-10", R.drawable.icon_watermarka10, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("基础通用-2", R.drawable.icon_watermarka2, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("基础通用-3", R.drawable.icon_watermarka3, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("基础通用-4", R.drawable.icon_watermarka4, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("基础通用-5", R.drawable.icon_watermarka5, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("基础通用-6", R.drawable.icon_watermarka6, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("基础通用-7", R.drawable.icon_watermarka7, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                break;
            // Eight entries, numbered 1 to 8 in order.
            case 2:
                listdata.add(new Watermarkitementity("考勤打卡-1", R.drawable.icon_watermarkb1, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("考勤打卡-2", R.drawable.icon_watermarkb2, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("考勤打卡-3", R.drawable.icon_watermarkb3, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("考勤打卡-4", R.drawable.icon_watermarkb4, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("考勤打卡-5", R.drawable.icon_watermarkb5, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("考勤打卡-6", R.drawable.icon_watermarkb6, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("考勤打卡-7", R.drawable.icon_watermarkb7, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("考勤打卡-8", R.drawable.icon_watermarkb8, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                break;
            // Ten entries. Numbers 6 and 9 have no template, so the sequence jumps from -5 to -7
            // and from -8 to -10.
            case 3:
                listdata.add(new Watermarkitementity("工程建筑-1", R.drawable.icon_watermarkc1, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("工程建筑-2", R.drawable.icon_watermarkc2, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("工程建筑-3", R.drawable.icon_watermarkc3, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("工程建筑-4", R.drawable.icon_watermarkc4, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("工程建筑-5", R.drawable.icon_watermarkc5, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("工程建筑-7", R.drawable.icon_watermarkc7, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("工程建筑-8", R.drawable.icon_watermarkc8, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("工程建筑-10", R.drawable.icon_watermarkc10, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("工程建筑-11", R.drawable.icon_watermarkc11, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("工程建筑-12", R.drawable.icon_watermarkc12, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                break;
            // The largest category, with fifteen entries. -13 to -15 come right after -1, followed
            // by -2 to -12.
            case 4:
                listdata.add(new Watermarkitementity("物业管理-1", R.drawable.icon_watermarkd1, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物业管理-13", R.drawable.icon_watermarkd13, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物业管理-14", R.drawable.icon_watermarkd14, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物业管理-15", R.drawable.icon_watermarkd15, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物业管理-2", R.drawable.icon_watermarkd2, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物业管理-3", R.drawable.icon_watermarkd3, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物业管理-4", R.drawable.icon_watermarkd4, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物业管理-5", R.drawable.icon_watermarkd5, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物业管理-6", R.drawable.icon_watermarkd6, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物业管理-7", R.drawable.icon_watermarkd7, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物业管理-8", R.drawable.icon_watermarkd8, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物业管理-9", R.drawable.icon_watermarkd9, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物业管理-10", R.drawable.icon_watermarkd10, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物业管理-11", R.drawable.icon_watermarkd11, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物业管理-12", R.drawable.icon_watermarkd12, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                break;
            // Eleven entries in plain numeric order.
            case 5:
                listdata.add(new Watermarkitementity("施工装修-1", R.drawable.icon_watermarke1, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("施工装修-2", R.drawable.icon_watermarke2, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("施工装修-3", R.drawable.icon_watermarke3, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("施工装修-4", R.drawable.icon_watermarke4, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("施工装修-5", R.drawable.icon_watermarke5, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("施工装修-6", R.drawable.icon_watermarke6, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("施工装修-7", R.drawable.icon_watermarke7, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("施工装修-8", R.drawable.icon_watermarke8, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("施工装修-9", R.drawable.icon_watermarke9, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("施工装修-10", R.drawable.icon_watermarke10, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("施工装修-11", R.drawable.icon_watermarke11, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                break;
            // Nine entries. -7 to -9 are listed right after -1, ahead of -2 to -6.
            case 6:
                listdata.add(new Watermarkitementity("家政服务-1", R.drawable.icon_watermarkf1, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("家政服务-7", R.drawable.icon_watermarkf7, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("家政服务-8", R.drawable.icon_watermarkf8, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("家政服务-9", R.drawable.icon_watermarkf9, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("家政服务-2", R.drawable.icon_watermarkf2, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("家政服务-3", R.drawable.icon_watermarkf3, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("家政服务-4", R.drawable.icon_watermarkf4, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("家政服务-5", R.drawable.icon_watermarkf5, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("家政服务-6", R.drawable.icon_watermarkf6, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                break;
            // Nine entries in numeric order. This is the highest index handled, so 8 and above
            // fall through to an empty list.
            case 7:
                listdata.add(new Watermarkitementity("物流运输-1", R.drawable.icon_watermarkg1, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物流运输-2", R.drawable.icon_watermarkg2, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物流运输-3", R.drawable.icon_watermarkg3, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物流运输-4", R.drawable.icon_watermarkg4, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物流运输-5", R.drawable.icon_watermarkg5, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物流运输-6", R.drawable.icon_watermarkg6, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物流运输-7", R.drawable.icon_watermarkg7, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物流运输-8", R.drawable.icon_watermarkg8, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                listdata.add(new Watermarkitementity("物流运输-9", R.drawable.icon_watermarkg9, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
                break;
        }
        // For example, index 3 yields 10 entries, index 4 yields 15, and index 9 yields the empty
        // list from the start.
        return listdata;
    }

    /**
     * Builds the combined catalogue by concatenating the seven categories of getlist in index
     * order 1 to 7, with the same titles, drawables and order within each category. That gives 10
     * + 8 + 10 + 15 + 11 + 9 + 9 = 72 entries. The entries are written out again here rather than
     * collected from getlist. Adding, removing or reordering a template therefore needs the same
     * change in both places, or tab 0 will disagree with the single-category tabs.
     */
    public static List<Watermarkitementity> getlistall() {
        List<Watermarkitementity> listdata = new ArrayList<>();
        // The first ten entries match getlist(1) in the same order.
        listdata.add(new Watermarkitementity("基础通用-1", R.drawable.icon_watermarka1, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("基础通用-8", R.drawable.icon_watermarka8, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("基础通用-9", R.drawable.icon_watermarka9, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("基础通用-10", R.drawable.icon_watermarka10, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("基础通用-2", R.drawable.icon_watermarka2, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("基础通用-3", R.drawable.icon_watermarka3, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("基础通用-4", R.drawable.icon_watermarka4, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("基础通用-5", R.drawable.icon_watermarka5, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("基础通用-6", R.drawable.icon_watermarka6, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("基础通用-7", R.drawable.icon_watermarka7, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        // Entries 11 to 18 match getlist(2).
        listdata.add(new Watermarkitementity("考勤打卡-1", R.drawable.icon_watermarkb1, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("考勤打卡-2", R.drawable.icon_watermarkb2, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("考勤打卡-3", R.drawable.icon_watermarkb3, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("考勤打卡-4", R.drawable.icon_watermarkb4, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("考勤打卡-5", R.drawable.icon_watermarkb5, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("考勤打卡-6", R.drawable.icon_watermarkb6, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("考勤打卡-7", R.drawable.icon_watermarkb7, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("考勤打卡-8", R.drawable.icon_watermarkb8, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        // Entries 19 to 28 match getlist(3), including its gaps at 6 and 9.
        listdata.add(new Watermarkitementity("工程建筑-1", R.drawable.icon_watermarkc1, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("工程建筑-2", R.drawable.icon_watermarkc2, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("工程建筑-3", R.drawable.icon_watermarkc3, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("工程建筑-4", R.drawable.icon_watermarkc4, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("工程建筑-5", R.drawable.icon_watermarkc5, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("工程建筑-7", R.drawable.icon_watermarkc7, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("工程建筑-8", R.drawable.icon_watermarkc8, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("工程建筑-10", R.drawable.icon_watermarkc10, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("工程建筑-11", R.drawable.icon_watermarkc11, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("工程建筑-12", R.drawable.icon_watermarkc12, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        // Entries 29 to 43 are the fifteen of getlist(4), with -13 to -15 again placed second.
        listdata.add(new Watermarkitementity("物业管理-1", R.drawable.icon_watermarkd1, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物业管理-13", R.drawable.icon_watermarkd13, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物业管理-14", R.drawable.icon_watermarkd14, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物业管理-15", R.drawable.icon_watermarkd15, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物业管理-2", R.drawable.icon_watermarkd2, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物业管理-3", R.drawable.icon_watermarkd3, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物业管理-4", R.drawable.icon_watermarkd4, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物业管理-5", R.drawable.icon_watermarkd5, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物业管理-6", R.drawable.icon_watermarkd6, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物业管理-7", R.drawable.icon_watermarkd7, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物业管理-8", R.drawable.icon_watermarkd8, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物业管理-9", R.drawable.icon_watermarkd9, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物业管理-10", R.drawable.icon_watermarkd10, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物业管理-11", R.drawable.icon_watermarkd11, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物业管理-12", R.drawable.icon_watermarkd12, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        // Entries 44 to 54 match getlist(5).
        listdata.add(new Watermarkitementity("施工装修-1", R.drawable.icon_watermarke1, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("施工装修-2", R.drawable.icon_watermarke2, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("施工装修-3", R.drawable.icon_watermarke3, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("施工装修-4", R.drawable.icon_watermarke4, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("施工装修-5", R.drawable.icon_watermarke5, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("施工装修-6", R.drawable.icon_watermarke6, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("施工装修-7", R.drawable.icon_watermarke7, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("施工装修-8", R.drawable.icon_watermarke8, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("施工装修-9", R.drawable.icon_watermarke9, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("施工装修-10", R.drawable.icon_watermarke10, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("施工装修-11", R.drawable.icon_watermarke11, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        // Entries 55 to 63 match getlist(6), with -7 to -9 again before -2.
        listdata.add(new Watermarkitementity("家政服务-1", R.drawable.icon_watermarkf1, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("家政服务-7", R.drawable.icon_watermarkf7, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("家政服务-8", R.drawable.icon_watermarkf8, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("家政服务-9", R.drawable.icon_watermarkf9, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("家政服务-2", R.drawable.icon_watermarkf2, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("家政服务-3", R.drawable.icon_watermarkf3, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("家政服务-4", R.drawable.icon_watermarkf4, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("家政服务-5", R.drawable.icon_watermarkf5, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("家政服务-6", R.drawable.icon_watermarkf6, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        // Entries 64 to 72 are the nine of getlist(7), and this group ends the catalogue.
        listdata.add(new Watermarkitementity("物流运输-1", R.drawable.icon_watermarkg1, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物流运输-2", R.drawable.icon_watermarkg2, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物流运输-3", R.drawable.icon_watermarkg3, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物流运输-4", R.drawable.icon_watermarkg4, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物流运输-5", R.drawable.icon_watermarkg5, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物流运输-6", R.drawable.icon_watermarkg6, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物流运输-7", R.drawable.icon_watermarkg7, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物流运输-8", R.drawable.icon_watermarkg8, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        listdata.add(new Watermarkitementity("物流运输-9", R.drawable.icon_watermarkg9, "2023/08/01 23:59", "南山", "经度", "多云 33℃", "备注"));
        // Each call returns a fresh list, so a caller that modifies it does not affect later
        // results.
        return listdata;
    }
}
