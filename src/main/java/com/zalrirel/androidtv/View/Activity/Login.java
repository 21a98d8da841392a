/*
 * Runs a TV sign-in screen with three focusable cards: one opens LoginByLink, one opens
 * LoginPhone, and one starts Google sign-in. A Google sign-in goes from the card click through
 * startSignInIntent to onActivityResult and onSignInTaskComplete, then after a delay to
 * saveAccount, which posts account, device and token fields to the login URL. onResult then chains
 * by URL. The login response stores a token and requests the profile; the profile response stores
 * info and requests the menu; the menu response fills shared slider, star and home lists before
 * starting MainActivity. Most member access goes through static helpers that take the activity as
 * an Object and act only when a seed value passes a check.
 */
package com.zalrirel.androidtv.View.Activity;

import textutil.ListClearer;
import textutil.SessionReader;
import app.auth.TextDecoder;

import homerows.HomeRows;

import sliderfields.SliderFields;

import paramnames.ParamNameDecoder;

import layouts.LayoutSeed;
import layouts.NameDecoder;

import slidertypes.SliderTypeReader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ShowProgressRateMinCalls;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.IntentFlagCalls;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.LoginStoreHiddenText;
import androidx.core.content.ContextCompat;
import androidx.core.content.BaseContextCalls;
import androidx.core.graphics.drawable.DownloadListFilterCalls;
import androidx.core.provider.TabTitleGateText;
import androidx.core.provider.SliderListCalls;
import androidx.core.view.PrefsApplyCalls;
import androidx.emoji2.text.PhoneCardIdParts;
import androidx.media.SharedIdParts;
import androidx.savedstate.ApiBaseUrlCalls;
import androidx.vectordrawable.graphics.drawable.VersionNameCalls;
import androidx.vectordrawable.graphics.drawable.FormFieldCalls;
import androidx.viewpager2.adapter.BuyLoadingIdPart;
import androidx.viewpager2.widget.ReportEndpointCalls;

import sliderdata.JsonArrays;
import sliderdata.SliderCountSetter;

import iterators.Iterators;

import fields.FieldDecoder;

import prefseeds.PrefSeed;

import alerts.Dialogs;

import builders.BuilderText;

import textchecks.TextChecks;

import menudata.MenuData;

import appenders.BuilderAppender;

import com.bumptech.glide.load.PosterDetailCalls;
import com.bumptech.glide.load.ResponseBodyCalls;
import com.daimajia.androidanimations.library.bouncing_entrances.SliderPosterCalls;
import com.daimajia.androidanimations.library.fading_exits.ActivityFindViewCalls;
import com.daimajia.androidanimations.library.flippers.ModelIteratorCalls;
import com.zalrirel.androidtv.Controller.services.SignInConfig;
import com.zalrirel.androidtv.Model.HomeListModel;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.SliderModel;
import com.zalrirel.androidtv.Model.StarsModel;
import com.zalrirel.androidtv.Model.TextCodec;
import com.zalrirel.androidtv.Model.ScreenSeed;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.player.dtpv.PlayerSeed;
import com.zalrirel.androidtv.View.player.PlayerTexts;
import com.github.ybq.android.spinkit.CategoryListCalls;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.exoplayer2.source.hls.ProfileCardCalls;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.annotation.MenuLabelSignInCalls;
import com.google.android.gms.dynamite.CategoriesEndpointCalls;
import com.google.android.material.button.LoginIdPartText;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.internal.ActorPageCalls;
import com.google.android.material.internal.SubscriptionPageCalls;
import com.google.android.material.textview.DecoderStateGate;
import com.google.firebase.analytics.GoogleAccountCalls;
import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;
import com.google.firebase.components.ButtonLayoutIdPart;

import messages.ConnectionMessageDecoder;

import dialogvalues.DialogValues;

import infovalues.InfoValueReader;

import clientgate.ClientSeed;

import textappend.TextAppender;

import requests.Requests;

import setupgate.SetupSeed;

import focus.FocusBinder;

import paramvalues.ParamValueDecoder;

import extras.ExtraDecoder;

import jsonnumbers.JsonNumbers;

import sliderkeys.SliderKeyDecoder;

import app.api.ApiRequest;
import app.api.ResultCallback;

import randomtext.RandomText;

import handlers.HandlerPoster;

import logprefixes.LogPrefixDecoder;

import starskeys.StarsKeyDecoder;

import forms.FormBuilder;

import prefkeys.PrefKeyDecoder;

import prefwrite.PrefWriter;

import iteration.IteratorUtil;

import logging.Logger;

import launch.Launcher;

import packageinfo.PackageInfoReader;

import signinoptions.OptionsBuilder;

import apierrors.ApiErrors;

import taskgate.TaskSeed;

import infokeys.InfoKeyDecoder;

import cardgate.CardSeed;

import cards.CardIds;
import cards.FocusRequester;

import prefstrings.PrefStringWriter;

import java.io.IOException;
import java.util.Iterator;

import prefs.Prefs;

import signin.SignInClients;
import signin.TitleSeed;

import equality.TextEquality;
import okhttp3.FormBody;

import device.ClickSeed;
import device.DeviceInfo;

import accountids.AccountIds;

import loginurls.LoginUrls;

import storage.KeyValueStore;

import storewrite.StoreWriter;

import formkeys.AccountIdKeyDecoder;

import app.ui6.LoadingDialog;
import dialogs.MessageDialog;

import devicegate.DeviceSeed;

import requestbodies.QueryDecoder;
import requestbodies.RequestBodies;

import errors.ErrorLog;
import errors.PackageAccess;

import starslists.ClickBinder;
import starslists.StarsLists;

import signinresults.SignInFormKeys;
import signinresults.SignInResults;

import profileurls.ProfileUrls;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import org.json.JSONException;
import org.json.JSONObject;

import hashes.Hashes;

import textgate.TextSeed;

import taskresults.TaskResults;

