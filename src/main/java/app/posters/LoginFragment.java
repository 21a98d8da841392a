/*
 * Builds a screen with one text input and four cards. onCreateView inflates the layout, finds the
 * views and attaches their listeners, then adds a CardTwoFocusListener to the focus target and
 * posts a reveal of that target. The first card acts as submit: through SubmitClickListener it
 * reaches loadData, which posts the input text as a single form field and passes the reply to
 * ResponseHandler. Cards three and four open their own click actions, and all cards react to
 * focus. Each field and private method is reached through a static wrapper that acts or returns
 * null according to the sign of a separate gate check.
 */
package app.posters;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ShowProgressRateMinCalls;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DialogDismissCalls;
import androidx.vectordrawable.graphics.drawable.FormFieldCalls;
import androidx.vectordrawable.graphics.drawable.ItemLayoutIdPart;

import config.ConfigGate;

import com.daimajia.androidanimations.library.bouncing_entrances.SliderPosterCalls;
import com.zalrirel.androidtv.Controller.Api.ValueHelper;
import com.zalrirel.androidtv.View.player.PlayerGuard;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.sources.SourceInfoHelper;

import text.ListenerGate;

import theme.ThemeChecks;

import listeners.ListenerRegistry;

import endpoints.NullableCheck;

import handlers.HandlerQueue;

import focus.FocusTargets;

import inputs.TextAccess;

import settings.SettingsGate;

import loading.LoadGate;

import limits.CardLimits;

import ids.IdProvider;

import behavior.BehaviorChecks;

import reveal.CardReveal;

import java.io.IOException;

import app.codec5.ViewUtils;

import codes.IdCode;

import rx.disposables.CardUtils;

import logging.ExceptionLogger;

import app.strings2.ImageBinder;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import codec.IntResolver;

import masks.IdMask;

import app.ui7.PlayerHelper;

import requests.RequestHelper;

import finder.ViewFinder;

import styles.ViewStyles;

import values.ResourceIds;

import convert.StringConverter;

import app.api.ApiRequest;

import okhttp3.FormBody;

public class LoginFragment extends Fragment {
    View rootView;
    TextInputEditText inputField;

