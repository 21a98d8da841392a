package checks;

import app.api.ApiRequest;
import java.io.IOException;

public class ThemeChecks {

    public static void execute(Object request) throws IOException {
        ((ApiRequest) request).execute();
    }

    public static void check(ApiRequest request) throws IOException {
        request.execute();
    }

    /** Gate tested < 0 (ReversedHexCodec.label, PostersResponseListener): -1 takes the ordinary path of both. */
    public static int check() {
        return -1;
    }
}
