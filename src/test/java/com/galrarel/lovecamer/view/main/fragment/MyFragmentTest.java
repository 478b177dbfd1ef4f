/*
 * Tests the profile tab, reached in setup through openTheProfileTab, which is public and static so
 * other tests can reuse it. The tests log in, set the membership due time on the host's backend,
 * pull to refresh and read the labels. They also check that each row opens its screen, shares
 * through a chooser, or shows the up-to-date toast.
 */
package com.galrarel.lovecamer.view.main.fragment;

import static com.galrarel.lovecamer.AppHost.time;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.view.main.activity.MainActivity;
import com.galrarel.lovecamer.view.sonview.camera.make.MakewatermarkActivity;
import com.galrarel.lovecamer.view.sonview.my.ComplaintActivity;
import com.galrarel.lovecamer.view.sonview.my.ContactmeActivity;
import com.galrarel.lovecamer.view.sonview.my.SetcentreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * Milliseconds in one day.
     */
    private static final long DAY = 86400000L;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        openTheProfileTab(host);
    }

    /** Starts the app, leaves the camera that the main screen opens, and taps the profile tab. */
    public static void openTheProfileTab(AppHost host) {
        host.launchBehindTheGate();
        host.await(() -> host.top() instanceof MakewatermarkActivity);
        // Back closes the camera over the main screen; settle lets the main screen return to the
        // top before the tab is tapped.
        host.top().onBackPressed();
        host.settle();
        host.click(host.top().findViewById(R.id.bottom_navigation_bar_5));
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void theProfileShowsTheUserRefreshesAndOpensItsRows() throws IOException {
        // Before login, the logged-out texts are shown.
        assertTrue(host.screenTexts().containsAll(Arrays.asList("未登录", "立即登录", "限时特惠，低至0.001元/每天", "立即开通")));
        host.logIn();
        assertEquals("13800138000", text(R.id.myphone));
        assertEquals("限时特惠，低至0.001元/每天", text(R.id.memberdatenumber));

        // The due time is ten days and one minute ahead, so the shown date is the day ten days
        // after the test's clock.
        host.setDueTime(time(10 * DAY + 60000));
        refresh();
        assertEquals("会员到期时间：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 10 * DAY)), text(R.id.memberdatenumber));
        assertEquals("立即续费", text(R.id.openmemberbtn));

        assertOpens(R.id.rl2, ComplaintActivity.class);
        assertOpens(R.id.rl4, ContactmeActivity.class);
        assertOpens(R.id.rl5, SetcentreActivity.class);
        host.click(host.top().findViewById(R.id.rl3));
        // host.outside collects the intents that leave the app; the share row wraps a text share
        // in a chooser.
        Intent chooser = host.outside.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://api.app.example/share"));
        host.click(host.top().findViewById(R.id.rl6));
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMembershipTextFollowsTheDaysLeft() throws IOException {
        host.logIn();
        // Each case holds a due time, the expected label and the button text, or null when the
        // button is hidden. Past due shows the offer; under a day shows the full time; 712.5 days
        // shows only the first ten characters of time(); 713.5 days shows the permanent text and
        // hides the button.
        String[][] cases = {
                {time(-DAY), "限时特惠，低至0.001元/每天", "立即开通"},
                {time(10 * 3600000L), "会员到期时间：" + time(10 * 3600000L), "立即续费"},
                {time(712 * DAY + DAY / 2), "会员到期时间：" + time(712 * DAY + DAY / 2).substring(0, 10), "立即续费"},
                {time(713 * DAY + DAY / 2), "尊敬的会员\n您已解锁永久特权", null},
        };
        for (String[] c : cases) {
            host.setDueTime(c[0]);
            refresh();
            // c[0] as the message names the failing case.
            assertEquals(c[0], c[1], text(R.id.memberdatenumber));
            View button = host.top().findViewById(R.id.openmemberbtn);
            assertEquals(c[0], c[2] == null ? View.GONE : View.VISIBLE, button.getVisibility());
            if (c[2] != null) {
                assertEquals(c[2], text(R.id.openmemberbtn));
            }
        }
        // After the last case the user is permanent, and tapping the button's layout shows this
        // toast.
        host.click(host.top().findViewById(R.id.openmemberbtnly));
        assertEquals("尊敬的用户，你已经是永久会员", ShadowToast.getTextOfLatestToast());
    }

    /** Pulls the profile down, as the user does, and waits until the spinner stops. */
    private void refresh() {
        SwipeRefreshLayout pull = host.top().findViewById(R.id.srl);
        // setRefreshing(true) does not call the listener, so the listener is read from the private
        // mListener field and called directly; refreshing turning false marks the end of the
        // reload.
        pull.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pull, "mListener").onRefresh();
        host.await(() -> !pull.isRefreshing());
    }

    private void assertOpens(int row, Class<?> screen) {
        host.click(host.top().findViewById(row));
        assertEquals(screen, host.top().getClass());
        // Finishing the opened screen and settling must bring the main screen back to the top for
        // the next row.
        host.top().finish();
        host.settle();
        assertTrue(host.top() instanceof MainActivity);
    }

    private String text(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }
}
