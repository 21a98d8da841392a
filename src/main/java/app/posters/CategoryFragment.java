/*
 * Fragment that shows categories in a four-column grid and loads them one page at a time.
 * onCreateView inflates the layout and registers the shared category model list. It then calls
 * initViews, which finds the views, builds the adapter over that shared list, wires
 * PageAdvanceListener and requests the first page. loadCategories adds the page index to a decoded
 * prefix and sends the request, and CategoryLoadCallback receives the result. pageIndex is state
 * shared with the helpers: PageAdvanceListener increments it and the callback sets it to -1 when a
 * page comes back empty.
 */
package app.posters;

import actions.ActivityActions;

import app.ui.adapter.CategoryAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ShowProgressRateMinCalls;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.SplashCategoryParts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LayoutManagerCalls;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import behavior.BehaviorChecks;

import binders.ListenerBinder;

import app.tv.PosterViewHelper;

import builders.StringDecoderF;

import callbacks.BackHandler;

import checks.ListChecks;

import util.codec.HexStringCodec;

import com.bumptech.glide.load.ResponseBodyCalls;
import com.daimajia.androidanimations.library.bouncing_entrances.SliderPosterCalls;
import com.github.ybq.android.spinkit.CategoryListCalls;
import com.google.android.exoplayer2.source.hls.ProfileCardCalls;
import com.google.android.gms.dynamite.CategoriesEndpointCalls;
import com.google.android.material.button.CategoryIdPart;
import com.google.android.material.internal.ActorPageCalls;
import com.google.firebase.iid.CategoriesMenuCalls;
import com.google.firebase.messaging.DownloadMissionCalls;

import commons.ExceptionLogger;
import commons.StringDecoderC;

import config.ConfigFlags;

import decoding.StringDecoderD;

import execution.RequestExecutor;

import finders.ViewFinder;

import gates.ItemGate;

import handlers.HandlerUtils;

import hashing.StringDecoderB;

import app.ui.sources.SourceInfoHelper;

import inflaters.ViewHelper;

import java.io.IOException;

import lifecycle.ViewLifecycle;

import dvb.PosterListOps;

import app.analytics.MissionHelper;

import app.api.ApiRequest;

import parents.ParentGate;

import probes.SignProbe;

import progress.ProgressHelper;

import recycler.RecyclerSetup;

import requests.ThemeChecks;

import reveal.CardReveal;

import session.SessionHolder;

import settings.SettingsGate;

import strings.IntStrings;

import text.BuilderText;

import app.util5.ViewUtils;

import app.ui.EditTextHelper;
import app.ui.RadioListHelper;

public class CategoryFragment extends Fragment implements BackHandler {

    /**
     * Starts at 0; -1 means no more pages, and PageAdvanceListener then stops requesting.
     */
    int pageIndex = 0;
    CategoryAdapter adapter;
    RecyclerView categoryList;
    ProgressBar loadingProgress;
    LinearLayout errorLayout;
    LinearLayout contentLayout;

    /**
     * Set in onCreateView before initViews runs; every view lookup in initViews searches inside
     * it.
     */
    View rootView;

    /**
     * onCreateView calls this; initViews, and so the first load, runs only while
     * DownloadMissionCalls reports zero or below.
     */
    public static void initViewsIfReady(Object o) {
        if (DownloadMissionCalls.minusOneGate() <= 0) {
            ((CategoryFragment) o).initViews();
        }
    }

    /**
     * Each id XORs a constant with idPart hashes, and idPart gives 0 when its ItemGate check
     * fails, so the resolved id depends on those checks.
     */
    private void initViews() {
        // view ids are computed at runtime
        errorLayout = (LinearLayout) ViewFinder.find(rootViewOf(this),
                0x7f11b14c ^ 0x195f ^ 0x1b3 ^ idPart(ConfigFlags.seed()));
        categoryList = (RecyclerView) ViewFinder.find(rootViewOf(this),
                0x7f0b49c5 ^ 0x202f ^ idPart(BehaviorChecks.seed()) ^ idPart(RadioListHelper.seed()));
        loadingProgress = (ProgressBar) ViewFinder.find(rootViewOf(this),
                0x7f0b0b4f ^ 0x22c2 ^ 0x268f ^ idPart(SplashCategoryParts.idXorPart())
                ^ idPart(ProfileCardCalls.idXorPart()));
        contentLayout = (LinearLayout) ViewFinder.find(rootViewOf(this),
                0x7f0b638d ^ 0xd69 ^ 0xff5 ^ 0x235 ^ idPart(ActorPageCalls.idXorPart())
                ^ idPart(CategoryIdPart.idXorPart()));
        // The adapter wraps the same shared list that CategoryLoadCallback appends to, which is
        // why the callback's insert notifications line up with it; the 4 matches the grid's span
        // count.
        adapter = new CategoryAdapter(SignProbe.context(this), CategoryListCalls.categoryModels(), 4);

        // The layout manager is set before the adapter so the list can lay out items as soon as it
        // has data.
        LayoutManagerCalls.setLayoutManager(categoryListOf(this), new GridLayoutManager(SignProbe.context(this), 4));
        RecyclerSetup.setAdapter(categoryListOf(this), adapterOf(this));

        // Item clicks from the adapter go to PageAdvanceListener, which moves to the next page and
        // calls loadCategories again.
        ConfigFlags.setListener(adapterOf(this), new PageAdvanceListener(this));

        // First request, made with pageIndex still 0.
        loadCategoriesIfReady(this);
    }

