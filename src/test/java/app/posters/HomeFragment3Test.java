package app.posters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEndpoints;

import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.Activity.Splash;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class HomeFragment3Test {
    StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ApiEndpoints.apiBaseUrl = server.baseUrl();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putBoolean("isUser", true).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The main activity of the last startMain, left in front by its test. */
    static ActivityController<MainActivity> lastMain;

    /**
     * Runs the program from Splash until it opens the main activity. The previous test's main
     * activity is closed first, as leaving it does, so its slider timer stops moving the slider
     * (a static view) of this one.
     */
    static MainActivity startMain() throws InterruptedException {
        if (lastMain != null) {
            try {
                lastMain.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by its test
            }
            lastMain = null;
        }
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                lastMain = Robolectric.buildActivity(MainActivity.class, next).setup();
                MainActivity main = lastMain.get();
                frames(main);
                return main;
            }
            Thread.sleep(20);
        }
        fail("Splash did not open the main activity");
        return null;
    }

    /**
     * Runs the app's clock and draws the screen, as a device's frames would: the slider's timed
     * smooth scroll (at most 600 ms) moves and ends only in computeScroll, which drawing calls, and
     * the host draws nothing by itself. An unfinished scroll would go on under the single-poster
     * slider the first row switches to.
     */
    static void frames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int millis : new int[]{700, 700, 20}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
            root.draw(canvas);
        }
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frm1);
    }

    @Test
    public void homeShowsTheServersSlidesRowsAndActors() throws Exception {
        MainActivity main = startMain();
        assertTrue(shown(main) instanceof HomeFragment3);
        View home = shown(main).requireView();

        assertTrue(Setting.sliderModels.size() > 0);
        assertEquals(Setting.sliderModels.size(), HomeFragment3.sliderPager.getAdapter().getCount());
        TextView slideTitle = Setting.sliderModels.get(HomeFragment3.sliderPager.getCurrentItem()).getView().findViewById(R.id.title);
        assertEquals(Setting.sliderModels.get(HomeFragment3.sliderPager.getCurrentItem()).getTitle(), slideTitle.getText().toString());

        // first genre row on top, the next one in the rows list, then the actors with their "more" tile
        assertEquals(Setting.homeListModels2.get(0).getTitle(), ((TextView) home.findViewById(R.id.rv_series_title)).getText().toString());
        assertEquals(Setting.homeListModels2.get(0).getPostersModels().size(), HomeFragment3.postersRecycler.getAdapter().getItemCount());
        RecyclerView rows = ((HomeFragment3) shown(main)).rv; // the slides hold an "rv" of their own
        TextView firstRowTitle = rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.title);
        assertEquals(Setting.homeListModels.get(0).getTitle(), firstRowTitle.getText().toString());
        assertEquals(Setting.starsModels.size(), HomeFragment3.rv_stars.getAdapter().getItemCount());
        TextView firstActor = HomeFragment3.rv_stars.getLayoutManager().findViewByPosition(0).findViewById(R.id.name);
        assertEquals(Setting.starsModels.get(0).getName(), firstActor.getText().toString());
    }

    @Test
    public void movingAlongARowAndSelectingAPosterOpensItsDetails() throws Exception {
        MainActivity main = startMain();
        RecyclerView row = HomeFragment3.postersRecycler;
        row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).requestFocus();
        // The rows run right to left: the next poster is to the left.
        press(main, KeyEvent.KEYCODE_DPAD_LEFT);
        View second = row.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card);
        assertTrue(second.hasFocus() || second.isFocused());
        press(main, KeyEvent.KEYCODE_DPAD_CENTER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Fragment details = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) details = f;
        }
        assertNotNull(details);
        assertEquals(DetailFragment.class, details.getClass());
        assertEquals(Setting.homeListModels2.get(0).getPostersModels().get(1).getModelString(), details.getArguments().getString("model"));
    }

    /** Presses a key; an arrow nobody takes moves the focus, as the window's input stage does. */
    public static void press(Activity activity, int code) {
        boolean handled = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        handled |= activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        View focused = activity.getWindow().getDecorView().findFocus();
        int direction = code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT
                : code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : 0;
        if (!handled && direction != 0 && focused != null) {
            View next = focused.focusSearch(direction);
            if (next != null) next.requestFocus(direction);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
