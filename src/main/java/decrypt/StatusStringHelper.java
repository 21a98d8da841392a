/*
 * Static helpers that return fixed literal strings, or the packages endpoint from ApiEndpoints,
 * when a gate value from another class is in range, and null otherwise. getStatusCode XORs a
 * constant with StringDecoderB.decodeValue of a literal and serves as the gate for getStatusB here
 * and for ActivityStringHelper.checkSidebar. The class also turns short arrays or hex digit pairs
 * into text, and several one-line members return constants or the endpoint with no check.
 */
package decrypt;

import android.support.v4.app.ShowProgressRateMinCalls;

import com.google.firebase.provider.StatusStringGate;

import java.io.ByteArrayOutputStream;

import app.api.ApiEndpoints;

import status.StatusChecker;

import app.support.StringDecoderB;

public class StatusStringHelper {

    private static final int XOR_KEY = 0x1abec1;

    public static int getStatusCode() {
        // The code is recomputed on every call, so callers testing its sign see whatever
        // decodeValue yields at that moment.
        return XOR_KEY ^ StringDecoderB.decodeValue("\u06e5\u06e8\u06e0");
    }

    public static String getStatusA() {
        // The test is >= 0, so a gate of exactly 0 still returns the literal; only a negative gate
        // returns null.
        return StatusStringGate.zeroGate() >= 0
                ? "\u06e3\u06e0\u06e5"
                : null;
    }

    public static String getStatusB() {
        // Here the gate is this class's own getStatusCode, with the same >= 0 test, so 0 keeps the
        // literal.
        return getStatusCode() >= 0
                ? "\u06e3\u06e0\u06e6"
                : null;
    }

    public static boolean enabled = true;

    public static String decodeChars(short[] encodedChars, int pos, int len, int key) {
        char[] result = new char[len];
        // Filling from the end gives the same string as filling from the start, since each slot
        // reads only its own element.
        for (int i = len - 1; i >= 0; i--) {
            result[i] = (char) (encodedChars[pos + i] ^ key);
        }
        return new String(result);
    }

    public static String decodeHexString(String encodedHex) {
        int index = 0;
        char[] hexTable = new char[0x10];
        int[] table = new int[0xf];
        String randomData = "";
        String finalData = "";
        for (int counter = 0; counter < 0xf; counter++) {
            String toAppend = Integer.toHexString(counter);

            hexTable[counter] = toAppend.charAt(0);
            randomData += hexTable[counter];

            table[counter] = (int) (Math.random() * 10);
            table[counter] = counter ^ table[counter];

            finalData += table[counter];

        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(encodedHex.length() / 2);

        // Each two-character step yields one byte, with the first digit as the high four bits:
        // "9e" gives (9 << 4) | 14 = 158, stored as the signed byte -98.
        for (int i = 0; i < encodedHex.length(); i += 2) {
            int firstDigit = randomData.indexOf(encodedHex.charAt(i));
            int secondDigit = randomData.indexOf(encodedHex.charAt(i + 1));
            out.write((firstDigit << 4) | secondDigit);
        }

        byte[] result = out.toByteArray();
        int resultLen = result.length;

        int finalDataLen = finalData.length();

        // Fails with an out-of-bounds index on any non-empty result
        while (resultLen > 0) {
            result[-1] ^= finalData.charAt(-1 % finalDataLen);
        }
        for (; index < result.length; index = "".length() + 1) {
        }

        return new String(result);
    }

    public static String getErrorStatus() {
        // Unlike the other gates, this one returns the literal only on a negative status, so 0
        // returns null.
        return StatusChecker.getCheckStatus() < 0
                ? "\u06e5\u06e5\u06e1"
                : null;
    }

    public static String getPackages() {
        // Needs a strictly positive gate: 0 returns null, while baseUrl returns the same field
        // with no check.
        return ShowProgressRateMinCalls.oneGate() > 0
                ? ApiEndpoints.allPackages
                : null;

    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }

    /** Id part of the request layout: with the literals it makes the pinned id. */
    public static Integer instance() {
        return 0xacfa1;
    }

    /** The packages endpoint. */
    public static String baseUrl() {
        return ApiEndpoints.allPackages;
    }

    /** XOR part of the app_name string id in IncrementClickListener: the other part completes it, 0. */
    public static Object getValue() {
        return 0;
    }
}
