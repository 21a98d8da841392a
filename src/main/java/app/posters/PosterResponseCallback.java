/*
 * Handles one page of poster results for the browse fragment. It hides the loading bar, parses the
 * response as a JSON array and takes one of two paths. An empty page shows the filter card and
 * hides the sort card and footer; then, on page index 1, it schedules a scroll and attaches a
 * scroll listener, and on any other index it steps the index back by one. A non-empty page updates
 * the page label and the search field, replaces the shared poster list, and refreshes the grid.
 * Fragment fields are read through gated static accessors that return null or 0 when their gate
 * fails.
 */
package app.posters;

import android.view.View;

import app.settings.ConfigStrings;

import dvb.PosterListOps;

import app.views.ViewVisibility;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.misc.NavigationHelper;

import app.ui.adapter.MovieAdapter;

import app.builders.BuilderText;

import com.zalrirel.androidtv.Controller.FireBase.FireGate;
import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.R;
import com.google.android.gms.common.annotation.MenuLabelSignInCalls;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import app.scroll.ScrollListenerBinder;

import text.BuilderAppender;

import app.flags.FlagGate;

import decrypt.ActivityStringHelper;

import app.conditions.ConditionGate;

import app.api.ResultCallback;

import app.cards.CardReveal;

import app.numbers.IntStrings;

import app.logging.ExceptionLogger;

import app.session.SessionHolder;

import org.json.JSONArray;
import org.json.JSONException;

import text.decode.ui.CalendarDecoder;

import app.decoders.JsonItems;

import app.tasks.StringResolver;
import app.tasks.TextGate;

import adapter.AdapterAccess;

import app.ui8.CollectionUtils;

import app.tv.PosterViewHelper;

import app.layout.CompareProbe;

import app.storage3.StreamDecoder;

import app.setup.OrderProbe;

import app.refresh.ViewStateSetter;

import app.status.StatusGate;

class PosterResponseCallback implements ResultCallback
{
    /**
     * The fragment whose views and page index this callback reads and changes. It is set once by
     * the constructor.
     */
    final BrowseFragment browse;
    
    PosterResponseCallback(final BrowseFragment browse) {
        this.browse = browse;
    }
    
    @Override
    public void onResult(final String s, final String s2) {
        // The loading bar is hidden before parsing, so it goes away even when the response is not
        // valid JSON.
        ViewVisibility.setVisibility(getLoadingBar(getBrowse(this)), View.GONE);
        try {
            final JSONArray array = new JSONArray(s);
            // An empty array means the requested page has no posters.
            if (NavigationHelper.length(array) == 0) {
                CardReveal.reveal(getFilterCard(getBrowse(this)));
                ViewVisibility.setVisibility(getSortCard(getBrowse(this)), View.GONE);
                ViewVisibility.setVisibility(getFooterLayout(getBrowse(this)), View.GONE);
                final BrowseFragment browse = getBrowse(this);
                final int pageIndex = getPageIndex(browse);
                // Example: an empty reply while pageIndex is 3 sets it to 2, back to the previous
                // index. At index 1 the index stays as it is, and the grid instead gets a
                // ScrollRunnable and the adapter a ScrollStateListener.
                if (pageIndex == 1) {
                    TextGate.schedule(getItemsRecycler(browse), new ScrollRunnable(this));
                    ScrollListenerBinder.setListener(getItemsAdapter(getBrowse(this)), new ScrollStateListener(this));
                }
                else {
                    browse.pageIndex = pageIndex - 1;
                }
            }
            else {
                // The label is a string resource followed by the one-based page number, so a
                // pageIndex of 2 shows 3.
                final TextView countText = getCountText(getBrowse(this));
                final StringBuilder sb = new StringBuilder();
                BuilderAppender.append(sb, StringResolver.getString(getBrowse(this), R.string.صفحه));
                BuilderAppender.append(sb, IntStrings.toText(getPageIndex(getBrowse(this)) + 1));
                ViewHelper.setText(countText, BuilderText.build(sb));
                final BrowseFragment browse2 = getBrowse(this);
                // The search input shows the same one-based number as the label.
                ViewHelper.setText(getSearchInput(browse2), IntStrings.toText(getPageIndex(browse2) + 1));
                // The shared poster list is cleared only for a non-empty page, so an empty reply
                // keeps the posters already in it.
                PosterListOps.clear(ConfigStrings.getPosters());
                for (int i = 0; i < NavigationHelper.length(array); ++i) {
                    // Each element is parsed in its own try block. A malformed element is logged
                    // and skipped while the rest still load.
                    try {
                        final PostersModel posterssModel = new PostersModel(JsonItems.getObject(array, i));
                        CollectionUtils.add(ConfigStrings.getPosters(), posterssModel);
                    }
                    catch (JSONException ex) {
                        ExceptionLogger.log(ex);
                    }
                }
                // Both branches refresh the adapter and reset the grid; they differ in what
                // follows. With an empty session list, the filter card is hidden at once on page
                // index 0. Otherwise a DelayedCardReveal is scheduled on the grid, and it later
                // does the reveal and the same page-0 check.
                if (ActivityStringHelper.isEmpty(SessionHolder.getList())) {
                    ViewStateSetter.apply(AdapterAccess.getAdapter(getItemsRecycler(getBrowse(this))));
                    CompareProbe.reset(getItemsRecycler(getBrowse(this)));
                    final BrowseFragment browse3 = getBrowse(this);
                    if (getPageIndex(browse3) == 0) {
                        ViewVisibility.setVisibility(getFilterCard(browse3), View.GONE);
                    }
                }
                else {
                    ViewStateSetter.apply(AdapterAccess.getAdapter(getItemsRecycler(getBrowse(this))));
                    CompareProbe.reset(getItemsRecycler(getBrowse(this)));
                    TextGate.schedule(getItemsRecycler(getBrowse(this)), new DelayedCardReveal(this));
                }
                // The footer is hidden on both branches, after the grid has been refreshed.
                ViewVisibility.setVisibility(getFooterLayout(getBrowse(this)), View.GONE);
            }
        }
        catch (JSONException ex2) {
            // Reached when parsing the array fails. By then the only change made is that the
            // loading bar has been hidden.
            ExceptionLogger.log(ex2);
        }
    }
    
