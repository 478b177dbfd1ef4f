/*
 * Plays the local video named by the "path" intent extra in a SurfaceView, with a seek bar and
 * time labels, under a draggable watermark view. With FFmpeg, it can burn that watermark into a
 * new video file. Preparation runs in the surface callback, and every player call is gated on
 * hasPrepared. A one-second Timer posts to a main-thread Handler, which refreshes the progress.
 * The start button runs a membership check, then a sensitive-word check, then setffmpeg, and
 * MyRxFFmpegSubscriber finishes the job. On success the subscriber saves a record, copies the file
 * and closes the activities. warkx/warky (from drags) and showbuffer (the current dialog) are
 * shared between these steps.
 */
package com.galrarel.lovecamer.view.sonview.camera.make;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.FirstsEvent;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.utils.DestroyActivityUtil;
import com.galrarel.lovecamer.utils.FFmpegUtil;
import com.galrarel.lovecamer.utils.SDCardUtil;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.utils.Showbuffer;
import com.galrarel.lovecamer.utils.Showdiog;
import com.galrarel.lovecamer.view.main.activity.BaseActivity;
import com.galrarel.lovecamer.view.main.activity.Sensitivewordsutil;
import com.galrarel.lovecamer.view.sonview.camera.WaterMaskutil;
import com.galrarel.lovecamer.view.sonview.camera.watermarkset.Editwatermarkb1Activity;
import com.galrarel.lovecamer.view.sonview.camera.watermarkset.WatermackView;
import com.galrarel.lovecamer.view.sonview.camera.watermarkset.WatermackViewtext;
import com.galrarel.lovecamer.view.sonview.camera.watermarkset.Watermarkseledia;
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
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class VideomakeActivity extends BaseActivity {
    /**
     * Local video file path. It is the player's data source and the FFmpeg input.
     */
    private String paht;
    private TextView m_tvPlayedTime = null;
    private TextView m_tvTotalTime = null;
    private SeekBar m_seekBar = null;
    private SurfaceView m_svVideoDisplay = null;
    /**
     * Set in onPrepared and cleared whenever the surface is recreated or the activity is
     * destroyed. Every start, pause, stop, seek and progress read checks it, because MediaPlayer
     * does not allow those calls before preparation.
     */
    boolean hasPrepared = false;
    /**
     * Message code that the timer thread sends to m_handler.
     */
    final int MSGWHAT_UPDATE_PLAYPROGRESS = 2;
    /**
     * Both hold milliseconds when read from the player. The handler then converts them to seconds
     * in place.
     */
    private long lTotalTime, lPlayedTime;
    private MediaPlayer mediaPlayer;
    /**
     * Container whose layout size changeVideoSize rewrites to fit the video.
     */
    private RelativeLayout playvoide;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voide_playmk);

        Window window = getWindow();
        // On Lollipop and newer the content is laid out under a transparent status bar. Older
        // versions fall back to a translucent one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            // 状态栏字体颜色为深色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // Repeats the fullscreen flag together with LIGHT_STATUS_BAR, because this call
                // replaces the flags set just above rather than adding to them.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        TextView textView= findViewById(R.id.tv_sign_in);
        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        paht = getIntent().getStringExtra("path");
        m_tvPlayedTime = findViewById(R.id.textview_played_time);
        m_tvTotalTime = findViewById(R.id.textview_total_time);
        m_svVideoDisplay = findViewById(R.id.sv_videodisplay);
        m_seekBar = findViewById(R.id.seekbar_play);
        playvoide = findViewById(R.id.playvoide);
        ImageView playimage = findViewById(R.id.playimage);
        // The icon always shows the action the next tap will do: the start icon while paused, the
        // pause icon while playing.
        playimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer!=null) {
                    if (mediaPlayer.isPlaying()) {
                        playimage.setImageResource(R.drawable.icon_startmusic);
                        pausePlay();
                    }else {
                        playimage.setImageResource(R.drawable.icon_pausemusic);
                        startPlay();
                    }
                }
            }
        });
         // The player is created once here. The listeners are attached before the surface
         // callback, so the first prepareAsync already reports to them.
         mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                viedoWidth = playvoide.getWidth();
                videoHeight = playvoide.getHeight();
                hasPrepared = true;
                // Restores the position saved in surfaceCreated. It is reset to 0 so that a later
                // preparation with no saved position starts from the beginning.
                if (resumePosition > 0) {
                    mp.seekTo(resumePosition);
                    resumePosition = 0;
                }
                // Playback starts by itself as soon as preparation ends.
                startPlay();
                playimage.setImageResource(R.drawable.icon_pausemusic);
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                Log.e("print", "onVideoSizeChanged: 触发 width=" + width+"height="+height);

                // Each new video size triggers a refit of the container.
                changeVideoSize();
            }

        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playimage.setImageResource(R.drawable.icon_startmusic);
                // The bar is forced to the end here. The handler only updates while playing, so
                // its last one-second sample can stop short of 100.
                m_seekBar.setProgress(100);
            }
        });
        m_svVideoDisplay.getHolder().addCallback(new SurfaceHolder.Callback() {

            public void surfaceCreated(SurfaceHolder arg0) {
                // A recreated surface, such as after returning from the background, hands the
                // player a new display. Reset returns it to idle first, because setDataSource is
                // only legal in that state. prepareAsync then ends in onPrepared, which starts
                // playback where it had reached.
                if (hasPrepared) {
                    resumePosition = mediaPlayer.getCurrentPosition();
                }
                hasPrepared = false;
                mediaPlayer.reset();
                try {
                    mediaPlayer.setDisplay(arg0);
                    mediaPlayer.setDataSource(paht);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            public void surfaceChanged(SurfaceHolder arg0, int w, int h, int width) {
            }

            // The player is not touched here. The next surfaceCreated resets and prepares it
            // again.
            public void surfaceDestroyed(SurfaceHolder arg0) {
            }
        });
        // The task runs on the Timer's own thread, so it only posts a message. The view work
        // happens in m_handler on the main thread.
        task = new TimerTask() {
            @Override
            public void run() {
                Log.d("printc", "打印>>>>------更新------->");
                m_handler.sendMessage(m_handler.obtainMessage(MSGWHAT_UPDATE_PLAYPROGRESS));
            }
        };
        timer = new Timer();
        // Runs at once, then every 1000 ms until onDestroy cancels the timer.
        timer.schedule(task, 0, 1000);
        m_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override

            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar is treated as a 0–100 percentage, matching the handler. For example, a
                // duration of 90000 ms and progress 40 give 90000*40/100 = 36000 ms.
                if (hasPrepared && mediaPlayer.getDuration() > 0)
                    mediaPlayer.seekTo(mediaPlayer.getDuration() * seekBar.getProgress() / 100);

            }

            @Override

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

        });

        findViewById(R.id.watermarkupdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the watermark editor. The edits show up when onResume refreshes markely.
                WatermackView.statactivity(VideomakeActivity.this);
            }
        });
        findViewById(R.id.watermarkset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the watermark picker dialog. Its result reaches markely through the
                // refresh in onResume or the broadcast receiver.
                new Watermarkseledia().show(getSupportFragmentManager(), "Watermarkseledia");
            }
        });

        /**
         * 加载水印
         */
        markely = findViewById(R.id.markely);
        // Fills markely with the current watermark. The same refresh runs again in onResume and on
        // each broadcast.
        WatermackView.updeteview(markely, this);
        // The last tap position becomes the FFmpeg overlay position. If the watermark is never
        // dragged, it stays at the 30,30 default.
        markely.setOnItemClickListener(new DragView.OnItemClickListener() {
            @Override
            public void onClick(int x, int y, int markes) {
                Log.d("print", getClass().getSimpleName() + ">>>>----距离xx--------->" + x + "  " + y);
                warkx = x;
                warky = y;
            }
        });
        findViewById(R.id.startwork).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-members see the membership dialog, and nothing else happens.
                if (!SharedUtil.getBoolean("ismember")) {
                    new Showdiog().showdiogvip(VideomakeActivity.this);
                    return;
                }
                // The watermark text is collected for the sensitive-word check. A wait dialog is
                // shown while that check runs asynchronously.
                String textcontent = WatermackViewtext.updeteviewtext();
                showbuffer=new Showbuffer().showdialog(VideomakeActivity.this);
                Log.d("print", getClass().getSimpleName() + ">>>>------查看关键词------->" + textcontent);
                // There are three outcomes. onOk renders markely to a bitmap and starts encoding.
                // onOkmgci closes the dialog and shows a prompt with the flagged text. onclose
                // just closes the dialog.
                Sensitivewordsutil.getmingancistate(VideomakeActivity.this, textcontent, new Sensitivewordsutil.OnClickListeners() {
                    @Override
                    public void onOk() {
                        Log.d("print", getClass().getSimpleName() + ">>>>-----正常-------->");
                        // The snapshot of the on-screen watermark view is the image that gets
                        // overlaid on every frame.
                        Bitmap bitmap = WaterMaskutil.saveBitmapFile(markely);
                        setffmpeg(paht, bitmap);

                    }

                    @Override
                    public void onOkmgci(String textcontent) {
                        Log.d("print", getClass().getSimpleName() + ">>>>-----是否敏感-------->" + textcontent);
                        showbuffer.closedialog();
                        new Showdiog().showtishici(VideomakeActivity.this, textcontent);
                    }

                    @Override
                    public void onclose() {
                        showbuffer.closedialog();
                    }
                });

            }
        });

        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        // The minute tick and manual clock changes make the receiver refresh the watermark, so
        // time shown on it stays current. The custom action triggers the same refresh.
        intentFilter.addAction(Intent.ACTION_TIME_TICK); // 每一分钟发送一次
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED); // 手动调整时间
        intentFilter.addAction("action.qn.intent.abc");
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is a no-op until preparation ends. On the first resume, onPrepared starts playback
        // instead.
        startPlay();
        // Picks up watermark changes made in the editor or picker while this screen was hidden.
        WatermackView.updeteview(markely, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and released only if it reached the prepared state.
        if (hasPrepared) {
            if (mediaPlayer != null) {
                stopPlay();
            }
        }
        hasPrepared = false;
        // Cancelling both the task and the timer stops further progress messages to the handler
        // after destruction.
        if (task != null) {
            task.cancel();
            Log.d("print", "打印>>>-----time = -------->" + task.scheduledExecutionTime());
        }
        if (timer != null) {
            timer.cancel();
        }
        if (broadcastReceiver != null)
            unregisterReceiver(broadcastReceiver);
        // Disposes the FFmpeg subscriber, so its callbacks stop reaching this destroyed activity.
        if(myRxFFmpegSubscriber!=null){
            myRxFFmpegSubscriber.dispose();
        }
        mCompositeDisposable.clear();
    }

    void startPlay() {

        if (mediaPlayer != null && hasPrepared) {
            mediaPlayer.start();
        }
    }

    void pausePlay() {

        if (mediaPlayer != null && hasPrepared) {
            mediaPlayer.pause();
        }
    }

    /**
     * After release the field is null, so startPlay and pausePlay become no-ops.
     */
    void stopPlay() {

        if (mediaPlayer != null && hasPrepared) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Created during activity construction on the main thread, so it runs on the main looper and
     * may touch views.
     */
    private Handler m_handler = new Handler() {

        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case MSGWHAT_UPDATE_PLAYPROGRESS:
                    if (hasPrepared && mediaPlayer.isPlaying() && mediaPlayer != null && m_seekBar != null) {
                        lTotalTime = mediaPlayer.getDuration();
                        if (lTotalTime > 0) {
                            lPlayedTime = mediaPlayer.getCurrentPosition();
                            if (lPlayedTime >= 0) {
                                // The percentage is computed while both values are still in
                                // milliseconds. For example, 45000 of 90000 ms gives 50.
                                m_seekBar.setProgress((int) (100 * lPlayedTime / lTotalTime));
                                lPlayedTime = lPlayedTime / 1000;
                                lTotalTime = lTotalTime / 1000;
                                // Minutes are taken within the hour: 3725 s gives 3725 % 3600 / 60
                                // = 2 and 3725 % 60 = 5, which prints "02:05".
                                String playText = String.format("%02d:%02d", lPlayedTime
                                        % 3600 / 60, lPlayedTime % 60);
                                String totalText = String.format("%02d:%02d", lTotalTime
                                        % 3600 / 60, lTotalTime % 60);
                                m_tvPlayedTime.setText(playText);

                                m_tvTotalTime.setText(totalText);
                            }
                        }
                    }
                    break;
                default:
                    break;

            }

        }

    };
    /**
     * Container size captured in onPrepared.
     */
    private int viedoWidth;
    private int videoHeight;
    private DragView markely;
    private TimerTask task;

    private Timer timer;

    /**
     * Playback position in ms, saved when the surface is recreated and applied in onPrepared.
     */
    private int resumePosition;

    /**
     * Scales the container to the video's aspect ratio. Portrait scales by width: a 1920x1080
     * video in 1080x1920 gives ratio 0.5625 and 1080x607. If the scaled height exceeds the
     * container, both sides shrink. For example, 720x1280 in 1080x1600 gives height 1920, which
     * becomes 0.8333 of that: 900x1600.
     */
    public void changeVideoSize() {
        int videowidth = mediaPlayer.getVideoWidth();
        int videoheight = mediaPlayer.getVideoHeight();
        //获得设备的宽度和高度
        int deviceHeight = playvoide.getHeight();
        int deviceWidth = playvoide.getWidth();
        Log.e("print", "视频大小" + videowidth + videoheight + "屏幕宽高: deviceHeight=" + deviceHeight + "deviceWidth=" + deviceWidth);
        //根据视频的宽度和高度来计算合适的缩放
        float wRatio = (float) deviceWidth / (float) videowidth;
        float hRatio = (float) deviceHeight / (float) videoheight;
        float result;
        // Portrait fits the width; landscape fits the height. For example, 1280x720 in 1920x1000
        // scales by 1.3889 to 1777x1000.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            result = wRatio;
            Log.d("print", getClass().getSimpleName() + ">>>>------竖屏------->");
        } else {
            result = hRatio;
            Log.d("print", getClass().getSimpleName() + ">>>>------横屏------->");
        }
        //计算后的宽度和最终宽高适配屏幕
        int newDeviceWidth;
        int newDeviceHeight;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            newDeviceHeight = (int) (videoheight * result);
            Log.d("print", getClass().getSimpleName() + ">>>>------计算后宽高---1---->" + deviceWidth + newDeviceHeight);
            //设备缩小后的高不大于原来的高度
            if (newDeviceHeight > deviceHeight) {
                float devicePercent = (float) deviceHeight / (float) newDeviceHeight;
                Log.d("print", getClass().getSimpleName() + ">>>>---devicePercent---------->" + devicePercent);
                newDeviceWidth = (int) (deviceWidth * devicePercent);
                newDeviceHeight = deviceHeight;
            } else {
                newDeviceWidth = deviceWidth;
            }
        }else {
            // In landscape the height scale decides, and both sides shrink when the scaled width is
            // wider than the container.
            newDeviceHeight = (int) (videoheight * result);
            newDeviceWidth = (int) (videowidth * result);
            if (newDeviceWidth > deviceWidth) {
                newDeviceHeight = (int) (newDeviceHeight * ((float) deviceWidth / (float) newDeviceWidth));
                newDeviceWidth = deviceWidth;
            }
        }
        // New params are built each time, carrying only the computed width and height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = newDeviceWidth;
        params.height = newDeviceHeight;
        Log.d("print", getClass().getSimpleName() + ">>>>------计算后宽高------->" + newDeviceWidth + newDeviceHeight);
        playvoide.setLayoutParams(params);
    }

    /**
     * Overlay position passed to FFmpeg, updated by taps on markely.
     */
    private int warkx = 30;
    private int warky = 30;
    /**
     * Output file path. It is set in setffmpeg and read by the subscriber's onFinish.
     */
    private String photoMark;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the back key all tracked activities are closed along with this one.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DestroyActivityUtil.finishAll();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Events arriving while the activity is finishing or destroyed are ignored, so views
            // that are closing are not updated.
            if (context == null) {
                return;
            }
            if (isDestroyed()||isFinishing()){
                return;
            }
            WatermackView.updeteview(markely, VideomakeActivity.this);
        }
    };
    /**
     * FFmpeg 命令行
     */
    private String[] commandLine = null;
    /**
     * Holds the current dialog. The start button assigns the wait dialog, setffmpeg replaces it
     * with the progress dialog, and the subscriber callbacks close whichever is current.
     */
    public Showbuffer showbuffer;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Scales the watermark by the stored "wkdx" percentage unless it is 100. The value is rounded
     * half-up to two decimals: 80 gives 0.80, 33 gives 0.33.
     */
    private void setffmpeg(String videopath, Bitmap bitmap) {
        //logo图片
        if(SharedUtil.getInt("wkdx")!=100) {
            Matrix matrix = new Matrix();
            BigDecimal x1 = new BigDecimal(100);
            float valuediv = new BigDecimal(SharedUtil.getInt("wkdx")).divide(x1, 2, BigDecimal.ROUND_HALF_UP).floatValue();
            matrix.setScale(valuediv, valuediv);            //x和y放大的缩放倍数
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);// 创建一个新的图片
//水印的保存路径
        }
        // The scaled watermark is saved as an image file for FFmpeg. The output name includes the
        // current millis, so earlier results are not overwritten.
        String logopath = SDCardUtil.savePhotoToAPP(bitmap,this);
        File file = getExternalFilesDir("");
        photoMark = file + "/mkvoide" + System.currentTimeMillis() + ".mp4";
        //获取视频信息
        int frameScd = 0;
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(videopath);// videoPath 本地视频的路径
                //获取视频码率
                String videoBitrate = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                // A bitrate string of "4000000" gives 4000 kbps and frameScd 40.
                if (videoBitrate != null && !videoBitrate.isEmpty()) {
                    int bitrate = Integer.valueOf(videoBitrate);
                    int kbps = bitrate / 1000;
                    frameScd = kbps/100;

            }
        try {
            // Release is wrapped, so a failure here does not stop the encoding step.
            media.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the command comes back null, nothing is run and no progress dialog appears.
        commandLine = FFmpegUtil.addWaterMarkImg(videopath, logopath, 3, warkx, warky, photoMark);
        if (commandLine != null) {
            // Kept in a field so onDestroy can dispose it.
            myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(VideomakeActivity.this);
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commandLine)
                    .subscribe(myRxFFmpegSubscriber);
            Log.d("print", getClass().getSimpleName() + ">>>>---开始---------->");
            showbuffer=new Showbuffer().showprogress(VideomakeActivity.this);
            CameraFragment.addwark("视频水印");
        }
    }
    private List<Pictureentity.InfoBean> list1 = new ArrayList<>();
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;
    public class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        private WeakReference<Activity> mWeakReference;

        public MyRxFFmpegSubscriber(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            Log.d("print", getClass().getSimpleName() + ">>>>----处理成功--------->");
            Activity activity = mWeakReference.get();

            //加载列表
            Log.d("print", getClass().getSimpleName() + ">>>>---结束-了--------->");
            // The key adds the stored phone number, so each account keeps its own JSON list of
            // records.
            String listString = SharedUtil.getString("watermarklist" + SharedUtil.getString("phonenumbers"));
            if (listString != null) {
                Gson gson1 = new Gson();
                Pictureentity animal = gson1.fromJson(listString, Pictureentity.class);
                list1 = animal.getInfo();
            }
            Pictureentity.InfoBean animal = new Pictureentity.InfoBean(
                    2, photoMark, Editwatermarkb1Activity.getaddresnew(),
                    "纬度：" + SharedUtil.getString("latitude") + "\n经度：" + SharedUtil.getString("longitude"),
                    "海拔：" + SharedUtil.getString("Altitude"), "晴天", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()),
                    new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
            // Inserting at index 0 keeps the list ordered newest first.
            list1.add(0, animal);
            Pictureentity statusR = new Pictureentity();
            statusR.setInfo(list1);
            SharedUtil.putString("watermarklist" + SharedUtil.getString("phonenumbers"), new Gson().toJson(statusR));
            // Copies the finished video out of app storage into shared storage through
            // WaterMaskutil.
            WaterMaskutil.copyToDownloadAndroidQvoid(VideomakeActivity.this, photoMark, "快快水印相机");

            Toast.makeText(VideomakeActivity.this, "制作成功", Toast.LENGTH_SHORT).show();
            // Posted sticky, so a subscriber that registers after this activity closes still
            // receives "gotovideo".
            EventBus.getDefault().postSticky(new FirstsEvent("gotovideo"));
            DestroyActivityUtil.finishAll();
            finish();
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            Activity activity = mWeakReference.get();
            // Below 100 the dialog shows the progress, with "%" appended only when progressTime >
            // 0. At 100 or more the dialog closes.
            if (progress < 100) {
                String textProgress = progress + (progressTime > 0 ? "%" : "");
                showbuffer.setprogress(progress);
                Log.d("print", getClass().getSimpleName() + ">>>>---进度---------->" + textProgress);
            }else {
                showbuffer.closedialog();
            }

        }

        @Override
        public void onCancel() {
            Activity activity = mWeakReference.get();
            // A cancelled run just closes the dialog. No record is saved and no output is copied.
            if (showbuffer != null) {
                showbuffer.closedialog();
            }
        }

        @Override
        public void onError(String message) {
            Activity activity = mWeakReference.get();
            if (showbuffer != null) {
                showbuffer.closedialog();
            }
            // On failure the record list and shared storage are left untouched, and the activity
            // stays open.
            Toast.makeText(VideomakeActivity.this, "制作失败", Toast.LENGTH_SHORT).show();
        }


    }





}
