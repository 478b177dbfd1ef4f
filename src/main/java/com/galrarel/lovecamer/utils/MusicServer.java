package com.galrarel.lovecamer.utils;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import com.galrarel.lovecamer.R;

public class MusicServer extends Service {
    private MediaPlayer mediaPlayer ;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mediaPlayer == null){
            mediaPlayer = MediaPlayer.create(this, R.raw.kuaimen);
            Log.d("print",getClass().getSimpleName()+">>>>------播放------->");
            mediaPlayer.start();
        }else {
            mediaPlayer.start();
            Log.d("print",getClass().getSimpleName()+">>>>------播放---1---->");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.stop();
    }
}
