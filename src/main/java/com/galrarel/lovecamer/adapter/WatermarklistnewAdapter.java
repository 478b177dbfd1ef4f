/*
 * Shows watermark thumbnails in a RecyclerView and marks the one currently chosen. The chosen
 * watermark is not kept in the adapter: each bind compares the shared preference "dqsyweark" with
 * the row's title. The matching row is set to the selected state and shows an edit button. A row
 * click passes the entry and its position to the listener, and an edit click passes only the
 * entry.
 */
package com.galrarel.lovecamer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Watermarkitementity;
import com.galrarel.lovecamer.utils.SharedUtil;

import java.util.ArrayList;
import java.util.List;

public class WatermarklistnewAdapter extends RecyclerView.Adapter<WatermarklistnewAdapter.MyViewHolder> {

    private Context context;
    private List<Watermarkitementity> datas;
    private OnItemClickListener onItemClickListener;
    public String dqsy="xxx";

    public interface OnItemClickListener {
        void onClick(Watermarkitementity bean,int position);
        void onClickedit(Watermarkitementity bean);
    }

    /**
     * Rows read "dqsyweark" only when they are bound, so the full rebind here is what updates the
     * marking after that preference changes.
     */
    public void setPositions(String dqsy) {
        this.dqsy =dqsy;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public WatermarklistnewAdapter(Context context){
        this.context = context;
        this.datas = new ArrayList<>();
    }


    /**
     * Keeps the caller's list reference, so addDatas and refresh change that same list.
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
        // getImage is used as a drawable resource id.
        holder.wkimage.setImageResource(datas.get(position).getImage());
        // Only the row whose title is the stored "dqsyweark" is marked.
        if(SharedUtil.getString("dqsyweark")!=null && SharedUtil.getString("dqsyweark").equals(datas.get(position).getTitle())){
            // Both branches set the selected state and the edit button's visibility, because
            // recycled holders would otherwise keep the marking from an earlier row.
            holder.ry.setSelected(true);
            holder.editwk.setVisibility(View.VISIBLE);
        }else{
            holder.ry.setSelected(false);
            holder.editwk.setVisibility(View.GONE);
        }
    }




    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView wkimage;

        LinearLayout ry;
        TextView editwk;
        public MyViewHolder(View itemView) {
            super(itemView);
            ry = itemView.findViewById(R.id.ry);
            editwk = itemView.findViewById(R.id.editwk);
            wkimage=itemView.findViewById(R.id.wkimage);
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // getAdapterPosition is read separately for the lookup and for the
                        // argument. Both come from the same click handler on the main thread.
                        onItemClickListener.onClick(datas.get(getAdapterPosition()),getAdapterPosition());
                    }
                }
            });
            // editwk is visible only on the marked row, so onClickedit can fire only for the entry
            // whose title matches "dqsyweark".
            editwk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListener.onClickedit(datas.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

}
