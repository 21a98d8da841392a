/*
 * Static helpers: gated casts that read a value from an Object argument, an int key built by XOR,
 * and routines that turn hex text or short arrays into characters. The gated readers compare
 * another class's flag result against zero to choose between the real value and null, and the gate
 * methods here return fixed values.
 */
package app.analytics;

import androidx.cardview.widget.CardView;

import com.daimajia.androidanimations.library.flippers.FlipperFlags;
import com.zalrirel.androidtv.Controller.downloader.DownloadMission;
import com.zalrirel.androidtv.View.Activity.MainActivity;

import java.io.ByteArrayOutputStream;

import app.player.PlayerFlags;
import app.support.StringDecoderB;

public class MissionHelper {
    /**
     * Public and mutable. decodeShorts takes its own key parameter and decode declares a local
     * String key, so both hide this field.
     */
    public static int key = 56;
    public static String filePathOf(Object target) {
        // Casts target to DownloadMission only when checkFlipper() is zero or more; otherwise
        // returns null. On that path a target of any other type throws ClassCastException.
        return FlipperFlags.checkFlipper() >= 0 ? ((DownloadMission) target).getFilePath() : null;
    }

    public static CardView menuCardOf(Object target) {
        // Same pattern with the opposite test: the card is read only when checkPlayer() is zero or
        // less.
        return PlayerFlags.checkPlayer() <= 0 ? ((MainActivity) target).menuCard6 : null;
    }
    public static int computeKey() {
        // The result is the constant XORed with whatever StringDecoderB.decodeInt gives for the
        // string, so changing either side changes the key.
        return 0xffe5453a ^ StringDecoderB.decodeInt((Object) "\u06e4\u06e5\u06e3");
    }
    public static String decode(String result) {
        String sbyte="";
        String shex="";
        int frequency=0;
        // sbyte becomes the hex digits for 0 to 14 in order. For each i, shex gets i XORed with a
        // random value from 0 to 9, written in decimal, so shex differs between calls.
        for (int i=0;i <15;i++)
        {
            sbyte+= Integer.toHexString(i);
            shex+=(i^(int)((int) ((Math.random()*10))));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(result.length() / 2);
        // Each two characters form one byte, with the first as the high nibble: "4a" gives 4<<4 |
        // 10 = 74. result must have even length, or charAt(i + 1) throws at the last pair.
        for (int i = 0; i < result.length(); i += 2) {
            baos.write((sbyte.indexOf(result.charAt(i)) << 4 | sbyte.indexOf(result.charAt(i + 1))));
        }
        byte[] bytesout = baos.toByteArray();
        String key="a";
        while (key.length() >0)
        {
            key = "";
            if (100 % 2 == 0) {
                key = "a";
            }
        }

        int keylength=key.length();
        int shexlength=shex.length();
        // Only the first keylength bytes are XORed, cycling through the shex characters by index
        // modulo its length.
        for (int i=0;i<keylength;i++)
        {
            bytesout[i]=(byte)(bytesout[i] ^ shex.charAt(i % shexlength)) ;
        }
        for (; frequency < bytesout.length; frequency = "".length() + 1) {
        }
        return new String(bytesout);
    }

    public static String decodeShorts(short[] arr, int pos, int len, int key) {
        char[] chars = new char[len];
        // Reads arr[pos] through arr[pos + len - 1] and XORs each with key: 0x4D ^ 0x05 gives
        // 0x48, 'H'. len 0 yields an empty string; a range past the array end throws
        // ArrayIndexOutOfBoundsException.
        for (int i=0; i<len; i++) {
            chars[i] = (char) (arr[pos+i] ^ key);
        }
        return new String(chars);
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int sign() {
        return -1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int value() {
        return -1;
    }

    /** The categories entry of the sidebar. */
    public static CardView keyOf(Object activity) {
        // Unlike menuCardOf, this consults no flag; any argument that is not a MainActivity throws
        // ClassCastException.
        return ((MainActivity) activity).menuCard6;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int state() {
        return -1;
    }
}
