/*
 * Shows subscription details in a fragment. onCreateView inflates a layout whose resource id is
 * the XOR of constants with a value from keyOf, and then populateIfReady fills that layout.
 * populateViews finds five child views the same way and then walks the info models twice. The
 * first pass sends each model, chosen by the hash of its name, to the expiry, price or icon view.
 * The second pass writes the days-remaining and status lines as HTML built from string resources
 * and decoded text. The static accessors return view fields only when a gate check passes and
 * otherwise return null, so rootView must be set before populateViews runs.
 */
package app.posters;

import modelkeys.ModelKeyBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.savedstate.AccountDaysYearCalls;
import androidx.vectordrawable.graphics.drawable.ItemLayoutIdPart;

import themes.ThemeGate;

import builders.BuilderText;

import app.telemetry.ResourceHelper;

import config.ConfigText;
import config.ConfigGate;
import config.ConfigNames;

import com.bumptech.glide.load.ResponseBodyCalls;
import com.daimajia.androidanimations.library.flippers.ModelIteratorCalls;
import com.daimajia.androidanimations.library.zooming_exits.ReferralInfoCalls;
import com.zalrirel.androidtv.Controller.Api.ValueHelper;
import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.zalrirel.androidtv.Model.InfoModel;
import com.google.android.datatransport.cct.HtmlTextCalls;
import com.google.android.gms.dynamite.CategoriesEndpointCalls;

import app.text.primary.ModelValueDecoder;

import app.ui.sources.SourceInfoHelper;

import text.StringDecoderF;

import focus.FocusBinder;
import focus.CounterGate;

import images.ImageUrlBuilder;

import icons.IconKeys;

import navigation.FocusHelper;

import modelconfig.ModelConfig;

import settings.SettingsGate;

import status.StatusDecoder;

import iconparts.IconKeyPart;

import cards.CardReveal;

import java.util.Iterator;

import text.TextMatcher;

import statuscheck.StatusChecker;

import rx.disposables.CardUtils;

import app.strings2.ImageBinder;

import app.support.StringDecoderB;
import app.support.StringDecoderC;

import app.transition.SettingsDialogHelper;

import app.text5.StringLookup;

import ru.maximoff.signature.SignatureChecker;
import ru.maximoff.signature.SignatureCheck;

import textdecode.TextDecoder;

import restext.ResourceText;

import models.XorDecoderE;

import ui.ThemeUtils;

import finder.ViewFinder;

import probes.SignProbe;

import progress.ProgressCompare;

import gates.ViewGate;

import resdecode.ResourceDecoder;

import recycler.RecyclerCompare;

import modelbind.ModelBinder;

import extras.ExtraHelper;

import viewkeys.ViewKeys;
import viewkeys.ViewStateSetter;
import viewkeys.PosterChecks;

public class SubscriptionFragment2 extends Fragment {
    /**
     * Shared table read by every decode call in populateViews through keys(). In each call, the
     * first number plus the second gives the first number of another call, so the slices run from
     * 0 to 147, which is this table's length.
     */
    private static final short[] encodedKeys = {1008, 1000, 1007, 1006, 997, 1631, 1616, 1628, 1620, 2103, 2096, 2094, 2224,
            2230, 2208, 2231, 2219, 2212, 2216, 2208, 2781, 2774, 2777, 2778, 2772, 2781, 2780, 2876, 2874, 2877, 2861,
            2843, 2845, 2826, 2843, 2827, 2842, 2817, 2826, 2829, 2828, 2839, 2828, 2825, 2833, 2843, 346, 346, 346,
            347, 340, 340, 340, 3319, 3320, 3327, 3320, 3298, 3321, 2262, 2188, 2181, 2180, 2206, 2250, 2185, 2181,
            2182, 2181, 2200, 2263, 2249, 2220, 2220, 2216, 2267, 2266, 2266, 2260, 2266, 337, 267, 258, 259, 281, 333,
            270, 258, 257, 258, 287, 336, 334, 297, 299, 345, 349, 345, 349, 339, 2038, 1964, 1957, 1956, 1982, 2026,
            1961, 1957, 1958, 1957, 1976, 2039, 2025, 1932, 1932, 1928, 2043, 2042, 2042, 2036, 1189, 1189, 1189, 1188,
            1195, 1195, 1195, 1002, 944, 953, 952, 930, 1014, 949, 953, 954, 953, 932, 1003, 1013, 994, 917, 919, 912,
            995, 998, 1000};
    /**
     * Set only in onCreateView. Every view lookup in populateViews starts from it, through rootOf.
     */
    View rootView;
    TextView daysView;
    TextView statusView;
    TextView expiryView;
    TextView priceView;
    ImageView iconView;

