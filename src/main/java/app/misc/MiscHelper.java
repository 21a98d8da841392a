/*
 * Two untyped adapters: a SharedPreferences string read that falls back to a default, and a
 * bounded random int.
 */
package app.misc;

import android.content.SharedPreferences;
import java.util.Random;

public class MiscHelper {
    public static String getString(Object preferences, Object key, Object defValue) {
        return ((SharedPreferences) preferences).getString((String) key, (String) defValue);
    }

    /**
     * The result lies in 0..bound-1; a bound of zero or below makes nextInt throw
     * IllegalArgumentException.
     */
    public static int nextInt(Object random, int bound) {
        return ((Random) random).nextInt(bound);
    }
}
