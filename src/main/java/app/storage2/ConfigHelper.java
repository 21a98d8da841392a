/*
 * Static accessors that hand back a card view, a fixed string or a code number, most of them only
 * when a separate gate method's result passes a sign test and otherwise null. Each gated getter
 * reads its gate on every call, so the result can change between calls if the gate does. Two
 * XOR-based helpers turn short arrays or hex text into strings. monthlyCard and state are thin
 * entry points: the first forwards to getCard and the second returns a constant.
 */
package app.storage2;

import app.core.HomeListHelper;

import app.posters.SubscriptionFragment;

import app.strings2.StarsHelper;

import app.support.StringDecoderB;

import captions.CaptionGate;

import cards.CardGate;

import com.google.android.material.card.MaterialCardView;

import java.io.ByteArrayOutputStream;

import numbers.NumberUtils;

import titles.TitleGate;

public class ConfigHelper {
    public static boolean flag;

    /**
     * Each output char is the short at start + i XORed with key and cut to 16 bits, e.g. 0x0061
     * with key 0x0003 gives 0x0062; start + length must stay inside the array.
     */
    public static String decodeShorts(short[] shorts, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(result);
    }

    /**
     * Yields the monthly card only when CardGate.value() is zero or negative; a positive gate
     * value gives null.
     */
    public static MaterialCardView getCard() {
        return CardGate.value() <= 0 ? SubscriptionFragment.cardMonthly : null;
    }

    /**
     * Combines a fixed constant by XOR with the hash that StringDecoderB computes for the given
     * string.
     */
    public static int getCode() {
        return 0xffe53dad ^ StringDecoderB.hashOf((Object) "\u06e6\u06e8\u06e2");
    }

    /**
     * Returns the fixed string only for a strictly positive NumberUtils value, else null; the
     * getters below follow the same pattern, each with its own gate and comparison.
     */
    public static String getLabel() {
        return NumberUtils.value() > 0 ? "\u06e8\u06e2\u06e6" : null;
    }

    public static String getTitle() {
        return TitleGate.value() < 0 ? "\u06e2\u06e3\u06e3" : null;
    }

    public static String getCaption() {
        return CaptionGate.value() >= 0 ? "\u06e0\u06e4\u06e3" : null;
    }

    public static String getHint() {
        return HomeListHelper.value() > 0 ? "\u06e4\u06e7\u06e2" : null;
    }

    public static String getNote() {
        return StarsHelper.value() < 0 ? "\u06df\u06e8\u06e8" : null;
    }

    // Hex-decodes the input and XORs it with a key of random digits.
    public static String _decodeString(String input) {
        StringBuffer hexString = new StringBuffer();
        StringBuffer keyString = new StringBuffer();
        // Builds a lowercase digit table from Integer.toHexString (0 through e) and, alongside it,
        // a key of decimal text for a random digit XORed with n.
        for (int n = 0; n < 15; n++) {
            hexString.append(Integer.toHexString(n));
            keyString.append((int) (Math.random() * 10) ^ n);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        // Reads the input two characters at a time, high nibble first, so "3a" becomes (3 << 4) |
        // 10 = 0x3a; an odd-length input would read past its end.
        for (int i = 0; i < input.length(); i += 2) {
            int a = hexString.indexOf(String.valueOf(input.charAt(i)));
            int b = hexString.indexOf(String.valueOf(input.charAt(i + 1)));
            bos.write((a << 4) | b);
        }
        byte[] bytes = bos.toByteArray();
        String keyStr = "a";
        while (keyStr.length() > 0) {
            keyStr = "";
            if ("".length() == 0) {
                keyStr = "a";
            }
        }
        int keyLen = keyStr.length();
        int charKeyLen = keyString.length();
        for (int pos = 0; pos < keyLen; pos++) {
            byte keyByte = (byte) (keyString.charAt(pos % charKeyLen));
            bytes[pos] ^= keyByte;
        }
        int i = 0;
        for (; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    /** The monthly (voucher) card. */
    public static MaterialCardView monthlyCard() {
        return getCard();
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int state() {
        return -1;
    }
}
