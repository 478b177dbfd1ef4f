/*
 * Lets the user edit the fields of a logistics-style watermark template and see a live preview.
 * Each field row pairs a toggle with a text. The toggle's selected state persists under a
 * "wksetck…" boolean key in SharedUtil, and the text persists under its own string key. Every
 * toggle click or text edit writes the store first and then calls updatewkview, which passes the
 * preview container to WatermackView.updeteview. onCreate clears the session keys for time,
 * weather and chosen address, wires the listeners and finds the rows. onResume then reads
 * "dqsyweark" to choose the template's title, labels and visible rows and fills the texts from the
 * store, while the time dialog and the location screen feed cal, "updatewktime" and the address.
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
import android.widget.LinearLayout;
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

public class Editwatermarkh1Activity extends BaseActivity {

    /**
     * Preview container handed to WatermackView.updeteview on every change; it must be found
     * before any listener can fire, which loadwkview does early in onCreate.
     */
    private ImageView markely;
    private Watermarkitementity watermarkitementity;
    private Dialog alertDialog;
    private DatePicker datePicker;
    private HourAndMinutePicker hourAndMinutePicker;
    /**
     * Date and time last confirmed in the picker dialog, created in onCreate with seconds zeroed;
     * the dialog opens on this value, not on the current time.
     */
    private Calendar cal;
    /**
     * Shows the current time on every onResume and the confirmed or kept picker time after the
     * dialog closes, so a confirmed time is replaced on screen when the activity resumes.
     */
    private TextView timetext;
    private TextView addresstext;
    private LinearLayout weatherly;
    private EditText weathertext;
    private EditText notestext;
    private EditText titletext;
    private ImageView checkwktitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editwatermarkh1);
        // From Lollipop the content is laid out under a transparent status bar:
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets setStatusBarColor take effect, and the
        // translucent flag is cleared so it does not override that color. Older versions fall back
        // to the translucent status flag.
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        findViewById(R.id.gotoviplys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Members get no action from this row. Only non-members are sent to
                // MembernewActivity.
                if(!SharedUtil.getBoolean("ismember")){
                    startActivity(new Intent(Editwatermarkh1Activity.this, MembernewActivity.class));
                    Toast.makeText(Editwatermarkh1Activity.this, "该功能需要开通vip", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The VIP marker is only made visible here for non-members; for members it keeps its
        // layout visibility.
        ImageView gotoimage=findViewById(R.id.gotoimage);
        if(!SharedUtil.getBoolean("ismember")){
            gotoimage.setVisibility(View.VISIBLE);
        }
        // Both the close icon and the rl container end the activity without further steps; every
        // edit has already been written to SharedUtil as it happened.
        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //数据重置
        SharedUtil.putString("updatewktime",null);
        // With these keys null, the address falls back to "address" in getaddresnew, the weather
        // text is seeded from "weather" in onResume, and "updatewktime" stays unset until a time
        // is confirmed in this session's dialog.
        SharedUtil.putString("updatewkweather",null);
        SharedUtil.putString("cyaddress",null);

        loadwkview();
        watermarkitementity=(Watermarkitementity) getIntent().getSerializableExtra("date");
        markely=findViewById(R.id.markely);
        //时间
        final ImageView checkwktime=findViewById(R.id.checkwktime);
        // Every toggle below works the same way. The initial selected state is read from its
        // "wksetck…" key, each click flips it, writes the new state back under the same key, and
        // then refreshes the preview so the preview sees the stored value.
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
        // Tapping the time row opens the bottom date/time dialog built by showtime.
        findViewById(R.id.pstimely).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showtime();
            }
        });
        //地址
        final ImageView checkaddress=findViewById(R.id.checkwkaddress);
        // Address toggle; its state is kept under "wksetckaddress".
        checkaddress.setSelected(SharedUtil.getBoolean("wksetckaddress"));
        checkaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkaddress.setSelected(!checkaddress.isSelected());
                SharedUtil.putBoolean("wksetckaddress",checkaddress.isSelected());
                updatewkview();
            }
        });
        //调整定位
        findViewById(R.id.ddwzly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With all permissions in mRECORDPermissionList3 granted, the GPS switch is
                // checked next, and only when location services are on does LocationActivity open.
                // Otherwise a toast asks the user to turn GPS on and nothing else happens.
                if (MainActivity.checkDangerousPermission(Editwatermarkh1Activity.this, MainActivity.mRECORDPermissionList3)) {
                    if (!CameraFragment.isLocServiceEnables(Editwatermarkh1Activity.this)) {
                        Toast.makeText(Editwatermarkh1Activity.this, "请在打开GPS开关", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    startActivity(new Intent(Editwatermarkh1Activity.this, LocationActivity.class));
                } else {
                    Showdiog showdiog = new Showdiog();
                    showdiog.showpermissionlocation(Editwatermarkh1Activity.this, new Showdiog.OnClickListeners() {
                        @Override
                        public void determine() {
                            // One request covers the whole list as soon as any single permission
                            // is missing, so the loop stops at the first ungranted one. Request
                            // code 1003 is the one onRequestPermissionsResult checks.
                            for (String permission : MainActivity.mRECORDPermissionList3) {
                                if (ContextCompat.checkSelfPermission(Editwatermarkh1Activity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(Editwatermarkh1Activity.this, MainActivity.mRECORDPermissionList3, 1003);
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
        // Filled from getaddresnew in onResume and again each time the location callback reports
        // back.
        addresstext=findViewById(R.id.addresstext);
        //天气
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
        // Each weather edit is saved under "updatewkweather" and refreshes the preview. setText
        // calls from onResume also pass through here, so programmatic fills are saved too.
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
        //备注
        final ImageView checkwknotes=findViewById(R.id.checkwknotes);
        // Notes toggle, kept under "wksetcknotes".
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
        // Notes are saved under "noteslist". Because onResume shows "备注" when that key is unset,
        // this watcher then stores "备注", and later visits find the key set.
        notestext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                SharedUtil.putString("noteslist",editable.toString());
                updatewkview();
            }
        });
        //抬头
        checkwktitle=findViewById(R.id.checkwktitle);
        // Title toggle, kept under "wksetcktitle".
        checkwktitle.setSelected(SharedUtil.getBoolean("wksetcktitle"));
        checkwktitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkwktitle.setSelected(!checkwktitle.isSelected());
                SharedUtil.putBoolean("wksetcktitle",checkwktitle.isSelected());
                updatewkview();
            }
        });
        titletext=findViewById(R.id.titletext);
        titletext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The typed title is stored under "updatewktitlhN" for template 物流运输-N, the key
                // onResume and the watermark read.
                if(SharedUtil.getString("dqsyweark").contains("物流运输-")){//抬头修改
                    SharedUtil.putString("updatewktitlh"+SharedUtil.getString("dqsyweark").replace("物流运输-",""),editable.toString());
                }
                updatewkview();
            }
        });
        //服务责任人
        final ImageView checkwkfwzrr=findViewById(R.id.checkwkfwzrr);
        // Service-person toggle; the row's label is set per template in onResume.
        checkwkfwzrr.setSelected(SharedUtil.getBoolean("wksetckfwzrr"));
        checkwkfwzrr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkwkfwzrr.setSelected(!checkwkfwzrr.isSelected());
                SharedUtil.putBoolean("wksetckfwzrr",checkwkfwzrr.isSelected());
                updatewkview();
            }
        });
        fwzrrtext=findViewById(R.id.fwzrrtext);
        // Saves the service-person text under "updatewkfwzrr" on every change, including the
        // default filled in by onResume.
        fwzrrtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                SharedUtil.putString("updatewkfwzrr",editable.toString());
                updatewkview();
            }
        });
        //服务内容
        final ImageView checkwkfwnr=findViewById(R.id.checkwkfwnr);
        // Service-content toggle; the row is only made visible for templates 7 and 8.
        checkwkfwnr.setSelected(SharedUtil.getBoolean("wksetckfwnr"));
        checkwkfwnr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkwkfwnr.setSelected(!checkwkfwnr.isSelected());
                SharedUtil.putBoolean("wksetckfwnr",checkwkfwnr.isSelected());
                updatewkview();
            }
        });
        fwnrtext=findViewById(R.id.fwnrtext);
        // Service content is saved under "updatewkfwnr"; onResume seeds "加油" there when the key is
        // unset.
        fwnrtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedUtil.putString("updatewkfwnr",editable.toString());
                updatewkview();
            }
        });
        //服务单位
        final ImageView checkwkfwdw=findViewById(R.id.checkwkfwdw);
        // Service-unit toggle; templates 6, 7 and 9 hide this row.
        checkwkfwdw.setSelected(SharedUtil.getBoolean("wksetckfwdw"));
        checkwkfwdw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkwkfwdw.setSelected(!checkwkfwdw.isSelected());
                SharedUtil.putBoolean("wksetckfwdw",checkwkfwdw.isSelected());
                updatewkview();
            }
        });
        fwdwtext=findViewById(R.id.fwdwtext);
        // Service unit is saved under "updatewkfwdw".
        fwdwtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedUtil.putString("updatewkfwdw",editable.toString());
                updatewkview();
            }
        });
        //车牌号
        final ImageView checkwkcarnum=findViewById(R.id.checkwkcarnum);
        // Plate-number toggle; templates 6 to 9 show this row with their own label.
        checkwkcarnum.setSelected(SharedUtil.getBoolean("wksetckcarnum"));
        checkwkcarnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkwkcarnum.setSelected(!checkwkcarnum.isSelected());
                SharedUtil.putBoolean("wksetckcarnum",checkwkcarnum.isSelected());
                updatewkview();
            }
        });
        carnumtext=findViewById(R.id.carnumtext);
        // Plate number is saved under "updatewkcarnum".
        carnumtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedUtil.putString("updatewkcarnum",editable.toString());
                updatewkview();
            }
        });
        //飞机号
        final ImageView checkwkfjnum=findViewById(R.id.checkwkfjnum);
        // Flight-number toggle; only template 5 makes this row visible.
        checkwkfjnum.setSelected(SharedUtil.getBoolean("wksetckfjnum"));
        checkwkfjnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkwkfjnum.setSelected(!checkwkfjnum.isSelected());
                SharedUtil.putBoolean("wksetckfjnum",checkwkfjnum.isSelected());
                updatewkview();
            }
        });
        fjnumtext=findViewById(R.id.fjnumtext);
        // Flight number is saved under "updatewkfjnum".
        fjnumtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedUtil.putString("updatewkfjnum",editable.toString());
                updatewkview();
            }
        });
        //机场位置
        final ImageView checkwkjcwz=findViewById(R.id.checkwkjcwz);
        // Airport-position toggle, also shown only for template 5.
        checkwkjcwz.setSelected(SharedUtil.getBoolean("wksetckjcwz"));
        checkwkjcwz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkwkjcwz.setSelected(!checkwkjcwz.isSelected());
                SharedUtil.putBoolean("wksetckjcwz",checkwkjcwz.isSelected());
                updatewkview();
            }
        });
        jcwztext=findViewById(R.id.jcwztext);
        // Airport position is saved under "updatewkjcwz".
        jcwztext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SharedUtil.putString("updatewkjcwz",editable.toString());
                updatewkview();
            }
        });







        // The callback ignores the AMapLocation it receives and rereads the address through
        // getaddresnew, so a stored "cyaddress" still wins over a fresh fix.
        MainActivity.updatelocation(Editwatermarkh1Activity.this, new MainActivity.LocationListeners(){

            @Override
            public void onOk(AMapLocation aMapLocation) {
                addresstext.setText( getaddresnew());
                updatewkview();
            }
        });
        // Seconds are zeroed, but the milliseconds of the creation moment remain in cal.
        cal = Calendar.getInstance();
        cal.set(Calendar.SECOND,00);

        // These rows and labels are only used by onResume. They are found here because onCreate
        // always completes before the first onResume.
        fwnrly=findViewById(R.id.fwnrly);
        fwnrtexttitle=findViewById(R.id.fwnrtexttitle);
        fwdwly=findViewById(R.id.fwdwly);
        fwdwtexttitle=findViewById(R.id.fwdwtexttitle);
        fwzrrly=findViewById(R.id.fwzrrly);
        fwrytexttitle=findViewById(R.id.fwrytexttitle);
        fjnumly=findViewById(R.id.fjnumly);
        jcwzly=findViewById(R.id.jcwzly);
        carnumly=findViewById(R.id.carnumly);
        carnumtexttitle=findViewById(R.id.carnumtexttitle);
        weatherly=findViewById(R.id.weatherly);

    }
    /**
     * Optional field rows whose visibility onResume changes per template. Their starting
     * visibility comes from the layout.
     */
    private LinearLayout fwnrly;
    private LinearLayout fwdwly;
    private LinearLayout fwzrrly;
    private LinearLayout fjnumly;
    private LinearLayout jcwzly;
    private LinearLayout carnumly;

    /**
     * Row labels that onResume retitles per template, such as "装载人员" or "配送人员" for the person row.
     */
    private TextView fwnrtexttitle;
    private TextView fwdwtexttitle;
    private TextView fwrytexttitle;
    private EditText fwnrtext;
    private EditText fwdwtext;
    private EditText fwzrrtext;
    private EditText carnumtext;
    private EditText fjnumtext;
    private EditText jcwztext;
    private EditText qsrytext;
