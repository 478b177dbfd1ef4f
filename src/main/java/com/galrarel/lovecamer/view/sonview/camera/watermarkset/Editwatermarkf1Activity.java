/*
 * Lets the user edit a camera watermark and shows a live preview of it. Each checkbox image turns
 * one watermark field on or off, and each text field holds that field's value. Both write straight
 * into SharedUtil keys and then call updatewkview, which redraws the preview in markely from that
 * shared storage. onCreate wires every listener and clears the keys for the chosen time, typed
 * weather and chosen address. onResume then fills the fields from storage or built-in defaults and
 * shows or hides rows according to the style name stored under "dqsyweark". The time dialog, the
 * location permission flow and the address callback feed the same keys and the same preview.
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
 * Screen state lives in the views and in SharedUtil, not in fields of this class, so the preview
 * and other screens read the same keys. The class fields only cache view references, the time
 * dialog and the calendar it edits.
 */
public class Editwatermarkf1Activity extends BaseActivity {
    private TextView timetext;
    private TextView addresstext;
    private ImageView checkwktitle;
    /**
     * Preview container passed to WatermackView on every refresh. It must be assigned before the
     * first updatewkview call, which onCreate does before onResume runs.
     */
    private ImageView markely;
    private TextView sgzrrtexttitle;
    private TextView sgnrtexttitle;
    //编辑内容
    private EditText weathertext, notestext, titletext;


    private EditText sgnrtext;
    private EditText sgzrrtext;
    private EditText sgdwtext;
    private EditText clmctext;
    private EditText sgqytext;
    //布局
    private LinearLayout titlely, weatherly;
    private LinearLayout sgqyly, sgnrly, sgdwly, sgzrrly, clmcwly;

    /**
     * Rebuilt on each showtime call, so the cancel and confirm handlers always dismiss the dialog
     * that is currently open.
     */
    private Dialog alertDialog;
    private DatePicker datePicker;
    private HourAndMinutePicker hourAndMinutePicker;
    /**
     * Time chosen in the picker dialog. It starts at the moment onCreate ran, with seconds set to
     * zero. showtime reads it to seed the pickers and the confirm handler writes it, so a picked
     * time is offered again the next time the dialog opens.
     */
    private Calendar cal;
    private Watermarkitementity watermarkitementity;

    //加载水印样式
    private void loadwkview() {
        markely = findViewById(R.id.markely);
    }

    /**
     * Central refresh point. Every toggle, text edit, time confirm and location callback ends
     * here, so the preview follows the SharedUtil values that were just written.
     */
    public void updatewkview() {
        WatermackView.updeteview(markely, Editwatermarkf1Activity.this);
    }

