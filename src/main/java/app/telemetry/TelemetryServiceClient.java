/*
 * Binds to the client telemetry service: the constructor keeps the options, buildExtras sends them
 * as a Bundle, the descriptor and start action name the service, and asInterface turns the
 * returned binder into the TelemetryServiceStub that TelemetryCallback calls.
 */
package app.telemetry;

import app.parcel.ClientSettings;
import app.parcel.ServiceClient;
import app.parcel.TelemetryOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.common.Feature;
import app.connection.ConnectionCallbacks;
import app.connection.ConnectionFailedListener;
import app.feature.TelemetryFeatures;

public final class TelemetryServiceClient extends ServiceClient {
    private final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper handler, ClientSettings clientSettings, TelemetryOptions telemetryService, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // options must be non-null, since buildExtras dereferences it.
        super(context, handler, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = telemetryService;
    }

    @Override
    protected final Bundle buildExtras() {
        return this.options.toBundle();
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must match the string asInterface passes to queryLocalInterface, or a same-process stub
        // would never be found.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String getStartAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean isSessionRequired() {
        return true;
    }

    @Override
    protected final IInterface asInterface(IBinder binder) {
        TelemetryServiceStub clientServiceStub;
        // A null binder gives null instead of a stub wrapping nothing.
        if (binder == null) {
            clientServiceStub = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // A local TelemetryServiceStub is reused as is; any other binder, such as one from
            // another process, is wrapped in a new stub.
            clientServiceStub = queryLocalInterface instanceof TelemetryServiceStub ? (TelemetryServiceStub) queryLocalInterface : new TelemetryServiceStub(binder);
        }
        return clientServiceStub;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.FEATURES;
    }
}
