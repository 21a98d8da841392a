/*
 * Provides xorDecode and a random-key decrypt like the other decryptor classes. It also offers
 * applyMenu, which casts its argument to MainActivity and calls menuCard10 when a gate allows, and
 * keyE, built from StringDecoderB.keyOf. level and decryptorState return the constants 0 and 1.
 */
package app.posters;

import dvb.VersionChecker;

import androidx.recyclerview.widget.DialogDismissCalls;

import com.daimajia.androidanimations.library.specials.in.RateMaxTextCalls;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.github.ybq.android.spinkit.EmptyStringCalls;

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

public class StringDecryptorE {
    /**
     * Starts false and is not read here.
     */
    public static boolean enabled = false;

    /**
     * XORs each short of the slice with the key and returns the characters as a string.
     */
    public static String xorDecode(short[] data, int offset, int count, int key) {
        // Indexing needs offset + count within data.length.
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
            // Fifteen rounds give a 15-character alphabet and a key of at least 15 characters,
            // different on each call.
            for (int n = 0; n < 15; n++) {
                alphaDinamic = RecyclerCompare.asString(BufferUtil.append(BufferUtil.append(new StringBuffer(),
                        alphaDinamic), HexHelper.toHex(n)));
                clauDinamiques = RecyclerCompare.asString(DialogDismissCalls.appendInt(BufferUtil.append(new StringBuffer(),
                        clauDinamiques), (int) (RandomSource.random() * 10) ^ n));
            }

            ByteArrayOutputStream out = new ByteArrayOutputStream(ConfigHelper.length(encoded) / 2);
            // Two input characters make each output byte.
            for (int n = 0; n < ConfigHelper.length(encoded); n += 2) {
                PlayerFlags.write(out,
                        CharIndexHelper.indexOf(alphaDinamic, BuyHistoryCodec.charAt(encoded, n)) << 4
                        | CharIndexHelper.indexOf(alphaDinamic, BuyHistoryCodec.charAt(encoded, n + 1)));
            }
            byte[] data = VersionChecker.toByteArray(out);
            int length = data.length;
            int klen = ConfigHelper.length(clauDinamiques);
            while (length > 0) {
                data[-1] ^= BuyHistoryCodec.charAt(clauDinamiques, -1 % klen);
            }
            for (; i < data.length; i = ConfigHelper.length(EmptyStringCalls.emptyString()) + 1) {}

            // Decodes the bytes with the platform default charset.
            return new String(data);
    }

    /**
     * Any object that is not a MainActivity throws ClassCastException once the gate passes.
     */
    public static void applyMenu(Object activity) { if (RateMaxTextCalls.zeroGate() >= 0) ((MainActivity) activity).menuCard10(); }

    /**
     * The result depends only on keyOf's value for the fixed string.
     */
    public static int keyE() { return 0x001aa75e ^ (StringDecoderB.keyOf("\u06df\u06e1\u06e3")); }

    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int level() {
        // A fixed 0, which passes a >= 0 test and fails a > 0 test.
        return 0;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int decryptorState() {
        // A fixed 1, which passes both > 0 and >= 0 tests.
        return 1;
    }
}