    // Resolves the child views (ids are masked with hash values) and fills them from the info models.
    private void populateViews() {
        // When keyOf returns 0, the id is only the XOR of the constants. For example, 0x7f11b689 ^
        // 0x12c1 gives 0x7f11a448.
        daysView = (TextView) ViewFinder.findView(rootOf(this),
                0x7f11b689 ^ 0x12c1 ^ keyOf(AccountDaysYearCalls.accountDaysIdPart()));
        statusView = (TextView) ViewFinder.findView(rootOf(this),
                0x7f0b0a63 ^ 0x1008 ^ 0x24b ^ keyOf(ViewKeys.statusKey())
                ^ keyOf(ReferralInfoCalls.accountStatusIdXorPart()));
        expiryView = (TextView) ViewFinder.findView(rootOf(this),
                0x7f11bd39 ^ 0x203 ^ keyOf(ViewStateSetter.expiryKey()));
        priceView = (TextView) ViewFinder.findView(rootOf(this),
                0x7f11ade6 ^ 0x15a7 ^ keyOf(RecyclerCompare.priceKey()));
        iconView = (ImageView) ViewFinder.findView(rootOf(this),
                0x7f0b38a1 ^ 0x26d6 ^ 0x547 ^ keyOf(IconKeys.iconId())
                ^ keyOf(IconKeyPart.part()));
        // First pass: each model whose name passes both a hash match and a string match writes its
        // value into one view.
        Iterator iterator = ThemeGate.toIterator(XorDecoderE.toCollection(SignProbe.modelsOf(this)));
        while (ModelConfig.hasNext(iterator)) {
            InfoModel model = (InfoModel) ModelIteratorCalls.nextItem(iterator);
            String key = ViewFinder.modelName(model);
            // The result of this call is discarded. Only the next call's hash drives the switch.
            SignatureCheck.hash(key);
            int keyHash = SignatureCheck.hash(key);
            // Stays -1 unless a hash case is matched and confirmed, and -1 reaches the default
            // branch, which skips the model.
            int target = -1;
            switch (keyHash) {
                case -1609594047:
                    // Each hash case compares the full name with a decoded string, so a different
                    // name that happens to share the hash leaves target at -1.
                    if (!TextMatcher.matches(key,
                            SignatureChecker.decodeString(keys(), 20, 7, 2744))) {
                        break;
                    }
                    target = 0;
                    break;
                case -265713450:
                    if (!TextMatcher.matches(key, ValueHelper.decodeString(keys(), 12, 8, 2245))) {
                        break;
                    }
                    target = 1;
                    break;
                case 116079:
                    if (!TextMatcher.matches(key, ConfigText.decodeString(keys(), 9, 3, 2114))) {
                        break;
                    }
                    target = 2;
                    break;
                case 3373707:
                    if (!TextMatcher.matches(key, ProgressCompare.decodeString(keys(), 5, 4, 1585))) {
                        break;
                    }
                    target = 3;
                    break;
                case 106642798:
                    if (!TextMatcher.matches(key, ResponseBodyCalls.hiddenString(keys(), 0, 5, 896))) {
                        break;
                    }
                    target = 4;
                    break;
                default:
                    break;
            }
            TextView view;
            // Cases 0 and 2 end with continue and never reach the shared setText below. Cases 1, 3
            // and 4 pick a TextView for it.
            switch (target) {
                case 0:
                    {
                        // The match result is discarded, so a model routed here changes no view.
                        TextMatcher.matches(ModelValueDecoder.modelKey(model),
                                StringLookup.decodeString(keys(), 27, 4, 2888));
                        continue;
                    }
                case 1:
                // Two different names both write into the expiry view. When both are present, the
                // later model in iteration order wins.
                case 4:
                    view = expiryOf(this);
                    break;
                case 2:
                    {
                        // Builds an image address from the source info, the model's value and the
                        // poster key, then loads it into iconView. If iconOf's gate fails, the
                        // target is null.
                        ImageBinder.bind(ImageUrlBuilder.url(ModelBinder.bind(ResourceHelper.wrap(SourceInfoHelper.sourceInfo(this)),
                                ModelValueDecoder.modelKey(model)), PosterChecks.posterKey()),
                                iconOf(this));
                        continue;
                    }
                case 3:
                    view = priceOf(this);
                    break;
                default:
                    continue;
            }
            // Writes the model's raw value as plain text, with no HTML handling, unlike the second
            // pass.
            ViewHelper.setText(view, ModelValueDecoder.modelKey(model));
        }
        // Second pass over the same models, this time through a list. It acts only on models whose
        // name matches the decoded string below.
        Iterator iterator1 = ThemeGate.toIterator(SettingsDialogHelper.listOf(SignProbe.modelsOf(this)));
        while (ModelConfig.hasNext(iterator1)) {
            InfoModel model = (InfoModel) ModelIteratorCalls.nextItem(iterator1);
            String key = ViewFinder.modelName(model);
            SignatureCheck.hash(key);
            // Any non-matching model is skipped. If several models match, each one rewrites the
            // days and status views, so the last match is what shows.
            if (!TextMatcher.matches(key, ModelKeyBuilder.decodeString(keys(), 31, 15, 2888))) {
                continue;
            }
            ModelValueDecoder.modelKey(model);
            TextView view;
            StringBuilder builder;
            int stateRes;
            // Both operands are decoded from the fixed table, so which branch runs depends only on
            // that table and not on the model.
            if (TextMatcher.matches(ResourceDecoder.decodeString(keys(), 46, 7, 355),
                    CategoriesEndpointCalls.hiddenString(keys(), 53, 6, 3249))) {
                TextView view1 = daysOf(this);
                StringBuilder builder1 = new StringBuilder();
                StringDecoderF.append(builder1,
                        ResourceText.getString(this,
                        com.zalrirel.androidtv.R.string.روزهای_باقی_مانده));
                StringDecoderF.append(builder1, TextDecoder.decodeString(keys(), 59, 21, 2282));
                StringDecoderF.append(builder1,
                        ResourceText.getString(this, com.zalrirel.androidtv.R.string.روز));
                ViewHelper.setText(view1,
                        HtmlTextCalls.fromHtml(BuilderText.text(builder1)));
                view = statusOf(this);
                builder = new StringBuilder();
                StringDecoderF.append(builder,
                        ResourceText.getString(this, com.zalrirel.androidtv.R.string.وضعیت_اشتراک));
                StringDecoderF.append(builder, ModelConfig.decodeString(keys(), 80, 20, 365));
                // The final state text is chosen here and appended after the if/else, so both
                // branches share the closing append and setText.
                stateRes = com.zalrirel.androidtv.R.string.غیرفعال;
            } else {
                TextView view1 = daysOf(this);
                StringBuilder builder1 = new StringBuilder();
                StringDecoderF.append(builder1,
                        ResourceText.getString(this,
                        com.zalrirel.androidtv.R.string.روزهای_باقی_مانده));
                StringDecoderF.append(builder1, StatusChecker.decodeString(keys(), 100, 20, 1994));
                // The result is discarded. The days text in this branch is built from resources
                // and decoded fragments only.
                ModelValueDecoder.modelKey(model);
                StringDecoderF.append(builder1, ModelKeyBuilder.decodeString(keys(), 120, 7, 1180));
                StringDecoderF.append(builder1,
                        ResourceText.getString(this, com.zalrirel.androidtv.R.string.روز));
                ViewHelper.setText(view1,
                        HtmlTextCalls.fromHtml(BuilderText.text(builder1)));
                view = statusOf(this);
                builder = new StringBuilder();
                StringDecoderF.append(builder,
                        ResourceText.getString(this, com.zalrirel.androidtv.R.string.وضعیت_اشتراک));
                StringDecoderF.append(builder, StatusDecoder.decodeString(keys(), 127, 20, 982));
                stateRes = com.zalrirel.androidtv.R.string.فعال;
            }
            // Completes the status line as label, decoded fragment, then the state string.
            // fromHtml then turns the whole line into styled text.
            StringDecoderF.append(builder, ResourceText.getString(this, stateRes));
            ViewHelper.setText(view, HtmlTextCalls.fromHtml(BuilderText.text(builder)));
        }
    }

