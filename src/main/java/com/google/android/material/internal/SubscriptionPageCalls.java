package com.google.android.material.internal;

import android.app.Activity;
import android.widget.TextView;

import com.zalrirel.androidtv.Controller.Api.ValueHelper;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SubscriptionModel;
import com.fuzzproductions.ratingbar.RatingBar;

import checks.NullableCheck;

import java.io.ByteArrayOutputStream;

import app.posters.MenuFragment;

import app.support.StringDecoderB;

import app.transition.SettingsDialogHelper;

import flags.FlagCheck;

import ratingguard.RatingGuard;

public class SubscriptionPageCalls {
    public static boolean _ۧۦۨۦ;

    /**
     * Returns count chars, each chars_str[offset + i] XORed with key; count 0 gives an empty
     * string.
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

    public static TextView inviteMenuLabel() {
        TextView labelE;
        // Callers get null unless checkState() is positive.
        if (NullableCheck.checkState() > 0) {
            labelE = MenuFragment.labelE;
        } else {
            labelE = null;
        }
        return labelE;
    }

    public static int gate() {
        // The result depends on what the decoder returns for this key string.
        return 56436 ^ StringDecoderB.decodeValue((Object) "\u06e3\u06e2");
    }

    public static String subscriptionId(Object subscription) {
        // subscription must be a SubscriptionModel; its id is read only while dialogState() is
        // negative.
        if (SettingsDialogHelper.dialogState() < 0) {
            return ((SubscriptionModel) subscription).getId();
        }
        return null;
    }

    public static void finishActivity(Object activity) {
        // activity must be an Activity; it is finished only while helperState() is negative, and
        // otherwise nothing happens.
        if (ValueHelper.helperState() < 0) {
            ((Activity) activity).finish();
        }
    }

    public static boolean subscriptionPageFlag() {
        boolean result;
        // Callers get false when flagState() is positive, so false does not always mean
        // Setting.sub is false.
        if (FlagCheck.flagState() <= 0) {
            result = Setting.sub;
        } else {
            result = false;
        }
        return result;
    }

    public static void setIsIndicator(Object ratingBar, boolean isIndicator) {
        // ratingBar must be a RatingBar; the flag is left unchanged while ratingState() is
        // negative.
        if (RatingGuard.ratingState() >= 0) {
            ((RatingBar) ratingBar).setIsIndicator(isIndicator);
        }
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
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            baos.write((hexChars.indexOf(s.charAt(-2)) << 4) | hexChars.indexOf(s.charAt(-1)));
        }
        byte[] deobfuscated = baos.toByteArray();
        byte[] bytes = deobfuscated;
        int length = bytes.length;
        int keyLength = xorKey.length();
        k = 0;
        while (k < length) {
            // The key cycles: byte k uses key char k % keyLength, an ASCII digit such as '1' =
            // 0x31.
            bytes[k] = (byte) (bytes[k] ^ xorKey.charAt(k % keyLength));
            k = k + 1;
        }
        return new String(bytes);
    }
}
