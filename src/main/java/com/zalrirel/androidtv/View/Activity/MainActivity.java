package com.zalrirel.androidtv.View.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.n_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

import posters.HomeFragment4;

/**
 * Hosts the sidebar menu and the content pane; every method here is native, so its behaviour comes
 * from the registration in the static block.
 */
public class MainActivity extends AppCompatActivity {
    public ImageView menuIcon1, menuIcon2, menuIcon3, menuIcon4, menuIcon5, menuIcon6, menuIcon7, menuIcon8, menuIcon9, menuIcon10, menuIcon11, menuIcon12;
    ImageView logoImage;

    public CardView menuCard1, menuCard2, menuCard3, menuCard4, menuCard5, menuCard6, menuCard7, menuCard8, menuCard9, menuCard10, menuCard11;
    CardView sidebarCard, selectedCard;

    public TextView menuLabel2, menuLabel3, menuLabel4, menuLabel5, menuLabel6, menuLabel7, menuLabel8, menuLabel9, menuLabel10, menuLabel11, menuLabel1, titleText1, titleText2, titleText3;
    TextView headerText1, headerText2;

    public LinearLayout itemLayout1, itemLayout2, itemLayout3, itemLayout4, itemLayout5, itemLayout6, itemLayout7, itemLayout8, itemLayout9,
            itemLayout10, itemLayout11;

    public n_2 fragmentManager;

    public FrameLayout contentPane;
    long lastBackPressTime;
    /**
     * Listeners read isSidebarExpanded to pick between expanding and highlighting, and the two
     * home listeners set isMenuFocused before switching pages.
     */
    public boolean isSidebarExpanded = false, isMenuFocused = true;
    public boolean isFirstLaunch = true;
    private FirebaseAnalytics analytics;

    static int sidebarCollapsedWidth;
    static int sidebarExpandedWidth;
    static int animationDuration;
    static MainActivity instance;

    public HomeFragment4 listFragment;
    RelativeLayout rootLayout;

    // The method bodies of this class are native and get registered here.
    static {
        // This has to finish before any native method runs; otherwise the first such call, even
        // onCreate, fails with UnsatisfiedLinkError.
        DtcLoader.registerNativesForClass(0, MainActivity.class);
        Hidden0.special_clinit_0_200(MainActivity.class);
    }

    /**
     * The reload runnables reach the activity through this static accessor instead of through
     * their own captured field.
     */
    public static native MainActivity V();

    private native void f0();

    public native void D();

    public native Fragment W();

    public native String X(Uri uri);

    public native Fragment Y();

    public native void Z();

    public native void a0(Fragment fragment);

    /**
     * Every menu click listener passes a fragment together with one card, label and icon triple
     * that must belong to the same menu entry.
     */
    public native void b0(Fragment fragment, CardView card, TextView label, ImageView icon);

    public native void c0(Fragment fragment);

    public native void d0(CardView card, TextView label, ImageView icon);

    public native void e0(HomeFragment4 fragment);

    public native void g0(View view, boolean hasFocus);

    public native void h0();

    public native void i0();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
