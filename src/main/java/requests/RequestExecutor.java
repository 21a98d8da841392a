package requests;

import android.widget.ImageView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

import app.api.ApiRequest;
import app.api.ResultCallback;

public class RequestExecutor {

    /** The answer of the request goes to the callback. */
    public static void execute(Object request, Object callback) {
        ((ApiRequest) request).setCallback((ResultCallback) callback);
    }

    /** The search entry of the sidebar. */
    public static ImageView getState(Object activity) {
        return ((MainActivity) activity).menuIcon8;
    }
}
