/*
 * Plays one recorded video passed in through the intent on a SurfaceView, with a play/pause
 * button, a percent seek bar, played and total time labels, and the same delete and share actions
 * as the picture screen. Playback is prepared only once the surface exists: surfaceCreated resets
 * the MediaPlayer, attaches the surface and data source, and prepares asynchronously. onPrepared
 * then sets hasPrepared, restores any saved position and starts playing. A one-second Timer posts
 * messages to a main-thread Handler that refreshes the bar and labels. The hasPrepared flag gates
 * every start, pause, stop and seek, and onDestroy releases the player and cancels the timer.
 */
package com.galrarel.lovecamer.view.sonview.record;

import android.content.res.Configuration;
import android.graphics.Color;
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
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.utils.DestroyActivityUtil;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.utils.Showdiog;
import com.galrarel.lovecamer.view.main.activity.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VoidePlayActivity extends BaseActivity {

    private TextView m_tvPlayedTime = null;
    private TextView m_tvTotalTime = null;

    private SeekBar m_seekBar = null;

    private SurfaceView m_svVideoDisplay = null;

    private MediaPlayer mediaPlayer;

    /**
     * True only between onPrepared and the next reset in surfaceCreated or onDestroy; the helper
     * methods skip player calls outside that window.
     */
    boolean hasPrepared = false;

    private TimerTask task;

    private Timer timer;

    /**
     * Position in milliseconds captured when the surface is recreated while prepared; onPrepared
     * seeks to it once and clears it to 0.
     */
    private int resumePosition;


    /**
     * Container of the video surface; changeVideoSize replaces its layout params to fit the
     * video's aspect ratio.
     */
    private RelativeLayout playvoide;

    private int viedoWidth;
    private int videoHeight;

    private Pictureentity.InfoBean infoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voide_play);

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        TextView titl = findViewById(R.id.tv_sign_in);

        View mImgClose = findViewById(R.id.imgclose);
        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DestroyActivityUtil.finishAll();
                finish();
            }
        });
        infoBean = (Pictureentity.InfoBean)getIntent().getSerializableExtra("date");


        // Held as final so the surface callback can reuse it each time the surface is recreated.
        final String paht = infoBean.getPath();

        m_tvPlayedTime = findViewById(R.id.textview_played_time);
        m_tvTotalTime = findViewById(R.id.textview_total_time);

        m_svVideoDisplay = findViewById(R.id.sv_videodisplay);

        m_seekBar = findViewById(R.id.seekbar_play);

        playvoide = findViewById(R.id.playvoide);



        final ImageView playimage = findViewById(R.id.playimage);
        playimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon shows the action the next tap will take: a start icon after pausing and
                // a pause icon after starting.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        playimage.setImageResource(R.drawable.icon_startmusic);
                        pausePlay();
                    } else {
                        playimage.setImageResource(R.drawable.icon_pausemusic);
                        startPlay();
                    }

                }
            }
        });


        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                viedoWidth = playvoide.getWidth();
                videoHeight = playvoide.getHeight();

                hasPrepared = true;
                // When the surface was recreated mid-play, the saved position is restored before
                // starting; 0 means play from the beginning.
                if (resumePosition > 0) {
                    mp.seekTo(resumePosition);
                    resumePosition = 0;
                }
                startPlay();
                playimage.setImageResource(R.drawable.icon_pausemusic);
            }
        });

        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                Log.e("print", "onVideoSizeChanged: 触发 width=" + width + "height=" + height);
                // Each size report resizes the container from the player's current video
                // dimensions.
                changeVideoSize();
            }
        });

        //进度条
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end the bar is set to 100, because the timer only updates it while
                // isPlaying() is true.
                playimage.setImageResource(R.drawable.icon_startmusic);
                m_seekBar.setProgress(100);
            }
        });
        m_svVideoDisplay.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // A new surface means a fresh prepare: the position is saved if playback was
                // prepared, then the player is reset so setDisplay and setDataSource can be called
                // again. An IOException from setDataSource shows a toast and leaves hasPrepared
                // false, so all controls stay inactive.
                if (hasPrepared) {
                    resumePosition = mediaPlayer.getCurrentPosition();
                }
                hasPrepared = false;
                mediaPlayer.reset();
                try {
                    mediaPlayer.setDisplay(surfaceHolder);
                    mediaPlayer.setDataSource(paht);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(VoidePlayActivity.this, "文件不存在", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

            }
        });
        // The TimerTask runs on a background thread, so it only posts a message; the Handler,
        // built with the default constructor while the activity is created on the main thread,
        // does the view updates. The first tick is immediate, then one every 1000 ms.
        task = new TimerTask() {
            @Override
            public void run() {
                m_handler.sendMessage(m_handler.obtainMessage(MSGWHAT_UPDATE_PLAYPROGRESS));
            }
        };
        timer = new Timer();
        timer.schedule(task, 0, 1000);
        m_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seek bar progress is a 0 to 100 percent; for example, duration 200000 ms at
                // progress 25 seeks to 200000 * 25 / 100 = 50000 ms. Seeking waits for prepare and
                // a positive duration.
                if (hasPrepared && mediaPlayer.getDuration() > 0) {
                    mediaPlayer.seekTo(mediaPlayer.getDuration() * seekBar.getProgress() / 100);
                }
            }
        });

        //       删除记录
        LinearLayout deletepc = findViewById(R.id.deletepc);
        deletepc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Showdiog showdiog = new Showdiog();
                showdiog.showdelete(VoidePlayActivity.this, new Showdiog.OnClickListeners() {
                    @Override
                    public void onCancel() {
                        // Same removal as the picture screen: the first stored entry whose path
                        // contains this record's path is dropped, the list is written back under
                        // the per-"phonenumbers" key, and the screen then finishes.
                        String strs = SharedUtil.getString("watermarklist" + SharedUtil.getString("phonenumbers"));

                        if (strs != null) {
                            List<Pictureentity.InfoBean> pictureentity = new Gson().fromJson(strs, Pictureentity.class).getInfo();
                            Pictureentity pictureentity1 = new Pictureentity();
                            if (pictureentity.size() != 0) {
                                for (int i = 0; i < pictureentity.size(); i++) {
                                    if (pictureentity.get(i).getPath().contains(infoBean.getPath())) {
                                        pictureentity.remove(i);
                                        break;
                                    }
                                }
                            }
                            pictureentity1.setInfo(pictureentity);
                            SharedUtil.putString("watermarklist" + SharedUtil.getString("phonenumbers"), new Gson().toJson(pictureentity1));
                        }
                        finish();
                    }

                    @Override
                    public void determine() {

                    }
                });
            }
        });

        LinearLayout sharepc = findViewById(R.id.sharepc);
        sharepc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharetype();
            }
        });
    }

    /**
     * Unlike the picture screen, this version leaves the "sharinguse" counter alone. Types 1 and 2
     * reuse the static share helpers of PicturedetailedActivity; other types do nothing.
     */
    private void sharetype() {
        File file = new File(infoBean.getPath());
        if (!file.isFile()) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        int type = infoBean.getType();

        switch (type) {
            case 1: {
                PicturedetailedActivity.shareimageFile(this, infoBean.getPath());
                break;
            }
            case 2: {
                PicturedetailedActivity.sharevoideFile(this, infoBean.getPath());
                break;
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before preparation finishes this is a no-op; onPrepared starts playback itself.
        startPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and released only if it reached the prepared state; the task and
        // timer are cancelled in any case so no further progress messages are posted.
        if (hasPrepared) {
            if (mediaPlayer != null) {
                stopPlay();
            }
        }
        hasPrepared = false;
        if (task != null) {
            task.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }

    }

    /**
     * 开始播放
     */
    void startPlay() {
        if (mediaPlayer != null && hasPrepared) {
            mediaPlayer.start();
        }
    }

    /**
     * 暂停播放
     */
    void pausePlay() {
        if (mediaPlayer != null && hasPrepared) {
            mediaPlayer.pause();
        }
    }

    /**
     * 停止播放
     */
    void stopPlay() {
        // After release the field is set to null, so later start and pause calls fall through the
        // null check.
        if (mediaPlayer != null && hasPrepared) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Scales the container to the video's aspect ratio: in portrait it fits the width, in
     * landscape the height, then shrinks if the other side overflows.
     */
    public void changeVideoSize() {
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeigth = mediaPlayer.getVideoHeight();

        //获取视频所在窗口的高度和宽度
        int deviceWidth = playvoide.getWidth();
        int deviceHeight = playvoide.getHeight();

        Log.e("print", "视频大小" + videoWidth + videoHeigth + "屏幕宽高: deviceHeight=" + deviceHeight + "deviceWidth=" + deviceWidth);

        float max;

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏模式下按视频宽度计算放大倍数
            max = (float) deviceWidth / (float) videoWidth;
        } else {
            max = (float) deviceHeight / (float) videoHeigth;
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait example: container 1080x1920 and video 1920x1080 give max 0.5625 and scaled
            // height 607, which fits, so the container becomes 1080x607. With container 1000x1500
            // and video 1000x2000, max is 1.0 and the scaled height 2000 overflows, so the width
            // becomes 1500 / 2000 * 1000 = 750 while the height stays 1500.
            int scaledHeight = (int) (videoHeigth * max);
            if (scaledHeight > deviceHeight) {
                //适应大屏比例
                videoWidth = (int) ((float) deviceHeight / scaledHeight * deviceWidth);
            } else {
                deviceHeight = scaledHeight;
                videoWidth = deviceWidth;
            }
        } else {
            // In landscape the height fills the container, and both sides shrink when the scaled
            // width is wider than the container.
            deviceHeight = (int) (videoHeigth * max);
            videoWidth = (int) (max * videoWidth);
            // Example: container 1600x900 and video 1920x720 give max 1.25, height 900 and width
            // 2400; since 2400 exceeds 1600, the height becomes 900 * 1600 / 2400 = 600 and the
            // width 1600.
            if (videoWidth > deviceWidth) {
                //适应大屏比例
                deviceHeight = (int) (deviceHeight * ((float) deviceWidth / (float) videoWidth));
                videoWidth = deviceWidth;
            }
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Despite their names, videoWidth and deviceHeight hold the computed target size at this
        // point.
        params.width = videoWidth;
        params.height = deviceHeight;
        playvoide.setLayoutParams(params);
    }


    /**
     * Message code for the progress refresh posted by the timer task.
     */
    final int MSGWHAT_UPDATE_PLAYPROGRESS = 2;
    private Handler m_handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSGWHAT_UPDATE_PLAYPROGRESS) {
                // Updates happen only while prepared and actually playing, so a paused video keeps
                // its last shown time and progress.
                if (hasPrepared) {
                    if (mediaPlayer.isPlaying() && mediaPlayer != null && m_seekBar != null) {
                        lTotalTime = mediaPlayer.getDuration();
                        if (lTotalTime > 0) {
                            lPlayedTime = mediaPlayer.getCurrentPosition();
                            if (lPlayedTime >= 0) {
                                // Progress is the percent of duration, and both times then become
                                // whole seconds shown as mm:ss; for example, 30000 of 120000 ms
                                // gives progress 25, "00:30" and "02:00". The % 3600 keeps only
                                // minutes within the hour, so 3725 s shows "02:05".
                                m_seekBar.setProgress((int) (lPlayedTime * 100 / lTotalTime));

                                lPlayedTime = lPlayedTime / 1000;
                                lTotalTime = lTotalTime / 1000;

                                String strPlayedTime = String.format("%02d:%02d", (lPlayedTime % 3600) / 60, lPlayedTime % 60);
                                String strTotalTime = String.format("%02d:%02d", (lTotalTime % 3600) / 60, lTotalTime % 60);

                                m_tvPlayedTime.setText(strPlayedTime);
                                m_tvTotalTime.setText(strTotalTime);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Scratch values for the handler, in milliseconds until converted to seconds within each
     * update.
     */
    private long lTotalTime;
    private long lPlayedTime;

    /**
     * Back handling matches the picture screen: DestroyActivityUtil.finishAll(), then finish,
     * without calling super.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK){           //监听返回键
            DestroyActivityUtil.finishAll();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode,event);
    }
}
