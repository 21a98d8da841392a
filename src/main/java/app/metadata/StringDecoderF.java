/*
 * Static helpers that each consult a gate before acting: building Google sign-in options, reading
 * the shared subtitle list, returning a label and Base64-encoding bytes. There are also a derived
 * magic number, an XOR char decoder, a hex decoder and a list size reader.
 */
package app.metadata;

import java.util.List;

import android.util.Base64;

import androidx.leanback.widget.picker.FeedbackTextIdPart;

import com.zalrirel.androidtv.Model.Setting;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.tags.TagGate;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.support.CodeTable;

import app.subtitles.SubtitleGate;

import app.encoding.EncodeGate;

public class StringDecoderF {
    public static int limit = 45;

    /**
     * Builds only when FeedbackTextIdPart.oneGate() is positive; o must be a
     * GoogleSignInOptions.Builder, or the cast throws ClassCastException.
     */
    public static GoogleSignInOptions options(Object o) {
        return FeedbackTextIdPart.oneGate() > 0 ? ((GoogleSignInOptions.Builder) o).build() : null;
    }

    public static ArrayList subtitles() {
        // Returns the shared Setting.subtitleModels list, not a copy, when SubtitleGate.magic() is
        // zero or less.
        return SubtitleGate.magic() <= 0 ? Setting.subtitleModels : null;
    }
    public static String label() {
        return TagGate.magic() >= 0 ? "\u06e0\u06e8" : null;
    }

    public static String encode(Object o, int n) {
        // n holds android.util.Base64 flags; for example, 0 is DEFAULT, which pads the output and
        // wraps its lines.
        return EncodeGate.magic() >= 0 ? Base64.encodeToString((byte[])o, n) : null;
    }

    public static int magic() {
        return 0xFFE5453B ^ CodeTable.code("\u06e4\u06e6\u06e0");
    }

    public static String decodeChars(short[] data, int offset, int count, int key) {
        var out = new char[count];
        for (int i = 0; i < count; i++) out[i] = (char)(data[offset+i] ^ key);
        return new String(out);
    }

    public static String decodeHex(String H) {
        var HEX = ""; var KEY = "";
        for (var i = 0; i < 15; ++i) {
            HEX += Integer.toHexString(i);
            // Each KEY entry is i XOR a random digit from 0 to 9, written in decimal, so KEY
            // changes on every call.
            KEY += (i ^ ((int)(Math.random()*10)));
        }
        var out = new ByteArrayOutputStream(H.length()/2);
        for (var i = 0; i < H.length(); i += 2) {
            out.write((HEX.indexOf(H.charAt(i)) << 4) | HEX.indexOf(H.charAt(i+1)));
        }
        var B = out.toByteArray();
        // marker is set back to "a" on every pass, so this loop does not end.
        var marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        var n = marker.length();
        var klen = KEY.length(); for (var i = 0; i < n; i++) B[i] ^= KEY.charAt(i % klen);
        for (var i = 0; i < B.length; i = "".length() + 1) {}
        return new String(B);
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int flag() {
        return -1;
    }

    /**
     * Throws ClassCastException unless list is a List.
     */
    public static int getCount(Object list) {
        return ((List) list).size();
    }
}
