/*
 * Shows download missions as a two-column grid of cards, swapping in an empty view when the
 * adapter counts no pages, and opens the player for a ready mission when its card is acted on.
 * onCreateView configures and starts the downloader, inflates the layout, then calls initViews,
 * which finds the views, wires the adapter with this fragment as its item listener and starts the
 * staggered card animation. Focus work is posted to run later: a listener on the activity's focus
 * view, a delayed runnable and, from onReset, InitialCardAnimator. The static encodedKeys table
 * supplies the names of the player intent's extras.
 */
package app.posters;

import actions.SettingsGate;
import activity.ActivityViews;
import app.ui.adapter.DownloadAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.ToastCalls;
import androidx.core.graphics.drawable.DownloadListFilterCalls;
import androidx.fragment.app.Fragment;
import androidx.leanback.app.ShareDialogCalls;
import androidx.lifecycle.LayoutManagerCalls;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.FormFieldCalls;

import binding.AdapterHelper;
import checks.RootViewCheck;
import cipher.ShortDecoder;
import codec.EntryDecoder;
import com.daimajia.androidanimations.library.fading_entrances.KeyboardHideCalls;
import com.daimajia.androidanimations.library.flippers.ModelIteratorCalls;
import com.daimajia.androidanimations.library.zooming_exits.DownloadConfigCalls;
import com.zalrirel.androidtv.Controller.downloader.DownloadBuilder;
import com.zalrirel.androidtv.Controller.downloader.DownloadConfig;
import com.zalrirel.androidtv.Controller.downloader.DownloadManager;
import com.zalrirel.androidtv.Controller.downloader.DownloadMission;
import com.zalrirel.androidtv.View.player.PlayerActivity;
import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;
import com.google.android.material.transformation.DownloadsMenuCalls;
import conditions.AdapterCheck;
import contexts.ContextSource;
import counting.PageCounters;
import db.ListToken;
import decode.SliceDecoder;
import display.FragmentContext;
import download.DownloadStarter;
import encoding.CodeDecoder;
import extras.MissionTags;
import fields.MissionField;
import flags.IntentFlags;
import focus.FocusBinder;
import gates.RecyclerCheck;
import guards.ReadTimeoutCheck;
import helpers.IntentExtras;
import holder.ResourceHolder;
import host.HostSource;
import id.ConnectTimeoutCheck;
import ids.IdParts;
import inflation.ViewBinder;
import info.MissionInfo;
import launch.Launcher;
import listeners.BackHandler;
import logging.ExceptionLogger;
import lookup.ActivityLookup;
import missions.ExtraDecoder;
import missions.MissionChecks;
import names.MissionName;
import positions.HolderPositions;
import app.tv.PosterViewHelper;
import probes.IdPartCheck;
import queries.MissionLookup;
import refresh.SliderHelper;
import requests.FocusRequests;
import ru.maximoff.signature.IntentExtraCalls;
import scheduling.HandlerPoster;
import ui.styling.UiFlagResolver;
import sizes.ListSizes;
import sources.ListSource;
import stagger.StaggerStarter;
import state.ActivityState;
import app.settings.ConfigStrings;
import switches.KeyTableCheck;
import text.TableDecoder;
import tokens.EmptyViewToken;
import ui.ViewVisibility;
import values.MissionValue;
import views.ViewFinder;

public class DownloadListFragment extends Fragment implements DownloadAdapter.DownloadItemListener, BackHandler {
    /**
     * These fields are set in onCreateView and initViews. The static accessors and the posted
     * runnables read them directly, so they are null until then.
     */
    RecyclerView recyclerView;
    View rootView;
    DownloadAdapter adapter;
    LinearLayout emptyView;

    /**
     * Needs rootView already inflated, since both views are looked up under it; onCreateView
     * reaches this through callInitViews right after inflating.
     */
    private void initViews() {
        emptyView = (LinearLayout) ViewFinder.find(getRootView(this),
                0x7f11b2de ^ 0x611 ^ idPart(EmptyViewToken.get()));
        recyclerView = (RecyclerView) ViewFinder.find(getRootView(this),
                0x7f11c88c ^ 0x285 ^ idPart(ListToken.get()));


        adapter = new DownloadAdapter(ContextSource.contextOf(this));
        // Registers this fragment as the adapter's item listener, so item actions arrive in
        // onItemAction.
        DownloadListFilterCalls.setDownloadItemListener(adapter, this);


        // The grid's span count 2 is the same value passed as the last argument to StaggerStarter
        // below.
        LayoutManagerCalls.setLayoutManager(getRecyclerView(this), new GridLayoutManager(ContextSource.contextOf(this), 2));
        AdapterHelper.setAdapter(getRecyclerView(this), getAdapter(this));

        StaggerStarter.start(this, ListSizes.sizeOf(ListSource.get()), getRecyclerView(this), 2);


        // A count of zero shows only the empty view, and any other count shows only the list;
        // onReset repeats this check after the adapter is reset.
        if (PageCounters.count(getAdapter(this)) == 0) {
            ViewVisibility.set(getEmptyView(this), View.VISIBLE);
            ViewVisibility.set(getRecyclerView(this), View.GONE);
        } else {
            ViewVisibility.set(getEmptyView(this), View.GONE);
            ViewVisibility.set(getRecyclerView(this), View.VISIBLE);
        }
    }

