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
 * Watermark builder for the camera. Builds the watermark bitmaps for several layouts
 * by reading saved settings and filling location, time, weather, address, notes and
 * construction fields.
 */
public class WatermackView {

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
        LinearLayout tpwktitle = (LinearLayout) view.findViewById(R.id.tpwktitle);
        TextView wktitletx = (TextView) view.findViewById(R.id.wktitletx);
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


        LinearLayout tpwksgnr = (LinearLayout) view.findViewById(R.id.tpwksgnr);
        TextView wksgnrtx = (TextView) view.findViewById(R.id.wksgnrtx);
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


        LinearLayout tpwksgzrr = (LinearLayout) view.findViewById(R.id.tpwksgzrr);
        TextView wksgzrrtx = (TextView) view.findViewById(R.id.wksgzrrtx);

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


        LinearLayout tpwksgdw = (LinearLayout) view.findViewById(R.id.tpwksgdw);
        TextView wksgdwtx = (TextView) view.findViewById(R.id.wksgdwtx);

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
        Bitmap bitmap = WaterMaskutil.createBitmapByView(con, view);//转化图片
        return bitmap;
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


        LinearLayout tpwktitle = (LinearLayout) view.findViewById(R.id.tpwktitle);
        TextView wktitletx = (TextView) view.findViewById(R.id.wktitletx);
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


        LinearLayout tpwksgnr = (LinearLayout) view.findViewById(R.id.tpwksgnr);
        TextView wksgnrtx = (TextView) view.findViewById(R.id.wksgnrtx);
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


        LinearLayout tpwksgzrr = (LinearLayout) view.findViewById(R.id.tpwksgzrr);
        TextView wksgzrrtx = (TextView) view.findViewById(R.id.wksgzrrtx);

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


        LinearLayout tpwksgdw = (LinearLayout) view.findViewById(R.id.tpwksgdw);
        TextView wksgdwtx = (TextView) view.findViewById(R.id.wksgdwtx);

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
        Bitmap bitmap = WaterMaskutil.createBitmapByView(con, view);//转化图片
        return bitmap;
    }
}
