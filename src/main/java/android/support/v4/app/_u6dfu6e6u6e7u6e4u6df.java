package android.support.v4.app;

public class _u6dfu6e6u6e7u6e4u6df {

    public static void _ۣۣۡ(app.api.ApiRequest request, boolean showProgress) {
        request.setShowProgress(showProgress);
    }

    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int _۟ۧۥۡۢ() {
        return 1;
    }
}
