/*
 * Shows pictures grouped by date, with each row holding a date heading, a picture count and a
 * nested two-column grid backed by its own WeathermarkfilejyAdapter. Every bind makes a new child
 * adapter for the row's group and gives it the current showsele, so the mode set by setType
 * reaches the children through the rebind that notifyDataSetChanged starts. Clicks and check
 * changes from a child are passed straight to this adapter's OnItemClickListener.
 */
package com.galrarel.lovecamer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.entity.Picturemergeentity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeathermarkfilejyzuheAdapter extends RecyclerView.Adapter<WeathermarkfilejyzuheAdapter.MyViewHolder> {

    private Context context;
    private List<Picturemergeentity> datas;
    private OnItemClickListener onItemClickListener;
    public boolean showsele = false;
public Map<String, Boolean> mSelectMap = new HashMap<>();
    /**
     * Group dates are read with sf as year/month/day and shown with sf1, which keeps only month
     * and day.
     */
    SimpleDateFormat sf=new SimpleDateFormat("yyyy/MM/dd");
    SimpleDateFormat sf1=new SimpleDateFormat("MM月dd日");
    public WeathermarkfilejyzuheAdapter(Context context) {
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

    public void setDatas(List<Picturemergeentity> datas) {
        this.datas=datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<Picturemergeentity> list) {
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
        View v = LayoutInflater.from(context).inflate(R.layout.item_weathermarkjyfilezuhe, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        try {
            // If the date does not parse, the stack trace is printed and datetext keeps whatever
            // this holder showed last.
            myViewHolder.datetext.setText(sf1.format(sf.parse(datas.get(i).getDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The count shown is the size of the group's picture list.
        myViewHolder. sizetext.setText("| 共"+datas.get(i).getList().size()+"张");
        // Each row gets a fresh child adapter, and with it its own empty mSelectMap.
        final WeathermarkfilejyAdapter datAdapter=new WeathermarkfilejyAdapter(context);
        myViewHolder.rlzilei.setLayoutManager(new GridLayoutManager(context, 2));
        myViewHolder.rlzilei.setAdapter(datAdapter);

        // The child is handed the group's list itself rather than a copy.
        datAdapter.setDatas(  datas.get(i).getList());
        datAdapter.setType(showsele);

        datAdapter.setOnItemClickListener(new WeathermarkfilejyAdapter.OnItemClickListener() {
            @Override
            public void onClick(Pictureentity.InfoBean data) {
                onItemClickListener.onClick(data);
            }

            @Override
            public void oncheckClick(int position, Pictureentity.InfoBean data, boolean b) {
                // position is the picture's index inside its group's grid, not the row index in
                // this adapter.
                onItemClickListener.oncheckClick(position,data,b);
            }
        });

    }




    public class MyViewHolder extends RecyclerView.ViewHolder  {
        TextView sizetext;
        TextView datetext;
        RecyclerView rlzilei;
        public MyViewHolder(View itemView) {
            super(itemView);
            sizetext = itemView.findViewById(R.id.sizetext);
            datetext = itemView.findViewById(R.id.datetext);
            rlzilei = itemView.findViewById(R.id.rlzilei);

        }


    }

    public interface OnItemClickListener {
        void onClick(Pictureentity.InfoBean data);
        void oncheckClick(int position,Pictureentity.InfoBean data, boolean b);
    }
}
