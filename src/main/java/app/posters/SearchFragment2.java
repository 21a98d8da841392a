/*
 * Runs a search screen that turns the text in the search box and the page in topIndex into a
 * request URL and sends it. Results load into a seven-column grid. onCreateView inflates the
 * layout and calls initializeViews. That method finds every view by a computed resource id,
 * installs the focus and click listeners, builds the adapter and fires the first query. Only after
 * that does onCreateView clear the model list. Whenever the fragment is created or shown again, a
 * task posted 5 ms later closes the session menu if it is open and moves focus back to the session
 * focus view.
 */
package app.posters;

import dvb.PosterListOps;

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

import androidx.core.content.BaseContextCalls;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.FormFieldCalls;

import app.ui.adapter.StarsAdapter;

import config.ConfigGate;

import com.daimajia.androidanimations.library.fading_exits.ContentLayoutIdPart;
import com.zalrirel.androidtv.Controller.Api.ValueHelper;
import com.github.ybq.android.spinkit.SearchCountIdCalls;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.internal.ActorPageCalls;

import app.resources.TextHelper;

import app.ui.sources.SourceInfoHelper;

import theme.ThemeChecks;

import decrypt.ActivityStringHelper;

import panels.PanelHelper;

import checks.ViewChecks;

import animation.AnimationHelper;
import animation.AnimationTimer;

import paging.PageCounters;

import substrings.SubstringHelper;

import app.decode.StringDecoderA;

import behavior.BehaviorChecks;

import focus.CardReveal;

import java.io.IOException;

import app.util4.StringHelper;

import numbers.IntStrings;

import icons.IconResolver;

import submit.SubmitHelper;

import equality.EqualsHelper;

import app.codec5.ViewUtils;

import keys.KeyStringHelper;

import app.ui6.FragmentStringCipher;

import logging.ExceptionLogger;

import session.SessionHolder;

import okhttp3.internal.publicsuffix.TextReplaceCalls;

import app.support.StringDecoderB;
import app.support.StringDecoderC;

import app.ui7.PlayerHelper;

import drawables.IconHelper;

import executor.ApiExecutor;

import app.media3.MissionUtils;

import app.tv.PosterViewHelper;

import app.ui9.AppHelper;

import androidtv.util.AndroidViewHelper;

import sizes.TextSizes;

import history.HistoryHelper;

import placeholders.EmptyHelper;

import sending.SendHelper;

import ids.ActivityIds;

import network.RequestFactory;

import app.api.ApiRequest;

public class SearchFragment2 extends Fragment {
    /**
     * Static, so it is shared by every instance and reachable from other classes; it holds the
     * input found by the most recently created instance.
     */
    public static EditText searchInput;
    TextView titleText, subtitleText, emptyText;
    ImageView closeIcon, searchIcon, clearIcon;
    LinearLayout contentLayout, footerLayout;
    RecyclerView resultList;
    ProgressBar loadingBar;
    TextView countText;
    MaterialCardView filterCard, submitCard, historyCard, sendCard, retryCard;
    StarsAdapter resultAdapter;
    ScrollView scrollContainer;
    View rootView;

    /**
     * Page index written into the request URL; -1 takes the other URL branch in submitQuery, in
     * which no index is written.
     */
    int topIndex = 0;
    // Encoded string data read by the string helpers below.
    private static final short[] keyTable = {495, 504, 506, 2041, 2040, 2023, 2040, 1478};

    // Part of the runtime-computed resource ids.
    public static int idPart(Object source) {
        // When StringDecoderA.flag() is zero or positive this returns 0, so each id below reduces
        // to the XOR of its literal constants.
        return StringDecoderA.flag() < 0 ? StringDecoderB.hash(source) : 0;
    }

