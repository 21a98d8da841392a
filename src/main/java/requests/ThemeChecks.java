/*
 * Casts to ApiRequest and runs execute, letting any IOException reach the caller.
 */
package requests;

import app.api.ApiRequest;
import java.io.IOException;

public class ThemeChecks {

    public static void sendRequest(Object request) throws IOException {
        ((ApiRequest) request).execute();
    }
}
