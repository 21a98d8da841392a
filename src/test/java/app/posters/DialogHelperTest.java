/*
 * Robolectric tests of the shared dialogs in app.ui6.DialogHelper, each opened through the real
 * screen that uses it: details, the profile hub, films, Splash or the player. A test clicks the
 * dialog's views and checks one result, such as the form the stub server logged, a stored
 * preference, a started activity, the shown fragment, or the dialog's own state. The shownDialog
 * helper idles the main looper and returns the latest dialog, asserting that it shows. The sent
 * helper waits for a logged request by path. The prefs helper reads the same preference file that
 * the app and BrowseScreens.start write.
 */
package app.posters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.Activity.Splash;
import com.zalrirel.androidtv.View.player.PlayerActivity;

import java.time.Duration;
import java.util.ArrayList;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The shared dialogs (app.ui6.DialogHelper) opened from the screens that use them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class DialogHelperTest {
    /**
     * Started fresh by setUp for each test and stopped by tearDown.
     */
    StubServer server;
    /**
     * The Robolectric application of the current test, used for preferences, strings and system
     * services.
     */
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = BrowseScreens.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    SharedPreferences prefs() {
        // The file is named by the app_name string, the same file in which BrowseScreens.start
        // stores isUser.
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    static Dialog shownDialog() {
        // The 300 ms idle gives the click's dialog time to show before the latest one is taken.
        BrowseScreens.idle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The form the stub server received for the first request to the path. */
    String sent(String path) throws InterruptedException {
        // get cannot fail after the wait, which fails on a timeout if no entry ever starts with
        // the path.
        BrowseScreens.await(() -> DetailFragmentTest.received(server, path));
        return new ArrayList<>(server.received).stream().filter(r -> r.startsWith(path)).findFirst().get();
    }

    @Test
    public void ratingSendsTheChosenStars() throws Exception {
        DetailFragment details = DetailFragmentTest.open("101");
        details.row7.performClick();
        Dialog dialog = shownDialog();
        ((AppCompatRatingBar) dialog.findViewById(R.id.rating)).setRating(4);
        dialog.findViewById(R.id.confirm).performClick();

        String form = sent("rate/poster/add");
        // The failure message is the whole form, so a mismatch shows what was sent.
        assertTrue(form, form.contains("poster=101") && form.contains("value=4.0"));
    }

    @Test
    public void reportIsRefusedUntilAProblemTypeIsChosen() throws Exception {
        DetailFragment details = DetailFragmentTest.open("101");
        details.row9.performClick();
        Dialog report = shownDialog();
        report.findViewById(R.id.confirm).performClick();
        // Confirming with no type chosen shows the error_report toast instead of sending.
        assertEquals(app.getString(R.string.error_report), ShadowToast.getTextOfLatestToast());

        // The choices are the movie report types of the stored account info.
        report.findViewById(R.id.report_type).performClick();
        Dialog types = shownDialog();
        RecyclerView rows = types.findViewById(R.id.rv);
        // The title is read before the click because picking a type closes the list.
        String chosen = ((TextView) rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.title)).getText().toString();
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.card).performClick();
        BrowseScreens.idle(100);
        // Picking a row closes the type list and copies its title into the report dialog.
        assertFalse(types.isShowing());
        assertEquals(chosen, ((TextView) report.findViewById(R.id.report_type_txt)).getText().toString());
        report.findViewById(R.id.confirm).performClick();

        String form = sent("report/add");
        assertTrue(form, form.contains("id=101") && form.contains("type=movie") && form.contains("type_report=" + chosen));
        // Exactly one report request was logged, so the refused first confirm sent nothing.
        assertFalse(new ArrayList<>(server.received).stream().filter(r -> r.startsWith("report/add")).count() > 1);
    }

    @Test
    public void exitClearsTheLoginAndOpensLogin() throws Exception {
        MenuFragment hub = ProfileScreens.openHub();
        // This card of the profile hub opens the dialog that holds the exit button.
        MenuFragment.cardJ.performClick();
        shownDialog().findViewById(R.id.exit).performClick();

        // The default is true, so the check passes only if exit stores false.
        assertFalse(prefs().getBoolean("isUser", true));
        Intent next = shadowOf(hub.requireActivity()).getNextStartedActivity();
        // Compared by class name as a string, so the test needs no reference to the Login class.
        assertEquals("com.zalrirel.androidtv.View.Activity.Login", next.getComponent().getClassName());
    }

    @Test
    public void deleteAllEmptiesTheStoredLastSeenList() throws Exception {
        JSONArray played = new JSONArray();
        for (String title : new String[]{"first played", "last played"}) {
            // Each entry has an id, a title and type "movie"; the id is the title's hash code as
            // text.
            played.put(new JSONObject().put("id", String.valueOf(title.hashCode())).put("title", title).put("type", "movie"));
        }
        // Committed before startMain so that the last-seen screen reads the two entries.
        prefs().edit().putString("lastSeen", played.toString()).commit();
        MainActivity main = HomeFragment3Test.startMain();
        // menuCard11 opens HomeFragment2, whose static views are used below.
        main.menuCard11.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        HomeFragment2.featuredCard.performClick();
        Dialog dialog = shownDialog();
        dialog.findViewById(R.id.delete).performClick();
        BrowseScreens.idle(100);

        // The stored value must be an empty array; had the key been removed, parsing the ""
        // default would throw.
        assertEquals(0, new JSONArray(prefs().getString("lastSeen", "")).length());
        // After deletion the content layout is the one left visible.
        assertEquals(android.view.View.VISIBLE, HomeFragment2.contentLayout.getVisibility());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void playListsTheSourcesOfAFreeTitle() throws Exception {
        DetailFragment details = DetailFragmentTest.open("101");
        details.row1.performClick();
        Dialog sheet = shownDialog();
        RecyclerView sources = sheet.findViewById(R.id.rv);
        // The sheet lists one row per source of the poster model that the details screen loaded.
        assertEquals(DetailFragment.posterModel.getSourceModels().size(), sources.getAdapter().getItemCount());
        assertEquals("Iron Harbor", ((TextView) sheet.findViewById(R.id.description)).getText().toString());

        sheet.findViewById(R.id.close).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void playWithoutASubscriptionOffersTheSubscriptionPage() throws Exception {
        // For title 102, Play offers the subscription page instead of the sources.
        DetailFragment details = DetailFragmentTest.open("102");
        details.row1.performClick();
        Dialog dialog = shownDialog();
        dialog.findViewById(R.id.confirm).performClick();
        BrowseScreens.idle(300);

        assertFalse(dialog.isShowing());
        // Confirming sets Setting.sub and leaves MenuFragment as the shown screen.
        assertTrue(Setting.sub);
        assertTrue(HomeFragment3Test.shown((MainActivity) details.requireActivity()) instanceof MenuFragment);
    }

    @Test
    public void aPickedSubtitleColourIsStoredAndShown() throws Exception {
        // cardG opens the settings screen, and its root view holds the subtitle colour controls.
        android.view.View settings = ProfileScreens.open(ProfileScreens.openHub(), MenuFragment.cardG).requireView();
        settings.findViewById(R.id.subtitle_color).performClick();
        Dialog picker = shownDialog();
        RecyclerView swatches = picker.findViewById(R.id.rv);
        // The text colour palette starts black, white, blue.
        swatches.getLayoutManager().findViewByPosition(2).findViewById(R.id.card).performClick();
        picker.findViewById(R.id.save).performClick();
        BrowseScreens.idle(100);

        assertFalse(picker.isShowing());
        // Swatch 2 is saved as its hex text under foregroundColor.
        assertEquals("#2062af", prefs().getString("foregroundColor", ""));
        // The value card must show the same colour; parseColor turns "#2062af" into the ARGB int
        // that the card reports.
        assertEquals(android.graphics.Color.parseColor("#2062af"),
                ((com.google.android.material.card.MaterialCardView) settings.findViewById(R.id.subtitle_color_value)).getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void shareShowsTheTitlesPageAsAQrCode() throws Exception {
        DetailFragment details = DetailFragmentTest.open("101");
        details.row8.performClick();
        Dialog dialog = shownDialog();
        // A set drawable is taken as proof that the QR code was drawn.
        assertNotNull(((ImageView) dialog.findViewById(R.id.qr)).getDrawable());

        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void filterReloadsTheFilmsOfTheChosenGenre() throws Exception {
        HomeFragment films = (HomeFragment) BrowseScreens.open(4);
        BrowseScreens.await(() -> films.recyclerView.getAdapter().getItemCount() > 0);
        films.firstCard.performClick();
        // The wait demands a genre view, so an earlier dialog does not pass for the filter.
        BrowseScreens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.genre) != null);
        Dialog filter = shownDialog();

        // Row 0 is "all genres"; row 1 is the server's first genre.
        filter.findViewById(R.id.genre).performClick();
        RecyclerView genres = shownDialog().findViewById(R.id.rv);
        genres.getLayoutManager().findViewByPosition(1).findViewById(R.id.card).performClick();
        BrowseScreens.idle(100);
        // Row n of the genre list maps to Setting.genres index n - 1, so row 1 gives index 0.
        String genre = Setting.genres.get(0).getId();
        filter.findViewById(R.id.save).performClick();

        assertFalse(filter.isShowing());
        // The reload must request the films path that starts with the chosen genre's id, or the
        // wait times out.
        sent("movie/by/filtres/" + genre + "/0/0/");
    }

    @Test
    public void supportFromTheOfflineDialogShowsTheChatLinkAsAQrCode() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, Splash shows its offline dialog instead of loading.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Splash.class).setup();
        Dialog offline = shownDialog();
        offline.findViewById(R.id.support).performClick();

        Dialog support = shownDialog();
        // Support opens a second dialog on top of the offline one, which stays showing.
        assertTrue(support != offline && offline.isShowing());
        assertNotNull(((ImageView) support.findViewById(R.id.qr)).getDrawable());
    }

    /** Plays a movie from the stub server and opens its settings, then subtitle settings. */
    ActivityController<PlayerActivity> openPlayerSubtitleSettings() {
        // The intent is built by hand with the extras the player reads; the URL swaps /api/ for
        // /media/ as in the other media tests.
        Intent play = new Intent(app, PlayerActivity.class)
                .putExtra("id", 101).putExtra("url", server.baseUrl().replace("/api/", "/media/") + "video/movie-101-720p.mp3")
                .putExtra("type", "mp4").putExtra("kind", "movie").putExtra("title", "Iron Harbor : 720p")
                .putExtra("image", "").putExtra("subtitle", "").putExtra("offline", false);
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, play).setup();
        // The settings button opens a dialog whose subtitle entry opens the style dialog, which
        // the caller then takes with shownDialog.
        player.get().findViewById(R.id.exo_settings).performClick();
        shownDialog().findViewById(R.id.subtitle_setting).performClick();
        return player;
    }

    @Test
    public void subtitleSettingsOfThePlayerStoreTheNewSize() {
        ActivityController<PlayerActivity> player = openPlayerSubtitleSettings();
        Dialog style = shownDialog();
        style.findViewById(R.id.subtitle_size_add).performClick();

        // One press from the default 20 stores 21 under FixedTextSize, and the label shows the
        // same value.
        assertEquals(21, prefs().getInt("FixedTextSize", 20));
        assertEquals("21", ((TextView) style.findViewById(R.id.subtitle_size)).getText().toString());
        // Ends the player's lifecycle before the test returns.
        player.pause().stop().destroy();
    }

    @Test
    public void tappingTheSelectedColourAgainKeepsItsTick() throws Exception {
        android.view.View settings = ProfileScreens.open(ProfileScreens.openHub(), MenuFragment.cardG).requireView();
        settings.findViewById(R.id.subtitle_color).performClick();
        RecyclerView swatches = shownDialog().findViewById(R.id.rv);
        // White (swatch 1) is the stored text colour, so it carries the tick; tap it again.
        android.view.View white = swatches.getLayoutManager().findViewByPosition(1);
        // Before the tap, white carries the tick as the stored colour.
        assertEquals(android.view.View.VISIBLE, white.findViewById(R.id.selected).getVisibility());
        white.findViewById(R.id.card).performClick();
        BrowseScreens.idle(100);

        // Tapping the selected swatch again must not clear its tick.
        assertEquals(android.view.View.VISIBLE, white.findViewById(R.id.selected).getVisibility());
    }

    @Test
    public void subtitleSizeOfThePlayerStopsAtOne() {
        ActivityController<PlayerActivity> player = openPlayerSubtitleSettings();
        Dialog style = shownDialog();
        // From the default 20, more presses of minus than it takes to reach 1.
        for (int i = 0; i < 25; i++) style.findViewById(R.id.subtitle_size_mines).performClick();

        // From 20, 19 presses reach 1, and the 6 extra presses must leave it at 1 rather than
        // going to -5.
        assertEquals(1, prefs().getInt("FixedTextSize", 20));
        assertEquals("1", ((TextView) style.findViewById(R.id.subtitle_size)).getText().toString());
        player.pause().stop().destroy();
    }
}
