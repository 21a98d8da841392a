/*
 * Exercises the profile hub reached through sidebar card 9. Each hub card must put its own screen
 * into the hub's frm1 frame, and the request, voucher, invite and edit screens must send what is
 * typed to the stub server. Requests are found by path prefix in the list the server records,
 * polled through ProfileScreens until one appears or ten seconds pass. The static Setting.sub flag
 * decides which page the hub opens on and outlives a single test, so it is reset before each test
 * and restored after the one that sets it.
 */
package app.posters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Fragment.ProfileBuyHistoryFragment;
import com.zalrirel.androidtv.View.Fragment.ProfileCallFragment;
import com.zalrirel.androidtv.View.Fragment.SettingFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The profile hub (sidebar entry 9) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {
    StubServer server;

    @Before
    public void setUp() {
        // ProfileScreens.start hands back the same stub server the browse screen tests use.
        server = ProfileScreens.start();
        // As at a fresh start: an earlier test's subscription dialog may have set it, and then the
        // hub opens on the buy page instead of the account.
        Setting.sub = false;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void hubOpensTheAccountFirstAndEachScreenFromItsCard() throws Exception {
        MenuFragment hub = ProfileScreens.openHub();
        // Before any card is clicked, frm1 holds the account page, recognised by its account_days
        // view.
        SubscriptionFragment2 account = (SubscriptionFragment2) hub.getChildFragmentManager().findFragmentById(R.id.frm1);
        assertNotNull(account.requireView().findViewById(R.id.account_days));

        // Each open clicks a card, gives the main looper 300 ms and reads frm1 back; cardH,
        // checked last, returns to the account page shown at the start.
        assertTrue(ProfileScreens.open(hub, MenuFragment.cardA) instanceof HomeFragment4);
        assertTrue(ProfileScreens.open(hub, MenuFragment.cardB) instanceof SearchFragment);
        assertTrue(ProfileScreens.open(hub, MenuFragment.cardC) instanceof SubscriptionFragment);
        assertTrue(ProfileScreens.open(hub, MenuFragment.cardD) instanceof ProfileCallFragment);
        assertTrue(ProfileScreens.open(hub, MenuFragment.cardE) instanceof InviteFragment);
        assertTrue(ProfileScreens.open(hub, MenuFragment.cardF) instanceof ProfileBuyHistoryFragment);
        assertTrue(ProfileScreens.open(hub, MenuFragment.cardG) instanceof SettingFragment);
        assertTrue(ProfileScreens.open(hub, MenuFragment.cardI) instanceof LoginFragment);
        assertTrue(ProfileScreens.open(hub, MenuFragment.cardH) instanceof SubscriptionFragment2);

        // cardJ does not change the frame; it shows a dialog, found through ShadowDialog, that
        // carries the exit button.
        MenuFragment.cardJ.performClick();
        ProfileScreens.idle(300);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertNotNull(exit.findViewById(R.id.exit));
    }

    @Test
    public void requestRefusesAnEmptyTitleAndSendsATypedOne() throws Exception {
        // Each test opens a fresh hub from Splash and then only the screen it needs.
        SearchFragment request = (SearchFragment) ProfileScreens.open(ProfileScreens.openHub(), MenuFragment.cardB);
        // Every box is still empty on this first click, so the title box must carry an error.
        request.firstCard.performClick();
        ProfileScreens.idle(300);
        assertNotNull(request.firstInput.getError());

        request.firstInput.setText("Inception");
        request.secondInput.setText("tt1375666");
        request.thirdInput.setText("with subtitles please");
        request.firstCard.performClick();
        // A recorded request reads "path {fields}", so the typed note is found in its text.
        assertTrue(ProfileScreens.awaitRequest(server, "request/add").contains("with subtitles please"));
    }

    @Test
    public void buyAsksForThePackagesAndShowsTheList() throws Exception {
        SubscriptionFragment buy = (SubscriptionFragment) ProfileScreens.open(ProfileScreens.openHub(), MenuFragment.cardC);
        // Opening the buy page alone is enough to ask for the packages.
        ProfileScreens.awaitRequest(server, "package/all");
        // the answer is handled on the main thread some time after the request arrives
        BrowseScreens.await(() -> buy.container.getVisibility() == View.GONE);
        // The hidden container and the visible recyclerView together show the package list took
        // its place.
        assertEquals(View.VISIBLE, buy.recyclerView.getVisibility());
    }

    @Test
    public void voucherRefusesAnEmptyCodeAndSendsATypedOne() throws Exception {
        LoginFragment voucher = (LoginFragment) ProfileScreens.open(ProfileScreens.openHub(), MenuFragment.cardI);
        voucher.cardOne.performClick();
        ProfileScreens.idle(300);
        // An empty code is refused with the error_empty toast rather than with an error on the
        // box.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_empty), ShadowToast.getTextOfLatestToast());
        // Checked after the 300 ms idle: no voucher request reached the server while the code was
        // empty.
        assertTrue(ProfileScreens.requests(server).stream().noneMatch(r -> r.startsWith("voucher/check")));

        voucher.inputField.setText("GIFT-30");
        voucher.cardOne.performClick();
        assertTrue(ProfileScreens.awaitRequest(server, "voucher/check").contains("GIFT-30"));
    }

    @Test
    public void inviteAsksForTheReferralAndSubmitsACode() throws Exception {
        InviteFragment invite = (InviteFragment) ProfileScreens.open(ProfileScreens.openHub(), MenuFragment.cardE);
        // the referral endpoint, with the user's id as its parameter
        ProfileScreens.awaitRequest(server, "refral/user/");

        // The code typed in nameInput is sent when shareCard is clicked.
        invite.nameInput.setText("SARA43");
        invite.shareCard.performClick();
        assertTrue(ProfileScreens.awaitRequest(server, "refral/submit").contains("SARA43"));
    }

    @Test
    public void editSendsTheChosenPictureAndName() throws Exception {
        HomeFragment4 edit = (HomeFragment4) ProfileScreens.open(ProfileScreens.openHub(), MenuFragment.cardA);
        // What MainActivity.onActivityResult keeps after the picture is picked.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 4x4 PNG on disk, so the edit screen has a readable picture file to send.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked file is a static field, so it is set directly in place of going through the
        // picker.
        HomeFragment4.cacheFile = picture;

        edit.searchInput.setText("Reza");
        edit.cardSecond.performClick();
        // Only the typed name is looked for in the recorded request text.
        assertTrue(ProfileScreens.awaitRequest(server, "user/edit").contains("Reza"));
    }

    /** After a subscription prompt the hub opens on the buy page with the subscription card selected, not purchase history. */
    @Test
    public void withSubSetTheHubSelectsTheSubscriptionCard() throws Exception {
        // Set before openHub, because the hub picks its first page as it opens.
        Setting.sub = true;
        try {
            MenuFragment hub = ProfileScreens.openHub();
            assertTrue(hub.getChildFragmentManager().findFragmentById(R.id.frm1) instanceof SubscriptionFragment);
            int yellow = ContextCompat.getColor(hub.requireContext(), R.color.yellow);
            // The selected card is painted yellow, and cardF, the purchase history card, must not
            // be.
            assertEquals(yellow, MenuFragment.cardC.getCardBackgroundColor().getDefaultColor());
            assertTrue(yellow != MenuFragment.cardF.getCardBackgroundColor().getDefaultColor());
            // Focus sent to cardView must land on cardC, the selected card.
            MenuFragment.cardView.requestFocus();
            assertTrue(MenuFragment.cardC.isFocused());
        } finally {
            // Reset even when an assertion fails, so the next test's hub opens on the account.
            Setting.sub = false;
        }
    }
}
