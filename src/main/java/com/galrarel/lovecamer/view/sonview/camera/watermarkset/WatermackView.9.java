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
import java.util.Calendar;
import java.util.Date;

/**
 * Builds watermark bitmaps from saved settings and the current time.
 */
public class WatermackView {


    /**
     * Builds the d4 watermark bitmap: title, area, content, person, unit, time with week, address,
     * weather and notes rows, each shown or removed by its own saved switch.
     */
    public static Bitmap getbtwkviewd4(Activity activity) {

        // Inflated with no parent and not attached, the view is never shown on screen; it only
        // feeds the bitmap built at the end.
        View view0 = LayoutInflater.from(activity).inflate(R.layout.view_watermarkd4, null, false);
        LinearLayout weather1 = (LinearLayout) view0.findViewById(R.id.tpwktime);
        TextView wkTime = (TextView) view0.findViewById(R.id.wktimetx);
        LinearLayout weather2 = (LinearLayout) view0.findViewById(R.id.tpwkweather);
        TextView wkweather = (TextView) view0.findViewById(R.id.wkweathertx);
        LinearLayout weathe3 = (LinearLayout) view0.findViewById(R.id.tpwkwz);
        TextView wkaddress = (TextView) view0.findViewById(R.id.wkaddresstx);
        LinearLayout weathe4 = (LinearLayout) view0.findViewById(R.id.tpwknotes);
        TextView wknotes = (TextView) view0.findViewById(R.id.wknotestx);
        LinearLayout weather5 = (LinearLayout) view0.findViewById(R.id.tpwksgqy);
        TextView wksgqy = (TextView) view0.findViewById(R.id.wksgqytx);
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
        LinearLayout weatherr6 = (LinearLayout) view0.findViewById(R.id.tpwktitle);
        TextView wktitle = (TextView) view0.findViewById(R.id.wktitletx);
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
        LinearLayout weatherr7 = (LinearLayout) view0.findViewById(R.id.tpwksgnr);
        TextView wksgnr = (TextView) view0.findViewById(R.id.wksgnrtx);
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
        LinearLayout weatherr8 = (LinearLayout) view0.findViewById(R.id.tpwksgzrr);
        TextView wksgzrr = (TextView) view0.findViewById(R.id.wksgzrrtx);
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
        LinearLayout weatherr9 = (LinearLayout) view0.findViewById(R.id.tpwksgdw);
        TextView wksgdw = (TextView) view0.findViewById(R.id.wksgdwtx);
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
        Bitmap mBmp = WaterMaskutil.createBitmapByView(activity, view0);

        return mBmp;
    }

    /**
     * Builds the d5 watermark bitmap with the same rows and switches as getbtwkviewd4, but its own
     * layout, title key and area default.
     */
    public static Bitmap getbtwkviewd5(Activity activity) {

        View view0 = LayoutInflater.from(activity).inflate(R.layout.view_watermarkd5, null, false);
        LinearLayout weather1 = (LinearLayout) view0.findViewById(R.id.tpwktime);
        TextView wkTime = (TextView) view0.findViewById(R.id.wktimetx);
        LinearLayout weather2 = (LinearLayout) view0.findViewById(R.id.tpwkweather);
        TextView wkweather = (TextView) view0.findViewById(R.id.wkweathertx);
        LinearLayout weathe3 = (LinearLayout) view0.findViewById(R.id.tpwkwz);
        TextView wkaddress = (TextView) view0.findViewById(R.id.wkaddresstx);
        LinearLayout weathe4 = (LinearLayout) view0.findViewById(R.id.tpwknotes);
        TextView wknotes = (TextView) view0.findViewById(R.id.wknotestx);
        LinearLayout weather5 = (LinearLayout) view0.findViewById(R.id.tpwksgqy);
        TextView wksgqy = (TextView) view0.findViewById(R.id.wksgqytx);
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
        LinearLayout weatherr6 = (LinearLayout) view0.findViewById(R.id.tpwktitle);
        TextView wktitle = (TextView) view0.findViewById(R.id.wktitletx);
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
        LinearLayout weatherr7 = (LinearLayout) view0.findViewById(R.id.tpwksgnr);
        TextView wksgnr = (TextView) view0.findViewById(R.id.wksgnrtx);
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
        LinearLayout weatherr8 = (LinearLayout) view0.findViewById(R.id.tpwksgzrr);
        TextView wksgzrr = (TextView) view0.findViewById(R.id.wksgzrrtx);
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
        LinearLayout weatherr9 = (LinearLayout) view0.findViewById(R.id.tpwksgdw);
        TextView wksgdw = (TextView) view0.findViewById(R.id.wksgdwtx);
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
        Bitmap mBmp = WaterMaskutil.createBitmapByView(activity, view0);

        return mBmp;
    }

    /**
     * Builds the d6 watermark bitmap. Date, hour-minute time, week and a period-of-day label go
     * into separate fields; there are no weather or area rows.
     */
    public static Bitmap getbtwkviewd6(Activity activity) {

        View view0 = LayoutInflater.from(activity).inflate(R.layout.view_watermarkd6, null, false);
        LinearLayout weather1 = (LinearLayout) view0.findViewById(R.id.tpwktime);
        TextView wkTime = (TextView) view0.findViewById(R.id.wktimetx);
        TextView wkTimes = (TextView) view0.findViewById(R.id.wktimetxs);
        TextView wkweek = (TextView) view0.findViewById(R.id.wktimetxweek);
        TextView wksh = (TextView) view0.findViewById(R.id.wktimetxsh);
        LinearLayout weathe3 = (LinearLayout) view0.findViewById(R.id.tpwkwz);
        TextView wkaddress = (TextView) view0.findViewById(R.id.wkaddresstx);
        LinearLayout weathe4 = (LinearLayout) view0.findViewById(R.id.tpwknotes);
        TextView wknotes = (TextView) view0.findViewById(R.id.wknotestx);

        LinearLayout weatherr6 = (LinearLayout) view0.findViewById(R.id.tpwktitle);
        TextView wktitle = (TextView) view0.findViewById(R.id.wktitletx);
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
        Bitmap mBmp = WaterMaskutil.createBitmapByView(activity, view0);

        return mBmp;
    }

    /**
     * Builds the d7 watermark bitmap with the same fields as getbtwkviewd6, but its own layout,
     * title key and default title.
     */
    public static Bitmap getbtwkviewd7(Activity activity) {

        View view0 = LayoutInflater.from(activity).inflate(R.layout.view_watermarkd7, null, false);
        LinearLayout weather1 = (LinearLayout) view0.findViewById(R.id.tpwktime);
        TextView wkTime = (TextView) view0.findViewById(R.id.wktimetx);
        TextView wkTimes = (TextView) view0.findViewById(R.id.wktimetxs);
        TextView wkweek = (TextView) view0.findViewById(R.id.wktimetxweek);
        TextView wksh = (TextView) view0.findViewById(R.id.wktimetxsh);
        LinearLayout weathe3 = (LinearLayout) view0.findViewById(R.id.tpwkwz);
        TextView wkaddress = (TextView) view0.findViewById(R.id.wkaddresstx);
        LinearLayout weathe4 = (LinearLayout) view0.findViewById(R.id.tpwknotes);
        TextView wknotes = (TextView) view0.findViewById(R.id.wknotestx);

        LinearLayout weatherr6 = (LinearLayout) view0.findViewById(R.id.tpwktitle);
        TextView wktitle = (TextView) view0.findViewById(R.id.wktitletx);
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
        Bitmap mBmp = WaterMaskutil.createBitmapByView(activity, view0);

        return mBmp;
    }


}
