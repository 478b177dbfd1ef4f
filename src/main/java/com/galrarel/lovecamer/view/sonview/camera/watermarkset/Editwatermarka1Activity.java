/*
 * Screen for editing the fields of the current watermark (title, location, time, address, weather,
 * notes and the jnr field), each with an on/off toggle and a value. Every toggle click and every
 * text change stores its value under a SharedUtil key and then calls updatewkview, which refreshes
 * the preview in markely. SharedUtil is therefore the state this screen shares with the rest of
 * the app. onCreate clears the per-session override keys and wires the listeners, and onResume
 * shows or hides rows for the watermark named in "dqsyweark" and refills the fields. The time
 * dialogs write "updatewktime", and the location row checks permissions before opening
 * LocationActivity.
 */
package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Watermarkitementity;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.utils.Showdiog;
import com.galrarel.lovecamer.view.main.activity.BaseActivity;
import com.galrarel.lovecamer.view.main.activity.MainActivity;
import com.galrarel.lovecamer.view.sonview.camera.make.CameraFragment;
import com.galrarel.lovecamer.view.sonview.my.MembernewActivity;
import com.ycuwq.datepicker.date.DatePicker;
import com.ycuwq.datepicker.time.HourAndMinutePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 水印设置a1
 */

public class Editwatermarka1Activity extends BaseActivity {

    /**
     * Read from the "date" intent extra in onCreate; null if that extra is absent.
     */
    private Watermarkitementity watermarkitementity;
    /**
     * Preview container that updatewkview hands to WatermackView.updeteview; looked up in
     * loadwkview and again in onCreate before any redraw.
     */
    private ImageView markely;
    private LinearLayout titlely;
    private ImageView checkwktitle;
    private EditText titletext;
    private TextView timetext;
    private TextView addresstext;
    private EditText locationtext;
    private EditText weathertext;
    private EditText notestext;
    private EditText jnrtext;
    private LinearLayout jnrly;
    private LinearLayout locationly;
    private LinearLayout weatherly;
    private LinearLayout bzly;
    /**
     * Label of the time row, changed to "出生日期" in onResume for the 基础通用-7 watermark.
     */
    private TextView tiemtext;
    /**
     * The picker fields and alertDialog are replaced on every showtime or showtimedate call, so
     * the click handlers always read the pickers of the dialog most recently built.
     */
    private DatePicker datePicker;
    private HourAndMinutePicker hourAndMinutePicker;
    private Dialog alertDialog;
    /**
     * Holds the last confirmed date and time across dialog openings. Each dialog opens its pickers
     * on it, so the first opening shows the moment onCreate ran, with seconds zeroed.
     */
    private Calendar cal;
    /**
     * 加载视图
     */
    private void loadwkview() {
        // Only the preview view is looked up here; the other views are found in onCreate.
        markely= findViewById(R.id.markely);

    }

