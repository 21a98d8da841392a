package app.ui6;

import dvb.VersionChecker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DialogDismissCalls;

import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.material.theme.ColorModelCalls;

import app.crypto.BuyHistoryCodec;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import flags.PlayerFlags;

import app.ui7.PlayerHelper;

import app.decoders.StringDecoderD;

import hex.HexUtils;

import app.ui9.ConfigHelper;

import status.StatusChecker;

import text.Appender;

import compare.RecyclerCompare;

import index.IndexUtils;

public class FragmentStringCipher {

    public static int offset = -11;
    
    /**
     * Each char is data[offset + i] XOR key, cut to 16 bits. offset + length must stay within
     * data.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * The argument must be a Fragment, or the cast throws. The result is null whenever
     * checkValue() is positive.
     */
    public static FragmentManager getManager(Object o) {
        if (StringDecoderD.checkValue() <= 0) return ((Fragment) o).getParentFragmentManager();
        return null;
    }

    public static int computeHash() {
        return StringDecoderB.hashOf((Object) "\u06e0\u06e0\u06e2") ^ 0x1aaabf;
    }

    /**
     * Gives the fixed label only when checkLabel() is not negative, else null.
     */
    public static String getLabelA() {
        if (PlayerHelper.checkLabel() >= 0) return "\u06e4\u06df\u06e5";
        return null;
    }

    public static String getLabelB() {
        if (ColorModelCalls.oneGate() > 0) return "\u06e2\u06e7\u06e1";
        return null;
    }

    /**
     * obj must be a FragmentTransaction. The result falls back to 0 when the check is negative.
     */
    public static int getVersion(Object obj) {
        if (DialogDismissCalls.zeroGate() >= 0) return ((FragmentTransaction) obj).commit();
        return 0;
    }

    public static String decrypt(String data) {
        int start = 0;
        String key = EmptyStringCalls.emptyString();
        String key2 = EmptyStringCalls.emptyString();
        for (int i = 0x0000; i < 0x00f; i++) {
            key = RecyclerCompare.toText(Appender.append(Appender.append(new StringBuffer(), key), HexUtils.toHex(i)));
            key2 = RecyclerCompare.toText(DialogDismissCalls.appendInt(Appender.append(new StringBuffer(), key2), i ^ ((int) (StatusChecker.nextRandom() * ((double) 10)))));
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(ConfigHelper.lengthOf(data) / 2);
        // reads at negative indices while the input is non-empty
        while (ConfigHelper.lengthOf(data) > 0) {
            PlayerFlags.write(byteArrayOutputStream, (IndexUtils.indexOf(key, BuyHistoryCodec.charAtIndex(data, 0xfffffffe)) << 4) | IndexUtils.indexOf(key, BuyHistoryCodec.charAtIndex(data, 0xffffffff)));
        }
        byte[] byteArray = VersionChecker.toByteArray(byteArrayOutputStream);
        int length = byteArray.length;
        int length2 = ConfigHelper.lengthOf(key2);
        // Every byte is XORed with key2, cycling. With a 15-char key2, byte 16 uses key2 char 1,
        // since 16 % 15 = 1.
        for (; start < length; start++) {
            byteArray[start] = (byte) (byteArray[start] ^ BuyHistoryCodec.charAtIndex(key2, start % length2));
        }
        return new String(byteArray);
    }

    /**
     * XOR part of the actors search input's id (SearchFragment2). It also cancels the 0x001AC39C
     * of FormFieldCalls.idXorPart(), the other part of that id, which the voucher screen needs.
     */
    public static Object seed() {
        return 0x001A38AD;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int value() {
        return 1;
    }
}
