/*
 * Keeps the latest Firebase Cloud Messaging token under "FcmToken" in the preferences from
 * Setting.getPreferencesEnc and lets other code read it back; incoming messages get only the
 * default handling.
 */
package com.zalrirel.androidtv.Controller.FireBase;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrirel.androidtv.Model.Setting;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseCloudMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        SharedPreferences settings = Setting.getPreferencesEnc(getBaseContext());
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("FcmToken", token);
        // commit writes synchronously, so the token is stored before onNewToken returns.
        editor.commit();
    }

    public static String getSavedToken(Context context) {
        // Returns "empty" when no token has been saved yet.
        return Setting.getPreferencesEnc(context).getString("FcmToken", "empty");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);
    }
}
