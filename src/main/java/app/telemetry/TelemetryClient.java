/*
 * Sends telemetry ItemLists through an ApiClient bound to a static Api descriptor; sendData wraps
 * the list in a TelemetryCallback and passes the built call to execute.
 */
package app.telemetry;

import app.parcel.ItemList;
import app.parcel.TelemetrySender;
import app.parcel.TelemetryOptions;

import android.content.Context;

import app.api.Api;
import app.api.ApiClient;
import app.feature.TelemetryFeatures;
import app.tasks.Task;

public final class TelemetryClient extends ApiClient<TelemetryOptions> implements TelemetrySender {
    public static final int flags;

    static {
        flags = 0;
    }

    /**
     * The key and builder are declared before api because static fields initialize in text order;
     * placing api first would hand it nulls.
     */
    private static final Api.ClientKey<TelemetryServiceClient> clientKey = new Api.ClientKey<>();
    private static final Api.ClientBuilder<TelemetryServiceClient, TelemetryOptions> clientBuilder = new TelemetryClientBuilder();
    private static final Api<TelemetryOptions> api = new Api<>("ClientTelemetry.API", clientBuilder, clientKey);

    public TelemetryClient(Context context, TelemetryOptions telemetryService) {
        super(context, api, telemetryService, ApiClient.Settings.DEFAULT);
    }

    @Override
    public final Task<Void> sendData(ItemList telemetryData) {
        // telemetryData is read only later, when the TelemetryCallback's accept runs against the
        // connected client.
        com.google.android.gms.common.api.internal.d_2.a_2 builder = com.google.android.gms.common.api.internal.d_2.a();
        builder.d(TelemetryFeatures.FEATURE);
        builder.c(false);
        builder.b(new TelemetryCallback(telemetryData));
        return execute(builder.a());
    }
}
