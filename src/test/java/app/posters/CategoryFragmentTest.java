package app.posters;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Categories (sidebar entry 6). The "/" before the page is a hidden string (not decoded), so the
 * app asks for genre/full0; the server must answer it without an error dialog. The answer's keys
 * are hidden too, so no category shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class CategoryFragmentTest {
    StubServer server;

    @Before
    public void setUp() {
        server = BrowseScreens.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensFromTheSidebar() throws Exception {
        CategoryFragment categories = (CategoryFragment) BrowseScreens.open(6);
        assertTrue(categories.categoryList.isShown());
        BrowseScreens.await(() -> categories.loadingProgress.getVisibility() != View.VISIBLE);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
    }
}
