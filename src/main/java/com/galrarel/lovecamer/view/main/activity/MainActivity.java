/*
 * Serves as the app's main screen: it hosts the bottom-bar tabs, runs startup jobs and answers
 * EventBus requests to open the photo or video capture screen. onCreate first checks the stored
 * first-launch and token-failure flags, then shows the home fragment and starts a user-info
 * refresh and a one-shot location fix. Most results are written to SharedUtil keys rather than
 * returned, and later steps and other screens read those keys back. onResume registers for events,
 * starts timed user-info polling threads and shows one-off dialogs; onPause unregisters. Each
 * capture request walks a chain of permission steps (camera, storage, location, audio), where each
 * step either continues directly or shows an explanation dialog, and onRequestPermissionsResult
 * resumes the chain by request code.
 */
package com.galrarel.lovecamer.view.main.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.FirstEvent;
import com.galrarel.lovecamer.entity.FirstsEvent;
import com.galrarel.lovecamer.entity.UserInfoentity;
import com.galrarel.lovecamer.utils.Getmtdate;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.utils.Showdiog;
import com.galrarel.lovecamer.utils.VersionUtil;
import com.galrarel.lovecamer.view.main.fragment.HomeFragment;
import com.galrarel.lovecamer.view.main.fragment.MyFragment;
import com.galrarel.lovecamer.view.main.fragment.MyrecordFragment;
import com.galrarel.lovecamer.view.sonview.camera.make.MakewatermarkActivity;
import com.galrarel.lovecamer.view.sonview.my.MembernewActivity;
import com.galrarel.lovecamer.view.sonview.my.login.LoginActivity;
import com.galrarel.lovecamer.view.sonview.my.login.OneKeyLoginActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 */

