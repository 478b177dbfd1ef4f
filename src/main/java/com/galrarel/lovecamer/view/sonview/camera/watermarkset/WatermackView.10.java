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
 * Builds watermark bitmaps from the saved watermark settings.
 */
public class WatermackView {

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
        LinearLayout timeview = (LinearLayout) watermarkview.findViewById(R.id.tpwktime);
        TextView weektime = (TextView)watermarkview.findViewById(R.id.wktimetx);
        TextView week = (TextView) watermarkview.findViewById(R.id.wktimetxs);
        TextView titlxweek = (TextView) watermarkview.findViewById(R.id.wktimetxweek);
        LinearLayout weaterlayout = (LinearLayout) watermarkview.findViewById(R.id.tpwkweather);
        TextView weatertx = (TextView) watermarkview.findViewById(R.id.wkweathertx);
        LinearLayout locationlayout = (LinearLayout) watermarkview.findViewById(R.id.tpwkwz);
        TextView locationtx = (TextView) watermarkview.findViewById(R.id.wkaddresstx);
        LinearLayout noteslayout = (LinearLayout) watermarkview.findViewById(R.id.tpwknotes);
        TextView noteslisttx = (TextView) watermarkview.findViewById(R.id.wknotestx);
        LinearLayout titlelayout = (LinearLayout) watermarkview.findViewById(R.id.tpwktitle);
        TextView titletx = (TextView) watermarkview.findViewById(R.id.wktitletx);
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
        LinearLayout hyztlayout = (LinearLayout) watermarkview.findViewById(R.id.tpwkhyzt);
        TextView hyzttx = (TextView) watermarkview.findViewById(R.id.wkhyrszt);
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
        LinearLayout hyrslayout = (LinearLayout) watermarkview.findViewById(R.id.tpwkhyrs);
        TextView hyrstx = (TextView) watermarkview.findViewById(R.id.wkhyrstx);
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
        LinearLayout hydwlayout = (LinearLayout) watermarkview.findViewById(R.id.tpwkhydw);
        TextView hydwtx = (TextView) watermarkview.findViewById(R.id.wkhydwtx);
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
        LinearLayout timeview = (LinearLayout) watermarkview.findViewById(R.id.tpwktime);
        TextView weektime = (TextView) watermarkview.findViewById(R.id.wktimetx);
        LinearLayout locationlayout = (LinearLayout) watermarkview.findViewById(R.id.tpwkwz);
        TextView locationtx = (TextView) watermarkview.findViewById(R.id.wkaddresstx);

        LinearLayout noteslayout = (LinearLayout) watermarkview.findViewById(R.id.tpwknotes);
        TextView noteslisttx = (TextView) watermarkview.findViewById(R.id.wknotestx);
        /******标题*********/
        LinearLayout titlelayout = (LinearLayout) watermarkview.findViewById(R.id.tpwktitle);
        TextView titletx = (TextView) watermarkview.findViewById(R.id.wktitletx);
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
        LinearLayout timeview = (LinearLayout) watermarkview.findViewById(R.id.tpwktime);
        TextView weektime = (TextView) watermarkview.findViewById(R.id.wktimetx);
        LinearLayout weaterlayout = (LinearLayout) watermarkview.findViewById(R.id.tpwkweather);
        TextView weatertx = (TextView) watermarkview.findViewById(R.id.wkweathertx);


        LinearLayout locationlayout = (LinearLayout) watermarkview.findViewById(R.id.tpwkwz);
        TextView locationtx = (TextView) watermarkview.findViewById(R.id.wkaddresstx);
        LinearLayout noteslayout = (LinearLayout) watermarkview.findViewById(R.id.tpwknotes);
        TextView noteslisttx = (TextView) watermarkview.findViewById(R.id.wknotestx);
        /*****************施工区域********************************/
        LinearLayout sgqylayout = (LinearLayout) watermarkview.findViewById(R.id.tpwksgqy);
        TextView sgqytx = (TextView) watermarkview.findViewById(R.id.wksgqytx);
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
        LinearLayout titlelayout = (LinearLayout) watermarkview.findViewById(R.id.tpwktitle);
        TextView titletx = (TextView) watermarkview.findViewById(R.id.wktitletx);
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
        LinearLayout sgnrlayout = (LinearLayout) watermarkview.findViewById(R.id.tpwksgnr);
        TextView sgnrtx = (TextView) watermarkview.findViewById(R.id.wksgnrtx);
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

        LinearLayout sgzrrlayout = (LinearLayout) watermarkview.findViewById(R.id.tpwksgzrr);
        TextView sgzrrtx = (TextView) watermarkview.findViewById(R.id.wksgzrrtx);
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
        LinearLayout sgdwlayout = (LinearLayout) watermarkview.findViewById(R.id.tpwksgdw);
        TextView sgdwtx = (TextView) watermarkview.findViewById(R.id.wksgdwtx);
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
        LinearLayout timeview = (LinearLayout) watermarkview.findViewById(R.id.tpwktime);
        TextView weektime = (TextView) watermarkview.findViewById(R.id.wktimetx);
        TextView week = (TextView) watermarkview.findViewById(R.id.wktimetxs);
        TextView titlxweek = (TextView) watermarkview.findViewById(R.id.wktimetxweek);
        LinearLayout weaterlayout = (LinearLayout) watermarkview.findViewById(R.id.tpwkweather);
        TextView weatertx = (TextView) watermarkview.findViewById(R.id.wkweathertx);
        LinearLayout locationlayout = (LinearLayout) watermarkview.findViewById(R.id.tpwkwz);
        TextView locationtx = (TextView) watermarkview.findViewById(R.id.wkaddresstx);
        LinearLayout noteslayout = (LinearLayout) watermarkview.findViewById(R.id.tpwknotes);
        TextView noteslisttx = (TextView) watermarkview.findViewById(R.id.wknotestx);
        LinearLayout sgqylayout = (LinearLayout) watermarkview.findViewById(R.id.tpwksgqy);
        TextView sgqytx = (TextView) watermarkview.findViewById(R.id.wksgqytx);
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
        LinearLayout titlelayout = (LinearLayout) watermarkview.findViewById(R.id.tpwktitle);
        TextView titletx = (TextView) watermarkview.findViewById(R.id.wktitletx);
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
        LinearLayout sgnrlayout = (LinearLayout) watermarkview.findViewById(R.id.tpwksgnr);
        TextView sgnrtx = (TextView) watermarkview.findViewById(R.id.wksgnrtx);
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
        LinearLayout sgzrrlayout = (LinearLayout) watermarkview.findViewById(R.id.tpwksgzrr);
        TextView sgzrrtx = (TextView) watermarkview.findViewById(R.id.wksgzrrtx);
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
        LinearLayout sgdwlayout = (LinearLayout) watermarkview.findViewById(R.id.tpwksgdw);
        TextView sgdwtx = (TextView) watermarkview.findViewById(R.id.wksgdwtx);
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

}
