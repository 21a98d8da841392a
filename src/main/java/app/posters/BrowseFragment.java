/*
 * Builds a browse screen that inflates a layout, looks up its views, shows items in an
 * eight-column grid and requests one page of data from a remote endpoint. The query joins a
 * resolved string with the page index. The body joins two values taken from InfoModel entries of
 * two matching types. onCreateView inflates first, then bindViews finds the views, wires the
 * adapter and listeners and starts the first load. Each request is executed before a callback
 * object holding this fragment is attached. Fields are read through static accessors that return
 * the field only when an outside state check passes, and otherwise null or 0. Back presses dispose
 * a shared resource and always return true.
 */
package app.posters;

import app.telemetry.ResourceHelper;

import dvb.PosterListOps;

import recycler.RecyclerCheck;

import app.ui9.AppHelper;

import visibility.ViewVisibility;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ShowProgressRateMinCalls;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.BrowseCardIdParts;
import androidx.core.provider.ReportDialogCalls;
import androidx.core.view.DownloadsFolderCalls;
import androidx.emoji2.text.PhoneCardIdParts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LayoutManagerCalls;
import androidx.media.SharedIdParts;
import androidx.media.FragmentArgumentCalls;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import theme.ThemeGate;

import layout.LayoutIdPart;

import builder.BuilderText;

import extras.ExtrasCheck;

import loading.LoadingCheck;

import footer.FooterCheck;

import app.text.SliderHelper;

import com.daimajia.androidanimations.library.flippers.ModelIteratorCalls;
import com.zalrirel.androidtv.Model.InfoLoadCheck;
import com.zalrirel.androidtv.Model.InfoModel;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.exoplayer2.source.hls.ProfileCardCalls;
import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite.MenuScreenOpener;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.card.FilmsGridCalls;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.PosterFocusCalls;
import com.google.android.material.textview.FeedbackFooterIdPart;

import app.text.primary.ModelValueDecoder;

import app.ui.sources.SourceInfoHelper;

import adapterlisteners.AdapterListeners;

import textappend.TextAppender;

import execution.ThemeChecks;

import app.ui5.ViewBinder;

import endpoints.ExtrasEndpoint;

import focus.FocusBinder;

import decrypt.ActivityStringHelper;

import posting.CardFocusListenerFactory;

import searchid.SearchIdPart;

import keys.ContainerIds;
import keys.KeysCheck;

import iteration.ModelConfig;

import util.codec.HexStringCodec;

import inflation.SettingsGate;

import sortid.SortIdPart;

import scrollflags.ScrollFlagsHelper;

import imageview.ViewHelper;

import sortcheck.SortCheck;

import reveal.CardReveal;

import keydecode.KeyDecoder;

import java.io.IOException;
import java.util.Iterator;

import backdrop.BackdropIdPart;

import ids.IdHelper;

import strings.IntStrings;

import flags.ScrollFlags;

import compare.ModelChecks;

import itembinding.ItemClickListenerBinder;

import context.ContextProvider;

import resolve.StringResolver;

import app.util5.ViewUtils;

import filtercheck.FilterCheck;

import logging.ExceptionLogger;

import emptyid.EmptyIdPart;

import clicks.CardFocusHighlightCheck;

import session.SessionHolder;

import hashing.ObjectHash;
import hashing.PosterChecks;

import xorcheck.XorCheck;

import probekeys.ProbeKeys;

import adaptersetup.AdapterSetup;

import http2.ActivityUtils;

import ru.maximoff.signature.SearchInputCalls;

import search.SearchBinder;

import recyclerbind.ClickHandler;

import viewstate.ViewState;

import models.XorDecoderE;

import adaptercheck.AdapterCheck;

import finder.ViewFinder;

import bindhelper.ViewHelperBind;

import ui.ScreenUtils;
import remote.ScrollCheck;

import probe.SignProbe;

import bindcheck.BindCheck;

import rx.disposables.CardUtils;

import shownstate.ShownStateHelper;

import tags.TagHelper;

import topcard.ObfuscatedHelper;

import app.ui.adapter.MovieAdapter;

import app.api.ApiRequest;

import listeners.BackHandler;

