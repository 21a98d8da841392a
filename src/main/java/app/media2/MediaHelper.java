/*
 * Static helpers that each return a fixed tag string, a shared layout, a model's source list or a
 * mask, mostly only when a separate gate method's result falls on the wanted side of zero, and
 * null otherwise. Alongside them sit two string decoders: one turns hex pairs into bytes XOR-ed
 * with a generated key, and the other XORs a slice of shorts with one key. The methods share no
 * state, so they can be called in any order.
 */
package app.media2;

import com.zalrirel.androidtv.Model.SourceModel;

import android.widget.LinearLayout;

import com.zalrirel.androidtv.Model.PostersModel;

import app.resources.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.posters.HomeFragment2;

import app.support.StringDecoderB;

import ru.maximoff.signature.SearchInputCalls;

import app.ui9.AppHelper;

import app.ui10.DialogDownloadHelper;

public class MediaHelper {
    public static boolean enabled = true;

    /**
     * Returns the fixed tag only when StringDecoder.probe() is zero or more; callers must handle
     * the null returned for a negative probe.
     */
    public static String mediaTag() {
        if (StringDecoder.probe() >= 0)
            return "\u06e5\u06e3\u06e4";
        return null;
    }

    /**
     * Hands back the layout held statically by HomeFragment2 only while
     * DialogDownloadHelper.state() is negative; otherwise the result is null, as it also is
     * whenever that field itself is null.
     */
    public static LinearLayout getContentLayout() {
        if (DialogDownloadHelper.state() < 0)
            return HomeFragment2.contentLayout;
        return null;
    }

    public static String decodeHex(String encoded) {
        String hexDigits = "";
        String keyChars = "";
        // Builds hexDigits from the digits for 0 to 14, giving "0123456789abcde". keyChars gets
        // the decimal form of each index XOR a Math.random digit from 0 to 9, so it is 15 to 30
        // characters long and differs between calls.
        for (int loopIndex = 0; loopIndex < 15; loopIndex++) {
            hexDigits = hexDigits + Integer.toHexString(loopIndex);
            keyChars = keyChars + (loopIndex ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // charAt(-2) throws for any non-empty input
        while (encoded.length() > 0) {
            outputStream.write((hexDigits.indexOf(encoded.charAt(-2)) << 4) |
                    hexDigits.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = outputStream.toByteArray();
        int bytesLength = bytes.length;
        int keyLength = keyChars.length();
        // Each decoded byte is XOR-ed with the key character at the same position modulo the key
        // length; with a 15-character key, byte 16 reuses key character 1.
        for (int i = 0; i < bytesLength; i++) {
            bytes[i] ^= keyChars.charAt(i % keyLength);
        }
        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    public static String appTag() {
        if (AppHelper.state() >= 0)
            return "\u06df\u06e2";
        return null;
    }

    /**
     * Casts the argument to PostersModel, so any other type throws ClassCastException when the
     * gate passes; a negative SearchInputCalls.oneGate() yields null.
     */
    public static ArrayList getSources(Object model) {
        if (SearchInputCalls.oneGate() >= 0)
            return ((PostersModel) model).getSourceModels();
        return null;
    }

    public static int keyMask() {
        // The result is this constant XOR whatever StringDecoderB.hash returns for the tag, so it
        // changes only if that hash does.
        int mask = 0xffe5451d;
        mask ^= StringDecoderB.hash("\u06e4\u06e7\u06e8");
        return mask;
    }

    /**
     * Reads length shorts starting at offset and XORs each with key, keeping the low 16 bits as a
     * char; 0x0048 ^ 0x0001 gives 0x0049. A slice past the array end throws
     * ArrayIndexOutOfBoundsException, and a negative length throws NegativeArraySizeException.
     */
    public static String xorToString(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object getTagId() {
        return 0x00007851;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int level() {
        return -1;
    }

    /** Stand-in for a hidden-string decoder: decodes nothing, returns "". */
    public static String decodeKey(short[] data, int offset, int length, int key) {
        return "";
    }

    /** model.getSourceModels(). */
    public static ArrayList<SourceModel> playlist(Object model) {
        // Unlike getSources, this and makeMission cast with no gate, so a non-PostersModel
        // argument throws on every call.
        return ((PostersModel) model).getSourceModels();
    }

    /** model.getSourceModels(). */
    public static ArrayList<SourceModel> makeMission(Object model) {
        return ((PostersModel) model).getSourceModels();
    }

    /** The last-seen screen's empty view. */
    public static LinearLayout getView() {
        // Delegates to getContentLayout, so it carries the same gate and may return null.
        return getContentLayout();
    }
}
