/*
 * Casts the argument to ExoPlayer's SubtitleView and sets whether cues keep their embedded
 * styling.
 */
package app.subtitle;

import com.google.android.exoplayer2.ui.SubtitleView;

public class SubtitleFlagHelper {
    public static void apply(Object view, boolean apply) {
        ((SubtitleView) view).setApplyEmbeddedStyles(apply);
    }
}
