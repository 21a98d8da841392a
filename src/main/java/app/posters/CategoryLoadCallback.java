/*
 * Handles the response to one category page request. It hides the progress bar, parses the result
 * as a JSON array and appends one CategoryModel per element to the shared model list. An empty
 * array sets the fragment's pageIndex to -1. Otherwise the code either reveals and focuses the
 * list for the first page, or reports the appended range to the adapter for later pages. A JSON
 * error is logged and followed by a full adapter refresh.
 */
package app.posters;

import app.ui.adapter.CategoryAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.media.FragmentArgumentCalls;
import androidx.recyclerview.widget.RecyclerView;

import bitmaps.BitmapGate;

import app.ui8.CollectionUtils;

import com.zalrirel.androidtv.Controller.services.ServiceGate;
import com.zalrirel.androidtv.Model.CategoryModel;
import com.github.ybq.android.spinkit.CategoryListCalls;
import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;

import commons.ExceptionLogger;

import decoding.JsonHelper;

import text.decode.StringDecoder;

import focus.CompareProbe;

import images.ImageHelper;

import jsonreads.ProbeHelper;

import jsonutil.ListHelperB;

import adapter.XorDecoderB;

import limits.CardLimits;

import app.api.ResultCallback;

import notify.ListHelperC;

import options.OptionHelper;

import org.json.JSONArray;
import org.json.JSONException;

import parents.ParentGate;

import posting.TextGate;

import ranges.RangeNotifier;

import reveal.CardReveal;

import session.SessionHolder;

import settings.SettingsGate;

import sizes.ListSizes;

import strhelpers.StringHelperB;

import app.ui7.TextHelper;

import viewstate.ViewStateSetter;

import visibility.ViewVisibility;

import app.ui.DownloadHelper;

class CategoryLoadCallback implements ResultCallback {

    final CategoryFragment fragment;

    CategoryLoadCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String result, String error) {
        final ProgressBar progressBar = loadingProgressOf(fragmentOf(this));
        // The progress bar is hidden before parsing, so it also goes away when parsing fails.
        ViewVisibility.setVisibility(progressBar, View.GONE);
        try {
            // Any result that is not a JSON array throws JSONException and goes to the catch
            // below.
            final JSONArray category = new JSONArray(result);
            final int l = ListHelperB.length(category);
            // an empty page marks the end of the list
            if (l == 0)
                fragmentOf(this).pageIndex = -1;
            else {
                // Each element supplies three strings read under keys decoded from slices (offset,
                // length) (0,2), (2,5) and (7,4) of packedValues, which together cover all 11
                // entries.
                for (int i = 0; i < ListHelperB.length(category); i++) {
                    final CategoryModel data = new CategoryModel(ProbeHelper.getString(JsonHelper.getObject(category, i), FragmentArgumentCalls.hiddenString(packedValuesCheck(), 0, 2, 3153)), ProbeHelper.getString(JsonHelper.getObject(category, i), ImageHelper.decode(packedValuesCheck(), 2, 5, 1122)), ProbeHelper.getString(JsonHelper.getObject(category, i), DownloadHelper.decode(packedValuesCheck(), 7, 4, 1072)));
                    CollectionUtils.add(CategoryListCalls.categoryModels(), data);
                }
                // The page branches apply only while the settings check is not ready; otherwise
                // the list just takes focus.
                if (!SettingsGate.isReady(SessionHolder.session())) {
                    final CategoryFragment owner = fragmentOf(this);
                    // First page: show the content layout, focus the list and post
                    // CategoryLoadRunnable to reveal its first card.
                    if (pageIndexOf(owner) == 0) {
                        CardReveal.show(contentLayoutOf(owner));
                        ViewStateSetter.setFocus(XorDecoderB.viewOf(categoryListOf(fragmentOf(this))));
                        CompareProbe.setFocus(categoryListOf(fragmentOf(this)));
                        TextGate.post(categoryListOf(fragmentOf(this)), new CategoryLoadRunnable(this));
                    } else {
                        // The page was appended at the end: with 20 items after a page of 8,
                        // insertion is reported starting at position 12 with count 8.
                        RangeNotifier.notifyInserted(adapterOf(owner), ListSizes.size(CategoryListCalls.categoryModels()) - ListHelperB.length(category), ListHelperB.length(category));
                        // Two more notifications are based on OptionHelper.index(): one from the
                        // position after it up to the list size, and one with that index passed
                        // for both arguments.
                        ListHelperC.notifyRange(adapterOf(fragmentOf(this)), OptionHelper.index() + 1, ListSizes.size(CategoryListCalls.categoryModels()));
                        final CategoryAdapter adapter = adapterOf(fragmentOf(this));
                        int index = OptionHelper.index();
                        ListHelperC.notifyRange(adapter, index, index);

                    }
                } else {
                    // In this path the content layout is not revealed and no runnable is posted.
                    ViewStateSetter.setFocus(XorDecoderB.viewOf(categoryListOf(fragmentOf(this))));
                    CompareProbe.setFocus(categoryListOf(fragmentOf(this)));
                }
                //hide layout
                ViewVisibility.setVisibility(errorLayoutOf(fragmentOf(this)), View.GONE);
            }
        } catch (JSONException e) {
            // pageIndex and the error layout are left as they were.
            ExceptionLogger.log(e);
            // Items parsed before the error are already in the shared list.
            adapterOf(fragmentOf(this)).notifyDataSetChanged();
        }

    }

    public static CategoryAdapter adapterOf(Object o) {
        return CardLimits.level() < 0 ? ((CategoryFragment) o).adapter : null;
    }

    public static CategoryFragment fragmentOf(Object o) {
        return ParentGate.level() > 0 ? ((CategoryLoadCallback) o).fragment : null;
    }

    public static RecyclerView categoryListOf(Object o) {
        return ServiceGate.level() > 0 ? ((CategoryFragment) o).categoryList : null;
    }

    /**
     * Yields 0 when its check fails, which sends a later page down the first-page path.
     */
    public static int pageIndexOf(Object o) {
        return VisibilityPrefsCalls.oneGate() > 0 ? ((CategoryFragment) o).pageIndex : 0;
    }

    public static ProgressBar loadingProgressOf(Object o) {
        return BitmapGate.level() <= 0 ? ((CategoryFragment) o).loadingProgress : null;
    }

    /**
     * Returns the packed key table only while StringHelperB's level is positive.
     */
    public static short[] packedValuesCheck() {
        return StringHelperB.level() > 0 ? packedValues : null;
    }

    public static LinearLayout contentLayoutOf(Object o) {
        return TextHelper.level() < 0 ? ((CategoryFragment) o).contentLayout : null;
    }

    public static LinearLayout errorLayoutOf(Object o) {
        return StringDecoder.level() < 0 ? ((CategoryFragment) o).errorLayout : null;
    }

    // encoded string data
    private static final short[] packedValues = {3128, 3125, 1046, 1035, 1046, 1038, 1031, 1113, 1107, 1119, 1118};
}
