package app.ids;

import com.zalrirel.androidtv.R;

/** Theme attributes that ThemeOverlay reads. */
public final class AttrIds {
    public static final int theme = R.attr.theme;
    public static final int themeOverlay = R.attr.materialThemeOverlay;
}
