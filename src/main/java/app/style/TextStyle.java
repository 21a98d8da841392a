package app.style;

import android.graphics.Typeface;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;

/**
 * Subtitle caption style (colours, edge, typeface) that Setting.setSetting gives the SubtitleView.
 */
public class TextStyle {
    public final CaptionStyleCompat style;

    public TextStyle(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor, Typeface typeface) {
        style = new CaptionStyleCompat(foregroundColor, backgroundColor, windowColor, edgeType, edgeColor, typeface);
    }
}
