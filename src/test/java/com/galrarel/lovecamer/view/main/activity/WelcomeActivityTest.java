package com.galrarel.lovecamer.view.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.main.fragment.HomeFragment;
import com.galrarel.lovecamer.view.sonview.camera.make.MakewatermarkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
    public void launchResolvesTheServerStoresSwitchesAndQuotaAndOpensTheMainScreen() {
        host.launchBehindTheGate();
        host.await(() -> SharedUtil.getInt("phoneuse") == 3 && SharedUtil.getString("301str") != null);

        // the signature gate closes the welcome screen, as the code has it; the test install isn't
        // signed with the app's key
        assertEquals("请勿篡改app", ShadowToast.getTextOfLatestToast());
        assertEquals(host.backend.url(), SharedUtil.getString("BASE_SERVER_URL"));
        assertTrue(SharedUtil.getBoolean("301"));
        MainActivity main = (MainActivity) host.stack.get(0).get();
        assertTrue(main.findViewById(R.id.bottom_navigation_bar_1).isSelected());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).isVisible());
        // the main screen opens the camera over itself
        assertTrue(host.top() instanceof MakewatermarkActivity);
    }
}
