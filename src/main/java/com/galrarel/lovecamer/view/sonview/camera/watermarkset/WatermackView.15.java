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
 * Watermark bitmap builders: each inflates a layout, fills or hides its fields
 * from stored preferences, and renders the result to a bitmap.
 */
public class WatermackView {
    /**
     * Builds the view_watermarkh2 bitmap from the stored toggles and texts. On first use, it also
     * writes default title, service person and service unit values into preferences.
     */
    public static Bitmap getbtwkviewh2(Activity context) {
        // The view is inflated with no parent, so the root's layout_ attributes are not applied.
        // The view is not attached to a window here; it is only built to be drawn.
        View view = LayoutInflater.from(context).inflate(R.layout.view_watermarkh2, null, false);
        //获取时间
        LinearLayout tpwktime = (LinearLayout) view.findViewById(R.id.tpwktime);
        final TextView wktimetx = (TextView) view.findViewById(R.id.wktimetx);
        //位置
        LinearLayout tpwkwz = (LinearLayout) view.findViewById(R.id.tpwkwz);
        final TextView wkaddresstx = (TextView) view.findViewById(R.id.wkaddresstx);
        //备注
        LinearLayout tpwknotes = (LinearLayout) view.findViewById(R.id.tpwknotes);
        final TextView wknotestx = (TextView) view.findViewById(R.id.wknotestx);
        //天气
        LinearLayout tpwkweather = (LinearLayout) view.findViewById(R.id.tpwkweather);
        final TextView wkweathertx = (TextView) view.findViewById(R.id.wkweathertx);

//        标题
        LinearLayout tpwktitle = (LinearLayout) view.findViewById(R.id.tpwktitle);
        final TextView wktitletx = (TextView) view.findViewById(R.id.wktitletx);


        //  服务人员
        LinearLayout tpwkfwzrr = (LinearLayout) view.findViewById(R.id.tpwkfwry);
        final TextView wkfwryrtx = (TextView) view.findViewById(R.id.wkfwrytx);
        //服务单位
        LinearLayout tpwkfwdw = (LinearLayout) view.findViewById(R.id.tpwkfwdw);
        final TextView wkfwdwtx = (TextView) view.findViewById(R.id.wkfwdwtx);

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
        LinearLayout tpwktime = (LinearLayout) view.findViewById(R.id.tpwktime);
        final TextView wktimetx = (TextView) view.findViewById(R.id.wktimetx);
        //位置
        LinearLayout tpwkwz = (LinearLayout) view.findViewById(R.id.tpwkwz);
        final TextView wkaddresstx = (TextView) view.findViewById(R.id.wkaddresstx);
        //备注
        LinearLayout tpwknotes = (LinearLayout) view.findViewById(R.id.tpwknotes);
        final TextView wknotestx = (TextView) view.findViewById(R.id.wknotestx);
        //天气
        LinearLayout tpwkweather = (LinearLayout) view.findViewById(R.id.tpwkweather);
        final TextView wkweathertx = (TextView) view.findViewById(R.id.wkweathertx);

//        标题
        LinearLayout tpwktitle = (LinearLayout) view.findViewById(R.id.tpwktitle);
        final TextView wktitletx = (TextView) view.findViewById(R.id.wktitletx);


        //  服务人员
        LinearLayout tpwkfwzrr = (LinearLayout) view.findViewById(R.id.tpwkfwry);
        final TextView wkfwryrtx = (TextView) view.findViewById(R.id.wkfwrytx);
        //服务单位
        LinearLayout tpwkfwdw = (LinearLayout) view.findViewById(R.id.tpwkfwdw);
        final TextView wkfwdwtx = (TextView) view.findViewById(R.id.wkfwdwtx);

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
        LinearLayout tpwktime = (LinearLayout) view.findViewById(R.id.tpwktime);
        final TextView wktimetx = (TextView) view.findViewById(R.id.wktimetx);
        //位置
        LinearLayout tpwkwz = (LinearLayout) view.findViewById(R.id.tpwkwz);
        final TextView wkaddresstx = (TextView) view.findViewById(R.id.wkaddresstx);
        //备注
        LinearLayout tpwknotes = (LinearLayout) view.findViewById(R.id.tpwknotes);
        final TextView wknotestx = (TextView) view.findViewById(R.id.wknotestx);
        //天气
        LinearLayout tpwkweather = (LinearLayout) view.findViewById(R.id.tpwkweather);
        final TextView wkweathertx = (TextView) view.findViewById(R.id.wkweathertx);

//        标题
        LinearLayout tpwktitle = (LinearLayout) view.findViewById(R.id.tpwktitle);
        final TextView wktitletx = (TextView) view.findViewById(R.id.wktitletx);


        //  服务人员
        LinearLayout tpwkfwzrr = (LinearLayout) view.findViewById(R.id.tpwkfwry);
        final TextView wkfwryrtx = (TextView) view.findViewById(R.id.wkfwrytx);
        //服务单位
        LinearLayout tpwkfwdw = (LinearLayout) view.findViewById(R.id.tpwkfwdw);
        final TextView wkfwdwtx = (TextView) view.findViewById(R.id.wkfwdwtx);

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
        LinearLayout tpwktime = (LinearLayout) view.findViewById(R.id.tpwktime);
        final TextView wktimetx = (TextView) view.findViewById(R.id.wktimetx);
        //位置
        LinearLayout tpwkwz = (LinearLayout) view.findViewById(R.id.tpwkwz);
        final TextView wkaddresstx = (TextView) view.findViewById(R.id.wkaddresstx);
        //备注
        LinearLayout tpwknotes = (LinearLayout) view.findViewById(R.id.tpwknotes);
        final TextView wknotestx = (TextView) view.findViewById(R.id.wknotestx);
        //天气
        LinearLayout tpwkweather = (LinearLayout) view.findViewById(R.id.tpwkweather);
        final TextView wkweathertx = (TextView) view.findViewById(R.id.wkweathertx);

//        标题
        LinearLayout tpwktitle = (LinearLayout) view.findViewById(R.id.tpwktitle);
        final TextView wktitletx = (TextView) view.findViewById(R.id.wktitletx);


        //  服务人员
        LinearLayout tpwkfwzrr = (LinearLayout) view.findViewById(R.id.tpwkfwry);
        final TextView wkfwryrtx = (TextView) view.findViewById(R.id.wkfwrytx);
        //服务单位
        LinearLayout tpwkfwdw = (LinearLayout) view.findViewById(R.id.tpwkfwdw);
        final TextView wkfwdwtx = (TextView) view.findViewById(R.id.wkfwdwtx);
        //飞机号
        LinearLayout tpwkfjnum = (LinearLayout) view.findViewById(R.id.tpwkfjnum);
        final TextView wkfjnumtx = (TextView) view.findViewById(R.id.wkfjnumtx);
        //机舱位置
        LinearLayout tpwkjcwz = (LinearLayout) view.findViewById(R.id.tpwkjcwz);
        final TextView wkfjcwztx = (TextView) view.findViewById(R.id.wkfjcwz);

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
}
