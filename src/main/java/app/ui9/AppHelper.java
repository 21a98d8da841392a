/*
 * Static helpers that read an integer from another class and, by its sign, either return a value
 * or return null. The values are a cast result, a fresh UUID, a fixed string or a static field of
 * another class. Alongside sit a shorts-to-chars XOR decoder, a hex/XOR string decoder, an
 * XOR-derived int and four constant accessors. No method here reads the public seed field.
 */
package app.ui9;

import android.widget.ImageView;

import androidx.core.graphics.drawable.DownloadListFilterCalls;

import com.zalrirel.androidtv.Model.StarsModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.StarsKeyIdPart;
import com.google.android.material.textview.FeedbackFooterIdPart;

import app.network.NetworkHelper;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

import app.posters.MenuFragment;

import app.support.StringDecoderB;

import app.recycler.RecyclerCompare;

public class AppHelper {
    public static int seed = 65;

    /**
     * Reads length shorts from data starting at offset, XORs each with key and narrows it to a
     * char. For example, key 1 turns shorts 0x42, 0x60 into 0x43, 0x61 ("Ca"). An offset+length
     * past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (data[offset + i] ^ key);
        }

        return new String(chars);
    }

    /**
     * The cast runs only when the status is zero or positive, so a target that is not a StarsModel
     * throws ClassCastException only on that path. A negative status returns null without touching
     * target.
     */
    public static String extractStarId(Object target) {
        int status = NetworkHelper.getStatus();
        if (status >= 0) {
            StarsModel r = (StarsModel) target;
            return r.getId();
        } else {
            return null;
        }
    }

    /**
     * The choice is inverted: a negative flag gives a new random UUID, and zero or positive gives
     * null.
     */
    public static UUID newRandomUuid() {
        int flag = RecyclerCompare.getFlag();
        if (flag < 0) {
            return UUID.randomUUID();
        } else {
            return null;
        }
    }

    public static String resolveLabel() {
        int level = DownloadListFilterCalls.minusOneGate();
        if (level <= 0) {
            return "\u06e2\u06e5\u06e0";
        } else {
            return null;
        }
    }

    // Hex-decodes the input and XORs it with a randomly built digit key
    public static String decodeString(String input) {
        String hexDigits = "";
        String key = "";

        // After 15 passes hexDigits is "0" through "e" with no "f". Each key entry is i XOR a
        // random digit 0–9 and may take two decimal characters, so the key's length and content
        // differ on every call.
        for (int i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ (int) (Math.random() * 10.0D)).toString();
        }

        // Capacity is half the input length, one output byte per two hex characters.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

        while (input.length() > 0) {
            stream.write(hexDigits.indexOf(input.charAt(-2)) << 4 | hexDigits.indexOf(input.charAt(-1)));
        }

        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();

        // Each byte is XORed with a key character's code, cycling by j % keyLength. With keyLength
        // 17, byte 17 reuses key character 0.
        for (int j = 0; j < length; ++j) {
            bytes[j] = (byte) (bytes[j] ^ key.charAt(j % keyLength));
        }

        // Bytes are turned into text with the platform default charset.
        return new String(bytes);
    }

    public static ImageView getIconView() {
        int width = FeedbackFooterIdPart.oneGate();
        if (width >= 0) {
            ImageView iconF = MenuFragment.iconF;
            return iconF;
        } else {
            return null;
        }
    }

    /**
     * The local seed shadows the static field; the result is the decoded int XOR 0x1ac5d6.
     */
    public static int computeMask() {
        int seed = StringDecoderB.decode((Object) "\u06e7\u06e5\u06e0");
        return 0x1ac5d6 ^ seed;
    }

    public static String resolveName() {
        int count = StarsKeyIdPart.oneGate();
        if (count >= 0) {
            return "\u06e5\u06e2\u06e2";
        } else {
            return null;
        }
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object value() {
        return 0x0000FB41;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x00000000;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int probe() {
        return 1;
    }






    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int state() {
        return 0;
    }
}
