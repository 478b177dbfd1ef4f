/*
 * Drives MainActivity through AppHost, which starts the backend replacement and the app. Each test
 * launches past the gate, then back() finishes whatever the start opened until the main screen is
 * on top again. The main screen is then driven through its tabs, permission dialogs, notice and
 * membership checks. step() taps a dialog button after checking its title, and answer() plays
 * Android's permission screen for the last request, so a permission chain is a sequence of step
 * and answer calls in the order the app asks.
 */
package com.galrarel.lovecamer.view.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.FirstEvent;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.main.fragment.HomeFragment;
import com.galrarel.lovecamer.view.main.fragment.MyFragment;
import com.galrarel.lovecamer.view.main.fragment.MyrecordFragment;
import com.galrarel.lovecamer.view.sonview.camera.make.MakewatermarkActivity;
import com.galrarel.lovecamer.view.sonview.my.MembernewActivity;
import com.galrarel.lovecamer.view.sonview.my.login.OneKeyLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The main shell, from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private AppHost host;
    /**
     * Set by back() and used by answer(), so back() must run before any permission answer.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Closes what the start opened over the main screen (the camera...), which then resumes. */
    private void back() {
        // Each finish is followed by settle, so the next check sees the stack after the finished
        // activity is gone.
        while (!(host.top() instanceof MainActivity)) {
            host.top().finish();
            host.settle();
        }
        main = (MainActivity) host.top();
    }

    /** The top dialog shows the title; the user taps one of its buttons. */
    private void step(String title, int button) {
        // The screen's texts are the failure message, so a missing title shows what was showing
        // instead.
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains(title));
        host.click(host.find(button));
    }

    /** Android's permission screen pauses the main screen and answers the last request. */
    private void answer(int requestCode, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            if (grant) {
                // Grants or denies in the shadow application as well, so later permission checks
                // by the app agree with the results delivered below.
                shadowOf(host.app).grantPermissions(request.requestedPermissions[i]);
            } else {
                shadowOf(host.app).denyPermissions(request.requestedPermissions[i]);
            }
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Pausing the top activity, delivering the results and resuming follows the order a real
        // permission screen imposes; the resume is where code waiting for the answer runs.
        ActivityController<? extends android.app.Activity> controller = host.stack.get(host.stack.size() - 1);
        controller.pause();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        controller.resume();
        host.settle();
    }

    private boolean shown(Class<? extends Fragment> type) {
        // Fragments are found by their class name used as the tag, and isVisible is false for a
        // hidden one.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(type.getName());
        return fragment != null && fragment.isVisible();
    }

    @Test
    public void tabsShowHomeRecordsAndProfileAndTheCameraTabOpensTheCamera() {
        host.launchBehindTheGate();
        back();
        host.click(main.findViewById(R.id.bottom_navigation_bar_3));
        assertTrue(shown(MyrecordFragment.class));
        assertFalse(shown(HomeFragment.class));
        assertTrue(main.findViewById(R.id.bottom_navigation_bar_3).isSelected());
        host.click(main.findViewById(R.id.bottom_navigation_bar_5));
        assertTrue(shown(MyFragment.class));
        assertFalse(shown(MyrecordFragment.class));
        host.click(main.findViewById(R.id.bottom_navigation_bar_1));
        assertTrue(shown(HomeFragment.class));
        assertFalse(shown(MyFragment.class));
        // The camera tab does not switch fragments but opens the camera with type 1.
        host.click(main.findViewById(R.id.bottom_navigation_bar_2));
        assertTrue(host.top() instanceof MakewatermarkActivity);
        assertEquals(1, host.top().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void photoStepsAskCameraStorageLocationAndMicrophoneThenOpenTheCamera() {
        host.launchBehindTheGate();
        back();
        EventBus.getDefault().post(new FirstEvent("gotocamera"));
        host.settle();
        // Cancelling the camera dialog still leads on to the storage dialog.
        step("相机权限", R.id.cancel);
        step("存储权限", R.id.agree);
        answer(1122, false);
        assertTrue(host.screenTexts().contains("需要授权才能访问存储权限"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", host.outside.get(host.outside.size() - 1).getAction());

        EventBus.getDefault().post(new FirstEvent("gotocamera"));
        host.settle();
        // On the second pass every step is asked again, since nothing was granted on the first.
        step("相机权限", R.id.agree);
        answer(1121, true);
        step("存储权限", R.id.agree);
        answer(1122, true);
        step("定位权限", R.id.cancel);
        step("麦克风权限", R.id.agree);
        // a refused microphone doesn't hold the photo camera back
        answer(1124, false);
        assertTrue(host.top() instanceof MakewatermarkActivity);
        assertEquals(1, host.top().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void videoStepsAskLocationOnTheFirstPassOnlyThenOpenTheVideoCamera() {
        host.launchBehindTheGate();
        back();
        host.click(main.findViewById(R.id.gotovideo));
        // The video button asks with its own request codes 1004, 1002 and 1003.
        step("相机权限", R.id.agree);
        answer(1004, true);
        step("存储权限", R.id.agree);
        answer(1002, true);
        step("定位权限", R.id.agree);
        answer(1003, false);
        assertTrue(host.screenTexts().contains("需要授权才能访问定位权限"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // A second tap opens the video camera (type 2) with no dialog, so the refused location is
        // not asked for again.
        host.click(main.findViewById(R.id.gotovideo));
        assertTrue(host.top() instanceof MakewatermarkActivity);
        assertEquals(2, host.top().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void switch300ShowsItsNoticeOnce() throws IOException {
        File settings = new File(host.backendData, "settings.json");
        String text = new String(Files.readAllBytes(settings.toPath()), StandardCharsets.UTF_8);
        // Replaces every "status": false in the backend's settings before launch, so the app reads
        // the switched value on its first call.
        Files.write(settings.toPath(), text.replace("\"status\": false", "\"status\": true").getBytes(StandardCharsets.UTF_8));
        host.launchBehindTheGate();
        host.await(() -> SharedUtil.getBoolean("300"));
        back();
        assertTrue(host.screenTexts().contains("系统公告：\n服务器维护期间部分功能暂不可用，请谅解。"));
        host.click(host.find(R.id.agree));

        // Opening the camera and returning resumes the main screen, which must not show the notice
        // a second time.
        host.click(main.findViewById(R.id.bottom_navigation_bar_2));
        back();
        assertFalse(host.screenTexts().contains("公告"));
    }

    @Test
    public void teaserForANonMemberLeadsToLoginWhenLoggedOut() {
        host.launchBehindTheGate();
        // the welcome screen of the app signed with its key sets this on every launch
        SharedUtil.putBoolean("showOnekeylook", true);
        back();
        // Agreeing while logged out leads to login with a toast and clears the flag, so the teaser
        // isn't shown again.
        step("升级会员", R.id.agree);
        assertTrue(host.top() instanceof OneKeyLoginActivity);
        assertTrue(ShadowToast.showedToast("请登录后在进行操作"));
        assertFalse(SharedUtil.getBoolean("showOnekeylook"));
    }

    @Test
    public void membershipComesOnlyFromTheDueTimeAndIsPolledForAfterTheMembershipScreen() throws IOException {
        // the member plan, but its due time has passed
        SharedUtil.putString("userID", host.user(1, -1));
        host.launchBehindTheGate();
        // Waiting for memberstate 1 shows the user info has arrived; the passed due time alone
        // must keep ismember false.
        host.await(() -> SharedUtil.getInt("memberstate") == 1);
        host.settle();
        assertFalse(SharedUtil.getBoolean("ismember"));
        // the main screen opened the membership screen over itself; paying there sets the flag,
        // and the backend (by this test's hand) accepts the payment
        assertTrue(host.top() instanceof MembernewActivity);
        SharedUtil.putBoolean("timelistgetuserinfo", true);
        // Extends the same user's due time on the backend by 30; the returned ID is not needed
        // again.
        host.user(1, 30);
        back();
        // Returning to the main screen with the flag set makes it fetch the user info again, which
        // now grants membership and clears the flag.
        host.await(() -> SharedUtil.getBoolean("ismember"));
        assertFalse(SharedUtil.getBoolean("timelistgetuserinfo"));

        // a member sees no teaser
        SharedUtil.putBoolean("showOnekeylook", true);
        host.click(main.findViewById(R.id.bottom_navigation_bar_2));
        back();
        assertFalse(host.screenTexts().contains("升级会员"));
    }
}
