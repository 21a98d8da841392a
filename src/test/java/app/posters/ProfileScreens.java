package app.posters;

import static org.junit.Assert.fail;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** What the profile screen tests share: the hub opened from its sidebar entry and the requests the server got. */
public final class ProfileScreens {
    private ProfileScreens() {
    }

    public static StubServer start() {
        return BrowseScreens.start();
    }

    /** Starts the program from Splash and opens the profile hub with sidebar card 9. */
    public static MenuFragment openHub() throws InterruptedException {
        MainActivity main = HomeFragment3Test.startMain();
        main.menuCard9.performClick();
        idle(300);
        return (MenuFragment) HomeFragment3Test.shown(main);
    }

    /** Clicks one of the hub's cards and returns the screen it shows in its frame. */
    public static Fragment open(MenuFragment hub, View card) {
        card.performClick();
        idle(300);
        return hub.getChildFragmentManager().findFragmentById(R.id.frm1);
    }

    public static void idle(long ms) {
        BrowseScreens.idle(ms);
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        BrowseScreens.await(condition);
    }

    /** Waits for the server to get a request to the path and returns it ("path {fields}"). */
    public static String awaitRequest(StubServer server, String path) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle(50);
            for (String r : requests(server)) {
                if (r.startsWith(path)) {
                    idle(100);
                    return r;
                }
            }
            Thread.sleep(20);
        }
        fail("no request to " + path + " in " + requests(server));
        return null;
    }

    public static List<String> requests(StubServer server) {
        synchronized (server.received) {
            return new ArrayList<>(server.received);
        }
    }
}
