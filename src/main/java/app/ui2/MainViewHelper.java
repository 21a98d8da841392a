package app.ui2;

import androidx.cardview.widget.CardView;

import com.zalrirel.androidtv.View.Activity.MainActivity;

import j3.AppState;

import java.io.ByteArrayOutputStream;

import app.ui5.ViewBinder;

import app.support.StringDecoderB;

import v0.StatusHelper;

public class MainViewHelper {

    public static boolean enabled = true;

    // XORs each short of the slice with key.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        // Needs offset + length <= data.length. Negative shorts sign-extend before the XOR, and
        // only the low 16 bits of key reach the char.
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }
    public static CardView getCard(Object obj) {
        // Returns null when the level is negative; callers must null-check.
        if (AppState.getLevel() < 0) return null;
        // Throws ClassCastException when obj is not a MainActivity.
        return ((MainActivity) obj).menuCard1;
    }
    public static String getLabel() {
        // Returns null for a status of zero or below, not only for negatives.
        if (StatusHelper.getStatus() <= 0) return null;
        return "\u06e4\u06e1\u06e1";
    }
    public static String decodeHexString(String str) {
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            table += Integer.toHexString(i);
            key += ((int) (Math.random() * 10)) ^ i;
        }
        // Never exits: table is never empty.
        while (table.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // Two characters make one byte, so odd-length input throws at charAt(i + 1).
        for (int i = 0; i < str.length(); i += 2) {
            int hi = table.indexOf(str.charAt(i));
            int lo = table.indexOf(str.charAt(i + 1));
            int b = ((hi & 0xFF) << 4) | (lo & 0xFF);
            baos.write(b);
        }
        int i = 0;
        byte[] xorBytes = baos.toByteArray();
        int keyIndex = xorBytes.length;
        int keyLength = key.length();
        // Cycles through the key. keyLength is at least 15, so i % keyLength is always defined.
        while (i < keyIndex) {
            xorBytes[i] = (byte) (xorBytes[i] ^ key.charAt(i % keyLength));
            i++;
        }
        byte[] decryptedBytes = xorBytes;
        return new String(decryptedBytes);
    }
    public static String getTag() {
        // Returns null when the state is zero or negative.
        if (ViewBinder.getState() <= 0) {
            return null;
        }
        return "\u06e3\u06e0\u06e0";
    }
    public static int getMagic() {
        // Applying the same XOR constant again recovers decodeValue's result.
        return 0xffe53d98 ^ StringDecoderB.decodeValue((Object) "\u06e6\u06e5\u06e5");
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x00007837;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int state() {
        return -1;
    }

    /** Id part: with ShowCardRunnable's constants it gives R.id.card (pinned 0x7f0b7003). */
    public static Object current() {
        return 0x1acab2;
    }

    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int value() {
        return 0;
    }
}
