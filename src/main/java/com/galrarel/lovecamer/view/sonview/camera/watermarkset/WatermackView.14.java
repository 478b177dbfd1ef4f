package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import android.app.Activity;
import android.graphics.Bitmap;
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
 * Builds watermark bitmaps for several templates. Each method inflates its own layout, shows or
 * hides rows from stored boolean flags, and fills the text from stored strings. The strings for
 * title, content, person and unit are persisted with a default the first time they are missing.
 */
public class WatermackView {

    public static Bitmap getbtwkviewg5(Activity context) {
        // The view is inflated without a parent, so the root element's layout_* attributes are not
        // applied. Sizing is left to createBitmapByView.
        View view = LayoutInflater.from(context).inflate(R.layout.view_watermarkg5, null, false);
        LinearLayout tpwktime= (LinearLayout) view.findViewById(R.id.tpwktime);
        TextView wktimetx = (TextView) view.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz= (LinearLayout) view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) view.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes= (LinearLayout) view.findViewById(R.id.tpwknotes);
        TextView wknotestx = (TextView) view.findViewById(R.id.wknotestx);
        LinearLayout tpwktitle= (LinearLayout) view.findViewById(R.id.tpwktitle);
        TextView wktitletx = (TextView) view.findViewById(R.id.wktitletx);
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

        LinearLayout tpwkfwnr= (LinearLayout) view.findViewById(R.id.tpwkfwnr);
        TextView wkfwnrtx = (TextView) view.findViewById(R.id.wkfwnrtx);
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
        LinearLayout tpwkfwry= (LinearLayout) view.findViewById(R.id.tpwkfwry);
        TextView wkfwrytx = (TextView) view.findViewById(R.id.wkfwrytx);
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
        LinearLayout tpwkfwdw= (LinearLayout) view.findViewById(R.id.tpwkfwdw);
        TextView wkfwdwtx = (TextView) view.findViewById(R.id.wkfwdwtx);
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
        LinearLayout tpwktime= (LinearLayout) view.findViewById(R.id.tpwktime);
        TextView wktimetx = (TextView) view.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz= (LinearLayout) view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) view.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes= (LinearLayout) view.findViewById(R.id.tpwknotes);
        TextView wknotestx = (TextView) view.findViewById(R.id.wknotestx);
        LinearLayout tpwktitle= (LinearLayout) view.findViewById(R.id.tpwktitle);
        TextView wktitletx = (TextView) view.findViewById(R.id.wktitletx);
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
        LinearLayout tpwkfwry= (LinearLayout) view.findViewById(R.id.tpwkfwry);
        TextView wkfwrytx = (TextView) view.findViewById(R.id.wkfwrytx);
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
        LinearLayout tpwkfwdw= (LinearLayout) view.findViewById(R.id.tpwkfwdw);
        TextView wkfwdwtx = (TextView) view.findViewById(R.id.wkfwdwtx);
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
        LinearLayout tpwktime= (LinearLayout) view.findViewById(R.id.tpwktime);
        TextView wktimetx = (TextView) view.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz= (LinearLayout) view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) view.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes= (LinearLayout) view.findViewById(R.id.tpwknotes);
        TextView wknotestx = (TextView) view.findViewById(R.id.wknotestx);
        LinearLayout tpwktitle= (LinearLayout) view.findViewById(R.id.tpwktitle);
        ImageView jiazhenimage = view.findViewById(R.id.jiazhenimage);
        TextView wktitletx = (TextView) view.findViewById(R.id.wktitletx);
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

        LinearLayout tpwkfwnr= (LinearLayout) view.findViewById(R.id.tpwkfwnr);
        TextView wkfwnrtx = (TextView) view.findViewById(R.id.wkfwnrtx);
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
        LinearLayout tpwkfwry= (LinearLayout) view.findViewById(R.id.tpwkfwry);
        TextView wkfwrytx = (TextView) view.findViewById(R.id.wkfwrytx);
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
        LinearLayout tpwkfwdw= (LinearLayout) view.findViewById(R.id.tpwkfwdw);
        TextView wkfwdwtx = (TextView) view.findViewById(R.id.wkfwdwtx);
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
        LinearLayout tpwktime= (LinearLayout) view.findViewById(R.id.tpwktime);
        TextView wktimetx = (TextView) view.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz= (LinearLayout) view.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) view.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes= (LinearLayout) view.findViewById(R.id.tpwknotes);
        TextView wknotestx = (TextView) view.findViewById(R.id.wknotestx);
        LinearLayout tpwkweather= (LinearLayout) view.findViewById(R.id.tpwkweather);
        TextView wkweathertx = (TextView) view.findViewById(R.id.wkweathertx);
        LinearLayout tpwktitle= (LinearLayout) view.findViewById(R.id.tpwktitle);
        TextView wktitletx = (TextView) view.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle")) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktitlh1") == null) {
            SharedUtil.putString("updatewktitlh1", "装载记录");
        }
        wktitletx.setText(SharedUtil.getString("updatewktitlh1"));
        LinearLayout tpwkfwry= (LinearLayout) view.findViewById(R.id.tpwkfwry);
        TextView wkfwrytx = (TextView) view.findViewById(R.id.wkfwrytx);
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
        LinearLayout tpwkfwdw= (LinearLayout) view.findViewById(R.id.tpwkfwdw);
        TextView wkfwdwtx = (TextView) view.findViewById(R.id.wkfwdwtx);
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
}
