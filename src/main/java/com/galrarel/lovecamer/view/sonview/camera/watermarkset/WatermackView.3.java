package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.sonview.camera.WaterMaskutil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static helpers that build watermark bitmaps from layouts, filling in location, time,
 * weather, address and notes fields from saved preferences.
 */
public class WatermackView {

    /**
     * Builds the b3 watermark from view_watermarkb3. Each field follows the same rule: a boolean
     * preference decides whether its row is shown, and an edited "update..." string, when present,
     * replaces the automatic value. The result reflects the preferences at the moment of the call.
     */
    public static Bitmap getbtwkviewb3(Activity mContext){
        // A new view is inflated on each call, so every visibility and text change below starts
        // from the layout's defaults. No state carries over between watermarks.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_watermarkb3, null, false);

        LinearLayout tpwkjw = (LinearLayout) view.findViewById(R.id.tpwkjw);
        TextView wklocationtc = (TextView) view.findViewById(R.id.wklocationtc);

        LinearLayout tpwktime = (LinearLayout) view.findViewById(R.id.tpwktime);
        TextView wktimetx = (TextView) view.findViewById(R.id.wktimetx);
        TextView wktimetxs = (TextView) view.findViewById(R.id.wktimetxs);

        LinearLayout tpwkweather = (LinearLayout) view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = (TextView) view.findViewById(R.id.wkweathertx);

        LinearLayout tpwkwz = (LinearLayout) view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) view.findViewById(R.id.wkaddresstx);

        LinearLayout tpwknotes = (LinearLayout) view.findViewById(R.id.tpwknotes);
        TextView wknotestx = (TextView) view.findViewById(R.id.wknotestx);


        // Visibility and content are set independently, so text is filled in even for rows that
        // end up hidden.
        if (SharedUtil.getBoolean("wksetcklocation")==true){
            tpwkjw.setVisibility(view.VISIBLE);
        }else {
            tpwkjw.setVisibility(view.GONE);
        }

        // An edited location saved under "updatewklocation" takes priority over the raw
        // coordinates.
        if (SharedUtil.getString("updatewklocation")!=null){
            wklocationtc.setText(SharedUtil.getString("updatewklocation")+"");
        }else {
            // With no edited location, the raw latitude and longitude are shown after their
            // labels. A missing value is concatenated as the text "null".
            wklocationtc.setText("纬度："+ SharedUtil.getString("latitude")+"经度："+SharedUtil.getString("longitude"));
        }

        if (SharedUtil.getBoolean("wksetcktime")==true){
            tpwktime.setVisibility(view.VISIBLE);
        }else {
            tpwktime.setVisibility(view.GONE);
            // Unlike the other rows, the time-of-day view is hidden on its own as well as through
            // tpwktime. It is never set back to visible, which holds only because every call
            // inflates a fresh view.
            wktimetxs.setVisibility(view.GONE);
        }

