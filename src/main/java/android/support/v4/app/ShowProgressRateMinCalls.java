/*
 * Passes a progress flag to an ApiRequest and a minimum rate to a FilterModel, and supplies a
 * constant 1.
 */
package android.support.v4.app;

import com.zalrirel.androidtv.Model.FilterModel;
public class ShowProgressRateMinCalls {

    public static void setShowProgress(app.api.ApiRequest request, boolean showProgress) {
        request.setShowProgress(showProgress);
    }

    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int oneGate() {
        return 1;
    }

    /**
     * The filter arrives as Object and is cast, so any other type throws ClassCastException.
     */
    public static void setRateMin(Object filter, String value) {
        ((FilterModel) filter).setRate_min(value);
    }
}
