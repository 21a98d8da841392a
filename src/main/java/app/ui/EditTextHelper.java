/*
 * Static helpers that cast plain objects to EditText or String and return their text or a parsed
 * Uri, some only when an outside gate value passes. Alongside them sit XOR-based string decoders
 * and a key derived from StringDecoderB.
 */
package app.ui;

import android.net.Uri;
import android.text.Editable;
import android.widget.EditText;

import androidx.vectordrawable.graphics.drawable.ItemLayoutIdPart;

import app.storage.NestedScrollHelper;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class EditTextHelper {
    public static int computeKey() {
        return StringDecoderB.decode((Object) "\u06e6\u06e4\u06e8") ^ 0x1ac1a6;
    }

    // XORs length chars starting at offset with key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Casting the XOR back to char keeps the low 16 bits; for example 0x42 with key 1
            // gives 0x43, 'C'.
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int seed = -60;

    // Hex-decodes the input and XORs it with a randomly generated key.
    public static String decodeString(String str) {
        String hexChars = "";
        String xorKey = "";
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            // Each step appends a decimal number (a random digit XORed with i), so xorKey's length
            // and content can vary between calls.
            xorKey = new StringBuffer().append(xorKey).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        // Two input characters make one byte, so str needs even length: an odd length makes
        // charAt(i + 1) throw, and an empty str yields an empty string.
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

    public static Editable textOf(Object obj) {
        // When the gate is negative, obj must be an EditText or the cast throws; otherwise null
        // comes back.
        return ItemLayoutIdPart.minusOneGate() < 0 ? ((EditText) obj).getText() : null;
    }

    public static Uri uriOf(Object obj) {
        return NestedScrollHelper.check() < 0 ? Uri.parse((String) obj) : null;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int level() {
        return 0;
    }

    public static Editable inputOf(Object input) {
        return ((EditText) input).getText();
    }

    public static Editable getText(Object input) {
        return ((EditText) input).getText();
    }

    public static Uri parse(String text) {
        return Uri.parse(text);
    }
}
