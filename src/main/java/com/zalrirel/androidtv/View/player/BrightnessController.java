/*
 * Steps a brightness level up or down within 0 to 30, maps it to a screen brightness fraction on
 * the activity window, and shows the level in the PlayerOverlay. Level -1 means no override.
 */
package com.zalrirel.androidtv.View.player;

import android.app.Activity;
import android.view.WindowManager;

class BrightnessController {

  private final Activity activity;
  public int brightnessLevel = -1;

  public BrightnessController(Activity activity) {
    this.activity = activity;
  }

  public void changeBrightness(PlayerOverlay playerOverlay, boolean change_up, boolean offMenu) {
    int newBrightness = (change_up ? brightnessLevel + 1 : brightnessLevel - 1);
    // With offMenu, stepping below 0 returns to -1. Other out-of-range steps are ignored, so
    // stepping up from -1 gives 0, and stepping down from 0 without offMenu stays at 0.
    if (offMenu && newBrightness < 0) {
      brightnessLevel = -1;
    } else if (newBrightness >= 0 && newBrightness <= 30) {
      brightnessLevel = newBrightness;
    }

    float brightness = 0;
    if (brightnessLevel == -1 && offMenu) {
      // A window screenBrightness of -1 removes the override, so the system brightness applies
      // again.
      brightness = -1; // off
      setScreenBrightness(brightness);
    } else if (brightnessLevel != -1) {
      brightness = levelToBrightness(brightnessLevel);
      setScreenBrightness(brightness);
    }

    String errorMessage;
    if (brightnessLevel == -1 && offMenu) {
      errorMessage = "";
      playerOverlay.hideBrightness();
    } else {
      errorMessage = " " + brightnessLevel;
      playerOverlay.showBrightness();
    }
    playerOverlay.setCustomErrorMessage(errorMessage);
  }

  float levelToBrightness(int level) {
    // Quadratic curve from level 0 (0.064² ≈ 0.004) to level 30 (0.064 + 0.936 = 1.0, squared
    // 1.0); level 15 gives 0.532² ≈ 0.283.
    double brightness = 0.064 + level * 0.031200000000000002;
    return (float) (brightness * brightness);
  }

  public void setScreenBrightness(float brightness) {
    WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
    layoutParams.screenBrightness = brightness;
    activity.getWindow().setAttributes(layoutParams);
  }

}
