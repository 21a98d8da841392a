package app.posters;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEndpoints;

import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** What the browse screen tests share: the stub server, opening a sidebar entry, waiting for answers. */
final class BrowseScreens {
    private BrowseScreens() {
    }

    static StubServer start() {
        StubServer server = StubServer.start(0);
        ApiEndpoints.apiBaseUrl = server.baseUrl();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putBoolean("isUser", true).commit();
        return server;
    }

    /** Starts the program from Splash, clicks a sidebar entry and returns the screen it opened. */
    static Fragment open(int card) throws InterruptedException {
        MainActivity main = HomeFragment3Test.startMain();
        View entry = new View[]{main.menuCard1, main.menuCard2, main.menuCard3, main.menuCard4, main.menuCard5,
                main.menuCard6, main.menuCard7, main.menuCard8}[card - 1];
        entry.performClick();
        idle(300);
        return HomeFragment3Test.shown(main);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the main looper run until the condition holds (network answers arrive on it). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle(50);
            if (condition.getAsBoolean()) {
                idle(50);
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The titles the stub server answers for an API path (what the screen should show). */
    static List<String> titles(StubServer server, String path) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<String> out = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                out.add(array.getJSONObject(i).getString("title"));
            }
            return out;
        }
    }

    /** The text of one view in each laid-out row of a grid. */
    static List<String> shown(RecyclerView grid, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View row = grid.getLayoutManager().findViewByPosition(i);
            if (row != null) {
                out.add(((TextView) row.findViewById(textId)).getText().toString());
            }
        }
        return out;
    }
}
