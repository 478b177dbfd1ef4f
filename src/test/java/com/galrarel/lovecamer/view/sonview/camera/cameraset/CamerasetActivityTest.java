/*
 * Opens the settings from the camera as a logged-in user, sets two checkboxes and picks from two
 * choosers, then checks the stored choice and its effect on the camera: a square preview, a
 * 1080x1080 stored photo, a 30 ms vibration and a sound. It then steps the main looper by hand to
 * check the 3 s delay, where a second tap during the wait restarts the count. PhoneCamera.Sensor's
 * static repeating and still requests serve as the shared state that shows when the preview runs
 * and a capture is sent.
 */
package com.galrarel.lovecamer.view.sonview.camera.cameraset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.galrarel.lovecamer.PhoneCamera;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.MusicServer;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.sonview.camera.make.CameraUse;
import com.galrarel.lovecamer.view.sonview.camera.make.MakewatermarkActivity;
import com.galrarel.lovecamer.view.sonview.record.Records;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The settings, delay and proportion screens store their choice, and the camera takes its
 * photos with them (every shot with its sound).
 */
public class CamerasetActivityTest extends CameraUse {

    @Test
    public void theSettingsScreensStoreTheChoiceAndTheCameraShootsWithIt() {
        MakewatermarkActivity camera = openCamera();
        // Login comes first because CameraUse.logIn spends the first shutter tap, which for a
        // guest only asks to log in.
        logIn();

        host.click(camera.findViewById(R.id.cameraset));
        CamerasetActivity settings = (CamerasetActivity) host.top();
        host.click(settings.findViewById(R.id.checksy));
        host.click(settings.findViewById(R.id.checkzd));
        host.click(settings.findViewById(R.id.tblly));
        host.click(host.top().findViewById(R.id.rl3));
        // host.top() is the chooser opened by tblly, not the settings activity, so rl3 is looked
        // up there.
        assertTrue(host.top().findViewById(R.id.rl3).isSelected());
        host.click(host.top().findViewById(R.id.imgclose));
        host.click(settings.findViewById(R.id.yspsly));
        host.click(host.top().findViewById(R.id.rl2));
        host.click(host.top().findViewById(R.id.imgclose));
        assertEquals("1 : 1", text(settings, R.id.bltext));
        assertEquals("3秒", text(settings, R.id.delayedtime));
        assertTrue(SharedUtil.getBoolean("camerasetsy"));
        // Closing the settings returns to the camera, which is then expected to apply the stored
        // choices.
        host.click(settings.findViewById(R.id.imgclose));

        // the camera: a square preview, the delay shown
        View box = camera.findViewById(R.id.re);
        assertEquals(box.getWidth(), box.getHeight());
        assertEquals("延时3s", text(camera, R.id.delayedtimetext));
        camera.findViewById(R.id.imagecream).performClick();
        // The delay dialog shows right after the tap, before any photo exists.
        assertTrue(host.screenTexts().contains("延时拍照"));
        // the dialog is posted before the worker thread stores the photo
        host.await(() -> host.screenTexts().contains("查看记录") && !Records.stored().isEmpty());
        Bitmap photo = BitmapFactory.decodeFile(Records.stored().get(0).getPath());
        assertEquals(1080, photo.getWidth());
        assertEquals(1080, photo.getHeight());
        // Robolectric's Vibrator shadow records the duration of the last vibration.
        assertEquals(30, shadowOf((Vibrator) host.app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // mediaPlayer is a private field of the running MusicServer instance, so it is read by
        // reflection; a state other than IDLE means a sound was loaded or played.
        MediaPlayer sound = ReflectionHelpers.getField(host.service(new Intent(host.app, MusicServer.class)).get(), "mediaPlayer");
        assertTrue(shadowOf(sound).getState() != ShadowMediaPlayer.State.IDLE);

        // the next shot (its text already checked) waits its 3 s too, and sounds again
        host.click(host.find(R.id.cancel));
        // Waiting until the first sound has finished and the preview is running again gives the
        // next shot a known starting state.
        host.await(() -> shadowOf(sound).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED && PhoneCamera.Sensor.repeating != null);
        // Clearing still lets the test tell whether a new capture request was sent.
        PhoneCamera.Sensor.still = null;
        camera.findViewById(R.id.imagecream).performClick();
        // The main looper only runs when idled, so 2900 ms of the 3000 ms delay pass here and no
        // capture may happen yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(PhoneCamera.Sensor.still);
        // a second tap before it: one shot, 3 s after the second tap
        camera.findViewById(R.id.imagecream).performClick();
        // Another 2900 ms makes 5800 ms after the first tap, so a null still here shows the first
        // tap's timer was cancelled rather than fired at 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(PhoneCamera.Sensor.still);
        // 200 ms more puts the clock 3100 ms after the second tap, past the delay, so the capture
        // request is now set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(PhoneCamera.Sensor.still != null);
        // STARTED, after the earlier PLAYBACK_COMPLETED, shows the second shot plays the sound
        // again.
        host.await(() -> shadowOf(sound).getState() == ShadowMediaPlayer.State.STARTED);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
