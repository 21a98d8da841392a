package http2;

import android.widget.ImageView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

import android.widget.ScrollView;
import app.api.ApiRequest;
import app.api.ResultCallback;
import app.ui.adapter.MovieAdapter;

public class ActivityUtils {
    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int checkState() {
        return -1;
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int probeValue() {
        return 0;
    }

    /** The answer of the request goes to the callback. */
    public static void attach(Object request, Object callback) {
        ((ApiRequest) request).setCallback((ResultCallback) callback);
    }

    public static void attachScrollView(Object adapter, Object scrollView) {
        ((MovieAdapter) adapter).setScrollView((ScrollView) scrollView);
    }

    public static void bindAdapter(Object adapter, Object scrollView) {
        ((MovieAdapter) adapter).setScrollView((ScrollView) scrollView);
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int level() {
        return -1;
    }

    /** The search entry of the sidebar. */
    public static ImageView value(Object activity) {
        return ((MainActivity) activity).menuIcon8;
    }

    /** Gate: tested < 0, <= 0; -1 keeps every caller on its ordinary path. */
    public static int state() {
        return -1;
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int check() {
        return -1;
    }
}
