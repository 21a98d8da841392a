package com.zalrirel.androidtv.Controller.FireBase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCloudMessagingServiceTest {

    @Test
    public void receivedMessagePostsItsNotification() {
        Context app = RuntimeEnvironment.getApplication();
        FirebaseCloudMessagingService service = Robolectric.setupService(FirebaseCloudMessagingService.class);
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.n.e", "1")
                .putExtra("gcm.notification.title", "New season")
                .putExtra("gcm.notification.body", "Episode 1 is out");
        service.handleIntent(message);

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("New season", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("Episode 1 is out", shadowOf(posted.get(0)).getContentText().toString());
    }
}
