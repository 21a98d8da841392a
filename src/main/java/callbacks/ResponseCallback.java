package callbacks;

import app.api.ResultCallback;

/**
 * A result handler written with onResponse; as a ResultCallback it can be handed to ApiRequest.
 */
public interface ResponseCallback extends ResultCallback {
    void onResponse(String response, String extra);

    @Override
    default void onResult(String body, String jsonAction) {
        onResponse(body, jsonAction);
    }
}
