package com.daimajia.androidanimations.library.attention;

import com.google.android.exoplayer2.ui.SubtitleView;

public class _u6dfu6e1u6dfu6e1 {
    public static void _۟ۥ۠ۨ۠(Object view, boolean apply) {
        ((SubtitleView) view).setApplyEmbeddedFontSizes(apply);
    }
}
