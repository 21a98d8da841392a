/*
 * Returns fixed tag strings, the shared stars list or a star's biography, or opens a form dialog,
 * each only when its own gate method's result is on the expected side of zero, and null or nothing
 * otherwise. It also holds a hash-derived mask, the hex and short-array decoders, and methods that
 * return a fixed id part or fixed gate values. No method reads or writes state shared with
 * another, so call order does not matter.
 */
package app.strings2;

import dvb.VersionChecker;

import android.app.Activity;

import app.theme.ThemeGate;

import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.StarsModel;
import com.google.firebase.iid.CategoriesMenuCalls;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.activity.ActivityGate;

import app.support.StringDecoderB;

import strdecode.second.StringDecoderF;

import app.flags.FlagCheck;

import app.ui6.DialogHelper;

public class StarsHelper {
    public static int seed = -95;

    public static String firebaseTag() {
        // Strictly positive only: a CategoriesMenuCalls.oneGate() of 0 yields null.
        if (CategoriesMenuCalls.oneGate() > 0)
            return "\u06e6\u06e5\u06e8";
        return null;
    }

    public static String activityTag() {
        // The tag is returned only for a negative ThemeGate.state().
        if (ThemeGate.state() < 0)
            return "\u06e2\u06e8\u06e1";
        return null;
    }

    public static int mask() {
        // Result is this constant XOR StringDecoderB.hash of the tag.
        int mask = 0xffe54d04;
        mask ^= StringDecoderB.hash("\u06e2\u06e4\u06e5");
        return mask;
    }

    public static String decodeHex(String encoded) {
        String hexDigits = "";
        String keyChars = "";
        for (int loopIndex = 0; loopIndex < 15; loopIndex++) {
            hexDigits = hexDigits + Integer.toHexString(loopIndex);
            keyChars = keyChars + (loopIndex ^ ((int) (Math.random() * 10)));
        }
        // hexDigits is never empty here, so this never ends
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // The output is half the input length, matching the buffer size above; six hex characters
        // yield three bytes.
        for (int i = 0; i < encoded.length(); i += 2) {
            outputStream.write((hexDigits.indexOf(encoded.charAt(i)) << 4) |
                    hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = outputStream.toByteArray();
        int bytesLength = bytes.length;
        int keyLength = keyChars.length();
        for (int i = 0; i < bytesLength; i++) {
            // Every loop turn added at least one character, so keyLength is at least 15 and the
            // modulo never divides by zero.
            bytes[i] ^= keyChars.charAt(i % keyLength);
        }
        return new String(bytes);
    }

    public static ArrayList getStarsModels() {
        // Passes at zero or below and returns the static Setting.starsModels list itself, so
        // changes made through it are seen by every other holder of that list.
        if (FlagCheck.flagOk() <= 0)
            return Setting.starsModels;
        return null;
    }

    public static void openForm(Object helper, Object activity) {
        // Casts to DialogHelper and Activity and shows the form only for a negative
        // ActivityGate.check(); zero or more does nothing.
        if (ActivityGate.check() < 0)
            ((DialogHelper) helper).showFormDialog((Activity) activity);
    }

    /**
     * Each short in the slice is XOR-ed with key and narrowed to a char.
     */
    public static String xorToString(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String versionTag() {
        // Strictly positive only: a VersionChecker.check() of 0 yields null.
        if (VersionChecker.check() > 0)
            return "\u06e4\u06e0\u06e7";
        return null;
    }

    public static String bioOf(Object model) {
        // Casts to StarsModel and returns getBio() when StringDecoderF.probe() is above zero; zero
        // or less gives null.
        if (StringDecoderF.probe() > 0)
            return ((StarsModel) model).getBio();
        return null;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object get() {
        return 0x001AC95D;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int compare() {
        return -1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int value() {
        return -1;
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int level() {
        return 0;
    }


}
