package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import java.util.Calendar;
import java.util.Date;

/**
 * 水印View
 * 名称：水印view  Name
 * 水印view *
 *
 * Static helpers that inflate a watermark layout, fill its location, time, weather, address
 * and notes fields from saved preferences, and render the result to a Bitmap.
 *
 * Static helpers that build watermark bitmaps from layouts, filling in location, time,
 * weather, address and notes fields from saved preferences.
 *
 * Watermark builder for the camera. Builds the watermark bitmaps for several layouts
 * by reading saved settings and filling location, time, weather, address, notes and
 * construction fields.
 *
 * Builders that inflate a watermark layout, fill its text fields and show or hide
 * its rows from saved settings, then return the result as a bitmap.
 *
 * Static builders that each inflate one watermark layout, fill its rows from values kept in
 * SharedUtil, and return the result as a Bitmap. Every call inflates a fresh view, so the only
 * state carried between calls is what sits in SharedUtil.
 *
 * Renders each watermark template off-screen and snapshots it into a Bitmap; every method reads
 * SharedUtil at call time, so the image reflects the settings as they are at that moment.
 *
 * Builds watermark bitmaps from saved settings and the current time.
 *
 * Builds watermark bitmaps from the saved watermark settings.
 *
 * Each method inflates a fresh layout, fills it from values stored in SharedUtil, and renders it
 * to a Bitmap through WaterMaskutil. No view is kept between calls, so every call rereads the
 * current settings. Some methods also write defaults back into SharedUtil the first time a key is
 * missing.
 *
 * Builds watermark bitmaps for templates f3 to f6. Each template inflates its own layout, fills
 * each row from SharedUtil values, falls back to or saves defaults, and renders the result to a
 * Bitmap.
 *
 * Builds watermark bitmaps for several templates. Each method inflates its own layout, shows or
 * hides rows from stored boolean flags, and fills the text from stored strings. The strings for
 * title, content, person and unit are persisted with a default the first time they are missing.
 *
 * Watermark bitmap builders: each inflates a layout, fills or hides its fields
 * from stored preferences, and renders the result to a bitmap.
 *
 * Builds watermark bitmaps for the h6 to h9 layouts. Each builder reads its show/hide flags and
 * field texts from SharedUtil. Some missing texts get a default that is written back, so the
 * settings screen and later calls read the same value. The filled view is then handed to
 * WaterMaskutil.createBitmapByView.
 *
 * Holds one static launcher, so callers use it without creating an instance. Each stored watermark
 * category maps to a single editor activity, and the numbered variants of a category share that
 * editor.
 *
 * Static helper with no state of its own. Each supported watermark name maps to exactly one
 * builder method, and several names may map to the same builder. Adding a name to a category needs
 * a new case label here, or that name falls through to default and shows nothing new.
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
        LinearLayout time1wk = viewwk.findViewById(R.id.tpwkjw);
        TextView timetxwk = viewwk.findViewById(R.id.wklocationtc);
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
        LinearLayout time3wk = viewwk.findViewById(R.id.tpwktime);
        TextView timetxwk2 = viewwk.findViewById(R.id.wktimetx);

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
        LinearLayout wkweizhi = viewwk.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = viewwk.findViewById(R.id.wkaddresstx);

        if (SharedUtil.getBoolean("wksetckaddress")) {
            wkweizhi.setVisibility(View.VISIBLE);
        } else {
            wkweizhi.setVisibility(View.GONE);
        }
        // The address always comes from Editwatermarkb1Activity.getaddresnew(), with no
        // stored-override check and no local fallback. It is filled even when the row is hidden.
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        // ------------------------------------- 天气 ----------------------------------------------------------------------------
        LinearLayout time2wk = viewwk.findViewById(R.id.tpwkweather);
        TextView timetxwk3 = viewwk.findViewById(R.id.wkweathertx);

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
        LinearLayout timewkbz1 = viewwk.findViewById(R.id.tpwknotes);
        TextView timetxwkbz2 = viewwk.findViewById(R.id.wknotestx);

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
        LinearLayout time1wk = viewwk.findViewById(R.id.tpwkjw);
        TextView timetxwk = viewwk.findViewById(R.id.wklocationtc);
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
        LinearLayout time3wk = viewwk.findViewById(R.id.tpwktime);
        TextView timetxwk2 = viewwk.findViewById(R.id.wktimetx);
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
        LinearLayout wkweizhi = viewwk.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = viewwk.findViewById(R.id.wkaddresstx);

        if (SharedUtil.getBoolean("wksetckaddress")) {
            wkweizhi.setVisibility(View.VISIBLE);
        } else {
            wkweizhi.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        // ------------------------------------- 天气 ----------------------------------------------------------------------------
        LinearLayout time2wk = viewwk.findViewById(R.id.tpwkweather);
        TextView timetxwk3 = viewwk.findViewById(R.id.wkweathertx);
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
        LinearLayout timewkbz1 = viewwk.findViewById(R.id.tpwknotes);
        TextView timetxwkbz2 = viewwk.findViewById(R.id.wknotestx);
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
        LinearLayout time1wk = viewwk.findViewById(R.id.tpwkjw);
        TextView timetxwk = viewwk.findViewById(R.id.wklocationtc);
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
        LinearLayout time3wk = viewwk.findViewById(R.id.tpwktime);
        TextView timetxwk2 = viewwk.findViewById(R.id.wktimetx);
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
        LinearLayout wkweizhi = viewwk.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = viewwk.findViewById(R.id.wkaddresstx);

        if (SharedUtil.getBoolean("wksetckaddress")) {
            wkweizhi.setVisibility(View.VISIBLE);
        } else {
            wkweizhi.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        // ------------------------------------- 天气 ----------------------------------------------------------------------------
        LinearLayout time2wk = viewwk.findViewById(R.id.tpwkweather);
        TextView timetxwk3 = viewwk.findViewById(R.id.wkweathertx);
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
        LinearLayout timewkbz1 = viewwk.findViewById(R.id.tpwknotes);
        TextView timetxwkbz2 = viewwk.findViewById(R.id.wknotestx);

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
        LinearLayout wktitle = viewwk.findViewById(R.id.tpwktitle);
        TextView wktitletx = viewwk.findViewById(R.id.wktitletx);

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
        LinearLayout time1wk = viewwk.findViewById(R.id.tpwkjw);
        TextView timetxwk = viewwk.findViewById(R.id.wklocationtc);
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
        LinearLayout time3wk = viewwk.findViewById(R.id.tpwktime);
        TextView timetxwk2 = viewwk.findViewById(R.id.wktimetx);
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
        LinearLayout wkweizhi = viewwk.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = viewwk.findViewById(R.id.wkaddresstx);

        if (SharedUtil.getBoolean("wksetckaddress")) {
            wkweizhi.setVisibility(View.VISIBLE);
        } else {
            wkweizhi.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        // ------------------------------------- 天气 ----------------------------------------------------------------------------
        LinearLayout time2wk = viewwk.findViewById(R.id.tpwkweather);
        TextView timetxwk3 = viewwk.findViewById(R.id.wkweathertx);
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
        LinearLayout timewkbz1 = viewwk.findViewById(R.id.tpwknotes);
        TextView timetxwkbz2 = viewwk.findViewById(R.id.wknotestx);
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
        LinearLayout time1wk = viewwk.findViewById(R.id.tpwkjw);
        TextView timetxwk = viewwk.findViewById(R.id.wklocationtc);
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
        LinearLayout time3wk = viewwk.findViewById(R.id.tpwktime);
        TextView timetxwk2 = viewwk.findViewById(R.id.wktimetx);
        // Only style 5 splits the time into separate date, hour, minute and second views. Its
        // layout must contain all four ids.
        TextView timetxwk2s = viewwk.findViewById(R.id.wktimetxs);
        TextView timetxwk2ss = viewwk.findViewById(R.id.wktimetxss);
        TextView timetxwk2sss = viewwk.findViewById(R.id.wktimetxsss);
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
        LinearLayout wkweizhi = viewwk.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = viewwk.findViewById(R.id.wkaddresstx);

        if (SharedUtil.getBoolean("wksetckaddress")) {
            wkweizhi.setVisibility(View.VISIBLE);
        } else {
            wkweizhi.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        // ------------------------------------- 天气 ----------------------------------------------------------------------------
        LinearLayout time2wk = viewwk.findViewById(R.id.tpwkweather);
        TextView timetxwk3 = viewwk.findViewById(R.id.wkweathertx);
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
        LinearLayout timewkbz1 = viewwk.findViewById(R.id.tpwknotes);
        TextView timetxwkbz2 = viewwk.findViewById(R.id.wknotestx);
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

    /**
     * Builds the b3 watermark from view_watermarkb3. Each field follows the same rule: a boolean
     * preference decides whether its row is shown, and an edited "update..." string, when present,
     * replaces the automatic value. The result reflects the preferences at the moment of the call.
     */
    public static Bitmap getbtwkviewb3(Activity mContext){
        // A new view is inflated on each call, so every visibility and text change below starts
        // from the layout's defaults. No state carries over between watermarks.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_watermarkb3, null, false);

        LinearLayout tpwkjw = view.findViewById(R.id.tpwkjw);
        TextView wklocationtc = view.findViewById(R.id.wklocationtc);

        LinearLayout tpwktime = view.findViewById(R.id.tpwktime);
        TextView wktimetx = view.findViewById(R.id.wktimetx);
        TextView wktimetxs = view.findViewById(R.id.wktimetxs);

        LinearLayout tpwkweather = view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = view.findViewById(R.id.wkweathertx);

        LinearLayout tpwkwz = view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);

        LinearLayout tpwknotes = view.findViewById(R.id.tpwknotes);
        TextView wknotestx = view.findViewById(R.id.wknotestx);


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
        return WaterMaskutil.createBitmapByView(mContext, view);
    }

    /**
     * Same steps and preference keys as getbtwkviewb3, applied to view_watermarkb4.
     */
    public static Bitmap getbtwkviewb4(Activity mContext){
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_watermarkb4, null, false);

        LinearLayout tpwkjw = view.findViewById(R.id.tpwkjw);
        TextView wklocationtc = view.findViewById(R.id.wklocationtc);

        LinearLayout tpwktime = view.findViewById(R.id.tpwktime);
        TextView wktimetx = view.findViewById(R.id.wktimetx);
        TextView wktimetxs = view.findViewById(R.id.wktimetxs);

        LinearLayout tpwkweather = view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = view.findViewById(R.id.wkweathertx);

        LinearLayout tpwkwz = view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);

        LinearLayout tpwknotes = view.findViewById(R.id.tpwknotes);
        TextView wknotestx = view.findViewById(R.id.wknotestx);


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

        return WaterMaskutil.createBitmapByView(mContext, view);
    }

    /**
     * Works like getbtwkviewb3 but over view_watermarkb5. The time of day is split into separate
     * hour, minute and second views, and a divider is shown only when at least one field is
     * switched on.
     */
    public static Bitmap getbtwkviewb5(Activity mContext){
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_watermarkb5, null, false);

        LinearLayout tpwkjw = view.findViewById(R.id.tpwkjw);
        TextView wklocationtc = view.findViewById(R.id.wklocationtc);

        LinearLayout tpwktime = view.findViewById(R.id.tpwktime);
        TextView wktimetx = view.findViewById(R.id.wktimetx);
        TextView wktimetxs1 = view.findViewById(R.id.wktimetxs1);
        TextView wktimetxs2 = view.findViewById(R.id.wktimetxs2);
        TextView wktimetxs3 = view.findViewById(R.id.wktimetxs3);


        LinearLayout tpwkweather = view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = view.findViewById(R.id.wkweathertx);

        LinearLayout tpwkwz = view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);

        LinearLayout tpwknotes = view.findViewById(R.id.tpwknotes);
        TextView wknotestx = view.findViewById(R.id.wknotestx);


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
        View viewlin = view.findViewById(R.id.viewlin);

        // the divider is hidden when every field is switched off
        if (SharedUtil.getBoolean("wksetcklocation")==false&&SharedUtil.getBoolean("wksetcktime")==false
                &&SharedUtil.getBoolean("wksetckweather")==false&&SharedUtil.getBoolean("wksetckaddress")==false&&SharedUtil.getBoolean("wksetcknotes")==false){
            viewlin.setVisibility(view.GONE);
        }else {
            viewlin.setVisibility(view.VISIBLE);
        }

        return WaterMaskutil.createBitmapByView(mContext, view);
    }

    /**
     * Same steps and preference keys as getbtwkviewb3, applied to view_watermarkb6.
     */
    public static Bitmap getbtwkviewb6(Activity mContext){
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_watermarkb6, null, false);

        LinearLayout tpwkjw = view.findViewById(R.id.tpwkjw);
        TextView wklocationtc = view.findViewById(R.id.wklocationtc);

        LinearLayout tpwktime = view.findViewById(R.id.tpwktime);
        TextView wktimetx = view.findViewById(R.id.wktimetx);
        TextView wktimetxs = view.findViewById(R.id.wktimetxs);

        LinearLayout tpwkweather = view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = view.findViewById(R.id.wkweathertx);

        LinearLayout tpwkwz = view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);

        LinearLayout tpwknotes = view.findViewById(R.id.tpwknotes);
        TextView wknotestx = view.findViewById(R.id.wknotestx);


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

        return WaterMaskutil.createBitmapByView(mContext, view);
    }

    /**
     * Same as getbtwkviewb3 over view_watermarkb7, plus the divider rule used in getbtwkviewb5.
     */
    public static Bitmap getbtwkviewb7(Activity mContext){
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_watermarkb7, null, false);

        LinearLayout tpwkjw = view.findViewById(R.id.tpwkjw);
        TextView wklocationtc = view.findViewById(R.id.wklocationtc);

        LinearLayout tpwktime = view.findViewById(R.id.tpwktime);
        TextView wktimetx = view.findViewById(R.id.wktimetx);
        TextView wktimetxs = view.findViewById(R.id.wktimetxs);

        LinearLayout tpwkweather = view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = view.findViewById(R.id.wkweathertx);

        LinearLayout tpwkwz = view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);

        LinearLayout tpwknotes = view.findViewById(R.id.tpwknotes);
        TextView wknotestx = view.findViewById(R.id.wknotestx);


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
        View viewlin = view.findViewById(R.id.viewlin);

        // the divider is hidden when every field is switched off
        if (SharedUtil.getBoolean("wksetcklocation")==false&&SharedUtil.getBoolean("wksetcktime")==false
                &&SharedUtil.getBoolean("wksetckweather")==false&&SharedUtil.getBoolean("wksetckaddress")==false&&SharedUtil.getBoolean("wksetcknotes")==false){
            viewlin.setVisibility(view.GONE);
        }else {
            viewlin.setVisibility(view.VISIBLE);
        }

        return WaterMaskutil.createBitmapByView(mContext, view);
    }

    /**
     * Builds the b8 watermark bitmap. Each row's visibility comes from a "wksetck..." flag, and
     * its text comes from an "update..." override, falling back to live values or a placeholder.
     * Rows are filled even when hidden, so switching a flag later needs no other setting.
     */
    public static Bitmap getbtwkviewb8(Activity con) {
        LayoutInflater inflater = LayoutInflater.from(con);
        // The view is inflated with no parent and never attached, so its root layout params are
        // ignored. It exists only to be measured and drawn into the returned bitmap.
        View view = inflater.inflate(R.layout.view_watermarkb8, null, false);
        LinearLayout tpwkjw = view.findViewById(R.id.tpwkjw);
        TextView wklocationtc = view.findViewById(R.id.wklocationtc);
        LinearLayout tpwktime = view.findViewById(R.id.tpwktime);
        TextView wktimetx = view.findViewById(R.id.wktimetx);
        TextView wktimetxs = view.findViewById(R.id.wktimetxs);
        LinearLayout tpwkweather = view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = view.findViewById(R.id.wkweathertx);
        LinearLayout tpwkwz = view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = view.findViewById(R.id.tpwknotes);
        TextView wknotestx = view.findViewById(R.id.wknotestx);

        //经纬度
        if (SharedUtil.getBoolean("wksetcklocation") == true) {
            tpwkjw.setVisibility(View.VISIBLE);
        } else {
            tpwkjw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            wklocationtc.setText(SharedUtil.getString("updatewklocation"));
        } else {
            // If no override is saved, the stored coordinates are joined in. A missing coordinate
            // appears as the text "null" because of string concatenation.
            wklocationtc.setText("纬度：" + SharedUtil.getString("latitude") + "经度：" + SharedUtil.getString("longitude"));
        }


        //时间
        if (SharedUtil.getBoolean("wksetcktime") == true) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
            // In this layout the date and week go in wktimetx and the HH:mm clock goes in the
            // separate wktimetxs, so hiding the time row must hide both.
            wktimetxs.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            // The saved time must match "yyyy-MM-dd HH:mm:ss". getweek is given the raw stored
            // string, and both parses below use that pattern.
            String week = null;
            try {
                week = getweek(SharedUtil.getString("updatewktime"));
                // SimpleDateFormat uses the default locale and time zone here. New instances are
                // made per call, so nothing is shared between threads.
                SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                wktimetx.setText(dateformat.format(dateformat1.parse(SharedUtil.getString("updatewktime"))) + " " + week);


                SimpleDateFormat simple = new SimpleDateFormat("HH:mm");
                SimpleDateFormat simples = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                wktimetxs.setText(simple.format(simples.parse(SharedUtil.getString("updatewktime"))));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dateformats = new SimpleDateFormat("yyyy-MM-dd");
            // getweek is given the current time formatted with the same pattern as a saved time,
            // so both branches pass it the same kind of string.
            String week = getweek(dateformat.format(new Date()));
            wktimetx.setText(dateformats.format(new Date()) + " " + week);
            SimpleDateFormat simple = new SimpleDateFormat("HH:mm");
            wktimetxs.setText(simple.format(new Date()));
        }

        //地址
        if (SharedUtil.getBoolean("wksetckaddress") == true) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }

        // The address text is always taken from Editwatermarkb1Activity, whatever the visibility
        // flag says. The flag only hides the row.
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());


        //天气
        if (SharedUtil.getBoolean("wksetckweather") == true) {
            tpwkweather.setVisibility(View.VISIBLE);
        } else {
            tpwkweather.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wkweathertx.setText(SharedUtil.getString("updatewkweather"));
        } else {
            // If neither the override nor the stored weather exists, setText receives null, and
            // TextView shows that as empty text.
            wkweathertx.setText(SharedUtil.getString("weather"));
        }


        //备注
        if (SharedUtil.getBoolean("wksetcknotes") == true) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        // If no notes are saved, the placeholder text is rendered into the bitmap when the notes
        // row is visible.
        if (SharedUtil.getString("noteslist") != null) {
            wknotestx.setText(SharedUtil.getString("noteslist"));
        } else {
            wknotestx.setText("备注");
        }

        // All text and visibility must be set before this call, because the bitmap is a snapshot
        // of the view at this point.
        return WaterMaskutil.createBitmapByView(con, view);
    }


    /**
     * Builds the c1 construction watermark from view_watermarkc1. It adds area, title, content,
     * responsible-person and company rows to the common location, time, address, weather and notes
     * rows. Several defaults are written to the settings on first use.
     */
    public static Bitmap getbtwkviewc1(Activity con) {
        LayoutInflater inflater = LayoutInflater.from(con);
        View view = inflater.inflate(R.layout.view_watermarkc1, null, false);
        LinearLayout tpwkjw = view.findViewById(R.id.tpwkjw);
        TextView wklocationtc = view.findViewById(R.id.wklocationtc);
        LinearLayout tpwktime = view.findViewById(R.id.tpwktime);
        TextView wktimetx = view.findViewById(R.id.wktimetx);
        LinearLayout tpwkweather = view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = view.findViewById(R.id.wkweathertx);
        LinearLayout tpwkwz = view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = view.findViewById(R.id.tpwknotes);
        TextView wknotestx = view.findViewById(R.id.wknotestx);

        LinearLayout tpwksgqy = view.findViewById(R.id.tpwksgqy);
        TextView wksgqytx = view.findViewById(R.id.wksgqytx);

        if (SharedUtil.getBoolean("wksetcksgqy") == true) {
            tpwksgqy.setVisibility(View.VISIBLE);
        } else {
            tpwksgqy.setVisibility(View.GONE);
        }
        // Unlike the other construction fields, the area default is only displayed and never
        // written back, so the setting stays null until something else saves it.
        if (SharedUtil.getString("updatewksgqy") != null) {
            wksgqytx.setText(SharedUtil.getString("updatewksgqy"));
        } else {
            wksgqytx.setText("施工区域");
        }


        // Unlike the other lookups, the finds here use explicit casts. The result is the same
        // either way.
        LinearLayout tpwktitle = view.findViewById(R.id.tpwktitle);
        TextView wktitletx = view.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle") == true) {
            tpwktitle.setVisibility(View.VISIBLE);
        } else {
            tpwktitle.setVisibility(View.GONE);
        }
        // Seeding writes the default title into the shared settings, so it persists for later
        // calls and the following read is never null. c1 and c2 keep separate title keys, so each
        // layout keeps its own title.
        if (SharedUtil.getString("updatewktitlc1") == null) {
            SharedUtil.putString("updatewktitlc1", "施工中");
        }
        if (SharedUtil.getString("updatewktitlc1") != null) {
            wktitletx.setText(SharedUtil.getString("updatewktitlc1"));
        } else {
            wktitletx.setText(SharedUtil.getString("updatewktitlc1"));
        }


        LinearLayout tpwksgnr = view.findViewById(R.id.tpwksgnr);
        TextView wksgnrtx = view.findViewById(R.id.wksgnrtx);
        if (SharedUtil.getBoolean("wksetcksgnr") == true) {
            tpwksgnr.setVisibility(View.VISIBLE);
        } else {
            tpwksgnr.setVisibility(View.GONE);
        }
        // The construction-content, responsible-person and company keys are shared with
        // getbtwkviewc2. Whichever builder runs first stores its default, and both layouts then
        // show the same stored value.
        if (SharedUtil.getString("updatewksgnr") == null) {
            SharedUtil.putString("updatewksgnr", "路面施工");
        }
        if (SharedUtil.getString("updatewksgnr") != null) {
            wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        } else {

            wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        }


        LinearLayout tpwksgzrr = view.findViewById(R.id.tpwksgzrr);
        TextView wksgzrrtx = view.findViewById(R.id.wksgzrrtx);

        if (SharedUtil.getBoolean("wksetcksgzrr") == true) {
            tpwksgzrr.setVisibility(View.VISIBLE);

        } else {
            tpwksgzrr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgzrr") == null) {
            SharedUtil.putString("updatewksgzrr", "张三");
        }
        if (SharedUtil.getString("updatewksgzrr") != null) {
            wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        }


        LinearLayout tpwksgdw = view.findViewById(R.id.tpwksgdw);
        TextView wksgdwtx = view.findViewById(R.id.wksgdwtx);

        if (SharedUtil.getBoolean("wksetcksgdw") == true) {
            tpwksgdw.setVisibility(View.VISIBLE);
        } else {
            tpwksgdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgdw") == null) {
            SharedUtil.putString("updatewksgdw", "张三集团");
        }
        if (SharedUtil.getString("updatewksgdw") != null) {
            wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        } else {

            wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        }
        //经纬度
        if (SharedUtil.getBoolean("wksetcklocation") == true) {
            tpwkjw.setVisibility(View.VISIBLE);
        } else {
            tpwkjw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            wklocationtc.setText(SharedUtil.getString("updatewklocation"));
        } else {
            wklocationtc.setText("纬度：" + SharedUtil.getString("latitude") + "经度：" + SharedUtil.getString("longitude"));
        }


        //时间
        if (SharedUtil.getBoolean("wksetcktime") == true) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            String week = null;
            try {
                week = getweek(SharedUtil.getString("updatewktime"));
                SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Unlike b8, this layout shows the full "yyyy-MM-dd HH:mm:ss" timestamp followed
                // by the week in a single text view. Reformatting with the same pattern normalises
                // the stored string. It does not shorten it.
                wktimetx.setText(dateformat.format(dateformat1.parse(SharedUtil.getString("updatewktime"))) + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String week = getweek(dateformat.format(new Date()));
            // The live branch uses the same pattern as a saved time, so both branches produce the
            // same text shape.
            wktimetx.setText(dateformat.format(new Date()) + " " + week);
        }

        //地址
        if (SharedUtil.getBoolean("wksetckaddress") == true) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

        //天气
        if (SharedUtil.getBoolean("wksetckweather") == true) {
            tpwkweather.setVisibility(View.VISIBLE);
        } else {
            tpwkweather.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wkweathertx.setText(SharedUtil.getString("updatewkweather"));
        } else {
            wkweathertx.setText(SharedUtil.getString("weather"));
        }

        //备注
        if (SharedUtil.getBoolean("wksetcknotes") == true) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("noteslist") != null) {
            wknotestx.setText(SharedUtil.getString("noteslist"));
        } else {
            wknotestx.setText("备注");
        }

        // Every row must be filled and toggled above this line, since later changes to the view
        // would not reach the returned bitmap.
        return WaterMaskutil.createBitmapByView(con, view);//转化图片
    }


    /**
     * Same as getbtwkviewc1 and inflates the same view_watermarkc1 layout. Only the title key,
     * updatewktitlc2, and its default differ. The other construction keys are shared with c1.
     */
    public static Bitmap getbtwkviewc2(Activity con) {
        LayoutInflater inflater = LayoutInflater.from(con);
        View view = inflater.inflate(R.layout.view_watermarkc1, null, false);
        LinearLayout tpwkjw = view.findViewById(R.id.tpwkjw);
        TextView wklocationtc = view.findViewById(R.id.wklocationtc);
        LinearLayout tpwktime = view.findViewById(R.id.tpwktime);
        TextView wktimetx = view.findViewById(R.id.wktimetx);
        LinearLayout tpwkweather = view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = view.findViewById(R.id.wkweathertx);
        LinearLayout tpwkwz = view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = view.findViewById(R.id.tpwknotes);
        TextView wknotestx = view.findViewById(R.id.wknotestx);

        LinearLayout tpwksgqy = view.findViewById(R.id.tpwksgqy);
        TextView wksgqytx = view.findViewById(R.id.wksgqytx);

        if (SharedUtil.getBoolean("wksetcksgqy") == true) {
            tpwksgqy.setVisibility(View.VISIBLE);
        } else {
            tpwksgqy.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgqy") != null) {
            wksgqytx.setText(SharedUtil.getString("updatewksgqy"));
        } else {
            wksgqytx.setText("施工区域");
        }


        LinearLayout tpwktitle = view.findViewById(R.id.tpwktitle);
        TextView wktitletx = view.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle") == true) {
            tpwktitle.setVisibility(View.VISIBLE);
        } else {
            tpwktitle.setVisibility(View.GONE);
        }
        // Kept apart from updatewktitlc1 so the two layouts can show different titles while
        // sharing every other field.
        if (SharedUtil.getString("updatewktitlc2") == null) {
            SharedUtil.putString("updatewktitlc2", "施工前");
        }
        if (SharedUtil.getString("updatewktitlc2") != null) {
            wktitletx.setText(SharedUtil.getString("updatewktitlc2"));
        } else {

            wktitletx.setText(SharedUtil.getString("updatewktitlc2"));
        }


        LinearLayout tpwksgnr = view.findViewById(R.id.tpwksgnr);
        TextView wksgnrtx = view.findViewById(R.id.wksgnrtx);
        if (SharedUtil.getBoolean("wksetcksgnr") == true) {
            tpwksgnr.setVisibility(View.VISIBLE);
        } else {
            tpwksgnr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgnr") == null) {
            SharedUtil.putString("updatewksgnr", "路面施工");
        }
        if (SharedUtil.getString("updatewksgnr") != null) {
            wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        } else {

            wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        }


        LinearLayout tpwksgzrr = view.findViewById(R.id.tpwksgzrr);
        TextView wksgzrrtx = view.findViewById(R.id.wksgzrrtx);

        if (SharedUtil.getBoolean("wksetcksgzrr") == true) {
            tpwksgzrr.setVisibility(View.VISIBLE);

        } else {
            tpwksgzrr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgzrr") == null) {
            SharedUtil.putString("updatewksgzrr", "张三");
        }
        if (SharedUtil.getString("updatewksgzrr") != null) {
            wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        }


        LinearLayout tpwksgdw = view.findViewById(R.id.tpwksgdw);
        TextView wksgdwtx = view.findViewById(R.id.wksgdwtx);

        if (SharedUtil.getBoolean("wksetcksgdw") == true) {
            tpwksgdw.setVisibility(View.VISIBLE);
        } else {
            tpwksgdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgdw") == null) {
            SharedUtil.putString("updatewksgdw", "张三集团");
        }
        if (SharedUtil.getString("updatewksgdw") != null) {
            wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        } else {

            wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        }
        //经纬度
        if (SharedUtil.getBoolean("wksetcklocation") == true) {
            tpwkjw.setVisibility(View.VISIBLE);
        } else {
            tpwkjw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            wklocationtc.setText(SharedUtil.getString("updatewklocation"));
        } else {
            wklocationtc.setText("纬度：" + SharedUtil.getString("latitude") + "经度：" + SharedUtil.getString("longitude"));
        }


        //时间
        if (SharedUtil.getBoolean("wksetcktime") == true) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            String week = null;
            try {
                week = getweek(SharedUtil.getString("updatewktime"));
                SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                wktimetx.setText(dateformat.format(dateformat1.parse(SharedUtil.getString("updatewktime"))) + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String week = getweek(dateformat.format(new Date()));
            wktimetx.setText(dateformat.format(new Date()) + " " + week);
        }

        //地址
        if (SharedUtil.getBoolean("wksetckaddress") == true) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

        //天气
        if (SharedUtil.getBoolean("wksetckweather") == true) {
            tpwkweather.setVisibility(View.VISIBLE);
        } else {
            tpwkweather.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wkweathertx.setText(SharedUtil.getString("updatewkweather"));
        } else {
            wkweathertx.setText(SharedUtil.getString("weather"));
        }

        //备注
        if (SharedUtil.getBoolean("wksetcknotes") == true) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("noteslist") != null) {
            wknotestx.setText(SharedUtil.getString("noteslist"));
        } else {
            wknotestx.setText("备注");
        }

        // Rendered last, after all rows are set, for the same reason as in getbtwkviewc1.
        return WaterMaskutil.createBitmapByView(con, view);//转化图片
    }

    /**
     * 创建水印图片(第3种)  Create a watermark image (3rd)
     */
    public static Bitmap getbtwkviewc3(Activity context) {
        // 1. 获取View  Get a View
        LayoutInflater inflater = LayoutInflater.from(context);
        // 把布局文件，解析成一个布局对象  Parse the layout file into a layout object
        View ayi = inflater.inflate(R.layout.view_watermarkc1, null, false);
        // Every view below is looked up by id. The inflated layout must contain each id, or the
        // first call on a missing view throws.
        LinearLayout wkjw = ayi.findViewById(R.id.tpwkjw);//经纬度
        TextView wklocationtc = ayi.findViewById(R.id.wklocationtc);
        LinearLayout wktime = ayi.findViewById(R.id.tpwktime);//日期
        TextView wktimetx = ayi.findViewById(R.id.wktimetx);
        LinearLayout wkweather = ayi.findViewById(R.id.tpwkweather);//天气
        TextView wkweathertx = ayi.findViewById(R.id.wkweathertx);
        LinearLayout wkwz = ayi.findViewById(R.id.tpwkwz);//位置
        TextView wkaddresstx = ayi.findViewById(R.id.wkaddresstx);
        LinearLayout wknotes = ayi.findViewById(R.id.tpwknotes);//备注
        TextView wknotestx = ayi.findViewById(R.id.wknotestx);
        LinearLayout wksgqy = ayi.findViewById(R.id.tpwksgqy);//施工区域
        TextView wksgqytx = ayi.findViewById(R.id.wksgqytx);
        // Visibility flags are read from storage on every call. GONE removes the row from layout
        // measurement, so the bitmap loses the row instead of keeping a blank gap. Both states are
        // set explicitly, so the layout's own default visibility never decides the result.
        if (SharedUtil.getBoolean("wksetcksgqy")) {
            wksgqy.setVisibility(View.VISIBLE);
        } else {
            wksgqy.setVisibility(View.GONE);
        }

        // Only null counts as unset here. An empty stored string is shown as an empty row.
        if (SharedUtil.getString("updatewksgqy") != null) {
            wksgqytx.setText(SharedUtil.getString("updatewksgqy"));
        } else {
            // Unlike the title, content, person and unit fields, the area default is not saved, so
            // this key stays null until something else writes it.
            wksgqytx.setText("施工区域");
        }
        LinearLayout wktitle = ayi.findViewById(R.id.tpwktitle);//标题
        TextView wktitletx = ayi.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle")) {
            wktitle.setVisibility(View.VISIBLE);
        } else {
            wktitle.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewktitlc3") != null) {
            wktitletx.setText(SharedUtil.getString("updatewktitlc3"));
        } else {
            // The default is saved before it is read back. After the first call the key is
            // non-null, so later calls and any other reader of this key see the saved default
            // instead of reaching this branch.
            SharedUtil.putString("updatewktitlc3", "施工后");
            wktitletx.setText(SharedUtil.getString("updatewktitlc3"));
        }

        LinearLayout wksgnr = ayi.findViewById(R.id.tpwksgnr);//施工内容
        TextView wksgnrtx = ayi.findViewById(R.id.wksgnrtx);
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            wksgnr.setVisibility(View.VISIBLE);
        } else {
            wksgnr.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgnr") != null) {
            wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        } else {
            // The content, person and unit keys are shared with the fifth layout, so a default
            // saved here is what that layout shows, and the reverse.
            SharedUtil.putString("updatewksgnr", "路面施工");
            wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        }
        LinearLayout wksgzrr = ayi.findViewById(R.id.tpwksgzrr);//施工责任人
        TextView wksgzrrtx = ayi.findViewById(R.id.wksgzrrtx);
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            wksgzrr.setVisibility(View.VISIBLE);
        } else {
            wksgzrr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgzrr") != null) {
            wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            SharedUtil.putString("updatewksgzrr", "张三");
            wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        }
        LinearLayout wksgdw = ayi.findViewById(R.id.tpwksgdw);//施工单位
        TextView wksgdwtx = ayi.findViewById(R.id.wksgdwtx);
        if (SharedUtil.getBoolean("wksetcksgdw")) {
            wksgdw.setVisibility(View.VISIBLE);
        } else {
            wksgdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgdw") != null) {
            wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        } else {
            SharedUtil.putString("updatewksgdw", "张三集团");
            wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        }
        // The location, time, address, weather and notes flags and overrides are shared by all
        // three methods, so changing one affects every layout.
        if (SharedUtil.getBoolean("wksetcklocation")) {
            wkjw.setVisibility(View.VISIBLE);
        } else {
            wkjw.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewklocation") != null) {
            wklocationtc.setText(SharedUtil.getString("updatewklocation"));
        } else {
            // With no stored override, the text is built from the saved coordinates. A null
            // coordinate is concatenated as the literal text "null".
            wklocationtc.setText("纬度：" + SharedUtil.getString("latitude") + "经度：" + SharedUtil.getString("longitude"));
        }
        if (SharedUtil.getBoolean("wksetcktime")) {
            wktime.setVisibility(View.VISIBLE);
        } else {
            wktime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // The weekday is computed from the raw stored string before the parse below, so it
                // is computed even when that parse fails.
                String week = getweek(SharedUtil.getString("updatewktime"));
                // The stored time is parsed and then formatted again with the same pattern, so a
                // single-digit month, day or hour comes out zero-padded. SimpleDateFormat is
                // lenient by default, so an out-of-range field rolls over into the next unit
                // instead of failing. If parsing throws, the exception is only printed and the
                // time row keeps the text the layout gives it.
                wktimetx.setText(simpleDateFormat.format(simpleDateFormat1.parse(SharedUtil.getString("updatewktime"))) + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String format = simpleDateFormat.format(new Date());
            // In this branch the weekday helper receives the current time in the same yyyy-MM-dd
            // HH:mm:ss pattern used for display.
            String week = getweek(format);
            wktimetx.setText(simpleDateFormat.format(new Date()) + " " + week);
        }

        if (SharedUtil.getBoolean("wksetckaddress")) {
            wkwz.setVisibility(View.VISIBLE);
        } else {
            wkwz.setVisibility(View.GONE);
        }
        // The address has no stored override and is set even when its row is hidden.
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetckweather")) {
            wkweather.setVisibility(View.VISIBLE);
        } else {
            wkweather.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wkweathertx.setText(SharedUtil.getString("updatewkweather"));
        } else {
            // With no stored override, the text comes from the value under the weather key.
            wkweathertx.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")) {
            wknotes.setVisibility(View.VISIBLE);
        } else {
            wknotes.setVisibility(View.GONE);
        }
        String noteslist =SharedUtil.getString("noteslist");
        // Notes come from one key shared by every layout. Only null falls back to the placeholder,
        // so an empty saved note shows as blank.
        if (noteslist != null){
            wknotestx.setText(noteslist);
        }else {
            wknotestx.setText("备注");
        }

        // 创建水印图片  Create watermark images
        return WaterMaskutil.createBitmapByView(context, ayi);
    }

    /**
     * 创建水印图片(第4种)  Create a watermark image (4th)
     */
    public static Bitmap getbtwkviewc4(Activity context) {
        // 1. 获取View  Get a View
        LayoutInflater inflater = LayoutInflater.from(context);
        // 把布局文件，解析成一个布局对象  Parse the layout file into a layout object
        View ayi = inflater.inflate(R.layout.view_watermarkc4, null, false);
        // This layout uses the same ids for the shared rows as the other two, so the location,
        // time, weather, address and notes handling below matches theirs.
        LinearLayout wkjw = ayi.findViewById(R.id.tpwkjw);//经纬度
        TextView wklocationtc = ayi.findViewById(R.id.wklocationtc);
        LinearLayout wktime = ayi.findViewById(R.id.tpwktime);//日期
        TextView wktimetx = ayi.findViewById(R.id.wktimetx);
        LinearLayout wkweather = ayi.findViewById(R.id.tpwkweather);//天气
        TextView wkweathertx = ayi.findViewById(R.id.wkweathertx);
        LinearLayout wkwz = ayi.findViewById(R.id.tpwkwz);//位置
        TextView wkaddresstx = ayi.findViewById(R.id.wkaddresstx);
        LinearLayout wknotes = ayi.findViewById(R.id.tpwknotes);//备注
        TextView wknotestx = ayi.findViewById(R.id.wknotestx);

        LinearLayout wktitle = ayi.findViewById(R.id.tpwktitle);//标题
        TextView wktitletx = ayi.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle")) {
            wktitle.setVisibility(View.VISIBLE);
        } else {
            wktitle.setVisibility(View.GONE);
        }

        // Each layout has its own title key, so the third, fourth and fifth layouts keep separate
        // titles with separate defaults.
        if (SharedUtil.getString("updatewktitlc4") != null) {
            wktitletx.setText(SharedUtil.getString("updatewktitlc4"));
        } else {
            SharedUtil.putString("updatewktitlc4", "早班会");
            wktitletx.setText(SharedUtil.getString("updatewktitlc4"));
        }

        LinearLayout wkhyrs = ayi.findViewById(R.id.tpwkhyrs);//会议人数
        TextView wkhyrstx = ayi.findViewById(R.id.wkhyrstx);
        if (SharedUtil.getBoolean("wksetckhyrs")) {
            wkhyrs.setVisibility(View.VISIBLE);
        } else {
            wkhyrs.setVisibility(View.GONE);
        }
        // Like the titles, the count and unit defaults are saved on first use. After that, only a
        // stored value is shown.
        if (SharedUtil.getString("updatewkhyrs") != null) {
            wkhyrstx.setText(SharedUtil.getString("updatewkhyrs"));
        } else {
            // The attendee count is stored and shown as text, and its default is the string "11".
            SharedUtil.putString("updatewkhyrs", "11");
            wkhyrstx.setText(SharedUtil.getString("updatewkhyrs"));
        }
        LinearLayout wkhydw = ayi.findViewById(R.id.tpwkhydw);//会议单位
        TextView wkhydwtx = ayi.findViewById(R.id.wkhydwtx);
        if (SharedUtil.getBoolean("wksetckhydw")) {
            wkhydw.setVisibility(View.VISIBLE);
        } else {
            wkhydw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkhydw") != null) {
            wkhydwtx.setText(SharedUtil.getString("updatewkhydw"));
        } else {
            SharedUtil.putString("updatewkhydw", "优秀集体组");
            wkhydwtx.setText(SharedUtil.getString("updatewkhydw"));
        }
        if (SharedUtil.getBoolean("wksetcklocation")) {
            wkjw.setVisibility(View.VISIBLE);
        } else {
            wkjw.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewklocation") != null) {
            wklocationtc.setText(SharedUtil.getString("updatewklocation"));
        } else {
            wklocationtc.setText("纬度：" + SharedUtil.getString("latitude") + "经度：" + SharedUtil.getString("longitude"));
        }
        if (SharedUtil.getBoolean("wksetcktime")) {
            wktime.setVisibility(View.VISIBLE);
        } else {
            wktime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                String week = getweek(SharedUtil.getString("updatewktime"));
                wktimetx.setText(simpleDateFormat.format(simpleDateFormat1.parse(SharedUtil.getString("updatewktime"))) + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String format = simpleDateFormat.format(new Date());
            String week = getweek(format);
            wktimetx.setText(simpleDateFormat.format(new Date()) + " " + week);
        }

        if (SharedUtil.getBoolean("wksetckaddress")) {
            wkwz.setVisibility(View.VISIBLE);
        } else {
            wkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetckweather")) {
            wkweather.setVisibility(View.VISIBLE);
        } else {
            wkweather.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wkweathertx.setText(SharedUtil.getString("updatewkweather"));
        } else {
            wkweathertx.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")) {
            wknotes.setVisibility(View.VISIBLE);
        } else {
            wknotes.setVisibility(View.GONE);
        }
        String noteslist =SharedUtil.getString("noteslist");
        if (noteslist != null){
            wknotestx.setText(noteslist);
        }else {
            wknotestx.setText("备注");
        }
        // 创建水印图片  Create watermark images
        return WaterMaskutil.createBitmapByView(context, ayi);
    }

    /**
     * 创建水印图片(第5种)  Create a watermark image (5th)
     */
    public static Bitmap getbtwkviewc5(Activity context) {
        // 1. 获取View  Get a View
        LayoutInflater inflater = LayoutInflater.from(context);
        // 把布局文件，解析成一个布局对象  Parse the layout file into a layout object
        View ayi = inflater.inflate(R.layout.view_watermarkc5, null, false);
        // This layout reads the same content, person and unit keys as the third one, but it treats
        // the area label and the time differently.
        LinearLayout wkjw = ayi.findViewById(R.id.tpwkjw);//经纬度
        TextView wklocationtc = ayi.findViewById(R.id.wklocationtc);
        LinearLayout wktime = ayi.findViewById(R.id.tpwktime);//日期
        TextView wktimetx = ayi.findViewById(R.id.wktimetx);
        LinearLayout wkweather = ayi.findViewById(R.id.tpwkweather);//天气
        TextView wkweathertx = ayi.findViewById(R.id.wkweathertx);
        LinearLayout wkwz = ayi.findViewById(R.id.tpwkwz);//位置
        TextView wkaddresstx = ayi.findViewById(R.id.wkaddresstx);
        LinearLayout wknotes = ayi.findViewById(R.id.tpwknotes);//备注
        TextView wknotestx = ayi.findViewById(R.id.wknotestx);
        LinearLayout wksgqy = ayi.findViewById(R.id.tpwksgqy);//施工区域
        TextView wksgqytx = ayi.findViewById(R.id.wksgqytx);
        if (SharedUtil.getBoolean("wksetcksgqy")) {
            wksgqy.setVisibility(View.VISIBLE);
        } else {
            wksgqy.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgqy") != null) {
            // A stored area equal to the third layout's label is replaced with this layout's own
            // label. Any other stored value, including an empty one, is shown unchanged.
            if (SharedUtil.getString("updatewksgqy").equals("施工区域")) {
                wksgqytx.setText("巡查区域");
            } else {
                wksgqytx.setText(SharedUtil.getString("updatewksgqy"));
            }
        } else {
            wksgqytx.setText("巡查区域");
        }
        LinearLayout wktitle = ayi.findViewById(R.id.tpwktitle);//标题
        TextView wktitletx = ayi.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle")) {
            wktitle.setVisibility(View.VISIBLE);
        } else {
            wktitle.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewktitlc5") != null) {
            wktitletx.setText(SharedUtil.getString("updatewktitlc5"));
        } else {
            SharedUtil.putString("updatewktitlc5", "水务巡查");
            wktitletx.setText(SharedUtil.getString("updatewktitlc5"));
        }

        LinearLayout wksgnr = ayi.findViewById(R.id.tpwksgnr);//施工内容
        TextView wksgnrtx = ayi.findViewById(R.id.wksgnrtx);
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            wksgnr.setVisibility(View.VISIBLE);
        } else {
            wksgnr.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgnr") != null) {
            wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        } else {
            SharedUtil.putString("updatewksgnr", "路面施工");
            wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        }
        LinearLayout wksgzrr = ayi.findViewById(R.id.tpwksgzrr);//施工责任人
        TextView wksgzrrtx = ayi.findViewById(R.id.wksgzrrtx);
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            wksgzrr.setVisibility(View.VISIBLE);
        } else {
            wksgzrr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgzrr") != null) {
            wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            SharedUtil.putString("updatewksgzrr", "张三");
            wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        }
        LinearLayout wksgdw = ayi.findViewById(R.id.tpwksgdw);//施工单位
        TextView wksgdwtx = ayi.findViewById(R.id.wksgdwtx);
        if (SharedUtil.getBoolean("wksetcksgdw")) {
            wksgdw.setVisibility(View.VISIBLE);
        } else {
            wksgdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgdw") != null) {
            wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        } else {
            SharedUtil.putString("updatewksgdw", "张三集团");
            wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        }
        if (SharedUtil.getBoolean("wksetcklocation")) {
            wkjw.setVisibility(View.VISIBLE);
        } else {
            wkjw.setVisibility(View.GONE);
        }

        // The location override replaces the whole coordinate text, not just one of the two
        // numbers.
        if (SharedUtil.getString("updatewklocation") != null) {
            wklocationtc.setText(SharedUtil.getString("updatewklocation"));
        } else {
            wklocationtc.setText("纬度：" + SharedUtil.getString("latitude") + "经度：" + SharedUtil.getString("longitude"));
        }
        if (SharedUtil.getBoolean("wksetcktime")) {
            wktime.setVisibility(View.VISIBLE);
        } else {
            wktime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            String week = getweek(SharedUtil.getString("updatewktime"));
            // Unlike the third and fourth layouts, this one shows the stored time exactly as
            // saved. There is no parse, so no ParseException can occur and no zero-padding is
            // applied.
            wktimetx.setText(SharedUtil.getString("updatewktime") + " " + week);
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String format = simpleDateFormat.format(new Date());
            String week = getweek(format);
            wktimetx.setText(simpleDateFormat.format(new Date()) + " " + week);
        }

        if (SharedUtil.getBoolean("wksetckaddress")) {
            wkwz.setVisibility(View.VISIBLE);
        } else {
            wkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetckweather")) {
            wkweather.setVisibility(View.VISIBLE);
        } else {
            wkweather.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wkweathertx.setText(SharedUtil.getString("updatewkweather"));
        } else {
            wkweathertx.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")) {
            wknotes.setVisibility(View.VISIBLE);
        } else {
            wknotes.setVisibility(View.GONE);
        }
        String noteslist =SharedUtil.getString("noteslist");
        if (noteslist != null){
            wknotestx.setText(noteslist);
        }else {
            wknotestx.setText("备注");
        }

        // 创建水印图片  Create watermark images
        return WaterMaskutil.createBitmapByView(context, ayi);
    }

    /**
     * Builds the c6 watermark bitmap from the settings stored at the moment of the call. Each
     * row's visibility comes from a boolean key and its text from a string key, with a fixed
     * fallback when the string is null. Some of those fallbacks are persisted as a side effect.
     */
    @SuppressLint("ResourceAsColor")
    public static Bitmap getbtwkviewc6(Activity context) {

        // Inflated with no parent and not attached, so the view is never part of the activity's
        // window. It exists here only to be handed to createBitmapByView.
        View fileView = LayoutInflater.from(context).inflate(R.layout.view_watermarkc6, null, false);
        LinearLayout jwxl = fileView.findViewById(R.id.tpwkjw);
        TextView location = fileView.findViewById(R.id.wklocationtc);


        LinearLayout time = fileView.findViewById(R.id.tpwktime);
        TextView wktime = fileView.findViewById(R.id.wktimetx);

        LinearLayout wether = fileView.findViewById(R.id.tpwkweather);
        TextView wetheres = fileView.findViewById(R.id.wkweathertx);


        LinearLayout wz = fileView.findViewById(R.id.tpwkwz);
        TextView wzes = fileView.findViewById(R.id.wkaddresstx);


        LinearLayout notes = fileView.findViewById(R.id.tpwknotes);
        TextView noteschox = fileView.findViewById(R.id.wknotestx);


        LinearLayout sgqy = fileView.findViewById(R.id.tpwksgqy);
        TextView sgqytx = fileView.findViewById(R.id.wksgqytx);

        if (SharedUtil.getBoolean("wksetcksgqy")) {
            sgqy.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE takes the row out of the layout, so a hidden row leaves
            // no blank band in the rendered bitmap.
            sgqy.setVisibility(View.GONE);
        }

        // This default is shown but never stored, so the key stays null until something else
        // writes it. This differs from the title, content, person and unit rows.
        if (SharedUtil.getString("updatewksgqy") != null) {
            sgqytx.setText(SharedUtil.getString("updatewksgqy"));
        } else {
            sgqytx.setText("\u65bd\u5de5\u533a\u57df");
        }

        LinearLayout title = fileView.findViewById(R.id.tpwktitle);
        TextView titletx = fileView.findViewById(R.id.wktitletx);

        if (SharedUtil.getBoolean("wksetcktitle")) {
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }

        // The title is the only text whose storage key depends on the template. Each template
        // therefore keeps its own title, while every other text below is shared by all three
        // builders; editing one of those shared values changes every template.
        if (SharedUtil.getString("updatewktitlc6") != null) {
            titletx.setText(SharedUtil.getString("updatewktitlc6"));
        } else {
            // Writing the default back makes this key non-null from now on. Later calls, and
            // anything else reading the key, see the default as if it had been chosen.
            SharedUtil.putString("updatewktitlc6", "\u5de5\u7a0b\u6c34\u5370");
            titletx.setText(SharedUtil.getString("updatewktitlc6"));
        }

        LinearLayout sgnr = fileView.findViewById(R.id.tpwksgnr);
        TextView sgnrtx = fileView.findViewById(R.id.wksgnrtx);
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            sgnr.setVisibility(View.VISIBLE);
        } else {
            sgnr.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgnr") != null) {
            sgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        } else {
            // Like the title, this default is stored on first use. Because the key is shared,
            // whichever builder runs first fixes the value the others will show.
            SharedUtil.putString("updatewksgnr", "\u8def\u9762\u65bd\u5de5");
            sgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        }

        LinearLayout sgzrr = fileView.findViewById(R.id.tpwksgzrr);
        TextView sgzrrtx = fileView.findViewById(R.id.wksgzrrtx);
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            sgzrr.setVisibility(View.VISIBLE);
        } else {
            sgzrr.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgzrr") != null) {
            sgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            SharedUtil.putString("updatewksgzrr", "\u5f20\u4e09");
            sgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        }

        LinearLayout sgdw = fileView.findViewById(R.id.tpwksgdw);
        TextView sgdwtx = fileView.findViewById(R.id.wksgdwtx);


        if (SharedUtil.getBoolean("wksetcksgdw")) {
            sgdw.setVisibility(View.VISIBLE);
        } else {
            sgdw.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgdw") != null) {
            sgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        } else {
            SharedUtil.putString("updatewksgdw", "\u5f20\u4e09\u96c6\u56e2");
            sgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        }

        if (SharedUtil.getBoolean("wksetcklocation")) {
            jwxl.setVisibility(View.VISIBLE);
        } else {
            jwxl.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            location.setText(SharedUtil.getString("updatewklocation"));
        } else {
            // With no stored override, the text is built from the last saved latitude and
            // longitude. String concatenation turns a missing value into the literal text "null".
            location.setText("\u7eac\u5ea6\uff1a" + SharedUtil.getString("latitude") + "\u7ecf\u5ea6\uff1a" + SharedUtil.getString("longitude"));
        }
        if (SharedUtil.getBoolean("wksetcktime")) {
            time.setVisibility(View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            // A stored time is shown exactly as saved, followed by a space and whatever getweek
            // returns for that same text.
            String xq = getweek(SharedUtil.getString("updatewktime"));
            wktime.setText(SharedUtil.getString("updatewktime") + " " + xq);
        } else {
            // With no stored time, the current time is formatted as year-month-day
            // hour:minute:second. getweek receives text in that same pattern, and its result
            // follows a single space.
            String xq = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wktime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + xq);
        }
        if (SharedUtil.getBoolean("wksetckaddress")) {
            wz.setVisibility(View.VISIBLE);
        } else {
            wz.setVisibility(View.GONE);
        }
        // The address text is filled whether or not its row is visible; only the row's visibility
        // follows the setting.
        wzes.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetckweather")) {
            wether.setVisibility(View.VISIBLE);
        } else {
            wether.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wetheres.setText(SharedUtil.getString("updatewkweather"));
        } else {
            // Falls back to the last saved weather text; no fixed default is used here, so
            // whatever that lookup returns is shown.
            wetheres.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")) {
            notes.setVisibility(View.VISIBLE);
        } else {
            notes.setVisibility(View.GONE);
        }

        // Read once into a local, so the null test and the shown text use the same value. The
        // other fields read the store once for the test and again for the text.
        String notestr = SharedUtil.getString("noteslist");
        if (notestr != null) {
            noteschox.setText(notestr);
        } else {
            noteschox.setText("\u5907\u6ce8");
        }
        // The bitmap reflects the visibilities and texts set above. A setting changed after this
        // call has no effect on the returned bitmap, only on the next call.
        return WaterMaskutil.createBitmapByView(context, fileView);
    }

    /**
     * Same steps and shared keys as getbtwkviewc6. It uses the c7 layout and keeps its title under
     * its own key with its own default.
     */
    @SuppressLint("ResourceAsColor")
    public static Bitmap getbtwkviewc7(Activity context) {
        View fileView = LayoutInflater.from(context).inflate(R.layout.view_watermarkc7, null, false);
        LinearLayout jwxl = fileView.findViewById(R.id.tpwkjw);
        TextView location = fileView.findViewById(R.id.wklocationtc);


        LinearLayout time = fileView.findViewById(R.id.tpwktime);
        TextView wktime = fileView.findViewById(R.id.wktimetx);

        LinearLayout wether = fileView.findViewById(R.id.tpwkweather);
        TextView wetheres = fileView.findViewById(R.id.wkweathertx);


        LinearLayout wz = fileView.findViewById(R.id.tpwkwz);
        TextView wzes = fileView.findViewById(R.id.wkaddresstx);


        LinearLayout notes = fileView.findViewById(R.id.tpwknotes);
        TextView noteschox = fileView.findViewById(R.id.wknotestx);


        LinearLayout sgqy = fileView.findViewById(R.id.tpwksgqy);
        TextView sgqytx = fileView.findViewById(R.id.wksgqytx);

        if (SharedUtil.getBoolean("wksetcksgqy")) {
            sgqy.setVisibility(View.VISIBLE);
        } else {
            sgqy.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgqy") != null) {
            sgqytx.setText(SharedUtil.getString("updatewksgqy"));
        } else {
            sgqytx.setText("\u65bd\u5de5\u533a\u57df");
        }

        LinearLayout title = fileView.findViewById(R.id.tpwktitle);
        TextView titletx = fileView.findViewById(R.id.wktitletx);

        if (SharedUtil.getBoolean("wksetcktitle")) {
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }

        // Separate title key for this template, so its title is independent of the c6 and c8
        // titles.
        if (SharedUtil.getString("updatewktitlc7") != null) {
            titletx.setText(SharedUtil.getString("updatewktitlc7"));
        } else {
            // Persisted like the c6 title, so after the first call the stored value, not this
            // default, is always shown.
            SharedUtil.putString("updatewktitlc7", "\u9879\u76ee\u540d\u79f0");
            titletx.setText(SharedUtil.getString("updatewktitlc7"));
        }

        LinearLayout sgnr = fileView.findViewById(R.id.tpwksgnr);
        TextView sgnrtx = fileView.findViewById(R.id.wksgnrtx);
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            sgnr.setVisibility(View.VISIBLE);
        } else {
            sgnr.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgnr") != null) {
            sgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        } else {
            SharedUtil.putString("updatewksgnr", "\u8def\u9762\u65bd\u5de5");
            sgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        }

        LinearLayout sgzrr = fileView.findViewById(R.id.tpwksgzrr);
        TextView sgzrrtx = fileView.findViewById(R.id.wksgzrrtx);
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            sgzrr.setVisibility(View.VISIBLE);
        } else {
            sgzrr.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgzrr") != null) {
            sgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            SharedUtil.putString("updatewksgzrr", "\u5f20\u4e09");
            sgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        }

        LinearLayout sgdw = fileView.findViewById(R.id.tpwksgdw);
        TextView sgdwtx = fileView.findViewById(R.id.wksgdwtx);


        if (SharedUtil.getBoolean("wksetcksgdw")) {
            sgdw.setVisibility(View.VISIBLE);
        } else {
            sgdw.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgdw") != null) {
            sgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        } else {
            SharedUtil.putString("updatewksgdw", "\u5f20\u4e09\u96c6\u56e2");
            sgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        }

        if (SharedUtil.getBoolean("wksetcklocation")) {
            jwxl.setVisibility(View.VISIBLE);
        } else {
            jwxl.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            location.setText(SharedUtil.getString("updatewklocation"));
        } else {
            location.setText("\u7eac\u5ea6\uff1a" + SharedUtil.getString("latitude") + "\u7ecf\u5ea6\uff1a" + SharedUtil.getString("longitude"));
        }
        if (SharedUtil.getBoolean("wksetcktime")) {
            time.setVisibility(View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            String xq = getweek(SharedUtil.getString("updatewktime"));
            wktime.setText(SharedUtil.getString("updatewktime") + " " + xq);
        } else {
            String xq = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wktime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + xq);
        }
        if (SharedUtil.getBoolean("wksetckaddress")) {
            wz.setVisibility(View.VISIBLE);
        } else {
            wz.setVisibility(View.GONE);
        }
        // Same address source as the other templates, filled regardless of the row's visibility.
        wzes.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetckweather")) {
            wether.setVisibility(View.VISIBLE);
        } else {
            wether.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wetheres.setText(SharedUtil.getString("updatewkweather"));
        } else {
            wetheres.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")) {
            notes.setVisibility(View.VISIBLE);
        } else {
            notes.setVisibility(View.GONE);
        }

        String notestr = SharedUtil.getString("noteslist");
        if (notestr != null) {
            noteschox.setText(notestr);
        } else {
            noteschox.setText("\u5907\u6ce8");
        }
        return WaterMaskutil.createBitmapByView(context, fileView);
    }

    /**
     * Same steps and shared keys as getbtwkviewc6. It uses the c8 layout and keeps its title under
     * its own key with its own default.
     */
    @SuppressLint("ResourceAsColor")
    public static Bitmap getbtwkviewc8(Activity context) {
        View fileView = LayoutInflater.from(context).inflate(R.layout.view_watermarkc8, null, false);
        LinearLayout jwxl = fileView.findViewById(R.id.tpwkjw);
        TextView location = fileView.findViewById(R.id.wklocationtc);


        LinearLayout time = fileView.findViewById(R.id.tpwktime);
        TextView wktime = fileView.findViewById(R.id.wktimetx);

        LinearLayout wether = fileView.findViewById(R.id.tpwkweather);
        TextView wetheres = fileView.findViewById(R.id.wkweathertx);


        LinearLayout wz = fileView.findViewById(R.id.tpwkwz);
        TextView wzes = fileView.findViewById(R.id.wkaddresstx);


        LinearLayout notes = fileView.findViewById(R.id.tpwknotes);
        TextView noteschox = fileView.findViewById(R.id.wknotestx);


        LinearLayout sgqy = fileView.findViewById(R.id.tpwksgqy);
        TextView sgqytx = fileView.findViewById(R.id.wksgqytx);

        if (SharedUtil.getBoolean("wksetcksgqy")) {
            sgqy.setVisibility(View.VISIBLE);
        } else {
            sgqy.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgqy") != null) {
            sgqytx.setText(SharedUtil.getString("updatewksgqy"));
        } else {
            sgqytx.setText("\u65bd\u5de5\u533a\u57df");
        }

        LinearLayout title = fileView.findViewById(R.id.tpwktitle);
        TextView titletx = fileView.findViewById(R.id.wktitletx);

        if (SharedUtil.getBoolean("wksetcktitle")) {
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }

        // Separate title key for this template, so its title is independent of the c6 and c7
        // titles.
        if (SharedUtil.getString("updatewktitlc8") != null) {
            titletx.setText(SharedUtil.getString("updatewktitlc8"));
        } else {
            // Persisted like the other titles; this default appears only on the first call before
            // the key has been written.
            SharedUtil.putString("updatewktitlc8", "\u5c0f\u533a\u5916\u5899\u65bd\u5de5");
            titletx.setText(SharedUtil.getString("updatewktitlc8"));
        }

        LinearLayout sgnr = fileView.findViewById(R.id.tpwksgnr);
        TextView sgnrtx = fileView.findViewById(R.id.wksgnrtx);
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            sgnr.setVisibility(View.VISIBLE);
        } else {
            sgnr.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgnr") != null) {
            sgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        } else {
            SharedUtil.putString("updatewksgnr", "\u8def\u9762\u65bd\u5de5");
            sgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        }

        LinearLayout sgzrr = fileView.findViewById(R.id.tpwksgzrr);
        TextView sgzrrtx = fileView.findViewById(R.id.wksgzrrtx);
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            sgzrr.setVisibility(View.VISIBLE);
        } else {
            sgzrr.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgzrr") != null) {
            sgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            SharedUtil.putString("updatewksgzrr", "\u5f20\u4e09");
            sgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        }

        LinearLayout sgdw = fileView.findViewById(R.id.tpwksgdw);
        TextView sgdwtx = fileView.findViewById(R.id.wksgdwtx);


        if (SharedUtil.getBoolean("wksetcksgdw")) {
            sgdw.setVisibility(View.VISIBLE);
        } else {
            sgdw.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("updatewksgdw") != null) {
            sgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        } else {
            SharedUtil.putString("updatewksgdw", "\u5f20\u4e09\u96c6\u56e2");
            sgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        }

        if (SharedUtil.getBoolean("wksetcklocation")) {
            jwxl.setVisibility(View.VISIBLE);
        } else {
            jwxl.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            location.setText(SharedUtil.getString("updatewklocation"));
        } else {
            location.setText("\u7eac\u5ea6\uff1a" + SharedUtil.getString("latitude") + "\u7ecf\u5ea6\uff1a" + SharedUtil.getString("longitude"));
        }
        if (SharedUtil.getBoolean("wksetcktime")) {
            time.setVisibility(View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            String xq = getweek(SharedUtil.getString("updatewktime"));
            wktime.setText(SharedUtil.getString("updatewktime") + " " + xq);
        } else {
            String xq = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wktime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + xq);
        }
        if (SharedUtil.getBoolean("wksetckaddress")) {
            wz.setVisibility(View.VISIBLE);
        } else {
            wz.setVisibility(View.GONE);
        }
        // Same address source as the other templates, filled regardless of the row's visibility.
        wzes.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetckweather")) {
            wether.setVisibility(View.VISIBLE);
        } else {
            wether.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wetheres.setText(SharedUtil.getString("updatewkweather"));
        } else {
            wetheres.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")) {
            notes.setVisibility(View.VISIBLE);
        } else {
            notes.setVisibility(View.GONE);
        }

        String notestr = SharedUtil.getString("noteslist");
        if (notestr != null) {
            noteschox.setText(notestr);
        } else {
            noteschox.setText("\u5907\u6ce8");
        }
        return WaterMaskutil.createBitmapByView(context, fileView);
    }

    /**
     * Builds the bitmap for view_watermarkb3. It is the only builder that splits the time into a
     * date-plus-week line and a separate hours:minutes line.
     */
    public static Bitmap getbtwkviewc9(Activity activity) {
        // Inflated with no parent and not attached, so the view never reaches the screen and is
        // rendered only through createBitmapByView.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_watermarkb3, null, false);
        // Every layout used here must contain all of these IDs. A missing ID leaves the variable
        // null, and the setVisibility or setText call below then throws.
        LinearLayout ll_location = view.findViewById(R.id.tpwkjw);
        TextView tv_location = view.findViewById(R.id.wklocationtc);
        LinearLayout ll_time = view.findViewById(R.id.tpwktime);
        TextView tv_time = view.findViewById(R.id.wktimetx);
        TextView tv_times = view.findViewById(R.id.wktimetxs);
        LinearLayout ll_weather = view.findViewById(R.id.tpwkweather);
        TextView tv_weather = view.findViewById(R.id.wkweathertx);
        LinearLayout ll_address = view.findViewById(R.id.tpwkwz);
        TextView tv_address = view.findViewById(R.id.wkaddresstx);
        LinearLayout ll_notes = view.findViewById(R.id.tpwknotes);
        TextView tv_notes = view.findViewById(R.id.wknotestx);
        //地点 经纬度
        if (SharedUtil.getBoolean("wksetcklocation")) {
            ll_location.setVisibility(View.VISIBLE);
        } else {
            ll_location.setVisibility(View.GONE);
        }
        // A stored override wins over the live coordinates.
        if (SharedUtil.getString("updatewklocation") != null) {
            tv_location.setText(SharedUtil.getString("updatewklocation"));
        } else {
            // Plain string concatenation, so a null latitude or longitude would show as the text
            // "null".
            tv_location.setText("纬度：" + SharedUtil.getString("latitude") + "经度：" +
                    SharedUtil.getString("longitude"));
        }
        //时间
        if (SharedUtil.getBoolean("wksetcktime")) {
            ll_time.setVisibility(View.VISIBLE);
        } else {
            ll_time.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                // getweek is given the raw stored string before parsing, so it runs even when the
                // parse below fails.
                String s4 = getweek(SharedUtil.getString("updatewktime"));
                // The stored time must match "yyyy-MM-dd HH:mm:ss". The date part is kept and
                // followed by a space and the getweek result.
                tv_time.setText((new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")))) + " " + s4);
                // Seconds are dropped, so a stored time of 14:05:09 shows as "14:05".
                tv_times.setText((new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")))));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // getweek is always given a "yyyy-MM-dd HH:mm:ss" string, whether it comes from
            // storage or from the current time.
            String s4 = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            tv_time.setText((new SimpleDateFormat("yyyy-MM-dd").format(new Date())) + " " + s4);
            tv_times.setText((new SimpleDateFormat("HH:mm").format(new Date())));
        }
        //位置
        if (SharedUtil.getBoolean("wksetckaddress")) {
            ll_address.setVisibility(View.VISIBLE);
        } else {
            ll_address.setVisibility(View.GONE);
        }
        // The address has no stored override key here. Its text always comes from
        // Editwatermarkb1Activity.
        String a = Editwatermarkb1Activity.getaddresnew();
        tv_address.setText(a);
        //天气
        if (SharedUtil.getBoolean("wksetckweather")) {
            ll_weather.setVisibility(View.VISIBLE);
        } else {
            ll_weather.setVisibility(View.GONE);
        }
        if(SharedUtil.getString("updatewkweather") != null){
            tv_weather.setText(SharedUtil.getString("updatewkweather"));
        }else {
            tv_weather.setText(SharedUtil.getString("weather"));
        }
        //备注
        if (SharedUtil.getBoolean("wksetcknotes")){
            ll_notes.setVisibility(View.VISIBLE);
        }else
            ll_notes.setVisibility(View.GONE);

        // "noteslist" is shared by all four builders, so a note shows on every watermark style.
        String notes = SharedUtil.getString("noteslist");
        if (notes != null) {
            tv_notes.setText(notes);
        }else {
            tv_notes.setText("备注");
        }
        return WaterMaskutil.createBitmapByView(activity, view);
    }

    /**
     * Builds the bitmap for view_watermarkc10. It adds area, title, content, person and unit rows
     * before the common rows; where each row appears is set by the layout, not by this order.
     */
    public static Bitmap getbtwkviewc10(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_watermarkc10, null, false);
        LinearLayout ll_location = view.findViewById(R.id.tpwkjw);
        TextView tv_location = view.findViewById(R.id.wklocationtc);
        LinearLayout ll_time = view.findViewById(R.id.tpwktime);
        TextView tv_time = view.findViewById(R.id.wktimetx);
        LinearLayout ll_weather = view.findViewById(R.id.tpwkweather);
        TextView tv_weather = view.findViewById(R.id.wkweathertx);
        LinearLayout ll_address = view.findViewById(R.id.tpwkwz);
        TextView tv_address = view.findViewById(R.id.wkaddresstx);
        LinearLayout ll_notes = view.findViewById(R.id.tpwknotes);
        TextView tv_notes = view.findViewById(R.id.wknotestx);

        LinearLayout ll_sgqy = view.findViewById(R.id.tpwksgqy);
        TextView tv_sgqy = view.findViewById(R.id.wksgqytx);
        //施工区域
        if (SharedUtil.getBoolean("wksetcksgqy")) {
            ll_sgqy.setVisibility(View.VISIBLE);
        } else {
            ll_sgqy.setVisibility(View.GONE);
        }
        // The area default is only displayed, never stored, unlike the title, content, person and
        // unit defaults below.
        if (SharedUtil.getString("updatewksgqy") != null) {
            tv_sgqy.setText(SharedUtil.getString("updatewksgqy"));
        }else tv_sgqy.setText("施工区域");

        LinearLayout ll_title = view.findViewById(R.id.tpwktitle);
        TextView tv_title = view.findViewById(R.id.wktitletx);
        //标题
        if (SharedUtil.getBoolean("wksetcktitle")) {
            ll_title.setVisibility(View.VISIBLE);
        } else {
            ll_title.setVisibility(View.GONE);
        }
        // The title key is per layout ("updatewktitlc10" here, "updatewktitlc12" in c12), so the
        // two styles keep separate titles.
        if (SharedUtil.getString("updatewktitlc10") != null) {
            tv_title.setText(SharedUtil.getString("updatewktitlc10"));
        }else {
            // Writing the default back means later reads, here and elsewhere, see it as a stored
            // value, and the else branch runs only once.
            SharedUtil.putString("updatewktitlc10","工程水印");
            tv_title.setText(SharedUtil.getString("updatewktitlc10"));
        }

        LinearLayout ll_sgnr = view.findViewById(R.id.tpwksgnr);
        TextView tv_sgnr = view.findViewById(R.id.wksgnrtx);
        //施工内容
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            ll_sgnr.setVisibility(View.VISIBLE);
        } else {
            ll_sgnr.setVisibility(View.GONE);
        }
        // "updatewksgnr", "updatewksgzrr" and "updatewksgdw" are shared with c12. Whichever
        // builder runs first stores the default, and an edit made for one style also shows in the
        // other.
        if (SharedUtil.getString("updatewksgnr") != null) {
            tv_sgnr.setText(SharedUtil.getString("updatewksgnr"));
        }else {
            SharedUtil.putString("updatewksgnr","路面施工");
            tv_sgnr.setText(SharedUtil.getString("updatewksgnr"));
        }

        LinearLayout ll_sgzrr = view.findViewById(R.id.tpwksgzrr);
        TextView tv_sgzrr = view.findViewById(R.id.wksgzrrtx);
        //施工责任人
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            ll_sgzrr.setVisibility(View.VISIBLE);
        } else {
            ll_sgzrr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgzrr") != null) {
            tv_sgzrr.setText(SharedUtil.getString("updatewksgzrr"));
        }else {
            SharedUtil.putString("updatewksgzrr","张三");
            tv_sgzrr.setText(SharedUtil.getString("updatewksgzrr"));
        }

        LinearLayout ll_sgdw = view.findViewById(R.id.tpwksgdw);
        TextView tv_sgdw = view.findViewById(R.id.wksgdwtx);
        //施工单位
        if (SharedUtil.getBoolean("wksetcksgdw")) {
            ll_sgdw.setVisibility(View.VISIBLE);
        } else {
            ll_sgdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgdw") != null) {
            tv_sgdw.setText(SharedUtil.getString("updatewksgdw"));
        }else {
            SharedUtil.putString("updatewksgdw","张三集团");
            tv_sgdw.setText(SharedUtil.getString("updatewksgdw"));
        }

        //地点 经纬度
        if (SharedUtil.getBoolean("wksetcklocation")) {
            ll_location.setVisibility(View.VISIBLE);
        } else {
            ll_location.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            tv_location.setText(SharedUtil.getString("updatewklocation"));
        } else {
            tv_location.setText("纬度：" + SharedUtil.getString("latitude") + "经度：" +
                    SharedUtil.getString("longitude"));
        }
        //时间
        if (SharedUtil.getBoolean("wksetcktime")) {
            ll_time.setVisibility(View.VISIBLE);
        } else {
            ll_time.setVisibility(View.GONE);
        }
        // Unlike c9, the stored time is shown as stored, with no parsing, so any text is accepted
        // and no ParseException path exists.
        if (SharedUtil.getString("updatewktime") != null) {
            String s4 = getweek(SharedUtil.getString("updatewktime"));
            tv_time.setText(SharedUtil.getString("updatewktime") + " " + s4);
        } else {
            String s4 = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            tv_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + s4);
        }
        //位置
        if (SharedUtil.getBoolean("wksetckaddress")) {
            ll_address.setVisibility(View.VISIBLE);
        } else {
            ll_address.setVisibility(View.GONE);
        }
        String a = Editwatermarkb1Activity.getaddresnew();
        tv_address.setText(a);
        //天气
        if (SharedUtil.getBoolean("wksetckweather")) {
            ll_weather.setVisibility(View.VISIBLE);
        } else {
            ll_weather.setVisibility(View.GONE);
        }
        if(SharedUtil.getString("updatewkweather") != null){
            tv_weather.setText(SharedUtil.getString("updatewkweather"));
        }else {
            tv_weather.setText(SharedUtil.getString("weather"));
        }
        //备注
        if (SharedUtil.getBoolean("wksetcknotes")){
            ll_notes.setVisibility(View.VISIBLE);
        }else
            ll_notes.setVisibility(View.GONE);

        String notes = SharedUtil.getString("noteslist");
        if (notes != null) {
            tv_notes.setText(notes);
        }else {
            tv_notes.setText("备注");
        }
        return WaterMaskutil.createBitmapByView(activity, view);
    }
    /**
     * Builds the bitmap for view_watermarkc11. It has no extra rows, and its time line carries no
     * getweek suffix.
     */
    public static Bitmap getbtwkviewc11(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_watermarkc11, null, false);
        LinearLayout ll_location = view.findViewById(R.id.tpwkjw);
        TextView tv_location = view.findViewById(R.id.wklocationtc);
        LinearLayout ll_time = view.findViewById(R.id.tpwktime);
        TextView tv_time = view.findViewById(R.id.wktimetx);
        LinearLayout ll_weather = view.findViewById(R.id.tpwkweather);
        TextView tv_weather = view.findViewById(R.id.wkweathertx);
        LinearLayout ll_address = view.findViewById(R.id.tpwkwz);
        TextView tv_address = view.findViewById(R.id.wkaddresstx);
        LinearLayout ll_notes = view.findViewById(R.id.tpwknotes);
        TextView tv_notes = view.findViewById(R.id.wknotestx);
        //地点 经纬度
        if (SharedUtil.getBoolean("wksetcklocation")) {
            ll_location.setVisibility(View.VISIBLE);
        } else {
            ll_location.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            tv_location.setText(SharedUtil.getString("updatewklocation"));
        } else {
            tv_location.setText("纬度：" + SharedUtil.getString("latitude") + "经度：" +
                    SharedUtil.getString("longitude"));
        }
        //时间
        if (SharedUtil.getBoolean("wksetcktime")) {
            ll_time.setVisibility(View.VISIBLE);
        } else {
            ll_time.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            // The stored time is shown verbatim.
            tv_time.setText(SharedUtil.getString("updatewktime"));
        } else {
            // This fallback pattern puts two spaces between date and time, so its text differs in
            // spacing from a one-space stored value.
            tv_time.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(new Date()));
        }
        //位置
        if (SharedUtil.getBoolean("wksetckaddress")) {
            ll_address.setVisibility(View.VISIBLE);
        } else {
            ll_address.setVisibility(View.GONE);
        }
        String a = Editwatermarkb1Activity.getaddresnew();
        tv_address.setText(a);
        //天气
        if (SharedUtil.getBoolean("wksetckweather")) {
            ll_weather.setVisibility(View.VISIBLE);
        } else {
            ll_weather.setVisibility(View.GONE);
        }
        if(SharedUtil.getString("updatewkweather") != null){
            tv_weather.setText(SharedUtil.getString("updatewkweather"));
        }else {
            tv_weather.setText(SharedUtil.getString("weather"));
        }
        //备注
        if (SharedUtil.getBoolean("wksetcknotes")){
            ll_notes.setVisibility(View.VISIBLE);
        }else
        ll_notes.setVisibility(View.GONE);

        String notes = SharedUtil.getString("noteslist");
        if (notes != null) {
            tv_notes.setText(notes);
        }else {
            tv_notes.setText("备注");
        }
        Bitmap view1 = WaterMaskutil.createBitmapByView(activity, view);
        // Width and height are joined with no separator, so a 720 by 200 bitmap logs as "720200".
        Log.d("print", ">>>>-----xxx--q----1-->"+view1.getWidth()+view1.getHeight());
        return view1;
    }
    /**
     * Builds the bitmap for view_watermarkc12. It has the same rows and time handling as c10, but
     * its own title key and title default.
     */
    public static Bitmap getbtwkviewc12(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_watermarkc12, null, false);
        LinearLayout ll_location = view.findViewById(R.id.tpwkjw);
        TextView tv_location = view.findViewById(R.id.wklocationtc);
        LinearLayout ll_time = view.findViewById(R.id.tpwktime);
        TextView tv_time = view.findViewById(R.id.wktimetx);
        LinearLayout ll_weather = view.findViewById(R.id.tpwkweather);
        TextView tv_weather = view.findViewById(R.id.wkweathertx);
        LinearLayout ll_address = view.findViewById(R.id.tpwkwz);
        TextView tv_address = view.findViewById(R.id.wkaddresstx);
        LinearLayout ll_notes = view.findViewById(R.id.tpwknotes);
        TextView tv_notes = view.findViewById(R.id.wknotestx);
        LinearLayout ll_sgqy = view.findViewById(R.id.tpwksgqy);
        TextView tv_sgqy = view.findViewById(R.id.wksgqytx);
        //施工区域
        if (SharedUtil.getBoolean("wksetcksgqy")) {
            ll_sgqy.setVisibility(View.VISIBLE);
        } else {
            ll_sgqy.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgqy") != null) {
            tv_sgqy.setText(SharedUtil.getString("updatewksgqy"));
        }else tv_sgqy.setText("施工区域");
        LinearLayout ll_title = view.findViewById(R.id.tpwktitle);
        TextView tv_title = view.findViewById(R.id.wktitletx);
        //标题
        if (SharedUtil.getBoolean("wksetcktitle")) {
            ll_title.setVisibility(View.VISIBLE);
        } else {
            ll_title.setVisibility(View.GONE);
        }
        // Kept apart from c10's "updatewktitlc10", so each style keeps its own title, with "工程记录"
        // as the default here.
        if (SharedUtil.getString("updatewktitlc12") != null) {
            tv_title.setText(SharedUtil.getString("updatewktitlc12"));
        }else {
            SharedUtil.putString("updatewktitlc12","工程记录");
            tv_title.setText(SharedUtil.getString("updatewktitlc12"));
        }
        LinearLayout ll_sgnr = view.findViewById(R.id.tpwksgnr);
        TextView tv_sgnr = view.findViewById(R.id.wksgnrtx);
        //施工内容
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            ll_sgnr.setVisibility(View.VISIBLE);
        } else {
            ll_sgnr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgnr") != null) {
            tv_sgnr.setText(SharedUtil.getString("updatewksgnr"));
        }else {
            SharedUtil.putString("updatewksgnr","路面施工");
            tv_sgnr.setText(SharedUtil.getString("updatewksgnr"));
        }
        LinearLayout ll_sgzrr = view.findViewById(R.id.tpwksgzrr);
        TextView tv_sgzrr = view.findViewById(R.id.wksgzrrtx);
        //施工责任人
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            ll_sgzrr.setVisibility(View.VISIBLE);
        } else {
            ll_sgzrr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgzrr") != null) {
            tv_sgzrr.setText(SharedUtil.getString("updatewksgzrr"));
        }else {
            SharedUtil.putString("updatewksgzrr","张三");
            tv_sgzrr.setText(SharedUtil.getString("updatewksgzrr"));
        }
        LinearLayout ll_sgdw = view.findViewById(R.id.tpwksgdw);
        TextView tv_sgdw = view.findViewById(R.id.wksgdwtx);
        //施工单位
        if (SharedUtil.getBoolean("wksetcksgdw")) {
            ll_sgdw.setVisibility(View.VISIBLE);
        } else {
            ll_sgdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgdw") != null) {
            tv_sgdw.setText(SharedUtil.getString("updatewksgdw"));
        }else {
            SharedUtil.putString("updatewksgdw","张三集团");
            tv_sgdw.setText(SharedUtil.getString("updatewksgdw"));
        }
        //地点 经纬度
        if (SharedUtil.getBoolean("wksetcklocation")) {
            ll_location.setVisibility(View.VISIBLE);
        } else {
            ll_location.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewklocation") != null) {
            tv_location.setText(SharedUtil.getString("updatewklocation"));
        } else {
            tv_location.setText("纬度：" + SharedUtil.getString("latitude") + "经度：" +
                    SharedUtil.getString("longitude"));
        }
        //时间
        if (SharedUtil.getBoolean("wksetcktime")) {
            ll_time.setVisibility(View.VISIBLE);
        } else {
            ll_time.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            String s4 = getweek(SharedUtil.getString("updatewktime"));
            tv_time.setText(SharedUtil.getString("updatewktime") + " " + s4);
        } else {
            String s4 = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            tv_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + s4);
        }
        //位置
        if (SharedUtil.getBoolean("wksetckaddress")) {
            ll_address.setVisibility(View.VISIBLE);
        } else {
            ll_address.setVisibility(View.GONE);
        }
        String a = Editwatermarkb1Activity.getaddresnew();
        tv_address.setText(a);
        //天气
        if (SharedUtil.getBoolean("wksetckweather")) {
            ll_weather.setVisibility(View.VISIBLE);
        } else {
            ll_weather.setVisibility(View.GONE);
        }
        if(SharedUtil.getString("updatewkweather") != null){
            tv_weather.setText(SharedUtil.getString("updatewkweather"));
        }else {
            tv_weather.setText(SharedUtil.getString("weather"));
        }
        //备注
        if (SharedUtil.getBoolean("wksetcknotes")){
            ll_notes.setVisibility(View.VISIBLE);
        }else
            ll_notes.setVisibility(View.GONE);

        String notes = SharedUtil.getString("noteslist");
        if (notes != null) {
            tv_notes.setText(notes);
        }else {
            tv_notes.setText("备注");
        }
        return WaterMaskutil.createBitmapByView(activity, view);
    }

    /**
     * Template d1 shows title, three hy* fields, time, address, weather and notes; each group is
     * shown or hidden by its own "wksetck*" flag, while its text is filled in either way.
     */
    public static android.graphics.Bitmap getbtwkviewd1(Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with a null root because the view is never attached; layout_ attributes on the
        // layout's root element are therefore not applied, so sizing is left to
        // createBitmapByView.
        View view = inflater.inflate(R.layout.view_watermarkd1, null, false);
        LinearLayout tpwktipime = view.findViewById(R.id.tpwktime);
        TextView wktimetx = view.findViewById(R.id.wktimetx);
        LinearLayout tpwkweather = view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = view.findViewById(R.id.wkweathertx);
        LinearLayout tpwkwz = view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = view.findViewById(R.id.tpwknotes);
        TextView wknotestx = view.findViewById(R.id.wknotestx);

        LinearLayout tpwktitle = view.findViewById(R.id.tpwktitle);
        TextView wktitletx = view.findViewById(R.id.wktitletx);
        // The "wksetck*" visibility keys are shared by all three templates, so toggling a section
        // here also toggles it in d2 and d3.
        if (SharedUtil.getBoolean("wksetcktitle")) {
            tpwktitle.setVisibility(View.VISIBLE);
        } else {
            tpwktitle.setVisibility(View.GONE);
        }
        // Only null triggers the default; a stored empty string is kept and shows as blank.
        if (SharedUtil.getString("updatewktitld1") != null) {
            wktitletx.setText(SharedUtil.getString("updatewktitld1"));
        } else {
            // The default is written before being read back, so the first render persists it and
            // later reads and edit screens see the same value instead of null.
            SharedUtil.putString("updatewktitld1", "物业培训");
            wktitletx.setText(SharedUtil.getString("updatewktitld1"));
        }

        LinearLayout tpwkhyzt = view.findViewById(R.id.tpwkhyzt);
        TextView wkhyrszt = view.findViewById(R.id.wkhyrszt);
        if (SharedUtil.getBoolean("wksetckhyzt")) {
            tpwkhyzt.setVisibility(View.VISIBLE);
        } else {
            tpwkhyzt.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkhyzt") != null) {
            wkhyrszt.setText(SharedUtil.getString("updatewkhyzt"));
        } else {
            SharedUtil.putString("updatewkhyzt", "爱国");
            wkhyrszt.setText(SharedUtil.getString("updatewkhyzt"));
        }

        LinearLayout tpwkhyrs = view.findViewById(R.id.tpwkhyrs);
        TextView wkhyrstx = view.findViewById(R.id.wkhyrstx);
        if (SharedUtil.getBoolean("wksetckhyrs")) {
            tpwkhyrs.setVisibility(View.VISIBLE);
        } else {
            tpwkhyrs.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkhyrs") != null) {
            wkhyrstx.setText(SharedUtil.getString("updatewkhyrs"));
        } else {
            SharedUtil.putString("updatewkhyrs", "11");
            wkhyrstx.setText(SharedUtil.getString("updatewkhyrs"));
        }

        LinearLayout tpwkhydw = view.findViewById(R.id.tpwkhydw);
        TextView wkhydwtx = view.findViewById(R.id.wkhydwtx);
        if (SharedUtil.getBoolean("wksetckhydw")) {
            tpwkhydw.setVisibility(View.VISIBLE);
        } else {
            tpwkhydw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkhydw") != null) {
            wkhydwtx.setText(SharedUtil.getString("updatewkhydw"));
        } else {
            SharedUtil.putString("updatewkhydw", "优秀集体组");
            wkhydwtx.setText(SharedUtil.getString("updatewkhydw"));
        }

        if (SharedUtil.getBoolean("wksetcktime")) {
            tpwktipime.setVisibility(View.VISIBLE);
        } else {
            tpwktipime.setVisibility(View.GONE);
        }
        // A stored "updatewktime" pins the shown time; the weekday is derived from that stored
        // string, so it has to be in a form getweek accepts.
        if (SharedUtil.getString("updatewktime") != null) {
            String week = getweek(SharedUtil.getString("updatewktime"));
            wktimetx.setText(SharedUtil.getString("updatewktime") + " " + week);
        } else {
            // With no pinned time, the current time is used, e.g. "2024-03-05 14:07:09" followed
            // by a space and the weekday text; nothing is stored, so each render shows a fresh
            // time.
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + week);
        }

        if (SharedUtil.getBoolean("wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        // Address text comes from Editwatermarkb1Activity for every template and is set even when
        // the address row is hidden.
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

        if (SharedUtil.getBoolean("wksetckweather")) {
            tpwkweather.setVisibility(View.VISIBLE);
        } else {
            tpwkweather.setVisibility(View.GONE);
        }
        // A user-entered weather overrides the "weather" key; neither branch writes back, so the
        // fallback keeps tracking whatever is stored under "weather".
        if (SharedUtil.getString("updatewkweather") != null) {
            wkweathertx.setText(SharedUtil.getString("updatewkweather"));
        } else {
            wkweathertx.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        // Notes fall back to a fixed placeholder literal that is never persisted, unlike the field
        // defaults above.
        String noteslist = SharedUtil.getString("noteslist");
        if (noteslist != null) {
            wknotestx.setText(noteslist);
        } else {
            wknotestx.setText("备注");
        }

        // The returned bitmap is the only output; the inflated view is not kept or reused, and
        // each call inflates a new one.
        return WaterMaskutil.createBitmapByView(activity, view);

    }

    /**
     * Template d2 replaces the hy* fields with the sg* group; it shares the sg* keys with d3, so
     * edits made here also appear in d3.
     */
    public static android.graphics.Bitmap getbtwkviewd2(Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.view_watermarkd2, null, false);
        LinearLayout tpwktipime = view.findViewById(R.id.tpwktime);
        TextView wktimetx = view.findViewById(R.id.wktimetx);

        LinearLayout tpwkweather = view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = view.findViewById(R.id.wkweathertx);

        LinearLayout tpwkwz = view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);

        LinearLayout tpwknotes = view.findViewById(R.id.tpwknotes);
        TextView wknotestx = view.findViewById(R.id.wknotestx);


        LinearLayout tpwksgqy = view.findViewById(R.id.tpwksgqy);
        TextView wksgqytx = view.findViewById(R.id.wksgqytx);
        if (SharedUtil.getBoolean("wksetcksgqy")) {
            tpwksgqy.setVisibility(View.VISIBLE);
        } else {
            tpwksgqy.setVisibility(View.GONE);
        }
        // "updatewksgqy" is shared with d3, so the generic literal stored there is swapped for
        // this template's own label at display time; neither that swap nor the null fallback is
        // stored, which lets d3 apply its own label to the same value.
        if (SharedUtil.getString("updatewksgqy") != null) {
            if (SharedUtil.getString("updatewksgqy").equals("施工区域")) {
                wksgqytx.setText("巡逻区域");
            } else {
                wksgqytx.setText(SharedUtil.getString("updatewksgqy"));
            }
        } else {
            wksgqytx.setText("巡逻区域");
        }

        LinearLayout tpwktitle = view.findViewById(R.id.tpwktitle);
        TextView wktitletx = view.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle")) {
            tpwktitle.setVisibility(View.VISIBLE);
        } else {
            tpwktitle.setVisibility(View.GONE);
        }
        // The title key is per template (d1, d2 and d3 each have their own), so each template
        // keeps a separate title, unlike every other field.
        if (SharedUtil.getString("updatewktitld2") != null) {
            wktitletx.setText(SharedUtil.getString("updatewktitld2"));
        } else {
            SharedUtil.putString("updatewktitld2", "执勤巡逻");
            wktitletx.setText(SharedUtil.getString("updatewktitld2"));
        }

        LinearLayout tpwksgnr = view.findViewById(R.id.tpwksgnr);
        TextView wksgnrtx = view.findViewById(R.id.wksgnrtx);
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            tpwksgnr.setVisibility(View.VISIBLE);
        } else {
            tpwksgnr.setVisibility(View.GONE);
        }
        // Same write-then-read default as the title; because d3 uses the same key, whichever
        // template renders first stores the default for both.
        if (SharedUtil.getString("updatewksgnr") != null) {
            wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        } else {
            SharedUtil.putString("updatewksgnr", "路面施工");
            wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        }

        LinearLayout tpwksgzrr = view.findViewById(R.id.tpwksgzrr);
        TextView wksgzrrtx = view.findViewById(R.id.wksgzrrtx);
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            tpwksgzrr.setVisibility(View.VISIBLE);
        } else {
            tpwksgzrr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgzrr") != null) {
            wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            SharedUtil.putString("updatewksgzrr", "张三");
            wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        }

        LinearLayout tpwksgdw = view.findViewById(R.id.tpwksgdw);
        TextView wksgdwtx = view.findViewById(R.id.wksgdwtx);
        if (SharedUtil.getBoolean("wksetcksgdw")) {
            tpwksgdw.setVisibility(View.VISIBLE);
        } else {
            tpwksgdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgdw") != null) {
            wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        } else {
            SharedUtil.putString("updatewksgdw", "张三集团");
            wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        }

        if (SharedUtil.getBoolean("wksetcktime")) {
            tpwktipime.setVisibility(View.VISIBLE);
        } else {
            tpwktipime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            String week = getweek(SharedUtil.getString("updatewktime"));
            wktimetx.setText(SharedUtil.getString("updatewktime") + " " + week);
        } else {
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + week);
        }

        if (SharedUtil.getBoolean("wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

        if (SharedUtil.getBoolean("wksetckweather")) {
            tpwkweather.setVisibility(View.VISIBLE);
        } else {
            tpwkweather.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wkweathertx.setText(SharedUtil.getString("updatewkweather"));
        } else {
            wkweathertx.setText(SharedUtil.getString("weather"));
        }

        if (SharedUtil.getBoolean("wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        String noteslist = SharedUtil.getString("noteslist");
        if (noteslist != null) {
            wknotestx.setText(noteslist);
        } else {
            wknotestx.setText("备注");
        }
        return WaterMaskutil.createBitmapByView(activity, view);

    }

    /**
     * Template d3 repeats d2's structure and keys; only the layout, the title default and the
     * label substituted for the sg-area field differ.
     */
    public static android.graphics.Bitmap getbtwkviewd3(Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.view_watermarkd3, null, false);
        LinearLayout tpwktipime = view.findViewById(R.id.tpwktime);
        TextView wktimetx = view.findViewById(R.id.wktimetx);

        LinearLayout tpwkweather = view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = view.findViewById(R.id.wkweathertx);

        LinearLayout tpwkwz = view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);

        LinearLayout tpwknotes = view.findViewById(R.id.tpwknotes);
        TextView wknotestx = view.findViewById(R.id.wknotestx);
        LinearLayout tpwksgqy = view.findViewById(R.id.tpwksgqy);
        TextView wksgqytx = view.findViewById(R.id.wksgqytx);
        if (SharedUtil.getBoolean("wksetcksgqy")) {
            tpwksgqy.setVisibility(View.VISIBLE);
        } else {
            tpwksgqy.setVisibility(View.GONE);
        }
        // Same substitution as d2 with this template's label, so one stored generic value reads
        // differently in each template.
        if (SharedUtil.getString("updatewksgqy") != null) {
            if (SharedUtil.getString("updatewksgqy").equals("施工区域")) {
                wksgqytx.setText("养护区域");
            } else {
                wksgqytx.setText(SharedUtil.getString("updatewksgqy"));
            }
        } else {
            wksgqytx.setText("养护区域");
        }

        LinearLayout tpwktitle = view.findViewById(R.id.tpwktitle);
        TextView wktitletx = view.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle")) {
            tpwktitle.setVisibility(View.VISIBLE);
        } else {
            tpwktitle.setVisibility(View.GONE);
        }
        // Separate title key from d1 and d2; the default is persisted on the first render of this
        // template only.
        if (SharedUtil.getString("updatewktitld3") != null) {
            wktitletx.setText(SharedUtil.getString("updatewktitld3"));
        } else {
            SharedUtil.putString("updatewktitld3", "绿化养护");
            wktitletx.setText(SharedUtil.getString("updatewktitld3"));
        }

        LinearLayout tpwksgnr = view.findViewById(R.id.tpwksgnr);
        TextView wksgnrtx = view.findViewById(R.id.wksgnrtx);
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            tpwksgnr.setVisibility(View.VISIBLE);
        } else {
            tpwksgnr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgnr") != null) {
            wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        } else {
            SharedUtil.putString("updatewksgnr", "路面施工");
            wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        }

        LinearLayout tpwksgzrr = view.findViewById(R.id.tpwksgzrr);
        TextView wksgzrrtx = view.findViewById(R.id.wksgzrrtx);
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            tpwksgzrr.setVisibility(View.VISIBLE);
        } else {
            tpwksgzrr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgzrr") != null) {
            wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            SharedUtil.putString("updatewksgzrr", "张三");
            wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        }

        LinearLayout tpwksgdw = view.findViewById(R.id.tpwksgdw);
        TextView wksgdwtx = view.findViewById(R.id.wksgdwtx);
        if (SharedUtil.getBoolean("wksetcksgdw")) {
            tpwksgdw.setVisibility(View.VISIBLE);
        } else {
            tpwksgdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgdw") != null) {
            wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        } else {
            SharedUtil.putString("updatewksgdw", "张三集团");
            wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        }

        if (SharedUtil.getBoolean("wksetcktime")) {
            tpwktipime.setVisibility(View.VISIBLE);
        } else {
            tpwktipime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            String week = getweek(SharedUtil.getString("updatewktime"));
            wktimetx.setText(SharedUtil.getString("updatewktime") + " " + week);
        } else {
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + week);
        }

        if (SharedUtil.getBoolean("wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

        if (SharedUtil.getBoolean("wksetckweather")) {
            tpwkweather.setVisibility(View.VISIBLE);
        } else {
            tpwkweather.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wkweathertx.setText(SharedUtil.getString("updatewkweather"));
        } else {
            wkweathertx.setText(SharedUtil.getString("weather"));
        }

        if (SharedUtil.getBoolean("wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        String noteslist = SharedUtil.getString("noteslist");
        if (noteslist != null) {
            wknotestx.setText(noteslist);
        } else {
            wknotestx.setText("备注");
        }
        return WaterMaskutil.createBitmapByView(activity, view);

    }

    /**
     * Builds the d4 watermark bitmap: title, area, content, person, unit, time with week, address,
     * weather and notes rows, each shown or removed by its own saved switch.
     */
    public static Bitmap getbtwkviewd4(Activity activity) {

        // Inflated with no parent and not attached, the view is never shown on screen; it only
        // feeds the bitmap built at the end.
        View view0 = LayoutInflater.from(activity).inflate(R.layout.view_watermarkd4, null, false);
        LinearLayout weather1 = view0.findViewById(R.id.tpwktime);
        TextView wkTime = view0.findViewById(R.id.wktimetx);
        LinearLayout weather2 = view0.findViewById(R.id.tpwkweather);
        TextView wkweather = view0.findViewById(R.id.wkweathertx);
        LinearLayout weathe3 = view0.findViewById(R.id.tpwkwz);
        TextView wkaddress = view0.findViewById(R.id.wkaddresstx);
        LinearLayout weathe4 = view0.findViewById(R.id.tpwknotes);
        TextView wknotes = view0.findViewById(R.id.wknotestx);
        LinearLayout weather5 = view0.findViewById(R.id.tpwksgqy);
        TextView wksgqy = view0.findViewById(R.id.wksgqytx);
        if (SharedUtil.getBoolean("wksetcksgqy")) {
            weather5.setVisibility(View.VISIBLE);
        } else {
            weather5.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgqy") != null) {
            // Only this template replaces a stored 施工区域 with 巡检区域; getbtwkviewd5 shows the stored
            // area unchanged.
            if (SharedUtil.getString("updatewksgqy").equals("施工区域")) {
                wksgqy.setText("巡检区域");
            } else {
                wksgqy.setText(SharedUtil.getString("updatewksgqy"));
            }
        } else {
            // Unlike the title and other fields, the default area text is not written back, so the
            // key stays unset.
            wksgqy.setText("巡检区域");
        }
        LinearLayout weatherr6 = view0.findViewById(R.id.tpwktitle);
        TextView wktitle = view0.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle")) {
            weatherr6.setVisibility(View.VISIBLE);
        } else {
            weatherr6.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktitld4") != null) {
            wktitle.setText(SharedUtil.getString("updatewktitld4"));
        } else {
            // The default is persisted, so later calls read it back. The title key carries the
            // template suffix, so each template keeps its own title.
            SharedUtil.putString("updatewktitld4", "值班巡检");
            wktitle.setText(SharedUtil.getString("updatewktitld4"));
        }
        LinearLayout weatherr7 = view0.findViewById(R.id.tpwksgnr);
        TextView wksgnr = view0.findViewById(R.id.wksgnrtx);
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            weatherr7.setVisibility(View.VISIBLE);
        } else {
            weatherr7.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgnr") != null) {
            wksgnr.setText(SharedUtil.getString("updatewksgnr"));
        } else {
            // The content, person and unit keys are shared with getbtwkviewd5, so whichever
            // template runs first seeds the default that both then show.
            SharedUtil.putString("updatewksgnr", "路面施工");
            wksgnr.setText(SharedUtil.getString("updatewksgnr"));
        }
        LinearLayout weatherr8 = view0.findViewById(R.id.tpwksgzrr);
        TextView wksgzrr = view0.findViewById(R.id.wksgzrrtx);
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            weatherr8.setVisibility(View.VISIBLE);
        } else {
            weatherr8.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgzrr") != null) {
            wksgzrr.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            SharedUtil.putString("updatewksgzrr", "张三");
            wksgzrr.setText(SharedUtil.getString("updatewksgzrr"));
        }
        LinearLayout weatherr9 = view0.findViewById(R.id.tpwksgdw);
        TextView wksgdw = view0.findViewById(R.id.wksgdwtx);
        if (SharedUtil.getBoolean("wksetcksgdw")) {
            weatherr9.setVisibility(View.VISIBLE);
        } else {
            weatherr9.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgdw") != null) {
            wksgdw.setText(SharedUtil.getString("updatewksgdw"));
        } else {
            SharedUtil.putString("updatewksgdw", "张三集团");
            wksgdw.setText(SharedUtil.getString("updatewksgdw"));
        }
        // The switch only sets the row's visibility; the time text below is filled either way.
        if (SharedUtil.getBoolean("wksetcktime")) {
            weather1.setVisibility(View.VISIBLE);
        } else {
            weather1.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            // The same stored "yyyy-MM-dd HH:mm:ss" text is passed to getweek and shown, so date
            // and week come from one value.
            String week = getweek(SharedUtil.getString("updatewktime"));
            wkTime.setText(SharedUtil.getString("updatewktime") + " " + week);
        } else {
            // Without a stored time the current time is shown, in the same format a stored one
            // would have.
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wkTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + week);
        }

        if (SharedUtil.getBoolean("wksetckaddress")) {
            weathe3.setVisibility(View.VISIBLE);
        } else {
            weathe3.setVisibility(View.GONE);
        }
        // The address text is set whether or not its row is shown; the setting only controls
        // visibility.
        wkaddress.setText(Editwatermarkb1Activity.getaddresnew());

        if (SharedUtil.getBoolean("wksetckweather")) {
            weather2.setVisibility(View.VISIBLE);
        } else {
            weather2.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wkweather.setText(SharedUtil.getString("updatewkweather"));
        } else {
            // Without a weather override, the value under "weather" is shown instead.
            wkweather.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")) {
            weathe4.setVisibility(View.VISIBLE);
        } else {
            weathe4.setVisibility(View.GONE);
        }
        // The notes key is shared by all four templates; when it is unset the placeholder 备注 is
        // shown.
        String notes = SharedUtil.getString("noteslist");
        if (notes != null) {
            wknotes.setText(notes);
        } else {
            wknotes.setText("备注");
        }
        // The bitmap reflects the view as filled above, so every text and visibility must be set
        // before this call.
        return WaterMaskutil.createBitmapByView(activity, view0);
    }

    /**
     * Builds the d5 watermark bitmap with the same rows and switches as getbtwkviewd4, but its own
     * layout, title key and area default.
     */
    public static Bitmap getbtwkviewd5(Activity activity) {

        View view0 = LayoutInflater.from(activity).inflate(R.layout.view_watermarkd5, null, false);
        LinearLayout weather1 = view0.findViewById(R.id.tpwktime);
        TextView wkTime = view0.findViewById(R.id.wktimetx);
        LinearLayout weather2 = view0.findViewById(R.id.tpwkweather);
        TextView wkweather = view0.findViewById(R.id.wkweathertx);
        LinearLayout weathe3 = view0.findViewById(R.id.tpwkwz);
        TextView wkaddress = view0.findViewById(R.id.wkaddresstx);
        LinearLayout weathe4 = view0.findViewById(R.id.tpwknotes);
        TextView wknotes = view0.findViewById(R.id.wknotestx);
        LinearLayout weather5 = view0.findViewById(R.id.tpwksgqy);
        TextView wksgqy = view0.findViewById(R.id.wksgqytx);
        if (SharedUtil.getBoolean("wksetcksgqy")) {
            weather5.setVisibility(View.VISIBLE);
        } else {
            weather5.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgqy") != null) {
            wksgqy.setText(SharedUtil.getString("updatewksgqy"));
        } else {
            // The area default here is 保洁区域 and, as in getbtwkviewd4, it is not persisted.
            wksgqy.setText("保洁区域");
        }
        LinearLayout weatherr6 = view0.findViewById(R.id.tpwktitle);
        TextView wktitle = view0.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle")) {
            weatherr6.setVisibility(View.VISIBLE);
        } else {
            weatherr6.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktitld5") != null) {
            wktitle.setText(SharedUtil.getString("updatewktitld5"));
        } else {
            SharedUtil.putString("updatewktitld5", "日常保洁");
            wktitle.setText(SharedUtil.getString("updatewktitld5"));
        }
        LinearLayout weatherr7 = view0.findViewById(R.id.tpwksgnr);
        TextView wksgnr = view0.findViewById(R.id.wksgnrtx);
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            weatherr7.setVisibility(View.VISIBLE);
        } else {
            weatherr7.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgnr") != null) {
            wksgnr.setText(SharedUtil.getString("updatewksgnr"));
        } else {
            SharedUtil.putString("updatewksgnr", "路面施工");
            wksgnr.setText(SharedUtil.getString("updatewksgnr"));
        }
        LinearLayout weatherr8 = view0.findViewById(R.id.tpwksgzrr);
        TextView wksgzrr = view0.findViewById(R.id.wksgzrrtx);
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            weatherr8.setVisibility(View.VISIBLE);
        } else {
            weatherr8.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgzrr") != null) {
            wksgzrr.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            SharedUtil.putString("updatewksgzrr", "张三");
            wksgzrr.setText(SharedUtil.getString("updatewksgzrr"));
        }
        LinearLayout weatherr9 = view0.findViewById(R.id.tpwksgdw);
        TextView wksgdw = view0.findViewById(R.id.wksgdwtx);
        if (SharedUtil.getBoolean("wksetcksgdw")) {
            weatherr9.setVisibility(View.VISIBLE);
        } else {
            weatherr9.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgdw") != null) {
            wksgdw.setText(SharedUtil.getString("updatewksgdw"));
        } else {
            SharedUtil.putString("updatewksgdw", "张三集团");
            wksgdw.setText(SharedUtil.getString("updatewksgdw"));
        }
        if (SharedUtil.getBoolean("wksetcktime")) {
            weather1.setVisibility(View.VISIBLE);
        } else {
            weather1.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            String week = getweek(SharedUtil.getString("updatewktime"));
            wkTime.setText(SharedUtil.getString("updatewktime") + " " + week);
        } else {
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wkTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + week);
        }

        if (SharedUtil.getBoolean("wksetckaddress")) {
            weathe3.setVisibility(View.VISIBLE);
        } else {
            weathe3.setVisibility(View.GONE);
        }
        wkaddress.setText(Editwatermarkb1Activity.getaddresnew());

        if (SharedUtil.getBoolean("wksetckweather")) {
            weather2.setVisibility(View.VISIBLE);
        } else {
            weather2.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wkweather.setText(SharedUtil.getString("updatewkweather"));
        } else {
            wkweather.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")) {
            weathe4.setVisibility(View.VISIBLE);
        } else {
            weathe4.setVisibility(View.GONE);
        }
        String notes = SharedUtil.getString("noteslist");
        if (notes != null) {
            wknotes.setText(notes);
        } else {
            wknotes.setText("备注");
        }
        return WaterMaskutil.createBitmapByView(activity, view0);
    }

    /**
     * Builds the d6 watermark bitmap. Date, hour-minute time, week and a period-of-day label go
     * into separate fields; there are no weather or area rows.
     */
    public static Bitmap getbtwkviewd6(Activity activity) {

        View view0 = LayoutInflater.from(activity).inflate(R.layout.view_watermarkd6, null, false);
        LinearLayout weather1 = view0.findViewById(R.id.tpwktime);
        TextView wkTime = view0.findViewById(R.id.wktimetx);
        TextView wkTimes = view0.findViewById(R.id.wktimetxs);
        TextView wkweek = view0.findViewById(R.id.wktimetxweek);
        TextView wksh = view0.findViewById(R.id.wktimetxsh);
        LinearLayout weathe3 = view0.findViewById(R.id.tpwkwz);
        TextView wkaddress = view0.findViewById(R.id.wkaddresstx);
        LinearLayout weathe4 = view0.findViewById(R.id.tpwknotes);
        TextView wknotes = view0.findViewById(R.id.wknotestx);

        LinearLayout weatherr6 = view0.findViewById(R.id.tpwktitle);
        TextView wktitle = view0.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle")) {
            weatherr6.setVisibility(View.VISIBLE);
        } else {
            weatherr6.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktitld6") != null) {
            wktitle.setText(SharedUtil.getString("updatewktitld6"));
        } else {
            SharedUtil.putString("updatewktitld6", "客服服务");
            wktitle.setText(SharedUtil.getString("updatewktitld6"));
        }


        if (SharedUtil.getBoolean("wksetcktime")) {
            weather1.setVisibility(View.VISIBLE);
        } else {
            weather1.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                String week = getweek(SharedUtil.getString("updatewktime"));
                // The week text is set before the stored time is parsed, so if parsing fails it
                // stays filled while the date, time and period fields keep whatever the layout
                // holds.
                wkweek.setText(week);
                //第一个HH:mm:ss 需要与传进来的一致 或者为大写HH
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
                // The stored time is parsed three times with sdf; all three need the "yyyy-MM-dd
                // HH:mm:ss" shape, and the first failure skips the rest of this block.
                wkTime.setText(sdf1.format(sdf.parse(SharedUtil.getString("updatewktime"))));
                wkTimes.setText(sdf2.format(sdf.parse(SharedUtil.getString("updatewktime"))));
                Calendar calendar = Calendar.getInstance();
                // Parsing and Calendar both use the default time zone, so the hour here matches
                // the hour in the stored text.
                calendar.setTime(sdf.parse(SharedUtil.getString("updatewktime")));
                //hour = 24小时制的时间
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                // Hours map to periods as 6–7, 8–10, 11–12, 13–17 and all others; for example hour
                // 12 gives 中午 and hour 3 gives 晚上, because the last branch covers both late
                // evening and early morning.
                if (hour >= 6 && hour < 8) {
                    wksh.setText("早上");
                } else if (hour >= 8 && hour < 11) {
                    wksh.setText("上午");
                } else if (hour >= 11 && hour < 13) {
                    wksh.setText("中午");
                } else if (hour >= 13 && hour < 18) {
                    wksh.setText("下午");
                } else {
                    wksh.setText("晚上");
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wkweek.setText(week);
            wkTimes.setText(new SimpleDateFormat("HH:mm").format(new Date()));
            wkTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            // Calendar.getInstance() holds the current time, so the period label here follows the
            // clock, not any stored value.
            Calendar calendar = Calendar.getInstance();
            //hour = 24小时制的时间
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            if (hour >= 6 && hour < 8) {
                wksh.setText("早上");
            } else if (hour >= 8 && hour < 11) {
                wksh.setText("上午");
            } else if (hour >= 11 && hour < 13) {
                wksh.setText("中午");
            } else if (hour >= 13 && hour < 18) {
                wksh.setText("下午");
            } else {
                wksh.setText("晚上");
            }

        }

        if (SharedUtil.getBoolean("wksetckaddress")) {
            weathe3.setVisibility(View.VISIBLE);
        } else {
            weathe3.setVisibility(View.GONE);
        }
        wkaddress.setText(Editwatermarkb1Activity.getaddresnew());

        if (SharedUtil.getBoolean("wksetcknotes")) {
            weathe4.setVisibility(View.VISIBLE);
        } else {
            weathe4.setVisibility(View.GONE);
        }
        String notes = SharedUtil.getString("noteslist");
        if (notes != null) {
            wknotes.setText(notes);
        } else {
            wknotes.setText("备注");
        }
        return WaterMaskutil.createBitmapByView(activity, view0);
    }

    /**
     * Builds the d7 watermark bitmap with the same fields as getbtwkviewd6, but its own layout,
     * title key and default title.
     */
    public static Bitmap getbtwkviewd7(Activity activity) {

        View view0 = LayoutInflater.from(activity).inflate(R.layout.view_watermarkd7, null, false);
        LinearLayout weather1 = view0.findViewById(R.id.tpwktime);
        TextView wkTime = view0.findViewById(R.id.wktimetx);
        TextView wkTimes = view0.findViewById(R.id.wktimetxs);
        TextView wkweek = view0.findViewById(R.id.wktimetxweek);
        TextView wksh = view0.findViewById(R.id.wktimetxsh);
        LinearLayout weathe3 = view0.findViewById(R.id.tpwkwz);
        TextView wkaddress = view0.findViewById(R.id.wkaddresstx);
        LinearLayout weathe4 = view0.findViewById(R.id.tpwknotes);
        TextView wknotes = view0.findViewById(R.id.wknotestx);

        LinearLayout weatherr6 = view0.findViewById(R.id.tpwktitle);
        TextView wktitle = view0.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle")) {
            weatherr6.setVisibility(View.VISIBLE);
        } else {
            // This template hides the title with INVISIBLE, so its space in the layout is kept;
            // the other templates use GONE.
            weatherr6.setVisibility(View.INVISIBLE);
        }
        if (SharedUtil.getString("updatewktitld7") != null) {
            wktitle.setText(SharedUtil.getString("updatewktitld7"));
        } else {
            SharedUtil.putString("updatewktitld7", "安全管理");
            wktitle.setText(SharedUtil.getString("updatewktitld7"));
        }


        if (SharedUtil.getBoolean("wksetcktime")) {
            weather1.setVisibility(View.VISIBLE);
        } else {
            weather1.setVisibility(View.GONE);
            // The hour-minute text is hidden explicitly as well; the week and period texts are not
            // touched by this switch.
            wkTimes.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                String week = getweek(SharedUtil.getString("updatewktime"));
                wkweek.setText(week);

                //第一个HH:mm:ss 需要与传进来的一致 或者为大写HH
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
                wkTime.setText(sdf1.format(sdf.parse(SharedUtil.getString("updatewktime"))));
                wkTimes.setText(sdf2.format(sdf.parse(SharedUtil.getString("updatewktime"))));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(sdf.parse(SharedUtil.getString("updatewktime")));
                //hour = 24小时制的时间
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                // Same period buckets as getbtwkviewd6: 6–7, 8–10, 11–12, 13–17, and everything
                // else falls to 晚上.
                if (hour >= 6 && hour < 8) {
                    wksh.setText("早上");
                } else if (hour >= 8 && hour < 11) {
                    wksh.setText("上午");
                } else if (hour >= 11 && hour < 13) {
                    wksh.setText("中午");
                } else if (hour >= 13 && hour < 18) {
                    wksh.setText("下午");
                } else {
                    wksh.setText("晚上");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wkweek.setText(week);
            wkTimes.setText(new SimpleDateFormat("HH:mm").format(new Date()));
            wkTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            Calendar calendar = Calendar.getInstance();
            //hour = 24小时制的时间
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            if (hour >= 6 && hour < 8) {
                wksh.setText("早上");
            } else if (hour >= 8 && hour < 11) {
                wksh.setText("上午");
            } else if (hour >= 11 && hour < 13) {
                wksh.setText("中午");
            } else if (hour >= 13 && hour < 18) {
                wksh.setText("下午");
            } else {
                wksh.setText("晚上");
            }

        }

        if (SharedUtil.getBoolean("wksetckaddress")) {
            weathe3.setVisibility(View.VISIBLE);
        } else {
            weathe3.setVisibility(View.GONE);
        }
        wkaddress.setText(Editwatermarkb1Activity.getaddresnew());


        if (SharedUtil.getBoolean("wksetcknotes")) {
            weathe4.setVisibility(View.VISIBLE);
        } else {
            weathe4.setVisibility(View.GONE);
        }
        String notes = SharedUtil.getString("noteslist");
        if (notes != null) {
            wknotes.setText(notes);
        } else {
            wknotes.setText("备注");
        }
        return WaterMaskutil.createBitmapByView(activity, view0);
    }

    /**
     * D8
     */
    public static Bitmap getbtwkviewd8(Activity activity) {
        // The D8 watermark: title, theme, headcount, unit, split date/time/weekday, address,
        // weather and notes. Each row's visibility comes from its "wksetck…" flag, and its text
        // comes from the matching "updatewk…" key.
        String item;
        // The view is inflated without a parent, so it is never attached to the activity's window.
        // The activity supplies the inflater context and is passed on to createBitmapByView.
        View watermarkview = LayoutInflater.from(activity).inflate(R.layout.view_watermarkd8, null, false);
        LinearLayout timeview = watermarkview.findViewById(R.id.tpwktime);
        TextView weektime = watermarkview.findViewById(R.id.wktimetx);
        TextView week = watermarkview.findViewById(R.id.wktimetxs);
        TextView titlxweek = watermarkview.findViewById(R.id.wktimetxweek);
        LinearLayout weaterlayout = watermarkview.findViewById(R.id.tpwkweather);
        TextView weatertx = watermarkview.findViewById(R.id.wkweathertx);
        LinearLayout locationlayout = watermarkview.findViewById(R.id.tpwkwz);
        TextView locationtx = watermarkview.findViewById(R.id.wkaddresstx);
        LinearLayout noteslayout = watermarkview.findViewById(R.id.tpwknotes);
        TextView noteslisttx = watermarkview.findViewById(R.id.wknotestx);
        LinearLayout titlelayout = watermarkview.findViewById(R.id.tpwktitle);
        TextView titletx = watermarkview.findViewById(R.id.wktitletx);
        // Rows are hidden with GONE rather than INVISIBLE, so a hidden row takes no space in its
        // LinearLayout and the remaining rows close up.
        if (SharedUtil.getBoolean("wksetcktitle")) {
            titlelayout.setVisibility(View.VISIBLE);
        } else {
            titlelayout.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktitld8") != null) {
            titletx.setText(SharedUtil.getString("updatewktitld8"));
        } else {
            // Writing the default before reading it back means that from the first call on, the
            // key is non-null. Later calls then take the first branch and show the same text until
            // the setting is edited.
            SharedUtil.putString("updatewktitld8", "物业培训");
            titletx.setText(SharedUtil.getString("updatewktitld8"));
        }
        /**主题***/
        LinearLayout hyztlayout = watermarkview.findViewById(R.id.tpwkhyzt);
        TextView hyzttx = watermarkview.findViewById(R.id.wkhyrszt);
        if (SharedUtil.getBoolean("wksetckhyzt")) {
            hyztlayout.setVisibility(View.VISIBLE);
        } else {
            hyztlayout.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkhyzt") != null) {
            hyzttx.setText(SharedUtil.getString("updatewkhyzt"));
        } else {
            SharedUtil.putString("updatewkhyzt", "爱国");
            hyzttx.setText(SharedUtil.getString("updatewkhyzt"));
        }
        /******************人数**********/
        LinearLayout hyrslayout = watermarkview.findViewById(R.id.tpwkhyrs);
        TextView hyrstx = watermarkview.findViewById(R.id.wkhyrstx);
        if (SharedUtil.getBoolean("wksetckhyrs")) {
            hyrslayout.setVisibility(View.VISIBLE);
        } else {
            hyrslayout.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkhyrs") != null) {
            hyrstx.setText(SharedUtil.getString("updatewkhyrs"));
        } else {
            SharedUtil.putString("updatewkhyrs", "11");
            hyrstx.setText(SharedUtil.getString("updatewkhyrs"));
        }
        /************单位*********/
        LinearLayout hydwlayout = watermarkview.findViewById(R.id.tpwkhydw);
        TextView hydwtx = watermarkview.findViewById(R.id.wkhydwtx);
        if (SharedUtil.getBoolean("wksetckhydw")) {
            hydwlayout.setVisibility(View.VISIBLE);
        } else {
            hydwlayout.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkhydw") != null) {
            hydwtx.setText(SharedUtil.getString("updatewkhydw"));
        } else {
            SharedUtil.putString("updatewkhydw", "优秀集体组");
            hydwtx.setText(SharedUtil.getString("updatewkhydw"));
        }

        /********时间*************/
        if (SharedUtil.getBoolean("wksetcktime")) {
            timeview.setVisibility(View.VISIBLE);
        } else {
            timeview.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                // The weekday is set before the stored time is parsed. If the stored value does
                // not match "yyyy-MM-dd HH:mm:ss", the catch below only logs it: the weekday stays
                // set, and the date and time views keep the text they were inflated with.
                titlxweek.setText(getweek(SharedUtil.getString("updatewktime")));
                SimpleDateFormat simpleDateFormat =     new  SimpleDateFormat("yyyy-MM-dd");
                // The stored time is parsed once with the full pattern and split across two views.
                // This view gets only the "yyyy-MM-dd" part, and the time view below gets "HH:mm".
                // For example, a stored value ending in "14:05:30" shows "14:05"; the seconds are
                // dropped.
                String dat = simpleDateFormat.format(new  SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")));
                weektime.setText(dat);
                SimpleDateFormat s = new SimpleDateFormat("HH:mm");
                item = s.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")));
                week.setText(item);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            // With no stored time, the weekday, time and date all come from the current clock.
            // SimpleDateFormat uses the device's default time zone and locale here, as it does for
            // the stored-time parse above.
            titlxweek.setText(getweek((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date())));
            SimpleDateFormat s = new SimpleDateFormat("HH:mm");
            week.setText(s.format(new Date()));
            weektime.setText((new SimpleDateFormat("yyyy-MM-dd")).format(new Date()));

        }

        /**********地址***************/
        if (SharedUtil.getBoolean("wksetckaddress")) {
            locationlayout.setVisibility(View.VISIBLE);
        } else {
            locationlayout.setVisibility(View.GONE);
        }
        // The address text is filled even when its row is hidden, so toggling visibility alone
        // never requires re-reading the address.
        locationtx.setText(Editwatermarkb1Activity.getaddresnew());

        ///*********气候***********/
        if (SharedUtil.getBoolean("wksetckweather")) {
            weaterlayout.setVisibility(View.VISIBLE);
        } else {
            weaterlayout.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            weatertx.setText(SharedUtil.getString("updatewkweather"));
        } else {

            // Unlike the title fields, no default is written for weather. When no override is
            // stored, the text falls back to the separately stored "weather" value on every call.
            weatertx.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")) {
            noteslayout.setVisibility(View.VISIBLE);
        } else {
            noteslayout.setVisibility(View.GONE);
        }
        /*****************备注******************/
        String noteslist = SharedUtil.getString("noteslist");
        if (noteslist != null) {
            noteslisttx.setText(noteslist);
        } else {
            noteslisttx.setText("备注");
        }
        // The bitmap reflects the view state set above, so any new row must be filled in before
        // this call.
        return WaterMaskutil.createBitmapByView(activity, watermarkview);
    }
    /**
     * D9
     */
    public static Bitmap getbtwkviewd9(Activity activity) {

        // The D9 watermark: title, a single time line, address and notes. It has no weather row.
        View watermarkview = LayoutInflater.from(activity).inflate(R.layout.view_watermarkd9, null, false);
        LinearLayout timeview = watermarkview.findViewById(R.id.tpwktime);
        TextView weektime = watermarkview.findViewById(R.id.wktimetx);
        LinearLayout locationlayout = watermarkview.findViewById(R.id.tpwkwz);
        TextView locationtx = watermarkview.findViewById(R.id.wkaddresstx);

        LinearLayout noteslayout = watermarkview.findViewById(R.id.tpwknotes);
        TextView noteslisttx = watermarkview.findViewById(R.id.wknotestx);
        /******标题*********/
        LinearLayout titlelayout = watermarkview.findViewById(R.id.tpwktitle);
        TextView titletx = watermarkview.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle")) {
            titlelayout.setVisibility(View.VISIBLE);
        } else {
            titlelayout.setVisibility(View.GONE);
        }
        // Each template keeps its own title key ("updatewktitld9" here), so titles do not leak
        // between templates. The headings shared across templates use common keys instead.
        if (SharedUtil.getString("updatewktitld9") != null) {
            titletx.setText(SharedUtil.getString("updatewktitld9"));
        } else {
            SharedUtil.putString("updatewktitld9", "自定义");
            titletx.setText(SharedUtil.getString("updatewktitld9"));
        }


        /********时间*************/
        if (SharedUtil.getBoolean("wksetcktime")) {
            timeview.setVisibility(View.VISIBLE);
        } else {
            timeview.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {

            String   weekstr = getweek(SharedUtil.getString("updatewktime"));
            // The stored time string is shown verbatim with the weekday appended after a space.
            // Unlike D8 and D11, it is not parsed, so a value in any format still displays and
            // nothing can throw here.
            weektime.setText(SharedUtil.getString("updatewktime")+" "+weekstr);
        } else {
            SimpleDateFormat dateFormat_wk = new SimpleDateFormat("yyyy-MM-dd");
            // The weekday string is built from the current date formatted as "yyyy-MM-dd", while
            // the displayed text uses the full "yyyy-MM-dd HH:mm:ss" form.
            String   weekstr = getweek(dateFormat_wk.format(new Date()));
            SimpleDateFormat dateFormat_now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            weektime.setText(dateFormat_now.format(new Date())+" "+weekstr);

        }

        /**********地址***************/
        if (SharedUtil.getBoolean("wksetckaddress")) {
            locationlayout.setVisibility(View.VISIBLE);
        } else {
            locationlayout.setVisibility(View.GONE);
        }
        locationtx.setText(Editwatermarkb1Activity.getaddresnew());



        if (SharedUtil.getBoolean("wksetcknotes")) {
            noteslayout.setVisibility(View.VISIBLE);
        } else {
            noteslayout.setVisibility(View.GONE);
        }
        /*****************备注******************/
        String noteslist = SharedUtil.getString("noteslist");
        if (noteslist != null) {
            noteslisttx.setText(noteslist);
        } else {
            noteslisttx.setText("备注");
        }
        return WaterMaskutil.createBitmapByView(activity, watermarkview);
    }

    /**
     * D10
     */
    public static Bitmap getbtwkviewd10(Activity activity) {

        // The D10 watermark: construction area, title, content, responsible person, company, a
        // single time line, address, weather and notes.
        View watermarkview = LayoutInflater.from(activity).inflate(R.layout.view_watermarkd10, null, false);
        LinearLayout timeview = watermarkview.findViewById(R.id.tpwktime);
        TextView weektime = watermarkview.findViewById(R.id.wktimetx);
        LinearLayout weaterlayout = watermarkview.findViewById(R.id.tpwkweather);
        TextView weatertx = watermarkview.findViewById(R.id.wkweathertx);


        LinearLayout locationlayout = watermarkview.findViewById(R.id.tpwkwz);
        TextView locationtx = watermarkview.findViewById(R.id.wkaddresstx);
        LinearLayout noteslayout = watermarkview.findViewById(R.id.tpwknotes);
        TextView noteslisttx = watermarkview.findViewById(R.id.wknotestx);
        /*****************施工区域********************************/
        LinearLayout sgqylayout = watermarkview.findViewById(R.id.tpwksgqy);
        TextView sgqytx = watermarkview.findViewById(R.id.wksgqytx);
        if (SharedUtil.getBoolean("wksetcksgqy")) {
            sgqylayout.setVisibility(View.VISIBLE);
        } else {
            sgqylayout.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgqy") != null) {
            // The stored area label "施工区域" is displayed as "维修区域"; other values pass through
            // unchanged. With nothing stored, the label is shown without being written back.
            if (SharedUtil.getString("updatewksgqy").equals("施工区域")) {
                sgqytx.setText("维修区域");
            } else {
                sgqytx.setText(SharedUtil.getString("updatewksgqy"));
            }
        } else {
            sgqytx.setText("维修区域");
        }
        /***********************************标题******************************/
        LinearLayout titlelayout = watermarkview.findViewById(R.id.tpwktitle);
        TextView titletx = watermarkview.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle")) {
            titlelayout.setVisibility(View.VISIBLE);
        } else {
            titlelayout.setVisibility(View.GONE);
        }
        // The title default for D10 is stored under its own key, independent of the D8, D9 and D11
        // titles.
        if (SharedUtil.getString("updatewktitld10") != null) {
            titletx.setText(SharedUtil.getString("updatewktitld10"));
        } else {
            SharedUtil.putString("updatewktitld10", "故障维修");
            titletx.setText(SharedUtil.getString("updatewktitld10"));
        }
        /**********************************************施工内容*********************************************/
        LinearLayout sgnrlayout = watermarkview.findViewById(R.id.tpwksgnr);
        TextView sgnrtx = watermarkview.findViewById(R.id.wksgnrtx);
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            sgnrlayout.setVisibility(View.VISIBLE);
        } else {
            sgnrlayout.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgnr") != null) {
            sgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        } else {
            // The content, responsible-person and company keys are shared with D11. Whichever
            // template runs first stores the default, and the other then reads that stored value.
            SharedUtil.putString("updatewksgnr", "路面施工");
            sgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        }

        LinearLayout sgzrrlayout = watermarkview.findViewById(R.id.tpwksgzrr);
        TextView sgzrrtx = watermarkview.findViewById(R.id.wksgzrrtx);
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            sgzrrlayout.setVisibility(View.VISIBLE);
        } else {
            sgzrrlayout.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgzrr") != null) {
            sgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            SharedUtil.putString("updatewksgzrr", "张三");
            sgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        }
        /***********************************施工集团*******************************************************************************/
        LinearLayout sgdwlayout = watermarkview.findViewById(R.id.tpwksgdw);
        TextView sgdwtx = watermarkview.findViewById(R.id.wksgdwtx);
        if (SharedUtil.getBoolean("wksetcksgdw")) {
            sgdwlayout.setVisibility(View.VISIBLE);
        } else {
            sgdwlayout.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgdw") != null) {
            sgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        } else {
            SharedUtil.putString("updatewksgdw", "张三集团");
            sgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        }

        /********时间*************/
        if (SharedUtil.getBoolean("wksetcktime")) {
            timeview.setVisibility(View.VISIBLE);
        } else {
            timeview.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {

            String   weekstr = getweek(SharedUtil.getString("updatewktime"));
            // As in D9, the stored time is displayed unparsed, followed by a space and the
            // weekday.
            weektime.setText(SharedUtil.getString("updatewktime")+" "+weekstr);
        } else {
            // With no stored time, the weekday is derived from the current time in full
            // "yyyy-MM-dd HH:mm:ss" form, and the same pattern is used for the displayed text.
            SimpleDateFormat dateFormat_wk = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String   weekstr = getweek(dateFormat_wk.format(new Date()));
            SimpleDateFormat dateFormat_now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            weektime.setText(dateFormat_now.format(new Date())+" "+weekstr);

        }

        /**********地址***************/
        if (SharedUtil.getBoolean("wksetckaddress")) {
            locationlayout.setVisibility(View.VISIBLE);
        } else {
            locationlayout.setVisibility(View.GONE);
        }
        locationtx.setText(Editwatermarkb1Activity.getaddresnew());
        /*************天气************/
        if (SharedUtil.getBoolean("wksetckweather")) {
            weaterlayout.setVisibility(View.VISIBLE);
        } else {
            weaterlayout.setVisibility(View.GONE);
        }
        // A stored weather override takes precedence over the separately stored "weather" value.
        // Neither one is seeded with a default here.
        if (SharedUtil.getString("updatewkweather") != null) {
            weatertx.setText(SharedUtil.getString("updatewkweather"));
        } else {

            weatertx.setText(SharedUtil.getString("weather"));
        }

        if (SharedUtil.getBoolean("wksetcknotes")) {
            noteslayout.setVisibility(View.VISIBLE);
        } else {
            noteslayout.setVisibility(View.GONE);
        }
        /*****************备注******************/
        String noteslist = SharedUtil.getString("noteslist");
        // The notes placeholder is display-only, as in the other templates. The stored list stays
        // null.
        if (noteslist != null) {
            noteslisttx.setText(noteslist);
        } else {
            noteslisttx.setText("备注");
        }
        return WaterMaskutil.createBitmapByView(activity, watermarkview);
    }

    /**
     * D11
     */
    public static Bitmap getbtwkviewd11(Activity activity) {
        // The D11 watermark combines the D10 construction rows with the D8 split date/time/weekday
        // display. It also has weather and notes.
        String item;
        View watermarkview = LayoutInflater.from(activity).inflate(R.layout.view_watermarkd11, null, false);
        LinearLayout timeview = watermarkview.findViewById(R.id.tpwktime);
        TextView weektime = watermarkview.findViewById(R.id.wktimetx);
        TextView week = watermarkview.findViewById(R.id.wktimetxs);
        TextView titlxweek = watermarkview.findViewById(R.id.wktimetxweek);
        LinearLayout weaterlayout = watermarkview.findViewById(R.id.tpwkweather);
        TextView weatertx = watermarkview.findViewById(R.id.wkweathertx);
        LinearLayout locationlayout = watermarkview.findViewById(R.id.tpwkwz);
        TextView locationtx = watermarkview.findViewById(R.id.wkaddresstx);
        LinearLayout noteslayout = watermarkview.findViewById(R.id.tpwknotes);
        TextView noteslisttx = watermarkview.findViewById(R.id.wknotestx);
        LinearLayout sgqylayout = watermarkview.findViewById(R.id.tpwksgqy);
        TextView sgqytx = watermarkview.findViewById(R.id.wksgqytx);
        if (SharedUtil.getBoolean("wksetcksgqy")) {
            sgqylayout.setVisibility(View.VISIBLE);
        } else {
            sgqylayout.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgqy") != null) {
            // A stored value equal to "施工区域" is shown as "维修区域". Any other stored value is shown
            // as is. With nothing stored, "维修区域" is shown but not persisted, so this key stays
            // null.
            if (SharedUtil.getString("updatewksgqy").equals("施工区域")) {
                sgqytx.setText("维修区域");
            } else {
                sgqytx.setText(SharedUtil.getString("updatewksgqy"));
            }
        } else {
            sgqytx.setText("维修区域");
        }
        LinearLayout titlelayout = watermarkview.findViewById(R.id.tpwktitle);
        TextView titletx = watermarkview.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle")) {
            titlelayout.setVisibility(View.VISIBLE);
        } else {
            titlelayout.setVisibility(View.GONE);
        }
        // The D11 title default is persisted under its own key on the first call, like the other
        // templates' titles.
        if (SharedUtil.getString("updatewktitld11") != null) {
            titletx.setText(SharedUtil.getString("updatewktitld11"));
        } else {
            SharedUtil.putString("updatewktitld11", "电梯维修");
            titletx.setText(SharedUtil.getString("updatewktitld11"));
        }
        LinearLayout sgnrlayout = watermarkview.findViewById(R.id.tpwksgnr);
        TextView sgnrtx = watermarkview.findViewById(R.id.wksgnrtx);
        if (SharedUtil.getBoolean("wksetcksgnr")) {
            sgnrlayout.setVisibility(View.VISIBLE);
        } else {
            sgnrlayout.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgnr") != null) {
            sgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        } else {
            // These three keys are shared with D10, so a value saved while using either template
            // appears in both.
            SharedUtil.putString("updatewksgnr", "路面施工");
            sgnrtx.setText(SharedUtil.getString("updatewksgnr"));
        }
        LinearLayout sgzrrlayout = watermarkview.findViewById(R.id.tpwksgzrr);
        TextView sgzrrtx = watermarkview.findViewById(R.id.wksgzrrtx);
        if (SharedUtil.getBoolean("wksetcksgzrr")) {
            sgzrrlayout.setVisibility(View.VISIBLE);
        } else {
            sgzrrlayout.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgzrr") != null) {
            sgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            SharedUtil.putString("updatewksgzrr", "张三");
            sgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
        }
        LinearLayout sgdwlayout = watermarkview.findViewById(R.id.tpwksgdw);
        TextView sgdwtx = watermarkview.findViewById(R.id.wksgdwtx);
        if (SharedUtil.getBoolean("wksetcksgdw")) {
            sgdwlayout.setVisibility(View.VISIBLE);
        } else {
            sgdwlayout.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgdw") != null) {
            sgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        } else {
            SharedUtil.putString("updatewksgdw", "张三集团");
            sgdwtx.setText(SharedUtil.getString("updatewksgdw"));
        }

        /********时间*************/
        if (SharedUtil.getBoolean("wksetcktime")) {
            timeview.setVisibility(View.VISIBLE);
        } else {
            timeview.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                // Same split as in D8. The weekday is written before parsing, so a value that
                // fails to parse leaves the weekday filled and the date and time views at their
                // layout text.
                titlxweek.setText(getweek(SharedUtil.getString("updatewktime")));
                SimpleDateFormat simpleDateFormat =     new  SimpleDateFormat("yyyy-MM-dd");
                String dat = simpleDateFormat.format(new  SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")));
                weektime.setText(dat);
                SimpleDateFormat s = new SimpleDateFormat("HH:mm");
                item = s.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")));
                week.setText(item);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            titlxweek.setText(getweek((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date())));
            SimpleDateFormat s = new SimpleDateFormat("HH:mm");
            week.setText(s.format(new Date()));
            weektime.setText((new SimpleDateFormat("yyyy-MM-dd")).format(new Date()));

        }

        /**********地址***************/
        if (SharedUtil.getBoolean("wksetckaddress")) {
            locationlayout.setVisibility(View.VISIBLE);
        } else {
            locationlayout.setVisibility(View.GONE);
        }
        locationtx.setText(Editwatermarkb1Activity.getaddresnew());

        ///*********气候***********/
        if (SharedUtil.getBoolean("wksetckweather")) {
            weaterlayout.setVisibility(View.VISIBLE);
        } else {
            weaterlayout.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            weatertx.setText(SharedUtil.getString("updatewkweather"));
        } else {

            weatertx.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes")) {
            noteslayout.setVisibility(View.VISIBLE);
        } else {
            noteslayout.setVisibility(View.GONE);
        }
        /*****************备注******************/
        String noteslist = SharedUtil.getString("noteslist");
        if (noteslist != null) {
            noteslisttx.setText(noteslist);
        } else {
            noteslisttx.setText("备注");
        }
        return WaterMaskutil.createBitmapByView(activity, watermarkview);
    }

	public static Bitmap getbtwkviewd12(Activity activity ) {
		View waterMarkView = LayoutInflater.from(activity).inflate(R.layout.view_watermarkd12, null, false);
		//数据
		//日期时间
		
		LinearLayout tpwktime = waterMarkView.findViewById(R.id.tpwktime);
		TextView wktimetx = waterMarkView.findViewById(R.id.wktimetx);
		TextView wktimetxs = waterMarkView.findViewById(R.id.wktimetxs);
		TextView wktimetxweek = waterMarkView.findViewById(R.id.wktimetxweek);
		//天气
		LinearLayout tpwkweather = waterMarkView.findViewById(R.id.tpwkweather);
		TextView wkweathertx = waterMarkView.findViewById(R.id.wkweathertx);
		LinearLayout tpwkwz = waterMarkView.findViewById(R.id.tpwkwz);
		TextView wkaddresstx = waterMarkView.findViewById(R.id.wkaddresstx);
		//备注
		LinearLayout tpwknotes = waterMarkView.findViewById(R.id.tpwknotes);
		TextView wknotestx = waterMarkView.findViewById(R.id.wknotestx);
		//施工区域
		LinearLayout tpwksgqy = waterMarkView.findViewById(R.id.tpwksgqy);
		TextView wksgqytx = waterMarkView.findViewById(R.id.wksgqytx);
		// Visibility only hides or shows the row. The text below is filled either way, so a hidden
		// row still gets its default, and may store it.
		if(SharedUtil.getBoolean("wksetcksgqy")){
			tpwksgqy.setVisibility(View.VISIBLE);
		}else{
			tpwksgqy.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewksgqy") != null) {
			// A stored value equal to "施工区域" is shown as "巡逻区域", and so is a missing value.
			// Nothing is written back, so the stored key stays as it was.
			if(SharedUtil.getString("updatewksgqy").equals("施工区域")){
				wksgqytx.setText("巡逻区域");
			} else {
			wksgqytx.setText(SharedUtil.getString("updatewksgqy"));
			}
		}else{
			wksgqytx.setText("巡逻区域");
		}
		
		
		LinearLayout tpwktitle = waterMarkView.findViewById(R.id.tpwktitle);
		TextView wktitletx = waterMarkView.findViewById(R.id.wktitletx);
		if(SharedUtil.getBoolean("wksetcktitle")){
			tpwktitle.setVisibility(View.VISIBLE);
		}else{
			tpwktitle.setVisibility(View.GONE);
		}
		//显示标题
		if (SharedUtil.getString("updatewktitld12") != null) {
			wktitletx.setText(SharedUtil.getString("updatewktitld12"));
		}else{
			// A missing title is saved as "执勤巡逻" before it is shown. Later calls then take the
			// non-null branch, and the stored value is kept even if this default changes.
			SharedUtil.putString("updatewktitld12", "执勤巡逻");
			wktitletx.setText(SharedUtil.getString("updatewktitld12"));
		}
		
		//施工内容
		LinearLayout tpwksgnr = waterMarkView.findViewById(R.id.tpwksgnr);
		TextView wksgnrtx = waterMarkView.findViewById(R.id.wksgnrtx);
		if(SharedUtil.getBoolean("wksetcksgnr")){
			tpwksgnr.setVisibility(View.VISIBLE);
		}else{
			tpwksgnr.setVisibility(View.GONE);
		}
		//显示施工内容
		if (SharedUtil.getString("updatewksgnr") != null) {
			wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
		}else{
			// The default is written to storage, not only displayed. getbtwkviewd13 reads and
			// writes the same key, so whichever runs first sets it for both.
			SharedUtil.putString("updatewksgnr", "路面施工");
			wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
		}
		//施工责任人
		LinearLayout tpwksgzrr = waterMarkView.findViewById(R.id.tpwksgzrr);
		TextView wksgzrrtx = waterMarkView.findViewById(R.id.wksgzrrtx);
		if(SharedUtil.getBoolean("wksetcksgzrr")){
			tpwksgzrr.setVisibility(View.VISIBLE);
		}else{
			tpwksgzrr.setVisibility(View.GONE);
		}
		//显示施工责任人
		if (SharedUtil.getString("updatewksgzrr") != null) {
			wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
		}else{
			// The placeholder name is persisted the same way. It stays in storage until another
			// value is saved under this key.
			SharedUtil.putString("updatewksgzrr", "张三");
			wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
		}
		
		//显示日期
		if (SharedUtil.getBoolean("wksetcktime")) {
			tpwktime.setVisibility(View.VISIBLE);
		} else {
			tpwktime.setVisibility(View.GONE);
		}

		if (SharedUtil.getString("updatewktime") != null) {
			try {
				wktimetxweek.setText(getweek(SharedUtil.getString("updatewktime")));
				// The stored time must match "yyyy-MM-dd HH:mm:ss", for example "2024-03-05
				// 14:07:33", which shows "2024-03-05" here and "14:07" below. On a ParseException
				// the stack trace is printed and the fields keep their layout text. getweek runs
				// before the parse, so its label may already be set when the date fields are not.
				wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
				wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}else{
			// The current time is formatted with the same pattern as the stored value, so getweek
			// gets one input format on both paths.
			wktimetxweek.setText(getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
			wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new Date()));
			wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		}
		
		// 地址
		if (SharedUtil.getBoolean("wksetckaddress")) {
			tpwkwz.setVisibility(View.VISIBLE);
		} else {
			tpwkwz.setVisibility(View.GONE);
		}
		 // The address is set whether or not its row is visible.
		 wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
		//天气
		if (SharedUtil.getBoolean("wksetckweather")) {
			tpwkweather.setVisibility(View.VISIBLE);
		} else {
			tpwkweather.setVisibility(View.GONE);
		}
		
		// A user-edited weather string takes precedence over the value stored under "weather".
		if (SharedUtil.getString("updatewkweather") != null) {
			wkweathertx.setText(SharedUtil.getString("updatewkweather"));
		}else{
			wkweathertx.setText(SharedUtil.getString("weather"));
		}

		
		if (SharedUtil.getBoolean("wksetcknotes")) {
			tpwknotes.setVisibility(View.VISIBLE);
		} else {
			tpwknotes.setVisibility(View.GONE);
		}
			// A missing note shows "备注". An empty string is not null, so it is displayed as empty.
			String xzstr=SharedUtil.getString("noteslist");
			 if(xzstr!=null){
				 wknotestx.setText(xzstr);
			 }else{
				 wknotestx.setText("备注");
			 }
		return WaterMaskutil.createBitmapByView(activity, waterMarkView);
		
	}
	
		public static Bitmap getbtwkviewd13(Activity activity ) {
			// With a null parent, the root's layout_ attributes in the XML are not applied. The
			// bitmap size then depends on how WaterMaskutil measures the view.
			View waterMarkView = LayoutInflater.from(activity).inflate(R.layout.view_watermarkd13, null, false);
			//数据
			//日期时间
			
			LinearLayout tpwktime = waterMarkView.findViewById(R.id.tpwktime);
			TextView wktimetx = waterMarkView.findViewById(R.id.wktimetx);
			TextView wktimetxweek = waterMarkView.findViewById(R.id.wktimetxweek);
			//天气
			LinearLayout tpwkweather = waterMarkView.findViewById(R.id.tpwkweather);
			TextView wkweathertx = waterMarkView.findViewById(R.id.wkweathertx);
			LinearLayout tpwkwz = waterMarkView.findViewById(R.id.tpwkwz);
			TextView wkaddresstx = waterMarkView.findViewById(R.id.wkaddresstx);
			//备注
			LinearLayout tpwknotes = waterMarkView.findViewById(R.id.tpwknotes);
			TextView wknotestx = waterMarkView.findViewById(R.id.wknotestx);
			//施工区域
			LinearLayout tpwksgqy = waterMarkView.findViewById(R.id.tpwksgqy);
			TextView wksgqytx = waterMarkView.findViewById(R.id.wksgqytx);
			if(SharedUtil.getBoolean("wksetcksgqy")){
				tpwksgqy.setVisibility(View.VISIBLE);
			}else{
				tpwksgqy.setVisibility(View.GONE);
			}
			if (SharedUtil.getString("updatewksgqy") != null) {
				if(SharedUtil.getString("updatewksgqy").equals("施工区域")){
					wksgqytx.setText("巡逻区域");
				} else {
				wksgqytx.setText(SharedUtil.getString("updatewksgqy"));
				}
			}else{
				wksgqytx.setText("巡逻区域");
			}
			
			
			LinearLayout tpwktitle = waterMarkView.findViewById(R.id.tpwktitle);
			TextView wktitletx = waterMarkView.findViewById(R.id.wktitletx);
			ImageView topimage = waterMarkView.findViewById(R.id.topimage);
			if(SharedUtil.getBoolean("wksetcktitle")){
				tpwktitle.setVisibility(View.VISIBLE);
			}else{
				tpwktitle.setVisibility(View.GONE);
			}
			//显示标题
			if(SharedUtil.getString("dqsyweark").contains("物业管理-13")){
				// Each variant has its own title key and default. Editing one variant's title
				// leaves the other two unchanged.
				if (SharedUtil.getString("updatewktitld13") == null) {
					SharedUtil.putString("updatewktitld13", "安全管理");
				}
				wktitletx.setText(SharedUtil.getString("updatewktitld13"));
				wktitletx.setTextColor(Color.parseColor("#33C9F9"));
				topimage.setImageResource(R.drawable.icon_wkimaged13);
				tpwktitle.setBackgroundResource(R.drawable.shape_wktexttopbtd13s);
			}
			if(SharedUtil.getString("dqsyweark").contains("物业管理-14")){
				if (SharedUtil.getString("updatewktitld14") == null) {
					SharedUtil.putString("updatewktitld14", "执勤巡逻");
				}
				wktitletx.setTextColor(Color.parseColor("#24C46E"));
				wktitletx.setText(SharedUtil.getString("updatewktitld14"));
				topimage.setImageResource(R.drawable.icon_wkimaged14);
				tpwktitle.setBackgroundResource(R.drawable.shape_wktexttopbtd14s);
			}
			if(SharedUtil.getString("dqsyweark").contains("物业管理-15")){
				if (SharedUtil.getString("updatewktitld15") == null) {
					SharedUtil.putString("updatewktitld15", "物业管理");
				}
				wktitletx.setTextColor(Color.parseColor("#FFC01E"));
				wktitletx.setText(SharedUtil.getString("updatewktitld15"));
				topimage.setImageResource(R.drawable.icon_wkimaged15);
				tpwktitle.setBackgroundResource(R.drawable.shape_wktexttopbtd15s);
			}
			
			//施工内容
			LinearLayout tpwksgnr = waterMarkView.findViewById(R.id.tpwksgnr);
			TextView wksgnrtx = waterMarkView.findViewById(R.id.wksgnrtx);
			if(SharedUtil.getBoolean("wksetcksgnr")){
				tpwksgnr.setVisibility(View.VISIBLE);
			}else{
				tpwksgnr.setVisibility(View.GONE);
			}
			//显示施工内容
			if (SharedUtil.getString("updatewksgnr") != null) {
				wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
			}else{
				SharedUtil.putString("updatewksgnr", "路面施工");
				wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
			}
			//施工责任人
			LinearLayout tpwksgzrr = waterMarkView.findViewById(R.id.tpwksgzrr);
			TextView wksgzrrtx = waterMarkView.findViewById(R.id.wksgzrrtx);
			if(SharedUtil.getBoolean("wksetcksgzrr")){
				tpwksgzrr.setVisibility(View.VISIBLE);
			}else{
				tpwksgzrr.setVisibility(View.GONE);
			}
			//显示施工责任人
			if (SharedUtil.getString("updatewksgzrr") != null) {
				wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
			}else{
				SharedUtil.putString("updatewksgzrr", "张三");
				wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
			}
			
			//显示日期
			if (SharedUtil.getBoolean("wksetcktime")) {
				tpwktime.setVisibility(View.VISIBLE);
			} else {
				tpwktime.setVisibility(View.GONE);
			}

			if (SharedUtil.getString("updatewktime") != null) {
				try {
					wktimetxweek.setText(getweek(SharedUtil.getString("updatewktime")));
					// This layout has no separate time field, so date and time share one field as
					// "yyyy-MM-dd HH:mm". With the same input as above it shows "2024-03-05
					// 14:07".
					wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}else{
				wktimetxweek.setText(getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
				wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			}
			
			// 地址
			if (SharedUtil.getBoolean("wksetckaddress")) {
				tpwkwz.setVisibility(View.VISIBLE);
			} else {
				tpwkwz.setVisibility(View.GONE);
			}
			 wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
			//天气
			if (SharedUtil.getBoolean("wksetckweather")) {
				tpwkweather.setVisibility(View.VISIBLE);
			} else {
				tpwkweather.setVisibility(View.GONE);
			}
			
			if (SharedUtil.getString("updatewkweather") != null) {
				wkweathertx.setText(SharedUtil.getString("updatewkweather"));
			}else{
				wkweathertx.setText(SharedUtil.getString("weather"));
			}

			
			if (SharedUtil.getBoolean("wksetcknotes")) {
				tpwknotes.setVisibility(View.VISIBLE);
			} else {
				tpwknotes.setVisibility(View.GONE);
			}
				String xzstr=SharedUtil.getString("noteslist");
				 if(xzstr!=null){
					 wknotestx.setText(xzstr);
				 }else{
					 wknotestx.setText("备注");
				 }
			return WaterMaskutil.createBitmapByView(activity, waterMarkView);
			
		}
	public static Bitmap getbtwkviewf1(Activity activity ) {
		// This method fills only time, address, weather and notes. The title, area, content and
		// person rows keep whatever the f1 layout defines.
		View waterMarkView = LayoutInflater.from(activity).inflate(R.layout.view_watermarkf1, null, false);
		//数据
		//日期时间
		LinearLayout tpwktime = waterMarkView.findViewById(R.id.tpwktime);
		TextView wktimetx = waterMarkView.findViewById(R.id.wktimetx);
		TextView wktimetxs = waterMarkView.findViewById(R.id.wktimetxs);
		TextView wktimetxweek = waterMarkView.findViewById(R.id.wktimetxweek);
		//天气
		LinearLayout tpwkweather = waterMarkView.findViewById(R.id.tpwkweather);
		TextView wkweathertx = waterMarkView.findViewById(R.id.wkweathertx);
		LinearLayout tpwkwz = waterMarkView.findViewById(R.id.tpwkwz);
		TextView wkaddresstx = waterMarkView.findViewById(R.id.wkaddresstx);
		//备注
		LinearLayout tpwknotes = waterMarkView.findViewById(R.id.tpwknotes);
		TextView wknotestx = waterMarkView.findViewById(R.id.wknotestx);
		
		//显示日期
		if (SharedUtil.getBoolean("wksetcktime")) {
			tpwktime.setVisibility(View.VISIBLE);
		} else {
			tpwktime.setVisibility(View.GONE);
		}

		if (SharedUtil.getString("updatewktime") != null) {
			try {
				wktimetxweek.setText(getweek(SharedUtil.getString("updatewktime")));
				wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
				wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}else{
			wktimetxweek.setText(getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
			wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new Date()));
			wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		}
		
		// 地址
		if (SharedUtil.getBoolean("wksetckaddress")) {
			tpwkwz.setVisibility(View.VISIBLE);
		} else {
			tpwkwz.setVisibility(View.GONE);
		}
		 wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
		//天气
		if (SharedUtil.getBoolean("wksetckweather")) {
			tpwkweather.setVisibility(View.VISIBLE);
		} else {
			tpwkweather.setVisibility(View.GONE);
		}
		
		if (SharedUtil.getString("updatewkweather") != null) {
			wkweathertx.setText(SharedUtil.getString("updatewkweather"));
		}else{
			wkweathertx.setText(SharedUtil.getString("weather"));
		}

		
		if (SharedUtil.getBoolean("wksetcknotes")) {
			tpwknotes.setVisibility(View.VISIBLE);
		} else {
			tpwknotes.setVisibility(View.GONE);
		}
			String xzstr=SharedUtil.getString("noteslist");
			 if(xzstr!=null){
				 wknotestx.setText(xzstr);
			 }else{
				 wknotestx.setText("备注");
			 }
		Bitmap  watermarkBitmap = WaterMaskutil.createBitmapByView(activity, waterMarkView);
		// Width and height are joined with no separator, so 720 by 240 logs as "720240".
		Log.d("print", ">>>>-----xxx--q----1-->"+watermarkBitmap.getWidth()+watermarkBitmap.getHeight());
        return watermarkBitmap;
		
	}
	
	public static Bitmap getbtwkviewf2(Activity activity ) {
		// Apart from the layout resource, this method matches getbtwkviewf1, so a change to one
		// usually belongs in both.
		View waterMarkView = LayoutInflater.from(activity).inflate(R.layout.view_watermarkf2, null, false);
		//数据
		//日期时间
		LinearLayout tpwktime = waterMarkView.findViewById(R.id.tpwktime);
		TextView wktimetx = waterMarkView.findViewById(R.id.wktimetx);
		TextView wktimetxs = waterMarkView.findViewById(R.id.wktimetxs);
		TextView wktimetxweek = waterMarkView.findViewById(R.id.wktimetxweek);
		//天气
		LinearLayout tpwkweather = waterMarkView.findViewById(R.id.tpwkweather);
		TextView wkweathertx = waterMarkView.findViewById(R.id.wkweathertx);
		LinearLayout tpwkwz = waterMarkView.findViewById(R.id.tpwkwz);
		TextView wkaddresstx = waterMarkView.findViewById(R.id.wkaddresstx);
		//备注
		LinearLayout tpwknotes = waterMarkView.findViewById(R.id.tpwknotes);
		TextView wknotestx = waterMarkView.findViewById(R.id.wknotestx);
		
		//显示日期
		if (SharedUtil.getBoolean("wksetcktime")) {
			tpwktime.setVisibility(View.VISIBLE);
		} else {
			tpwktime.setVisibility(View.GONE);
		}

		if (SharedUtil.getString("updatewktime") != null) {
			try {
				wktimetxweek.setText(getweek(SharedUtil.getString("updatewktime")));
				wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
				wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}else{
			wktimetxweek.setText(getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
			wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new Date()));
			wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		}
		
		// 地址
		if (SharedUtil.getBoolean("wksetckaddress")) {
			tpwkwz.setVisibility(View.VISIBLE);
		} else {
			tpwkwz.setVisibility(View.GONE);
		}
		 wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
		//天气
		if (SharedUtil.getBoolean("wksetckweather")) {
			tpwkweather.setVisibility(View.VISIBLE);
		} else {
			tpwkweather.setVisibility(View.GONE);
		}
		
		if (SharedUtil.getString("updatewkweather") != null) {
			wkweathertx.setText(SharedUtil.getString("updatewkweather"));
		}else{
			wkweathertx.setText(SharedUtil.getString("weather"));
		}

		
		if (SharedUtil.getBoolean("wksetcknotes")) {
			tpwknotes.setVisibility(View.VISIBLE);
		} else {
			tpwknotes.setVisibility(View.GONE);
		}
			String xzstr=SharedUtil.getString("noteslist");
			 if(xzstr!=null){
				 wknotestx.setText(xzstr);
			 }else{
				 wknotestx.setText("备注");
			 }
		Bitmap  watermarkBitmap = WaterMaskutil.createBitmapByView(activity, waterMarkView);
		// Width and height are concatenated directly in this log line as well.
		Log.d("print", ">>>>-----xxx--q----1-->"+watermarkBitmap.getWidth()+watermarkBitmap.getHeight());
        return watermarkBitmap;
		
	}

	// 创建水印图片
	public static Bitmap getbtwkviewf3(Activity context) {
		// Creates the f3 watermark with title, company, time, address, weather and notes rows. The
		// layout is inflated without a parent because it is only drawn to a bitmap and never
		// attached to the window.
		View layout = LayoutInflater.from(context).inflate(R.layout.view_watermarkf3, null, false);// 增加水印布局
		//图片
		LinearLayout tpwktime = layout.findViewById(R.id.tpwktime);
		TextView wktimetx = layout.findViewById(R.id.wktimetx);
		LinearLayout tpwkweather = layout.findViewById(R.id.tpwkweather);
		TextView wkweathertx = layout.findViewById(R.id.wkweathertx);
		LinearLayout tpwkwz = layout.findViewById(R.id.tpwkwz);
		TextView wkaddresstx = layout.findViewById(R.id.wkaddresstx);
		LinearLayout tpwknotes = layout.findViewById(R.id.tpwknotes);
		TextView wknotestx = layout.findViewById(R.id.wknotestx);
		//标题
		LinearLayout tpwktitle = layout.findViewById(R.id.tpwktitle);
		TextView wktitletx = layout.findViewById(R.id.wktitletx);
		// Every toggle is read fresh on each call, so a changed setting shows up in the next
		// bitmap without any cache to clear.
		if (SharedUtil.getBoolean("wksetcktitle") == true) {// 标题选择
			// Hidden rows use GONE rather than INVISIBLE, so they take no space and the rendered
			// bitmap shrinks to fit the visible rows.
			tpwktitle.setVisibility(View.VISIBLE);
		} else {
			tpwktitle.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewktitlf3") == null) {// 标题设置
			// The default is written back to storage, not just displayed. Later reads and other
			// templates sharing this key will then see it as a user-set value.
			SharedUtil.putString("updatewktitlf3","开工大吉");
		}
		wktitletx.setText(SharedUtil.getString("updatewktitlf3"));
		//施工单位
		LinearLayout tpwksgdw = layout.findViewById(R.id.tpwksgdw);
		TextView wksgdwtx = layout.findViewById(R.id.wksgdwtx);
		if (SharedUtil.getBoolean("wksetcksgdw") == true) {
			tpwksgdw.setVisibility(View.VISIBLE);
		} else {
			tpwksgdw.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewksgdw") != null) {
			wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
		}else{
			// The default is saved, so the next call takes the branch above. The company-name key
			// is shared by the f3 and f4 templates.
			SharedUtil.putString("updatewksgdw","张三集团");
			wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
		}
		//时间
		if (SharedUtil.getBoolean("wksetcktime") == true) {// 时间选择
			tpwktime.setVisibility(View.VISIBLE);

		} else {
			tpwktime.setVisibility(View.GONE);
		}

		// 日期
		Date nowtime = new Date();
		if (SharedUtil.getString("updatewktime") != null) {//修改时间
			// The weekday is worked out from the raw stored string before parsing, so it is taken
			// from the text as stored, not from the rolled-over date.
			try {
				String week = getweek(SharedUtil.getString("updatewktime"));//获取星期几
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				SimpleDateFormat formatternew = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// The stored string is read with the same pattern used to write it out, so a
				// well-formed value is shown unchanged with the weekday appended. SimpleDateFormat
				// is lenient by default, so out-of-range fields roll over instead of failing; for
				// example, hour 25 is shown as 01 on the following day.
				nowtime = formatternew.parse(SharedUtil.getString("updatewktime"));
				wktimetx.setText(formatter.format(nowtime) + " " + week);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else {
			// With no stored time, the current time is formatted once for the weekday and again
			// for display. Both strings use the same pattern.
			String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date curDate = new Date(System.currentTimeMillis());
			String str = formatter.format(curDate);
			wktimetx.setText(str + " " + week);
		}

		// 地址
		if (SharedUtil.getBoolean("wksetckaddress") == true) {
			tpwkwz.setVisibility(View.VISIBLE);
		} else {
			tpwkwz.setVisibility(View.GONE);
		}
		// The address is filled in even when its row is hidden, so the text is ready if the row is
		// switched on.
		wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
		
		//天气
		if (SharedUtil.getBoolean("wksetckweather") == true) {
			tpwkweather.setVisibility(View.VISIBLE);
		} else {
			tpwkweather.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewkweather") != null) {
			wkweathertx.setText(SharedUtil.getString("updatewkweather"));
		}else{
			// When no weather has been entered, the fetched "weather" value is used. If that value
			// is also null, TextView shows empty text, so the row stays blank.
			wkweathertx.setText(SharedUtil.getString("weather"));
		}
		// 备注
		if (SharedUtil.getBoolean("wksetcknotes") == true) {
			tpwknotes.setVisibility(View.VISIBLE);
		} else {
			tpwknotes.setVisibility(View.GONE);
		}
		String noteslist = SharedUtil.getString("noteslist");
		if (noteslist != null) {
			// Notes are never written back, so a missing value keeps falling back to this
			// placeholder on every call.
			wknotestx.setText(noteslist);
		} else {
			wknotestx.setText("备注");
		}

		// Only the finished bitmap is returned. The inflated layout is not kept, so every call
		// builds a new view from current settings.
		return WaterMaskutil.createBitmapByView(context,layout);
	}
	//创建水印4图片
	public static Bitmap getbtwkviewf4(Activity context) {
		// Creates the shared construction watermark used by several template variants. The title
		// comes from the variant named in "dqsyweark". This layout has area, content and company
		// rows and no weather row.
		View layout = LayoutInflater.from(context).inflate(R.layout.view_watermarkf4, null, false);// 增加水印布局
		//图片
		LinearLayout tpwktime = layout.findViewById(R.id.tpwktime);
		TextView wktimetx = layout.findViewById(R.id.wktimetx);
		LinearLayout tpwkwz = layout.findViewById(R.id.tpwkwz);
		TextView wkaddresstx = layout.findViewById(R.id.wkaddresstx);
		LinearLayout tpwknotes = layout.findViewById(R.id.tpwknotes);
		TextView wknotestx = layout.findViewById(R.id.wknotestx);
		//施工区域
		LinearLayout tpwksgqy  =layout.findViewById(R.id.tpwksgqy );
		TextView wksgqytx  = layout.findViewById(R.id.wksgqytx );
		if (SharedUtil.getBoolean("wksetcksgqy") == true) {
			tpwksgqy .setVisibility(View.VISIBLE);
		} else {
			tpwksgqy .setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewksgqy") != null) {
			wksgqytx .setText(SharedUtil.getString("updatewksgqy"));
		}else{
			// Unlike the other fields, this default is only displayed and never saved, so
			// "updatewksgqy" stays unset.
			wksgqytx .setText("施工区域");
		}
		//标题
		LinearLayout tpwktitle = layout.findViewById(R.id.tpwktitle);
		TextView wktitletx = layout.findViewById(R.id.wktitletx);
		if (SharedUtil.getBoolean("wksetcktitle") == true) {// 标题选择
			tpwktitle.setVisibility(View.VISIBLE);
		} else {
			tpwktitle.setVisibility(View.GONE);
		}
		// The title depends on which template name "dqsyweark" holds, so that key must be set
		// before this method runs because contains is called on it directly. The checks are
		// independent ifs, so when several substrings match, the last one wins. When none matches,
		// the title keeps the text from the layout file.
		if(SharedUtil.getString("dqsyweark").contains("施工装修-4")){
			// Each template variant has its own title key, so a title edited under one variant
			// does not change the others.
			if (SharedUtil.getString("updatewktitlf4") == null) {// 标题设置
				SharedUtil.putString("updatewktitlf4","施工进度");
			}
			wktitletx.setText(SharedUtil.getString("updatewktitlf4"));
		}
		if(SharedUtil.getString("dqsyweark").contains("施工装修-7")){
			if (SharedUtil.getString("updatewktitlf7") == null) {// 标题设置
				SharedUtil.putString("updatewktitlf7","厨房");
			}
			wktitletx.setText(SharedUtil.getString("updatewktitlf7"));
		}
		if(SharedUtil.getString("dqsyweark").contains("施工装修-8")){
			if (SharedUtil.getString("updatewktitlf8") == null) {// 标题设置
				SharedUtil.putString("updatewktitlf8","客厅");
			}
			wktitletx.setText(SharedUtil.getString("updatewktitlf8"));
		}
		if(SharedUtil.getString("dqsyweark").contains("施工装修-9")){
			if (SharedUtil.getString("updatewktitlf9") == null) {// 标题设置
				SharedUtil.putString("updatewktitlf9","卫生间");
			}
			wktitletx.setText(SharedUtil.getString("updatewktitlf9"));
		}
		if(SharedUtil.getString("dqsyweark").contains("施工装修-10")){
			if (SharedUtil.getString("updatewktitlf10") == null) {// 标题设置
				SharedUtil.putString("updatewktitlf10","主卧");
			}
			wktitletx.setText(SharedUtil.getString("updatewktitlf10"));
		}
		if(SharedUtil.getString("dqsyweark").contains("施工装修-11")){
			if (SharedUtil.getString("updatewktitlf11") == null) {// 标题设置
				SharedUtil.putString("updatewktitlf11","次卧");
			}
			wktitletx.setText(SharedUtil.getString("updatewktitlf11"));
		}
		//施工内容
		LinearLayout tpwksgnr  =layout.findViewById(R.id.tpwksgnr );
		TextView wksgnrtx  = layout.findViewById(R.id.wksgnrtx );
		if (SharedUtil.getBoolean("wksetcksgnr") == true) {
			tpwksgnr .setVisibility(View.VISIBLE);
		} else {
			tpwksgnr .setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewksgnr") != null) {
			wksgnrtx .setText(SharedUtil.getString("updatewksgnr"));
		}else{
			// The work-content key is shared with the f5 template, so this saved default also
			// becomes f5's value.
			SharedUtil.putString("updatewksgnr","路面施工");
			wksgnrtx .setText(SharedUtil.getString("updatewksgnr"));
		}
		//施工单位
		LinearLayout tpwksgdw = layout.findViewById(R.id.tpwksgdw);
		TextView wksgdwtx = layout.findViewById(R.id.wksgdwtx);
		if (SharedUtil.getBoolean("wksetcksgdw") == true) {
			tpwksgdw.setVisibility(View.VISIBLE);
		} else {
			tpwksgdw.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewksgdw") != null) {
			wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
		}else{
			SharedUtil.putString("updatewksgdw","张三集团");
			wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
		}
		//时间
		if (SharedUtil.getBoolean("wksetcktime") == true) {// 时间选择
			tpwktime.setVisibility(View.VISIBLE);
		} else {
			tpwktime.setVisibility(View.GONE);
		}

		// 日期
		Date nowtime = new Date();
		if (SharedUtil.getString("updatewktime") != null) {//修改时间
			try {
				String week = getweek(SharedUtil.getString("updatewktime"));//获取星期几
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				SimpleDateFormat formatternew = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				nowtime = formatternew.parse(SharedUtil.getString("updatewktime"));
				wktimetx.setText(formatter.format(nowtime) + " " + week);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else {
			String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date curDate = new Date(System.currentTimeMillis());
			String str = formatter.format(curDate);
			wktimetx.setText(str + " " + week);
		}

		// 地址
		if (SharedUtil.getBoolean("wksetckaddress") == true) {
			tpwkwz.setVisibility(View.VISIBLE);
		} else {
			tpwkwz.setVisibility(View.GONE);
		}
		wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

		// 备注
		if (SharedUtil.getBoolean("wksetcknotes") == true) {
			tpwknotes.setVisibility(View.VISIBLE);
		} else {
			tpwknotes.setVisibility(View.GONE);
		}
		String noteslist = SharedUtil.getString("noteslist");
		if (noteslist != null) {
			wknotestx.setText(noteslist);
		} else {
			wknotestx.setText("备注");
		}

		return WaterMaskutil.createBitmapByView(context,layout);
	}
	//创建水印5图片
	public static Bitmap getbtwkviewf5(Activity context) {
		// Creates the f5 inspection watermark with content, responsible-person and weather rows.
		// Its defaults are stored under keys shared with f4 and f6.
		View layout = LayoutInflater.from(context).inflate(R.layout.view_watermarkf5, null, false);// 增加水印布局
		//图片
		LinearLayout tpwktime = layout.findViewById(R.id.tpwktime);
		TextView wktimetx = layout.findViewById(R.id.wktimetx);
		LinearLayout tpwkweather = layout.findViewById(R.id.tpwkweather);
		TextView wkweathertx = layout.findViewById(R.id.wkweathertx);
		LinearLayout tpwkwz = layout.findViewById(R.id.tpwkwz);
		TextView wkaddresstx = layout.findViewById(R.id.wkaddresstx);
		LinearLayout tpwknotes = layout.findViewById(R.id.tpwknotes);
		TextView wknotestx = layout.findViewById(R.id.wknotestx);
		//标题
		LinearLayout tpwktitle = layout.findViewById(R.id.tpwktitle);
		TextView wktitletx = layout.findViewById(R.id.wktitletx);
		if (SharedUtil.getBoolean("wksetcktitle") == true) {// 标题选择
			tpwktitle.setVisibility(View.VISIBLE);
		} else {
			tpwktitle.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewktitlf5") == null) {// 标题设置
			SharedUtil.putString("updatewktitlf5","项目巡检");
		}
		wktitletx.setText(SharedUtil.getString("updatewktitlf5"));
		//施工内容
		LinearLayout tpwksgnr  =layout.findViewById(R.id.tpwksgnr );
		TextView wksgnrtx  = layout.findViewById(R.id.wksgnrtx );
		if (SharedUtil.getBoolean("wksetcksgnr") == true) {
			tpwksgnr .setVisibility(View.VISIBLE);
		} else {
			tpwksgnr .setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewksgnr") != null) {
			wksgnrtx .setText(SharedUtil.getString("updatewksgnr"));
		}else{
			SharedUtil.putString("updatewksgnr","路面施工");
			wksgnrtx .setText(SharedUtil.getString("updatewksgnr"));
		}
		//施工责任人
		LinearLayout tpwksgzrr = layout.findViewById(R.id.tpwksgzrr);
		TextView wksgzrrtx  =layout.findViewById(R.id.wksgzrrtx);
		if (SharedUtil.getBoolean("wksetcksgzrr") == true) {
			tpwksgzrr.setVisibility(View.VISIBLE);
		} else {
			tpwksgzrr.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewksgzrr") != null) {
			wksgzrrtx .setText(SharedUtil.getString("updatewksgzrr"));
		}else{
			// The responsible-person key is shared with the f6 template, and the saved default
			// carries over to it.
			SharedUtil.putString("updatewksgzrr","张三");
			wksgzrrtx .setText(SharedUtil.getString("updatewksgzrr"));
		}
		//时间
		if (SharedUtil.getBoolean("wksetcktime") == true) {// 时间选择
			tpwktime.setVisibility(View.VISIBLE);

		} else {
			tpwktime.setVisibility(View.GONE);
		}

		// 日期
		Date nowtime = new Date();
		if (SharedUtil.getString("updatewktime") != null) {//修改时间
			try {
				String week = getweek(SharedUtil.getString("updatewktime"));//获取星期几
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				SimpleDateFormat formatternew = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				nowtime = formatternew.parse(SharedUtil.getString("updatewktime"));
				wktimetx.setText(formatter.format(nowtime) + " " + week);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else {
			String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			nowtime = new Date(System.currentTimeMillis());
			String str = formatter.format(nowtime);
			wktimetx.setText(str + " " + week);
		}

		// 地址
		if (SharedUtil.getBoolean("wksetckaddress") == true) {
			tpwkwz.setVisibility(View.VISIBLE);
		} else {
			tpwkwz.setVisibility(View.GONE);
		}
		wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

		//天气
		if (SharedUtil.getBoolean("wksetckweather") == true) {
			tpwkweather.setVisibility(View.VISIBLE);
		} else {
			tpwkweather.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewkweather") != null) {
			wkweathertx.setText(SharedUtil.getString("updatewkweather"));
		}else{
			wkweathertx.setText(SharedUtil.getString("weather"));
		}
		// 备注
		if (SharedUtil.getBoolean("wksetcknotes") == true) {
			tpwknotes.setVisibility(View.VISIBLE);
		} else {
			tpwknotes.setVisibility(View.GONE);
		}
		String noteslist = SharedUtil.getString("noteslist");
		if (noteslist != null) {
			wknotestx.setText(noteslist);
		} else {
			wknotestx.setText("备注");
		}
		return WaterMaskutil.createBitmapByView(context,layout);
	}

	//创建水印6图片
	public static Bitmap getbtwkviewf6(Activity context) {
		// Creates the f6 material watermark. The material-name and responsible-person rows persist
		// their defaults the same way the other templates do.
		View layout = LayoutInflater.from(context).inflate(R.layout.view_watermarkf6, null, false);// 增加水印布局
		//图片
		LinearLayout tpwktime = layout.findViewById(R.id.tpwktime);
		TextView wktimetx = layout.findViewById(R.id.wktimetx);
		LinearLayout tpwkweather = layout.findViewById(R.id.tpwkweather);
		TextView wkweathertx = layout.findViewById(R.id.wkweathertx);
		LinearLayout tpwkwz = layout.findViewById(R.id.tpwkwz);
		TextView wkaddresstx = layout.findViewById(R.id.wkaddresstx);
		LinearLayout tpwknotes = layout.findViewById(R.id.tpwknotes);
		TextView wknotestx = layout.findViewById(R.id.wknotestx);
		// 标题
		LinearLayout tpwktitle = layout.findViewById(R.id.tpwktitle);
		TextView wktitletx = layout.findViewById(R.id.wktitletx);
		if (SharedUtil.getBoolean("wksetcktitle") == true) {// 标题选择
			tpwktitle.setVisibility(View.VISIBLE);
		} else {
			tpwktitle.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewktitlf6") == null) {// 标题设置
			SharedUtil.putString("updatewktitlf6","材料进场");
		}
		wktitletx.setText(SharedUtil.getString("updatewktitlf6"));
		//材料名称
		LinearLayout tpwkclmc = layout.findViewById(R.id.tpwkclmc);
		TextView wkclmctx  =layout.findViewById(R.id.wkclmctx);
		if (SharedUtil.getBoolean("wksetckclmc") == true) {
			tpwkclmc.setVisibility(View.VISIBLE);
		} else {
			tpwkclmc.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewkclmc") != null) {
			wkclmctx .setText(SharedUtil.getString("updatewkclmc"));
		}else{
			// The saved default persists, so later calls show it as if the user had entered it.
			SharedUtil.putString("updatewkclmc","木材");
			wkclmctx .setText(SharedUtil.getString("updatewkclmc"));
		}
		//施工责任人
		LinearLayout tpwksgzrr = layout.findViewById(R.id.tpwksgzrr);
		TextView wksgzrrtx  =layout.findViewById(R.id.wksgzrrtx);
		if (SharedUtil.getBoolean("wksetcksgzrr") == true) {
			tpwksgzrr.setVisibility(View.VISIBLE);
		} else {
			tpwksgzrr.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewksgzrr") != null) {
			wksgzrrtx .setText(SharedUtil.getString("updatewksgzrr"));
		}else{
			SharedUtil.putString("updatewksgzrr","张三");
			wksgzrrtx .setText(SharedUtil.getString("updatewksgzrr"));
		}
		//时间
		if (SharedUtil.getBoolean("wksetcktime") == true) {// 时间选择
			tpwktime.setVisibility(View.VISIBLE);

		} else {
			tpwktime.setVisibility(View.GONE);
		}

		// 日期
		Date nowtime = new Date();
		if (SharedUtil.getString("updatewktime") != null) {//修改时间
			try {
				String week = getweek(SharedUtil.getString("updatewktime"));//获取星期几
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				SimpleDateFormat formatternew = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				nowtime = formatternew.parse(SharedUtil.getString("updatewktime"));
				wktimetx.setText(formatter.format(nowtime) + " " + week);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else {
			String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date curDate = new Date(System.currentTimeMillis());
			String str = formatter.format(curDate);
			wktimetx.setText(str + " " + week);
		}

		// 地址
		if (SharedUtil.getBoolean("wksetckaddress") == true) {
			tpwkwz.setVisibility(View.VISIBLE);
		} else {
			tpwkwz.setVisibility(View.GONE);
		}
		wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

		//天气
		if (SharedUtil.getBoolean("wksetckweather") == true) {
			tpwkweather.setVisibility(View.VISIBLE);
		} else {
			tpwkweather.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewkweather") != null) {
			wkweathertx.setText(SharedUtil.getString("updatewkweather"));
		}else{
			wkweathertx.setText(SharedUtil.getString("weather"));
		}

		// 备注
		if (SharedUtil.getBoolean("wksetcknotes") == true) {
			tpwknotes.setVisibility(View.VISIBLE);
		} else {
			tpwknotes.setVisibility(View.GONE);
		}
		String noteslist = SharedUtil.getString("noteslist");
		if (noteslist != null) {
			wknotestx.setText(noteslist);
		} else {
			wknotestx.setText("备注");
		}

		return WaterMaskutil.createBitmapByView(context,layout);
	}

    /***
     * 第1种效果*
     */
    /***
     * 创建水印第一个背景 *
     */
    public static Bitmap getbtwkviewg1(Activity activity) {
        // 将水印布局转换成bitmap
        View watermarkView = LayoutInflater.from(activity).inflate(R.layout.view_watermarkg1, null, false);
        // Builds template 1 from view_watermarkg1. Each row's visibility comes from a wksetck*
        // flag and its text from an update* key, and text is filled even for hidden rows. The view
        // is inflated with no parent, so its root layout_* attributes are ignored before it is
        // turned into the returned bitmap.
        LinearLayout tpwktime = watermarkView.findViewById(R.id.tpwktime);
        TextView wktimetx = watermarkView.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz = watermarkView.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = watermarkView.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = watermarkView.findViewById(R.id.tpwknotes);
        TextView wknotestx = watermarkView.findViewById(R.id.wknotestx);
        LinearLayout tpwktitle = watermarkView.findViewById(R.id.tpwktitle);//抬头
        TextView wktitletx = watermarkView.findViewById(R.id.wktitletx);//抬头文字
        if (SharedUtil.getBoolean("wksetcktitle")) {
            // The title flag shows or hides the text view wktitletx itself.
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktitlg1") != null) {
            wktitletx.setText(SharedUtil.getString("updatewktitlg1"));
        } else {
            // A missing value is saved as the default before it is shown. Building a watermark
            // therefore writes preferences, and later calls read the default back as a saved
            // value.
            SharedUtil.putString("updatewktitlg1", "签收凭证");
            wktitletx.setText(SharedUtil.getString("updatewktitlg1"));
        }
        LinearLayout tpwkfwry = watermarkView.findViewById(R.id.tpwkfwry);//服务人员
        TextView wkfwrytx = watermarkView.findViewById(R.id.wkfwrytx);//服务人员
        if (SharedUtil.getBoolean("wksetckfwzrr")) {
            tpwkfwry.setVisibility(View.VISIBLE);
        } else {
            tpwkfwry.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwzrr") != null) {
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        } else {
            // The updatewkfwzrr and updatewkfwdw keys are shared by all four templates, so a
            // default saved while building one template is what the others show.
            SharedUtil.putString("updatewkfwzrr", "张三");
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        }

        LinearLayout tpwkfwdw = watermarkView.findViewById(R.id.tpwkfwdw);//服务单位
        TextView wkfwdwtx = watermarkView.findViewById(R.id.wkfwdwtx);//服务单位
        if (SharedUtil.getBoolean("wksetckfwdw")) {
            tpwkfwdw.setVisibility(View.VISIBLE);
        } else {
            tpwkfwdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwdw") != null) {
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        } else {
            SharedUtil.putString("updatewkfwdw", "张三集团");
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        }

        LinearLayout tpwkqsry = watermarkView.findViewById(R.id.tpwkqsry);//签收人员
        TextView wkqsrytx = watermarkView.findViewById(R.id.wkqsrytx);//签收人员
        if (SharedUtil.getBoolean("wksetckqsry")) {
            tpwkqsry.setVisibility(View.VISIBLE);
        } else {
            tpwkqsry.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkqsry") != null) {
            wkqsrytx.setText(SharedUtil.getString("updatewkqsry"));
        } else {
            SharedUtil.putString("updatewkqsry", "李四");
            wkqsrytx.setText(SharedUtil.getString("updatewkqsry"));
        }
        if (SharedUtil.getBoolean("wksetcktime")) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        //设置时间
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                // getweek is given the raw stored string, before the parse below, so it runs even
                // when that parse fails.
                String week = getweek(SharedUtil.getString("updatewktime"));
                // Parsing and reformatting with the same pattern normalises the stored text, so
                // single-digit fields come out zero-padded; an hour saved as 9 is shown as 09. If
                // parsing fails, wktimetx keeps its layout text and a bitmap is still returned.
                String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")));
                wktimetx.setText(format + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // With no stored time the current moment is used and nothing is saved back, so every
            // call stamps a fresh time.
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + week);
        }


        if (SharedUtil.getBoolean("wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        // The address comes from Editwatermarkb1Activity for every template and is set even when
        // the location row is hidden.
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

        if (SharedUtil.getBoolean("wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        String noteslist = SharedUtil.getString("noteslist");
        // Only null falls back to 备注. An empty stored string produces an empty notes row.
        if (noteslist != null) {
            wknotestx.setText(noteslist);
        } else {
            wknotestx.setText("备注");
        }
        //水印生产
        return WaterMaskutil.createBitmapByView(activity, watermarkView);
    }

    /***
     * 第2种效果*
     */
    /***
     * 创建水印第2个背景 *
     */
    public static Bitmap getbtwkviewg2(Activity activity) {
        // 将水印布局转换成bitmap
        View watermarkView = LayoutInflater.from(activity).inflate(R.layout.view_watermarkg2, null, false);
        // Template 2 adds a service-content row and chooses its title key from the dqsyweark
        // marker, not from a fixed key.
        LinearLayout tpwktime = watermarkView.findViewById(R.id.tpwktime);
        TextView wktimetx = watermarkView.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz = watermarkView.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = watermarkView.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = watermarkView.findViewById(R.id.tpwknotes);
        TextView wknotestx = watermarkView.findViewById(R.id.wknotestx);
        LinearLayout tpwktitle = watermarkView.findViewById(R.id.tpwktitle);//抬头
        TextView wktitletx = watermarkView.findViewById(R.id.wktitletx);//抬头文字
        if (SharedUtil.getBoolean("wksetcktitle")) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }

        String dqsyweark = SharedUtil.getString("dqsyweark");//当前水印种类
        // dqsyweark must be non-null before this template is built, or contains throws. The three
        // checks are independent, so a value holding more than one marker gets the title of the
        // last match. If none matches, the title keeps the text from the layout.
        if (dqsyweark.contains("家政服务-2")) {
            if (SharedUtil.getString("updatewktitlg2") == null) {
                SharedUtil.putString("updatewktitlg2", "家政服务记录");//家政
            }
            wktitletx.setText(SharedUtil.getString("updatewktitlg2"));
        }

        if (dqsyweark.contains("家政服务-4")) {
            if (SharedUtil.getString("updatewktitlg4") == null) {
                SharedUtil.putString("updatewktitlg4", "电器清洁");//电器清洁
            }
            wktitletx.setText(SharedUtil.getString("updatewktitlg4"));
        }

        if (dqsyweark.contains("家政服务-5")) {
            if (SharedUtil.getString("updatewktitlg5") == null) {
                SharedUtil.putString("updatewktitlg5", "家庭电器维修");//家庭电器维修
            }
            wktitletx.setText(SharedUtil.getString("updatewktitlg5"));
        }

        LinearLayout tpwkfwnr = watermarkView.findViewById(R.id.tpwkfwnr);//服务内容
        TextView wkfwnrtx = watermarkView.findViewById(R.id.wkfwnrtx);//服务内容
        if (SharedUtil.getBoolean("wksetckfwnr")) {
            tpwkfwnr.setVisibility(View.VISIBLE);
        } else {
            tpwkfwnr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwnr") != null) {
            wkfwnrtx.setText(SharedUtil.getString("updatewkfwnr"));
        } else {
            // The service-content default is saved under updatewkfwnr, which templates 2 and 4
            // share.
            SharedUtil.putString("updatewkfwnr", "清洁");
            wkfwnrtx.setText(SharedUtil.getString("updatewkfwnr"));
        }

        LinearLayout tpwkfwry = watermarkView.findViewById(R.id.tpwkfwry);//服务人员
        TextView wkfwrytx = watermarkView.findViewById(R.id.wkfwrytx);//服务人员
        if (SharedUtil.getBoolean("wksetckfwzrr")) {
            tpwkfwry.setVisibility(View.VISIBLE);
        } else {
            tpwkfwry.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwzrr") != null) {
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        } else {
            SharedUtil.putString("updatewkfwzrr", "张三");
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        }

        LinearLayout tpwkfwdw = watermarkView.findViewById(R.id.tpwkfwdw);//服务单位
        TextView wkfwdwtx = watermarkView.findViewById(R.id.wkfwdwtx);//服务单位
        if (SharedUtil.getBoolean("wksetckfwdw")) {
            tpwkfwdw.setVisibility(View.VISIBLE);
        } else {
            tpwkfwdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwdw") != null) {
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        } else {
            SharedUtil.putString("updatewkfwdw", "张三集团");
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        }

        //设置时间
        if (SharedUtil.getBoolean("wksetcktime")) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                String week = getweek(SharedUtil.getString("updatewktime"));
                String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")));
                wktimetx.setText(format + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + week);
        }


        if (SharedUtil.getBoolean("wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        // The address is set whatever the wksetckaddress flag says; the flag only controls whether
        // the row is shown.
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

        if (SharedUtil.getBoolean("wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        String noteslist = SharedUtil.getString("noteslist");
        // Only null falls back to 备注, as in template 1.
        if (noteslist != null) {
            wknotestx.setText(noteslist);
        } else {
            wknotestx.setText("备注");
        }
        //水印生产
        return WaterMaskutil.createBitmapByView(activity, watermarkView);
    }

    /***
     * 第3种效果*
     */
    /***
     * 创建水印第3个背景 *
     */
    public static Bitmap getbtwkviewg3(Activity activity) {
        // 将水印布局转换成bitmap
        View watermarkView = LayoutInflater.from(activity).inflate(R.layout.view_watermarkg3, null, false);
        // Template 3 splits the time over four views (date, HH:mm, weekday and period of day) and
        // uses a single title key.
        LinearLayout tpwktime = watermarkView.findViewById(R.id.tpwktime);
        TextView wktimetx = watermarkView.findViewById(R.id.wktimetx);
        TextView wktimetxs = watermarkView.findViewById(R.id.wktimetxs);
        TextView wktimetxweek = watermarkView.findViewById(R.id.wktimetxweek);
        TextView wktimetxsh = watermarkView.findViewById(R.id.wktimetxsh);
        LinearLayout tpwkwz = watermarkView.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = watermarkView.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = watermarkView.findViewById(R.id.tpwknotes);
        TextView wknotestx = watermarkView.findViewById(R.id.wknotestx);
        LinearLayout tpwktitle = watermarkView.findViewById(R.id.tpwktitle);//抬头
        TextView wktitletx = watermarkView.findViewById(R.id.wktitletx);//抬头文字
        if (SharedUtil.getBoolean("wksetcktitle")) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        // The template 3 title depends only on updatewktitlg3 and ignores dqsyweark.
        if (SharedUtil.getString("updatewktitlg3") == null) {
            SharedUtil.putString("updatewktitlg3", "环卫记录");
        }
        wktitletx.setText(SharedUtil.getString("updatewktitlg3"));

        LinearLayout tpwkfwry = watermarkView.findViewById(R.id.tpwkfwry);//服务人员
        TextView wkfwrytx = watermarkView.findViewById(R.id.wkfwrytx);//服务人员
        if (SharedUtil.getBoolean("wksetckfwzrr")) {
            tpwkfwry.setVisibility(View.VISIBLE);
        } else {
            tpwkfwry.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwzrr") != null) {
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        } else {
            SharedUtil.putString("updatewkfwzrr", "张三");
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        }

        LinearLayout tpwkfwdw = watermarkView.findViewById(R.id.tpwkfwdw);//服务单位
        TextView wkfwdwtx = watermarkView.findViewById(R.id.wkfwdwtx);//服务单位
        if (SharedUtil.getBoolean("wksetckfwdw")) {
            tpwkfwdw.setVisibility(View.VISIBLE);
        } else {
            tpwkfwdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwdw") != null) {
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        } else {
            SharedUtil.putString("updatewkfwdw", "张三集团");
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        }


        if (SharedUtil.getBoolean("wksetcktime")) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        //设置时间
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                // The weekday is set before any parse, so a parse failure below leaves it filled
                // while the date, HH:mm and period views keep their layout text.
                String week = getweek(SharedUtil.getString("updatewktime"));
                //星期
                wktimetxweek.setText(week);
                //年月日
                String week3 = new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")));
                wktimetx.setText(week3);
                //时分
                String week2 = new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")));
                wktimetxs.setText(week2);

                // The stored string is parsed a third time here. A failure at this point leaves
                // the date and HH:mm already set but the period view unchanged.
                Calendar ca = Calendar.getInstance();
                ca.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")));
                // Calendar.getInstance and SimpleDateFormat both use the default time zone, so
                // this hour matches the HH shown in wktimetxs.
                int hour = ca.get(Calendar.HOUR_OF_DAY);//时间
                // Hour buckets: 6–7 早上, 8–10 上午, 11–12 中午, 13–17 下午, and everything else (18–23
                // and 0–5) 晚上. For example 05:59 gives 晚上, 06:00 gives 早上 and 12:59 gives 中午.
                if (hour >= 6 && hour < 8) {//早上
                    wktimetxsh.setText("早上");//时辰
                } else if (hour >= 8 && hour < 11) {//上午
                    wktimetxsh.setText("上午");//时辰
                } else if (hour >= 11 && hour < 13) {//中午
                    wktimetxsh.setText("中午");//时辰
                } else if (hour >= 13 && hour < 18) {//下午
                    wktimetxsh.setText("下午");//时辰
                } else {//晚上
                    wktimetxsh.setText("晚上");//时辰
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wktimetxweek.setText(week);
            //时分
            wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new Date()));
            //年月日
            wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            Calendar ca = Calendar.getInstance();
            int hour = ca.get(Calendar.HOUR_OF_DAY);//时间
            // These are the same buckets as the stored-time branch, applied to the current hour.
            if (hour >= 6 && hour < 8) {//早上
                wktimetxsh.setText("早上");//时辰
            } else if (hour >= 8 && hour < 11) {//上午
                wktimetxsh.setText("上午");//时辰
            } else if (hour >= 11 && hour < 13) {//中午
                wktimetxsh.setText("中午");//时辰
            } else if (hour >= 13 && hour < 18) {//下午
                wktimetxsh.setText("下午");//时辰
            } else {//晚上
                wktimetxsh.setText("晚上");//时辰
            }

        }


        if (SharedUtil.getBoolean("wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        // The address is set here too regardless of the location flag.
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

        if (SharedUtil.getBoolean("wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        String noteslist = SharedUtil.getString("noteslist");
        // Only null falls back to 備注 here as well; an empty string stays empty.
        if (noteslist != null) {
            wknotestx.setText(noteslist);
        } else {
            wknotestx.setText("备注");
        }
        //水印生产
        return WaterMaskutil.createBitmapByView(activity, watermarkView);
    }


    /***
     * 第4种效果*
     */
    /***
     * 创建水印第4个背景 *
     */
    public static Bitmap getbtwkviewg4(Activity activity) {
        // 将水印布局转换成bitmap
        View watermarkView = LayoutInflater.from(activity).inflate(R.layout.view_watermarkg4, null, false);
        // Template 4 uses the same rows, keys and title selection as template 2, laid out by
        // view_watermarkg4.
        LinearLayout tpwktime = watermarkView.findViewById(R.id.tpwktime);
        TextView wktimetx = watermarkView.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz = watermarkView.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = watermarkView.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = watermarkView.findViewById(R.id.tpwknotes);
        TextView wknotestx = watermarkView.findViewById(R.id.wknotestx);
        LinearLayout tpwktitle = watermarkView.findViewById(R.id.tpwktitle);//抬头
        TextView wktitletx = watermarkView.findViewById(R.id.wktitletx);//抬头文字
        if (SharedUtil.getBoolean("wksetcktitle")) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }

        String dqsyweark = SharedUtil.getString("dqsyweark");//当前水印种类
        // Same title rule as template 2. dqsyweark must be non-null, the last matching marker
        // wins, and with no match the layout's title text stays.
        if (dqsyweark.contains("家政服务-2")) {
            if (SharedUtil.getString("updatewktitlg2") == null) {
                SharedUtil.putString("updatewktitlg2", "家政服务记录");//家政
            }
            wktitletx.setText(SharedUtil.getString("updatewktitlg2"));
        }

        if (dqsyweark.contains("家政服务-4")) {
            if (SharedUtil.getString("updatewktitlg4") == null) {
                SharedUtil.putString("updatewktitlg4", "电器清洁");//电器清洁
            }
            wktitletx.setText(SharedUtil.getString("updatewktitlg4"));
        }

        if (dqsyweark.contains("家政服务-5")) {
            if (SharedUtil.getString("updatewktitlg5") == null) {
                SharedUtil.putString("updatewktitlg5", "家庭电器维修");//家庭电器维修
            }
            wktitletx.setText(SharedUtil.getString("updatewktitlg5"));
        }

        LinearLayout tpwkfwnr = watermarkView.findViewById(R.id.tpwkfwnr);//服务内容
        TextView wkfwnrtx = watermarkView.findViewById(R.id.wkfwnrtx);//服务内容
        if (SharedUtil.getBoolean("wksetckfwnr")) {
            tpwkfwnr.setVisibility(View.VISIBLE);
        } else {
            tpwkfwnr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwnr") != null) {
            wkfwnrtx.setText(SharedUtil.getString("updatewkfwnr"));
        } else {
            SharedUtil.putString("updatewkfwnr", "清洁");
            wkfwnrtx.setText(SharedUtil.getString("updatewkfwnr"));
        }

        LinearLayout tpwkfwry = watermarkView.findViewById(R.id.tpwkfwry);//服务人员
        TextView wkfwrytx = watermarkView.findViewById(R.id.wkfwrytx);//服务人员
        if (SharedUtil.getBoolean("wksetckfwzrr")) {
            tpwkfwry.setVisibility(View.VISIBLE);
        } else {
            tpwkfwry.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwzrr") != null) {
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        } else {
            SharedUtil.putString("updatewkfwzrr", "张三");
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        }

        LinearLayout tpwkfwdw = watermarkView.findViewById(R.id.tpwkfwdw);//服务单位
        TextView wkfwdwtx = watermarkView.findViewById(R.id.wkfwdwtx);//服务单位
        if (SharedUtil.getBoolean("wksetckfwdw")) {
            tpwkfwdw.setVisibility(View.VISIBLE);
        } else {
            tpwkfwdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwdw") != null) {
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        } else {
            SharedUtil.putString("updatewkfwdw", "张三集团");
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        }


        if (SharedUtil.getBoolean("wksetcktime")) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        //设置时间
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                String week = getweek(SharedUtil.getString("updatewktime"));
                String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")));
                wktimetx.setText(format + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + week);
        }


        if (SharedUtil.getBoolean("wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        // The address is set here too regardless of the location flag.
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

        if (SharedUtil.getBoolean("wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        String noteslist = SharedUtil.getString("noteslist");
        // Only null falls back to 备注, as in the other templates.
        if (noteslist != null) {
            wknotestx.setText(noteslist);
        } else {
            wknotestx.setText("备注");
        }
        //水印生产
        return WaterMaskutil.createBitmapByView(activity, watermarkView);
    }

    public static Bitmap getbtwkviewg5(Activity context) {
        // The view is inflated without a parent, so the root element's layout_* attributes are not
        // applied. Sizing is left to createBitmapByView.
        View view = LayoutInflater.from(context).inflate(R.layout.view_watermarkg5, null, false);
        LinearLayout tpwktime= view.findViewById(R.id.tpwktime);
        TextView wktimetx = view.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz= view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes= view.findViewById(R.id.tpwknotes);
        TextView wknotestx = view.findViewById(R.id.wknotestx);
        LinearLayout tpwktitle= view.findViewById(R.id.tpwktitle);
        TextView wktitletx = view.findViewById(R.id.wktitletx);
        // Only the text view is hidden here, not tpwktitle. The container row stays in the layout.
        if (SharedUtil.getBoolean("wksetcktitle")) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        // These checks are separate ifs, not else-if, so if the stored template name contains more
        // than one of these substrings, the last matching block sets the title. If none matches,
        // the title keeps the text from the layout.
        if (SharedUtil.getString("dqsyweark").contains("家政服务-2")) {
            // The default is written back to storage on first render, so later reads of this key
            // return it. Calling this method therefore changes stored settings.
            if (SharedUtil.getString("updatewktitlg2") == null) {
                SharedUtil.putString("updatewktitlg2", "家政服务记录");
            }
            wktitletx.setText(SharedUtil.getString("updatewktitlg2"));
        }
        if (SharedUtil.getString("dqsyweark").contains("家政服务-4")) {
            if (SharedUtil.getString("updatewktitlg4") == null) {
                SharedUtil.putString("updatewktitlg4", "电器清洁");
            }
            wktitletx.setText(SharedUtil.getString("updatewktitlg4"));
        }
        if (SharedUtil.getString("dqsyweark").contains("家政服务-5")) {
            if (SharedUtil.getString("updatewktitlg5") == null) {
                SharedUtil.putString("updatewktitlg5", "家庭电器维修");
            }
            wktitletx.setText(SharedUtil.getString("updatewktitlg5"));
        }

        LinearLayout tpwkfwnr= view.findViewById(R.id.tpwkfwnr);
        TextView wkfwnrtx = view.findViewById(R.id.wkfwnrtx);
        if (SharedUtil.getBoolean("wksetckfwnr")) {
            tpwkfwnr.setVisibility(View.VISIBLE);
        } else {
            tpwkfwnr.setVisibility(View.GONE);
        }
        // "updatewkfwnr", "updatewkfwzrr" and "updatewkfwdw" are shared by every template in this
        // class. A value saved while one template is active appears in all of them.
        if (SharedUtil.getString("updatewkfwnr") != null) {
            wkfwnrtx.setText(SharedUtil.getString("updatewkfwnr"));
        } else {
            SharedUtil.putString("updatewkfwnr", "清洁");
            wkfwnrtx.setText(SharedUtil.getString("updatewkfwnr"));
        }
        LinearLayout tpwkfwry= view.findViewById(R.id.tpwkfwry);
        TextView wkfwrytx = view.findViewById(R.id.wkfwrytx);
        if (SharedUtil.getBoolean("wksetckfwzrr")) {
            tpwkfwry.setVisibility(View.VISIBLE);
        } else {
            tpwkfwry.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwzrr") != null) {
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        } else {
            SharedUtil.putString("updatewkfwzrr", "张三");
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        }
        LinearLayout tpwkfwdw= view.findViewById(R.id.tpwkfwdw);
        TextView wkfwdwtx = view.findViewById(R.id.wkfwdwtx);
        if (SharedUtil.getBoolean("wksetckfwdw")) {
            tpwkfwdw.setVisibility(View.VISIBLE);
        } else {
            tpwkfwdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwdw") != null) {
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        } else {
            SharedUtil.putString("updatewkfwdw", "张三集团");
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        }
        if (SharedUtil.getBoolean("wksetcktime")) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        // A stored time must match "yyyy-MM-dd HH:mm:ss". It is parsed and formatted again with
        // the same pattern before the weekday is appended. If parsing fails, the exception is only
        // logged and wktimetx keeps its layout text.
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                String week = getweek(SharedUtil.getString("updatewktime"));
                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date1 = formatter1.parse(SharedUtil.getString("updatewktime"));
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                wktimetx.setText(formatter.format(date1) + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // With no stored time, the current time is used. It is built from a fresh Date, so
            // each rendered bitmap shows the moment it was created.
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            java.text.DateFormat format1 = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            wktimetx.setText(format1.format(new Date()) + " " + week);
        }
        if (SharedUtil.getBoolean("wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        // The address is filled even when its row is hidden, so switching the flag needs no other
        // change.
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        // Unlike the other fields, the notes fallback is only displayed and never stored.
        // "noteslist" stays null until something else writes it.
        String noteslist = SharedUtil.getString("noteslist");
        if (noteslist != null) {
            wknotestx.setText(noteslist);
        } else {
            wknotestx.setText("备注");
        }
        // Rendering happens after every field is set, so the bitmap reflects the visibility and
        // text chosen above.
        return WaterMaskutil.createBitmapByView(context, view);


    }

    /**
     * Same as getbtwkviewg5 but without a content row. The title always comes from its own key,
     * with no check of the current template name.
     */
    public static Bitmap getbtwkviewg6(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_watermarkg6, null, false);
        LinearLayout tpwktime= view.findViewById(R.id.tpwktime);
        TextView wktimetx = view.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz= view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes= view.findViewById(R.id.tpwknotes);
        TextView wknotestx = view.findViewById(R.id.wknotestx);
        LinearLayout tpwktitle= view.findViewById(R.id.tpwktitle);
        TextView wktitletx = view.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle")) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        // This title key is separate from the ones used by the other templates, so editing it
        // affects only this layout.
        if (SharedUtil.getString("updatewktitlg6") == null) {
            SharedUtil.putString("updatewktitlg6", "看护服务");
        }
        wktitletx.setText(SharedUtil.getString("updatewktitlg6"));
        LinearLayout tpwkfwry= view.findViewById(R.id.tpwkfwry);
        TextView wkfwrytx = view.findViewById(R.id.wkfwrytx);
        if (SharedUtil.getBoolean("wksetckfwzrr")) {
            tpwkfwry.setVisibility(View.VISIBLE);
        } else {
            tpwkfwry.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwzrr") != null) {
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        } else {
            SharedUtil.putString("updatewkfwzrr", "张三");
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        }
        LinearLayout tpwkfwdw= view.findViewById(R.id.tpwkfwdw);
        TextView wkfwdwtx = view.findViewById(R.id.wkfwdwtx);
        if (SharedUtil.getBoolean("wksetckfwdw")) {
            tpwkfwdw.setVisibility(View.VISIBLE);
        } else {
            tpwkfwdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwdw") != null) {
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        } else {
            SharedUtil.putString("updatewkfwdw", "张三集团");
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        }
        if (SharedUtil.getBoolean("wksetcktime")) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                String week = getweek(SharedUtil.getString("updatewktime"));
                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date1 = formatter1.parse(SharedUtil.getString("updatewktime"));
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                wktimetx.setText(formatter.format(date1) + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            java.text.DateFormat format1 = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            wktimetx.setText(format1.format(new Date()) + " " + week);
        }
        if (SharedUtil.getBoolean("wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        String noteslist = SharedUtil.getString("noteslist");
        if (noteslist != null) {
            wknotestx.setText(noteslist);
        } else {
            wknotestx.setText("备注");
        }
        return WaterMaskutil.createBitmapByView(context, view);


    }

    /**
     * Each variant also swaps the title background and the image. When the stored template name
     * matches none of them, the layout's own background and image remain.
     */
    public static Bitmap getbtwkviewg7(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_watermarkg7, null, false);
        LinearLayout tpwktime= view.findViewById(R.id.tpwktime);
        TextView wktimetx = view.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz= view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes= view.findViewById(R.id.tpwknotes);
        TextView wknotestx = view.findViewById(R.id.wknotestx);
        LinearLayout tpwktitle= view.findViewById(R.id.tpwktitle);
        ImageView jiazhenimage = view.findViewById(R.id.jiazhenimage);
        TextView wktitletx = view.findViewById(R.id.wktitletx);
        // Hiding the title text leaves tpwktitle visible, so its background drawable still shows.
        if (SharedUtil.getBoolean("wksetcktitle")) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        // The background and image are set together with the title in each block. The last
        // matching block therefore decides all three, and they always come from the same variant.
        if (SharedUtil.getString("dqsyweark").contains("家政服务-7")) {
            if (SharedUtil.getString("updatewktitlg7") == null) {
                SharedUtil.putString("updatewktitlg7", "日常保洁");
            }
            wktitletx.setText(SharedUtil.getString("updatewktitlg7"));
            tpwktitle.setBackgroundResource(R.drawable.shape_diologhuiwkg7s);
            jiazhenimage.setImageResource(R.drawable.icon_wkimagg7);
        }
        if (SharedUtil.getString("dqsyweark").contains("家政服务-8")) {
            if (SharedUtil.getString("updatewktitlg8") == null) {
                SharedUtil.putString("updatewktitlg8", "日常清洁");
            }
            wktitletx.setText(SharedUtil.getString("updatewktitlg8"));
            tpwktitle.setBackgroundResource(R.drawable.shape_diologhuiwkg8s);
            jiazhenimage.setImageResource(R.drawable.icon_wkimagg8);
        }
        if (SharedUtil.getString("dqsyweark").contains("家政服务-9")) {
            if (SharedUtil.getString("updatewktitlg9") == null) {
                SharedUtil.putString("updatewktitlg9", "日常维护");
            }
            wktitletx.setText(SharedUtil.getString("updatewktitlg9"));
            tpwktitle.setBackgroundResource(R.drawable.shape_diologhuiwkg9s);
            jiazhenimage.setImageResource(R.drawable.icon_wkimagg9);
        }

        LinearLayout tpwkfwnr= view.findViewById(R.id.tpwkfwnr);
        TextView wkfwnrtx = view.findViewById(R.id.wkfwnrtx);
        if (SharedUtil.getBoolean("wksetckfwnr")) {
            tpwkfwnr.setVisibility(View.VISIBLE);
        } else {
            tpwkfwnr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwnr") != null) {
            wkfwnrtx.setText(SharedUtil.getString("updatewkfwnr"));
        } else {
            SharedUtil.putString("updatewkfwnr", "清洁");
            wkfwnrtx.setText(SharedUtil.getString("updatewkfwnr"));
        }
        LinearLayout tpwkfwry= view.findViewById(R.id.tpwkfwry);
        TextView wkfwrytx = view.findViewById(R.id.wkfwrytx);
        if (SharedUtil.getBoolean("wksetckfwzrr")) {
            tpwkfwry.setVisibility(View.VISIBLE);
        } else {
            tpwkfwry.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwzrr") != null) {
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        } else {
            SharedUtil.putString("updatewkfwzrr", "张三");
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        }
        LinearLayout tpwkfwdw= view.findViewById(R.id.tpwkfwdw);
        TextView wkfwdwtx = view.findViewById(R.id.wkfwdwtx);
        if (SharedUtil.getBoolean("wksetckfwdw")) {
            tpwkfwdw.setVisibility(View.VISIBLE);
        } else {
            tpwkfwdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwdw") != null) {
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        } else {
            SharedUtil.putString("updatewkfwdw", "张三集团");
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        }
        if (SharedUtil.getBoolean("wksetcktime")) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                String week = getweek(SharedUtil.getString("updatewktime"));
                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date1 = formatter1.parse(SharedUtil.getString("updatewktime"));
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                wktimetx.setText(formatter.format(date1) + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            java.text.DateFormat format1 = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            wktimetx.setText(format1.format(new Date()) + " " + week);
        }
        if (SharedUtil.getBoolean("wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        String noteslist = SharedUtil.getString("noteslist");
        if (noteslist != null) {
            wknotestx.setText(noteslist);
        } else {
            wknotestx.setText("备注");
        }
        return WaterMaskutil.createBitmapByView(context, view);


    }


    /**
     * Adds a weather row to the common fields. The title always comes from "updatewktitlh1".
     */
    public static Bitmap getbtwkviewh1(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_watermarkh1, null, false);
        LinearLayout tpwktime= view.findViewById(R.id.tpwktime);
        TextView wktimetx = view.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz= view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes= view.findViewById(R.id.tpwknotes);
        TextView wknotestx = view.findViewById(R.id.wknotestx);
        LinearLayout tpwkweather= view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = view.findViewById(R.id.wkweathertx);
        LinearLayout tpwktitle= view.findViewById(R.id.tpwktitle);
        TextView wktitletx = view.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle")) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktitlh1") == null) {
            SharedUtil.putString("updatewktitlh1", "装载记录");
        }
        wktitletx.setText(SharedUtil.getString("updatewktitlh1"));
        LinearLayout tpwkfwry= view.findViewById(R.id.tpwkfwry);
        TextView wkfwrytx = view.findViewById(R.id.wkfwrytx);
        if (SharedUtil.getBoolean("wksetckfwzrr")) {
            tpwkfwry.setVisibility(View.VISIBLE);
        } else {
            tpwkfwry.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwzrr") != null) {
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        } else {
            SharedUtil.putString("updatewkfwzrr", "张三");
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        }
        LinearLayout tpwkfwdw= view.findViewById(R.id.tpwkfwdw);
        TextView wkfwdwtx = view.findViewById(R.id.wkfwdwtx);
        if (SharedUtil.getBoolean("wksetckfwdw")) {
            tpwkfwdw.setVisibility(View.VISIBLE);
        } else {
            tpwkfwdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwdw") != null) {
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        } else {
            SharedUtil.putString("updatewkfwdw", "张三集团");
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        }
        if (SharedUtil.getBoolean("wksetcktime")) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                String week = getweek(SharedUtil.getString("updatewktime"));
                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date1 = formatter1.parse(SharedUtil.getString("updatewktime"));
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                wktimetx.setText(formatter.format(date1) + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            java.text.DateFormat format1 = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            wktimetx.setText(format1.format(new Date()) + " " + week);
        }
        if (SharedUtil.getBoolean("wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        if (SharedUtil.getBoolean("wksetckweather")) {
            tpwkweather.setVisibility(View.VISIBLE);
        } else {
            tpwkweather.setVisibility(View.GONE);
        }
        // A user-entered weather string takes precedence over the stored "weather" value. Neither
        // is written back. If both are null, the row shows empty text.
        if (SharedUtil.getString("updatewkweather") != null) {
            wkweathertx.setText(SharedUtil.getString("updatewkweather"));
        } else {
            wkweathertx.setText(SharedUtil.getString("weather"));
        }

        // Notes text is set even when the notes row is hidden. The "备注" fallback is not persisted.
        String noteslist = SharedUtil.getString("noteslist");
        if (noteslist != null) {
            wknotestx.setText(noteslist);
        } else {
            wknotestx.setText("备注");
        }
        return WaterMaskutil.createBitmapByView(context, view);


    }

    /**
     * Builds the view_watermarkh2 bitmap from the stored toggles and texts. On first use, it also
     * writes default title, service person and service unit values into preferences.
     */
    public static Bitmap getbtwkviewh2(Activity context) {
        // The view is inflated with no parent, so the root's layout_ attributes are not applied.
        // The view is not attached to a window here; it is only built to be drawn.
        View view = LayoutInflater.from(context).inflate(R.layout.view_watermarkh2, null, false);
        //获取时间
        LinearLayout tpwktime = view.findViewById(R.id.tpwktime);
        final TextView wktimetx = view.findViewById(R.id.wktimetx);
        //位置
        LinearLayout tpwkwz = view.findViewById(R.id.tpwkwz);
        final TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);
        //备注
        LinearLayout tpwknotes = view.findViewById(R.id.tpwknotes);
        final TextView wknotestx = view.findViewById(R.id.wknotestx);
        //天气
        LinearLayout tpwkweather = view.findViewById(R.id.tpwkweather);
        final TextView wkweathertx = view.findViewById(R.id.wkweathertx);

//        标题
        LinearLayout tpwktitle = view.findViewById(R.id.tpwktitle);
        final TextView wktitletx = view.findViewById(R.id.wktitletx);


        //  服务人员
        LinearLayout tpwkfwzrr = view.findViewById(R.id.tpwkfwry);
        final TextView wkfwryrtx = view.findViewById(R.id.wkfwrytx);
        //服务单位
        LinearLayout tpwkfwdw = view.findViewById(R.id.tpwkfwdw);
        final TextView wkfwdwtx = view.findViewById(R.id.wkfwdwtx);

        //判断是否显示标题
        if (SharedUtil.getBoolean(
                "wksetcktitle")) {
            // The title toggles the text view itself, while every other field below toggles its
            // enclosing row.
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        // Only the title key differs per builder (updatewktitlh2 through updatewktitlh5). Every
        // other key is shared by all builders here, so a value edited for one watermark appears in
        // all of them.
        if (SharedUtil.getString(
                "updatewktitlh2") == null) {
            // The default is stored, not just shown. The first call persists it, and later calls
            // read back whatever has been saved over it. Because of this write, every call to a
            // builder can change preferences.
            SharedUtil.putString(
                    "updatewktitlh2",
                    "外卖配送");
        }
        wktitletx.setText(SharedUtil.getString(
                "updatewktitlh2"));

        if (SharedUtil.getBoolean(
                "wksetckfwzrr")) {
            // GONE, unlike INVISIBLE, takes no layout space. A hidden row is dropped from the
            // rendered bitmap and leaves no gap. Hidden rows still get their text set below.
            tpwkfwzrr.setVisibility(View.VISIBLE);
        } else {
            tpwkfwzrr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewkfwzrr") != null) {
            wkfwryrtx.setText(SharedUtil.getString(
                    "updatewkfwzrr"));
        } else {
            // The same persist-then-read pattern as the title applies here. After the first call
            // the key is never null again unless it is removed elsewhere.
            SharedUtil.putString(
                    "updatewkfwzrr",
                    "张三");
            wkfwryrtx.setText(SharedUtil.getString(
                    "updatewkfwzrr"));
        }


        if (SharedUtil.getBoolean(
                "wksetckfwdw")) {
            tpwkfwdw.setVisibility(View.VISIBLE);
        } else {
            tpwkfwdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewkfwdw") != null) {
            wkfwdwtx.setText(SharedUtil.getString(
                    "updatewkfwdw"));
        } else {
            SharedUtil.putString(
                    "updatewkfwdw",
                    "张三集团");
            wkfwdwtx.setText(SharedUtil.getString(
                    "updatewkfwdw"));
        }

        if (SharedUtil.getBoolean(
                "wksetcktime")) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewktime") != null) {
            try {
                // getweek receives the raw stored string, not the parsed Date, so it sees the time
                // text exactly as it was saved.
                String week = getweek(SharedUtil.getString(
                        "updatewktime"));
                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sim2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Parsing and then formatting with the same pattern rewrites the stored text into
                // canonical form. SimpleDateFormat is lenient by default, so out-of-range fields
                // roll over: a stored minute of 61 shows as one minute past the next hour. Any
                // text after the seconds is ignored by parse(String).
                Date d = sim2.parse(SharedUtil.getString(
                        "updatewktime"));

                wktimetx.setText(sim.format(d) + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // With no stored time, the current clock is formatted and shown but never saved, so
            // each call shows a fresh time.
            String week = getweek(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                            new Date()));
            wktimetx.setText(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                            new Date()) + " " + week);
        }
        if (SharedUtil.getBoolean(
                "wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        // The address has no stored value or default in this method. It is taken fresh on every
        // call and is controlled only by its row toggle.
        wkaddresstx.setText(
                Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean(
                "wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        if (SharedUtil.getBoolean(
                "wksetckweather")) {
            tpwkweather.setVisibility(View.VISIBLE);
        } else {
            tpwkweather.setVisibility(View.GONE);
        }
        // Weather has no default written. It falls back to the "weather" key, and if that is also
        // null, TextView shows empty text.
        if (SharedUtil.getString(
                "updatewkweather") != null) {
            wkweathertx.setText(
                    SharedUtil.getString(
                            "updatewkweather"));
        } else {
            wkweathertx.setText(
                    SharedUtil.getString(
                            "weather"));
        }
        // The notes placeholder is shown but never persisted, unlike the service person and unit
        // defaults above. A later stored "noteslist" replaces it.
        if (SharedUtil.getString(
                "noteslist") != null
                ) {
            wknotestx.setText(
                    SharedUtil.getString(
                            "noteslist"));
        } else {
            wknotestx.setText(
                    "备注");
        }


        // The bitmap is taken only after every field and visibility is set. Changes made to the
        // view after this call do not reach the returned bitmap.
        return
                WaterMaskutil.createBitmapByView(
                        context, view);
    }

    /**
     * Builds the view_watermarkh3 bitmap. Its fields, keys and fallbacks match getbtwkviewh2,
     * except for the title key.
     */
    public static Bitmap getbtwkviewh3(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_watermarkh3, null, false);
        //获取时间
        LinearLayout tpwktime = view.findViewById(R.id.tpwktime);
        final TextView wktimetx = view.findViewById(R.id.wktimetx);
        //位置
        LinearLayout tpwkwz = view.findViewById(R.id.tpwkwz);
        final TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);
        //备注
        LinearLayout tpwknotes = view.findViewById(R.id.tpwknotes);
        final TextView wknotestx = view.findViewById(R.id.wknotestx);
        //天气
        LinearLayout tpwkweather = view.findViewById(R.id.tpwkweather);
        final TextView wkweathertx = view.findViewById(R.id.wkweathertx);

//        标题
        LinearLayout tpwktitle = view.findViewById(R.id.tpwktitle);
        final TextView wktitletx = view.findViewById(R.id.wktitletx);


        //  服务人员
        LinearLayout tpwkfwzrr = view.findViewById(R.id.tpwkfwry);
        final TextView wkfwryrtx = view.findViewById(R.id.wkfwrytx);
        //服务单位
        LinearLayout tpwkfwdw = view.findViewById(R.id.tpwkfwdw);
        final TextView wkfwdwtx = view.findViewById(R.id.wkfwdwtx);

        //判断是否显示标题
        if (SharedUtil.getBoolean(
                "wksetcktitle")) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        // This default title is the same as in getbtwkviewh2, but it is stored under its own key,
        // so the two can diverge.
        if (SharedUtil.getString(
                "updatewktitlh3") == null) {
            SharedUtil.putString(
                    "updatewktitlh3",
                    "外卖配送");
        }
        wktitletx.setText(SharedUtil.getString(
                "updatewktitlh3"));

        if (SharedUtil.getBoolean(
                "wksetckfwzrr")) {
            tpwkfwzrr.setVisibility(View.VISIBLE);
        } else {
            tpwkfwzrr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewkfwzrr") != null) {
            wkfwryrtx.setText(SharedUtil.getString(
                    "updatewkfwzrr"));
        } else {
            SharedUtil.putString(
                    "updatewkfwzrr",
                    "张三");
            wkfwryrtx.setText(SharedUtil.getString(
                    "updatewkfwzrr"));
        }


        if (SharedUtil.getBoolean(
                "wksetckfwdw")) {
            tpwkfwdw.setVisibility(View.VISIBLE);
        } else {
            tpwkfwdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewkfwdw") != null) {
            wkfwdwtx.setText(SharedUtil.getString(
                    "updatewkfwdw"));
        } else {
            SharedUtil.putString(
                    "updatewkfwdw",
                    "张三集团");
            wkfwdwtx.setText(SharedUtil.getString(
                    "updatewkfwdw"));
        }

        if (SharedUtil.getBoolean(
                "wksetcktime")) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewktime") != null) {
            try {
                // The time handling is the same as in getbtwkviewh2: the stored text is normalised
                // through a lenient parse, and on failure the layout text is kept.
                String week = getweek(SharedUtil.getString(
                        "updatewktime"));
                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sim2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d = sim2.parse(SharedUtil.getString(
                        "updatewktime"));
                wktimetx.setText(sim.format(d) + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            String week = getweek(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                            new Date()));
            wktimetx.setText(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                            new Date()) + " " + week);
        }
        if (SharedUtil.getBoolean(
                "wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(
                Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean(
                "wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        if (SharedUtil.getBoolean(
                "wksetckweather")) {
            tpwkweather.setVisibility(View.VISIBLE);
        } else {
            tpwkweather.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewkweather") != null) {
            wkweathertx.setText(
                    SharedUtil.getString(
                            "updatewkweather"));
        } else {
            wkweathertx.setText(
                    SharedUtil.getString(
                            "weather"));
        }
        if (SharedUtil.getString(
                "noteslist") != null
                ) {
            wknotestx.setText(
                    SharedUtil.getString(
                            "noteslist"));
        } else {
            wknotestx.setText(
                    "备注");
        }


        return
                WaterMaskutil.createBitmapByView(
                        context, view);
    }

    /**
     * Builds the view_watermarkh4 bitmap. Its fields and fallbacks match getbtwkviewh2; only the
     * title key and its default differ.
     */
    public static Bitmap getbtwkviewh4(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_watermarkh4, null, false);
        //获取时间
        LinearLayout tpwktime = view.findViewById(R.id.tpwktime);
        final TextView wktimetx = view.findViewById(R.id.wktimetx);
        //位置
        LinearLayout tpwkwz = view.findViewById(R.id.tpwkwz);
        final TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);
        //备注
        LinearLayout tpwknotes = view.findViewById(R.id.tpwknotes);
        final TextView wknotestx = view.findViewById(R.id.wknotestx);
        //天气
        LinearLayout tpwkweather = view.findViewById(R.id.tpwkweather);
        final TextView wkweathertx = view.findViewById(R.id.wkweathertx);

//        标题
        LinearLayout tpwktitle = view.findViewById(R.id.tpwktitle);
        final TextView wktitletx = view.findViewById(R.id.wktitletx);


        //  服务人员
        LinearLayout tpwkfwzrr = view.findViewById(R.id.tpwkfwry);
        final TextView wkfwryrtx = view.findViewById(R.id.wkfwrytx);
        //服务单位
        LinearLayout tpwkfwdw = view.findViewById(R.id.tpwkfwdw);
        final TextView wkfwdwtx = view.findViewById(R.id.wkfwdwtx);

        //判断是否显示标题
        if (SharedUtil.getBoolean(
                "wksetcktitle")) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        // This builder has its own title default, persisted under updatewktitlh4 on the first
        // call.
        if (SharedUtil.getString(
                "updatewktitlh4") == null) {
            SharedUtil.putString(
                    "updatewktitlh4",
                    "快递配送");
        }
        wktitletx.setText(SharedUtil.getString(
                "updatewktitlh4"));

        if (SharedUtil.getBoolean(
                "wksetckfwzrr")) {
            tpwkfwzrr.setVisibility(View.VISIBLE);
        } else {
            tpwkfwzrr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewkfwzrr") != null) {
            wkfwryrtx.setText(SharedUtil.getString(
                    "updatewkfwzrr"));
        } else {
            SharedUtil.putString(
                    "updatewkfwzrr",
                    "张三");
            wkfwryrtx.setText(SharedUtil.getString(
                    "updatewkfwzrr"));
        }


        if (SharedUtil.getBoolean(
                "wksetckfwdw")) {
            tpwkfwdw.setVisibility(View.VISIBLE);
        } else {
            tpwkfwdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewkfwdw") != null) {
            wkfwdwtx.setText(SharedUtil.getString(
                    "updatewkfwdw"));
        } else {
            SharedUtil.putString(
                    "updatewkfwdw",
                    "张三集团");
            wkfwdwtx.setText(SharedUtil.getString(
                    "updatewkfwdw"));
        }

        if (SharedUtil.getBoolean(
                "wksetcktime")) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewktime") != null) {
            try {
                // The time handling is the same as in getbtwkviewh2: the stored text is normalised
                // through a lenient parse, and on failure the layout text is kept.
                String week = getweek(SharedUtil.getString(
                        "updatewktime"));
                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sim2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d = sim2.parse(SharedUtil.getString(
                        "updatewktime"));

                wktimetx.setText(sim.format(d) + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            String week = getweek(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                            new Date()));
            wktimetx.setText(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                            new Date()) + " " + week);
        }
        if (SharedUtil.getBoolean(
                "wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(
                Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean(
                "wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        if (SharedUtil.getBoolean(
                "wksetckweather")) {
            tpwkweather.setVisibility(View.VISIBLE);
        } else {
            tpwkweather.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewkweather") != null) {
            wkweathertx.setText(
                    SharedUtil.getString(
                            "updatewkweather"));
        } else {
            wkweathertx.setText(
                    SharedUtil.getString(
                            "weather"));
        }
        if (SharedUtil.getString(
                "noteslist") != null
                ) {
            wknotestx.setText(
                    SharedUtil.getString(
                            "noteslist"));
        } else {
            wknotestx.setText(
                    "备注");
        }


        return
                WaterMaskutil.createBitmapByView(
                        context, view);
    }

    /**
     * Builds the view_watermarkh5 bitmap. It has the same shared fields as getbtwkviewh2 plus two
     * rows used only by this builder, each with its own toggle and persisted default.
     */
    public static Bitmap getbtwkviewh5(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_watermarkh5, null, false);
        //获取时间
        LinearLayout tpwktime = view.findViewById(R.id.tpwktime);
        final TextView wktimetx = view.findViewById(R.id.wktimetx);
        //位置
        LinearLayout tpwkwz = view.findViewById(R.id.tpwkwz);
        final TextView wkaddresstx = view.findViewById(R.id.wkaddresstx);
        //备注
        LinearLayout tpwknotes = view.findViewById(R.id.tpwknotes);
        final TextView wknotestx = view.findViewById(R.id.wknotestx);
        //天气
        LinearLayout tpwkweather = view.findViewById(R.id.tpwkweather);
        final TextView wkweathertx = view.findViewById(R.id.wkweathertx);

//        标题
        LinearLayout tpwktitle = view.findViewById(R.id.tpwktitle);
        final TextView wktitletx = view.findViewById(R.id.wktitletx);


        //  服务人员
        LinearLayout tpwkfwzrr = view.findViewById(R.id.tpwkfwry);
        final TextView wkfwryrtx = view.findViewById(R.id.wkfwrytx);
        //服务单位
        LinearLayout tpwkfwdw = view.findViewById(R.id.tpwkfwdw);
        final TextView wkfwdwtx = view.findViewById(R.id.wkfwdwtx);
        //飞机号
        LinearLayout tpwkfjnum = view.findViewById(R.id.tpwkfjnum);
        final TextView wkfjnumtx = view.findViewById(R.id.wkfjnumtx);
        //机舱位置
        LinearLayout tpwkjcwz = view.findViewById(R.id.tpwkjcwz);
        final TextView wkfjcwztx = view.findViewById(R.id.wkfjcwz);

        //判断是否显示标题
        if (SharedUtil.getBoolean(
                "wksetcktitle")) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewktitlh5") == null) {
            SharedUtil.putString(
                    "updatewktitlh5",
                    "民航巡检");
        }
        wktitletx.setText(SharedUtil.getString(
                "updatewktitlh5"));

        if (SharedUtil.getBoolean(
                "wksetckfwzrr")) {
            tpwkfwzrr.setVisibility(View.VISIBLE);
        } else {
            tpwkfwzrr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewkfwzrr") != null) {
            wkfwryrtx.setText(SharedUtil.getString(
                    "updatewkfwzrr"));
        } else {
            SharedUtil.putString(
                    "updatewkfwzrr",
                    "张三");
            wkfwryrtx.setText(SharedUtil.getString(
                    "updatewkfwzrr"));
        }


        if (SharedUtil.getBoolean(
                "wksetckfwdw")) {
            tpwkfwdw.setVisibility(View.VISIBLE);
        } else {
            tpwkfwdw.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewkfwdw") != null) {
            wkfwdwtx.setText(SharedUtil.getString(
                    "updatewkfwdw"));
        } else {
            SharedUtil.putString(
                    "updatewkfwdw",
                    "张三集团");
            wkfwdwtx.setText(SharedUtil.getString(
                    "updatewkfwdw"));
        }
        // The wksetckfjnum and wksetckjcwz toggles are read only by this builder in this class.
        // Hiding the row leaves the stored value untouched.
        if (SharedUtil.getBoolean(
                "wksetckfjnum")) {
            tpwkfjnum.setVisibility(View.VISIBLE);
        } else {
            tpwkfjnum.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewkfjnum") != null) {
            wkfjnumtx.setText(SharedUtil.getString(
                    "updatewkfjnum"));
        } else {
            // The placeholder text is persisted as the value, so after the first call it reads
            // back as if the user had entered it.
            SharedUtil.putString(
                    "updatewkfjnum",
                    "飞机号");
            wkfjnumtx.setText(SharedUtil.getString(
                    "updatewkfjnum"));
        }
        if (SharedUtil.getBoolean(
                "wksetckjcwz")) {
            tpwkjcwz.setVisibility(View.VISIBLE);
        } else {
            tpwkjcwz.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewkjcwz") != null) {
            wkfjcwztx.setText(SharedUtil.getString(
                    "updatewkjcwz"));
        } else {
            // The same persist-then-read default is used as for the other text fields. The key is
            // written even when the row is hidden.
            SharedUtil.putString(
                    "updatewkjcwz",
                    "机舱");
            wkfjcwztx.setText(SharedUtil.getString(
                    "updatewkjcwz"));
        }
        if (SharedUtil.getBoolean(
                "wksetcktime")) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewktime") != null) {
            try {
                // The time handling is the same as in getbtwkviewh2: the stored text is normalised
                // through a lenient parse, and on failure the layout text is kept.
                String week = getweek(SharedUtil.getString(
                        "updatewktime"));
                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sim2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d = sim2.parse(SharedUtil.getString(
                        "updatewktime"));

                wktimetx.setText(sim.format(d) + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // With no stored time, the current clock is shown and not saved, as in the other
            // builders.
            String week = getweek(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                            new Date()));
            wktimetx.setText(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                            new Date()) + " " + week);
        }
        if (SharedUtil.getBoolean(
                "wksetckaddress")) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(
                Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean(
                "wksetcknotes")) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        if (SharedUtil.getBoolean(
                "wksetckweather")) {
            tpwkweather.setVisibility(View.VISIBLE);
        } else {
            tpwkweather.setVisibility(View.GONE);
        }
        if (SharedUtil.getString(
                "updatewkweather") != null) {
            wkweathertx.setText(
                    SharedUtil.getString(
                            "updatewkweather"));
        } else {
            wkweathertx.setText(
                    SharedUtil.getString(
                            "weather"));
        }
        // The notes fallback is shown but not stored, as in the other builders.
        if (SharedUtil.getString(
                "noteslist") != null
                ) {
            wknotestx.setText(
                    SharedUtil.getString(
                            "noteslist"));
        } else {
            wknotestx.setText(
                    "备注");
        }


        return
                WaterMaskutil.createBitmapByView(
                        context, view);
    }

    /**
     * Renders view_watermarkh6: title, service person, plate number, time, address, weather and
     * notes.
     */
    public static Bitmap getbtwkviewh6(Activity activity) {
        // Inflated with no parent, so the layout_* attributes on the XML root are not applied to
        // this view.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.view_watermarkh6, null, false);
        LinearLayout tpwktime = inflate.findViewById(R.id.tpwktime);
        TextView wktimetx = inflate.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz = inflate.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = inflate.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = inflate.findViewById(R.id.tpwknotes);
        TextView wknotestx = inflate.findViewById(R.id.wknotestx);
        LinearLayout tpwkweather = inflate.findViewById(R.id.tpwkweather);
        TextView wkweathertx = inflate.findViewById(R.id.wkweathertx);
        LinearLayout tpwktitle = inflate.findViewById(R.id.tpwktitle);
        TextView wktitletx = inflate.findViewById(R.id.wktitletx);

        // This flag hides only the title TextView. The tpwktitle container keeps its own
        // visibility, unlike the other fields, where the whole row is toggled.
        if (SharedUtil.getBoolean("wksetcktitle") == true) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        // The title key is per template (h6, h7, h8 and h9 each have one), so each layout keeps
        // its own title. The default is stored before it is read back.
        if (SharedUtil.getString("updatewktitlh6") == null) {
            SharedUtil.putString("updatewktitlh6", "物流配送");
        }
        wktitletx.setText(SharedUtil.getString("updatewktitlh6"));
        LinearLayout tpwkfwry = inflate.findViewById(R.id.tpwkfwry);
        TextView wkfwrytx = inflate.findViewById(R.id.wkfwrytx);
        if (SharedUtil.getBoolean("wksetckfwzrr") == true) {
            tpwkfwry.setVisibility(View.VISIBLE);

        } else {
            tpwkfwry.setVisibility(View.GONE);
        }
        // The service person, plate number, time and notes keys are shared by every template, so a
        // value set for one layout appears in all of them. A missing value is stored as the
        // default before display.
        if (SharedUtil.getString("updatewkfwzrr") != null) {
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        } else {
            SharedUtil.putString("updatewkfwzrr", "张三");
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        }
        LinearLayout tpwkcarnum = inflate.findViewById(R.id.tpwkcarnum);
        TextView wkcarnumtx = inflate.findViewById(R.id.wkcarnumtx);
        if (SharedUtil.getBoolean("wksetckcarnum") == true) {
            tpwkcarnum.setVisibility(View.VISIBLE);
        } else {
            tpwkcarnum.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkcarnum") != null) {
            wkcarnumtx.setText(SharedUtil.getString("updatewkcarnum"));
        } else {
            SharedUtil.putString("updatewkcarnum", "车牌号");
            wkcarnumtx.setText(SharedUtil.getString("updatewkcarnum"));
        }
        if (SharedUtil.getBoolean("wksetcktime") == true) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        // A stored time replaces the live clock. It is expected in yyyy-MM-dd HH:mm:ss form.
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                // The weekday is worked out before the parse below. If the stored text does not
                // parse, getweek returns 星期日 and the parse then throws. In that case only the
                // stack trace is printed, and wktimetx keeps the text it was inflated with.
                String week = getweek(SharedUtil.getString("updatewktime"));
                String timenew = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")));
                wktimetx.setText(timenew + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // With no stored time, the current time is shown and nothing is written to SharedUtil,
            // so the next render uses the clock again.
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));


            wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + week);
        }
        if (SharedUtil.getBoolean("wksetckaddress") == true) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        // The address text is filled even when its row is hidden, so switching the flag on needs
        // no other step.
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetckweather") == true) {
            tpwkweather.setVisibility(View.VISIBLE);
        } else {
            tpwkweather.setVisibility(View.GONE);
        }
        // If there is no edited weather, the value under "weather" is shown instead. That fallback
        // is never stored under "updatewkweather".
        if (SharedUtil.getString("updatewkweather") != null) {
            wkweathertx.setText(SharedUtil.getString("updatewkweather"));
        } else {
            wkweathertx.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes") == true) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        // The 备注 placeholder is only displayed and never saved, so "noteslist" stays null until
        // something else writes it.
        String noteslist = SharedUtil.getString("noteslist");
        if (noteslist != null) {
            wknotestx.setText(noteslist);
        } else {
            wknotestx.setText("备注");
        }

        return WaterMaskutil.createBitmapByView(activity, inflate);
    }

    /**
     * Renders view_watermarkh7. It has the same fields as h6 plus service content, and has no
     * weather row.
     */
    public static Bitmap getbtwkviewh7(Activity activity) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.view_watermarkh7, null, false);
        LinearLayout tpwktime = inflate.findViewById(R.id.tpwktime);
        TextView wktimetx = inflate.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz = inflate.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = inflate.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = inflate.findViewById(R.id.tpwknotes);
        TextView wknotestx = inflate.findViewById(R.id.wknotestx);
        LinearLayout tpwktitle = inflate.findViewById(R.id.tpwktitle);
        TextView wktitletx = inflate.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle") == true) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        // This title is kept under the h7 key, separate from the titles of the other layouts.
        if (SharedUtil.getString("updatewktitlh7") == null) {
            SharedUtil.putString("updatewktitlh7", "车辆报销");
        }
        wktitletx.setText(SharedUtil.getString("updatewktitlh7"));

        LinearLayout tpwkfwnr = inflate.findViewById(R.id.tpwkfwnr);
        TextView wkfwnrtx = inflate.findViewById(R.id.wkfwnrtx);
        if (SharedUtil.getBoolean("wksetckfwnr") == true) {
            tpwkfwnr.setVisibility(View.VISIBLE);
        } else {
            tpwkfwnr.setVisibility(View.GONE);
        }
        // "updatewkfwnr" is shared with h8. Both default it to the same text, so whichever runs
        // first stores it.
        if (SharedUtil.getString("updatewkfwnr") != null) {
            wkfwnrtx.setText(SharedUtil.getString("updatewkfwnr"));
        } else {
            SharedUtil.putString("updatewkfwnr", "清洁");
            wkfwnrtx.setText(SharedUtil.getString("updatewkfwnr"));
        }
        LinearLayout tpwkfwry = inflate.findViewById(R.id.tpwkfwry);
        TextView wkfwrytx = inflate.findViewById(R.id.wkfwrytx);
        if (SharedUtil.getBoolean("wksetckfwzrr") == true) {
            tpwkfwry.setVisibility(View.VISIBLE);

        } else {
            tpwkfwry.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwzrr") != null) {
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        } else {
            SharedUtil.putString("updatewkfwzrr", "张三");
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        }
        LinearLayout tpwkcarnum = inflate.findViewById(R.id.tpwkcarnum);
        TextView wkcarnumtx = inflate.findViewById(R.id.wkcarnumtx);
        if (SharedUtil.getBoolean("wksetckcarnum") == true) {
            tpwkcarnum.setVisibility(View.VISIBLE);
        } else {
            tpwkcarnum.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkcarnum") != null) {
            wkcarnumtx.setText(SharedUtil.getString("updatewkcarnum"));
        } else {
            SharedUtil.putString("updatewkcarnum", "车牌号");
            wkcarnumtx.setText(SharedUtil.getString("updatewkcarnum"));
        }
        if (SharedUtil.getBoolean("wksetcktime") == true) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                String week = getweek(SharedUtil.getString("updatewktime"));
                String timenew = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")));
                wktimetx.setText(timenew + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + week);
        }
        if (SharedUtil.getBoolean("wksetckaddress") == true) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetcknotes") == true) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        String noteslist = SharedUtil.getString("noteslist");
        if (noteslist != null) {
            wknotestx.setText(noteslist);
        } else {
            wknotestx.setText("备注");
        }

        return WaterMaskutil.createBitmapByView(activity, inflate);
    }

    /**
     * Renders view_watermarkh8. It has the same fields as h7, with a service unit row in place of
     * the service person row.
     */
    public static Bitmap getbtwkviewh8(Activity activity) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.view_watermarkh8, null, false);
        LinearLayout tpwktime = inflate.findViewById(R.id.tpwktime);
        TextView wktimetx = inflate.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz = inflate.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = inflate.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = inflate.findViewById(R.id.tpwknotes);
        TextView wknotestx = inflate.findViewById(R.id.wknotestx);
        LinearLayout tpwktitle = inflate.findViewById(R.id.tpwktitle);
        TextView wktitletx = inflate.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle") == true) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktitlh8") == null) {
            SharedUtil.putString("updatewktitlh8", "车辆检查");
        }
        wktitletx.setText(SharedUtil.getString("updatewktitlh8"));

        LinearLayout tpwkfwnr = inflate.findViewById(R.id.tpwkfwnr);
        TextView wkfwnrtx = inflate.findViewById(R.id.wkfwnrtx);
        if (SharedUtil.getBoolean("wksetckfwnr") == true) {
            tpwkfwnr.setVisibility(View.VISIBLE);
        } else {
            tpwkfwnr.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwnr") != null) {
            wkfwnrtx.setText(SharedUtil.getString("updatewkfwnr"));
        } else {
            SharedUtil.putString("updatewkfwnr", "清洁");
            wkfwnrtx.setText(SharedUtil.getString("updatewkfwnr"));
        }
        LinearLayout tpwkfwdw = inflate.findViewById(R.id.tpwkfwdw);
        TextView wkfwdwtx = inflate.findViewById(R.id.wkfwdwtx);
        if (SharedUtil.getBoolean("wksetckfwdw") == true) {
            tpwkfwdw.setVisibility(View.VISIBLE);

        } else {
            tpwkfwdw.setVisibility(View.GONE);
        }
        // Only h8 reads "updatewkfwdw". Its default is stored on first render.
        if (SharedUtil.getString("updatewkfwdw") != null) {
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        } else {
            SharedUtil.putString("updatewkfwdw", "张三集团");
            wkfwdwtx.setText(SharedUtil.getString("updatewkfwdw"));
        }
        LinearLayout tpwkcarnum = inflate.findViewById(R.id.tpwkcarnum);
        TextView wkcarnumtx = inflate.findViewById(R.id.wkcarnumtx);
        if (SharedUtil.getBoolean("wksetckcarnum") == true) {
            tpwkcarnum.setVisibility(View.VISIBLE);
        } else {
            tpwkcarnum.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkcarnum") != null) {
            wkcarnumtx.setText(SharedUtil.getString("updatewkcarnum"));
        } else {
            SharedUtil.putString("updatewkcarnum", "车牌号");
            wkcarnumtx.setText(SharedUtil.getString("updatewkcarnum"));
        }
        if (SharedUtil.getBoolean("wksetcktime") == true) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                String week = getweek(SharedUtil.getString("updatewktime"));
                String timenew = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")));
                wktimetx.setText(timenew + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + week);
        }
        if (SharedUtil.getBoolean("wksetckaddress") == true) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetcknotes") == true) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        String noteslist = SharedUtil.getString("noteslist");
        if (noteslist != null) {
            wknotestx.setText(noteslist);
        } else {
            wknotestx.setText("备注");
        }
        return WaterMaskutil.createBitmapByView(activity, inflate);
    }

    /**
     * Renders view_watermarkh9. It has the same fields and steps as h6, but uses its own layout
     * and its own title key.
     */
    public static Bitmap getbtwkviewh9(Activity activity) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.view_watermarkh9, null, false);
        LinearLayout tpwktime = inflate.findViewById(R.id.tpwktime);
        TextView wktimetx = inflate.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz = inflate.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = inflate.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = inflate.findViewById(R.id.tpwknotes);
        TextView wknotestx = inflate.findViewById(R.id.wknotestx);
        LinearLayout tpwkweather = inflate.findViewById(R.id.tpwkweather);
        TextView wkweathertx = inflate.findViewById(R.id.wkweathertx);
        LinearLayout tpwktitle = inflate.findViewById(R.id.tpwktitle);
        TextView wktitletx = inflate.findViewById(R.id.wktitletx);

        if (SharedUtil.getBoolean("wksetcktitle") == true) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktitlh9") == null) {
            SharedUtil.putString("updatewktitlh9", "冷链配送");
        }
        wktitletx.setText(SharedUtil.getString("updatewktitlh9"));
        LinearLayout tpwkfwry = inflate.findViewById(R.id.tpwkfwry);
        TextView wkfwrytx = inflate.findViewById(R.id.wkfwrytx);
        if (SharedUtil.getBoolean("wksetckfwzrr") == true) {
            tpwkfwry.setVisibility(View.VISIBLE);

        } else {
            tpwkfwry.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkfwzrr") != null) {
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        } else {
            SharedUtil.putString("updatewkfwzrr", "张三");
            wkfwrytx.setText(SharedUtil.getString("updatewkfwzrr"));
        }
        LinearLayout tpwkcarnum = inflate.findViewById(R.id.tpwkcarnum);
        TextView wkcarnumtx = inflate.findViewById(R.id.wkcarnumtx);
        if (SharedUtil.getBoolean("wksetckcarnum") == true) {
            tpwkcarnum.setVisibility(View.VISIBLE);
        } else {
            tpwkcarnum.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkcarnum") != null) {
            wkcarnumtx.setText(SharedUtil.getString("updatewkcarnum"));
        } else {
            SharedUtil.putString("updatewkcarnum", "车牌号");
            wkcarnumtx.setText(SharedUtil.getString("updatewkcarnum"));
        }
        if (SharedUtil.getBoolean("wksetcktime") == true) {
            tpwktime.setVisibility(View.VISIBLE);
        } else {
            tpwktime.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktime") != null) {
            try {
                String week = getweek(SharedUtil.getString("updatewktime"));
                String timenew = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime")));
                wktimetx.setText(timenew + " " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

            wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + week);
        }
        if (SharedUtil.getBoolean("wksetckaddress") == true) {
            tpwkwz.setVisibility(View.VISIBLE);
        } else {
            tpwkwz.setVisibility(View.GONE);
        }
        wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
        if (SharedUtil.getBoolean("wksetckweather") == true) {
            tpwkweather.setVisibility(View.VISIBLE);
        } else {
            tpwkweather.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewkweather") != null) {
            wkweathertx.setText(SharedUtil.getString("updatewkweather"));
        } else {
            wkweathertx.setText(SharedUtil.getString("weather"));
        }
        if (SharedUtil.getBoolean("wksetcknotes") == true) {
            tpwknotes.setVisibility(View.VISIBLE);
        } else {
            tpwknotes.setVisibility(View.GONE);
        }
        String noteslist = SharedUtil.getString("noteslist");
        if (noteslist != null) {
            wknotestx.setText(noteslist);
        } else {
            wknotestx.setText("备注");
        }

        return WaterMaskutil.createBitmapByView(activity, inflate);
    }

    /**
     * Converts a millisecond span into a whole number of days and returns it as a decimal string.
     */
    public static String getdateid(long xinren) {
        String dateid = "";
        // Dividing by 1000, 60, 60 and 24 truncates toward zero. For example, 90,000,000 ms gives
        // 1, and -3,600,000 ms gives 0.
        xinren = (int) (xinren / 1000 / 60 / 60 / 24);
        // Every branch produces the same unpadded number. For example, 5 gives "5", not "05".
        if (xinren == 0) {
            dateid = xinren + "";
        } else if (xinren < 10) {
            dateid = xinren + "";
        } else {
            dateid = xinren + "";
        }
        return dateid;
    }

    /**
     * Returns the Chinese weekday name for a date string, with or without a time part. A null
     * argument throws from contains(), because only ParseException is caught.
     */
    public static String getweek(String aa) {
        Date date;
        try {
            // A colon selects the full date-time pattern. Anything without a colon is parsed as a
            // date only.
            if (aa.contains(":")) {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(aa);
            } else {
                date = new SimpleDateFormat("yyyy-MM-dd").parse(aa);
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). After subtracting 1,
            // Monday gives 1 and maps to 星期一, and Sunday gives 0 and falls through to the default.
            int week = cal.get(Calendar.DAY_OF_WEEK) - 1;
            Log.d("print", ">>>>-----星期-------->" + week);
            switch (week) {
                case 1:
                    return "星期一";
                case 2:
                    return "星期二";
                case 3:
                    return "星期三";
                case 4:
                    return "星期四";
                case 5:
                    return "星期五";
                case 6:
                    return "星期六";
                default:
                    return "星期日";
            }

        } catch (ParseException e) {
            // A parse failure also yields 星期日, so callers cannot tell it apart from a real Sunday.
            e.printStackTrace();
            return "星期日";
        }
    }

    // Picks the watermark editor activity that matches the stored watermark type and starts it,
    // after clearing the saved watermark update values.
    public static void statactivity(Activity context) {
        // This first intent is the fallback for any stored type that has no case label below. A
        // template added to a category but not listed here will silently open this editor. For
        // example, "物业管理-16" would open Editwatermarka1Activity rather than
        // Editwatermarkd1Activity.
        Intent intent = new Intent(context, Editwatermarka1Activity.class);
        // Java throws NullPointerException when switching on a null String, so the stored
        // "dqsyweark" value must be non-null when this runs. A value that matches no label,
        // including an empty string, keeps the Editwatermarka1Activity intent created just above.
        switch (SharedUtil.getString("dqsyweark")) {
            // Labels must match the stored string exactly, including the hyphen and the number.
            // The label text is the only thing that selects the editor, because every label within
            // a category maps to the same activity.
            case "基础通用-1":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-2":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-3":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-4":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-5":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-6":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-7":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-8":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-9":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            case "基础通用-10":
                intent = new Intent(context, Editwatermarka1Activity.class);
                break;
            // Labels 考勤打卡-1 to 考勤打卡-8 all open Editwatermarkb1Activity.
            case "考勤打卡-1":
                intent = new Intent(context, Editwatermarkb1Activity.class);
                break;
            case "考勤打卡-2":
                intent = new Intent(context, Editwatermarkb1Activity.class);
                break;
            case "考勤打卡-3":
                intent = new Intent(context, Editwatermarkb1Activity.class);
                break;
            case "考勤打卡-4":
                intent = new Intent(context, Editwatermarkb1Activity.class);
                break;
            case "考勤打卡-5":
                intent = new Intent(context, Editwatermarkb1Activity.class);
                break;
            case "考勤打卡-6":
                intent = new Intent(context, Editwatermarkb1Activity.class);
                break;
            case "考勤打卡-7":
                intent = new Intent(context, Editwatermarkb1Activity.class);
                break;
            case "考勤打卡-8":
                intent = new Intent(context, Editwatermarkb1Activity.class);
                break;
            // Labels 工程建筑-1 to 工程建筑-12 all open Editwatermarkc1Activity.
            case "工程建筑-1":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-2":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-3":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-4":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-5":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-6":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-7":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-8":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-9":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-10":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-11":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            case "工程建筑-12":
                intent = new Intent(context, Editwatermarkc1Activity.class);
                break;
            // Labels 物业管理-1 to 物业管理-15 all open Editwatermarkd1Activity.
            case "物业管理-1":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-2":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-3":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-4":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-5":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-6":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-7":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-8":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-9":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-10":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-11":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-12":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-13":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-14":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            case "物业管理-15":
                intent = new Intent(context, Editwatermarkd1Activity.class);
                break;
            // Labels 施工装修-1 to 施工装修-11 all open Editwatermarkf1Activity. No category in this
            // switch opens an "e1" editor.
            case "施工装修-1":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-2":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-3":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-4":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-5":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-6":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-7":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-8":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-9":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-10":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            case "施工装修-11":
                intent = new Intent(context, Editwatermarkf1Activity.class);
                break;
            // Labels 家政服务-1 to 家政服务-9 all open Editwatermarkg1Activity.
            case "家政服务-1":
                intent = new Intent(context, Editwatermarkg1Activity.class);
                break;
            case "家政服务-2":
                intent = new Intent(context, Editwatermarkg1Activity.class);
                break;
            case "家政服务-3":
                intent = new Intent(context, Editwatermarkg1Activity.class);
                break;
            case "家政服务-4":
                intent = new Intent(context, Editwatermarkg1Activity.class);
                break;
            case "家政服务-5":
                intent = new Intent(context, Editwatermarkg1Activity.class);
                break;
            case "家政服务-6":
            case "家政服务-7":
            case "家政服务-8":
            case "家政服务-9":
                intent = new Intent(context, Editwatermarkg1Activity.class);
                break;
            // Labels 物流运输-1 to 物流运输-9 all open Editwatermarkh1Activity. The last explicit label
            // here is 物流运输-9; a higher number goes to the fallback.
            case "物流运输-1":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
            case "物流运输-2":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
            case "物流运输-3":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
            case "物流运输-4":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
            case "物流运输-5":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
            case "物流运输-6":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
            case "物流运输-7":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
            case "物流运输-8":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
            case "物流运输-9":
                intent = new Intent(context, Editwatermarkh1Activity.class);
                break;
        }
        // These four keys are reset on every launch, whichever editor is chosen. They are written
        // before startActivity, so they are already cleared when the launch is requested.
        SharedUtil.putString("updatewktime", null);
        SharedUtil.putString("updatewkweather", null);
        SharedUtil.putString("cyaddress", null);
        SharedUtil.putString("updatewklocation", null);
        // The passed Activity both builds the intent and starts the editor, so the new screen
        // opens on top of the caller's task.
        context.startActivity(intent);
    }

    /**
     * 按当前保存的水印名称，把对应的水印图设置到目标view
     */
    public static void updeteview(ImageView watermarkview, Activity appactivity) {
        // If the stored value is null, this string switch throws a NullPointerException instead of
        // reaching default.
        String dqsyweark =  SharedUtil.getString("dqsyweark");
        // Matching uses String.equals, so a stored name must match a label exactly, including the
        // ASCII hyphen and with no surrounding spaces. Each label may appear only once in this
        // switch, or the class will not compile.
        switch (dqsyweark) {
            /*基础通用*/
            case "基础通用-1":
                watermarkview.setImageBitmap(getbtwkviewa1(appactivity));
                break;
            case "基础通用-2":
                watermarkview.setImageBitmap(getbtwkviewa2(appactivity));
                break;
            case "基础通用-3":
                watermarkview.setImageBitmap(getbtwkviewa3(appactivity));
                break;
            case "基础通用-4":
                watermarkview.setImageBitmap(getbtwkviewa4(appactivity));
                break;
            case "基础通用-5":
                watermarkview.setImageBitmap(getbtwkviewa5(appactivity));
                break;
            case "基础通用-6":
                watermarkview.setImageBitmap(getbtwkviewa6(appactivity));
                break;
            case "基础通用-7":
                watermarkview.setImageBitmap(getbtwkviewa7(appactivity));
                break;
            // Names 8, 9 and 10 share the image built by getbtwkviewa8. Giving one of them its own
            // image means moving its label into a separate case.
            case "基础通用-8":
            case "基础通用-9":
            case "基础通用-10":
                watermarkview.setImageBitmap(getbtwkviewa8(appactivity));
                break;
            /*考勤打卡*/
            case "考勤打卡-1":
                watermarkview.setImageBitmap(getbtwkviewb1(appactivity));
                break;
            case "考勤打卡-2":
                watermarkview.setImageBitmap(getbtwkviewb2(appactivity));
                break;
            case "考勤打卡-3":
                watermarkview.setImageBitmap(getbtwkviewb3(appactivity));
                break;
            case "考勤打卡-4":
                watermarkview.setImageBitmap(getbtwkviewb4(appactivity));
                break;
            case "考勤打卡-5":
                watermarkview.setImageBitmap(getbtwkviewb5(appactivity));
                break;
            case "考勤打卡-6":
                watermarkview.setImageBitmap(getbtwkviewb6(appactivity));
                break;
            case "考勤打卡-7":
                watermarkview.setImageBitmap(getbtwkviewb7(appactivity));
                break;
            case "考勤打卡-8":
                watermarkview.setImageBitmap(getbtwkviewb8(appactivity));
                break;
            /*工程建筑*/
            case "工程建筑-1":
                watermarkview.setImageBitmap(getbtwkviewc1(appactivity));
                break;
            case "工程建筑-2":
                watermarkview.setImageBitmap(getbtwkviewc2(appactivity));
                break;
            case "工程建筑-3":
                watermarkview.setImageBitmap(getbtwkviewc3(appactivity));
                break;
            case "工程建筑-4":
                watermarkview.setImageBitmap(getbtwkviewc4(appactivity));
                break;
            case "工程建筑-5":
                watermarkview.setImageBitmap(getbtwkviewc5(appactivity));
                break;
            case "工程建筑-6":
                watermarkview.setImageBitmap(getbtwkviewc6(appactivity));
                break;
            case "工程建筑-7":
                watermarkview.setImageBitmap(getbtwkviewc7(appactivity));
                break;
            case "工程建筑-8":
                watermarkview.setImageBitmap(getbtwkviewc8(appactivity));
                break;
            case "工程建筑-9":
                watermarkview.setImageBitmap(getbtwkviewc9(appactivity));
                break;
            case "工程建筑-10" :
                watermarkview.setImageBitmap(getbtwkviewc10(appactivity));
                break;
            case "工程建筑-11" :
                watermarkview.setImageBitmap(getbtwkviewc11(appactivity));
                break;
            case "工程建筑-12" :
                watermarkview.setImageBitmap(getbtwkviewc12(appactivity));
                break;
            /*物业管理*/
            case "物业管理-1":
                watermarkview.setImageBitmap(getbtwkviewd1(appactivity));
                break;
            case "物业管理-2":
                watermarkview.setImageBitmap(getbtwkviewd2(appactivity));
                break;
            case "物业管理-3":
                watermarkview.setImageBitmap(getbtwkviewd3(appactivity));
                break;
            case "物业管理-4":
                watermarkview.setImageBitmap(getbtwkviewd4(appactivity));
                break;
            case "物业管理-5":
                watermarkview.setImageBitmap(getbtwkviewd5(appactivity));
                break;
            case "物业管理-6":
                watermarkview.setImageBitmap(getbtwkviewd6(appactivity));
                break;
            case "物业管理-7":
                watermarkview.setImageBitmap(getbtwkviewd7(appactivity));
                break;
            case "物业管理-8":
                watermarkview.setImageBitmap(getbtwkviewd8(appactivity));
                break;
            case "物业管理-9":
                watermarkview.setImageBitmap(getbtwkviewd9(appactivity));
                break;
            case "物业管理-10":
                watermarkview.setImageBitmap(getbtwkviewd10(appactivity));
                break;
            case "物业管理-11":
                watermarkview.setImageBitmap(getbtwkviewd11(appactivity));
                break;
            case "物业管理-12":
                watermarkview.setImageBitmap(getbtwkviewd12(appactivity));
                break;
            // Names 13, 14 and 15 all reuse getbtwkviewd13. Split a label out before giving it a
            // different builder.
            case "物业管理-13":
            case "物业管理-14":
            case "物业管理-15":
                watermarkview.setImageBitmap(getbtwkviewd13(appactivity));
                break;
            /*施工装修*/
            case "施工装修-1":
                watermarkview.setImageBitmap(getbtwkviewf1(appactivity));
                break;
            case "施工装修-2":
                watermarkview.setImageBitmap(getbtwkviewf2(appactivity));
                break;
            case "施工装修-3":
                watermarkview.setImageBitmap(getbtwkviewf3(appactivity));
                break;
            case "施工装修-5":
                watermarkview.setImageBitmap(getbtwkviewf5(appactivity));
                break;
            case "施工装修-6":
                watermarkview.setImageBitmap(getbtwkviewf6(appactivity));
                break;
            // 施工装修-4 and 7 through 11 all draw the same image from getbtwkviewf4. 5 and 6 are
            // listed above it only as a matter of layout, because case order in a switch does not
            // affect matching. To give one of these names its own image, move its label out of
            // this group into a new case.
            case "施工装修-4":
            case "施工装修-7":
            case "施工装修-8":
            case "施工装修-9":
            case "施工装修-10":
            case "施工装修-11":
                watermarkview.setImageBitmap(getbtwkviewf4(appactivity));
                break;
            /*家政服务*/
            case "家政服务-1":
                watermarkview.setImageBitmap(getbtwkviewg1(appactivity));
                break;
            case "家政服务-2":
                watermarkview.setImageBitmap(getbtwkviewg2(appactivity));
                break;
            case "家政服务-3":
                watermarkview.setImageBitmap(getbtwkviewg3(appactivity));
                break;
            case "家政服务-4":
                watermarkview.setImageBitmap(getbtwkviewg4(appactivity));
                break;
            case "家政服务-5":
                watermarkview.setImageBitmap(getbtwkviewg5(appactivity));
                break;
            case "家政服务-6":
                watermarkview.setImageBitmap(getbtwkviewg6(appactivity));
                break;
            // Names 7, 8 and 9 all reuse getbtwkviewg7. Split a label out before giving it a
            // different builder.
            case "家政服务-7":
            case "家政服务-8":
            case "家政服务-9":
                watermarkview.setImageBitmap(getbtwkviewg7(appactivity));
                break;
            /*物流运输*/
            case "物流运输-1":
                watermarkview.setImageBitmap(getbtwkviewh1(appactivity));
                break;
            case "物流运输-2":
                watermarkview.setImageBitmap(getbtwkviewh2(appactivity));
                break;
            case "物流运输-3":
                watermarkview.setImageBitmap(getbtwkviewh3(appactivity));
                break;
            case "物流运输-4":
                watermarkview.setImageBitmap(getbtwkviewh4(appactivity));
                break;
            case "物流运输-5":
                watermarkview.setImageBitmap(getbtwkviewh5(appactivity));
                break;
            case "物流运输-6":
                watermarkview.setImageBitmap(getbtwkviewh6(appactivity));
                break;
            case "物流运输-7":
                watermarkview.setImageBitmap(getbtwkviewh7(appactivity));
                break;
            case "物流运输-8":
                watermarkview.setImageBitmap(getbtwkviewh8(appactivity));
                break;
            case "物流运输-9":
                watermarkview.setImageBitmap(getbtwkviewh9(appactivity));
                break;
            // Any name not listed here, including an empty string, leaves the view untouched.
            // Whatever bitmap it showed before stays visible.
            default:
                break;
        }
    }
}
