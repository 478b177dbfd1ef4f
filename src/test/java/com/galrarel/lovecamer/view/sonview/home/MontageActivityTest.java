/*
 * Tests the montage screen. Photos stored in the records are offered in a grid, and the ticked
 * ones are drawn one under another into a new image that is saved and added to the records. One
 * ticked photo is refused, ten bring up a limit dialog, and stitching requires membership.
 * photos() stores one video and a list of JPEGs of chosen sizes and colours; tick clicks a cell's
 * select image.
 */
package com.galrarel.lovecamer.view.sonview.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Pictureentity;
import com.galrarel.lovecamer.view.sonview.my.MembernewActivity;
import com.galrarel.lovecamer.view.sonview.record.Records;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Two to nine photos of the records drawn one under another into one image, for members.
 */
@RunWith(RobolectricTestRunner.class)
public class MontageActivityTest {

    /**
     * A fresh host for each test, closed after it.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Stores photos of the given sizes and colours, and a video that stitching leaves out. */
    private List<Pictureentity.InfoBean> photos(int[][] sizes, int... colors) throws Exception {
        List<Pictureentity.InfoBean> entries = new ArrayList<>();
        // The video is stored first; the grid does not offer it, so three photos give three cells.
        entries.add(Records.entry(2, Records.video(host, 64, 48, 1), "2024/01/02"));
        for (int i = 0; i < sizes.length; i++) {
            // Colours cycle by index, so three sizes with red and blue give red, blue, red.
            entries.add(Records.entry(1, Records.jpeg(host, sizes[i][0], sizes[i][1], colors[i % colors.length],
                    ExifInterface.ORIENTATION_NORMAL), "2024/01/02"));
        }
        Records.store(entries.toArray(new Pictureentity.InfoBean[0]));
        return entries;
    }

    /** Ticks the n-th photo offered. */
    private void tick(Activity montage, int n) {
        RecyclerView grid = montage.findViewById(R.id.rl);
        // getChildAt uses the on-screen child index, so the n-th cell must already be laid out.
        grid.getChildAt(n).findViewById(R.id.selefileimage).performClick();
    }

    @Test
    public void theTickedPhotosAreDrawnOneUnderAnotherSavedAndRecorded() throws Exception {
        host.launchBehindTheGate();
        Records.logIn(host, true);
        photos(new int[][]{{200, 100}, {150, 120}, {100, 100}}, Color.RED, Color.BLUE);
        host.click(host.top().findViewById(R.id.imgclose));
        Activity montage = host.click(host.top().findViewById(R.id.gotomontage));
        assertEquals(3, ((RecyclerView) montage.findViewById(R.id.rl)).getChildCount());
        tick(montage, 0);
        tick(montage, 1);
        host.click(montage.findViewById(R.id.startwork));
        // The result shows up later; the success toast marks the end.
        host.await(() -> "拼接成功".equals(ShadowToast.getTextOfLatestToast()));

        // The video and three photos plus the new image make five entries, and the new one is
        // first.
        Pictureentity.InfoBean stitched = Records.stored().get(0);
        assertEquals(5, Records.stored().size());
        assertEquals(1, stitched.getType());
        Bitmap image = BitmapFactory.decodeFile(stitched.getPath());
        // as wide as the first, as high as both
        assertEquals(200, image.getWidth());
        assertEquals(220, image.getHeight());
        // The pixel at (190, 90) lies in the red photo, which fills rows 0 to 99. The blue photo
        // fills rows 100 to 219 and columns 0 to 149, covering the next two points. At (190, 150),
        // past the blue photo's 150-pixel width, the image is transparent. The delta allows for
        // JPEG rounding.
        assertEquals(0xff, Color.red(image.getPixel(190, 90)), 2);
        assertEquals(0xff, Color.blue(image.getPixel(140, 110)), 2);
        assertEquals(0xff, Color.blue(image.getPixel(10, 215)), 2);
        assertEquals(0, Color.alpha(image.getPixel(190, 150)));
        // the grid now offers it too
        assertEquals(4, ((RecyclerView) montage.findViewById(R.id.rl)).getChildCount());
    }

    @Test
    public void stitchingTakesTwoToNinePhotosAndIsForMembersOnly() throws Exception {
        // Logged in as a non-member.
        Records.logIn(host, false);
        int[][] sizes = new int[10][];
        // Ten 8 by 8 red photos, so all ten cells are laid out at once.
        Arrays.fill(sizes, new int[]{8, 8});
        photos(sizes, Color.RED);
        Activity montage = host.start(new Intent(host.app, MontageActivity.class));
        host.settle();
        View start = montage.findViewById(R.id.startwork);

        tick(montage, 0);
        host.click(start);
        // One photo is refused with a toast.
        assertEquals("请选择至少两张图片", ShadowToast.getTextOfLatestToast());
        for (int n = 1; n < 10; n++) {
            tick(montage, n);
        }
        host.click(start);
        // Ten ticked photos bring up the limit dialog, which "agree" closes.
        assertTrue(host.screenTexts().contains("请选择1-9段素材"));
        host.click(host.find(R.id.agree));
        // More ticks bring the selection to a count the limit accepts, so the membership check is
        // reached.
        for (int n = 2; n < 10; n++) {
            tick(montage, n);
        }
        host.click(start);
        assertEquals("您还未开通会员，请先开通会员", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof MembernewActivity);
        // Nothing was stitched: the video and ten photos remain.
        assertEquals(11, Records.stored().size());
    }
}
