package com.google.android.material.internal;

import com.zalrirel.androidtv.Model.Setting;
import com.google.android.material.textfield.PosterFocusCalls;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.posters.StringDecryptorE;
import app.posters.PosterDetailFragment;

import app.support.StringDecoderB;

import app.auth.TextDecoder;

import textguard.TextGuard;

public class ActorPageCalls {
    public static boolean _۟ۡۦۣۨ = true;

    /**
     * Returns count chars, each chars_str[offset + i] XORed with key; offset + count must stay
     * inside the array.
     */
    public static String decode(short[] chars_str, int offset, int count, int key) {
        char[] data = new char[count];
        int i = 0;
        while (i < count) {
            data[i] = (char) (chars_str[offset + i] ^ key);
            i = i + 1;
        }
        return new String(data);
    }

    public static String hiddenString(String s) {
        int k;
        String hexChars = "";
        String xorKey = "";
        // The XOR key is random, so the result differs between calls.
        for (k = 0; k < 15; k = k + 1) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(k)).toString();
            xorKey = new StringBuffer().append(xorKey).append(k ^ ((int) (Math.random() * 10))).toString();
        }
        while (hexChars.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        k = 0;
        while (k < s.length()) {
            // s must have even length; each pair forms one byte, so "3a" gives 0x3a.
            baos.write((hexChars.indexOf(s.charAt(k)) << 4) | hexChars.indexOf(s.charAt(k + 1)));
            k = k + 2;
        }
        byte[] deobfuscated = baos.toByteArray();
        byte[] bytes = deobfuscated;
        int length = bytes.length;
        int keyLength = xorKey.length();
        k = 0;
        while (k < length) {
            // Key chars are ASCII digits, so '1' XORs with 0x31; the key repeats every keyLength
            // bytes.
            bytes[k] = (byte) (bytes[k] ^ xorKey.charAt(k % keyLength));
            k = k + 1;
        }
        return new String(bytes);
    }

    public static int posterDetailPageIndex() {
        int pageIndex;
        // Callers get 0 instead of the page index when decoderState() is positive, so 0 may mean
        // either.
        if (TextDecoder.decoderState() <= 0) {
            pageIndex = PosterDetailFragment.pageIndex;
        } else {
            pageIndex = 0;
        }
        return pageIndex;
    }

    public static String idXorPart() {
        // Callers get null unless textState() is negative.
        if (TextGuard.textState() < 0) {
            return "\u06e8\u06e6\u06e3";
        }
        return null;
    }

    public static int gate() {
        // The result depends on what the decoder returns for this key string.
        return 0x1abac7 ^ StringDecoderB.decodeValue((Object) "\u06e4\u06e5\u06e1");
    }

    public static ArrayList starsModels2() {
        // Returns the shared list itself, not a copy, or null when the check is positive.
        if (PosterFocusCalls.minusOneGate() <= 0) {
            return Setting.starsModels2;
        }
        return null;
    }

    public static String seed() {
        // Callers get null unless decryptorState() is positive.
        if (StringDecryptorE.decryptorState() > 0) {
            return "\u06e1\u06e6\u06e8";
        }
        return null;
    }
}
