/*
 * Runs a screen with a collapsible sidebar of eleven menu cards next to a fragment container,
 * R.id.frm1. onCreate binds the views, h0 measures the sidebar widths and wires the click and
 * focus listeners, and then the home screen opens through b0. A menu click goes to b0, which
 * replaces the fragment in frm1 and moves the black-and-yellow selection to the clicked card
 * through d0. i0 animates the sidebar width between the two stored widths and flips
 * isSidebarExpanded, which the focus handlers read. Before a fragment change, a0, c0 and back
 * navigation mute card 1 with D, and a delayed runnable restores every listener through Z on the
 * static instance returned by V.
 */
package com.zalrirel.androidtv.View.Activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.posters.HomeFragment3;
import app.posters.HomeFragment4;

import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;

import java.io.File;

/**
 * Hosts the sidebar menu and the content pane.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Icon numbers do not follow card numbers: menuIcon7 is the header logo, menuIcon8 to
     * menuIcon12 belong to cards 1 to 5, and menuIcon1 to menuIcon6 to cards 6 to 11.
     */
    public ImageView menuIcon1, menuIcon2, menuIcon3, menuIcon4, menuIcon5, menuIcon6, menuIcon7, menuIcon8, menuIcon9, menuIcon10, menuIcon11, menuIcon12;
    /**
     * Icon of the selected entry, set by d0; f0 paints it black and d0 paints the new one yellow.
     */
    ImageView logoImage;

    /**
     * Card 3 is the home entry selected at start, and card 9 is the profile entry whose focus
     * listener also recolours the expiry texts.
     */
    public CardView menuCard1, menuCard2, menuCard3, menuCard4, menuCard5, menuCard6, menuCard7, menuCard8, menuCard9, menuCard10, menuCard11;
    /**
     * sidebarCard is the view whose width animates; selectedCard stays null until the first d0
     * call, made through onCreate's b0.
     */
    CardView sidebarCard, selectedCard;

    /**
     * titleText1 is the selected entry's label, reassigned by d0; titleText2 and titleText3 are
     * the expiry label and day count, yellow while the profile card is selected.
     */
    public TextView menuLabel2, menuLabel3, menuLabel4, menuLabel5, menuLabel6, menuLabel7, menuLabel8, menuLabel9, menuLabel10, menuLabel11, menuLabel1, titleText1, titleText2, titleText3;
    /**
     * headerText1 is hidden and shown with the labels during the sidebar animations; headerText2
     * receives the version name in h0.
     */
    TextView headerText1, headerText2;

    public LinearLayout itemLayout1, itemLayout2, itemLayout3, itemLayout4, itemLayout5, itemLayout6, itemLayout7, itemLayout8, itemLayout9,
            itemLayout10, itemLayout11;

    /**
     * Refreshed from getSupportFragmentManager before every transaction in a0, b0 and c0.
     */
    public FragmentManager fragmentManager;

    /**
     * The frm1 container: it shifts right while the sidebar is open and takes focus when the
     * sidebar closes.
     */
    public FrameLayout contentPane;
    /**
     * Milliseconds of the last back press that counts toward exit; starting at 0, the first press
     * only shows the toast.
     */
    long lastBackPressTime;
    /**
     * The focus handlers read isSidebarExpanded to choose between opening the sidebar and
     * highlighting a card; the card 2 and card 3 click handlers set isMenuFocused.
     */
    public boolean isSidebarExpanded = false, isMenuFocused = true;
    public boolean isFirstLaunch = true;
    private FirebaseAnalytics analytics;

    /**
     * Sidebar widths in pixels, computed once in h0 and shared with i0 through statics; the
     * expanded width is 190 dp converted to pixels.
     */
    static int sidebarCollapsedWidth;
    static int sidebarExpandedWidth;
    /**
     * Holds the collapsed width converted to dp by Setting.pxToDp in h0.
     */
    static int animationDuration;
    /**
     * Last created activity, set in onCreate and returned by V; the reload runnables reach Z
     * through it.
     */
    static MainActivity instance;

    /**
     * Home list fragment stored by e0; the card 2 and card 3 click handlers call setupSlider and
     * setCardFocusListener on it.
     */
    public HomeFragment3 listFragment;
    /**
     * The R.id.menu_panel view, visible only while the sidebar is open; a click on it or focus
     * reaching it collapses the sidebar.
     */
    RelativeLayout rootLayout;

    /** StringDecryptorE.applyMenu reaches the downloads card through this accessor. */
    public CardView menuCard10() {
        return menuCard10;
    }

    /**
     * Static accessor for instance; returns null until some MainActivity has run onCreate.
     */
    public static MainActivity V() {
        return instance;
    }

    /**
     * The previous selection goes back to idle colours. On the first call nothing is selected yet;
     * that exception is swallowed.
     */
    private void f0() {
        try {
            selectedCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.yellow_light));
            titleText1.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.black));
            logoImage.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.black));
            // titleText2 and titleText3 are yellow only while menuCard9 is selected, so only then
            // are they turned back to black.
            if (selectedCard == menuCard9) {
                titleText2.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.black));
                titleText3.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.black));
            }
        } catch (Exception e) {
            //ignored
        }
    }

    /**
     * Focus moving while a fragment changes must not open the sidebar; Z() puts the listener back.
     */
    public void D() {
        // Only card 1 is muted; the other cards keep their listeners during the swap.
        menuCard1.setOnFocusChangeListener(new NoOpFocusListener(this));
    }

    /**
     * Returns whatever fragment occupies frm1, or null when the container is empty.
     */
    public Fragment W() {
        return getSupportFragmentManager().findFragmentById(R.id.frm1);
    }

    /**
     * Reads the DATA column of the first row for the URI; a null cursor, an empty result or a
     * missing column throws, and onActivityResult's catch absorbs that.
     */
    public String X(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
        cursor.close();
        return path;
    }

    /**
     * Scans the manager's fragments in order and returns the first visible one, or null if none is
     * visible; c0 hides the one it returns.
     */
    public Fragment Y() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Restores the normal focus listeners after D; it runs from h0 and from the runnables posted
     * after each fragment change.
     */
    public void Z() {
        menuCard1.setOnFocusChangeListener(new ItemFocusListener1(this));
        menuCard2.setOnFocusChangeListener(new ItemFocusListener2(this));
        menuCard3.setOnFocusChangeListener(new ItemFocusListener3(this));
        menuCard4.setOnFocusChangeListener(new ItemFocusListener4(this));
        menuCard5.setOnFocusChangeListener(new ItemFocusListener5(this));
        menuCard6.setOnFocusChangeListener(new ItemFocusListener6(this));
        menuCard7.setOnFocusChangeListener(new ItemFocusListener7(this));
        menuCard8.setOnFocusChangeListener(new ItemFocusListener8(this));
        // Listener numbers shift here: card 10 gets ItemFocusListener9 and card 11 gets
        // ItemFocusListener10, because card 9 uses HighlightFocusListener.
        menuCard10.setOnFocusChangeListener(new ItemFocusListener9(this));
        menuCard11.setOnFocusChangeListener(new ItemFocusListener10(this));
        // The profile card carries the subscription days, recoloured with it.
        menuCard9.setOnFocusChangeListener(new HighlightFocusListener(this));
        // Focus reaching the panel behind the open sidebar closes it.
        rootLayout.setOnFocusChangeListener(new ExpandOnFocusListener(this));
    }

    /**
     * Pushes a screen onto frm1 without changing the menu selection, and records its class name as
     * the back stack entry.
     */
    public void a0(Fragment fragment) {
        D();
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.frm1, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
        // commit runs asynchronously, so Z is posted 50 ms later rather than called here, which
        // lets the transaction run while card 1 is muted.
        new Handler().postDelayed(new ReloadRunnable1(this), 50);
    }

    /**
     * Menu navigation: shows fragment and marks card, label and icon as selected through d0.
     * Screens are compared by exact class, so choosing the entry of the screen already shown drops
     * the new instance and keeps the old one with its state. Unlike a0 and c0, it does not mute
     * card 1 with D.
     */
    public void b0(Fragment fragment, CardView card, TextView label, ImageView icon) {
        try {
            // An empty container throws here; the catch does the same replace and selection.
            if (getSupportFragmentManager().findFragmentById(R.id.frm1).getClass() == fragment.getClass()) {
                // The screen already shown: focus on the panel collapses the sidebar.
                rootLayout.requestFocus();
            } else {
                fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.frm1, fragment)
                        .addToBackStack(fragment.getClass().getName())
                        .commit();
                d0(card, label, icon);
            }
        } catch (Exception e) {
            fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.frm1, fragment)
                    .addToBackStack(fragment.getClass().getName())
                    .commit();
            d0(card, label, icon);
        }
    }

    /**
     * The visible screen is hidden, not replaced, so it keeps its state under the added one.
     */
    public void c0(Fragment fragment) {
        D();
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .hide(Y())
                .add(R.id.frm1, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
        // Restores the focus listeners 50 ms later, as a0 does.
        new Handler().postDelayed(new ReloadRunnable2(this), 50);
    }

    public void d0(CardView card, TextView label, ImageView icon) {
        // f0 must run before the three fields are overwritten, because it resets the previous card
        // through them.
        f0();
        selectedCard = card;
        titleText1 = label;
        logoImage = icon;
        // New selection: black card with yellow label and icon, the reverse of the idle colours f0
        // applies.
        selectedCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.black));
        titleText1.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.yellow));
        logoImage.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.yellow));
        if (selectedCard == menuCard9) {
            titleText2.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.yellow));
            titleText3.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.yellow));
        }
    }

    /**
     * Stores the fragment that the card 2 and card 3 click handlers later call into; each call
     * replaces the previous one.
     */
    public void e0(HomeFragment3 fragment) {
        listFragment = fragment;
    }

    /**
     * While the sidebar is collapsed, focus reaching any card opens it and moves to the selected
     * card; cards are highlighted only while it is open.
     */
    public void g0(View view, boolean hasFocus) {
        CardView card = (CardView) view;
        if (hasFocus) {
            if (!isSidebarExpanded) {
                i0();
                // selectedCard is null before the first d0 call; the exception is printed and
                // focus stays where it is.
                try {
                    selectedCard.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With the sidebar open, a focused card is raised to elevation 10 and turns
                // white_focus.
                card.setCardElevation(10);
                card.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.white_focus));
            }
        } else {
            card.setCardElevation(0);
            // On losing focus, the selected card goes back to black and the others to
            // yellow_light, the colours d0 and f0 use.
            if (card == selectedCard) {
                card.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.black));
            } else {
                card.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.yellow_light));
            }
        }
        card.invalidate();
    }

    public void h0() {
        // The collapsed width is read from the sidebar's layout params before any animation has
        // changed them.
        sidebarCollapsedWidth = sidebarCard.getLayoutParams().width;
        animationDuration = Setting.pxToDp(sidebarCollapsedWidth, getBaseContext());
        sidebarExpandedWidth = Setting.dpToPx(190f, getBaseContext());

        sidebarCard.setOnClickListener(new HideMenuClickListener(this));
        rootLayout.setOnClickListener(new CollapseClickListener(this));
        try {
            // Shows the installed versionName; if the lookup fails it is only printed and the text
            // keeps its layout value.
            headerText2.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Z();

        // "FINISH" is shown as 0 days.
        for (InfoModel m : Setting.getInfoModels(getBaseContext())) {
            // Each matching entry is applied in turn, so the last one wins; with none, the text
            // keeps its layout value.
            if (m.getName().equals("SUBSCRIBED_DAYS")) {
                titleText3.setText(m.getValue().equals("FINISH") ? "0" : m.getValue());
            }
        }
        // Listener numbers do not follow the cards; cards 2 and 3 both lead to HomeFragment3,
        // through ExpandMenuClickListener and ToggleMenuClickListener.
        menuCard1.setOnClickListener(new MenuClickListener7(this));
        menuCard2.setOnClickListener(new ExpandMenuClickListener(this));
        menuCard3.setOnClickListener(new ToggleMenuClickListener(this));
        menuCard4.setOnClickListener(new MenuClickListener1(this));
        menuCard5.setOnClickListener(new MenuClickListener2(this));
        menuCard6.setOnClickListener(new MenuClickListener8(this));
        menuCard7.setOnClickListener(new MenuClickListener9(this));
        menuCard8.setOnClickListener(new MenuClickListener4(this));
        menuCard9.setOnClickListener(new MenuClickListener5(this));
        menuCard10.setOnClickListener(new MenuClickListener3(this));
        menuCard11.setOnClickListener(new MenuClickListener6(this));
    }

    /**
     * isSidebarExpanded flips at once, not when the 200 ms animation ends.
     */
    public void i0() {
        ValueAnimator animator;
        // Opening: the panel becomes visible first so it can take clicks and focus, then the width
        // grows from the collapsed width to 190 dp over 200 ms.
        if (!isSidebarExpanded) {
            isSidebarExpanded = true;
            rootLayout.setVisibility(View.VISIBLE);
            animator = ValueAnimator.ofInt(sidebarCollapsedWidth, sidebarExpandedWidth);
            animator.setDuration(200);
            animator.addUpdateListener(new SidebarWidthAnimatorListener(this));
            animator.addListener(new MenuTextAnimatorListener(this));
        } else {
            // Closing: the panel is hidden and the content pane takes focus before the width
            // starts shrinking back.
            isSidebarExpanded = false;
            rootLayout.setVisibility(View.GONE);
            contentPane.requestFocus();
            animator = ValueAnimator.ofInt(sidebarExpandedWidth, sidebarCollapsedWidth);
            animator.setDuration(200);
            animator.addUpdateListener(new MenuHideAnimatorListener(this));
            animator.addListener(new ContentSlideAnimatorAdapter(this));
        }
        animator.start();
    }

    /**
     * requestCode and resultCode are not checked; a cancelled pick brings null data, and the
     * exception is printed with the preview left as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            Uri selectedImage = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};
            // Only the DATA column is requested; the finally block closes the cursor even if
            // reading it throws.
            Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
            String picturePath;
            try {
                c.moveToFirst();
                picturePath = c.getString(c.getColumnIndex(filePath[0]));
            } finally {
                c.close();
            }
            // decodeFile returns null for a file it cannot decode, and a null bitmap clears the
            // HomeFragment4 preview.
            Bitmap thumbnail = BitmapFactory.decodeFile(picturePath);
            HomeFragment4.logoView.setImageBitmap(thumbnail);
            // X queries the same URI again to build the File kept in HomeFragment4's static
            // cacheFile.
            HomeFragment4.cacheFile = new File(X(selectedImage));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On the home screen or with the sidebar open, a second press within one second exits.
     * Elsewhere the screen may take the press; otherwise the back stack pops.
     */
    @Override
    public void onBackPressed() {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.frm1);
        if (f.getClass() == HomeFragment3.class || isSidebarExpanded) {
            // Example: a press at 5000 ms and another at 5800 ms give 6000 > 5800, so the second
            // finishes; a second press at 6200 ms would show the toast again.
            if (lastBackPressTime + 1000 > System.currentTimeMillis()) {
                finish();
            } else {
                Toast.makeText(getBaseContext(), R.string.exit_toast, Toast.LENGTH_SHORT).show();
            }
            // Stored after every press that counts, including the one that shows the toast, so
            // each press starts a new one-second window.
            lastBackPressTime = System.currentTimeMillis();
        } else if (!(f instanceof listeners.BackHandler && ((listeners.BackHandler) f).onBackPressed())
                && !(f instanceof listeners.BackPressHandler && ((listeners.BackPressHandler) f).onBackPressed())
                && !(f instanceof backnav.BackHandler && ((backnav.BackHandler) f).onBackPressed())
                && !(f instanceof callbacks.BackHandler && ((callbacks.BackHandler) f).handleBack())) {
            // None of the four handler interfaces took the press: card 1 is muted, the back stack
            // pops, and Z restores the listeners 100 ms later.
            D();
            super.onBackPressed();
            new Handler().postDelayed(new ReloadRunnable3(this), 100);
        }
    }

    /**
     * Views are bound before h0 measures and wires them; the home screen opens last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set before any listener is wired, so runnables that call V find this activity.
        instance = this;
        contentPane = findViewById(R.id.frm1);
        rootLayout = findViewById(R.id.menu_panel);
        sidebarCard = findViewById(R.id.menu_sidebar);
        headerText1 = findViewById(R.id.menu_title);
        headerText2 = findViewById(R.id.menu_version);
        titleText2 = findViewById(R.id.menu_expire_label);
        titleText3 = findViewById(R.id.menu_expire);
        menuIcon7 = findViewById(R.id.menu_logo_icon);
        menuCard1 = findViewById(R.id.menu_search_card);
        menuLabel1 = findViewById(R.id.menu_search_text);
        menuIcon8 = findViewById(R.id.menu_search_icon);
        itemLayout1 = findViewById(R.id.menu_search_item);
        menuCard2 = findViewById(R.id.menu_slider_card);
        menuLabel2 = findViewById(R.id.menu_slider_text);
        menuIcon9 = findViewById(R.id.menu_slider_icon);
        itemLayout2 = findViewById(R.id.menu_slider_item);
        menuCard3 = findViewById(R.id.menu_home_card);
        menuLabel3 = findViewById(R.id.menu_home_text);
        menuIcon10 = findViewById(R.id.menu_home_icon);
        itemLayout3 = findViewById(R.id.menu_home_item);
        menuCard4 = findViewById(R.id.menu_film_card);
        menuLabel4 = findViewById(R.id.menu_film_text);
        menuIcon11 = findViewById(R.id.menu_film_icon);
        itemLayout4 = findViewById(R.id.menu_film_item);
        menuCard5 = findViewById(R.id.menu_series_card);
        menuLabel5 = findViewById(R.id.menu_series_text);
        menuIcon12 = findViewById(R.id.menu_series_icon);
        itemLayout5 = findViewById(R.id.menu_series_item);
        menuCard6 = findViewById(R.id.menu_category_card);
        menuLabel6 = findViewById(R.id.menu_category_text);
        menuIcon1 = findViewById(R.id.menu_category_icon);
        itemLayout6 = findViewById(R.id.menu_category_item);
        menuCard7 = findViewById(R.id.menu_blog_card);
        menuLabel7 = findViewById(R.id.menu_blog_text);
        menuIcon2 = findViewById(R.id.menu_blog_icon);
        itemLayout7 = findViewById(R.id.menu_blog_item);
        menuCard8 = findViewById(R.id.menu_list_card);
        menuLabel8 = findViewById(R.id.menu_list_text);
        menuIcon3 = findViewById(R.id.menu_list_icon);
        itemLayout8 = findViewById(R.id.menu_list_item);
        menuCard9 = findViewById(R.id.menu_profile_card);
        menuLabel9 = findViewById(R.id.menu_profile_text);
        menuIcon4 = findViewById(R.id.menu_profile_icon);
        itemLayout9 = findViewById(R.id.menu_profile_item);
        menuCard10 = findViewById(R.id.menu_download_card);
        menuLabel10 = findViewById(R.id.menu_download_text);
        menuIcon5 = findViewById(R.id.menu_download_icon);
        itemLayout10 = findViewById(R.id.menu_download_item);
        menuCard11 = findViewById(R.id.menu_last_card);
        menuLabel11 = findViewById(R.id.menu_last_text);
        menuIcon6 = findViewById(R.id.menu_last_icon);
        itemLayout11 = findViewById(R.id.menu_last_item);

        h0();
        // Starts on HomeFragment3 with card 3 selected, which also sets the first selectedCard.
        b0(new HomeFragment3(), menuCard3, menuLabel3, menuIcon10);
        // Posted rather than run now, so the slider pager is reached after onCreate returns and
        // the commit has had a chance to run.
        new Handler().postDelayed(new FocusFirstItemRunnable(this), 5);
        contentPane.requestFocus();
        analytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request codes 0 and 1 are handled; any other code is ignored.
        switch (requestCode) {
            // Granted: the picker opens (if storage may be written) and answers with code 10.
            case 0:
                // An empty grantResults, as for a cancelled request, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 10);
                    }
                } else {
                    Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_LONG).show();
                }
                break;
            // Code 1: a denial shows the same toast, and a grant leads to no further action here.
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
