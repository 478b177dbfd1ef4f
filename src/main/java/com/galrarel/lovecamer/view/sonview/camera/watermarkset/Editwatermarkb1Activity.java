/*
 * Lets the user edit watermark fields (location, time, address, weather and notes) and keeps the
 * markely view in step with those edits. Each field has a check image whose selected state is
 * saved as a boolean in SharedUtil. Text edits, a picked time and the fetched location are written
 * to SharedUtil string keys, and updatewkview is called after every change. That store is the only
 * state shared with the rest of the app: onCreate clears four edit keys, and onResume refills the
 * fields from it. The time comes from a bottom-sheet picker built in showtime and backed by cal;
 * the address comes from LocationActivity once location permission is granted.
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
import android.widget.TextView;
import android.widget.Toast;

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

public class Editwatermarkb1Activity extends BaseActivity {
    private Watermarkitementity watermarkitementity;
    private ImageView markely;
    private TextView timetext,addresstext;
    private EditText locationtext,weathertext,notestext;

    private DatePicker datePicker;
    private HourAndMinutePicker hourAndMinutePicker;
    /**
     * Assigned anew by each showtime call, so the picker's button listeners can dismiss the dialog
     * that is currently open.
     */
    private Dialog alertDialog;
    /**
     * The time the picker starts from, and the last time confirmed in it. It is created in
     * onCreate with seconds set to zero, and only the confirm button changes it.
     */
    private Calendar cal;

    private void loadwkview(){
        markely=findViewById(R.id.markely);
    }
    /**
     * Every toggle, text watcher and location callback ends here, so markely is redrawn from
     * whatever SharedUtil holds at the moment of the call.
     */
    public void updatewkview(){
        WatermackView.updeteview(markely,this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editwatermarka1);
        Window window = getWindow();
        // From Lollipop on, content is laid out under a transparent status bar that the window
        // draws itself; older versions use the translucent-status flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        }else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Acts only for non-members: it opens the membership screen and shows a toast that the
        // feature needs VIP. For members a click does nothing.
        findViewById(R.id.gotoviplys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!SharedUtil.getBoolean("ismember")){
                    startActivity(new Intent(Editwatermarkb1Activity.this, MembernewActivity.class));
                    Toast.makeText(Editwatermarkb1Activity.this, "该功能需要开通vip", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ImageView gotoimage=findViewById(R.id.gotoimage);
        // Only non-members get this image switched to visible; for members it keeps the visibility
        // set in the layout.
        if (!SharedUtil.getBoolean("ismember")){
            gotoimage.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Editwatermarkb1Activity.this.finish();
            }
        });
        findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Editwatermarkb1Activity.this.finish();
            }
        });
        // Starts each visit without edits from an earlier visit, so onResume and getaddresnew fall
        // back to the stored weather and address. "noteslist" is not in this list, so notes carry
        // over between visits.
        SharedUtil.putString("updatewktime",null);
        SharedUtil.putString("updatewkweather",null);
        SharedUtil.putString("cyaddress",null);
        SharedUtil.putString("updatewklocation",null);

        watermarkitementity=(Watermarkitementity) getIntent().getSerializableExtra("date");
        loadwkview();
        markely=findViewById(R.id.markely);
        final ImageView checkwklocation=findViewById(R.id.checkwklocation);
        // The same pattern is used for all five toggles: restore the saved state, flip it on
        // click, save it, then redraw.
        checkwklocation.setSelected(SharedUtil.getBoolean("wksetcklocation"));
        checkwklocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkwklocation.setSelected(!checkwklocation.isSelected());
                SharedUtil.putBoolean("wksetcklocation",checkwklocation.isSelected());
                updatewkview();
            }
        });
        /*
        *经纬度
        * */
        locationtext=findViewById(R.id.locationtext);
        // Only afterTextChanged is used. It also fires when code calls setText on this field, so
        // the location text set in onResume or in the location callback is saved too.
        locationtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedUtil.putString("updatewklocation",editable.toString());
                updatewkview();
            }
        });
        /*
        * 时间
        * */
        final ImageView checkwktime=findViewById(R.id.checkwktime);
        checkwktime.setSelected(SharedUtil.getBoolean("wksetcktime"));
        checkwktime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkwktime.setSelected(!checkwktime.isSelected());
                SharedUtil.putBoolean("wksetcktime",checkwktime.isSelected());
                updatewkview();
            }
        });
        timetext=findViewById(R.id.timetext);
        findViewById(R.id.pstimely).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showtime();
            }
        });
        /*
        * 地址
        * */
        final ImageView checkwkaddress=findViewById(R.id.checkwkaddress);
        checkwkaddress.setSelected(SharedUtil.getBoolean("wksetckaddress"));
        checkwkaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkwkaddress.setSelected(!checkwkaddress.isSelected());
                SharedUtil.putBoolean("wksetckaddress",checkwkaddress.isSelected());
                updatewkview();
            }
        });
        findViewById(R.id.ddwzly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LocationActivity opens only when the permission list is granted and the location
                // service is on. A missing permission first shows an explanation dialog, and the
                // request is made only if the user confirms it.
                if (MainActivity.checkDangerousPermission(Editwatermarkb1Activity.this, MainActivity.mRECORDPermissionList3)) {
                    if (CameraFragment.isLocServiceEnables(Editwatermarkb1Activity.this)) {
                        startActivity(new Intent(Editwatermarkb1Activity.this, LocationActivity.class));
                    }else {
                        Toast.makeText(Editwatermarkb1Activity.this, "请在打开GPS开关", Toast.LENGTH_SHORT).show();

                    }
                } else {

                    new Showdiog().showpermissionlocation(Editwatermarkb1Activity.this, new Showdiog.OnClickListeners() {
                        @Override
                        public void determine() {
                            // The loop stops at the first permission still missing and requests
                            // the whole list at once, so at most one request is made per confirm.
                            // Request code 1003 is matched in onRequestPermissionsResult.
                            for (String permission : MainActivity.mRECORDPermissionList3) {
                                if (ContextCompat.checkSelfPermission(Editwatermarkb1Activity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                                    //如果当前权限不是开启状态 如果不是开启状态那么请求权限
                                    ActivityCompat.requestPermissions(Editwatermarkb1Activity.this, MainActivity.mRECORDPermissionList3, 1003);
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

        addresstext=findViewById(R.id.addresstext);

        /*
        * 天气
        * */
        final ImageView checkwkweather=findViewById(R.id.checkwkweather);
        checkwkweather.setSelected(SharedUtil.getBoolean("wksetckweather"));
        checkwkweather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkwkweather.setSelected(!checkwkweather.isSelected());
                SharedUtil.putBoolean("wksetckweather",checkwkweather.isSelected());
                updatewkview();
            }
        });
        weathertext=findViewById(R.id.weathertext);
        weathertext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedUtil.putString("updatewkweather",editable.toString());
                updatewkview();
            }
        });
        /*
        * 备注
        * */
        final ImageView checkwknotes=findViewById(R.id.checkwknotes);
        checkwknotes.setSelected(SharedUtil.getBoolean("wksetcknotes"));
        checkwknotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkwknotes.setSelected(!checkwknotes.isSelected());
                SharedUtil.putBoolean("wksetcknotes",checkwknotes.isSelected());
                updatewkview();
            }
        });
        notestext=findViewById(R.id.notestext);
        notestext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the other text fields, notes are stored under "noteslist", which onCreate
                // does not clear.
                SharedUtil.putString("noteslist",editable.toString());
                updatewkview();
            }
        });

        // The callback reads latitude and longitude from SharedUtil, not from mapLocation. The
        // setText calls fire the text watchers, which save the location and redraw.
        MainActivity.updatelocation(this, new MainActivity.LocationListeners() {
            @Override
            public void onOk(AMapLocation mapLocation) {
                locationtext.setText("纬度:"+ SharedUtil.getString("latitude")+"经度:"+ SharedUtil.getString("longitude"));
                addresstext.setText(getaddresnew());
                updatewkview();
            }
        });

        cal = Calendar.getInstance();
        // Zeroing seconds means the first picker seeds a time on a whole minute.
        cal.set(Calendar.SECOND,0);

    }

    /**
     * Picks the address shown: "cyaddress" when it is not null, otherwise "address". When both
     * read null, the placeholder message is written into "address", so later calls return it from
     * the store.
     */
    public static String getaddresnew(){
        if(SharedUtil.getString("cyaddress")!=null){
            return  SharedUtil.getString("cyaddress");
        }
        if(SharedUtil.getString("address")==null){
            SharedUtil.putString("address","未提供地理位置权限");
        }
        return  SharedUtil.getString("address");
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and again on return from LocationActivity or the settings screen, so
        // every field is refilled from SharedUtil each time.
        updatewkview();
        //格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Shows the current clock time on every resume. A time confirmed earlier stays in cal and
        // "updatewktime" but is not shown here again.
        timetext.setText(sdf.format(new Date()));

        // Setting this text fires the watcher, which writes it to "updatewklocation" and redraws.
        locationtext.setText("纬度："+ SharedUtil.getString("latitude")+"经度："+ SharedUtil.getString("longitude"));
        // A typed weather is shown again; "weather" fills the field only while no edit is stored.
        weathertext.setText(SharedUtil.getString("updatewkweather")!=null?SharedUtil.getString("updatewkweather"):SharedUtil.getString("weather"));

        // When no note is stored, the field gets the placeholder text. Its watcher then saves that
        // text to "noteslist", so later resumes take the first branch.
        String str1=SharedUtil.getString("noteslist");
        if (str1!=null){
            notestext.setText(str1);
        }else {
            notestext.setText("备注");
        }

        addresstext.setText(getaddresnew());

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("print", getClass().getSimpleName()+">>>>-------权限------>" + grantResults.length+" "+requestCode);
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                //判断权限请求被影响的原因
            }
        }
        // Re-checks the full permission list instead of reading grantResults, so the settings
        // prompt appears whenever any entry is still not granted.
        if (grantResults.length > 0 && requestCode == 1003) {//位置权限
            if (!MainActivity.checkDangerousPermission(Editwatermarkb1Activity.this, MainActivity.mRECORDPermissionList3)) {
                //权限被拒绝
                showset("需要授权才能访问定位权限");
            }
        }
    }
    /*
    打开权限
    * */
    public void showset(String message){
        // The positive button sends the user to this app's settings page to grant permission by
        // hand; the negative button only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("权限拒绝").setMessage(message)
                .setPositiveButton("好", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // API 9 and up use the standard app-details settings action with a
                        // package: URI. Version 8 and below open the settings app's
                        // InstalledAppDetails screen with the package name passed as an extra.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                        }
                        startActivity(intent);
                    }
                }).setNegativeButton("拒绝",null).show();

    }
    private void showtime(){
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_calendar, null);
        // A new dialog and view are built on each call. The picker fields are reassigned here so
        // the button listeners below reach the pickers of this dialog.
        alertDialog = new Dialog(this, R.style.BottomDialog);
        datePicker=view.findViewById(R.id.datePicker);
        hourAndMinutePicker=view.findViewById(R.id.hourAndMinutePicker);
        // Calendar months start at 0 and the picker's at 1, hence +1 here and -1 on confirm. For
        // example, March is Calendar.MONTH 2, shown as 3, and confirmed back as 2.
        datePicker.setDate(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH)+1,cal.get(Calendar.DATE));
        hourAndMinutePicker.setTime(cal.get(Calendar.HOUR_OF_DAY),cal.get(Calendar.MINUTE));
        view.findViewById(R.id.cancel2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the pickers to the current moment so the next look at them starts there;
                // cal is not touched.
                datePicker.setDate(Calendar.getInstance().get(Calendar.YEAR),Calendar.getInstance().get(Calendar.MONTH)+1,
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                hourAndMinutePicker.setTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY),Calendar.getInstance().get(Calendar.MINUTE)
                ,Calendar.getInstance().get(Calendar.SECOND));
                // Cancel leaves cal unchanged and shows its date and time, as a confirm does.
                timetext.setText( new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(cal.getTime().getTime()));
                alertDialog.dismiss();
            }
        });
        view.findViewById(R.id.sure2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Takes seconds from hourAndMinutePicker.getmiao(), so a confirmed time can carry
                // seconds other than zero.
                cal.set(datePicker.getYear(),//年
                        datePicker.getMonth()-1,//月
                        datePicker.getDay(), //日
                        hourAndMinutePicker.getHour(), //时
                        hourAndMinutePicker.getMinute(), //分
                        hourAndMinutePicker.getmiao()); //秒

                //date转换成long类型的毫秒
                long timeInMillis = cal.getTime().getTime();
                timetext.setText( new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(cal.getTime().getTime()));
                // The pattern stored here has one space between date and time, while timetext
                // above shows two; markely is redrawn from the stored string.
                SharedUtil.putString("updatewktime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timeInMillis));

                updatewkview();
            }
        });
        alertDialog.setContentView(view);
        // The view only has layout params after setContentView attaches it. Setting the width to
        // the screen width makes the sheet span the full width, and bottom gravity anchors it to
        // the bottom edge.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        alertDialog.show();
    }
}
