/*
 * Drives the logged-in user's records pages, photo detail and video player through Robolectric,
 * using real JPEG and MP4 files from Records and records stored under the user's number. page()
 * finds the records fragment currently shown by walking the fragment tree. texts() flattens that
 * fragment's views in order, and groups() and tick() read date headers and tick rows from that
 * list. shared() checks the last outgoing share chooser and reads the file back through its
 * content Uri. Each test starts from a fresh AppHost and closes it afterwards.
 */
package com.galrarel.lovecamer.view.sonview.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.entity.Picturemergeentity;
import com.galrarel.lovecamer.view.main.fragment.MyrecordActivity;
import com.galrarel.lovecamer.view.sonview.camera.make.MakewatermarkActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Records (photo and video pages by date, pull to refresh, select and delete, the way to the
 * camera), photo detail and video playback, for the logged-in user's records.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private File photo() throws Exception {
        // Makes a 40 x 30 red photo with normal orientation; each call creates a new temp file, so
        // each record gets its own path.
        return Records.jpeg(host, 40, 30, Color.RED, ExifInterface.ORIENTATION_NORMAL);
    }

    /** The page shown: the resumed WeatherlistFrangment (the pager resumes only its current page). */
    private View page() {
        // The list is copied because it grows: each fragment's children are appended and visited
        // by the same loop, a breadth-first walk that reaches pages nested inside other fragments.
        List<Fragment> fragments = new ArrayList<>(((FragmentActivity) host.top()).getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof WeatherlistFrangment && fragments.get(i).isResumed()) {
                return fragments.get(i).getView();
            }
            fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no records page shown");
    }

    /** The texts of the shown page, its hidden ones too, in order. */
    private List<TextView> texts() {
        // Children are inserted right after their parent, so the walk visits views depth first in
        // layout order; nothing checks visibility here, so hidden views stay in.
        List<View> views = new ArrayList<>(Arrays.asList(page()));
        List<TextView> texts = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof TextView) {
                texts.add((TextView) views.get(i));
            }
            for (int j = 0; views.get(i) instanceof ViewGroup && j < ((ViewGroup) views.get(i)).getChildCount(); j++) {
                views.add(i + 1 + j, ((ViewGroup) views.get(i)).getChildAt(j));
            }
        }
        return texts;
    }

    /** The date headers and counts that the shown page lists, in order. */
    private List<String> groups() {
        List<String> groups = new ArrayList<>();
        for (TextView text : texts()) {
            // Only shown texts count, and only date headers such as "01月02日" or counts such as "|
            // 共2张", so hidden rows and other labels are left out.
            if (text.isShown() && text.getText().toString().matches("\\d\\d月\\d\\d日|\\| 共\\d+张")) {
                groups.add(text.getText().toString());
            }
        }
        return groups;
    }

    /** Ticks the record's box on the shown page. */
    private void tick(File file) {
        for (TextView text : texts()) {
            // A row is matched when its paht text starts with the file's path; its tick box is
            // found under the same parent.
            if (text.getId() == R.id.paht && text.getText().toString().startsWith(file.getPath())) {
                host.click(((View) text.getParent()).findViewById(R.id.selefileimage));
                return;
            }
        }
        // Fails the test when no row on the whole page matches.
        throw new AssertionError(file + " not listed");
    }

    @Test
    public void theRecordsTabListsEachPageByDateReloadsOnPullDeletesTheTickedAndLeadsToTheCamera() throws Exception {
        host.launchBehindTheGate();
        Records.logIn(host, false);
        File video = Records.video(host, 64, 48, 1);
        // Four records, newest first: photos on 01/02, 01/03 and 01/02, and a video on 01/03. The
        // photo page groups them by day in first-seen order, 01/02 with two and 01/03 with one;
        // the video sits on its own tab.
        Records.store(Records.entry(1, photo(), "2024/01/02"),
                Records.entry(1, photo(), "2024/01/03"),
                Records.entry(2, video, "2024/01/03"),
                Records.entry(1, photo(), "2024/01/02"));
        // Closes the membership screen that opens over the camera for a non-member, then switches
        // to the records tab.
        host.click(host.top().findViewById(R.id.imgclose));
        host.click(host.top().findViewById(R.id.bottom_navigation_bar_3));
        assertEquals(Arrays.asList("01月02日", "| 共2张", "01月03日", "| 共1张"), groups());

        List<Pictureentity.InfoBean> records = Records.stored();
        // The new record goes in front as the newest; it appears only after the pull to refresh
        // reloads the stored list.
        records.add(0, Records.entry(1, photo(), "2024/01/04"));
        Records.store(records.toArray(new Pictureentity.InfoBean[0]));
        ((RefreshLayout) page().findViewById(R.id.refreshLayout)).autoRefresh();
        host.settle();
        assertEquals("01月04日", groups().get(0));

        host.click(host.top().findViewById(R.id.tabvideo));
        // The video tab lists only the 01/03 video.
        assertEquals(Arrays.asList("01月03日", "| 共1张"), groups());
        host.click(host.top().findViewById(R.id.seleid));
        tick(video);
        host.click(page().findViewById(R.id.deletefile));
        host.click(host.find(R.id.agree));
        assertFalse(video.exists());
        // Of the five records, only the video's is removed, and its file is deleted too.
        assertEquals(4, Records.stored().size());

        // the empty page leads to the camera, the permissions given
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With its only record gone, the video page shows its empty view, which opens the camera
        // once the permissions are granted.
        host.click(page().findViewById(R.id.tv_no_date));
        assertTrue(host.top() instanceof MakewatermarkActivity);
    }

    @Test
    public void recordsAreGroupedByDayInTheOrderTheirDaysFirstCome() {
        List<Pictureentity.InfoBean> records = new ArrayList<>();
        for (String day : new String[]{"2024/01/02", "2024/01/03", "2024/01/02", "2024/01/01"}) {
            // These files are never created; grouping reads only the records' days.
            records.add(Records.entry(1, new File(day), day));
        }
        List<Picturemergeentity> groups = WeatherlistFrangment.getPictureentity(records);
        // Days 02, 03, 02 and 01 give three groups in the order each day first appears; the second
        // 01/02 record joins the first group instead of starting a new one.
        assertEquals(3, groups.size());
        assertEquals("2024/01/02", groups.get(0).getDate());
        assertEquals(Arrays.asList(records.get(0), records.get(2)), groups.get(0).getList());
        assertEquals(Arrays.asList(records.get(1)), groups.get(1).getList());
        assertEquals(Arrays.asList(records.get(3)), groups.get(2).getList());
    }

    @Test
    public void deletingSeveralTickedRecordsRemovesThemAndTheirFilesOnly() throws Exception {
        Records.logIn(host, false);
        File[] photos = {photo(), photo(), photo()};
        Records.store(Records.entry(1, photos[0], "2024/01/02"), Records.entry(1, photos[1], "2024/01/02"),
                Records.entry(1, photos[2], "2024/01/03"));
        Activity records = host.start(new Intent(host.app, MyrecordActivity.class));
        host.settle();
        host.click(records.findViewById(R.id.seleid));
        // Ticks the first and last photos, which span both day groups.
        tick(photos[0]);
        tick(photos[2]);
        // The delete button counts the ticked rows, 2 here.
        assertEquals("删除\n已勾选2", ((TextView) page().findViewById(R.id.deletefile)).getText().toString());
        host.click(page().findViewById(R.id.deletefile));
        host.click(host.find(R.id.agree));

        assertFalse(photos[0].exists());
        assertTrue(photos[1].exists());
        assertFalse(photos[2].exists());
        // Only the unticked 01/02 photo remains, so the page lists one day with one photo.
        assertEquals(1, Records.stored().size());
        assertEquals(photos[1].getPath(), Records.stored().get(0).getPath());
        assertEquals(Arrays.asList("01月02日", "| 共1张"), groups());
    }

    /** Answers the shared file's bytes, read through the share intent's content Uri. */
    private byte[] shared(String type) throws Exception {
        // The last outgoing intent must be a chooser wrapping ACTION_SEND. Its stream Uri is under
        // the app's provider authority and is opened through the ContentResolver, so the file is
        // read the way a receiving app would read it.
        Intent chooser = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.galrarel.lovecamer.provider", uri.getAuthority());
        try (InputStream in = host.app.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void photoDetailShowsThePhotoSharesItThroughTheFileProviderAndDeletesItsRecord() throws Exception {
        Records.logIn(host, false);
        File photo = photo();
        Pictureentity.InfoBean entry = Records.entry(1, photo, "2024/01/02");
        Records.store(entry);
        Activity detail = host.start(new Intent(host.app, PicturedetailedActivity.class).putExtra("date", entry));
        ImageView image = detail.findViewById(R.id.image);
        // The picture loads asynchronously, so the test waits for a drawable before sharing.
        host.await(() -> image.getDrawable() != null);

        host.click(detail.findViewById(R.id.sharepc));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), shared("image/*"));
        host.click(detail.findViewById(R.id.deletepc));
        host.click(host.find(R.id.agree));
        assertTrue(Records.stored().isEmpty());
        // Deleting the only record also finishes the detail screen.
        assertTrue(detail.isDestroyed());
    }

    @Test
    public void videoPlaysPausesSeeksShowsItsTimesSharesAndDeletesItsRecord() throws Exception {
        Records.logIn(host, false);
        File video = Records.video(host, 64, 48, 1);
        // Tells Robolectric's player that the file lasts 65000 ms, which the total time shows as
        // 01:05; the 0 is its preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        Pictureentity.InfoBean entry = Records.entry(2, video, "2024/01/02");
        Records.store(entry);
        Activity player = host.start(new Intent(host.app, VoidePlayActivity.class).putExtra("date", entry));
        // Android creates the surface once the window shows
        SurfaceView display = player.findViewById(R.id.sv_videodisplay);
        // Robolectric's SurfaceView creates no surface by itself, so each registered callback gets
        // surfaceCreated here.
        for (SurfaceHolder.Callback callback : shadowOf(display).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(display.getHolder());
        }
        TextView played = player.findViewById(R.id.textview_played_time);
        TextView total = player.findViewById(R.id.textview_total_time);
        // The played time leaving 00:00 shows that playback has started.
        host.await(() -> !played.getText().toString().equals("00:00"));
        assertEquals("01:05", total.getText().toString());

        // The player is read from the activity's private mediaPlayer field so its state can be
        // checked directly.
        MediaPlayer mediaPlayer = ReflectionHelpers.getField(player, "mediaPlayer");
        // Tapping play during playback pauses it.
        host.click(player.findViewById(R.id.playimage));
        assertFalse(mediaPlayer.isPlaying());
        SeekBar seekBar = player.findViewById(R.id.seekbar_play);
        // setProgress alone does not seek, so the stop-tracking callback is fired directly;
        // progress 50 must land at 32500 ms, half of 65000.
        seekBar.setProgress(50);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        host.settle();
        assertEquals(32500, mediaPlayer.getCurrentPosition());
        host.click(player.findViewById(R.id.playimage));
        // on from the place sought
        host.await(() -> played.getText().toString().compareTo("00:32") >= 0);

        host.click(player.findViewById(R.id.sharepc));
        assertArrayEquals(Files.readAllBytes(video.toPath()), shared("video/*"));
        // Deleting from the player removes the only record.
        host.click(player.findViewById(R.id.deletepc));
        host.click(host.find(R.id.agree));
        assertTrue(Records.stored().isEmpty());
    }
}
