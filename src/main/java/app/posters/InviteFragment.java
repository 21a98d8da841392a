/*
 * Builds the invite screen. onCreateView inflates the layout, and initViews finds the six views,
 * binds the focus and click listeners, sends the first request, and sets isActive and the
 * container's visibility from the stored models. sendInvite posts the version and a stored value,
 * and InviteResultCallback writes the reply into codeText and countText. submitInvite runs on a
 * share-card click, posts the typed code with the version, and is answered by
 * InviteSubmitCallback. The listener and callback classes reach this fragment's package-private
 * fields through static accessors, and each accessor returns its field only when its gate check
 * passes.
 */
package app.posters;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ShowProgressRateMinCalls;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.InviteCodeIdParts;
import androidx.emoji2.text.PhoneCardIdParts;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.FormFieldCalls;

import http2.ActivityUtils;
import app.api.ApiRequest;
import text.StringDecoderF;
import app.bitmap.BitmapGate;
import app.ui6.FragmentStringCipher;
import app.strings2.ImageBinder;
import app.config.ModelConfig;
import app.ui10.ConfigHelper;
import app.decode.StringDecoder;
import app.execution.ApiExecutor;
import app.field.FieldGate;
import app.focus.ResultGate;
import okhttp3.FormBody;
import app.forms.StringMatcher;
import app.hash.StringDecoderB;
import app.itemhelp.ItemHelper;
import app.items.ItemGate;
import app.iteration.ThemeGate;
import app.layout.SettingsGate;
import app.lists.ListHelper;
import app.logging.ExceptionLogger;
import app.lookup.ViewLookup;
import app.text.primary.ModelValueDecoder;
import app.params.ParamGate;
import app.player.PlayerFlags;
import app.post.ColorGate;
import app.request.ThemeChecks;
import app.reveal.CardReveal;
import app.transition.SettingsDialogHelper;
import app.signing.SignProbe;
import app.ui.sources.SourceInfoHelper;
import app.status.StatusChecker;
import app.table.ListGate;
import app.tasks.TaskGate;
import app.text.BuilderText;
import app.auth.TextDecoder;
import app.textgate.TextGate;
import app.ui8.CardUtils;
import app.ui8.CollectionUtils;
import dvb.VersionChecker;
import app.view.ViewGate;
import androidtv.util.AndroidViewHelper;
import app.visibility.ViewVisibility;
import app.widgets.ViewHelperY;
import models.XorDecoderE;
import models.XorDecoderF;

import com.daimajia.androidanimations.library.flippers.ModelIteratorCalls;
import com.daimajia.androidanimations.library.zooming_exits.ReferralInfoCalls;
import com.zalrirel.androidtv.Controller.downloader.DownloadGate;
import com.zalrirel.androidtv.Model.InfoModel;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.transformation.DownloadsMenuCalls;
import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;

import java.io.IOException;
import java.util.Iterator;

import ru.maximoff.signature.SearchInputCalls;

/**
 * Fragment with the invite card, the code input and two text views
 * that are filled from the API reply.
 */
public class InviteFragment extends Fragment {

    // ─── Views ────────────────────────────────────────────────────────────────
    View rootView;
    MaterialCardView inviteCard;
    LinearLayout container;
    TextView countText;
    TextView codeText;
    TextInputEditText nameInput;
    MaterialCardView shareCard;

