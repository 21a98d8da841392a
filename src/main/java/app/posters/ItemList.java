/*
 * Shows a searchable, filterable poster grid inside a Fragment and asks the server for matching
 * items. onCreateView inflates the layout, stores rootView and then calls bindViews. bindViews
 * looks up every widget, wires the adapter, the eight-column grid and the click listeners, and
 * calls setUpListeners for focus handling. fetchFilters builds a request URL from the search text
 * and a body from pageIndex, then sends it with PostersResponseListener as the callback. onClick
 * records which of three tabs is chosen in selectedFilter. Each static getter returns its field or
 * a default, depending on a separate state check.
 */
package app.posters;

import app.media.AnimatorUtils;

import dvb.VersionChecker;
import dvb.PosterListOps;

import app.core.DialogHelper;

import app.ui.EditTextHelper;

import visibility.ViewVisibility;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ShowProgressRateMinCalls;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.InviteCodeIdParts;
import androidx.core.view.PrefsApplyCalls;
import androidx.emoji2.text.PhoneCardIdParts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LayoutManagerCalls;
import androidx.media.FragmentArgumentCalls;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VersionNameCalls;

import model.loader.ModelLoader;

import app.codec.ViewHelper;

import textbuild.BuilderText;

import colors.ColorHelper;

import app.textcodec.StringUnpacker;

import layout.LayoutHelper;

import com.bumptech.glide.load.PosterDetailCalls;
import com.daimajia.androidanimations.library.fading_exits.ActivityFindViewCalls;
import com.facebook.shimmer.UrlPartTextGate;
import com.zalrirel.androidtv.Controller.FireBase.FirebaseController;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.StarsKeyIdPart;
import com.google.android.exoplayer2.ui.TabWidthCalls;
import com.google.android.exoplayer2.ui.GenreFocusTopRowCalls;
import com.google.android.gms.common.annotation.MenuLabelSignInCalls;
import com.google.android.gms.common.internal.ItemListIdParts;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.transformation.DownloadsMenuCalls;
import com.google.firebase.messaging.InfoArrayHiddenText;

import app.resources.TextHelper;

import resourcekit.ResourceHelper;

import app.ui.sources.SourceInfoHelper;

import text.AdapterListeners;

import builders.BuilderAppender;

import theme.ThemeChecks;

import themeutil.ThemeHelper;

import focus.FocusHelper;

import decrypt.ActivityStringHelper;

import drawing.DrawGate;

import handlers.HandlerUtils;

import pixels.PixelHelper;

import animation.AnimationParams;

import modelconfig.ModelConfig;

import activitystate.ActivityState;

import settings.SettingsGate;

import viewstate.ViewState;

import strings.FilterStrings;

import items.ItemHelper;

import navigation.HostNavigator;

import behavior.BehaviorChecks;

import cards.CardReveal;
import cards.AppState;

import layoutspec.LayoutSpec;

import java.io.IOException;

import intstrings.IntStrings;

import arrays.ArrayHelper;

import viewids.ViewIdHelper;

import app.util5.ViewUtils;

import errors.ExceptionHelper;
import errors.ExceptionLogger;

import app.strings2.ImageBinder;

import session.SessionHolder;

import okhttp3.internal.publicsuffix.TextReplaceCalls;

import app.support.ObjectHasher;
import app.support.SupportKeys;

import flags.FlagCheck;

import text.decode.ui.RequestHeaders;

import selection.SelectionHelper;

import app.nav.FragmentStringCodec;

import app.ui7.PlayerHelper;

import ru.maximoff.signature.SearchInputCalls;

import app.textcount.TextCounter;

import targets.TargetResolver;

import rendering.RenderHelper;

import requests.RequestExecutor;

import app.decoders.LoadingGuard;

import tokens.StateToken;

import itemflags.ItemFlags;

import viewholders.ViewHolderHelper;

import animators.AnimatorStarter;

import app.decoders.second.InputStrings;

import colorutils.ColorUtils;

import http2.ActivityUtils;

import models.XorKeys;

import finder.ViewFinder;

import app.tv.PosterViewHelper;

import ui.styling.UiFlagResolver;

import binders.ViewBinderHelper;

import app.storage2.MediaHelper;

import probes.SignProbe;