public class BrowseFragment extends Fragment implements BackHandler {
    /**
     * Read only through encodedKeys(). Calls to ProbeKeys.key, KeyDecoder.key and
     * HexStringCodec.check take different argument sets over this same table to produce the two
     * model-type keys and the body separator.
     */
    private static final short[] decodedArray = {1165, 1174, 1170, 1180, 1175, 2128, 2141, 2149};
    /**
     * Appended to the query in loadInfoList. Nothing in this class changes it, so the first
     * request carries 0, and pageIndex() also yields 0 when its check fails.
     */
    int pageIndex = 0;

    /**
     * Set in onCreateView before bindViews runs, because every view lookup searches inside it; a
     * lookup made before inflation would have no root to search.
     */
    View rootView;
    MaterialCardView topCard;
    MaterialCardView filterCard;
    LinearLayout footerLayout;
    MaterialCardView sortCard;
    TextInputEditText searchInput;
    MovieAdapter itemsAdapter;
    ProgressBar loadingBar;
    RecyclerView itemsRecycler;
    LinearLayout emptyLayout;
    TextView countText;
    TextView titleText;
    TextView subtitleText;
    ImageView posterImage;
    ImageView backdropImage;
    ScrollView contentScroll;
    MaterialCardView bottomCard;

    /**
     * Reveals the top card and shows the footer, then builds the query and body and sends the
     * request. Its response is handled by PosterResponseCallback.
     */
    private void loadInfoList() {
        CardReveal.reveal(topCard(this));
        ViewVisibility.setVisibility(footerLayout(this), View.VISIBLE);

        // The query is the resolved context string followed by the page index as text; for
        // example, a resolved text "abc" with page 0 gives "abc0".
        StringBuilder queryBuilder = new StringBuilder();
        TextAppender.append(queryBuilder, StringResolver.resolve(ContextProvider.current()));
        TextAppender.append(queryBuilder, IntStrings.intToString(pageIndex(this)));
        String query = BuilderText.build(queryBuilder);

        // The loading bar is shown here by hand, since this request turns its own progress display
        // off at 240.
        ViewVisibility.setVisibility(loadingBar(this), View.VISIBLE);
        // Walks the InfoModel entries that the decoder returns for this fragment's context.
        Iterator iterator = ThemeGate.iterator(XorDecoderE.decode(SignProbe.context(this)));
        // Both slots start as the empty string, so a type that never appears leaves an empty slot
        // in the body instead of null.
        String firstValue = EmptyStringCalls.emptyString();
        String secondValue = firstValue;
        // Later entries of the same type overwrite earlier ones, so the last matching entry of
        // each type wins. An entry that matches the first key never reaches the else-if test.
        while (ModelConfig.hasNext(iterator)) {
            InfoModel model = (InfoModel) ModelIteratorCalls.nextItem(iterator);
            if (ModelChecks.matches(ViewFinder.modelType(model), ProbeKeys.key(encodedKeys(), 0, 5, 1273))) {
                secondValue = ModelValueDecoder.decode(model);
            } else if (ModelChecks.matches(ViewFinder.modelType(model), KeyDecoder.key(encodedKeys(), 5, 2, 2105))) {
                firstValue = ModelValueDecoder.decode(model);
            }
        }

        // The body is first value, separator, second value, separator, with a trailing separator;
        // values "A" and "B" give "A", sep, "B", sep.
        StringBuilder bodyBuilder = new StringBuilder();
        TextAppender.append(bodyBuilder, firstValue);
        String separator = HexStringCodec.check(encodedKeys(), 7, 1, 2122);
        TextAppender.append(bodyBuilder, separator);
        TextAppender.append(bodyBuilder, secondValue);
        TextAppender.append(bodyBuilder, separator);
        String body = BuilderText.build(bodyBuilder);

        // Uses the four-argument constructor with the endpoint from ScreenUtils, the query and the
        // body. loadExtras uses the three-argument form instead.
        ApiRequest request = new ApiRequest(SourceInfoHelper.context(this), ScreenUtils.value(), query, body);

        ShowProgressRateMinCalls.setShowProgress(request, false);
        try {
            if (false) {
                throw (IOException) null;
            }
            // Execution comes before attach, so the callback is attached only when execute returns
            // without an IOException; a thrown exception is only logged.
            ThemeChecks.execute(request);
            ActivityUtils.attach(request, new PosterResponseCallback(this));
        } catch (IOException e) {
            ExceptionLogger.log(e);
        }

    }


