package com.zalrirel.androidtv.View.player;

/**
 * The player view as the brightness control sees it: a message line and a brightness icon.
 */
public interface PlayerOverlay {

    void setCustomErrorMessage(CharSequence message);

    void showBrightness();

    void hideBrightness();
}