import sizes.SizeHelper;

import counts.CountChecks;

import chars.CharHelper;

import app.ui10.ConfigHelper;

import layoutparams.LayoutParamsHelper;

import posterstate.ViewStateSetter;
import posterstate.PosterChecks;

import app.ui.adapter.MovieAdapter;

import app.api.ApiRequest;

import backnav.BackHandler;

public class ItemList extends Fragment implements View.OnClickListener, BackHandler {

    /**
     * Packed text that the decode helpers read in runs given as (start, length, key). The runs
     * used in this class are 0+1, 1+3, 4+1, 5+6, 11+6, 17+4 and 21+3, which cover all 24 entries
     * with no overlap.
     */
    private static final short[] encodedKeys = {1782, 578, 597, 599, 1035, 1839, 1888, 1905, 1911, 1909, 1837, 2270, 2248, 2271, 2244, 2252, 2241, 1990, 1993, 1996, 1997, 2396, 2385, 2385};
    ImageView backIcon, filmIcon, allIcon;
    MaterialCardView serialCard, filmCard, allCard, sortCard, typeCard, genreCard;
    TextView allLabel, filmLabel, tabTitle, typeLabel, yearLabel, genreLabel, countLabel, serialLabel;
    RecyclerView itemList;
    ProgressBar loadingBar;
    /**
     * Set only by onClick, to one of three decoded strings. It stays null until a recognised tab
     * is clicked.
     */
    String selectedFilter;
    /**
     * Page number sent in the request body. It starts at 0 and is not changed in this class.
     */
    int pageIndex = 0;
    LinearLayout bottomPanel, emptyPanel;
    ScrollView contentScroll;
    MovieAdapter filterAdapter;
    /**
     * Static, so one field serves the whole class, and each call to bindViews overwrites it with
     * the latest instance's view.
     */
    public static EditText searchInput;
    /**
     * Captured from tabTitle before onClick has recoloured any tab, so onClick can restore the
     * unselected tabs to this original tint.
     */
    ColorStateList defaultTint;
    LinearLayout resultsPanel;
    View rootView;

