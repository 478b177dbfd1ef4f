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
 * 名称：水印view  Name
 */

public class WatermackView {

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
}
