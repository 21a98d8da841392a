/*
 * Runs the given ApiRequest at once and passes on any IOException.
 */
package themecheck;

import app.api.ApiRequest;
import java.io.IOException;

public class ThemeChecks {
    public static void prepare(ApiRequest request) throws IOException {
        request.execute();
    }
}