private TextView carnumtexttitle;
    /**
     * Only finds the preview container; onCreate assigns markely again a few lines later with the
     * same id.
     */
    private void loadwkview() {
        markely=findViewById(R.id.markely);

    }
    /**
     * Single refresh point for the preview, called after each stored change, from the location
     * callback, from onResume and after a time is confirmed.
     */
    public void updatewkview(){
        WatermackView.updeteview(markely,Editwatermarkh1Activity.this);
    }
    /**
     * Prefers the address under "cyaddress", which onCreate clears, and otherwise uses "address".
     * When "address" is unset, it is seeded with "未提供地理位置权限" and that text is returned. Static, so
     * it reads only SharedUtil and needs no activity state.
     */
    public static String getaddresnew() {
        if (SharedUtil.getString("cyaddress") != null) {
            return SharedUtil.getString("cyaddress");
        }
        if (SharedUtil.getString("address") == null) {
            SharedUtil.putString("address", "未提供地理位置权限");
        }
        return SharedUtil.getString("address");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again when returning from LocationActivity or the settings
        // screen, so the address and texts are refreshed from the store each time.
        updatewkview();
        // Resets the shown time to now, formatted with a single space, regardless of any time
        // confirmed earlier.
        SimpleDateFormat yyyyMMdddateFormat3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        timetext .setText(yyyyMMdddateFormat3.format(curDate));
        // Each branch seeds a default title under "updatewktitlhN" only when that key is unset,
        // then shows it. For "物流运输-7" on a first visit, "updatewktitlh7" becomes "车辆报销记录". The
        // title watcher then writes the same value back under that key.
        if(SharedUtil.getString("dqsyweark").contains("物流运输-1")){
            if (SharedUtil.getString("updatewktitlh1") == null) {
                SharedUtil.putString("updatewktitlh1", "装载记录");
            }
            titletext.setText(SharedUtil.getString("updatewktitlh1"));
                    fwrytexttitle.setText("装载人员");
        }
        if(SharedUtil.getString("dqsyweark").contains("物流运输-2")){
            if (SharedUtil.getString("updatewktitlh2") == null) {
                SharedUtil.putString("updatewktitlh2", "外卖已送达");
            }
            titletext.setText(SharedUtil.getString("updatewktitlh2"));
            fwrytexttitle.setText("配送人员");
   }
        if(SharedUtil.getString("dqsyweark").contains("物流运输-3")){
            if (SharedUtil.getString("updatewktitlh3") == null) {
                SharedUtil.putString("updatewktitlh3", "外卖已送达");
            }
            titletext.setText(SharedUtil.getString("updatewktitlh3"));
            fwrytexttitle.setText("配送人员");
        }
        if(SharedUtil.getString("dqsyweark").contains("物流运输-4")){
            if (SharedUtil.getString("updatewktitlh4") == null) {
                SharedUtil.putString("updatewktitlh4", "快递已送达");
            }
            titletext.setText(SharedUtil.getString("updatewktitlh4"));
            fwrytexttitle.setText("配送人员");
        }
        if(SharedUtil.getString("dqsyweark").contains("物流运输-5")){
            if (SharedUtil.getString("updatewktitlh5") == null) {
                SharedUtil.putString("updatewktitlh5", "民航巡检");
            }
            titletext.setText(SharedUtil.getString("updatewktitlh5"));
            fwrytexttitle.setText("巡检人员");
            // Template 5 is the only one that shows the flight-number and airport rows. Visibility
            // is only changed here and never restored, so rows a branch leaves alone keep the
            // layout's setting.
            fjnumly.setVisibility(View.VISIBLE);
            jcwzly.setVisibility(View.VISIBLE);

        }
        if(SharedUtil.getString("dqsyweark").contains("物流运输-6")){
            if (SharedUtil.getString("updatewktitlh6") == null) {
                SharedUtil.putString("updatewktitlh6", "物流配送");
            }
            titletext.setText(SharedUtil.getString("updatewktitlh6"));
            fwrytexttitle.setText("配送人员");

            // Templates 6 and 9 differ only in their title: both hide the service-unit row and
            // show the plate row as "配送车牌号".
            fwdwly.setVisibility(View.GONE);
            carnumly.setVisibility(View.VISIBLE);
            carnumtexttitle.setText("配送车牌号");

        }

        if(SharedUtil.getString("dqsyweark").contains("物流运输-7")){
            if (SharedUtil.getString("updatewktitlh7") == null) {
                SharedUtil.putString("updatewktitlh7", "车辆报销记录");
            }
            titletext.setText(SharedUtil.getString("updatewktitlh7"));
            fwrytexttitle.setText("配送人员");
            fwdwly.setVisibility(View.GONE);

            // Template 7 hides the unit and weather rows and turns the content and plate rows into
            // an expense record.
            fwnrly.setVisibility(View.VISIBLE);
            fwnrtexttitle.setText("报销内容");
            carnumly.setVisibility(View.VISIBLE);
            carnumtexttitle.setText("报销车牌号");
            weatherly.setVisibility(View.GONE);
        }
        if(SharedUtil.getString("dqsyweark").contains("物流运输-8")){
            if (SharedUtil.getString("updatewktitlh8") == null) {
                SharedUtil.putString("updatewktitlh8", "车辆检测");
            }
            titletext.setText(SharedUtil.getString("updatewktitlh8"));
            // Template 8 hides the person row instead, relabels the unit row "检测单位", and shows the
            // content and plate rows for an inspection.
            fwzrrly.setVisibility(View.GONE);

            fwdwtexttitle.setText("检测单位");
            fwnrly.setVisibility(View.VISIBLE);
            fwnrtexttitle.setText("检查内容");
            carnumly.setVisibility(View.VISIBLE);
            carnumtexttitle.setText("检查车牌号");
            weatherly.setVisibility(View.GONE);
        }
        if(SharedUtil.getString("dqsyweark").contains("物流运输-9")){
            if (SharedUtil.getString("updatewktitlh9") == null) {
                SharedUtil.putString("updatewktitlh9", "冷链配送");
            }
            titletext.setText(SharedUtil.getString("updatewktitlh9"));
            fwrytexttitle.setText("配送人员");

            fwdwly.setVisibility(View.GONE);
            carnumly.setVisibility(View.VISIBLE);
            carnumtexttitle.setText("配送车牌号");

        }
        //服务内容
        if(SharedUtil.getString("updatewkfwnr")!=null){
            fwnrtext.setText(SharedUtil.getString("updatewkfwnr"));
        }else {
            SharedUtil.putString("updatewkfwnr","加油");
            fwnrtext.setText(SharedUtil.getString("updatewkfwnr"));
        }
        //服务责任人
        if(SharedUtil.getString("updatewkfwzrr")!=null){
            fwzrrtext.setText(SharedUtil.getString("updatewkfwzrr"));
        }else {
            SharedUtil.putString("updatewkfwzrr","张三");
            fwzrrtext.setText(SharedUtil.getString("updatewkfwzrr"));
        }
        //服务单位
        if(SharedUtil.getString("updatewkfwdw")!=null){
            fwdwtext.setText(SharedUtil.getString("updatewkfwdw"));
        }else {
            SharedUtil.putString("updatewkfwdw","张三集团");
            fwdwtext.setText(SharedUtil.getString("updatewkfwdw"));
        }
        //车牌号
        if(SharedUtil.getString("updatewkcarnum")!=null){
            carnumtext.setText(SharedUtil.getString("updatewkcarnum"));
        }else {
            SharedUtil.putString("updatewkcarnum","车牌号");
            carnumtext.setText(SharedUtil.getString("updatewkcarnum"));
        }

        //飞机号
        if(SharedUtil.getString("updatewkfjnum")!=null){
            fjnumtext.setText(SharedUtil.getString("updatewkfjnum"));
        }else {
            SharedUtil.putString("updatewkfjnum","飞机号");
            fjnumtext.setText(SharedUtil.getString("updatewkfjnum"));
        }
        //机场
        if(SharedUtil.getString("updatewkjcwz")!=null){
            jcwztext.setText(SharedUtil.getString("updatewkjcwz"));
        }else {
            SharedUtil.putString("updatewkjcwz","机舱");
            jcwztext.setText(SharedUtil.getString("updatewkjcwz"));
        }


        // Notes are not seeded here; the placeholder shown reaches the store only through the
        // notes watcher.
        String notes =SharedUtil.getString("noteslist");
        if(notes!=null){
            notestext.setText(notes);
        }else {
            notestext.setText("备注");
        }
        // Picks up an address chosen in LocationActivity once it has been stored under
        // "cyaddress".
        addresstext.setText( getaddresnew());
        // Through the weather watcher this copies "weather" into "updatewkweather" while that key
        // is still unset, as after onCreate clears it. A typed weather is shown again otherwise.
        weathertext.setText( SharedUtil.getString("updatewkweather") != null ? SharedUtil.getString("updatewkweather") : SharedUtil.getString("weather") );
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Logs the result count and request code for every permission callback.
        Log.d("print", getClass().getSimpleName() + ">>>>-------权限------>" + grantResults.length + " " + requestCode);
        if (grantResults.length > 0) {
            int is = grantResults[0];
        }
        // Only a non-empty result for request 1003, the location request, is handled. If any
        // listed permission is still missing, the user is pointed to the app settings.
        if (grantResults.length > 0 && requestCode == 1003) {

            if (!MainActivity.checkDangerousPermission(this, MainActivity.mRECORDPermissionList3)) {
                showset("需要授权才能访问定位权限");
            }
        }
    }
    /**
     * Shows a refusal dialog. "好" opens this app's settings page, and "拒绝" has no listener, so the
     * dialog just closes.
     */
    public void showset(String str) {
        new AlertDialog.Builder(this)
                .setTitle("权限拒绝")
                .setMessage(str)
                .setPositiveButton("好", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();

                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // From API 9 the public application-details settings action is used with
                        // this package's uri. At API 8 and below, the settings app's
                        // InstalledAppDetails screen is opened directly with the package name as
                        // an extra. FLAG_ACTIVITY_NEW_TASK is set on the intent in both cases.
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
                })
                .setNegativeButton("拒绝", null).show();
    }
    private void showtime() {
        // Builds a fresh dialog and pickers on every call, storing them in fields so the button
        // listeners can reach the current instances.
        View v = LayoutInflater.from(Editwatermarkh1Activity.this).inflate(R.layout.dialog_calendar, null);
        alertDialog = new Dialog(Editwatermarkh1Activity.this, R.style.BottomDialog);

        datePicker= (com.ycuwq.datepicker.date.DatePicker)v.findViewById(R.id.datePicker);
        hourAndMinutePicker=v.findViewById(R.id.hourAndMinutePicker);

        // The date picker takes months counting from 1 while Calendar counts from 0: a cal month
        // of 2 (March) is passed as 3, and the confirm handler subtracts 1 again.
        datePicker.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH)+1, cal.get(Calendar.DAY_OF_MONTH));
        hourAndMinutePicker .setTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));

        v.findViewById(R.id.cancel2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only resets the pickers to now. cal and "updatewktime" are left
                // unchanged, and the text shows cal's date and time, as a confirm does.
                datePicker.setDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH)+1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                hourAndMinutePicker .setTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
                SimpleDateFormat yyyyMMdddateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
                timetext.setText(yyyyMMdddateFormat.format(cal.getTime().getTime()));

                alertDialog.dismiss();
            }
        });
        v.findViewById(R.id.sure2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // The confirmed date, hour and minute come from the pickers and the seconds from
                // getmiao, replacing cal's values. For picker month 3 the Calendar month becomes
                // 2. Later dialogs open on this value.
                cal.set(datePicker.getYear(),datePicker.getMonth()-1, datePicker.getDay(), hourAndMinutePicker.getHour(), hourAndMinutePicker.getMinute(), hourAndMinutePicker.getmiao());
                long t=cal.getTime().getTime();
                SimpleDateFormat yyyyMMdddateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
                timetext.setText(yyyyMMdddateFormat.format(cal.getTime().getTime()));
                // The stored form uses one space between date and time while the label above uses
                // two, so "updatewktime" and timetext differ in spacing.
                SimpleDateFormat yyyyMMdddateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SharedUtil.putString("updatewktime",yyyyMMdddateFormat2.format(t));

                updatewkview();
            }
        });

        alertDialog.setContentView(v);

        // The view was inflated without a parent, so it only has layout params once setContentView
        // has added it to the dialog. They are read after that call and widened to the full screen
        // width so the bottom sheet spans the display.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        lp.width = getResources().getDisplayMetrics().widthPixels;

        v.setLayoutParams(lp);

        // Anchors the dialog at the bottom of the screen with the BottomDialog slide animation
        // before showing it.
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);

        alertDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        alertDialog.show();
    }

}
