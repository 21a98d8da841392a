package app.codec;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.savedstate.AccountDaysYearCalls;

import com.zalrirel.androidtv.View.Activity.MainActivity;

import java.io.ByteArrayOutputStream;

import app.guard.ListGuard;

import app.posters.DetailFragment;

import app.support.StringDecoderB;

import app.player.PlayerFlags;

import ru.maximoff.signature.FilterYearMaxCalls;

import app.api.ApiEndpoints;

public class ViewHelper {

    public static boolean checked;

    public static int keyHash() {
        return StringDecoderB.decode((Object) "\u06e6\u06e3\u06e5") ^ 0x1ac1df;
    }

    // XORs each char of the packed range with the key
    public static String decodeShorts(short[] packed, int offset, int length, int key) {
        // The chars come from packed[offset] up to packed[offset + length - 1]; a length of 0
        // yields an empty string.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (packed[offset + i] ^ key);
        }
        return new String(result);
    }

    // Hex-decodes the input and XORs it with freshly generated random digits
    public static String decodeString(String encoded) {
        String hexDigits = "";
        String noise = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            // A random digit XOR i stays within 0..15, so noise ends up 15 to 30 chars long.
            noise += (((int) (Math.random() * 10)) ^ i);
        }
        // the alphabet is never emptied, so this loop does not end
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Reads two chars per output byte, so "4a" becomes 0x4a; an odd-length input throws.
            out.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        int length = bytes.length;
        int noiseLength = noise.length();
        for (int i = 0; i < length; i++) {
            bytes[i] ^= noise.charAt(i % noiseLength);
        }
        return new String(bytes);
    }

    public static TextView menuLabelOf(Object main) {
        int state = FilterYearMaxCalls.minusOneGate();
        // The cast runs only when state is negative, and then main must be a MainActivity or it
        // throws ClassCastException.
        return state < 0 ? ((MainActivity) main).menuLabel9 : null;
    }

    public static String roleOrNull() {
        int state = AccountDaysYearCalls.minusOneGate();
        // The field is read only for a negative state; otherwise the result is null.
        return state < 0 ? ApiEndpoints.roleByPoster : null;
    }

    public static StringBuilder appendTo(Object sb, Object tag) {
        int state = PlayerFlags.probe();
        // Appends through append(Object), so a null tag adds "null"; the same builder is returned.
        return state < 0 ? ((StringBuilder) sb).append(tag) : null;
    }

    public static RecyclerView episodes() {
        int state = ListGuard.probe();
        // Unlike the other accessors here, this one needs a non-negative state to return the list.
        return state >= 0 ? DetailFragment.episodeList : null;
    }

    /** Gate: tested <= 0; 1 makes every caller take its ordinary path. */
    public static int getState() {
        return 1;
    }

    /** Gate: tested >= 0; 0 keeps every caller on its ordinary path. */
    public static int check() {
        return 0;
    }

    /** DetailFragment.episodeList, the episodes row of a series' details. */
    public static RecyclerView recyclerView() {
        return DetailFragment.episodeList;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
