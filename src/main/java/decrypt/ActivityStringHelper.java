/*
 * Static helpers that build an int code by XORing a fixed constant with a value from
 * StringDecoderB, turn text into strings (pairs of hex digits, or short arrays masked with a key),
 * and read the isSidebarExpanded flag of a MainActivity passed in as a plain Object. checkSidebar
 * reads that flag only when StatusStringHelper.getStatusCode is positive and otherwise returns
 * false. The seven one-line readers below it read the flag with no check, and guardValue and state
 * return the constant 0.
 */
package decrypt;

import com.zalrirel.androidtv.View.Activity.MainActivity;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class ActivityStringHelper {

    private static final int XOR_KEY_ACT = 0x1abe86;

    public static int getActivityCode() {
        // The result depends only on what decodeValue returns for the literal; XOR with the
        // constant flips a fixed set of its bits, so the same input always gives the same code.
        return XOR_KEY_ACT ^ StringDecoderB.decodeValue("\u06e5\u06e7\u06e8");
    }

    public static String decodeHexString(String encodedHex) {
        int index = 0;
        char[] hexTable = new char[0x10];
        int[] table = new int[0xf];
        String randomData = "";
        String finalData = "";
        // Integer.toHexString of 0 to 14 gives one character each, so randomData becomes
        // "0123456789abcde" and a character's index in it equals its hex value.
        for (int counter = 0; counter < 0xf; counter++) {
            String toAppend = Integer.toHexString(counter);

            hexTable[counter] = toAppend.charAt(0);
            randomData += hexTable[counter];

            table[counter] = (int) (Math.random() * 10);
            // Each entry is the counter XOR a random digit from 0 to 9, for example 3 ^ 5 = 6 or
            // 12 ^ 1 = 13, and its decimal text is appended to finalData, so finalData is 15 to
            // about 20 characters long.
            table[counter] = counter ^ table[counter];

            finalData += table[counter];

        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(encodedHex.length() / 2);

        // Each pair of characters becomes one byte, the first as the high four bits: "4a" gives (4
        // << 4) | 10 = 74. An input of odd length throws StringIndexOutOfBoundsException at its
        // last character.
        for (int i = 0; i < encodedHex.length(); i += 2) {
            int firstDigit = randomData.indexOf(encodedHex.charAt(i));
            int secondDigit = randomData.indexOf(encodedHex.charAt(i + 1));
            out.write((firstDigit << 4) | secondDigit);
        }

        byte[] result = out.toByteArray();
        int resultLen = result.length;
        int finalDataLen = finalData.length();

        for (int counter = 0; counter < resultLen; counter++) {
            // counter % finalDataLen wraps around finalData, so with 17 characters the byte at
            // index 20 is XORed with the character at index 3.
            result[counter] = (byte) (result[counter] ^ finalData.charAt(counter % finalDataLen));
        }
        // Never ends once the result holds more than one byte
        for (; index < result.length; index = "".length() + 1) {
        }

        return new String(result);
    }

    public static String decodeChars(short[] encodedChars, int pos, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            // Each short is XORed with the key and cast to char, keeping the low 16 bits: 0x41 ^
            // 0x20 gives 0x61, 'a'. The array must hold at least pos + len elements.
            result[i] = (char) (encodedChars[pos + i] ^ key);
        }
        return new String(result);
    }

    public static boolean active;

    public static boolean checkSidebar(Object obj) {
        // The status code is computed again on every call, and the cast runs only on the positive
        // branch, so a non-MainActivity argument fails only then.
        return StatusStringHelper.getStatusCode() > 0
                ? ((MainActivity) obj).isSidebarExpanded
                : false;
    }

    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int guardValue() {
        return 0;
    }

    /** Whether the sidebar is open. */
    public static boolean isLoggedIn(Object activity) {
        // A null argument throws NullPointerException and any other type throws
        // ClassCastException; the flag is read live, with no copy kept.
        return ((MainActivity) activity).isSidebarExpanded;
    }

    /** Whether the sidebar is open. */
    public static boolean isOpen(Object activity) {
        return ((MainActivity) activity).isSidebarExpanded;
    }

    /** Whether the sidebar is open. */
    public static boolean booleanValue(Object activity) {
        return ((MainActivity) activity).isSidebarExpanded;
    }

    /** Whether the sidebar is open. */
    public static boolean isActive(Object activity) {
        return ((MainActivity) activity).isSidebarExpanded;
    }

    /** Whether the sidebar is open. */
    public static boolean isEmpty(Object activity) {
        return ((MainActivity) activity).isSidebarExpanded;
    }

    /** Whether the sidebar is open. */
    public static boolean isSet(Object activity) {
        return ((MainActivity) activity).isSidebarExpanded;
    }

    /** Whether the sidebar is open. */
    public static boolean isValid(Object activity) {
        return ((MainActivity) activity).isSidebarExpanded;
    }

    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int state() {
        return 0;
    }
}
