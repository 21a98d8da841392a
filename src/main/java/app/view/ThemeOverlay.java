/*
 * Builds a Context carrying a view's theme overlay. wrapWithTheme first reads the overlay style
 * from the attributes and default style. It returns the context unchanged when there is none or
 * the context already uses that theme. Otherwise it wraps the context in a ContextThemeWrapper and
 * lays the view's own theme attribute on top with force enabled.
 */
package app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.ids.AttrIds;

public class ThemeOverlay {
    /**
     * Index 0 is android:theme and index 1 is the app's theme attribute; resolveThemeAttr reads
     * them by these positions.
     */
    private static final int[] THEME_ATTRS = {android.R.attr.theme, AttrIds.theme};
    private static final int[] STYLE_ATTRS = {AttrIds.themeOverlay};

    private static int resolveThemeAttr(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeId = a.getResourceId(0, 0);
        int appThemeId = a.getResourceId(1, 0);
        a.recycle();
        // android:theme wins when set; otherwise the app attribute is used, and 0 means neither
        // was set.
        return themeId != 0 ? themeId : appThemeId;
    }

    private static int resolveStyleAttr(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
        int styleId = a.getResourceId(0, 0);
        a.recycle();
        return styleId;
    }

    public static Context wrapWithTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int themeOverlayId = resolveStyleAttr(context, attrs, defStyleAttr, defStyleRes);
        // Skips wrapping when the context is already a wrapper built with the same overlay, so
        // repeated calls do not stack identical wrappers.
        boolean naughty = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
        if (themeOverlayId == 0 || naughty) {
            return context;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeOverlayId);
        int themeId = resolveThemeAttr(context, attrs);
        if (themeId != 0) {
            // Applied after the overlay with force true, so the view's theme values override the
            // overlay's where both define them.
            themedContext.getTheme().applyStyle(themeId, true);
        }
        return themedContext;
    }
}