    /**
     * Needs rootView to be inflated first, as onCreateView does; every lookup runs against it.
     */
    private void initializeViews() {
        scrollContainer = rootView.findViewById(0x7f119d96 ^ 0x20de ^ 0x420 ^ 0x151f ^ idPart(SubstringHelper.seed()));
        contentLayout = rootView.findViewById(0x7f0b686e ^ 0xcbb ^ 0x11f6 ^ 0x4fc ^ idPart(MissionUtils.seed())
                ^ idPart(ContentLayoutIdPart.idXorPart()));
        emptyText = rootView.findViewById(0x7f1192ec ^ 0x20bf ^ 0x1ef9 ^ 0x4ad ^ idPart(EmptyHelper.seed()));
        retryCard = rootView.findViewById(0x7f0b36c5 ^ 0x1959 ^ 0x9e7 ^ 0x21ef ^ idPart(PanelHelper.seed())
                ^ idPart(ViewUtils.seed()));
        sendCard = rootView.findViewById(0x7f0b1ccb ^ 0x1fe3 ^ 0xd3 ^ 0x13a9 ^ idPart(SendHelper.seed())
                ^ idPart(AppHelper.seed()));
        titleText = rootView.findViewById(0x7f0b1a94 ^ 0x143b ^ idPart(TextSizes.seed()) ^ idPart(TextHelper.seed()));
        subtitleText = rootView.findViewById(0x7f11a110 ^ 0x1923 ^ 0x1792 ^ idPart(AnimationHelper.seed()));
        closeIcon = rootView.findViewById(0x7f0b3e13 ^ 0xb5b ^ 0x2524 ^ 0x1f58 ^ idPart(IconResolver.seed())
                ^ idPart(IconHelper.seed()));
        searchIcon = rootView.findViewById(0x7f0b6cf6 ^ 0x1c46 ^ idPart(PageCounters.seed()) ^ idPart(ViewChecks.seed()));
        historyCard = rootView.findViewById(0x7f11a290 ^ 0x1a1d ^ 0x13d ^ 0x15d5 ^ idPart(HistoryHelper.seed()));
        resultList = rootView.findViewById(0x7f118c28 ^ 0x21ae ^ idPart(AndroidViewHelper.seed()));
        countText = rootView.findViewById(0x7f0b01b0 ^ 0x10f6 ^ 0x955 ^ 0x135d ^ idPart(SearchCountIdCalls.idXorPart())
                ^ idPart(BehaviorChecks.seed()));
        searchInput = rootView.findViewById(0x7f0b7e56 ^ 0x14d7 ^ 0x4db ^ 0x157a ^ idPart(FragmentStringCipher.seed())
                ^ idPart(FormFieldCalls.idXorPart()));
        filterCard = rootView.findViewById(0x7f119c32 ^ 0xb35 ^ 0x26fc ^ idPart(ThemeChecks.seed()));
        submitCard = rootView.findViewById(0x7f0b0a34 ^ 0xc22 ^ 0x13eb ^ idPart(StringDecoderC.seed())
                ^ idPart(SubmitHelper.seed()));
        clearIcon = rootView.findViewById(0x7f1199db ^ 0x4cc ^ 0x1549 ^ 0x2405 ^ idPart(ValueHelper.seed()));
        loadingBar = rootView.findViewById(0x7f11b129 ^ 0x82 ^ idPart(ConfigGate.seed()));
        footerLayout = rootView.findViewById(0x7f11af9c ^ 0xdff ^ 0xf40 ^ 0xb98 ^ idPart(PlayerHelper.seed()));
        // Focus listeners go on before the adapter and the click listeners, so they are already in
        // place when submitQuery runs below.
        initializeListeners();

        // The adapter's last argument and the grid's span count are both 7; change them together
        // or the grid and the adapter disagree on the row width.
        resultAdapter = new StarsAdapter(requireContext(), ActorPageCalls.starsModels2(), resultList, 7);
        resultList.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(requireContext(), 7));
        resultList.setAdapter(resultAdapter);
        // Each listener object receives this fragment, so it can reach its fields and its query
        // methods.
        resultAdapter.setLoadMoreListener(new EqualsMethodsCheck(this));
        searchInput.setOnEditorActionListener(new EmptyCheckListener(this));
        submitCard.setOnClickListener(new ViewDuringListener(this));

        // The first request is sent as soon as the views are wired, using whatever text the input
        // holds at that point.
        submitQuery();
        // The retry card is hidden only after the first request has been dispatched.
        retryCard.setVisibility(View.GONE);

