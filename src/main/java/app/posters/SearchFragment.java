/*
 * Shows a search form with three text inputs and two cards, then posts the inputs as a form
 * request. onCreateView inflates the layout and calls initViews, which finds each view and then
 * wires the focus and click listeners. A click on firstCard goes through SearchClickListener to
 * startSearch. A reply reaches SearchResultCallback. Other classes in the package read the view
 * fields directly or through static accessors that return null when their external level check
 * fails.
 */
package app.posters;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ShowProgressRateMinCalls;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.ToastCalls;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.FormFieldCalls;

import app.api.ApiRequest;

import app.nav.CardReveal;
import app.nav.NavState;
import app.settings.SettingsGate;
import app.storage2.TextHelper;
import app.strings.StringUtil;
import app.strings2.ImageBinder;
import app.strings2.StarsHelper;
import app.support.ExceptionLogger;
import app.ui.UiState;
import app.ui.sources.SourceInfoHelper;

import boot.BootState;

import callbacks.Callbacks;

import cardviews.CardStyles;

import app.nav.FragmentStringCodec;

import com.daimajia.androidanimations.library.bouncing_entrances.RequestInputIdParts;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.datatransport.cct.HtmlTextCalls;
import com.google.android.exoplayer2.source.hls.ProfileCardCalls;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite.RoamingRequestCalls;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.theme.ColorModelCalls;

import compare.CardCompare;

import config.ConfigSource;

import decrypt.StatusStringHelper;

import device.DeviceState;

import display.DisplayState;

import dvb.ShortTextDecoder;
import dvb.VersionChecker;

import execution.RequestRunner;

import fields.FieldAccess;

import finders.ViewFinder;

import flags.AppFlags;

import handlers.Handlers;

import hashes.Hashes;

import hashing.HashState;

import home.MainViews;

import java.io.IOException;

import labels.LabelDecoder;

import listeners.FocusListeners;

import probe.SignProbe;

import okhttp3.FormBody;

import runtime.RuntimeState;

import texts.Strings;

import values.ValueSource;

public class SearchFragment extends Fragment {
    private static final short[] shortTable = {815, 809, 831, 808, 796, 769, 796, 772, 781, 3140, 3136, 3145, 3151, 3186,
            3140, 3145, 1036, 1037, 1051, 1035, 1050, 1025, 1048, 1052, 1025, 1031, 1030};
    /**
     * Set by onCreateView. Every view lookup in initViews searches inside it, so it must be set
     * before callInitViews runs.
     */
    View rootView;
    TextInputEditText firstInput;
    TextInputEditText secondInput;
    TextInputEditText thirdInput;
    MaterialCardView firstCard;
    MaterialCardView secondCard;

    private void initViews() {
        // view ids are resolved at runtime from the XOR of constants and hash values
        secondCard = (MaterialCardView) ViewFinder.find(rootViewOf(this),
                0x7f0b08bc ^ 0x1665 ^ 0xf39 ^ 0x1b42 ^ hashOf(HtmlTextCalls.idXorPart())
                ^ hashOf(ValueSource.instance()));
        firstInput = (TextInputEditText) ViewFinder.find(rootViewOf(this),
                0x7f0b5ccb ^ 0x270a ^ 0x12cf ^ 0x1002 ^ hashOf(CardCompare.instance())
                ^ hashOf(FragmentStringCodec.instance()));
        secondInput = (TextInputEditText) ViewFinder.find(rootViewOf(this),
                0x7f0b0161 ^ 0x5fb ^ 0x146d ^ hashOf(ProfileCardCalls.secondInputIdXorPart())
                ^ hashOf(ConfigSource.instance()));
        thirdInput = (TextInputEditText) ViewFinder.find(rootViewOf(this),
                0x7f0b0909 ^ 0x442 ^ hashOf(ValueSource.instance())
                ^ hashOf(RequestInputIdParts.thirdInputIdXorPart()));
        firstCard = (MaterialCardView) ViewFinder.find(rootViewOf(this),
                0x7f11a665 ^ 0x998 ^ hashOf(RoamingRequestCalls.idXorPart()));
        // Must come after the assignments above, because setupListeners reads firstCard and
        // secondCard through their accessors.
        callSetupListeners(this);
        // SearchClickListener reads firstInput when clicked, so the click is only handled
        // correctly once firstInput has been found above.
        ImageBinder.setOnClick(firstCardOf(this), new SearchClickListener(this));
    }

    private void setupListeners() {
        FocusListeners.setOnFocusChange(firstCardOf(this), new CardFocusListener(this));
        // InputFocusListener moves focus to firstInput whenever secondCard gains focus.
        FocusListeners.setOnFocusChange(secondCardOf(this), new InputFocusListener(this));
    }

