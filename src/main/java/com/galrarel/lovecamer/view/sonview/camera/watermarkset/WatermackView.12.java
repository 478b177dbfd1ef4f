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
 * Builds watermark bitmaps for templates f3 to f6. Each template inflates its own layout, fills
 * each row from SharedUtil values, falls back to or saves defaults, and renders the result to a
 * Bitmap.
 */
public class WatermackView {



	// 创建水印图片
	public static Bitmap getbtwkviewf3(Activity context) {
		// Creates the f3 watermark with title, company, time, address, weather and notes rows. The
		// layout is inflated without a parent because it is only drawn to a bitmap and never
		// attached to the window.
		View layout = LayoutInflater.from(context).inflate(R.layout.view_watermarkf3, null, false);// 增加水印布局
		//图片
		LinearLayout tpwktime = (LinearLayout) layout.findViewById(R.id.tpwktime);
		TextView wktimetx = (TextView) layout.findViewById(R.id.wktimetx);
		LinearLayout tpwkweather = (LinearLayout) layout.findViewById(R.id.tpwkweather);
		TextView wkweathertx = (TextView) layout.findViewById(R.id.wkweathertx);
		LinearLayout tpwkwz = (LinearLayout) layout.findViewById(R.id.tpwkwz);
		TextView wkaddresstx = (TextView) layout.findViewById(R.id.wkaddresstx);
		LinearLayout tpwknotes = (LinearLayout) layout.findViewById(R.id.tpwknotes);
		TextView wknotestx = (TextView) layout.findViewById(R.id.wknotestx);
		//标题
		LinearLayout tpwktitle = (LinearLayout) layout.findViewById(R.id.tpwktitle);
		TextView wktitletx = (TextView) layout.findViewById(R.id.wktitletx);
		// Every toggle is read fresh on each call, so a changed setting shows up in the next
		// bitmap without any cache to clear.
		if (SharedUtil.getBoolean("wksetcktitle") == true) {// 标题选择
			// Hidden rows use GONE rather than INVISIBLE, so they take no space and the rendered
			// bitmap shrinks to fit the visible rows.
			tpwktitle.setVisibility(View.VISIBLE);
		} else {
			tpwktitle.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewktitlf3") == null) {// 标题设置
			// The default is written back to storage, not just displayed. Later reads and other
			// templates sharing this key will then see it as a user-set value.
			SharedUtil.putString("updatewktitlf3","开工大吉");
		}
		wktitletx.setText(SharedUtil.getString("updatewktitlf3"));
		//施工单位
		LinearLayout tpwksgdw = (LinearLayout) layout.findViewById(R.id.tpwksgdw);
		TextView wksgdwtx = (TextView) layout.findViewById(R.id.wksgdwtx);
		if (SharedUtil.getBoolean("wksetcksgdw") == true) {
			tpwksgdw.setVisibility(View.VISIBLE);
		} else {
			tpwksgdw.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewksgdw") != null) {
			wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
		}else{
			// The default is saved, so the next call takes the branch above. The company-name key
			// is shared by the f3 and f4 templates.
			SharedUtil.putString("updatewksgdw","张三集团");
			wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
		}
		//时间
		if (SharedUtil.getBoolean("wksetcktime") == true) {// 时间选择
			tpwktime.setVisibility(View.VISIBLE);

		} else {
			tpwktime.setVisibility(View.GONE);
		}

		// 日期
		Date nowtime = new Date();
		if (SharedUtil.getString("updatewktime") != null) {//修改时间
			// The weekday is worked out from the raw stored string before parsing, so it is taken
			// from the text as stored, not from the rolled-over date.
			try {
				String week = getweek(SharedUtil.getString("updatewktime"));//获取星期几
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				SimpleDateFormat formatternew = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// The stored string is read with the same pattern used to write it out, so a
				// well-formed value is shown unchanged with the weekday appended. SimpleDateFormat
				// is lenient by default, so out-of-range fields roll over instead of failing; for
				// example, hour 25 is shown as 01 on the following day.
				nowtime = formatternew.parse(SharedUtil.getString("updatewktime"));
				wktimetx.setText(formatter.format(nowtime) + " " + week);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else {
			// With no stored time, the current time is formatted once for the weekday and again
			// for display. Both strings use the same pattern.
			String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date curDate = new Date(System.currentTimeMillis());
			String str = formatter.format(curDate);
			wktimetx.setText(str + " " + week);
		}

		// 地址
		if (SharedUtil.getBoolean("wksetckaddress") == true) {
			tpwkwz.setVisibility(View.VISIBLE);
		} else {
			tpwkwz.setVisibility(View.GONE);
		}
		// The address is filled in even when its row is hidden, so the text is ready if the row is
		// switched on.
		wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
		
		//天气
		if (SharedUtil.getBoolean("wksetckweather") == true) {
			tpwkweather.setVisibility(View.VISIBLE);
		} else {
			tpwkweather.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewkweather") != null) {
			wkweathertx.setText(SharedUtil.getString("updatewkweather"));
		}else{
			// When no weather has been entered, the fetched "weather" value is used. If that value
			// is also null, TextView shows empty text, so the row stays blank.
			wkweathertx.setText(SharedUtil.getString("weather"));
		}
		// 备注
		if (SharedUtil.getBoolean("wksetcknotes") == true) {
			tpwknotes.setVisibility(View.VISIBLE);
		} else {
			tpwknotes.setVisibility(View.GONE);
		}
		String noteslist = SharedUtil.getString("noteslist");
		if (noteslist != null) {
			// Notes are never written back, so a missing value keeps falling back to this
			// placeholder on every call.
			wknotestx.setText(noteslist);
		} else {
			wknotestx.setText("备注");
		}

		// Only the finished bitmap is returned. The inflated layout is not kept, so every call
		// builds a new view from current settings.
		return WaterMaskutil.createBitmapByView(context,layout);
	}
	//创建水印4图片
	public static Bitmap getbtwkviewf4(Activity context) {
		// Creates the shared construction watermark used by several template variants. The title
		// comes from the variant named in "dqsyweark". This layout has area, content and company
		// rows and no weather row.
		View layout = LayoutInflater.from(context).inflate(R.layout.view_watermarkf4, null, false);// 增加水印布局
		//图片
		LinearLayout tpwktime = (LinearLayout) layout.findViewById(R.id.tpwktime);
		TextView wktimetx = (TextView) layout.findViewById(R.id.wktimetx);
		LinearLayout tpwkwz = (LinearLayout) layout.findViewById(R.id.tpwkwz);
		TextView wkaddresstx = (TextView) layout.findViewById(R.id.wkaddresstx);
		LinearLayout tpwknotes = (LinearLayout) layout.findViewById(R.id.tpwknotes);
		TextView wknotestx = (TextView) layout.findViewById(R.id.wknotestx);
		//施工区域
		LinearLayout tpwksgqy  =(LinearLayout) layout.findViewById(R.id.tpwksgqy );
		TextView wksgqytx  = (TextView) layout.findViewById(R.id.wksgqytx );
		if (SharedUtil.getBoolean("wksetcksgqy") == true) {
			tpwksgqy .setVisibility(View.VISIBLE);
		} else {
			tpwksgqy .setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewksgqy") != null) {
			wksgqytx .setText(SharedUtil.getString("updatewksgqy"));
		}else{
			// Unlike the other fields, this default is only displayed and never saved, so
			// "updatewksgqy" stays unset.
			wksgqytx .setText("施工区域");
		}
		//标题
		LinearLayout tpwktitle = (LinearLayout) layout.findViewById(R.id.tpwktitle);
		TextView wktitletx = (TextView) layout.findViewById(R.id.wktitletx);
		if (SharedUtil.getBoolean("wksetcktitle") == true) {// 标题选择
			tpwktitle.setVisibility(View.VISIBLE);
		} else {
			tpwktitle.setVisibility(View.GONE);
		}
		// The title depends on which template name "dqsyweark" holds, so that key must be set
		// before this method runs because contains is called on it directly. The checks are
		// independent ifs, so when several substrings match, the last one wins. When none matches,
		// the title keeps the text from the layout file.
		if(SharedUtil.getString("dqsyweark").contains("施工装修-4")){
			// Each template variant has its own title key, so a title edited under one variant
			// does not change the others.
			if (SharedUtil.getString("updatewktitlf4") == null) {// 标题设置
				SharedUtil.putString("updatewktitlf4","施工进度");
			}
			wktitletx.setText(SharedUtil.getString("updatewktitlf4"));
		}
		if(SharedUtil.getString("dqsyweark").contains("施工装修-7")){
			if (SharedUtil.getString("updatewktitlf7") == null) {// 标题设置
				SharedUtil.putString("updatewktitlf7","厨房");
			}
			wktitletx.setText(SharedUtil.getString("updatewktitlf7"));
		}
		if(SharedUtil.getString("dqsyweark").contains("施工装修-8")){
			if (SharedUtil.getString("updatewktitlf8") == null) {// 标题设置
				SharedUtil.putString("updatewktitlf8","客厅");
			}
			wktitletx.setText(SharedUtil.getString("updatewktitlf8"));
		}
		if(SharedUtil.getString("dqsyweark").contains("施工装修-9")){
			if (SharedUtil.getString("updatewktitlf9") == null) {// 标题设置
				SharedUtil.putString("updatewktitlf9","卫生间");
			}
			wktitletx.setText(SharedUtil.getString("updatewktitlf9"));
		}
		if(SharedUtil.getString("dqsyweark").contains("施工装修-10")){
			if (SharedUtil.getString("updatewktitlf10") == null) {// 标题设置
				SharedUtil.putString("updatewktitlf10","主卧");
			}
			wktitletx.setText(SharedUtil.getString("updatewktitlf10"));
		}
		if(SharedUtil.getString("dqsyweark").contains("施工装修-11")){
			if (SharedUtil.getString("updatewktitlf11") == null) {// 标题设置
				SharedUtil.putString("updatewktitlf11","次卧");
			}
			wktitletx.setText(SharedUtil.getString("updatewktitlf11"));
		}
		//施工内容
		LinearLayout tpwksgnr  =(LinearLayout) layout.findViewById(R.id.tpwksgnr );
		TextView wksgnrtx  = (TextView) layout.findViewById(R.id.wksgnrtx );
		if (SharedUtil.getBoolean("wksetcksgnr") == true) {
			tpwksgnr .setVisibility(View.VISIBLE);
		} else {
			tpwksgnr .setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewksgnr") != null) {
			wksgnrtx .setText(SharedUtil.getString("updatewksgnr"));
		}else{
			// The work-content key is shared with the f5 template, so this saved default also
			// becomes f5's value.
			SharedUtil.putString("updatewksgnr","路面施工");
			wksgnrtx .setText(SharedUtil.getString("updatewksgnr"));
		}
		//施工单位
		LinearLayout tpwksgdw = (LinearLayout) layout.findViewById(R.id.tpwksgdw);
		TextView wksgdwtx = (TextView) layout.findViewById(R.id.wksgdwtx);
		if (SharedUtil.getBoolean("wksetcksgdw") == true) {
			tpwksgdw.setVisibility(View.VISIBLE);
		} else {
			tpwksgdw.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewksgdw") != null) {
			wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
		}else{
			SharedUtil.putString("updatewksgdw","张三集团");
			wksgdwtx.setText(SharedUtil.getString("updatewksgdw"));
		}
		//时间
		if (SharedUtil.getBoolean("wksetcktime") == true) {// 时间选择
			tpwktime.setVisibility(View.VISIBLE);
		} else {
			tpwktime.setVisibility(View.GONE);
		}

		// 日期
		Date nowtime = new Date();
		if (SharedUtil.getString("updatewktime") != null) {//修改时间
			try {
				String week = getweek(SharedUtil.getString("updatewktime"));//获取星期几
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				SimpleDateFormat formatternew = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				nowtime = formatternew.parse(SharedUtil.getString("updatewktime"));
				wktimetx.setText(formatter.format(nowtime) + " " + week);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else {
			String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date curDate = new Date(System.currentTimeMillis());
			String str = formatter.format(curDate);
			wktimetx.setText(str + " " + week);
		}

		// 地址
		if (SharedUtil.getBoolean("wksetckaddress") == true) {
			tpwkwz.setVisibility(View.VISIBLE);
		} else {
			tpwkwz.setVisibility(View.GONE);
		}
		wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());

		// 备注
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

		return WaterMaskutil.createBitmapByView(context,layout);
	}
	//创建水印5图片
	public static Bitmap getbtwkviewf5(Activity context) {
		// Creates the f5 inspection watermark with content, responsible-person and weather rows.
		// Its defaults are stored under keys shared with f4 and f6.
		View layout = LayoutInflater.from(context).inflate(R.layout.view_watermarkf5, null, false);// 增加水印布局
		//图片
		LinearLayout tpwktime = (LinearLayout) layout.findViewById(R.id.tpwktime);
		TextView wktimetx = (TextView) layout.findViewById(R.id.wktimetx);
		LinearLayout tpwkweather = (LinearLayout) layout.findViewById(R.id.tpwkweather);
		TextView wkweathertx = (TextView) layout.findViewById(R.id.wkweathertx);
		LinearLayout tpwkwz = (LinearLayout) layout.findViewById(R.id.tpwkwz);
		TextView wkaddresstx = (TextView) layout.findViewById(R.id.wkaddresstx);
		LinearLayout tpwknotes = (LinearLayout) layout.findViewById(R.id.tpwknotes);
		TextView wknotestx = (TextView) layout.findViewById(R.id.wknotestx);
		//标题
		LinearLayout tpwktitle = (LinearLayout) layout.findViewById(R.id.tpwktitle);
		TextView wktitletx = (TextView) layout.findViewById(R.id.wktitletx);
		if (SharedUtil.getBoolean("wksetcktitle") == true) {// 标题选择
			tpwktitle.setVisibility(View.VISIBLE);
		} else {
			tpwktitle.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewktitlf5") == null) {// 标题设置
			SharedUtil.putString("updatewktitlf5","项目巡检");
		}
		wktitletx.setText(SharedUtil.getString("updatewktitlf5"));
		//施工内容
		LinearLayout tpwksgnr  =(LinearLayout) layout.findViewById(R.id.tpwksgnr );
		TextView wksgnrtx  = (TextView) layout.findViewById(R.id.wksgnrtx );
		if (SharedUtil.getBoolean("wksetcksgnr") == true) {
			tpwksgnr .setVisibility(View.VISIBLE);
		} else {
			tpwksgnr .setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewksgnr") != null) {
			wksgnrtx .setText(SharedUtil.getString("updatewksgnr"));
		}else{
			SharedUtil.putString("updatewksgnr","路面施工");
			wksgnrtx .setText(SharedUtil.getString("updatewksgnr"));
		}
		//施工责任人
		LinearLayout tpwksgzrr = (LinearLayout) layout.findViewById(R.id.tpwksgzrr);
		TextView wksgzrrtx  =(TextView) layout.findViewById(R.id.wksgzrrtx);
		if (SharedUtil.getBoolean("wksetcksgzrr") == true) {
			tpwksgzrr.setVisibility(View.VISIBLE);
		} else {
			tpwksgzrr.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewksgzrr") != null) {
			wksgzrrtx .setText(SharedUtil.getString("updatewksgzrr"));
		}else{
			// The responsible-person key is shared with the f6 template, and the saved default
			// carries over to it.
			SharedUtil.putString("updatewksgzrr","张三");
			wksgzrrtx .setText(SharedUtil.getString("updatewksgzrr"));
		}
		//时间
		if (SharedUtil.getBoolean("wksetcktime") == true) {// 时间选择
			tpwktime.setVisibility(View.VISIBLE);

		} else {
			tpwktime.setVisibility(View.GONE);
		}

		// 日期
		Date nowtime = new Date();
		if (SharedUtil.getString("updatewktime") != null) {//修改时间
			try {
				String week = getweek(SharedUtil.getString("updatewktime"));//获取星期几
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				SimpleDateFormat formatternew = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				nowtime = formatternew.parse(SharedUtil.getString("updatewktime"));
				wktimetx.setText(formatter.format(nowtime) + " " + week);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else {
			String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			nowtime = new Date(System.currentTimeMillis());
			String str = formatter.format(nowtime);
			wktimetx.setText(str + " " + week);
		}

		// 地址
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
		}else{
			wkweathertx.setText(SharedUtil.getString("weather"));
		}
		// 备注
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
		return WaterMaskutil.createBitmapByView(context,layout);
	}

	//创建水印6图片
	public static Bitmap getbtwkviewf6(Activity context) {
		// Creates the f6 material watermark. The material-name and responsible-person rows persist
		// their defaults the same way the other templates do.
		View layout = LayoutInflater.from(context).inflate(R.layout.view_watermarkf6, null, false);// 增加水印布局
		//图片
		LinearLayout tpwktime = (LinearLayout) layout.findViewById(R.id.tpwktime);
		TextView wktimetx = (TextView) layout.findViewById(R.id.wktimetx);
		LinearLayout tpwkweather = (LinearLayout) layout.findViewById(R.id.tpwkweather);
		TextView wkweathertx = (TextView) layout.findViewById(R.id.wkweathertx);
		LinearLayout tpwkwz = (LinearLayout) layout.findViewById(R.id.tpwkwz);
		TextView wkaddresstx = (TextView) layout.findViewById(R.id.wkaddresstx);
		LinearLayout tpwknotes = (LinearLayout) layout.findViewById(R.id.tpwknotes);
		TextView wknotestx = (TextView) layout.findViewById(R.id.wknotestx);
		// 标题
		LinearLayout tpwktitle = (LinearLayout) layout.findViewById(R.id.tpwktitle);
		TextView wktitletx = (TextView) layout.findViewById(R.id.wktitletx);
		if (SharedUtil.getBoolean("wksetcktitle") == true) {// 标题选择
			tpwktitle.setVisibility(View.VISIBLE);
		} else {
			tpwktitle.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewktitlf6") == null) {// 标题设置
			SharedUtil.putString("updatewktitlf6","材料进场");
		}
		wktitletx.setText(SharedUtil.getString("updatewktitlf6"));
		//材料名称
		LinearLayout tpwkclmc = (LinearLayout) layout.findViewById(R.id.tpwkclmc);
		TextView wkclmctx  =(TextView) layout.findViewById(R.id.wkclmctx);
		if (SharedUtil.getBoolean("wksetckclmc") == true) {
			tpwkclmc.setVisibility(View.VISIBLE);
		} else {
			tpwkclmc.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewkclmc") != null) {
			wkclmctx .setText(SharedUtil.getString("updatewkclmc"));
		}else{
			// The saved default persists, so later calls show it as if the user had entered it.
			SharedUtil.putString("updatewkclmc","木材");
			wkclmctx .setText(SharedUtil.getString("updatewkclmc"));
		}
		//施工责任人
		LinearLayout tpwksgzrr = (LinearLayout) layout.findViewById(R.id.tpwksgzrr);
		TextView wksgzrrtx  =(TextView) layout.findViewById(R.id.wksgzrrtx);
		if (SharedUtil.getBoolean("wksetcksgzrr") == true) {
			tpwksgzrr.setVisibility(View.VISIBLE);
		} else {
			tpwksgzrr.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewksgzrr") != null) {
			wksgzrrtx .setText(SharedUtil.getString("updatewksgzrr"));
		}else{
			SharedUtil.putString("updatewksgzrr","张三");
			wksgzrrtx .setText(SharedUtil.getString("updatewksgzrr"));
		}
		//时间
		if (SharedUtil.getBoolean("wksetcktime") == true) {// 时间选择
			tpwktime.setVisibility(View.VISIBLE);

		} else {
			tpwktime.setVisibility(View.GONE);
		}

		// 日期
		Date nowtime = new Date();
		if (SharedUtil.getString("updatewktime") != null) {//修改时间
			try {
				String week = getweek(SharedUtil.getString("updatewktime"));//获取星期几
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				SimpleDateFormat formatternew = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				nowtime = formatternew.parse(SharedUtil.getString("updatewktime"));
				wktimetx.setText(formatter.format(nowtime) + " " + week);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else {
			String week = getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date curDate = new Date(System.currentTimeMillis());
			String str = formatter.format(curDate);
			wktimetx.setText(str + " " + week);
		}

		// 地址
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
		}else{
			wkweathertx.setText(SharedUtil.getString("weather"));
		}

		// 备注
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

		return WaterMaskutil.createBitmapByView(context,layout);
	}

}
