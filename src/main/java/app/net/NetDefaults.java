package app.net;

public class NetDefaults {
    /** The account values endpoint. */
    public static String value() {
        return app.api.ApiEndpoints.valuesKey;
    }
}
