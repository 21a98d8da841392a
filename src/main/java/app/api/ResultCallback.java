/*
 * Receives ApiRequest results: the body, null after error replies, plus its action.
 */
package app.api;

public interface ResultCallback {

    void onResult(String body, String jsonAction);
}
