/*
 * Applies a TextStyle's style field to an ExoPlayer SubtitleView, casting both Object arguments
 * first.
 */
package androidx.constraintlayout.motion.widget;

import app.style.TextStyle;
import com.google.android.exoplayer2.ui.SubtitleView;

public class SubtitleStyleCalls {
    public static void applySubtitleStyle(Object view, Object style) {
        ((SubtitleView) view).setStyle(((TextStyle) style).style);
    }
}
