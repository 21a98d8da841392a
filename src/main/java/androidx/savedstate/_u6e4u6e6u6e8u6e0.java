package androidx.savedstate;

import app.api.ApiEndpoints;

public class _u6e4u6e6u6e8u6e0 {

    /** Gate: tested >= 0. */
    public static int _۠ۡۡۤ() {
        return 0;
    }

    /** Part of an id built by XOR in View.Activity.Login (cardPhone); with the other parts it gives R.id.card_phone. */
    public static int _ۢۢۢۥ() {
        return 0x39d9;
    }

    /** The API base url, which share links start with. */
    public static String _ۢۡۧۨ() {
        return ApiEndpoints.apiBaseUrl;
    }
}
