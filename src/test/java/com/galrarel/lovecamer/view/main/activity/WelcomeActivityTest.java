/*
 * Follows the launch from the launcher intent through the consent dialog and the server calls to
 * the main screen, using AppHost's local backend and the values stored through SharedUtil as what
 * can be observed. Some tests launch behind the gate and wait on stored keys. Others build the
 * welcome activity directly, so that the consent dialog's window can still be used after the
 * signature gate finishes that activity. The failure cases point the server URL at a closed port
 * or corrupt the backend's settings file. They then look for the no-network dialog among the
 * host's windows rather than on the activity stack.
 */
package com.galrarel.lovecamer.view.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.main.fragment.HomeFragment;
import com.galrarel.lovecamer.view.sonview.camera.make.MakewatermarkActivity;
import com.galrarel.lovecamer.view.sonview.my.login.OneKeyLoginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, from the launcher to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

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
    public void launchResolvesTheServerStoresSwitchesAndQuotaAndOpensTheMainScreen() throws IOException {
        host.launchBehindTheGate();
        // The values asserted below are written asynchronously, so the test waits until all three
        // keys hold their values before reading any of them.
        host.await(() -> SharedUtil.getInt("phoneuse") == 3 && SharedUtil.getString("301str") != null
                && SharedUtil.getString("tianqidate") != null);

        // the signature gate closes the welcome screen, as the code has it; the test install isn't
        // signed with the app's key
        assertEquals("请勿篡改app", ShadowToast.getTextOfLatestToast());
        // The resolved server address is stored and has to equal the local backend's url.
        assertEquals(host.backend.url(), SharedUtil.getString("BASE_SERVER_URL"));
        assertTrue(SharedUtil.getBoolean("301"));
        assertEquals(3, SharedUtil.getInt("voideuse"));
        // the main screen looks up the phone's address, and the weather there
        assertEquals("127.0.0.1", SharedUtil.getString("ip"));
        // The expected weather comes from the backend's own weather.json entry for the loopback
        // address; the stored value is "weather" directly followed by "real", with no separator.
        JsonObject weather = JsonParser.parseString(host.read("weather.json")).getAsJsonObject().getAsJsonObject("127.0.0.1");
        assertEquals(weather.get("weather").getAsString() + weather.get("real").getAsString(), SharedUtil.getString("weather"));
        // Index 0 is the bottom of the stack, the main screen that sits under the camera.
        MainActivity main = (MainActivity) host.stack.get(0).get();
        assertTrue(main.findViewById(R.id.bottom_navigation_bar_1).isSelected());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).isVisible());
        // the main screen opens the camera over itself
        assertTrue(host.top() instanceof MakewatermarkActivity);
    }

    /**
     * The first launch shows the consent dialog; the gate then closes the welcome screen, so the
     * dialog is used before the host would destroy it.
     */
    private View consentDialog() {
        // Building from the real launcher intent gives the welcome activity the same intent it
        // gets on a launch from the home screen.
        Intent launcher = host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName());
        // Only create() runs, and the consent dialog is already attached by then.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).create().get();
        List<View> windows = AppHost.windows();
        // The most recently added window is taken as the consent dialog.
        View dialog = windows.get(windows.size() - 1);
        // The gate has already finished the welcome activity, so callers must use the returned
        // dialog within the same test.
        assertTrue(welcome.isFinishing());
        return dialog;
    }

    @Test
    public void consentLinksOpenThePoliciesAndRefusingClosesWithoutGoingOn() {
        View dialog = consentDialog();
        // the watermark defaults are written with the dialog
        assertEquals("基础通用-1", SharedUtil.getString("dqsyweark"));
        assertEquals(4, SharedUtil.getInt("proportion"));
        assertEquals("晴25°C", SharedUtil.getString("weather"));

        TextView text = dialog.findViewById(R.id.textservice);
        Spanned spanned = (Spanned) text.getText();
        List<String> opened = new ArrayList<>();
        // Each clickable span is clicked in turn; the next started intent must target
        // WebViewActivity, with the title built from the app name plus the link's own text.
        for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            String name = spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString();
            link.onClick(text);
            Intent page = shadowOf(host.app).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(host.app.getString(R.string.app_name) + name, page.getStringExtra("title"));
            opened.add(name + " " + page.getStringExtra("url"));
        }
        String user = "用户协议 " + host.app.getString(R.string.userPolicy);
        String privacy = "隐私政策 " + host.app.getString(R.string.privacyPolicy);
        // A null comparator sorts in natural String order, so the check does not depend on span
        // order; two links lead to each policy.
        opened.sort(null);
        assertEquals(List.of(user, user, privacy, privacy), opened);

        host.click(dialog.findViewById(R.id.disagree));
        // nothing goes on, however long the user waits
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            host.settle();
        }
        assertFalse(SharedUtil.getBoolean("privacy"));
        assertTrue(host.stack.isEmpty());
    }

    @Test
    public void consentGivenGoesOnToTheFirstRunGuide() {
        View dialog = consentDialog();
        host.click(dialog.findViewById(R.id.agree));
        assertTrue(SharedUtil.getBoolean("privacy"));
        // MainActivity opens the guide on the first run
        assertTrue(host.top() instanceof SplashActivity);
    }

    @Test
    public void serverDownShowsTheNoNetworkDialogAndOpensNothing() throws IOException {
        // Binding a ServerSocket to port 0 picks a free port, and closing it at once leaves a port
        // that refuses connections.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The dead URL and the stored consent are set before launch, so the app calls this address
        // and skips the consent dialog.
        SharedUtil.putString("BASE_SERVER_URL", "http://127.0.0.1:" + closed + "/");
        SharedUtil.putBoolean("privacy", true);
        host.launch();
        // The dialog stays on the welcome screen's window after the gate closed that screen, so it
        // is found through AppHost.windows.
        host.await(() -> noNetworkDialogSays("联网控制权限"));
        assertTrue(host.stack.isEmpty());
    }

    /** The no-network dialog shows the text (on the welcome screen, closed by the gate by now). */
    private static boolean noNetworkDialogSays(String text) {
        // Windows without a content view are skipped by the null check, and the first match
        // returns true.
        for (View window : AppHost.windows()) {
            TextView content = window.findViewById(R.id.content);
            if (content != null && content.getText().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void validTokenGoesOnToTheMainScreen() throws IOException {
        // host.user(0, -1) gives a token that the backend accepts, so the launch must not reach
        // login.
        SharedUtil.putString("userID", host.user(0, -1));
        host.launchBehindTheGate();
        assertFalse(opened(OneKeyLoginActivity.class));
        assertTrue(opened(MainActivity.class));
    }

    @Test
    public void invalidTokenSendsTheUserToLoginFromTheMainScreen() {
        // A token the backend does not know: the app goes to login with a toast, and tokenfail
        // reads false afterwards.
        SharedUtil.putString("userID", "expired");
        host.launchBehindTheGate();
        assertTrue(opened(OneKeyLoginActivity.class));
        assertTrue(ShadowToast.showedToast("请登录后在进行操作"));
        assertFalse(SharedUtil.getBoolean("tokenfail"));
    }

    @Test
    public void aFailedQuotaFetchIsTriedAgainOnTheNextLaunch() throws IOException {
        // The settings file is overwritten with a lone "{", which is not valid JSON, so the quota
        // fetch fails; the good bytes are kept so the file can be restored.
        File settings = new File(host.backendData, "settings.json");
        byte[] good = Files.readAllBytes(settings.toPath());
        Files.write(settings.toPath(), "{".getBytes());
        host.launchBehindTheGate();
        host.await(() -> noNetworkDialogSays("网络异常"));
        // The failed fetch stores no quota, so phoneuse reads 0.
        assertEquals(0, SharedUtil.getInt("phoneuse"));

        // Restoring the file and launching again shows that the failure did not stop the next
        // launch from fetching.
        Files.write(settings.toPath(), good);
        host.launch();
        host.await(() -> SharedUtil.getInt("phoneuse") == 3);
    }

    @Test
    public void weatherOfTheLocatedCityIsStoredAndBroadcastOnlyWhenTheCityIsListed() throws IOException {
        // The preset weather and city let gettqnew's result be told apart from the starting
        // values.
        SharedUtil.putString("weather", "晴25°C");
        SharedUtil.putString("CityQW", "上海市");
        WelcomeActivity.gettqnew(host.app);
        host.await(() -> SharedUtil.getString("tianqidate") != null);
        JsonObject weather = JsonParser.parseString(host.read("weather.json")).getAsJsonObject().getAsJsonObject("上海市");
        assertEquals(weather.get("weather").getAsString() + weather.get("real").getAsString(), SharedUtil.getString("weather"));
        // One broadcast for the listed city.
        assertEquals(1, weatherBroadcasts());

        // the next day, in a city that the service doesn't know
        SharedUtil.putString("tianqidate", "yesterday");
        // For an unlisted city the date key is rewritten, but the stored weather and the broadcast
        // count stay as they were.
        SharedUtil.putString("CityQW", "无名市");
        WelcomeActivity.gettqnew(host.app);
        // A change away from "yesterday" shows the call finished, even though nothing else
        // changes.
        host.await(() -> !"yesterday".equals(SharedUtil.getString("tianqidate")));
        assertEquals(weather.get("weather").getAsString() + weather.get("real").getAsString(), SharedUtil.getString("weather"));
        assertEquals(1, weatherBroadcasts());
    }

    private long weatherBroadcasts() {
        // Counts every broadcast with this action sent through the application during the test.
        return shadowOf(host.app).getBroadcastIntents().stream().filter(i -> "action.qn.intent.abc".equals(i.getAction())).count();
    }

    private boolean opened(Class<? extends Activity> type) {
        // isInstance also matches subclasses of the given type.
        return host.stack.stream().anyMatch(c -> type.isInstance(c.get()));
    }
}
