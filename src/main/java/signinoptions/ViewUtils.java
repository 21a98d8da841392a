/*
 * Static helpers used by card and colour views. decodeShorts and decodeHex turn encoded input into
 * text, and getKey mixes a constant with StringDecoderB.keyFor. The getters return a card view, a
 * string or a selection flag only when their guard's check result is on the required side of zero,
 * and null or false otherwise.
 */
package signinoptions;

import com.zalrirel.androidtv.Model.ColorModel;
import com.google.android.material.card.MaterialCardView;

import java.io.ByteArrayOutputStream;

import guards.CardGuard;

import helpers.ObfuscatedHelperPb;

import app.posters.MenuFragment;

import app.support.StringDecoderB;

import app.ui8.CardUtils;

public class ViewUtils {

    public static boolean enabled = true;

    /**
     * chars[i] is data[encKey1 + i] ^ encKey2, for byteCount entries starting at index encKey1.
     */
    public static String decodeShorts(short[] data, int encKey1, int byteCount, int encKey2) {
        char[] chars = new char[byteCount];
        for (int i = 0; i < byteCount; i++) {
            chars[i] = (char) (data[encKey1 + i] ^ encKey2);
        }
        return new String(chars);
    }

    public static int getKey() {
        // The constant is XORed with whatever keyFor returns for the given string.
        return 0xffe5499e ^ StringDecoderB.keyFor((Object) "\u06e3\u06e2\u06e1");
    }

    public static String decodeHex(String hexEnc) {

        String keyHex = "";
        String keyStr = "";

        // keyHex lists the hex digits 0 to e; keyStr gets i XOR a random digit from 0 to 9 for
        // each i, so it changes per call.
        for (int i = 0; i < 15; i++) {
            keyHex += Integer.toHexString(i);
            keyStr += (i ^ (int) (Math.random() * 10));
        }

        // now lets decode

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexEnc.length() / 2);

        while (hexEnc.length() > 0) {
            int byte1 = keyHex.indexOf(hexEnc.charAt(-2));
            byte1 = byte1 << 4;
            byte1 = byte1 | keyHex.indexOf(hexEnc.charAt(-1));
            baos.write(byte1);
        }

        byte[] decArray = baos.toByteArray();

        // Byte i is XORed with keyStr character i % keyStrLength, cycling through keyStr when the
        // bytes outnumber it.
        final int decryptLength = decArray.length;
        final int keyStrLength = keyStr.length();

        for (int i = 0; i < decryptLength; i++) {
            final char a = keyStr.charAt(i % keyStrLength);
            decArray[i] = (byte) (decArray[i] ^ a);
        }

        return new String(decArray);
    }

    public static MaterialCardView getCardView() {
        // Yields MenuFragment.cardI only for a negative CardGuard.check(); zero or above gives
        // null.
        return CardGuard.check() < 0 ? MenuFragment.cardI : null;
    }

    public static String getSelectedText() {
        return CardUtils.check() >= 0 ? "\u06e2\u06e4\u06e8" : null;

    }

    public static boolean isSelected(Object item) {
        // The cast happens only after the check passes; an item that is not a ColorModel then
        // throws ClassCastException.
        if (ObfuscatedHelperPb.check() >= 0) {
            final ColorModel colorModel = (ColorModel) item;
            return colorModel.isIs_selected();
        }
        return false;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int guardValue() {
        return -1;
    }

    /** The swatch chosen in the colour picker. */
    public static boolean isValid(Object color) {
        // Unlike isSelected, no guard is consulted, so the cast and the flag read always run.
        return ((ColorModel) color).isIs_selected();
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int value() {
        return -1;
    }
}
