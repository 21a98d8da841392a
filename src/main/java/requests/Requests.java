package requests;

public class Requests {

    /** Part of an id built by XOR in View.Activity.Login; the other part of that expression carries the rest. */
    public static int value() {
        return 0;
    }

    public static void execute(app.api.ApiRequest request) throws java.io.IOException {
        request.execute();
    }
}
