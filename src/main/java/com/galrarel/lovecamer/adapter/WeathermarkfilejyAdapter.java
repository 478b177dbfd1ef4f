/*
 * Shows a list of picture tiles, each with a rounded Glide thumbnail, a path label and a checkbox.
 * setDatas, addDatas and refresh replace or change the list, and setType switches between a mode
 * where a tap reports the picture and a selection mode where the box is shown and a tap toggles
 * it. Checked states are kept in mSelectMap by path, so they outlive view recycling: each bind
 * restores the box from the map, and each user toggle writes the map and reports through
 * OnItemClickListener.
 */
package com.galrarel.lovecamer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.weight.CenterCropRoundCornerTransform;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class WeathermarkfilejyAdapter extends RecyclerView.Adapter<WeathermarkfilejyAdapter.MyViewHolder> {

    private Context context;
    private List<Pictureentity.InfoBean> datas;
    private OnItemClickListener onItemClickListener;
    public boolean showsele = false;
/**
 * Checked state per picture path, where a missing entry and false both mean unchecked. Entries
 * with the same path share one state, and setDatas, refresh and setType leave the map as it is.
 */
public Map<String, Boolean> mSelectMap = new HashMap<>();
    public WeathermarkfilejyAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setType(boolean type){
        showsele=type;
        notifyDataSetChanged();
    }

    public void setDatas(List<Pictureentity.InfoBean> datas) {
        // The caller's list is kept itself, so a later addDatas or refresh changes that same list.
        this.datas=datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<Pictureentity.InfoBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public void refresh() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_weathermarkjyfile, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        final RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(30));
        Glide.with(context).load(datas.get(i).getPath()).apply(options).into(myViewHolder.imagexy);

        // Tile height is the stored "dpwidth" value less 70 dp in pixels, halved to suit the
        // two-column grid WeathermarkfilejyzuheAdapter puts it in; for example 1080 with 70 dp as
        // 210 px gives (1080 - 210) / 2 = 435.
        myViewHolder. ly.getLayoutParams().height=(SharedUtil.getInt("dpwidth") - UIUtil.dip2px(context, 70.0)) / 2;

        if (showsele){
            myViewHolder.  selefileimage.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.  selefileimage.setVisibility(View.GONE);
        }


        File f=new File(datas.get(i).getPath());

        myViewHolder. paht.setText(datas.get(i).getPath()+f.exists());
        // The listener is detached while setChecked restores the stored state, so a recycled box
        // does not fire onCheckedChanged, write the map or report to oncheckClick.
        myViewHolder.selefileimage.setOnCheckedChangeListener(null);
        // Only a stored true checks the box; false or no entry unchecks it, which also clears a
        // check left from the item this holder showed before.
        if (mSelectMap.get(datas.get(i).getPath()) != null) {

            if (mSelectMap.get(datas.get(i).getPath())) {
                myViewHolder. selefileimage.setChecked(mSelectMap.get(datas.get(i).getPath()));
            } else {
                myViewHolder.selefileimage.setChecked(false);

            }
        } else {
            myViewHolder.selefileimage.setChecked(false);


        }
        // Reattached only once the state is set, so from here on only user toggles update the map
        // and notify the listener.
        myViewHolder.selefileimage.setOnCheckedChangeListener(myViewHolder);
    }




    public class MyViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        TextView paht;
        CheckBox selefileimage;
        ImageView imagexy;
        LinearLayout ly;
        public MyViewHolder(View itemView) {
            super(itemView);
            paht = itemView.findViewById(R.id.paht);
            selefileimage = itemView.findViewById(R.id.selefileimage);
            imagexy = itemView.findViewById(R.id.imagexy);
            ly = itemView.findViewById(R.id.ly);
            selefileimage.setOnCheckedChangeListener(this);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // Flipping the box runs onCheckedChanged, so a tap on the tile records and
                        // reports the change just as a tap on the box would; with no listener set,
                        // a tap does nothing.
                        if (showsele) {// 多选

                           selefileimage.setChecked(!selefileimage.isChecked());
                        } else {// 单选
                            // getAdapterPosition returns NO_POSITION while the item is being
                            // removed or before layout, and that value cannot index datas.
                            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                                onItemClickListener.onClick(datas.get(getAdapterPosition()));
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Without a listener the toggle is neither stored nor reported, so the box returns to
            // the stored state on its next bind.
            if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mSelectMap.put(datas.get(getAdapterPosition()).getPath(), b);
                onItemClickListener.oncheckClick(getAdapterPosition(), datas.get(getAdapterPosition()), b);
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(Pictureentity.InfoBean data);
        void oncheckClick(int position,Pictureentity.InfoBean data, boolean b);
    }
}
