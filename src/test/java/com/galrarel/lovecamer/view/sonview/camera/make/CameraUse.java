package com.galrarel.lovecamer.view.sonview.camera.make;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.PhoneCamera;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.view.sonview.record.Records;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLegacyBitmap;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The camera tests' common part: the app under AppHost on a phone with PhoneCamera's whole device
 * (Robolectric's default graphics); what they do as the user (open the camera, log in from its
 * shutter, take a photo) and read back (how the saved photo was made, the copies in the public
 * collections; the records: Records).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi",
        shadows = {PhoneCamera.Sensor.class, PhoneCamera.Reader.class, PhoneCamera.Frame.class, PhoneCamera.Recorder.class, CameraUse.Saved.class})
public abstract class CameraUse {

    protected AppHost host;

    @Before
    public void startHost() throws IOException {
        host = new AppHost();
    }

    @After
    public void closeHost() {
        host.close();
    }

    /**
     * The user granted the camera, storage and microphone on an earlier run; the app is launched,
     * its main screen opens the camera and the device starts the preview.
     */
    protected MakewatermarkActivity openCamera() {
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        host.launchBehindTheGate();
        host.await(() -> host.top() instanceof MakewatermarkActivity && PhoneCamera.Sensor.repeating != null);
        return (MakewatermarkActivity) host.top();
    }

    /** The first shutter tap asks a guest to log in: the user takes the one-key login and is back. */
    protected void logIn() {
        host.click(host.top().findViewById(R.id.imagecream));
        host.click(host.top().findViewById(R.id.loginbtn));
        host.await(() -> host.top() instanceof MakewatermarkActivity);
    }

    /** A shutter tap, then the photo that the success dialog announces. */
    protected Bitmap shoot() {
        int before = Records.stored().size();
        host.click(host.top().findViewById(R.id.imagecream));
        host.await(() -> host.screenTexts().contains("查看记录") && Records.stored().size() > before);
        return BitmapFactory.decodeFile(Records.stored().get(0).getPath());
    }

    /** A finger on the watermark, moved by (dx, dy) and lifted. */
    static void drag(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getX() + 10;
        float y = view.getY() + 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Whether the app put a file of this name into the public collection (MediaStore). */
    protected boolean published(Uri collection, String name) {
        for (ShadowContentResolver.InsertStatement insert : shadowOf(host.app.getContentResolver()).getInsertStatements()) {
            if (insert.getUri().equals(collection) && name.equals(insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bitmap as Robolectric's legacy shadow has it, noting how a bitmap was made (turns, bitmaps
     * drawn on it and where); a copy keeps the note; photo: the note of the last PNG saved.
     */
    @Implements(Bitmap.class)
    public static class Saved extends ShadowLegacyBitmap {
        public static volatile String photo;

        @Implementation
        protected Bitmap copy(Bitmap.Config config, boolean isMutable) {
            Bitmap copy = super.copy(config, isMutable);
            shadowOf(copy).setDescription(getDescription());
            return copy;
        }

        @Implementation
        protected boolean compress(Bitmap.CompressFormat format, int quality, OutputStream stream) {
            if (format == Bitmap.CompressFormat.PNG) {
                photo = getDescription();
            }
            return super.compress(format, quality, stream);
        }
    }
}
