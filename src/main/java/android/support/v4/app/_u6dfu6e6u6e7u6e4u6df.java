package android.support.v4.app;

import com.zalrirel.androidtv.Model.FilterModel;
public class _u6dfu6e6u6e7u6e4u6df {

    public static void _ۣۣۡ(app.api.ApiRequest request, boolean showProgress) {
        request.setShowProgress(showProgress);
    }

    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int _۟ۧۥۡۢ() {
        return 1;
    }

    public static void _۟ۦۦۨۡ(Object filter, String value) {
        ((FilterModel) filter).setRate_min(value);
    }
}
