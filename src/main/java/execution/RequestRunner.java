package execution;

import app.api.ApiRequest;
import java.io.IOException;

public class RequestRunner {
    public static void run(ApiRequest request) throws IOException {
        request.execute();
    }
}
