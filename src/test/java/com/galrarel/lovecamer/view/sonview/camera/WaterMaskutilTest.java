/*
 * Checks that WaterMaskutil.crbitemap crops a 1440x1080 landscape frame about its centre by the
 * number stored under "proportion", read through SharedUtil at each call.
 */
package com.galrarel.lovecamer.view.sonview.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.galrarel.lovecamer.utils.SharedUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ratio crop of a camera frame (still in the sensor's landscape) to the chosen proportion.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterMaskutilTest {

    @Before
    public void setUp() {
        // SharedUtil is given the Robolectric application before any putInt, because crbitemap
        // reads the proportion through it.
        SharedUtil.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void crbitemapCutsTheLandscapeFrameAboutItsCentreToTheProportionOfTheUprightPhoto() {
        // a 4:3 frame whose columns 180 and 1259 are marked: the edges of its centred square
        Bitmap frame = Bitmap.createBitmap(1440, 1080, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        for (int y = 0; y < 1080; y++) {
            // (1440 - 1080) / 2 = 180 and 180 + 1080 - 1 = 1259, so a correct square crop must put
            // these two red columns at 0 and 1079.
            frame.setPixel(180, y, Color.RED);
            frame.setPixel(1259, y, Color.RED);
        }

        SharedUtil.putInt("proportion", 1);
        assertSize(1440, 1080, WaterMaskutil.crbitemap(frame));
        SharedUtil.putInt("proportion", 2);
        // 810 = 1440 * 9 / 16: the width is kept and only the height is cut.
        assertSize(1440, 810, WaterMaskutil.crbitemap(frame));
        SharedUtil.putInt("proportion", 3);
        Bitmap square = WaterMaskutil.crbitemap(frame);
        assertSize(1080, 1080, square);
        assertEquals(Color.RED, square.getPixel(0, 540));
        assertEquals(Color.RED, square.getPixel(1079, 540));
        // Red at column 0 rules out a crop starting at 181, and blue at column 1 rules out one
        // starting at 179.
        assertEquals(Color.BLUE, square.getPixel(1, 540));
        // full screen keeps the frame
        SharedUtil.putInt("proportion", 4);
        assertSame(frame, WaterMaskutil.crbitemap(frame));
    }

    private static void assertSize(int width, int height, Bitmap bitmap) {
        // Comparing "WxH" strings makes a failure report both dimensions together.
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }
}
