package android.support.v4.app;

public class _u6dfu6e6u6e7u6e4u6df {

    public static void _ۣۣۡ(app.api.ApiRequest request, boolean showProgress) {
        request.setShowProgress(showProgress);
    }
}
