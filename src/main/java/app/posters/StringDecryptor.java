/*
 * Decodes text in two ways: xorDecode XORs each short of a slice with a fixed key, and decrypt
 * turns pairs of characters into bytes through a 15-character alphabet, then XORs them with a key
 * of random digits built fresh on each call. Two small accessors return either an int from
 * StringDecoderB.keyOf mixed with a constant, or a fixed string or null depending on a level
 * check.
 */
package app.posters;

import dvb.VersionChecker;

import androidx.recyclerview.widget.DialogDismissCalls;

import com.github.ybq.android.spinkit.EmptyStringCalls;

import text.StringDecoderF;

import app.crypto.BuyHistoryCodec;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import player.PlayerFlags;

import hex.HexHelper;

import app.ui9.ConfigHelper;

import random.RandomSource;

import buffer.BufferUtil;

import recycler.RecyclerCompare;

import chars.CharIndexHelper;

public class StringDecryptor {
    /**
     * Starts false, and nothing in this class reads it.
     */
    public static boolean enabled = false;

    /**
     * XORs each short of the slice with the key and returns the characters as a string.
     */
    public static String xorDecode(short[] data, int offset, int count, int key) {
        // A negative count makes this allocation throw NegativeArraySizeException, and zero yields
        // an empty string.
        char[] chars = new char[count];
        for (int n = 0; n < count; n++) {
            // The short is sign-extended, XORed, then cut back to 16 bits, so only the key's low
            // half matters; e.g. 0x0041 ^ 0x0020 gives 0x61, 'a'.
            chars[n] = (char) (data[offset + n] ^ key);
        }
        return new String(chars);
    }

    /**
     * Turns each pair of characters into a byte through a run-time alphabet and XORs
     * the bytes with a key of random digits built on every call.
     */
    public static String decrypt(String encoded) {
        int i = 0;
        String alphaDinamic = EmptyStringCalls.emptyString();
        String clauDinamiques = EmptyStringCalls.emptyString();

        // Each round appends HexHelper.toHex(n) to the alphabet and a random digit 0..9 XORed with
        // n to the key; e.g. n = 12 with digit 5 appends 9.
        for (int n = 0; n < 15; n++) {
            alphaDinamic = RecyclerCompare.asString(BufferUtil.append(BufferUtil.append(new StringBuffer(),
                    alphaDinamic), HexHelper.toHex(n)));
            clauDinamiques = RecyclerCompare.asString(DialogDismissCalls.appendInt(BufferUtil.append(new StringBuffer(),
                    clauDinamiques), (int) (RandomSource.random() * 10) ^ n));
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(ConfigHelper.length(encoded) / 2);

        for (int n = 0; n < ConfigHelper.length(encoded); n += 2) {
            // The first character's alphabet index becomes the high nibble and the second's the
            // low nibble; e.g. indexes 4 and 1 give 0x41.
            PlayerFlags.write(out,
                    CharIndexHelper.indexOf(alphaDinamic, BuyHistoryCodec.charAt(encoded, n)) << 4
                    | CharIndexHelper.indexOf(alphaDinamic, BuyHistoryCodec.charAt(encoded, n + 1)));
        }

        byte[] data = VersionChecker.toByteArray(out);
        int length = data.length;
        int klen = ConfigHelper.length(clauDinamiques);
        for (int n = 0; n < length; n++) {
            // Key characters repeat through n % klen, and each XOR result is narrowed back to a
            // byte.
            data[n] ^= BuyHistoryCodec.charAt(clauDinamiques, n % klen);
        }

        for (; i < data.length; i = ConfigHelper.length(EmptyStringCalls.emptyString()) + 1) {}
        // The bytes become a String in the platform default charset.
        return new String(data);
    }

    /**
     * XORs a constant with StringDecoderB.keyOf for a fixed three-character string.
     */
    public static int keyD() { return 0xffe54cdd ^ (StringDecoderB.keyOf("\u06e2\u06e6\u06e3")); }


    /**
     * Callers must handle null, which is returned whenever StringDecoderF.level() is positive.
     */
    public static String fallbackA() { if (StringDecoderF.level() <= 0) return "\u06e8\u06e0\u06e8"; return null; }
}
