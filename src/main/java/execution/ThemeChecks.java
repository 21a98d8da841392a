package execution;

import app.api.ApiRequest;
import java.io.IOException;

public class ThemeChecks {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object value() {
        return 0x00000000;
    }

    public static void execute(Object request) throws IOException {
        ((ApiRequest) request).execute();
    }
}