import codekeys.CodeKeyDecoder;

import icongate.IconSeed;

import datakeys.DataKeyDecoder;

import typecodes.TypeCodeDecoder;

import window.TypeNameDecoder;
import window.WindowSetup;

import phonegate.PhoneSeed;

import imagegate.ImageSeed;

import requestcodes.RequestCodeSeed;

import accountemails.AccountEmails;

import ru.maximoff.signature.IntentExtraCalls;
import ru.maximoff.signature.SearchInputCalls;

import jsonitems.JsonArrayItems;

import sessiontokens.SessionTokenReader;

import intents.IntentExtras;

import jsonvalues.JsonValues;

import lists.ListAdder;

import jsonkeys.JsonKeyDecoder;

import infonames.InfoNameReader;

import deviceids.ClientKeyDecoder;
import deviceids.DeviceIds;
import deviceids.PhoneCardSeed;

import tokenkeys.TokenKeys;

import codes.CodePrefixDecoder;

import starsflags.StarsFlags;

import results.ResultLauncher;

import contentviews.ContentViews;

import subtitlegate.SubtitleSeed;

import signinintents.SignInIntents;

import dialogclose.DialogCloser;
import com.google.android.gms.tasks.Task;

import jsonstrings.JsonGetter;

import com.google.android.gms.common.api.GoogleApiClient;

import accountgate.AccountSeed;

import tokenstore.TokenStore;

import tokenkeydecode.TokenKeyDecoder;

import dialoghide.DialogHider;

import logtags.FailureMessageDecoder;
import logtags.LogTagDecoder;

/**
 * Implements ResultCallback so the ApiRequest objects built here, which receive this activity, can
 * report back through onResult, and implements OnConnectionFailedListener to show a dialog on
 * connection failure.
 */
public class Login extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener, ResultCallback {

    /**
     * Text table read only through shortStrings(). Each string is fetched by passing a start, a
     * length and a key to a decoder. The starts and lengths follow on from each other: 0 and 25,
     * then 25 and 8, then 33 and 74, then 107, and so on, so a new string must use an unused
     * range.
     */
    private static final short[] encodedStrings = {2975, 2949, 2955, 2946, 2981, 2946, 3006, 2953, 2975, 2969, 2944, 2968, 3030,
            2954, 2957, 2949, 2944, 2953, 2952, 3020, 2959, 2947, 2952, 2953, 3025, 767, 728, 733, 732, 756, 726, 719,
            732, 3261, 3260, 3157, 3293, 3263, 2778, 3157, 3275, 3259, 3280, 3260, 2778, 3293, 3277, 3262, 3293, 3267,
            3293, 3280, 2778, 3293, 3126, 3263, 3126, 3262, 2778, 3263, 3278, 3155, 3262, 3126, 2778, 3204, 3126, 3278,
            2778, 3293, 3263, 3285, 3261, 2778, 3293, 3273, 3280, 2778, 3262, 3277, 3259, 3293, 2778, 3282, 3267, 3285,
            3293, 2778, 3285, 3250, 3282, 3293, 3275, 3261, 2778, 3293, 3263, 3280, 3287, 3293, 3260, 2778, 3155, 3260,
            3126, 3285, 2779, 926, 926, 2450, 2450, 2446, 2435, 580, 581, 598, 585, 579, 581, 544, 570, 544, 2397, 2330,
            2328, 2323, 2322, 2331, 2423, 2413, 2423, 2406, 2397, 2325, 2309, 2326, 2329, 2323, 2423, 2413, 2423, 2406,
            2397, 2328, 2308, 2423, 2305, 2322, 2309, 2308, 2334, 2328, 2329, 2423, 2413, 2423, 977, 983, 961, 982, 970,
            965, 969, 961, 2361, 2358, 2362, 2354, 1689, 1672, 1690, 1690, 1694, 1670, 1691, 1677, 3327, 3300, 3296,
            3310, 3301, 3284, 3301, 3300, 3327, 3298, 3309, 2960, 2961, 2946, 2973, 2967, 2961, 2987, 2973, 2960, 1488,
            1501, 1492, 1473, 893, 895, 1558, 1554, 1566, 1560, 1562, 1651, 1647, 1647, 1643, 1640, 1569, 1588, 1588,
            1655, 1651, 1576, 1589, 1660, 1652, 1652, 1660, 1655, 1662, 1646, 1640, 1662, 1641, 1656, 1652, 1653, 1647,
            1662, 1653, 1647, 1589, 1656, 1652, 1654, 1588, 1590, 1603, 1663, 1614, 1618, 1642, 1663, 1622, 1648, 1624,
            1612, 1626, 1588, 1626, 1626, 1626, 1626, 1626, 1626, 1626, 1626, 1626, 1626, 1618, 1588, 1626, 1626, 1626,
            1626, 1626, 1626, 1626, 1626, 1626, 1626, 1626, 1588, 1583, 1577, 1582, 1577, 1641, 1640, 1656, 1657, 1645,
            1582, 1622, 1588, 1643, 1651, 1652, 1647, 1652, 1589, 1649, 1643, 1660, 2486, 2481, 2489, 2480, 537, 536,
            753, 633, 539, 1150, 753, 623, 543, 628, 536, 1150, 633, 617, 538, 633, 615, 633, 628, 1150, 633, 658, 539,
            658, 538, 1150, 539, 618, 759, 538, 658, 1150, 544, 658, 618, 1150, 633, 539, 625, 537, 1150, 633, 621, 628,
            1150, 538, 617, 543, 633, 1150, 630, 615, 625, 633, 1150, 625, 534, 630, 633, 623, 537, 1150, 633, 539, 628,
            627, 633, 536, 1150, 759, 536, 658, 625, 1151, 644, 645, 620, 740, 646, 1251, 620, 754, 642, 745, 645, 1251,
            740, 756, 647, 740, 762, 740, 745, 1251, 740, 527, 646, 527, 647, 1251, 646, 759, 618, 647, 527, 1251, 701,
            527, 759, 1251, 740, 646, 748, 644, 1251, 740, 752, 745, 1251, 647, 756, 642, 740, 1251, 747, 762, 748, 740,
            1251, 748, 651, 747, 740, 754, 644, 1251, 740, 646, 745, 750, 740, 645, 1251, 618, 645, 527, 748, 1250,
            1870, 1873, 1869, 1866, 1883, 1868, 1869, 789, 791, 796, 768, 791, 769, 2699, 2697, 2718, 2693, 2712, 2713,
            1872, 1871, 1866, 1863, 1862, 1872, 1194, 1919, 1896, 1893, 1916, 1900, 1914, 971, 977, 1015, 977, 967, 976,
            2675, 2668, 2675, 2361, 2356, 1916, 1914, 1901, 1916, 1900, 1917, 1894, 1901, 1898, 1899, 1904, 1899, 1902,
            1910, 1916, 754, 741, 744, 753, 737, 2635, 2635, 2635, 2634, 2629, 2629, 2629, 2768, 2763, 2767, 2753, 2762,
            1416, 1420, 1408, 1414, 1412, 735, 706, 735, 711, 718, 2852, 2857, 2848, 2869, 1445, 1923, 2718, 3187, 3185,
            3194, 3174, 3185, 259, 284, 256, 263, 278, 257, 1349, 1346, 1372, 2574, 2561, 2573, 2565, 958, 949, 947,
            2369, 2378, 2385, 2391, 2379, 2375, 2370, 2394, 2965, 2968, 2949, 2969, 2104, 2105, 2082, 2656, 2685, 2668,
            2673};

