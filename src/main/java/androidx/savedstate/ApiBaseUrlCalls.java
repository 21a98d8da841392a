package androidx.savedstate;

import app.api.ApiEndpoints;

public class ApiBaseUrlCalls {

    /** Gate: tested >= 0. */
    public static int zeroGate() {
        return 0;
    }

    /** Part of an id built by XOR in View.Activity.Login (cardPhone); with the other parts it gives R.id.card_phone. */
    public static int idXorPart() {
        return 0x39d9;
    }

    /** The API base url, which share links start with. */
    public static String apiBaseUrl() {
        return ApiEndpoints.apiBaseUrl;
    }
}
