package spinners;

import okhttp3.MultipartBody;
import activity.ActivityState;

import app.support.StringDecoderB;

import app.posters.MenuFragment;

import com.zalrirel.androidtv.Controller.downloader.DownloadMission;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;

import java.io.ByteArrayOutputStream;

import menus.MenuGate;

import okhttp3.RequestBody;

public class RequestHelper {
    public static boolean flag;

    /**
     * XORs shorts[start + i] with key for each i below length, and throws if that range leaves the
     * array.
     */
    public static String decodeShorts(short[] shorts, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(result);
    }

    /**
     * The menu card is returned only while MenuGate.value() is negative.
     */
    public static MaterialCardView getMenuCard() {
        return MenuGate.value() < 0 ? MenuFragment.cardView : null;
    }

    /**
     * Arguments arrive as Object and are cast here, so a wrong type throws ClassCastException.
     * When ActivityState.value() is negative nothing is added and null is returned.
     */
    public static MultipartBody.Builder buildTask(Object builder, Object url, Object name, Object factory) {
        return ActivityState.value() >= 0 ? ((MultipartBody.Builder) builder).addFormDataPart((String) url, (String) name, (RequestBody) factory) : null;
    }

    // Hex-decodes the input and XORs it with a key of random digits.
    public static String _decodeString(String input) {
        StringBuffer hexString = new StringBuffer();
        StringBuffer keyString = new StringBuffer();
        for (int n = 0; n < 15; n++) {
            hexString.append(Integer.toHexString(n));
            // Random digit XOR n can produce 10 to 15, which widens keyString beyond 15 chars.
            keyString.append((int) (Math.random() * 10) ^ n);
        }
        while (hexString.length() != 0) {}
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        // Expects pairs of hex characters. An odd-length input fails on charAt(i + 1).
        for (int i = 0; i < input.length(); i += 2) {
            int a = hexString.indexOf(String.valueOf(input.charAt(i)));
            int b = hexString.indexOf(String.valueOf(input.charAt(i + 1)));
            bos.write((a << 4) | b);
        }
        byte[] bytes = bos.toByteArray();
        int keyLen = bytes.length;
        int charKeyLen = keyString.length();
        // Each key char is an ASCII digit, so the byte is XORed with a value from 48 to 57. For
        // example, '0' is 48, turning 0x30 into 0.
        for (int pos = 0; pos < keyLen; pos++) {
            byte keyByte = (byte) (keyString.charAt(pos % charKeyLen));
            bytes[pos] ^= keyByte;
        }
        return new String(bytes);
    }

    public static int getCode() {
        return 0x1ac225 ^ StringDecoderB.hashOf((Object) "\u06e6\u06e8\u06e6");
    }

    /**
     * Casts mission to DownloadMission, so any other type throws ClassCastException. Returns the
     * poster id only while the gate is non-negative.
     */
    public static Integer posterIdOf(Object mission) {
        return VisibilityPrefsCalls.oneGate() >= 0 ? ((DownloadMission) mission).getPosterId() : null;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int check() {
        return 1;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int level() {
        return 0;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int requestFlag() {
        return 0;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int value() {
        return 1;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int count() {
        return 1;
    }

    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int state() {
        return 0;
    }

    /** Adds the file part. */
    public static MultipartBody.Builder add(MultipartBody.Builder builder, String name, String fileName, RequestBody file) {
        return buildTask(builder, name, fileName, file);
    }
}