public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Callback fired by getUserInfo once its request ends, from onError or after any parsed
     * response. It carries no data, so callers reread the SharedUtil keys that getUserInfo has
     * just written.
     */
    public interface OnClickListeners {
        void onOk();
    }
    /**
     * Receives the result of updatelocation. It is still called on the failure path, and on the
     * null-result path the argument is null, so implementations must check it before use.
     */
    public interface LocationListeners {
        void onOk(AMapLocation aMapLocation);
    }

    /**
     * Assigned in initView; showFragment dereferences it, so initView must run before any tab
     * switch or event that calls showFragment.
     */
    private FragmentManager fragmentManager;
    /**
     * Fragment currently visible in R.id.frameLayout; it is hidden on the next switch and is null
     * until the first showFragment call.
     */
    private Fragment showFragment;

    /**
     * Holds the membership prompt built in showdioglook, so its button handlers can dismiss it;
     * assigned just before show(), and the buttons can only be clicked after that.
     */
    private AlertDialog alertDialog;



    /**
     * Full photo-capture set checked when a "gotocamera" event arrives. If every entry is already
     * granted, the camera opens at once; otherwise the chain starting at
     * checkDangerousPermissionsRECORDnew asks for one group at a time.
     */
    String[] mRECORDPermissionList = new String[]{
            Manifest.permission.CAMERA ,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

    };
    /**
     * Camera plus storage: the subset every end of the photo chain checks before openCAMERA, so
     * location or audio may be refused and capture still opens.
     */
    String[] mRECORDPermissionListnew = new String[]{
            Manifest.permission.CAMERA ,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

    };
    /**
     * Camera group for the first photo-chain step, request code 1121.
     */
    String[] mRECORDPermissionList1 = new String[]{
            Manifest.permission.CAMERA ,

    };
    /**
     * Storage group for the photo-chain step with request code 1122.
     */
    String[] mRECORDPermissionList2 = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

    };

    /**
     * Location group for the photo-chain step with request code 1123.
     */
    public static String[] mRECORDPermissionList3 = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,

    };

    /**
     * Audio group for the last photo-chain step, request code 1124.
     */
    public static String[] mRECORDPermissionList4 = new String[]{
            Manifest.permission.RECORD_AUDIO,
    };

    /**
     * Full video-capture set checked when a "gotovideocamera" event arrives; all six must be
     * granted for openvoide to run directly.
     */
    String[] mCAMERAPermissionList = new String[]{
            Manifest.permission.RECORD_AUDIO ,
            Manifest.permission.CAMERA ,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,

            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

    };
    /**
     * Camera plus storage: the subset the video chain requires before openvoide, so a refused
     * location or audio request does not block recording.
     */
    String[] mCAMERAPermissionListnew = new String[]{
            Manifest.permission.CAMERA ,

            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

    };
    /**
     * Storage group for the video-chain step with request code 1002.
     */
    String[] mCAMERAPermissionList2 = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

    };
    /**
     * Audio group for the last video-chain step, request code 1001.
     */
    public static String[] mCAMERAPermissionList1 = new String[]{
            Manifest.permission.RECORD_AUDIO ,


    };

    /**
     * Camera group for the first video-chain step, request code 1004.
     */
    String[] mCAMERAPermissionList4 = new String[]{
            Manifest.permission.CAMERA ,


    };
    /**
     * Location group for the video-chain step with request code 1003.
     */
    String[] mCAMERAPermissionList3 = new String[]{

            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,


    };

    /**
     * The four bottom-bar buttons. This one array drives both click binding and the selected
     * state, so a new tab needs its id here and a case in onClick.
     */
    private int[] rids = {R.id.bottom_navigation_bar_1, R.id.bottom_navigation_bar_2, R.id.bottom_navigation_bar_3, R.id.bottom_navigation_bar_5};
    /**
     * A no-argument Handler binds to the looper of the thread that creates it, the main thread for
     * an activity, so runnables posted from the polling threads in onResume run on the UI thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Lets content draw under the status bar: on Lollipop and later with a transparent bar
        // colour, on older versions with the translucent-status flag.
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);
        } else  {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
       // Logs the colon-separated SHA1 of the signing certificate computed by sHA1; it may log
       // "null" if that lookup fails.
       Log.d("print", this.getClass().getSimpleName() + ">>>>-----sHA1-------->" + sHA1(this));
        /**
         * 先获取电话网络ip
         */
        WelcomeActivity.getip();
        /**
         * 先写入app启动
         */
        LoginActivity.addOpenAPP("启动APP", this);
        // The flag is written before redirecting, so SplashActivity is shown once. finish() plus
        // return skip every later step, including initView, so no fragment is shown on that run.
        if (!SharedUtil.getBoolean("first")) {
            SharedUtil.putBoolean("first", true);
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        // The token-failure flag is consumed here, so the login screen opens once per failure.
        // onCreate then keeps building the main screen underneath.
        if (SharedUtil.getBoolean("tokenfail")) {
            SharedUtil.putBoolean("tokenfail", false);


            startActivity(new Intent(this, OneKeyLoginActivity.class));

            Toast.makeText(this, "请登录后在进行操作", Toast.LENGTH_SHORT).show();
        }
        // initView has to come first because it sets fragmentManager, which showFragment and any
        // later event handling depend on.
        initView();

        bindEvent();

        // "fragments" holds the bar id saved in onSaveInstanceState, and 0 means none was stored.
        // Only the highlight is restored; the fragment shown is still the HomeFragment added by
        // initView.
        if (savedInstanceState != null) {
            int fragments = savedInstanceState.getInt("fragments");
            if(fragments != 0){
                for (int anInt : rids) {
                    findViewById(anInt).setSelected(fragments == anInt);
                }
            }
        }
        // Refreshes profile and membership data for a stored user. The callback is empty because
        // results arrive through SharedUtil keys.
        if(SharedUtil.getString("userID") != null) {
            getUserInfo(getString(R.string.joinType), new OnClickListeners() {
                @Override
                public void onOk() {


                }
            });
        }
        /**
         * 后去定位
         */
        updatelocation(this, new LocationListeners() {
            // Empty because updatelocation already stores coordinates and address in SharedUtil;
            // the call also returns early if a good fix was stored in the last 180 seconds.
            @Override
            public void onOk(AMapLocation aMapLocation) {

            }
        });



        // Every launch that passes the first-run check opens capture mode 1 over the main screen.
        // For a logged-in non-member the membership page is started after it, so it appears on
        // top.
        Intent intent  = new Intent(this, MakewatermarkActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
        if(!SharedUtil.getBoolean("ismember") && SharedUtil.getString("userID") != null) {
            Intent intent2 = new Intent(this, MembernewActivity.class);
            startActivity(intent2);
        }

    }


    /**
     * Shows HomeFragment as the starting tab and marks bar 1 as selected.
     */
    private void initView() {
        fragmentManager = getSupportFragmentManager();
        showFragment(R.id.bottom_navigation_bar_1, new HomeFragment());
    }

    /**
     * Routes all four bar buttons to onClick.
     */
    private void bindEvent() {
        for (int rid : rids) {
            findViewById(rid).setOnClickListener(this);
        }
    }

    /**
     * Tabs 1, 3 and 5 swap the hosted fragment and post a FirstEvent naming it, so subscribers can
     * react to the switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_navigation_bar_1:
                showFragment(R.id.bottom_navigation_bar_1, new HomeFragment());
                EventBus.getDefault().post(new FirstEvent("HomeFragment"));
                break;
            // Tab 2 neither swaps fragments nor changes the highlight; it opens
            // MakewatermarkActivity directly. The permission chain is run only for the EventBus
            // capture requests.
            case R.id.bottom_navigation_bar_2:
                /**
                 * 打开进入相机和相册
                 */
                Intent intent  = new Intent(this, MakewatermarkActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.bottom_navigation_bar_3:
                showFragment(R.id.bottom_navigation_bar_3, new MyrecordFragment());
                EventBus.getDefault().post(new FirstEvent("MyrecordFragment"));
                break;
            case R.id.bottom_navigation_bar_5:
                showFragment(R.id.bottom_navigation_bar_5, new MyFragment());
                EventBus.getDefault().post(new FirstEvent("MyFragment"));
                break;
        }
    }


    /**
     * Hides the current fragment, then shows a cached fragment of the same class or adds the
     * passed one. When a cached one exists, the new instance the caller created is discarded, so
     * each fragment class has at most one instance with its state kept.
     */
    protected void showFragment(int id, Fragment showFragment) {
        // Remembered here so onSaveInstanceState can put the current tab id into the bundle.
        SharedUtil.putInt("Fragmentid", id);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (this.showFragment != null) {//当前显示的fragment存在,隐藏他
            transaction.hide(this.showFragment);
        }

        // Tagging by class name means tapping tab 3 twice finds the MyrecordFragment added the
        // first time and only re-shows it.
        Fragment fragment =
                fragmentManager.findFragmentByTag(showFragment.getClass().getName());
        //判断该fragment是否存在于fragmentmanager的缓存中  不存在则新建
        if (fragment != null) {
            transaction.show(fragment);//从缓存取出并显示
            this.showFragment = fragment;
        } else {//新建
            transaction.add(R.id.frameLayout, showFragment, showFragment.getClass().getName());
            this.showFragment = showFragment;//赋值成新的fragment
        }
        // commit() is scheduled, not run at once, so the new fragment is attached on a later pass
        // of the main thread.
        transaction.commit();
        // Only the button whose id equals the shown tab stays selected; the others are cleared.
        for (int rid : rids) {
            findViewById(rid).setSelected(id == rid);
        }

        // setSystemUiVisibility replaces the whole flag set, so the fullscreen-layout flag from
        // onCreate is passed again with the dark-icon flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 接收FirstEvent事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(FirstEvent event) {
        // Matches by substring and tests each token separately, so one message can trigger more
        // than one branch. A true result means everything is granted; a false one leaves opening
        // to the permission chain.
        if (event.getMsg().contains("gotocamera")) {
            if (checkDangerousPermissionsRECORD(mRECORDPermissionList)) {
                openCAMERA();
            }
        }
        // The video request uses the six-permission set and, when anything is missing, the video
        // chain that ends in openvoide.
        if (event.getMsg().contains("gotovideocamera")) {
            if (checkDangerousPermissionscamera(mCAMERAPermissionList)) {
                openvoide();
            }
        }
    }

    /**
     * 接收FirstsEvent事件
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(FirstsEvent event) {

        // Sticky events are also delivered when register runs in onResume. Removing them stops a
        // replay on every resume. A "videogoto" event stays sticky for later subscribers and
        // matches none of the branches below.
        if (!event.getMsg().contains("videogoto")) {
            EventBus.getDefault().removeStickyEvent(event);
        }
        if (event.getMsg().contains("gotocamera")) {
            if (checkDangerousPermissionsRECORD(mRECORDPermissionList)) {
                openCAMERA();
            }
        }

        // Switches to the record tab and announces it, as the tab-3 click does.
        if (event.getMsg().contains("album")) {
            showFragment(R.id.bottom_navigation_bar_3, new MyrecordFragment());
            EventBus.getDefault().post(new FirstEvent("MyrecordFragment"));
        }
        // Also posts a sticky "videogoto" event. Because this subscriber is registered, that event
        // comes straight back here and is left sticky by the guard at the top.
        if (event.getMsg().contains("gotovideo")) {
            Log.d("print", this.getClass().getSimpleName() + ">>>>----视频---1------>");
            showFragment(R.id.bottom_navigation_bar_3, new MyrecordFragment());
            EventBus.getDefault().post(new FirstEvent("MyrecordFragment"));
            EventBus.getDefault().postSticky(new FirstsEvent("videogoto"));

        }

    }

    @Override
    protected void onResume() {
        // Registration is paired with the unregister in onPause; EventBus throws if a subscriber
        // registers twice, so the pair must stay balanced.
        super.onResume();
        // Runs the version check only when another part of the app has set the one-shot update
        // flag.
        getversionnew();
        SharedUtil.getString("userID");
        EventBus.getDefault().register(this);
        // The membership prompt appears for non-members only, and showdioglook clears the flag, so
        // it is shown once per time the flag is set.
        if (!SharedUtil.getBoolean("ismember") && SharedUtil.getBoolean("showOnekeylook")) {
            showdioglook();
        }
        isshow = true;


        // One-shot flag: consumed at once, so only one polling thread starts per time it is set.
        if (SharedUtil.getBoolean("timelistgetuserinfo")) {
            SharedUtil.putBoolean("timelistgetuserinfo", false);
            // The sleeps add up, so refreshes fall at 5, 15, 45, 105 and 225 seconds after resume
            // while the user is still not a member.
            int[] getusertime ={5, 10, 30, 60, 120};
            Thread thread = new Thread() {
                int i = 0;

                @Override
                public void run() {
                    super.run();
                    for (i = 0; i < getusertime.length; i++) {
                        try {
                            // Membership is checked before and after each sleep. Once it is set,
                            // the remaining iterations skip the sleep and end at once.
                            if (!SharedUtil.getBoolean("ismember")) {
                                sleep(getusertime[i] * 1000);
                                if (!SharedUtil.getBoolean("ismember")) {

                                    Log.d("printw", this.getClass().getSimpleName() + ">>>>-定时器--个人信息-------->");
                                    // UI work and getUserInfo are moved to the main thread through
                                    // handler. The FirstEvent tells subscribers to refresh their
                                    // user display.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventBus.getDefault().post(new FirstEvent("shuaxinguser"));
                                            if (SharedUtil.getString("userID") != null) {
                                                getUserInfo(getString(R.string.joinType), new OnClickListeners() {
                                                    @Override
                                                    public void onOk() {

                                                    }
                                                });
                                            }


                                        }
                                    });
                                }
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            thread.start();
        }
        // Refreshes a member whose stored expiry is under two minutes away or already past. For
        // example, an expiry 90 seconds ahead gives 90000 < 120000, so a refresh runs.
        if (SharedUtil.getBoolean("ismember")) {
            try {
                // The pattern has no locale or zone, so the text is read in the device's default
                // time zone. A value that does not match the pattern ends in the ParseException
                // catch.
                if (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("membershipduetime")).getTime() - new java.util.Date().getTime() < 120000) {
                    if (SharedUtil.getString("userID") != null) {
                        EventBus.getDefault().post(new FirstEvent("shuaxinguser"));
                        getUserInfo(getString(R.string.joinType), new OnClickListeners() {
                            @Override
                            public void onOk() {

                            }
                        });
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Runs once while "isinitializationlist" stays true, and only for logged-in members.
        if (SharedUtil.getString("userID") != null && SharedUtil.getBoolean("ismember") && !SharedUtil.getBoolean("isinitializationlist")) {
            SharedUtil.putBoolean("isinitializationlist", true);
            // Cumulative delays give checks at 10, 30, 70, 150 and 330 seconds, each skipped once
            // "firstinitialization" is true.
            int[] getusertime ={10, 20, 40, 80, 180};
            Thread thread = new Thread() {
                int i = 0;

                @Override
                public void run() {
                    super.run();
                    for (i = 0; i < getusertime.length; i++) {
                        try {
                            if (!SharedUtil.getBoolean("firstinitialization")) {
                                sleep(getusertime[i] * 1000);
                                if (!SharedUtil.getBoolean("firstinitialization")) {
                                    // The loop counter is a field of the thread that keeps
                                    // changing. This copy freezes the iteration index for the
                                    // posted runnable, which runs later.
                                    int finalI = i;
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {


                                            // Only the last check, about 330 seconds in, shows the
                                            // toast, and only if initialization still has not been
                                            // recorded.
                                            if (finalI ==getusertime.length-1) {
                                                if(!SharedUtil.getBoolean("firstinitialization")) {
                                                    Toast.makeText(MainActivity.this, "温馨提示：您当前账号的网络IP段连接异常，请联系客服邮箱处理", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                        }
                                    });
                                }
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            thread.start();

        }
        // Shows the stored notice once: it needs the "300" flag, and "shownotice" is set before
        // the dialog so the notice does not repeat.
        if(!SharedUtil.getBoolean("shownotice")&&SharedUtil.getBoolean("300")){
            SharedUtil.putBoolean("shownotice",true);
            String notice = SharedUtil.getString("300str");
            // replaceAll takes a regex, and "/n" has no special characters, so each literal
            // slash-n pair in the stored text becomes a real line break.
            notice = notice.replaceAll("/n","\n");
            new Showdiog().shownotice(this,notice);
        }
    }

    /**
     * Saves the tab id that showFragment last stored, for the restore at the end of onCreate.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("fragments",SharedUtil.getInt("Fragmentid"));
    }

    /**
     * The persistable variant saves the same key, for activities that use persistent state.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @Nullable PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putInt("fragments",SharedUtil.getInt("Fragmentid"));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Unregisters to balance onResume, so events posted while paused are not delivered here;
     * sticky ones are delivered again on the next register.
     */
    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        isshow = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * The one-shot flag is cleared before the check, so a check that fails is not retried until
     * something sets the flag again.
     */
    public void getversionnew() {
        if (SharedUtil.getBoolean("updateapk")) {
            SharedUtil.putBoolean("updateapk", false);
            new VersionUtil().getversions(this);
        }
    }

    /**
     * 获取用户信息
     *
     */

    public static void getUserInfo(String type, final OnClickListeners onClickListeners) {
        // Posts the stored user token and join type to the user-info endpoint, then copies the
        // parsed profile into SharedUtil. It is static and touches no activity state, so other
        // screens can call it with their own callback.
        Log.d("print", ">>>>---userID--主页面--获取个人信息------>");
        // The request body is a fastjson object holding "userToken" and "joinType", sent as its
        // JSON string.
        JSONObject appObject = new JSONObject();
        appObject.put("userToken", SharedUtil.getString("userID"));
        appObject.put("joinType", type);
        /**
         * 获取用户信息
         */
        Getmtdate.getmktdate("/Newtool/Wtypro/obtainUserInfo", appObject.toString(), new Getmtdate.OndateListener() {

            // On a request failure nothing is stored, but the callback still fires so callers can
            // continue.
            @Override
            public void onError(Throwable e) {
                System.out.println(e);
                onClickListeners.onOk();
            }

            @Override
            public void onNext(String s) {

                // The response is mapped onto UserInfoentity with Gson, and its code field picks
                // one of the branches below.
                Gson gson = new Gson();
                UserInfoentity boyLoginerInfor = gson.fromJson(s, UserInfoentity.class);
                System.out.println(boyLoginerInfor.toString());
                Log.d("printw", this.getClass().getSimpleName() + ">>>>---个人信息---我的页面--查询余额----->" + boyLoginerInfor.toString());
                // Code 1 is success: each non-empty profile field overwrites its SharedUtil key,
                // and empty fields keep the old value.
                if (boyLoginerInfor.getCode() == 1) {
                    if (!TextUtils.isEmpty(boyLoginerInfor.getInfo().getInvitationUrl())) {
                        SharedUtil.putString("InvitationUrl", boyLoginerInfor.getInfo().getInvitationUrl());
                    }
                    if (!TextUtils.isEmpty(boyLoginerInfor.getInfo().getNickname())) {
                        // A nickname containing the placeholder text is replaced with a fixed
                        // label, so that label is shown in its place.
                        if (!boyLoginerInfor.getInfo().getNickname().contains("普通用户")) {

                            SharedUtil.putString("username", boyLoginerInfor.getInfo().getNickname());
                        } else {
                            SharedUtil.putString("username", "绑定微信");

                        }
                    }
                    if (!TextUtils.isEmpty(boyLoginerInfor.getInfo().getHeadTmg())) {
                        SharedUtil.putString("headimgurl", boyLoginerInfor.getInfo().getHeadTmg());
                    }
                    if (!TextUtils.isEmpty(boyLoginerInfor.getInfo().getPhone())) {

                        // The phone field arrives Base64-encoded and is decoded before storing;
                        // for example "MTIz" decodes to "123". The decoded bytes become a String
                        // using the platform default charset.
                        byte[] array = boyLoginerInfor.getInfo().getPhone().getBytes();
                        SharedUtil.putString("phonenumber", new String(Base64.decode(array, Base64.DEFAULT)));
                        // the records are kept under "watermarklist" + "phonenumbers"
                        SharedUtil.putString("phonenumbers", SharedUtil.getString("phonenumber"));
                    }
                    if (!TextUtils.isEmpty(boyLoginerInfor.getInfo().getId())) {
                        SharedUtil.putString("userIDS", boyLoginerInfor.getInfo().getId());
                    }
                    // Stored whether or not the other fields were present.
                    SharedUtil.putInt("memberstate", boyLoginerInfor.getInfo().getVtype());


                    // Membership is derived from the expiry: a due time in the future sets
                    // "ismember" true. Both branches store the expiry as epoch milliseconds in
                    // "viptimelong".
                    if (!TextUtils.isEmpty(boyLoginerInfor.getInfo().getDueTime())) {

                        SharedUtil.putString("membershipduetime", boyLoginerInfor.getInfo().getDueTime());
                        try {
                            // The difference is in milliseconds, so an expiry one second ahead
                            // gives 1000 > 0 and counts as a member.
                            if (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("membershipduetime")).getTime() - new java.util.Date().getTime() > 0) {
                                SharedUtil.putBoolean("ismember", true);
                                SharedUtil.putLong("viptimelong", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("membershipduetime")).getTime());
                            } else {
                                SharedUtil.putBoolean("ismember", false);
                                SharedUtil.putLong("viptimelong", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("membershipduetime")).getTime());
                            }


                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                    }
                    // Keeps the registration time both as text and as epoch milliseconds; a
                    // malformed value leaves the old "registertimelong".
                    if (!TextUtils.isEmpty(boyLoginerInfor.getInfo().getRegTime())) {
                        SharedUtil.putString("registertime", boyLoginerInfor.getInfo().getRegTime());
                        try {
                            SharedUtil.putLong("registertimelong", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SharedUtil.getString("registertime")).getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!TextUtils.isEmpty(boyLoginerInfor.getInfo().getDueTime())) {
                        SharedUtil.putString("membershipduetime", boyLoginerInfor.getInfo().getDueTime());

                    }
                } else if (boyLoginerInfor.getCode() == -1) {
                    // Code -1 clears the session and profile keys, so later userID checks treat
                    // the user as logged out. Other codes change nothing.
                    SharedUtil.putString("userID", null);
                    SharedUtil.putString("headimgurl", null);
                    SharedUtil.putString("username", null);
                    SharedUtil.putString("phonenumber", null);
                    SharedUtil.putString("phonenumbers", null);

                }
                // Reached for every parsed response, whatever the code, after the keys have been
                // written.
                onClickListeners.onOk();
            }

            // No completion work is needed; both result paths already call the callback.
            @Override
            public void onCompleted() {


            }
        });
    }

    /**
     * 获取签名SHA1
     */

    public static String sHA1(Context context) {
        // Hashes the first signing certificate with SHA-1 and formats the 20 digest bytes as
        // upper-case hex pairs joined by colons, 59 characters in all.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signature is used; GET_SIGNATURES returns the signing certificates of
            // this package.
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // The mask turns the signed byte into 0–255. For byte 0x0A, toHexString gives "a",
                // upper-cased to "A", and the length check pads it to "0A".
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Each pair is followed by a colon, so the last character is cut to remove the
            // trailing one.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Returned when the package lookup or the digest algorithm is unavailable.
        return null;
    }

    /**
     * Set in onResume and cleared in onPause, so it is true while the activity is in the
     * foreground.
     */
    boolean isshow;

    /**
     * Requests one high-accuracy fix from the AMap client and writes latitude, longitude, address,
     * region names and altitude to SharedUtil, then notifies the listener. A recent successful fix
     * short-circuits the call.
     */
    public static void updatelocation(final Context context, LocationListeners onClickListeners) {
        try {
            // Throttle in seconds: with the last fix at 1000 s and now 1100 s, 100 < 180 and a
            // good stored address means an early return. A missing address or the failure text
            // lets the request through.
            if (((System.currentTimeMillis() / 1000) - SharedUtil.getLong("locationtime")) < 180 && SharedUtil.getString("address") != null && !SharedUtil.getString("address").contains("未提供地理位置权限")) {
                return;
            }

            // The timestamp is written before the request starts, so calls within the next 180
            // seconds are held back only if a usable address is already stored.
            SharedUtil.putLong("locationtime", System.currentTimeMillis() / 1000);
            // A new client is created per call and destroyed in its own listener, so no client
            // outlives a single fix.
            final AMapLocationClient client = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            client.setLocationListener(new AMapLocationListener() {
                String positionway = "WIFI";

                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // The client is stopped and destroyed first because only one fix is wanted.
                    client.stopLocation();
                    client.onDestroy();
                    if (amapLocation != null) {
                        Log.d("print", this.getClass().getSimpleName() + ">>>>------位置------->" + amapLocation.getErrorCode());
                        if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                            // Location types mapped here: cell, WIFI, and GPS for GPS and anything
                            // else.
                            switch (amapLocation.getLocationType()) {
                                case AMapLocation.LOCATION_TYPE_CELL:
                                    positionway = "基站";
                                    break;
                                case AMapLocation.LOCATION_TYPE_WIFI:
                                    positionway = "WIFI";
                                    break;
                                case AMapLocation.LOCATION_TYPE_GPS:
                                    positionway = "GPS";
                                    break;
                                default:
                                    positionway = "GPS";
                                    break;
                            }
                            // Coordinates are kept to three decimals; for example 31.23456 becomes
                            // "31.235".
                            DecimalFormat df = new DecimalFormat("#0.000");
                            double latitude = amapLocation.getLatitude();//获取纬度
                            double longitude = amapLocation.getLongitude();//获取经度
                            String address = amapLocation.getAddress();
                            Log.d("print", this.getClass().getSimpleName() + ">>>>------位置------->" + amapLocation.toString());
                            // Numbers are stored as strings; the "" + prefix also turns a null
                            // address into the text "null".
                            SharedUtil.putString("latitude", "" + df.format(latitude));
                            SharedUtil.putString("longitude", "" + df.format(longitude));
                            SharedUtil.putString("address", "" + address);
                            SharedUtil.putString("Province",  amapLocation.getProvince());
                            SharedUtil.putString("City",  amapLocation.getCity());
                            SharedUtil.putString("District",  amapLocation.getDistrict());

                            // Both branches write the current city to "CityQW" and start the
                            // weather refresh in WelcomeActivity.
                            if(SharedUtil.getString("CityQW")!=null) {
                                SharedUtil.putString("CityQW", amapLocation.getCity());
                                WelcomeActivity.gettqnew(context);
                            }else{
                                SharedUtil.putString("CityQW", amapLocation.getCity());
                                WelcomeActivity.gettqnew(context);
                            }
                           // Positive altitudes are stored as the plain number, and zero or
                           // negative ones as "0米".
                           if(amapLocation.getAltitude()>0.0){
                               SharedUtil.putString("Altitude",amapLocation.getAltitude()+"");
                           }else{
                               SharedUtil.putString("Altitude","0米");
                           }

                            @SuppressLint("SimpleDateFormat") SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            Log.d("print", this.getClass().getSimpleName() + ">>>>---定位信息---单点--------->" + latitude + "  " + longitude + "  " + df2.format(new Date()) + address);

                            Log.d("print", this.getClass().getSimpleName() + ">>>>-----定位信息-------->" + amapLocation.toStr() + amapLocation.getAltitude());

                            onClickListeners.onOk(amapLocation);

                        } else {
                            // The failure text stored as the address also makes the throttle at
                            // the top retry on the next call.
                            SharedUtil.putString("latitude", "0");
                            SharedUtil.putString("longitude", "0");
                            SharedUtil.putString("address", "未提供地理位置权限");
                            SharedUtil.putString("Altitude","0");
                            onClickListeners.onOk(amapLocation);
                            //定位失败
                            Log.d("printAmapError", "location Error, ErrCode:"
                                    + amapLocation.getErrorCode() + ", errInfo:"
                                    + amapLocation.getErrorInfo());
                        }
                            // The broadcast goes out after both success and error results, but not
                            // when the result object is null.
                            Intent intent = new Intent();
                            //设置action值(action值是随意编写的，自己在广播接收者中填写的action值必须和这里的一样才可以接收到)
                            intent.setAction("action.qn.intent.abc");
                            //调用sendBroadcast()方法发送广播
                            context.sendBroadcast(intent);
                    } else {
                        {
                            // A null result stores the same placeholders as a failed fix, and the
                            // listener is then called with null.
                            SharedUtil.putString("latitude", "0");
                            SharedUtil.putString("longitude", "0");
                            SharedUtil.putString("address", "未提供地理位置权限");
                            SharedUtil.putString("Altitude","0");
                        }
                        onClickListeners.onOk(amapLocation);

                        Log.d("printAmapError", "location Error, location is null");
                    }
                }
            });
            // The once options are set on the option object before setLocationOption, so they
            // apply to the startLocation call below.
            option.setOnceLocation(true);
            option.setOnceLocationLatest(true);
            client.setLocationOption(option);
            client.startLocation();
        }catch (Exception e){

            Log.d("print", ">>>>------定位------->"+e);
            e.printStackTrace();

        }
    }

    /**
     * Photo entry point: below Android M it returns true at once. When something is missing it
     * starts the step-by-step chain and returns false; that chain may call openCAMERA itself
     * later.
     */
    public boolean checkDangerousPermissionsRECORD(String[] permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (checkDangerousPermission(this, permission)) {
            return true;
        } else {
                checkDangerousPermissionsRECORDnew(mRECORDPermissionList1);
            return false;
        }
    }

    /**
     * Camera step: if granted it moves on to storage; otherwise the explanation dialog asks.
     * Cancel skips ahead to storage, and confirm requests with code 1121, resumed in
     * onRequestPermissionsResult.
     */
    public boolean checkDangerousPermissionsRECORDnew(String[] permission) {
        if (checkDangerousPermission(this, permission)) {
            checkDangerousPermissionscunchunew(mRECORDPermissionList2);
            return true;
        } else {

            new Showdiog().showpermissioncamera(this, new Showdiog.OnClickListeners() {
                @Override
                public void onCancel() {
                    checkDangerousPermissionscunchunew(mRECORDPermissionList2);
                }

                @Override
                public void determine() {
                    // Requests the whole group once as soon as any member is missing; the break
                    // stops a second request for the same group.
                    for (String str : permission) {
                        if (ContextCompat.checkSelfPermission(MainActivity.this, str) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MainActivity.this, permission, 1121);
                            break;
                        }
                    }

                }
            });
            return false;
        }
    }

    /**
     * Storage step: with storage granted, the location and audio steps run only the first time
     * "firstpermissp" is unset; later runs go straight to the camera-plus-storage check.
     */
    public boolean checkDangerousPermissionscunchunew(String[] permission) {
        if (checkDangerousPermission(this, permission)) {
            if (!SharedUtil.getBoolean("firstpermissp")) {
                SharedUtil.putBoolean("firstpermissp",true);
                checkDangerousPermissionslocationnew(mRECORDPermissionList3);
            }else {
                if(checkDangerousPermission(this, mRECORDPermissionListnew)){
                    openCAMERA();
                }
            }
            return true;
        } else {
            // Cancelling here follows the same first-run rule as the granted branch, so refusing
            // storage still reaches the location step on the first run.
            new Showdiog().showpermissionexternal(this, new Showdiog.OnClickListeners() {
                @Override
                public void onCancel() {
                    if(!SharedUtil.getBoolean("firstpermissp")) {
                        SharedUtil.putBoolean("firstpermissp", true);
                        checkDangerousPermissionslocationnew(mRECORDPermissionList3);
                    }else{
                        if(checkDangerousPermission(MainActivity.this, mRECORDPermissionListnew)){
                            openCAMERA();
                        }
                    }
                }

                @Override
                public void determine() {
                    for (String str : permission) {
                        if (ContextCompat.checkSelfPermission(MainActivity.this, str) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MainActivity.this, permission, 1122);
                            break;

                        }
                    }

                }
            });
            return false;
        }
    }

    /**
     * Location step: granted or cancelled, it moves on to audio; confirm requests with code 1123.
     */
    public boolean checkDangerousPermissionslocationnew(String[] permission) {
        if (checkDangerousPermission(this, permission)) {
            checkDangerousPermissionsRECORDnewsnew(mRECORDPermissionList4);
            return true;
        } else {
            new Showdiog().showpermissionlocation(this, new Showdiog.OnClickListeners() {
                @Override
                public void onCancel() {
                    checkDangerousPermissionsRECORDnewsnew(mRECORDPermissionList4);
                }

                @Override
                public void determine() {
                    for (String str : permission) {
                        if (ContextCompat.checkSelfPermission(MainActivity.this, str) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MainActivity.this, permission, 1123);
                            break;
                        }
                    }

                }
            });

            return false;
        }
    }

    /**
     * Last photo step: capture opens only if camera and storage are granted, whatever happens with
     * audio.
     */
    public boolean checkDangerousPermissionsRECORDnewsnew(String[] permission) {
        if (checkDangerousPermission(this, permission)) {
            if(checkDangerousPermission(this, mRECORDPermissionListnew)){
                openCAMERA();
            }
            return true;
        } else {

            new Showdiog().showpermissionAUDIO(this, new Showdiog.OnClickListeners() {
                @Override
                public void onCancel() {
                    if(checkDangerousPermission(MainActivity.this, mRECORDPermissionListnew)){
                        openCAMERA();
                    }
                }

                @Override
                public void determine() {
                    for (String str : permission) {
                        if (ContextCompat.checkSelfPermission(MainActivity.this, str) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MainActivity.this, permission, 1124);
                            break;
                        }
                    }

                }
            });

            return false;
        }
    }


    /**
     * Video entry point, the same pattern as the photo one but with its own lists, "firstpermissv"
     * and request codes 1001–1004, ending in openvoide.
     */
    public boolean checkDangerousPermissionscamera(String[] permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (checkDangerousPermission(this, permission)) {
            return true;
        } else {
                checkDangerousPermissionscameranews(mCAMERAPermissionList4);
            return false;
        }
    }

    /**
     * Camera step of the video chain; cancel moves on to storage, and confirm requests with code
     * 1004.
     */
    public boolean checkDangerousPermissionscameranews(String[] permission) {
        if (checkDangerousPermission(this, permission)) {
            checkDangerousPermissionscunchunews(mCAMERAPermissionList2);
            return true;
        } else {
            new Showdiog().showpermissioncamera(this, new Showdiog.OnClickListeners() {
                @Override
                public void onCancel() {
                    checkDangerousPermissionscunchunews(mCAMERAPermissionList2);
                }

                @Override
                public void determine() {
                    for (String str : permission) {
                        if (ContextCompat.checkSelfPermission(MainActivity.this, str) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MainActivity.this, permission, 1004);
                            break;
                        }
                    }

                }
            });
            return false;
        }
    }

    /**
     * Storage step of the video chain: location and audio are asked only on the first run, tracked
     * by "firstpermissv".
     */
    public boolean checkDangerousPermissionscunchunews(String[] permission) {
        if (checkDangerousPermission(this, permission)) {
            if (!SharedUtil.getBoolean("firstpermissv")) {
                SharedUtil.putBoolean("firstpermissv",true);
                checkDangerousPermissionslocationnews(mCAMERAPermissionList3);
            }else {
                if(checkDangerousPermission(this, mCAMERAPermissionListnew)){
                    openvoide();
                }
            }
            return true;
        } else {
            new Showdiog().showpermissionexternal(this, new Showdiog.OnClickListeners() {
                @Override
                public void onCancel() {
                    if(!SharedUtil.getBoolean("firstpermissv")) {
                        SharedUtil.putBoolean("firstpermissv", true);
                        checkDangerousPermissionslocationnews(mCAMERAPermissionList3);
                    }else{
                        if(checkDangerousPermission(MainActivity.this, mCAMERAPermissionListnew)){
                            openvoide();
                        }
                    }
                }

                @Override
                public void determine() {
                    for (String str : permission) {
                        if (ContextCompat.checkSelfPermission(MainActivity.this, str) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MainActivity.this, permission, 1002);
                            break;

                        }
                    }

                }
            });
            return false;
        }
    }

    /**
     * Location step of the video chain; granted or cancelled, it moves on to audio; confirm uses
     * code 1003.
     */
    public boolean checkDangerousPermissionslocationnews(String[] permission) {
        if (checkDangerousPermission(this, permission)) {
            checkDangerousPermissionsRECORDnews(mCAMERAPermissionList1);
            return true;
        } else {
            new Showdiog().showpermissionlocation(this, new Showdiog.OnClickListeners() {
                @Override
                public void onCancel() {
                    checkDangerousPermissionsRECORDnews(mCAMERAPermissionList1);
                }

                @Override
                public void determine() {
                    for (String str : permission) {
                        if (ContextCompat.checkSelfPermission(MainActivity.this, str) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MainActivity.this, permission, 1003);
                            break;
                        }
                    }
                }
            });

            return false;
        }
    }

    /**
     * Last video step: opens recording when camera and storage are granted, regardless of the
     * audio outcome.
     */
    public boolean checkDangerousPermissionsRECORDnews(String[] permission) {
        if (checkDangerousPermission(this, permission)) {
            if(checkDangerousPermission(this, mCAMERAPermissionListnew)){
                openvoide();
            }
            return true;
        } else {
            new Showdiog().showpermissionAUDIO(this, new Showdiog.OnClickListeners() {
                @Override
                public void onCancel() {
                    if(checkDangerousPermission(MainActivity.this, mCAMERAPermissionListnew)){
                        openvoide();
                    }
                }

                @Override
                public void determine() {
                    for (String str : permission) {
                        if (ContextCompat.checkSelfPermission(MainActivity.this, str) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MainActivity.this, permission, 1001);
                            break;
                        }
                    }

                }
            });

            return false;
        }
    }

    /**
     * 检查是否有危险权限,true是有
     *
     * @param context
     * @param permissions
     * @return
     */
    public static boolean checkDangerousPermission(Context context, String[] permissions) {
        // All runtime permissions count as granted below Android M. Otherwise it returns false at
        // the first missing one, so an empty array returns true.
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
     * Resumes the permission chains by request code. Only the first grant result is read, so a
     * two-entry location request counts as granted when its first entry is.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        Log.d("print", this.getClass().getSimpleName() + ">>>>-------权限------>" + grantResults.length + " " + requestCode);

        // Granted branch: each code continues to the next step of its chain, as the matching check
        // method does when the group is already granted.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1121) {
                checkDangerousPermissionscunchunew(mRECORDPermissionList2);
            }
            if (requestCode == 1122) {
                if (!SharedUtil.getBoolean("firstpermissp")) {
                    SharedUtil.putBoolean("firstpermissp",true);
                    checkDangerousPermissionslocationnew(mRECORDPermissionList3);
                }else {
                    if(checkDangerousPermission(this, mRECORDPermissionListnew)){
                        openCAMERA();
                    }
                }
            }
            // A granted location request in the photo chain opens capture directly and does not go
            // on to the audio step.
            if (requestCode == 1123) {
                if(checkDangerousPermission(this, mRECORDPermissionListnew)){
                    openCAMERA();
                }
            }
            if (requestCode == 1124) {
                if(checkDangerousPermission(this, mRECORDPermissionListnew)){
                    openCAMERA();
                }
            }
            if (requestCode == 1001) {
                if(checkDangerousPermission(this, mCAMERAPermissionListnew)){
                    openvoide();
                }
            }
            if (requestCode == 1002) {
                if(!SharedUtil.getBoolean("firstpermissv")) {
                    SharedUtil.putBoolean("firstpermissv", true);
                    checkDangerousPermissionslocationnews(mCAMERAPermissionList3);
                }else{
                    if(checkDangerousPermission(this, mCAMERAPermissionListnew)){
                        openvoide();
                    }
                }
            }

            if (requestCode == 1004) {
                checkDangerousPermissionscunchunews(mCAMERAPermissionList2);
            }
            if (requestCode == 1003) {
                checkDangerousPermissionsRECORDnews(mCAMERAPermissionList1);
            }

        }
    // Denial handling is checked separately from the granted branch. It rechecks the whole group
    // and, for camera, storage and location, offers the settings dialog, which stops the chain
    // there.
    if (grantResults.length > 0
            && requestCode == 1121 && !checkDangerousPermission(this, mRECORDPermissionList1)) {
        showset("需要授权才能访问相机权限");
    }
        if (grantResults.length > 0
                && requestCode == 1122 && !checkDangerousPermission(this, mRECORDPermissionList2)) {
            showset("需要授权才能访问存储权限");
        }
        if (grantResults.length > 0
                && requestCode == 1123 && !checkDangerousPermission(this, mRECORDPermissionList3)) {
            showset("需要授权才能访问定位权限");
        }
        // An audio refusal does not stop capture: the camera still opens if camera and storage are
        // granted. The video branch for 1001 below does the same.
        if (grantResults.length > 0
                && requestCode == 1124 && !checkDangerousPermission(this, mRECORDPermissionList4)) {
            if(checkDangerousPermission(this, mRECORDPermissionListnew)){
                openCAMERA();
            }

        }
        if (grantResults.length > 0
                && requestCode == 1001 && !checkDangerousPermission(this, mCAMERAPermissionList1)) {
            if(checkDangerousPermission(this, mCAMERAPermissionListnew)){
                openvoide();
            }
        }
        if (grantResults.length > 0
                && requestCode == 1002 && !checkDangerousPermission(this, mCAMERAPermissionList2)) {
            showset("需要授权才能访问存储权限");
        }

        if (grantResults.length > 0
                && requestCode == 1004 && !checkDangerousPermission(this, mCAMERAPermissionList4)) {
            showset("需要授权才能访问相机权限");
        }
        if (grantResults.length > 0
                && requestCode == 1003 && !checkDangerousPermission(this, mCAMERAPermissionList3)) {
            showset("需要授权才能访问定位权限");
        }

    }

    /**
     * Shows a denial dialog whose confirm button opens this app's system settings page, where the
     * user can grant the permission by hand.
     */
    public void showset(String astr) {
        new android.app.AlertDialog.Builder(MainActivity.this)
                .setTitle("权限拒绝")
                .setMessage(astr)
                // 跳转到应用设置页面
                .setPositiveButton("好", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        // The settings screen is started as a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // From API 9 the standard app-details action is used with a package URI;
                        // the older branch names the legacy settings component directly.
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
                .setNegativeButton("拒绝", null)
                .show();
    }

    /**
     * Opens MakewatermarkActivity with "type" 1; openvoide below uses 2, and the receiving screen
     * reads this extra to pick its mode.
     */
    private void openCAMERA() {
        //拍照
        Intent intent  = new Intent(this, MakewatermarkActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void openvoide() {
        //视频
        Intent intent  = new Intent(this, MakewatermarkActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * The flag is cleared before the dialog is built, so it does not come back on the next resume
     * even if the user only closes it.
     */
    public void showdioglook() {

        SharedUtil.putBoolean("showOnekeylook", false);
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_look, null);
        mView.findViewById(R.id.closedio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Logged-in users go to the membership page; everyone else gets the one-key login screen
        // and a toast.
        mView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                /**
                 *
                 * 点击升级会员封面
                 */
                if (SharedUtil.getString("userID") != null) {
                    alertDialog.dismiss();
                    Intent intent = new Intent(MainActivity.this, MembernewActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(MainActivity.this, OneKeyLoginActivity.class));
                    Toast.makeText(MainActivity.this, "请登录后在进行操作", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // The dialog uses the app's TransparentDialog style around the inflated layout and is kept
        // in alertDialog for the button handlers.
        alertDialog = new AlertDialog.Builder(this, R.style.TransparentDialog)
                .setView(mView)
                .create();
        alertDialog.show();
    }


}
