package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.sonview.camera.WaterMaskutil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 水印View
 */
public class WatermackView {
    /**
     * Builds the a6 watermark: a date, a day counter toward or since that date, an address and
     * notes, each shown or hidden by a SharedUtil flag. The view is inflated with no parent and
     * then drawn into a Bitmap.
     */
    public static Bitmap getbtwkviewa6(Activity context) {
        View merchantso = LayoutInflater.from(context).inflate(R.layout.view_watermarka6, null, false);
        LinearLayout shopList = merchantso.findViewById(R.id.tpwktime);
        TextView tpwktime = merchantso.findViewById(R.id.wktimetx);
        LinearLayout tpwkjnr = merchantso.findViewById(R.id.tpwkjnr);
        TextView wkjnrtxs1 = merchantso.findViewById(R.id.wkjnrdatetext1);
        TextView wkjnrtxs2 = merchantso.findViewById(R.id.wkjnrdatetext2);
        TextView wkjnrtxs3 = merchantso.findViewById(R.id.wkjnrdatetext3);
        TextView wkjnrtxs4 = merchantso.findViewById(R.id.wkjnrdatetext4);
        TextView wkjnrtx = merchantso.findViewById(R.id.wkjnrtext);
        LinearLayout tpwkwz = merchantso.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = merchantso.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = merchantso.findViewById(R.id.tpwknotes);
        TextView wknotestxs = merchantso.findViewById(R.id.wknotestx);

        if (SharedUtil.getBoolean("wksetcktime")) {
            shopList.setVisibility(View.VISIBLE);
        } else {
            shopList.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                // The stored value must match "yyyy-MM-dd HH:mm:ss", and only its date part is
                // shown. All formats here use the device's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String ssd = (sdf.format(sdfs.parse(SharedUtil.getString("updatewktime"))));
                tpwktime.setText(ssd);
            }catch (ParseException e){
                e.printStackTrace();
            }

        } else {
            // Without a stored time today's date is shown, so the counter below sees today and
            // counts the time since midnight.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String times = (format.format(new Date()));
            tpwktime.setText(times);
        }
        //地址
        if (SharedUtil.getBoolean("wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        // The address text is set whether or not tpwkwz is visible.
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());//设置地址
        //状态
        if (SharedUtil.getBoolean("wksetckjnr")) {
            tpwkjnr.setVisibility(View.VISIBLE);
        } else {
            tpwkjnr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkjnr") == null) {
            // The default is written back to SharedUtil, so it persists for every later call, not
            // just this render.
            SharedUtil.putString("updatewkjnr", "结婚");

            }
        try {
            long days = 0;
            long betyes=0;

            SimpleDateFormat ssdd= new SimpleDateFormat("yyyy-MM-dd");
            // This parses the text just set on tpwktime, not the stored value. If the earlier
            // parse failed, it runs on the layout's own text, and a ParseException here leaves
            // every counter box as inflated.
            Date ssdds=ssdd.parse(tpwktime.getText().toString());
            // Both values are in milliseconds. The parsed date is local midnight, so a date set to
            // today makes days negative once the day has started, and the "今天是" branch runs.
            // Example: with the target three days ahead and the clock at 10:00, days = 3 ×
            // 86,400,000 − 10 × 3,600,000 = 223,200,000.
            days=ssdds.getTime()-new Date().getTime();
            betyes=new Date().getTime()-ssdd.parse(tpwktime.getText().toString()).getTime();
            // A positive value means the date is still ahead. Otherwise betyes counts the time
            // elapsed since that date's midnight.
            if (days > 0) {
                wkjnrtx.setText("距离"+SharedUtil.getString("updatewkjnr")+"还有");
                String ss=getdateid(days);
                // Boxes 2 to 4 are hidden first, so that only as many boxes as there are
                // characters end up visible.
                wkjnrtxs2.setVisibility(View.GONE);
                wkjnrtxs3.setVisibility(View.GONE);
                wkjnrtxs4.setVisibility(View.GONE);
                // Only lengths 1 to 4 are handled. A longer string sets no box, so the first box
                // keeps its layout text and the other three stay hidden.
                if(ss.length()==1){
                    wkjnrtxs1.setText(ss);
                }else if(ss.length()==2){
                        wkjnrtxs1.setText(ss.substring(0,1));
                        wkjnrtxs2.setText(ss.substring(1));
                        wkjnrtxs2.setVisibility(View.VISIBLE);
                }else if(ss.length()==3){
                    wkjnrtxs1.setText(ss.substring(0,1));
                    wkjnrtxs2.setText(ss.substring(1,2));
                    wkjnrtxs3.setText(ss.substring(2,3));
                    wkjnrtxs2.setVisibility(View.VISIBLE);
                    wkjnrtxs3.setVisibility(View.VISIBLE);
                }else if(ss.length()==4){
                    wkjnrtxs1.setText(ss.substring(0,1));
                    wkjnrtxs2.setText(ss.substring(1,2));
                    wkjnrtxs3.setText(ss.substring(2,3));
                    wkjnrtxs4.setText(ss.substring(3,4));
                    wkjnrtxs2.setVisibility(View.VISIBLE);
                    wkjnrtxs3.setVisibility(View.VISIBLE);
                    wkjnrtxs4.setVisibility(View.VISIBLE);
                }
            } else {
                wkjnrtx.setText("今天是"+SharedUtil.getString("updatewkjnr")+"的");
                String ss=getdateid(betyes);
                wkjnrtxs2.setVisibility(View.GONE);
                wkjnrtxs3.setVisibility(View.GONE);
                wkjnrtxs4.setVisibility(View.GONE);
                if(ss.length()==1){
                    wkjnrtxs1.setText(ss);
                }else if(ss.length()==2){
                    wkjnrtxs1.setText(ss.substring(0,1));
                    wkjnrtxs2.setText(ss.substring(1));
                    wkjnrtxs2.setVisibility(View.VISIBLE);
                }else if(ss.length()==3){
                    wkjnrtxs1.setText(ss.substring(0,1));
                    wkjnrtxs2.setText(ss.substring(1,2));
                    wkjnrtxs3.setText(ss.substring(2,3));
                    wkjnrtxs2.setVisibility(View.VISIBLE);
                    wkjnrtxs3.setVisibility(View.VISIBLE);
                }else if(ss.length()==4){
                    wkjnrtxs1.setText(ss.substring(0,1));
                    wkjnrtxs2.setText(ss.substring(1,2));
                    wkjnrtxs3.setText(ss.substring(2,3));
                    wkjnrtxs4.setText(ss.substring(3,4));
                    wkjnrtxs2.setVisibility(View.VISIBLE);
                    wkjnrtxs3.setVisibility(View.VISIBLE);
                    wkjnrtxs4.setVisibility(View.VISIBLE);
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        //备注
        if (SharedUtil.getBoolean("wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        String nostests = SharedUtil.getString("noteslist");
        // A null value means no notes were saved, and the placeholder "备注" is shown instead.
        if (nostests != null) {
            wknotestxs.setText(nostests);
        } else {
            wknotestxs.setText("备注");
        }



        Bitmap bitmap = WaterMaskutil.createBitmapByView(context, merchantso);


        // The string on the left makes each + a concatenation, so a width of 720 and a height of
        // 200 log as "720200".
        Log.d("print",">>>>-----xxx--q----1-->" +bitmap.getWidth()+bitmap.getHeight());
        return bitmap;
    }
    /**
     * Builds the a7 watermark: a date, a day count since the stored time, and an address, then
     * draws it into a Bitmap.
     */
    public static Bitmap getbtwkviewa7(Activity context) {
        View merchantso = LayoutInflater.from(context).inflate(R.layout.view_watermarka7, null, false);
        LinearLayout shopList = merchantso.findViewById(R.id.tpwktime);
        TextView tpwktime = merchantso.findViewById(R.id.wktimetx);
        TextView tpwktimes = merchantso.findViewById(R.id.wktimetxs);

        LinearLayout tpwkwz = merchantso.findViewById(R.id.tpwkwz);
      TextView   wkaddresstx = merchantso.findViewById(R.id.wkaddresstx);



        if (SharedUtil.getBoolean("wksetcktime")) {
            shopList.setVisibility(View.VISIBLE);
        } else {
            shopList.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String ssd = (sdf.format(sdfs.parse(SharedUtil.getString("updatewktime"))));
                tpwktime.setText(ssd);

                long days = 0;
                Date ssdds= null;
                    // Unlike a6, this parses the full stored timestamp, so the difference runs
                    // from that exact moment, not from midnight.
                    ssdds = sdfs.parse(SharedUtil.getString("updatewktime"));
                days=new Date().getTime()-ssdds.getTime();
                // When the stored moment is now or in the future, tpwktimes is not set and keeps
                // its layout text. Only the branch without a stored value writes "第0天" in that
                // case.
                if (days > 0) {
                    String ss=getdateid(days);
                    tpwktimes.setText("第"+ss+"天");
                }


            } catch (ParseException e) {
                // A bad stored value shows day 0, but tpwktime also keeps its layout text when the
                // first parse was the one that failed.
                tpwktimes.setText("第0天");
                e.printStackTrace();
            }

        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String times = (format.format(new Date()));
            tpwktime.setText(times);

            long datesstd=0;
            try {
                // Today is formatted and parsed back, giving local midnight, so datesstd is the
                // milliseconds since midnight. At 06:00 it is 21,600,000, and it is 0 only at
                // exactly midnight.
                datesstd=new Date().getTime()-format.parse(tpwktime.getText().toString()).getTime();
                if (datesstd > 0) {
                    String ss=getdateid(datesstd);
                    tpwktimes.setText("第"+ss+"天");
                } else {
                    tpwktimes.setText("第0天");
                }
            } catch (ParseException e) {
                e.printStackTrace();
                tpwktimes.setText("第0天");
            }
       }
        //地址
        if (SharedUtil.getBoolean("wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());//设置地址
   Bitmap bitmap = WaterMaskutil.createBitmapByView(context, merchantso);


        Log.d("print",">>>>-----xxx--q----1-->" +bitmap.getWidth()+bitmap.getHeight());
        return bitmap;
    }
    /**
     * Builds the a8 watermark: a header image picked by dqsyweark, a location, the date and time
     * with the week, an address, weather and notes.
     */
    public static Bitmap getbtwkviewa8(Activity context) {
        View merchantso = LayoutInflater.from(context).inflate(R.layout.view_watermarka8, null , false);
        ImageView imageview = merchantso.findViewById(R.id.topimageview);

        //拿到合适的布局文件，然后加载，通过findViewById()去找到相应的View，同样能够通过不同的View的显示与隐藏来决定最终的展示效果


        //首先根据sharepreference 里面的参数设置水印中的各个值
        LinearLayout shopLocationlp,shopList,    tpwkwz,tpwkweather,tpwknotes;
        shopLocationlp = merchantso.findViewById(R.id.tpwkjw);
        TextView   wklocationtc = merchantso.findViewById(R.id.wklocationtc);
        shopList = merchantso.findViewById(R.id.tpwktime);
        TextView tpwktime = merchantso.findViewById(R.id.wktimetx);

        tpwkweather = merchantso.findViewById(R.id.tpwkweather);
        TextView    wkweathertx = merchantso.findViewById(R.id.wkweathertx);
        tpwkwz = merchantso.findViewById(R.id.tpwkwz);
        TextView   wkaddresstx = merchantso.findViewById(R.id.wkaddresstx);
        tpwknotes = merchantso.findViewById(R.id.tpwknotes);
        TextView wknotestxs = merchantso.findViewById(R.id.wknotestx);

        // The checks run in order and none exits early. If several names match, the last one wins;
        // if none matches, the layout's image stays.
        if (SharedUtil.getString("dqsyweark").contains("基础通用-8")){
            imageview.setImageResource(R.drawable.icon_wkimagea8);
        }
        if (SharedUtil.getString("dqsyweark").contains("基础通用-9")){
            imageview.setImageResource(R.drawable.icon_wkimagea9);
        }
        if (SharedUtil.getString("dqsyweark").contains("基础通用-10")){
            imageview.setImageResource(R.drawable.icon_wkimagea10);
        }
        //定位
        if (SharedUtil.getBoolean("wksetcklocation")) {
            shopLocationlp.setVisibility(View.VISIBLE);
        } else {
            shopLocationlp.setVisibility(View.GONE);
        }
        // Edited location text takes priority over the raw coordinates.
        if (SharedUtil.getString("updatewklocation")!=null){
            wklocationtc.setText(SharedUtil.getString("updatewklocation"));
        }else{
            // If either coordinate is null, string concatenation writes the word "null" into the
            // text.
            wklocationtc.setText("纬度："+SharedUtil.getString("latitude")+"经度："+SharedUtil.getString("longitude"));
        }


        if (SharedUtil.getBoolean("wksetcktime")) {
            shopList.setVisibility(View.VISIBLE);
        } else {
            shopList.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                // getweek receives the stored value in its "yyyy-MM-dd HH:mm:ss" form here, but
                // today's date as "yyyy-MM-dd" in the other branch.
                String  weekt =getweek(SharedUtil.getString("updatewktime"));
                // Seconds are dropped, so the text shows the date, hours and minutes, then the
                // week.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String ssd = (sdf.format(sdfs.parse(SharedUtil.getString("updatewktime"))));
                tpwktime.setText(ssd+" "+weekt);
            }catch (ParseException e){
                e.printStackTrace();

            }

        } else {

                String  weekt =getweek(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String times = (format.format(new Date()));
                tpwktime.setText(times+" "+weekt);

        }
        //地址
        if (SharedUtil.getBoolean("wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());//设置地址

        //气候
        if (SharedUtil.getBoolean("wksetckweather")) {
            tpwkweather.setVisibility(View.VISIBLE);
        } else {
            tpwkweather.setVisibility(View.GONE);
        }
        // Edited weather text takes priority over the saved "weather" value.
        if (SharedUtil.getString("updatewkweather")!=null){
            wkweathertx.setText(SharedUtil.getString("updatewkweather"));
        }else{
            wkweathertx.setText(SharedUtil.getString("weather"));

        }
//备注
        if (SharedUtil.getBoolean("wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        String nostests = SharedUtil.getString("noteslist");
        if (nostests != null) {
            wknotestxs.setText(nostests);
        } else {
            wknotestxs.setText("备注");
        }

        return WaterMaskutil.createBitmapByView(context, merchantso);
    }

    /**
     * Builds the b1 watermark: like a8 but without the header image, and with the date and the
     * HH:mm time in separate views.
     */
    public static Bitmap getbtwkviewb1(Activity context) {
        View merchantso = LayoutInflater.from(context).inflate(R.layout.view_watermarkb1, null , false);

        //拿到合适的布局文件，然后加载，通过findViewById()去找到相应的View，同样能够通过不同的View的显示与隐藏来决定最终的展示效果


        //首先根据sharepreference 里面的参数设置水印中的各个值
        LinearLayout shopLocationlp,shopList,    tpwkwz,tpwkweather,tpwknotes;
        shopLocationlp = merchantso.findViewById(R.id.tpwkjw);
        TextView   wklocationtc = merchantso.findViewById(R.id.wklocationtc);
        shopList = merchantso.findViewById(R.id.tpwktime);
        TextView  tpwktime = merchantso.findViewById(R.id.wktimetx);
        TextView   tpwktimes = merchantso.findViewById(R.id.wktimetxs);

        tpwkweather = merchantso.findViewById(R.id.tpwkweather);
        TextView    wkweathertx = merchantso.findViewById(R.id.wkweathertx);
        tpwkwz = merchantso.findViewById(R.id.tpwkwz);
        TextView   wkaddresstx = merchantso.findViewById(R.id.wkaddresstx);
        tpwknotes = merchantso.findViewById(R.id.tpwknotes);
        TextView wknotestxs = merchantso.findViewById(R.id.wknotestx);


        //定位
        if (SharedUtil.getBoolean("wksetcklocation")) {
            shopLocationlp.setVisibility(View.VISIBLE);
        } else {
            shopLocationlp.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation")!=null){
            wklocationtc.setText(SharedUtil.getString("updatewklocation"));
        }else{
            wklocationtc.setText("纬度："+SharedUtil.getString("latitude")+"经度："+SharedUtil.getString("longitude"));
        }


        //时间
        if (SharedUtil.getBoolean("wksetcktime")) {
            shopList.setVisibility(View.VISIBLE);
        } else {
            shopList.setVisibility(View.GONE);
            // The hour text is hidden separately from shopList. When time is on, its visibility is
            // not touched, so it keeps the layout setting.
            tpwktimes.setVisibility(View.GONE);

        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                String  weekt =getweek(SharedUtil.getString("updatewktime"));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                tpwktime.setText(sdf.format(sdfs.parse(SharedUtil.getString("updatewktime")))+" "+weekt);
                SimpleDateFormat sdfss = new SimpleDateFormat("HH:mm");

                tpwktimes.setText(sdfss.format(sdfs.parse(SharedUtil.getString("updatewktime"))));

            }catch (ParseException e){
                e.printStackTrace();

            }

        } else {

                // Here getweek gets "yyyy-MM-dd", while the stored-value branch passes a full
                // timestamp.
                String  weekt =getweek(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                tpwktime.setText(format.format(new Date())+" "+weekt);

            SimpleDateFormat fr = new SimpleDateFormat("HH:mm");
            tpwktimes.setText(fr.format(new Date()));
        }

        //地址
        if (SharedUtil.getBoolean("wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());//设置地址

        //气候
        if (SharedUtil.getBoolean("wksetckweather")) {
            tpwkweather.setVisibility(View.VISIBLE);
        } else {
            tpwkweather.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather")!=null){
            wkweathertx.setText(SharedUtil.getString("updatewkweather"));
        }else{
            wkweathertx.setText(SharedUtil.getString("weather"));

        }
//备注
        if (SharedUtil.getBoolean("wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        String nostests = SharedUtil.getString("noteslist");
        if (nostests != null) {
            wknotestxs.setText(nostests);
        } else {
            wknotestxs.setText("备注");
        }

        return WaterMaskutil.createBitmapByView(context, merchantso);
    }
    /**
     * Builds the b2 watermark, which matches b1 except for the string passed to getweek when no
     * time is stored.
     */
    public static Bitmap getbtwkviewb2(Activity context) {
        View merchantso = LayoutInflater.from(context).inflate(R.layout.view_watermarkb2, null , false);

        //拿到合适的布局文件，然后加载，通过findViewById()去找到相应的View，同样能够通过不同的View的显示与隐藏来决定最终的展示效果


        //首先根据sharepreference 里面的参数设置水印中的各个值
        LinearLayout shopLocationlp,shopList,    tpwkwz,tpwkweather,tpwknotes;
        shopLocationlp = merchantso.findViewById(R.id.tpwkjw);
        TextView   wklocationtc = merchantso.findViewById(R.id.wklocationtc);
        shopList = merchantso.findViewById(R.id.tpwktime);
        TextView  tpwktime = merchantso.findViewById(R.id.wktimetx);
        TextView   tpwktimes = merchantso.findViewById(R.id.wktimetxs);

        tpwkweather = merchantso.findViewById(R.id.tpwkweather);
        TextView    wkweathertx = merchantso.findViewById(R.id.wkweathertx);
        tpwkwz = merchantso.findViewById(R.id.tpwkwz);
        TextView   wkaddresstx = merchantso.findViewById(R.id.wkaddresstx);
        tpwknotes = merchantso.findViewById(R.id.tpwknotes);
        TextView wknotestxs = merchantso.findViewById(R.id.wknotestx);


        //定位
        if (SharedUtil.getBoolean("wksetcklocation")) {
            shopLocationlp.setVisibility(View.VISIBLE);
        } else {
            shopLocationlp.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation")!=null){
            wklocationtc.setText(SharedUtil.getString("updatewklocation"));
        }else{
            wklocationtc.setText("纬度："+SharedUtil.getString("latitude")+"经度："+SharedUtil.getString("longitude"));
        }


        //时间
        if (SharedUtil.getBoolean("wksetcktime")) {
            shopList.setVisibility(View.VISIBLE);
        } else {
            shopList.setVisibility(View.GONE);
            tpwktimes.setVisibility(View.GONE);

        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                String  weekt =getweek(SharedUtil.getString("updatewktime"));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                tpwktime.setText(sdf.format(sdfs.parse(SharedUtil.getString("updatewktime")))+" "+weekt);
                SimpleDateFormat sdfss = new SimpleDateFormat("HH:mm");

                tpwktimes.setText(sdfss.format(sdfs.parse(SharedUtil.getString("updatewktime"))));
            }catch (ParseException e){
                e.printStackTrace();

            }

        } else {


                // Unlike b1, today is passed to getweek in the same "yyyy-MM-dd HH:mm:ss" shape as
                // the stored value.
                String  weekt =getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

                tpwktime.setText(format.format(new Date())+" "+weekt);

                SimpleDateFormat fr = new SimpleDateFormat("HH:mm");
                tpwktimes.setText(fr.format(new Date()));



        }
        //地址
        if (SharedUtil.getBoolean("wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());//设置地址

        //气候
        if (SharedUtil.getBoolean("wksetckweather")) {
            tpwkweather.setVisibility(View.VISIBLE);
        } else {
            tpwkweather.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather")!=null){
            wkweathertx.setText(SharedUtil.getString("updatewkweather"));
        }else{
            wkweathertx.setText(SharedUtil.getString("weather"));

        }
//备注
        if (SharedUtil.getBoolean("wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        String nostests = SharedUtil.getString("noteslist");
        if (nostests != null) {
            wknotestxs.setText(nostests);
        } else {
            wknotestxs.setText("备注");
        }

        return WaterMaskutil.createBitmapByView(context, merchantso);
    }
}
