/*
 * Checks SharedUtil's defaults for absent keys and that storing null removes a string, on a plain
 * Application, so the test calls init itself.
 */
package com.galrarel.lovecamer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedUtilTest {

    @Test
    public void absentKeysReadAsNullFalseAndZeroAndNullClearsAKey() {
        SharedUtil.init(RuntimeEnvironment.getApplication());
        // Each getter on a key never written answers its type's empty value: null, false, 0 and
        // 0L.
        assertNull(SharedUtil.getString("userID"));
        assertFalse(SharedUtil.getBoolean("ismember"));
        assertEquals(0, SharedUtil.getInt("phoneuse"));
        assertEquals(0, SharedUtil.getLong("locationtime"));

        SharedUtil.putString("userID", "token");
        assertEquals("token", SharedUtil.getString("userID"));
        SharedUtil.putString("userID", null);
        assertNull(SharedUtil.getString("userID"));
    }
}
