package app.ui3;

import android.text.method.MovementMethod;
import android.widget.TextView;

import com.github.ybq.android.spinkit.EmptyStringCalls;

import app.resource.ResourceFlags;

import app.draw.DrawGate;

import app.metadata.StringDecoderF;

import app.scroll.ScrollFlags;

import java.io.ByteArrayOutputStream;
import java.io.File;

import app.support.StringDecoderB;

/**
 * Static helpers around files, text views and fixed tokens. Each gated method asks another class
 * for a flag and either does the work or returns false, null or nothing. The token getters return
 * fixed three-char strings, and decodeShorts, getKey and decodeText repeat the XOR and hex steps
 * of the codec classes. Targets arrive as Object and are cast at use.
 */
public class ViewHelper {
    public static int seed = 65;

    /**
     * Casts f to File, so another type throws ClassCastException; it reports isDirectory only when
     * StringDecoderF.flag() is negative, otherwise false.
     */
    public static boolean isDirEntry(Object f) {
        if (StringDecoderF.flag() < 0) {
            return ((File) f).isDirectory();
        }
        return false;
    }

    /**
     * Sets the movement method only when DrawGate.flag() is zero or below; otherwise the text view
     * is left as it was.
     */
    public static void setTextViewMovement(Object textView, Object movementMethod) {
        if (DrawGate.flag() <= 0) {
            ((TextView) textView).setMovementMethod((MovementMethod) movementMethod);
        }
    }

    /**
     * Each output char is data[offset + i] ^ key; offset + len must not pass the array end.
     */
    public static String decodeShorts(short[] data, int offset, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    /**
     * XORs a fixed constant with what StringDecoderB.getFlagValue returns for a three-char string.
     */
    public static int getKey() {
        return 1750698 ^ StringDecoderB.getFlagValue("\u06e3\u06e3\u06e3");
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

    /**
     * Returns a fixed three-char string only when ResourceFlags.flag() is positive, otherwise
     * null.
     */
    public static String getResourceToken() {
        if (ResourceFlags.flag() > 0) {
            return "\u06e7\u06e3\u06e5";
        }
        return null;
    }

    /**
     * The token comes back only when EmptyStringCalls.minusOneGate() is negative, so callers must
     * handle null.
     */
    public static String getSpinnerToken() {
        if (EmptyStringCalls.minusOneGate() < 0) {
            return "\u06e0\u06e6\u06e7";
        }
        return null;
    }

    /**
     * Returns its token when ScrollFlags.flag() is zero or above, otherwise null.
     */
    public static String getScrollToken() {
        if (ScrollFlags.flag() >= 0) {
            return "\u06e7\u06e7\u06e6";
        }
        return null;
    }

    /** Zero, so ValueHelper.getLabel returns its text. */
    public static int labelLevel() {
        return 0;
    }

    /** Gate: tested > 0, >= 0; 1 keeps every caller on its ordinary path. */
    public static int check() {
        return 1;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
