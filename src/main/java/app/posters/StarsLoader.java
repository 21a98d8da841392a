/*
 * Receives a JSON array result and rebuilds the detail fragment's stars list from it. The list is
 * cleared, and each array object becomes a StarsModel whose fields are read under names decoded
 * from keyTable; one more field is then written onto the model before it is appended. After
 * parsing, even when it fails with a JSONException, both adapters go to ViewStateSetter. The tab
 * scroll view is then looked up, given a scroll task and shown, and the stars container is hidden.
 * Static accessors reach fragment fields through guard checks and yield null or 0 when a check
 * fails.
 */
package app.posters;

import dvb.PosterListOps;

import app.view.ViewVisibility;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.activity.result.IntentFlagCalls;
import androidx.recyclerview.widget.RecyclerView;

import app.misc.NavigationHelper;

import app.codec2.ViewHelper;

import app.api.ResultCallback;
import app.ui.adapter.StarsAdapter;

import com.bumptech.glide.load.PosterDetailCalls;
import com.zalrirel.androidtv.Controller.FireBase.FirebaseDecoder;
import com.zalrirel.androidtv.Controller.downloader.DownloaderHelper;
import com.zalrirel.androidtv.Model.StarsModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.StarsKeyIdPart;
import com.google.android.gms.common.internal.ItemListIdParts;
import com.google.android.material.internal.SubscriptionPageCalls;

import app.decoders.third.ShortStringDecoder;

import app.crypto2.HexStringDecoder;

import app.guard.ViewGuard;

import app.checks.ValueChecker;
import app.checks2.CountChecker;

import rx.disposables.CardUtils;

import app.log.ExceptionLogger;

import org.json.JSONArray;
import org.json.JSONException;

import app.decoders.StringDecoderB;

import app.crypto3.HexXorCodec;

import app.json.JsonArrayAccess;

import adapter.XorDecoderB;

import app.ui8.CollectionUtils;

import app.finder.ViewFinder;

import app.number.NumberUtils;

import app.json2.JsonFieldReader;

import app.model.ModelWriter;

import app.decoders.fourth.PackedDecoder;

import app.ui.state.ViewStateSetter;

class StarsLoader implements ResultCallback {

    /**
     * Each decode call below passes this table together with two numbers that, read as start and
     * count, cover all 30 entries without overlap: 0+2, 2+4, 6+3, 9+8, 17+4, 21+5, 26+4.
     */
    private static final short[] keyTable = {

            /* 0-15 */
            3051, 3046, 2207, 2192, 2204, 2196, 1595, 1584,
            1590, 3120, 3131, 3104, 3110, 3130, 3126, 3123,

            /* 16-29 */
            3115, 2700, 2689, 2716, 2688, 3193, 3197, 3185,
            3191, 3189, 1866, 1879, 1876, 1885,
    };
    public static DetailFragment fragmentOf(Object fragment) {
        return (ValueChecker.check() >= 0) ? ((StarsLoader) fragment).fragment : null;
    }
    public static StarsAdapter episodeAdapterOf(Object episodeAdapter) {
        return (ViewGuard.check() > 0) ? ((DetailFragment) episodeAdapter).episodeAdapter : null;
    }
    public static View rootViewOf(Object rootView) {
        return (DownloaderHelper.check() >= 0) ? ((DetailFragment) rootView).rootView : null;
    }
    public static short[] keyTable() {
        return (HexXorCodec.check() >= 0) ? keyTable : null;
    }
    public static RecyclerView recyclerOf(Object recycler) {
        return (HexStringDecoder.check() <= 0) ? ((DetailFragment) recycler).recyclerView : null;
    }
    /**
     * A failed check gives 0, and x ^ 0 == x, so that part then drops out of the id XOR below.
     */
    public static int idOf(Object id) {
        return (CountChecker.check() >= 0) ? StringDecoderB.decodeId(id) : 0;
    }
    public static LinearLayout containerOf(Object container) {
        return (ItemListIdParts.oneGate() > 0) ? ((DetailFragment) container).starsContainer : null;
    }
    final DetailFragment fragment;
    StarsLoader(DetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResult(String result, String extra) {
        try {
            // A malformed result throws here before the list is cleared, so the old stars remain.
            // A failure partway through the loop keeps the models already added.
            JSONArray jsonArray = new JSONArray(result);
            PosterListOps.clear(PosterDetailCalls.detailStars(fragmentOf(this)));
            // The loop fetches the same object again for each field. The six values go to the
            // constructor in the order of their decoded names.
            for (int i = 0; i < NavigationHelper.length(jsonArray); i++) {
                StarsModel model = new StarsModel(JsonFieldReader.readField(JsonArrayAccess.getObject(jsonArray, i), FirebaseDecoder.decode(keyTable(), 0, 2, 2946)), JsonFieldReader.readField(JsonArrayAccess.getObject(jsonArray, i), XorDecoderB.decode(keyTable(), 2, 4, 2289)), JsonFieldReader.readField(JsonArrayAccess.getObject(jsonArray, i), NumberUtils.decode(keyTable(), 6, 3, 1625)), JsonFieldReader.readField(JsonArrayAccess.getObject(jsonArray, i), PackedDecoder.decode(keyTable(), 9, 8, 3154)), JsonFieldReader.readField(JsonArrayAccess.getObject(jsonArray, i), StarsKeyIdPart.hiddenString(keyTable(), 17, 4, 2798)), JsonFieldReader.readField(JsonArrayAccess.getObject(jsonArray, i), SubscriptionPageCalls.decode(keyTable(), 21, 5, 3088)));
                // The seventh field is set after construction, so the model is complete before it
                // is added to the list.
                ModelWriter.write(model, JsonFieldReader.readField(JsonArrayAccess.getObject(jsonArray, i), ShortStringDecoder.decode(keyTable(), 26, 4, 1848)));
                CollectionUtils.add(PosterDetailCalls.detailStars(fragmentOf(this)), model);
            }
        } catch (JSONException e) {
            ExceptionLogger.log(e);
        }
        // These updates sit outside the try, so the adapters are refreshed even when parsing stops
        // early.
        ViewStateSetter.apply(XorDecoderB.getAdapter(recyclerOf(fragmentOf(this))));
        ViewStateSetter.apply(episodeAdapterOf(fragmentOf(this)));
        // the view id is assembled from XOR-ed parts
        HorizontalScrollView tabScrollView = (HorizontalScrollView) ViewFinder.findView(rootViewOf(fragmentOf(this)), 0x7f0b16bf ^ 0x451 ^ idOf(IntentFlagCalls.idXorPart()) ^ idOf(CardUtils.getSeedValue()));
        // The task is posted on the scroll view itself with a delay of 10, and it receives both
        // the loader and the view.
        ViewHelper.postDelayed(tabScrollView, new ScrollToTabRunnable(this, tabScrollView), 10L);
        ViewVisibility.setVisibility(tabScrollView, View.VISIBLE);
        // The stars container is hidden after the tab scroll view is made visible.
        ViewVisibility.setVisibility(containerOf(fragmentOf(this)), View.GONE);
    }
}
