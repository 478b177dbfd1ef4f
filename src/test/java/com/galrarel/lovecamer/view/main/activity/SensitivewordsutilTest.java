package com.galrarel.lovecamer.view.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galrarel.lovecamer.PhoneCamera;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.view.sonview.camera.make.CameraUse;
import com.galrarel.lovecamer.view.sonview.camera.make.MakewatermarkActivity;
import com.galrarel.lovecamer.view.sonview.camera.watermarkset.Editwatermarka1Activity;
import com.galrarel.lovecamer.view.sonview.record.Records;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The watermark's text is checked for listed words before a shot: a listed word is refused
 * and shown, a text checked before is answered without the server, an unreachable server ends in
 * the network error. (Clean text going on: CameraFragmentTest.)
 */
public class SensitivewordsutilTest extends CameraUse {

    @Test
    public void aListedWordIsRefusedAndShownAgainFromTheCacheAndANewTextWithoutTheServerEndsInTheNetworkError() {
        MakewatermarkActivity camera = openCamera();
        logIn();
        writeNotes(camera, "今晚赌博");

        host.click(camera.findViewById(R.id.imagecream));
        assertTrue(refusal());
        assertNoShot();

        // the server is gone: the text checked before is refused again at once
        host.backend.stop();
        host.await(() -> !refusal());
        host.click(camera.findViewById(R.id.imagecream));
        assertTrue(refusal());
        assertNoShot();

        // a text not checked yet can't be: the network error, no shot
        writeNotes(camera, "二次复查");
        host.click(camera.findViewById(R.id.imagecream));
        assertEquals("您的网络权限设置有误或联网异常，您可更换网络后再试，如有问题可联系客服邮箱", ShadowToast.getTextOfLatestToast());
        assertFalse(refusal());
        assertNoShot();
    }

    /** The notes typed in the watermark's editor, opened from the camera. */
    private void writeNotes(MakewatermarkActivity camera, String notes) {
        host.click(camera.findViewById(R.id.watermarkupdate));
        Editwatermarka1Activity editor = (Editwatermarka1Activity) host.top();
        ((EditText) editor.findViewById(R.id.notestext)).setText(notes);
        host.click(editor.findViewById(R.id.imgclose));
    }

    private boolean refusal() {
        return host.screenTexts().stream().anyMatch(text -> text.contains("疑似包含敏感字眼（赌博）"));
    }

    private void assertNoShot() {
        assertFalse(host.screenTexts().contains("请稍候..."));
        assertNull(PhoneCamera.Sensor.still);
        assertTrue(Records.stored().isEmpty());
    }
}
