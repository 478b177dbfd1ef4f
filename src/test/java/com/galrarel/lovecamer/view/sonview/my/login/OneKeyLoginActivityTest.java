/*
 * Checks one-key login from the profile tab: a login stores the user's token and number and shows
 * them, logging out clears them, and an expired token on the next start sends the user back to
 * login. setUp opens the profile tab through MyFragmentTest before each test.
 * logInFromTheProfile() is the shared way in: the profile's login entry, the login button, then a
 * wait for the main screen showing the number.
 */
package com.galrarel.lovecamer.view.sonview.my.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.main.activity.MainActivity;
import com.galrarel.lovecamer.view.main.fragment.MyFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginActivityTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        MyFragmentTest.openTheProfileTab(host);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void oneKeyLoginStoresTheUserTokenAndTheProfileShowsThePhone() throws IOException {
        assertTrue(host.screenTexts().contains("未登录"));
        // The app's start is logged at the backend before any login, as the addOpenApp call
        // carrying its start event.
        assertTrue(host.read("log.jsonl").contains("\"path\":\"/Newtool/User/addOpenApp\""));
        assertTrue(host.read("log.jsonl").contains("\"event\":\"启动APP\""));

        logInFromTheProfile();
        // The token file must hold an entry for the stored userID, so the backend has issued a
        // token to this user.
        assertTrue(host.read("tokens.json").contains("\"" + SharedUtil.getString("userID") + "\""));
        assertEquals("13800138000", SharedUtil.getString("phonenumber"));
        assertEquals("13800138000", ((TextView) host.top().findViewById(R.id.myphone)).getText().toString());
        assertEquals(View.GONE, host.top().findViewById(R.id.nologin).getVisibility());

        // the backend's nickname marks an account without WeChat: the avatar asks WeChat to bind it
        host.click(host.top().findViewById(R.id.imagemyheard));
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutAndAnExpiredTokenSendTheUserBackToLogin() throws IOException {
        logInFromTheProfile();
        // The settings row, then sign out: the toast confirms it, userID is removed and the
        // profile returns to its logged-out texts.
        host.click(host.top().findViewById(R.id.rl5));
        host.click(host.top().findViewById(R.id.signout));
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertNull(SharedUtil.getString("userID"));
        assertTrue(host.screenTexts().contains("立即登录"));
        assertEquals(View.GONE, host.top().findViewById(R.id.myphonely).getVisibility());

        logInFromTheProfile();
        assertEquals(View.GONE, host.top().findViewById(R.id.nologin).getVisibility());
        File tokens = new File(host.backendData, "tokens.json");
        // Every expires value in tokens.json is set to a past date, so the token the app holds is
        // rejected on the next profile fetch.
        Files.write(tokens.toPath(), host.read("tokens.json").replaceAll("\"expires\": \"[^\"]*\"", "\"expires\": \"2000-01-01 00:00:00\"")
                .getBytes(StandardCharsets.UTF_8));
        host.launch();
        // the main screen opens login, then the camera and the membership screen over it, as it
        // does on every start; the profile fetch drops the token
        host.await(() -> SharedUtil.getString("userID") == null
                && host.stack.stream().anyMatch(screen -> screen.get() instanceof OneKeyLoginActivity));
        assertEquals("请登录后在进行操作", ShadowToast.getTextOfLatestToast());
    }

    private void logInFromTheProfile() {
        // The profile's login entry must open OneKeyLoginActivity on top before the login button
        // is pressed.
        host.click(host.top().findViewById(R.id.signoutid));
        assertTrue(host.top() instanceof OneKeyLoginActivity);
        host.click(host.top().findViewById(R.id.loginbtn));
        // the profile shows the account
        host.await(() -> host.top() instanceof MainActivity && host.screenTexts().contains("13800138000"));
    }
}
