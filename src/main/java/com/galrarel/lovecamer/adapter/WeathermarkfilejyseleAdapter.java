/*
 * Shows a grid of picture tiles, each with a rounded Glide thumbnail and a checkbox that is always
 * visible. setDatas, addDatas and refresh replace or change the list, while setType only changes
 * what a tap on the tile does: toggle the box in selection mode, or report the picture through
 * onClick otherwise. Checked states are kept in mSelectMap by path so they survive recycling; each
 * bind restores the box from it, and each user toggle writes it and calls oncheckClick.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.weight.CenterCropRoundCornerTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class WeathermarkfilejyseleAdapter extends RecyclerView.Adapter<WeathermarkfilejyseleAdapter.MyViewHolder> {

    private Context context;
    private List<Pictureentity.InfoBean> datas;
    private OnItemClickListener onItemClickListener;
    public boolean showsele = false;
/**
 * Maps a path to its checked state, where absent means unchecked; changing the data or the mode
 * leaves it untouched.
 */
public Map<String, Boolean> mSelectMap = new HashMap<>();
    public WeathermarkfilejyseleAdapter(Context context) {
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
        // Keeps the caller's list itself, so addDatas and refresh later change that list.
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
        // Shown whatever showsele is, so boxes can be ticked directly even when a tile tap reports
        // the picture instead.
        myViewHolder.  selefileimage.setVisibility(View.VISIBLE);
        final RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(30));
        Glide.with(context).load(datas.get(i).getPath()).apply(options).into(myViewHolder.imagexy);

        // Height is a third of the stored "dpwidth" value less 70 dp in pixels; for example 1080
        // with 70 dp as 210 px gives (1080 - 210) / 3 = 290.
        myViewHolder. ly.getLayoutParams().height=(SharedUtil.getInt("dpwidth") - UIUtil.dip2px(context, 70.0)) / 3;

       
        // Restores the checked state by path, since a recycled holder may still show another
        // item's check. The listener is detached meanwhile, so this does not report to the
        // listener.
        myViewHolder.selefileimage.setOnCheckedChangeListener(null);
        if (mSelectMap.get(datas.get(i).getPath()) != null) {

            // The box is checked only when the map holds true; a false or missing entry clears it.
            if (mSelectMap.get(datas.get(i).getPath())) {
                myViewHolder. selefileimage.setChecked(mSelectMap.get(datas.get(i).getPath()));
            } else {
                myViewHolder.selefileimage.setChecked(false);

            }
        } else {
            myViewHolder.selefileimage.setChecked(false);


        }
        // Reattached after the restore so that only user changes reach onCheckedChanged.
        myViewHolder.selefileimage.setOnCheckedChangeListener(myViewHolder);
    }




    public class MyViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        CheckBox selefileimage;
        ImageView imagexy;
        LinearLayout ly;
        public MyViewHolder(View itemView) {
            super(itemView);

            selefileimage = itemView.findViewById(R.id.selefileimage);
            imagexy = itemView.findViewById(R.id.imagexy);
            ly = itemView.findViewById(R.id.ly);
            selefileimage.setOnCheckedChangeListener(this);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The flip runs onCheckedChanged, so the change is stored and reported as
                        // for a tap on the box; with no listener set, taps do nothing.
                        if (showsele) {// 多选

                           selefileimage.setChecked(!selefileimage.isChecked());
                        } else {// 单选
                            // NO_POSITION means the holder has no current item, as during removal,
                            // and cannot be used as an index.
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
            // A listener is required here; without one the toggle is neither stored nor reported
            // and is lost on the next bind.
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
