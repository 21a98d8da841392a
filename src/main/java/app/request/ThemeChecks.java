package app.request;

import java.io.IOException;
import app.api.ApiRequest;
public class ThemeChecks {
    /** Id part of the invite name input (with AndroidViewHelper.seed): with the literals it makes the pinned id. */
    public static Integer seed() {
        return 0x1a8dd7;
    }

    public static void execute(ApiRequest request) throws IOException {
        request.execute();
    }
}
