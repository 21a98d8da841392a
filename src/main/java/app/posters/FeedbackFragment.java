/*
 * Builds a feedback screen that inflates its layout, binds its child views into fields, sets up an
 * eight-column poster grid and sends a report request to the server straight away. onCreateView
 * inflates the root view, and bindViews then looks up each child, wires the focus, click and
 * search listeners, attaches a MovieAdapter and calls sendReport. sendReport picks a message text
 * by comparing the session's user id against several decoded ids, collects two values from the
 * context's InfoModel list, and enqueues an ApiRequest whose response goes to PostersLoadListener.
 * Each field is read through a static accessor that returns it only when some gate check holds,
 * and null or zero otherwise. Both creation and unhiding post a short delayed task that closes an
 * open menu and shows the session's view.
 */
package app.posters;

import app.media.AnimatorUtils;

import dvb.PosterListOps;

import display.ViewVisibility;

import holders.PosterListHolder;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ShowProgressRateMinCalls;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ActionTextGate;
import androidx.cardview.widget.RadioListSource;
import androidx.coordinatorlayout.widget.ToastCalls;
import androidx.core.view.PrefsApplyCalls;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.picker.FeedbackTextIdPart;
import androidx.lifecycle.LayoutManagerCalls;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.savedstate.AccountDaysYearCalls;
import androidx.startup.CardStrokeWidthCalls;
import androidx.vectordrawable.graphics.drawable.ItemLayoutIdPart;

import app.misc.NavigationHelper;

import theme.ThemeGate;

import text.BuilderText;

import background.BackgroundHelper;

import viewgroup.ViewGroupHelper;

import com.bumptech.glide.load.PosterDetailCalls;
import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.daimajia.androidanimations.library.flippers.ModelIteratorCalls;
import com.daimajia.androidanimations.library.zooming_exits.ReferralInfoCalls;
import com.zalrirel.androidtv.Controller.FireBase.FirebaseHelper;
import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.zalrirel.androidtv.Model.InfoModel;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.exoplayer2.ui.GenreFocusTopRowCalls;
import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite.MenuScreenOpener;
import com.google.android.material.button.LoginIdPartText;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.FeedbackFooterIdPart;
import com.google.firebase.components.FeedbackScrollIdPart;
import com.google.firebase.components.ButtonLayoutIdPart;
import com.google.firebase.concurrent.FeedbackProgressIdPart;
import com.google.firebase.messaging.DownloadMissionCalls;

import app.text.primary.ModelValueDecoder;

import app.ui.sources.SourceInfoHelper;

import strings.StringDecoderC;

import text.StringDecoderF;

import checks.ThemeChecks;

import util.codec.XorStringCodec;

import listener.ListenerHelper;

import decrypt.ActivityStringHelper;

import app.ui2.MainViewHelper;

import handler.HandlerHelper;

import pages.ModelConfig;
import pages.PageCounters;

import report.ReportDecoder;

import settings.SettingsGate;

import images.ImageLoader;

import themes.ThemeHelper;

import user.UserState;

import cards.CardReveal;
import cards.CardHelper;

import java.io.IOException;
import java.util.Iterator;

import gate.ActivityGate;

import mode.ModeChecks;

import shared.SharedHelper;

import ints.IntStrings;

import resources.ResourceHelper;

import compare.StringCompare;

import status.StatusChecker;

import texthelp.TextHelper;

import logging.ExceptionLogger;

import app.strings2.ImageBinder;

import urls.UrlProvider;

import session.SessionHolder;

import xor.XorHelper;

import strdecode.second.StringDecoderD;

import probe.ProbeHelper;

import viewstate.ViewStateHelper;

import app.ui7.PlayerHelper;

import bitmap.BitmapGate;

import lists.ListHelper;

import viewbinder.ViewBinderHelper;

import request.RequestHelper;

import ru.maximoff.signature.SearchInputCalls;

import decoders.StringDecoderB;

import imagehelp.ImageHelper;

import click.ClickHelper;

