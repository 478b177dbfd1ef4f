/*
 * Caps the app's font scaling: when the system font scale is above 1.1, the Resources
 * configuration is reset to defaults.
 */
package com.galrarel.lovecamer.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

public class FontCompatUtils {

  public static final float MAX_FONT_SCALE = 1.1f;
  private static Float fontScalePercent;

  public static Resources getResources(Resources resources) {
    Configuration configuration = resources.getConfiguration();
    // Set once, from the first configuration seen, to the inverse of the scale, e.g. fontScale
    // 1.25 gives 0.8; a later reset does not change it.
    if (fontScalePercent == null) {
      fontScalePercent = 1 / configuration.fontScale;
    }
    if (shouldChangeFontScale(configuration)) {
      configuration = new Configuration();
      configuration.setToDefaults();
      resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
    return resources;
  }

  public static boolean shouldChangeFontScale(Configuration configuration) {
    if (configuration.fontScale > MAX_FONT_SCALE) {
      return true;
    }
    return false;
  }

  public static Float getFontScalePercent() {
    // Returns 1 until getResources has run.
    return fontScalePercent == null ? 1 : fontScalePercent;
  }
}
