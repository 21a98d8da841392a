/*
 * Handles a posters response for an ItemList. It hides the loading bar, parses the JSON, refills
 * the shared PosterStore with PostersModel entries, and updates the page label. It then sets the
 * visibility of the list, panels, film card and label by the filter adapter's item count. Every
 * field of the owner is read through a static accessor that returns the field only when its gate
 * check passes, and otherwise returns null or 0.
 */
package app.posters;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.IntentFlagCalls;
import androidx.annotation.LoadingBarCardGate;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ResultCallback;
import decoders.StringDecoderB;
import app.media.AnimatorUtils;
import app.misc.NavigationHelper;
import app.strings2.HexXorDecoder;
import app.ui.adapter.MovieAdapter;
import app.ui6.FragmentStringCipher;
import app.ui8.CollectionUtils;
import app.ui10.DialogDownloadHelper;

import adapter.XorDecoderB;

import com.zalrirel.androidtv.Controller.Api.ValueHelper;
import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import builders.BuilderText;

import dvb.PosterListOps;

import text.TextAppender;

import theme.ThemeChecks;

import toast.ToastHelper;

import decrypt.ActivityStringHelper;
import decrypt.StatusStringHelper;

import cards.CardReveal;

import store.PosterStore;

import numbers.IntStrings;

import models.XorDecoderE;

import logging.ExceptionLogger;

import session.SessionHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.maximoff.signature.SearchInputCalls;

import helpers.StringResolver;
import helpers.TextGate;

import spinners.RequestHelper;

import probes.CompareProbe;

import timing.TimingHelper;

import viewstate.ViewStateSetter;

import views.ViewVisibility;

class PostersResponseListener implements ResultCallback {
    // encoded key for the JSON array
    private static final short[] encodedKeys = {919, 904, 916, 915, 898, 917, 916};

    /**
     * ItemList whose views and fields this callback reads and updates; set once by the
     * constructor.
     */
    final ItemList owner;

    PostersResponseListener(ItemList owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String response, String url) {
        // Done before the try, so the loading bar is hidden even when parsing fails.
        ViewVisibility.setVisibility(loadingBarOf(ownerOf(this)), View.GONE);
        try {
            // The response must be a JSON object, or the JSONObject constructor throws
            // JSONException. The array name comes from passing the seven keys() values with 0, 7
            // and 999 to FragmentStringCipher.decode.
            JSONArray rawData = XorDecoderE.decodeArray(new JSONObject(response), FragmentStringCipher.decode(keys(), 0, 7, 999));
            // Cleared before refilling, so the store holds only this response's items.
            PosterListOps.clear(PosterStore.instance());
            TextView pageLabel = serialLabelOf(ownerOf(this));
            StringBuilder builder = new StringBuilder();
            TextAppender.append(builder, StringResolver.resolve(ownerOf(this), R.string.صفحه));
            // The page number is 1-based: pageIndex 0 shows as 1, and pageIndex 2 shows as 3,
            // after the resolved string resource.
            TextAppender.append(builder, IntStrings.toText(pageIndexOf(ownerOf(this)) + 1));
            ViewHelper.setText(pageLabel, BuilderText.build(builder));
            // Each array element becomes one PostersModel appended to the store in array order; an
            // empty array leaves the store empty.
            for (int i = 0; i < NavigationHelper.length(rawData); ++i) {
                PostersModel item = new PostersModel(StringDecoderB.jsonAt(rawData, i));
                CollectionUtils.add(PosterStore.instance(), item);
            }
            // When isLoggedIn is true, the adapter is set and items are reset, and the all card is
            // hidden on page 0. Otherwise the bottom panel is revealed, the adapter is set, and a
            // DelayedHideTask holding this listener is posted to the list.
            if (ActivityStringHelper.isLoggedIn(SessionHolder.current())) {
                ViewStateSetter.setAdapter(XorDecoderB.adapterOf(itemListOf(ownerOf(this))));
                CompareProbe.resetItems(itemListOf(ownerOf(this)));
                if (pageIndexOf(ownerOf(this)) == 0) {
                    ViewVisibility.setVisibility(allCardOf(ownerOf(this)), View.GONE);
                }
            } else {
                CardReveal.reveal(bottomPanelOf(ownerOf(this)));
                ViewStateSetter.setAdapter(XorDecoderB.adapterOf(itemListOf(ownerOf(this))));
                TextGate.post(itemListOf(ownerOf(this)), new DelayedHideTask(this));
            }
            // The counts come from the filter adapter, not from the store filled above. With zero
            // items, the results panel replaces the list. With 1 to 47 items, the list is shown,
            // the film card is hidden, and the page label is hidden only on the first page. With 48
            // or more items, the list, the film card and the label are all shown.
            if (ValueHelper.countOf(filterAdapterOf(ownerOf(this))) == 0) {
                ViewVisibility.setVisibility(resultsPanelOf(ownerOf(this)), View.VISIBLE);
                ViewVisibility.setVisibility(itemListOf(ownerOf(this)), View.GONE);
                ViewVisibility.setVisibility(serialLabelOf(ownerOf(this)), View.GONE);
                // With nothing to show, focus moves to the search input through CardReveal.
                CardReveal.reveal(SearchInputCalls.searchInput());
            } else if (ValueHelper.countOf(filterAdapterOf(ownerOf(this))) < 48) {
                ViewVisibility.setVisibility(resultsPanelOf(ownerOf(this)), View.GONE);
                ViewVisibility.setVisibility(itemListOf(ownerOf(this)), View.VISIBLE);
                if (pageIndexOf(ownerOf(this)) == 0) {
                    ViewVisibility.setVisibility(serialLabelOf(ownerOf(this)), View.GONE);
                }
                ViewVisibility.setVisibility(filmCardOf(ownerOf(this)), View.GONE);
            } else {
                ViewVisibility.setVisibility(resultsPanelOf(ownerOf(this)), View.GONE);
                ViewVisibility.setVisibility(itemListOf(ownerOf(this)), View.VISIBLE);
                ViewVisibility.setVisibility(filmCardOf(ownerOf(this)), View.VISIBLE);
                ViewVisibility.setVisibility(serialLabelOf(ownerOf(this)), View.VISIBLE);
            }
            // Runs after every successful parse, whichever count branch was taken.
            ViewVisibility.setVisibility(emptyPanelOf(ownerOf(this)), View.GONE);
        } catch (JSONException e) {
            // A failed parse empties the store and the grid, and hides the overlay.
            ExceptionLogger.log(e);
            PosterListOps.clear(PosterStore.instance());
            // Only the store and adapter change here; the page label, list and results panel keep
            // their previous visibility.
            filterAdapterOf(ownerOf(this)).notifyDataSetChanged();
            ViewVisibility.setVisibility(emptyPanelOf(ownerOf(this)), View.GONE);
        }
    }

