/*
 * Handles one page of search results delivered as a JSON array string for SearchFragment2. It
 * first hides the loading bar. An empty page shows the retry card, and a non-empty one labels the
 * page number and refills the shared stars model list from six fields of each element. Both paths
 * then hide the content overlay, scroll to the top and refresh the result list's adapter, with the
 * session check choosing the follow-up step. Every fragment field is read through a static
 * accessor whose own gate comparison decides between the field and null (or 0).
 */
package app.posters;

import android.view.View;

import dvb.PosterListOps;

import views.ViewVisibility;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.misc.NavigationHelper;

import strings.BuilderText;

import codec.StringDecoderD;

import com.daimajia.androidanimations.library.flippers.ModelIteratorCalls;
import com.facebook.crypto.cipher.YearlyCardCalls;
import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.zalrirel.androidtv.Model.StarsModel;
import com.zalrirel.androidtv.Model.ReversedHexCodec;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.internal.ActorPageCalls;

import builders.StringDecoderF;

import recycler.RecyclerGuard;

import resources.ResourceHelper;

import colors.ColorHelper;

import decrypt.ActivityStringHelper;

import theme.ThemeHelper;

import imageview.HomeListUtils;

import cards.CardReveal;

import numbers.IntStrings;

import filters.ColorFilterUtils;

import logging.ExceptionLogger;

import guards.AdapterGuard;

import session.SessionHolder;

import org.json.JSONArray;
import org.json.JSONException;

import probes.ContentGuard;

import text2.StringDecoder;

import scrolling.ScrollHelper;

import jsonitems.StringDecoderB;

import textcodec.StringDecoderC;

import context.ContextHelper;
import context.TextGate;

import adapter.XorDecoderB;

import app.ui8.CardUtils;
import app.ui8.CollectionUtils;

import app.ui9.AppHelper;

import compare.CompareProbe;

import decoders.StringDecoderE;
import decoders.StringDecoderG;

import jsonread.JsonReader;

import viewstate.ViewStateSetter;

import app.api.ResultCallback;

import app.ui.adapter.StarsAdapter;

class PageLoadCallback implements ResultCallback {
    /**
     * Owning fragment, reached through getOuter; all the views and the page index this callback
     * touches live on it.
     */
    final SearchFragment2 this$0;

    PageLoadCallback(SearchFragment2 this$0) {
        this.this$0 = this$0;
    }

