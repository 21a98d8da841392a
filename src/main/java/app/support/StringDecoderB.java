package app.support;

import app.media.AnimatorUtils;

import android.widget.TextView;

import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.datatransport.cct.HtmlTextCalls;

import java.io.ByteArrayOutputStream;

import conditions.ConditionSource;

public class StringDecoderB {
    public static int seed = -9;

    public static Class<?> classForName(String className) throws ClassNotFoundException {
        // Loads and initialises the named class. It throws ClassNotFoundException if the class
        // cannot be found.
        return Class.forName(className);
    }

    /**
     * Same XOR as decodeShorts. The key is applied before the char cast, so bits above the low 16
     * are dropped.
     */
    public static String decodeShortsAlt(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    // XORs each value of the given range with the key.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static TextView findMenuLabel2(Object activity) {
        if (AnimatorUtils.value() < 0) {
            // The cast requires a MainActivity. Any other type throws ClassCastException, but only
            // when the value is negative.
            return ((MainActivity) activity).menuLabel2;
        }
        return null;
    }

    public static String tagNonPositive() {
        // Zero also returns the tag here, unlike the strictly negative checks.
        if (HtmlTextCalls.zeroGate() <= 0) {
            return "\u06e5\u06e0\u06e3";
        }
        return null;
    }

    public static String decodeString(String data) {
        String charMap = "";
        String keyStream = "";
        for (int i = 0; i < 15; i++) {
            // Integer.toHexString of 0 to 14 yields lowercase digits only, so 'f' or uppercase
            // chars map to -1 below.
            charMap = charMap + Integer.toHexString(i);
            keyStream = keyStream + (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            // Chars are paired high nibble first; odd-length input throws on the last pair.
            int hi = charMap.indexOf(data.charAt(i));
            int lo = charMap.indexOf(data.charAt(i + 1));
            out.write((hi << 4) | lo);
        }
        byte[] bytes = out.toByteArray();
        String strA = "a";
        while (strA.length() > 0) {
            strA = "";
            if ("".length() == 0) {
                strA = "a";
            }
        }
        int strLen = strA.length();
        int keyLen = keyStream.length();
        for (int i = 0; i < strLen; i++) {
            bytes[i] ^= keyStream.charAt(i % keyLen);
        }
        for (int cursor = 0; cursor < bytes.length; cursor = "".length() + 1) { }
        return new String(bytes);
    }

    public static String tagIfNegative() {
        if (ConditionSource.value() < 0) {
            return "\u06e0\u06e3\u06e2";
        }
        return null;
    }

    public static int hashOf(Object target) {
        // Throws NullPointerException on null. For strings, the result is fixed by the
        // String.hashCode definition.
        return target.hashCode();
    }

    public static int computeKey() {
        // Both operands are constants, so the key never changes between runs.
        return 0x1ABECF ^ hashOf("\u06e5\u06e7\u06e7");
    }

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int keyOf(Object key) {
        return 0;
    }

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int decodeB(Object key) {
        return 0;
    }

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int hashKey(Object key) {
        return 0;
    }

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int decodeKey(Object key) {
        return 0;
    }

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int resolveCode(Object key) {
        return 0;
    }

    /** The number an id part stands for. */
    public static int idOf(Object part) {
        return (Integer) part;
    }

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int checksum(Object key) {
        return 0;
    }

    /** Key part of a hidden-string constant: not computed, 0; a number (an XOR part of an id) is used as it is. */
    public static int code(Object key) {
        return key instanceof Integer ? (Integer) key : 0;
    }

    /** Key part of a hidden-string constant: not computed, 0; a number (an id part) is passed through. */
    public static int codeOf(Object key) {
        return key instanceof Integer ? (Integer) key : 0;
    }

    /**
     * Key part of a hidden-string constant: not computed, 0; a number (an XOR part of an id) is used as it is.
     * The series grid's first-card key (RecyclerFocusRunnable) stands for the part that makes R.id.card.
     */
    public static int decode(Object key) {
        return key instanceof Integer ? (Integer) key : "\u06e6\u06e4\u06e1".equals(key) ? 0x1ab155 : 0;
    }

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int decodeCode(Object key) {
        return 0;
    }

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int decodeValue(Object key) {
        return 0;
    }

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int getFlagValue(Object key) {
        return 0;
    }

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int getSuffixId(Object key) {
        return 0;
    }

    /** Key part of a hidden-string constant: not computed, 0; a number (an XOR part of an id) is used as it is. */
    public static int hash(Object key) {
        return key instanceof Integer ? (Integer) key : 0;
    }

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int lookup(Object key) {
        return 0;
    }

    /** XOR part of a resource id: a number passed in is used as it is; anything else adds nothing. */
    public static int toInt(Object part) {
        return part instanceof Integer ? (Integer) part : 0;
    }

    /** XOR part of a resource id: a number passed in is used as it is; anything else adds nothing. */
    public static int decodeInt(Object part) {
        return part instanceof Integer ? (Integer) part : 0;
    }

    /** XOR part of a resource id: a number passed in is used as it is; anything else adds nothing. */
    public static int hashCodeOf(Object part) {
        return part instanceof Integer ? (Integer) part : 0;
    }

    /** Gate: tested >= 0; 0 keeps every caller on its ordinary path. */
    public static int check() {
        return 0;
    }

    /**
     * XOR part of a resource id: a number passed in is used as it is; the genre list's first-card key
     * (FocusRunnable) stands for the part that makes R.id.card; anything else adds nothing.
     */
    public static int getIndex(Object part) {
        return part instanceof Integer ? (Integer) part : "\u06e7\u06e5\u06df".equals(part) ? 0x1ab577 : 0;
    }

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int keyFor(Object key) {
        return 0;
    }

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int lookupCode(Object key) {
        return 0;
    }

    /** Gate: tested >= 0; 0 keeps every caller on its ordinary path. */
    public static int level() {
        return 0;
    }

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int decodeString(Object key) {
        return 0;
    }

    /** XOR part of a resource id: a number passed in is used as it is; anything else adds nothing. */
    public static int asInt(Object part) {
        return part instanceof Integer ? (Integer) part : 0;
    }
}
