/*
 * Shows saved posters in an eight-column grid and keeps keyboard focus on its cards. onCreateView
 * inflates the layout, and initViews finds the views and attaches a LastSeenAdapter built on the
 * shared last-seen list. loadSavedPosters then reads a JSON array from SharedPreferences and
 * appends each entry to that list. The static helpers at the end reach instance members only when
 * their gate check passes; otherwise they return null or 0, or skip the call. selectedIndex is
 * shared with PageChangeListener, which advances it and reloads on each page event.
 */
package app.posters;

import dvb.PosterListOps;

import visibility.ViewVisibility;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.picker.FeedbackTextIdPart;
import androidx.lifecycle.LayoutManagerCalls;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cardkeys.FeaturedCardKey;

import jsonarrays.JsonArrays;

import com.daimajia.androidanimations.library.bouncing_entrances.HeaderLayoutIdPart;
import com.daimajia.androidanimations.library.flippers.ModelIteratorCalls;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.IndexGate;
import com.zalrirel.androidtv.View.player.dtpv.PlayerViewHelper;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.exoplayer2.ui.LastSeenListCalls;
import com.google.android.exoplayer2.ui.GenreFocusTopRowCalls;
import com.google.android.gms.common.annotation.MenuLabelSignInCalls;
import com.google.android.material.button.LoginIdPartText;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.GoogleAccountCalls;

import hosts.FragmentHosts;

import focuslisteners.FocusListeners;

import activitychecks.ActivityChecks;

import delays.MainHandler;

import childviews.ChildViews;

import inflation.Inflaters;

import backactions.BackActions;

import recyclersalt.RecyclerSalt;

import focusrequest.FocusRequests;

import preferences.Prefs;

import kotlinx.coroutines.android.FeaturedCardCalls;

import activityviews.ActivityViews;

import contentkeys.ContentLayoutKey;

import prefreader.PrefReader;

import layoutsalt.LayoutSalt;

import initgate.InitGate;

import home.PrefsNameKey;
import home.RecyclerRefs;

import backtargets.BackTargets;

import logging.ExceptionLogger;

import emptystate.EmptyStateViews;

import clicks.ClickListeners;

import shownkeys.ShownCardKey;

import session.SessionHolder;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import org.json.JSONArray;
import org.json.JSONException;

import codes.FocusCardKey;
import codes.ObjectCodes;

import rungate.RunGate;

import adaptergate.AdapterGate;

import arraygate.ArrayGate;

import listorder.ListOrder;

import recyclerkeys.RecyclerKey;

import layoutkeys.LayoutKey;

import jsonitems.JsonItems;

import viewposts.ViewPosts;

import recyclerbind.RecyclerBinder;

import firstcard.FirstCardKey;

import adapteraccess.AdapterAccess;

import listadds.ListAdds;

import viewfinder.ViewFinder;

import positions.ChildPositions;

import menubind.MenuBinder;

import contexts.FragmentContexts;

import maskgate.MaskGate;

import notifier.AdapterNotifier;

import app.ui.adapter.LastSeenAdapter;

import listeners.BackPressHandler;

/**
 * Displays a grid of poster items loaded from shared preferences.
 */
public class HomeFragment2 extends Fragment implements BackPressHandler {

    // UI and data holders
    View rootView;
    /**
     * These view references are static, so each fragment instance that runs initViews replaces the
     * ones stored by the previous instance.
     */
    public static LinearLayout contentLayout, headerLayout;
    public static RecyclerView postersRecycler;
    LastSeenAdapter postersAdapter;
    public static MaterialCardView featuredCard;
    /**
     * Passed to RecyclerBinder.decode with the arguments 0, 8 and 1714 to build the preference key
     * that loadSavedPosters reads; the array holds exactly eight values.
     */
    private static final short[] encoded = {1758, 1747, 1729, 1734, 1761, 1751, 1751, 1756};

