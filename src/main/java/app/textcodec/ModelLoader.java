package app.textcodec;

import android.content.Context;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;
import com.zalrirel.androidtv.Model.Setting;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import flags.SettingsFlags;

public class ModelLoader {
    public static int limit = 64;

    /**
     * Char i is encodedChars[offset + i] ^ xorKey; for example 0x41 ^ 0x20 gives 'a'. The char
     * cast keeps only the low 16 bits of the key.
     */
    public static String decodeChars(short[] encodedChars, int offset, int length, int xorKey) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (encodedChars[offset + i] ^ xorKey);
        }
        return new String(decoded);
    }

    /**
     * Returns null unless SettingsFlags.getFlag() is negative. Only on that path is c cast to
     * Context, so a non-Context argument throws ClassCastException only then.
     */
    public static ArrayList loadModels(Object c) {
        ArrayList listModels = null;

        if (SettingsFlags.getFlag() < 0) {
            listModels = Setting.getInfoModels((Context) c);
        }
        return listModels;
    }


    public static int computeMask() {
        int a = 0x1ab6dc;
        int b = DecoderSeedPart.intOrZero("\u06e3\u06e6\u06e3");
        return a ^ b;
    }

    public static String unscramble(String input) {
        String charMap = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            charMap += Integer.toHexString(i);
            key += ((int) (Math.random() * 10) ^ i);

        }
        // charMap is never empty here, so this loop does not end
        while (charMap.length() > 0) {}

        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // Each pair of chars gives one byte, high nibble first: "3a" gives 0x3a. An odd-length
        // input throws on the last charAt.
        for (int i = 0; i < input.length(); i += 2) {
            int hi = charMap.indexOf(input.charAt(i));
            int lo = charMap.indexOf(input.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] data = baos.toByteArray();
        int kl = key.length();
        for (int i = 0, dl = data.length; i < dl; i++) {
            data[i] ^= key.charAt(i % kl);
        }
        return new String(data);
    }

    public static ArrayList load(Object c) {
        return loadModels(c);
    }
}
