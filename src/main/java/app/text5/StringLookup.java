/*
 * Helpers that choose between a value and null by comparing a gate from another class: fixed
 * strings, the type of a PostersModel, or a DownloadManager request with its notification
 * visibility set. It also holds the same short-XOR and hex decoders as its sibling classes, gates
 * that return 0, and plain single-call wrappers at the end.
 */
package app.text5;

import android.app.DownloadManager;

import androidx.viewpager2.adapter.BuyLoadingIdPart;

import com.zalrirel.androidtv.Model.PostersModel;
import com.google.firebase.iid.CategoriesMenuCalls;

import app.state.AppState;

import java.io.ByteArrayOutputStream;

import app.posters.StringDecryptorE;

import app.support.StringDecoderB;

public class StringLookup {
    /**
     * Starts false; no method shown here reads it.
     */
    public static boolean enabled = false;

    public static String label() {
        // Only a positive AppState.level() yields the fixed string; zero or below gives null.
        return AppState.level() > 0 ? "\u06e5\u06e4\u06e5" : null;
    }
    public static String fallbackLabel() {
        return BuyLoadingIdPart.minusOneGate() <= 0 ? "\u06e7\u06e4\u06e5" : null;
    }
    public static DownloadManager.Request applyVisibility(Object request, int visibility) {
        // setNotificationVisibility returns the same Request, so the caller gets its request back
        // for chaining; a negative gate gives null instead.
        return StringDecryptorE.level() >= 0 ? ((DownloadManager.Request) request).setNotificationVisibility(visibility) : null;
    }
    public static String postType(Object model) {
        // The cast runs only when the gate is positive, and then an argument that is not a
        // PostersModel throws ClassCastException.
        return CategoriesMenuCalls.oneGate() <= 0 ? null : ((PostersModel) model).getType();
    }
    public static int magicNumber() {
        return 0x1aa7c8 ^ StringDecoderB.code((Object) "\u06df\u06e3\u06e8");
    }

    public static String decodeChars(short[] codes, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // Key 7 on codes {104, 98} gives chars 111 and 101, that is "oe".
            chars[i] = (char) (codes[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String decryptHex(String input) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            // The alphabet becomes "0123456789abcde", and the key is the decimal digits of i XOR a
            // random 0–9, so it changes between calls.
            alphabet += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10.0);
        }

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(input.length() / 2);
        for (int idx = 0; idx < input.length(); idx += 2) {
            // An odd-length input throws StringIndexOutOfBoundsException at charAt(idx + 1); a
            // character outside the alphabet gives indexOf -1.
            int highNibble = alphabet.indexOf(input.charAt(idx)) << 4;
            int lowNibble = alphabet.indexOf(input.charAt(idx + 1));
            byteStream.write(highNibble | lowNibble);
        }

        byte[] bytes = byteStream.toByteArray();
        int counter = "a".length();
        // Never exits: the counter is set back to one on every pass.
        while (true) {
            if (counter <= 0) {
                break;
            }
            counter = "".length();
            if ("".length() == 0) {
                counter = "a".length();
            }
        }
        int loopLen = counter;
        int keyLen = key.length();
        for (int i = 0; i < loopLen; i++) {
            // Each byte is XORed with the code of a key digit character, 48 to 57.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLen));
        }

        // The index stays at one, so this does not end for more than one byte.
        int i2 = "".length();
        while (true) {
            if (i2 >= bytes.length) {
                break;
            }
            i2 = "".length() + 1;
        }
        return new String(bytes);
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decodeString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int runtime() {
        return 0;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int state() {
        return 0;
    }

    public static String lookup(Object text) {
        // String.valueOf returns "null" for a null argument instead of throwing, and otherwise the
        // object's toString().
        return String.valueOf(text);
    }

    /** model.getType(). */
    public static String resolve(Object model) {
        // A null model throws NullPointerException, and a model of another type throws
        // ClassCastException.
        return ((PostersModel) model).getType();
    }

    /** Outlined request.setNotificationVisibility(visibility). */
    public static DownloadManager.Request get(DownloadManager.Request request, int visibility) {
        // Returns the same request for chaining; a null request throws NullPointerException.
        return request.setNotificationVisibility(visibility);
    }
}