    /**
     * Starts at -1. PageChangeListener advances it only when it is not -1, and loadSavedPosters
     * sets it back to -1 whenever a load yields an empty array.
     */
    int selectedIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id comes from XOR-ing fixed constants with maskOf codes, and each mask adds
        // nothing when its gate fails. Passing false leaves it to the fragment machinery to attach
        // the view to the container.
        rootView = Inflaters.inflate(inflater,
                0x7f0e15b2 ^ 0x4d2 ^ 0x125f ^ 0x26c ^ maskOf(LayoutKey.key())
                ^ maskOf(LayoutSalt.key()), container, false);
        // The shared list is prepared before initViews binds the adapter to it and
        // loadSavedPosters appends to it.
        PosterListOps.prepare(LastSeenListCalls.lastSeenList());
        // View lookup, adapter setup and loading all happen only if InitGate lets callInitViews
        // through. If it does not, the static view fields keep whatever a previous instance
        // stored.
        callInitViews(this);

        // The listener runs on every focus change of the activity's focus target, gained or lost,
        // because hasFocus is never read. The work is posted to the recycler so it runs after
        // pending layout passes.
        FocusListeners.set(ActivityViews.focusTargetOf(SessionHolder.current()), new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ViewPosts.post(RecyclerRefs.posters(), new Runnable() {
                    // Returns 0 when the gate fails, so the key's term drops out of the XOR below.
                    public static int focusMaskOf(Object o) {
                        return LoginIdPartText.oneGate() > 0 ? ObjectCodes.codeOf(o) : 0;
                    }

                    @Override
                    public void run() {
                        try {
                            // Focuses the card inside the grid's first child. Any exception from
                            // the lookup or the cast is logged, and focus then stays where it was.
                            FocusRequests.request((MaterialCardView) ViewFinder.find(ChildViews.childAt(RecyclerLayoutCalls.layoutManager(RecyclerRefs.posters()), 0),
                                    0x7f11b6a2 ^ 0x1538 ^ 0x1d2e ^ focusMaskOf(FocusCardKey.key())));
                        } catch (Exception e) {
                            ExceptionLogger.log(e);
                        }
                    }
                });
            }
        });

        // new Handler() binds to the calling thread's looper, which is the main thread in
        // onCreateView. After about 5 ms the activity is notified if it is still active, and its
        // focus target is requested in either case.
        MainHandler.postDelayed(new Handler(), () -> {
            if (ActivityChecks.isActive(SessionHolder.current()))
                ActivityActions.onActive(SessionHolder.current());
            FocusRequests.request(ActivityViews.focusTargetOf(SessionHolder.current()));
        }, 5);

        MenuBinder.bind(SessionHolder.current(), PlayerViewHelper.viewOf(SessionHolder.current()), MenuLabelSignInCalls.lastMenuLabel(SessionHolder.current()), ModelIteratorCalls.lastSeenMenuIcon(SessionHolder.current()));

        // This can be null when FocusRequests.level() is not positive.
        return rootViewOf(this);
    }

    /**
     * Tints the clickable card when its focus changes.
     */
    private void setupListeners() {
        // Runs from initViews through callSetupListeners, after the card has been looked up.
        FocusListeners.set(FeaturedCardCalls.featuredCard(), new CardFocusListener(this));
    }

    /**
     * Initializes UI views and loads data.
     */
    private void initViews() {
        // Each view id uses the same XOR-with-masks scheme as the layout id.
        featuredCard = (MaterialCardView) ViewFinder.find(rootViewOf(this),
                0x7f11cc00 ^ 0x535 ^ 0x97d ^ maskOf(FeaturedCardKey.key()));
        contentLayout = (LinearLayout) ViewFinder.find(rootViewOf(this),
                0x7f0b74ca ^ 0x8b0 ^ 0x1ceb ^ 0xc1b ^ maskOf(ContentLayoutKey.key())
                ^ maskOf(ListOrder.key()));
        postersRecycler = (RecyclerView) ViewFinder.find(rootViewOf(this),
                0x7f11a5ea ^ 0xd6b ^ 0x1b60 ^ maskOf(RecyclerKey.key())
                ^ maskOf(RecyclerSalt.key()));
        headerLayout = (LinearLayout) ViewFinder.find(rootViewOf(this),
                0x7f119075 ^ 0x2515 ^ 0x192f ^ 0x1754 ^ maskOf(HeaderLayoutIdPart.idXorPart()));

        callSetupListeners(this);

        // The adapter gets the shared list, the recycler and the values 3 and 8. The grid below
        // uses 8 columns too.
        postersAdapter = new LastSeenAdapter(FragmentContexts.contextOf(this), LastSeenListCalls.lastSeenList(), RecyclerRefs.posters(), 3, 8);
        LayoutManagerCalls.setLayoutManager(RecyclerRefs.posters(), new GridLayoutManager(FragmentContexts.contextOf(this), 8));
        RecyclerBinder.setAdapter(RecyclerRefs.posters(), postersAdapterOf(this));
        // The page loader is where PageChangeListener increments selectedIndex and calls
        // loadSavedPosters again.
        GoogleAccountCalls.setPageLoader(postersAdapterOf(this), new PageChangeListener(this));

        // Handle info button
        ClickListeners.set(FeaturedCardCalls.featuredCard(), new ShowInfoClickListener(this));

        // Loading runs last so that the notify call in loadSavedPosters reaches an adapter that is
        // already attached.
        callLoadSavedPosters(this);
    }

    /**
     * Re-registers the focus handling when called with false.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // The fragment is only re-wired when it becomes visible again. In that case the focus
        // listener, the delayed activity step and the menu binding from onCreateView are set up
        // once more.
        super.onHiddenChanged(hidden);

        if (!hidden) {
            FocusListeners.set(ActivityViews.focusTargetOf(SessionHolder.current()), new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    ViewPosts.post(RecyclerRefs.posters(), new Runnable() {
                        public static int shownMaskOf(Object o) {
                            return FeedbackTextIdPart.oneGate() > 0 ? ObjectCodes.codeOf(o) : 0;
                        }

                        @Override
                        public void run() {
                            try {
                                // Unlike onCreateView, this focuses the card in the child at
                                // ChildPositions.shownIndex() rather than child 0. Failures are
                                // logged and leave focus unchanged.
                                FocusRequests.request((MaterialCardView) ViewFinder.find(ChildViews.childAt(RecyclerLayoutCalls.layoutManager(RecyclerRefs.posters()),
                                        ChildPositions.shownIndex()),
                                        0x7f0b6b0d ^ 0x2ac ^ 0x124a ^ shownMaskOf(ShownCardKey.key())
                                        ^ shownMaskOf(GenreFocusTopRowCalls.idXorPart())));
                            } catch (Exception e) {
                                ExceptionLogger.log(e);
                            }
                        }
                    });
                }
            });

            MainHandler.postDelayed(new Handler(), () -> {
                if (ActivityChecks.isActive(SessionHolder.current()))
                    ActivityActions.onActive(SessionHolder.current());
                FocusRequests.request(ActivityViews.focusTargetOf(SessionHolder.current()));
            }, 5);


            MenuBinder.bind(SessionHolder.current(), PlayerViewHelper.viewOf(SessionHolder.current()), MenuLabelSignInCalls.lastMenuLabel(SessionHolder.current()), ModelIteratorCalls.lastSeenMenuIcon(SessionHolder.current()));
        }
    }

    /**
     * Loads saved posters from SharedPreferences.
     */
    private void loadSavedPosters() {
        Context context = FragmentContexts.contextOf(this);
        // The preferences file name is read from a string resource whose id is computed with the
        // same XOR scheme.
        String prefsName = RecyclerLayoutCalls.getString(FragmentContexts.contextOf(this),
                0x7f08b6a1 ^ 0xd7 ^ 0xa84 ^ 0xfd0 ^ maskOf(PrefsNameKey.key()));
        SharedPreferences prefs = Prefs.open(context, prefsName, Context.MODE_PRIVATE);

        try {
            // A missing key falls back to EmptyStringCalls.emptyString(). Text that is not a valid
            // JSON array throws a JSONException, which skips the empty-state branch but still lets
            // the reorder and notify steps run.
            JSONArray jsonArray = new JSONArray(PrefReader.getString(prefs, RecyclerBinder.decode(encodedBytes(), 0, 8, 1714), EmptyStringCalls.emptyString()));

            int length = JsonArrays.length(jsonArray);
            // The empty view is shown only when selectedIndexOf returns 0. Either way
            // selectedIndex drops to -1, which stops further paging. For example, an empty result
            // with selectedIndex at 2 leaves the view as it was and sets -1.
            if (length == 0) {
                if (selectedIndexOf(this) == 0)
                    ViewVisibility.setVisibility(EmptyStateViews.emptyView(), View.VISIBLE); // show empty state
                selectedIndex = -1;
            } else {
                ViewVisibility.setVisibility(EmptyStateViews.emptyView(), View.GONE);
                // Entries are appended to the shared list and never replace it, so each loaded
                // page adds to what is already shown.
                for (int i = 0; i < JsonArrays.length(jsonArray); i++) {
                    PostersModel poster = new PostersModel(JsonItems.objectAt(jsonArray, i));
                    ListAdds.add(LastSeenListCalls.lastSeenList(), poster);
                }
            }
        } catch (JSONException e) {
            ExceptionLogger.log(e);
        }

        // These steps run even after a JSONException, so the list is reordered and redrawn
        // whatever the parse outcome.
        ListOrder.reorder(LastSeenListCalls.lastSeenList());
        AdapterNotifier.notifyChanged(AdapterAccess.adapterOf(RecyclerRefs.posters())); // notify adapter of change

        // Focus the first item
        ViewPosts.post(RecyclerRefs.posters(), new Runnable() {
            // Returns the code when RunGate.level() is zero or more, and 0 otherwise.
            public static int runMaskOf(Object o) {
                return RunGate.level() >= 0 ? ObjectCodes.codeOf(o) : 0;
            }

            @Override
            public void run() {
                try {
                    // After the refresh, the card in the first grid child is focused. Errors are
                    // logged and ignored.
                    FocusRequests.request((MaterialCardView) ViewFinder.find(ChildViews.childAt(RecyclerLayoutCalls.layoutManager(RecyclerRefs.posters()), 0),
                            0x7f11a31c ^ 0x1b60 ^ 0x687 ^ 0x7a7 ^ runMaskOf(FirstCardKey.key())));
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                }
            }
        });
    }

    /**
     * Triggered on back button press.
     */
    @Override
    public boolean onBackPressed() {
        // Every path returns true, so the press always counts as handled here, even when the back
        // action throws.
        try {
            BackActions.perform(BackTargets.targetOf(FragmentHosts.activityOf(this)));
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }

        return true;
    }

    public static short[] encodedBytes() {
        // Returns the key data only when ArrayGate.level() is negative, and null otherwise.
        return ArrayGate.level() < 0 ? encoded : null;
    }

    public static int selectedIndexOf(Object o) {
        // Returns 0 when IndexGate fails, which makes loadSavedPosters treat an empty load as the
        // first page.
        return IndexGate.level() > 0 ? ((HomeFragment2) o).selectedIndex : 0;
    }

    public static int maskOf(Object o) {
        // This supplies the XOR term for every id computed in this class, and the term is 0 unless
        // MaskGate.level() is negative.
        return MaskGate.level() < 0 ? ObjectCodes.codeOf(o) : 0;
    }

    public static void callLoadSavedPosters(Object o) {
        // The load runs only when minusOneGate() is negative.
        if (EmptyStringCalls.minusOneGate() < 0) {
            ((HomeFragment2) o).loadSavedPosters();
        }
    }

    public static void callSetupListeners(Object o) {
        // Listener setup runs only when ViewFinder.level() is positive.
        if (ViewFinder.level() > 0) {
            ((HomeFragment2) o).setupListeners();
        }
    }

    public static View rootViewOf(Object o) {
        // Returns null when FocusRequests.level() is not positive, and every view lookup in
        // initViews goes through it.
        return FocusRequests.level() > 0 ? ((HomeFragment2) o).rootView : null;
    }

    public static LastSeenAdapter postersAdapterOf(Object o) {
        // Returns the adapter when AdapterGate.level() is zero or less, and null otherwise.
        return AdapterGate.level() <= 0 ? ((HomeFragment2) o).postersAdapter : null;
    }

    public static void callInitViews(Object o) {
        // This gates the whole of initViews, including the first load.
        if (InitGate.level() > 0) {
            ((HomeFragment2) o).initViews();
        }
    }
}
