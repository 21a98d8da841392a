/*
 * Sets whether an ExoPlayer SubtitleView applies font sizes embedded in the subtitles, casting the
 * untyped view first.
 */
package com.daimajia.androidanimations.library.attention;

import com.google.android.exoplayer2.ui.SubtitleView;

public class SubtitleFontSizeCalls {
    public static void setApplyEmbeddedFontSizes(Object view, boolean apply) {
        ((SubtitleView) view).setApplyEmbeddedFontSizes(apply);
    }
}
