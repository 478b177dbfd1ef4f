/*
 * Walks the home tab's template library. After closing the camera that opens at start, the test
 * reads the category tabs, selects the last one, taps the fourth template of that page, answers
 * the permission steps and checks that the camera then shows that template. The chosen template
 * travels through SharedUtil's dqsyweark key. The test also rewrites that key to show that the
 * drawn watermark follows it. Helpers find a pager page by its position argument and answer
 * permission prompts until no new request appears.
 */
package com.galrarel.lovecamer.view.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.main.activity.MainActivity;
import com.galrarel.lovecamer.view.sonview.camera.make.MakewatermarkActivity;
import com.galrarel.lovecamer.view.sonview.camera.watermarkset.WatermackView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The watermark library on the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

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
    public void aTappedTemplateIsStoredAndAfterThePermissionStepsTheCameraOpensWithIt() {
        host.launchBehindTheGate();
        // The camera opens over the main screen on its own, so the test waits for it before
        // closing it.
        host.await(() -> host.top() instanceof MakewatermarkActivity);
        // the camera opened over the main screen at the start; the user closes it
        host.click(host.top().findViewById(R.id.imgclose));
        MainActivity main = (MainActivity) host.top();

        ViewGroup tabs = main.findViewById(R.id.tably);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // Eight tabs, the first being "全部", so index 7 is the last category.
        assertEquals(Arrays.asList("全部", "基础通用", "考勤打卡", "工程建筑", "物业管理", "施工装修", "家政服务", "物流运输"), titles);
        // Tapping the tab has to move the pager to the same index and mark the tab as selected.
        host.click(tabs.getChildAt(7));
        assertEquals(7, ((ViewPager) main.findViewById(R.id.homepager)).getCurrentItem());
        assertTrue(tabs.getChildAt(7).isSelected());

        RecyclerView grid = page(main, 7).findViewById(R.id.rewatermark);
        assertEquals(9, grid.getAdapter().getItemCount());
        // Position 3 is the fourth cell: its image is icon_watermarkg4, and tapping it stores the
        // key ending in "-4", so position + 1 gives the template's number.
        View cell = grid.findViewHolderForAdapterPosition(3).itemView;
        ImageView image = cell.findViewById(R.id.wkimage);
        assertEquals(R.drawable.icon_watermarkg4, shadowOf(image.getDrawable()).getCreatedFromResId());

        host.click(cell);
        assertEquals("物流运输-4", SharedUtil.getString("dqsyweark"));
        grantWhatTheAppAsks();

        assertTrue(host.top() instanceof MakewatermarkActivity);
        // the camera's watermark is the card of the tapped template, not of the one used before
        Activity camera = host.top();
        // The bitmap's width and height serve as a fingerprint of which watermark card is drawn.
        String shown = size(camera.findViewById(R.id.markely));
        ImageView drawn = new ImageView(camera);
        // Rendering into a new ImageView with the stored key must match the camera's size, and
        // after the key switches to another template the size must differ.
        WatermackView.updeteview(drawn, camera);
        assertEquals(size(drawn), shown);
        SharedUtil.putString("dqsyweark", "基础通用-1");
        WatermackView.updeteview(drawn, camera);
        assertNotEquals(size(drawn), shown);
    }

    private static String size(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    private static View page(MainActivity main, int position) {
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            // Pages are matched by their "position" argument, not by their order in the fragment
            // list.
            if (page.getArguments().getInt("position") == position) {
                return page.getView();
            }
        }
        throw new AssertionError("no page " + position);
    }

    /** Agrees to each permission explanation the app shows and grants what it then requests. */
    private void grantWhatTheAppAsks() {
        ShadowActivity.PermissionsRequest answered = null;
        // At most 8 rounds; each round clicks every shown agree button, then grants the top
        // activity's latest request and delivers the result.
        for (int step = 0; step < 8; step++) {
            for (View window : host.screen()) {
                View agree = window.findViewById(R.id.agree);
                if (agree != null && agree.isShown()) {
                    host.click(agree);
                }
            }
            Activity top = host.top();
            ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
            // The loop stops when there is no request, or when the request is the same object
            // answered last round, meaning the app asked for nothing new.
            if (request == null || request == answered) {
                return;
            }
            answered = request;
            shadowOf(host.app).grantPermissions(request.requestedPermissions);
            // new int[n] is all zeros, which equals PackageManager.PERMISSION_GRANTED, so every
            // permission is reported as granted.
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            // settle lets the activity act on the grant, which may show the next explanation for
            // the following round.
            host.settle();
        }
    }
}
