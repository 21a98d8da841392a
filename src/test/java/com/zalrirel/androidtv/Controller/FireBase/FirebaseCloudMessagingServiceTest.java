/*
 * Hands intents straight to the FCM service's handleIntent, as the messaging library does on a
 * delivery, and checks two effects: a new token is saved where getSavedToken reads it, and a
 * notification message posts exactly one notification with its title, body and tap intent.
 */
package com.zalrirel.androidtv.Controller.FireBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCloudMessagingServiceTest {
    @Test
    public void newTokenIsStored() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the service the manifest names for MESSAGING_EVENT, created as the system would
        String name = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).serviceInfo.name;
        ((FirebaseMessagingService) Robolectric.setupService(Class.forName(name).asSubclass(Service.class)))
                .handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-7"));
        // The token is read back through the service's own accessor, keeping the storage it uses
        // out of the test.
        assertEquals("push-token-7", FirebaseCloudMessagingService.getSavedToken(app));
        // sending it with the sign-in is LoginPhoneTest's
    }

    @Test
    public void receivedMessagePostsItsNotification() {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric reports the app's process in the foreground, where FCM hands the message to
        // onMessageReceived and shows nothing; pushes are shown while no process of the app is in front.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        // The service class is built directly here, after the process list is emptied, so the
        // message is handled as if the app were in the background.
        FirebaseCloudMessagingService service = Robolectric.setupService(FirebaseCloudMessagingService.class);
        // gcm.n.e set to 1 marks the intent as a notification message; the title and body come
        // from the gcm.notification keys.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.n.e", "1")
                .putExtra("gcm.notification.title", "New season")
                .putExtra("gcm.notification.body", "Episode 1 is out");
        service.handleIntent(message);

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one, so the message is neither dropped nor posted twice.
        assertEquals(1, posted.size());
        assertEquals("New season", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("Episode 1 is out", shadowOf(posted.get(0)).getContentText().toString());
        // Without a content intent, tapping the notification would do nothing.
        assertNotNull("tapping it opens the app", posted.get(0).contentIntent);
    }
}
