/*
 * Creates the sign-in API client. buildClient constructs a SignInClient on the given looper with
 * the connection callbacks, taking its options from clientSettings through
 * SignInClient.extractOptions instead of from apiOptions.
 */
package signinoptions;

import android.content.Context;
import android.os.Looper;

import api.Api;
import api.ApiClient;

import client.SignInClient;

import parcel.ClientSettings;

final class SignInClientBuilder extends Api.ClientBuilder {


    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ApiClient.ConnectionCallbacks connectedCallbacks, ApiClient.ConnectionFailedListener connectionFailedListener) {
        // A caller passing options of another type gets a ClassCastException here.
        DefaultApiOptions defaultApiOptions = (DefaultApiOptions) apiOptions;
        return new SignInClient(context, looper, true, clientSettings, SignInClient.extractOptions(clientSettings), connectedCallbacks, connectionFailedListener);
    }
}