    /**
     * Sends a request to the extras endpoint with an empty string as its third argument and
     * progress display turned on, handled by InfoResponseCallback. Within this class it is reached
     * only through loadExtrasIfAble.
     */
    private void loadExtras() {
        ApiRequest request = new ApiRequest(SourceInfoHelper.context(this), ExtrasEndpoint.value(), EmptyStringCalls.emptyString());
        ShowProgressRateMinCalls.setShowProgress(request, true);
        try {
            if (false) {
                throw (IOException) null;
            }
            ThemeChecks.execute(request);
            ActivityUtils.attach(request, new InfoResponseCallback(this));
        } catch (IOException e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * Finds every child view under rootView, then configures the adapter, grid, click, focus and
     * search listeners, and finally starts the first load. Each id XORs fixed literals with
     * xorPart hashes, so the id actually looked up depends on whether XorCheck passes.
     */
    private void bindViews() {
        // View ids are combined with runtime values before lookup
        searchInput = (TextInputEditText) ViewFinder.find(rootView(this), 0x7f0b7056 ^ 0xaee ^ 0x1f8a ^ xorPart(SearchIdPart.value()) ^ xorPart(CardFocusHighlightCheck.value()));
        countText = (TextView) ViewFinder.find(rootView(this), 0x7f0b18a1 ^ 0x16a3 ^ 0x15bf ^ xorPart(DownloadsFolderCalls.idXorPart()) ^ xorPart(ViewBinder.value()));
        filterCard = (MaterialCardView) ViewFinder.find(rootView(this), 0x7f11ae05 ^ 0xd76 ^ xorPart(SliderHelper.check()));
        sortCard = (MaterialCardView) ViewFinder.find(rootView(this), 0x7f0b0a6f ^ 0x1e55 ^ 0x8ef ^ 0x1ed8 ^ xorPart(AdapterSetup.value()) ^ xorPart(SortIdPart.value()));
        titleText = (TextView) ViewFinder.find(rootView(this), 0x7f0b0699 ^ 0x2305 ^ 0x2417 ^ 0xce1 ^ xorPart(ViewState.value()) ^ xorPart(ThemeChecks.value()));
        subtitleText = (TextView) ViewFinder.find(rootView(this), 0x7f119b04 ^ 0x9da ^ 0x25d8 ^ xorPart(FragmentArgumentCalls.idXorPart()));
        posterImage = (ImageView) ViewFinder.find(rootView(this), 0x7f11d9b4 ^ 0xa33 ^ 0xdfa ^ 0x19fa ^ xorPart(FilmsGridCalls.idXorPart()));
        backdropImage = (ImageView) ViewFinder.find(rootView(this), 0x7f11b609 ^ 0x1d65 ^ xorPart(BackdropIdPart.value()));
        footerLayout = (LinearLayout) ViewFinder.find(rootView(this), 0x7f0b542d ^ 0x2018 ^ xorPart(IdHelper.value()) ^ xorPart(ScrollFlags.value()));
        bottomCard = (MaterialCardView) ViewFinder.find(rootView(this), 0x7f0b66fc ^ 0xa0f ^ xorPart(CardUtils.value()) ^ xorPart(FilmsGridCalls.idXorPart2()));

        contentScroll = (ScrollView) ViewFinder.find(rootView(this), 0x7f0b6bc5 ^ 0x10bb ^ xorPart(AppHelper.value()) ^ xorPart(PosterChecks.value()));
        topCard = (MaterialCardView) ViewFinder.find(rootView(this), 0x7f0b1af8 ^ 0x1cea ^ xorPart(TopCardIdPart.idXorPart()) ^ xorPart(ObfuscatedHelper.value()));

        itemsRecycler = (RecyclerView) ViewFinder.find(rootView(this), 0x7f0b678d ^ 0xa64 ^ xorPart(BrowseCardIdParts.idXorPart()) ^ xorPart(SharedIdParts.sharedIdXorPart()));
        loadingBar = (ProgressBar) ViewFinder.find(rootView(this), 0x7f118ed4 ^ 0x2080 ^ 0x1bd9 ^ xorPart(LayoutIdPart.value()));

        emptyLayout = (LinearLayout) ViewFinder.find(rootView(this), 0x7f1168ab ^ 0x6cd ^ 0x222f ^ 0x2034 ^ xorPart(EmptyIdPart.value()) ^ xorPart(ViewBinder.emptyValue()));

        // Focus listeners are bound here, after all four cards have been looked up, because
        // bindListeners reads them through their accessors.
        setUpListeners(this);
        // The adapter gets the context, a resource value, the recycler and the numbers 3 and 8.
        // The 8 matches the span count given to the GridLayoutManager below.
        itemsAdapter = new MovieAdapter(SignProbe.context(this), ResourceHelper.value(), itemsRecycler(this), 3, 8);
        ViewState.bind(itemsAdapter, contentScrollOf(this));
        AdapterSetup.setup(itemsAdapter(this), true);
        LayoutManagerCalls.setLayoutManager(itemsRecycler(this), new GridLayoutManager(SignProbe.context(this), 8));
        ClickHandler.setAdapter(itemsRecycler(this), itemsAdapter(this));
        AdapterListeners.setListener(itemsAdapter(this), new CardVisibilityUpdater(this));
        // The first page is requested only after the adapter and layout manager are attached, so
        // the callback has a grid to fill.
        loadInfoListIfAble(this);
        // The filter card starts hidden but still gets its click listener, so it responds once
        // something makes it visible.
        ViewVisibility.setVisibility(filterCardOf(this), View.GONE);
        // The sort, filter and top cards each get a listener built with this fragment; the top
        // card's is the refresh action.
        CardFocusHighlightCheck.bindClick(sortCardOf(this), new IncrementClickListener(this));
        CardFocusHighlightCheck.bindClick(filterCardOf(this), new DecrementClickListener(this));
        CardFocusHighlightCheck.bindClick(topCard(this), new RefreshClickListener(this));
        // Opens the search screen (ItemList) through the shared session, not through this fragment's own
        // manager.
        CardFocusHighlightCheck.bindClick(bottomCardOf(this), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuScreenOpener.openMenuScreen(SessionHolder.get(), new ItemList(), TagHelper.tag(SessionHolder.get()), ContainerIds.value(SessionHolder.get()), ActivityUtils.value(SessionHolder.get()));
            }
        });

        // Editor actions on the search field go to a listener that holds this fragment.
        SearchBinder.bind(searchInputOf(this), new TextEditorActionListener(this));
    }

