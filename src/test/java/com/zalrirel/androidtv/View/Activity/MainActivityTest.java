/*
 * Robolectric tests for MainActivity's sidebar shell: the start screen and highlight, focus-driven
 * expand and collapse, switching screens from a menu card, and the double back press that exits.
 * Each test builds a fresh activity and then advances the main looper's clock with idle, so posted
 * and delayed work runs before the fields the activity exposes (cards, labels, widths, the
 * expanded flag) are asserted. The slider list in Setting is cleared first, because it is static
 * and its content changes which entry takes focus at start.
 */
package com.zalrirel.androidtv.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.posters.HomeFragment3;

import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main shell: sidebar expand/collapse, selection colours and back handling. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Setting's lists are static and outlive other tests in this JVM. The shell is checked without
     * slides: with them, the slider taking focus at start selects the slider entry (card 2).
     */
    @Before
    public void noSlides() {
        Setting.sliderModels.clear();
    }

    /**
     * Advances the main looper's fake clock by millis, running every post due in that span; 300 ms
     * is allowed after each step.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void opensHomeSelectedAndTheSidebarExpandsAndCollapses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frm1) instanceof HomeFragment3);
        // Home is the start screen: card 3 holds the selection and its label is yellow.
        assertEquals(main.menuCard3, main.selectedCard);
        assertEquals(ContextCompat.getColor(main, R.color.yellow), main.menuLabel3.getCurrentTextColor());

        // Focus entering any card opens the sidebar and moves to the selected entry.
        main.menuCard5.requestFocus();
        idle(300);
        assertTrue(main.isSidebarExpanded);
        assertEquals(View.VISIBLE, main.menuLabel5.getVisibility());
        assertEquals(View.VISIBLE, main.rootLayout.getVisibility());
        // Focus was put on card 5 but ends on card 3, the selected entry.
        assertTrue(main.menuCard3.hasFocus());
        assertEquals(MainActivity.sidebarExpandedWidth, main.sidebarCard.getLayoutParams().width);

        // Clicking the panel behind it collapses it again.
        main.rootLayout.performClick();
        idle(300);
        assertFalse(main.isSidebarExpanded);
        assertEquals(View.GONE, main.menuLabel5.getVisibility());
        assertEquals(MainActivity.sidebarCollapsedWidth, main.sidebarCard.getLayoutParams().width);
    }

    @Test
    public void selectingAnEntryOpensItsScreenAndMovesTheHighlight() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300);
        // Card 11 swaps the fragment shown, so it is no longer home.
        main.menuCard11.performClick();
        idle(300);
        assertFalse(main.W() instanceof HomeFragment3);
        assertEquals(main.menuCard11, main.selectedCard);
        assertEquals(ContextCompat.getColor(main, R.color.yellow), main.menuLabel11.getCurrentTextColor());
        // The previous selection's label goes back to black.
        assertEquals(ContextCompat.getColor(main, R.color.black), main.menuLabel3.getCurrentTextColor());
    }

    @Test
    public void backTwiceOnHomeExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300);
        // The first back press on home only shows the exit toast and leaves the activity running.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.exit_toast), ShadowToast.getTextOfLatestToast());
        // Under Robolectric this advances the fake clock by 100 ms instead of blocking, so the
        // second press comes 100 ms after the first and finishes the activity.
        SystemClock.sleep(100);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
