package com.google.android.datatransport.cct;

import android.text.Html;
import android.text.Spanned;

public class _u6e0u6e4u6e0u6e2 {
    /** Text with simple HTML (coloured parts). */
    public static Spanned _ۣۡ۟۠(String html) {
        return Html.fromHtml(html);
    }
}