    public static void loadCategoriesIfReady(Object o) {
        if (ViewLifecycle.level() < 0) {
            ((CategoryFragment) o).loadCategories();
        }
    }

    /**
     * The URL is a decoded prefix followed by the page index in decimal, so pageIndex 3 ends the
     * URL with "3".
     */
    private void loadCategories() {
        StringBuilder builder = new StringBuilder();
        StringDecoderF.append(builder, StringDecoderC.fromPacked(packedValuesCheck(), 0, 1, 1475));
        StringDecoderF.append(builder, IntStrings.ofInt(pageIndexOf(this)));
        final String url = BuilderText.text(builder);
        // The progress bar is shown here and hidden by CategoryLoadCallback when the result
        // arrives.
        ViewVisibility_show(loadingProgressOf(this));
        ApiRequest request = new ApiRequest(SourceInfoHelper.context(this), CategoriesEndpointCalls.categoriesEndpoint(), url);
        ShowProgressRateMinCalls.setShowProgress(request, false);
        try {
            if (false) {
                throw (IOException) null;
            }
            ThemeChecks.sendRequest(request);
            // If sendRequest throws, execute is never reached and no callback is registered; the
            // IOException is logged and the error layout replaces the progress bar.
            RequestExecutor.execute(request, new CategoryLoadCallback(this));
        } catch (IOException e) {
            ExceptionLogger.log(e);
            loadingProgress.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    private static void ViewVisibility_show(ProgressBar progressBar) {
        visibility.ViewVisibility.setVisibility(progressBar, View.VISIBLE);
    }

    /**
     * When the HexStringCodec check fails this yields 0, so the request asks for the first page.
     */
    public static int pageIndexOf(Object o) {
        return HexStringCodec.level() < 0 ? ((CategoryFragment) o).pageIndex : 0;
    }

    public static CategoryAdapter adapterOf(Object o) {
        return ListChecks.level() < 0 ? ((CategoryFragment) o).adapter : null;
    }

    public static ProgressBar loadingProgressOf(Object o) {
        return ProgressHelper.level() < 0 ? ((CategoryFragment) o).loadingProgress : null;
    }

    public static View rootViewOf(Object o) {
        return ParentGate.level() >= 0 ? ((CategoryFragment) o).rootView : null;
    }

    public static RecyclerView categoryListOf(Object o) {
        return EditTextHelper.level() >= 0 ? ((CategoryFragment) o).categoryList : null;
    }

    /**
     * Returns the packed table only while StringDecoderD reports zero or below; otherwise the
     * decoder receives null.
     */
    public static short[] packedValuesCheck() {
        return StringDecoderD.level() <= 0 ? packedValues : null;
    }

    public static int idPart(Object o) {
        return ItemGate.level() <= 0 ? StringDecoderB.hash(o) : 0;
    }

    /**
     * Order matters: inflate, register the models, initialise views (which starts the load), then
     * bind focus handling and schedule the delayed reveal.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = ViewHelper.inflate(inflater,
                0x7f14e04e ^ 0x1fa8 ^ 0x25b6 ^ 0x12c1 ^ idPart(SliderPosterCalls.idXorPart()), container, false);
        // The model list is registered before initViews builds the adapter over it.
        PosterListOps.register(CategoryListCalls.categoryModels());

        initViewsIfReady(this);

        // Focus changes on this session view go to CardFocusListener's category branch, which
        // scrolls this fragment's list.
        ListenerBinder.bindListener(IntStrings.viewOf(SessionHolder.session()),
                new CardFocusListener(this));

        HandlerUtils.postDelayed(new Handler(), new Runnable() {
            @Override
            public void run() {
                // Logging depends on the settings check, but the reveal on the next line runs in
                // either case.
                if (SettingsGate.isReady(SessionHolder.session()))
                    ActivityStringHelper.log(SessionHolder.session());
                CardReveal.show(IntStrings.viewOf(SessionHolder.session()));
            }
        }, 5L);
        PosterViewHelper.bind(SessionHolder.session(),
                MissionHelper.keyOf(SessionHolder.session()), CategoriesMenuCalls.categoriesMenuLabel(SessionHolder.session()),
                ResponseBodyCalls.categoriesMenuIcon(SessionHolder.session()));


        return rootViewOf(this);
    }

    @Override
    public void onHiddenChanged(boolean flag) {
        super.onHiddenChanged(flag);
        if (!flag) {
            ListenerBinder.bindListener(IntStrings.viewOf(SessionHolder.session()), new ListFocusListener(this));
            HandlerUtils.postDelayed(new Handler(), new Runnable() {
                @Override
                public void run() {
                    if (SettingsGate.isReady(SessionHolder.session()))
                        ActivityStringHelper.log(SessionHolder.session());
                    CardReveal.show(IntStrings.viewOf(SessionHolder.session()));
                }
            }, 5L);
            CardReveal.show(IntStrings.viewOf(SessionHolder.session()));
        }
    }

    @Override
    public boolean handleBack() {
        try {
            ActivityActions.handle(ViewUtils.wrap(SourceInfoHelper.context(this)));
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        return true;
    }

    public static int totalCount;
    // encoded string data
    private static final short[] packedValues = {1516};
}
