package androidx.viewpager2.widget;

public class ReportEndpointCalls {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** The report endpoint. */
    public static String reportAddEndpoint() {
        return app.api.ApiEndpoints.reportAdd;
    }
}
