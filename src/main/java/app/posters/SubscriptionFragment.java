/*
 * Subscription screen. onCreateView inflates the layout, prepares the shared model list and binds
 * the views. Binding finds the container, header, plan cards, list, title and price by computed
 * ids, attaches focus and click listeners, and sets a text from matching InfoModel entries. It
 * then wires a horizontal list to a SubscriptionAdapter and finally sends the plans request whose
 * callback fills that list. Most steps go through static helpers that act only when a state check
 * passes, so a failed check skips a step or yields null.
 */
package app.posters;

import dvb.PosterListOps;

import app.core.DialogHelper;

import app.text.SliderHelper;

import android.os.Bundle;
import android.support.v4.app.ShowProgressRateMinCalls;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LayoutManagerCalls;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.BuyLoadingIdPart;

import theme.ThemeGate;

import com.daimajia.androidanimations.library.flippers.SubscriptionAdapterGate;
import com.daimajia.androidanimations.library.flippers.ModelIteratorCalls;
import com.facebook.crypto.cipher.YearlyCardCalls;
import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.ReversedHexCodec;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.PosterFocusCalls;
import com.google.firebase.iid.CategoriesMenuCalls;

import app.text.primary.ModelValueDecoder;

import app.ui.sources.SourceInfoHelper;

import checks.ThemeChecks;

import util.codec.HexStringCodec;

import focus.FocusHelper;

import misc.MiscUtils;

import decrypt.StatusStringHelper;

import values.ValueHelper;

import config.ModelConfig;

import provider.ContextProvider;

import settings.SettingsGate;

import getters.ViewGetter;

import cards.CardReveal;

import java.io.IOException;
import java.util.Iterator;

import source.ContextSource;

import loading.LoadGate;

import matching.StringMatcher;

import slicing.StringSlicer;

import logging.ExceptionLogger;

import app.strings2.ImageBinder;

import app.support.StringDecoderB;
import app.support.StringDecoderC;

import app.transition.SettingsDialogHelper;
import app.transition.PrefsHelper;

import ranges.StringRange;

import app.ui7.PlayerHelper;

import app.support2.MiscHelper;

import requests.RequestSender;

import ru.maximoff.signature.FilterYearMaxCalls;
import ru.maximoff.signature.SearchInputCalls;

import lifecycle.LifecycleGate;

import texts.TextGate;

import lists.ListUtils;

import adapter.XorDecoderA;
import adapter.XorDecoderB;

import finder.ViewFinder;

import resources.ResourceIds;

import ui.styling.LegacyUiResolver;

import app.storage2.ConfigHelper;

import spinners.RequestHelper;

import signing.SignProbe;

import clicks.ClickGate;

import models.ModelFactory;

import app.ui10.DialogDownloadHelper;

import viewstate.ViewStateSetter;

import app.api.ApiRequest;
import app.ui.adapter.SubscriptionAdapter;

public class SubscriptionFragment extends Fragment {

    /**
     * Assigned in bindViews, so it holds the last fragment whose views were bound, not necessarily
     * the visible one. Cleared when that fragment is destroyed.
     */
    static SubscriptionFragment instance;

    // Encoded string table, read through encodedStrings()
    private static final short[] ENCODED_STRINGS = {1919, 1913, 1902, 1919, 1903, 1918, 1893, 1902, 1897, 1896, 1907,
            1896, 1901, 1909, 1919, 1254, 1254, 1254, 1255, 1256, 1256, 1256, 2360, 2359, 2352, 2359, 2349, 2358, 2621,
            827, 827, 827, 826, 821, 821, 821};

    /**
     * Same result as currentInstance(), so it is null whenever SliderHelper's check fails, even
     * while instance is set.
     */
    public static SubscriptionFragment getInstance() {
        return currentInstance();
    }

    /**
     * Built in bindViews over ModelFactory.instance(), the list SubscriptionCallback appends to.
     */
    SubscriptionAdapter adapter;
    View rootView;
    TextView titleText, priceText;

    /**
     * Public statics: every bindViews overwrites both, and onDestroy nulls them only for the
     * fragment held in instance.
     */
    public static MaterialCardView cardMonthly;
    public static MaterialCardView cardYearly;