    // ─── State ────────────────────────────────────────────────────────────────
    boolean isActive = false;

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    // Resource ids are computed at runtime from constants and seed values.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id is the XOR of three literals and the value constantOf derives from
        // ViewVisibility.seed(). When ItemGate's check is negative, constantOf gives 0 and only
        // the literals remain.
        rootView = SettingsGate.inflate(inflater,
                0x7f14cd7f ^ 0x6f7 ^ 0xaac ^ constantOf(ViewVisibility.seed()), container, false);
        // initViews must run before rootView is returned, because it fills the view fields that
        // every listener and callback later reads. It is skipped when XorDecoderF's check is
        // positive.
        callInitViews(this);
        return rootViewOf(this);
    }

    // ─── Views Init ───────────────────────────────────────────────────────────

    private void initViews() {
        // Each id below is built like the layout id, as an XOR of literals with seed-derived
        // values. Every lookup searches under rootView, so onCreateView must have stored it first.
        inviteCard = (MaterialCardView) ViewLookup.find(rootViewOf(this),
                0x7f0b6b2a ^ 0x72d ^ 0x15af ^ constantOf(ViewHelperY.seed())
                ^ constantOf(ModelValueDecoder.seed()));
        container = (LinearLayout) ViewLookup.find(rootViewOf(this),
                0x7f0b037c ^ 0x1878 ^ constantOf(StatusChecker.seed())
                ^ constantOf(PlayerFlags.seed()));
        countText = (TextView) ViewLookup.find(rootViewOf(this),
                0x7f0b2b56 ^ 0x2100 ^ constantOf(VisibilityPrefsCalls.idXorPart())
                ^ constantOf(ConfigHelper.seed()));
        codeText = (TextView) ViewLookup.find(rootViewOf(this),
                0x7f11a1e6 ^ 0xa8f ^ constantOf(InviteCodeIdParts.inviteCodeIdPart()));
        nameInput = (TextInputEditText) ViewLookup.find(rootViewOf(this),
                0x7f0b1296 ^ 0x54e ^ 0x1c76 ^ 0x1bc7 ^ constantOf(ThemeChecks.seed())
                ^ constantOf(AndroidViewHelper.seed()));
        shareCard = (MaterialCardView) ViewLookup.find(rootViewOf(this),
                0x7f11831f ^ 0x347 ^ 0x22e4 ^ 0x18c7 ^ constantOf(ListHelper.seed()));

        // Listeners are bound and the first request is sent only after all six fields are set,
        // because the listeners and InviteResultCallback read those fields.
        callSetupFocusListeners(this);
        callSendInvite(this);
        // A click on the share card goes through InviteSubmitListener to callSubmitInvite and then
        // submitInvite.
        ImageBinder.setClickListener(shareCardOf(this), new InviteSubmitListener(this));

        // For each model whose key matches the first decoded string, a value matching the second
        // string hides the container (8 is View.GONE) and sets isActive. Any other value shows it
        // (0 is View.VISIBLE) and clears the flag. With several matching models the last one
        // decides. With none, isActive stays false and the container keeps its inflated
        // visibility.
        Iterator it = ThemeGate.iterator(SettingsDialogHelper.models(SignProbe.fragmentContext(this)));
        while (ModelConfig.hasNext(it)) {
            InfoModel model = (InfoModel) ModelIteratorCalls.nextItem(it);
            String key = ViewLookup.keyOf(model);
            SearchInputCalls.hashCodeOf(key);
            if (StringMatcher.matches(key, ParamGate.range(shortStrings(), 6, 11, 1259))) {
                String value = ModelValueDecoder.valueOf(model);
                if (StringMatcher.matches(value, TextGate.range(shortStrings(), 17, 4, 2840))) {
                    ViewVisibility.set(containerOf(this), 8);
                    isActive = true;
                } else {
                    ViewVisibility.set(containerOf(this), 0);
                    isActive = false;
                }
            }
        }

        // This listener is bound only after isActive is settled, because InviteCardFocusListener
        // reads that flag on every focus change.
        ResultGate.setFocusListener(ViewGate.focusTarget(), new InviteCardFocusListener(this));

        // Request focus on the shared view shortly after setup
        ColorGate.postDelayed(new Handler(), new Runnable() {
            @Override
            public void run() {
                // new Handler() without a Looper binds to the Looper of the thread running
                // initViews, so this reveal runs on that thread once the posted delay of 5 has
                // passed.
                CardReveal.reveal(ViewGate.focusTarget());
            }
        }, 5);

    }


    /**
     * Binds the focus listeners: the share card changes its color,
     * the invite card passes focus on to the name input.
     */
    private void setupFocusListeners() {
        // Each listener holds this fragment and reads shareCard or nameInput through its own gated
        // accessor.
        ResultGate.setFocusListener(shareCardOf(this), new ShareCardFocusListener(this));
        ResultGate.setFocusListener(inviteCardOf(this), new NameFocusListener(this));
    }

    // ─── Actions ──────────────────────────────────────────────────────────────

    /** Sends the stored values to the API; the reply fills the text views. */
    private void sendInvite() {
        // matchedValue starts from the value of EmptyStringCalls and is replaced by every entry
        // whose key matches. The last match is sent, and with no match the starting value is sent.
        Iterator it = ThemeGate.iterator(XorDecoderE.modelsFrom(
            SignProbe.fragmentContext(this)));
        String matchedValue = EmptyStringCalls.emptyString();
        while (ModelConfig.hasNext(it)) {
            InfoModel model = (InfoModel) ModelIteratorCalls.nextItem(it);
            String key = ViewLookup.keyOf(model);
            if (StringMatcher.matches(key, PhoneCardIdParts.hiddenString(shortStrings(), 0, 5, 1589))) {
                matchedValue = ModelValueDecoder.valueOf(model);
            }
        }

        // The query is sep, version, sep, matchedValue in that order, where sep comes from the
        // one-entry range (5,1) of the table. With version v and value x it reads sep v sep x, and
        // with no match x is the starting value.
        StringBuilder sb = new StringBuilder();
        String sep = TextDecoder.decode(shortStrings(), 5, 1, 3055);
        StringDecoderF.append(sb, sep);
        StringDecoderF.append(sb, VersionChecker.versionOf(SignProbe.fragmentContext(this)));
        StringDecoderF.append(sb, sep);
        StringDecoderF.append(sb, matchedValue);
        String query = BuilderText.toText(sb);

        ApiRequest request = new ApiRequest(
                SourceInfoHelper.context(this),
                ReferralInfoCalls.userReferralEndpoint(),
                query);
        // Progress display is off for this request and on for submitInvite, which the user starts
        // with a click.
        ShowProgressRateMinCalls.setShowProgress(request, false);
        try {
            if (false) {
                throw (IOException) null;
            }
            // ThemeChecks.execute is applied to the request before ApiExecutor.send dispatches it.
            // An IOException from either call is logged, and the text views keep their current
            // text.
            ThemeChecks.execute(request);
            ApiExecutor.send(request, new InviteResultCallback(this));
        } catch (IOException e) {
            ExceptionLogger.log(e);
        }
    }

    /** Submits the entered code together with the version value. */
    private void submitInvite() {
        // Unlike sendInvite, the query here is the empty string from EmptyStringCalls, and the
        // values travel in a form body.
        ApiRequest request = new ApiRequest(
                SourceInfoHelper.context(this), ModelIteratorCalls.submitReferralEndpoint(), EmptyStringCalls.emptyString());
        FormBody.Builder b1 = new FormBody.Builder();
        String version = VersionChecker.versionOf(SignProbe.fragmentContext(this));
        // The form holds two fields: the version under the key from range (21,4) and the entered
        // code under the key from range (25,11). Each addFormField result is the builder used for
        // the next field.
        FormBody.Builder b2 = FormFieldCalls.addFormField(b1, ItemHelper.decode(shortStrings(), 21, 4, 1235),  version);
        // The code is read at click time, so whatever the input holds then is sent, even an empty
        // string.
        String code = TaskGate.textOf(FieldGate.text(nameInputOf(this)));
        b2 = FormFieldCalls.addFormField(b2, DownloadsMenuCalls.hiddenString(shortStrings(), 25, 11, 408),  code);
        // The form body must be attached before execute and send, or the request goes out without
        // the two fields.
        ApiExecutorB.attach(request, FieldGate.build(b2));
        ShowProgressRateMinCalls.setShowProgress(request, true);
        try {
            if (false) {
                throw (IOException) null;
            }
            // On IOException the name input is not cleared, because only InviteSubmitCallback
            // clears it.
            ThemeChecks.execute(request);
            ApiExecutor.send(request, new InviteSubmitCallback(this));
        } catch (IOException e) {
            ExceptionLogger.log(e);
        }
    }

    // ─── Static accessors, each guarded by a runtime check ───────────────────

    public static TextInputEditText nameInputOf(Object fragment) {
        // The gated accessors differ in their test (< 0, <= 0, > 0 or >= 0). Each one returns
        // null, or skips its call, when its test fails.
        return SettingsGate.check() < 0 ? ((InviteFragment) fragment).nameInput : null;
    }

    public static MaterialCardView inviteCardOf(Object fragment) {
        return CollectionUtils.check() < 0 ? ((InviteFragment) fragment).inviteCard : null;
    }

    public static View rootViewOf(Object fragment) {
        return DownloadGate.check() > 0 ? ((InviteFragment) fragment).rootView : null;
    }

    /**
     * Returns 0 when ItemGate's check is negative, which reduces every XOR id in this class to its
     * literal terms alone.
     */
    public static int constantOf(Object seed) {
        return ItemGate.check() >= 0 ? StringDecoderB.value(seed) : 0;
    }

    public static LinearLayout containerOf(Object fragment) {
        return StringDecoder.check() < 0 ? ((InviteFragment) fragment).container : null;
    }

    public static MaterialCardView shareCardOf(Object fragment) {
        return ActivityUtils.check() < 0 ? ((InviteFragment) fragment).shareCard : null;
    }

    public static void callInitViews(Object fragment) {
        if (XorDecoderF.check() <= 0) {
            ((InviteFragment) fragment).initViews();
        }
    }

    public static void callSetupFocusListeners(Object fragment) {
        if (BitmapGate.check() < 0) {
            ((InviteFragment) fragment).setupFocusListeners();
        }
    }

    public static void callSendInvite(Object fragment) {
        if (FragmentStringCipher.check() >= 0) {
            ((InviteFragment) fragment).sendInvite();
        }
    }

    /**
     * Reached from InviteSubmitListener, and runs submitInvite only when CardUtils' check is
     * positive.
     */
    public static void callSubmitInvite(Object fragment) {
        if (CardUtils.check() > 0) {
            ((InviteFragment) fragment).submitInvite();
        }
    }

    public static short[] shortStrings() {
        return ListGate.check() <= 0 ? InviteFragment.short_ : null;
    }

    /**
     * Read as start and length, the ranges used with this table, (0,5), (5,1), (6,11), (17,4),
     * (21,4) and (25,11), tile its 36 entries from 0 to 36 without overlap.
     */
    private static final short[] short_ = {
        1601, 1626, 1630, 1616, 1627, 3008, 1209, 1198, 1197, 1209, 1194, 1191, 1204,
        1214, 1208, 1198, 1199, 2892, 2890, 2893, 2909, 1190, 1184, 1206, 1185, 490, 509, 510, 490, 505, 500, 455,
        507, 503, 508, 509
    };
}
