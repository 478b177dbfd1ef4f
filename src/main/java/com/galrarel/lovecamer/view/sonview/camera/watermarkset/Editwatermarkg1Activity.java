/*
 * Edits the text and visibility settings of a watermark preview whose template is picked by the
 * "家政服务-N" value stored under "dqsyweark". Each checkbox saves a boolean and each text field saves
 * its text under a SharedUtil key, and each such change calls updatewkview so that WatermackView
 * redraws markely from the stored values. onCreate wires the listeners and clears the time,
 * weather and chosen-address keys. onResume then refills the fields from storage, writes defaults
 * for null keys, and sets the title and visible rows for the active template. SharedUtil is the
 * only channel between this screen and the preview renderer.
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

public class Editwatermarkg1Activity extends BaseActivity {
    /**
     * Preview container handed to WatermackView on every refresh; both loadwkview and onCreate
     * look it up.
     */
    private ImageView markely;
    /**
     * Filled from the intent extra "date" in onCreate.
     */
    private Watermarkitementity watermarkitementity;
    /**
     * Each field mirrors one SharedUtil string key through its TextWatcher: titletext maps to a
     * per-template "updatewktitlgN", the others to one key each, and notestext to "noteslist".
     */
    private EditText titletext, qsrytext, fwzrrtext, fwdwtext, fwnrtext, notestext;
    /**
     * Both pickers are re-bound on every showtime call and kept in fields so the dialog's button
     * listeners can read them.
     */
    private DatePicker datePicker;
    private HourAndMinutePicker hourAndMinutePicker;
    private TextView timetext;
    private ImageView checkwktitle;
    /**
     * Holds the most recently built time dialog so that its own buttons can dismiss it.
     */
    private Dialog alertDialog;
    /**
     * Chosen watermark time. onCreate seeds it to now with seconds cleared, showtime loads the
     * pickers from it, and the confirm button overwrites it.
     */
    private Calendar cal;
    /**
     * Rows that onResume makes visible for some templates; no shown code hides them again.
     */
    private LinearLayout qsryly, fwnrly;
    /**
     * Person label whose text onResume swaps per template.
     */
    private TextView fwrytexttitle;
    private TextView addresstext;
    private void loadwkview(){
        markely=findViewById(R.id.markely);
    }
    /**
     * Every listener that changes a stored value calls this, so the preview always reflects the
     * SharedUtil state of that moment.
     */
    public void updatewkview(){
        WatermackView.updeteview(markely,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editwatermarkg1);
        Window window = getWindow();
        // From Lollipop up the status bar is made transparent and the layout extends beneath it;
        // older systems only get the translucent flag.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){//5.0及以上
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = getWindow().getDecorView();
            // LAYOUT_FULLSCREEN lets the content draw under the status bar, which the transparent
            // colour below then shows through.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else{
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        LinearLayout lin = findViewById(R.id.gotoviplys);
        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only non-members get a reaction here: the membership screen opens and a VIP
                // notice appears. For members the tap does nothing.
                if (SharedUtil.getBoolean("ismember") == false) {
                    startActivity(new Intent(Editwatermarkg1Activity.this, MembernewActivity.class));
                    Toast.makeText(Editwatermarkg1Activity.this, "该功能需要开通vip", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ImageView gotoimage=findViewById(R.id.gotoimage);
        // The VIP marker is switched on only for non-members; otherwise it keeps whatever
        // visibility the layout gives it.
        if (SharedUtil.getBoolean("ismember") == false) {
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
       // Clearing these keys on each creation means the preview starts without an overridden time,
       // weather or picked address, so getaddresnew falls back to "address".
       SharedUtil.putString("updatewktime",null);
        SharedUtil.putString("updatewkweather",null);
        SharedUtil.putString("cyaddress",null);
        loadwkview();
        // A Serializable of another type under "date" would throw ClassCastException here.
        watermarkitementity= (Watermarkitementity) getIntent().getSerializableExtra("date");
        markely=findViewById(R.id.markely);
        final ImageView checkwktime=findViewById(R.id.checkwktime);
        // Checkbox pattern repeated below: the selected state comes from a "wkset…" boolean key,
        // each click flips it, saves it back and redraws the preview.
        checkwktime.setSelected(SharedUtil.getBoolean("wksetcktime"));
        checkwktime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwktime.setSelected(!checkwktime.isSelected());
                SharedUtil.putBoolean("wksetcktime",checkwktime.isSelected());
                updatewkview();
            }
        });
        timetext=findViewById(R.id.timetext);
        View pstimely = findViewById(R.id.pstimely);
        pstimely.setOnClickListener(new View.OnClickListener() {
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
        View ddwzly = findViewById(R.id.ddwzly);
        ddwzly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LocationActivity opens only when every permission in mRECORDPermissionList3 is
                // held and location services are on; otherwise a toast asks for GPS.
                if (MainActivity.checkDangerousPermission(Editwatermarkg1Activity.this, MainActivity.mRECORDPermissionList3)) {//有权限
                    if (CameraFragment.isLocServiceEnables(Editwatermarkg1Activity.this)) {
                        startActivity(new Intent(Editwatermarkg1Activity.this, LocationActivity.class));
                    }else{
                        Toast.makeText(Editwatermarkg1Activity.this,"请在打开GPS开关",Toast.LENGTH_SHORT).show();
                    }
                } else { //申请权限
                    // Without the permissions an explanation dialog comes first; the system
                    // request happens only if the user confirms it.
                    new Showdiog().showpermissionlocation(Editwatermarkg1Activity.this, new Showdiog.OnClickListeners() {
                        @Override
                        public void determine() {
                            // On the first missing permission the whole list is requested once
                            // with code 1003, and the break stops any repeat requests. The answer
                            // arrives in onRequestPermissionsResult.
                            for (String permission : MainActivity.mRECORDPermissionList3) {
                                int isTest = ContextCompat.checkSelfPermission(Editwatermarkg1Activity.this, permission);// 检查权限
                                if (isTest != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(Editwatermarkg1Activity.this, MainActivity.mRECORDPermissionList3, 1003);
                                    break;
                                }
                            }
                        }

                        // Cancelling the explanation dialog requests nothing, so the location row
                        // stays unusable until the next tap.
                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });
         addresstext=findViewById(R.id.addresstext);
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

       notestext=findViewById(R.id.notestext);
       notestext.addTextChangedListener(new TextWatcher() {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {
               }
               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {
               }
               @Override
               public void afterTextChanged(Editable s) {
                   // Notes are stored exactly as typed under "noteslist", with the same key for
                   // every template.
                   SharedUtil.putString("noteslist",s.toString());
                   updatewkview();
               }
           });

        checkwktitle=findViewById(R.id.checkwktitle);
        checkwktitle.setSelected(SharedUtil.getBoolean("wksetcktitle"));
        checkwktitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwktitle.setSelected(!checkwktitle.isSelected());
                SharedUtil.putBoolean("wksetcktitle",checkwktitle.isSelected());
                updatewkview();
            }
        });
        titletext=findViewById(R.id.titletext);
        titletext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The title is saved under the key whose suffix matches the active template's
                // number, so each template keeps its own title; for example, "家政服务-3" writes
                // "updatewktitlg3".
                if(SharedUtil.getString("dqsyweark").contains("家政服务-1")) {
                    SharedUtil.putString("updatewktitlg1", s.toString());
                }
                if(SharedUtil.getString("dqsyweark").contains("家政服务-2")){
                    SharedUtil.putString("updatewktitlg2",s.toString());
                }
                if(SharedUtil.getString("dqsyweark").contains("家政服务-3")) {
                    SharedUtil.putString("updatewktitlg3", s.toString());
                }
                if(SharedUtil.getString("dqsyweark").contains("家政服务-4")) {
                    SharedUtil.putString("updatewktitlg4", s.toString());
                }
                if(SharedUtil.getString("dqsyweark").contains("家政服务-5")) {
                    SharedUtil.putString("updatewktitlg5", s.toString());
                }
                if(SharedUtil.getString("dqsyweark").contains("家政服务-6")) {
                    SharedUtil.putString("updatewktitlg6", s.toString());
                }
                if(SharedUtil.getString("dqsyweark").contains("家政服务-7")) {
                    SharedUtil.putString("updatewktitlg7", s.toString());
                }
                if(SharedUtil.getString("dqsyweark").contains("家政服务-8")) {
                    SharedUtil.putString("updatewktitlg8", s.toString());
                }
                if(SharedUtil.getString("dqsyweark").contains("家政服务-9")) {
                    SharedUtil.putString("updatewktitlg9", s.toString());
                }
                updatewkview();
            }
        });
        final ImageView checkwkfwzrr=findViewById(R.id.checkwkfwzrr);
        checkwkfwzrr.setSelected(SharedUtil.getBoolean("wksetckfwzrr"));
        checkwkfwzrr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwkfwzrr.setSelected(!checkwkfwzrr.isSelected());
                SharedUtil.putBoolean("wksetckfwzrr",checkwkfwzrr.isSelected());
                updatewkview();
            }
        });
         fwzrrtext=findViewById(R.id.fwzrrtext);
         fwzrrtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The person, content, unit and signer fields use single keys that carry no
                // template suffix, so all templates share these values.
                SharedUtil.putString("updatewkfwzrr",s.toString());
                updatewkview();
            }
        });
        final ImageView checkwkfwnr=findViewById(R.id.checkwkfwnr);
        checkwkfwnr.setSelected(SharedUtil.getBoolean("wksetckfwnr"));
        checkwkfwnr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwkfwnr.setSelected(!checkwkfwnr.isSelected());
                SharedUtil.putBoolean("wksetckfwnr",checkwkfwnr.isSelected());
                updatewkview();
            }
        });
        fwnrtext=findViewById(R.id.fwnrtext);
        fwnrtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedUtil.putString("updatewkfwnr",s.toString());
                updatewkview();
            }
        });
        final ImageView checkwkfwdw=findViewById(R.id.checkwkfwdw);
        checkwkfwdw.setSelected(SharedUtil.getBoolean("wksetckfwdw"));
        checkwkfwdw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwkfwdw.setSelected(!checkwkfwdw.isSelected());
                SharedUtil.putBoolean("wksetckfwdw",checkwkfwdw.isSelected());
                updatewkview();
            }
        });
          fwdwtext=findViewById(R.id.fwdwtext);
          fwdwtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedUtil.putString("updatewkfwdw",s.toString());
                updatewkview();
            }
        });
        final ImageView checkwkqsry=findViewById(R.id.checkwkqsry);
         checkwkqsry.setSelected(SharedUtil.getBoolean("wksetckqsry"));
         checkwkqsry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            checkwkqsry.setSelected(!checkwkqsry.isSelected());
            SharedUtil.putBoolean("wksetckqsry",checkwkqsry.isSelected());
            updatewkview();
             }
           });
        qsrytext=findViewById(R.id.qsrytext);
        qsrytext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedUtil.putString("updatewkqsry",s.toString());
                updatewkview();
            }
        });
        // When a location fix arrives, the address text is re-read through getaddresnew rather
        // than taken from aMapLocation, and the preview is redrawn.
        MainActivity.updatelocation(this, new MainActivity.LocationListeners() {
            @Override
            public void onOk(AMapLocation aMapLocation) {
                addresstext.setText(getaddresnew());
                updatewkview();
            }
        });
       // Zeroing the seconds makes the first dialog show a whole minute.
       cal = Calendar.getInstance();
       cal.set(Calendar.SECOND,0);
        qsryly=findViewById(R.id.qsryly);
        fwnrly=findViewById(R.id.fwnrly);
        fwrytexttitle=findViewById(R.id.fwrytexttitle);
    }
    /**
     * Resolves the address in priority order: "cyaddress" first, then "address". If "address" is
     * null, the no-permission message is stored there first, so later calls return that stored
     * text. Because onCreate clears "cyaddress", a fresh screen shows "address" until something
     * sets "cyaddress" again.
     */
    public static String getaddresnew(){
    if (SharedUtil.getString("cyaddress") != null) {
        return SharedUtil.getString("cyaddress");
    }else {
        if (SharedUtil.getString("address") == null) {
            SharedUtil.putString("address", "未提供地理位置权限");
        }
        return SharedUtil.getString("address");
    }
}

    @Override
    protected void onResume() {
        super.onResume();
        // The EditText setText calls below each fire their TextWatcher, which stores the value
        // again and calls updatewkview once more.
        updatewkview();
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        // The label shows the current time on every resume, not "updatewktime", so a time picked
        // in the dialog stays on screen only until the next resume.
        timetext.setText(format1.format(date));
        // Per-template setup: a null title key gets that template's default title, which is then
        // shown. Template 1 also shows qsryly. Templates 2, 4, 5, 7, 8 and 9 show fwnrly and use
        // the same person label. Templates 3 and 6 only change the label.
        if(SharedUtil.getString("dqsyweark").contains("家政服务-1")) {
            if(SharedUtil.getString("updatewktitlg1")==null){
                SharedUtil.putString("updatewktitlg1","签收凭证");
            }
            // This setText triggers the title watcher, which writes the same title back under
            // updatewktitlg1 and redraws.
            titletext.setText(SharedUtil.getString("updatewktitlg1"));
            qsryly.setVisibility(View.VISIBLE);
        }
        if(SharedUtil.getString("dqsyweark").contains("家政服务-2")) {
            if(SharedUtil.getString("updatewktitlg2")==null){
                SharedUtil.putString("updatewktitlg2","家政服务记录");
            }
            titletext.setText(SharedUtil.getString("updatewktitlg2"));
            fwnrly.setVisibility(View.VISIBLE);
            fwrytexttitle.setText("负责人");
        }
        if(SharedUtil.getString("dqsyweark").contains("家政服务-3")) {
            if(SharedUtil.getString("updatewktitlg3")==null){
                SharedUtil.putString("updatewktitlg3","环卫记录");
            }
            titletext.setText(SharedUtil.getString("updatewktitlg3"));
            fwrytexttitle.setText("环卫人员");
        }
        if(SharedUtil.getString("dqsyweark").contains("家政服务-4")) {
            if(SharedUtil.getString("updatewktitlg4")==null){
                SharedUtil.putString("updatewktitlg4","电器清洁");
            }
            titletext.setText(SharedUtil.getString("updatewktitlg4"));
            fwnrly.setVisibility(View.VISIBLE);
            fwrytexttitle.setText("负责人");
        }
        if(SharedUtil.getString("dqsyweark").contains("家政服务-5")) {
            if(SharedUtil.getString("updatewktitlg5")==null){
                SharedUtil.putString("updatewktitlg5","家庭电器维修");
            }
            titletext.setText(SharedUtil.getString("updatewktitlg5"));
            fwnrly.setVisibility(View.VISIBLE);
            fwrytexttitle.setText("负责人");
        }
        if(SharedUtil.getString("dqsyweark").contains("家政服务-6")) {
            if(SharedUtil.getString("updatewktitlg6")==null){
                SharedUtil.putString("updatewktitlg6","看护服务");
            }
            titletext.setText(SharedUtil.getString("updatewktitlg6"));
            fwrytexttitle.setText("护工人员");
        }
        if(SharedUtil.getString("dqsyweark").contains("家政服务-7")) {
            if(SharedUtil.getString("updatewktitlg7")==null){
                SharedUtil.putString("updatewktitlg7","日常保洁");
            }
            titletext.setText(SharedUtil.getString("updatewktitlg7"));
            fwnrly.setVisibility(View.VISIBLE);
            fwrytexttitle.setText("负责人");
        }
        if(SharedUtil.getString("dqsyweark").contains("家政服务-8")) {
            if(SharedUtil.getString("updatewktitlg8")==null){
                SharedUtil.putString("updatewktitlg8","日常清洁");
            }
            titletext.setText(SharedUtil.getString("updatewktitlg8"));
            fwnrly.setVisibility(View.VISIBLE);
            fwrytexttitle.setText("负责人");
        }
        if(SharedUtil.getString("dqsyweark").contains("家政服务-9")) {
            if(SharedUtil.getString("updatewktitlg9")==null){
                SharedUtil.putString("updatewktitlg9","日常维护");
            }
            titletext.setText(SharedUtil.getString("updatewktitlg9"));
            fwnrly.setVisibility(View.VISIBLE);
            fwrytexttitle.setText("负责人");
        }

        // Shared field defaults are written only when a key is null, then reused on later resumes;
        // the setText fires the field's watcher, which stores the value again.
        if(SharedUtil.getString("updatewkfwnr")!=null){
            fwnrtext.setText(SharedUtil.getString("updatewkfwnr"));
        }else {
            SharedUtil.putString("updatewkfwnr","清洁");
            fwnrtext.setText(SharedUtil.getString("updatewkfwnr"));
        }
        if(SharedUtil.getString("updatewkfwzrr")!=null){
            fwzrrtext.setText(SharedUtil.getString("updatewkfwzrr"));
        }else {
            // The fallback person name is written once and then behaves like user input.
            SharedUtil.putString("updatewkfwzrr","张三");
            fwzrrtext.setText(SharedUtil.getString("updatewkfwzrr"));
        }
        if(SharedUtil.getString("updatewkfwdw")!=null){
            fwdwtext.setText(SharedUtil.getString("updatewkfwdw"));
        }else {
            SharedUtil.putString("updatewkfwdw","张三集团");
            fwdwtext.setText(SharedUtil.getString("updatewkfwdw"));
        }
        if(SharedUtil.getString("updatewkqsry")!=null){
            qsrytext.setText(SharedUtil.getString("updatewkqsry"));
        }else {
            SharedUtil.putString("updatewkqsry","李四");
            qsrytext.setText(SharedUtil.getString("updatewkqsry"));
        }
        // Unlike the other fields, the notes default is not stored first, but the setText still
        // makes the notes watcher save it under "noteslist".
        String noteslist=SharedUtil.getString("noteslist");
        if(noteslist!=null) {
            notestext.setText(noteslist);
        }else {
            notestext.setText("备注");
        }
      // Re-read on each resume so that an address written to "cyaddress" or "address" while
      // another screen was on top appears on return.
      addresstext.setText(Editwatermarkg1Activity.getaddresnew());
    }

    /**
     * 危险权限处理能力
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("print", getClass().getSimpleName()+ ">>>>-------权限------>" + grantResults.length + " " + requestCode);
        int result = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
        // An empty result array, such as an interrupted request, is ignored.
        if (grantResults.length > 0) {
            switch (requestCode) {
                case 1003:
                    // The check covers the whole permission list again rather than reading
                    // grantResults, so any permission still missing leads to the settings prompt.
                    if(MainActivity.checkDangerousPermission(Editwatermarkg1Activity.this,MainActivity.mRECORDPermissionList3)==false){
                        showset("需要授权才能访问定位权限");
                    }
                    break;
            }
        }
    }
    /**
     * Permission-denied dialog: the positive button opens this app's system settings page so
     * location can be granted there, and the negative button only closes the dialog.
     */
    public void showset(String string) {
        new android.app.AlertDialog.Builder(this).setTitle("权限拒绝").setMessage(string).setPositiveButton("好", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // NEW_TASK lets the settings page open as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Gingerbread and later use the standard app-details action with a "package:" URI
                // built from this app's package name.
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



    /**
     * Builds a fresh bottom-sheet date and time dialog on each call and seeds it from cal.
     * Calendar months count from zero while the picker counts from one, so January (Calendar month
     * 0) goes in as 1 here and the confirm button subtracts 1 again.
     */
    private void showtime() {
        final View modalView = LayoutInflater.from(this).inflate(
                R.layout.dialog_calendar, null);
        alertDialog = new Dialog(this, R.style.BottomDialog);
         datePicker = modalView
                .findViewById(R.id.datePicker);
        hourAndMinutePicker = modalView
                .findViewById(R.id.hourAndMinutePicker);
        datePicker.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        hourAndMinutePicker.setTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));

        TextView cancel2 = modalView.findViewById(R.id.cancel2);
        cancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only resets the picker widgets to now and shows cal's date and time.
                // Neither cal nor the stored time changes.
                datePicker.setDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                hourAndMinutePicker.setTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));

                // Display format has two spaces between date and time, while the stored format on
                // confirm has one.
                timetext.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(cal.getTime() .getTime()));
                alertDialog.dismiss();
            }
        });
        TextView sure2 = modalView.findViewById(R.id.sure2);
        sure2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first is harmless: the picker widgets keep their values and are read
                // just after.
                alertDialog.dismiss();
                // Picker month 3 becomes Calendar month 2. Hour, minute and the seconds from
                // getmiao are applied in the same call, so nothing from the earlier cal value
                // survives.
                cal.set(datePicker.getYear(), datePicker.getMonth() - 1, datePicker.getDay(), hourAndMinutePicker.getHour(), hourAndMinutePicker.getMinute(),hourAndMinutePicker.getmiao());
                long longtime = cal.getTime().getTime();
                timetext.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(cal.getTime() .getTime()));
                // The chosen time is saved for the preview under "updatewktime"; onCreate clears
                // this key, so a new instance of the screen forgets it.
                SharedUtil.putString("updatewktime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(longtime));
                updatewkview();
            }});
        alertDialog.setContentView(modalView);
        // This must follow setContentView: a view inflated with a null root has no layout params
        // until it is attached. Setting the width to the screen width makes the sheet span the
        // whole screen.
        ViewGroup.MarginLayoutParams layoutParams = ( ViewGroup.MarginLayoutParams) modalView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        modalView.setLayoutParams(layoutParams);
        // Bottom gravity plus the BottomDialog animation makes the dialog slide up from the bottom
        // edge.
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        alertDialog.show();
    }

}
