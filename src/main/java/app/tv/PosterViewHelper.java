/*
 * Wraps calls into MainActivity, PostersModel, TextView and View behind Object parameters, casting
 * each argument to its real type at the call. getMenuCard, applyMenuCards, imdbOf and setTextRes
 * run only when a check from another class passes; otherwise they return null or 0f, or do
 * nothing. bind and fadeTo make the same d0 call with no check. The class also carries hex and
 * short decoders, a derived key and constant gate values.
 */
package app.tv;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.exoplayer2.ui.TabWidthCalls;

import config.FeatureFlags;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import state.StateCheck;

import app.ui8.CollectionUtils;

public class PosterViewHelper {
    public static boolean enabled = false;

    public static CardView getMenuCard(Object activity) {
        // Returns MainActivity.menuCard2 only when CollectionUtils.checkIndex() is at most 0.
        return CollectionUtils.checkIndex() <= 0 ? ((MainActivity) activity).menuCard2 : null;
    }

    public static void applyMenuCards(Object activity, Object cardView, Object titleView, Object imageView) {
        // d0 runs only when TabWidthCalls.oneGate() is positive; otherwise nothing happens.
        if (TabWidthCalls.oneGate() > 0) {
            ((MainActivity) activity).d0((CardView) cardView, (TextView) titleView, (ImageView) imageView);
        }
    }

    public static float imdbOf(Object postersModel) {
        // Any non-negative FeatureFlags.checkFlag() result makes this return 0f instead of the
        // rating.
        return FeatureFlags.checkFlag() < 0 ? ((PostersModel) postersModel).getImdb() : 0f;
    }

    public static void setTextRes(Object textView, int resId) {
        //noinspection ResourceType
        if (StateCheck.checkLevel() <= 0) ((TextView) textView).setText(resId);
    }

    public static int keyThree() {
        // The result is hashKey of a fixed string XORed with a fixed mask.
        return StringDecoderB.hashKey("\u06e8\u06e8\u06e5") ^ 0xffe53609;
    }

    public static String decodeHex(String data) {
        int index = 0;
        String HEX_CHARS = "";
        String DICTIONARY = "";
        for (int i = 0; i < 15; i++) {
            HEX_CHARS += Integer.toHexString(i);
            DICTIONARY += (int)(Math.random() * 10) ^ i;
        }
        // decode operation
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        // Each hex pair becomes one byte, high digit shifted left four bits.
        for (int i = 0; i < data.length(); i += 2)
            bos.write(HEX_CHARS.indexOf(data.charAt(i)) << 4 | HEX_CHARS.indexOf(data.charAt(i + 1)));
        byte[] decoded = bos.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        // xor operation
        int length = marker.length();
        int dictLength = DICTIONARY.length();
        // Only the first marker.length() bytes go through the dictionary XOR.
        for (int i = 0; i < length; i++)
            decoded[i] ^= DICTIONARY.charAt(i % dictLength);
        for (; index < decoded.length; index = "".length() + 1) {
        }
        return new String(decoded);
    }

    public static String decodeShorts(short[] s, int o, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            int x = s[o + i];
            // The char cast keeps the low 16 bits of s[o + i] ^ key.
            out[i] = (char) (x ^ key);
        }
        return new String(out);
    }

    /** Gate: tested < 0. */
    public static int level() {
        return -1;
    }

    public static boolean post(Object view, Runnable runnable) {
        // Returns View.post's result: true when the runnable was placed in the message queue.
        return ((android.view.View) view).post(runnable);
    }

    /** Gate: tested <= 0, > 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int value() {
        return -1;
    }

    /** Marks the sidebar entry of the screen shown. */
    public static void bind(Object activity, Object card, Object label, Object icon) {
        ((MainActivity) activity).d0((CardView) card, (TextView) label, (ImageView) icon);
    }

    /** Marks the sidebar entry of the screen shown. */
    public static void fadeTo(Object activity, Object card, Object label, Object icon) {
        ((MainActivity) activity).d0((CardView) card, (TextView) label, (ImageView) icon);
    }

    /** view.setText(resId). */
    public static void setText(Object view, int resId) {
        ((TextView) view).setText(resId);
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int getOffset() {
        return -1;
    }

    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int guard() {
        return 0;
    }
}
