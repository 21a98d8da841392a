/*
 * Runs an API request through either of two wrappers, run and start, which behave alike and pass
 * any IOException to the caller. decode ignores all its arguments and returns an empty string.
 */
package execution;

import app.api.ApiRequest;
import java.io.IOException;

public class RequestRunner {
    public static void run(ApiRequest request) throws IOException {
        request.execute();
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    public static void start(ApiRequest request) throws IOException {
        request.execute();
    }
}
