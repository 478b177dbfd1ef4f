package com.galrarel.lovecamer.view.sonview.camera.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.galrarel.lovecamer.PhoneCamera;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.main.fragment.MyrecordActivity;
import com.galrarel.lovecamer.view.sonview.my.MembernewActivity;
import com.galrarel.lovecamer.weight.DragView;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/**
 * J6: a watermarked photo from the camera; then the rules it rests on: flash and front camera,
 * where the watermark goes, the free-use quota.
 */
public class CameraFragmentTest extends CameraUse {

    @Test
    public void shutterSavesTheWatermarkedPhotoWithItsRecordAndAPublicCopyAndSpendsAFreeUse() {
        MakewatermarkActivity camera = openCamera();
        DragView mark = camera.findViewById(R.id.markely);
        // the current watermark lies over the preview
        assertTrue(mark.getDrawable().getIntrinsicWidth() > 0);
        logIn();
        int freeUses = SharedUtil.getInt("phoneuse");

        Bitmap photo = shoot();

        // the back camera's landscape frame turned upright: the sensor's left half (red) on top
        assertEquals(1080, photo.getWidth());
        assertEquals(1440, photo.getHeight());
        assertTrue(red(photo.getPixel(540, 300)));
        assertTrue(blue(photo.getPixel(900, 1300)));
        // the watermark where it stands until dragged: 30 px from the left and from the bottom
        assertTrue(markShare(photo, new Rect(30, 1410 - mark.getHeight(), 30 + mark.getWidth(), 1410)) > 0.9f);
        Pictureentity.InfoBean record = records().get(0);
        File file = new File(record.getPath());
        assertEquals(1, record.getType());
        assertTrue(file.getPath().startsWith(host.app.getExternalFilesDir(null).getPath()));
        assertTrue(published(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file.getName()));
        assertEquals(freeUses - 1, SharedUtil.getInt("phoneuse"));

        // 查看记录 closes the camera and opens the records
        host.click(inDialog(R.id.agree));
        assertTrue(host.top() instanceof MyrecordActivity);
        assertTrue(camera.isDestroyed());
    }

    @Test
    public void flashLightsThePreviewAndTheStillAndTheFrontCameraTurnsItsPhotoTheOtherWay() {
        MakewatermarkActivity camera = openCamera();
        logIn();

        host.click(camera.findViewById(R.id.flashlamply));
        assertTrue(camera.findViewById(R.id.flashlamp).isSelected());
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, (int) PhoneCamera.Sensor.repeating.get(CaptureRequest.FLASH_MODE));
        shoot();
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, (int) PhoneCamera.Sensor.still.get(CaptureRequest.FLASH_MODE));

        // 继续拍摄 reopens the camera; 翻转 turns to the front one, which has no flash
        host.click(inDialog(R.id.cancel));
        host.click(camera.findViewById(R.id.direction));
        host.await(() -> PhoneCamera.Sensor.repeating != null);
        Bitmap front = shoot();
        assertNotEquals((Integer) CaptureRequest.FLASH_MODE_TORCH, PhoneCamera.Sensor.still.get(CaptureRequest.FLASH_MODE));
        // turned the other way: the sensor's left half (red) at the bottom
        assertTrue(blue(front.getPixel(540, 300)));
        assertTrue(red(front.getPixel(900, 1000)));
    }

    @Test
    public void theWatermarkGoesWhereItWasDraggedAndStaysUprightWithThePhoneOnItsSide() {
        MakewatermarkActivity camera = openCamera();
        logIn();
        DragView mark = camera.findViewById(R.id.markely);
        View box = (View) mark.getParent();
        drag(mark, 200, -500);
        int x = Math.round(mark.getX());
        int top = Math.round(mark.getY());
        int fromBottom = box.getHeight() - top - mark.getHeight();

        Bitmap photo = shoot();

        // x from the left and y from the bottom of the preview, in pixels, on the 1440 px tall photo
        Rect place = new Rect(x, 1440 - fromBottom - mark.getHeight(), x + mark.getWidth(), 1440 - fromBottom);
        assertTrue(markShare(photo, place) > 0.9f);
        assertTrue(markShare(photo, new Rect(place.left, place.bottom + 4, place.right, place.bottom + 40)) < 0.02f);
        assertTrue(markShare(photo, new Rect(place.right + 4, place.top, place.right + 40, place.bottom)) < 0.02f);

        // held on its side, the watermark is turned for the preview; the photo comes out in
        // landscape with the watermark upright, at the same distances from the screen's edges
        host.click(inDialog(R.id.cancel));
        PhoneCamera.holdOnItsSide(host.app);
        host.settle();
        assertTrue(mark.getHeight() > mark.getWidth());
        Bitmap landscape = shoot();
        assertEquals(1440, landscape.getWidth());
        assertEquals(1080, landscape.getHeight());
        Rect upright = new Rect(top, 1080 - x - mark.getWidth(), top + mark.getHeight(), 1080 - x);
        assertTrue(markShare(landscape, upright) > 0.9f);
        assertTrue(markShare(landscape, new Rect(upright.right + 4, upright.top, upright.right + 40, upright.bottom)) < 0.02f);
    }

    @Test
    public void withTheFreeUsesSpentANonMemberGetsTheMembershipOfferInsteadOfAPhoto() throws Exception {
        // the server grants one free use
        File settings = new File(host.backendData, "settings.json");
        Files.writeString(settings.toPath(), Files.readString(settings.toPath()).replace("\"mfNum\": 3", "\"mfNum\": 1"));
        MakewatermarkActivity camera = openCamera();
        logIn();
        assertEquals(1, SharedUtil.getInt("phoneuse"));
        shoot();
        host.click(inDialog(R.id.cancel));
        assertEquals(0, SharedUtil.getInt("phoneuse"));
        PhoneCamera.Sensor.still = null;

        host.click(camera.findViewById(R.id.imagecream));

        assertTrue(host.screenTexts().contains("免费次数已用完，开通会员即可无限制使用全部水印功能。"));
        assertNull(PhoneCamera.Sensor.still);
        assertEquals(1, records().size());
        host.click(inDialog(R.id.agree));
        assertTrue(host.top() instanceof MembernewActivity);
    }

    /** A finger on the watermark, moved by (dx, dy) and lifted. */
    private void drag(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getX() + 10;
        float y = view.getY() + 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        host.settle();
    }
}