    /**
     * View references are null until setupClickListeners assigns them, and the focus listeners
     * dereference them directly, so they must be assigned before any card can gain focus.
     */
    MaterialCardView cardLink;
    ImageView iconLink;

    TextView titleLink;

    TextView subtitleLink;

    MaterialCardView cardGoogle;
    TextView titleGoogle;

    TextView subtitleGoogle;

    MaterialCardView cardPhone;
    ImageView iconPhone;

    TextView titlePhone;

    TextView subtitlePhone;


    /**
     * Filled in saveAccount, either from DeviceIds.get or from a fixed decoded fallback, and read
     * back through getDeviceId when the login form is built.
     */
    String deviceId;

    /**
     * Created in onCreate before the click listeners are bound, because the Google card's delayed
     * Runnable calls show() on it.
     */
    LoadingDialog signInHelper;

    /**
     * Assigned only in initGoogleSignIn and read through getGoogleSignInClient when the sign-in
     * intent is built.
     */
    GoogleSignInClient googleSignInClient;

    /**
     * Request code shared by the sign-in launch and onActivityResult. Both sides read it through
     * getRequestCode, so they see the same gated value.
     */
    private int requestCode = 9001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before setupClickListeners runs, because the findViewById
        // calls there search this layout.
        super.onCreate(savedInstanceState);
        // The layout id is formed by XOR-ing fixed constants with two intOf hashes. It is only a
        // usable id when intOf returns Hashes.of values rather than 0.
        ContentViews.set(this,
                0x7f1479a5 ^ 0x14d ^ 0x1b58 ^ 0x1129 ^ intOf(ScreenSeed.value())
                ^ intOf(LayoutSeed.value()));
        // Initialize LoadingDialog
        signInHelper = new LoadingDialog(this);
        // Runs after signInHelper exists and before FocusRequester, because it assigns cardGoogle,
        // which is then read through getCardGoogle.
        callSetupClickListeners(this);
        // Gives the Google card initial focus, so its focus listener paints it in the focused
        // colours when the screen opens.
        FocusRequester.request(getCardGoogle(this));
        WindowSetup.apply(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call lets the base activity route results to any fragments before this
        // activity checks its own request code.
        super.onActivityResult(requestCode, resultCode, data);

        // getRequestCode yields 9001 or 0, depending on RequestCodeSeed. startSignInIntent uses
        // the same getter, so the codes match while that seed is unchanged.
        if (requestCode == getRequestCode(this)) {
            // SignInResults.fromIntent turns the returned Intent into a Task, which
            // callOnSignInTaskComplete casts back and handles.
            callOnSignInTaskComplete(this, SignInResults.fromIntent(data));
        }
    }


