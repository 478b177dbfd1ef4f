/*
 * Shows one page of watermark templates in a two-column grid for the category index passed through
 * getInstance. Picking a template stores its title in "dqsyweark", marks it in the adapter, posts
 * "updawatermark" so the dialog and each subscribed page refresh, and sends the
 * "action.qn.intent.abc" broadcast. Choosing edit posts "ediwatermark" and then calls
 * WatermackView.statactivity.
 */
package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.adapter.WatermarklistnewAdapter;
import com.galrarel.lovecamer.entity.FirstEvent;
import com.galrarel.lovecamer.entity.Watermarkitementity;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.sonview.home.WeathericonlistFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeathericonlistnewFragment  extends Fragment {
    private int position;
    private WatermarklistnewAdapter adapterlist;
    /**
     * The index goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment, and is read back in onActivityCreated.
     */
    public static WeathericonlistnewFragment getInstance(int sex){
        WeathericonlistnewFragment  fragment = new WeathericonlistnewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",sex);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_weathericonlist,null);
        RecyclerView rewatermark = view.findViewById(R.id.rewatermark);
        rewatermark.setLayoutManager(new GridLayoutManager(getContext(),2));
        adapterlist = new WatermarklistnewAdapter(getContext());
        rewatermark.setAdapter(adapterlist);
        adapterlist.setOnItemClickListener(new WatermarklistnewAdapter.OnItemClickListener() {
            @Override
            public void onClick(Watermarkitementity watermarkitementity,int items) {
                // Watermarkseledia.getdasyleibie reads this stored title later to choose the page
                // the sheet opens on.
                SharedUtil.putString("dqsyweark",watermarkitementity.getTitle());
                adapterlist.setPositions(watermarkitementity.getTitle());
                // This event also reaches this page through onEventMainThread, which reloads its
                // list.
                EventBus.getDefault().post(new FirstEvent("updawatermark"));

                Intent intent = new Intent();
                intent.setAction("action.qn.intent.abc");
                getActivity().sendBroadcast(intent);
            }

            @Override
            public void onClickedit(Watermarkitementity watermarkitementity) {
                EventBus.getDefault().post(new FirstEvent("ediwatermark"));
                Log.d("print", getClass().getSimpleName() + ">>>>------------->" + SharedUtil.getString("dqsyweark"));

                WatermackView.statactivity(getActivity());
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // onActivityCreated runs after onCreateView, so adapterlist already exists when the data
        // for this page index is set.
        position = bundle.getInt("position");

        adapterlist.setDatas(WeathericonlistFragment.getlist(position));
    }

    /**消息订阅*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstEvent event) {
        // Reloads from WeathericonlistFragment.getlist, so each subscribed page reflects the new
        // selection.
        if (event.getMsg().equals("updawatermark")) {
            adapterlist.setDatas(WeathericonlistFragment.getlist(position));

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs on every return to the screen; register only once
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes on destroy; registration happens in onResume.
        EventBus.getDefault().unregister(this);
    }
}
