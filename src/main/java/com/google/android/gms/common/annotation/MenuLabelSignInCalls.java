package com.google.android.gms.common.annotation;

import android.widget.TextView;

import textbuilder.BuilderText;

import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import db.SignInGuard;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import app.settings2.TvSettings;

import viewguard.ViewGuard;

public class MenuLabelSignInCalls {
    public static boolean _۠ۢۥۥ;

    /**
     * Returns count chars, each chars_str[offset + i] XORed with key; offset + count must not pass
     * the array end, and count 0 gives an empty string.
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

    /**
     * obj must be a MainActivity or the cast throws; the label is returned only while viewState()
     * is at most zero.
     */
    public static TextView lastMenuLabel(Object obj) {
        TextView menuLabel;
        if (ViewGuard.viewState() <= 0) {
            menuLabel = ((MainActivity) obj).menuLabel11;
        } else {
            menuLabel = null;
        }
        return menuLabel;
    }

    public static String builderGatedKey() {
        String label;
        // Callers get null unless builderState() is negative.
        if (BuilderText.builderState() < 0) {
            label = "\u06e6\u06e3\u06e1";
        } else {
            label = null;
        }
        return label;
    }

    public static String selectedCardIdKey() {
        String label;
        // Callers get null while settingsState() is negative.
        if (TvSettings.settingsState() >= 0) {
            label = "\u06e7\u06e5\u06df";
        } else {
            label = null;
        }
        return label;
    }

    public static GoogleSignInOptions.Builder requestEmail(Object builder) {
        // builder must be a GoogleSignInOptions.Builder; null is returned when signInState() is
        // positive.
        if (SignInGuard.signInState() <= 0) {
            return ((GoogleSignInOptions.Builder) builder).requestEmail();
        }
        return null;
    }

    public static int xorCodeGate() {
        // The result depends on what the decoder returns for this key string.
        return 0xffe5459c ^ StringDecoderB.decodeValue((Object) "\u06e4\u06e1\u06e0");
    }

    public static String decodeHexRandomKey(String s) {
        int k;
        String hexChars = "";
        String xorKey = "";
        // The XOR key is random, so the result differs between calls.
        for (k = 0; k < 15; k = k + 1) {
            hexChars = hexChars+Integer.toHexString(k);
            xorKey = xorKey+(k ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        k = 0;
        // s must have even length, or charAt(k + 1) throws on the last char.
        while (k < s.length()) {
            // Each pair gives one byte, high digit first: "3a" gives 3 << 4 | 10 = 0x3a.
            baos.write((hexChars.indexOf(s.charAt(k)) << 4) | hexChars.indexOf(s.charAt(k + 1)));
            k = k + 2;
        }
        byte[] deobfuscated = baos.toByteArray();
        byte[] bytes = deobfuscated;
        int length = bytes.length;
        int keyLength = xorKey.length();
        k = 0;
        while (k < length) {
            // Key chars are ASCII digits, so '1' XORs the byte with 0x31; the key repeats every
            // keyLength bytes.
            bytes[k] = (byte) (bytes[k] ^ xorKey.charAt(k % keyLength));
            k = k + 1;
        }
        k = 0;
        while (k < bytes.length) {
            k = "".length() + 1;
        }
        return new String(bytes);
    }
}
