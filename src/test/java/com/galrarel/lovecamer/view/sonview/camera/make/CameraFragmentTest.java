package com.galrarel.lovecamer.view.sonview.camera.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.hardware.camera2.CaptureRequest;
import android.provider.MediaStore;
import android.view.View;

import com.galrarel.lovecamer.PhoneCamera;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.main.fragment.MyrecordActivity;
import com.galrarel.lovecamer.view.sonview.my.MembernewActivity;
import com.galrarel.lovecamer.view.sonview.record.Records;
import com.galrarel.lovecamer.weight.DragView;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/**
 * A watermarked photo from the camera; then the rules it rests on: flash and front camera,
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

        // the back camera's landscape frame turned upright (+90°), then the watermark drawn where it
        // stands until dragged: 30 px from the left and from the bottom
        assertEquals(1080, photo.getWidth());
        assertEquals(1440, photo.getHeight());
        assertTrue(Saved.photo.contains("{rotate=90.0}"));
        assertDrawn(mark, 30, 1410 - mark.getHeight(), "");
        Pictureentity.InfoBean record = Records.stored().get(0);
        File file = new File(record.getPath());
        assertEquals(1, record.getType());
        assertTrue(file.getPath().startsWith(host.app.getExternalFilesDir(null).getPath()));
        assertTrue(published(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file.getName()));
        assertEquals(freeUses - 1, SharedUtil.getInt("phoneuse"));

        // 查看记录 closes the camera and opens the records
        host.click(host.find(R.id.agree));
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
        host.click(host.find(R.id.cancel));
        host.click(camera.findViewById(R.id.direction));
        host.await(() -> PhoneCamera.Sensor.repeating != null);
        shoot();
        assertNotEquals((Integer) CaptureRequest.FLASH_MODE_TORCH, PhoneCamera.Sensor.still.get(CaptureRequest.FLASH_MODE));
        // turned the other way (-90°)
        assertTrue(Saved.photo.contains("{rotate=-90.0}"));
    }

    @Test
    public void theWatermarkGoesWhereItWasDraggedAndStaysUprightWithThePhoneOnItsSide() {
        MakewatermarkActivity camera = openCamera();
        logIn();
        DragView mark = camera.findViewById(R.id.markely);
        View box = (View) mark.getParent();
        drag(mark, 200, -500);
        host.settle();
        int x = Math.round(mark.getX());
        int top = Math.round(mark.getY());
        int fromBottom = box.getHeight() - top - mark.getHeight();

        shoot();

        // x from the left and y from the bottom of the preview, in pixels, on the 1440 px tall photo
        assertDrawn(mark, x, 1440 - fromBottom - mark.getHeight(), "");

        // held on its side, the watermark is turned for the preview; the photo comes out in
        // landscape with the watermark upright, at the same distances from the screen's edges
        host.click(host.find(R.id.cancel));
        PhoneCamera.holdOnItsSide(host.app);
        host.settle();
        assertTrue(mark.getHeight() > mark.getWidth());
        Bitmap landscape = shoot();
        assertEquals(1440, landscape.getWidth());
        assertEquals(1080, landscape.getHeight());
        // drawn at the same x and top on the upright photo, which is then turned
        assertDrawn(mark, x, top, " at (0,0) with width 1080 and height 1440 using matrix Matrix[pre=[], set={rotate=-90.0}, post=[]] with filter");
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
        host.click(host.find(R.id.cancel));
        assertEquals(0, SharedUtil.getInt("phoneuse"));
        PhoneCamera.Sensor.still = null;

        host.click(camera.findViewById(R.id.imagecream));

        assertTrue(host.screenTexts().contains("免费次数已用完，开通会员即可无限制使用全部水印功能。"));
        assertNull(PhoneCamera.Sensor.still);
        assertEquals(1, Records.stored().size());
        host.click(host.find(R.id.agree));
        assertTrue(host.top() instanceof MembernewActivity);
    }

    /** Saved's note: the watermark view's picture drawn at (x, y), then what follows. */
    private static void assertDrawn(View mark, int x, int y, String then) {
        assertTrue(Saved.photo.contains("\nBitmap (" + mark.getWidth() + " x " + mark.getHeight() + ")\n"));
        assertTrue(Saved.photo, Saved.photo.endsWith(" at (" + x + "," + y + ")" + then));
    }
}
