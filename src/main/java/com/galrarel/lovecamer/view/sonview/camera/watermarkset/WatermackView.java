package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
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
 * Static helpers that inflate a watermark layout, fill its location, time, weather, address
 * and notes fields from saved preferences, and render the result to a Bitmap.
 */
public class WatermackView {

    //根据view得到bitmap 样式   1
    public static Bitmap getbtwkviewa1(Activity context) {
        /*
        把内容填充到水印布局中
         */
        //从xml中解析出view
        View viewwk = LayoutInflater.from(context).inflate(R.layout.view_watermarka1, null, false);
        // ------------------------------------- 定位 ----------------------------------------------------------------------------
        LinearLayout time1wk = (LinearLayout) viewwk.findViewById(R.id.tpwkjw);
        TextView timetxwk = (TextView) viewwk.findViewById(R.id.wklocationtc);
        // GONE, unlike INVISIBLE, removes the row from layout, so a hidden item leaves no blank
        // space in the rendered watermark. The row's text is still filled below either way.
        if (SharedUtil.getBoolean("wksetcklocation")) {
            time1wk.setVisibility(View.VISIBLE);
        } else {
            time1wk.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            // The raw stored text is set first and stays only when it has no comma. Otherwise the
            // next line overwrites it.
            timetxwk.setText("" + SharedUtil.getString("updatewklocation"));
            if (SharedUtil.getString("updatewklocation").contains(",")) {
                // With a comma, the first two comma-separated parts are shown on two labelled
                // lines. For example, "30.5,120.1" becomes "纬度：30.5" and "经度：120.1". Parts after
                // the second are dropped.
                timetxwk.setText("纬度：" + SharedUtil.getString("updatewklocation").split(",")[0] + "\n经度：" + SharedUtil.getString("updatewklocation").split(",")[1]);
            }
        } else {
            // This fallback is used only when no override location is stored. If "latitude" or
            // "longitude" is absent, string concatenation shows "null" in its place.
            timetxwk.setText("纬度：" + SharedUtil.getString("latitude") + "\n经度：" + SharedUtil.getString("longitude"));
        }
        // ------------------------------------- 时间 ----------------------------------------------------------------------------
        LinearLayout time3wk = (LinearLayout) viewwk.findViewById(R.id.tpwktime);
        TextView timetxwk2 = (TextView) viewwk.findViewById(R.id.wktimetx);

        // Each visibility flag is read fresh on every call, so a changed setting takes effect on
        // the next render with no cached state.
        if (SharedUtil.getBoolean("wksetcktime")) {
            time3wk.setVisibility(View.VISIBLE);
        } else {
            time3wk.setVisibility(View.GONE);
        }
        // A stored "updatewktime" takes priority over the current clock, so a user-edited time is
        // kept across renders. Without it, every render shows the moment of rendering.
        if (SharedUtil.getString("updatewktime") != null) {
            timetxwk2.setText("" + SharedUtil.getString("updatewktime"));
        } else {
            // The displayed fallback has two spaces between date and time. It is only displayed,
            // never stored, so it does not have to match the single-space pattern that style 5
            // parses.
            timetxwk2.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(new Date()));
        }

