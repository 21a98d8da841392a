package androidx.constraintlayout.motion.widget;

import app.style.TextStyle;
import com.google.android.exoplayer2.ui.SubtitleView;

public class _u6dfu6dfu6e4u6e2u6e4 {
    public static void _ۣ۟ۢ۟(Object view, Object style) {
        ((SubtitleView) view).setStyle(((TextStyle) style).style);
    }
}
