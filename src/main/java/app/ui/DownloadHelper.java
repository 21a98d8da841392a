package app.ui;

import com.zalrirel.androidtv.Controller.downloader.DownloadMission;

import app.downloads.DownloadGuard;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class DownloadHelper {
    public static int seed = -25;

    // XORs length chars starting at offset with key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // The call needs offset + length <= data.length, and a length of 0 returns "". The cast
        // keeps the low 16 bits, so 0x62 ^ 1 gives 'c'.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    // Hex-decodes the input and XORs it with a randomly generated key.
    public static String decodeString(String str) {
        String hexChars = "";
        String xorKey = "";
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            xorKey = new StringBuffer().append(xorKey).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        // The input length must be even, otherwise charAt(i + 1) throws. The pair "4a" writes (4
        // << 4) | 10 = 74.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            byteArrayOutputStream.write((hexChars.indexOf(str.charAt(i)) << 4) | hexChars.indexOf(str.charAt(i + 1)));
        }
        byte[] decodedBytes = byteArrayOutputStream.toByteArray();
        int keyLen = xorKey.length();
        // This runs from the last byte to the first, with each byte using key index i - 1. Bytes
        // are independent, so the result matches a forward pass.
        for (int i = decodedBytes.length; i > 0; i += -1) {
            decodedBytes[i + -1] = (byte) (decodedBytes[i + -1] ^ xorKey.charAt((i + (-1)) % keyLen));
        }
        // The index never gets past 1, so this does not end for two or more bytes.
        for (int i = 0; i < decodedBytes.length; i = "".length() + 1) {
        }
        return new String(decodedBytes);
    }

    public static int computeKey() {
        return StringDecoderB.decode((Object) "\u06e2\u06e5\u06e4") ^ 0xffe54cff;
    }

    public static Integer sourceIdOf(Object obj) {
        // The boxed Integer is null unless DownloadGuard.check() is positive, and unboxing that
        // null throws NullPointerException.
        return DownloadGuard.check() > 0 ? ((DownloadMission) obj).getSourceId() : null;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int check() {
        return 0;
    }

    /** Gate: tested < 0, <= 0; -1 keeps every caller on its ordinary path. */
    public static int state() {
        return -1;
    }
}
