/*
 * Handles the plans response requested by SubscriptionFragment.setupViews. It parses the body as a
 * JSON array, calls PosterListOps.prepare on the shared ModelFactory.instance() list, and appends
 * one SubscriptionModel per element built from six string fields. Afterwards, whether or not
 * parsing succeeded, it refreshes the list view and schedules ReloadRunnable after 300 ms. It then
 * hides the container and shows the list. The adapter that bindViews builds reads that same
 * ModelFactory.instance() list.
 */
package app.posters;

import visibility.ViewVisibility;

import android.os.Handler;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.misc.NavigationHelper;

import com.zalrirel.androidtv.Model.SubscriptionModel;
import com.google.firebase.analytics.GoogleAccountCalls;

import handlers.HandlerHelper;

import state.StateGate;

import imageview.HomeListUtils;

import app.strings.StringUtil;

import logging.ExceptionLogger;
import logging.StringPicker;

import org.json.JSONArray;
import org.json.JSONException;

import json.JsonItems;

import numbers.IntHelper;

import adapter.XorDecoderB;

import app.ui8.CollectionUtils;

import levels.LevelCheck;

import app.storage2.MediaHelper;

import signing.SignProbe;

import flags.ContextFlags;

import models.ModelFactory;

import viewstate.ViewStateSetter;

import dvb.PosterListOps;

import app.api.ResultCallback;

class SubscriptionCallback implements ResultCallback {
    /**
     * The six decode calls in onResult take the pairs (0,2), (2,5), (7,4), (11,6), (17,5) and
     * (22,8), which tile all 30 entries in order.
     */
    private static final short[] ENCODED_STRINGS = {3130, 3127, 2206, 2179, 2206, 2182, 2191, 2359, 2354, 2346, 2336,
            1864, 1872, 1870, 1872, 1886, 1858, 1271, 1269, 1262, 1252, 1250, 2132, 2134, 2125, 2119, 2113, 2123, 2114,
            2114};
    final SubscriptionFragment fragment;

    SubscriptionCallback(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    public static LinearLayout containerOf(Object fragment) {
        return GoogleAccountCalls.oneGate() > 0 ? ((SubscriptionFragment) fragment).container : null;
    }

    public static SubscriptionFragment fragmentOf(Object callback) {
        return HomeListUtils.state() > 0 ? ((SubscriptionCallback) callback).fragment : null;
    }

    public static short[] encodedStrings() {
        // Returns the table only while StateGate.state() is positive; otherwise every field key is
        // decoded from null.
        return StateGate.state() > 0 ? ENCODED_STRINGS : null;
    }

    public static RecyclerView recyclerOf(Object fragment) {
        return ContextFlags.state() < 0 ? ((SubscriptionFragment) fragment).recyclerView : null;
    }

    @Override // app.api.ResultCallback
    public void onResult(String dt, String msg) {
        try {
            // A body that is not a JSON array throws before anything is added; a failure partway
            // through keeps the models already appended. Both cases are only logged, and the view
            // updates below still run.
            JSONArray jsonArray = new JSONArray(dt);
            PosterListOps.prepare(ModelFactory.instance());
            // Element i is fetched again for each of the six fields, and the constructor receives
            // the values in table order.
            for (int i = 0; i < NavigationHelper.lengthOf(jsonArray); i++) {
                SubscriptionModel subscriptionModel = new SubscriptionModel(ModelFactory.getString(JsonItems.itemAt(jsonArray, i), SignProbe.decode(encodedStrings(), 0, 2, 3155)), ModelFactory.getString(JsonItems.itemAt(jsonArray, i), StringUtil.decode(encodedStrings(), 2, 5, 2282)), ModelFactory.getString(JsonItems.itemAt(jsonArray, i), IntHelper.decode(encodedStrings(), 7, 4, 2387)), ModelFactory.getString(JsonItems.itemAt(jsonArray, i), MediaHelper.decode(encodedStrings(), 11, 6, 1851)), ModelFactory.getString(JsonItems.itemAt(jsonArray, i), StringPicker.decode(encodedStrings(), 17, 5, 1159)), ModelFactory.getString(JsonItems.itemAt(jsonArray, i), LevelCheck.decode(encodedStrings(), 22, 8, 2084)));
                CollectionUtils.add(ModelFactory.instance(), subscriptionModel);
            }
        } catch (JSONException e) {
            ExceptionLogger.log(e);
        }
        // The same refresh call bindViews makes, applied after the list contents have changed.
        ViewStateSetter.apply(XorDecoderB.wrap(recyclerOf(fragmentOf(this))));
        // ReloadRunnable later scrolls this list to position 0 and reveals ValueHelper.value().
        HandlerHelper.postDelayed(new Handler(), new ReloadRunnable(SubscriptionCallback.this), 300L);
        // 8 and 0 are View.GONE and View.VISIBLE, so the container is hidden and the plans list is
        // shown.
        ViewVisibility.set(containerOf(fragmentOf(this)), 8);
        ViewVisibility.set(recyclerOf(fragmentOf(this)), 0);
    }
}
