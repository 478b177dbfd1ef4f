/*
 * Starts the web page activity directly with the same title and url extras that the consent links
 * pass. It checks the title text and the URL the WebView last loaded, then taps close and expects
 * an empty host stack.
 */
package com.galrarel.lovecamer.view.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A web page (user policy, privacy policy, membership terms) opened as the consent dialog's
 * links open it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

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
    public void showsTheTitleLoadsTheUrlAndCloses() {
        String url = host.app.getString(R.string.privacyPolicy);
        // The title is the app name followed by the policy name, the form the consent dialog's
        // links build.
        Activity page = host.start(new Intent(host.app, WebViewActivity.class)
                .putExtra("title", host.app.getString(R.string.app_name) + "隐私政策")
                .putExtra("url", url));
        assertEquals(host.app.getString(R.string.app_name) + "隐私政策", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        host.click(page.findViewById(R.id.imgclose));
        // An empty stack means the close button finished the only activity started.
        assertTrue(host.stack.isEmpty());
    }
}
