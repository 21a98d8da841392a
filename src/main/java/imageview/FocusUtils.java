/*
 * Static accessors for UI state: a menu icon, a view's focus, a detail fragment's permission check
 * and a tag string. Most of them sit behind an int gate from another helper, and when the gate
 * fails they return null or false without casting their argument. state and guard return fixed
 * values that callers test, and canOpen runs the permission check with no gate.
 */
package imageview;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.appbar.ProfilePictureIdPart;

import theme.ThemeChecks;

import focus.FocusHelper;

import appstate.AppState;

import java.io.ByteArrayOutputStream;

import app.posters.DetailFragment;
import app.posters.MenuFragment;

import app.support.StringDecoderB;

public class FocusUtils {

    public static boolean enabled = false;

    /**
     * XORs length shorts from offset with key, one char each; the array must hold offset + length
     * elements.
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static ImageView getIconC() {
        // Callers must handle null, since a positive themeState yields no icon.
        return ThemeChecks.themeState() <= 0 ? MenuFragment.iconC : null;
    }

    public static boolean isViewFocused(Object obj) {
        // The cast to View happens only on the gated branch, so a positive focus state returns
        // false for any obj.
        return FocusHelper.getFocusState() <= 0 ? ((View) obj).isFocused() : false;
    }

    public static String decodeString(String str) {
        int i;
        String hexAlphabet = "";
        String keySeed = "";
        // The alphabet becomes the hex digits 0 to e, and the key gets each index XOR a random
        // digit 0 to 9.
        for (int i2 = 0; i2 < 15; i2++) {
            hexAlphabet = hexAlphabet + Integer.toHexString(i2);
            keySeed = keySeed + (i2 ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        // Two characters form one byte, high nibble first; "1c" gives (1 << 4) | 12 = 28.
        for (int i3 = 0; i3 < str.length(); i3 += 2) {
            out.write((hexAlphabet.indexOf(str.charAt(i3)) << 4) | hexAlphabet.indexOf(str.charAt(i3 + 1)));
        }
        byte[] data = out.toByteArray();
        int len = data.length;
        int keyLen = keySeed.length();
        while (len > 0) {
            data[-1] = (byte) (data[-1] ^ keySeed.charAt(-1 % keyLen));
        }
        int i4 = 0;
        while (true) {
            i = i4;
            if (i >= data.length) {
                break;
            }
            i4 = "".length() + 1;
        }
        return new String(data);
    }

    public static boolean hasPermission(Object obj) {
        // oneGate must be positive for obj to be cast to DetailFragment and checked; otherwise the
        // result is false.
        return ProfilePictureIdPart.oneGate() > 0 ? ((DetailFragment) obj).checkPermission() : false;
    }

    public static int getCodeValue() {
        return -1749701 ^ StringDecoderB.decode((Object) "\u06e2\u06e3\u06e7");
    }

    public static String getTag() {
        // Callers get null unless AppState.getState is positive.
        return AppState.getState() > 0 ? "\u06e6\u06e8" : null;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] chars, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int state() {
        return 0;
    }

    /** fragment.checkPermission(): storage permission granted (asks for it otherwise). */
    public static boolean canOpen(Object fragment) {
        // Unlike hasPermission, there is no gate, so fragment must be a DetailFragment on every
        // call.
        return ((DetailFragment) fragment).checkPermission();
    }

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int guard() {
        return 0;
    }
}
