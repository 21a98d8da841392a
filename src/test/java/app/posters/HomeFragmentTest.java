/*
 * Drives the films grid opened from sidebar entry 4 against the stub server, whose page size is
 * set through the stub.pageSize system property. Each test compares the titles the grid shows with
 * the titles the server gives for a page path, then checks which paging cards stay visible and
 * where focus moves.
 */
package app.posters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zalrirel.androidtv.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Films grid (sidebar entry 4). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class HomeFragmentTest {
    static final String FIRST_PAGE = "movie/by/filtres/0/0/0/0/3000/0.0/10.0/created/0/k/";
    /**
     * Differs from FIRST_PAGE only in the segment after created, 0 against 1.
     */
    static final String SECOND_PAGE = "movie/by/filtres/0/0/0/0/3000/0.0/10.0/created/1/k/";
    StubServer server;

    @Before
    public void setUp() {
        // Two films per page, so the list spans more than one page.
        System.setProperty("stub.pageSize", "2");
        server = BrowseScreens.start();
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so the page size does not carry into later tests in the same JVM.
        System.clearProperty("stub.pageSize");
    }

    @Test
    public void showsTheServersFilmsAndTheNextCardLoadsTheNextPage() throws Exception {
        HomeFragment films = (HomeFragment) BrowseScreens.open(4);
        BrowseScreens.await(() -> films.recyclerView.getAdapter().getItemCount() > 0);
        List<String> first = BrowseScreens.titles(server, FIRST_PAGE);
        assertEquals(first, BrowseScreens.shown(films.recyclerView, R.id.name));

        films.fourthCard.performClick();
        // The count text ending in 2 is what marks the second page as loaded.
        BrowseScreens.await(() -> films.countText.getText().toString().endsWith("2"));
        List<String> second = BrowseScreens.titles(server, SECOND_PAGE);
        // Keeps the test from passing with a grid that never changed.
        assertNotEquals(first, second);
        assertEquals(second, BrowseScreens.shown(films.recyclerView, R.id.name));
        assertTrue(films.thirdCard.isShown());
    }

    @Test
    public void aFilterAfterTheOnlyPageBringsNextBackForTheCards() throws Exception {
        // With 100 per page the whole list fits on one page, so after fourthCard is clicked both
        // fourthCard and thirdCard are hidden.
        System.setProperty("stub.pageSize", "100");
        HomeFragment films = (HomeFragment) BrowseScreens.open(4);
        BrowseScreens.await(() -> films.recyclerView.getAdapter().getItemCount() > 0);
        films.fourthCard.performClick();
        BrowseScreens.await(() -> !films.fourthCard.isShown() && !films.thirdCard.isShown());

        // Changed before the filter is saved, so the filtered answer comes in pages of two and has
        // a next page again.
        System.setProperty("stub.pageSize", "2");
        films.firstCard.performClick();
        BrowseScreens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        // Two items means the saved filter reloaded the grid from its first page.
        BrowseScreens.await(() -> films.recyclerView.getAdapter().getItemCount() == 2);
        assertTrue(films.fourthCard.isShown());
        View card = films.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
        card.requestFocus();
        // DOWN from the first film must lead to the next-page card that came back.
        assertEquals(films.fourthCard.getId(), card.getNextFocusDownId());
    }
}
