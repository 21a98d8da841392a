/*
 * Decodes hex-digit pairs into bytes and XORs them with a key of random digits, alongside gated
 * accessors for a shared short table and a posters list. decrypt builds both keys, packs two
 * digits into each byte by their positions in the hex key, then applies the digit key cyclically
 * over a count taken from a marker decoded out of the short table. getKeyData and
 * getPostersRecycler return their value only when their gate reports a negative number, and
 * otherwise return null.
 */
package app.ui6;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DialogDismissCalls;

import com.zalrirel.androidtv.Controller.Api.ViewBinder;
import com.github.ybq.android.spinkit.EmptyStringCalls;

import draw.DrawGate;

import app.crypto.BuyHistoryCodec;

import java.io.ByteArrayOutputStream;

import app.posters.HomeFragment2;

import app.support.StringDecoderB;

import flags.PlayerFlags;

import cipher.ShortCipher;

import shorts.ShortDecoder;

import hex.HexUtils;

import app.ui9.ConfigHelper;

import status.StatusChecker;

import text.Appender;

import compare.RecyclerCompare;

import index.IndexUtils;

import dvb.VersionChecker;

public class StringCipher {

    /**
     * Two entries, which decrypt reads one at a time at offsets 0 and 1 with different keys.
     */
    private static final short[] data = {1907, 843};
    
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) chars[i] = (char) (data[offset + i] ^ key);
        return new String(chars);
    }

    public static int flagValue() {
        return StringDecoderB.hashOf((Object) "\u06e1\u06e7") ^ 0xffff23b9;
    }

    public static boolean enabled = true;

    public static RecyclerView getPostersRecycler() {
        if (ViewBinder.checkPosterState() < 0) return HomeFragment2.postersRecycler;
        return null;
    }

    public static short[] getKeyData() {
        if (DrawGate.checkKeyState() < 0) return data;
        return null;
    }

    public static String decrypt(String str) {
        int start = 0;
        String hexKey = EmptyStringCalls.emptyString();
        String xorKey = EmptyStringCalls.emptyString();
        // Fifteen rounds: hexKey gets HexUtils.toHex(i) for i from 0 to 14, and xorKey gets i
        // XORed with (int)(nextRandom() * 10), so xorKey can differ between calls.
        for (int i = 0; i < 0xf; i++) {
            hexKey = RecyclerCompare.toText(Appender.append(Appender.append(new StringBuffer(), hexKey), HexUtils.toHex(i)));
            xorKey = RecyclerCompare.toText(DialogDismissCalls.appendInt(Appender.append(new StringBuffer(), xorKey), i ^ ((int) (StatusChecker.nextRandom() * ((double) 10)))));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(ConfigHelper.lengthOf(str) / 2);
        for (int j = 0; j < ConfigHelper.lengthOf(str); j += 2) {
            // If the first char sits at index 1 of hexKey and the second at index 10, the byte is
            // (1 << 4) | 10 = 26.
            PlayerFlags.write(byteArrayOutputStream, IndexUtils.indexOf(hexKey, BuyHistoryCodec.charAtIndex(str, j)) << 4 | IndexUtils.indexOf(hexKey, BuyHistoryCodec.charAtIndex(str, j + 1)));
        }
        byte[] byteArray = VersionChecker.toByteArray(byteArrayOutputStream);
        String marker = ShortDecoder.decodeShorts(getKeyData(), 0, 1, 1810);
        while (ConfigHelper.lengthOf(marker) > 0) {
            marker = EmptyStringCalls.emptyString();
            if (ConfigHelper.lengthOf(marker) == 0) {
                marker = ShortCipher.decodeShorts(getKeyData(), 1, 1, 810);
            }
        }
        int length = ConfigHelper.lengthOf(marker);
        int length2 = ConfigHelper.lengthOf(xorKey);
        for (int i3 = 0; i3 < length; i3++) {
            // i3 % length2 cycles through xorKey, so bytes past its length reuse it from the
            // start.
            byteArray[i3] = (byte) (byteArray[i3] ^ BuyHistoryCodec.charAtIndex(xorKey, i3 % length2));
        }
        for (; start < byteArray.length; start = ConfigHelper.lengthOf(EmptyStringCalls.emptyString()) + 1) {
        }
        return new String(byteArray);
    }

    /** Gate: tested >= 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    /** The last-seen list (the posters list of HomeFragment2). */
    public static RecyclerView getRecyclerView() {
        return getPostersRecycler();
    }
}