    //风格1
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editwatermarkf1);
        // Draws the layout behind a transparent status bar on Lollipop and later. Older versions
        // only support a translucent status bar, so they get that flag instead.
        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        LinearLayout gotoviplys = findViewById(R.id.gotoviplys);
        gotoviplys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-members are sent to MembernewActivity. For members the click does nothing.
                if (!SharedUtil.getBoolean("ismember")) {
                    Intent intent = new Intent(Editwatermarkf1Activity.this, MembernewActivity.class);
                    startActivity(intent);
                    Toast.makeText(Editwatermarkf1Activity.this, "该功能需要开通vip", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ImageView gotoimage = findViewById(R.id.gotoimage);
        // The image is only ever made visible here and is never hidden again in this screen, so
        // its layout default applies to members.
        if (!SharedUtil.getBoolean("ismember")) {
            gotoimage.setVisibility(View.VISIBLE);
        }

        //关闭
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
        // Clearing these three keys makes each visit start from the live time, the stored
        // "weather" value and the stored "address" value, instead of overrides left by an earlier
        // session.
        SharedUtil.putString("updatewktime", null);
        SharedUtil.putString("updatewkweather", null);
        SharedUtil.putString("cyaddress", null);
        loadwkview();
        Intent intent3 = getIntent();
        // The entity is read from the "date" extra, and the cast fails at runtime if the extra
        // holds another Serializable type.
        watermarkitementity = (Watermarkitementity) intent3.getSerializableExtra("date");
        markely = findViewById(R.id.markely);
        final ImageView checkwktime = findViewById(R.id.checkwktime);
        // Each checkbox starts from its persisted "wksetck..." flag, so the on/off choices survive
        // across visits, unlike the cleared time, weather and address keys.
        checkwktime.setSelected(SharedUtil.getBoolean("wksetcktime"));
        checkwktime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle, persist, refresh: every checkbox handler below follows this same
                // three-step order, so the preview always reads the new flag.
                checkwktime.setSelected(!checkwktime.isSelected());//点击变换
                SharedUtil.putBoolean("wksetcktime", checkwktime.isSelected());
                updatewkview();
            }
        });
        timetext = findViewById(R.id.timetext);
        findViewById(R.id.pstimely).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showtime();
            }
        });
        //地址
        final ImageView checkwkaddress = findViewById(R.id.checkwkaddress);
        checkwkaddress.setSelected(SharedUtil.getBoolean("wksetckaddress"));
        checkwkaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwkaddress.setSelected(!checkwkaddress.isSelected());//点击变换
                SharedUtil.putBoolean("wksetckaddress", checkwkaddress.isSelected());
                updatewkview();
            }
        });
        // Opening the address picker needs every permission in mRECORDPermissionList3 and an
        // enabled location service. Missing permissions lead to an explanation dialog, and a
        // disabled service only shows a toast.
        findViewById(R.id.ddwzly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MainActivity.checkDangerousPermission(Editwatermarkf1Activity.this, MainActivity.mRECORDPermissionList3)) {
                    if (!CameraFragment.isLocServiceEnables(Editwatermarkf1Activity.this)) {
                        Toast.makeText(Editwatermarkf1Activity.this, "请在打开GPS开关", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent1 = new Intent(Editwatermarkf1Activity.this, LocationActivity.class);
                        startActivity(intent1);
                    }
                } else {
                    new Showdiog().showpermissionlocation(Editwatermarkf1Activity.this, new Showdiog.OnClickListeners() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void determine() {
                            // The loop stops at the first permission not yet granted and then
                            // requests the whole list with code 1003, so one confirm makes at most
                            // one request, and none if all are already granted.
                            for (String str : MainActivity.mRECORDPermissionList3) {
                                if (ContextCompat.checkSelfPermission(Editwatermarkf1Activity.this, str)
                                        != PackageManager.PERMISSION_GRANTED
                                ) {
                                    ActivityCompat.requestPermissions(Editwatermarkf1Activity.this, MainActivity.mRECORDPermissionList3, 1003);
                                    break;
                                }
                            }
                        }
                    });
                }
            }
        });
        addresstext = findViewById(R.id.addresstext);
        //天气
        final ImageView checkwkweather = findViewById(R.id.checkwkweather);
        checkwkweather.setSelected(SharedUtil.getBoolean("wksetckweather"));
        checkwkweather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwkweather.setSelected(!checkwkweather.isSelected());//点击变换
                SharedUtil.putBoolean("wksetckweather", checkwkweather.isSelected());
                updatewkview();
            }
        });

        weathertext = findViewById(R.id.weathertext);
        // Like the other watchers, this one fires whenever onResume calls setText as well as on
        // typing. The value shown after a resume is therefore written back to its key at once.
        weathertext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedUtil.putString("updatewkweather", s.toString());
                updatewkview();
            }
        });
        //备注
        final ImageView checkwknotes = findViewById(R.id.checkwknotes);
        checkwknotes.setSelected(SharedUtil.getBoolean("wksetcknotes"));
        checkwknotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwknotes.setSelected(!checkwknotes.isSelected());//点击变换
                SharedUtil.putBoolean("wksetcknotes", checkwknotes.isSelected());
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
                // Notes use the "noteslist" key, which onCreate does not clear, so typed notes
                // carry over to later visits.
                SharedUtil.putString("noteslist", s.toString());
                updatewkview();
            }
        });
        //标题
        checkwktitle = findViewById(R.id.checkwktitle);
        checkwktitle.setSelected(SharedUtil.getBoolean("wksetcktitle"));
        checkwktitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwktitle.setSelected(!checkwktitle.isSelected());//点击变换
                SharedUtil.putBoolean("wksetcktitle", checkwktitle.isSelected());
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
                // The title is stored per style: each "施工装修-N" name checked here, from 3 to 11,
                // has its own "updatewktitlfN" key. For example, with "dqsyweark" holding
                // "施工装修-7", typing writes only "updatewktitlf7". Styles not listed store no title,
                // but the preview is still refreshed.
                if (SharedUtil.getString("dqsyweark").contains("施工装修-3"))
                    SharedUtil.putString("updatewktitlf3", s.toString());
                if (SharedUtil.getString("dqsyweark").contains("施工装修-4"))
                    SharedUtil.putString("updatewktitlf4", s.toString());
                if (SharedUtil.getString("dqsyweark").contains("施工装修-5"))
                    SharedUtil.putString("updatewktitlf5", s.toString());
                if (SharedUtil.getString("dqsyweark").contains("施工装修-6"))
                    SharedUtil.putString("updatewktitlf6", s.toString());
                if (SharedUtil.getString("dqsyweark").contains("施工装修-7"))
                    SharedUtil.putString("updatewktitlf7", s.toString());
                if (SharedUtil.getString("dqsyweark").contains("施工装修-8"))
                    SharedUtil.putString("updatewktitlf8", s.toString());
                if (SharedUtil.getString("dqsyweark").contains("施工装修-9"))
                    SharedUtil.putString("updatewktitlf9", s.toString());
                if (SharedUtil.getString("dqsyweark").contains("施工装修-10"))
                    SharedUtil.putString("updatewktitlf10", s.toString());
                if (SharedUtil.getString("dqsyweark").contains("施工装修-11"))
                    SharedUtil.putString("updatewktitlf11", s.toString());
                updatewkview();
            }
        });
        //施工区域
        final ImageView checkwksgqy = findViewById(R.id.checkwksgqy);
        checkwksgqy.setSelected(SharedUtil.getBoolean("wksetcksgqy"));
        checkwksgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwksgqy.setSelected(!checkwksgqy.isSelected());//点击变换
                SharedUtil.putBoolean("wksetcksgqy", checkwksgqy.isSelected());
                updatewkview();
            }
        });
        sgqytext = findViewById(R.id.sgqytext);
        sgqytext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedUtil.putString("updatewksgqy", s.toString());
                updatewkview();
            }
        });
        //施工内容
        final ImageView checkwksgnr = findViewById(R.id.checkwksgnr);
        checkwksgnr.setSelected(SharedUtil.getBoolean("wksetcksgnr"));
        checkwksgnr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwksgnr.setSelected(!checkwksgnr.isSelected());//点击变换
                SharedUtil.putBoolean("wksetcksgnr", checkwksgnr.isSelected());
                updatewkview();
            }
        });
        sgnrtext = findViewById(R.id.sgnrtext);
        sgnrtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedUtil.putString("updatewksgnr", s.toString());
                updatewkview();
            }
        });
        //施工负责人
        final ImageView checkwksgzrr = findViewById(R.id.checkwksgzrr);
        checkwksgzrr.setSelected(SharedUtil.getBoolean("wksetcksgzrr"));
        checkwksgzrr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwksgzrr.setSelected(!checkwksgzrr.isSelected());//点击变换
                SharedUtil.putBoolean("wksetcksgzrr", checkwksgzrr.isSelected());
                updatewkview();
            }
        });
        sgzrrtext = findViewById(R.id.sgzrrtext);
        sgzrrtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedUtil.putString("updatewksgzrr", s.toString());
                updatewkview();
            }
        });
        //施工单位
        final ImageView checkwksgdw = findViewById(R.id.checkwksgdw);
        checkwksgdw.setSelected(SharedUtil.getBoolean("wksetcksgdw"));
        checkwksgdw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwksgdw.setSelected(!checkwksgdw.isSelected());//点击变换
                SharedUtil.putBoolean("wksetcksgdw", checkwksgdw.isSelected());
                updatewkview();
            }
        });
        sgdwtext = findViewById(R.id.sgdwtext);
        sgdwtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedUtil.putString("updatewksgdw", s.toString());
                updatewkview();
            }
        });
        //材料名称
        final ImageView checkwkclmc = findViewById(R.id.checkwkclmc);
        checkwkclmc.setSelected(SharedUtil.getBoolean("wksetckclmc"));
        checkwkclmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwkclmc.setSelected(!checkwkclmc.isSelected());//点击变换
                SharedUtil.putBoolean("wksetckclmc", checkwkclmc.isSelected());
                updatewkview();
            }
        });
        clmctext = findViewById(R.id.clmctext);
        clmctext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedUtil.putString("updatewkclmc", s.toString());
                updatewkview();
            }
        });
        // The callback ignores the passed AMapLocation and re-reads the address through
        // getaddresnew, so the shared "cyaddress" or "address" key set elsewhere decides what is
        // shown.
        MainActivity.updatelocation(Editwatermarkf1Activity.this, new MainActivity.LocationListeners() {
            @Override
            public void onOk(AMapLocation amapLocation) {
                addresstext.setText(getaddresnew());
                updatewkview();
            }
        });
        // Zeroing the seconds makes the first dialog seed, for example 14:05:37, start as
        // 14:05:00. The confirm handler later overwrites the seconds with the picker's getmiao()
        // value.
        cal = Calendar.getInstance();
        cal.set(Calendar.SECOND, 0);
        // These row layouts are looked up last because only onResume uses them. onResume always
        // runs after onCreate, so they are set by then.
        titlely = findViewById(R.id.titlely);
        weatherly = findViewById(R.id.weatherly);
        sgqyly = findViewById(R.id.sgqyly);
        sgnrly = findViewById(R.id.sgnrly);
        sgnrtexttitle = findViewById(R.id.sgnrtexttitle);
        sgdwly = findViewById(R.id.sgdwly);
        sgzrrly = findViewById(R.id.sgzrrly);
        sgzrrtexttitle = findViewById(R.id.sgzrrtexttitle);
        clmcwly = findViewById(R.id.clmcwly);


    }

    /**
     * Prefers an address chosen by the user ("cyaddress"), which onCreate clears on each visit.
     * Otherwise it uses "address", first storing a fixed fallback message there if that key is
     * null, so the result is non-null unless the stored values are.
     */
    public static String getaddresnew() {
        if (SharedUtil.getString("cyaddress") != null) {
            return SharedUtil.getString("cyaddress");
        } else {
            if (SharedUtil.getString("address") == null) {
                SharedUtil.putString("address", "未提供地理位置权限");
            }
            return SharedUtil.getString("address");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview is redrawn on every return to this screen, for example after
        // LocationActivity closes, so changes made there show up right away.
        updatewkview();
        // The label is reset to the current time on each resume, even though cal and any confirmed
        // "updatewktime" still hold the time picked earlier.
        timetext.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Styles "施工装修-1" to "-3" are matched exactly, and "-4" onward by contains. Each branch
        // only hides or shows certain rows and relabels some titles. Nothing here resets
        // visibility, so a row hidden in one resume stays hidden in later ones.
        if (SharedUtil.getString("dqsyweark").equals("施工装修-1")) {
            titlely.setVisibility(View.GONE);
            sgqyly.setVisibility(View.GONE);
            weatherly.setVisibility(View.VISIBLE);
            sgnrly.setVisibility(View.GONE);
            sgdwly.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("dqsyweark").equals("施工装修-2")) {
            titlely.setVisibility(View.GONE);
            weatherly.setVisibility(View.VISIBLE);
            sgqyly.setVisibility(View.GONE);
            sgnrly.setVisibility(View.GONE);
            sgdwly.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("dqsyweark").equals("施工装修-3")) {
            // For title styles, a missing per-style title is seeded with that style's default
            // before it is shown. Because the watcher is already registered, setText writes the
            // same value back to the key.
            if (SharedUtil.getString("updatewktitlf3") == null) {
                SharedUtil.putString("updatewktitlf3", "开工大吉");
            }
            titletext.setText(SharedUtil.getString("updatewktitlf3"));
            sgqyly.setVisibility(View.GONE);
            weatherly.setVisibility(View.VISIBLE);
            sgnrly.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("dqsyweark").contains("施工装修-4")) {
            if (SharedUtil.getString("updatewktitlf4") == null) {
                SharedUtil.putString("updatewktitlf4", "施工进度");
            }
            titletext.setText(SharedUtil.getString("updatewktitlf4"));
        }
        if (SharedUtil.getString("dqsyweark").contains("施工装修-5")) {
            if (SharedUtil.getString("updatewktitlf5") == null) {
                SharedUtil.putString("updatewktitlf5", "项目巡检");
            }
            titletext.setText(SharedUtil.getString("updatewktitlf5"));
            sgqyly.setVisibility(View.GONE);
            sgdwly.setVisibility(View.GONE);
            sgnrtexttitle.setText("巡检内容");
            sgzrrly.setVisibility(View.VISIBLE);
            sgzrrtexttitle.setText("巡检人");
        }
        if (SharedUtil.getString("dqsyweark").contains("施工装修-6")) {
            if (SharedUtil.getString("updatewktitlf6") == null) {
                SharedUtil.putString("updatewktitlf6", "材料进场");
            }
            titletext.setText(SharedUtil.getString("updatewktitlf6"));
            sgqyly.setVisibility(View.GONE);
            sgnrly.setVisibility(View.GONE);
            sgdwly.setVisibility(View.GONE);
            sgzrrly.setVisibility(View.VISIBLE);
            sgzrrtexttitle.setText("负责人");
            clmcwly.setVisibility(View.VISIBLE);
        }
        if (SharedUtil.getString("dqsyweark").contains("施工装修-7")) {
            if (SharedUtil.getString("updatewktitlf7") == null) {
                SharedUtil.putString("updatewktitlf7", "厨房");
            }
            titletext.setText(SharedUtil.getString("updatewktitlf7"));
        }
        if (SharedUtil.getString("dqsyweark").contains("施工装修-8")) {
            if (SharedUtil.getString("updatewktitlf8") == null) {
                SharedUtil.putString("updatewktitlf8", "客厅");
            }
            titletext.setText(SharedUtil.getString("updatewktitlf8"));
        }
        if (SharedUtil.getString("dqsyweark").contains("施工装修-9")) {
            if (SharedUtil.getString("updatewktitlf9") == null) {
                SharedUtil.putString("updatewktitlf9", "卫生间");
            }
            titletext.setText(SharedUtil.getString("updatewktitlf9"));
        }
        if (SharedUtil.getString("dqsyweark").contains("施工装修-10")) {
            if (SharedUtil.getString("updatewktitlf10") == null) {
                SharedUtil.putString("updatewktitlf10", "主卧");
            }
            titletext.setText(SharedUtil.getString("updatewktitlf10"));
        }
        if (SharedUtil.getString("dqsyweark").contains("施工装修-11")) {
            if (SharedUtil.getString("updatewktitlf11") == null) {
                SharedUtil.putString("updatewktitlf11", "次卧");
            }
            titletext.setText(SharedUtil.getString("updatewktitlf11"));
        }
        // Each remaining field follows one pattern: show the stored value, or first store a fixed
        // default and show that. After the first resume every key below is non-null, so the
        // defaults apply only once, until the keys are cleared elsewhere.
        if (SharedUtil.getString("updatewksgnr") != null) {
            sgnrtext.setText(SharedUtil.getString("updatewksgnr"));
        } else {
            SharedUtil.putString("updatewksgnr", "路面施工");
            sgnrtext.setText(SharedUtil.getString("updatewksgnr"));
        }
        if (SharedUtil.getString("updatewksgzrr") != null) {
            sgzrrtext.setText(SharedUtil.getString("updatewksgzrr"));
        } else {
            SharedUtil.putString("updatewksgzrr", "张三");
            sgzrrtext.setText(SharedUtil.getString("updatewksgzrr"));
        }
        if (SharedUtil.getString("updatewksgdw") != null) {
            sgdwtext.setText(SharedUtil.getString("updatewksgdw"));
        } else {
            SharedUtil.putString("updatewksgdw", "张三集团");
            sgdwtext.setText(SharedUtil.getString("updatewksgdw"));
        }
        if (SharedUtil.getString("updatewkclmc") != null) {
            clmctext.setText(SharedUtil.getString("updatewkclmc"));
        } else {
            SharedUtil.putString("updatewkclmc", "木材");
            clmctext.setText(SharedUtil.getString("updatewkclmc"));
        }
        if (SharedUtil.getString("updatewksgqy") != null) {
            sgqytext.setText(SharedUtil.getString("updatewksgqy"));
        } else {
            SharedUtil.putString("updatewksgqy", "施工区域");
            sgqytext.setText(SharedUtil.getString("updatewksgqy"));
        }
        // The field shows a typed weather again, and "weather" while no edit is stored under
        // "updatewkweather", where its watcher saves.
        weathertext.setText(SharedUtil.getString("updatewkweather")!=null?SharedUtil.getString("updatewkweather"):SharedUtil.getString("weather"));
        // Unlike the fields above, the notes default is only placed in the field and not stored
        // first. The notes watcher then stores it under "noteslist" as the text is set.
        String noteslist = SharedUtil.getString("noteslist");
        if (noteslist != null) {
            notestext.setText(noteslist);
        } else {
            notestext.setText("备注");
        }
        // Shows the address right away from storage, without waiting for the location callback
        // registered in onCreate.
        addresstext.setText(getaddresnew());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d("print", this.getClass().getSimpleName() + ">>>>-------权限------>" + grantResults.length + " " + requestCode);

        if (grantResults.length > 0) {
            int result = grantResults[0];
        }
        // Only the request made by the location dialog (code 1003) is handled. If any listed
        // permission is still missing after the user answers, the dialog pointing to system
        // settings appears.
        if (grantResults.length > 0 && requestCode == 1003) {
            if (!MainActivity.checkDangerousPermission(Editwatermarkf1Activity.this, MainActivity.mRECORDPermissionList3)) {
                showset("需要授权才能访问定位权限");
            }
        }
    }

    /**
     * Explains a permission refusal with the given message. "好" opens this app's page in system
     * settings so the user can grant the permission there, and "拒绝" only closes the dialog,
     * because its listener is null.
     */
    public void showset(String str) {
        new AlertDialog.Builder(Editwatermarkf1Activity.this).setTitle("权限拒绝").setMessage(str).setPositiveButton("好", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                Intent intent = new Intent();
                // NEW_TASK starts the settings screen as its own task, apart from this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // From Gingerbread on, the public app-details action takes the package as a
                // "package:" URI. The older branch targets the Settings class directly and passes
                // the package name as an extra.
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
        }).setNegativeButton("拒绝", null).show();
    }

    //切换时间
    private void showtime() {
        // Inflating with a null parent leaves the view without layout params until it is placed in
        // the dialog, which is why the width is adjusted only after setContentView.
        View view = LayoutInflater.from(Editwatermarkf1Activity.this).inflate(R.layout.dialog_calendar, null);
        alertDialog = new Dialog(Editwatermarkf1Activity.this, R.style.BottomDialog);
        datePicker = view.findViewById(R.id.datePicker);
        hourAndMinutePicker = view.findViewById(R.id.hourAndMinutePicker);
        // Calendar months run from 0 to 11, while the picker uses 1 to 12. For example, March is
        // stored as 2 in cal and shown as 3, and confirming 3 stores 2 back.
        datePicker.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));
        hourAndMinutePicker.setTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));

        TextView cancel = view.findViewById(R.id.cancel2);
        TextView sure = view.findViewById(R.id.sure2);

        //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel resets the pickers to now but leaves cal and "updatewktime" as they were.
                // The label then shows cal's date and time, as a confirm does.
                datePicker.setDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                hourAndMinutePicker.setTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
                // The label uses two spaces between date and time, while onResume and the stored
                // "updatewktime" value use one.
                timetext.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(cal.getTime().getTime()));
                alertDialog.dismiss();
            }
        });
        //确定
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming copies the picker values into cal, which sets the seed for the next
                // dialog. It shows them in the label and stores them in "updatewktime" before the
                // preview is refreshed.
                alertDialog.dismiss();
                // All six fields are set in one call. Any field of cal not covered here, such as
                // milliseconds, keeps the value it had when cal was created.
                cal.set(datePicker.getYear(), datePicker.getMonth() - 1, datePicker.getDay(), hourAndMinutePicker.getHour(), hourAndMinutePicker.getMinute(), hourAndMinutePicker.getmiao());
                long dd = cal.getTime().getTime();
                timetext.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(cal.getTime().getTime()));
                SharedUtil.putString("updatewktime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dd));
                updatewkview();
            }
        });

        alertDialog.setContentView(view);
        // After setContentView the dialog's content frame has given the view margin-capable layout
        // params. Setting their width to the screen width stretches the bottom sheet edge to edge.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        // Gravity and animation are set on the dialog window before show, so the sheet opens
        // anchored to the bottom with the BottomDialog animation.
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        alertDialog.show();

    }
}