    /**
     * Makes the results area, serialLabel and emptyPanel visible, then builds and sends one
     * request for the current search text and page.
     */
    private void fetchFilters() {
        ViewVisibility.setVisibility(getContentScroll(this), android.view.View.VISIBLE);
        ViewVisibility.setVisibility(getSerialLabel(this), android.view.View.VISIBLE);
        ViewVisibility.setVisibility(getEmptyPanel(this), android.view.View.VISIBLE);

        // Reads the search box, swaps every occurrence of one decoded string for another, and uses
        // the result as the variable part of the URL.
        String filmData = TextReplaceCalls.replace(CharHelper.toChars(EditTextHelper.getText(SearchInputCalls.searchInput())),
                PosterDetailCalls.hiddenString(getEncodedKeys(), 0, 1, 1750),
                InputStrings.decode(getEncodedKeys(), 1, 3, 615));
        // URL is the decoded prefix from run 4+1 followed by the rewritten search text.
        StringBuilder urlBuilder = new StringBuilder();
        BuilderAppender.append(urlBuilder, UrlPartTextGate.hiddenString(getEncodedKeys(), 4, 1, 1060));
        BuilderAppender.append(urlBuilder, filmData);
        String fullUrl = BuilderText.build(urlBuilder);
        ViewVisibility.setVisibility(getLoadingBar(this), android.view.View.VISIBLE);
        androidx.fragment.app.FragmentActivity activity = SourceInfoHelper.getHostActivity(this);
        String userAgent = RequestHeaders.getUserAgent();
        StringBuilder bodyBuilder = new StringBuilder();
        // Body is the decoded run 5+6 followed by pageIndex as decimal text, so with pageIndex 0
        // it ends in "0".
        BuilderAppender.append(bodyBuilder, MediaHelper.decode(getEncodedKeys(), 5, 6, 1808));
        BuilderAppender.append(bodyBuilder, IntStrings.toText(getPageIndex(this)));
        String postBody = BuilderText.build(bodyBuilder);
        // The host activity and the current user agent go into the request alongside the URL and
        // body.
        ApiRequest apiRequest = new ApiRequest(activity, userAgent, fullUrl, postBody);
        // Progress display is turned off on the request itself, and the fragment's own loadingBar
        // is made visible earlier in this method instead.
        ShowProgressRateMinCalls.setShowProgress(apiRequest, false);
        // An IOException from preparing or executing the request is logged here and not rethrown,
        // so the caller never sees it. loadingBar then stays visible.
        try {
            if (false) {
                throw (IOException) null;
            }
            ThemeChecks.check(apiRequest);
            // The server's answer is handed to PostersResponseListener, which receives this
            // fragment so it can update the views.
            RequestExecutor.execute(apiRequest, new PostersResponseListener(this));
        } catch (IOException e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * Needs rootView to be set already, since every lookup goes through getRootView. onCreateView
     * assigns it before calling here.
     */
    private void bindViews() {
        // Each id is a constant XORed with resolveId results. When resolveId returns 0, those
        // terms drop out (x ^ 0 == x), so the constant part alone decides which view is found.
        serialLabel = (TextView) ViewFinder.bind(getRootView(this),
                0x7f11b482 ^ 0xbab ^ resolveId(InviteCodeIdParts.idXorPart()));
        allCard = (MaterialCardView) ViewFinder.bind(getRootView(this),
                0x7f11e4c1 ^ 0x211e ^ resolveId(BehaviorChecks.key()));
        filmCard = (MaterialCardView) ViewFinder.bind(getRootView(this),
                0x7f118d84 ^ 0x2081 ^ 0x7d4 ^ resolveId(StateToken.key()));
        allLabel = (TextView) ViewFinder.bind(getRootView(this),
                0x7f0b7fa6 ^ 0x18ec ^ 0xdce ^ 0x60e ^ resolveId(FragmentStringCodec.key())
                ^ resolveId(HostNavigator.key()));
        filmLabel = (TextView) ViewFinder.bind(getRootView(this),
                0x7f0b6af1 ^ 0x10fe ^ 0x144d ^ resolveId(StateToken.key())
                ^ resolveId(ModelLoader.key()));
        allIcon = (ImageView) ViewFinder.bind(getRootView(this),
                0x7f11d65d ^ 0x136b ^ 0x6b6 ^ resolveId(PlayerHelper.key()));
        filmIcon = (ImageView) ViewFinder.bind(getRootView(this),
                0x7f0b07b1 ^ 0x154f ^ resolveId(ViewStateSetter.key()) ^ resolveId(ItemListIdParts.idXorPart2()));
        emptyPanel = (LinearLayout) ViewFinder.bind(getRootView(this),
                0x7f11857e ^ 0x21db ^ 0x15bd ^ resolveId(ViewBinderHelper.key()));
        contentScroll = (ScrollView) ViewFinder.bind(getRootView(this),
                0x7f11bdb6 ^ 0x24c2 ^ 0x342 ^ 0x2341 ^ resolveId(LayoutHelper.key()));
        typeCard = (MaterialCardView) ViewFinder.bind(getRootView(this),
                0x7f11bab1 ^ 0x833 ^ 0x1aa7 ^ resolveId(SupportKeys.key()));
        resultsPanel = (LinearLayout) ViewFinder.bind(getRootView(this),
                0x7f11d62c ^ 0x1f57 ^ 0xf20 ^ 0x15b ^ resolveId(TextHelper.key()));
        genreCard = (MaterialCardView) ViewFinder.bind(getRootView(this),
                0x7f11db53 ^ 0x1a4f ^ resolveId(ModelConfig.key()));
        itemList = (RecyclerView) ViewFinder.bind(getRootView(this),
                0x7f11675d ^ 0x1865 ^ 0x386 ^ 0xc9b ^ resolveId(FragmentArgumentCalls.idXorPart2())
                ^ resolveId(TabWidthCalls.idXorPart()));
        countLabel = (TextView) ViewFinder.bind(getRootView(this),
                0x7f0b57df ^ 0x273 ^ 0x252f ^ resolveId(ColorHelper.key())
                ^ resolveId(InputStrings.key()));
        searchInput = (EditText) ViewFinder.bind(getRootView(this),
                0x7f0b22df ^ 0x1b44 ^ 0x901 ^ 0x22d9 ^ resolveId(PosterListOps.key())
                ^ resolveId(PixelHelper.key()));
        tabTitle = (TextView) ViewFinder.bind(getRootView(this),
                0x7f11ce54 ^ 0xf69 ^ resolveId(VersionChecker.key()));
        genreLabel = (TextView) ViewFinder.bind(getRootView(this),
                0x7f113819 ^ 0x205d ^ resolveId(StarsKeyIdPart.idXorPart())
                ^ resolveId(VersionNameCalls.idXorPart()));
        typeLabel = (TextView) ViewFinder.bind(getRootView(this),
                0x7f1183be ^ 0x24ae ^ resolveId(ActivityFindViewCalls.idXorPart()));
        yearLabel = (TextView) ViewFinder.bind(getRootView(this),
                0x7f11940f ^ 0x1c76 ^ 0x260c ^ 0x1a06 ^ resolveId(ThemeHelper.key()));
        sortCard = (MaterialCardView) ViewFinder.bind(getRootView(this),
                0x7f0b44e4 ^ 0x12f7 ^ 0x246d ^ resolveId(FlagCheck.key())
                ^ resolveId(RenderHelper.key()));
        serialCard = (MaterialCardView) ViewFinder.bind(getRootView(this),
                0x7f0b0c9f ^ 0x1a97 ^ resolveId(ItemListIdParts.idXorPart3())
                ^ resolveId(DialogHelper.key()));
        backIcon = (ImageView) ViewFinder.bind(getRootView(this),
                0x7f0b0b3e ^ 0x1869 ^ 0x156a ^ resolveId(PrefsApplyCalls.idXorPart())
                ^ resolveId(TextHelper.key()));
        loadingBar = (ProgressBar) ViewFinder.bind(getRootView(this),
                0x7f11b259 ^ 0x1314 ^ 0xf3 ^ 0x1f5a ^ resolveId(ThemeChecks.key()));
        bottomPanel = (LinearLayout) ViewFinder.bind(getRootView(this),
                0x7f0b13fc ^ 0x18ad ^ 0xaeb ^ resolveId(PosterChecks.key())
                ^ resolveId(XorKeys.key()));
        // Results area and serialLabel start hidden. fetchFilters shows them again when a search
        // runs.
        ViewVisibility.setVisibility(getContentScroll(this), android.view.View.GONE);
        ViewVisibility.setVisibility(getSerialLabel(this), android.view.View.GONE);
        // Focus listeners are attached only after all cards and labels are bound, because
        // setUpListeners reads them through the getters.
        setUpIfReady(this);
        // tabTitle is read here, before any click has tinted it, so defaultTint holds its starting
        // colours.
        defaultTint = ExceptionHelper.getTint(getTabTitle(this));
        ImageBinder.bindClick(getTabTitle(this), this);
        ImageBinder.bindClick(getGenreLabel(this), this);
        ImageBinder.bindClick(getTypeLabel(this), this);
        // The adapter is created and stored in filterAdapter within the same expression, then tied
        // to the content scroll view. Later steps read it back through getFilterAdapter.
        ActivityUtils.attachScrollView(filterAdapter = new MovieAdapter(SignProbe.getContext(this),
                LayoutSpec.get(), getItemList(this), 3, 8), getContentScroll(this));
        SelectionHelper.set(getFilterAdapter(this), true);
        // Grid of 8 columns. The adapter above also receives 8 as one of its arguments.
        LayoutManagerCalls.setLayoutManager(getItemList(this), new GridLayoutManager(SignProbe.getContext(this), 8));
        ColorUtils.setAdapter(getItemList(this), getFilterAdapter(this));
        AdapterListeners.setListener(getFilterAdapter(this), new PosterClickListener(this));
        // Text changes in the search box go to SearchInputListener, which holds this fragment.
        InputStrings.setListener(SearchInputCalls.searchInput(), new SearchInputListener(this));
        ImageBinder.bindClick(getSerialCard(this), new SerialCardClickListener(this));
        // allCard is hidden but still gets a click listener below, so it works once something
        // makes it visible again.
        ViewVisibility.setVisibility(getAllCard(this), android.view.View.GONE);
        ImageBinder.bindClick(getFilmCard(this), new FilmCardClickListener(this));
        ImageBinder.bindClick(getAllCard(this), new AllCardClickListener(this));
    }

    /**
     * Installs one focus listener per card or label. Each listener except the inline one is a
     * separate class that receives this fragment.
     */
    private void setUpListeners() {
        FocusHelper.setListener(SearchInputCalls.searchInput(), new SearchFocusListener(this));
        FocusHelper.setListener(getSortCard(this), new SortCardFocusListener(this));
        FocusHelper.setListener(getSerialCard(this), new SerialCardFocusListener(this));
        FocusHelper.setListener(getTypeLabel(this), new TypeLabelFocusListener(this));
        FocusHelper.setListener(getGenreLabel(this), new GenreLabelFocusListener(this));
        FocusHelper.setListener(getTabTitle(this), new TabTitleFocusListener(this));
        // When genreCard gains focus, the search input is revealed. Losing focus does nothing.
        FocusHelper.setListener(getGenreCard(this), new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CardReveal.reveal(SearchInputCalls.searchInput());
                }
            }
        });
        FocusHelper.setListener(getFilmCard(this), new FilmCardFocusListener(this));
        FocusHelper.setListener(getAllCard(this), new AllCardFocusListener(this));
    }

    /**
     * Inflates the layout, binds views, and then sets up host-level focus and animation keyed by
     * SessionHolder.getKey().
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout id is built the same way as the view ids: a constant XORed with resolveId(...),
        // which adds nothing when it returns 0.
        View inflate = SettingsGate.inflate(inflater,
                0x7f14a385 ^ 0x12bf ^ 0xb6e ^ resolveId(ConfigHelper.key()), container, false);
        rootView = inflate;
        // rootView must be assigned before this call, because bindViews finds every widget through
        // getRootView.
        bindViewsIfReady(this);
        PosterListOps.init(LayoutSpec.get());
        // Focus on the host view is handled by HostFocusListener, which holds this fragment.
        FocusHelper.setListener(IntStrings.getHostView(SessionHolder.getKey()), new HostFocusListener(this));
        // Handler() with no arguments posts to the looper of the calling thread, here the one
        // creating the view. After 5 ms it releases the host key if it is set, then reveals the
        // host view.
        HandlerUtils.postDelayed(new Handler(), new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (ActivityStringHelper.isSet(SessionHolder.getKey())) {
                    HostRelease.release(SessionHolder.getKey());
                }
                CardReveal.reveal(IntStrings.getHostView(SessionHolder.getKey()));
            }
        }, 5L);
        // Starts a fade on the host using target, duration and state that are all looked up from
        // the same session key.
        PosterViewHelper.fadeTo(SessionHolder.getKey(),
                LayoutParamsHelper.targetOf(SessionHolder.getKey()),
                AnimationParams.durationOf(SessionHolder.getKey()),
                RequestExecutor.getState(SessionHolder.getKey()));
        return getRootView(this);
    }

    /**
     * Fragment passes true here when the fragment becomes hidden, so despite the parameter name
     * the branch below runs when the fragment is shown again.
     */
    @Override // androidx.fragment.app.Fragment
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // On being shown, this repeats the host setup from onCreateView, but uses
        // HostFocusRestoreListener for focus.
        if (!isVisibleToUser) {
            FocusHelper.setListener(IntStrings.getHostView(SessionHolder.getKey()),
                    new HostFocusRestoreListener(this));
            HandlerUtils.postDelayed(new Handler(), new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (ActivityStringHelper.isSet(SessionHolder.getKey())) {
                        HostRelease.release(SessionHolder.getKey());
                    }
                    CardReveal.reveal(IntStrings.getHostView(SessionHolder.getKey()));
                }
            }, 5L);
            PosterViewHelper.fadeTo(SessionHolder.getKey(),
                    LayoutParamsHelper.targetOf(SessionHolder.getKey()),
                    AnimationParams.durationOf(SessionHolder.getKey()),
                    RequestExecutor.getState(SessionHolder.getKey()));
        }
    }

    /**
     * Returns true on both paths, so the back press is always consumed by this fragment, even if
     * updating the host navigator throws.
     */
    @Override // backnav.BackHandler
    public boolean onBackPressed() {
        try {
            // The host activity is wrapped and passed to HostNavigator. Any exception is logged in
            // the catch below.
            HostNavigator.update(ViewUtils.wrapHost(SourceInfoHelper.getHostActivity(this)));
            return true;
        } catch (Exception e) {
            ExceptionLogger.log(e);
            return true;
        }
    }

    /**
     * Only the serial, film and all ids change state. Any other view returns early and leaves
     * selectedFilter as it was.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        String str;
        // the indicator slides under the chosen tab
        if (ViewIdHelper.getId(v) == com.zalrirel.androidtv.R.id.serial) {
            // Serial tab: the indicator (yearLabel) moves back to x = 0 over 100 ms. tabTitle
            // turns opaque black (-16777216 is ARGB 0xFF000000), and the other two labels go back
            // to defaultTint.
            AnimatorStarter.start(AnimatorUtils.translationX(TargetResolver.animate(getYearLabel(this)), 0.0f), 100L);
            AppState.setColor(getTabTitle(this), -16777216);
            UiFlagResolver.setTint(getGenreLabel(this), getDefaultTint(this));
            UiFlagResolver.setTint(getTypeLabel(this), getDefaultTint(this));
            str = StringUnpacker.decode(getEncodedKeys(), 11, 6, 2221);
        } else if (ViewIdHelper.getId(v) == com.zalrirel.androidtv.R.id.film) {
            UiFlagResolver.setTint(getTypeLabel(this), getDefaultTint(this));
            AppState.setColor(getGenreLabel(this), -16777216);
            UiFlagResolver.setTint(getTabTitle(this), getDefaultTint(this));
            // Indicator offset is one tab width, so a 200 px wide tabTitle puts it at x = 200.
            int offset = TabWidthCalls.widthOf(getTabTitle(this));
            AnimatorStarter.start(AnimatorUtils.translationX(TargetResolver.animate(getYearLabel(this)), offset), 100L);
            // Film tab's filter value comes from run 17+4 of encodedKeys.
            str = PhoneCardIdParts.hiddenString(getEncodedKeys(), 17, 4, 1952);
        } else if (ViewIdHelper.getId(v) != com.zalrirel.androidtv.R.id.all) {
            return;
        } else {
            UiFlagResolver.setTint(getTabTitle(this), getDefaultTint(this));
            UiFlagResolver.setTint(getGenreLabel(this), getDefaultTint(this));
            AppState.setColor(getTypeLabel(this), -16777216);
            // All tab: the offset is twice genreLabel's width, so with 200 px tabs the indicator
            // lands at 400. Together with 0 and 200, this assumes the tabs are of equal width.
            int offset = TabWidthCalls.widthOf(getGenreLabel(this)) * 2;
            AnimatorStarter.start(AnimatorUtils.translationX(TargetResolver.animate(getYearLabel(this)), offset), 100L);
            str = FilterStrings.decode(getEncodedKeys(), 21, 3, 2365);
        }
        // Only the recognised tabs reach this assignment, since the unknown-id branch has already
        // returned.
        selectedFilter = str;
    }

    /**
     * Returns ObjectHasher's hash of obj only while DrawGate.getState() is negative, and 0
     * otherwise. Callers XOR the result into view and layout ids.
     */
    public static int resolveId(Object obj) {
        if (DrawGate.getState() < 0) {
            return ObjectHasher.hash(obj);
        }
        return 0;
    }

    /**
     * Each getter below takes the fragment as Object and casts it. It returns the field only when
     * its own state check passes, and null otherwise. The direction of each test differs, so read
     * each condition on its own.
     */
    public static ProgressBar getLoadingBar(Object obj) {
        if (LoadingGuard.getState() >= 0) {
            return null;
        }
        return ((ItemList) obj).loadingBar;
    }

    public static LinearLayout getEmptyPanel(Object obj) {
        if (InfoArrayHiddenText.minusOneGate() >= 0) {
            return null;
        }
        return ((ItemList) obj).emptyPanel;
    }

    /**
     * Unlike most getters here, the field is returned when the check is non-negative and null when
     * it is negative.
     */
    public static ScrollView getContentScroll(Object obj) {
        if (DownloadsMenuCalls.oneGate() >= 0) {
            return ((ItemList) obj).contentScroll;
        }
        return null;
    }

    public static View getRootView(Object obj) {
        if (SignProbe.getState() >= 0) {
            return null;
        }
        return ((ItemList) obj).rootView;
    }

    public static MaterialCardView getFilmCard(Object obj) {
        if (PosterGuard.getState() > 0) {
            return null;
        }
        return ((ItemList) obj).filmCard;
    }

    public static MaterialCardView getSortCard(Object obj) {
        if (CountChecks.getState() <= 0) {
            return null;
        }
        return ((ItemList) obj).sortCard;
    }

    /**
     * The field comes back when ActivityState.getState() is zero or more.
     */
    public static RecyclerView getItemList(Object obj) {
        if (ActivityState.getState() >= 0) {
            return ((ItemList) obj).itemList;
        }
        return null;
    }

    public static MaterialCardView getAllCard(Object obj) {
        if (ArrayHelper.getState() >= 0) {
            return null;
        }
        return ((ItemList) obj).allCard;
    }

    /**
     * The shared key array is returned only while IntStrings.getState() is positive. Every decode
     * call in this class depends on it.
     */
    public static short[] getEncodedKeys() {
        if (IntStrings.getState() <= 0) {
            return null;
        }
        return encodedKeys;
    }

    public static MaterialCardView getSerialCard(Object obj) {
        if (FirebaseController.getState() >= 0) {
            return null;
        }
        return ((ItemList) obj).serialCard;
    }

    public static TextView getGenreLabel(Object obj) {
        if (TextCounter.getState() > 0) {
            return null;
        }
        return ((ItemList) obj).genreLabel;
    }

    public static MaterialCardView getGenreCard(Object obj) {
        if (ViewState.getState() <= 0) {
            return null;
        }
        return ((ItemList) obj).genreCard;
    }

    /**
     * Returns null only when ViewFinder's state is negative. The tint is then passed to setTint
     * for the unselected tabs.
     */
    public static ColorStateList getDefaultTint(Object obj) {
        if (ViewFinder.getState() < 0) {
            return null;
        }
        return ((ItemList) obj).defaultTint;
    }

    public static TextView getTabTitle(Object obj) {
        if (ResourceHelper.getState() > 0) {
            return null;
        }
        return ((ItemList) obj).tabTitle;
    }

    public static TextView getSerialLabel(Object obj) {
        if (SizeHelper.getState() < 0) {
            return null;
        }
        return ((ItemList) obj).serialLabel;
    }

    public static TextView getTypeLabel(Object obj) {
        if (ThemeHelper.getState() < 0) {
            return null;
        }
        return ((ItemList) obj).typeLabel;
    }

    public static MovieAdapter getFilterAdapter(Object obj) {
        if (ViewHolderHelper.getState() >= 0) {
            return null;
        }
        return ((ItemList) obj).filterAdapter;
    }

    /**
     * Runs setUpListeners only when ItemHelper.getState() is negative, and otherwise does nothing.
     */
    public static void setUpIfReady(Object obj) {
        if (ItemHelper.getState() >= 0) {
            return;
        }
        ((ItemList) obj).setUpListeners();
    }

    /**
     * Calls bindViews only when ViewHelper.getState() is positive. onCreateView goes through this,
     * so the views get bound only under that condition.
     */
    public static void bindViewsIfReady(Object obj) {
        if (ViewHelper.getState() <= 0) {
            return;
        }
        ((ItemList) obj).bindViews();
    }

    /**
     * Gives 0 when the gate is non-negative, which equals the field's starting value anyway.
     */
    public static int getPageIndex(Object obj) {
        if (MenuLabelSignInCalls.xorCodeGate() >= 0) {
            return 0;
        }
        return ((ItemList) obj).pageIndex;
    }

    /**
     * Static way to run the private fetchFilters for a fragment passed as Object. It runs only
     * when GenreFocusTopRowCalls.oneGate() is positive.
     */
    public static void fetchFiltersIfReady(Object obj) {
        if (GenreFocusTopRowCalls.oneGate() <= 0) {
            return;
        }
        ((ItemList) obj).fetchFilters();
    }

    /**
     * Inverted relative to most getters: the indicator view is returned when ItemFlags.getState()
     * is negative, and null otherwise.
     */
    public static TextView getYearLabel(Object obj) {
        if (ItemFlags.getState() < 0) {
            return ((ItemList) obj).yearLabel;
        }
        return null;
    }
}
