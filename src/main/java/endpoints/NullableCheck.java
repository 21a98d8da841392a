package endpoints;

import app.api.ApiEndpoints;

public class NullableCheck {
    /** The voucher check endpoint. */
    public static String url() {
        return ApiEndpoints.checkVoucher;
    }
}
