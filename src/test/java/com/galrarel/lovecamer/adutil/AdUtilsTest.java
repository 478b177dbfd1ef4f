/*
 * Tests AdUtils against the backend replacement that each test's AppHost starts. Network calls
 * answer asynchronously, so tests wait with host.await until SharedUtil holds the result, and the
 * time check is fed its window straight through the preferences.
 */
package com.galrarel.lovecamer.adutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.utils.SharedUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ad settings, time window and blacklist calls, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {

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
    public void adSettingsStoreTheLimitsAndResetTheCountersOnANewDay() {
        // "0000" can never equal today's MMdd, so the settings call must treat the stored day as
        // past and reset the used counter from 2 to 0.
        SharedUtil.putString("newdatesad", "0000");
        SharedUtil.putInt("advodieuse", 2);
        AdUtils.getadsys();
        // The wait ends only once the limit from the backend's settings has been stored, so the
        // assertions after it read an answered call.
        host.await(() -> SharedUtil.getInt("advodie") == 10);
        assertEquals(3, SharedUtil.getInt("advodiemax"));
        assertEquals(0, SharedUtil.getInt("advodieuse"));
        assertEquals(new SimpleDateFormat("MMdd").format(new Date()), SharedUtil.getString("newdatesad"));
    }

    @Test
    public void blacklistMarksAListedDevice() throws Exception {
        SharedUtil.putString("ip", "203.0.113.7");
        // The blacklist is written into the backend's data before the call, listing exactly the IP
        // stored above.
        Files.write(new File(host.backendData, "blacklist.json").toPath(),
                "{\"enabled\": true, \"phones\": [], \"ips\": [\"203.0.113.7\"], \"devices\": [], \"oaids\": []}".getBytes());
        AtomicBoolean done = new AtomicBoolean();
        AdUtils.getblacklist(() -> done.set(true));
        host.await(done::get);
        assertTrue(SharedUtil.getBoolean("heimindan"));

        SharedUtil.putString("ip", "203.0.113.8");
        // done is reset so the wait is for this second call's callback, which must clear the flag
        // for an IP missing from the list.
        done.set(false);
        AdUtils.getblacklist(() -> done.set(true));
        host.await(done::get);
        assertFalse(SharedUtil.getBoolean("heimindan"));
    }

    @Test
    public void adsShowOutsideTodaysWindowOnly() {
        assertTrue(AdUtils.gettimeisshow());
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7; subtracting one and mapping 0 to 7 gives
        // Monday 1 to Sunday 7. today % 7 + 1 is then the next day, for example Sunday 7 gives 1
        // and Tuesday 2 gives 3.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        today = today == 0 ? 7 : today;
        SharedUtil.putBoolean("318", true);
        SharedUtil.putString("318str", "{\"jzdate\":[{\"xq\":" + today + ",\"ks\":\"0\",\"js\":\"24\"}]}");
        assertFalse(AdUtils.gettimeisshow());
        SharedUtil.putString("318str", "{\"jzdate\":[{\"xq\":" + (today % 7 + 1) + ",\"ks\":\"0\",\"js\":\"24\"}]}");
        assertTrue(AdUtils.gettimeisshow());
    }
}