    /**
     * 手动更新水印视图
     */
    public void updatewkview(){
        WatermackView.updeteview(markely,this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_editwatermarka1);

        Window _window = getWindow();


        // On API 21 and up the content is laid out behind a transparent status bar. Older versions
        // fall back to the translucent status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 21表示5.0
            _window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            _window.getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            _window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            _window.setStatusBarColor(Color.TRANSPARENT);
        }else{
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        findViewById(R.id.gotoviplys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only non-members get a reaction: they are sent to MembernewActivity with a
                // toast. For members the click does nothing.
                if(!SharedUtil.getBoolean("ismember")){
                    //跳转会员
                    startActivity(new Intent(Editwatermarka1Activity.this, MembernewActivity.class));
                    Toast.makeText(Editwatermarka1Activity.this,"该功能需要开通vip",Toast.LENGTH_SHORT).show();
                }
            }
        });

        ImageView gotoimage=findViewById(R.id.gotoimage);
        // The marker image is only ever made visible for non-members; members keep whatever
        // visibility the layout declares.
        if(!SharedUtil.getBoolean("ismember")){
            gotoimage.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clearing these overrides makes each opening start from automatic values. getaddresnew
        // falls back to "address" while cyaddress is null, and onResume shows "weather" while
        // updatewkweather is null.
        SharedUtil.putString("updatewktime",null);
        SharedUtil.putString("updatewkweather",null);
        SharedUtil.putString("cyaddress",null);//出游地点
        SharedUtil.putString("updatewklocation",null);//手动更新经纬度
        loadwkview();
        watermarkitementity = (Watermarkitementity) getIntent().getSerializableExtra("date");

        markely= findViewById(R.id.markely);

        titlely = findViewById(R.id.titlely);

        checkwktitle = findViewById(R.id.checkwktitle);
        // Toggle pattern used for every row: the initial state comes from a stored boolean, and a
        // click flips it, persists it, then redraws the preview.
        checkwktitle.setSelected(SharedUtil.getBoolean("wksetcktitle"));
        checkwktitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwktitle.setSelected(!checkwktitle.isSelected());
                SharedUtil.putBoolean("wksetcktitle",checkwktitle.isSelected());
                updatewkview();
            }
        });
        titletext = findViewById(R.id.titletext);
        titletext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The title is saved only when the current watermark is exactly "基础通用-3", the same
                // exact match onResume uses to show the title row. Other watermarks still redraw
                // but store nothing.
                if(SharedUtil.getString("dqsyweark").equals("基础通用-3")){
                    SharedUtil.putString("updatewktitla3",s.toString());
                }
                updatewkview();
            }
        });
        final ImageView checkwklocation = findViewById(R.id.checkwklocation);
        checkwklocation.setSelected(SharedUtil.getBoolean("wksetcklocation"));
        checkwklocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwklocation.setSelected(!checkwklocation.isSelected());
                SharedUtil.putBoolean("wksetcklocation",checkwklocation.isSelected());
                updatewkview();
            }
        });
        locationtext = findViewById(R.id.locationtext);
        locationtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Logs the previous stored value, read before the overwrite on the next line.
                Log.d("print", ">>>>1---------纬度--xxx-->"+SharedUtil.getString("updatewklocation"));
                // The text is stored as typed, normally "latitude,longitude"; nothing here splits
                // or validates it.
                SharedUtil.putString("updatewklocation",s.toString());
                updatewkview();
            }
        });
        final ImageView checkwktime = findViewById(R.id.checkwktime);
        checkwktime.setSelected(SharedUtil.getBoolean("wksetcktime"));
        checkwktime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwktime.setSelected(!checkwktime.isSelected());
                SharedUtil.putBoolean("wksetcktime",checkwktime.isSelected());
                updatewkview();
            }
        });
        timetext = findViewById(R.id.timetext);


        findViewById(R.id.pstimely).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Watermarks whose name contains 基础通用-6 or 基础通用-7 get the date-only dialog. All
                // others get the date-and-time dialog with seconds.
                if(SharedUtil.getString("dqsyweark").contains("基础通用-6")){
                    showtimedate();
                }else if(SharedUtil.getString("dqsyweark").contains("基础通用-7")){
                    showtimedate();
                }else{
                    showtime();
                }

            }
        });
        final ImageView checkwkaddress = findViewById(R.id.checkwkaddress);
        checkwkaddress.setSelected(SharedUtil.getBoolean("wksetckaddress"));
        checkwkaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwkaddress.setSelected(!checkwkaddress.isSelected());
                SharedUtil.putBoolean("wksetckaddress",checkwkaddress.isSelected());
                updatewkview();
            }
        });

        findViewById(R.id.ddwzly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the permissions are granted but location services are off, a toast is shown
                // and nothing opens. Otherwise LocationActivity is started.
                if(MainActivity.checkDangerousPermission(Editwatermarka1Activity.this, MainActivity.mRECORDPermissionList3)) {
                    if(!CameraFragment.isLocServiceEnables(Editwatermarka1Activity.this)){
                        Toast.makeText(Editwatermarka1Activity.this,"请在打开GPS开关",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //选择地点逻辑判断下
                    startActivity(new Intent(Editwatermarka1Activity.this, LocationActivity.class));

                }else{

                    //申请了拒绝
                    new Showdiog().showpermissionlocation(Editwatermarka1Activity.this, new Showdiog.OnClickListeners() {
                        @Override
                        public void determine() {
                            // The first missing permission triggers one request for the whole list
                            // with code 1003, which onRequestPermissionsResult handles. The break
                            // prevents repeated requests.
                            for (String str : MainActivity.mRECORDPermissionList3) {
                                if (ContextCompat.checkSelfPermission(Editwatermarka1Activity.this, str) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(Editwatermarka1Activity.this, MainActivity.mRECORDPermissionList3, 1003);
                                    break;
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });


                }
            }
        });

        addresstext = findViewById(R.id.addresstext);

        final ImageView checkwkweather = findViewById(R.id.checkwkweather);
        checkwkweather.setSelected(SharedUtil.getBoolean("wksetckweather"));
        checkwkweather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwkweather.setSelected(!checkwkweather.isSelected());
                SharedUtil.putBoolean("wksetckweather",checkwkweather.isSelected());
                updatewkview();
            }
        });
        weathertext = findViewById(R.id.weathertext);
        weathertext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed weather is kept for the rest of this session because onResume shows
                // updatewkweather in preference to "weather".
                SharedUtil.putString("updatewkweather",s.toString());
                updatewkview();
            }
        });
        final ImageView checkwknotes = findViewById(R.id.checkwknotes);
        checkwknotes.setSelected(SharedUtil.getBoolean("wksetcknotes"));
        checkwknotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwknotes.setSelected(!checkwknotes.isSelected());
                SharedUtil.putBoolean("wksetcknotes",checkwknotes.isSelected());
                updatewkview();
            }
        });
        notestext = findViewById(R.id.notestext);
        notestext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored under "noteslist", the same key onResume reads back into this field.
                SharedUtil.putString("noteslist",s.toString());
                updatewkview();
            }
        });

        final ImageView checkwkjnr = findViewById(R.id.checkwkjnr);
        checkwkjnr.setSelected(SharedUtil.getBoolean("wksetckjnr"));
        checkwkjnr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwkjnr.setSelected(!checkwkjnr.isSelected());
                SharedUtil.putBoolean("wksetckjnr",checkwkjnr.isSelected());
                updatewkview();
            }
        });
        jnrtext = findViewById(R.id.jnrtext);
        jnrtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whatever is typed replaces the "结婚" default that onResume stores when the key is
                // empty.
                SharedUtil.putString("updatewkjnr",s.toString());
                updatewkview();
            }
        });

        //更新调用该方法更新地址
        MainActivity.updatelocation(this, new MainActivity.LocationListeners() {
            @Override
            public void onOk(AMapLocation aMapLocation) {

                // The callback fills the field from the stored "latitude" and "longitude" keys
                // rather than from the aMapLocation argument. It then refreshes the address
                // through getaddresnew before redrawing.
                locationtext.setText(SharedUtil.getString("latitude")+","+SharedUtil.getString("longitude"));
                addresstext.setText(getaddresnew());
                updatewkview();//地址获取到之后再手动更新更新视图信息
            }
        });
        // Only seconds are zeroed; milliseconds keep the value from getInstance.
        cal= Calendar.getInstance();
        cal.set(Calendar.SECOND,0);
        // These rows are looked up only here; onResume relies on them, and it always runs after
        // onCreate.
        jnrly = findViewById(R.id.jnrly);
        locationly = findViewById(R.id.locationly);
        weatherly = findViewById(R.id.weatherly);
        bzly = findViewById(R.id.bzly);
        tiemtext = findViewById(R.id.tiemtext);
    }



    /**
     * A chosen trip address in "cyaddress" wins over the automatic "address". If both are null,
     * the placeholder "未提供地理位置权限" is written into "address" and returned, and it stays there until
     * something else overwrites that key. The method is static, so it reads only SharedUtil and no
     * views.
     */
    public static String getaddresnew(){
        if(SharedUtil.getString("cyaddress")!=null){
            return SharedUtil.getString("cyaddress");
        }else{
            if(SharedUtil.getString("address")==null){
                SharedUtil.putString("address","未提供地理位置权限");
            }
            return SharedUtil.getString("address");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every setText below fires that field's watcher, so the preview is redrawn again for each
        // field filled here.
        updatewkview();
        if(SharedUtil.getString("dqsyweark").equals("基础通用-3")){
            titlely.setVisibility(View.VISIBLE);
            // With no stored title the default "记录每天好心情" is stored first, so the field and the key
            // agree.
            if(SharedUtil.getString("updatewktitla3")!=null){
                titletext.setText(SharedUtil.getString("updatewktitla3"));
            }else {
                SharedUtil.putString("updatewktitla3","记录每天好心情");
                titletext.setText(SharedUtil.getString("updatewktitla3"));
            }

        }

        // Rows are only changed inside these branches; for other watermarks they keep the
        // visibility set by the layout or by an earlier resume.
        if(SharedUtil.getString("dqsyweark").contains("基础通用-6")){
            jnrly.setVisibility(View.VISIBLE);
            locationly.setVisibility(View.GONE);

        }
        if(SharedUtil.getString("dqsyweark").contains("基础通用-7")){
            jnrly.setVisibility(View.GONE);
            locationly.setVisibility(View.GONE);
            weatherly.setVisibility(View.GONE);
            bzly.setVisibility(View.GONE);
            tiemtext.setText("出生日期");
        }
        // The label is reset to the current moment on every resume, replacing a picked time on
        // screen; "updatewktime" itself is left alone. Names containing 基础通用-5 or 基础通用-6 get
        // "yyyy-MM-dd"; all others, 基础通用-7 included, get "yyyy-MM-dd HH:mm:ss".
        if(!SharedUtil.getString("dqsyweark").contains("基础通用-5")&&!SharedUtil.getString("dqsyweark").contains("基础通用-6")){
            timetext.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

        }else{
            timetext.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        }
        // setText fires the watcher on locationtext, so every resume writes this
        // "latitude,longitude" text back into updatewklocation. With either key unset the field is
        // left as it is.
        if (SharedUtil.getString("latitude")!=null && SharedUtil.getString("longitude")!=null) {
            locationtext.setText(SharedUtil.getString("latitude")+","+SharedUtil.getString("longitude"));
        }
        // Setting these fields also fires their watchers. updatewkweather, updatewkjnr and
        // noteslist are rewritten from what is shown here, and the watermark is redrawn once per
        // field. A typed weather is shown again; "weather" fills the field only while no edit is
        // stored.
        weathertext.setText(SharedUtil.getString("updatewkweather")!=null?SharedUtil.getString("updatewkweather"):SharedUtil.getString("weather"));
        // An empty jnr value gets the default "结婚" before the field is filled.
        if(SharedUtil.getString("updatewkjnr")==null){
            SharedUtil.putString("updatewkjnr","结婚");
        }
        jnrtext.setText(SharedUtil.getString("updatewkjnr"));
        // When no notes are stored the field shows "备注", and its watcher then stores "备注" under
        // "noteslist", so the placeholder persists from then on.
        String notes= SharedUtil.getString("noteslist");
        if(notes!=null){
            notestext.setText(notes);
        }else{
            notestext.setText("备注");
        }
        // Re-reading through getaddresnew shows a "cyaddress" stored since the last resume.
        addresstext.setText(getaddresnew());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d("print", getClass().getSimpleName()+">>>>-------权限------>"+grantResults.length+" "+requestCode);
        int locat = -1;
        if(grantResults.length>0){
            locat = grantResults[0];
        }
        // An empty results array, as from a cancelled request, is ignored. For request 1003 the
        // whole permission list is re-checked instead of grantResults, so any permission still
        // missing leads to showset.
        if( grantResults.length>0 && requestCode == 1003)
        {
            if (!MainActivity.checkDangerousPermission(this, MainActivity.mRECORDPermissionList3))
            {
                showset("需要授权才能访问定位权限");

            }
        }
    }



    /**
     * 权限被拒绝时提示并引导到设置页面
     */
    public void showset(String message)
    {
        // "好" opens this app's system details page so the user can grant the permission there;
        // "拒绝" only closes the dialog.
        new AlertDialog.Builder(this).setTitle("权限拒绝").setMessage(message).setPositiveButton("好", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // 跳转到手机原生设置页面

                Intent intent = new Intent();
                // NEW_TASK lets the settings screen start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // API 9 and up use the application details settings action with a "package:" URI
                // for this app. API 8 and below address the legacy InstalledAppDetails component
                // by class name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                }

                startActivity(intent);

            }
        }).setNegativeButton("拒绝", null).show();

    }


    /**
     * Builds a new bottom dialog from dialog_calendar on each call. The pickers start at cal, and
     * month is shifted by one because Calendar months start at 0 while the picker's start at 1.
     * For example, March is Calendar.MONTH 2, shown as 3, and the confirm handler turns 3 back
     * into 2.
     */
    private void showtime() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View inflate = layoutInflater.inflate(R.layout.dialog_calendar, null);
        alertDialog = new Dialog(this, R.style.BottomDialog);
        datePicker = inflate.findViewById(R.id.datePicker);
        hourAndMinutePicker = inflate.findViewById(R.id.hourAndMinutePicker);
        datePicker.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        hourAndMinutePicker.setTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        TextView cancel = inflate.findViewById(R.id.cancel2);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//取消按钮逻辑
                // Cancel resets the pickers to the current time but leaves cal untouched. The
                // label then shows cal's date and time, as a confirm does.
                datePicker.setDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                // Unlike the date-only dialog, this reset also passes the current seconds to the
                // time picker.
                hourAndMinutePicker.setTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE),Calendar.getInstance().get(Calendar.SECOND));
                //取消后显示已选定的日期
                timetext.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(cal.getTime().getTime()));
                alertDialog.dismiss();
            }
        });

        TextView sure = inflate.findViewById(R.id.sure2);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//有时分秒
                // The dialog is dismissed first; its pickers still hold their values, so the reads
                // below are unaffected.
                alertDialog.dismiss();
                int year = datePicker.getYear();
                int month = datePicker.getMonth() - 1;
                int day = datePicker.getDay();
                int hour = hourAndMinutePicker.getHour();
                int minute = hourAndMinutePicker.getMinute();
                int miao = hourAndMinutePicker.getmiao();
                // Seconds come from the picker's getmiao. For example, year 2020, picker month 5,
                // day 9, 14:30:15 sets cal to 9 May 2020 14:30:15.
                cal.set(year, month, day, hour, minute,miao);
                long time = cal.getTime().getTime();
                timetext.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(cal.getTime().getTime()));
                // onCreate clears this key on each opening, so a picked time lasts only for this
                // session of the screen.
                SharedUtil.putString("updatewktime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time));
                updatewkview();
            }
        });

        alertDialog.setContentView(inflate);
        // The dialog's content is stretched to the full screen width and anchored to the bottom
        // with the slide animation style. The params are read only after setContentView attaches
        // the view.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) inflate.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(params);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        alertDialog.show();
    }

    /**
     * Same flow as showtime but built from dialog_calendardate. No seconds are read, and the label
     * shows only the date.
     */
    private void showtimedate() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View inflate = layoutInflater.inflate(R.layout.dialog_calendardate, null);
        alertDialog = new Dialog(this, R.style.BottomDialog);
        datePicker = inflate.findViewById(R.id.datePicker);
        hourAndMinutePicker = inflate.findViewById(R.id.hourAndMinutePicker);
        datePicker.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        hourAndMinutePicker.setTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        TextView cancel = inflate.findViewById(R.id.cancel2);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//取消按钮逻辑
                datePicker.setDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                hourAndMinutePicker.setTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
                //取消后显示已选定的日期
                timetext.setText(new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime().getTime()));
                alertDialog.dismiss();
            }
        });

        TextView sure = inflate.findViewById(R.id.sure2);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                int year = datePicker.getYear();
                int month = datePicker.getMonth() - 1;
                int day = datePicker.getDay();
                int hour = hourAndMinutePicker.getHour();
                int minute = hourAndMinutePicker.getMinute();
                // The previous value is kept so a rejected birth date can restore cal exactly.
                long previous = cal.getTimeInMillis();
                // The five-argument set leaves seconds at their earlier value: zero from onCreate,
                // or whatever a confirm in showtime set.
                cal.set(year, month, day, hour, minute);
                long time = cal.getTime().getTime();
                // Only the 基础通用-7 watermark forbids future values. A pick later than now shows a
                // toast, restores cal and returns with the dialog already closed, leaving the
                // label and "updatewktime" unchanged. For example, choosing tomorrow is rejected,
                // while an earlier time today is accepted.
                if(SharedUtil.getString("dqsyweark").contains("基础通用-7")){

                    if(time>new Date().getTime()){

                        Toast.makeText(Editwatermarka1Activity.this,"出生日期必须小于今天",Toast.LENGTH_SHORT).show();
                        cal.setTimeInMillis(previous);
                        return;
                    }
                }
                timetext.setText(new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime().getTime()));
                // Date-only picks are still stored in the full "yyyy-MM-dd HH:mm:ss" form, using
                // the hour and minute left in the picker.
                SharedUtil.putString("updatewktime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time));
                updatewkview();
            }
        });

        alertDialog.setContentView(inflate);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) inflate.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(params);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        alertDialog.show();
    }

}
