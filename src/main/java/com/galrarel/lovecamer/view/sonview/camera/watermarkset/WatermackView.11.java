package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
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
 * Each method inflates a fresh layout, fills it from values stored in SharedUtil, and renders it
 * to a Bitmap through WaterMaskutil. No view is kept between calls, so every call rereads the
 * current settings. Some methods also write defaults back into SharedUtil the first time a key is
 * missing.
 */
public class WatermackView {
	public static Bitmap getbtwkviewd12(Activity activity ) {
		View waterMarkView = LayoutInflater.from(activity).inflate(R.layout.view_watermarkd12, null, false);
		//数据
		//日期时间
		
		LinearLayout tpwktime = (LinearLayout) waterMarkView.findViewById(R.id.tpwktime);
		TextView wktimetx = (TextView) waterMarkView.findViewById(R.id.wktimetx);
		TextView wktimetxs = (TextView) waterMarkView.findViewById(R.id.wktimetxs);
		TextView wktimetxweek = (TextView) waterMarkView.findViewById(R.id.wktimetxweek);
		//天气
		LinearLayout tpwkweather = (LinearLayout) waterMarkView.findViewById(R.id.tpwkweather);
		TextView wkweathertx = (TextView) waterMarkView.findViewById(R.id.wkweathertx);
		LinearLayout tpwkwz = (LinearLayout) waterMarkView.findViewById(R.id.tpwkwz);
		TextView wkaddresstx = (TextView) waterMarkView.findViewById(R.id.wkaddresstx);
		//备注
		LinearLayout tpwknotes = (LinearLayout) waterMarkView.findViewById(R.id.tpwknotes);
		TextView wknotestx = (TextView) waterMarkView.findViewById(R.id.wknotestx);
		//施工区域
		LinearLayout tpwksgqy = (LinearLayout) waterMarkView.findViewById(R.id.tpwksgqy);
		TextView wksgqytx = (TextView) waterMarkView.findViewById(R.id.wksgqytx);
		// Visibility only hides or shows the row. The text below is filled either way, so a hidden
		// row still gets its default, and may store it.
		if(SharedUtil.getBoolean("wksetcksgqy")){
			tpwksgqy.setVisibility(View.VISIBLE);
		}else{
			tpwksgqy.setVisibility(View.GONE);
		}
		if (SharedUtil.getString("updatewksgqy") != null) {
			// A stored value equal to "施工区域" is shown as "巡逻区域", and so is a missing value.
			// Nothing is written back, so the stored key stays as it was.
			if(SharedUtil.getString("updatewksgqy").equals("施工区域")){
				wksgqytx.setText("巡逻区域");
			} else {
			wksgqytx.setText(SharedUtil.getString("updatewksgqy"));
			}
		}else{
			wksgqytx.setText("巡逻区域");
		}
		
		
		LinearLayout tpwktitle = (LinearLayout) waterMarkView.findViewById(R.id.tpwktitle);
		TextView wktitletx = (TextView) waterMarkView.findViewById(R.id.wktitletx);
		if(SharedUtil.getBoolean("wksetcktitle")){
			tpwktitle.setVisibility(View.VISIBLE);
		}else{
			tpwktitle.setVisibility(View.GONE);
		}
		//显示标题
		if (SharedUtil.getString("updatewktitld12") != null) {
			wktitletx.setText(SharedUtil.getString("updatewktitld12"));
		}else{
			// A missing title is saved as "执勤巡逻" before it is shown. Later calls then take the
			// non-null branch, and the stored value is kept even if this default changes.
			SharedUtil.putString("updatewktitld12", "执勤巡逻");
			wktitletx.setText(SharedUtil.getString("updatewktitld12"));
		}
		
		//施工内容
		LinearLayout tpwksgnr = (LinearLayout) waterMarkView.findViewById(R.id.tpwksgnr);
		TextView wksgnrtx = (TextView) waterMarkView.findViewById(R.id.wksgnrtx);
		if(SharedUtil.getBoolean("wksetcksgnr")){
			tpwksgnr.setVisibility(View.VISIBLE);
		}else{
			tpwksgnr.setVisibility(View.GONE);
		}
		//显示施工内容
		if (SharedUtil.getString("updatewksgnr") != null) {
			wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
		}else{
			// The default is written to storage, not only displayed. getbtwkviewd13 reads and
			// writes the same key, so whichever runs first sets it for both.
			SharedUtil.putString("updatewksgnr", "路面施工");
			wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
		}
		//施工责任人
		LinearLayout tpwksgzrr = (LinearLayout) waterMarkView.findViewById(R.id.tpwksgzrr);
		TextView wksgzrrtx = (TextView) waterMarkView.findViewById(R.id.wksgzrrtx);
		if(SharedUtil.getBoolean("wksetcksgzrr")){
			tpwksgzrr.setVisibility(View.VISIBLE);
		}else{
			tpwksgzrr.setVisibility(View.GONE);
		}
		//显示施工责任人
		if (SharedUtil.getString("updatewksgzrr") != null) {
			wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
		}else{
			// The placeholder name is persisted the same way. It stays in storage until another
			// value is saved under this key.
			SharedUtil.putString("updatewksgzrr", "张三");
			wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
		}
		
		//显示日期
		if (SharedUtil.getBoolean("wksetcktime")) {
			tpwktime.setVisibility(View.VISIBLE);
		} else {
			tpwktime.setVisibility(View.GONE);
		}

		if (SharedUtil.getString("updatewktime") != null) {
			try {
				wktimetxweek.setText(getweek(SharedUtil.getString("updatewktime")));
				// The stored time must match "yyyy-MM-dd HH:mm:ss", for example "2024-03-05
				// 14:07:33", which shows "2024-03-05" here and "14:07" below. On a ParseException
				// the stack trace is printed and the fields keep their layout text. getweek runs
				// before the parse, so its label may already be set when the date fields are not.
				wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
				wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}else{
			// The current time is formatted with the same pattern as the stored value, so getweek
			// gets one input format on both paths.
			wktimetxweek.setText(getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
			wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new Date()));
			wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		}
		
		// 地址
		if (SharedUtil.getBoolean("wksetckaddress")) {
			tpwkwz.setVisibility(View.VISIBLE);
		} else {
			tpwkwz.setVisibility(View.GONE);
		}
		 // The address is set whether or not its row is visible.
		 wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
		//天气
		if (SharedUtil.getBoolean("wksetckweather")) {
			tpwkweather.setVisibility(View.VISIBLE);
		} else {
			tpwkweather.setVisibility(View.GONE);
		}
		
		// A user-edited weather string takes precedence over the value stored under "weather".
		if (SharedUtil.getString("updatewkweather") != null) {
			wkweathertx.setText(SharedUtil.getString("updatewkweather"));
		}else{
			wkweathertx.setText(SharedUtil.getString("weather"));
		}

		
		if (SharedUtil.getBoolean("wksetcknotes")) {
			tpwknotes.setVisibility(View.VISIBLE);
		} else {
			tpwknotes.setVisibility(View.GONE);
		}
			// A missing note shows "备注". An empty string is not null, so it is displayed as empty.
			String xzstr=SharedUtil.getString("noteslist");
			 if(xzstr!=null){
				 wknotestx.setText(xzstr);
			 }else{
				 wknotestx.setText("备注");
			 }
		Bitmap  watermarkBitmap = WaterMaskutil.createBitmapByView(activity, waterMarkView);
        return watermarkBitmap;
		
	}
	
