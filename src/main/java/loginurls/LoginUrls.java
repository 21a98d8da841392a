/*
 * url() returns the register-user endpoint string from ApiEndpoints, read on each call.
 */
package loginurls;

public class LoginUrls {

    public static String url() {
        return app.api.ApiEndpoints.registerUser;
    }
}
