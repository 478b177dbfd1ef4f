/*
 * Checks that SignUtil answers the lowercase hex MD5 of the first certificate installed for a
 * package.
 */
package com.galrarel.lovecamer.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignUtilTest {

    @Test
    public void answersTheLowercaseHexMd5OfTheInstalledCertificate() {
        Application context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = context.getPackageName();
        // One four-byte Signature stands in for the certificate, so the expected hash follows from
        // those bytes alone.
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3, 4})};
        // The package is installed under the app's own name, which the call below looks up.
        shadowOf(context.getPackageManager()).installPackage(info);

        // MD5 of the bytes 01 02 03 04
        assertEquals("08d6c05a21512a79a1dfeb9d2a8f262f", SignUtil.getAppSignatureMD5(context, context.getPackageName()));
    }
}
