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
import java.util.Date;

/**
 * Static builders that each inflate one watermark layout, fill its rows from values kept in
 * SharedUtil, and return the result as a Bitmap. Every call inflates a fresh view, so the only
 * state carried between calls is what sits in SharedUtil.
 */
public class WatermackView {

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
        LinearLayout ll_location = (LinearLayout) view.findViewById(R.id.tpwkjw);
        TextView tv_location = (TextView) view.findViewById(R.id.wklocationtc);
        LinearLayout ll_time = (LinearLayout) view.findViewById(R.id.tpwktime);
        TextView tv_time = (TextView) view.findViewById(R.id.wktimetx);
        TextView tv_times = (TextView) view.findViewById(R.id.wktimetxs);
        LinearLayout ll_weather = (LinearLayout) view.findViewById(R.id.tpwkweather);
        TextView tv_weather = (TextView) view.findViewById(R.id.wkweathertx);
        LinearLayout ll_address = (LinearLayout) view.findViewById(R.id.tpwkwz);
        TextView tv_address = (TextView) view.findViewById(R.id.wkaddresstx);
        LinearLayout ll_notes = (LinearLayout) view.findViewById(R.id.tpwknotes);
        TextView tv_notes = (TextView) view.findViewById(R.id.wknotestx);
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
        LinearLayout ll_location = (LinearLayout) view.findViewById(R.id.tpwkjw);
        TextView tv_location = (TextView) view.findViewById(R.id.wklocationtc);
        LinearLayout ll_time = (LinearLayout) view.findViewById(R.id.tpwktime);
        TextView tv_time = (TextView) view.findViewById(R.id.wktimetx);
        LinearLayout ll_weather = (LinearLayout) view.findViewById(R.id.tpwkweather);
        TextView tv_weather = (TextView) view.findViewById(R.id.wkweathertx);
        LinearLayout ll_address = (LinearLayout) view.findViewById(R.id.tpwkwz);
        TextView tv_address = (TextView) view.findViewById(R.id.wkaddresstx);
        LinearLayout ll_notes = (LinearLayout) view.findViewById(R.id.tpwknotes);
        TextView tv_notes = (TextView) view.findViewById(R.id.wknotestx);

        LinearLayout ll_sgqy = (LinearLayout) view.findViewById(R.id.tpwksgqy);
        TextView tv_sgqy = (TextView) view.findViewById(R.id.wksgqytx);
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

        LinearLayout ll_title = (LinearLayout) view.findViewById(R.id.tpwktitle);
        TextView tv_title = (TextView) view.findViewById(R.id.wktitletx);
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

        LinearLayout ll_sgnr = (LinearLayout) view.findViewById(R.id.tpwksgnr);
        TextView tv_sgnr = (TextView) view.findViewById(R.id.wksgnrtx);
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

        LinearLayout ll_sgzrr = (LinearLayout) view.findViewById(R.id.tpwksgzrr);
        TextView tv_sgzrr = (TextView) view.findViewById(R.id.wksgzrrtx);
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

        LinearLayout ll_sgdw = (LinearLayout) view.findViewById(R.id.tpwksgdw);
        TextView tv_sgdw = (TextView) view.findViewById(R.id.wksgdwtx);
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
        LinearLayout ll_location = (LinearLayout) view.findViewById(R.id.tpwkjw);
        TextView tv_location = (TextView) view.findViewById(R.id.wklocationtc);
        LinearLayout ll_time = (LinearLayout) view.findViewById(R.id.tpwktime);
        TextView tv_time = (TextView) view.findViewById(R.id.wktimetx);
        LinearLayout ll_weather = (LinearLayout) view.findViewById(R.id.tpwkweather);
        TextView tv_weather = (TextView) view.findViewById(R.id.wkweathertx);
        LinearLayout ll_address = (LinearLayout) view.findViewById(R.id.tpwkwz);
        TextView tv_address = (TextView) view.findViewById(R.id.wkaddresstx);
        LinearLayout ll_notes = (LinearLayout) view.findViewById(R.id.tpwknotes);
        TextView tv_notes = (TextView) view.findViewById(R.id.wknotestx);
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
        LinearLayout ll_location = (LinearLayout) view.findViewById(R.id.tpwkjw);
        TextView tv_location = (TextView) view.findViewById(R.id.wklocationtc);
        LinearLayout ll_time = (LinearLayout) view.findViewById(R.id.tpwktime);
        TextView tv_time = (TextView) view.findViewById(R.id.wktimetx);
        LinearLayout ll_weather = (LinearLayout) view.findViewById(R.id.tpwkweather);
        TextView tv_weather = (TextView) view.findViewById(R.id.wkweathertx);
        LinearLayout ll_address = (LinearLayout) view.findViewById(R.id.tpwkwz);
        TextView tv_address = (TextView) view.findViewById(R.id.wkaddresstx);
        LinearLayout ll_notes = (LinearLayout) view.findViewById(R.id.tpwknotes);
        TextView tv_notes = (TextView) view.findViewById(R.id.wknotestx);
        LinearLayout ll_sgqy = (LinearLayout) view.findViewById(R.id.tpwksgqy);
        TextView tv_sgqy = (TextView) view.findViewById(R.id.wksgqytx);
        //施工区域
        if (SharedUtil.getBoolean("wksetcksgqy")) {
            ll_sgqy.setVisibility(View.VISIBLE);
        } else {
            ll_sgqy.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("updatewksgqy") != null) {
            tv_sgqy.setText(SharedUtil.getString("updatewksgqy"));
        }else tv_sgqy.setText("施工区域");
        LinearLayout ll_title = (LinearLayout) view.findViewById(R.id.tpwktitle);
        TextView tv_title = (TextView) view.findViewById(R.id.wktitletx);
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
        LinearLayout ll_sgnr = (LinearLayout) view.findViewById(R.id.tpwksgnr);
        TextView tv_sgnr = (TextView) view.findViewById(R.id.wksgnrtx);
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
        LinearLayout ll_sgzrr = (LinearLayout) view.findViewById(R.id.tpwksgzrr);
        TextView tv_sgzrr = (TextView) view.findViewById(R.id.wksgzrrtx);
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
        LinearLayout ll_sgdw = (LinearLayout) view.findViewById(R.id.tpwksgdw);
        TextView tv_sgdw = (TextView) view.findViewById(R.id.wksgdwtx);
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
}
