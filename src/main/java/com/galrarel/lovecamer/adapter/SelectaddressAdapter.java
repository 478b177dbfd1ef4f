/*
 * Lists map places (PoiItem) in a RecyclerView in one of two display modes. setDatas swaps both
 * the list and the mode, and onBindViewHolder picks which PoiItem fields go into the two text
 * views from that mode. Each row offers two clicks: the whole row and its "setaddress" view. Both
 * look up the row's current item when clicked and pass it to the listener through separate
 * callbacks.
 */
package com.galrarel.lovecamer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.galrarel.lovecamer.R;

import java.util.ArrayList;
import java.util.List;

public class SelectaddressAdapter extends RecyclerView.Adapter<SelectaddressAdapter.MyViewHolder> {

    private Context context;
    private List<PoiItem> datas;
    /**
     * Read on every bind, so a change made through setDatas affects all rows at the next rebind.
     */
    public int type=1;//1为历史位置
    private SelectaddressAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onClickset(PoiItem bean);
        void onClick(PoiItem bean);

    }

    public void setOnItemClickListener(SelectaddressAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SelectaddressAdapter(Context context){
        this.context = context;
        this.datas = new ArrayList<>();
    }


    /**
     * The list is stored by reference, not copied, so later addDatas and refresh calls change the
     * caller's list.
     */
    public void setDatas(List<PoiItem> datas,int type) {
        this.datas = datas;
        this.type=type;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and rebinds every row rather than notifying only the inserted
     * range.
     */
    public void addDatas(List<PoiItem> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place. The display mode stays as it was.
     */
    public void refresh(){
        this.datas.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public SelectaddressAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_selectaddress,parent,false);
        return new SelectaddressAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectaddressAdapter.MyViewHolder holder, int position) {
        // For type 1 and a place titled "A", addresstext shows the fixed label "历史位置" and
        // addressjltext shows "A". For any other type, addresstext shows the title and
        // addressjltext shows the snippet.
        if(this.type==1){
            holder.addresstext.setText("历史位置");
            holder.addressjltext.setText(datas.get(position).getTitle());
        }else{
            holder.addressjltext.setText(datas.get(position).getSnippet());
            holder.addresstext.setText(datas.get(position).getTitle());
        }
    }




    /**
     * Listeners are attached once per holder and read getAdapterPosition at click time, so a
     * recycled holder reports the row it is bound to now.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView addressjltext,setaddress,addresstext;
        public MyViewHolder(View itemView) {
            super(itemView);

            addressjltext=itemView.findViewById(R.id.addressjltext);
            setaddress=itemView.findViewById(R.id.setaddress);
            setaddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is returned when the row is removed or still waiting for layout,
                    // and this check keeps datas.get away from that index.
                    if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListener.onClickset(datas.get(getAdapterPosition()));
                    }
                }
            });
            addresstext=itemView.findViewById(R.id.addresstext);
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListener.onClick(datas.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

}
