package executor;

import android.widget.ImageView;
import app.api.ApiRequest;
import app.api.ResultCallback;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ApiExecutor {

    /** The answer of the request goes to the callback. */
    public static void run(Object request, Object callback) {
        ((ApiRequest) request).setCallback((ResultCallback) callback);
    }

    /** The search entry of the sidebar. */
    public static ImageView stateOf(Object activity) {
        return ((MainActivity) activity).menuIcon8;
    }
}
