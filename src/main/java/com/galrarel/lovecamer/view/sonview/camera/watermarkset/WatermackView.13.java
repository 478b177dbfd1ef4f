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

/***
 * 水印view *
 */
public class WatermackView {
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

}
