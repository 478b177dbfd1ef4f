/*
 * A started service that plays the bundled raw sound each time it gets a start command, keeping
 * one MediaPlayer between starts.
 */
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
        // Returning null means clients cannot bind; the service is used only through start
        // commands.
        return null;
    }

    //每次启动都播放一次快门声
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The player is created lazily on the first start and kept, so later starts call start on
        // the same instance.
        if (mediaPlayer == null){
            mediaPlayer = MediaPlayer.create(this, R.raw.kuaimen);
            Log.d("print",getClass().getSimpleName()+">>>>------播放------->");
            mediaPlayer.start();
        }else {
            mediaPlayer.start();
            Log.d("print",getClass().getSimpleName()+">>>>------播放---1---->");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the native player and clears the field so the released instance is not reused.
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
