/*
 * Records video from a Camera2 lens shown in a TextureView, then burns a draggable watermark into
 * the clip with RxFFmpeg. Opening the camera runs initVIew, then initCamera2, then openCamera,
 * then stateCallback.onOpened, then takePreview, which starts a preview-only session. A record tap
 * first passes login, usage and sensitive-word checks and an optional delay; config() then
 * replaces the preview session with one that feeds both the preview and MediaRecorder. A second
 * tap stops the recorder, snapshots the watermark view and passes both to setffmpeg, whose
 * MyRxFFmpegSubscriber saves an entry through SharedUtil and deletes the raw file. The device, the
 * session and the shared previewRequestBuilder are touched by UI handlers and by callbacks on the
 * childHandler thread, while fristpaizhao and fals track whether a recording and its timer are
 * running.
 */
package com.galrarel.lovecamer.view.sonview.camera.make;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.FirstEvent;
import com.galrarel.lovecamer.entity.FirstsEvent;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.utils.FFmpegUtil;
import com.galrarel.lovecamer.utils.SDCardUtil;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.utils.Showbuffer;
import com.galrarel.lovecamer.utils.Showdiog;
import com.galrarel.lovecamer.view.main.activity.MainActivity;
import com.galrarel.lovecamer.view.main.activity.Sensitivewordsutil;
import com.galrarel.lovecamer.view.main.fragment.MyrecordActivity;
import com.galrarel.lovecamer.view.sonview.camera.WaterMaskutil;
import com.galrarel.lovecamer.view.sonview.camera.cameraset.CamerasetActivity;
import com.galrarel.lovecamer.view.sonview.camera.watermarkset.Editwatermarkb1Activity;
import com.galrarel.lovecamer.view.sonview.camera.watermarkset.WatermackView;
import com.galrarel.lovecamer.view.sonview.camera.watermarkset.WatermackViewtext;
import com.galrarel.lovecamer.view.sonview.camera.watermarkset.Watermarkseledia;
import com.galrarel.lovecamer.view.sonview.my.login.OneKeyLoginActivity;
import com.galrarel.lovecamer.weight.AutoFitTextureView;
import com.galrarel.lovecamer.weight.DragView;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameravideoFragment extends Fragment {
    private CameraManager mCameraManager;                   //摄像头管理器
    /**
     * Its SurfaceTexture backs the preview Surface and, in configMediaRecorder, the recorder's
     * preview display.
     */
    AutoFitTextureView previewView;
    Surface previewSurface;                              //预览界面
    private CaptureRequest.Builder previewRequestBuilder;  //特征请求构建者
    /**
     * Lens used for preview and recording: "0" when type is 1 and "1" otherwise. initCamera2 sets
     * it, and getCameraOutputSizes and getMatchingSize2 read it.
     */
    private String mCameraID;                              //摄像头id
    /**
     * childHandler runs on one HandlerThread, started on the first initCamera2 and quit in
     * onDestroy; session callbacks and repeating requests go there. mainHandler receives the
     * CameraDevice state callbacks.
     */
    private Handler childHandler, mainHandler;             //子线程Handler mainHandler 运行在主线程中 负责更新ui
    /**
     * JPEG reader holding at most one image; only its Surface is used, as the second output of the
     * preview session built in takePreview.
     */
    private ImageReader mImageReader;                      //图片输出器
    private CameraCaptureSession mCameraCaptureSession;    //会话管理器 CameraCaptureSession 和Camera捆绑在一起 一个会话一旦关闭就不能在用了  或者开启另一个摄像头也需重新建立会话
    /**
     * First back-facing camera with a flash, from getCameraId, used only by setFlashlight; it
     * stays null when no camera matches.
     */
    String mCameraId;
    /**
     * Always 1080 tall, with a width scaled from the largest output size in initCamera2; used as
     * the TextureView buffer size and by configureTransform.
     */
    private Size photoSize;
    /**
     * Set in stateCallback.onOpened and cleared by rest and onDisconnected; takePreview's session
     * callback checks it to skip a device closed while the session was being built.
     */
    private CameraDevice mCameraDevice;
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;                //音视频合成
    /**
     * One recorder for the fragment's life: stopRecorder resets it after each take,
     * configMediaRecorder sets it up again, and onDestroy releases it.
     */
    private MediaRecorder mMediaRecorder;
    private View view;
    private RelativeLayout re;
    private LinearLayout noquanxianly;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();        //rxjava 请求
    /**
     * Saved watermark records, reloaded from SharedUtil in MyRxFFmpegSubscriber.onFinish before a
     * new entry is prepended.
     */
    private List<Pictureentity.InfoBean> list1 = new ArrayList<>();
    int displayRotation;
    int type = 1; //1对应摄像头"0"，2对应摄像头"1"
    boolean lampon = false;     //默认关闭
    private DragView markely;
    private Showbuffer showbuffer;
    /**
     * True from the moment a delayed start fires until a stop tap or a success-dialog choice.
     * While it is true, the record button stops instead of starting, and orientation events are
     * ignored.
     */
    boolean fristpaizhao = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_cameravideo, container, false);
        noquanxianly = view.findViewById(R.id.noquanxianly);
        // Tapping the no-permission overlay posts FirstEvent("getvideo"); this fragment reacts to
        // the "voide" and "voideOK" messages in onEventMainThread.
        noquanxianly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通知开启权限
                EventBus.getDefault().post(new FirstEvent("getvideo"));
            }
        });
        view.findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        LinearLayout zoomly = view.findViewById(R.id.zoomly);
        // CaptureRequest.CONTROL_ZOOM_RATIO exists only from API 30. The zoom buttons are hidden
        // below that level, and config() sets the ratio only on API 30 and up.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.R){
            zoomly.setVisibility(View.GONE);
        }


        re = view.findViewById(R.id.re);
        rely = view.findViewById(R.id.rely);
        loadview();
        cameraset();
        initVIew();
        // getCameraId reads mCameraManager, which initVIew assigned just above, so these calls
        // must stay in this order. A failure leaves mCameraId null, and setFlashlight then does
        // nothing.
        try {
            mCameraId = getCameraId();
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        // Creates the single MediaRecorder that every recording reuses.
        initMediaRecorder();
        //刷新定位
       MainActivity.updatelocation(getActivity(), new MainActivity.LocationListeners() {
           @Override
           public void onOk(AMapLocation aMapLocation) {
           }
       });
       //注册
        //系统时间广播
        IntentFilter filter = new IntentFilter();
        // ACTION_TIME_TICK arrives once a minute, so the watermark view is redrawn as the clock
        // moves. The receiver is unregistered in onDestroy.
        filter.addAction(Intent.ACTION_TIME_TICK);  //时间改变
        filter.addAction(Intent.ACTION_TIME_CHANGED);  //用户改变时间
        filter.addAction("action.qn.intent.abc");
        getActivity().registerReceiver(broadcastReceiver, filter);

        retime = view.findViewById(R.id.retime);
        retimely = view.findViewById(R.id.retimely);
        initzoom();
        return view;
    }

    private TextView texttype1,texttype2,texttype3;
    /**
     * Three mutually exclusive zoom buttons for 1x, 2x and 3x. Each one selects itself, applies
     * the ratio to the running session and stores it in zoom so the next config() reuses it.
     * texttype1 starts selected to match zoom's default of 1.
     */
    private void initzoom(){
        texttype1 = view.findViewById(R.id.texttype1);
        texttype1.setSelected(true);
        texttype1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                texttype1.setSelected(true);
                texttype2.setSelected(false);
                texttype3.setSelected(false);
                zoomcamera(1f);
                zoom = 1f;
            }
        });
        texttype2 = view.findViewById(R.id.texttype2);
        texttype2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                texttype1.setSelected(false);
                texttype2.setSelected(true);
                texttype3.setSelected(false);
                zoomcamera(2f);
                zoom = 2f;
            }
        });
        texttype3 = view.findViewById(R.id.texttype3);
        texttype3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                texttype1.setSelected(false);
                texttype2.setSelected(false);
                texttype3.setSelected(true);
                zoomcamera(3f);
                zoom = 3f;
            }
        });
    }

    /**
     * 镜头缩放
     * @param zoom  倍数
     */
    public void zoomcamera(float zoom){
            // Taps before the session is configured are ignored. config() sets the ratio kept in
            // zoom on the builder it creates.
            if (previewRequestBuilder != null && mCameraCaptureSession != null) {
                try {
                    // The builder is reused, so the ratio stays in every later build from it,
                    // including the flash toggles.
                    previewRequestBuilder.set(CaptureRequest.CONTROL_ZOOM_RATIO,zoom);
                    CaptureRequest captureRequest = previewRequestBuilder.build();
                    //只有把构建好的request对象给捕获会话 然后再调用捕获会话来重复执行请求setRepeatingRequest这次请求
                    mCameraCaptureSession.setRepeatingRequest(captureRequest, null, childHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }

    }

    int henping = 0;    //0为默认，1位横屏，2为竖屏
    /**
     * Wires the toolbar, the record button and the delay selector, shows the stored delay, and
     * registers the fragment with EventBus; the matching unregister happens in onDestroy.
     */
    public void cameraset() {
        view.findViewById(R.id.locationupdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With location permissions granted, the location service must also be on,
                // otherwise a toast is shown and nothing refreshes. Without permissions, a dialog
                // asks first; on confirm, the whole list is requested with code 1003 as soon as
                // one entry is found missing, and the result is handled in
                // onRequestPermissionsResult.
                if (MainActivity.checkDangerousPermission(getActivity(), MainActivity.mRECORDPermissionList3)) {
                    if (!CameraFragment.isLocServiceEnables(getActivity())) {
                        Toast.makeText(getActivity(), "请先开启定位服务(GPS)功能", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    MainActivity.updatelocation(getContext(), new MainActivity.LocationListeners() {
                        @Override
                        public void onOk(AMapLocation aMapLocation) {
                            Toast.makeText(getContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    new Showdiog().showpermissionlocation(getActivity(), new Showdiog.OnClickListeners() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void determine() {
                            for (String permission : MainActivity.mRECORDPermissionList3) {
                                if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(MainActivity.mRECORDPermissionList3, 1003);
                                    break;
                                }
                            }
                        }
                    });
                }
            }
        });
        //相机设置

        view.findViewById(R.id.cameraset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CamerasetActivity.class);
                intent.putExtra("cameratype", 2);
                startActivity(intent);
            }
        });
        view.findViewById(R.id.watermarkupdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WatermackView.statactivity(getActivity());
            }
        });
        view.findViewById(R.id.watermarkset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Watermarkseledia().show(getActivity().getSupportFragmentManager(),"Watermarkseledia");
            }
        });
        LinearLayout flashlamply = view.findViewById(R.id.flashlamply);
        ImageView flashlamp = view.findViewById(R.id.flashlamp);
        flashlamply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flash state is written into the shared preview builder and resubmitted. With
                // no session yet, only lampon and the icon change, and config() applies TORCH
                // later when lampon is true.
                if (lampon) {
                    flashlamp.setSelected(false);
                    lampon = false;
                    if (previewRequestBuilder != null && mCameraCaptureSession != null) {
                        //设置闪光灯为闭关
                        try {
                            previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                            previewRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                            CaptureRequest captureRequest = previewRequestBuilder.build();
                            //只有把构建好的request对象给捕获会话 然后再调用捕获会话来重复执行请求setRepeatingRequest这次请求
                            mCameraCaptureSession.setRepeatingRequest(captureRequest, null, childHandler);
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    lampon = true;
                    flashlamp.setSelected(true);
                    if (previewRequestBuilder != null && mCameraCaptureSession != null) {
                        //设置闪光灯为常亮
                        try {
                            previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                            previewRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                            CaptureRequest captureRequest = previewRequestBuilder.build();
                            //只有把构建好的request对象给捕获会话 然后再调用捕获会话来重复执行请求setRepeatingRequest这次请求
                            mCameraCaptureSession.setRepeatingRequest(captureRequest, null, childHandler);
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                    }
                    // After TORCH is requested on the session, the CameraManager torch of
                    // mCameraId is switched off; setFlashlight returns at once when getCameraId
                    // found no camera.
                    setFlashlight(false);
                }
            }
        });
        //视频选择

        view.findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks a video; the result returns to onActivityResult with request code 101.
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_PICK);

                startActivityForResult(intent, 101);
            }
        });
        imagecream = view.findViewById(R.id.imagecream);
        imagecream.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //开启录制
                if (!fristpaizhao) {
                    // Starting needs a stored userID. Non-members also need at least 1 in
                    // voideuse, which showtime decrements when a recording begins.
                    if (SharedUtil.getString("userID") == null) {
                        startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                        Toast.makeText(getActivity(), "请登录后在进行操作", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //判断是否为会员
                    if (!SharedUtil.getBoolean("ismember")) {
                        //使用次数
                        if (SharedUtil.getInt("voideuse") < 1) {
                            new Showdiog().showdiogvip(getActivity());
                            return;
                        }
                    }
                    //进行关键词识别
                    Showbuffer showdiog = new Showbuffer().showdialoggolden(getActivity());
                    String keywords = WatermackViewtext.updeteviewtext();
                    Log.d("print", getClass().getSimpleName() + ">>>>------查看关键词------->" + keywords);
                    Sensitivewordsutil.getmingancistate(getActivity(), keywords, new Sensitivewordsutil.OnClickListeners() {
                        @Override
                        public void onclose() {
                            showdiog.closedialog();
                        }

                        @Override
                        public void onOk() {
                            Log.d("print", getClass().getSimpleName() + ">>>>-----正常-------->");
                            showdiog.closedialog();

                            // delayedtime is in seconds. With 0, no countdown dialog is shown and
                            // the runnable is posted with no delay; with 5, the delay is 5000 ms.
                            if (SharedUtil.getInt("delayedtime") != 0) {
                                new Showdiog().shownocountdowntime(getActivity(), SharedUtil.getInt("delayedtime"));
                            }
                            // A start still waiting from an earlier tap is dropped first.
                            handler.removeCallbacks(runnable);
                            // The order matters here. config() swaps in a session that feeds the
                            // recorder surface and prepares the recorder, then recording starts,
                            // and fals is set before showtime so that its loop runs.
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    fristpaizhao = true;
                                    // A 30 ms vibration runs when the camerasetzd setting is on.
                                    if (SharedUtil.getBoolean("camerasetzd")) {

                                        //手机震动提醒
                                        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                        vibrator.vibrate(30);
                                    }
                                    imagecream.setImageResource(R.drawable.icon_cameravideost);
                                    config();
                                    startRecorder();
                                    fals = true;
                                    showtime();
                                }
                            };
                            handler.postDelayed(runnable, SharedUtil.getInt("delayedtime") * 1000);

                        }

                        @Override
                        public void onOkmgci(String mingcistr) {
                            Log.d("print", getClass().getSimpleName() + ">>>>-----是否敏感-------->" + mingcistr);
                            showdiog.closedialog();
                            new Showdiog().showtishici(getContext(), mingcistr);

                        }
                    });


                } else {
                    // Stop taps are ignored until the timer reaches 2 seconds.
                    if(elapsedSeconds<2){
                        return;
                    }
                    fristpaizhao = false;
                    //结束录制
                    imagecream.setImageResource(R.drawable.icon_cameravideo);
                    stopRecorder();
                    fals = false;
                    showtime();
                    // The watermark view is captured as a bitmap after stopping and passed, with
                    // the raw clip path, to setffmpeg, which writes a new file.
                    Bitmap bitmap = WaterMaskutil.saveBitmapFile(markely);
                    setffmpeg(path, bitmap);
                }
            }
        });
        //方向转换
        LinearLayout direction = view.findViewById(R.id.direction);
        direction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching lens toggles type between 1 (camera "0") and 2 (camera "1"), and
                // moving to 2 clears lampon. rest closes the open device and session before
                // initCamera2 opens the other lens.
                if (type == 1) {
                    type = 2;
                    lampon = false;
                } else {
                    type = 1;
                }
                //执行前先把之前已经打开的给释放了

                rest();
                initCamera2();
            }
        });
        //延时时间
        delayedtimely = view.findViewById(R.id.delayedtimely);
        delayedtimeimage = view.findViewById(R.id.delayedtimeimage);
        delayedtimetext = view.findViewById(R.id.delayedtimetext);
        delayedtimely.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap steps delayedtime through 0, 3, 5, 10, 15 and 30, then back to 0. A
                // stored value outside that list matches no branch, so the tap changes nothing.
                if (SharedUtil.getInt("delayedtime") == 0) {
                    SharedUtil.putInt("delayedtime", 3);
                    updatedelayedtime();
                } else if (SharedUtil.getInt("delayedtime") == 3) {
                    SharedUtil.putInt("delayedtime", 5);
                    updatedelayedtime();
                } else if (SharedUtil.getInt("delayedtime") == 5) {
                    SharedUtil.putInt("delayedtime", 10);
                    updatedelayedtime();
                } else if (SharedUtil.getInt("delayedtime") == 10) {
                    SharedUtil.putInt("delayedtime", 15);
                    updatedelayedtime();
                } else if (SharedUtil.getInt("delayedtime") == 15) {
                    SharedUtil.putInt("delayedtime", 30);
                    updatedelayedtime();
                } else if (SharedUtil.getInt("delayedtime") == 30) {
                    SharedUtil.putInt("delayedtime", 0);
                    updatedelayedtime();
                }
            }
        });
        // Shows the stored delay when the screen opens; onResume calls it again.
        updatedelayedtime();
        EventBus.getDefault().register(this);
    }

    /**
     * Keeps the timer thread in showtime looping. It is set true right after recording starts and
     * false when it stops.
     */
    boolean fals = false;
    private LinearLayout delayedtimely;
    private ImageView delayedtimeimage, imagecream;
    private TextView delayedtimetext;

    /**
     * With fals false, this resets the counter and hides the timer. With fals true, it starts a
     * thread that posts a UI update to handler once a second and then increments elapsedSeconds,
     * ending when fals turns false. The posted block checks fals again, so an update queued just
     * before a stop does not show the timer again.
     */
    public void showtime() {
        if (!fals) {
            elapsedSeconds = 0;
            retimely.setVisibility(View.GONE);
        } else {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    // 进行耗时操作
                    while (fals) {
                        try {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (fals) {
                                        retimely.setVisibility(View.VISIBLE);
                                        // 更新计时器的UI
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                                        // Seconds are formatted as milliseconds in GMT so the text
                                        // is a pure duration: 75 seconds gives 00:01:15.
                                        String formattedTime = simpleDateFormat.format(elapsedSeconds * 1000);
                                        retime.setText(formattedTime);
                                        //判断是否为会员
                                        if (!SharedUtil.getBoolean("ismember")) {
                                            //扣减使用次数
                                            if (elapsedSeconds == 0) {
                                                // For non-members, one use is taken when the first
                                                // tick (elapsedSeconds 0) is shown, once per
                                                // recording.
                                                SharedUtil.putInt("voideuse", SharedUtil.getInt("voideuse") - 1);
                                            }
                                            // At the tick showing 4 seconds, the record button is
                                            // clicked. This takes the stop path, since
                                            // fristpaizhao is true and the 2-second minimum has
                                            // been passed.
                                            if (elapsedSeconds == 4) {
                                                imagecream.performClick();
                                            }
                                        }
                                    }
                                }
                            });

                            sleep(1000);
                            elapsedSeconds++;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }.start();
        }

    }

    /**
     * Maps the stored delay to its icon and label; a value outside the cycle leaves both
     * unchanged.
     */
    public void updatedelayedtime() {
        switch (SharedUtil.getInt("delayedtime")) {
            case 0:
                delayedtimeimage.setImageResource(R.drawable.icon_delayedtime0);
                delayedtimetext.setText("无延时");
                break;
            case 3:
                delayedtimeimage.setImageResource(R.drawable.icon_delayedtime3);
                delayedtimetext.setText("延时3s");
                break;
            case 5:
                delayedtimeimage.setImageResource(R.drawable.icon_delayedtime5);
                delayedtimetext.setText("延时5s");
                break;
            case 10:
                delayedtimeimage.setImageResource(R.drawable.icon_delayedtime10);
                delayedtimetext.setText("延时10s");
                break;
            case 15:
                delayedtimeimage.setImageResource(R.drawable.icon_delayedtime15);
                delayedtimetext.setText("延时15s");
                break;
            case 30:
                delayedtimeimage.setImageResource(R.drawable.icon_delayedtime30);
                delayedtimetext.setText("延时30s");
                break;
        }
    }

    /**
     * markely is the draggable watermark view. Its item listener stores the reported x, y and t
     * offsets for setffmpeg, and a plain tap opens the watermark editor only when the view is not
     * being dragged.
     */
    private void loadview() {
        markely = view.findViewById(R.id.markely);

        markely = view.findViewById(R.id.markely);
        WatermackView.updeteview(markely, getActivity());
        Log.d("print", getClass().getSimpleName() + ">>>>----刷新--loadview------->");

        markely.setOnItemClickListener(new DragView.OnItemClickListener() {
            @Override
            public void onClick(int warkx, int warky, int warkt) {
                Log.d("print", getClass().getSimpleName() + ">>>>----距离xx--------->" + warkx + "  " + warky);
                CameravideoFragment.this.warkx = warkx;
                CameravideoFragment.this.warky = warky;
                CameravideoFragment.this.warkt = warkt;
            }
        });
        markely.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!markely.isDrag()) {
                    WatermackView.statactivity(getActivity());
                }
            }
        });
    }

    //刷新
    @Override
    public void onResume() {
        // Redraws the watermark, resizes the preview container after layout, and shows the
        // no-permission overlay unless checkDangerousPermission accepts
        // MakewatermarkActivity.mRECORDPermissionListnew.
        super.onResume();
        WatermackView.updeteview(markely, getActivity());
        updeteviewly();
        updatedelayedtime();

        Log.d("print", getClass().getSimpleName() + ">>>>----刷新--onResume------->");
        if (MainActivity.checkDangerousPermission(getContext(), MakewatermarkActivity.mRECORDPermissionListnew)) {
            noquanxianly.setVisibility(View.GONE);
        } else {
            noquanxianly.setVisibility(View.VISIBLE);
        }
    }

    //视频要重置方向
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(FirstEvent event) {
        // Orientation messages are ignored while recording, so the watermark layout and the
        // rotation flag that setffmpeg reads stay fixed for the clip. henping stops a repeated
        // message for the same orientation from redrawing.
        if (!fristpaizhao) {
            if (event.getMsg().contains("hengping1")) {
                if (henping != 1) {
                    henping = 1;
                    // With rotation true, setffmpeg uses mode 1 with warkx and warkt; with false,
                    // it uses mode 3 with warkx and warky.
                    SharedUtil.putBoolean("rotation", true);
                    markely.setposiz(true);
                    WatermackView.updeteview(markely, getActivity());
                }
            }
            if (event.getMsg().contains("shuping1")) {
                if (henping != 2) {
                    henping = 2;
                    SharedUtil.putBoolean("rotation", false);
                    markely.setposiz(false);
                    WatermackView.updeteview(markely, getActivity());
                }
            }
        }
    }

    /**
     * EventBus delivers each FirstEvent to this method and also to onMsgEvent. "voide" only
     * updates the overlay, while "voideOK" also reopens the current lens when the camera
     * permission list passes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstEvent firstEvent) {
        if (firstEvent.getMsg().equals("voide")) {
            if (MainActivity.checkDangerousPermission(getContext(), MakewatermarkActivity.mCAMERAPermissionListnew)) {
                noquanxianly.setVisibility(View.GONE);
            } else {
                noquanxianly.setVisibility(View.VISIBLE);
            }
        } else if (firstEvent.getMsg().equals("voideOK")) {
            if (MainActivity.checkDangerousPermission(getContext(), MakewatermarkActivity.mCAMERAPermissionListnew)) {
                rest();
                initCamera2();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("print", getClass().getSimpleName() + ">>>>-------权限------>" + grantResults.length + " " + requestCode);
        // Only the first result is checked. For request 1003 from the location button, a granted
        // first permission triggers a location refresh that redraws the watermark.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1003) {
                MainActivity.updatelocation(getActivity(), new MainActivity.LocationListeners() {
                    @Override
                    public void onOk(AMapLocation aMapLocation) {
                        WatermackView.updeteview(markely, getActivity());
                    }
                });
            }
        }
    }

    /**
     * Watermark offsets from the DragView listener, which stay at 30 until that listener reports a
     * position; they are passed to FFmpegUtil.addWaterMarkImg.
     */
    int warkx = 30;
    int warky = 30;
    int warkt = 30;
    /**
     * Raw recording written by MediaRecorder. It is set for each take in configMediaRecorder and
     * deleted after the watermarked copy is saved.
     */
    private String path;

    private RelativeLayout rely;
    //录制
    private TextView retime;
    private LinearLayout retimely;
    int elapsedSeconds = 0;
    /**
     * Created on the looper of the thread that constructs the fragment; it runs the delayed start
     * and the timer's UI updates.
     */
    Handler handler = new Handler();
    /**
     * The pending delayed start, kept so that a new tap and onDestroy can remove it.
     */
    private Runnable runnable;

    private void initMediaRecorder() {
        mMediaRecorder = new MediaRecorder();
    }

    /**
     * Last chosen ratio, applied to each builder that config() creates on API 30 and up.
     */
    float zoom = 1f;

    /**
     * MediaRecorder requires this order: sources, then output format, then encoders, bitrate
     * (19660800 bit/s, about 19.7 Mbit/s), frame rate and size, then output file, then prepare.
     * The audio source and audio encoder use the same permission check, so they are either both
     * set or both skipped. The orientation hint is a fixed 90 degrees for either lens.
     */
    private void configMediaRecorder() {
        // Each take gets a new file under the app's external files folder, named mkvoide followed
        // by the current time in milliseconds.
        path = getActivity().getExternalFilesDir("") + "/mkvoide" + System.currentTimeMillis() + ".mp4";
        File file1 = new File(path);
        if (!file1.exists()) {
            File fileParent = file1.getParentFile();
            fileParent.mkdirs();
        }
        Log.d("print", getClass().getSimpleName() + ">>>>----------path--->" + path);
        //音频输入源
        if (MainActivity.checkDangerousPermission(getActivity(), MainActivity.mCAMERAPermissionList1)) {
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        //视频源
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        //输出格式
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        //音频编码格式
        if (MainActivity.checkDangerousPermission(getActivity(), MainActivity.mCAMERAPermissionList1)) {
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
        }
        //视频编码格式  H264
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        //视频比特率
        mMediaRecorder.setVideoEncodingBitRate(19660800);
        //视频帧率 30帧
        mMediaRecorder.setVideoFrameRate(30);
        // The video size comes from getMatchingSize2, which matches the screen; it is not
        // photoSize, which sizes the preview.
        Size size = getMatchingSize2();
        Log.d("print", getClass().getSimpleName() + ">>>>---path---------->" + size.getWidth() + size.getHeight());
        Log.d("print", getClass().getSimpleName() + ">>>>----xx--------->" + Build.BRAND + Build.MODEL);
        //视频分辨率
        mMediaRecorder.setVideoSize(size.getWidth(), size.getHeight());
        //视频方向
        mMediaRecorder.setOrientationHint(90);
        Surface surface = new Surface(previewView.getSurfaceTexture());
        mMediaRecorder.setPreviewDisplay(surface);
        //视频保存路径
        mMediaRecorder.setOutputFile(file1.getAbsolutePath());
        //prepare
        try {
            // A failed prepare is only logged here.
            mMediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    //录制
    private void config() {

        //关闭所有会话
        try {
            // The preview session is stopped and closed first because the new session needs a
            // different set of outputs, including the recorder surface, which exists only after
            // configMediaRecorder has prepared the recorder.
            mCameraCaptureSession.stopRepeating();
            mCameraCaptureSession.close();
            mCameraCaptureSession = null;
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        //初始化mediaRecorder
        configMediaRecorder();
        //MediaRecorder surface是用于视频录制 第二个是预览
        Surface mediaRecorderSurface = mMediaRecorder.getSurface();
        SurfaceTexture texture = previewView.getSurfaceTexture();
        // Without a texture, no new session is built; the old one has already been closed by this
        // point.
        if (texture == null) {
            return;
        }
        texture.setDefaultBufferSize(photoSize.getWidth(), photoSize.getHeight());
        previewSurface = new Surface(texture);
        //创建CaptureRequest
        try {
            previewRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            //设置显示的界面（手机屏幕）
            previewRequestBuilder.addTarget(previewSurface);
            // Both surfaces are targets of one repeating request, so each frame goes to the screen
            // and to the encoder.
            previewRequestBuilder.addTarget(mediaRecorderSurface);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                previewRequestBuilder.set(CaptureRequest.CONTROL_ZOOM_RATIO, zoom);
            }
            // The builder is new, so flash state carries over only through lampon.
            if (lampon) {
                previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                previewRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            }
            //提交
            mCameraDevice.createCaptureSession(Arrays.asList(previewSurface, mediaRecorderSurface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                    // Session creation runs on childHandler. This callback stores the new session
                    // and starts the repeating request with continuous autofocus, and a failed
                    // configuration does nothing.
                    mCameraCaptureSession = cameraCaptureSession;
                    try {
                        //自动对焦
                        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                        //重复打开
                        mCameraCaptureSession.setRepeatingRequest(previewRequestBuilder.build(), null, childHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {

                }
            }, childHandler);

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    //开始录制
    private void startRecorder() {
        // Needs the recorder that configMediaRecorder has just prepared.
        mMediaRecorder.start();
    }

    /**
     * stop followed by reset puts the recorder back in its initial state so configMediaRecorder
     * can set it up for the next take. After onDestroy releases it, the field is null and this
     * does nothing.
     */
    private void stopRecorder() {

        if (mMediaRecorder != null) {
            mMediaRecorder.stop();
            mMediaRecorder.reset();
        }
    }

    /**
     * Returns the first camera in the manager's list that faces back and reports a flash, or null
     * when none does. Both characteristics are null-checked before they are unboxed.
     */
    private String getCameraId() throws CameraAccessException {
        for (String id : this.mCameraManager.getCameraIdList()) {
            CameraCharacteristics characteristics = this.mCameraManager.getCameraCharacteristics(id);
            Boolean flashAvaliable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            Integer lensDireciton = characteristics.get(CameraCharacteristics.LENS_FACING);
            //有闪光灯
            if (flashAvaliable != null && flashAvaliable) {
                //相机方向是后置
                if (lensDireciton != null && lensDireciton == CameraCharacteristics.LENS_FACING_BACK)
                    return id;
            }
        }
        return null;
    }

    /**
     * Sets the CameraManager torch of mCameraId, returning early when no such camera was found and
     * ignoring access errors; it holds the fragment's lock while doing so.
     */
    public void setFlashlight(boolean torchEnable) {
        synchronized (this) {
            if (mCameraId == null) {
                return;
            }
            try {
                mCameraManager.setTorchMode(mCameraId, torchEnable);
            } catch (CameraAccessException ignored) {
            }
        }
    }

    //根据屏幕方向调整TextureView预览的变换矩阵
    private void configureTransform(int viewWidth, int viewHeight) {
        // Builds the matrix that fits the camera buffer into the TextureView for the current
        // display rotation. It returns without changes until the view, photoSize and the host
        // activity all exist.
        Activity activity = getActivity();
        if (null == previewView || null == photoSize || null == activity) {
            return;
        }
        // 获取屏幕方向
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        // The buffer rect uses photoSize with width and height swapped.
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        //告知图像数据的尺寸
        RectF bufferRect = new RectF(0, 0, photoSize.getHeight(), photoSize.getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        // For rotations 90 and 270, the buffer is centered on the view, mapped onto it, and scaled
        // by the larger view-to-photo ratio. It is then rotated by 90*(rotation-2): -90 for
        // ROTATION_90 and +90 for ROTATION_270. Example: a 1920x1080 view with a 1440x1080
        // photoSize gives scale max(1080/1080, 1920/1440) = 1.333. Rotation 180 gets a half turn,
        // and 0 keeps the identity matrix.
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            //调整bufferRect的中心点位置实现居中
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            float scale = Math.max((float) viewHeight / photoSize.getHeight(),
                    (float) viewWidth / photoSize.getWidth());
            // 矩阵后乘一个缩放矩阵 ， 这让你缩放元素涉及到指定点 （ PX ， PY ） 。
            matrix.postScale(scale, scale, centerX, centerY);
            //顺时针旋转
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        } else if (Surface.ROTATION_180 == rotation) {
            // 根据cx 、 cy 后 M 上应用旋转
            matrix.postRotate(180, centerX, centerY);
        }
        //应用变换矩阵
        previewView.setTransform(matrix);
    }

    //获取输出尺寸（从大到小）
    public List<Size> getCameraOutputSizes() {
        // Lists the SurfaceTexture output sizes of mCameraID, largest area first, by sorting on
        // width*height ascending and then reversing. Arrays.asList writes through to the array, so
        // the in-place sort works. Returns null when the characteristics cannot be read.
        try {
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(mCameraID);
            //可用尺寸
            Size[] sizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    .getOutputSizes(SurfaceTexture.class);
            List<Size> sizeList = Arrays.asList(sizes);
            Collections.sort(sizeList, new Comparator<Size>() {
                @Override
                public int compare(Size lhs, Size rhs) {
                    return lhs.getWidth() * lhs.getHeight() - rhs.getWidth() * rhs.getHeight();
                }
            });
            Collections.reverse(sizeList);
            return sizeList;
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Assigns mCameraManager, then opens the camera at once if the texture already exists, or
     * waits for onSurfaceTextureAvailable. Size changes only redo the transform, and destroying
     * the texture closes the device and session through rest.
     */
    private void initVIew() {
        mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        previewView = view.findViewById(R.id.preview_view);
        if (previewView.isAvailable()) {
            initCamera2();
        } else {
            previewView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    initCamera2();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    configureTransform(width, height);
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    rest();
                    return false;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                }
            });
        }
    }

    /**
     * Closes the device and then the session, and nulls both. Either may already be null, so it
     * can be called before anything is open.
     */
    public void rest() {
        if (mCameraDevice != null)
            mCameraDevice.close();
        mCameraDevice = null;
        if (mCameraCaptureSession != null)
            mCameraCaptureSession.close();
        mCameraCaptureSession = null;
    }

    //初始化相机
    private void initCamera2() {

        // Chooses the lens from type, derives photoSize, prepares the handlers and the
        // ImageReader, sizes the view and opens the camera. The preview itself starts in
        // stateCallback.onOpened.
        if (type == 1) {
            mCameraID = "0";
        } else {
            mCameraID = "1";
        }
        //获取可支持的最大分辨率
        List<Size> sizeList = getCameraOutputSizes();
        // The width is scaled so that the height is 1080 while keeping the aspect ratio of the
        // largest size, rounded half up. A 4000x3000 maximum gives 4000*1080/3000 = 1440, so
        // photoSize is 1440x1080.
        Size maxSize = sizeList.get(0);
        BigDecimal a2 = new BigDecimal("1080");
        BigDecimal b2 = new BigDecimal(maxSize.getHeight());
        BigDecimal divide2 = b2;
        BigDecimal a5 = new BigDecimal(maxSize.getWidth());
        BigDecimal divide5 = a5.multiply(a2).divide(divide2, 0, BigDecimal.ROUND_HALF_UP);
        Log.d("print", getClass().getSimpleName() + ">>>>------------->" + divide5.toString());


        photoSize = new Size(Integer.parseInt(divide5.toString()), 1080);
        Log.d("print", getClass().getSimpleName() + ">>>>--------宽高----->" + photoSize.getWidth() + " " + photoSize.getHeight());
        // The HandlerThread is started on the first call and reused by later calls, including lens
        // switches and reopen after a recording. It is quit in onDestroy.
        if (childHandler == null) {
            HandlerThread handlerThread = new HandlerThread("Camera2");
            handlerThread.start();
            childHandler = new Handler(handlerThread.getLooper());
        }
        // Created again on each call; the camera state callbacks run on the main looper.
        mainHandler = new Handler(Looper.getMainLooper());
        //参数1：宽度  参数2：高度  参数3：图像格式  参数4：最大的图片数
        if (mImageReader != null) {
            mImageReader.close();
        }
        // The previous reader is closed just before this, because initCamera2 runs again on every
        // lens switch and every reopen.
        mImageReader = ImageReader.newInstance(photoSize.getWidth(), photoSize.getHeight(), ImageFormat.JPEG, 1);
        displayRotation = getActivity().getWindowManager().getDefaultDisplay().getOrientation();

        // For display rotations 0 and 2, the view gets photoSize with its sides swapped, so
        // 1440x1080 becomes setAspectRation(1080, 1440).
        if (displayRotation == 0 || displayRotation == 2) {
            previewView.setAspectRation(photoSize.getHeight(), photoSize.getWidth());
        } else {
            previewView.setAspectRation(photoSize.getWidth(), photoSize.getHeight());
        }
        configureTransform(previewView.getWidth(), previewView.getHeight());
        try {
            // Without the camera permission, this returns silently; the overlay and the "voideOK"
            // event give another chance to open the camera.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Success leads to stateCallback.onOpened, which starts the preview.
            mCameraManager.openCamera(mCameraID, stateCallback, mainHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the preview-only session. The request targets only the preview Surface, while the
     * session also lists the ImageReader Surface. It runs from onOpened, so mCameraDevice is
     * already set.
     */
    private void takePreview() {
        try {
            SurfaceTexture texture = previewView.getSurfaceTexture();
            if (texture == null) {
                return;
            }
            // We configure the size of default buffer to be the size of camera preview we want.
            //这里设置的是预览的尺寸
            texture.setDefaultBufferSize(photoSize.getWidth(), photoSize.getHeight());
            // This is the output Surface we need to start preview.
            previewSurface = new Surface(texture);
            // We set up a CaptureRequest.Builder with the output Surface.
            previewRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            //设置显示的界面（手机屏幕）
            previewRequestBuilder.addTarget(previewSurface);
            // Here, we create a CameraCaptureSession for camera preview.
            //3. 创建捕获会话   一起捆绑到CameraCaptureSession对象中
            mCameraDevice.createCaptureSession(Arrays.asList(previewSurface, mImageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            // The camera is already closed
                            if (null == mCameraDevice) {
                                return;
                            }
                            // When the session is ready, we start displaying the preview.
                            mCameraCaptureSession = session;
                            try {
                                // Auto focus should be continuous for camera preview.
                                //自动对焦
                                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                                //4.执行预览
                                CaptureRequest previewRequest = previewRequestBuilder.build();
                                mCameraCaptureSession.setRepeatingRequest(previewRequest,
                                        null, childHandler);
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        //配置失败
                        @Override
                        public void onConfigureFailed
                        (CameraCaptureSession session) {
                            Toast.makeText(getActivity(), "配置失败", Toast.LENGTH_SHORT).show();
                        }
                    }, childHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recording still running is stopped, and its timer loop ended, before the recorder is
        // released. After that come the camera thread, the FFmpeg subscription, the disposables,
        // the receiver, the pending delayed start and the EventBus registration.
        if (fristpaizhao) {
            stopRecorder();
            fals = false;
            showtime();
        }
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        if (childHandler != null) {
            // quitSafely lets messages that are already due finish on the camera thread before its
            // loop ends.
            childHandler.getLooper().quitSafely();
        }
        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
        mCompositeDisposable.clear();
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }
        handler.removeCallbacks(runnable);
        Log.d("print", getClass().getSimpleName() + ">>>>------视频关闭 清理------->");
        EventBus.getDefault().unregister(this);
    }

    //找出适合当前手机屏幕的录制尺寸

    private Size getMatchingSize2() {
       // Picks a JPEG output size of mCameraID for the recorder by comparing each size's height
       // with the screen width and its width with the screen height.
       Size size2 = null;
        try {
            // Sizes are read for mCameraID, which initCamera2 sets for the lens chosen through
            // type.
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(mCameraID);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            android.util.Size[] outSizes = map.getOutputSizes(ImageFormat.JPEG);
            Resources res = this.getResources();
            DisplayMetrics dm;
            dm = res.getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            Log.e("print", "getMatchingSize2: 屏幕密度宽度he屏幕密度高度=" + SharedUtil.getInt("proportion") + width + height);
            // The tolerance grows by 5 px per pass, from 5 to 200 over 40 passes, and the first
            // pass with any match ends the search. Among the matches, the one whose width is
            // closest to the screen height wins. Example: on a 1080x2340 screen, a 1920x1080 size
            // matches at j = 1 because 1080 lies strictly between 1075 and 1085.
            for (int j = 1; j < 41; j++) {  //循环寻找，逐步放宽容差
                for (int i = 0; i < outSizes.length; i++) {
                    android.util.Size itemSize = outSizes[i];
                    Log.e("print", "当前itemSize 宽=" + itemSize.getWidth() + "高=" + itemSize.getHeight());
                    if ((itemSize.getHeight() < (width + j * 5)) && (itemSize.getHeight() > (width - j * 5))) {   //找到一样的相似的尺寸
                        if (size2 == null) {
                            size2 = itemSize;
                        } else {
                            if (Math.abs(height - itemSize.getWidth()) < Math.abs(height - size2.getWidth())) {  //找尺寸精确的
                                size2 = itemSize;
                            }
                        }
                    }
                }
                if (size2 != null) {
                    break;
                }
            }
            // If nothing lies within 200 px, the size whose height is closest to the screen width
            // is taken; on a tie, the earlier size is kept.
            if (size2 == null) {
                for (android.util.Size itemSize : outSizes) {
                    if (size2 == null || Math.abs(width - itemSize.getHeight()) < Math.abs(width - size2.getHeight())) {
                        size2 = itemSize;
                    }
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        Log.e("print", "getMatchingSize2: 选择的分辨率宽度=" + size2.getWidth());

        Log.e("print", "getMatchingSize2: 选择的分辨率高度=" + size2.getHeight());
        return size2;
    }


    /**
     * Posted to rely so it runs after layout, when rely has a measured size. That size is copied
     * into re's layout params and used for configureTransform, and the work is skipped once the
     * fragment is detached.
     */
    private void updeteviewly() {
        rely.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                DisplayMetrics metric = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
                int width = metric.widthPixels;     // 屏幕宽度（像素）
                int rewidth = rely.getWidth();
                int reheight = rely.getHeight();
                Log.d("print", getClass().getSimpleName() + ">>>>------re------->" + rewidth + reheight);
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                linearParams.width = rewidth;
                linearParams.height = reheight;
                configureTransform(rewidth, reheight);
                Log.d("print", getClass().getSimpleName() + ">>>>------计算后宽高-4------>" + rewidth + rewidth);
                re.setLayoutParams(linearParams);
            }
        });
    }

    //视频处理后保存到相册
    private String photoMark;

    /**
     * Turns the raw clip and the watermark bitmap into FFmpeg arguments and runs them. The output
     * path is photoMark, and MyRxFFmpegSubscriber handles the result.
     */
    private void setffmpeg(String pathl, Bitmap bitmap) {
        String bitmappath;
        // wkdx is a percentage: 80 becomes 0.80 (two decimals, rounded half up) and scales the
        // bitmap on both axes, while 100 leaves it unscaled.
        if (SharedUtil.getInt("wkdx") != 100) {
            Matrix matrix = new Matrix();
            BigDecimal a2 = new BigDecimal(100);
            BigDecimal b2 = new BigDecimal(SharedUtil.getInt("wkdx"));
            BigDecimal divide5 = b2.divide(a2, 2, BigDecimal.ROUND_HALF_UP);
            float soze = Float.parseFloat("" + divide5);
            matrix.setScale(soze, soze);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        bitmappath = SDCardUtil.savePhotoToAPP(bitmap, getActivity());
        photoMark = getActivity().getExternalFilesDir("") + "/mkvoide" + System.currentTimeMillis() + ".mp4";
        //读取视频码率
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        //this is the video file path
        retriever.setDataSource(pathl);
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (time != null && !time.isEmpty()) {
            duration = Integer.valueOf(time);
            duration = duration / 1000;
            duration = duration / 100;
        }
        // The rotation flag from onMsgEvent picks the mode argument and the offset that goes with
        // warkx: mode 1 with warkt, mode 3 with warky.
        if (SharedUtil.getBoolean("rotation")) {
            commandLine = FFmpegUtil.addWaterMarkImg(pathl, bitmappath, 1, warkx, warkt, photoMark);//执行FFmpeg指令
        } else {
            commandLine = FFmpegUtil.addWaterMarkImg(pathl, bitmappath, 3, warkx, warky, photoMark);//执行FFmpeg指令
        }
        // With no command, nothing runs and no dialog opens. Otherwise the progress dialog is kept
        // in showbuffer for the subscriber to update and close.
        if (commandLine != null) {
            myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this);
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commandLine)
                    .subscribe(myRxFFmpegSubscriber);
            Log.d("print", getClass().getSimpleName() + ">>>>---开始---------->");
            showbuffer = new Showbuffer().showdialogload(getActivity());
            CameraFragment.addwark("视频水印");
        }
    }

    //视频合成监听
    public class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        //弱引用持有Fragment对象，防止内存泄露
        private WeakReference<CameravideoFragment> mWeakReference;

        /**
         * Receives the result of one FFmpeg run. It reads and writes the enclosing fragment's
         * showbuffer, path, photoMark and list1 directly, and holds the fragment itself in a
         * WeakReference.
         */
        public MyRxFFmpegSubscriber(CameravideoFragment StaActivity) {
            this.mWeakReference = new WeakReference<>(StaActivity);
        }

        @Override
        public void onFinish() {
            // On success, the new clip is recorded in the saved list and handed to
            // WaterMaskutil.copyToDownloadAndroidQvoid, the raw clip is deleted, and a dialog
            // offers the next step.
            Log.d("print", getClass().getSimpleName() + ">>>>----处理成功--------->");
            CameravideoFragment cameraVideoActivity = mWeakReference.get();
            Log.d("print", getClass().getSimpleName() + ">>>>---结束-了--------->");
            if (showbuffer != null) {
                showbuffer.closedialog();
            }
            // The list key includes the stored phone number. When nothing is stored, list1 keeps
            // its in-memory contents and the entry is added to them.
            String json = SharedUtil.getString("watermarklist" + SharedUtil.getString("phonenumbers"));
            if (json != null) {
                Gson gson = new Gson();
                list1 = gson.fromJson(json, Pictureentity.class).getInfo();
            }
            Pictureentity.InfoBean infoBean = new Pictureentity.InfoBean(2, photoMark, Editwatermarkb1Activity.getaddresnew(), "纬度：" + SharedUtil.getString("latitude") + "\n" + "经度：" + SharedUtil.getString("longitude"), "海拔：" + SharedUtil.getString("Altitude") + "", "晴天",
                    new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()), new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
            // Newest first: the entry goes in at index 0 before the whole list is saved back as
            // JSON.
            list1.add(0, infoBean);
            Pictureentity pictureentity = new Pictureentity();
            pictureentity.setInfo(list1);
            SharedUtil.putString("watermarklist" + SharedUtil.getString("phonenumbers"), new Gson().toJson(pictureentity));
            //加入到下载
            WaterMaskutil.copyToDownloadAndroidQvoid(getActivity(), photoMark, "爱打卡水印相机");
            //删除无水印视频
            File file00 = new File(path);
            // Only the raw recording at path is deleted; the watermarked file at photoMark stays.
            if (file00.exists()) {
                file00.delete();
            }
            //显示已经合成
            new Showdiog().showsuccess(getActivity(), 2, new Showdiog.OnClickListeners() {
                @Override
                public void onCancel() {
                    // Cancel clears the recording state and reopens the lens, which rebuilds a
                    // preview-only session in place of the recording one.
                    elapsedSeconds = 0;
                    fristpaizhao = false;
                    // 取消  不跳转
                    rest();
                    initCamera2();
                    imagecream.setImageResource(R.drawable.icon_cameravideo);
                }

                @Override
                public void determine() {
                    // Confirm opens the record list, posts a sticky FirstsEvent("videogoto") and
                    // finishes the host activity.
                    fristpaizhao = false;

                    startActivity(new Intent(getContext(), MyrecordActivity.class));
                    EventBus.getDefault().postSticky(new FirstsEvent("videogoto"));
                    getActivity().finish();
                }
            });

        }

        @Override
        public void onProgress(int progress, long progressTime) {
            CameravideoFragment cameraVideoActivity = mWeakReference.get();
            //水印处理进度监听
            if (progress > 0) {

                // Progress reaches the dialog only when it is above 0; the percent text is built
                // only for the log.
                String text = progress + (progressTime > 0 ? "%" : "");
                showbuffer.setprogressnew(progress);
                Log.d("print", getClass().getSimpleName() + ">>>>---进度---------->" + text);
            }
        }

        @Override
        public void onCancel() {
            CameravideoFragment cameraVideoActivity = mWeakReference.get();
        }

        @Override
        public void onError(String message) {
            // Closes the progress dialog and reopens the lens; the raw file at path stays in
            // place.
            CameravideoFragment cameraVideoActivity = mWeakReference.get();
            if (showbuffer != null) {
                showbuffer.closedialog();
            }
            rest();
            initCamera2();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the album pick from request 101. The returned intent goes through
        // WaterMaskutil.handleImage, and the result is passed to VideomakeActivity as "path".
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && null != data) {
            String imagePath = WaterMaskutil.handleImage(data, getActivity());
            Intent intent = new Intent(getContext(), VideomakeActivity.class);
            intent.putExtra("path", imagePath);
            getActivity().startActivity(intent);

        }
    }

    /**
     * Both tables are keyed by Surface rotation constants and filled once in the static block
     * below.
     */
    private static final SparseIntArray ORIENTATIONS1 = new SparseIntArray();   //竖屏
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();    //横屏

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 180);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);

        ORIENTATIONS1.append(Surface.ROTATION_0, 180);
        ORIENTATIONS1.append(Surface.ROTATION_90, 90);
        ORIENTATIONS1.append(Surface.ROTATION_180, 180);
        ORIENTATIONS1.append(Surface.ROTATION_270, 270);
    }

    /**
     * 摄像头创建监听
     */
    private CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override

        public void onOpened(CameraDevice camera) {
            // onOpened is the only route from openCamera to takePreview.
            mCameraDevice = camera;
            //开始预览
            takePreview();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // A disconnect closes and clears the device, while an error only shows a toast.
            if (mCameraDevice != null) {
                mCameraDevice.close();
                mCameraDevice = null;
            }
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            Toast.makeText(getActivity(), "摄像头开启失败", Toast.LENGTH_SHORT).show();
        }
    };

    //广播接收器
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Redraws the watermark on each time broadcast, or on the custom action, and returns
            // early when the host activity is finishing or destroyed.
            if (context == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                return;
            }
            //水印时间刷新
            Log.d("print", getClass().getSimpleName() + ">>>>----刷新--广播------->");
            WatermackView.updeteview(markely, getActivity());
        }
    };

    /**
     * FFmpeg arguments from FFmpegUtil.addWaterMarkImg, built again on each call to setffmpeg.
     */
    String commandLine[] = null;
}
