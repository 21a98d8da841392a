package apierrors;

public class ApiErrors {

    public static int statusCode(y5.b_2 e) {
        return e.getStatusCode();
    }
}
