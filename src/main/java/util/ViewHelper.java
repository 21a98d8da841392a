/*
 * Wraps View, String, Throwable, StringBuilder and FilterModel calls behind Object parameters,
 * next to decodeShorts and decodeString helpers. The first wrappers each run their call only when
 * a guard value from another class passes a sign test; otherwise they return null, 0 or nothing.
 * The focus wrappers, stackTraceOf and startAnimation call straight through. No wrapper keeps any
 * state.
 */
package util;

import android.view.animation.Animation;

import android.view.View;

import com.zalrirel.androidtv.Model.FilterModel;

import decrypt.ActivityStringHelper;

import imageview.ImageViewHelper;

import java.io.ByteArrayOutputStream;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import checks.CheckHelper;

import errors.ErrorCheck;

public class ViewHelper {
    public static int seed = 73;

    public static String decodeShorts(short[] data, int start, int length, int xor) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ xor);
        }
        return new String(chars);
    }

    /**
     * Reads the message only when ErrorCheck.guardValue() is negative; otherwise it returns null
     * without ever casting the argument.
     */
    public static String throwableMessage(Object throwable) {
        if (ErrorCheck.guardValue() < 0) {
            return ((Throwable) throwable).getMessage();
        }
        return null;
    }

    /**
     * Calls lastIndexOf when ActivityStringHelper.guardValue() is zero or more. The fallback 0 is
     * also a valid match index, so callers cannot tell the two cases apart from the value alone.
     */
    public static int lastIndexOf(Object string, Object value) {
        if (ActivityStringHelper.guardValue() >= 0) {
            return ((String) string).lastIndexOf((String) value);
        }
        return 0;
    }

    /**
     * Returns the FilterModel's minimum rate when RecyclerLayoutCalls.oneGate() is zero or more,
     * else null.
     */
    public static String getRateMin(Object filterModel) {
        if (RecyclerLayoutCalls.oneGate() >= 0) {
            return ((FilterModel) filterModel).getRate_min();
        }
        return null;
    }

    /**
     * Sets the focus target only when ImageViewHelper.guardValue() is negative; otherwise the call
     * does nothing.
     */
    public static void setNextFocusDownId(Object view, int id) {
        if (ImageViewHelper.guardValue() < 0) {
            ((View) view).setNextFocusDownId(id);
        }
    }

    /**
     * Appends Float.toString of the value, so 1.5f becomes "1.5", and returns the same builder
     * when CheckHelper.guardValue() is positive. Otherwise nothing is appended and null comes
     * back.
     */
    public static StringBuilder appendFloat(Object stringBuilder, float value) {
        if (CheckHelper.guardValue() > 0) {
            return ((StringBuilder) stringBuilder).append(value);
        }
        return null;
    }

    public static int seedHash() {
        return 0x1aaf4f ^ StringDecoderB.hashOf((Object) "\u06e1\u06e6\u06e4");
    }

    public static String decodeString(String input) {
        String hexChars = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        // never exits: the hex alphabet is never empty here
        while (hexChars.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            baos.write((hexChars.indexOf(input.charAt(i2)) << 4) | hexChars.indexOf(input.charAt(i2 + 1)));
        }
        byte[] decodedBytes = baos.toByteArray();
        int keyLength = key.length();
        for (int i3 = 0; i3 < decodedBytes.length; i3++) {
            decodedBytes[i3] = (byte) (decodedBytes[i3] ^ key.charAt(i3 % keyLength));
        }
        return new String(decodedBytes);
    }

    /**
     * Log.getStackTraceString returns an empty string for a null throwable and for a chain that
     * contains an UnknownHostException.
     */
    public static String stackTraceOf(Throwable error) {
        return android.util.Log.getStackTraceString(error);
    }

    /** Down from this view goes to the view with the id. */
    public static void apply(Object view, int id) {
        ((View) view).setNextFocusDownId(id);
    }

    /** Down from this view goes to the view with the id. */
    public static void setNextFocusId(Object view, int id) {
        ((View) view).setNextFocusDownId(id);
    }

    /** Down from this view goes to the view with the id. */
    public static void applyTag(Object view, int id) {
        ((View) view).setNextFocusDownId(id);
    }

    /** Down from this view goes to the view with the id. */
    public static void setValue(Object view, int id) {
        ((View) view).setNextFocusDownId(id);
    }

    /** Down from this view goes to the view with the id. */
    public static void setVisibleAlpha(Object view, int id) {
        ((View) view).setNextFocusDownId(id);
    }

    /** Down from this view goes to the view with the id. */
    public static void setVisibleIndex(Object view, int id) {
        ((View) view).setNextFocusDownId(id);
    }

    /**
     * Both arguments are cast, so a non-View or non-Animation argument throws ClassCastException.
     */
    public static void startAnimation(Object view, Object animation) {
        ((View) view).startAnimation((Animation) animation);
    }
}
