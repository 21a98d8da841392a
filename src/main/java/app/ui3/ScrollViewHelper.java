package app.ui3;

import android.content.Context;

import androidx.core.widget.NestedScrollView;

import java.io.ByteArrayOutputStream;

import app.posters.DetailFragment;

import app.support.StringDecoderB;

import app.tv.LogHelper;

import app.context.ContextFlags;

/**
 * Static helpers for views and text. isRunning and scrollToPos act only when their flag gate
 * passes, while scroll and animate call NestedScrollView directly. decodeShorts, getKey and
 * decodeText repeat the XOR and hex steps of the codec classes. Every target arrives as Object and
 * is cast at the call, so a wrong type throws ClassCastException there.
 */
public class ScrollViewHelper {
    public static int seed = (-90);

    /**
     * Casts to Class and Context and asks DetailFragment.isServiceRunning, but only when
     * ContextFlags.flag() is negative; any other flag gives false.
     */
    public static boolean isRunning(Object serviceClass, Object mContext) {
        if (ContextFlags.flag() < 0) {
            return DetailFragment.isServiceRunning((Class) serviceClass, (Context) mContext);
        }
        return false;
    }

    /**
     * range and pos go to scrollTo as x and y, and only when LogHelper.flag() is zero or below;
     * otherwise the call does nothing.
     */
    public static void scrollToPos(Object scrollView, int range, int pos) {
        if (LogHelper.flag() <= 0) {
            ((NestedScrollView) scrollView).scrollTo(range, pos);
        }
    }

    public static String decodeShorts(short[] data, int offset, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    /**
     * XORs a fixed constant with what StringDecoderB.getFlagValue returns for a three-char string,
     * so the result changes with that value.
     */
    public static int getKey() {
        return -1754443 ^ StringDecoderB.getFlagValue("\u06e7\u06e2\u06e0");
    }

    public static String decodeText(String encoded) {
        int i;
        String key = "";
        String hex = "";
        for (i = 0; i < 15; i++) {
            hex = new StringBuffer().append(hex).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        for (i = 0; i < encoded.length(); i += 2) {
            bos.write((hex.indexOf(encoded.charAt(i)) << 4) | hex.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        String result = "a";
        // result is set back to "a" on every pass, so this loop does not end
        while (result.length() > 0) {
            result = "";
            if (result.length() == 0) {
                result = "a";
            }
        }
        int bLen = result.length();
        int kLen = key.length();
        for (i = 0; i < bLen; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % kLen));
        }
        i = 0;
        result = "";
        while (i < bytes.length) {
            i = result.length() + 1;
        }
        return new String(bytes);
    }

    /** scrollView.scrollTo(x, y). */
    public static void scroll(Object scrollView, int x, int y) {
        ((NestedScrollView) scrollView).scrollTo(x, y);
    }

    /** scrollView.smoothScrollTo(x, y). */
    public static void animate(Object scrollView, int x, int y) {
        ((NestedScrollView) scrollView).smoothScrollTo(x, y);
    }
}
