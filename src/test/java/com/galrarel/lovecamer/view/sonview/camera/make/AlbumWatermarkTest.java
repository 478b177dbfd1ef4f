/*
 * Exercises the album path of the camera: the album button sends an ACTION_PICK intent outside the
 * app, the test answers it with a file URI, and the PicturemakeActivity or VideomakeActivity that
 * opens saves a watermarked result when startwork is tapped. Photos are checked for EXIF
 * uprighting, a public Images insert and where the dragged card lands; videos are checked by
 * decoding a frame with an external ffmpeg process. An unreadable file must end in a 保存失败 toast
 * with the loading text gone, and a non-member reaching startwork is sent to MembernewActivity
 * with nothing stored. Each test gets its own AppHost from setUp, closed in tearDown.
 */
package com.galrarel.lovecamer.view.sonview.camera.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.view.main.activity.MainActivity;
import com.galrarel.lovecamer.view.sonview.my.MembernewActivity;
import com.galrarel.lovecamer.view.sonview.record.Records;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A photo or video picked from the album in the camera, watermarked with the current
 * template for a member, saved and recorded; a non-member gets the membership offer.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumWatermarkTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** The camera's album button, answered by the picker with the file; answers the next screen. */
    private Activity pick(Activity camera, String type, File file) {
        host.click(camera.findViewById(R.id.album));
        // The picker is the last intent the app sent outside itself, so this lookup must follow
        // the click directly.
        Intent picker = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(type, picker.getType());
        // Robolectric hands the camera a RESULT_OK carrying a file URI, as a gallery app would.
        shadowOf(camera).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return host.settle();
    }

    @Test
    public void aPickedPhotoIsTurnedUprightSavedCopiedToPicturesAndRecorded() throws Exception {
        host.launchBehindTheGate();
        Records.logIn(host, true);
        // A 640x480 JPEG tagged ORIENTATION_ROTATE_90, so the upright saved copy must come out
        // 480x640.
        File photo = Records.jpeg(host, 640, 480, Color.RED, ExifInterface.ORIENTATION_ROTATE_90);

        Activity make = pick(host.top(), "image/*", photo);
        assertTrue(make instanceof PicturemakeActivity);
        host.click(make.findViewById(R.id.startwork));
        // Saving finishes off the main thread, so the test waits for the record, then settle runs
        // the move to MainActivity checked below.
        host.await(() -> !Records.stored().isEmpty());
        host.settle();

        Pictureentity.InfoBean entry = Records.stored().get(0);
        // Type 1 marks a photo record; the video test expects 2.
        assertEquals(1, entry.getType());
        // turned upright by its EXIF rotation
        Bitmap saved = BitmapFactory.decodeFile(entry.getPath());
        assertEquals(480, saved.getWidth());
        assertEquals(640, saved.getHeight());
        // a copy in the public pictures
        ContentValues copy = null;
        // Only inserts into the external Images collection count; if several exist, the last one
        // is kept.
        for (ShadowContentResolver.InsertStatement insert : shadowOf(host.app.getContentResolver()).getInsertStatements()) {
            if (insert.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                copy = insert.getContentValues();
            }
        }
        assertEquals(new File(entry.getPath()).getName(), copy.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // RELATIVE_PATH under Pictures/ is where MediaStore places the public copy.
        assertTrue(copy.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).startsWith("Pictures/"));
        // the main screen turns to the records, which list it
        assertTrue(host.top() instanceof MainActivity);
        assertTrue(host.screenTexts().contains("| 共1张"));
    }

    @Test
    public void aPickedVideoIsWatermarkedByFfmpegWithItsProgressAndRecorded() throws Exception {
        host.launchBehindTheGate();
        Records.logIn(host, true);
        File clip = Records.video(host, 640, 480, 2);
        Activity camera = host.top();
        host.click(camera.findViewById(R.id.textbt2));

        Activity make = pick(camera, "video/*", clip);
        assertTrue(make instanceof VideomakeActivity);
        ImageView mark = make.findViewById(R.id.markely);
        make.findViewById(R.id.startwork).performClick();
        List<String> shown = new ArrayList<>();
        // addAll is true whenever any text is on screen, so every poll appends what is shown; the
        // progress text is looked for in this log afterwards because it is gone once the work
        // ends.
        host.await(() -> shown.addAll(host.screenTexts()) && !Records.stored().isEmpty());
        host.settle();

        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("视频处理中")));
        Pictureentity.InfoBean entry = Records.stored().get(0);
        assertEquals(2, entry.getType());
        // the card is burnt in 30 px from the left and bottom edges: red darkened there only
        byte[] frame = frame(entry.getPath());
        // Card centre in the 640x480 frame, 30 px from the left and bottom edges; a 100x60 card
        // gives x = 30 + 50 = 80 and y = 480 - 30 - 30 = 420.
        int x = 30 + mark.getWidth() / 2;
        int y = 480 - 30 - mark.getHeight() / 2;
        // (600, 20) lies outside the card, where the red scene must stay bright, so darkening at
        // the card is not just a darker frame overall.
        assertTrue(red(frame, 600, 20) > 200);
        assertTrue(red(frame, x, y) < 170);
        assertTrue(host.top() instanceof MainActivity);
    }

    /** The first frame of the video as 640x480 RGB bytes, read by ffmpeg. */
    private static byte[] frame(String video) throws Exception {
        // rawvideo with rgb24 to "-" writes one headerless frame to stdout, 3 bytes per pixel.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-loglevel", "error", "-i", video, "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        // Reading all output before waitFor keeps a full pipe from stalling the process.
        byte[] rgb = ffmpeg.getInputStream().readAllBytes();
        assertEquals(0, ffmpeg.waitFor());
        // 640 * 480 * 3 = 921600 bytes, which fixes the layout that red() indexes into.
        assertEquals(640 * 480 * 3, rgb.length);
        return rgb;
    }

    private static int red(byte[] frame, int x, int y) {
        // (y * 640 + x) * 3 is the pixel's red byte, and & 0xff turns the signed byte into 0 to
        // 255; (600, 20) reads byte (12800 + 600) * 3 = 40200.
        return frame[(y * 640 + x) * 3] & 0xff;
    }

    @Test
    public void theCardIsBurntInWhereItWasDropped() throws Exception {
        host.launchBehindTheGate();
        Records.logIn(host, true);
        File photo = Records.jpeg(host, 640, 480, Color.RED, ExifInterface.ORIENTATION_NORMAL);
        // The make screen is started directly with the path extra, skipping the picker.
        Activity make = host.start(new Intent(host.app, PicturemakeActivity.class).putExtra("path", photo.getPath()));
        host.settle();
        ImageView mark = make.findViewById(R.id.markely);
        Bitmap card = ((BitmapDrawable) mark.getDrawable()).getBitmap();
        // Drags the card 100 px right and 40 px up through real touch events.
        CameraUse.drag(mark, 100, -40);
        host.click(make.findViewById(R.id.startwork));
        host.await(() -> !Records.stored().isEmpty());

        Bitmap saved = BitmapFactory.decodeFile(Records.stored().get(0).getPath());
        int left = Math.round(mark.getX());
        // The card is placed by its distance from the bottom of its parent; a parent 480 tall with
        // the card at y 400 and 50 high gives 30.
        int fromBottom = ((View) mark.getParent()).getHeight() - Math.round(mark.getY()) - mark.getHeight();
        int inside = card.getPixel(card.getWidth() / 2, card.getHeight() / 2);
        // The card's centre colour must show at its centre and 2 px inside its bottom-left corner,
        // but not 2 px left of or below it, which pins the corner to within 2 px.
        assertEquals(inside, saved.getPixel(left + card.getWidth() / 2, 480 - fromBottom - card.getHeight() / 2));
        assertEquals(inside, saved.getPixel(left + 2, 480 - fromBottom - 2));
        assertNotEquals(inside, saved.getPixel(left - 2, 480 - fromBottom - 2));
        assertNotEquals(inside, saved.getPixel(left + 2, 480 - fromBottom + 2));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureThatCantBeReadClosesTheLoadingDialogAndSaysSo() throws Exception {
        host.launchBehindTheGate();
        Records.logIn(host, true);
        File notAPicture = new File(host.app.getCacheDir(), "notes.jpg");
        Files.writeString(notAPicture.toPath(), "not a picture");
        Activity make = host.start(new Intent(host.app, PicturemakeActivity.class).putExtra("path", notAPicture.getPath()));
        host.click(make.findViewById(R.id.startwork));
        host.await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        host.settle();
        // The loading dialog must be dismissed on failure, not only on success.
        assertFalse(host.screenTexts().contains("加载中..."));
        assertTrue(Records.stored().isEmpty());
    }

    @Test
    public void nonMembersAreOfferedMembershipInsteadOfAnAlbumWatermark() throws Exception {
        host.launchBehindTheGate();
        // false logs in a non-member.
        Records.logIn(host, false);
        // Tiny files suffice because a non-member's files are never processed.
        File photo = Records.jpeg(host, 64, 48, Color.RED, ExifInterface.ORIENTATION_NORMAL);
        File clip = Records.video(host, 64, 48, 1);
        Class<?>[] screens = {PicturemakeActivity.class, VideomakeActivity.class};
        String[] paths = {photo.getPath(), clip.getPath()};
        // Runs the same steps for the photo and the video screen, pairing screens[i] with
        // paths[i].
        for (int i = 0; i < 2; i++) {
            Activity make = host.start(new Intent(host.app, screens[i]).putExtra("path", paths[i]));
            host.click(make.findViewById(R.id.startwork));
            host.click(host.find(R.id.agree));
            assertTrue(host.top() instanceof MembernewActivity);
            // Both screens are finished and settled so the next round starts clean with its own
            // make screen on top.
            host.top().finish();
            make.finish();
            host.settle();
        }
        // Neither offer may leave a record behind.
        assertTrue(Records.stored().isEmpty());
    }
}