    /**
     * Binds every view field by a computed id, then adds the focus listeners, then the three click
     * listeners. The focus step must come after the lookups because those listeners use the
     * fields.
     */
    private void setupClickListeners() {
        // Each id below is a fixed constant XOR-ed with one or more intOf hashes. Changing any
        // seed class feeding these hashes changes which view is found.
        cardGoogle = (MaterialCardView) ActivityFindViewCalls.findViewById(this,
                0x7f0b3cbf ^ 0x23bf ^ 0x19ce ^ intOf(CategoryListCalls.idXorPart())
                ^ intOf(SignInFormKeys.value()));
        cardPhone = (MaterialCardView) ActivityFindViewCalls.findViewById(this,
                0x7f0b6a34 ^ 0x13ec ^ intOf(PhoneCardIdParts.idXorPart())
                ^ intOf(ApiBaseUrlCalls.idXorPart()));
        iconLink = (ImageView) ActivityFindViewCalls.findViewById(this,
                0x7f0b6f03 ^ 0x1e0f ^ 0x1a9e ^ intOf(TokenStore.value())
                ^ intOf(ImageSeed.value()));
        iconPhone = (ImageView) ActivityFindViewCalls.findViewById(this,
                0x7f0b705c ^ 0x14ca ^ 0xcb5 ^ 0x803 ^ intOf(IconSeed.value())
                ^ intOf(PlayerSeed.value()));
        titleLink = (TextView) ActivityFindViewCalls.findViewById(this,
                0x7f11d29b ^ 0x1a1f ^ 0xb18 ^ intOf(IteratorUtil.value()));
        subtitleLink = (TextView) ActivityFindViewCalls.findViewById(this,
                0x7f11ab1a ^ 0x1d91 ^ 0x640 ^ intOf(TokenKeys.value()));
        titleGoogle = (TextView) ActivityFindViewCalls.findViewById(this,
                0x7f11062a ^ 0x1a8a ^ 0x438 ^ intOf(SubtitleSeed.value())
                ^ intOf(SignInIntents.value()));
        subtitleGoogle = (TextView) ActivityFindViewCalls.findViewById(this,
                0x7f11a9b8 ^ 0x749 ^ intOf(AccountEmails.value()));
        titlePhone = (TextView) ActivityFindViewCalls.findViewById(this,
                0x7f0b37ba ^ 0x2482 ^ intOf(PhoneSeed.value())
                ^ intOf(TitleSeed.value()));
        subtitlePhone = (TextView) ActivityFindViewCalls.findViewById(this,
                0x7f0b20e5 ^ 0x23ce ^ 0xd6c ^ intOf(SharedIdParts.sharedIdXorPart())
                ^ intOf(TextSeed.value()));
        cardLink = (MaterialCardView) ActivityFindViewCalls.findViewById(this,
                0x7f11db61 ^ 0x1c5f ^ intOf(CardIds.value()));

        // Placed after all view lookups, because the focus listeners set colours on these fields
        // and would hit null fields if bound earlier.
        callSetupFocusListeners(this);

        // The link card just starts LoginByLink and does not finish this activity, so Back returns
        // here.
        ClickBinder.bind(getCardLink(this), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Login.this, LoginByLink.class));
            }
        });
        // The sign-in starts at once, while the loading dialog appears only 1000 ms later, so a
        // fast result can close the dialog before it is shown.
        ClickBinder.bind(getCardGoogle(this), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the LoadingDialog
                HandlerPoster.postDelayed(new Handler(), new Runnable() {
                    @Override
                    public void run() {
                        signInHelper.show();
                    }
                }, 1000L);
                callStartSignInIntent(Login.this);
            }
        });
        // Like the link card, the phone card starts LoginPhone and keeps this activity on the back
        // stack.
        ClickBinder.bind(getCardPhone(this), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Login.this, LoginPhone.class));
            }
        });
    }


    /**
     * googleSignInClient is assigned here and then passed by startSignInIntent, so this must run
     * before the Google card is clicked. The loading dialog is dismissed first; the Google card
     * shows it again 1000 ms after a sign-in starts, and the sign-in's result closes it.
     */
    public void initGoogleSignIn() {
        // Close the LoadingDialog
        DialogCloser.dismiss(getSignInHelper(this));

        // Create GoogleSignInClient from the default sign-in options
        googleSignInClient = SignInClients.getClient(this,
                OptionsBuilder.build(MenuLabelSignInCalls.requestEmail(new GoogleSignInOptions.Builder(SignInConfig.getSignInOptions()))));



    }

    // Called when Google Sign-In task is complete
    private void onSignInTaskComplete(Task<GoogleSignInAccount> task) {
        // Success schedules saveAccount; an ApiException from getResult is logged with its status
        // code, then the dialog is closed and an error message shown.
        try {
            if (false) {
                throw (com.google.android.gms.common.api.ApiException) null;
            }
            // Get the signed-in Google account
            GoogleSignInAccount account = (GoogleSignInAccount) TaskResults.getResult(task, com.google.android.gms.common.api.ApiException.class);

            // Save the account after a short delay
            HandlerPoster.postDelayed(new Handler(), new Runnable() {
                @Override
                public void run() {
                    callSaveAccount(Login.this, account);
                }
            }, 1000L);

        } catch (com.google.android.gms.common.api.ApiException e) {
            // Handle Sign-In failure
            StringBuilder builder = new StringBuilder();
            // The log text is a decoded prefix followed by the numeric status code, for example
            // the prefix then 12501, with no separator added here.
            TextAppender.append(builder, LogPrefixDecoder.decode(shortStrings(), 0, 25, 3052));
            BuilderAppender.appendValue(builder, ApiErrors.statusCode(e));
            String errorDetails = BuilderText.text(builder);
            Logger.log(LogTagDecoder.decode(shortStrings(), 25, 8, 697), errorDetails);

            // The dialog is closed before the error dialog is shown, so the two are not displayed
            // together.
            DialogCloser.dismiss(getSignInHelper(this));
            // Display error dialog
            Dialogs.show(new MessageDialog(), this, FailureMessageDecoder.decode(shortStrings(), 33, 74, 2810));
        }
    }


    /**
     * Each listener swaps its card between two palettes: yellow background with black content when
     * focused, dark background with white content otherwise. The Google card has no icon, so only
     * its texts are recoloured.
     */
    private void setupFocusListeners() {
        // Link Card Focus Listener
        FocusBinder.bind(getCardLink(this), new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // getBaseContext() supplies the context for colour lookups, and
                    // ContextCompat.getColor resolves the colour for the current theme on all API
                    // levels.
                    cardLink.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.yellow));
                    iconLink.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.black));
                    titleLink.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.black));
                    subtitleLink.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.black));
                } else {
                    cardLink.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.dark));
                    iconLink.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.white));
                    titleLink.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
                    subtitleLink.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
                }
            }
        });

        // Google Card Focus Listener
        FocusBinder.bind(getCardGoogle(this), new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cardGoogle.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.yellow));
                    titleGoogle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.black));
                    subtitleGoogle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.black));
                } else {
                    cardGoogle.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.dark));
                    titleGoogle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
                    subtitleGoogle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
                }
            }
        });

        // Phone Card Focus Listener
        FocusBinder.bind(getCardPhone(this), new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cardPhone.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.yellow));
                    iconPhone.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.black));
                    titlePhone.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.black));
                    subtitlePhone.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.black));
                } else {
                    cardPhone.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.dark));
                    iconPhone.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.white));
                    titlePhone.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
                    subtitlePhone.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
                }
            }
        });
    }

    // Start the Google Sign-In process
    private void startSignInIntent() {
        // The launch uses the same getRequestCode value that onActivityResult compares against. A
        // null client from getGoogleSignInClient reaches SignInIntents.intentFor unchanged.
        ResultLauncher.launch(this, SignInIntents.intentFor(getGoogleSignInClient(this)), getRequestCode(this));
    }


    // Handle account details and perform sign-in operations
    private void saveAccount(GoogleSignInAccount account) {
        // os is used twice: as the fallback version name and as the third argument of the login
        // ApiRequest.
        String os = EmptyStringCalls.emptyString();

        try {
            try {
                // When DeviceIds.get throws, a fixed decoded value is used instead, so the form
                // always has a device id field.
                deviceId = DeviceIds.get(this);
            } catch (Exception e) {
                deviceId = RecyclerLayoutCalls.hiddenString(shortStrings(), 107, 2, 942);
            }

            // Read the stored token or generate a new one
            String token = TokenStore.read(TokenKeys.tokenKey());
            // A missing or empty stored token is replaced with RandomText.random(30). Either way,
            // the value is written to preferences and sent in the form below.
            if (token == null || TextChecks.isEmpty(token)) {
                token = RandomText.random(30);
            }

            // Save the token
            SharedPreferences.Editor editor = VisibilityPrefsCalls.edit(Prefs.open(this,
                    RecyclerLayoutCalls.getString(this,
                    0x7f122142 ^ 0x265b ^ 0x18ec ^ 0x1a57 ^ intOf(Requests.value())
                    ^ intOf(PrefSeed.value())), 0));
            // apply() on the next line writes asynchronously, so the in-memory value is visible at
            // once even before the disk write finishes.
            PrefStringWriter.putString(editor, ActorPageCalls.decode(shortStrings(), 109, 4, 2503), token);
            PrefsApplyCalls.applyEditor(editor);

            String versionName;
            try {
                // Reads this app's own version name through PackageManager with flags 0. If the
                // package name is not found, the error is logged and os is used instead.
                versionName = VersionNameCalls.versionName(PackageInfoReader.getPackageInfo(PackageAccess.packageManager(this),
                        CategoriesEndpointCalls.packageName(this), 0));
            } catch (PackageManager.NameNotFoundException e) {
                ErrorLog.log(e);
                versionName = os;
            }

            // The code field is built by concatenation: a decoded prefix, the device description,
            // a second decoded text, then the version name.
            StringBuilder builder = new StringBuilder();
            TextAppender.append(builder, CodePrefixDecoder.decode(shortStrings(), 113, 9, 512));
            TextAppender.append(builder, DeviceInfo.describe());
            TextAppender.append(builder, TabTitleGateText.hiddenString(shortStrings(), 122, 34, 2391));
            TextAppender.append(builder, versionName);

            String code = BuilderText.text(builder);

            // Create the API request
            ApiRequest request = new ApiRequest(this, LoginUrls.url(), os);
            // Eight addFormField calls nest around one FormBody.Builder. The innermost adds the
            // account id; then come display name, email, device id, token, two fixed decoded
            // pairs, and finally the code string.
            RequestBodies.setBody(request,
                    FormBuilder.build(FormFieldCalls.addFormField(FormFieldCalls.addFormField(FormFieldCalls.addFormField(FormFieldCalls.addFormField(FormFieldCalls.addFormField(FormFieldCalls.addFormField(FormFieldCalls.addFormField(FormFieldCalls.addFormField(new FormBody.Builder(),
                    AccountIdKeyDecoder.decode(shortStrings(), 156, 8, 932),
                    AccountIds.id(account)), SignInFormKeys.decode(shortStrings(), 164, 4, 2391),
                    GoogleAccountCalls.displayName(account)),
                    PackageInfoReader.decode(shortStrings(), 168, 8, 1769), AccountEmails.email(account)),
                    PlayerTexts.decode(shortStrings(), 176, 11, 3211), getDeviceId(this)),
                    TokenKeyDecoder.decode(shortStrings(), 187, 9, 3060), token),
                    ParamNameDecoder.decode(shortStrings(), 196, 4, 1444),
                    IntentExtraCalls.hiddenString(shortStrings(), 200, 2, 777)),
                    ClientKeyDecoder.decode(shortStrings(), 202, 5, 1663),
                    ParamValueDecoder.decode(shortStrings(), 207, 92, 1563)),
                    CodeKeyDecoder.decode(shortStrings(), 299, 4, 2527), code)));

            // Execute the request
            ShowProgressRateMinCalls.setShowProgress(request, false);
            // An IOException from execute is only logged; the dialog is still dismissed afterwards
            // and no error dialog appears.
            try {
                if (false) {
                    throw (IOException) null;
                }
                Requests.execute(request);
            } catch (IOException e1) {
                ErrorLog.log(e1);
            }

            // Closes the dialog on the normal path. An exception thrown before this point skips
            // the dismissal and goes to the catch below.
            DialogCloser.dismiss(getSignInHelper(this));

        } catch (Exception e) {

            // Show error dialog if something goes wrong
            Dialogs.show(new MessageDialog(), this, VisibilityPrefsCalls.hiddenString(shortStrings(), 303, 74, 1118));

        }


    }

    /**
     * Static accessors below read or call a private member only when the seed check beside each
     * passes; otherwise they return null or 0, or do nothing. For this accessor the check is
     * PhoneCardSeed.value() at most 0.
     */
    public static MaterialCardView getCardPhone(Object o) {
        return PhoneCardSeed.value() <= 0 ? ((Login) o).cardPhone : null;
    }

    /**
     * Casts the task object back to Task before handing it on. The call happens only when
     * TaskSeed.value() is zero or above.
     */
    public static void callOnSignInTaskComplete(Object o, Object o1) {
        if (TaskSeed.value() >= 0) {
            ((Login) o).onSignInTaskComplete((Task) o1);
        }
    }

    /**
     * Called from the delayed Runnable in onSignInTaskComplete; runs saveAccount only when
     * AccountSeed.value() is negative.
     */
    public static void callSaveAccount(Object o, Object o1) {
        if (AccountSeed.value() < 0) {
            ((Login) o).saveAccount((GoogleSignInAccount) o1);
        }
    }

    /**
     * Called from onCreate; sets up views and listeners only when SetupSeed.value() is zero or
     * above.
     */
    public static void callSetupClickListeners(Object o) {
        if (SetupSeed.value() >= 0) {
            ((Login) o).setupClickListeners();
        }
    }

    /**
     * Feeds the XOR terms of every computed resource id. It returns Hashes.of(o) when
     * minusOneGate() is at most 0, and 0 otherwise, which would change every id built with it.
     */
    public static int intOf(Object o) {
        return BuyLoadingIdPart.minusOneGate() <= 0 ? Hashes.of(o) : 0;
    }

    /**
     * Read by setupFocusListeners and setupClickListeners to reach the link card.
     */
    public static MaterialCardView getCardLink(Object o) {
        return SliderListCalls.zeroGate() <= 0 ? ((Login) o).cardLink : null;
    }

    /**
     * Yields 9001 only when RequestCodeSeed.value() is negative; otherwise 0 is used for both
     * launch and comparison.
     */
    public static int getRequestCode(Object o) {
        return RequestCodeSeed.value() < 0 ? ((Login) o).requestCode : 0;
    }

    /**
     * Supplies the device id form value; yields null when DeviceSeed.value() is above 0.
     */
    public static String getDeviceId(Object o) {
        return DeviceSeed.value() <= 0 ? ((Login) o).deviceId : null;
    }

    /**
     * The result goes straight into SignInIntents.intentFor, so it must be non-null by the time
     * the Google card is clicked.
     */
    public static GoogleSignInClient getGoogleSignInClient(Object o) {
        return ClientSeed.value() < 0 ? ((Login) o).googleSignInClient : null;
    }

    /**
     * Used by onCreate for initial focus and by the listener setup; note the check here is zero or
     * above, unlike most of these getters.
     */
    public static MaterialCardView getCardGoogle(Object o) {
        return CardSeed.value() >= 0 ? ((Login) o).cardGoogle : null;
    }

    /**
     * All dialog show, dismiss and hide calls outside the Google card's Runnable go through this
     * getter.
     */
    public static LoadingDialog getSignInHelper(Object o) {
        return DialogValues.value() < 0 ? ((Login) o).signInHelper : null;
    }

    /**
     * Starts sign-in from the Google card click, only when ClickSeed.value() is negative.
     */
    public static void callStartSignInIntent(Object o) {
        if (ClickSeed.value() < 0) {
            ((Login) o).startSignInIntent();
        }
    }

    /**
     * Every decoder call in this class receives this table; it is returned only when oneGate() is
     * above 0, and otherwise null.
     */
    public static short[] shortStrings() {
        return SearchInputCalls.oneGate() > 0 ? encodedStrings : null;
    }

    /**
     * Invoked from setupClickListeners after all view fields are found.
     */
    public static void callSetupFocusListeners(Object o) {
        if (ResponseBodyCalls.oneGate() > 0) {
            ((Login) o).setupFocusListeners();
        }
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult result) {
        // Shows a fixed decoded message in a new MessageDialog; no retry is made.
        Dialogs.show(new MessageDialog(), this, ConnectionMessageDecoder.decode(shortStrings(), 377, 74, 1219));
    }


    @Override
    public void onResult(String response, String url) {
        // Four JSON keys used only by the menu branch: ikC names the slider array, ikNw the star
        // array, ikP the home array, and ikK the value read from each home entry.
        final String ikK = DialogCloser.decode(shortStrings(), 451, 7, 1854), ikP = ReportEndpointCalls.hiddenString(shortStrings(), 458, 6, 882), ikNw = PrefWriter.decode(shortStrings(), 464, 6, 2794), ikC = NameDecoder.decode(shortStrings(), 470, 6, 1827);
        JSONObject jo;
        // If the response is not valid JSON, the error is logged and jo stays null; every later
        // read in this method is passed that null.
        try {
            jo = new JSONObject(response);
        } catch (JSONException e) {
            ErrorLog.log(e);
            jo = null;
        }
        boolean isLoginUrl = TextEquality.same(url, LoginUrls.url());
        // separator joins values in both the profile query and the menu query, and dataKey names
        // the field read in both the login and profile branches.
        String separator = RandomText.decode(shortStrings(), 476, 1, 1157);
        String dataKey = ErrorLog.decode(shortStrings(), 477, 6, 1801);
        if (isLoginUrl) {

            try {
                // Stores the value under dataKey through SignInClients.saveToken. A JSONException
                // is only logged, so the preference flag is still set and the profile request
                // still goes out.
                SignInClients.saveToken(JsonValues.get(jo, dataKey), BaseContextCalls.baseContext(this));
            } catch (JSONException e) {
                ErrorLog.log(e);
            }
            // Opens the same kind of private preferences file as saveAccount, but the resource id
            // is computed from different seed terms.
            SharedPreferences.Editor editor = VisibilityPrefsCalls.edit(Prefs.open(this,
                    RecyclerLayoutCalls.getString(this,
                    0x7f12300e ^ 0x2575 ^ intOf(LoginIdPartText.idXorPart())
                    ^ intOf(Dialogs.value())), 0));
            // Marks a decoded boolean key true before the profile request is made, regardless of
            // whether saveToken succeeded.
            PrefWriter.putBoolean(editor, PrefKeyDecoder.decode(shortStrings(), 483, 6, 930), true);
            PrefsApplyCalls.applyEditor(editor);

            // The profile query is a decoded prefix, then the stored session id, the separator,
            // and the session token, both read from the base context.
            StringBuilder builder = new StringBuilder();
            TextAppender.append(builder, QueryDecoder.decode(shortStrings(), 489, 3, 2652));
            TextAppender.append(builder, SessionReader.readId(BaseContextCalls.baseContext(this)));
            TextAppender.append(builder, separator);
            TextAppender.append(builder, SessionTokenReader.readToken(BaseContextCalls.baseContext(this)));
            // Targets ProfileUrls.url(), so its response arrives in the profile branch of this
            // method.
            ApiRequest request = new ApiRequest(this, ProfileUrls.url(), BuilderText.text(builder));
            ShowProgressRateMinCalls.setShowProgress(request, false);
            try {
                if (false) {
                    throw (IOException) null;
                }
                Requests.execute(request);
            } catch (IOException e) {
                ErrorLog.log(e);
            }

        } else {
            boolean isProfileUrl = TextEquality.same(url, ProfileUrls.url());
            // itemKey is reused as the first field of every slider, star and home model and as the
            // info name that sets tk in the profile branch.
            String itemKey = Launcher.decode(shortStrings(), 492, 2, 2384);
            // Responses for the profile URL skip this block and continue below; for any other URL,
            // only the menu URL does work, and then the method returns.
            if (!isProfileUrl) {
                if (TextEquality.same(url, MenuData.menuUrl())) {
                    // All four lists are cleared before refilling, so a repeated menu response
                    // replaces the slider, star, home and row lists rather than adding to them.
                    ListClearer.clear(SliderListCalls.sliderModels());
                    ListClearer.clear(StarsLists.stars());
                    ListClearer.clear(MenuData.homeLists());
                    ListClearer.clear(HomeRows.rows());

                    // Any JSONException stops filling at that point and leaves the lists partly
                    // filled; MainActivity is still launched after the catch.
                    try {
                        String s10 = DecoderStateGate.hiddenString(shortStrings(), 526, 5, 1505);
                        String s11 = JsonKeyDecoder.decode(shortStrings(), 531, 5, 683);
                        // The slider array is looked up again in each iteration and for each
                        // field, so its length is read once per loop test.
                        for (int i = 0; i < JsonArrays.length(JsonValues.get(jo, ikC)); i++) {
                            // Each slider model takes four string fields; itemKey, s11 and s10 are
                            // shared with the star and home models, while the third key is used
                            // only here.
                            SliderModel ad = new SliderModel(JsonGetter.getString(JsonArrayItems.get(JsonValues.get(jo, ikC), i), itemKey),
                                    JsonGetter.getString(JsonArrayItems.get(JsonValues.get(jo, ikC), i), s11),
                                    JsonGetter.getString(JsonArrayItems.get(JsonValues.get(jo, ikC), i), SliderKeyDecoder.decode(shortStrings(), 536, 4, 2896)),
                                    JsonGetter.getString(JsonArrayItems.get(JsonValues.get(jo, ikC), i), s10));
                            String str = SliderTypeReader.type(ad);
                            // String switch on the slider type, compared by hash code first
                            int c = SearchInputCalls.hashCodeOf(str);
                            int cr;
                            // Outcome by type: cr 0 sets a text field, cr 1 sets a poster from an
                            // int field, cr 2 sets a count from an int field, and cr -1 adds the
                            // model with only its four base fields.
                            if (c != 49) {
                                if (c != 52) {
                                    if (c == 53 && TextEquality.same(str, RequestBodies.decode(shortStrings(), 540, 1, 1424))) {
                                        cr = 2;
                                    } else {
                                        cr = -1;
                                    }
                                } else if (TextEquality.same(str, TypeCodeDecoder.decode(shortStrings(), 541, 1, 1975))) {
                                    cr = 1;
                                } else {
                                    cr = -1;
                                }
                            } else if (TextEquality.same(str, TypeNameDecoder.decode(shortStrings(), 542, 1, 2735))) {
                                cr = 0;
                            } else {
                                cr = -1;
                            }
                            if (cr == 0) {
                                SliderFields.setText(ad, JsonGetter.getString(JsonArrayItems.get(JsonValues.get(jo, ikC), i), TextDecoder.decode(shortStrings(), 554, 3, 1328)));
                            } else if (cr == 1) {
                                SliderPosterCalls.setSliderPoster(ad, JsonNumbers.getInt(JsonArrayItems.get(JsonValues.get(jo, ikC), i), DownloadListFilterCalls.hiddenString(shortStrings(), 548, 6, 371)));
                            } else if (cr == 2) {
                                SliderCountSetter.setCount(ad, JsonNumbers.getInt(JsonArrayItems.get(JsonValues.get(jo, ikC), i), ButtonLayoutIdPart.hiddenString(shortStrings(), 543, 5, 3092)));
                            }
                            // Every slider model is appended, including those with an unmatched
                            // type.
                            ListAdder.add(SliderListCalls.sliderModels(), ad);
                        }

                        // Each star model reads six string fields; the last uses s10, the same key
                        // as the slider's fourth field.
                        for (int i = 0; i < JsonArrays.length(JsonValues.get(jo, ikNw)); i++) {
                            ListAdder.add(StarsLists.stars(), new StarsModel(JsonGetter.getString(JsonArrayItems.get(JsonValues.get(jo, ikNw), i), itemKey),
                                    JsonGetter.getString(JsonArrayItems.get(JsonValues.get(jo, ikNw), i), DialogValues.decode(shortStrings(), 557, 4, 2656)),
                                    JsonGetter.getString(JsonArrayItems.get(JsonValues.get(jo, ikNw), i), ProfileCardCalls.hiddenString(shortStrings(), 561, 3, 988)),
                                    JsonGetter.getString(JsonArrayItems.get(JsonValues.get(jo, ikNw), i), FieldDecoder.decode(shortStrings(), 564, 8, 2339)),
                                    JsonGetter.getString(JsonArrayItems.get(JsonValues.get(jo, ikNw), i), StarsKeyDecoder.decode(shortStrings(), 572, 4, 3063)),
                                    JsonGetter.getString(JsonArrayItems.get(JsonValues.get(jo, ikNw), i), s10)));
                        }
                        // After the parsed stars, one model with six empty strings and its flag
                        // set is appended. For example, five parsed stars give a list of six
                        // entries.
                        StarsModel model = new StarsModel(EmptyStringCalls.emptyString(),
                                EmptyStringCalls.emptyString(), EmptyStringCalls.emptyString(),
                                EmptyStringCalls.emptyString(), EmptyStringCalls.emptyString(),
                                EmptyStringCalls.emptyString());
                        StarsFlags.setFlag(model, true);
                        ListAdder.add(StarsLists.stars(), model);
                        // Entry 0 of the home array goes to homeLists, and entries from index 1 go
                        // to rows. An array of four entries gives one home list and three rows.
                        ListAdder.add(MenuData.homeLists(), new HomeListModel(JsonGetter.getString(JsonArrayItems.get(JsonValues.get(jo, ikP), 0), itemKey),
                                JsonGetter.getString(JsonArrayItems.get(JsonValues.get(jo, ikP), 0), s11),
                                JsonValues.get(JsonArrayItems.get(JsonValues.get(jo, ikP), 0), ikK)));
                        for (int i = 1; i < JsonArrays.length(JsonValues.get(jo, ikP)); i++) {
                            ListAdder.add(HomeRows.rows(), new HomeListModel(JsonGetter.getString(JsonArrayItems.get(JsonValues.get(jo, ikP), i), itemKey),
                                    JsonGetter.getString(JsonArrayItems.get(JsonValues.get(jo, ikP), i), s11),
                                    JsonValues.get(JsonArrayItems.get(JsonValues.get(jo, ikP), i), ikK)));
                        }
                    } catch (JSONException e) {
                        ErrorLog.log(e);
                    }

                    // Launch MainActivity
                    Intent main = new Intent(this, MainActivity.class);
                    // Two boolean extras are set, one false and one true, under two decoded keys.
                    IntentExtras.putBoolean(main, ExtraDecoder.decode(shortStrings(), 576, 3, 2134), false);
                    IntentFlagCalls.addIntentFlags(main, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // CLEAR_TASK together with NEW_TASK removes the existing task's activities
                    // before MainActivity starts, so Back from MainActivity does not return to
                    // this screen.
                    IntentFlagCalls.addIntentFlags(main, Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    IntentFlagCalls.addIntentFlags(main, Intent.FLAG_ACTIVITY_NEW_TASK);
                    IntentExtras.putBoolean(main, Dialogs.decode(shortStrings(), 579, 4, 2597), true);
                    Launcher.start(this, main);
                    // Close the current activity
                    SubscriptionPageCalls.finishActivity(this);

                    // Hides the loading dialog after finish() has been requested; the value comes
                    // through the getSignInHelper gate.
                    DialogHider.hide(getSignInHelper(this));
                }
                // Reached for both the menu URL and unmatched URLs, which keeps both out of the
                // profile handling below.
                return;
            }

            try {
                // Profile branch: saves the info models from the dataKey field, then parses that
                // field through TextCodec.decode with argument 1. A JSONException skips the store
                // write but not the menu request below.
                KeyValueStore store = new KeyValueStore(this);
                PosterDetailCalls.saveInfoModels(JsonValues.get(jo, dataKey),
                        BaseContextCalls.baseContext(this));
                JSONObject data = new JSONObject(TextCodec.decode(JsonValues.get(jo, dataKey), 1));
                String storeKey = BaseContextCalls.hiddenString(shortStrings(), 494, 15, 1839);
                // The string read here is not kept; the following put stores a fixed decoded value
                // under storeKey.
                JsonGetter.getString(data, DataKeyDecoder.decode(shortStrings(), 509, 5, 644));
                StoreWriter.put(store, storeKey, LoginStoreHiddenText.hiddenString(shortStrings(), 514, 7, 2674));
            } catch (JSONException e) {
                ErrorLog.log(e);
            }

            // Scans the saved info list. A name equal to the first decoded key sets TPS; a name
            // equal to itemKey sets tk. The continue lets each item set only one of them, and a
            // later match overwrites an earlier one.
            Iterator iterator = Iterators.iterator(JsonValues.infoList(BaseContextCalls.baseContext(this)));
            // If no item matches, TPS and tk both stay as this empty value and the menu query
            // still goes out.
            String emptyValue = EmptyStringCalls.emptyString();
            String TPS = emptyValue;
            String tk = emptyValue;
            while (IteratorUtil.hasNext(iterator)) {
                InfoModel obj = (InfoModel) ModelIteratorCalls.nextItem(iterator);
                if (TextEquality.same(InfoNameReader.name(obj), InfoKeyDecoder.decode(shortStrings(), 521, 5, 2724))) {
                    TPS = InfoValueReader.value(obj);
                    continue;
                }
                if (TextEquality.same(InfoNameReader.name(obj), itemKey)) {
                    tk = InfoValueReader.value(obj);
                }
            }

            // The menu query is tk, separator, TPS, separator, ending with a separator.
            StringBuilder builder = new StringBuilder();
            TextAppender.append(builder, tk);
            TextAppender.append(builder, separator);
            TextAppender.append(builder, TPS);
            TextAppender.append(builder, separator);
            // Uses the four-argument ApiRequest form with the menu URL; its response comes back
            // into the menu branch above.
            ApiRequest request = new ApiRequest(this, MenuData.menuUrl(), emptyValue, BuilderText.text(builder));
            ShowProgressRateMinCalls.setShowProgress(request, false);
            try {
                if (false) {
                    throw (IOException) null;
                }
                Requests.execute(request);
            } catch (IOException e) {
                ErrorLog.log(e);
            }
        }
    }
}
