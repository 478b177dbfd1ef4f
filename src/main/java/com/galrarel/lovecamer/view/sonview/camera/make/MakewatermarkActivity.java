/*
 * Hosts a capture screen that swaps between a photo fragment and a video fragment, marks the
 * matching tab button, and guides the user through permission prompts the first time each mode
 * opens. Each mode has its own chain: an explanation dialog for one permission group, a system
 * request tagged with a request code, then onRequestPermissionsResult resuming the chain from that
 * code, ending with a "CAMERAOK" or "voideOK" event once camera and storage are granted. EventBus
 * carries traffic with the fragments both ways, including accelerometer orientation hints and
 * "getCAMERA"/"getvideo" retry requests. Booleans kept in SharedUtil stop the first-open prompts
 * from running again once set.
 */
package com.galrarel.lovecamer.view.sonview.camera.make;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.FirstEvent;
import com.galrarel.lovecamer.utils.DestroyActivityUtil;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.utils.Showdiog;
import com.galrarel.lovecamer.view.sonview.my.MembernewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as click listener for the two tab buttons and as accelerometer listener, so registration in
 * onResume and onPause passes this instance for both.
 */
public class MakewatermarkActivity extends AppCompatActivity implements View.OnClickListener, SensorEventListener {
    /**
     * Ids of the photo tab and the video tab; settype and onCreate loop over exactly these two.
     */
    private int[] rids = {R.id.textbt1, R.id.textbt2};
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    /**
     * False when the device has no default accelerometer, so onResume and onPause skip sensor
     * registration entirely instead of passing a null sensor.
     */
    private boolean mIsAccelerometerAvailable;
    /**
     * Full set checked first in the photo flow; the next two arrays split it into the camera step
     * and the storage step.
     */
    static String[] mRECORDPermissionList = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * The final gate before "CAMERAOK" is posted: all three permissions must be granted.
     */
    static String[] mRECORDPermissionListnew = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    static String[] mRECORDPermissionList1 = new String[]{
            Manifest.permission.CAMERA
    };
    static String[] mRECORDPermissionList2 = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Full set checked first in the video flow; it is the only photo or video list that includes
     * RECORD_AUDIO.
     */
    static String[] mCAMERAPermissionList = new String[]{
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Gate for "voideOK": camera plus storage, without audio, so video can proceed even when the
     * microphone is refused.
     */
    static String[] mCAMERAPermissionListnew = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Audio step of the video flow, asked after storage and only on the first pass through that
     * step.
     */
    public static String[] mCAMERAPermissionList1 = new String[]{
            Manifest.permission.RECORD_AUDIO
    };
    String[] mCAMERAPermissionList2 = new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] mCAMERAPermissionList4 = new String[]{ Manifest.permission.CAMERA};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makewatermark);
        Window window = getWindow();
        // From Lollipop the layout runs under a transparent status bar; below that a translucent
        // status bar flag is the only option used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setSystemUiVisibility replaces the earlier flags, so fullscreen layout is
                // repeated here along with dark status bar icons for API 23 and up.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        LinearLayout gotoviply = findViewById(R.id.gotoviply);
        ImageView gotovip = findViewById(R.id.gotovip);
        Glide.with(MakewatermarkActivity.this)
                .load(R.drawable.icon_gotovipgif)  //本地资源gif也可以是网络gif
                .into(gotovip);
        gotovip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              startActivity(new Intent(MakewatermarkActivity.this, MembernewActivity.class));
            }
        });
        // The upgrade banner is forced visible only for non-members; for members it keeps whatever
        // visibility the layout gives it.
        if(!SharedUtil.getBoolean("ismember")){
            gotoviply.setVisibility(View.VISIBLE);
        }


        // Both tabs route to onClick below, which dispatches by view id.
        for (int id : rids) {
            findViewById(id).setOnClickListener(this);
        }
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mIsAccelerometerAvailable = mAccelerometer != null;

        // A missing extra defaults to 1, which opens photo mode; any other value opens video mode.
        int type=getIntent().getIntExtra("type",1);
        if(type==1){
            openCAMERA();
        }else {
            openvoide();
        }
        // Registers this activity with DestroyActivityUtil under a fixed key.
        DestroyActivityUtil.addDestoryActivityToMap(MakewatermarkActivity.this, "MakewatermarkActivity");
    }

    @Override
    public void onClick(View view) {
        // Re-tapping a tab rebuilds its fragment and reposts the mode event, but the first-open
        // permission chain runs only if its flag is still unset.
        switch (view.getId()){
            case R.id.textbt1:
                openCAMERA(); break;
            case R.id.textbt2:
              openvoide(); break;
        }
    }
    /**
     * Selects the tab whose id equals type and deselects the other; for example
     * settype(R.id.textbt2) selects the video tab and clears the photo tab.
     */
    public void  settype(int type){
        for (int id : rids) {
            findViewById(id).setSelected(type == id);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sensor and EventBus are tied to the resumed state, so events posted while paused,
        // including during a system permission dialog, are not delivered here.
        if (mIsAccelerometerAvailable) {
            mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
        EventBus.getDefault().register(this);
    }
    /**
     * Handles retry requests from the fragments; only "getCAMERA" and "getvideo" are acted on, and
     * every other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstEvent event) {
        if(event.getMsg().equals("getCAMERA")){
            // When the stored appStore string contains this marker, the user is sent straight to
            // the app's system settings page instead of being shown the in-app dialog chain.
            if(SharedUtil.getString("appStore").contains("华为")) {
                Intent intent = new Intent();// 跳转到App设置界面
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // API 9 and up open the standard app details screen for this package; the
                // FROYO-or-lower branch targets the legacy settings component with the package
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
            }else {
                // Reruns the full photo chain, which skips every dialog when all three permissions
                // are already granted.
                checkDangerousPermissionsRECORD(mRECORDPermissionList);
            }
        }
        if (event.getMsg().equals("getvideo")) {
            if(SharedUtil.getString("appStore").contains("华为")) {
                Intent intent = new Intent();// 跳转到App设置界面
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                }
                startActivity(intent);
            }else {
                // Reruns the full video chain against audio, camera and storage.
                checkDangerousPermissionscamera(mCAMERAPermissionList);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mIsAccelerometerAvailable) {
            mSensorManager.unregisterListener(this);
        }
        // Pairs with the register call in onResume; registering twice without this would make
        // EventBus throw.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Classifies each accelerometer reading as landscape ("hengping1") or portrait ("shuping1")
     * and posts it on every reading. For example x=9.5, y=1.0 gives landscape, and x=-9.5, y=0.5
     * gives portrait because x is below 7.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Landscape needs sideways gravity (|x| larger than |y|) and also x of at least 7 m/s², so
        // only one sideways direction reports landscape.
        if (Math.abs(x) > Math.abs(y)) {
            if (x < 7) {
                EventBus.getDefault().post(new FirstEvent("shuping1"));
            } else {
                EventBus.getDefault().post(new FirstEvent("hengping1"));
            }
        } else {
            // When y dominates, both branches post portrait, so the sign of y does not change the
            // result.
            if (y < 0) {
                EventBus.getDefault().post(new FirstEvent("shuping1"));
            } else {
                EventBus.getDefault().post(new FirstEvent("shuping1"));
            }

        }
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Entry to the photo chain; returns true without prompting below API 23 or when camera and
     * storage are already granted, otherwise starts the camera step and returns false while that
     * step continues asynchronously.
     */
    public boolean checkDangerousPermissionsRECORD( String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        boolean all = checkDangerousPermission(this, permissions);
        if (all) {
            return true;
        }
        checkDangerousPermissionsRECORDnew(mRECORDPermissionList1);
        return false;
    }
    /**
     * Camera step; if camera is already granted it moves straight on to the storage step,
     * otherwise the dialog decides: cancel skips to storage, confirm asks the system with code
     * 1121.
     */
    public boolean checkDangerousPermissionsRECORDnew( String[] permissions) {
        boolean all = checkDangerousPermission(this, permissions);
        if (all) {
            checkDangerousPermissionscunchunew(mRECORDPermissionList2);
            return true;
        }
        new Showdiog().showpermissioncamera(this, new Showdiog.OnClickListeners() {
            @Override
            public void onCancel() {
                checkDangerousPermissionscunchunew(mRECORDPermissionList2);
            }

            @Override
            public void determine() {
                // Requests the whole array at most once, and only if at least one entry is still
                // missing; break stops further requests in the same pass.
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(MakewatermarkActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MakewatermarkActivity.this, permissions, 1121);
                        break;
                    }
                }
            }
        });
        return false;
    }
    /**
     * Storage step of the photo flow; sets firstpermissp on the first pass, and on every pass
     * posts "CAMERAOK" only if camera and storage are all granted, so a refused camera ends the
     * chain quietly.
     */
    public boolean checkDangerousPermissionscunchunew( String[] permissions) {
        boolean all = checkDangerousPermission(this, permissions);
        if (all) {
            if (SharedUtil.getBoolean("firstpermissp") == false) {
                SharedUtil.putBoolean("firstpermissp",true);
                if(checkDangerousPermission(this, mRECORDPermissionListnew)){
                    openCAMERAnew();
                }
            } else {
                if(checkDangerousPermission(this, mRECORDPermissionListnew)){
                   openCAMERAnew();
                }
            }
            return true;
        }
        // Storage is missing: cancel applies the same flag-and-gate logic as the granted branch,
        // and confirm requests storage with code 1122.
        new Showdiog().showpermissionexternal(this, new Showdiog.OnClickListeners() {
            @Override
            public void onCancel() {
                if (SharedUtil.getBoolean("firstpermissp") == false) {
                    //第一次进行判断
                    SharedUtil.putBoolean("firstpermissp",true);
                    if(checkDangerousPermission(MakewatermarkActivity.this, mRECORDPermissionListnew)){
                        openCAMERAnew();
                    }
                } else {
                    if(checkDangerousPermission(MakewatermarkActivity.this, mRECORDPermissionListnew)){
                        openCAMERAnew();
                    }
                }
            }

            @Override
            public void determine() {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(MakewatermarkActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MakewatermarkActivity.this, permissions, 1122);
                        break;
                    }
                }
            }
        });
        return false;
    }

    /**
     * Entry to the video chain; returns true below API 23 or when audio, camera and storage are
     * all granted, otherwise starts the camera step.
     */
    public boolean checkDangerousPermissionscamera( String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        boolean all = checkDangerousPermission(this, permissions);
        if (all) {
            return true;
        }
        checkDangerousPermissionscameranews(mCAMERAPermissionList4);
        return false;
    }
    /**
     * Camera step of the video flow; a granted camera goes straight to the storage step, and
     * confirming the dialog requests camera with code 1004.
     */
    public boolean checkDangerousPermissionscameranews( String[] permissions) {
        boolean all = checkDangerousPermission(this, permissions);
        if (all) {
            checkDangerousPermissionscunchunews(mCAMERAPermissionList2);
            return true;
        }
        new Showdiog().showpermissioncamera(this, new Showdiog.OnClickListeners() {
            @Override
            public void onCancel() {
                checkDangerousPermissionscunchunews(mCAMERAPermissionList2);
            }

            @Override
            public void determine() {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(MakewatermarkActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MakewatermarkActivity.this, permissions, 1004);
                        break;
                    }
                }
            }
        });
        return false;
    }
    /**
     * Storage step of the video flow; while firstpermissv is unset it sets the flag and moves on
     * to the audio step, and after that it skips audio and posts "voideOK" when camera and storage
     * are granted.
     */
    public boolean checkDangerousPermissionscunchunews( String[] permissions) {
        boolean all = checkDangerousPermission(this, permissions);
        if (all) {
            if (SharedUtil.getBoolean("firstpermissv") == false) {
                SharedUtil.putBoolean("firstpermissv",true);
                checkDangerousPermissionsRECORDnews(mCAMERAPermissionList1);
            } else {
                if(checkDangerousPermission(this, mCAMERAPermissionListnew)){
                  openvoidenew();
                }
            }
            return true;
        }
        // Cancel follows the same branch as the granted case; confirm requests storage with code
        // 1002.
        new Showdiog().showpermissionexternal(this, new Showdiog.OnClickListeners() {
            @Override
            public void onCancel() {
                if (SharedUtil.getBoolean("firstpermissv") == false) {
                    //第一次进行判断
                    SharedUtil.putBoolean("firstpermissv",true);
                    checkDangerousPermissionsRECORDnews(mCAMERAPermissionList1);
                } else {
                    if(checkDangerousPermission(MakewatermarkActivity.this, mCAMERAPermissionListnew)){
                       openvoidenew();
                    }
                }
            }
            @Override
            public void determine() {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(MakewatermarkActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MakewatermarkActivity.this, permissions, 1002);
                        break;
                    }
                }
            }
        });
        return false;
    }

    /**
     * Audio step; whether audio is granted, refused in the dialog or granted later, "voideOK"
     * still depends only on camera and storage.
     */
    public boolean checkDangerousPermissionsRECORDnews( String[] permissions) {
        boolean all = checkDangerousPermission(this, permissions);
        if (all) {
            if (checkDangerousPermission(this, mCAMERAPermissionListnew)) {
               openvoidenew();
            }
            return true;
        }
        new Showdiog().showpermissionAUDIO(this, new Showdiog.OnClickListeners() {
            @Override
            public void onCancel() {
                if (checkDangerousPermission(MakewatermarkActivity.this, mCAMERAPermissionListnew)) {
                   openvoidenew();
                }
            }
            @Override
            public void determine() {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(MakewatermarkActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MakewatermarkActivity.this, permissions, 1001);
                        break;
                    }
                }
            }
        });
        return false;
    }


    /**
     * Returns true below API 23, where permissions are granted at install, and true for an empty
     * array; otherwise returns false at the first permission not granted.
     */
    public static boolean checkDangerousPermission(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Resumes the chain that asked: 1121 photo camera, 1122 photo storage, 1004 video camera, 1002
     * video storage, 1001 video audio. Only grantResults[0] decides the granted path, so for the
     * two-item storage requests the first result counts. An empty result array, as when a request
     * is interrupted, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("print", getClass().getSimpleName() + ">>>>-------权限------>" + grantResults.length+" "+requestCode);
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == 1121) {
                    checkDangerousPermissionscunchunew(mRECORDPermissionList2);
                }
                if (requestCode == 1122) {
                    if (SharedUtil.getBoolean("firstpermissp") == false) {
                        SharedUtil.putBoolean("firstpermissp",true);
                        if(checkDangerousPermission(MakewatermarkActivity.this, mRECORDPermissionListnew)){
                            openCAMERAnew();
                        }
                    } else {
                        if(checkDangerousPermission(MakewatermarkActivity.this, mRECORDPermissionListnew)){
                            openCAMERAnew();
                        }
                    }
                }

                if (requestCode == 1004) {
                    checkDangerousPermissionscunchunews(mCAMERAPermissionList2);
                }
                if (requestCode == 1002) {
                    if (SharedUtil.getBoolean("firstpermissv") == false) {
                        //第一次进行判断
                        SharedUtil.putBoolean("firstpermissv",true);
                        checkDangerousPermissionsRECORDnews(mCAMERAPermissionList1);
                    } else {
                        if(checkDangerousPermission(this, mCAMERAPermissionListnew)){
                            openvoidenew();
                        }
                    }
                }
                if (requestCode == 1001) {
                    if (checkDangerousPermission(this, mCAMERAPermissionListnew)) {
                        openvoidenew();
                    }

                }
            }

        }
        // After the granted handling, each code is checked again against the live permission
        // state; if the asked-for group is still not fully granted, a dialog offering the settings
        // page is shown instead of resuming.
        if (grantResults.length > 0) {
            if (requestCode == 1121 && !checkDangerousPermission(this, mRECORDPermissionList1)) {
                showset("需要授权才能访问相机权限");
            }
        }
        if (grantResults.length > 0) {
            if (requestCode == 1122 && !checkDangerousPermission(this, mRECORDPermissionList2)) {
                showset("需要授权才能访问存储权限");
            }
        }
        if (grantResults.length > 0) {
            if (requestCode == 1004 && !checkDangerousPermission(this, mCAMERAPermissionList4)) {
                showset("需要授权才能访问相机权限");;
            }
        }
        if (grantResults.length > 0) {
            if (requestCode == 1002 && !checkDangerousPermission(this, mCAMERAPermissionList2)) {
                showset( "需要授权才能访问存储权限");
            }
        }
        // A refused microphone does not block video: "voideOK" is still posted when camera and
        // storage are granted.
        if (grantResults.length > 0) {
            if (requestCode == 1001 && !checkDangerousPermission(this, mCAMERAPermissionList1)) {
                if (checkDangerousPermission(this, mCAMERAPermissionListnew)) {
                    openvoidenew();
                }
            }
        }
    }
    /**
     * Explains a refusal and offers the app's system settings page; the negative button only
     * closes the dialog.
     */
    public void showset(String shuoming){
        new AlertDialog.Builder(this)
                .setTitle("权限拒绝")
                .setMessage(shuoming)
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();// 跳转到App设置界面
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }
                })
                .show();
    }
    /**
     * Replaces the content with a new CameraFragment each time, marks the photo tab, and announces
     * "CAMERA"; the permission chain starts only on the very first photo open.
     */
    private void openCAMERA() {
        settype(R.id.textbt1);
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout,new CameraFragment()).commit();
        EventBus.getDefault().post(new FirstEvent("CAMERA"));
        if (SharedUtil.getBoolean("firstpermishwcnew") == false) {
            //第一次进行判断
            SharedUtil.putBoolean("firstpermishwcnew",true);
            checkDangerousPermissionsRECORD(mRECORDPermissionList);
        }
    }

    /**
     * Tells the fragments that camera and storage are available.
     */
    private void openCAMERAnew(){
        EventBus.getDefault().post(new FirstEvent("CAMERAOK"));
    }
    /**
     * Video counterpart of openCAMERA, with its own first-open flag so each mode prompts
     * independently.
     */
    private void openvoide(){
        settype(R.id.textbt2);
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout,new CameravideoFragment()).commit();
        EventBus.getDefault().post(new FirstEvent("voide"));
        if (SharedUtil.getBoolean("firstpermishwvnew") == false) {
            //第一次进行判断
            SharedUtil.putBoolean("firstpermishwvnew",true);
            checkDangerousPermissionscamera(mCAMERAPermissionList);
        }
    }

    /**
     * Tells the fragments that video can proceed; the audio permission is not part of this
     * condition.
     */
    private void openvoidenew() {
        EventBus.getDefault().post(new FirstEvent("voideOK"));
    }
}