    /**
     * Builds a request to SourceInfoHelper.hostOf and TextHelper.endpoint. Its form body has four
     * fields: an app version value followed by the three input texts. The field names are decoded
     * from consecutive slices of shortTable: 0+4, 4+5, 9+7 and 16+11. Together these cover all 27
     * entries.
     */
    private void startSearch() {
        ApiRequest request = new ApiRequest(SourceInfoHelper.hostOf(this), TextHelper.endpoint(),
                EmptyStringCalls.emptyString());
        FormBody.Builder builder = new FormBody.Builder();
        String versionValue = VersionChecker.versionOf(SignProbe.contextOf(this));
        FormBody.Builder withVersion = FormFieldCalls.addFormField(builder, CardStyles.decode(shortTableOf(), 0, 4, 858),
                versionValue);
        String firstText = Strings.valueOf(FieldAccess.getText(firstInputOf(this)));
        FormBody.Builder withFirst = FormFieldCalls.addFormField(withVersion, StringUtil.decode(shortTableOf(), 4, 5, 872),
                firstText);
        String secondText = Strings.valueOf(FieldAccess.getText(secondInputOf(this)));
        FormBody.Builder withSecond = FormFieldCalls.addFormField(withFirst, ShortTextDecoder.decode(shortTableOf(), 9, 7, 3117), secondText);
        String thirdText = Strings.valueOf(FieldAccess.getText(thirdInputOf(this)));
        RequestBodySetter.setBody(request,
                FieldAccess.build(FormFieldCalls.addFormField(withSecond,
                LabelDecoder.decode(shortTableOf(), 16, 11, 1128), thirdText)));
        // Progress display is switched on before the request is run.
        ShowProgressRateMinCalls.setShowProgress(request, true);
        try {
            if (false) {
                throw (IOException) null;
            }
            // If run throws IOException, the callback below is never attached and the exception is
            // only logged.
            RequestRunner.run(request);
            Callbacks.setCallback(request, new SearchResultCallback(this));
        } catch (IOException e) {
            ExceptionLogger.log(e);
        }
    }

    public static TextInputEditText firstInputOf(Object fragment) {
        return RuntimeState.level() >= 0 ? ((SearchFragment) fragment).firstInput : null;
    }

    public static void callSetupListeners(Object fragment) {
        if (DeviceState.level() <= 0) {
            ((SearchFragment) fragment).setupListeners();
        }
    }

    public static TextInputEditText thirdInputOf(Object fragment) {
        return ColorModelCalls.oneGate() > 0 ? ((SearchFragment) fragment).thirdInput : null;
    }

    /**
     * When HashState.level() is zero or less, every hash term is 0 and drops out of the XORs in
     * initViews. For example, firstCard's id then becomes 0x7f11a665 ^ 0x998 = 0x7f11affd.
     */
    public static int hashOf(Object value) {
        return HashState.level() > 0 ? Hashes.hash(value) : 0;
    }

    public static MaterialCardView firstCardOf(Object fragment) {
        return DisplayState.level() < 0 ? ((SearchFragment) fragment).firstCard : null;
    }

    /**
     * Reached from SearchClickListener.startSearchOf, which has its own CardLimits gate, so a
     * search runs only when both checks pass.
     */
    public static void callStartSearch(Object fragment) {
        if (NavState.level() < 0) {
            ((SearchFragment) fragment).startSearch();
        }
    }

    public static MaterialCardView secondCardOf(Object fragment) {
        return ToastCalls.zeroGate() >= 0 ? ((SearchFragment) fragment).secondCard : null;
    }

    /**
     * Returns null when StarsHelper.level() is above zero. onCreateView then returns null, and
     * every lookup in initViews searches a null root.
     */
    public static View rootViewOf(Object fragment) {
        return StarsHelper.level() <= 0 ? ((SearchFragment) fragment).rootView : null;
    }

    /**
     * Returns null unless AppFlags.level() is above zero. All four decodes in startSearch take
     * this result as their table.
     */
    public static short[] shortTableOf() {
        return AppFlags.level() > 0 ? shortTable : null;
    }

    public static TextInputEditText secondInputOf(Object fragment) {
        return UiState.level() >= 0 ? ((SearchFragment) fragment).secondInput : null;
    }

    public static void callInitViews(Object fragment) {
        if (BootState.level() <= 0) {
            ((SearchFragment) fragment).initViews();
        }
    }

    /**
     * The layout id is derived by the same XOR-with-hash scheme as the view ids, so it too depends
     * on hashOf.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = SettingsGate.inflate(inflater,
                0x7f0e79cd ^ 0x13d9 ^ 0x15b7 ^ hashOf(StatusStringHelper.instance())
                ^ hashOf(ImageBinder.instance()), container, false);
        callInitViews(this);
        // SecondCardFocusListener sends focus to secondCard on every focus change of the anchor
        // view, whether gained or lost.
        FocusListeners.setOnFocusChange(MainViews.anchorView(), new SecondCardFocusListener(this));
        // The 30 ms delay lets the new view hierarchy be attached before the anchor view asks for
        // focus. That focus request in turn fires the listener set just above.
        Handlers.postDelayed(new Handler(), new Runnable() {
            @Override
            public void run() {
                CardReveal.requestFocus(MainViews.anchorView());
            }
        }, 30L);
        return rootViewOf(this);
    }
}