import viewinfo.ViewInfoHelper;

import textinfo.TextInfoHelper;

import screen.ScreenHelper;

import http2.ActivityUtils;

import models.XorDecoderE;

import resutil.ResourceUtils;

import level.LevelCheck;

import sign.SignProbe;

import adapters.AdapterHelper;

import flags.ContextFlags;

import app.ui10.ConfigHelper;

import texts.TextHelper2;

import viewstates.ViewStateSetter;

import app.ui.adapter.MovieAdapter;

import app.api.ApiRequest;

/**
 * Instance state lives in package-private fields, but the methods read them only through the
 * static accessors below, each taking the fragment as a plain Object.
 */
public class FeedbackFragment extends Fragment {

    // Encoded string table; entries are read by offset, length and key.
    private static final short[] stringTable = {2132, 2117, 2130, 2134, 2115, 2130, 2131, 1649, 1646, 937, 1261, 1266,
            1261, 1266, 1261, 1190, 1187, 1211, 1197, 1188, 1188, 1191, 1200, 1261, 1924, 1944, 2633, 2646, 2633, 2646,
            2633, 2565, 2580, 2563, 2567, 2578, 2563, 2562, 2633, 517, 1574, 1593, 1574, 1593, 1574, 1660, 1657, 1645,
            1640, 1661, 1644, 1645, 1622, 1658, 1644, 1659, 1632, 1644, 1658, 1574, 2136, 2119, 2136, 516, 543, 539,
            533, 542, 2322, 2335};

    /**
     * Static, so one value is shared by every instance and by any class that can reach it; the
     * message starts empty while the title starts null.
     */
    public static String pendingMessage = "";
    public static String pendingTitle;
    TextView titleView, hintView, countView;
    ImageView iconView, avatarView;
    TextInputEditText messageInput;
    LinearLayout footerLayout;
    RecyclerView listView;
    View rootView;
    TextView statusView;
    MaterialCardView firstCard, secondCard;
    ProgressBar progressBar;
    MovieAdapter adapter;
    ScrollView scrollView;
    LinearLayout buttonLayout;
    /**
     * Appended as decimal text at the end of every report message, so a count of 0 ends the
     * message with "0".
     */
    int retryCount = 0;
    // Index of the page whose posters are on screen.
    int shownPage = 0;
    /**
     * Decoded once per instance from the first seven table entries with key 2103; only the default
     * branch of sendReport inserts it into the message.
     */
    String sourceText = PrefsApplyCalls.hiddenString(getStringTable(), 0, 7, 2103);

