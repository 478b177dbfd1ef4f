/*
 * Edits a watermark template's fields and keeps a live preview of it in markely. Each check box
 * and text field writes its value into SharedUtil under a fixed key and then calls updatewkview,
 * which passes markely and this activity to WatermackView.updeteview. onCreate wires the views and
 * clears the stored time, weather and common address. onResume then refills each field from
 * storage, or stores a default first, so fields written through their watchers end up in storage
 * too. The template name stored under dqsyweark decides which title key is edited and which rows
 * are shown, while the location flow, the time picker and the permission handling feed the
 * location, address and time fields.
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

public class Editwatermarkc1Activity extends BaseActivity {

    private Watermarkitementity watermarkitementity;
    /**
     * Preview view handed to WatermackView.updeteview on every change; it is looked up both in
     * loadwkview and again later in onCreate.
     */
    private ImageView markely;
    /**
     * Coordinates shown as latitude,longitude; its watcher copies any text, typed or set by code,
     * into updatewklocation.
     */
    private EditText locationtext;
    /**
     * Has no text watcher, so only confirming the picker in showtime writes updatewktime; onResume
     * resets the shown text to the current clock.
     */
    private TextView timetext;
    private TextView addresstext;
    private EditText weathertext;
    private EditText titletext;
    private EditText notestext;
    private EditText sgqytext;
    private EditText sgnrtext;
    private EditText sgzrrtext;
    private EditText sgdwtext;
    private EditText hyrstext;
    private EditText hydwtext;
    /**
     * Moment last confirmed in the picker. It starts as the time onCreate ran, with seconds
     * zeroed, and seeds both pickers each time showtime opens.
     */
    private Calendar cal;
    /**
     * Rebuilt by every showtime call; datePicker and hourAndMinutePicker below always point into
     * the layout of the latest dialog.
     */
    private Dialog alertDialog;
    private ImageView checkwktitle;
    private DatePicker datePicker;
    private HourAndMinutePicker hourAndMinutePicker;

    private void loadwkview() {
        markely = findViewById(R.id.markely);
    }

    /**
     * Called after each stored change so the preview follows edits at once; it passes this
     * activity along with the preview view.
     */
    public void updatewkview() {
        WatermackView.updeteview(markely, this);
    }

    /**
     * Row labels that the -5 template renames in onResume; the matching *ly layouts are the rows
     * that the -4, -9 and -11 templates hide.
     */
    private TextView sgqytexts;
    private LinearLayout sgqyly;
    private TextView sgnrtexts;
    private LinearLayout sgnrly;
    private TextView sgzrrtexts;
    private LinearLayout sgzrrly;
    private TextView sgdwtexts;
    private LinearLayout sgdwly;
    private LinearLayout hyrsly;
    private LinearLayout hydwly;
    private LinearLayout titlely;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editwatermarkc1);
        Window window = getWindow();
        // On Lollipop and later the content is drawn under a transparent status bar. Older
        // versions only get the translucent flag, because setStatusBarColor is not available
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag must be cleared first, because setStatusBarColor has no effect
            // while it is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 让布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        LinearLayout gotoviplys = findViewById(R.id.gotoviplys);

        // The VIP row only reacts for non-members, opening the membership screen and showing a
        // toast; for members this listener does nothing.
        gotoviplys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SharedUtil.getBoolean("ismember")) {
                    startActivity(new Intent(Editwatermarkc1Activity.this, MembernewActivity.class));
                    Toast.makeText(Editwatermarkc1Activity.this, "该功能需要开通vip", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ImageView gotoimage = findViewById(R.id.gotoimage);
        // The VIP marker is only ever made visible here and nothing in this class hides it, so for
        // members it keeps its initial visibility.
        if (!SharedUtil.getBoolean("ismember")) {
            gotoimage.setVisibility(View.VISIBLE);
        }

        // Both the close icon and the rl view just finish the activity; there is no save step
        // because every edit is stored as it happens.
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
        // Resetting these keys on each creation makes onResume fall back: weather falls back to
        // the weather key, and getaddresnew uses the located address until a common address is
        // stored again.
        SharedUtil.putString("updatewktime", null);
        SharedUtil.putString("updatewkweather", null);
        SharedUtil.putString("cyaddress", null);
        loadwkview();
        // A missing "date" extra leaves this field null, which the cast allows.
        watermarkitementity = (Watermarkitementity) getIntent().getSerializableExtra("date");


        markely = findViewById(R.id.markely);

        final ImageView checkwklocation = findViewById(R.id.checkwklocation);
        // Each check box starts from its persisted wksetck* flag. A click inverts the selection,
        // stores the new state under the same flag and redraws. The time, address, weather, notes,
        // title and six detail check boxes below follow the same pattern with their own flags.
        checkwklocation.setSelected(SharedUtil.getBoolean("wksetcklocation"));
        checkwklocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwklocation.setSelected(!checkwklocation.isSelected());
                SharedUtil.putBoolean("wksetcklocation", checkwklocation.isSelected());
                updatewkview();
            }
        });
        locationtext = findViewById(R.id.locationtext);
        // Only afterTextChanged does work, and it runs for setText as well as for typing. So the
        // location callback and onResume also store the coordinates and trigger a redraw.
        locationtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedUtil.putString("updatewklocation", s.toString());
                updatewkview();
            }
        });

        final ImageView checkwktime = findViewById(R.id.checkwktime);
        checkwktime.setSelected(SharedUtil.getBoolean("wksetcktime"));
        checkwktime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwktime.setSelected(!checkwktime.isSelected());
                SharedUtil.putBoolean("wksetcktime", checkwktime.isSelected());
                updatewkview();
            }
        });
        timetext = findViewById(R.id.timetext);

        // The time field is a TextView, so tapping this row and using the picker dialog is the
        // only way to change the watermark time.
        findViewById(R.id.pstimely).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showtime();
            }
        });


        final ImageView checkwkaddress = findViewById(R.id.checkwkaddress);
        checkwkaddress.setSelected(SharedUtil.getBoolean("wksetckaddress"));
        checkwkaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwkaddress.setSelected(!checkwkaddress.isSelected());
                SharedUtil.putBoolean("wksetckaddress", checkwkaddress.isSelected());
                updatewkview();
            }
        });


        // Opens LocationActivity only when every permission in mRECORDPermissionList3 is granted
        // and location services are on. With permission but location services off, it only shows a
        // toast. Without permission, it shows an explanation dialog that can lead to a request.
        findViewById(R.id.ddwzly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkDangerousPermission(Editwatermarkc1Activity.this, MainActivity.mRECORDPermissionList3)) {
                    if (CameraFragment.isLocServiceEnables(Editwatermarkc1Activity.this)) {
                        startActivity(new Intent(Editwatermarkc1Activity.this, LocationActivity.class));
                    } else {
                        Toast.makeText(Editwatermarkc1Activity.this, "请在打开GPS开关", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    new Showdiog().showpermissionlocation(Editwatermarkc1Activity.this, new Showdiog.OnClickListeners() {
                        @Override
                        public void determine() {
                            // As soon as one entry is missing, the whole list is requested with
                            // code 1003 and the loop stops, so one confirm makes at most one
                            // request. If everything is already granted, nothing is requested.
                            for (String str : MainActivity.mRECORDPermissionList3) {
                                int checkPermission = ContextCompat.checkSelfPermission(Editwatermarkc1Activity.this, str);
                                if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(Editwatermarkc1Activity.this, MainActivity.mRECORDPermissionList3, 1003);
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
                SharedUtil.putBoolean("wksetckweather", checkwkweather.isSelected());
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
                // Typed weather is stored under the key onCreate clears, so it only survives while
                // this activity instance lives; after a fresh start the weather key is shown
                // instead.
                SharedUtil.putString("updatewkweather", s.toString());
                updatewkview();
            }
        });

        final ImageView checkwknotes = findViewById(R.id.checkwknotes);
        checkwknotes.setSelected(SharedUtil.getBoolean("wksetcknotes"));
        checkwknotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwknotes.setSelected(!checkwknotes.isSelected());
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
                // Notes go to noteslist rather than an updatewk key. Because onResume sets the
                // default note through this watcher, noteslist is no longer null after the first
                // resume.
                SharedUtil.putString("noteslist", s.toString());
                updatewkview();
            }
        });

        checkwktitle = findViewById(R.id.checkwktitle);
        checkwktitle.setSelected(SharedUtil.getBoolean("wksetcktitle"));
        checkwktitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwktitle.setSelected(!checkwktitle.isSelected());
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
                // The title is stored per template, so each template keeps its own title.
                // Templates -1 to -3 are matched with equals and the rest with contains. For
                // example, with dqsyweark "工程建筑-12" the -1 test fails because it needs an exact
                // match, -2 and -3 fail too, and only the -12 test passes, so only updatewktitlc12
                // is written.
                if (SharedUtil.getString("dqsyweark").equals("工程建筑-1")) {
                    SharedUtil.putString("updatewktitlc1", s.toString());
                }
                if (SharedUtil.getString("dqsyweark").equals("工程建筑-2")) {
                    SharedUtil.putString("updatewktitlc2", s.toString());
                }
                if (SharedUtil.getString("dqsyweark").equals("工程建筑-3")) {
                    SharedUtil.putString("updatewktitlc3", s.toString());
                }
                if (SharedUtil.getString("dqsyweark").equals("工程建筑-4")) {
                    SharedUtil.putString("updatewktitlc4", s.toString());
                }
                if (SharedUtil.getString("dqsyweark").contains("工程建筑-5")) {
                    SharedUtil.putString("updatewktitlc5", s.toString());
                }
                if (SharedUtil.getString("dqsyweark").contains("工程建筑-6")) {
                    SharedUtil.putString("updatewktitlc6", s.toString());
                }
                if (SharedUtil.getString("dqsyweark").contains("工程建筑-7")) {
                    SharedUtil.putString("updatewktitlc7", s.toString());
                }
                if (SharedUtil.getString("dqsyweark").contains("工程建筑-8")) {
                    SharedUtil.putString("updatewktitlc8", s.toString());
                }
                if (SharedUtil.getString("dqsyweark").contains("工程建筑-10")) {
                    SharedUtil.putString("updatewktitlc10", s.toString());
                }
                if (SharedUtil.getString("dqsyweark").contains("工程建筑-12")) {
                    SharedUtil.putString("updatewktitlc12", s.toString());
                }
                if (SharedUtil.getString("dqsyweark").contains("工程建筑-9")) {
                    SharedUtil.putString("updatewktitlc9", s.toString());
                }
                if (SharedUtil.getString("dqsyweark").contains("工程建筑-11")) {
                    SharedUtil.putString("updatewktitlc11", s.toString());
                }
                updatewkview();
            }
        });

        final ImageView checkwksgqy = findViewById(R.id.checkwksgqy);
        checkwksgqy.setSelected(SharedUtil.getBoolean("wksetcksgqy"));
        checkwksgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwksgqy.setSelected(!checkwksgqy.isSelected());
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
                // The exact label that the -5 template displays in place of the default is not
                // stored. This keeps the stored default intact when onResume substitutes the
                // label, while the preview is still redrawn.
                if (!s.toString().equals("巡查区域"))
                    SharedUtil.putString("updatewksgqy", s.toString());
                updatewkview();
            }
        });

        final ImageView checkwksgnr = findViewById(R.id.checkwksgnr);
        checkwksgnr.setSelected(SharedUtil.getBoolean("wksetcksgnr"));
        checkwksgnr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwksgnr.setSelected(!checkwksgnr.isSelected());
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
                // Stored even when the -4, -9 or -11 template hides this row; the same holds for
                // the other detail fields.
                SharedUtil.putString("updatewksgnr", s.toString());
                updatewkview();
            }
        });

        final ImageView checkwksgzrr = findViewById(R.id.checkwksgzrr);
        checkwksgzrr.setSelected(SharedUtil.getBoolean("wksetcksgzrr"));
        checkwksgzrr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwksgzrr.setSelected(!checkwksgzrr.isSelected());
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

        final ImageView checkwksgdw = findViewById(R.id.checkwksgdw);
        checkwksgdw.setSelected(SharedUtil.getBoolean("wksetcksgdw"));
        checkwksgdw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwksgdw.setSelected(!checkwksgdw.isSelected());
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


        final ImageView checkwkhyrs = findViewById(R.id.checkwkhyrs);
        checkwkhyrs.setSelected(SharedUtil.getBoolean("wksetckhyrs"));
        checkwkhyrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwkhyrs.setSelected(!checkwkhyrs.isSelected());
                SharedUtil.putBoolean("wksetckhyrs", checkwkhyrs.isSelected());
                updatewkview();
            }
        });

        hyrstext = findViewById(R.id.hyrstext);
        hyrstext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedUtil.putString("updatewkhyrs", s.toString());
                updatewkview();
            }
        });


        final ImageView checkwkhydw = findViewById(R.id.checkwkhydw);
        checkwkhydw.setSelected(SharedUtil.getBoolean("wksetckhydw"));
        checkwkhydw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkwkhydw.setSelected(!checkwkhydw.isSelected());
                SharedUtil.putBoolean("wksetckhydw", checkwkhydw.isSelected());
                updatewkview();
            }
        });

        hydwtext = findViewById(R.id.hydwtext);
        hydwtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedUtil.putString("updatewkhydw", s.toString());
                updatewkview();
            }
        });

        // When a location arrives, the stored latitude and longitude are shown and the address is
        // refreshed. locationtext's watcher then stores updatewklocation, while addresstext has no
        // watcher and is display only.
        MainActivity.updatelocation(this, new MainActivity.LocationListeners() {
            @Override
            public void onOk(AMapLocation location) {
                locationtext.setText(SharedUtil.getString("latitude") + "," + SharedUtil.getString("longitude"));
                addresstext.setText(getaddresnew());
                updatewkview();
            }
        });

        cal = Calendar.getInstance();// 当前日期

        // Zeroing seconds makes the first picker session start at a whole minute, since only hour
        // and minute are seeded into the picker.
        cal.set(Calendar.SECOND, 0);

        sgqytexts = findViewById(R.id.sgqytexts);
        sgqyly = findViewById(R.id.sgqyly);
        sgnrtexts = findViewById(R.id.sgnrtexts);
        sgnrly = findViewById(R.id.sgnrly);
        sgzrrtexts = findViewById(R.id.sgzrrtexts);
        sgzrrly = findViewById(R.id.sgzrrly);
        sgdwtexts = findViewById(R.id.sgdwtexts);
        sgdwly = findViewById(R.id.sgdwly);


        hyrsly = findViewById(R.id.hyrsly);
        hydwly = findViewById(R.id.hydwly);
        titlely = findViewById(R.id.titlely);
    }

    // 优先返回常用地址，否则返回定位地址
    public static String getaddresnew() {
        if (SharedUtil.getString("cyaddress") != null) {
            return SharedUtil.getString("cyaddress");
        } else {
            // When neither cyaddress nor address is set, the no-permission message is stored as
            // the address itself, so later calls keep returning it until address is overwritten.
            if (SharedUtil.getString("address") == null) {
                SharedUtil.putString("address", "未提供地理位置权限");
            }
            return SharedUtil.getString("address");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraw first so the preview reflects stored state even before the fields below rewrite
        // it.
        updatewkview();
        // The shown time always resets to the current clock here; a time picked earlier survives
        // only in updatewktime and cal, and cal seeds the next picker session.
        timetext.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

        // Each template block shows its stored title or, when none is stored, stores that
        // template's own default before showing it, so defaults differ by template while the code
        // path is the same.
        if (SharedUtil.getString("dqsyweark").equals("工程建筑-1")) {
            if (SharedUtil.getString("updatewktitlc1") != null) {
                titletext.setText(SharedUtil.getString("updatewktitlc1"));
            } else {
                SharedUtil.putString("updatewktitlc1", "施工中");
                titletext.setText(SharedUtil.getString("updatewktitlc1"));
            }
        }
        if (SharedUtil.getString("dqsyweark").equals("工程建筑-2")) {
            if (SharedUtil.getString("updatewktitlc2") != null) {
                titletext.setText(SharedUtil.getString("updatewktitlc2"));
            } else {
                SharedUtil.putString("updatewktitlc2", "施工前");
                titletext.setText(SharedUtil.getString("updatewktitlc2"));
            }
        }
        if (SharedUtil.getString("dqsyweark").equals("工程建筑-3")) {
            if (SharedUtil.getString("updatewktitlc3") != null) {
                titletext.setText(SharedUtil.getString("updatewktitlc3"));
            } else {
                SharedUtil.putString("updatewktitlc3", "施工后");
                titletext.setText(SharedUtil.getString("updatewktitlc3"));
            }
        }
        // The -4 template hides the four sg rows and shows the hyrs and hydw rows. No later branch
        // makes the sg rows visible again within this instance.
        if (SharedUtil.getString("dqsyweark").contains("工程建筑-4")) {
            if (SharedUtil.getString("updatewktitlc4") != null) {
                titletext.setText(SharedUtil.getString("updatewktitlc4"));
            } else {
                SharedUtil.putString("updatewktitlc4", "早班会");
                titletext.setText(SharedUtil.getString("updatewktitlc4"));
            }
            sgqyly.setVisibility(View.GONE);
            sgnrly.setVisibility(View.GONE);
            sgzrrly.setVisibility(View.GONE);
            sgdwly.setVisibility(View.GONE);
            hyrsly.setVisibility(View.VISIBLE);
            hydwly.setVisibility(View.VISIBLE);

        }
        if (SharedUtil.getString("dqsyweark").contains("工程建筑-6")) {
            if (SharedUtil.getString("updatewktitlc6") != null) {
                titletext.setText(SharedUtil.getString("updatewktitlc6"));
            } else {
                SharedUtil.putString("updatewktitlc6", "工程水印");
                titletext.setText(SharedUtil.getString("updatewktitlc6"));
            }
        }
        if (SharedUtil.getString("dqsyweark").contains("工程建筑-7")) {
            if (SharedUtil.getString("updatewktitlc7") != null) {
                titletext.setText(SharedUtil.getString("updatewktitlc7"));
            } else {
                SharedUtil.putString("updatewktitlc7", "项目名称");
                titletext.setText(SharedUtil.getString("updatewktitlc7"));
            }
        }

        if (SharedUtil.getString("dqsyweark").contains("工程建筑-8")) {
            if (SharedUtil.getString("updatewktitlc8") != null) {
                titletext.setText(SharedUtil.getString("updatewktitlc8"));
            } else {
                SharedUtil.putString("updatewktitlc8", "小区外墙施工");
                titletext.setText(SharedUtil.getString("updatewktitlc8"));
            }
        }
        if (SharedUtil.getString("dqsyweark").contains("工程建筑-10")) {
            if (SharedUtil.getString("updatewktitlc10") != null) {
                titletext.setText(SharedUtil.getString("updatewktitlc10"));
            } else {
                SharedUtil.putString("updatewktitlc10", "工程水印");
                titletext.setText(SharedUtil.getString("updatewktitlc10"));
            }
        }
        if (SharedUtil.getString("dqsyweark").contains("工程建筑-12")) {
            if (SharedUtil.getString("updatewktitlc12") != null) {
                titletext.setText(SharedUtil.getString("updatewktitlc12"));
            } else {
                SharedUtil.putString("updatewktitlc12", "工程记录");
                titletext.setText(SharedUtil.getString("updatewktitlc12"));
            }
        }

        if (SharedUtil.getString("dqsyweark").contains("工程建筑-9")) {
            if (SharedUtil.getString("updatewktitlc9") != null) {
                titletext.setText(SharedUtil.getString("updatewktitlc9"));
            } else {
                SharedUtil.putString("updatewktitlc9", "工程记录");
                titletext.setText(SharedUtil.getString("updatewktitlc9"));
            }
            // The -9 and -11 templates hide every detail row and the title row. The title is still
            // filled and stored, so it remains in storage even though its row is hidden.
            sgqyly.setVisibility(View.GONE);
            sgnrly.setVisibility(View.GONE);
            sgzrrly.setVisibility(View.GONE);
            sgdwly.setVisibility(View.GONE);
            hyrsly.setVisibility(View.GONE);
            hydwly.setVisibility(View.GONE);
            titlely.setVisibility(View.GONE);
        }

        if (SharedUtil.getString("dqsyweark").contains("工程建筑-11")) {
            if (SharedUtil.getString("updatewktitlc11") != null) {
                titletext.setText(SharedUtil.getString("updatewktitlc11"));
            } else {
                SharedUtil.putString("updatewktitlc11", "工程记录");
                titletext.setText(SharedUtil.getString("updatewktitlc11"));
            }
            sgqyly.setVisibility(View.GONE);
            sgnrly.setVisibility(View.GONE);
            sgzrrly.setVisibility(View.GONE);
            sgdwly.setVisibility(View.GONE);
            hyrsly.setVisibility(View.GONE);
            hydwly.setVisibility(View.GONE);
            titlely.setVisibility(View.GONE);
        }


        // These shared detail fields are filled for every template, with the same
        // fallback-and-store pattern as the titles, whether or not their rows are visible.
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
        // Coordinates are only shown when both parts are stored; otherwise locationtext keeps
        // whatever it showed before.
        if (SharedUtil.getString("latitude") != null && SharedUtil.getString("longitude") != null) {
            locationtext.setText(SharedUtil.getString("latitude") + "," + SharedUtil.getString("longitude"));
        }

        if (SharedUtil.getString("updatewksgqy") != null) {
            sgqytext.setText(SharedUtil.getString("updatewksgqy"));
        } else {
            SharedUtil.putString("updatewksgqy", "施工区域");
            sgqytext.setText(SharedUtil.getString("updatewksgqy"));
        }
        if (SharedUtil.getString("updatewkhyrs") != null) {
            hyrstext.setText(SharedUtil.getString("updatewkhyrs"));
        } else {
            // The default head count is stored as the text "11", not as a parsed number, and the
            // field accepts any text.
            SharedUtil.putString("updatewkhyrs", "11");
            hyrstext.setText(SharedUtil.getString("updatewkhyrs"));
        }
        if (SharedUtil.getString("updatewkhydw") != null) {
            hydwtext.setText(SharedUtil.getString("updatewkhydw"));
        } else {
            SharedUtil.putString("updatewkhydw", "优秀集体组");
            hydwtext.setText(SharedUtil.getString("updatewkhydw"));
        }

        // This fires the weather watcher. While "updatewkweather" is unset, as after the onCreate
        // clear, the watcher copies "weather" into it; a typed weather is shown again. Every
        // setText in onResume likewise writes its value back through that field's watcher.
        weathertext.setText(SharedUtil.getString("updatewkweather")!=null?SharedUtil.getString("updatewkweather"):SharedUtil.getString("weather"));
        // Unlike the fields above, the default note is not stored before being shown. The watcher
        // stores it anyway, so the stored branch is taken from then on.
        String notes = SharedUtil.getString("noteslist");
        if (notes != null) {
            notestext.setText(notes);
        } else {

            notestext.setText("备注");
        }

        // Re-read on every resume, so a common address stored while another screen was open shows
        // up here.
        addresstext.setText(getaddresnew());

        // The -5 template reuses the four sg rows under different labels. Because this block runs
        // after the sgqy fill, a stored default "施工区域" is displayed as "巡查区域". The sgqy watcher
        // ignores that exact text, so storage still holds the default, and any other stored value
        // is left as shown.
        if (SharedUtil.getString("dqsyweark").contains("工程建筑-5")) {
            if (SharedUtil.getString("updatewktitlc5") != null) {
                titletext.setText(SharedUtil.getString("updatewktitlc5"));
            } else {
                SharedUtil.putString("updatewktitlc5", "水务巡查");
                titletext.setText(SharedUtil.getString("updatewktitlc5"));
            }
            sgqytexts.setText("巡查区域");
            sgnrtexts.setText("巡查内容");
            sgzrrtexts.setText("巡查人员");
            sgdwtexts.setText("巡查单位");

            if (SharedUtil.getString("updatewksgqy") != null) {
                if (SharedUtil.getString("updatewksgqy").equals("施工区域")) {
                    sgqytext.setText("巡查区域");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d("print", getClass().getSimpleName() + ">>>>-------权限------>" + grantResults.length + " " + requestCode);
        if (grantResults.length > 0) {

            int grant2 = grantResults[0];
        }
        if (grantResults.length > 0&&requestCode==1003) {
            if (!MainActivity.checkDangerousPermission(Editwatermarkc1Activity.this, MainActivity.mRECORDPermissionList3)) {
                showset("需要授权才能访问定位权限");
            }

        }
    }

    /**
     * Shows a denial dialog whose positive button opens this app's details page in system
     * settings; the negative button only closes the dialog.
     */
    public void showset(String gethint) {
        new AlertDialog.Builder(this).setTitle("权限拒绝").setMessage(gethint).setPositiveButton("好", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                Intent intent = new Intent();
                // NEW_TASK lets the settings page start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Gingerbread and later use the public app-details action with a package URI. The
                // Froyo-or-older branch names the settings class directly and passes the package
                // name as an extra.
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
     * Builds a fresh bottom dialog each call and seeds both pickers from cal. Confirming writes
     * the picked moment back to cal, the time text and updatewktime. Calendar months start at 0
     * while the picker gets MONTH + 1, and confirm subtracts 1 again; for example, March is 2 in
     * Calendar, shown as 3, and stored back as 2.
     */
    private void showtime() {
        // 加载布局
        View vInflate = LayoutInflater.from(Editwatermarkc1Activity.this).inflate(R.layout.dialog_calendar, null);
        alertDialog = new Dialog(Editwatermarkc1Activity.this, R.style.BottomDialog);
        datePicker = vInflate.findViewById(R.id.datePicker);
        hourAndMinutePicker = vInflate.findViewById(R.id.hourAndMinutePicker);
        datePicker.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));
        hourAndMinutePicker.setTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        vInflate.findViewById(R.id.cancel2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePicker.setDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DATE));
                hourAndMinutePicker.setTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
                // cal is not changed on cancel, so the text shows the last confirmed time, or the
                // moment onCreate ran. The pickers are reset to now, but those picker instances are
                // discarded when the dialog closes.
                timetext.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(cal.getTime().getTime()));
                alertDialog.dismiss();
            }
        });
        //OK
        vInflate.findViewById(R.id.sure2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // cal.set takes year, zero-based month, day, hour, minute and second; the second
                // comes from getmiao and replaces the zero set in onCreate. Dismissing first does
                // not affect the picker reads, because the views still exist.
                cal.set(datePicker.getYear(), datePicker.getMonth() - 1, datePicker.getDay(), hourAndMinutePicker.getHour(), hourAndMinutePicker.getMinute(), hourAndMinutePicker.getmiao());
                long time = cal.getTime().getTime();
                // The shown text has two spaces between date and time, but the stored updatewktime
                // has one, matching the format onResume uses.
                timetext.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(cal.getTime().getTime()));
                SharedUtil.putString("updatewktime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time));
                updatewkview();
            }
        });
        alertDialog.setContentView(vInflate);
        // This must follow setContentView, which gives vInflate its layout params. The width is
        // then forced to the full screen width, and the window is anchored to the bottom with the
        // bottom dialog animation.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) vInflate.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        vInflate.setLayoutParams(params);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        alertDialog.show();
    }


}
