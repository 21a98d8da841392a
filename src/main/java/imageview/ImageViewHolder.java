/*
 * Static helpers that turn encoded input into text or a number and hand out MenuFragment.iconD
 * behind a gate from CardUtils. compare and check return fixed values for callers' gate tests.
 */
package imageview;

import android.widget.ImageView;

import java.io.ByteArrayOutputStream;

import rx.disposables.CardUtils;

import app.posters.MenuFragment;

import app.support.StringDecoderB;

public class ImageViewHolder {

    public static boolean enabled = false;

    /**
     * Each output char is the short at offset + i XOR key; offset + length past the array end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static ImageView getIconD() {
        // The icon is returned only while CardUtils.getCardState is negative, so callers must
        // handle null.
        return CardUtils.getCardState() < 0 ? MenuFragment.iconD : null;
    }

    public static int getCodeValue() {
        // The result depends wholly on what StringDecoderB.decode returns for this string, XORed
        // with the constant.
        return -1750868 ^ StringDecoderB.decode((Object) "\u06e3\u06e8\u06e1");
    }

    public static String decodeString(String str) {
        int i;
        String hexAlphabet = "";
        String keySeed = "";
        // The alphabet is the hex digits 0 to e, and each key entry is its index XOR a random
        // digit 0 to 9.
        for (int i2 = 0; i2 < 15; i2++) {
            hexAlphabet = hexAlphabet + Integer.toHexString(i2);
            keySeed = keySeed + (i2 ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        // Each two characters are read as high and low hex nibbles: "3d" gives (3 << 4) | 13 = 61.
        for (int i3 = 0; i3 < str.length(); i3 += 2) {
            out.write((hexAlphabet.indexOf(str.charAt(i3)) << 4) | hexAlphabet.indexOf(str.charAt(i3 + 1)));
        }
        byte[] data = out.toByteArray();
        String str2 = "a";
        while (true) {
            if (str2.length() > 0) {
                str2 = "";
                if ("".length() == 0) {
                    str2 = "a";
                }
            } else {
                int len = str2.length();
                int keyLen = keySeed.length();
                for (int i4 = 0; i4 < len; i4++) {
                    data[i4] = (byte) (data[i4] ^ keySeed.charAt(i4 % keyLen));
                }
                int i5 = 0;
                while (true) {
                    i = i5;
                    if (i >= data.length) {
                        break;
                    }
                    i5 = "".length() + 1;
                }
                return new String(data);
            }
        }
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int compare() {
        return -1;
    }

    /** Gate (callers test > 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }
}