    /**
     * Returns statusView only when the gate value is positive, otherwise null. The other view
     * accessors follow this pattern with different comparisons.
     */
    public static TextView statusOf(Object obj) {
        return ViewGate.check() > 0 ? ((SubscriptionFragment2) obj).statusView : null;
    }

    /**
     * Converts a key object to an int through StringDecoderB.idOf. If the gate value is negative,
     * it returns 0, which leaves the XOR of the constants as the whole id.
     */
    public static int keyOf(Object obj) {
        return ExtraHelper.check() >= 0 ? StringDecoderB.idOf(obj) : 0;
    }

    public static TextView expiryOf(Object obj) {
        return ThemeUtils.check() >= 0 ? ((SubscriptionFragment2) obj).expiryView : null;
    }

    /**
     * Callers pass this fragment. The cast throws ClassCastException for any other object that
     * reaches it while the gate passes.
     */
    public static View rootOf(Object obj) {
        return StringDecoderC.checkRoot() >= 0 ? ((SubscriptionFragment2) obj).rootView : null;
    }

    public static ImageView iconOf(Object obj) {
        return StatusChecker.checkId() < 0 ? ((SubscriptionFragment2) obj).iconView : null;
    }

    public static TextView priceOf(Object obj) {
        return ConfigGate.check() <= 0 ? ((SubscriptionFragment2) obj).priceView : null;
    }