    /**
     * The horizontal plans list; several classes reach it through their own recyclerOf, each with
     * a different state check.
     */
    RecyclerView recyclerView;
    public TextView headerText;
    /**
     * Set to GONE by SubscriptionCallback.onResult at the moment the list is made visible.
     */
    LinearLayout container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id is constants XORed with hashOf(MiscUtils.value()); rootView must be set
        // here first because every lookup in bindViews goes through rootViewOf.
        rootView = SettingsGate.inflate(inflater,
                0x7f14a3ac ^ 0x15d9 ^ 0x4aa ^ hashOf(MiscUtils.value()), container, false);

        // Runs before callBindViews, which builds the adapter over this same list and then sends
        // the request that fills it.
        PosterListOps.prepare(ModelFactory.instance());
        // If LifecycleGate's check fails, no views are found, no listeners are set and no request
        // is sent, yet rootView is still returned.
        callBindViews(this);

        // Subscription variant of the listener: every focus change on ValueHelper.value() posts a
        // ScrollRunnable on this fragment's list.
        FocusHelper.setFocusListener(ValueHelper.value(), new RecyclerFocusListener(SubscriptionFragment.this));
        return rootViewOf(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the fragment recorded in instance clears the statics, so destroying an older
        // fragment leaves a newer one's cards in place.
        if (instance == this) {
            instance = null;
            cardMonthly = null;
            cardYearly = null;
        }
    }

    private void setupViews() {
        ApiRequest request = new ApiRequest(SourceInfoHelper.sourceOf(this), StatusStringHelper.baseUrl(), EmptyStringCalls.emptyString());
        // Progress display is switched off for this request before it is checked and sent.
        ShowProgressRateMinCalls.setShowProgress(request, false);
        try {
            if (false) {
                throw (IOException) null;
            }
            ThemeChecks.check(request);
            // SubscriptionCallback fills the model list, refreshes this fragment's list and swaps
            // the container for it.
            RequestSender.send(request, new SubscriptionCallback(SubscriptionFragment.this));

        } catch (IOException e) {
            ExceptionLogger.log(e);
        }
    }

