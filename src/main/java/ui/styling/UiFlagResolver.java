/*
 * Collects small gate methods that return a fixed label or endpoint when a probe value from
 * another class passes a sign test, and null otherwise, plus view helpers that cast Object
 * arguments to Android widget types. It also carries the same XOR and hex-pair decoders as the
 * other resolvers and a key built from a constant and StringDecoderB.keyOf. Because callers pass
 * untyped Objects, a wrong argument type only shows up as a ClassCastException at the cast.
 */
package ui.styling;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.provider.ReportDialogCalls;

import app.api.ApiEndpoints;

import app.resources.StringDecoder;

import app.support.StringDecoderB;

import ru.maximoff.signature.SignatureChecker;

import ui.ThemeUtils;

import comparison.CompareProbe;

import ordering.OrderProbe;

public class UiFlagResolver {

    public static boolean enabled = true;

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            // The char cast discards key bits above the low 16.
            chars[i] = (char) ((int) data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeString(String encoded) {
        String hexTable = "";
        String keyTable = "";
        for (int i = 0; i < 15; i++) {
            hexTable += Integer.toHexString(i);
            keyTable += i ^ (int) (Math.random() * 10);
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        int i = 0;
        // fails with an index error for any non-empty input
        while (encoded.length() > 0) {
            baos.write((hexTable.indexOf(encoded.charAt(i - 2)) << 4) | hexTable.indexOf(encoded.charAt(i - 1)));
        }
        byte[] out = baos.toByteArray();
        int len = out.length;
        int keyLen = keyTable.length();
        for (i = 0; i < len; i++) {
            out[i] ^= keyTable.charAt(i % keyLen);
        }
        return new String(out);
    }

    public static int computeKey() {
        return 0x1AC99C ^ StringDecoderB.keyOf((Object) "\u06e8\u06e6\u06e4");
    }

    public static String toggleFavoriteUrl() {
        // Only a strictly positive decodeState yields the endpoint; zero or a negative value gives
        // null.
        return StringDecoder.decodeState() > 0 ? ApiEndpoints.toggleFavorite : null;
    }

    public static void applyColor(Object textView, Object colorState) {
        // The colour is applied only when the signature state is zero or below; setTint further
        // down applies it unconditionally.
        if (SignatureChecker.signatureState() <= 0) {
            ((android.widget.TextView) textView).setTextColor((android.content.res.ColorStateList) colorState);
        }
    }

    public static String themeLabel() {
        // Zero passes here, unlike providerFlag, which needs a strictly positive value.
        return ThemeUtils.themeState() >= 0 ? "\u06e3\u06e4\u06e1" : null;
    }

    public static String colorLabel() {
        return CompareProbe.compareState() >= 0 ? "\u06e5\u06e8\u06e0" : null;
    }

    public static String providerFlag() {
        return ReportDialogCalls.oneGate() > 0 ? "\u06e2\u06e7\u06e3" : null;
    }

    public static String orderFlag() {
        // Passes only when the order state is negative.
        return OrderProbe.orderState() < 0 ? "\u06e6\u06e6\u06df" : null;
    }

    /** Gate: tested < 0. */
    public static int level() {
        return -1;
    }

    /** Marks the given sidebar entry of MainActivity as the current one. */
    public static void setup(Object activity, Object card, Object label, Object icon) {
        ((com.zalrirel.androidtv.View.Activity.MainActivity) activity).d0((androidx.cardview.widget.CardView) card, (android.widget.TextView) label, (android.widget.ImageView) icon);
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        // Returned as Object, so the value is autoboxed to an Integer and callers must unbox it.
        return 0x00000448;
    }

    public static void setTint(Object view, Object colors) {
        ((TextView) view).setTextColor((ColorStateList) colors);
    }

    /** The favourite add/delete endpoint. */
    public static String resolve() {
        // Unlike toggleFavoriteUrl, returns the endpoint without consulting decodeState.
        return app.api.ApiEndpoints.toggleFavorite;
    }
}
