/*
 * Holds static helpers that each test a value from another class, then either do the real work or
 * fall back to null or 0. The real work is a label string, a Calendar field or a built string.
 * decodeChars and decodeString build strings from encoded input. computeKey combines a constant
 * with a lookup result.
 */
package text.decode.ui;

import support.KeyLookup;
import app.text.SliderHelper;

import com.zalrirel.androidtv.View.player.dtpv.PlayerStateChecks;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

import kotlinx.coroutines.android.FeaturedCardCalls;

public class CalendarDecoder {

    public static boolean enabled = false;

    /**
     * Each short in the range from nStart to nStart plus nCount is XORed with nKey and narrowed to
     * a char; for example 0x43 ^ 0x02 = 0x41 gives 'A'. The range must lie within the array.
     */
    public static String decodeChars(short chars[], int nStart, int nCount, int nKey) {
        char ch[] = new char[nCount];
        for (int nI = 0; nI < nCount; nI++) {
            ch[nI] = (char) (chars[nStart + nI] ^ nKey);
        }
        return new String(ch);
    }

    public static String getPlaybackLabel() {
        // Any value of zero or below gives null, so callers must handle a null label.
        if (PlayerStateChecks.playbackState() > 0) {
            return "\u06e3\u06e6\u06e5";
        }
        return null;
    }

    public static int computeKey() {
        int nKey = 0x1ac595;
        // The key depends on whatever the lookup returns for this argument, so the constant alone
        // cannot stand in for it.
        nKey ^= KeyLookup.lookup((Object) "\u06e7\u06e4\u06e8");
        return nKey;
    }

    public static String getDispatcherLabel() {
        if (FeaturedCardCalls.minusOneGate() <= 0) {
            return "\u06e8\u06e7\u06e5";
        }
        return null;
    }

    /**
     * Returns 0 unless sliderState() is negative; otherwise oCalendar must be a Calendar and
     * nField a Calendar field constant such as Calendar.YEAR, or the cast throws.
     */
    public static int getCalendarField(Object oCalendar, int nField) {
        int result = 0;
        if (SliderHelper.sliderState() < 0) {
            result = ((Calendar) oCalendar).get(nField);
        }
        return result;
    }

    public static String decodeString(String nStr) {
        int nPos = 0;
        String keyBase16 = "";
        String keyChars = "";
        // Generate key
        for (int nI = 0; nI < 15; nI++) {
            // After 15 passes keyBase16 holds the hex digits 0 through e, so indexOf maps each
            // lowercase digit to its numeric value.
            keyBase16 += Integer.toHexString(nI);
            // One random digit XORed with nI is added on each pass, so keyChars differs from call
            // to call.
            keyChars += (int) (Math.random() * 10) ^ nI;
        }
        // Convert string to byte array
        ByteArrayOutputStream oByteOut = new ByteArrayOutputStream(nStr.length() / 2);
        for (int nI = 0; nI < nStr.length(); nI += 2) {
            // Each pair of characters becomes one byte, with the high nibble from the first; for
            // example "4a" gives 4 << 4 | 10 = 74. Input of odd length makes charAt(nI + 1) throw.
            oByteOut.write((keyBase16.indexOf(nStr.charAt(nI)) << 4) | keyBase16.indexOf(nStr.charAt(nI + 1)));
        }
        byte chars[] = oByteOut.toByteArray();
        // Decode bytes; any non-empty input fails on the negative index
        int nLen2 = chars.length;
        int nLen = keyChars.length();
        while (nLen2 > 0) {
            chars[-1] ^= keyChars.charAt(-1 % nLen);
        }
        for (; nPos < chars.length; nPos = "".length() + 1) {
        }
        return new String(chars);
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int value() {
        return 0;
    }
}
