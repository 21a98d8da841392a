/*
 * Returns the string held in ApiEndpoints.valuesKey, read afresh on each call.
 */
package profileurls;

public class ProfileUrls {

    public static String url() {
        return app.api.ApiEndpoints.valuesKey;
    }
}
