package com.galrarel.lovecamer.view.sonview.camera.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.galrarel.lovecamer.PhoneCamera;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.main.fragment.MyrecordActivity;
import com.galrarel.lovecamer.view.sonview.record.Records;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A watermarked video from the camera: a non-member's recording stops at the cap, FFmpeg burns
 * the watermark in under the progress dialog, the result is kept and recorded.
 */
public class CameravideoFragmentTest extends CameraUse {

    @Test
    public void aNonMembersRecordingStopsAtTheCapAndComesOutWithTheWatermarkBurntIn() throws Exception {
        MakewatermarkActivity camera = openCamera();
        host.click(camera.findViewById(R.id.textbt2));
        host.await(() -> PhoneCamera.Sensor.repeating != null);
        logIn();
        View mark = camera.findViewById(R.id.markely);
        int freeUses = SharedUtil.getInt("voideuse");

        // a 3 s delay, and a second tap before it ends: one recording, 3 s after the second tap
        SharedUtil.putInt("delayedtime", 3);
        camera.findViewById(R.id.imagecream).performClick();
        host.await(() -> host.screenTexts().contains("延时拍照"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
        camera.findViewById(R.id.imagecream).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(host.screenTexts().contains("录制中 "));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(host.screenTexts().contains("录制中 "));
        // nobody stops it: the cap does, then FFmpeg runs under the progress dialog
        List<String> shown = new ArrayList<>();
        host.await(() -> shown.addAll(host.screenTexts()) && host.screenTexts().contains("查看记录"));

        assertTrue(shown.stream().anyMatch(text -> text.startsWith("视频合成中")));
        assertFalse(host.screenTexts().stream().anyMatch(text -> text.startsWith("视频合成中")));
        assertEquals(freeUses - 1, SharedUtil.getInt("voideuse"));
        Pictureentity.InfoBean record = Records.stored().get(0);
        File video = new File(record.getPath());
        assertEquals(2, record.getType());
        // only the watermarked video is left of the recording, and a copy is in the public movies
        File[] videos = host.app.getExternalFilesDir("").listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(1, videos.length);
        assertEquals(video, videos[0]);
        assertTrue(published(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video.getName()));
        double seconds = Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", video.getPath()));
        assertTrue(seconds + " s", seconds > 3.5 && seconds < 5.5);
        // upright (the recorder's orientation hint), the watermark 30 px from the left and the bottom
        File frame = new File(video.getParent(), "frame.png");
        PhoneCamera.ffmpeg("-ss", "2", "-i", video.getPath(), "-frames:v", "1", frame.getPath());
        Bitmap picture = BitmapFactory.decodeFile(frame.getPath());
        assertEquals(720, picture.getWidth());
        assertEquals(1280, picture.getHeight());
        Rect place = new Rect(30, 1250 - mark.getHeight(), 30 + mark.getWidth(), 1250);
        assertTrue(markShare(picture, place) > 0.9f);
        assertTrue(markShare(picture, new Rect(place.right + 4, place.top, place.right + 40, place.bottom)) < 0.02f);

        host.click(host.find(R.id.agree));
        assertTrue(host.top() instanceof MyrecordActivity);
    }

    /** The share of the rectangle's pixels that the watermark darkens (the scene is bright red or blue). */
    private static float markShare(Bitmap picture, Rect rect) {
        int mark = 0;
        for (int y = rect.top; y < rect.bottom; y++) {
            for (int x = rect.left; x < rect.right; x++) {
                mark += Math.max(Color.red(picture.getPixel(x, y)), Color.blue(picture.getPixel(x, y))) > 180 ? 0 : 1;
            }
        }
        return mark / (float) (rect.width() * rect.height());
    }

    private static String run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        assertEquals(out, 0, process.waitFor());
        return out;
    }
}
