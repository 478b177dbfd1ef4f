/*
 * Shows one tab of saved capture records, grouped by day in a RecyclerView. The records are read
 * as a JSON list from SharedUtil, under the key "watermarklist" followed by the stored
 * "phonenumbers" value. The "position" argument picks the tab: 0 keeps entries of type 1, which
 * open in PicturedetailedActivity, and 1 keeps every other type, which open in VoidePlayActivity.
 * load() rebuilds the tab on each resume, on pull-to-refresh, after a deletion and on a
 * "MyrecordFragment" event. A "Weatherlistcheck" event toggles selection mode; checked paths
 * collect in list, and the delete button removes them from the stored JSON and from disk.
 */
package com.galrarel.lovecamer.view.sonview.record;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.adapter.WeathermarkfilejyzuheAdapter;
import com.galrarel.lovecamer.entity.FirstEvent;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.entity.Picturemergeentity;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.utils.Showdiog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeatherlistFrangment extends Fragment {
    private TextView tv_no_date,deletefile;
    private RecyclerView rl;
    private ProgressBar bufferid;
    private WeathermarkfilejyzuheAdapter adapterjy;
    /**
     * Tab index read from the arguments in onActivityCreated; 0 shows type-1 entries and 1 shows
     * the rest.
     */
    private int position;
    /**
     * Every stored entry found by the last load(), before tab filtering; its size decides whether
     * selection mode may be toggled.
     */
    private List<Pictureentity.InfoBean> listdowm = new ArrayList<>();
    private ImageView icon_novisitor;

    /**
     * The tab index travels in the arguments Bundle under "position", so it is kept with the
     * fragment instead of being passed to a constructor.
     */
    public static WeatherlistFrangment getInstance(int position){
        WeatherlistFrangment weatherlistFrangment=new WeatherlistFrangment();
        Bundle bundle=new Bundle();
        bundle.putInt("position",position);
        weatherlistFrangment.setArguments(bundle);
        return weatherlistFrangment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_weatherlist, null);
        tv_no_date = view.findViewById(R.id.tv_no_date);
        // Tapping the empty-state text posts "gotocamera" on the default EventBus for a subscriber
        // elsewhere to act on.
        tv_no_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new FirstEvent("gotocamera"));
            }
        });
        // A tap on the refresh container posts the same event, but only while the empty-state text
        // is visible, so taps over a filled list do nothing.
        view.findViewById(R.id.refreshLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_no_date.getVisibility()==View.VISIBLE){
                    EventBus.getDefault().post(new FirstEvent("gotocamera"));

                }
            }
        });
        icon_novisitor=view.findViewById(R.id.image_no_visitor);
        bufferid=view.findViewById(R.id.bufferid);
        rl= view.findViewById(R.id.rl);
        adapterjy=new WeathermarkfilejyzuheAdapter(getActivity());
        adapterjy.setOnItemClickListener(new WeathermarkfilejyzuheAdapter.OnItemClickListener() {
            @Override
            public void onClick(Pictureentity.InfoBean bean) {
                // Type 1 opens PicturedetailedActivity and any other type opens VoidePlayActivity;
                // both receive the entry as the "date" extra.
                if (bean.getType()==1){

                    Intent intent=new Intent(getContext(),PicturedetailedActivity.class);
                    intent.putExtra("date",bean);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(getContext(),VoidePlayActivity.class);
                    intent.putExtra("date",bean);
                    startActivity(intent);
                }
            }

            @Override
            public void oncheckClick(int position, Pictureentity.InfoBean datesDTO,boolean isChecked) {
                if (isChecked){
                    if(!list.contains(datesDTO.getPath()))
                        list.add(datesDTO.getPath());
                }else {
                    if(list.contains(datesDTO.getPath()))
                        list.remove(datesDTO.getPath());
                }
                // The delete button is selected only while something is checked, and its label
                // shows the count; for example, three ticks give "删除\n已勾选3".
                if (list.size()>0){
                    deletefile.setSelected(true);
                }else {
                    deletefile.setSelected(false);
                }

                deletefile.setText("删除\n已勾选"+""+list.size());

            }
        });

        RefreshLayout refreshLayout= view.findViewById(R.id.refreshLayout);

        refreshLayout.setHeaderMaxDragRate(1.5f);
        refreshLayout.setFooterMaxDragRate(1.5f);
        // The refresh animation ends at once, and the data is then reloaded synchronously from
        // SharedUtil.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                refreshLayout.finishRefresh();
                load();
            }
        });

        rl.setLayoutManager(new LinearLayoutManager(getContext()));
        rl.setAdapter(adapterjy);
        // deletefile is assigned after the adapter listener is set; that listener runs only on
        // user ticks after onCreateView returns, by which time this field is set.
        deletefile= view.findViewById(R.id.deletefile);
        deletefile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked, a toast asks the user to tick items and no dialog opens.
                if (list.size()==0){
                    Toast.makeText(getActivity(),"请勾选",Toast.LENGTH_SHORT).show();
                }else {

                    new Showdiog().showdelete(getActivity(), new Showdiog.OnClickListeners() {
                        @Override
                        public void onCancel() {
                            // For each checked path, the stored JSON is read, edited and written
                            // back, so each removal starts from the result of the previous one.
                            for (String b:list){
                                String  data = SharedUtil.getString("watermarklist" +SharedUtil.getString("phonenumbers"));
                                if(data!=null){
                                    Gson gson = new Gson();
                                    Pictureentity videolist = gson.fromJson(data, Pictureentity.class);
                                    List<Pictureentity.InfoBean>  listdate = videolist.getInfo();
                                    if(listdate.size()!=0){
                                        for (int i = 0; i < listdate.size(); i++) {
                                            // Only the first entry whose path contains the checked
                                            // path is dropped before the scan stops, so at most
                                            // one entry goes per checked path.
                                            if(listdate.get(i).getPath().contains(b)){
                                                listdate.remove(i);
                                                break;
                                            }
                                        }
                                    }
                                    // The edited list is wrapped in a new Pictureentity and saved
                                    // under the same key it was read from.
                                    Pictureentity pictureentity=new Pictureentity();
                                    pictureentity.setInfo(listdate);
                                    SharedUtil.putString("watermarklist" +SharedUtil.getString("phonenumbers"),gson.toJson(pictureentity));
                                }
                                // The file is removed whether or not stored data existed; a path
                                // with no file on disk is skipped.
                                File video=new File(b);
                                if (video.exists())
                                    video.delete();
                            }
                            // The selection is cleared and the label reset to zero, and then
                            // load() rebuilds the visible list from the updated JSON.
                            list.clear();
                            deletefile.setText("删除\n已勾选"+""+0);
                            if (list.size()>0){
                                deletefile.setSelected(true);
                            }else {
                                deletefile.setSelected(false);
                            }

                            load();
                        }

                        @Override
                        public void determine() {

                        }
                    });
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means events reach this fragment only
        // while it is resumed; load() then picks up records changed while it was paused.
        EventBus.getDefault().register(this);
        load();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Paths of the checked entries, shared by the check callback, the delete button and the
     * selection toggle.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstEvent event){
        Log.d("print", getClass().getSimpleName() + ">>>>-----LovewordFragment-------->" + event.getMsg());
        if (event.getMsg().equals("MyrecordFragment")){
            load();
        }
        if (event.getMsg().equals("Weatherlistcheck")){
            // Selection mode toggles only when the last load found stored entries of any type;
            // otherwise a toast prompts the user to take photos.
            if (listdowm.size()<1){
                Toast.makeText(getActivity(),"快去拍照吧",Toast.LENGTH_SHORT).show();
            }else {
                // Leaving selection mode clears the adapter's selection map and list and hides the
                // delete button; entering it shows the button with a zero count, unselected.
                if (adapterjy.showsele){
                    adapterjy.setType(!adapterjy.showsele);
                    adapterjy.mSelectMap.clear();
                    list.clear();
                    deletefile.setVisibility(View.GONE);

                }else {
                    adapterjy.setType(!adapterjy.showsele);
                    deletefile.setVisibility(View.VISIBLE);
                    deletefile.setText("删除\n已勾选"+""+0);
                    deletefile.setSelected(false);
                }
            }
        }
    }


    /**
     * Three cases show the animated empty image and text in place of the list: no stored "userID",
     * no stored entries, or no entries of this tab's kind. Otherwise the filtered entries go to
     * the adapter, grouped by day.
     */
    public void load(){
        Integer icon_novisitorgif= R.drawable.icon_novisitorgif;
        if (SharedUtil.getString("userID")!=null){
            String  data = SharedUtil.getString("watermarklist" +SharedUtil.getString("phonenumbers"));
            //缓冲
            bufferid.setVisibility(View.GONE);
            // The field is cleared first, so it stays empty when no JSON is stored; when JSON
            // exists, the field is replaced by the parsed list.
            listdowm.clear();
            if(data!=null){
                Gson gson = new Gson();
                Pictureentity videolist = gson.fromJson(data, Pictureentity.class);
               listdowm=videolist.getInfo();
            }

            if (listdowm.size()!=0){
                tv_no_date.setVisibility(View.GONE);
                icon_novisitor.setVisibility(View.GONE);
                rl.setVisibility(View.VISIBLE);
                // Tab 0 keeps only type-1 entries; the tab-1 branch below keeps every other type.
                if (position==0){
                    List<Pictureentity.InfoBean> list=new ArrayList<>();
                    for (Pictureentity.InfoBean b:listdowm){
                        if (b.getType()==1){
                            list.add(b);
                        }
                    }
                    if (list.size()!=0){
                        adapterjy.setDatas(getPictureentity(list));
                    }else {
                        Glide.with(getActivity()).load(icon_novisitorgif).into(icon_novisitor);
                        icon_novisitor.setVisibility(View.VISIBLE);
                        tv_no_date.setVisibility(View.VISIBLE);
                        rl.setVisibility(View.GONE);
                    }
                }

                if (position==1){
                    List<Pictureentity.InfoBean> list=new ArrayList<>();
                    for (Pictureentity.InfoBean b:listdowm){
                        if (b.getType()!=1){
                            list.add(b);
                        }
                    }
                    if (list.size()!=0){
                        adapterjy.setDatas(getPictureentity(list));
                    }else {
                        Glide.with(getActivity()).load(icon_novisitorgif).into(icon_novisitor);
                        icon_novisitor.setVisibility(View.VISIBLE);
                        tv_no_date.setVisibility(View.VISIBLE);
                        rl.setVisibility(View.GONE);
                    }

                }
            }else {
                Glide.with(getActivity()).load(icon_novisitorgif).into(icon_novisitor);
                icon_novisitor.setVisibility(View.VISIBLE);
                tv_no_date.setVisibility(View.VISIBLE);
                rl.setVisibility(View.GONE);
            }
        }else {
            Glide.with(getActivity()).load(icon_novisitorgif).into(icon_novisitor);
            icon_novisitor.setVisibility(View.VISIBLE);
            tv_no_date.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
            bufferid.setVisibility(View.GONE);
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tab index is read here from the arguments set by getInstance; onResume, and so
        // load(), runs later in the lifecycle and sees this value.
        position=getArguments().getInt("position");
    }

    /**
     * Groups entries by getTimes() in first-seen order: each entry is appended to every group
     * whose getDate() equals its time, or it starts a new group. For example, times A, B, A give
     * two groups: A with two entries and B with one.
     */
    public static List<Picturemergeentity> getPictureentity(List<Pictureentity.InfoBean> listy) {

        List<Picturemergeentity> entitylist;

        boolean contier = false;
        entitylist = new ArrayList<>();
        for (Pictureentity.InfoBean bean : listy) {
            for (Picturemergeentity reportBean : entitylist) {
                if(reportBean.getDate().equals(bean.getTimes())){
                    contier = true;
                    reportBean.getList().add(bean);
                }
            }

            if (!contier) {
                List<Pictureentity.InfoBean> listys=new ArrayList<>();
                listys.add(bean);
                entitylist.add(new Picturemergeentity(bean.getTimes(),listys));
            }
            // The flag is reset for each entry, so a match for one entry does not mark the next
            // one as grouped.
            contier = false;

        }
        return entitylist;
    }
}