    /**
     * Gives each of the four cards its own focus listener class, so each card can react to focus
     * in its own way.
     */
    private void bindListeners() {
        FocusBinder.bind(topCard(this), new CardFocusColorListener(this));
        FocusBinder.bind(bottomCardOf(this), new CardFocusHighlightListener(this));
        FocusBinder.bind(sortCardOf(this), new CardFocusElevationListener(this));
        FocusBinder.bind(filterCardOf(this), new CardFocusListener(this));
    }

    /**
     * Returns the key table when KeysCheck reports a non-negative state and null otherwise.
     * Callers pass the result straight to the key and separator helpers.
     */
    public static short[] encodedKeys() {
        return KeysCheck.state() >= 0 ? decodedArray : null;
    }

    /**
     * This and the accessors below take an Object and cast it to BrowseFragment. Each one returns
     * the field only when its own check passes, and the comparison differs per accessor (<= 0, <
     * 0, >= 0 or > 0).
     */
    public static MaterialCardView topCard(Object fragment) {
        return ProfileCardCalls.minusOneGate() <= 0 ? ((BrowseFragment) fragment).topCard : null;
    }

    public static ScrollView contentScrollOf(Object fragment) {
        return ScrollCheck.state() > 0 ? ((BrowseFragment) fragment).contentScroll : null;
    }

    /**
     * Calls loadInfoList only when InfoLoadCheck reports exactly 0; any other state skips the load
     * silently.
     */
    public static void loadInfoListIfAble(Object fragment) {
        if (InfoLoadCheck.state() == 0) {
            ((BrowseFragment) fragment).loadInfoList();
        }
    }

    public static void setUpListeners(Object fragment) {
        if (PosterFocusCalls.minusOneGate() < 0) {
            ((BrowseFragment) fragment).bindListeners();
        }
    }

    public static TextInputEditText searchInputOf(Object fragment) {
        return ModelValueDecoder.state() <= 0 ? ((BrowseFragment) fragment).searchInput : null;
    }

    public static MaterialCardView filterCardOf(Object fragment) {
        return FilterCheck.state() < 0 ? ((BrowseFragment) fragment).filterCard : null;
    }

    public static MovieAdapter itemsAdapter(Object fragment) {
        return AdapterCheck.state() >= 0 ? ((BrowseFragment) fragment).itemsAdapter : null;
    }

    public static MaterialCardView sortCardOf(Object fragment) {
        return SortCheck.state() >= 0 ? ((BrowseFragment) fragment).sortCard : null;
    }

