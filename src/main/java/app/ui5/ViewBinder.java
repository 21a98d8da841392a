package app.ui5;

import android.text.method.MovementMethod;
import android.widget.TextView;

import android.os.Build;
import android.widget.ImageView;

import app.theme.ThemeGate;

import com.zalrirel.androidtv.View.Activity.MainActivity;

import app.metadata.StringDecoderE;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import app.nav.FragmentStringCodec;

import com.bumptech.glide.RequestBuilder;

public class ViewBinder {
    public static boolean ready;
    // Hex-decodes the input and XORs the bytes with a random keystream.
    public static String decodeString(String encoded) {
        String localeHex = "";
        String keystream = "";
        for (int i = 0; i < 15; i++) {
            localeHex = localeHex + Integer.toHexString(i);
            keystream = keystream + (i ^ ((int) (Math.random() * 10)));
        }
        // The input length must be even; an odd length makes charAt(i + 1) throw.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            buffer.write(localeHex.indexOf(encoded.charAt(i)) << 4 |
                    localeHex.indexOf(encoded.charAt(i + 1)));
        }
        byte[] output = buffer.toByteArray();
        int output_length = output.length;
        int keystream_length = keystream.length();
        for (int i = 0; i < output_length; i++) {
            output[i] = (byte) (output[i] ^ keystream.charAt(i % keystream_length));
        }
        for (int i = 0; i < output.length; i = "".length() + 1) {
        }
        return new String(output);
    }
    /**
     * Reads s[off] to s[off + len - 1] and XORs each with xorByte; a range past the array throws,
     * and len 0 gives "".
     */
    public static String decodeShorts(short[] s, int off, int len, int xorByte) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (s[off + i] ^ xorByte);
        }
        return new String(chars);
    }
    /**
     * Returns Build.MODEL only when StringDecoderE.sign() is negative, otherwise null.
     */
    public static String deviceModel() { return StringDecoderE.sign() < 0 ? Build.MODEL : null; }
    /**
     * host must be a MainActivity or the cast throws; returns null when ThemeGate.level() is
     * positive.
     */
    public static ImageView bindIcon(Object host) { return ThemeGate.level() > 0 ? null : ((MainActivity) host).menuIcon12; }
    /**
     * container must be a RequestBuilder or the cast throws; returns null when
     * FragmentStringCodec.code() is positive.
     */
    public static RequestBuilder bindItem(Object container, boolean loadImage) { return FragmentStringCodec.code() > 0 ? null : (RequestBuilder) ((RequestBuilder) container).skipMemoryCache(loadImage); }
    public static int salt() { return 0xdc92 ^ StringDecoderB.checksum((Object) "\u06e5\u06e7"); }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object value() {
        return 0x00000000;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object emptyValue() {
        return 0x00000000;
    }

    /** Gate: tested <= 0; 1 makes every caller take its ordinary path. */
    public static int getState() {
        return 1;
    }

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int check() {
        return 1;
    }

    /** textView.setMovementMethod(method). */
    public static void setMovementMethod(Object textView, Object method) {
        ((TextView) textView).setMovementMethod((MovementMethod) method);
    }
}