    /**
     * The url argument is not read; only the response body drives the update.
     */
    @Override
    public void onResult(String response, String url) {
        // Hidden before parsing, so the bar goes away on both the success and the JSONException
        // paths.
        ViewVisibility.setVisibility(getLoadingBar(getOuter(this)), View.GONE);
        try {
            JSONArray results = new JSONArray(response);
            // An empty array means the requested page had no results.
            if (NavigationHelper.length(results) == 0) {
                CardReveal.show(getRetryCard(getOuter(this)));
                ViewVisibility.setVisibility(getSendCard(getOuter(this)), View.GONE);
                ViewVisibility.setVisibility(getContentLayout(getOuter(this)), View.GONE);
                SearchFragment2 searchFragment = getOuter(this);
                int pageIndex = getSelectedIndex(searchFragment);
                // Index 1 keeps its value and instead posts a retry reveal to the list and
                // attaches an item view callback to the adapter. Any other index is decremented,
                // so 3 becomes 2.
                if (pageIndex == 1) {
                    TextGate.post(getResultList(searchFragment), new CardRevealRetryRunnable(this));
                    ThemeHelper.attach(getResultAdapter(getOuter(this)), new ItemViewCallback(this));
                } else {
                    // an empty page steps back to the previous page index
                    searchFragment.topIndex = pageIndex - 1;
                }
            } else {
                TextView pageText = getEmptyText(getOuter(this));
                StringBuilder sb = new StringBuilder();
                StringDecoderF.append(sb, ContextHelper.getString(getOuter(this), R.string.صفحه));
                // The label shows the index plus one after the localized prefix, so topIndex 2
                // displays as 3.
                StringDecoderF.append(sb, IntStrings.toStr(getSelectedIndex(getOuter(this)) + 1));
                ViewHelper.setText(pageText, BuilderText.toText(sb));
                // The shared list is cleared first, so the new page replaces the previous one
                // instead of appending to it.
                PosterListOps.clear(ActorPageCalls.starsModels2());
                for (int i = 0; i < NavigationHelper.length(results); i++) {
                    // Keys come from consecutive codeTable slices at offsets 0, 2, 6, 9, 17 and 21
                    // with lengths 2, 4, 3, 8, 4 and 5, which together cover all 26 entries.
                    StarsModel imageMovie = new StarsModel(JsonReader.getField(StringDecoderB.getObject(results, i), ReversedHexCodec.decode(getCodeTable(), 0, 2, 1684)), JsonReader.getField(StringDecoderB.getObject(results, i), StringDecoderC.decode(getCodeTable(), 2, 4, 1003)), JsonReader.getField(StringDecoderB.getObject(results, i), ColorFilterUtils.decode(getCodeTable(), 6, 3, 2927)), JsonReader.getField(StringDecoderB.getObject(results, i), StringDecoderD.decode(getCodeTable(), 9, 8, 2413)), JsonReader.getField(StringDecoderB.getObject(results, i), StringDecoderE.decode(getCodeTable(), 17, 4, 1107)), JsonReader.getField(StringDecoderB.getObject(results, i), StringDecoderG.decode(getCodeTable(), 21, 5, 1240)));
                    CollectionUtils.add(ActorPageCalls.starsModels2(), imageMovie);
                }
            }
            // Runs after either branch, so an empty page also ends with the overlay hidden and the
            // scroll reset.
            ViewVisibility.setVisibility(getContentLayout(getOuter(this)), View.GONE);
            ScrollHelper.scrollTo(getScrollContainer(getOuter(this)), 0, 0);
            // When isValid is false, a LinearLayoutRevealRunnable is posted to the list after the
            // refresh. Otherwise only index 0 hides the retry card.
            if (!ActivityStringHelper.isValid(SessionHolder.getSession())) {
                ViewStateSetter.notifyChanged(XorDecoderB.getAdapter(getResultList(getOuter(this))));
                CompareProbe.prepare(getResultList(getOuter(this)));
                TextGate.post(getResultList(getOuter(this)), new LinearLayoutRevealRunnable(this));
            } else {
                ViewStateSetter.notifyChanged(XorDecoderB.getAdapter(getResultList(getOuter(this))));
                CompareProbe.prepare(getResultList(getOuter(this)));
                SearchFragment2 searchFragment2 = getOuter(this);
                if (getSelectedIndex(searchFragment2) == 0) {
                    ViewVisibility.setVisibility(getRetryCard(searchFragment2), View.GONE);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is logged and swallowed. The loading bar is already hidden, the
            // overlay is hidden here, and the list keeps whatever it held.
            ExceptionLogger.log(e);
            ViewVisibility.setVisibility(getContentLayout(getOuter(this)), View.GONE);
        }
    }

    /**
     * Like each accessor below, this returns its field only when its own gate comparison holds,
     * and null otherwise. Here the gate holds only when ResourceHelper.probe() is negative.
     */
    public static MaterialCardView getRetryCard(Object obj) {
        return ResourceHelper.probe() < 0 ? ((SearchFragment2) obj).retryCard : null;
    }

    public static ProgressBar getLoadingBar(Object obj) {
        return StringDecoder.probe() >= 0 ? ((SearchFragment2) obj).loadingBar : null;
    }

    public static ScrollView getScrollContainer(Object obj) {
        return AppHelper.probe() > 0 ? ((SearchFragment2) obj).scrollContainer : null;
    }

    public static StarsAdapter getResultAdapter(Object obj) {
        return AdapterGuard.probe() > 0 ? ((SearchFragment2) obj).resultAdapter : null;
    }

    public static LinearLayout getContentLayout(Object obj) {
        return ContentGuard.probe() >= 0 ? ((SearchFragment2) obj).contentLayout : null;
    }

    /**
     * Returns int, so a failed gate reads as index 0 rather than null.
     */
    public static int getSelectedIndex(Object obj) {
        return HomeListUtils.probe() >= 0 ? ((SearchFragment2) obj).topIndex : 0;
    }

    public static TextView getEmptyText(Object obj) {
        return ModelIteratorCalls.minusOneGate() <= 0 ? ((SearchFragment2) obj).emptyText : null;
    }

    public static SearchFragment2 getOuter(Object obj) {
        return ColorHelper.probe() <= 0 ? ((PageLoadCallback) obj).this$0 : null;
    }

    /**
     * Table for the key decoders in onResult, behind the same kind of gate as the field accessors.
     */
    public static short[] getCodeTable() {
        return CardUtils.probe() >= 0 ? codeTable : null;
    }

    public static MaterialCardView getSendCard(Object obj) {
        return YearlyCardCalls.xorCodeGate() >= 0 ? ((SearchFragment2) obj).sendCard : null;
    }

    public static RecyclerView getResultList(Object obj) {
        return RecyclerGuard.probe() > 0 ? ((SearchFragment2) obj).resultList : null;
    }

    /**
     * Each decoder call takes a slice of this table by offset and length, plus its own extra
     * number.
     */
    private static final short[] codeTable = {1789, 1776, 901, 906, 902, 910, 2829, 2822, 2816, 2319, 2308, 2335, 2329, 2309, 2313, 2316, 2324, 1073, 1084, 1057, 1085, 1201, 1205, 1209, 1215, 1213};
}