    /**
     * These builder helpers apply the setting only when their check passes and return null
     * otherwise; onCreateView casts each result back to DownloadBuilder to continue the chain.
     */
    public static DownloadConfig applyConnectOutTime(Object o, int millis) {
        return ConnectTimeoutCheck.level() >= 0
                ? ((DownloadBuilder) o).setConnectOutTime(millis) : null;
    }

    public static DownloadAdapter getAdapter(Object o) {
        return AdapterCheck.level() < 0 ? ((DownloadListFragment) o).adapter : null;
    }

    public static DownloadConfig applyRetryDelay(Object o, int millis) {
        return IntentExtraCalls.minusOneGate() < 0
                ? ((DownloadBuilder) o).setRetryDelay(millis) : null;
    }

    public static short[] getEncodedKeys() {
        return KeyTableCheck.level() <= 0 ? encodedKeys : null;
    }

    /**
     * initViews runs only when the resolver's level is negative; otherwise the views and adapter
     * stay unset.
     */
    public static void callInitViews(Object o) {
        if (UiFlagResolver.level() < 0) {
            ((DownloadListFragment) o).initViews();
        }
    }

    public static int idPart(Object o) {
        return IdPartCheck.level() < 0 ? IdParts.of(o) : 0;
    }

    public static LinearLayout getEmptyView(Object o) {
        return KeyboardHideCalls.minusOneGate() < 0 ? ((DownloadListFragment) o).emptyView : null;
    }

    public static DownloadConfig applyReadOutTime(Object o, int millis) {
        return ReadTimeoutCheck.level() < 0
                ? ((DownloadBuilder) o).setReadOutTime(millis) : null;
    }

    public static View getRootView(Object o) {
        return RootViewCheck.level() < 0 ? ((DownloadListFragment) o).rootView : null;
    }

    public static RecyclerView getRecyclerView(Object o) {
        return RecyclerCheck.level() > 0 ? ((DownloadListFragment) o).recyclerView : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each setting is applied to the builder returned by the previous step, and the builder is
        // started only after all three are set.
        DownloadBuilder builder = (DownloadBuilder) applyRetryDelay(DownloadConfigCalls.downloadBuilder(ContextSource.contextOf(this)), 10 * 1000);//多少毫秒的重试延时
        builder = (DownloadBuilder) applyConnectOutTime(builder, 10 * 1000);//多少毫秒的链接超时
        builder = (DownloadBuilder) applyReadOutTime(builder, 10 * 1000);//多少毫秒的读取超时
        DownloadStarter.start(builder);


        // The layout id is the XOR of fixed constants with the id part of the layout token.
        // attachToRoot is false because the fragment host attaches the returned view.
        rootView = ViewBinder.inflate(inflater,
                0x7f14921e ^ 0x4e6 ^ 0x21fd ^ 0x500 ^ idPart(HolderPositions.layoutToken()), container, false);
        callInitViews(this);

        // Focus changes on the activity's focus view reach FocusChangeListener, which scrolls the
        // list to the top and focuses its first card.
        FocusBinder.setListener(ActivityViews.focusView(ResourceHolder.value()), new FocusChangeListener(this));

        Handler h = new Handler();
        // Posted through the new Handler rather than run inside onCreateView. It cancels
        // DownloadHelper only while the activity is active, then requests focus on the focus view
        // either way.
        HandlerPoster.postDelayed(h, new Runnable() {
            @Override
            public void run() {
                if (ActivityState.isActive(ResourceHolder.value()))
                    DownloadHelper.cancel(ResourceHolder.value());

                FocusRequests.request(ActivityViews.focusView(ResourceHolder.value()));
            }
        }, 5L);

        UiFlagResolver.setup(ResourceHolder.value(), FormFieldCalls.downloadsMenuCard(ResourceHolder.value()), DownloadsMenuCalls.downloadsMenuLabel(ResourceHolder.value()), ShareDialogCalls.downloadsMenuIcon(ResourceHolder.value()));
        return getRootView(this);
    }