        sendCard.setOnClickListener(new PutDevListener(this));
        retryCard.setOnClickListener(new EqualsAsserter(this));
    }

    private void initializeListeners() {
        searchInput.setOnFocusChangeListener(new PutDevListener2(this));
        filterCard.setOnFocusChangeListener(new ViewSetListener(this));
        submitCard.setOnFocusChangeListener(new EqualsLogger(this));
        sendCard.setOnFocusChangeListener(new ViewMethodsInspector(this));
        retryCard.setOnFocusChangeListener(new EqualsChecker(this));
    }

    /** The page cards and the search box load the page in topIndex through this. */
    static void refreshSelection(SearchFragment2 fragment) {
        fragment.submitQuery();
    }

    private void submitQuery() {
        // Focus moves to the empty-state text and the content layout is made visible before the
        // request is built.
        CardReveal.refocus(emptyText);
        contentLayout.setVisibility(View.VISIBLE);
        String fallback = KeyStringHelper.slice(keyTable, 0, 3, 458);
        String subq = searchInput.getText().toString();
        // An empty search box is replaced by the keyTable-derived fallback text, so the query part
        // of the URL is not left empty.
        boolean empty = EqualsHelper.matches(subq, EmptyStringCalls.emptyString());
        // The chosen text then goes through TextReplaceCalls.replace, which is given a second
        // keyTable-derived string and the fallback.
        String query = TextReplaceCalls.replace(empty ? fallback : subq, BaseContextCalls.hiddenString(keyTable, 3, 1, 2009), fallback);

        StringBuilder params = new StringBuilder();
        String segment;
        // Worked example: with topIndex 2 the URL is segment, then 2, then segment, then query.
        // With topIndex -1 the URL is the other segment followed by the query, with no index.
        if (topIndex == -1) {
            segment = StringHelper.part(keyTable, 4, 3, 2007);
        } else {
            segment = SubstringHelper.sub(keyTable, 7, 1, 1513);
            params.append(segment);
            params.append(topIndex);
        }
        params.append(segment);
        params.append(query);

        // The URL is exactly the concatenated params; nothing else is prepended here.
        String url = params.toString();
        loadingBar.setVisibility(View.VISIBLE);

        ApiRequest request = new ApiRequest(SourceInfoHelper.context(this), RequestFactory.client(), url);
        // The request's own progress display is turned off, so loadingBar is the only loading
        // indicator.
        ShowProgressRateMinCalls.setShowProgress(request, false);
        // An IOException is logged and the loading bar shown above is hidden again.
        try {
            ThemeChecks.execute(request);
            // ThemeChecks.execute runs before ApiExecutor.run; the page result is handed to
            // PageLoadCallback, which holds this fragment.
            ApiExecutor.run(request, new PageLoadCallback(this));
        } catch (IOException e) {
            ExceptionLogger.log(e);
            loadingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false; it is returned below so the fragment
        // machinery attaches it to the container.
        rootView = inflater.inflate(0x7f14b544 ^ 0x1a4e ^ idPart(StringHelper.seed()), container, false);
        initializeViews();
        // The model list is cleared after initializeViews has created the adapter and dispatched
        // the first query.
        PosterListOps.clear(ActorPageCalls.starsModels2());
        // Any focus change on the session focus view, whether gained or lost, sends focus to the
        // search input.
        IntStrings.focusView(SessionHolder.current()).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                CardReveal.refocus(searchInput);
            }
        });
        // The 5 ms delay runs this after the current message has been handled, once the view has
        // been returned and the layout set up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityStringHelper.isOpen(SessionHolder.current())) {
                    MenuActions.close(SessionHolder.current());
                }
                CardReveal.refocus(IntStrings.focusView(SessionHolder.current()));
            }
        }, 5L);
        // Binds the session's poster view state, using the session's ids, its animation timer and
        // its executor state.
        PosterViewHelper.bind(SessionHolder.current(),
                ActivityIds.of(SessionHolder.current()),
                AnimationTimer.of(SessionHolder.current()),
                ApiExecutor.stateOf(SessionHolder.current()));
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            IntStrings.focusView(SessionHolder.current()).setOnFocusChangeListener(new RefocusListener(this));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ActivityStringHelper.isOpen(SessionHolder.current())) {
                        MenuActions.close(SessionHolder.current());
                    }
                    CardReveal.refocus(IntStrings.focusView(SessionHolder.current()));
                }
            }, 5L);
        }
    }
}
