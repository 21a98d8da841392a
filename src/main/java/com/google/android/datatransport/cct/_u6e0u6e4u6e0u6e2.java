package com.google.android.datatransport.cct;

import android.text.Html;
import android.text.Spanned;

public class _u6e0u6e4u6e0u6e2 {
    /** Text with simple HTML (coloured parts). */
    public static Spanned _ۣۡ۟۠(String html) {
        return Html.fromHtml(html);
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int _۟ۡۤۢۡ() {
        return 0;
    }

    /** Id part of the request screen's second card: with the literals it makes the pinned id. */
    public static Integer _ۧۨ۟۠() {
        return 0xbab3;
    }
}
