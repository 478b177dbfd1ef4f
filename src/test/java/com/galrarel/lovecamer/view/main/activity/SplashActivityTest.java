/*
 * Drives the first-run guide under Robolectric through an AppHost that is made fresh for each test
 * and closed after it. Setup launches twice, with consent stored between the launches, so that the
 * guide is the activity under test. The tests then check three things: the dots follow the pager's
 * page, and skipping, swiping past the last page or logging in each leaves exactly one main screen
 * and no guide on the stack.
 */
package com.galrarel.lovecamer.view.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.sonview.my.login.OneKeyLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first-run guide, which the main screen opens on the first run.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private AppHost host;
    private SplashActivity guide;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // the first launch as in AppHost.launchBehindTheGate, the guide not seen yet
        host.launch();
        // The second launch reaches the guide only because consent is already stored; if launch
        // returned any other activity, the cast would throw a ClassCastException.
        SharedUtil.putBoolean("privacy", true);
        guide = (SplashActivity) host.launch();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** The main screen is open once (with the camera over it) and the guide is gone. */
    private void assertMainScreenOnce() {
        // Counting, rather than only checking presence, catches a second main screen, for example
        // one opened by the guide and another opened after login.
        assertEquals(1, host.stack.stream().filter(c -> c.get() instanceof MainActivity).count());
        assertTrue(host.stack.stream().noneMatch(c -> c.get() instanceof SplashActivity));
    }

    @Test
    public void dotsFollowThePagesAndASwipePastTheLastOpensLogin() {
        SideViewPager pager = guide.findViewById(R.id.viewPager);
        LinearLayout dots = guide.findViewById(R.id.ll);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        // The selected dot carries the tag "checked" and the others a null tag, as the asserts
        // after setCurrentItem(2) show.
        assertEquals("checked", dots.getChildAt(0).getTag());
        pager.setCurrentItem(2);
        // settle lets the page-change callback run before the dots are read.
        host.settle();
        assertNull(dots.getChildAt(0).getTag());
        assertEquals("checked", dots.getChildAt(2).getTag());

        // Three events share one downTime and move from 90% to 10% of the width over 100 ms, a
        // leftward swipe starting on the last page; the guide answers it by opening login.
        long now = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pager.getWidth() * 0.9f, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, pager.getWidth() * 0.5f, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, pager.getWidth() * 0.1f, y, 0));
        host.settle();
        assertTrue(host.top() instanceof OneKeyLoginActivity);

        // closing login without logging in goes on to the main screen
        host.click(host.top().findViewById(R.id.imgclose));
        // Closing login without logging in still has to land on a single main screen.
        assertMainScreenOnce();
    }

    @Test
    public void skipOpensTheMainScreen() {
        host.click(guide.findViewById(R.id.skip));
        assertMainScreenOnce();
    }

    @Test
    public void loggingInFromTheGuideComesBackToTheMainScreenOnce() {
        // tohome opens login, whose loginbtn logs in against the host's backend.
        host.click(guide.findViewById(R.id.tohome));
        host.click(host.top().findViewById(R.id.loginbtn));
        // Login finishes asynchronously, so the test waits for a main screen on the stack before
        // it settles and reads the stored userID.
        host.await(() -> host.stack.stream().anyMatch(c -> c.get() instanceof MainActivity));
        host.settle();
        assertTrue(SharedUtil.getString("userID") != null);
        assertMainScreenOnce();
    }
}
