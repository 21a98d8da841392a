/*
 * Carries the same xorDecode and random-key decrypt helpers as the other decryptor classes. It
 * adds three label accessors that each return a fixed string or null depending on a check in
 * another class, a keyOf-based int accessor, and getValue, which returns a boxed constant.
 */
package app.posters;

import dvb.VersionChecker;

import androidx.leanback.app.ShareDialogCalls;
import androidx.recyclerview.widget.DialogDismissCalls;

import com.facebook.shimmer.UrlPartTextGate;
import com.github.ybq.android.spinkit.EmptyStringCalls;

import decrypt.ActivityStringHelper;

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

public class StringDecryptorC {
    /**
     * Holds -59 and is not read in this class.
     */
    public static int marker = -59;

    /**
     * XORs each short of the slice with the key and returns the characters as a string.
     */
    public static String xorDecode(short[] data, int offset, int count, int key) {
        // A zero count gives an empty string and a negative one throws.
        char[] chars = new char[count];
        for (int n = 0; n < count; n++) {
            chars[n] = (char) (data[offset + n] ^ key);
        }
        return new String(chars);
    }

    public static String decrypt(String encoded) {
        int i = 0;
        String alphaDinamic = EmptyStringCalls.emptyString();
        String clauDinamiques = EmptyStringCalls.emptyString();
        // Builds the alphabet and the random key together; e.g. n = 3 with random digit 6 appends
        // 5 to the key.
        for (int n = 0; n < 15; n++) {
            alphaDinamic = RecyclerCompare.asString(BufferUtil.append(BufferUtil.append(new StringBuffer(),
                    alphaDinamic), HexHelper.toHex(n)));
            clauDinamiques = RecyclerCompare.asString(DialogDismissCalls.appendInt(BufferUtil.append(new StringBuffer(),
                    clauDinamiques), (int) (RandomSource.random() * 10) ^ n));
        }
        // The capacity only sizes the stream at one byte per two input characters.
        ByteArrayOutputStream out = new ByteArrayOutputStream(ConfigHelper.length(encoded) / 2);
        while (ConfigHelper.length(encoded) > 0) {
            PlayerFlags.write(out,
                    CharIndexHelper.indexOf(alphaDinamic, BuyHistoryCodec.charAt(encoded, -2)) << 4
                    | CharIndexHelper.indexOf(alphaDinamic, BuyHistoryCodec.charAt(encoded, -1)));
        }
        byte[] data = VersionChecker.toByteArray(out);
        int length = data.length;
        int klen = ConfigHelper.length(clauDinamiques);
        // The key cycles through i % klen, starting from i = 0.
        for (; i < length; i++) {
            data[i] ^= BuyHistoryCodec.charAt(clauDinamiques, i % klen);
        }

        return new String(data);
    }

    /**
     * XORs a fixed constant with StringDecoderB.keyOf of a three-character string.
     */
    public static int keyC() { return 0xffe54260 ^ (StringDecoderB.keyOf("\u06e5\u06e1\u06e8")); }

    /**
     * Null is returned once ActivityStringHelper.state() turns positive.
     */
    public static String labelA() { if (ActivityStringHelper.state() <= 0) return "\u06df\u06df\u06e7"; return null; }

    /**
     * Only a positive UrlPartTextGate.oneGate() yields the string, and the result is null
     * otherwise.
     */
    public static String labelB() { if (UrlPartTextGate.oneGate() > 0) return "\u06e8\u06e0"; return null; }

    /**
     * Zero counts as passing here because the test is >= 0.
     */
    public static String labelC() { if (ShareDialogCalls.zeroGate() >= 0) return "\u06e4\u06e4\u06e2"; return null; }

    /** XOR part of the delete button's id (0x7f0b2000) in ClearHistoryClickListener: the number that completes it. */
    public static Object getValue() {
        // The int is autoboxed to Integer because the return type is Object, so callers cast or
        // unbox it.
        return 0x001A9B67;
    }
}