    MaterialCardView cardOne;
    MaterialCardView cardTwo;
    MaterialCardView cardThree;
    MaterialCardView cardFour;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id is a constant XORed with two resolveInt results; when resolveInt's gate
        // fails it returns 0, and XOR with 0 leaves that term without effect.
        rootView = SettingsGate.inflate(inflater,
                0x7f0e0188 ^ 0xcc ^ resolveInt(ValueHelper.value()) ^ resolveInt(IdMask.value()),
                container, false);
        // Views must be found before any listener can use the cards; bindViews also attaches the
        // focus and click listeners.
        bindViewsIfNeeded(this);
        ListenerRegistry.addListener(FocusTargets.target(), new CardTwoFocusListener(this));
        // Posting through a new Handler with a 5 ms delay makes the reveal run after onCreateView
        // has returned the view, not during inflation.
        HandlerQueue.postDelayed(new Handler(), new Runnable() {
            @Override
            public void run() {
                CardReveal.reveal(FocusTargets.target());
            }
        }, 5L);
        // Goes through rootViewOf, so the fragment shows no view unless CardLimits.check() is
        // negative.
        return rootViewOf(this);
    }

    private void bindViews() {
        // view ids are derived at runtime from the masked constants
        cardThree = (MaterialCardView) ViewFinder.find(rootViewOf(this),
                0x7f11a875 ^ 0xff5 ^ resolveInt(CardUtils.value()));
        cardFour = (MaterialCardView) ViewFinder.find(rootViewOf(this),
                0x7f0b5a5d ^ 0x287 ^ 0x11d6 ^ 0x2573 ^ resolveInt(PlayerHelper.value())
                ^ resolveInt(ResourceIds.value()));
        cardTwo = (MaterialCardView) ViewFinder.find(rootViewOf(this),
                0x7f0b0992 ^ 0x8fb ^ resolveInt(IdProvider.value())
                ^ resolveInt(FormFieldCalls.idXorPart()));
        inputField = (TextInputEditText) ViewFinder.find(rootViewOf(this),
                0x7f11f289 ^ 0x2000 ^ 0x738 ^ 0x1747 ^ resolveInt(IdProvider.value()));
        cardOne = (MaterialCardView) ViewFinder.find(rootViewOf(this),
                0x7f0b730a ^ 0x120d ^ resolveInt(IdCode.value()) ^ resolveInt(IdMask.value()));

        // Listeners are attached only after all five fields are set, because both the focus and
        // the click bindings read the card fields.
        bindFocusListenersIfNeeded(this);

        // Only cards one, four and three get click listeners; cardTwo gets none.
        ImageBinder.bind(cardOneOf(this), new SubmitClickListener(this));

        ImageBinder.bind(cardFourOf(this), new ActionClickListener(this));

        ImageBinder.bind(cardThreeOf(this), new SecondActionClickListener(this));
    }

    private void bindFocusListeners() {
        ListenerRegistry.addListener(cardThreeOf(this), new CardThreeFocusListener(this));

        ListenerRegistry.addListener(cardFourOf(this), new CardFourFocusListener(this));

        ListenerRegistry.addListener(cardOneOf(this), new CardOneFocusListener(this));

        // cardTwo gets an InputFocusListener here, while CardTwoFocusListener goes on the
        // FocusTargets view in onCreateView.
        ListenerRegistry.addListener(cardTwoOf(this), new InputFocusListener(this));
    }

    private void loadData() {
        ApiRequest request = new ApiRequest(SourceInfoHelper.activity(this), NullableCheck.url(), EmptyStringCalls.emptyString());
        FormBody.Builder formBody = new FormBody.Builder();

        // The input text is read once, when the request is built, and sent as the value of one
        // form field whose name is decoded from all 11 entries of encodedData with key 3241.
        String output = StringConverter.convert(TextAccess.getText(inputFieldOf(this)));
        RequestBodySetter.setBody(request, TextAccess.build(FormFieldCalls.addFormField(formBody,
                ViewUtils.decodeShorts(getEncodedData(), 0, 11, 3241), output)));

        // ThemeChecks.execute runs before RequestHelper.send; an IOException from either is logged
        // and the request is dropped, so ResponseHandler is never called in that case.
        ShowProgressRateMinCalls.setShowProgress(request, true);
        try {
            ThemeChecks.execute(request);
            RequestHelper.send(request, new ResponseHandler(this));
        } catch (IOException e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * The table is returned only for a DialogDismissCalls.zeroGate() result of zero or above;
     * otherwise null goes to decodeShorts.
     */
    public static short[] getEncodedData() {
        if (DialogDismissCalls.zeroGate() >= 0) {
            return encodedData;
        }
        return null;
    }

    private static final short[] encodedData = {3295, 3270, 3292, 3274, 3265, 3276, 3291, 3274, 3270, 3277, 3276};
    public static MaterialCardView cardOneOf(Object object) {
        // Passes only for a strictly negative minusOneGate, while CardTwoFocusListener.cardTwoOf
        // on the same gate also accepts zero.
        if (ItemLayoutIdPart.minusOneGate() < 0) {
            return ((LoginFragment) object).cardOne;
        }
        return null;
    }

    public static View rootViewOf(Object object) {
        if (CardLimits.check() < 0) {
            return ((LoginFragment) object).rootView;
        }
        return null;
    }

    public static void loadDataIfNeeded(Object object) {
        // Runs loadData for a LoadGate result of zero or below and does nothing otherwise, so a
        // submit click can end with no request sent.
        if (LoadGate.check() <= 0) {
            ((LoginFragment) object).loadData();
        }
    }

    public static TextInputEditText inputFieldOf(Object object) {
        if (ConfigGate.read() < 0) {
            return ((LoginFragment) object).inputField;
        }
        return null;
    }

    public static int resolveInt(Object object) {
        // Gives the resolved int only when ViewStyles.check() is negative; otherwise 0, which
        // leaves its XOR term in an id expression with no effect.
        if (ViewStyles.check() < 0) {
            return IntResolver.resolve(object);
        }
        return 0;
    }

    public static MaterialCardView cardTwoOf(Object object) {
        // Reverse of most accessors: a negative RecyclerLayoutCalls result gives null, and zero or
        // above returns cardTwo.
        if (RecyclerLayoutCalls.oneGate() < 0) {
            return null;
        }
        return ((LoginFragment) object).cardTwo;
    }

    public static MaterialCardView cardFourOf(Object object) {
        // cardFour comes back only for a strictly positive BehaviorChecks result.
        if (BehaviorChecks.check() <= 0) {
            return null;
        }
        return ((LoginFragment) object).cardFour;
    }

    public static MaterialCardView cardThreeOf(Object object) {
        if (PlayerGuard.check() < 0) {
            return ((LoginFragment) object).cardThree;
        }
        return null;
    }

    public static void bindViewsIfNeeded(Object object) {
        // A gate result of zero or above returns early, leaving every view field null; bindViews
        // runs only for a negative result.
        if (SliderPosterCalls.minusOneGate() >= 0) {
            return;
        }
        ((LoginFragment) object).bindViews();
    }

    public static void bindFocusListenersIfNeeded(Object object) {
        // Focus listeners are attached only when ListenerGate.check() is negative.
        if (ListenerGate.check() >= 0) {
            return;
        }
        ((LoginFragment) object).bindFocusListeners();
    }

}