    /**
     * Computes the partial last row for CardAnimator: size 5 with spanCount 2 gives remainder 1,
     * so only the last card is in its first pass. spanCount must not be zero, since % by zero
     * throws ArithmeticException.
     */
    public void postStaggeredAnimation(int size, RecyclerView recyclerView, int spanCount) {
        int remainder = size % spanCount;
        PosterViewHelper.post(recyclerView, new CardAnimator(this, size, remainder, recyclerView, spanCount));
    }


    /**
     * Read in slices by onItemAction. The eight slices there run back to back from offset 0 and
     * together cover all 38 entries, so any edit must keep each call's start and length in line
     * with the table.
     */
    private static final short[] encodedKeys;
    static {
        encodedKeys = new short[]{(short) 1066, (short) 1063, (short) 812, (short) 811, (short) 821, (short) 1018, (short) 1015, (short) 1022, (short) 1003, (short) 3287, (short) 3285, (short) 3282, (short) 3288, (short) 1349, (short) 1345, (short) 1357, (short) 1355, (short) 1353, (short) 2461, (short) 2432, (short) 2461, (short) 2437, (short) 2444, (short) 1782, (short) 1776, (short) 1767, (short) 1777, (short) 1772, (short) 1777, (short) 1769, (short) 1760, (short) 1603, (short) 1610, (short) 1610, (short) 1600, (short) 1605, (short) 1602, (short) 1609};
    }

    @Override
    public void onItemAction(View v, DownloadAdapter.DownloadHolder holder, DownloadManager downloadManager) {


        // Takes the mission at the holder's position in the download manager; nothing happens
        // unless it passes isReady.
        DownloadMission mission = MissionLookup.lookup(downloadManager, HolderPositions.positionOf(holder));

        if (MissionChecks.isReady(mission)) {
            Intent intent = new Intent(HostSource.hostOf(this), PlayerActivity.class);
            // Each extra's name comes from a decoder given the table, a start, a length and a
            // further number. The mission's tags and its info are each stored under two different
            // names.
            IntentExtraCalls.putIntExtra(intent, ConfigStrings.key(     getEncodedKeys(),      0,      2,      1091), MissionValue.of(mission));
            IntentExtras.put(intent, ExtraDecoder.decode(getEncodedKeys(),      2,      3,      857      ),MissionName.of(mission));
            IntentExtras.put(intent, TableDecoder.decode(     getEncodedKeys(),      5,      4,      910      ), MissionTags.value(mission));
            IntentExtras.put(intent, ShortDecoder.decode(getEncodedKeys(),      9,      4,      3260),MissionTags.value(mission));
            IntentExtras.put(intent, SliceDecoder.decode(     getEncodedKeys(),      13,      5,      1324),MissionField.of(mission));
            IntentExtras.put(intent, EntryDecoder.decode(     getEncodedKeys(),      18,      5,      2537),MissionInfo.of(mission));
            IntentExtras.put(intent, CodeDecoder.decode(     getEncodedKeys(),      23,      8,      1669),MissionInfo.of(mission));
            IntentFlags.put(intent,ModelIteratorCalls.hiddenString(     getEncodedKeys(),      31,      7,      1580), true);
            ToastShowCalls.showToast(ToastCalls.makeToast(FragmentContext.of(this), MissionName.of(mission), 0));
            Launcher.start(HostSource.hostOf(this), intent);
        }


    }

    @Override
    public void onComplete() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Recycles the rows, so the missions in the shared manager let go of this screen.
        AdapterHelper.setAdapter(getRecyclerView(this), null);
    }

    /**
     * Always returns true, so the back press counts as handled even when closing the settings gate
     * throws; the exception is only logged.
     */
    @Override
    public boolean onBackPressed() {
        try {
            SettingsGate.close(ActivityLookup.from(HostSource.hostOf(this)));
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        return true;
    }


    @Override
    public void onReset() {


        // Posted to the list so focusing the first card runs after the rest of this method,
        // including the adapter reset below.
        PosterViewHelper.post(getRecyclerView(this), new InitialCardAnimator(this));
        SliderHelper.reset(getAdapter(this));
        if (PageCounters.count(getAdapter(this)) == 0) {
            ViewVisibility.set(getEmptyView(this), View.VISIBLE);
            ViewVisibility.set(getRecyclerView(this), View.GONE);
        } else {
            ViewVisibility.set(getEmptyView(this), View.GONE);
            ViewVisibility.set(getRecyclerView(this), View.VISIBLE);
        }

    }
}
