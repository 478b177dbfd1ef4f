/*
 * Runs a Camera2 photo screen that shows a live preview, takes one JPEG per shot, stamps it with a
 * draggable watermark view and records the result in app storage, the gallery, a stored list and a
 * logging request. Control runs from initVIew (or a camera switch) into initCamera2, which sizes
 * the output, builds the ImageReader and opens the device. stateCallback then calls takePreview,
 * and the capture button later calls takePicture, whose JPEG arrives in the ImageReader listener
 * and goes to savaimage on a worker thread. The fields mCameraDevice, mCameraCaptureSession and
 * previewRequestBuilder are shared by these steps and cleared by rest, so callers check them
 * before use. The flag fristpaizhao blocks new shots and orientation changes from the start of a
 * capture until the success dialog is cancelled.
 */
package com.galrarel.lovecamer.view.sonview.camera.make;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.location.LocationManager;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Display;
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.FirstEvent;
import com.galrarel.lovecamer.entity.FirstsEvent;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.utils.Getmtdate;
import com.galrarel.lovecamer.utils.MusicServer;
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

import java.io.File;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraFragment extends Fragment {
    private View view;
    private CameraManager mCameraManager;//摄像头管理器
    /**
     * mainHandler wraps the main looper; initCamera2 recreates it on each call and uses it for the
     * openCamera state callbacks and for ImageReader image delivery.
     */
    private Handler childHandler, mainHandler;
    /**
     * Set in initCamera2 from type: "0" when type is 1, "1" otherwise. Used for output sizes and
     * openCamera; it is separate from mCameraId, which only drives torch mode.
     */
    private String mCameraID;//摄像头Id 0 为后  1 为前
    /**
     * Filled once in onCreateView by getCameraId. It stays null when no back-facing camera reports
     * a flash, and setFlashlight then returns without doing anything.
     */
    String mCameraId;//带闪光灯的后置摄像头Id
    /**
     * Holds at most one image at a time. Its surface is the second output of the capture session,
     * so takePicture can target it without rebuilding the session.
     */
    private ImageReader mImageReader;
    private CameraCaptureSession mCameraCaptureSession;
    private CameraDevice mCameraDevice;
    /**
     * Shared by takePreview, zoomcamera and the flash toggle. Each change sets a key, rebuilds the
     * request and replaces the repeating request, so keys set earlier (focus, zoom, flash) carry
     * over into later rebuilds.
     */
    private CaptureRequest.Builder previewRequestBuilder;//预览请求的生成器
    AutoFitTextureView previewView;
    /**
     * Derived in initCamera2 with the height fixed at 1080 and the width scaled from the largest
     * camera output. It sizes the ImageReader, the preview buffer and the preview transform.
     */
    private Size photoSize;
    int displayRotation;
    private ImageView delayedtimeimage;
    private TextView delayedtimetext;
    private DragView markely;
    private LinearLayout delayedtimely,rely, locationupdate,noquanxianly;
    private RelativeLayout re;
    private TextView texttype1, texttype2, texttype3;
    /**
     * Created without a looper argument, so it runs on the looper of the thread that builds the
     * fragment. It runs the delayed shot and carries dialogs and toasts out of savaimage's worker
     * thread.
     */
    Handler handler = new Handler();
    private Runnable runnable;
    private Intent musicserver;
    /**
     * Replaced in savaimage by the stored list whenever one exists; each saved photo is then put
     * at its front.
     */
    private List<Pictureentity.InfoBean> list1 = new ArrayList<>();


    /**
     * 1 means the back camera and 2 the front camera. It also picks the rotation applied to the
     * saved bitmap.
     */
    int type = 1;
    /**
     * Torch state toggled by the flash button. takePicture reads it to keep the flash lit during
     * capture.
     */
    boolean lampon = false;
    /**
     * True from the moment a shot is taken until the success dialog is cancelled. While it is
     * true, capture taps and orientation events are ignored.
     */
    boolean fristpaizhao = false;
    /**
     * Watermark position and a third value reported by the drag view. They default to 30 until the
     * first report and are passed to createWaterMaskBitmap.
     */
    int warkx = 30, warky = 30, warkt = 30;
    /**
     * Zoom ratio picked by the three zoom buttons (1, 2 or 3). takePicture applies it to stills
     * only on API 30 and above.
     */
    float zoom = 1;
    /**
     * Last orientation applied to the watermark: 0 before any event, 1 after a landscape event, 2
     * after a portrait event.
     */
    int henping = 0;

    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();//用于设置预览 方向 用于保持竖屏 竖屏 和 横屏
    private static final SparseIntArray ORIENTATIONS1 = new SparseIntArray();//用于设置预览 方向 用于保持竖屏 竖屏 和 横屏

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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          view = inflater.inflate(R.layout.activity_camera, container, false);
        noquanxianly = view.findViewById(R.id.noquanxianly);
        // Tapping the no-permission overlay posts a FirstEvent with "getCAMERA" on the default
        // bus. onResume and the "CAMERA" event decide whether the overlay is visible.
        noquanxianly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new FirstEvent("getCAMERA"));
            }
        });
        //关闭
        view.findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                getActivity().finish();
            }
        });

        LinearLayout zoomly = view.findViewById(R.id.zoomly);
        // CaptureRequest.CONTROL_ZOOM_RATIO exists from API 30 (R). Hiding the zoom buttons below
        // that level keeps zoomcamera out of reach there.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            zoomly.setVisibility(View.GONE);
        }

        re = view.findViewById(R.id.re);
        rely = view.findViewById(R.id.rely);
        //怕摄像头需要占用时间等初始化
        loadview();
        //初始化相机设置图标
        cameraset();

        //初始化页面
        initVIew();
        // getCameraId needs mCameraManager, which initVIew sets, so this call must stay after
        // initVIew.
        try {
            mCameraId = getCameraId();
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        // Requests one location refresh on start. The callback is empty; only the refresh itself
        // matters here.
        MainActivity.updatelocation(getContext(), new MainActivity.LocationListeners() {
            @Override
            public void onOk(AMapLocation amapLocation) {

            }
        });
        // ACTION_TIME_TICK arrives once a minute and only reaches receivers registered in code,
        // which is why this filter is registered at runtime. The receiver is unregistered in
        // onDestroy.
        IntentFilter mIntentFilter = new IntentFilter();
        //时间变化
        mIntentFilter.addAction(Intent.ACTION_TIME_TICK);
        mIntentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        //自己的假广播
        mIntentFilter.addAction("action.qn.intent.abc");
        getContext().registerReceiver(broadcastReceiver, mIntentFilter);
        // Zoom buttons are wired last and need the inflated view; texttype1 starts selected to
        // match the initial zoom of 1.
        initzoom ();
        return view;
    }

    //初始化zoom焦距
    private void initzoom () {
        texttype1 = view.findViewById(R.id.texttype1);
        texttype1.setSelected(true);
        texttype1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                texttype1.setSelected(true);
                texttype2.setSelected(false);
                texttype3.setSelected(false);
                // The ratio is sent to the preview first and then stored. If the session is not
                // ready yet, zoomcamera returns early, but the stored value still reaches the next
                // still capture.
                zoomcamera(1);
                zoom = 1;
            }
        });
        texttype2 = view.findViewById(R.id.texttype2);
        texttype2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                texttype1.setSelected(false);
                texttype2.setSelected(true);
                texttype3.setSelected(false);
                zoomcamera(2);
                zoom = 2;
            }
        });
        texttype3 = view.findViewById(R.id.texttype3);
        texttype3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                texttype1.setSelected(false);
                texttype2.setSelected(false);
                texttype3.setSelected(true);
                zoomcamera(3);
                zoom = 3;
            }
        });
    }

    /**
     * Applies a zoom ratio to the live preview by replacing the repeating request. It is a no-op
     * until takePreview has created both the request builder and the session.
     */
    public void zoomcamera(final float zoom){
        if(previewRequestBuilder == null || mCameraCaptureSession == null){
            return;
        }
        try {
            previewRequestBuilder.set(CaptureRequest.CONTROL_ZOOM_RATIO, zoom);
            CaptureRequest request = previewRequestBuilder.build();
            mCameraCaptureSession.setRepeatingRequest(request, null, childHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    //初始化相机设置图标
    public void cameraset() {
        //控制闪光灯
        LinearLayout flashlamply = view.findViewById(R.id.flashlamply);
        ImageView flashlamp = view.findViewById(R.id.flashlamp);
        flashlamply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the torch. The state flag and the icon change before the session check,
                // so a later capture still honours the choice even when the preview is not running
                // yet.
                if (lampon) {
                    flashlamp.setSelected(false);
                    lampon = false;
                    if (previewRequestBuilder == null || mCameraCaptureSession == null) {
                        return;
                    }
                    try {
                        // Camera2 honours FLASH_MODE only while CONTROL_AE_MODE is ON or OFF. For
                        // that reason AE is set to ON in both branches before the flash mode is
                        // chosen.
                        previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                        previewRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                        CaptureRequest request = previewRequestBuilder.build();
                        mCameraCaptureSession.setRepeatingRequest(request, null, childHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                } else {
                    lampon = true;
                    flashlamp.setSelected(true);
                    if (previewRequestBuilder != null && mCameraCaptureSession != null) {
                        try {
                            previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                            // FLASH_MODE_TORCH keeps the flash lit continuously in the preview
                            // rather than firing it only for a capture.
                            previewRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                            CaptureRequest request = previewRequestBuilder.build();
                            mCameraCaptureSession.setRepeatingRequest(request, null, childHandler);
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                    }
                    //手电筒关闭
                    setFlashlight(false);
                }
            }
        });
        //切换摄像机
        LinearLayout direction = view.findViewById(R.id.direction);
        direction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between back (1) and front (2). Switching to the front camera clears
                // lampon, so its captures do not ask for the torch.
                if (type == 1) {
                    type = 2;
                    lampon = false;
                } else {
                    type = 1;
                }
                // The old device and session must be closed before initCamera2 opens the camera
                // chosen by the new type value.
                rest();
                initCamera2();
            }
        });
        //定时器延时拍照
        delayedtimely = view.findViewById(R.id.delayedtimely);
        delayedtimeimage = view.findViewById(R.id.delayedtimeimage);
        delayedtimetext = view.findViewById(R.id.delayedtimetext);
        delayedtimely.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cycles the stored countdown 0 → 3 → 5 → 10 → 15 → 30 → 0 seconds. A stored value
                // outside this set matches no branch and is left as it is.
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
        locationupdate = view.findViewById(R.id.locationupdate);
        locationupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With location permissions granted, a refresh runs and a toast confirms it;
                // otherwise a dialog explains the need and then asks for them.
                if (MainActivity.checkDangerousPermission(getActivity(), MainActivity.mRECORDPermissionList3)) {
                    //没打开定位
                    if (!isLocServiceEnables(getActivity())) {
                        Toast.makeText(getActivity(), "请先开启定位服务(GPS)功能", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    MainActivity.updatelocation(getContext(), new MainActivity.LocationListeners() {
                        @Override
                        public void onOk(AMapLocation amapLocation) {
                            Toast.makeText(getContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Showdiog showdiog = new Showdiog();
                    showdiog.showpermissionlocation(getActivity(), new Showdiog.OnClickListeners() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void determine() {
                            // As soon as any permission in the list is missing, the whole list is
                            // requested once under code 1003 and the loop stops.
                            // onRequestPermissionsResult handles the answer.
                            for (String mRECORDPermissionList3 : MainActivity.mRECORDPermissionList3) {
                                int permission = ContextCompat.checkSelfPermission(getContext(), mRECORDPermissionList3);
                                if (permission != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(MainActivity.mRECORDPermissionList3,1003);
                                    break;
                                }
                            }
                        }
                    });
                }
            }
        });
        //跳转相机设置
        view.findViewById(R.id.cameraset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cameratype 1 is passed to the settings screen.
                Intent i = new Intent(getActivity(), CamerasetActivity.class);
                i.putExtra("cameratype", 1);
                startActivity(i);
            }
        });
        //获取手机相册，去给照片添加水印
        view.findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //系统选择器
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(intent, 101);
            }
        });
        //跳转到设置水印
        view.findViewById(R.id.watermarkupdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WatermackView.statactivity(getActivity());
            }
        });
        //弹出设置水印
        view.findViewById(R.id.watermarkset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the watermark picker as a dialog fragment on the activity's fragment
                // manager.
                Watermarkseledia watermarkseledia = new Watermarkseledia();
                watermarkseledia.show(getActivity().getSupportFragmentManager(), "Watermarkseledia");
            }
        });
        //拍照
        ImageView cream = view.findViewById(R.id.imagecream);
        cream.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //是否开启震动和 声音
                if (!fristpaizhao) {
                    // A missing stored user ID sends the user to the login screen and stops the
                    // shot.
                    if (SharedUtil.getString("userID") == null) {
                        //跳转登入
                        startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                        Toast.makeText(getActivity(), "请登录后在进行操作", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //如果不是会员 并且到了免费次数
                    if (!SharedUtil.getBoolean("ismember")){
                        if (SharedUtil.getInt("phoneuse")<1){
                            new Showdiog().showdiogvip(getActivity());
                            return;
                        }
                    }
                    //判断是否选择了定时拍照
                    if (SharedUtil.getInt("delayedtime") != 0) {
                        new Showdiog().shownocountdowntime(getActivity(), SharedUtil.getInt("delayedtime"));
                    }

                    Log.d("print", this.getClass().getSimpleName() + ">>>>---phoneuse---------->" + SharedUtil.getInt("phoneuse"));
                    Log.d("print", this.getClass().getSimpleName() + ">>>>------延时------->" + SharedUtil.getInt("delayedtime"));


                    // A waiting dialog stays open while the watermark text is checked, and every
                    // one of the three callbacks closes it.
                    Showbuffer showdiog = new Showbuffer().showdialoggolden(getActivity());
                    // The current watermark text is sent for a word check, and the shot is only
                    // scheduled on onOk.
                    String updeteviewtext = WatermackViewtext.updeteviewtext();
                    Log.d("print", this.getClass().getSimpleName() + ">>>>------查看关键词------->" + updeteviewtext);
                    Sensitivewordsutil.getmingancistate(getActivity(), updeteviewtext, new Sensitivewordsutil.OnClickListeners() {
                        @Override
                        public void onOk() {
                            Log.d("print", this.getClass().getSimpleName() + ">>>>-----正常-------->");
                            showdiog.closedialog();
                            // A shot still waiting from an earlier tap is dropped first, so the
                            // field holds the only one and onDestroy can cancel it.
                            handler.removeCallbacks(runnable);
                            // fristpaizhao is only set inside this runnable. A second tap during
                            // the countdown therefore still passes the gate and reschedules the
                            // shot instead of being ignored.
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    //是否开启震动和 声音
                                    if (SharedUtil.getBoolean("camerasetsy")) {
                                        // A sound service starts when the setting is on; onDestroy
                                        // stops it through the kept intent.
                                        musicserver = new Intent(getActivity(), MusicServer.class);
                                        getActivity().startService(musicserver);
                                    }
                                    if (SharedUtil.getBoolean("camerasetzd")) {
                                        //开启震动 参数为要震动的毫秒数
                                        Vibrator vibrator1 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                        vibrator1.vibrate(30);
                                    }
                                    // Set before takePicture so that no new tap or orientation
                                    // event gets through while the image is processed and saved.
                                    fristpaizhao = true;
                                    takePicture();
                                }
                            };
                            //执行操作
                            handler.postDelayed(runnable, SharedUtil.getInt("delayedtime") * 1000);
                        }

                        @Override
                        public void onclose() {
                            showdiog.closedialog();
                        }

                        @Override
                        public void onOkmgci(String msg) {
                            Log.d("print", this.getClass().getSimpleName() + ">>>>-----是否敏感-------->" + msg);
                            showdiog.closedialog();
                            // The flagged message is shown to the user, and no shot is scheduled.
                            new Showdiog().showtishici(getContext(), msg);
                        }
                    });
                }
            }
        });
        // Sets the countdown icon and text from the stored value as soon as the views exist.
        updatedelayedtime();

        // Registers the bus subscribers once per onCreateView call; onDestroy unregisters them.
        EventBus.getDefault().register(this);
    }

    //实时更新延时选择
    public void updatedelayedtime() {
        // Maps the stored countdown to an icon and label. There is no default branch, so any other
        // value leaves the views as they were.
        int delayedtime = SharedUtil.getInt("delayedtime");
        Log.d("print", this.getClass().getSimpleName() + ">>>>--xx----------->" + SharedUtil.getInt("delayedtime"));
        switch (delayedtime) {
            case 0:
                delayedtimeimage.setImageResource(R.drawable.icon_delayedtime0);
                delayedtimetext.setText("无延时");
                Log.d("print", this.getClass().getSimpleName() + ">>>>--xx----------->" + SharedUtil.getInt("delayedtime"));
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

    //加载水印
    private void loadview() {
        // Fills the watermark from current settings and wires its drag and tap handling.
        markely = view.findViewById(R.id.markely);
        WatermackView.updeteview(markely, getActivity());
        markely.setOnItemClickListener(new DragView.OnItemClickListener() {
            @Override
            public void onClick(int locationxx, int locationyy, int d) {
                //保存这个值然后在在图片上加入水印后即可使用
                Log.d("print", getClass().getSimpleName() + ">>>>----距离xx--------->" + locationxx + "  " + locationyy + "  " + d);
                // Kept so that savaimage places the watermark on the photo where the user dropped
                // it on the preview.
                warkx = locationxx;
                warky = locationyy;
                warkt = d;
            }
        });
        markely.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap opens the watermark editor only when the view was not just dragged, so
                // ending a drag does not also open it.
                if (!markely.isDrag()) {
                    WatermackView.statactivity(getActivity());
                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(FirstEvent event) {
        if (!fristpaizhao) {
            if (event.getMsg().contains("hengping1") && henping != 1) {
                henping = 1;
                // The stored "rotation" flag is read again in savaimage to lay out the watermark
                // on the photo.
                SharedUtil.putBoolean("rotation", true);
                markely.setposiz(true);
                WatermackView.updeteview(markely, getActivity());
            }
            if (event.getMsg().contains("shuping1") && henping != 2) {
                henping = 2;
                SharedUtil.putBoolean("rotation", false);
                markely.setposiz(false);
                WatermackView.updeteview(markely, getActivity());
            }

        }

    }

    //系统触发
    @Override
    public void onResume() {
        // Refreshes the watermark, the preview layout and the countdown label, because settings
        // screens opened from here may have changed them.
        super.onResume();
        WatermackView.updeteview(markely, getActivity());
        updeteviewly();
        updatedelayedtime();
        // The no-permission overlay shows whenever the permission list is not fully granted.
        boolean b = MainActivity.checkDangerousPermission(getContext(), MakewatermarkActivity.mRECORDPermissionListnew);
        if (b) {
            noquanxianly.setVisibility(View.GONE);
        } else {
            noquanxianly.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstEvent event) {
        if (event.getMsg().equals("CAMERA")) {
            boolean b = MainActivity.checkDangerousPermission(getContext(), MakewatermarkActivity.mRECORDPermissionListnew);
            if (b) {
                noquanxianly.setVisibility(View.GONE);
            } else {
                noquanxianly.setVisibility(View.VISIBLE);
            }
        }
        if (event.getMsg().equals("CAMERAOK")){
            boolean b = MainActivity.checkDangerousPermission(getContext(), MakewatermarkActivity.mRECORDPermissionListnew);
            if (b) {
                Log.d("print", this.getClass().getSimpleName() + ">>>>-----2-------->");
                // After permission is granted, the camera is closed and reopened, because
                // initCamera2 returns without opening when the camera permission is missing.
                rest();
                initCamera2();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();

    }


    /**
     * Returns true only when both the GPS and the network providers are enabled; a null context
     * gives false.
     */
    public static boolean isLocServiceEnables(Context mContext) {
        if (mContext == null) {
            return false;
        }
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnable && networkEnable;
    }

    //重写申请权限回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, and only code 1003 leads to a location refresh.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                switch (requestCode) {
                    case 1003:
                        MainActivity.updatelocation(getContext(), new MainActivity.LocationListeners() {
                            @Override
                            public void onOk(AMapLocation amapLocation) {
                                Log.d("print", this.getClass().getSimpleName() + ">>>>------刷新-权限------>" + grantResults.length + " " + requestCode);
                            }
                        });
                }
            }
        }

    }

    //获取分辨率列表
    public List<Size> getCameraOutputSizes() {
        try {
            CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(mCameraID);
            StreamConfigurationMap streamConfigurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] sizes = streamConfigurationMap.getOutputSizes(SurfaceTexture.class);
            List<Size> sizeList = new ArrayList<>(Arrays.asList(sizes));
            Collections.sort(sizeList, new Comparator<Size>() {
                @Override
                public int compare(Size o1, Size o2) {
                    // Orders by pixel area: 1920x1080 (2,073,600) sorts after 1440x1080
                    // (1,555,200). Equal areas compare as 0.
                    if (o1.getWidth() * o1.getHeight() > o2.getWidth() * o2.getHeight()) {
                        return 1;
                    } else if (o1.getWidth() * o1.getHeight() < o2.getWidth() * o2.getHeight()) {
                        return -1;
                    }
                    return 0;
                }
            });
            // The ascending sort is reversed, so index 0 holds the largest size, which initCamera2
            // takes.
            Collections.reverse(sizeList); //降序
            return sizeList;
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first camera that is back-facing and reports a flash, or null when none
     * qualifies. Null facing or flash values count as not matching.
     */
    private String getCameraId() throws CameraAccessException {
        for (String cameraID : mCameraManager.getCameraIdList()) {
            CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(cameraID);
            Boolean flashAvaliable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
            if (flashAvaliable != null && flashAvaliable && facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                return cameraID;
            }
        }
        return null;
    }


    /**
     * 设置后置摄像头的手电筒开关
     *
     * @param cameraFacing 是否打开手电筒
     */
    public void setFlashlight(boolean cameraFacing) {
        // Serialises torch changes on this fragment's monitor; a null mCameraId means no torch
        // camera was found, so nothing is changed.
        synchronized (this) {
            if (mCameraId == null) {
                return;
            }
            try {
                // A CameraAccessException here is ignored, leaving the torch as it was.
                mCameraManager.setTorchMode(mCameraId, cameraFacing);
            } catch (CameraAccessException e) {
            }
        }
    }



    private void initVIew() {
        // mCameraManager must be set before either initCamera2 path below runs.
        mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        previewView = view.findViewById(R.id.preview_view);
        // If the surface already exists, no availability callback will come, so the camera is
        // opened right away; otherwise it opens once the surface arrives.
        if (previewView.isAvailable()) {
            //有缓存的可以直接打开相机
            initCamera2();
        } else {
            previewView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                    //进行相机初始化操作
                    initCamera2();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                    //在此回调中配置取景框的形变矩阵
                    configureTransform(i, i1);
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    //在销毁时关闭相机
                    rest();
                    return false;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                }
            });
        }
    }

    /**
     * Closes the device and then the session, and nulls both. Calling it again is a no-op, and
     * code that checks these fields for null sees the camera as closed.
     */
    public void rest() {
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        if (mCameraCaptureSession != null) {
            mCameraCaptureSession.close();
            mCameraCaptureSession = null;
        }
    }

    /**
     * Picks the camera from type, derives photoSize, builds the ImageReader, fits the preview and
     * opens the camera. The preview itself starts later in stateCallback.onOpened.
     */
    private void initCamera2() {
        if (type == 1) {
            mCameraID = "0";//摄像头为后置
        } else {
            mCameraID = "1";//摄像头为前置
        }
        // Index 0 of the sorted list is the largest output; the target height is fixed at 1080.
        int pan1 = 0;
        int widths = 1080;
        List<Size> cameraOutputSizes = getCameraOutputSizes();
        Size size = cameraOutputSizes.get(pan1);
        // Logs every supported size; it calls getCameraOutputSizes again each time, which only
        // costs time.
        for (int i = 0; i < getCameraOutputSizes().size(); i++) {
            Log.d("print", this.getClass().getSimpleName() + ">>>>----相机宽高--------->" + getCameraOutputSizes().get(i).getWidth() + "   " + getCameraOutputSizes().get(i).getHeight());
        }
        //根据宽度和返回的大小 计算出高度
        BigDecimal bg4 = new BigDecimal("" + widths);
        BigDecimal bg5 = new BigDecimal(size.getHeight());
        BigDecimal bigDecimal1 = new BigDecimal(size.getWidth());
        BigDecimal multiply4 = bigDecimal1.multiply(bg4);
        BigDecimal divide1 = multiply4.divide(bg5, 0, BigDecimal.ROUND_HALF_UP);
        photoSize = new Size(Integer.parseInt(divide1.toString()), widths);
        Log.d("print", this.getClass().getSimpleName() + ">>>>--------宽高----->" + photoSize.getWidth() + " " + photoSize.getHeight());

        // childHandler carries the camera session and capture callbacks off the main thread. Its
        // thread is started on the first call and reused by later calls, as in
        // CameravideoFragment. It is quit in onDestroy.
        if (childHandler == null) {
            HandlerThread handlerThread = new HandlerThread("Camera2");
            handlerThread.start();
            childHandler = new Handler(handlerThread.getLooper());
        }
        // Recreated on every call; it still refers to the same main looper each time.
        mainHandler = new Handler(Looper.getMainLooper());
        // A reader left from an earlier call is closed before it is replaced, since a new session
        // will use the new reader's surface.
        if (mImageReader != null) {
            mImageReader.close();
        }
        // JPEG reader sized to photoSize with maxImages 1, so at most one capture can wait in it.
        mImageReader = ImageReader.newInstance(photoSize.getWidth(), photoSize.getHeight(), ImageFormat.JPEG, 1);
        // Runs on mainHandler when the JPEG is ready. It closes the device at once, so the preview
        // stops until the success dialog's cancel reopens the camera, and moves decoding and
        // saving to a new thread.
        mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader imageReader) {
                //可获得surface中的数据
                mCameraDevice.close();
                //存储
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // The JPEG bytes are copied out and the image is closed before decoding;
                        // with maxImages 1, an unclosed image would block the next capture.
                        Image img = imageReader.acquireNextImage();
                        ByteBuffer bb = img.getPlanes()[0].getBuffer();
                        byte[] data1 = new byte[bb.remaining()];
                        bb.get(data1);
                        img.close();
                        Bitmap bitmap1 = BitmapFactory.decodeByteArray(data1, 0, data1.length);
                        Log.d("print", this.getClass().getSimpleName() + ">>>>--宽高--压缩前--------->" + bitmap1.getWidth() + bitmap1.getHeight());
                        Bitmap finalBitmap = null;

                        // Proportion 4 keeps the full frame; every other proportion goes through
                        // crbitemap first.
                        if (SharedUtil.getInt("proportion") !=4 ){
                            finalBitmap = WaterMaskutil.crbitemap(bitmap1);
                        }else {
                            finalBitmap = bitmap1;
                        }

                        // Back camera images turn 90 degrees clockwise and front camera images 90
                        // counter-clockwise, so both come out upright for portrait use.
                        Matrix matrix = new Matrix();
                        if (type == 1) {
                            matrix.setRotate(90);
                        } else {
                            matrix.setRotate(-90);
                        }
                        // The last argument turns on bilinear filtering while the matrix rotates
                        // the bitmap.
                        Bitmap finalBitmap1 = Bitmap.createBitmap(finalBitmap, 0, 0, finalBitmap.getWidth(), finalBitmap.getHeight(), matrix, true);
                        Log.d("print", this.getClass().getSimpleName() + ">>>>--宽高--压缩前--------->" + finalBitmap1.getWidth() + finalBitmap1.getHeight());
                        // savaimage runs on this worker thread, which is why it posts its UI work
                        // to handler.
                        savaimage(finalBitmap1);
                    }
                }.start();
            }
        }, mainHandler);
        // getOrientation returns the same value as getRotation. Rotations 0 and 180 are treated as
        // portrait.
        displayRotation = getActivity().getWindowManager().getDefaultDisplay().getOrientation();
        // In portrait the ratio is passed height first, so 1440x1080 sets the view ratio to
        // 1080:1440.
        if (displayRotation == Surface.ROTATION_0 || displayRotation == Surface.ROTATION_180) {
            //竖屏
            previewView.setAspectRation(photoSize.getHeight(), photoSize.getWidth());
        } else {
            //横屏
            previewView.setAspectRation(photoSize.getWidth(), photoSize.getHeight());
        }
        // Uses the view's current size; updeteviewly calls configureTransform again once the
        // layout is measured.
        configureTransform(previewView.getWidth(), previewView.getHeight());
        //打开相机之前，先检查权限
        try {
            // Without the camera permission it returns before opening anything; the overlay shown
            // in onResume covers that state.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            //打开相机，第一个参数指示打开哪个摄像头，第二个参数stateCallback为相机的状态回调接口，第三个参数用来确定Callback在哪个线程执行，为null的话就在当前线程执行
            mCameraManager.openCamera(mCameraID, stateCallback, mainHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stamps the watermark onto the captured bitmap, shows the result dialog, writes the file,
     * updates the stored list, the use count and the gallery, and posts the events that follow a
     * save. It returns at once on a null bitmap.
     */
    public void savaimage(Bitmap bitmap1) {
        if (bitmap1 == null) {
            return;
        }
        //创建带水印的图片
        boolean rotation = SharedUtil.getBoolean("rotation");
        Bitmap bitmap2=null;
        // The watermark view on screen is rendered to a bitmap and placed at warkx and warky, with
        // warkt and the stored orientation flag also passed along.
        Bitmap logotxt= WaterMaskutil.saveBitmapFile(markely);
        bitmap2 = WaterMaskutil.createWaterMaskBitmap(bitmap1, logotxt, warkx, warky, warkt, rotation);

        if (bitmap2 != null) {
            ContentResolver localContentResolver = getActivity().getContentResolver();
            Activity localContext = getActivity();
            // This method runs off the main thread, so the result dialog is posted to handler.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    new Showdiog().showsuccess(getActivity(),1, new Showdiog.OnClickListeners() {
                        @Override
                        public void onCancel() {
                            // Cancel clears the shot lock and reopens the camera, because the
                            // device was closed when the image arrived.
                            fristpaizhao = false;
                            rest();
                            initCamera2();
                        }

                        @Override
                        public void determine() {
                            // The other choice opens the records screen and finishes the host
                            // activity.
                            startActivity(new Intent(getContext(), MyrecordActivity.class));
                            getActivity().finish();
                        }
                    });
                }
            });


            String path = SDCardUtil.savePhotoToAPP(bitmap2, getActivity());
            //保存到shared 记录水印
            String watermarklist = SharedUtil.getString("watermarklist" + SharedUtil.getString("phonenumbers"));
            if (watermarklist != null) {
                Gson gson = new Gson();
                Pictureentity pictureentity = gson.fromJson(watermarklist, Pictureentity.class);
                // list1 becomes the stored list whenever one exists; with nothing stored, list1
                // keeps its current contents.
                list1 = pictureentity.getInfo();
                Log.d("print", this.getClass().getSimpleName() + ">>>>----list.size()--------->" + list1.size());
            }
            //图片路径保存
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String str = formatter.format(curDate);

            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy/MM/dd");
            Date curDate1 = new Date(System.currentTimeMillis());//获取当前时间
            String tim = formatter1.format(curDate1);

            // Record type 1 with the saved path, the current address, latitude and longitude read
            // from stored settings, altitude and a fixed weather text.
            Pictureentity.InfoBean infoBean = new Pictureentity.InfoBean(1, path, Editwatermarkb1Activity.getaddresnew(), "纬度：" + SharedUtil.getString("latitude") + "\n经度：" + SharedUtil.getString("longitude") + "", "海拔：" + SharedUtil.getString("Altitude"), "晴天", str, tim);
            //最新照片在最上面
            list1.add(0, infoBean);
            Pictureentity pictureentity1 = new Pictureentity();
            pictureentity1.setInfo(list1);
            SharedUtil.putString("watermarklist" + SharedUtil.getString("phonenumbers"), new Gson().toJson(pictureentity1));
            // Consumes one use, and the count only changes when a save succeeds. The member check
            // before a shot reads it; for example, 1 becomes 0 and the next non-member tap shows
            // the VIP dialog.
            SharedUtil.putInt("phoneuse",SharedUtil.getInt("phoneuse")-1);
            //将文件保存到相册
            File file = new File(path);
            // The saved file is decoded again and inserted into the system gallery under its file
            // name.
            MediaStore.Images.Media.insertImage(localContentResolver, BitmapFactory.decodeFile(file.getAbsolutePath()), file.getName(), null);
            // 最后通知图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            localContext.sendBroadcast(intent);
            // Posted sticky so a subscriber that registers later still receives the "album" event.
            EventBus.getDefault().postSticky(new FirstsEvent("album"));
            // Logs the watermark use to the server with the current watermark setting as content.
            addwark("图片水印");
        } else {
            // A null watermarked bitmap only shows a failure toast; nothing is saved and the use
            // count is not changed.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    //调整预览方向 用于保持竖屏
    private void configureTransform(int viewwidth, int viewheight) {
        // Builds the matrix that maps the camera buffer onto the texture view for the current
        // display rotation. It does nothing until the view, photoSize and the activity all exist.
        Activity activity = getActivity();
        if (null == previewView || null == photoSize || null == activity) {
            return;
        }
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        RectF viewRectF = new RectF(0, 0, viewwidth, viewheight);
        // Buffer width and height are swapped because the sensor's long side runs along the screen
        // width in portrait.
        RectF bufferRectF = new RectF(0, 0, photoSize.getHeight(), photoSize.getWidth());//宽高相反
        float centerX = viewRectF.centerX();
        float centerY = viewRectF.centerY();
        // Landscape only: the buffer rect is centred on the view, fitted and scaled to cover it,
        // then rotated. For a 1920x1080 view and a 1440x1080 photo, scale = max(1080/1080,
        // 1920/1440) = 1.333.
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {//横屏方向的处理
            bufferRectF.offset(centerX - bufferRectF.centerX(), centerY - bufferRectF.centerY());
            matrix.setRectToRect(viewRectF, bufferRectF, Matrix.ScaleToFit.FILL);
            float scale = Math.max((float) viewheight / photoSize.getHeight(), (float) viewwidth / photoSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            // 90 × (rotation − 2) gives −90 for ROTATION_90 (1) and +90 for ROTATION_270 (3).
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);//旋转
        } else if (Surface.ROTATION_180 == rotation) {
            // Upside-down portrait only needs a half turn; ROTATION_0 keeps the identity matrix.
            matrix.postRotate(180, centerX, centerY);
        }
        previewView.setTransform(matrix);
    }

    //    相机打开的状态监听  CameraDevice 摄像机设备
    private CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {

        // Handles device open results on the main looper. A successful open stores the device and
        // starts the preview.
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            mCameraDevice = camera;
            //开启预览
            takePreview();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            // The field is cleared so takePicture and onConfigured see the camera as gone.
            if (mCameraDevice != null) {
                //关闭摄像头
                mCameraDevice.close();
                mCameraDevice = null;
            }
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            // The failed device is always closed, but the field is cleared only when it still
            // points to that device, so a newer device opened meanwhile stays.
            camera.close();
            if (mCameraDevice == camera) {
                mCameraDevice = null;
            }
            Toast.makeText(getActivity(), "摄像头开启失败", Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Surface over the preview texture; it is rebuilt on each takePreview call.
     */
    Surface previewSurface;


    /**
     * 开始预览
     */
    private void takePreview() {
        try {
            // 创建预览需要的CaptureRequest.Builder
            SurfaceTexture surfaceTexture = previewView.getSurfaceTexture();
            // With no surface texture yet, the preview is skipped; the surface listener in
            // initVIew opens the camera again once it exists.
            if (surfaceTexture == null) {
                return;
            }
            // The buffer gets photoSize so the preview matches the still's aspect that
            // configureTransform assumes.
            surfaceTexture.setDefaultBufferSize(photoSize.getWidth(), photoSize.getHeight());
            previewSurface = new Surface(surfaceTexture);
            // The preview template targets only previewSurface; still captures use a separate
            // builder aimed at the reader.
            previewRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // 将previewSurface作为CaptureRequest.Builder的目标
            previewRequestBuilder.addTarget(previewSurface);
            // 创建CameraCaptureSession，该对象负责管理处理预览请求和拍照请求
            mCameraDevice.createCaptureSession(Arrays.asList(previewSurface, mImageReader.getSurface()), new CameraCaptureSession.StateCallback()
            {
                @Override
                public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                    // The device may have been closed while the session was being set up; in that
                    // case the session is not stored or started.
                    if (null == mCameraDevice) return;
                    // 当摄像头已经准备好时，开始显示预览
                    mCameraCaptureSession = cameraCaptureSession;
                    try {
                        // 设置自动对焦模式
                        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                        // 开始显示相机预览
                        CaptureRequest previewRequest = previewRequestBuilder.build();
                        // 设置预览时连续捕获图像数据
                        mCameraCaptureSession.setRepeatingRequest(previewRequest, null, childHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                    // Configuration failures only show a toast; no session is stored, so
                    // takePicture and zoomcamera return early.
                    Toast.makeText(getContext(), "配置失败", Toast.LENGTH_SHORT).show();
                }
            }, childHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 拍照
     */
    private void takePicture() {
        // Both the session and the device must exist; before the preview is running, or after
        // rest, the shot is dropped without a message.
        if (mCameraCaptureSession == null) {
            return;
        }
        if (mCameraDevice == null) {
            return;
        }
        // 创建拍照需要的CaptureRequest.Builder
        final CaptureRequest.Builder captureRequestBuilder;
        try {
            // Still-capture template aimed only at the reader, so the JPEG lands in
            // onImageAvailable.
            captureRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // 将imageReader的surface作为CaptureRequest.Builder的目标
            captureRequestBuilder.addTarget(mImageReader.getSurface());
            // 自动对焦
            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // 自动曝光
            captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            // CONTROL_ZOOM_RATIO exists from API 30 only, so the zoom reaches stills only on those
            // versions.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                captureRequestBuilder.set(CaptureRequest.CONTROL_ZOOM_RATIO, zoom);
            }
            //判断是否开启闪光灯拍照
            if (lampon && previewRequestBuilder != null && mCameraCaptureSession != null) {
                Log.d("print", this.getClass().getSimpleName() + ">>>>-----开启闪光灯-------->");
                captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                captureRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            }

            // 捕获
            CaptureRequest mCaptureRequest = captureRequestBuilder.build();
            // A single capture next to the running repeating preview request; results are not
            // tracked, only the image reaching the reader.
            mCameraCaptureSession.capture(mCaptureRequest, null, childHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            Log.d("print", this.getClass().getSimpleName() + ">>>>-----1-------->"+e);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the sound service, unregisters the time receiver and the bus, drops any pending
        // delayed shot and stops the camera handler thread.
        super.onDestroy();
        if (musicserver!=null){
            getActivity().stopService(musicserver);
        }

        if (broadcastReceiver!=null){
            getActivity().unregisterReceiver(broadcastReceiver);
        }
        // A countdown still pending when the fragment goes away is cancelled, so takePicture never
        // runs without a host.
        handler.removeCallbacks(runnable);
        if (childHandler != null) {
            // quitSafely lets messages already due finish before the looper stops.
            childHandler.getLooper().quitSafely();
        }
        EventBus.getDefault().unregister(this);
        Log.d("print", this.getClass().getSimpleName() + ">>>>------拍照关闭 清理------->");
    }
    /*******动态接收时间变化****************************/
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Refreshes the watermark on time ticks, time changes and the custom action. It
            // returns early when the activity is finishing or destroyed so views of a closing
            // screen are not updated.
            if (context != null) {
                //时间修改的时候发送这个广播能接收到，但在时区修改的时候不会
                if (getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                WatermackView.updeteview(markely, getActivity());
            }

        }
    };


    //初始化 先根据手机的宽高 计算出预览页面UI的适合其他手机适配的真实宽高
    private void updeteviewly() {
        // Posted to rely so its width and height are measured before use. It sizes the preview
        // container re from the stored proportion and redraws the transform for the new size.
        rely.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                DisplayMetrics dm = new DisplayMetrics();
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                display.getMetrics(dm);
                int phoneqwidth = dm.widthPixels;
                int width = rely.getWidth();
                int height = rely.getHeight();
                Log.d("print", this.getClass().getSimpleName() + ">>>>------re------->" + width + height);
                LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                //判断设置个屏幕
                if (SharedUtil.getInt("proportion") == 3) {
                    layoutParams5.width = phoneqwidth;
                    layoutParams5.height = phoneqwidth;
                    Log.d("print", this.getClass().getSimpleName() + ">>>>------计算后宽高------->" + width + width);
                    re.setLayoutParams(layoutParams5);
                    configureTransform(phoneqwidth, phoneqwidth);
                } else if (SharedUtil.getInt("proportion") == 1) {
                    // Proportion 1 uses a height of 4/3 of rely's width: 1080 gives 1080 × 4 / 3 =
                    // 1440, while the width is set to the screen width.
                    BigDecimal bg4 = new BigDecimal("4");
                    BigDecimal bg5 = new BigDecimal("3");
                    BigDecimal bigDecimal1 = new BigDecimal(width);
                    BigDecimal multiply4 = bg4.multiply(bigDecimal1);
                    BigDecimal divide1 = multiply4.divide(bg5, 0, BigDecimal.ROUND_HALF_UP);
                    int height4 = Integer.parseInt(divide1.toString());
                    layoutParams5.width = phoneqwidth;
                    layoutParams5.height = height4;
                    re.setLayoutParams(layoutParams5);
                    configureTransform(phoneqwidth, height4);
                } else if (SharedUtil.getInt("proportion") == 2) {
                    // Proportion 2 uses a width of 9/16 of rely's height: 1920 gives 1920 × 9 / 16
                    // = 1080, rounded half up.
                    BigDecimal bg4 = new BigDecimal("9");
                    BigDecimal bg5 = new BigDecimal("16");
                    BigDecimal bigDecimal1 = new BigDecimal(height);
                    BigDecimal multiply4 = bg4.multiply(bigDecimal1);
                    BigDecimal divide1 = multiply4.divide(bg5, 0, BigDecimal.ROUND_HALF_UP);
                    int new4wdidth = Integer.parseInt(divide1.toString());
                    layoutParams5.width = new4wdidth;
                    layoutParams5.height = height;
                    re.setLayoutParams(layoutParams5);
                    configureTransform(new4wdidth, height);
                } else {
                    // Any other value keeps rely's measured size.
                    layoutParams5.width = width;
                    layoutParams5.height = height;
                    configureTransform(width, height);
                    Log.d("print", this.getClass().getSimpleName() + ">>>>------计算后宽高-4------>" + width + width);
                    re.setLayoutParams(layoutParams5);
                }
            }
        });
    }


    //相册回调事件
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 101 is handled; a cancelled pick or a null intent does nothing.
        switch (requestCode) {
            case 101://相册选择返回的数据
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The picked image is turned into a file path and handed to the picture
                        // editing screen.
                        String imagePath = WaterMaskutil.handleImage(data, getActivity());
                        Intent intent = new Intent(getContext(), PicturemakeActivity.class);
                        intent.putExtra("path", imagePath);
                        getActivity().startActivity(intent);
                    }
                }
                break;
        }
    }


    //用户行为记录
    public static void addwark(String type) {

        // Builds a JSON body with the user token, the action type and the current watermark
        // setting and posts it to the log endpoint. Errors are printed and replies are ignored, so
        // logging never affects the caller.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userToken", SharedUtil.getString("userID"));
        jsonObject.put("type", type);
        jsonObject.put("content", SharedUtil.getString("dqsyweark"));
        // A relative path; Getmtdate decides the host it is sent to.
        String dizhi = "/Apis/Suiyin/addSuiyinlog";
        Getmtdate.getmktdate(dizhi, jsonObject.toString(), new Getmtdate.OndateListener() {
            @Override
            public void onError(Throwable e) {
                System.out.println(e);
            }
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(String s) {
            }
        });
    }


    //图片拼接
    public static void addpj(String type) {

        // Same log endpoint as addwark but without the content field; errors are printed and
        // replies are ignored.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userToken", SharedUtil.getString("userID"));
        jsonObject.put("type", type);

        String dizhi = "/Apis/Suiyin/addSuiyinlog";
        Getmtdate.getmktdate(dizhi, jsonObject.toString(), new Getmtdate.OndateListener() {
            @Override
            public void onError(Throwable e) {
                System.out.println(e);
            }
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(String s) {
            }
        });
    }
}
