/*
 * Routes every resource lookup of activities built on this class through
 * FontCompatUtils.getResources, so its font-scale handling applies to each of them.
 */
package com.galrarel.lovecamer.view.main.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import com.galrarel.lovecamer.utils.FontCompatUtils;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here reapplies the FontCompatUtils adjustment before the superclass
        // handles the new configuration.
        if (FontCompatUtils.shouldChangeFontScale(newConfig)) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        return FontCompatUtils.getResources(resources);
    }
}
