/*
 * Hosts a collapsible side menu of cards beside a fragment container, with focus changes driving
 * navigation. onCreate binds the views, measures the collapsed and expanded sidebar widths, wires
 * click and focus listeners, then opens a first fragment chosen by an intent extra. When a menu
 * card gains focus while the sidebar is collapsed, toggleSidebar animates sidebarCard wider and
 * shifts contentFrame aside; when sidebarPanel gains focus, the sidebar collapses again. Menu
 * clicks go through navigateTo and selectMenuItem, which track the selected card, label and icon
 * in shared fields. Fragment changes replace the profile card's focus listener with an empty one,
 * then re-run setFocusListeners after a short delay through the static instance.
 */
package com.zalrirel.android.View.Activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.android.Model.InfoModel;
import com.zalrirel.android.Model.Setting;
import com.zalrirel.android.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import fragments.AccountFragment;
import fragments.BillingFragment;
import fragments.HelpFragment;
import fragments.HomeFragment;
import fragments.MainMenuFragment;
import fragments.PhotoPicker;
import fragments.ProfileFragment;
import fragments.PromoFragment;
import fragments.ReportFragment;
import fragments.SettingsFragment;
import fragments.SubscriptionFragment;

import navigation.BackPressHandler;

import java.io.File;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Label of the currently selected card, assigned by selectMenuItem and restored to idle colors
     * by resetMenuColors.
     */
    public TextView selectedTitle;
    /**
     * Bound from the selected_subtitle view; it is recolored only when the promo card is the one
     * selected or losing focus.
     */
    public TextView selectedSubtitle;
    public FragmentManager fragmentManager;
    public HomeFragment homeFragment;
    /**
     * Each card has a matching label and icon field; click handlers pass the three together to
     * navigateTo so the selection fields stay consistent.
     */
    public CardView accountMenuCard, billingMenuCard, helpMenuCard, notificationsMenuCard, listMenuCard, reportMenuCard, profileMenuCard,
            mainMenuCard, promoMenuCard, settingsMenuCard, subscriptionMenuCard;

    public TextView subscribedDaysText;
    public TextView profileMenuLabel, notificationsMenuLabel, listMenuLabel, reportMenuLabel, helpMenuLabel, billingMenuLabel, mainMenuLabel,
            settingsMenuLabel, promoMenuLabel, subscriptionMenuLabel, accountMenuLabel;

    public LinearLayout menuSectionH, menuSectionI, menuSectionJ, menuSectionK, menuSectionM, menuSectionL, menuSectionN, menuSectionO,
            menuSectionP, menuSectionQ, menuSectionR;
    public ImageView profileMenuIcon, notificationsMenuIcon, listMenuIcon, reportMenuIcon, helpMenuIcon,
            mainMenuIcon, promoMenuIcon, settingsMenuIcon, accountMenuIcon, billingMenuIcon, subscriptionMenuIcon, sidebarToggleIcon;
    /**
     * Flipped at the start of toggleSidebar, before the animation runs, so focus handlers fired
     * during the animation already see the new state.
     */
    public boolean isSidebarExpanded = false;
    public FrameLayout contentFrame;
    /**
     * Set to false by the list card's click and to true by the notifications card's click, before
     * either navigates.
     */
    public boolean isFromHome = true;

    public boolean isFocusEnabled = true;
    RelativeLayout sidebarPanel;
    /**
     * selectedCard stays null until the first selectMenuItem call; the code that reads it either
     * checks for null or catches the exception.
     */
    CardView selectedCard, sidebarCard;
    ImageView selectedIcon;


    /**
     * Pixel widths computed once in setUpMenuClicks; being static, they are shared by every
     * instance of the activity.
     */
    static int labelWidth, sidebarExpandedWidth, sidebarCollapsedWidth;
    /**
     * System time in milliseconds of the last counted back press; it starts at 0, so the first
     * press always shows the toast.
     */
    long lastBackPressTime;
    /**
     * Per instance, so a recreated activity will ask for the notification permission again if it
     * is still not granted.
     */
    private boolean notificationPermissionRequested;
    /**
     * Assigned in bindViews; the delayed runnables reach the activity through getInstance instead
     * of capturing this.
     */
    static MainActivity instance;
    TextView sidebarHeaderText, versionText;
    private FirebaseAnalytics analytics;

    /**
     * Intent extra key whose value is compared against fully qualified fragment class names in
     * openInitialFragment.
     */
    public static String EXTRA_INITIAL_FRAGMENT = "initialFragment";

    /**
     * Picks the first fragment from the intent extra. A missing extra becomes "MainFragment",
     * which matches neither class name, so it falls to the HomeFragment branch. For example, an
     * extra equal to MainMenuFragment.class.getName() opens MainMenuFragment, hiding the sidebar
     * first when Setting.isLoggedIn is false.
     */
    private void openInitialFragment() {
        String initialFragmentName = getIntent().getStringExtra(EXTRA_INITIAL_FRAGMENT);
        if(initialFragmentName == null) {
            initialFragmentName = "MainFragment";
        }
        
        Fragment initialFragment = null;
        
        if(initialFragmentName.equals(MainMenuFragment.class.getName())) {
            if(!Setting.isLoggedIn(this)) hideSidebar();
            initialFragment = new MainMenuFragment();
        } else if(initialFragmentName.equals(AccountFragment.class.getName())) {
            if(!Setting.isLoggedIn(this)) hideSidebar();
            initialFragment = new AccountFragment();
        } else {
            // The home branch shows its fragment itself and returns early, so the showFragment
            // call at the end runs only for the other two branches.
            initialFragment = new HomeFragment();
            showFragment(initialFragment);
            Handler h = new Handler();
            // The null check on the static focusView happens before posting; the runnable
            // dereferences it again 5 ms later.
            if (HomeFragment.focusView != null) {
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HomeFragment.focusView.requestFocus();
                    }
                }, 5);
            }
            return;
        }
        
        showFragment(initialFragment);
    }

    /**
     * Restores idle colors to the card held in the selection fields before they are reassigned.
     * The promo card uses its own idle background and also resets the days text and subtitle. On
     * the first call selectedCard is null, so the exception is caught and nothing is changed.
     */
    private void resetMenuColors() {
        try {
            if (selectedCard.getId() == promoMenuCard.getId()) {
                selectedCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), 2131100526));
                selectedTitle.setTextColor(ContextCompat.getColor(getBaseContext(), 2131099684));
                selectedIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), 2131099684));
                subscribedDaysText.setTextColor(ContextCompat.getColor(getBaseContext(), 2131099684));
                selectedSubtitle.setTextColor(ContextCompat.getColor(getBaseContext(), 2131099684));
            } else {
                selectedCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), 2131099677));
                selectedTitle.setTextColor(ContextCompat.getColor(getBaseContext(), 2131099684));
                selectedIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), 2131099684));
            }
        } catch (Exception e) {
            //ignored
        }

    }

    /**
     * Returns the activity that last ran bindViews, or null if none has.
     */
    public static MainActivity getInstance() {
        return instance;
    }

    /**
     * INVISIBLE keeps the card's layout space, unlike GONE.
     */
    private void hideSidebar() {
        sidebarCard.setVisibility(View.INVISIBLE);
    }

    /**
     * Must run after setContentView and before setUpMenuClicks, since every later setup step
     * dereferences these fields. The instance is published here first.
     */
    private void bindViews() {
        instance = this;
        sidebarToggleIcon = findViewById(R.id.sidebarToggleIcon);
        menuSectionR = findViewById(R.id.layoutMenuSectionRON);
        settingsMenuCard = findViewById(R.id.settings_menu_card);
        settingsMenuLabel = findViewById(R.id.settings_menu_label);
        settingsMenuIcon = findViewById(R.id.settings_menu_icon);
        contentFrame = findViewById(R.id.fragment_container);
        subscribedDaysText = findViewById(R.id.subscribed_days_text);
        selectedSubtitle = findViewById(R.id.selected_subtitle);
        sidebarPanel = findViewById(R.id.sidebarPanel);
        promoMenuCard = findViewById(R.id.promotion_menu_card);
        menuSectionP = findViewById(R.id.layoutMenuSectionP);
        promoMenuLabel = findViewById(R.id.promotion_menu_label);
        promoMenuIcon = findViewById(R.id.promotion_menu_icon);
        menuSectionJ = findViewById(R.id.layoutMenuSectionJ);
        menuSectionK = findViewById(R.id.layoutMenuSectionKLM);
        menuSectionL = findViewById(R.id.layoutMenuSectionLM);
        menuSectionM = findViewById(R.id.layoutMenuSectionM);
        menuSectionQ = findViewById(R.id.layoutMenuSectionQP);
        menuSectionN = findViewById(R.id.layoutMenuSectionN);
        menuSectionO = findViewById(R.id.layoutMenuSectionOQ);
        listMenuCard = findViewById(R.id.list_menu_card);
        reportMenuCard = findViewById(R.id.report_menu_card);
        helpMenuCard = findViewById(R.id.help_menu_card);
        billingMenuCard = findViewById(R.id.billing_menu_card);
        mainMenuCard = findViewById(R.id.main_menu_card);
        accountMenuCard = findViewById(R.id.account_menu_card);
        subscriptionMenuCard = findViewById(R.id.subscription_menu_card);
        listMenuLabel = findViewById(R.id.list_menu_label);
        reportMenuLabel = findViewById(R.id.report_menu_label);
        helpMenuLabel = findViewById(R.id.help_menu_label);
        billingMenuLabel = findViewById(R.id.billing_menu_label);
        mainMenuLabel = findViewById(R.id.main_menu_label);
        accountMenuLabel = findViewById(R.id.account_menu_label);
        subscriptionMenuLabel = findViewById(R.id.subscription_menu_label);
        listMenuIcon = findViewById(R.id.list_menu_icon);
        reportMenuIcon = findViewById(R.id.report_menu_icon);
        helpMenuIcon = findViewById(R.id.help_menu_icon);
        billingMenuIcon = findViewById(R.id.billing_menu_icon);
        mainMenuIcon = findViewById(R.id.main_menu_icon);
        accountMenuIcon = findViewById(R.id.account_menu_icon);
        subscriptionMenuIcon = findViewById(R.id.subscription_menu_icon);
        menuSectionH = findViewById(R.id.layoutMenuSectionH);
        menuSectionI = findViewById(R.id.layoutMenuSectionI);
        profileMenuCard = findViewById(R.id.profile_menu_card);
        notificationsMenuCard = findViewById(R.id.notifications_menu_card);
        profileMenuLabel = findViewById(R.id.profile_menu_label);
        notificationsMenuLabel = findViewById(R.id.notifications_menu_label);
        profileMenuIcon = findViewById(R.id.profile_menu_icon);
        notificationsMenuIcon = findViewById(R.id.notifications_menu_icon);
        sidebarCard = findViewById(R.id.sidebarCard);
        sidebarHeaderText = findViewById(R.id.sidebarHeaderText);
        versionText = findViewById(R.id.version_text);
    }

    /**
     * The profile, notifications, list, report, billing, main, account, subscription, help and
     * settings cards all delegate to onMenuFocusChange. The promo card has its own copy of that
     * logic, which additionally recolors the days text and subtitle. Because showFragment and back
     * navigation call this again after a delay, every listener is rebound each time.
     */
    public void setFocusListeners() {

        profileMenuCard.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                onMenuFocusChange(view, b);
            }
        });
        notificationsMenuCard.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                onMenuFocusChange(view, b);
            }
        });
        listMenuCard.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                onMenuFocusChange(view, b);
            }
        });
        reportMenuCard.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                onMenuFocusChange(view, b);
            }
        });
        billingMenuCard.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                onMenuFocusChange(view, b);
            }
        });
        mainMenuCard.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                onMenuFocusChange(view, b);
            }
        });
        accountMenuCard.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                onMenuFocusChange(view, b);
            }
        });
        subscriptionMenuCard.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                onMenuFocusChange(view, b);
            }
        });
        helpMenuCard.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                onMenuFocusChange(view, b);
            }
        });
        settingsMenuCard.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                onMenuFocusChange(view, b);
            }
        });
        // Same flow as onMenuFocusChange, except that when the selected promo card loses focus its
        // days text and subtitle get the same color resources that selectMenuItem applies to a
        // selected item.
        promoMenuCard.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                CardView cardView = (CardView) view;
                if (b) {
                    if (!isSidebarExpanded) {
                        toggleSidebar();
                        // Focus reaching the collapsed bar is redirected to the selected item, so
                        // expanding always lands on the current selection rather than on the card
                        // that was reached.
                        if (selectedCard != null) selectedCard.requestFocus();
                    } else {
                        cardView.setCardElevation(10);
                        cardView.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), 2131100524));
                    }
                } else {
                    cardView.setCardElevation(0);
                    if (cardView == selectedCard) {
                        cardView.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), 2131099684));
                        subscribedDaysText.setTextColor(ContextCompat.getColor(getBaseContext(), 2131100525));
                        selectedSubtitle.setTextColor(ContextCompat.getColor(getBaseContext(), 2131100525));
                    } else
                        cardView.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), 2131100526));
                }
                cardView.invalidate();
            }
        });

        // Focus moving onto the panel collapses an open sidebar; navigateTo and the list and
        // notifications clicks request this focus to close the menu.
        sidebarPanel.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if(b) {
                    if(isSidebarExpanded) toggleSidebar();
                }
            }
        });
    }

    /**
     * Puts the fragment into fragment_container with a back-stack entry named after its class. It
     * does not change the selected card. The profile card's listener is emptied before the
     * transaction and restored 50 ms later.
     */
    public void showFragment(Fragment fragment) {
        clearFocusListeners();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ts = fragmentManager.m();
        ts.p(R.id.fragment_container, fragment);
        ts.addToBackStack(fragment.getClass().getName());
        ts.h();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.getInstance().setFocusListeners();
            }
        }, 50);
    }

    /**
     * If a card is already selected and the container already holds a fragment of the same class,
     * no transaction is made. Focus goes to sidebarPanel instead, which collapses the sidebar, and
     * the new instance is dropped. For example, clicking Profile while ProfileFragment is shown
     * only closes the menu.
     */
    public void navigateTo(Fragment fragment, CardView card, TextView label, ImageView icon) {
        try {
            if (selectedCard != null && getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass() == fragment.getClass()) {
                if(sidebarPanel != null) sidebarPanel.requestFocus();
            } else {
                fragmentManager = getSupportFragmentManager();
                FragmentTransaction ts = fragmentManager.m();
                ts.p(R.id.fragment_container, fragment);
                ts.addToBackStack(fragment.getClass().getName());
                ts.h();
                selectMenuItem(card, label, icon);
            }
        } catch (Exception e) {
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction ts = fragmentManager.m();
            ts.p(R.id.fragment_container, fragment);
            ts.addToBackStack(fragment.getClass().getName());
            ts.h();
            selectMenuItem(card, label, icon);
        }

    }

    /**
     * Works like showFragment but also passes the result of findVisibleFragment, which may be
     * null, to the transaction, and adds the new fragment to the manager's fragment list.
     */
    public void addFragment(Fragment fragment) {
        clearFocusListeners();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ts = fragmentManager.m();
        ts.n(findVisibleFragment());
        ts.b(R.id.fragment_container, fragment);
        getSupportFragmentManager().q0().add(fragment);

        ts.addToBackStack(fragment.getClass().getName());
        ts.h();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.getInstance().setFocusListeners();
            }
        }, 50);
    }

    /**
     * resetMenuColors must run before the three fields are reassigned, because it recolors
     * whatever they still hold. The new card gets the selected background, and its label and icon
     * get the selected tint.
     */
    public void selectMenuItem(CardView card, TextView label, ImageView icon) {
        resetMenuColors();
        selectedCard = card;
        selectedTitle = label;
        selectedIcon = icon;
        selectedCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), 2131099684));

        selectedTitle.setTextColor(ContextCompat.getColor(getBaseContext(), 2131100525));
        selectedIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), 2131100525));

        // Only the promo card carries the days text and subtitle, so only it recolors them.
        if (selectedCard.getId() == promoMenuCard.getId()) {
            subscribedDaysText.setTextColor(ContextCompat.getColor(getBaseContext(), 2131100525));
            selectedSubtitle.setTextColor(ContextCompat.getColor(getBaseContext(), 2131100525));
        }
    }

    /**
     * The list and notifications click handlers use this reference; it stays null until a caller
     * sets it.
     */
    public void setHomeFragment(HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    /**
     * On focus gain while collapsed, it expands the sidebar and moves focus to selectedCard,
     * printing the exception when none is selected. On focus gain while expanded, it raises the
     * card to elevation 10 with the focused color. On focus loss, elevation returns to 0 and the
     * card takes the selected or idle background.
     */
    public void onMenuFocusChange(View view, boolean b) {
        CardView cardView = (CardView) view;
        if (b) {
            if (!isSidebarExpanded) {
                toggleSidebar();
                try {
                    selectedCard.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                cardView.setCardElevation(10);
                cardView.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), 2131100524));
            }
        } else {
            cardView.setCardElevation(0);
            if (cardView == selectedCard)
                cardView.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), 2131099684));
            else
                cardView.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), 2131099677));
        }
        cardView.invalidate();
    }

    /**
     * Replaces only the profile card's focus listener with one that does nothing. The other cards
     * keep theirs until setFocusListeners rebinds them all.
     */
    public void clearFocusListeners() {
        profileMenuCard.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

            }
        });
    }


    /**
     * Animates sidebarCard's layout width between the two static widths over 200 ms, moving
     * contentFrame in step. For example, with a collapsed width of 80 px and an expanded width of
     * 380 px, the update listener writes the ints 80 up to 380, requesting a layout on each frame.
     */
    public void toggleSidebar() {
        ValueAnimator animator;

        if (!isSidebarExpanded) {
            isSidebarExpanded = true;
            sidebarPanel.setVisibility(View.VISIBLE);
            animator = ValueAnimator.ofInt(sidebarCollapsedWidth, sidebarExpandedWidth);
            animator.setDuration(200);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer value = (Integer) animation.getAnimatedValue();
                    sidebarCard.getLayoutParams().width = value;
                    sidebarCard.requestLayout();
                }
            });

            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // The content shift in pixels comes from an integer resource, read when the
                    // expand animation starts.
                    int pxFormFullDim = getResources().getInteger(2131492874);
                    contentFrame.animate().translationX(pxFormFullDim).setDuration(200);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Labels become visible only once the card has reached full width.
                    sidebarHeaderText.setVisibility(View.VISIBLE);
                    profileMenuLabel.setVisibility(View.VISIBLE);
                    notificationsMenuLabel.setVisibility(View.VISIBLE);
                    listMenuLabel.setVisibility(View.VISIBLE);
                    reportMenuLabel.setVisibility(View.VISIBLE);
                    helpMenuLabel.setVisibility(View.VISIBLE);
                    billingMenuLabel.setVisibility(View.VISIBLE);
                    mainMenuLabel.setVisibility(View.VISIBLE);
                    accountMenuLabel.setVisibility(View.VISIBLE);
                    subscriptionMenuLabel.setVisibility(View.VISIBLE);
                    promoMenuLabel.setVisibility(View.VISIBLE);
                    settingsMenuLabel.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        } else {
            isSidebarExpanded = false;
            // The panel is hidden and focus moves to contentFrame before the animation starts, so
            // focus does not remain in the closing menu.
            sidebarPanel.setVisibility(View.GONE);
            if (contentFrame != null) contentFrame.requestFocus();
            animator = ValueAnimator.ofInt(sidebarExpandedWidth, sidebarCollapsedWidth);
            animator.setDuration(200);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer value = (Integer) animation.getAnimatedValue();
                    sidebarCard.getLayoutParams().width = value;
                    sidebarCard.requestLayout();
                    // Labels are hidden on every animation frame of the collapse, not just at the
                    // end.
                    sidebarHeaderText.setVisibility(View.GONE);
                    profileMenuLabel.setVisibility(View.GONE);
                    notificationsMenuLabel.setVisibility(View.GONE);
                    listMenuLabel.setVisibility(View.GONE);
                    reportMenuLabel.setVisibility(View.GONE);
                    helpMenuLabel.setVisibility(View.GONE);
                    billingMenuLabel.setVisibility(View.GONE);
                    mainMenuLabel.setVisibility(View.GONE);
                    accountMenuLabel.setVisibility(View.GONE);
                    subscriptionMenuLabel.setVisibility(View.GONE);
                    promoMenuLabel.setVisibility(View.GONE);
                    settingsMenuLabel.setVisibility(View.GONE);
                }
            });


            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The content slides back to its untranslated position alongside the width
                    // animation.
                    contentFrame.animate().translationX(0).setDuration(200);
                }
            });
        }

        animator.start();

    }


    /**
     * Also sets up widths, the version text, focus listeners and the subscription count, so it
     * must run after bindViews and before any toggleSidebar call, which relies on the static
     * widths.
     */
    public void setUpMenuClicks() {
        sidebarCard.measure(ViewGroup.LayoutParams.MATCH_PARENT, View.MeasureSpec.AT_MOST);
        // The collapsed width is measured here, while the sidebar is still in its collapsed
        // layout.
        sidebarCollapsedWidth = sidebarCard.getMeasuredWidth();

        sidebarHeaderText.measure(ViewGroup.LayoutParams.MATCH_PARENT, View.MeasureSpec.AT_MOST);
        labelWidth = sidebarHeaderText.getMeasuredWidth();
        labelWidth = Setting.pxToDp(sidebarCollapsedWidth, getBaseContext());
        // The expanded width is 190 dp converted to pixels by Setting.dpToPx.
        sidebarExpandedWidth = Setting.dpToPx(190f, getBaseContext());


        sidebarCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSidebar();
            }
        });

        try {
            // versionName of the installed package; on NameNotFoundException the text keeps its
            // layout value.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionText.setText(pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        sidebarPanel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSidebar();
            }
        });
        setFocusListeners();

        // Only the SUBSCRIBED_DAYS entry is used. The value "FINISH" shows as "0", while any other
        // value, such as "12", is shown as is.
        for (InfoModel m : Setting.getInfoModels(getBaseContext())) {
            switch (m.getName()) {
                case "SUBSCRIBED_DAYS":
                    if (m.getValue().equals("FINISH"))
                        subscribedDaysText.setText("0");
                    else
                        subscribedDaysText.setText(m.getValue());
                    break;
            }
        }
        subscriptionMenuCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(new SubscriptionFragment(), subscriptionMenuCard, subscriptionMenuLabel, subscriptionMenuIcon);
            }
        });
        // With the notifications card selected, the list click does not navigate. It refreshes
        // homeFragment, closes the sidebar through sidebarPanel focus, and tries to focus the
        // first row's play icon. Otherwise it opens a new HomeFragment.
        listMenuCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                isFromHome = false;
                if (selectedCard != notificationsMenuCard)
                    navigateTo(new HomeFragment(), listMenuCard, listMenuLabel, listMenuIcon);
                else {
                    homeFragment.refresh();
                    if (sidebarPanel != null) sidebarPanel.requestFocus();

                    // The holder comes from HomeFragment's static recyclerView; each check covers
                    // a missing row, a missing icon, or an icon not attached to the window before
                    // focus is requested.
                    RecyclerView.ViewHolder viewHolder = HomeFragment.recyclerView.X(0);
                    if (viewHolder != null && viewHolder.itemView.findViewById(R.id.home_play_icon) != null && viewHolder.itemView.findViewById(R.id.home_play_icon).isAttachedToWindow()) {
                        viewHolder.itemView.findViewById(R.id.home_play_icon).requestFocus();
                    }
                }

            }
        });

        notificationsMenuCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // reset() runs only when homeFragment has been set through setHomeFragment.
                if (homeFragment != null) homeFragment.reset();
                isFromHome = true;

                // Mirrors the list card: when the list card is selected, it refreshes and closes
                // the sidebar without changing the selection, and otherwise navigates to a new
                // HomeFragment.
                if (selectedCard != listMenuCard)
                    navigateTo(new HomeFragment(), notificationsMenuCard, notificationsMenuLabel, notificationsMenuIcon);
                else {
                    homeFragment.refresh();
                    sidebarPanel.requestFocus();
                }

            }
        });
        profileMenuCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(new ProfileFragment(), profileMenuCard, profileMenuLabel, profileMenuIcon);
            }
        });
        billingMenuCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(new BillingFragment(), billingMenuCard, billingMenuLabel, billingMenuIcon);

            }
        });
        accountMenuCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(new AccountFragment(), accountMenuCard, accountMenuLabel, accountMenuIcon);
            }
        });
        reportMenuCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(new ReportFragment(), reportMenuCard, reportMenuLabel, reportMenuIcon);
            }
        });
        helpMenuCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(new HelpFragment(), helpMenuCard, helpMenuLabel, helpMenuIcon);
            }
        });
        mainMenuCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(new MainMenuFragment(), mainMenuCard, mainMenuLabel, mainMenuIcon);
            }
        });
        promoMenuCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(new PromoFragment(), promoMenuCard, promoMenuLabel, promoMenuIcon);
            }
        });
        settingsMenuCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(new SettingsFragment(), settingsMenuCard, settingsMenuLabel, settingsMenuIcon);
            }
        });
    }

    /**
     * Queries every column of the content URI and returns the MediaStore DATA value from the first
     * row, closing the cursor before returning.
     */
    public String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }

    /**
     * Returns the first non-null fragment in the manager's list that passes the fragment's own
     * check, or null when the list is null or none pass.
     */
    public Fragment findVisibleFragment() {
        List<Fragment> fragments = getSupportFragmentManager().q0();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.n0())
                    return fragment;
            }
        }
        return null;
    }

    /**
     * Every result is treated as an image pick, whatever the request or result code. A null intent
     * throws and is caught here. The picked image is decoded into PhotoPicker's static preview,
     * and PhotoPicker.photoFile is built from a second lookup of the same URI.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            Uri selectedImage = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
            String picturePath;
            try {
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                picturePath = c.getString(columnIndex);
            } finally {
                // The finally block closes the cursor even when reading the column throws.
                c.close();
            }
            Bitmap thumbnail = (BitmapFactory.decodeFile(picturePath));
            PhotoPicker.preview.setImageBitmap(thumbnail);
            PhotoPicker.photoFile = new File(getRealPathFromUri(selectedImage));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // On the home screen, or with the sidebar open, back acts as a double-press exit. For
        // example, a press at 5000 ms shows the toast; a press at 5600 ms finishes because 6000 is
        // later than 5600; a press at 6200 ms shows the toast again.
        if ((current != null && current.getClass() == HomeFragment.class) || isSidebarExpanded) {
            // a second press within one second closes the app
            if (lastBackPressTime + 1000 > System.currentTimeMillis()) {
                finish();
            } else {
                Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
            }
            lastBackPressTime = System.currentTimeMillis();
        } else {
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // A fragment implementing BackPressHandler gets the first chance, and returning true
            // ends the handling here.
            if (!(f instanceof BackPressHandler) || !((BackPressHandler) f).handleBackPressed())
                if (getSupportFragmentManager().f0("FragmentC") != null) {
                    getSupportFragmentManager().X0("A_B_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);

                } else {
                    // Default back navigation is wrapped like showFragment, but listeners are
                    // rebound after 100 ms.
                    clearFocusListeners();
                    super.onBackPressed();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MainActivity.getInstance().setFocusListeners();
                        }
                    }, 100);
                }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, which reads every view from it.
        setContentView(2131623968);

        bindViews();
        setUpMenuClicks();
        openInitialFragment();
        // Focus starts in the content area, so the collapsed sidebar is not focused at launch.
        if(contentFrame != null) contentFrame.requestFocus();
        analytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 launches the gallery picker with request code 10 once the first
        // permission and storage write are both granted, and the result arrives in
        // onActivityResult. Code 1 reacts visibly only to a denial. Any other code, including 4
        // from onResume, falls through with no action.
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 10);
                    }

                } else {
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
        // POST_NOTIFICATIONS is a runtime permission only from API 33. The request is made once
        // per activity instance while it is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!notificationPermissionRequested && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                notificationPermissionRequested = true;
                // The request uses request code 4, which onRequestPermissionsResult has no case
                // for.
                requestPermissions(permissions, 4);
            }
        }
    }
}