        // ------------------------------------- 地址 ----------------------------------------------------------------------------
        LinearLayout wkweizhi = (LinearLayout) viewwk.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) viewwk.findViewById(R.id.wkaddresstx);

        if (SharedUtil.getBoolean("wksetckaddress")) {
            wkweizhi.setVisibility(View.VISIBLE);
        } else {
            wkweizhi.setVisibility(View.GONE);
        }
        // The address always comes from Editwatermarkb1Activity.getaddresnew(), with no
        // stored-override check and no local fallback. It is filled even when the row is hidden.
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        // ------------------------------------- 天气 ----------------------------------------------------------------------------
        LinearLayout time2wk = (LinearLayout) viewwk.findViewById(R.id.tpwkweather);
        TextView timetxwk3 = (TextView) viewwk.findViewById(R.id.wkweathertx);

        if (SharedUtil.getBoolean("wksetckweather")) {
            time2wk.setVisibility(View.VISIBLE);
        } else {
            time2wk.setVisibility(View.GONE);
        }
        // The "updatewk" keys act as user overrides. The plain keys ("weather", "latitude",
        // "longitude") are used only when no override is stored.
        if (SharedUtil.getString("updatewkweather") != null) {
            timetxwk3.setText("" + SharedUtil.getString("updatewkweather"));
        } else {
            // Without an override, the value under "weather" is passed to the view unchanged.
            // There is no text default here, unlike the notes row.
            timetxwk3.setText(SharedUtil.getString("weather"));
        }
        // ------------------------------------- 备注 ----------------------------------------------------------------------------
        LinearLayout timewkbz1 = (LinearLayout) viewwk.findViewById(R.id.tpwknotes);
        TextView timetxwkbz2 = (TextView) viewwk.findViewById(R.id.wknotestx);

        if (SharedUtil.getBoolean("wksetcknotes")) {
            timewkbz1.setVisibility(View.VISIBLE);
        } else {
            timewkbz1.setVisibility(View.GONE);
        }
        // The notes text is whatever single string is stored under "noteslist". It is shown as one
        // string without further splitting.
        if (SharedUtil.getString("noteslist") != null) {
            timetxwkbz2.setText("" + SharedUtil.getString("noteslist"));
        } else {
            // This default notes label is only displayed and is not written back to preferences,
            // so the key stays unset.
            timetxwkbz2.setText("备注");
        }

        //将自定义的view转为bitmap
        Bitmap bittwk = WaterMaskutil.createBitmapByView(context, viewwk);
        // Width and height are concatenated without a separator. For example, a 720 by 240 bitmap
        // logs "720240".
        Log.d("print", ">>>>-----xxx--q----1-->" + bittwk.getWidth() + bittwk.getHeight());
        return bittwk;
    }

    //根据view得到bitmap 样式   2
    public static Bitmap getbtwkviewa2(Activity context) {
        /*
        把内容填充到水印布局中
         */
        //从xml中解析出view
        View viewwk = LayoutInflater.from(context).inflate(R.layout.view_watermarka2, null, false);
        // ------------------------------------- 定位 ----------------------------------------------------------------------------
        LinearLayout time1wk = (LinearLayout) viewwk.findViewById(R.id.tpwkjw);
        TextView timetxwk = (TextView) viewwk.findViewById(R.id.wklocationtc);
        if (SharedUtil.getBoolean("wksetcklocation")) {
            time1wk.setVisibility(View.VISIBLE);
        } else {
            time1wk.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            // Unlike style 1, styles 2 to 5 show a stored location as-is, with no comma splitting
            // and no line break.
            timetxwk.setText("" + SharedUtil.getString("updatewklocation"));
        } else {
            // The fallback puts latitude and longitude on one line with no separator. If either
            // key is missing, Java string concatenation inserts the text "null".
            timetxwk.setText("纬度：" + SharedUtil.getString("latitude") + "经度：" + SharedUtil.getString("longitude"));
        }
        // ------------------------------------- 时间 ----------------------------------------------------------------------------
        LinearLayout time3wk = (LinearLayout) viewwk.findViewById(R.id.tpwktime);
        TextView timetxwk2 = (TextView) viewwk.findViewById(R.id.wktimetx);
        if (SharedUtil.getBoolean("wksetcktime")) {
            time3wk.setVisibility(View.VISIBLE);
        } else {
            time3wk.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            timetxwk2.setText("" + SharedUtil.getString("updatewktime"));
        } else {
            timetxwk2.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(new Date()));
        }

        // ------------------------------------- 地址 ----------------------------------------------------------------------------
        LinearLayout wkweizhi = (LinearLayout) viewwk.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) viewwk.findViewById(R.id.wkaddresstx);

        if (SharedUtil.getBoolean("wksetckaddress")) {
            wkweizhi.setVisibility(View.VISIBLE);
        } else {
            wkweizhi.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        // ------------------------------------- 天气 ----------------------------------------------------------------------------
        LinearLayout time2wk = (LinearLayout) viewwk.findViewById(R.id.tpwkweather);
        TextView timetxwk3 = (TextView) viewwk.findViewById(R.id.wkweathertx);
        if (SharedUtil.getBoolean("wksetckweather")) {
            time2wk.setVisibility(View.VISIBLE);
        } else {
            time2wk.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            timetxwk3.setText("" + SharedUtil.getString("updatewkweather"));
        } else {
            timetxwk3.setText(SharedUtil.getString("weather"));
        }
        // ------------------------------------- 备注 ----------------------------------------------------------------------------
        LinearLayout timewkbz1 = (LinearLayout) viewwk.findViewById(R.id.tpwknotes);
        TextView timetxwkbz2 = (TextView) viewwk.findViewById(R.id.wknotestx);
        if (SharedUtil.getBoolean("wksetcknotes")) {
            timewkbz1.setVisibility(View.VISIBLE);
        } else {
            timewkbz1.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("noteslist") != null) {
            timetxwkbz2.setText("" + SharedUtil.getString("noteslist"));
        } else {
            timetxwkbz2.setText("备注");
        }

        //将自定义的view转为bitmap
        Bitmap bittwk = WaterMaskutil.createBitmapByView(context, viewwk);
        Log.d("print", ">>>>-----xxx--q----1-->" + bittwk.getWidth() + bittwk.getHeight());
        return bittwk;
    }

    //根据view得到bitmap 样式   3
    public static Bitmap getbtwkviewa3(Activity context) {
        /*
        把内容填充到水印布局中
         */
        //从xml中解析出view
        View viewwk = LayoutInflater.from(context).inflate(R.layout.view_watermarka3, null, false);
        // ------------------------------------- 定位 ----------------------------------------------------------------------------
        LinearLayout time1wk = (LinearLayout) viewwk.findViewById(R.id.tpwkjw);
        TextView timetxwk = (TextView) viewwk.findViewById(R.id.wklocationtc);
        if (SharedUtil.getBoolean("wksetcklocation")) {
            time1wk.setVisibility(View.VISIBLE);
        } else {
            time1wk.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            timetxwk.setText("" + SharedUtil.getString("updatewklocation"));
        } else {
            timetxwk.setText("纬度：" + SharedUtil.getString("latitude") + "经度：" + SharedUtil.getString("longitude"));
        }
        // ------------------------------------- 时间 ----------------------------------------------------------------------------
        LinearLayout time3wk = (LinearLayout) viewwk.findViewById(R.id.tpwktime);
        TextView timetxwk2 = (TextView) viewwk.findViewById(R.id.wktimetx);
        if (SharedUtil.getBoolean("wksetcktime")) {
            time3wk.setVisibility(View.VISIBLE);
        } else {
            time3wk.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            timetxwk2.setText("" + SharedUtil.getString("updatewktime"));
        } else {
            timetxwk2.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(new Date()));
        }

        // ------------------------------------- 地址 ----------------------------------------------------------------------------
        LinearLayout wkweizhi = (LinearLayout) viewwk.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) viewwk.findViewById(R.id.wkaddresstx);

        if (SharedUtil.getBoolean("wksetckaddress")) {
            wkweizhi.setVisibility(View.VISIBLE);
        } else {
            wkweizhi.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        // ------------------------------------- 天气 ----------------------------------------------------------------------------
        LinearLayout time2wk = (LinearLayout) viewwk.findViewById(R.id.tpwkweather);
        TextView timetxwk3 = (TextView) viewwk.findViewById(R.id.wkweathertx);
        if (SharedUtil.getBoolean("wksetckweather")) {
            time2wk.setVisibility(View.VISIBLE);
        } else {
            time2wk.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            timetxwk3.setText("" + SharedUtil.getString("updatewkweather"));
        } else {
            timetxwk3.setText(SharedUtil.getString("weather"));
        }
        // ------------------------------------- 备注 ----------------------------------------------------------------------------
        LinearLayout timewkbz1 = (LinearLayout) viewwk.findViewById(R.id.tpwknotes);
        TextView timetxwkbz2 = (TextView) viewwk.findViewById(R.id.wknotestx);

        if (SharedUtil.getBoolean("wksetcknotes")) {
            timewkbz1.setVisibility(View.VISIBLE);
        } else {
            timewkbz1.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("noteslist") != null) {
            timetxwkbz2.setText("" + SharedUtil.getString("noteslist"));
        } else {
            timetxwkbz2.setText("备注");
        }

        // ------------------------------------- 标题 ----------------------------------------------------------------------------
        LinearLayout wktitle = (LinearLayout) viewwk.findViewById(R.id.tpwktitle);
        TextView wktitletx = (TextView) viewwk.findViewById(R.id.wktitletx);

        // The title row exists only in style 3. Its visibility is controlled by its own
        // "wksetcktitle" flag.
        if (SharedUtil.getBoolean("wksetcktitle")) {
            wktitle.setVisibility(View.VISIBLE);
        } else {
            wktitle.setVisibility(View.GONE);
        }
        // Styles 3 and 4 share the same field ids for the other rows. Only the title key
        // "updatewktitla3" is specific to style 3.
        if (SharedUtil.getString("updatewktitla3") != null) {
            wktitletx.setText("" + SharedUtil.getString("updatewktitla3"));
        } else {
            // Only style 3 writes its default back to preferences. After the first render without
            // a title, "updatewktitla3" holds the default, and later calls take the first branch.
            SharedUtil.putString("updatewktitla3", "记录每天好心情");
            wktitletx.setText("" + SharedUtil.getString("updatewktitla3"));
        }
        //将自定义的view转为bitmap
        Bitmap bittwk = WaterMaskutil.createBitmapByView(context, viewwk);
        Log.d("print", ">>>>-----xxx--q----1-->" + bittwk.getWidth() + bittwk.getHeight());
        return bittwk;
    }

    //根据view得到bitmap 样式   4
    public static Bitmap getbtwkviewa4(Activity context) {
        /*
        把内容填充到水印布局中
         */
        //从xml中解析出view
        View viewwk = LayoutInflater.from(context).inflate(R.layout.view_watermarka4, null, false);
        // ------------------------------------- 定位 ----------------------------------------------------------------------------
        LinearLayout time1wk = (LinearLayout) viewwk.findViewById(R.id.tpwkjw);
        TextView timetxwk = (TextView) viewwk.findViewById(R.id.wklocationtc);
        if (SharedUtil.getBoolean("wksetcklocation")) {
            time1wk.setVisibility(View.VISIBLE);
        } else {
            time1wk.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            timetxwk.setText("" + SharedUtil.getString("updatewklocation"));
        } else {
            timetxwk.setText("纬度：" + SharedUtil.getString("latitude") + "经度：" + SharedUtil.getString("longitude"));
        }
        // ------------------------------------- 时间 ----------------------------------------------------------------------------
        LinearLayout time3wk = (LinearLayout) viewwk.findViewById(R.id.tpwktime);
        TextView timetxwk2 = (TextView) viewwk.findViewById(R.id.wktimetx);
        if (SharedUtil.getBoolean("wksetcktime")) {
            time3wk.setVisibility(View.VISIBLE);
        } else {
            time3wk.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            timetxwk2.setText("" + SharedUtil.getString("updatewktime"));
        } else {
            timetxwk2.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(new Date()));
        }

        // ------------------------------------- 地址 ----------------------------------------------------------------------------
        LinearLayout wkweizhi = (LinearLayout) viewwk.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) viewwk.findViewById(R.id.wkaddresstx);

        if (SharedUtil.getBoolean("wksetckaddress")) {
            wkweizhi.setVisibility(View.VISIBLE);
        } else {
            wkweizhi.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        // ------------------------------------- 天气 ----------------------------------------------------------------------------
        LinearLayout time2wk = (LinearLayout) viewwk.findViewById(R.id.tpwkweather);
        TextView timetxwk3 = (TextView) viewwk.findViewById(R.id.wkweathertx);
        if (SharedUtil.getBoolean("wksetckweather")) {
            time2wk.setVisibility(View.VISIBLE);
        } else {
            time2wk.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            timetxwk3.setText("" + SharedUtil.getString("updatewkweather"));
        } else {
            timetxwk3.setText(SharedUtil.getString("weather"));
        }
        // ------------------------------------- 备注 ----------------------------------------------------------------------------
        LinearLayout timewkbz1 = (LinearLayout) viewwk.findViewById(R.id.tpwknotes);
        TextView timetxwkbz2 = (TextView) viewwk.findViewById(R.id.wknotestx);
        if (SharedUtil.getBoolean("wksetcknotes")) {
            timewkbz1.setVisibility(View.VISIBLE);
        } else {
            timewkbz1.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("noteslist") != null) {
            timetxwkbz2.setText("" + SharedUtil.getString("noteslist"));
        } else {
            timetxwkbz2.setText("备注");
        }

        //将自定义的view转为bitmap
        Bitmap bittwk = WaterMaskutil.createBitmapByView(context, viewwk);
        Log.d("print", ">>>>-----xxx--q----1-->" + bittwk.getWidth() + bittwk.getHeight());
        return bittwk;
    }

    //根据view得到bitmap 样式   5
    public static Bitmap getbtwkviewa5(Activity context) {
        /*
        把内容填充到水印布局中
         */
        //从xml中解析出view
        View viewwk = LayoutInflater.from(context).inflate(R.layout.view_watermarka5, null, false);
        // ------------------------------------- 定位 ----------------------------------------------------------------------------
        LinearLayout time1wk = (LinearLayout) viewwk.findViewById(R.id.tpwkjw);
        TextView timetxwk = (TextView) viewwk.findViewById(R.id.wklocationtc);
        if (SharedUtil.getBoolean("wksetcklocation")) {
            time1wk.setVisibility(View.VISIBLE);
        } else {
            time1wk.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            timetxwk.setText("" + SharedUtil.getString("updatewklocation"));
        } else {
            timetxwk.setText("纬度：" + SharedUtil.getString("latitude") + "经度：" + SharedUtil.getString("longitude"));
        }
        // ------------------------------------- 时间 ----------------------------------------------------------------------------
        LinearLayout time3wk = (LinearLayout) viewwk.findViewById(R.id.tpwktime);
        TextView timetxwk2 = (TextView) viewwk.findViewById(R.id.wktimetx);
        // Only style 5 splits the time into separate date, hour, minute and second views. Its
        // layout must contain all four ids.
        TextView timetxwk2s = (TextView) viewwk.findViewById(R.id.wktimetxs);
        TextView timetxwk2ss = (TextView) viewwk.findViewById(R.id.wktimetxss);
        TextView timetxwk2sss = (TextView) viewwk.findViewById(R.id.wktimetxsss);
        if (SharedUtil.getBoolean("wksetcktime")) {
            time3wk.setVisibility(View.VISIBLE);
        } else {
            time3wk.setVisibility(View.GONE);
        }

        // 日期、时、分、秒分别显示
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                // Style 5 parses the stored time with a single space between date and time, so
                // "updatewktime" must be exactly "yyyy-MM-dd HH:mm:ss" here. Styles 1 to 4 show it
                // as stored text and accept any format. For example, "2020-01-02 08:09:10" fills
                // the four fields with "2020-01-02", "08", "09" and "10".
                timetxwk2.setText("" + new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
                timetxwk2s.setText("" + new SimpleDateFormat("HH").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
                timetxwk2ss.setText("" + new SimpleDateFormat("mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
                timetxwk2sss.setText("" + new SimpleDateFormat("ss").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
            } catch (ParseException e) {
                // If the stored time does not parse, no field is set, and all four keep whatever
                // text the layout gives them. The watermark is still rendered.
                e.printStackTrace();
            }

        } else {
            // With no stored time, the date, hour, minute and second each come from their own call
            // to new Date().
            timetxwk2.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            timetxwk2s.setText(new SimpleDateFormat("HH").format(new Date()));
            timetxwk2ss.setText(new SimpleDateFormat("mm").format(new Date()));
            timetxwk2sss.setText(new SimpleDateFormat("ss").format(new Date()));
        }

        // ------------------------------------- 地址 ----------------------------------------------------------------------------
        LinearLayout wkweizhi = (LinearLayout) viewwk.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) viewwk.findViewById(R.id.wkaddresstx);

        if (SharedUtil.getBoolean("wksetckaddress")) {
            wkweizhi.setVisibility(View.VISIBLE);
        } else {
            wkweizhi.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        // ------------------------------------- 天气 ----------------------------------------------------------------------------
        LinearLayout time2wk = (LinearLayout) viewwk.findViewById(R.id.tpwkweather);
        TextView timetxwk3 = (TextView) viewwk.findViewById(R.id.wkweathertx);
        if (SharedUtil.getBoolean("wksetckweather")) {
            time2wk.setVisibility(View.VISIBLE);
        } else {
            time2wk.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            timetxwk3.setText("" + SharedUtil.getString("updatewkweather"));
        } else {
            timetxwk3.setText(SharedUtil.getString("weather"));
        }
        // ------------------------------------- 备注 ----------------------------------------------------------------------------
        LinearLayout timewkbz1 = (LinearLayout) viewwk.findViewById(R.id.tpwknotes);
        TextView timetxwkbz2 = (TextView) viewwk.findViewById(R.id.wknotestx);
        if (SharedUtil.getBoolean("wksetcknotes")) {
            timewkbz1.setVisibility(View.VISIBLE);
        } else {
            timewkbz1.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("noteslist") != null) {
            timetxwkbz2.setText("" + SharedUtil.getString("noteslist"));
        } else {
            timetxwkbz2.setText("备注");
        }

        //将自定义的view转为bitmap
        Bitmap bittwk = WaterMaskutil.createBitmapByView(context, viewwk);
        Log.d("print", ">>>>-----xxx--q----1-->" + bittwk.getWidth() + bittwk.getHeight());
        return bittwk;
    }

}
