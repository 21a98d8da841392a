/*
 * Wraps Glide and View calls that take plain Object arguments, casting them to RequestBuilder,
 * ImageView, View or View.OnClickListener before loading an image or setting a click listener.
 * Some wrappers run only when a separate gate method returns a value on the wanted side of zero,
 * and the tag methods likewise return a fixed string or null. Typed bind overloads skip both the
 * casts and the gates. The class also carries the hex and short-array decoders, a hash-derived
 * mask and constant-returning gates.
 */
package app.strings2;

import com.bumptech.glide.RequestBuilder;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LoadingBarCardGate;

import com.google.android.exoplayer2.ui.GenreFocusTopRowCalls;
import com.google.firebase.messaging.InfoArrayHiddenText;

import app.draw.DrawGate;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import app.bitmap.BitmapGate;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

import app.text.TextGate;

import app.listener.ListenerGate;

public class ImageBinder {
    public static boolean enabled = false;

    /**
     * When BitmapGate.check() is negative, this starts the load with into and returns the
     * ViewTarget that into hands back; otherwise nothing loads and null comes back.
     */
    public static ViewTarget bindTarget(Object requests, Object imageView) {
        if (BitmapGate.check() < 0)
            return ((RequestBuilder) requests).into((ImageView) imageView);
        return null;
    }

    public static int mask() {
        int mask = 0x1ab713;
        // Result is this constant XOR StringDecoderB.hash of the tag.
        mask ^= StringDecoderB.hash("\u06e3\u06e8\u06e8");
        return mask;
    }

    public static String drawTag() {
        // The tag is returned only for a negative DrawGate.check(); zero or more gives null.
        if (DrawGate.check() < 0)
            return "\u06e4\u06e3\u06e2";
        return null;
    }

    public static String decodeHex(String encoded) {
        String hexDigits = "";
        String keyChars = "";
        for (int loopIndex = 0; loopIndex < 15; loopIndex++) {
            hexDigits = hexDigits + Integer.toHexString(loopIndex);
            keyChars = keyChars + (loopIndex ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // charAt(-2) throws for any non-empty input
        while (encoded.length() > 0) {
            outputStream.write((hexDigits.indexOf(encoded.charAt(-2)) << 4) |
                    hexDigits.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = outputStream.toByteArray();
        int bytesLength = bytes.length;
        int keyLength = keyChars.length();
        for (int i = 0; i < bytesLength; i++) {
            bytes[i] ^= keyChars.charAt(i % keyLength);
        }
        // The bytes are turned into text with the platform default charset.
        return new String(bytes);
    }

    public static String textTag() {
        // Zero also passes here, so a TextGate.check() of 0 still yields the tag.
        if (TextGate.check() <= 0)
            return "\u06e8\u06e4\u06e8";
        return null;
    }

    public static String annotationTag() {
        if (LoadingBarCardGate.minusOneGate() < 0)
            return "\u06e6\u06e1\u06e7";
        return null;
    }

    /**
     * Expects a Class object rather than an instance of it, and returns its binary name, such as
     * "java.lang.String"; any other argument throws ClassCastException while the gate holds.
     */
    public static String classNameOf(Object instance) {
        if (GenreFocusTopRowCalls.oneGate() >= 0)
            return ((Class) instance).getName();
        return null;
    }

    public static String messagingTag() {
        // Zero or less passes, so only a positive InfoArrayHiddenText.minusOneGate() gives null.
        if (InfoArrayHiddenText.minusOneGate() <= 0)
            return "\u06e1\u06e3\u06e7";
        return null;
    }

    public static void bindClick(Object view, Object listener) {
        // A View keeps one click listener, so the cast listener replaces any set before, and a
        // null listener removes the current one.
        if (ListenerGate.check() <= 0)
            ((View) view).setOnClickListener((android.view.View.OnClickListener) listener);
    }

    public static String xorToString(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    /** Loads the request into the picture. */
    public static void bind(RequestBuilder<?> request, ImageView imageView) {
        // Typed overload with no gate, so the load starts on every call.
        request.into(imageView);
    }

    /** Gives the card its click. */
    public static void bind(View view, View.OnClickListener listener) {
        // Typed overload with no gate; replaces any earlier click listener on the view.
        view.setOnClickListener(listener);
    }

    /**
     * setListener, setOnClick, setClickListener and attachListener all set the listener with no
     * gate. They differ only in how many arguments are already typed, and a wrongly typed argument
     * throws ClassCastException.
     */
    public static void setListener(Object view, Object listener) {
        ((View) view).setOnClickListener((View.OnClickListener) listener);
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int state() {
        return 0;
    }

    /** Id part of the request layout that the other part completes: contributes nothing. */
    public static Integer instance() {
        return 0;
    }

    public static void setOnClick(Object view, View.OnClickListener listener) {
        ((View) view).setOnClickListener(listener);
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int check() {
        return 1;
    }

    public static void setClickListener(Object view, View.OnClickListener listener) {
        ((View) view).setOnClickListener(listener);
    }

    /**
     * Ungated Object form of bind; the ViewTarget returned by into is dropped.
     */
    public static void into(Object request, Object imageView) {
        ((RequestBuilder<?>) request).into((ImageView) imageView);
    }

    /** view.setOnClickListener(listener). */
    public static void attachListener(Object view, Object listener) {
        ((View) view).setOnClickListener((View.OnClickListener) listener);
    }
}