    /**
     * Runs populateViews only when the gate value is negative. Otherwise the views keep their
     * layout defaults.
     */
    public static void populateIfReady(Object obj) {
        if (ItemLayoutIdPart.minusOneGate() < 0) {
            ((SubscriptionFragment2) obj).populateViews();
        }
    }

    /**
     * Returns null when the gate fails, and every decode call in populateViews then receives null
     * in place of the table.
     */
    public static short[] keys() {
        return SignatureChecker.status() < 0 ? encodedKeys : null;
    }

    public static TextView daysOf(Object obj) {
        return CounterGate.check() > 0 ? ((SubscriptionFragment2) obj).daysView : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container (false), because the fragment manager
        // attaches the returned view itself.
        rootView = SettingsGate.inflate(inflater,
                0x7f14bbfb ^ 0xe6e ^ 0xfba ^ 0x1146 ^ keyOf(ConfigNames.layoutKey()), container, false);
        // Must follow the rootView assignment, because populateViews looks up its child views
        // under it.
        populateIfReady(this);
        // The listener ignores both the view and the focus state, so it reveals the current card
        // on every focus change, whether focus was gained or lost.
        FocusBinder.attach(FocusHelper.target(), new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                CardReveal.reveal(CardUtils.current());
            }
        });
        // Returned through the gated accessor, so a failing gate hands null back to the fragment
        // instead of the inflated view.
        return rootOf(this);
    }
}