        if (SharedUtil.getString("updatewktime")!=null){

            try {
                // getweek runs before the parse. If the stored time is not in "yyyy-MM-dd
                // HH:mm:ss" form, the ParseException skips both setText calls and the two time
                // views keep the layout's own text. The bitmap is still built.
                String weeks=getweek(SharedUtil.getString("updatewktime")+"");
                // Parsing and reformatting both use the default time zone, so the wall-clock
                // values come through unchanged. Only the date part is kept here, and the week
                // text is appended after one space.
                wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")))+" "+weeks);
                // Keeps hours and minutes only. A stored "... 14:30:59" shows as "14:30", and the
                // seconds are dropped.
                wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }else {
            // The current time is first formatted to "yyyy-MM-dd HH:mm:ss" so that getweek
            // receives the same shape of string as the stored updatewktime.
            String weeks=getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())+"");
            wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date())+" "+weeks);
            wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new Date()));
        }

        if (SharedUtil.getBoolean("wksetckaddress")==true){
            tpwkwz.setVisibility(view.VISIBLE);
        }else {
            tpwkwz.setVisibility(view.GONE);
        }
        // The address text is set whether or not its row is shown.
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

        if (SharedUtil.getBoolean("wksetckweather")==true){
            tpwkweather.setVisibility(view.VISIBLE);
        }else {
            tpwkweather.setVisibility(view.GONE);
        }

        // An edited weather string takes priority over the automatic "weather" value.
        if (SharedUtil.getString("updatewkweather")!=null){
            wkweathertx.setText(SharedUtil.getString("updatewkweather")+"");
        }else {
            // With no edited weather, the stored "weather" value is shown. TextView treats a null
            // here as empty text.
            wkweathertx.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")==true){
            tpwknotes.setVisibility(view.VISIBLE);
        }else {
            tpwknotes.setVisibility(view.GONE);
        }
        // Saved notes take priority. Otherwise a fixed placeholder label is shown.
        if (SharedUtil.getString("noteslist")!=null){
            wknotestx.setText(SharedUtil.getString("noteslist")+"");
        }else {
            wknotestx.setText("备注");
        }

        // This must stay last. The bitmap is drawn from the view as it stands, so any field set
        // after this call would not appear in the watermark.
        Bitmap bitmap = WaterMaskutil.createBitmapByView(mContext, view);
        return bitmap;
    }

    /**
     * Same steps and preference keys as getbtwkviewb3, applied to view_watermarkb4.
     */
    public static Bitmap getbtwkviewb4(Activity mContext){
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_watermarkb4, null, false);

        LinearLayout tpwkjw = (LinearLayout) view.findViewById(R.id.tpwkjw);
        TextView wklocationtc = (TextView) view.findViewById(R.id.wklocationtc);

        LinearLayout tpwktime = (LinearLayout) view.findViewById(R.id.tpwktime);
        TextView wktimetx = (TextView) view.findViewById(R.id.wktimetx);
        TextView wktimetxs = (TextView) view.findViewById(R.id.wktimetxs);

        LinearLayout tpwkweather = (LinearLayout) view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = (TextView) view.findViewById(R.id.wkweathertx);

        LinearLayout tpwkwz = (LinearLayout) view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) view.findViewById(R.id.wkaddresstx);

        LinearLayout tpwknotes = (LinearLayout) view.findViewById(R.id.tpwknotes);
        TextView wknotestx = (TextView) view.findViewById(R.id.wknotestx);


        if (SharedUtil.getBoolean("wksetcklocation")==true){
            tpwkjw.setVisibility(view.VISIBLE);
        }else {
            tpwkjw.setVisibility(view.GONE);
        }

        if (SharedUtil.getString("updatewklocation")!=null){
            wklocationtc.setText(SharedUtil.getString("updatewklocation")+"");
        }else {
            wklocationtc.setText("纬度："+ SharedUtil.getString("latitude")+"经度："+SharedUtil.getString("longitude"));
        }

        if (SharedUtil.getBoolean("wksetcktime")==true){
            tpwktime.setVisibility(view.VISIBLE);
        }else {
            tpwktime.setVisibility(view.GONE);
            wktimetxs.setVisibility(view.GONE);
        }

        if (SharedUtil.getString("updatewktime")!=null){

            try {
                String weeks=getweek(SharedUtil.getString("updatewktime")+"");
                wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")))+" "+weeks);
                wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }else {
            String weeks=getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())+"");
            wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date())+" "+weeks);
            wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new Date()));
        }

        if (SharedUtil.getBoolean("wksetckaddress")==true){
            tpwkwz.setVisibility(view.VISIBLE);
        }else {
            tpwkwz.setVisibility(view.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

        if (SharedUtil.getBoolean("wksetckweather")==true){
            tpwkweather.setVisibility(view.VISIBLE);
        }else {
            tpwkweather.setVisibility(view.GONE);
        }

        if (SharedUtil.getString("updatewkweather")!=null){
            wkweathertx.setText(SharedUtil.getString("updatewkweather")+"");
        }else {
            wkweathertx.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")==true){
            tpwknotes.setVisibility(view.VISIBLE);
        }else {
            tpwknotes.setVisibility(view.GONE);
        }
        if (SharedUtil.getString("noteslist")!=null){
            wknotestx.setText(SharedUtil.getString("noteslist")+"");
        }else {
            wknotestx.setText("备注");
        }

        Bitmap bitmap = WaterMaskutil.createBitmapByView(mContext, view);
        return bitmap;
    }

    /**
     * Works like getbtwkviewb3 but over view_watermarkb5. The time of day is split into separate
     * hour, minute and second views, and a divider is shown only when at least one field is
     * switched on.
     */
    public static Bitmap getbtwkviewb5(Activity mContext){
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_watermarkb5, null, false);

        LinearLayout tpwkjw = (LinearLayout) view.findViewById(R.id.tpwkjw);
        TextView wklocationtc = (TextView) view.findViewById(R.id.wklocationtc);

        LinearLayout tpwktime = (LinearLayout) view.findViewById(R.id.tpwktime);
        TextView wktimetx = (TextView) view.findViewById(R.id.wktimetx);
        TextView wktimetxs1 = (TextView) view.findViewById(R.id.wktimetxs1);
        TextView wktimetxs2 = (TextView) view.findViewById(R.id.wktimetxs2);
        TextView wktimetxs3 = (TextView) view.findViewById(R.id.wktimetxs3);


        LinearLayout tpwkweather = (LinearLayout) view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = (TextView) view.findViewById(R.id.wkweathertx);

        LinearLayout tpwkwz = (LinearLayout) view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) view.findViewById(R.id.wkaddresstx);

        LinearLayout tpwknotes = (LinearLayout) view.findViewById(R.id.tpwknotes);
        TextView wknotestx = (TextView) view.findViewById(R.id.wknotestx);


        if (SharedUtil.getBoolean("wksetcklocation")==true){
            tpwkjw.setVisibility(view.VISIBLE);
        }else {
            tpwkjw.setVisibility(view.GONE);
        }

        if (SharedUtil.getString("updatewklocation")!=null){
            wklocationtc.setText(SharedUtil.getString("updatewklocation")+"");
        }else {
            wklocationtc.setText("纬度："+ SharedUtil.getString("latitude")+"经度："+SharedUtil.getString("longitude"));
        }

        if (SharedUtil.getBoolean("wksetcktime")==true){
            tpwktime.setVisibility(view.VISIBLE);
        }else {
            // Only the row is hidden here. The three time-part views are not hidden separately as
            // wktimetxs is in the other variants.
            tpwktime.setVisibility(view.GONE);
        }

        if (SharedUtil.getString("updatewktime")!=null){

            try {
                // On a ParseException the date view and all three time-part views keep the
                // layout's text, and the method still returns a bitmap.
                String weeks=getweek(SharedUtil.getString("updatewktime")+"");

                wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")))+" "+weeks);

                // hours, minutes and seconds go to three separate text views
                String[] timelg = new SimpleDateFormat("HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))).split(":");

                wktimetxs1.setText(timelg[0]);

                wktimetxs2.setText(timelg[1]);

                wktimetxs3.setText(timelg[2]);

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }else {
            String weeks=getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())+"");
            wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date())+" "+weeks);

            // This is the same three-way split as the stored branch, taken from the current clock
            // instead.
            String[] timelg = new SimpleDateFormat("HH:mm:ss").format(new Date()).split(":");

            wktimetxs1.setText(timelg[0]);

            wktimetxs2.setText(timelg[1]);

            wktimetxs3.setText(timelg[2]);

        }

        if (SharedUtil.getBoolean("wksetckaddress")==true){
            tpwkwz.setVisibility(view.VISIBLE);
        }else {
            tpwkwz.setVisibility(view.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

        if (SharedUtil.getBoolean("wksetckweather")==true){
            tpwkweather.setVisibility(view.VISIBLE);
        }else {
            tpwkweather.setVisibility(view.GONE);
        }

        if (SharedUtil.getString("updatewkweather")!=null){
            wkweathertx.setText(SharedUtil.getString("updatewkweather")+"");
        }else {
            wkweathertx.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")==true){
            tpwknotes.setVisibility(view.VISIBLE);
        }else {
            tpwknotes.setVisibility(view.GONE);
        }
        if (SharedUtil.getString("noteslist")!=null){
            wknotestx.setText(SharedUtil.getString("noteslist")+"");
        }else {
            wknotestx.setText("备注");
        }

        // The divider check rereads the same five switches used above. If any key name changes, it
        // must change here too, or the divider will disagree with the rows.
        View viewlin = (View) view.findViewById(R.id.viewlin);

        // the divider is hidden when every field is switched off
        if (SharedUtil.getBoolean("wksetcklocation")==false&&SharedUtil.getBoolean("wksetcktime")==false
                &&SharedUtil.getBoolean("wksetckweather")==false&&SharedUtil.getBoolean("wksetckaddress")==false&&SharedUtil.getBoolean("wksetcknotes")==false){
            viewlin.setVisibility(view.GONE);
        }else {
            viewlin.setVisibility(view.VISIBLE);
        }

        Bitmap bitmap = WaterMaskutil.createBitmapByView(mContext, view);
        return bitmap;
    }

    /**
     * Same steps and preference keys as getbtwkviewb3, applied to view_watermarkb6.
     */
    public static Bitmap getbtwkviewb6(Activity mContext){
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_watermarkb6, null, false);

        LinearLayout tpwkjw = (LinearLayout) view.findViewById(R.id.tpwkjw);
        TextView wklocationtc = (TextView) view.findViewById(R.id.wklocationtc);

        LinearLayout tpwktime = (LinearLayout) view.findViewById(R.id.tpwktime);
        TextView wktimetx = (TextView) view.findViewById(R.id.wktimetx);
        TextView wktimetxs = (TextView) view.findViewById(R.id.wktimetxs);

        LinearLayout tpwkweather = (LinearLayout) view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = (TextView) view.findViewById(R.id.wkweathertx);

        LinearLayout tpwkwz = (LinearLayout) view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) view.findViewById(R.id.wkaddresstx);

        LinearLayout tpwknotes = (LinearLayout) view.findViewById(R.id.tpwknotes);
        TextView wknotestx = (TextView) view.findViewById(R.id.wknotestx);


        if (SharedUtil.getBoolean("wksetcklocation")==true){
            tpwkjw.setVisibility(view.VISIBLE);
        }else {
            tpwkjw.setVisibility(view.GONE);
        }

        if (SharedUtil.getString("updatewklocation")!=null){
            wklocationtc.setText(SharedUtil.getString("updatewklocation")+"");
        }else {
            wklocationtc.setText("纬度："+ SharedUtil.getString("latitude")+"经度："+SharedUtil.getString("longitude"));
        }

        if (SharedUtil.getBoolean("wksetcktime")==true){
            tpwktime.setVisibility(view.VISIBLE);
        }else {
            tpwktime.setVisibility(view.GONE);
            wktimetxs.setVisibility(view.GONE);
        }

        if (SharedUtil.getString("updatewktime")!=null){

            try {
                String weeks=getweek(SharedUtil.getString("updatewktime")+"");
                wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")))+" "+weeks);
                wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }else {
            String weeks=getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())+"");
            wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date())+" "+weeks);
            wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new Date()));
        }

        if (SharedUtil.getBoolean("wksetckaddress")==true){
            tpwkwz.setVisibility(view.VISIBLE);
        }else {
            tpwkwz.setVisibility(view.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

        if (SharedUtil.getBoolean("wksetckweather")==true){
            tpwkweather.setVisibility(view.VISIBLE);
        }else {
            tpwkweather.setVisibility(view.GONE);
        }

        if (SharedUtil.getString("updatewkweather")!=null){
            wkweathertx.setText(SharedUtil.getString("updatewkweather")+"");
        }else {
            wkweathertx.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")==true){
            tpwknotes.setVisibility(view.VISIBLE);
        }else {
            tpwknotes.setVisibility(view.GONE);
        }
        if (SharedUtil.getString("noteslist")!=null){
            wknotestx.setText(SharedUtil.getString("noteslist")+"");
        }else {
            wknotestx.setText("备注");
        }

        Bitmap bitmap = WaterMaskutil.createBitmapByView(mContext, view);
        return bitmap;
    }

    /**
     * Same as getbtwkviewb3 over view_watermarkb7, plus the divider rule used in getbtwkviewb5.
     */
    public static Bitmap getbtwkviewb7(Activity mContext){
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_watermarkb7, null, false);

        LinearLayout tpwkjw = (LinearLayout) view.findViewById(R.id.tpwkjw);
        TextView wklocationtc = (TextView) view.findViewById(R.id.wklocationtc);

        LinearLayout tpwktime = (LinearLayout) view.findViewById(R.id.tpwktime);
        TextView wktimetx = (TextView) view.findViewById(R.id.wktimetx);
        TextView wktimetxs = (TextView) view.findViewById(R.id.wktimetxs);

        LinearLayout tpwkweather = (LinearLayout) view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = (TextView) view.findViewById(R.id.wkweathertx);

        LinearLayout tpwkwz = (LinearLayout) view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) view.findViewById(R.id.wkaddresstx);

        LinearLayout tpwknotes = (LinearLayout) view.findViewById(R.id.tpwknotes);
        TextView wknotestx = (TextView) view.findViewById(R.id.wknotestx);


        if (SharedUtil.getBoolean("wksetcklocation")==true){
            tpwkjw.setVisibility(view.VISIBLE);
        }else {
            tpwkjw.setVisibility(view.GONE);
        }

        if (SharedUtil.getString("updatewklocation")!=null){
            wklocationtc.setText(SharedUtil.getString("updatewklocation")+"");
        }else {
            wklocationtc.setText("纬度："+ SharedUtil.getString("latitude")+"经度："+SharedUtil.getString("longitude"));
        }

        if (SharedUtil.getBoolean("wksetcktime")==true){
            tpwktime.setVisibility(view.VISIBLE);
        }else {
            tpwktime.setVisibility(view.GONE);
            wktimetxs.setVisibility(view.GONE);
        }

        if (SharedUtil.getString("updatewktime")!=null){

            try {
                String weeks=getweek(SharedUtil.getString("updatewktime")+"");

                wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")))+" "+weeks);

                wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));


            } catch (ParseException e) {
                e.printStackTrace();
            }

        }else {
            String weeks=getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())+"");
            wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date())+" "+weeks);

            wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new Date()));

        }

        if (SharedUtil.getBoolean("wksetckaddress")==true){
            tpwkwz.setVisibility(view.VISIBLE);
        }else {
            tpwkwz.setVisibility(view.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

        if (SharedUtil.getBoolean("wksetckweather")==true){
            tpwkweather.setVisibility(view.VISIBLE);
        }else {
            tpwkweather.setVisibility(view.GONE);
        }

        if (SharedUtil.getString("updatewkweather")!=null){
            wkweathertx.setText(SharedUtil.getString("updatewkweather")+"");
        }else {
            wkweathertx.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")==true){
            tpwknotes.setVisibility(view.VISIBLE);
        }else {
            tpwknotes.setVisibility(view.GONE);
        }
        if (SharedUtil.getString("noteslist")!=null){
            wknotestx.setText(SharedUtil.getString("noteslist")+"");
        }else {
            wknotestx.setText("备注");
        }

        // This divider uses the same five-switch rule as getbtwkviewb5 and must be kept in step
        // with the visibility keys above.
        View viewlin = (View) view.findViewById(R.id.viewlin);

        // the divider is hidden when every field is switched off
        if (SharedUtil.getBoolean("wksetcklocation")==false&&SharedUtil.getBoolean("wksetcktime")==false
                &&SharedUtil.getBoolean("wksetckweather")==false&&SharedUtil.getBoolean("wksetckaddress")==false&&SharedUtil.getBoolean("wksetcknotes")==false){
            viewlin.setVisibility(view.GONE);
        }else {
            viewlin.setVisibility(view.VISIBLE);
        }

        Bitmap bitmap = WaterMaskutil.createBitmapByView(mContext, view);
        return bitmap;
    }
}
