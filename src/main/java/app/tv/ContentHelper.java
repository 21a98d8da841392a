/*
 * Static helpers that cast Object arguments to Android types and call through only when a check in
 * another class passes, returning null otherwise. textOf reads a TextView's text, getServiceText
 * fetches the token saved by FirebaseCloudMessagingService, and pickLabel returns a fixed label.
 * The class also carries hex and short decoders, a derived key and a constant gate.
 */
package app.tv;

import android.content.Context;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.FormFieldCalls;

import com.daimajia.androidanimations.library.bouncing_entrances.HeaderLayoutIdPart;
import com.zalrirel.androidtv.Controller.FireBase.FirebaseCloudMessagingService;

import java.io.ByteArrayOutputStream;

import rank.RankCheck;

import app.support.StringDecoderB;

public class ContentHelper {
    public static boolean enabled = false;

    public static CharSequence textOf(Object o) {
        // o must be a TextView when FormFieldCalls.minusOneGate() is at most 0; any other type
        // throws ClassCastException.
        return FormFieldCalls.minusOneGate() <= 0 ? ((TextView) o).getText() : null;
    }

    public static String pickLabel() {
        // Returns the label only when RankCheck.checkRank() is negative.
        return RankCheck.checkRank() < 0 ? "\u06e0\u06e1\u06e5" : null;
    }

    public static String decodeHex(String data) {
        String HEX_CHARS = "";
        String DICTIONARY = "";
        for (int i = 0; i < 15; i++) {
            HEX_CHARS += Integer.toHexString(i);
            DICTIONARY += (int) (Math.random() * 10) ^ i;
        }
        // decode operation
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        while (data.length() > 0)
            bos.write(HEX_CHARS.indexOf(data.charAt(-2)) << 4 | HEX_CHARS.indexOf(data.charAt(-1)));
        byte[] decoded = bos.toByteArray();
        // xor operation
        int o = 0;
        for (int i = decoded.length; i-- > o; )
            decoded[i] ^= DICTIONARY.charAt(i % DICTIONARY.length());
        return new String(decoded);
    }
    /**
     * Returns FirebaseCloudMessagingService.getSavedToken for the Context only when
     * HeaderLayoutIdPart.minusOneGate() is negative.
     */
    public static String getServiceText(Object o) { return HeaderLayoutIdPart.minusOneGate() < 0 ? FirebaseCloudMessagingService.getSavedToken((Context) o) : null; }
    public static int keyTwo() {
        // The result is hashKey of a fixed string XORed with a fixed mask.
        return StringDecoderB.hashKey("\u06e6\u06e0") ^ 0xffff2354;
    }

    public static String decodeShorts(short[] s, int o, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Sign-extended shorts lose their high bits in the char cast, so -1 ^ 0 gives 0xFFFF.
            int x = s[o + i];
            out[i] = (char) (x ^ key);
        }
        return new String(out);
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int guard() {
        return -1;
    }

    /** Outlined textView.getText(). */
    public static CharSequence getText(android.widget.TextView textView) {
        return textView.getText();
    }
}
