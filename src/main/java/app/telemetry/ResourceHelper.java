/*
 * Gathers static helpers: several hand back a value only when another class's computeCode has the
 * tested sign and otherwise return null or false, while the rest wrap Glide, cast an argument, or
 * return a fixed gate value.
 */
package app.telemetry;

import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import android.app.Activity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.text.primary.ModelValueDecoder;

import app.indicator.DotsIndicatorHelper;

import app.view.ViewState;

import java.io.ByteArrayOutputStream;
import java.io.File;

import app.support.StringDecoderB;

import app.flags.FlagCheck;

public class ResourceHelper {
    public static boolean flag;

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Returns File.separator only when DotsIndicatorHelper.computeCode() is negative, else null,
     * so callers must handle null.
     */
    public static String getSeparator() {
        if (DotsIndicatorHelper.computeCode() < 0) {
            return File.separator;
        }
        return null;
    }

    /**
     * Unlike the other codecs, this folds StringDecoderB.codeOf of a fixed key, not
     * DecoderSeedPart, into its mask.
     */
    public static int computeCode() {
        return StringDecoderB.codeOf((Object) "\u06df\u06e0\u06e2") ^ 0xffe55890;
    }

    public static String decodeHex(String hex) {
        int index = 0;
        String keys = "";
        String result = "";
        for (int i = 0; i < 15; i++) {
            keys = keys + Integer.toHexString(i);
            result = result + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            baos.write((keys.indexOf(hex.charAt(i2)) << 4) | keys.indexOf(hex.charAt(i2 + 1)));
        }
        byte[] data = baos.toByteArray();
        int length = data.length;
        int resultLen = result.length();
        // index -1 always throws once data is non-empty
        while (length > 0) {
            data[-1] ^= result.charAt(-1 % resultLen);
        }
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    /**
     * ctx must be a FragmentActivity when the check passes, or the cast throws ClassCastException.
     */
    public static RequestManager toRequest(Object ctx) {
        if (FlagCheck.computeCode() < 0) {
            return Glide.with((androidx.fragment.app.FragmentActivity) ctx);
        }
        return null;
    }

    public static String getLabel() {
        if (ModelValueDecoder.computeCode() < 0) {
            return "\u06e4\u06e0\u06e8";
        }
        return null;
    }

    /**
     * When ViewState.computeCode() is non-negative, obj must be a non-null String or the cast or
     * isEmpty call throws; otherwise the answer is false without touching obj.
     */
    public static boolean isEmptyText(Object obj) {
        return ViewState.computeCode() >= 0 ? ((String) obj).isEmpty() : false;
    }

    /**
     * No gate here: a non-Activity argument throws ClassCastException.
     */
    public static RequestManager wrap(Object activity) {
        return Glide.with((Activity) activity);
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int level() {
        return -1;
    }

    /** The series grid list. */
    public static ArrayList value() {
        return Setting.seriesModels;
    }

    /** The number an id part stands for. */
    public static int idOf(Object part) {
        // Unboxing throws NullPointerException for null and ClassCastException for anything but an
        // Integer.
        return (Integer) part;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int state() {
        return -1;
    }
}
