/*
 * Lets the user edit the fields of a property-management watermark and see them on the markely
 * preview. Each field row pairs an ImageView toggle, whose selected state is saved as a SharedUtil
 * boolean, with a text input whose afterTextChanged saves the text under a SharedUtil string key;
 * each toggle click and text change then calls updatewkview. onCreate wires these listeners and
 * clears three override keys. onResume, which always runs after it, fills each field from stored
 * values, writing defaults for missing ones, and relabels or hides rows according to the template
 * name held in "dqsyweark". A location row and a date-time dialog supply the address and time.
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

/**
 * 编辑 物业水印 模板一
 */
public class Editwatermarkd1Activity extends BaseActivity {
    /**
     * Preview handed to WatermackView.updeteview on every refresh; it has to be found before the
     * first updatewkview call, which a watcher or the location callback can trigger.
     */
    private ImageView markely;
    /**
     * Read from the "date" intent extra in onCreate.
     */
    private Watermarkitementity watermarkitementity;
    private ImageView checkwktitle;

    /**
     * Title input; its watcher stores the text under a key picked from the current "dqsyweark"
     * template.
     */
    private EditText titletext;
    private EditText notestext;

    private EditText sgqytext;
    /**
     * Shows the text from getaddresnew; set on each resume and whenever the location callback
     * fires.
     */
    private TextView addresstext;
    private EditText sgnrtext;
    /**
     * Shows the watermark time: the current time on each resume, or the time confirmed in the
     * picker dialog.
     */
    private TextView timetext;

    private EditText sgzrrtext;
    private EditText sgdwtext;
    private EditText weathertext;


    /**
     * Bottom date-time dialog, rebuilt on each showtime call; datePicker and hourAndMinutePicker
     * belong to the latest one.
     */
    private Dialog alertDialog;
    private DatePicker datePicker;
    private HourAndMinutePicker hourAndMinutePicker;
    /**
     * Time edited by the picker dialog. It is created in onCreate with seconds zeroed and keeps
     * the last confirmed value while the activity lives, so reopening the dialog starts from it.
     */
    private Calendar cal;

    /**
     * Label TextViews whose wording onResume swaps per template; e.g. the area label becomes 巡逻区域
     * for 物业管理-2.
     */
    private TextView sgqytexts;
    /**
     * Row containers that onResume hides or shows per template; in this class their visibility is
     * changed only there.
     */
    private LinearLayout sgqyly;
    private TextView sgnrtexts;
    private TextView sgzrrtexts;
    private TextView danweitext;
    private LinearLayout sgnrly;
    private LinearLayout sgzrrly;
    private LinearLayout sgdwly;
    /**
     * Inputs for the rows that onResume makes visible for 物业管理-1 and 物业管理-8; each saves under its
     * own updatewkhy key.
     */
    private EditText    hyzttext;
    private EditText    hyrstext;
    private EditText    hydwtext;

