/*
 * Static accessors for UI and model state: fixed title strings, view focus, a pending feedback
 * message, a menu icon and a poster's trailer. Most of them sit behind an int gate from another
 * helper, and when the gate fails they return null or do nothing, without casting their argument.
 * dispose and resolve act with no gate, so their argument must always be of the expected type.
 */
package imageview;

import android.app.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.IntentFlagCalls;

import models.ModelUtils;

import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.gms.common.api.internal.NegativeGate;

import gate.StateGate;

import app.metadata.StringDecoderD;

import java.io.ByteArrayOutputStream;

import viewstate.ViewStateHelper;

import app.posters.FeedbackFragment;

import org.json.JSONObject;

import app.support.StringDecoderB;

public class ViewHelper {

    public static boolean enabled = true;

    /**
     * XORs length shorts from offset with key into chars; 'B' (66) with key 3 gives 'A' (65).
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String getTitle() {
        // Returns the fixed string only while ViewStateHelper.getState is negative, else null.
        return ViewStateHelper.getState() < 0 ? "\u06df\u06e0\u06e5" : null;
    }

    public static String getSubtitle() {
        // The string is returned only when oneGate is positive; callers must handle null.
        return IntentFlagCalls.oneGate() > 0 ? "\u06e8\u06e2\u06df" : null;
    }

    public static void clearViewFocus(Object obj) {
        // obj is cast to View and loses focus only for a negative gate; otherwise nothing happens.
        if (NegativeGate.minusOneGate() < 0) {
            ((View) obj).clearFocus();
        }
    }

    public static String getPendingMessage() {
        // Reads the static FeedbackFragment.pendingMessage only when getLevel is at most 0, so its
        // value may be null either way.
        return StringDecoderD.getLevel() <= 0 ? FeedbackFragment.pendingMessage : null;
    }

    public static ImageView getMenuIcon3(Object obj) {
        // A gate of 0 or more casts obj to MainActivity and returns its menuIcon3; a negative gate
        // returns null.
        return StateGate.checkGate() >= 0 ? ((MainActivity) obj).menuIcon3 : null;
    }

    public static int getCodeValue() {
        return -1753659 ^ StringDecoderB.decode((Object) "\u06e6\u06e6\u06e4");
    }

    public static JSONObject readTrailer(Object obj) {
        // Only a positive checkTrailer casts obj to PostersModel; otherwise null is returned and
        // obj may be any type.
        return ModelUtils.checkTrailer() > 0 ? ((PostersModel) obj).getTrailer() : null;
    }

    public static String decodeString(String str) {
        String hexAlphabet = "";
        String keySeed = "";
        // Builds the alphabet of hex digits 0 to e and a key of per-index numbers, each index XOR
        // a random digit 0 to 9.
        for (int i = 0; i < 15; i++) {
            hexAlphabet = hexAlphabet + Integer.toHexString(i);
            keySeed = keySeed + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        // Two characters per byte, high nibble first: "4e" gives (4 << 4) | 14 = 78. An odd-length
        // input throws StringIndexOutOfBoundsException.
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            out.write((hexAlphabet.indexOf(str.charAt(i2)) << 4) | hexAlphabet.indexOf(str.charAt(i2 + 1)));
        }
        byte[] data = out.toByteArray();
        int len = data.length;
        int keyLen = keySeed.length();
        while (len > 0) {
            data[-1] = (byte) (data[-1] ^ keySeed.charAt(-1 % keyLen));
        }
        for (int i3 = 0; i3 < data.length; i3 = "".length() + 1) {
        }
        return new String(data);
    }

    /** Back on a browse screen only drops the focus (the caller catches a missing focus). */
    public static void dispose(Object activity) {
        ((Activity) activity).getCurrentFocus().clearFocus();
    }

    /** model.getTrailer(). */
    public static JSONObject resolve(Object model) {
        // The ungated counterpart of readTrailer, so model must always be a PostersModel or the
        // cast throws ClassCastException.
        return ((PostersModel) model).getTrailer();
    }
}
