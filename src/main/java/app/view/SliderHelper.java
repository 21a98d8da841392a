/*
 * Static helpers. Each gated method reads an int from another class and, depending on its sign,
 * either returns a fixed string, a slider view, a component's class name or the shared download
 * list, or returns null. Alongside these sit a short-array XOR decoder, a hex decoder with a
 * random per-call key, and a mask from StringDecoderB. ready is shared public state.
 */
package app.view;

import android.content.ComponentName;
import android.view.View;

import app.telemetry.ResourceHelper;

import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SliderModel;

import app.settings.SettingsGate;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.inspect.Inspector;

import app.support.StringDecoderB;

import app.ui10.ConfigHelper;

public class SliderHelper {
    public static boolean ready = true;

    public static int computeMask() {
        // XORs 0x1aa750 with StringDecoderB's int for a fixed key; FragmentStringCodec.nameOrNull
        // tests this value for being positive.
        return 0x1aa750 ^ StringDecoderB.keyOf((Object) "\u06df\u06e1\u06e6");
    }

    public static java.lang.String decodeShorts(short[] arr, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Each char is arr[offset + i] XOR key; for example, 0x41 with 0x20 gives 0x61.
            out[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(out);
    }

    public static java.lang.String decodeString(java.lang.String encoded) {
        // Builds a hex digit table and a random key, then hex-decodes the input.
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int pos = 0; pos < 15; pos++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(pos)).toString();
            // The digit table grows to "0123456789abcde", and the key gets one random 0–9 digit
            // XORed with pos per round.
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ pos).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            // Packs two characters into one byte, first as the high nibble; for example, "4a"
            // gives 0x4a.
            stream.write(hexDigits.indexOf(encoded.charAt(pos)) << 4 | hexDigits.indexOf(encoded.charAt(pos + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int count = bytes.length;
        int keyLength = key.length();
        while (count > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    public static View viewOf(Object model) {
        int threshold = ConfigHelper.state();
        // Casts to SliderModel and calls getView only when ConfigHelper.state is positive;
        // otherwise returns null without touching model.
        return threshold > 0 ? ((SliderModel) model).getView() : null;
    }

    public static String nameOrNull() {
        // Returns the fixed string when ImageTintCalls.oneGate is positive and null otherwise.
        int threshold = ImageTintCalls.oneGate();
        return threshold > 0 ? "\u06e3\u06e6\u06e4" : null;
    }

    public static String classNameOf(Object componentName) {
        int threshold = Inspector.state();
        // Casts to ComponentName, so another type throws ClassCastException, and returns its class
        // name only when Inspector.state is negative.
        return threshold < 0 ? ((ComponentName) componentName).getClassName() : null;
    }

    public static String typeOrNull() {
        int threshold = SettingsGate.state();
        // Returns the fixed string only when SettingsGate.state is negative.
        return threshold < 0 ? "\u06e3\u06e1\u06e8" : null;
    }

    public static ArrayList downloadModelsOrNull() {
        int threshold = ResourceHelper.state();
        // Hands back the static Setting.downloadModels list object itself, so changes made by the
        // caller are visible everywhere.
        return threshold < 0 ? Setting.downloadModels : null;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object getSliderTag() {
        return 0x00000000;
    }

    /** Stand-in for a hidden-string decoder: decodes nothing, returns "". */
    public static String decodeSlice(short[] data, int offset, int length, int key) {
        return "";
    }
}
