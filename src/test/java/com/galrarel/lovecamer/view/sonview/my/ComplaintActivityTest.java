/*
 * Drives the complaint screen end to end under Robolectric against the AppHost's backend. An empty
 * submission is refused. A picked photo with an EXIF quarter turn is uploaded to the backend's
 * object store. The typed text is then submitted together with that upload's address. setUp gives
 * each test a fresh AppHost and tearDown closes it; uploads() reads the object store from the
 * backend's data folder, and jpegTurnedRight() builds the picked photo's bytes.
 */
package com.galrarel.lovecamer.view.sonview.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ComplaintActivityTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void theSuggestionReachesTheBackendWithTheUprightUploadedImage() throws IOException {
        host.logIn();
        Activity screen = host.start(new Intent(host.app, ComplaintActivity.class));
        // Submitting before any text is typed must stop at the toast, so no suggestions.json may
        // appear in the backend's data yet.
        host.click(screen.findViewById(R.id.submission));
        assertEquals("请填写投诉内容", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(host.backendData, "suggestions.json").exists());

        // the picker answers a photo taken turned right: 40 x 20 stored, EXIF "rotate 90"
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.click(screen.findViewById(R.id.idjust));
        // host.outside holds the intents the screen sent out of the app; the first must be the
        // gallery picker, and it is reused below as the request whose result is answered.
        Intent picker = host.outside.get(0);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_0007.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The photo goes into the MediaStore, so the result carries a content Uri that the screen
        // must open through the ContentResolver rather than a file path.
        Uri photo = host.app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = host.app.getContentResolver().openOutputStream(photo)) {
            out.write(jpegTurnedRight());
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        // The upload starts as soon as the result arrives, before anything is typed; waiting for
        // exactly one stored object keeps the later get(0) pointing at it.
        host.await(() -> uploads().size() == 1);
        host.settle();

        ((EditText) screen.findViewById(R.id.feeaback)).setText("水印时间不对");
        host.click(screen.findViewById(R.id.submission));
        host.await(() -> host.screenTexts().contains("我们已经收到您的投诉，感谢您的支持与投诉。"));
        Path object = uploads().get(0);
        String suggestions = host.read("suggestions.json");
        assertTrue(suggestions, suggestions.contains("\"content\": \"华为投诉-水印时间不对\""));
        // The object key is the file's path under the oss folder with separators turned to '/', so
        // the comparison with the stored URL holds on Windows as well.
        String key = host.backendData.toPath().resolve("oss").relativize(object).toString().replace(File.separatorChar, '/');
        assertTrue(key, key.startsWith("weituyun/feedbackimage/"));
        assertTrue(suggestions, suggestions.contains("\"resourceUrl1\": \"" + host.backend.url() + key + "\""));
        // turned upright before the upload
        BufferedImage uploaded = ImageIO.read(object.toFile());
        assertEquals(20, uploaded.getWidth());
        assertEquals(40, uploaded.getHeight());

        // The thank-you dialog is the second window in host.screen(); agreeing on it must also
        // close the complaint screen.
        host.click(host.screen().get(1).findViewById(R.id.agree));
        assertTrue(screen.isDestroyed());
    }

    private List<Path> uploads() {
        try {
            return Files.walk(host.backendData.toPath().resolve("oss")).filter(Files::isRegularFile).collect(Collectors.toList());
        } catch (IOException e) {
            // Turning the checked IOException into an AssertionError lets uploads() be called
            // inside the await condition lambda.
            throw new AssertionError(e);
        }
    }

    /** A 40 x 20 JPEG with an EXIF orientation of 6 (the camera was turned right). */
    private static byte[] jpegTurnedRight() throws IOException {
        BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        byte[] plain = jpeg.toByteArray();
        // APP1 "Exif": a big-endian TIFF header and one IFD entry, Orientation (0x0112) SHORT 6
        byte[] exif = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The Exif segment is spliced in after the first two bytes, the JPEG start-of-image
        // marker, so it comes before the rest of the encoded image.
        out.write(plain, 0, 2);
        out.write(exif);
        out.write(plain, 2, plain.length - 2);
        return out.toByteArray();
    }
}
