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
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.LoginPhone;
import com.zalrirel.androidtv.View.Activity.LoginPhoneVerify;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiEndpoints;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCloudMessagingServiceTest {
    StubServer server;

    @Before
    public void start() {
        server = StubServer.start(0);
        ApiEndpoints.apiBaseUrl = server.baseUrl();
    }

    @After
    public void stop() {
        server.stop();
    }

    JSONObject state() throws Exception {
        try (InputStream in = new URL(server.baseUrl().replace("/api/", "/stub/state")).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void newTokenIsStoredAndSentWithTheSignIn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the service the manifest names for MESSAGING_EVENT, created as the system would
        String name = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).serviceInfo.name;
        ((FirebaseMessagingService) Robolectric.setupService(Class.forName(name).asSubclass(Service.class)))
                .handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-7"));
        assertEquals("push-token-7", FirebaseCloudMessagingService.getSavedToken(app));

        LoginPhone phone = Robolectric.buildActivity(LoginPhone.class).setup().get();
        ((EditText) phone.findViewById(R.id.phone)).setText("09120000007");
        phone.findViewById(R.id.login).performClick();
        long end = System.currentTimeMillis() + 10000;
        Intent verify = null;
        while (verify == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            verify = shadowOf(phone).getNextStartedActivity();
            Thread.sleep(20);
        }
        LoginPhoneVerify screen = Robolectric.buildActivity(LoginPhoneVerify.class, verify).setup().get();
        ((EditText) screen.findViewById(R.id.et_code)).setText(state().getJSONObject("sentCodes").getString("09120000007"));
        screen.findViewById(R.id.ok_btn).performClick();

        String sent = "";
        while (sent.isEmpty() && System.currentTimeMillis() < end) {
            JSONArray users = state().getJSONArray("users");
            for (int i = 0; i < users.length(); i++) {
                if (users.getJSONObject(i).optString("username").equals("09120000007")) sent = users.getJSONObject(i).optString("pushToken");
            }
            Thread.sleep(20);
        }
        assertEquals("the token goes to user/register as token_notif", "push-token-7", sent);
    }

    @Test
    public void receivedMessagePostsItsNotification() {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric reports the app's process in the foreground, where FCM hands the message to
        // onMessageReceived and shows nothing; pushes are shown while no process of the app is in front.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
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
        assertNotNull("tapping it opens the app", posted.get(0).contentIntent);
    }
}