    private void bindViews() {
        // Set first so currentInstance() returns this fragment for the rest of binding and
        // afterwards, until another fragment binds or this one is destroyed.
        instance = this;

        // View ids are computed at runtime
        container = (LinearLayout) ViewFinder.findView(rootViewOf(this),
                0x7f116753 ^ 0x4c2 ^ 0x353 ^ hashOf(BuyLoadingIdPart.idXorPart())
                ^ hashOf(ResourceIds.value()));
        headerText = (TextView) ViewFinder.findView(rootViewOf(this),
                0x7f11c50e ^ 0x15a2 ^ 0x1425 ^ hashOf(TextGate.value()));
        cardMonthly = (MaterialCardView) ViewFinder.findView(rootViewOf(this),
                0x7f0b0fc0 ^ 0x8aa ^ hashOf(XorDecoderA.value())
                ^ hashOf(HexStringCodec.value()));
        cardYearly = (MaterialCardView) ViewFinder.findView(rootViewOf(this),
                0x7f0b66a8 ^ 0x1886 ^ hashOf(ModelConfig.value())
                ^ hashOf(DialogDownloadHelper.value()));
        recyclerView = (RecyclerView) ViewFinder.findView(rootViewOf(this),
                0x7f11be47 ^ 0x601 ^ 0x1041 ^ hashOf(StringDecoderC.value()));
        titleText = (TextView) ViewFinder.findView(rootViewOf(this),
                0x7f11de6b ^ 0xeb4 ^ 0x197b ^ hashOf(CategoriesMenuCalls.idXorPart()));
        priceText = (TextView) ViewFinder.findView(rootViewOf(this),
                0x7f0b00c9 ^ 0x1293 ^ 0x7b9 ^ hashOf(ListUtils.value())
                ^ hashOf(PlayerHelper.value()));

        // Runs after the lookups, so titleText and priceText, which the focus listeners recolour,
        // are already bound.
        callRegisterFocusListeners(this);

        // Walks the InfoModel list for this fragment's context, skipping entries whose name does
        // not contain the table slice (0,15).
        for (Iterator iter = ThemeGate.iteratorOf(SettingsDialogHelper.listOf(SignProbe.context(this))); ModelConfig.hasNext(iter); ) {
            InfoModel value = (InfoModel) ModelIteratorCalls.nextItem(iter);
            String name = ViewFinder.nameOf(value);
            SearchInputCalls.hashCodeOf(name);
            if (!StringMatcher.contains(name, LegacyUiResolver.decode(encodedStrings(), 0, 15, 1836))) {
                continue;
            }
            ModelValueDecoder.decode(value);
            // The decode arguments here are table slices (15,7) and (22,6) only, with no input
            // from value; when the test holds, the text comes from slice (28,1).
            if (StringMatcher.contains(StringRange.decode(encodedStrings(), 15, 7, 1247),
                    StringSlicer.decode(encodedStrings(), 22, 6, 2430))) {
                ViewHelper.setText(ViewGetter.textViewOf(this),
                        PosterFocusCalls.hiddenString(encodedStrings(), 28, 1, 2573));
                continue;
            }
            TextView textView = ViewGetter.textViewOf(this);
            ModelValueDecoder.decode(value);
            // Otherwise the text comes from slice (29,7); each matching entry overwrites the text
            // set by earlier ones, so the last match decides it.
            ViewHelper.setText(textView, PrefsHelper.decodeKey(encodedStrings(), 29, 7, 770));
        }

        // Horizontal and not reversed, so plans are laid out side by side from the start.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ContextProvider.contextOf(this), RecyclerView.HORIZONTAL, false);

        adapter = new SubscriptionAdapter(SignProbe.context(this), ModelFactory.instance());

        LayoutManagerCalls.setLayoutManager(recyclerOf(this), mLayoutManager);
        ListUtils.setAdapter(recyclerOf(this), adapterOf(this));

        // Same refresh SubscriptionCallback applies once the response has been handled.
        ViewStateSetter.apply(XorDecoderB.wrap(recyclerOf(this)));

        // Monthly card click reveals and toggles ContextSource.current(); the yearly card opens
        // the buy link through BuyLinkListener.
        ImageBinder.setOnClick(ConfigHelper.monthlyCard(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardReveal.reveal(ContextSource.current());
                MiscHelper.toggle(ContextSource.current());
            }
        });
        ImageBinder.setOnClick(YearlyCardCalls.yearlyCard(), new BuyLinkListener(SubscriptionFragment.this));
        // Sent last, so the list and adapter already exist when SubscriptionCallback later uses
        // them.
        callSetupViews(this);
    }

    private void registerFocusListeners() {
        FocusHelper.setFocusListener(ConfigHelper.monthlyCard(), new TitleFocusListener(SubscriptionFragment.this));
        FocusHelper.setFocusListener(YearlyCardCalls.yearlyCard(), new PriceFocusListener(SubscriptionFragment.this));
    }

    // Static accessors; each one only acts when its state check passes
    public static SubscriptionFragment currentInstance() {
        return SliderHelper.state() <= 0 ? instance : null;
    }

    public static short[] encodedStrings() {
        return FilterYearMaxCalls.minusOneGate() <= 0 ? ENCODED_STRINGS : null;
    }

    /**
     * setupViews runs only when LoadGate.state() is negative; otherwise no plans request is sent.
     */
    public static void callSetupViews(Object fragment) {
        if (LoadGate.state() < 0) {
            ((SubscriptionFragment) fragment).setupViews();
        }
    }

    public static SubscriptionAdapter adapterOf(Object fragment) {
        return SubscriptionAdapterGate.zeroGate() >= 0 ? ((SubscriptionFragment) fragment).adapter : null;
    }

    /**
     * Registration runs only when ClickGate.state() is non-negative; otherwise neither card
     * recolours on focus.
     */
    public static void callRegisterFocusListeners(Object fragment) {
        if (ClickGate.state() >= 0) {
            ((SubscriptionFragment) fragment).registerFocusListeners();
        }
    }

    public static View rootViewOf(Object fragment) {
        return RequestHelper.state() >= 0 ? ((SubscriptionFragment) fragment).rootView : null;
    }

    /**
     * Returns 0 when DialogHelper's check fails, so each hashOf term in the computed ids drops out
     * and only the constants remain.
     */
    public static int hashOf(Object value) {
        return DialogHelper.state() <= 0 ? StringDecoderB.hashCodeOf(value) : 0;
    }

    public static void callBindViews(Object fragment) {
        // bindViews runs only when LifecycleGate.state() is negative.
        if (LifecycleGate.state() < 0) {
            ((SubscriptionFragment) fragment).bindViews();
        }
    }

    public static RecyclerView recyclerOf(Object fragment) {
        return ReversedHexCodec.state() <= 0 ? ((SubscriptionFragment) fragment).recyclerView : null;
    }

}