    private LinearLayout hyztly;
    private LinearLayout hyrsly;
    private LinearLayout hydwly;
    private LinearLayout weatherly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editwatermarkd1);
        Window window = getWindow();
        // On Lollipop and later the content is laid out behind a transparent status bar; earlier
        // versions only get the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        LinearLayout gotoviplys= findViewById(R.id.gotoviplys);
        gotoviplys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Members get no action from this row; non-members are sent to MembernewActivity with
                // a toast. The arrow image below is likewise shown only to non-members.
                if (!SharedUtil.getBoolean("ismember")){
                    startActivity(new Intent(Editwatermarkd1Activity.this, MembernewActivity.class));
                    Toast.makeText(Editwatermarkd1Activity.this, "该功能需要开通vip", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ImageView gotoimage= findViewById(R.id.gotoimage);
        if (!SharedUtil.getBoolean("ismember")){
            gotoimage.setVisibility(View.VISIBLE);
        }
        // Both the close icon and the rl view only finish the activity; the watchers have already
        // saved each edit, so nothing is lost.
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
        // Clearing these three keys on each creation drops a custom time, a typed weather and a
        // chosen address left from an earlier visit. With "cyaddress" null, getaddresnew returns
        // the "address" value instead.
        SharedUtil.putString("updatewktime",null);
        SharedUtil.putString("updatewkweather",null);
        SharedUtil.putString("cyaddress",null);
        loadwkview();
        // The extra is cast to Watermarkitementity; a Serializable of another type would throw
        // ClassCastException here.
        watermarkitementity= (Watermarkitementity) getIntent().getSerializableExtra("date");
        markely=findViewById(R.id.markely);
        final ImageView checkwktime= findViewById(R.id.checkwktime);
        //init原数据
        checkwktime.setSelected(SharedUtil.getBoolean("wksetcktime"));
        // Pattern shared by every check icon below: flip the selected state, persist it under its
        // wksetck key so the next onCreate restores it, then refresh the preview.
        checkwktime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwktime.setSelected(!checkwktime.isSelected());
                SharedUtil.putBoolean("wksetcktime",checkwktime.isSelected());
                updatewkview();
            }
        });
        timetext=findViewById(R.id.timetext);
        // Tapping the time row opens the bottom date-time picker built by showtime.
        findViewById(R.id.pstimely).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showtime();
            }
        });
        final ImageView checkwkaddress=findViewById(R.id.checkwkaddress);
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

                // LocationActivity opens only when every permission in mRECORDPermissionList3 is
                // granted and location services are on; with services off a toast asks for GPS,
                // and with a permission missing an explanation dialog leads to the runtime
                // request.
                if (MainActivity.checkDangerousPermission(Editwatermarkd1Activity.this,MainActivity.mRECORDPermissionList3)) {
                    if (CameraFragment.isLocServiceEnables(Editwatermarkd1Activity.this)){
                        startActivity(new Intent(Editwatermarkd1Activity.this,LocationActivity.class));
                    }else {
                        Toast.makeText(Editwatermarkd1Activity.this, "请在打开GPS开关", Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Showdiog showdiog=new Showdiog();
                    showdiog.showpermissionlocation(Editwatermarkd1Activity.this, new Showdiog.OnClickListeners() {
                        @Override
                        public void determine() {
                            // The whole list is requested once, as soon as one missing permission
                            // is found; break prevents a second request for the same list. The
                            // answer arrives in onRequestPermissionsResult with code 1003.
                            for (String s : MainActivity.mRECORDPermissionList3) {
                                if (ContextCompat.checkSelfPermission(Editwatermarkd1Activity.this, s) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(Editwatermarkd1Activity.this, MainActivity.mRECORDPermissionList3, 1003);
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
        final ImageView checkwkweather=findViewById(R.id.checkwkweather);
        checkwkweather.setSelected(SharedUtil.getBoolean("wksetckweather"));
        checkwkweather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwkweather.setSelected(!checkwkweather.isSelected());
                SharedUtil.putBoolean("wksetckweather",checkwkweather.isSelected());
                updatewkview();
            }
        });
        weathertext=findViewById(R.id.weathertext);
        // Typed weather becomes an override in "updatewkweather"; onCreate clears it and onResume
        // prefers it over the "weather" value.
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
        final ImageView checkwknotes=findViewById(R.id.checkwknotes);
        checkwknotes.setSelected(SharedUtil.getBoolean("wksetcknotes"));
        checkwknotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwknotes.setSelected(!checkwknotes.isSelected());
                SharedUtil.putBoolean("wksetcknotes",checkwknotes.isSelected());
                updatewkview();
            }
        });
        notestext= findViewById(R.id.notestext);
        //备注设置,存储到配置文件,下次开机进行应用
        notestext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            //输入后进行操作
            @Override
            public void afterTextChanged(Editable editable) {
                SharedUtil.putString("noteslist",editable.toString());
                updatewkview();
            }
        });
        //标题
        checkwktitle= findViewById(R.id.checkwktitle);
        checkwktitle.setSelected(SharedUtil.getBoolean("wksetcktitle"));
        checkwktitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwktitle.setSelected(!checkwktitle.isSelected());
                SharedUtil.putBoolean("wksetcktitle",checkwktitle.isSelected());
                updatewkview();
            }
        });
        titletext= findViewById(R.id.titletext);
        titletext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {

                // Saves the title under the current template's own key, so each template keeps its
                // own title. The -1, -2, -3 and -11 checks use equals because contains on 物业管理-1
                // would also hit -10 to -15. A null "dqsyweark" throws NullPointerException on
                // this first equals, so the template name must be stored before the field changes.
                if (SharedUtil.getString("dqsyweark").equals(  "物业管理-2" )) {
                    SharedUtil.putString("updatewktitld2", editable.toString());
                }
                if (SharedUtil.getString("dqsyweark").equals(  "物业管理-1")) {
                    SharedUtil.putString("updatewktitld1", editable.toString());
                }

                if (SharedUtil.getString("dqsyweark").equals(  "物业管理-3")) {
                    SharedUtil.putString("updatewktitld3", editable.toString());
                }
                if (SharedUtil.getString("dqsyweark").contains( "物业管理-5")) {
                    SharedUtil.putString("updatewktitld5", editable.toString());
                }
                if (SharedUtil.getString("dqsyweark").contains( "物业管理-4")) {
                    SharedUtil.putString("updatewktitld4", editable.toString());
                }
                if (SharedUtil.getString("dqsyweark").contains( "物业管理-12")) {
                    SharedUtil.putString("updatewktitld12", editable.toString());
                }
                if (SharedUtil.getString("dqsyweark").contains( "物业管理-6")) {
                    SharedUtil.putString("updatewktitld6", editable.toString());
                }
                if (SharedUtil.getString("dqsyweark").contains( "物业管理-7")) {
                    SharedUtil.putString("updatewktitld7", editable.toString());
                }
                if (SharedUtil.getString("dqsyweark").contains( "物业管理-9")) {
                    SharedUtil.putString("updatewktitld9", editable.toString());
                }
                if (SharedUtil.getString("dqsyweark").contains( "物业管理-8")) {
                    SharedUtil.putString("updatewktitld8",editable.toString());
                }
                if (SharedUtil.getString("dqsyweark").equals(  "物业管理-11")) {
                    SharedUtil.putString("updatewktitld11",editable.toString());
                }
                // -10 and -13 to -15: the keys their watermarks read (物业管理-13 → updatewktitld13)
                if (SharedUtil.getString("dqsyweark").matches("物业管理-1[0345]")) {
                    // substring(5) removes the five-character prefix 物业管理-, leaving the number:
                    // 物业管理-10 gives 10 and the key updatewktitld10, the one onResume reads for
                    // that template.
                    SharedUtil.putString("updatewktitld" + SharedUtil.getString("dqsyweark").substring(5), editable.toString());
                }
                updatewkview();
            }
        });
        final ImageView checkwksgqy=findViewById(R.id.checkwksgqy);
        checkwksgqy.setSelected(SharedUtil.getBoolean("wksetcksgqy"));
        checkwksgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwksgqy.setSelected(!checkwksgqy.isSelected());
                SharedUtil.putBoolean("wksetcksgqy",checkwksgqy.isSelected());
                updatewkview();
            }
        });
        sgqytext=findViewById(R.id.sgqytext);
        sgqytext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // The per-template area labels that onResume places in the field are not saved, so
                // "updatewksgqy" keeps the generic 施工区域 and the next template can relabel it.
                // Trace: stored 施工区域, template 物业管理-2, onResume sets 巡逻区域, the watcher skips the
                // write and only refreshes. Typing one of these five words also leaves the stored
                // value unchanged.
                if ( !(editable.toString().equals("巡检区域")||editable.toString().equals("巡逻区域")||editable.toString().equals("维修区域")||editable.toString().equals("养护区域")||editable.toString().equals("保洁区域"))){
                    SharedUtil.putString("updatewksgqy",editable.toString());
                }
                updatewkview();
            }
        });
        final ImageView checkwksgnr=findViewById(R.id.checkwksgnr);
        checkwksgnr.setSelected(SharedUtil.getBoolean("wksetcksgnr"));
        checkwksgnr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwksgnr.setSelected(!checkwksgnr.isSelected());
                SharedUtil.putBoolean("wksetcksgnr",checkwksgnr.isSelected());
                updatewkview();
            }
        });
        sgnrtext=findViewById(R.id.sgnrtext);
        sgnrtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                SharedUtil.putString("updatewksgnr",editable.toString());
                updatewkview();
            }
        });
        final ImageView checkwksgzrr=findViewById(R.id.checkwksgzrr);
        checkwksgzrr.setSelected(SharedUtil.getBoolean("wksetcksgzrr"));
        checkwksgzrr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwksgzrr.setSelected(!checkwksgzrr.isSelected());
                SharedUtil.putBoolean("wksetcksgzrr",checkwksgzrr.isSelected());
                updatewkview();
            }
        });
        sgzrrtext=findViewById(R.id.sgzrrtext);
        sgzrrtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                SharedUtil.putString("updatewksgzrr",editable.toString());
                updatewkview();
            }
        });

        final ImageView checkwksgdw=findViewById(R.id.checkwksgdw);
        checkwksgdw.setSelected(SharedUtil.getBoolean("wksetcksgdw"));
        checkwksgdw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwksgdw.setSelected(!checkwksgdw.isSelected());
                SharedUtil.putBoolean("wksetcksgdw",checkwksgdw.isSelected());
                updatewkview();
            }
        });
        sgdwtext=findViewById(R.id.sgdwtext);
        sgdwtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                SharedUtil.putString("updatewksgdw",editable.toString());
                updatewkview();
            }
        });
        final ImageView checkwkhyzt=findViewById(R.id.checkwkhyzt);
        checkwkhyzt.setSelected(SharedUtil.getBoolean("wksetckhyzt"));
        checkwkhyzt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwkhyzt.setSelected(!checkwkhyzt.isSelected());
                SharedUtil.putBoolean("wksetckhyzt",checkwkhyzt.isSelected());
                updatewkview();
            }
        });
        hyzttext= findViewById(R.id.hyzttext);
        hyzttext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                SharedUtil.putString("updatewkhyzt",editable.toString());
                updatewkview();
            }
        });
        final ImageView checkwkhyrs=findViewById(R.id.checkwkhyrs);
        checkwkhyrs.setSelected(SharedUtil.getBoolean("wksetckhyrs"));
        checkwkhyrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwkhyrs.setSelected(!checkwkhyrs.isSelected());
                SharedUtil.putBoolean("wksetckhyrs",checkwkhyrs.isSelected());
                updatewkview();
            }
        });
        hyrstext= findViewById(R.id.hyrstext);
        hyrstext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                SharedUtil.putString("updatewkhyrs",editable.toString());
                updatewkview();
            }
        });
        final ImageView checkwkhydw=findViewById(R.id.checkwkhydw);
        checkwkhydw.setSelected(SharedUtil.getBoolean("wksetckhydw"));
        checkwkhydw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwkhydw.setSelected(!checkwkhydw.isSelected());
                SharedUtil.putBoolean("wksetckhydw",checkwkhydw.isSelected());
                updatewkview();
            }
        });
        hydwtext= findViewById(R.id.hydwtext);
        hydwtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                SharedUtil.putString("updatewkhydw",editable.toString());
                updatewkview();
            }
        });
        // The location argument is not read: the text comes from getaddresnew, so it shows
        // whatever "cyaddress" or "address" holds when the callback runs.
        MainActivity.updatelocation(Editwatermarkd1Activity.this, new MainActivity.LocationListeners() {
            @Override
            public void onOk(AMapLocation location) {
                addresstext.setText(getaddresnew());
                updatewkview();
            }
        });
        // Seeds the picker with the current time without seconds; showtime reads cal and the
        // confirm button overwrites it.
        cal = Calendar.getInstance();
        cal.set(Calendar.SECOND, 0);
        // These lookups come after the listeners but still inside onCreate, so they are set before
        // onResume uses them.
        sgqytexts=findViewById(R.id.sgqytexts);
        sgqyly=findViewById(R.id.sgqyly);
        sgnrtexts=findViewById(R.id.sgnrtexts);
        sgnrly=findViewById(R.id.sgnrly);
        sgzrrtexts=findViewById(R.id.sgzrrtexts);
        sgzrrly=findViewById(R.id.sgzrrly);
        sgdwly=findViewById(R.id.sgdwly);
        danweitext=findViewById(R.id.danweitext);
        hyztly=findViewById(R.id.hyztly);
        hyrsly=findViewById(R.id.hyrsly);
        hydwly=findViewById(R.id.hydwly);
        weatherly=findViewById(R.id.weatherly);
    }
      /**
       * Looks up the preview; onCreate calls it before registering any listener that could reach
       * updatewkview.
       */
      private void loadwkview() {
        markely=findViewById(R.id.markely);
    }
    /**
     * Passes the preview and this activity to WatermackView.updeteview; called after each toggle,
     * text change, confirmed time and location update, and on each resume.
     */
    public void updatewkview() {

        WatermackView.updeteview(markely,this);
    }
    /**
     * Chooses the watermark address: "cyaddress" when it holds a value, otherwise "address". A
     * missing "address" is first filled with a no-permission notice and then read back, so the
     * else branch returns that notice rather than null. It is static and writes to SharedUtil as a
     * side effect.
     */
    public static String getaddresnew(  ) {
        if (SharedUtil.getString("cyaddress")!=null) {
            return SharedUtil.getString("cyaddress");
        }else {
            if (SharedUtil.getString( "address" ) == null) {
                SharedUtil.putString( "address", "未提供地理位置权限" );
            }
            return SharedUtil.getString("address");
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again each time the screen returns to the front, e.g. back from
        // LocationActivity. Every setText on an EditText below fires that field's watcher, which
        // saves the value and refreshes the preview, apart from the area labels filtered out
        // there.
        updatewkview();
        // The time field is reset to now on every resume, even after a time was confirmed in the
        // dialog; "updatewktime" itself is not cleared here.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        timetext.setText(sdf.format(new Date()));
        // The generic area default 施工区域 is written before the template blocks so their checks
        // below find a value; a custom area stays as stored.
        if (SharedUtil.getString("updatewksgqy")!=null) {
            sgqytext.setText(SharedUtil.getString("updatewksgqy"));
        }else {
            SharedUtil.putString("updatewksgqy","施工区域");
            sgqytext.setText(SharedUtil.getString("updatewksgqy"));
        }
        // Template block pattern used below: show the stored title or write and show the
        // template's default, then rename the labels. The area field is relabelled only while the
        // stored area is still the generic 施工区域, so a custom area survives switching templates.
        if (SharedUtil.getString("dqsyweark").equals(  "物业管理-2" )) {
            if (SharedUtil.getString("updatewktitld2")!=null) {
                titletext.setText(SharedUtil.getString("updatewktitld2"));
            }else {
                SharedUtil.putString("updatewktitld2","执勤巡逻");
                titletext.setText(SharedUtil.getString("updatewktitld2"));
            }
            sgqytexts.setText("巡逻区域");
        if (SharedUtil.getString("updatewksgqy")!=null) {
            if (!SharedUtil.getString("updatewksgqy").equals("施工区域")) { }else {
                sgqytext.setText("巡逻区域");
            }
        }
            sgzrrtexts.setText("巡逻人员");
            sgnrtexts.setText("巡逻内容");
            danweitext.setText("巡逻单位");
        }
        if (SharedUtil.getString("dqsyweark").equals(  "物业管理-3")) {
            if (SharedUtil.getString("updatewktitld3")!=null) {
                titletext.setText(SharedUtil.getString("updatewktitld3"));
            }else {
                SharedUtil.putString("updatewktitld3","绿化养护");
                titletext.setText(SharedUtil.getString("updatewktitld3"));
            }
            sgqytexts.setText("养护区域");
            if (SharedUtil.getString("updatewksgqy")!=null) {
                if (!SharedUtil.getString("updatewksgqy").equals("施工区域")) { }else {
                    sgqytext.setText("养护区域");
                }
            }
            sgnrtexts.setText("养护内容");
            sgzrrtexts.setText("养护负责人");
            danweitext.setText("养护单位");
        }

        // Same outcome as the if/else form above: the default is written only when the key is
        // null, then the stored title is shown.
        if (SharedUtil.getString("dqsyweark").equals(  "物业管理-5")) {
            if (SharedUtil.getString("updatewktitld5")==null){
                SharedUtil.putString("updatewktitld5","日常保洁");
            }
            titletext.setText(SharedUtil.getString("updatewktitld5"));
            sgqytexts.setText("保洁区域");
            if (SharedUtil.getString("updatewksgqy")!=null) {
                if (!SharedUtil.getString("updatewksgqy").equals("施工区域")) { }else {
                    sgqytext.setText("保洁区域");
                }
            }
            sgnrtexts.setText("保洁内容");
            sgzrrtexts.setText("保洁人员");
            danweitext.setText("保洁单位");
        }
        if (SharedUtil.getString("dqsyweark").equals(  "物业管理-4")) {
            if (SharedUtil.getString("updatewktitld4")!=null) {
                titletext.setText(SharedUtil.getString("updatewktitld4"));
            }else {
                SharedUtil.putString("updatewktitld4","值班巡检");
                titletext.setText(SharedUtil.getString("updatewktitld4"));
            }
            sgqytexts.setText("巡检区域");
            if (SharedUtil.getString("updatewksgqy")!=null) {
                if (!SharedUtil.getString("updatewksgqy").equals("施工区域")) { }else {
                    sgqytext.setText("巡检区域");
                }
            }
            sgzrrtexts.setText("巡检人员");
            sgnrtexts.setText("巡检内容");
            danweitext.setText("巡检单位");
        }
        // 物业管理-10 renames the area, content and person labels but leaves danweitext and all row
        // visibility as they were.
        if (SharedUtil.getString("dqsyweark").equals(  "物业管理-10")) {
            if (SharedUtil.getString("updatewktitld10")!=null) {
                titletext.setText(SharedUtil.getString("updatewktitld10"));
            }else {
                SharedUtil.putString("updatewktitld10","故障维修");
                titletext.setText(SharedUtil.getString("updatewktitld10"));
            }
            sgqytexts.setText("维修区域");
            if (SharedUtil.getString("updatewksgqy")!=null) {
                if (!SharedUtil.getString("updatewksgqy").equals("施工区域")) { }else {
                    sgqytext.setText("维修区域");
                }
            }
            sgnrtexts.setText("维修内容");
            sgzrrtexts.setText("维修人员");

        }
        if (SharedUtil.getString("dqsyweark").equals(  "物业管理-11")) {
            if (SharedUtil.getString("updatewktitld11")!=null) {
                titletext.setText(SharedUtil.getString("updatewktitld11"));
            }else {
                SharedUtil.putString("updatewktitld11","电梯维修");
                titletext.setText(SharedUtil.getString("updatewktitld11"));
            }

            sgqytexts.setText("维修区域");
            if (SharedUtil.getString("updatewksgqy")!=null) {
                if (!SharedUtil.getString("updatewksgqy").equals("施工区域")) { }else {
                    sgqytext.setText("维修区域");
                }
            }
            sgnrtexts.setText("维修内容");
            sgzrrtexts.setText("维修人员");

        }
        // 物业管理-13 to -15 get no default title: a stored one is shown, otherwise the field keeps
        // its current text. The 1[345] range leaves -10 to its own block above, which does write a
        // default.
        if (SharedUtil.getString("dqsyweark").matches("物业管理-1[345]")) {
            String storedtitle = SharedUtil.getString("updatewktitld" + SharedUtil.getString("dqsyweark").substring(5));
            if (storedtitle != null) {
                titletext.setText(storedtitle);
            }
        }
        // 物业管理-12 uses patrol wording like -2 and additionally hides the unit row.
        if (SharedUtil.getString("dqsyweark").equals(  "物业管理-12")) {
            if (SharedUtil.getString("updatewktitld12")!=null) {
                titletext.setText(SharedUtil.getString("updatewktitld12"));
            }else {
                SharedUtil.putString("updatewktitld12","消防巡检");
                titletext.setText(SharedUtil.getString("updatewktitld12"));
            }
            sgqytexts.setText("巡逻区域");
            if (SharedUtil.getString("updatewksgqy")!=null) {
                if (!SharedUtil.getString("updatewksgqy").equals("施工区域")) { }else {
                    sgqytext.setText("巡逻区域");
                }
            }
            sgzrrtexts.setText("巡逻人员");
            sgnrtexts.setText("巡逻内容");
            sgdwly.setVisibility(View.GONE);
        }
        // 物业管理-6, -7 and -9 hide the area, content, person and unit rows; only their titles
        // differ.
        if (SharedUtil.getString("dqsyweark").contains( "物业管理-6")) {
            if (SharedUtil.getString("updatewktitld6")!=null) {
                titletext.setText(SharedUtil.getString("updatewktitld6"));
            }else {
                SharedUtil.putString("updatewktitld6","客服服务");
                titletext.setText(SharedUtil.getString("updatewktitld6"));
            }
            sgqyly.setVisibility(View.GONE);
            sgnrly.setVisibility(View.GONE);
            sgzrrly.setVisibility(View.GONE);
            sgdwly.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("dqsyweark").contains( "物业管理-7")) {
            if (SharedUtil.getString("updatewktitld7")==null) {
                SharedUtil.putString("updatewktitld7","安全管理");
            }
            titletext.setText(SharedUtil.getString("updatewktitld7"));
            sgqyly.setVisibility(View.GONE);
            sgnrly.setVisibility(View.GONE);
            sgzrrly.setVisibility(View.GONE);
            sgdwly.setVisibility(View.GONE);
        }
        if (SharedUtil.getString("dqsyweark").contains( "物业管理-9")) {
            if (SharedUtil.getString("updatewktitld9")==null) {
                SharedUtil.putString("updatewktitld9","自定义");
            }
            titletext.setText(SharedUtil.getString("updatewktitld9"));
            sgqyly.setVisibility(View.GONE);
            sgnrly.setVisibility(View.GONE);
            sgzrrly.setVisibility(View.GONE);
            sgdwly.setVisibility(View.GONE);
        }
        // 物业管理-1 uses equals for the same reason as the title watcher. Like -8 below, it hides the
        // four work rows and shows the three meeting rows and the weather row.
        if (SharedUtil.getString("dqsyweark").equals(  "物业管理-1")) {
            if (SharedUtil.getString("updatewktitld1")==null) {
                SharedUtil.putString("updatewktitld1","物业培训");
            }
            titletext.setText(SharedUtil.getString("updatewktitld1"));
            sgqyly.setVisibility(View.GONE);
            sgnrly.setVisibility(View.GONE);
            sgzrrly.setVisibility(View.GONE);
            sgdwly.setVisibility(View.GONE);
            //显示
            hyztly.setVisibility(View.VISIBLE);
            hyrsly.setVisibility(View.VISIBLE);
            hydwly.setVisibility(View.VISIBLE);
            weatherly.setVisibility(View.VISIBLE);
        }
        if (SharedUtil.getString("dqsyweark").contains( "物业管理-8")) {
            if (SharedUtil.getString("updatewktitld8")==null) {
                SharedUtil.putString("updatewktitld8","物业培训");
            }
            titletext.setText(SharedUtil.getString("updatewktitld8"));
            sgqyly.setVisibility(View.GONE);
            sgnrly.setVisibility(View.GONE);
            sgzrrly.setVisibility(View.GONE);
            sgdwly.setVisibility(View.GONE);
            //显示
            hyztly.setVisibility(View.VISIBLE);
            hyrsly.setVisibility(View.VISIBLE);
            hydwly.setVisibility(View.VISIBLE);
            weatherly.setVisibility(View.VISIBLE);
        }
        // Defaults for content, person, unit and the meeting fields apply whatever the template: a
        // missing key is first written, then shown, so the watchers save the same text again.
        if (SharedUtil.getString("updatewksgnr")!=null) {
            sgnrtext.setText(SharedUtil.getString("updatewksgnr"));
        }else {
            SharedUtil.putString("updatewksgnr","路面施工");
            sgnrtext.setText(SharedUtil.getString("updatewksgnr"));
        }
        if (SharedUtil.getString("updatewksgzrr")!=null) {
            sgzrrtext.setText(SharedUtil.getString("updatewksgzrr"));
        }else {
            SharedUtil.putString("updatewksgzrr","张三");
            sgzrrtext.setText(SharedUtil.getString("updatewksgzrr"));
        }
        if (SharedUtil.getString("updatewksgdw")!=null) {
            sgdwtext.setText(SharedUtil.getString("updatewksgdw"));
        }else {
            SharedUtil.putString("updatewksgdw","张三集团");
            sgdwtext.setText(SharedUtil.getString("updatewksgdw"));
        }
        if (SharedUtil.getString("updatewkhyzt")!=null) {
            hyzttext.setText(SharedUtil.getString("updatewkhyzt"));
        }else {
            SharedUtil.putString("updatewkhyzt","爱国");
            hyzttext.setText(SharedUtil.getString("updatewkhyzt"));
        }
        if (SharedUtil.getString("updatewkhyrs")!=null) {
            hyrstext.setText(SharedUtil.getString("updatewkhyrs"));
        }else {
            SharedUtil.putString("updatewkhyrs","11");
            hyrstext.setText(SharedUtil.getString("updatewkhyrs"));
        }
        if (SharedUtil.getString("updatewkhydw")!=null) {
            hydwtext.setText(SharedUtil.getString("updatewkhydw"));
        }else {
            SharedUtil.putString("updatewkhydw","优秀集体组");
            hydwtext.setText(SharedUtil.getString("updatewkhydw"));
        }
        // setText fires the weather watcher, which copies this value into "updatewkweather" and
        // redraws. The field shows a typed weather again, and "weather" only while the override
        // cleared in onCreate is unset.
        weathertext.setText(SharedUtil.getString("updatewkweather")!=null?SharedUtil.getString("updatewkweather"):SharedUtil.getString("weather"));
        // With no stored notes the field gets 备注; the notes watcher then saves that text to
        // "noteslist", so later resumes find it stored.
        String noteslist = SharedUtil.getString("noteslist");
        if (noteslist!=null){
            notestext.setText(noteslist);
        }else {
            notestext.setText("备注");
        }
        // Refreshes the address with any value stored in "cyaddress" or "address" while another
        // screen was in front.
        addresstext.setText(getaddresnew());
    }
    @Override
    public void onRequestPermissionsResult( int requestCode,  String[] permissions, int[] grantResults) {
        Log.d("print", getClass().getSimpleName() + ">>>>-------权限------>" + grantResults.length +" "+requestCode);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        }else {

        }
        if (grantResults.length > 0) {
            if (requestCode==1003){
                if (!MainActivity.checkDangerousPermission(this, MainActivity.mRECORDPermissionList3)) {
                    showset("需要授权才能访问定位权限");
                }
            }
        }
    }

    /**
     * Explains a denied permission and offers this app's system settings page; the negative button
     * only closes the dialog.
     */
    public  void showset(String tip) {
        AlertDialog.Builder theDialog = new AlertDialog.Builder(this);
        theDialog.setTitle("权限拒绝")
                .setMessage(tip)
                .setPositiveButton("好", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent localIntent = new Intent();
                        // FLAG_ACTIVITY_NEW_TASK lets the settings screen open in its own task.
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // From Gingerbread on, the app details screen is opened by action with a
                        // package URI; on Froyo and earlier the settings class is named directly
                        // with the package as an extra. The two conditions cover every API level,
                        // so localIntent always gets an action before startActivity.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                            localIntent.setAction(Intent.ACTION_VIEW);
                            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                        }
                        startActivity(localIntent);
                    }
                })
                .setNegativeButton("拒绝",null )
                .show();
    }
    /**
     * Builds a new bottom dialog from dialog_calendar on each call, seeded from cal. The date
     * picker counts months 1 to 12 while Calendar counts 0 to 11, hence +1 here and -1 on confirm:
     * Calendar month 0 shows as 1.
     */
    private void showtime( ) {
        View inflate = LayoutInflater.from(Editwatermarkd1Activity.this).inflate(R.layout.dialog_calendar, null);
        alertDialog = new Dialog(Editwatermarkd1Activity.this, R.style.BottomDialog);
        //添加事件
        datePicker = inflate.findViewById(R.id.datePicker);
        hourAndMinutePicker = inflate.findViewById(R.id.hourAndMinutePicker);
        datePicker.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        hourAndMinutePicker.setTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        inflate.findViewById(R.id.cancel2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel resets the pickers, shows the time held in cal and closes the dialog; cal
                // and "updatewktime" keep their values, so the preview keeps its previous time source.
                datePicker.setDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                hourAndMinutePicker.setTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
                timetext.setText(sdf.format(cal.getTime().getTime()));
                alertDialog.dismiss();
            }
        });
        inflate.findViewById(R.id.sure2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the dialog, copies the picked date, hour, minute and the picker's
                // seconds into cal, shows them, and stores the time in "updatewktime" before
                // refreshing the preview. Example: picker month 12 becomes Calendar month 11.
                alertDialog.dismiss();
                cal.set(datePicker.getYear(), datePicker.getMonth() - 1, datePicker.getDay(), hourAndMinutePicker.getHour(), hourAndMinutePicker.getMinute(), hourAndMinutePicker.getmiao());
                long time = cal.getTime().getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
                timetext.setText(sdf.format(cal.getTime().getTime()));
                // The stored string has one space between date and time, while the shown text uses
                // two.
                SharedUtil.putString("updatewktime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time));
                updatewkview();
            }
        });
        alertDialog.setContentView(inflate);
        // setContentView gives the inflated root its layout params; widening them to the screen
        // width makes the dialog span the display, and the gravity below pins it to the bottom.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) inflate.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置动画
        alertDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        alertDialog.show();
    }
}
