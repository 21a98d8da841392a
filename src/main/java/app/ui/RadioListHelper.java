package app.ui;

import app.media.ByteStrings;

import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalrirel.androidtv.Model.RadioListModel;

import util.codec.XorStringCodec;

import app.state.ViewState;

import java.io.ByteArrayOutputStream;

import app.labels.LabelGuard;

import app.posters.MenuFragment;

import app.support.StringDecoderB;

import models.XorDecoderE;

import app.levels.LevelCheck;

import app.checks.ValueCheck;

public class RadioListHelper {
    public static boolean enabled = false;

    // XORs length chars starting at offset with key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // The call needs offset + length <= data.length, and a length of 0 returns "". The cast
        // keeps the low 16 bits, so 0x62 ^ 1 gives 'c'.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int computeKey() {
        return StringDecoderB.decode((Object) "\u06e3\u06e0\u06e6") ^ 0xffe549db;
    }

    public static RequestBuilder loadImage(Object loader, Object resourceId) {
        // When ByteStrings.check() is negative, loader must be a RequestManager and resourceId an Integer or
        // the casts throw; otherwise the result is null.
        return ByteStrings.check() < 0 ? ((RequestManager) loader).load((Integer) resourceId) : null;
    }

    public static String getLabelText() {
        // Each of these getters returns its fixed string or null depending on its own check. The
        // tests differ: > 0 here, < 0, >= 0 and > 0 below.
        return LabelGuard.check() > 0 ? "\u06e4\u06df\u06e2" : null;
    }

    public static String getCode() {
        return XorDecoderE.check() < 0 ? "\u06e5\u06e0\u06e2" : null;
    }

    public static String getHint() {
        // Here a zero check still returns the string.
        return XorStringCodec.check() >= 0 ? "\u06e1\u06e1\u06e1" : null;
    }

    public static String getCaption() {
        return ViewState.check() > 0 ? "\u06e0\u06e4\u06e4" : null;
    }

    public static TextView getLabel() {
        return LevelCheck.check() > 0 ? MenuFragment.labelI : null;
    }

    public static String titleOf(Object obj) {
        // The cast to RadioListModel runs when ValueCheck.check() is zero or negative, and the
        // result is null only for positive values.
        return ValueCheck.check() <= 0 ? ((RadioListModel) obj).getTitle() : null;
    }

    // Hex-decodes the input and XORs it with a randomly generated key.
    public static String decodeString(String str) {
        String hexChars = "";
        String xorKey = "";
        // hexChars ends as "0123456789abcde". Random 0–9 XORed with i makes the key 15 or more
        // digit chars, so keyLen is never zero.
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            xorKey = new StringBuffer().append(xorKey).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        // The input length must be even, otherwise charAt(i + 1) throws. The pair "4a" writes (4
        // << 4) | 10 = 74.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            byteArrayOutputStream.write((hexChars.indexOf(str.charAt(i)) << 4) | hexChars.indexOf(str.charAt(i + 1)));
        }
        byte[] decodedBytes = byteArrayOutputStream.toByteArray();
        int keyLen = xorKey.length();
        for (int i = 0; i < decodedBytes.length; i++) {
            decodedBytes[i] = (byte) (decodedBytes[i] ^ xorKey.charAt(i % keyLen));
        }
        // The index never gets past 1, so this does not end for two or more bytes.
        for (int i = 0; i < decodedBytes.length; i = "".length() + 1) {
        }
        return new String(decodedBytes);
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x0000E9FC;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int cardGate() {
        return 0;
    }

    public static String getName(Object model) {
        return ((RadioListModel) model).getTitle();
    }

    public static String getTitle(Object model) {
        return ((RadioListModel) model).getTitle();
    }
}