    /**
     * Chooses the message by comparing the user id, in order, against a two-entry id, another
     * two-entry id and a one-entry id, then builds the request body from the context's InfoModel
     * list.
     */
    private void sendReport() {

        // The status view and button layout are shown before anything is sent, so they are visible
        // while the request is pending.
        CardReveal.show(getStatusViewRef(this));
        ViewVisibility.setVisibility(getButtonLayoutRef(this), View.VISIBLE);
        boolean firstMatch = StringCompare.same(UserState.getUserId(),
                StatusChecker.decode(getStringTable(), 7, 2, 1628));
        // One decoded character that joins the parts of both the default message and the result
        // string.
        String separator = PosterDetailCalls.hiddenString(getStringTable(), 9, 1, 902);
        // This starting value does two jobs: it is the id compared against in the no-id branch,
        // and it is the default for both keys when the InfoModel list has no matching type.
        String key2 = EmptyStringCalls.emptyString();
        StringBuilder builder;
        String message;
        if (firstMatch) {
            builder = new StringBuilder();
            StringDecoderF.append(builder, LoginIdPartText.hiddenString(getStringTable(), 10, 14, 1218));
            StringDecoderF.append(builder, IntStrings.toText(getRetryCount(this)));
            message = BuilderText.toText(builder);
        } else if (StringCompare.same(UserState.getUserId(),
                CardStrokeWidthCalls.hiddenString(getStringTable(), 24, 2, 1961))) {
            builder = new StringBuilder();
            StringDecoderF.append(builder, ReportDecoder.decode(getStringTable(), 26, 13, 2662));
            StringDecoderF.append(builder, IntStrings.toText(getRetryCount(this)));
            message = BuilderText.toText(builder);
        } else if (!StringCompare.same(UserState.getUserId(), CardHelper.decode(getStringTable(), 39, 1, 565))) {
            // When the id equals key2's starting value, a short toast shows error_server_title and
            // the message becomes that value, but the request below is still built and sent.
            if (StringCompare.same(UserState.getUserId(), key2)) {
                ToastShowCalls.showToast(ToastCalls.makeToast(SignProbe.getContext(this),
                        TextInfoHelper.getString(this,
                                com.zalrirel.androidtv.R.string.error_server_title),
                        0));
                message = key2;
            } else {
                // Default layout: separator, user id, a three-entry decoded text, sourceText,
                // separator, then the retry count, in that order.
                builder = new StringBuilder();
                StringDecoderF.append(builder, separator);
                StringDecoderF.append(builder, UserState.getUserId());
                StringDecoderF.append(builder, ThemeHelper.decode(getStringTable(), 60, 3, 2167));
                StringDecoderF.append(builder, getSourceTextRef(this));
                StringDecoderF.append(builder, separator);
                StringDecoderF.append(builder, IntStrings.toText(getRetryCount(this)));
                message = BuilderText.toText(builder);
            }
        } else {
            builder = new StringBuilder();
            StringDecoderF.append(builder, NavigationHelper.decode(getStringTable(), 40, 20, 1545));
            StringDecoderF.append(builder, IntStrings.toText(getRetryCount(this)));
            message = BuilderText.toText(builder);
        }
        // The progress bar is made visible before the list is read and the request is sent.
        ViewVisibility.setVisibility(getProgressBarRef(this), View.VISIBLE);
        Iterator it = ThemeGate.toIterator(XorDecoderE.toList(SignProbe.getContext(this)));
        String oemKey = key2;
        // Each matching item overwrites the key it sets, so if several items share a type the last
        // one wins; if no item matches, both keys keep key2's starting value.
        while (ModelConfig.hasNext(it)) {
            InfoModel next = (InfoModel) ModelIteratorCalls.nextItem(it);
            if (StringCompare.same(ResourceUtils.getType(next),
                    PageCounters.decode(getStringTable(), 63, 5, 624))) {
                oemKey = ModelValueDecoder.getValue(next);
            } else if (StringCompare.same(ResourceUtils.getType(next),
                    ActivityUtils.decode(getStringTable(), 68, 2, 2427))) {
                key2 = ModelValueDecoder.getValue(next);
            }
        }
        // Both keys end with a separator, so with key2 "A", oemKey "B" and separator s the result
        // is "AsBs".
        StringBuilder resultBuilder = new StringBuilder();
        StringDecoderF.append(resultBuilder, key2);
        StringDecoderF.append(resultBuilder, separator);
        StringDecoderF.append(resultBuilder, oemKey);
        StringDecoderF.append(resultBuilder, separator);
        String result = BuilderText.toText(resultBuilder);
        // The chosen message and the key string travel as the request's two payload arguments,
        // sent to the base URL from UrlProvider.
        ApiRequest request = new ApiRequest(SourceInfoHelper.getActivity(this),
                UrlProvider.baseUrl(), message, result);
        // Turns off the request's own progress flag; this fragment shows its own progressBar
        // instead.
        ShowProgressRateMinCalls.setShowProgress(request, false);
        try {
            // Keeps the IOException handler reachable for the compiler.
            if (false) {
                throw (IOException) null;
            }
            // The request is executed and then enqueued with a listener that holds this fragment;
            // an IOException from either call is only logged, and nothing in this method hides the
            // progress bar again.
            ThemeChecks.execute(request);
            RequestHelper.enqueue(request, new PostersLoadListener(this));
        } catch (IOException e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * Must run after rootView is set, since every lookup goes through getRootViewRef. When a gate
     * fails, xorAdjust yields 0 and leaves that part of the id unchanged, because XOR with 0 is a
     * no-op.
     */
    private void bindViews() {
        // View ids are masked with XOR terms that resolve at run time.
        messageInput = (TextInputEditText) ResourceUtils.findView(getRootViewRef(this),
                0x7f1174df ^ 0x8e8 ^ 0x62c ^ 0xffa ^ xorAdjust(BackgroundHelper.check())
                        ^ xorAdjust(DownloadMissionCalls.idXorPart()));
        countView = (TextView) ResourceUtils.findView(getRootViewRef(this),
                0x7f11e852 ^ 0xfc9 ^ 0x2070 ^ xorAdjust(ImageLoader.check()));
        firstCard = (MaterialCardView) ResourceUtils.findView(getRootViewRef(this),
                0x7f0b0e33 ^ 0x80f ^ 0x1feb ^ xorAdjust(AccountDaysYearCalls.idXorPart())
                        ^ xorAdjust(ProbeHelper.check()));
        secondCard = (MaterialCardView) ResourceUtils.findView(getRootViewRef(this),
                0x7f0b6964 ^ 0xe21 ^ 0x1ff7 ^ xorAdjust(ReferralInfoCalls.idXorPart())
                        ^ xorAdjust(CardFlags.check()));
        titleView = (TextView) ResourceUtils.findView(getRootViewRef(this),
                0x7f110bb3 ^ 0x1b8 ^ 0xa8 ^ 0x1d51 ^ xorAdjust(LevelCheck.check())
                        ^ xorAdjust(TextHelper2.check()));
        hintView = (TextView) ResourceUtils.findView(getRootViewRef(this),
                0x7f117bb1 ^ 0x15eb ^ 0xc9b ^ xorAdjust(ConfigHelper.check())
                        ^ xorAdjust(FirebaseHelper.check()));
        iconView = (ImageView) ResourceUtils.findView(getRootViewRef(this),
                0x7f0b77c1 ^ 0x2336 ^ 0x21db ^ 0x1583 ^ xorAdjust(ContextFlags.check())
                        ^ xorAdjust(ViewGroupHelper.check()));
        avatarView = (ImageView) ResourceUtils.findView(getRootViewRef(this),
                0x7f0b653e ^ 0x236e ^ 0x2675 ^ 0x1fbd ^ xorAdjust(PosterListOps.check())
                        ^ xorAdjust(ListHelper.check()));
        buttonLayout = (LinearLayout) ResourceUtils.findView(getRootViewRef(this),
                0x7f117628 ^ 0x1afc ^ xorAdjust(ImageHelper.check())
                        ^ xorAdjust(ButtonLayoutIdPart.idXorPart()));
        scrollView = (ScrollView) ResourceUtils.findView(getRootViewRef(this),
                0x7f0bfd19 ^ 0x496 ^ 0x2620 ^ xorAdjust(FeedbackScrollIdPart.idXorPart()));
        listView = (RecyclerView) ResourceUtils.findView(getRootViewRef(this),
                0x7f11a491 ^ 0x90d ^ xorAdjust(ImageTintCalls.idXorPart2()));
        statusView = (TextView) ResourceUtils.findView(getRootViewRef(this),
                0x7f0b0c4f ^ 0xadb ^ xorAdjust(MainViewHelper.check())
                        ^ xorAdjust(ResourceHelper.check()));
        progressBar = (ProgressBar) ResourceUtils.findView(getRootViewRef(this),
                0x7f0b5726 ^ 0x1974 ^ 0x20fe ^ 0x1669 ^ xorAdjust(RadioListSource.idXorPart())
                        ^ xorAdjust(FeedbackProgressIdPart.idXorPart()));
        footerLayout = (LinearLayout) ResourceUtils.findView(getRootViewRef(this),
                0x7f11495d ^ 0xeb6 ^ 0x20ed ^ xorAdjust(FeedbackFooterIdPart.idXorPart())
                        ^ xorAdjust(TextHelper.mask()));
        // Listeners are attached only after both cards are found, because bindListeners reads both
        // card fields.
        bindListeners(this);
        ViewHelper.bind(getStatusViewRef(this), ViewBinderHelper.getMode());
        // The adapter is assigned inside the argument, so the field is set before bindAdapter
        // runs; its 8 matches the grid span set below.
        ActivityUtils.bindAdapter(
                adapter = new MovieAdapter(SignProbe.getContext(this),
                        PosterListHolder.get(), getListViewRef(this), 3, 8),
                getScrollViewRef(this));
        ViewStateHelper.setFlag(getAdapterRef(this), true);
        GenreFocusTopRowCalls.setFocusTopRow(getAdapterRef(this), true);
        // Eight columns per row.
        LayoutManagerCalls.setLayoutManager(getListViewRef(this),
                new GridLayoutManager(SignProbe.getContext(this), 8));
        ScreenHelper.setAdapter(getListViewRef(this), getAdapterRef(this));
        StringDecoderC.setItemListener(getAdapterRef(this), new ScrollItemListener(this));
        // The report is sent only after the status view, button layout and progress bar are bound,
        // because sendReport makes each of them visible.
        sendReport(this);
        // The first card is hidden, yet its focus and click listeners are still attached.
        ViewVisibility.setVisibility(getFirstCardRef(this), View.GONE);
        ImageBinder.setListener(getSecondCardRef(this), new SecondCardClick(this));
        ImageBinder.setListener(getFirstCardRef(this), new FirstCardClick(this));
        // A search action on the message field is handled by NavigationDispatcher, which holds
        // this fragment.
        ClickHelper.setSearchListener(getMessageInputRef(this), new NavigationDispatcher(this));
    }

    /**
     * Gives each card its own focus listener; both listener objects hold this fragment.
     */
    private void bindListeners() {
        ListenerHelper.setFocus(getSecondCardRef(this), new SecondCardFocus(this));
        ListenerHelper.setFocus(getFirstCardRef(this), new AccountNavAdapter(this));
    }

    /**
     * Like every accessor below, this casts obj to FeedbackFragment, which throws
     * ClassCastException for any other type when the gate holds. Each gate uses its own comparison
     * (>= 0, <= 0, > 0 or < 0), and when it fails callers get null.
     */
    public static ScrollView getScrollViewRef(Object obj) {
        return StringDecoderD.check() >= 0 ? ((FeedbackFragment) obj).scrollView : null;
    }

    public static TextView getStatusViewRef(Object obj) {
        return AdapterHelper.check() <= 0 ? ((FeedbackFragment) obj).statusView : null;
    }

    /**
     * Returns 0 when the gate fails, so the message would end in "0".
     */
    public static int getRetryCount(Object obj) {
        return XorStringCodec.check() >= 0 ? ((FeedbackFragment) obj).retryCount : 0;
    }

    /**
     * Returns XorHelper.adjust(value) only when the gate is at most 0, and 0 otherwise.
     */
    public static int xorAdjust(Object value) {
        return ItemLayoutIdPart.minusOneGate() <= 0 ? XorHelper.adjust(value) : 0;
    }

    public static RecyclerView getListViewRef(Object obj) {
        return ViewStateSetter.check() > 0 ? ((FeedbackFragment) obj).listView : null;
    }

    public static MaterialCardView getFirstCardRef(Object obj) {
        return BitmapGate.check() < 0 ? ((FeedbackFragment) obj).firstCard : null;
    }

    /**
     * When the gate is positive, neither card gets a focus listener.
     */
    public static void bindListeners(Object obj) {
        if (ActivityGate.check() <= 0) {
            ((FeedbackFragment) obj).bindListeners();
        }
    }

    public static MovieAdapter getAdapterRef(Object obj) {
        return AnimatorUtils.check() <= 0 ? ((FeedbackFragment) obj).adapter : null;
    }

    public static TextInputEditText getMessageInputRef(Object obj) {
        return PlayerHelper.check() > 0 ? ((FeedbackFragment) obj).messageInput : null;
    }

    /**
     * Only this wrapper calls sendReport, and only when ModeChecks.check() is non-negative.
     */
    public static void sendReport(Object obj) {
        if (ModeChecks.check() >= 0) {
            ((FeedbackFragment) obj).sendReport();
        }
    }

    public static LinearLayout getButtonLayoutRef(Object obj) {
        return SearchInputCalls.oneGate() > 0 ? ((FeedbackFragment) obj).buttonLayout : null;
    }

    public static ProgressBar getProgressBarRef(Object obj) {
        return StringDecoderB.check() > 0 ? ((FeedbackFragment) obj).progressBar : null;
    }

    /**
     * onCreateView calls this, so if the gate is non-negative no views are bound and no report is
     * sent.
     */
    public static void bindViews(Object obj) {
        if (MenuScreenOpener.minusOneGate() < 0) {
            ((FeedbackFragment) obj).bindViews();
        }
    }

    public static String getSourceTextRef(Object obj) {
        return TextHelper.check() <= 0 ? ((FeedbackFragment) obj).sourceText : null;
    }

    /**
     * Returns the shared static array itself, so every decoder reads the same entries; it returns
     * null when the gate is positive.
     */
    public static short[] getStringTable() {
        return SharedHelper.check() <= 0 ? stringTable : null;
    }

    public static View getRootViewRef(Object obj) {
        return ActionTextGate.minusOneGate() < 0 ? ((FeedbackFragment) obj).rootView : null;
    }

    public static MaterialCardView getSecondCardRef(Object obj) {
        return LayoutManagerCalls.minusOneGate() <= 0 ? ((FeedbackFragment) obj).secondCard : null;
    }

    /**
     * Inflates with attachToRoot false, because a fragment's container attaches the returned view
     * itself. The poster holder is bound before bindViews because the adapter created there takes
     * PosterListHolder.get().
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = SettingsGate.inflate(layoutInflater,
                0x7f147675 ^ 0x4e2 ^ 0x1d29 ^ xorAdjust(FeedbackTextIdPart.idXorPart())
                        ^ xorAdjust(ViewInfoHelper.check()),
                viewGroup, false);
        PosterListOps.bindHolder(PosterListHolder.get());
        bindViews(this);
        // At creation the session view's focus goes to MenuFocusListener; onHiddenChanged replaces
        // it with ConfirmNavAdapter.
        ListenerHelper.setFocus(IntStrings.getView(SessionHolder.get()), new MenuFocusListener(this));
        // new Handler() takes the calling thread's Looper, so the task runs on the thread that
        // created the view after a 5 ms delay, once the current layout pass can finish.
        HandlerHelper.postDelayed(new Handler(), new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (ActivityStringHelper.isOpen(SessionHolder.get())) {
                    MenuCloser.close(SessionHolder.get());
                }
                CardReveal.show(IntStrings.getView(SessionHolder.get()));
            }
        }, 5L);
        // Goes through the gated accessor, so Android receives null if that gate fails.
        return getRootViewRef(this);
    }

    /**
     * Only a false value, meaning the fragment is shown again, does any work here; hiding changes
     * nothing beyond the superclass.
     */
    @Override
    public void onHiddenChanged(boolean value) {
        super.onHiddenChanged(value);
        if (!value) {
            ListenerHelper.setFocus(IntStrings.getView(SessionHolder.get()),
                    new ConfirmNavAdapter(this));
            // Repeats the creation-time delayed task, so each reveal closes an open menu and then
            // shows the session's view.
            HandlerHelper.postDelayed(new Handler(), new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (ActivityStringHelper.isOpen(SessionHolder.get())) {
                        MenuCloser.close(SessionHolder.get());
                    }
                    CardReveal.show(IntStrings.getView(SessionHolder.get()));
                }
            }, 5L);
        }
    }
}
