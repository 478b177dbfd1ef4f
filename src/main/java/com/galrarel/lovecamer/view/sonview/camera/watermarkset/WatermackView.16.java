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
import java.util.Calendar;
import java.util.Date;

/**
 * Builds watermark bitmaps for the h6 to h9 layouts. Each builder reads its show/hide flags and
 * field texts from SharedUtil. Some missing texts get a default that is written back, so the
 * settings screen and later calls read the same value. The filled view is then handed to
 * WaterMaskutil.createBitmapByView.
 */
public class WatermackView {
    /**
     * Renders view_watermarkh6: title, service person, plate number, time, address, weather and
     * notes.
     */
    public static Bitmap getbtwkviewh6(Activity activity) {
        // Inflated with no parent, so the layout_* attributes on the XML root are not applied to
        // this view.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.view_watermarkh6, null, false);
        LinearLayout tpwktime = (LinearLayout) inflate.findViewById(R.id.tpwktime);
        TextView wktimetx = (TextView) inflate.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz = (LinearLayout) inflate.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) inflate.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = (LinearLayout) inflate.findViewById(R.id.tpwknotes);
        TextView wknotestx = (TextView) inflate.findViewById(R.id.wknotestx);
        LinearLayout tpwkweather = (LinearLayout) inflate.findViewById(R.id.tpwkweather);
        TextView wkweathertx = (TextView) inflate.findViewById(R.id.wkweathertx);
        LinearLayout tpwktitle = (LinearLayout) inflate.findViewById(R.id.tpwktitle);
        TextView wktitletx = (TextView) inflate.findViewById(R.id.wktitletx);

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
        LinearLayout tpwkfwry = (LinearLayout) inflate.findViewById(R.id.tpwkfwry);
        TextView wkfwrytx = (TextView) inflate.findViewById(R.id.wkfwrytx);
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
        LinearLayout tpwkcarnum = (LinearLayout) inflate.findViewById(R.id.tpwkcarnum);
        TextView wkcarnumtx = (TextView) inflate.findViewById(R.id.wkcarnumtx);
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

        Bitmap map = WaterMaskutil.createBitmapByView(activity, inflate);

        return map;
    }

    /**
     * Renders view_watermarkh7. It has the same fields as h6 plus service content, and has no
     * weather row.
     */
    public static Bitmap getbtwkviewh7(Activity activity) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.view_watermarkh7, null, false);
        LinearLayout tpwktime = (LinearLayout) inflate.findViewById(R.id.tpwktime);
        TextView wktimetx = (TextView) inflate.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz = (LinearLayout) inflate.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) inflate.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = (LinearLayout) inflate.findViewById(R.id.tpwknotes);
        TextView wknotestx = (TextView) inflate.findViewById(R.id.wknotestx);
        LinearLayout tpwktitle = (LinearLayout) inflate.findViewById(R.id.tpwktitle);
        TextView wktitletx = (TextView) inflate.findViewById(R.id.wktitletx);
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

        LinearLayout tpwkfwnr = (LinearLayout) inflate.findViewById(R.id.tpwkfwnr);
        TextView wkfwnrtx = (TextView) inflate.findViewById(R.id.wkfwnrtx);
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
        LinearLayout tpwkfwry = (LinearLayout) inflate.findViewById(R.id.tpwkfwry);
        TextView wkfwrytx = (TextView) inflate.findViewById(R.id.wkfwrytx);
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
        LinearLayout tpwkcarnum = (LinearLayout) inflate.findViewById(R.id.tpwkcarnum);
        TextView wkcarnumtx = (TextView) inflate.findViewById(R.id.wkcarnumtx);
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

        Bitmap map = WaterMaskutil.createBitmapByView(activity, inflate);

        return map;
    }

    /**
     * Renders view_watermarkh8. It has the same fields as h7, with a service unit row in place of
     * the service person row.
     */
    public static Bitmap getbtwkviewh8(Activity activity) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.view_watermarkh8, null, false);
        LinearLayout tpwktime = (LinearLayout) inflate.findViewById(R.id.tpwktime);
        TextView wktimetx = (TextView) inflate.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz = (LinearLayout) inflate.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) inflate.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = (LinearLayout) inflate.findViewById(R.id.tpwknotes);
        TextView wknotestx = (TextView) inflate.findViewById(R.id.wknotestx);
        LinearLayout tpwktitle = (LinearLayout) inflate.findViewById(R.id.tpwktitle);
        TextView wktitletx = (TextView) inflate.findViewById(R.id.wktitletx);
        if (SharedUtil.getBoolean("wksetcktitle") == true) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktitlh8") == null) {
            SharedUtil.putString("updatewktitlh8", "车辆检查");
        }
        wktitletx.setText(SharedUtil.getString("updatewktitlh8"));

        LinearLayout tpwkfwnr = (LinearLayout) inflate.findViewById(R.id.tpwkfwnr);
        TextView wkfwnrtx = (TextView) inflate.findViewById(R.id.wkfwnrtx);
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
        LinearLayout tpwkfwdw = (LinearLayout) inflate.findViewById(R.id.tpwkfwdw);
        TextView wkfwdwtx = (TextView) inflate.findViewById(R.id.wkfwdwtx);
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
        LinearLayout tpwkcarnum = (LinearLayout) inflate.findViewById(R.id.tpwkcarnum);
        TextView wkcarnumtx = (TextView) inflate.findViewById(R.id.wkcarnumtx);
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
        Bitmap map = WaterMaskutil.createBitmapByView(activity, inflate);
        return map;
    }

    /**
     * Renders view_watermarkh9. It has the same fields and steps as h6, but uses its own layout
     * and its own title key.
     */
    public static Bitmap getbtwkviewh9(Activity activity) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.view_watermarkh9, null, false);
        LinearLayout tpwktime = (LinearLayout) inflate.findViewById(R.id.tpwktime);
        TextView wktimetx = (TextView) inflate.findViewById(R.id.wktimetx);
        LinearLayout tpwkwz = (LinearLayout) inflate.findViewById(R.id.tpwkwz);
        TextView wkaddresstx = (TextView) inflate.findViewById(R.id.wkaddresstx);
        LinearLayout tpwknotes = (LinearLayout) inflate.findViewById(R.id.tpwknotes);
        TextView wknotestx = (TextView) inflate.findViewById(R.id.wknotestx);
        LinearLayout tpwkweather = (LinearLayout) inflate.findViewById(R.id.tpwkweather);
        TextView wkweathertx = (TextView) inflate.findViewById(R.id.wkweathertx);
        LinearLayout tpwktitle = (LinearLayout) inflate.findViewById(R.id.tpwktitle);
        TextView wktitletx = (TextView) inflate.findViewById(R.id.wktitletx);

        if (SharedUtil.getBoolean("wksetcktitle") == true) {
            wktitletx.setVisibility(View.VISIBLE);
        } else {
            wktitletx.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewktitlh9") == null) {
            SharedUtil.putString("updatewktitlh9", "冷链配送");
        }
        wktitletx.setText(SharedUtil.getString("updatewktitlh9"));
        LinearLayout tpwkfwry = (LinearLayout) inflate.findViewById(R.id.tpwkfwry);
        TextView wkfwrytx = (TextView) inflate.findViewById(R.id.wkfwrytx);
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
        LinearLayout tpwkcarnum = (LinearLayout) inflate.findViewById(R.id.tpwkcarnum);
        TextView wkcarnumtx = (TextView) inflate.findViewById(R.id.wkcarnumtx);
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

        Bitmap map = WaterMaskutil.createBitmapByView(activity, inflate);

        return map;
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
}
