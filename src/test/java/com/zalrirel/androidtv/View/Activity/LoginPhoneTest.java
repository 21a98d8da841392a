/*
 * Drives the phone sign-in flow (number screen, then code screen, then MainActivity) against a
 * stub API server that is started before each test and stopped after it. The stub's state endpoint
 * reports what the server recorded, and the tests read it to get the code sent to a number and the
 * push token stored for a user. next() advances the main looper together with real time because
 * server replies come from other threads. The tests cover a correct code, a wrong code, an empty
 * or short number, and a second sign-in after the catalogue data changes.
 */
package com.zalrirel.androidtv.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrirel.androidtv.Controller.FireBase.FirebaseCloudMessagingService;
import com.zalrirel.androidtv.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiEndpoints;
import app.posters.HomeFragment3;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginPhoneTest {
    /**
     * The last test reassigns this when it restarts the server, so stop() shuts down the
     * replacement.
     */
    StubServer server;

    @Before
    public void start() {
        server = StubServer.start(0);
        // This is a static field, so each test must point it at its own server before any screen
        // sends a request.
        ApiEndpoints.apiBaseUrl = server.baseUrl();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Runs the main looper and the network threads until activity starts another one. */
    static Intent next(Activity activity) throws InterruptedException {
        // Ten seconds of real time; if no activity starts by then, the method returns null, which
        // the refusal tests rely on.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Each pass advances the looper clock by 20 ms and then sleeps 20 ms of real time so
            // that replies from network threads can be posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    JSONObject state() throws Exception {
        return state(server);
    }

    public static JSONObject state(StubServer server) throws Exception {
        try (InputStream in = new URL(server.baseUrl().replace("/api/", "/stub/state")).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Signs in with this phone number through the app's phone and code screens. */
    public static void signIn(StubServer server, String number) throws Exception {
        LoginPhone phone = Robolectric.buildActivity(LoginPhone.class).setup().get();
        ((EditText) phone.findViewById(R.id.phone)).setText(number);
        phone.findViewById(R.id.login).performClick();
        // The code screen is built from the intent that LoginPhone started, so it carries
        // LoginPhone's extras. The code typed next is the one the stub recorded under this number.
        LoginPhoneVerify screen = Robolectric.buildActivity(LoginPhoneVerify.class, next(phone)).setup().get();
        ((EditText) screen.findViewById(R.id.et_code)).setText(state(server).getJSONObject("sentCodes").getString(number));
        screen.findViewById(R.id.ok_btn).performClick();
        // If nothing starts within ten seconds, next returns null and this line throws instead of
        // asserting.
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void phoneAndSentCodeSignInAndOpenMain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The token is delivered through the messaging service before sign-in, so the check at the
        // end can find it stored with the user on the server.
        Robolectric.setupService(FirebaseCloudMessagingService.class).onNewToken("push-token-1");

        LoginPhone phone = Robolectric.buildActivity(LoginPhone.class).setup().get();
        ((EditText) phone.findViewById(R.id.phone)).setText("09121234567");
        phone.findViewById(R.id.login).performClick();
        Intent verify = next(phone);
        assertEquals(LoginPhoneVerify.class.getName(), verify.getComponent().getClassName());
        // The number reaches the code screen as the "phone" extra.
        assertEquals("09121234567", verify.getStringExtra("phone"));

        String code = state().getJSONObject("sentCodes").getString("09121234567");
        LoginPhoneVerify screen = Robolectric.buildActivity(LoginPhoneVerify.class, verify).setup().get();
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        screen.findViewById(R.id.ok_btn).performClick();
        Intent main = next(screen);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A successful sign-in is kept as isUser in the preferences named after app_name.
        assertTrue(app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).getBoolean("isUser", false));

        JSONArray users = state().getJSONArray("users");
        boolean sent = false;
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.getJSONObject(i);
            // If several users had this username, the last match would decide.
            if (u.optString("username").equals("09121234567")) sent = u.optString("pushToken").equals("push-token-1");
        }
        assertTrue("the FCM token reaches the server as token_notif", sent);
    }

    @Test
    public void wrongCodeShowsTheServersErrorAndStays() throws Exception {
        LoginPhone phone = Robolectric.buildActivity(LoginPhone.class).setup().get();
        ((EditText) phone.findViewById(R.id.phone)).setText("09121234567");
        phone.findViewById(R.id.login).performClick();
        LoginPhoneVerify screen = Robolectric.buildActivity(LoginPhoneVerify.class, next(phone)).setup().get();
        ((EditText) screen.findViewById(R.id.et_code)).setText("99999");
        screen.findViewById(R.id.ok_btn).performClick();

        // The error comes asynchronously, so the loop polls the latest dialog until it has a
        // description view. On timeout message stays null and the assertion below throws.
        long end = System.currentTimeMillis() + 10000;
        TextView message = null;
        while (message == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.findViewById(R.id.description) != null) message = dialog.findViewById(R.id.description);
            Thread.sleep(20);
        }
        assertEquals("The code is wrong", String.valueOf(message.getText()));
        assertNull(shadowOf(screen).getNextStartedActivity());
        Context app = RuntimeEnvironment.getApplication();
        // isUser keeps its default of false after a rejected code.
        assertFalse(app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).getBoolean("isUser", false));
    }

    @Test
    public void emptyNumberIsRefused() throws Exception {
        LoginPhone phone = Robolectric.buildActivity(LoginPhone.class).setup().get();
        // No text is set, so the field is empty when login is clicked.
        EditText field = phone.findViewById(R.id.phone);
        phone.findViewById(R.id.login).performClick();
        assertEquals(phone.getString(R.string.error_empty), String.valueOf(field.getError()));
        // next waits the full ten seconds before returning null, so each refusal test takes at
        // least that long.
        assertNull(next(phone));
    }

    @Test
    public void shortNumberIsRefused() throws Exception {
        LoginPhone phone = Robolectric.buildActivity(LoginPhone.class).setup().get();
        EditText field = phone.findViewById(R.id.phone);
        // Seven digits, shorter than the eleven-digit numbers that sign in elsewhere in this file.
        field.setText("0912123");
        phone.findViewById(R.id.login).performClick();
        assertEquals("شماره درج شده صحیح نمیباشد!", String.valueOf(field.getError()));
        assertNull(next(phone));
        // The number was refused before any code request reached the server.
        assertEquals(0, state().getJSONObject("sentCodes").length());
    }

    @Test
    public void aSecondSignInShowsTheNewNewestTitlesOnTop() throws Exception {
        signIn(server, "09121234567");

        // Before the next sign-in the catalogue gains a newer title: Paper Fox is now the newest.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
        // The path is relative, so the test must run from the directory that contains
        // stubs/server.
        JSONArray posters = data.getJSONArray("posters");
        for (int i = 0; i < posters.length(); i++) {
            // Only poster 105 gets a newer created value, which moves it to the front of a
            // newest-first order.
            if (posters.getJSONObject(i).getString("id").equals("105")) posters.getJSONObject(i).put("created", "2025-01-01");
        }
        Path file = Files.createTempFile("stub-data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // The stub is restarted so that it loads the edited data. The file is deleted right after
        // start, so this relies on the data being read during start.
        server.stop();
        System.setProperty("stub.data", file.toString());
        server = StubServer.start(0);
        // Cleared so that servers started later in the same JVM use the default data.
        System.clearProperty("stub.data");
        Files.delete(file);
        // The restarted server has its own base URL, and the static endpoint must follow it before
        // the second sign-in.
        ApiEndpoints.apiBaseUrl = server.baseUrl();

        signIn(server, "09121234567");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("not", false)).setup();
        // Advances only the looper clock by 500 ms, with no real-time wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The home screen's top row (the server's first genre, "Newest") starts with the new title.
        TextView first = HomeFragment3.postersRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name);
        // Reads the first laid-out item of the static postersRecycler on HomeFragment3; position 0
        // must already have a view holder.
        assertEquals("Paper Fox", first.getText().toString());
        // Runs MainActivity through pause, stop and destroy so that it does not outlive the test.
        main.pause().stop().destroy();
    }
}
