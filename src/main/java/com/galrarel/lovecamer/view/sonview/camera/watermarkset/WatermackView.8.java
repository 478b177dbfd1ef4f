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
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Renders each watermark template off-screen and snapshots it into a Bitmap; every method reads
 * SharedUtil at call time, so the image reflects the settings as they are at that moment.
 */
public class WatermackView {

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
        LinearLayout tpwktipime = (LinearLayout) view.findViewById(R.id.tpwktime);
        TextView wktimetx = (TextView) view.findViewById(R.id.wktimetx);
        LinearLayout tpwkweather = (LinearLayout) view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = (TextView) view.findViewById(R.id.wkweathertx);
        LinearLayout tpwkwz = (LinearLayout) view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) view.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = (LinearLayout) view.findViewById(R.id.tpwknotes);
        TextView wknotestx = (TextView) view.findViewById(R.id.wknotestx);

        LinearLayout tpwktitle = (LinearLayout) view.findViewById(R.id.tpwktitle);
        TextView wktitletx = (TextView) view.findViewById(R.id.wktitletx);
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

        LinearLayout tpwkhyzt = (LinearLayout) view.findViewById(R.id.tpwkhyzt);
        TextView wkhyrszt = (TextView) view.findViewById(R.id.wkhyrszt);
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

        LinearLayout tpwkhyrs = (LinearLayout) view.findViewById(R.id.tpwkhyrs);
        TextView wkhyrstx = (TextView) view.findViewById(R.id.wkhyrstx);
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

        LinearLayout tpwkhydw = (LinearLayout) view.findViewById(R.id.tpwkhydw);
        TextView wkhydwtx = (TextView) view.findViewById(R.id.wkhydwtx);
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
        LinearLayout tpwktipime = (LinearLayout) view.findViewById(R.id.tpwktime);
        TextView wktimetx = (TextView) view.findViewById(R.id.wktimetx);

        LinearLayout tpwkweather = (LinearLayout) view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = (TextView) view.findViewById(R.id.wkweathertx);

        LinearLayout tpwkwz = (LinearLayout) view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) view.findViewById(R.id.wkaddresstx);

        LinearLayout tpwknotes = (LinearLayout) view.findViewById(R.id.tpwknotes);
        TextView wknotestx = (TextView) view.findViewById(R.id.wknotestx);


        LinearLayout tpwksgqy = (LinearLayout) view.findViewById(R.id.tpwksgqy);
        TextView wksgqytx = (TextView) view.findViewById(R.id.wksgqytx);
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

        LinearLayout tpwktitle = (LinearLayout) view.findViewById(R.id.tpwktitle);
        TextView wktitletx = (TextView) view.findViewById(R.id.wktitletx);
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

        LinearLayout tpwksgnr = (LinearLayout) view.findViewById(R.id.tpwksgnr);
        TextView wksgnrtx = (TextView) view.findViewById(R.id.wksgnrtx);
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

        LinearLayout tpwksgzrr = (LinearLayout) view.findViewById(R.id.tpwksgzrr);
        TextView wksgzrrtx = (TextView) view.findViewById(R.id.wksgzrrtx);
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

        LinearLayout tpwksgdw = (LinearLayout) view.findViewById(R.id.tpwksgdw);
        TextView wksgdwtx = (TextView) view.findViewById(R.id.wksgdwtx);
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
        LinearLayout tpwktipime = (LinearLayout) view.findViewById(R.id.tpwktime);
        TextView wktimetx = (TextView) view.findViewById(R.id.wktimetx);

        LinearLayout tpwkweather = (LinearLayout) view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = (TextView) view.findViewById(R.id.wkweathertx);

        LinearLayout tpwkwz = (LinearLayout) view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) view.findViewById(R.id.wkaddresstx);

        LinearLayout tpwknotes = (LinearLayout) view.findViewById(R.id.tpwknotes);
        TextView wknotestx = (TextView) view.findViewById(R.id.wknotestx);
        LinearLayout tpwksgqy = (LinearLayout) view.findViewById(R.id.tpwksgqy);
        TextView wksgqytx = (TextView) view.findViewById(R.id.wksgqytx);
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

        LinearLayout tpwktitle = (LinearLayout) view.findViewById(R.id.tpwktitle);
        TextView wktitletx = (TextView) view.findViewById(R.id.wktitletx);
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

        LinearLayout tpwksgnr = (LinearLayout) view.findViewById(R.id.tpwksgnr);
        TextView wksgnrtx = (TextView) view.findViewById(R.id.wksgnrtx);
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

        LinearLayout tpwksgzrr = (LinearLayout) view.findViewById(R.id.tpwksgzrr);
        TextView wksgzrrtx = (TextView) view.findViewById(R.id.wksgzrrtx);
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

        LinearLayout tpwksgdw = (LinearLayout) view.findViewById(R.id.tpwksgdw);
        TextView wksgdwtx = (TextView) view.findViewById(R.id.wksgdwtx);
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
}