    /**
     * Each accessor below casts its argument and returns the named field only when its own gate
     * check passes. Otherwise it returns null, or 0 for pageIndexOf, and onResult passes that
     * value on.
     */
    public static ProgressBar loadingBarOf(Object instance) {
        return LoadingBarCardGate.minusOneGate() <= 0 ? ((ItemList) instance).loadingBar : null;
    }

    public static MovieAdapter filterAdapterOf(Object instance) {
        return XorDecoderE.check() <= 0 ? ((ItemList) instance).filterAdapter : null;
    }

    public static LinearLayout resultsPanelOf(Object instance) {
        return AnimatorUtils.check() <= 0 ? ((ItemList) instance).resultsPanel : null;
    }

    public static LinearLayout bottomPanelOf(Object instance) {
        return TimingHelper.check() >= 0 ? ((ItemList) instance).bottomPanel : null;
    }

    public static RecyclerView itemListOf(Object instance) {
        return RequestHelper.check() > 0 ? ((ItemList) instance).itemList : null;
    }

    public static LinearLayout emptyPanelOf(Object instance) {
        return ToastHelper.check() >= 0 ? ((ItemList) instance).emptyPanel : null;
    }

    /**
     * A failed gate gives 0, which onResult treats as the first page.
     */
    public static int pageIndexOf(Object instance) {
        return HexXorDecoder.check() <= 0 ? ((ItemList) instance).pageIndex : 0;
    }

    public static MaterialCardView filmCardOf(Object instance) {
        return StatusStringHelper.check() >= 0 ? ((ItemList) instance).filmCard : null;
    }

    public static TextView serialLabelOf(Object instance) {
        return ViewVisibility.check() >= 0 ? ((ItemList) instance).serialLabel : null;
    }

    public static MaterialCardView allCardOf(Object instance) {
        return DialogDownloadHelper.check() < 0 ? ((ItemList) instance).allCard : null;
    }

    public static ItemList ownerOf(Object instance) {
        return ThemeChecks.check() < 0 ? ((PostersResponseListener) instance).owner : null;
    }

    /**
     * Returns the encoded key table when IntentFlagCalls.oneGate() is non-negative, else null.
     */
    public static short[] keys() {
        return IntentFlagCalls.oneGate() >= 0 ? encodedKeys : null;
    }
}
