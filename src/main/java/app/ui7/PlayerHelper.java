package app.ui7;

import app.media.ByteStrings;

import android.util.Log;
import android.view.View;

import androidx.startup.CardStrokeWidthCalls;

import com.zalrirel.androidtv.Model.StarsModel;
import com.zalrirel.androidtv.Model.SubtitleModel;

import app.common.CommonFlags;

import java.io.ByteArrayOutputStream;

import app.labels.LabelFlags;

import app.keys.KeyFlags;

import app.support.StringDecoderB;

import app.player.PlayerFlags;

import app.storage2.MediaHelper;

public class PlayerHelper {

    public static boolean enabled;

    public static int mask() {
        // The constant has bit 31 clear, so the sign of the result follows the sign of
        // getSuffixId.
        return 0x1ABDC4 ^ StringDecoderB.getSuffixId((Object) "\u06e5\u06e2\u06e3");
    }

    /**
     * Like the other *OrNull methods, this yields the literal only when the tested mask has the
     * required sign, otherwise null, so callers must handle null.
     */
    public static String labelOrNull() {
        return (LabelFlags.mask() > 0) ? "\u06e4\u06e5\u06e0" : null;
    }

    public static String nameOrNull() {
        return (PlayerFlags.mask() < 0) ? "\u06e6\u06df\u06e5" : null;
    }

    public static String checkedLabel() {
        return (CardStrokeWidthCalls.oneGate() >= 0) ? "\u06df\u06e1\u06e2" : null;
    }

    // Decodes hex pairs of s and XORs the bytes with a random key
    public static String decodeHex(String s) {
        String key1 = "";
        String key2 = "";
        for (int i = 0; i < 15; i++) {
            key1 += Integer.toHexString(i);
            key2 += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // Two characters per byte: "1a" becomes 26, and an odd-length s throws at charAt(i + 1).
        for (int i = 0; i < s.length(); i += 2) {
            int a = key1.indexOf(s.charAt(i));
            int b = key1.indexOf(s.charAt(i + 1));
            int code = (a << 4) | b;
            bos.write(code);
        }
        String key = "a";
        // key is set back to "a" on every pass, so this spins forever
        while (key.length() > 0) {
            key = "";
            key = "a";
        }
        byte[] data = bos.toByteArray();
        for (int i = 0, len = key.length(); i < len; i++) {
            data[i] ^= key2.charAt(i % key2.length());
        }
        // stays at 1 forever when data has more than one byte
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }

    public static int logError(Object tag, Object message) {
        // The String casts run only when the gate passes, so non-String arguments throw
        // ClassCastException only then; otherwise nothing is logged and 0 returns.
        return (ByteStrings.mask() < 0) ? Log.e((String) tag, (String) message) : 0;
    }

    public static void bindKeyListener(Object view, Object listener) {
        // Casts happen only inside this branch, so wrong types fail only when KeyFlags.mask() is
        // negative.
        if (KeyFlags.mask() < 0) {
            ((View) view).setOnKeyListener((View.OnKeyListener) listener);
        }
    }

    public static String readBorn(Object obj) {
        // A null or non-StarsModel obj throws only when the gate passes; otherwise the result is
        // null.
        return (CommonFlags.mask() >= 0) ? ((StarsModel) obj).getBorn() : null;
    }

    public static String readType(Object obj) {
        return (MediaHelper.mask() >= 0) ? ((SubtitleModel) obj).getType() : null;
    }

    public static String decodeShorts(short[] data, int key, int length, int xorValue) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Only the low 16 bits survive the char cast, so sign extension of the short has no
            // effect.
            out[i] = (char) (data[key + i] ^ xorValue);
        }
        return new String(out);
    }

    /** Gate: tested >= 0. */
    public static int checkState() {
        return 0;
    }

    public static int log(String tag, String message) {
        return Log.d(tag, message);
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x001A43A9;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x001A26B1;
    }

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int check() {
        return 1;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int checkLabel() {
        return 0;
    }

    /** Id part of the voucher fourth card and the buy screen price text that the other part completes: contributes nothing. */
    public static Integer value() {
        return 0;
    }

    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int state() {
        return 0;
    }
}
