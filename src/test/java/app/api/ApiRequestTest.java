/*
 * Checks ApiRequest end to end under Robolectric against a local StubServer. host() starts the
 * server if needed, points ApiEndpoints.apiBaseUrl at it, and builds a Host activity that keeps
 * whatever onResult receives. Requests answer off the main thread, so await alternates between
 * running the main looper and sleeping until a condition holds. A good answer reaches onResult
 * with the endpoint as its action. An error answer instead shows a dialog, and shownMessage reads
 * that dialog's description text.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.zalrirel.androidtv.R;

import java.time.Duration;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    StubServer server;

    /** A screen that takes the answers itself, as the program's activities do. */
    public static class Host extends Activity implements ResultCallback {
        /**
         * The last answer's body and action, both null until onResult runs.
         */
        String body, action;

        @Override
        public void onResult(String body, String jsonAction) {
            this.body = body;
            this.action = jsonAction;
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    Host host() {
        // Reuses a server that a test has already started with its own settings, as the 403 test
        // does.
        if (server == null) server = StubServer.start(0);
        // The base url is a static field, so every request built after this goes to the stub.
        ApiEndpoints.apiBaseUrl = server.baseUrl();
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    static ApiRequest voucherCheck(Activity activity, String code) throws Exception {
        ApiRequest request = new ApiRequest(activity, ApiEndpoints.checkVoucher, "");
        // A form with the single field vouchercode goes in through setHttpClient before execute is
        // called.
        request.setHttpClient(new FormBody.Builder().add("vouchercode", code).build());
        request.execute();
        return request;
    }

    /** Runs the main looper while the request thread works, until check holds or 10 s pass. */
    static void await(java.util.function.BooleanSupplier check) throws InterruptedException {
        // Sets a deadline 10000 ms of real time from now.
        long end = System.currentTimeMillis() + 10000;
        while (!check.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs callbacks that the request thread posted to the main looper; the sleep then
            // gives that thread real time to work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Checks once more, so that a timeout fails with this message.
        assertTrue("no answer in time", check.getAsBoolean());
    }

    static String shownMessage() throws InterruptedException {
        // The dialog appears only after the answer arrives, so this waits for one that holds a
        // description view.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.description) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.description)).getText().toString();
    }

    @Test
    public void postedFormReachesTheServerAndTheAnswerTheActivity() throws Exception {
        Host host = host();
        voucherCheck(host, "GIFT-30");
        await(() -> host.body != null);
        // The action is the endpoint string that was given to the ApiRequest constructor.
        assertEquals(ApiEndpoints.checkVoucher, host.action);
        JSONArray values = new JSONObject(host.body).getJSONArray("values");
        // For GIFT-30 the stub answers with a values array whose first entry is PACKAGE_ID with
        // value 1.
        assertEquals("PACKAGE_ID", values.getJSONObject(0).getString("name"));
        assertEquals("1", values.getJSONObject(0).getString("value"));
    }

    @Test
    public void errorCodeShowsTheServersMessage() throws Exception {
        Host host = host();
        voucherCheck(host, "NO-SUCH-CODE");
        assertEquals("Voucher code is not valid", shownMessage());
        // The error answer never reaches onResult, so body stays null.
        assertEquals(null, host.body);
    }

    @Test
    public void code403ShowsTheServersMessage() throws Exception {
        // The property is set only while this server starts, so only this server expects a
        // different token.
        System.setProperty("stub.token", "another-token");
        try {
            server = StubServer.start(0);
        } finally {
            System.clearProperty("stub.token");
        }
        voucherCheck(host(), "GIFT-30");
        assertEquals("Invalid X-AUTH-TOKEN, please update the app", shownMessage());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
        assertEquals("درخواست با خطا مواجه شد!", title.getText().toString());
    }

    @Test
    public void arrayAnswerPassesThroughUnchanged() throws Exception {
        Host host = host();
        new ApiRequest(host, ApiEndpoints.allPackages, "").execute();
        await(() -> host.body != null);
        // The array answer reaches onResult as unwrapped text, and the stub sends 3 items.
        assertTrue(host.body.startsWith("["));
        assertEquals(3, new JSONArray(host.body).length());
        assertNotNull(new JSONArray(host.body).getJSONObject(0).getString("title"));
    }
}
