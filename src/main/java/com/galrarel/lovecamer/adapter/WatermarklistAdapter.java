/*
 * Shows a list of watermark thumbnails in a RecyclerView. Each row binds only the entry's image
 * resource. A click on a row passes that entry and its current adapter position to the listener.
 * setPositions stores a string and forces a full rebind. The list can be replaced, appended to or
 * cleared, and each change rebinds every row.
 */
package com.galrarel.lovecamer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Watermarkitementity;

import java.util.ArrayList;
import java.util.List;

public class WatermarklistAdapter extends RecyclerView.Adapter<WatermarklistAdapter.MyViewHolder> {

    private Context context;
    private List<Watermarkitementity> datas;
    private OnItemClickListener onItemClickListener;
    public String dqsy="xxx";

    public interface OnItemClickListener {
        void onClick(Watermarkitementity bean,int position);
    }

    /**
     * Rebinds every row whatever string is passed in.
     */
    public void setPositions(String dqsy) {
        this.dqsy =dqsy;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public WatermarklistAdapter(Context context){
        this.context = context;
        this.datas = new ArrayList<>();
    }


    /**
     * Keeps the caller's list reference, so addDatas and refresh later change that same list.
     */
    public void setDatas(List<Watermarkitementity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<Watermarkitementity> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void refresh(){
        this.datas.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_watermarkitem,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // getImage is used as a drawable resource id, not as a URL or file path.
        holder.wkimage.setImageResource(datas.get(position).getImage());
    }




    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView wkimage;
        LinearLayout ry;
        public MyViewHolder(View itemView) {
            super(itemView);
            ry = itemView.findViewById(R.id.ry);
            wkimage=itemView.findViewById(R.id.wkimage);
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The position is read once, so the bounds check, the lookup and the callback
                    // argument all use the same index.
                    int position = getAdapterPosition();
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onClick(datas.get(position),position);
                    }
                }
            });
        }
    }

}
