package session;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class SessionHolder {
    /** The running main activity. */
    public static MainActivity current() {
        return MainActivity.V();
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** The running main activity. */
    public static MainActivity get() {
        return MainActivity.V();
    }

    /** The running main activity. */
    public static MainActivity getFlag() {
        return MainActivity.V();
    }

    /** The running main activity. */
    public static MainActivity getKey() {
        return MainActivity.V();
    }

    /** The running main activity. */
    public static MainActivity getSession() {
        return MainActivity.V();
    }

    /** The running main activity. */
    public static MainActivity session() {
        return MainActivity.V();
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int state() {
        return 1;
    }

    /** The running main activity. */
    public static MainActivity create() {
        return MainActivity.V();
    }
}
