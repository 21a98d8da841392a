/*
 * Static helpers that each return either a value or a fallback, chosen by a gate method from
 * another class, plus two string decoders. decodeChars XORs a slice of short codes with one key.
 * decryptHex turns pairs of hex digits into bytes and XORs them with a key it builds on each call.
 * The gate methods at the end return fixed numbers for callers to compare against. No state is
 * shared apart from the public seed field.
 */
package app.auth;

import android.support.v4.app.ProfileCardIdParts;

import com.daimajia.androidanimations.library.flippers.ModelIteratorCalls;
import com.zalrirel.androidtv.Model.Info2Model;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.textview.DecoderStateGate;

import java.io.ByteArrayOutputStream;

import app.loader.LoaderChecker;

import app.title.TitleChecker;

import app.support.StringDecoderB;

import app.guard.GuardChecker;

public class TextDecoder {
    /**
     * Public and mutable; no method shown here reads it.
     */
    public static int seed = 79;

    public static boolean containsText(Object haystack, Object needle) {
        if (!(DecoderStateGate.zeroGate() <= 0)) {
            return false;
        }
        // Both arguments are cast, so a haystack that is not a String throws ClassCastException,
        // and a null needle makes String.contains throw NullPointerException.
        return ((String) haystack).contains((CharSequence) needle);
    }
    public static int magicNumber() {
        return 0xffe548f3 ^ StringDecoderB.code((Object) "\u06e3\u06e8\u06e0");
    }
    public static String marker() {
        return ModelIteratorCalls.minusOneGate() <= 0 ? "\u06df\u06e3" : null;
    }
    public static String decodeChars(short[] codes, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // Each output char is codes[start + i] ^ key cast to char, so key 7 turns codes {104,
            // 98} into "oe"; a start + count past the array end throws
            // ArrayIndexOutOfBoundsException.
            chars[i] = (char) (codes[start + i] ^ key);
        }
        return new String(chars);
    }
    public static String label() {
        return LoaderChecker.level() < 0 ? null : "\u06e1\u06e6\u06e4";
    }
    public static String fallbackText() {
        return GuardChecker.level() <= 0 ? null : "\u06e8\u06e7\u06e3";
    }
    public static String accountId(Object account) {
        return ProfileCardIdParts.oneGate() <= 0 ? null : ((GoogleSignInAccount) account).getId();
    }
    public static String title(Object model) {
        return TitleChecker.level() <= 0 ? ((Info2Model) model).getTitle() : null;
    }

    public static String decryptHex(String input) {
        String alphabet = "";
        String key = "";
        // i runs from 0 to 14, so the alphabet is "0123456789abcde", and the key gains one decimal
        // number per i, from i XOR a random 0–9, so the key differs between calls.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10.0);
        }

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(input.length() / 2);
        for (int idx = 0; idx < input.length(); idx += 2) {
            // Each pair of input characters gives one byte; an odd length makes charAt(idx + 1)
            // throw StringIndexOutOfBoundsException, and a character outside the alphabet gives
            // indexOf -1.
            int highNibble = alphabet.indexOf(input.charAt(idx)) << 4;
            int lowNibble = alphabet.indexOf(input.charAt(idx + 1));
            byteStream.write(highNibble | lowNibble);
        }

        byte[] bytes = byteStream.toByteArray();
        int loopLen = bytes.length;
        int keyLen = key.length();
        for (int i = 0; i < loopLen; i++) {
            // key.charAt returns a digit character, so each byte is XORed with that digit's code
            // (48 to 57), cycling through the key by i % keyLen.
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

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int decoderState() {
        return -1;
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int checkText() {
        return -1;
    }

    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int value() {
        return 0;
    }
}
