/*
 * Carries one ItemList into a remote call: accept logs it through the connected service's stub and
 * then completes the task with a null result.
 */
package app.telemetry;

import app.parcel.BaseServiceClient;
import app.parcel.ItemList;

import app.tasks.TaskSource;

import app.connection.RemoteCall;

public final class TelemetryCallback implements RemoteCall {
    public final ItemList request;

    public TelemetryCallback(ItemList telemetryData) {
        this.request = telemetryData;
    }

    @Override
    public final void accept(Object obj, Object taskCompletionSource) {
        ItemList telemetryData = this.request;
        // obj must be the TelemetryServiceClient whose getService() is a TelemetryServiceStub; if
        // logTelemetry throws, setResult is never reached and the task stays incomplete.
        BaseServiceClient telemetryServiceClient = (TelemetryServiceClient) obj;
        int i = TelemetryClient.flags;
        ((TelemetryServiceStub) telemetryServiceClient.getService()).logTelemetry(telemetryData);
        ((TaskSource) taskCompletionSource).setResult(null);
    }
}