		public static Bitmap getbtwkviewd13(Activity activity ) {
			// With a null parent, the root's layout_ attributes in the XML are not applied. The
			// bitmap size then depends on how WaterMaskutil measures the view.
			View waterMarkView = LayoutInflater.from(activity).inflate(R.layout.view_watermarkd13, null, false);
			//数据
			//日期时间
			
			LinearLayout tpwktime = (LinearLayout) waterMarkView.findViewById(R.id.tpwktime);
			TextView wktimetx = (TextView) waterMarkView.findViewById(R.id.wktimetx);
			TextView wktimetxweek = (TextView) waterMarkView.findViewById(R.id.wktimetxweek);
			//天气
			LinearLayout tpwkweather = (LinearLayout) waterMarkView.findViewById(R.id.tpwkweather);
			TextView wkweathertx = (TextView) waterMarkView.findViewById(R.id.wkweathertx);
			LinearLayout tpwkwz = (LinearLayout) waterMarkView.findViewById(R.id.tpwkwz);
			TextView wkaddresstx = (TextView) waterMarkView.findViewById(R.id.wkaddresstx);
			//备注
			LinearLayout tpwknotes = (LinearLayout) waterMarkView.findViewById(R.id.tpwknotes);
			TextView wknotestx = (TextView) waterMarkView.findViewById(R.id.wknotestx);
			//施工区域
			LinearLayout tpwksgqy = (LinearLayout) waterMarkView.findViewById(R.id.tpwksgqy);
			TextView wksgqytx = (TextView) waterMarkView.findViewById(R.id.wksgqytx);
			if(SharedUtil.getBoolean("wksetcksgqy")){
				tpwksgqy.setVisibility(View.VISIBLE);
			}else{
				tpwksgqy.setVisibility(View.GONE);
			}
			if (SharedUtil.getString("updatewksgqy") != null) {
				if(SharedUtil.getString("updatewksgqy").equals("施工区域")){
					wksgqytx.setText("巡逻区域");
				} else {
				wksgqytx.setText(SharedUtil.getString("updatewksgqy"));
				}
			}else{
				wksgqytx.setText("巡逻区域");
			}
			
			
			LinearLayout tpwktitle = (LinearLayout) waterMarkView.findViewById(R.id.tpwktitle);
			TextView wktitletx = (TextView) waterMarkView.findViewById(R.id.wktitletx);
			ImageView topimage = (ImageView) waterMarkView.findViewById(R.id.topimage);
			if(SharedUtil.getBoolean("wksetcktitle")){
				tpwktitle.setVisibility(View.VISIBLE);
			}else{
				tpwktitle.setVisibility(View.GONE);
			}
			//显示标题
			if(SharedUtil.getString("dqsyweark").contains("物业管理-13")){
				// Each variant has its own title key and default. Editing one variant's title
				// leaves the other two unchanged.
				if (SharedUtil.getString("updatewktitld13") == null) {
					SharedUtil.putString("updatewktitld13", "安全管理");
				}
				wktitletx.setText(SharedUtil.getString("updatewktitld13"));
				wktitletx.setTextColor(Color.parseColor("#33C9F9"));
				topimage.setImageResource(R.drawable.icon_wkimaged13);
				tpwktitle.setBackgroundResource(R.drawable.shape_wktexttopbtd13s);
			}
			if(SharedUtil.getString("dqsyweark").contains("物业管理-14")){
				if (SharedUtil.getString("updatewktitld14") == null) {
					SharedUtil.putString("updatewktitld14", "执勤巡逻");
				}
				wktitletx.setTextColor(Color.parseColor("#24C46E"));
				wktitletx.setText(SharedUtil.getString("updatewktitld14"));
				topimage.setImageResource(R.drawable.icon_wkimaged14);
				tpwktitle.setBackgroundResource(R.drawable.shape_wktexttopbtd14s);
			}
			if(SharedUtil.getString("dqsyweark").contains("物业管理-15")){
				if (SharedUtil.getString("updatewktitld15") == null) {
					SharedUtil.putString("updatewktitld15", "物业管理");
				}
				wktitletx.setTextColor(Color.parseColor("#FFC01E"));
				wktitletx.setText(SharedUtil.getString("updatewktitld15"));
				topimage.setImageResource(R.drawable.icon_wkimaged15);
				tpwktitle.setBackgroundResource(R.drawable.shape_wktexttopbtd15s);
			}
			
			//施工内容
			LinearLayout tpwksgnr = (LinearLayout) waterMarkView.findViewById(R.id.tpwksgnr);
			TextView wksgnrtx = (TextView) waterMarkView.findViewById(R.id.wksgnrtx);
			if(SharedUtil.getBoolean("wksetcksgnr")){
				tpwksgnr.setVisibility(View.VISIBLE);
			}else{
				tpwksgnr.setVisibility(View.GONE);
			}
			//显示施工内容
			if (SharedUtil.getString("updatewksgnr") != null) {
				wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
			}else{
				SharedUtil.putString("updatewksgnr", "路面施工");
				wksgnrtx.setText(SharedUtil.getString("updatewksgnr"));
			}
			//施工责任人
			LinearLayout tpwksgzrr = (LinearLayout) waterMarkView.findViewById(R.id.tpwksgzrr);
			TextView wksgzrrtx = (TextView) waterMarkView.findViewById(R.id.wksgzrrtx);
			if(SharedUtil.getBoolean("wksetcksgzrr")){
				tpwksgzrr.setVisibility(View.VISIBLE);
			}else{
				tpwksgzrr.setVisibility(View.GONE);
			}
			//显示施工责任人
			if (SharedUtil.getString("updatewksgzrr") != null) {
				wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
			}else{
				SharedUtil.putString("updatewksgzrr", "张三");
				wksgzrrtx.setText(SharedUtil.getString("updatewksgzrr"));
			}
			
			//显示日期
			if (SharedUtil.getBoolean("wksetcktime")) {
				tpwktime.setVisibility(View.VISIBLE);
			} else {
				tpwktime.setVisibility(View.GONE);
			}

			if (SharedUtil.getString("updatewktime") != null) {
				try {
					wktimetxweek.setText(getweek(SharedUtil.getString("updatewktime")));
					// This layout has no separate time field, so date and time share one field as
					// "yyyy-MM-dd HH:mm". With the same input as above it shows "2024-03-05
					// 14:07".
					wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}else{
				wktimetxweek.setText(getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
				wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			}
			
			// 地址
			if (SharedUtil.getBoolean("wksetckaddress")) {
				tpwkwz.setVisibility(View.VISIBLE);
			} else {
				tpwkwz.setVisibility(View.GONE);
			}
			 wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
			//天气
			if (SharedUtil.getBoolean("wksetckweather")) {
				tpwkweather.setVisibility(View.VISIBLE);
			} else {
				tpwkweather.setVisibility(View.GONE);
			}
			
			if (SharedUtil.getString("updatewkweather") != null) {
				wkweathertx.setText(SharedUtil.getString("updatewkweather"));
			}else{
				wkweathertx.setText(SharedUtil.getString("weather"));
			}

			
			if (SharedUtil.getBoolean("wksetcknotes")) {
				tpwknotes.setVisibility(View.VISIBLE);
			} else {
				tpwknotes.setVisibility(View.GONE);
			}
				String xzstr=SharedUtil.getString("noteslist");
				 if(xzstr!=null){
					 wknotestx.setText(xzstr);
				 }else{
					 wknotestx.setText("备注");
				 }
			Bitmap  watermarkBitmap = WaterMaskutil.createBitmapByView(activity, waterMarkView);
	        return watermarkBitmap;
			
		}
	public static Bitmap getbtwkviewf1(Activity activity ) {
		// This method fills only time, address, weather and notes. The title, area, content and
		// person rows keep whatever the f1 layout defines.
		View waterMarkView = LayoutInflater.from(activity).inflate(R.layout.view_watermarkf1, null, false);
		//数据
		//日期时间
		LinearLayout tpwktime = (LinearLayout) waterMarkView.findViewById(R.id.tpwktime);
		TextView wktimetx = (TextView) waterMarkView.findViewById(R.id.wktimetx);
		TextView wktimetxs = (TextView) waterMarkView.findViewById(R.id.wktimetxs);
		TextView wktimetxweek = (TextView) waterMarkView.findViewById(R.id.wktimetxweek);
		//天气
		LinearLayout tpwkweather = (LinearLayout) waterMarkView.findViewById(R.id.tpwkweather);
		TextView wkweathertx = (TextView) waterMarkView.findViewById(R.id.wkweathertx);
		LinearLayout tpwkwz = (LinearLayout) waterMarkView.findViewById(R.id.tpwkwz);
		TextView wkaddresstx = (TextView) waterMarkView.findViewById(R.id.wkaddresstx);
		//备注
		LinearLayout tpwknotes = (LinearLayout) waterMarkView.findViewById(R.id.tpwknotes);
		TextView wknotestx = (TextView) waterMarkView.findViewById(R.id.wknotestx);
		
		//显示日期
		if (SharedUtil.getBoolean("wksetcktime")) {
			tpwktime.setVisibility(View.VISIBLE);
		} else {
			tpwktime.setVisibility(View.GONE);
		}

		if (SharedUtil.getString("updatewktime") != null) {
			try {
				wktimetxweek.setText(getweek(SharedUtil.getString("updatewktime")));
				wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
				wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}else{
			wktimetxweek.setText(getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
			wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new Date()));
			wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		}
		
		// 地址
		if (SharedUtil.getBoolean("wksetckaddress")) {
			tpwkwz.setVisibility(View.VISIBLE);
		} else {
			tpwkwz.setVisibility(View.GONE);
		}
		 wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
		//天气
		if (SharedUtil.getBoolean("wksetckweather")) {
			tpwkweather.setVisibility(View.VISIBLE);
		} else {
			tpwkweather.setVisibility(View.GONE);
		}
		
		if (SharedUtil.getString("updatewkweather") != null) {
			wkweathertx.setText(SharedUtil.getString("updatewkweather"));
		}else{
			wkweathertx.setText(SharedUtil.getString("weather"));
		}

		
		if (SharedUtil.getBoolean("wksetcknotes")) {
			tpwknotes.setVisibility(View.VISIBLE);
		} else {
			tpwknotes.setVisibility(View.GONE);
		}
			String xzstr=SharedUtil.getString("noteslist");
			 if(xzstr!=null){
				 wknotestx.setText(xzstr);
			 }else{
				 wknotestx.setText("备注");
			 }
		Bitmap  watermarkBitmap = WaterMaskutil.createBitmapByView(activity, waterMarkView);
		// Width and height are joined with no separator, so 720 by 240 logs as "720240".
		Log.d("print", ">>>>-----xxx--q----1-->"+watermarkBitmap.getWidth()+watermarkBitmap.getHeight());
        return watermarkBitmap;
		
	}
	
	public static Bitmap getbtwkviewf2(Activity activity ) {
		// Apart from the layout resource, this method matches getbtwkviewf1, so a change to one
		// usually belongs in both.
		View waterMarkView = LayoutInflater.from(activity).inflate(R.layout.view_watermarkf2, null, false);
		//数据
		//日期时间
		LinearLayout tpwktime = (LinearLayout) waterMarkView.findViewById(R.id.tpwktime);
		TextView wktimetx = (TextView) waterMarkView.findViewById(R.id.wktimetx);
		TextView wktimetxs = (TextView) waterMarkView.findViewById(R.id.wktimetxs);
		TextView wktimetxweek = (TextView) waterMarkView.findViewById(R.id.wktimetxweek);
		//天气
		LinearLayout tpwkweather = (LinearLayout) waterMarkView.findViewById(R.id.tpwkweather);
		TextView wkweathertx = (TextView) waterMarkView.findViewById(R.id.wkweathertx);
		LinearLayout tpwkwz = (LinearLayout) waterMarkView.findViewById(R.id.tpwkwz);
		TextView wkaddresstx = (TextView) waterMarkView.findViewById(R.id.wkaddresstx);
		//备注
		LinearLayout tpwknotes = (LinearLayout) waterMarkView.findViewById(R.id.tpwknotes);
		TextView wknotestx = (TextView) waterMarkView.findViewById(R.id.wknotestx);
		
		//显示日期
		if (SharedUtil.getBoolean("wksetcktime")) {
			tpwktime.setVisibility(View.VISIBLE);
		} else {
			tpwktime.setVisibility(View.GONE);
		}

		if (SharedUtil.getString("updatewktime") != null) {
			try {
				wktimetxweek.setText(getweek(SharedUtil.getString("updatewktime")));
				wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
				wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("updatewktime"))));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}else{
			wktimetxweek.setText(getweek(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
			wktimetxs.setText(new SimpleDateFormat("HH:mm").format(new Date()));
			wktimetx.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		}
		
		// 地址
		if (SharedUtil.getBoolean("wksetckaddress")) {
			tpwkwz.setVisibility(View.VISIBLE);
		} else {
			tpwkwz.setVisibility(View.GONE);
		}
		 wkaddresstx.setText(Editwatermarkb1Activity.getaddresnew());
		//天气
		if (SharedUtil.getBoolean("wksetckweather")) {
			tpwkweather.setVisibility(View.VISIBLE);
		} else {
			tpwkweather.setVisibility(View.GONE);
		}
		
		if (SharedUtil.getString("updatewkweather") != null) {
			wkweathertx.setText(SharedUtil.getString("updatewkweather"));
		}else{
			wkweathertx.setText(SharedUtil.getString("weather"));
		}

		
		if (SharedUtil.getBoolean("wksetcknotes")) {
			tpwknotes.setVisibility(View.VISIBLE);
		} else {
			tpwknotes.setVisibility(View.GONE);
		}
			String xzstr=SharedUtil.getString("noteslist");
			 if(xzstr!=null){
				 wknotestx.setText(xzstr);
			 }else{
				 wknotestx.setText("备注");
			 }
		Bitmap  watermarkBitmap = WaterMaskutil.createBitmapByView(activity, waterMarkView);
		// Width and height are concatenated directly in this log line as well.
		Log.d("print", ">>>>-----xxx--q----1-->"+watermarkBitmap.getWidth()+watermarkBitmap.getHeight());
        return watermarkBitmap;
		
	}
}