    /**
     * Returns the object's hash when XorCheck is positive and 0 otherwise. Because XOR with 0
     * leaves a value unchanged, a failing check drops that term from every view and layout id.
     */
    public static int xorPart(Object value) {
        return XorCheck.state() > 0 ? ObjectHash.of(value) : 0;
    }

    public static RecyclerView itemsRecycler(Object fragment) {
        return RecyclerCheck.state() < 0 ? ((BrowseFragment) fragment).itemsRecycler : null;
    }

    /**
     * Static entry point used by onCreateView; it runs the instance bindViews only when BindCheck
     * is non-negative.
     */
    public static void bindViews(Object fragment) {
        if (BindCheck.state() >= 0) {
            ((BrowseFragment) fragment).bindViews();
        }
    }

    public static MaterialCardView bottomCardOf(Object fragment) {
        return FeedbackFooterIdPart.oneGate() >= 0 ? ((BrowseFragment) fragment).bottomCard : null;
    }

    public static ProgressBar loadingBar(Object fragment) {
        return LoadingCheck.state() > 0 ? ((BrowseFragment) fragment).loadingBar : null;
    }

    public static void loadExtrasIfAble(Object fragment) {
        if (ExtrasCheck.state() <= 0) {
            ((BrowseFragment) fragment).loadExtras();
        }
    }

    /**
     * Unlike the view accessors, it falls back to 0 instead of null, so the query always gets a
     * number.
     */
    public static int pageIndex(Object fragment) {
        return HexStringCodec.state() <= 0 ? ((BrowseFragment) fragment).pageIndex : 0;
    }

    public static LinearLayout footerLayout(Object fragment) {
        return FooterCheck.state() < 0 ? ((BrowseFragment) fragment).footerLayout : null;
    }

    public static View rootView(Object fragment) {
        return PhoneCardIdParts.minusOneGate() < 0 ? ((BrowseFragment) fragment).rootView : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id is derived the same way as the view ids. The false argument leaves the
        // inflated view unattached to the container, and the fragment machinery adds it later.
        rootView = SettingsGate.inflate(inflater, 0x7f14a5db ^ 0x1e31 ^ 0xd19 ^ xorPart(LayoutIdPart.value()), container, false);

        // The filter reset and list preparation run before bindViews, so they come before the
        // adapter is built and the first load is sent.
        SearchInputCalls.resetFilter(ContextProvider.current());
        PosterListOps.prepare(ResourceHelper.value());

        bindViews(this);
        // Binds focus handling on the session's focus view, which is separate from this fragment's
        // own cards.
        FocusBinder.bind(IntStrings.focusView(SessionHolder.get()), new RecyclerFocusListener(this));

        // Runs on a new Handler with a delay argument of 5, so it runs after onCreateView has
        // returned. It starts ActivityStarter only when the session is active, then reveals the
        // session's focus view.
        CardFocusListenerFactory.post(new Handler(), new Runnable() {
            @Override
            public void run() {
                if (ActivityStringHelper.isActive(SessionHolder.get())) {
                    ActivityStarter.start(SessionHolder.get());
                }
                CardReveal.reveal(IntStrings.focusView(SessionHolder.get()));
            }
        }, 5L);
        // Binds three session-derived values. onHiddenChanged repeats this binding with a
        // different set of values when the fragment is shown again.
        ViewHelperBind.bind(SessionHolder.get(), ScrollFlagsHelper.value(SessionHolder.get()), IdHelper.value(SessionHolder.get()), ItemClickListenerBinder.value(SessionHolder.get()));
        return rootView(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            FocusBinder.bind(IntStrings.focusView(SessionHolder.get()), new CardFocusListener2(this));
            CardFocusListenerFactory.post(new Handler(), new Runnable() {
                @Override
                public void run() {
                    if (ActivityStringHelper.isActive(SessionHolder.get())) {
                        ActivityStarter.start(SessionHolder.get());
                    }
                    CardReveal.reveal(IntStrings.focusView(SessionHolder.get()));
                }
            }, 5L);
            ViewHelperBind.bind(SessionHolder.get(), ShownStateHelper.value(SessionHolder.get()), ToastShowCalls.seriesMenuLabel(SessionHolder.get()), ReportDialogCalls.seriesMenuIcon(SessionHolder.get()));
        }
    }

    @Override
    public boolean onBackPressed() {
        try {
            ViewHelper.dispose(ViewUtils.get(SourceInfoHelper.context(this)));
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        return true;
    }

}