    /**
     * Returns the stored fragment only when xorCodeGate's value is negative. Every other accessor
     * in this class reads from what this returns.
     */
    public static BrowseFragment getBrowse(final Object o) {
        BrowseFragment browse = null;
        if (MenuLabelSignInCalls.xorCodeGate() < 0) {
            browse = ((PosterResponseCallback)o).browse;
        }
        return browse;
    }
    
    public static LinearLayout getFooterLayout(final Object o) {
        LinearLayout linearLayout = null;
        if (StatusGate.value() <= 0) {
            linearLayout = ((BrowseFragment)o).footerLayout;
        }
        return linearLayout;
    }
    
    public static ProgressBar getLoadingBar(final Object o) {
        ProgressBar progressBar = null;
        if (FlagGate.value() <= 0) {
            progressBar = ((BrowseFragment)o).loadingBar;
        }
        return progressBar;
    }
    
    /**
     * Returns 0 when ConditionGate's value is not positive, which makes every caller see the first
     * page.
     */
    public static int getPageIndex(final Object o) {
        int i = 0;
        if (ConditionGate.value() > 0) {
            i = ((BrowseFragment)o).pageIndex;
        }
        return i;
    }
    
    public static RecyclerView getItemsRecycler(final Object o) {
        RecyclerView recyclerView = null;
        if (StreamDecoder.value() <= 0) {
            recyclerView = ((BrowseFragment)o).itemsRecycler;
        }
        return recyclerView;
    }
    
    public static TextView getCountText(final Object o) {
        TextView textView = null;
        if (PosterViewHelper.value() < 0) {
            textView = ((BrowseFragment)o).countText;
        }
        return textView;
    }
    
    public static TextInputEditText getSearchInput(final Object o) {
        TextInputEditText textInputEditText = null;
        if (FireGate.value() < 0) {
            textInputEditText = ((BrowseFragment)o).searchInput;
        }
        return textInputEditText;
    }
    
    public static MaterialCardView getSortCard(final Object o) {
        MaterialCardView materialCardView = null;
        if (OrderProbe.value() <= 0) {
            materialCardView = ((BrowseFragment)o).sortCard;
        }
        return materialCardView;
    }
    
    public static MaterialCardView getFilterCard(final Object o) {
        MaterialCardView materialCardView = null;
        if (CalendarDecoder.value() >= 0) {
            materialCardView = ((BrowseFragment)o).filterCard;
        }
        return materialCardView;
    }
    
    /**
     * This adapter receives the ScrollStateListener on the empty-page path at index 1.
     */
    public static MovieAdapter getItemsAdapter(final Object o) {
        MovieAdapter itemsAdapter = null;
        if (JsonItems.value() >= 0) {
            itemsAdapter = ((BrowseFragment)o).itemsAdapter;
        }
        return itemsAdapter;
    }
}
