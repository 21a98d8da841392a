package com.google.android.datatransport.cct;

import android.text.Html;
import android.text.Spanned;

public class HtmlTextCalls {
    /** Text with simple HTML (coloured parts). */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html);
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int zeroGate() {
        return 0;
    }

    /** Id part of the request screen's second card: with the literals it makes the pinned id. */
    public static Integer idXorPart() {
        return 0xbab3;
    }
}
