/*
 * Submits a star rating from a dialog. When at least one star is chosen, it finds a matching entry
 * in a list taken from the activity's intent and takes its value. It builds a four-field form from
 * the app version, that value, the stored string and the formatted rating, then sends it as an
 * ApiRequest with DialogResultCallback. Below one star, only a toast is shown. Every text key and
 * message comes from slices of one static short table.
 */
package app.ui6;

import dvb.VersionChecker;

import ae.PosterListHolder;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.AppGate;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.coordinatorlayout.widget.ToastCompat;
import androidx.core.content.ContextHelper;
import androidx.vectordrawable.graphics.drawable.BuilderHelper;

import b5.ThemeGate;

import c2.BuilderText;

import com.daimajia.androidanimations.library.flippers.FlipperHelper;
import com.zalrirel.androidtv.Model.InfoModel;
import com.github.ybq.android.spinkit.EmptyValue;
import com.google.android.gms.auth.api.signin.internal.ToastShower;
import com.google.android.gms.common.api.internal.GmsGate;
import com.google.firebase.analytics.connector.internal.StringDecoderC;

import app.text.primary.ModelValueDecoder;

import e.ThemeChecks;

import g1.TextHelper;

import g6.ModelConfig;

import app.api.ApiRequest;

import java.io.IOException;
import java.util.Iterator;

import lc.EqualsHelper;
import okhttp3.FormBody;

import app.posters.StringDecryptorB;

import app.transition.KeyboardHelper;

import o5.ExceptionLogger;

import o9.StringDecoderE;

import oa.SessionHolder;

import app.auth.TextDecoder;

import rd.RequestHelper;

import s7.ValueDecoder;

import sb.RatingHelper;

import t0.ShortDecoder;

import models.XorDecoderE;

import u9.ModelHelper;

import x1.ValueGate;

class RatingSubmitListener implements View.OnClickListener {
    /**
     * The slices read are 0–5, 5–9, 9–12, 12–18, 18–23 and 23–47, each with its own integer passed
     * to a decoder; together they cover all 47 entries with no gap or overlap.
     */
    private static final short[] lookupTable = new short[]{2595, 2616, 2620, 2610, 2617, 1302, 1296, 1286, 1297, 2530, 2540, 2544, 1755, 1732, 1752, 1759, 1742, 1753, 2656, 2679, 2682, 2659, 2675, 779, 777, 769, 868, 866, 1286, 769, 867, 780, 1002, 769, 788, 1286, 867, 778, 769, 788, 1286, 1303, 1286, 769, 789, 780, 1287};
    final DialogHelper dialogHelper;
    final AppCompatRatingBar ratingBar;
    final Activity activity;
    final String value;
    final Dialog dialog;

    RatingSubmitListener(DialogHelper dialogHelper, AppCompatRatingBar ratingBar, Activity activity, String value, Dialog dialog) {
        this.dialogHelper = dialogHelper;
        this.ratingBar = ratingBar;
        this.activity = activity;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A rating of 0.5, for example, fails this test and goes to the toast branch, so no
        // request is sent.
        if (RatingHelper.getRating(getRatingBar(this)) >= 1.0F) {
            // Take the value of the entry whose key matches
            Iterator iterator = ThemeGate.iterator(XorDecoderE.decodeList(ContextHelper.getIntentList(getActivity(this))));
            String key;
            String emptyValue = key = EmptyValue.getEmpty();
            // Every entry is checked and nothing breaks out of the loop, so if several keys match,
            // the last one's value wins; with no match, key keeps the getEmpty value.
            while (ModelConfig.check(iterator)) {
                InfoModel info = (InfoModel) FlipperHelper.next(iterator);
                if (EqualsHelper.matches(ModelHelper.getKey(info), ShortDecoder.decode(getLookupTable(), 0, 5, 2647))) {
                    key = ModelValueDecoder.getValue(info);
                }
            }

            //send api request
            ApiRequest request = new ApiRequest(getActivity(this), PosterListHolder.getKey(), emptyValue);
            // The four fields are added in a fixed order: app version, the matched key value, this
            // listener's value string and then the rating.
            FormBody.Builder builder = new FormBody.Builder();
            String appVersion = VersionChecker.getAppVersion(getActivity(this));
            builder = BuilderHelper.add(builder, StringDecoderC.decode(getLookupTable(), 5, 4, 1379), appVersion);
            builder = BuilderHelper.add(builder, KeyboardHelper.decode(getLookupTable(), 9, 3, 2441), key);
            builder = BuilderHelper.add(builder, ValueDecoder.decode(getLookupTable(), 12, 6, 1707), getValue(this));
            // The float rating is turned into a string by SessionHolder.formatRating before it is
            // added as the last field.
            String ratingValue = SessionHolder.formatRating(RatingHelper.getRating(getRatingBar(this)));
            builder = BuilderHelper.add(builder, StringDecoderE.decode(getLookupTable(), 18, 5, 2582), ratingValue);
            // The built form is attached to the request first, and the progress flag is set next,
            // before the request is shown and enqueued.
            StringDecryptorB.send(request, TextHelper.build(builder));
            AppGate.setProgress(request, true);

            try {
                if (false) {
                    throw (IOException) null;
                }
                // Any IOException from showing or enqueueing the request is only logged, so no
                // toast appears and the dialog stays open.
                ThemeChecks.show(request);
                // The callback gets this listener, so it can reach the dialog and activity through
                // the static getters.
                RequestHelper.enqueue(request, new DialogResultCallback(this));
            } catch (IOException e) {
                ExceptionLogger.log(e);
            }

        } else
            ToastShower.show(ToastCompat.makeText(getActivity(this), TextDecoder.decode(getLookupTable(), 23, 24, 1318), 0));
    }

    public static short[] getLookupTable() {
        // The table comes back only when GmsGate.check() is zero or below; otherwise null goes to
        // every decoder call.
        if (GmsGate.check() <= 0)
            return lookupTable;
        return null;
    }

    public static Activity getActivity(Object object) {
        // This needs TextDecoder.check() to be strictly negative; zero yields null.
        if (TextDecoder.check() < 0)
            return ((RatingSubmitListener) object).activity;
        return null;
    }

    public static AppCompatRatingBar getRatingBar(Object object) {
        // The rating bar comes back only when BuilderText.check() is zero or below.
        if (BuilderText.check() <= 0)
            return ((RatingSubmitListener) object).ratingBar;
        return null;
    }

    public static String getValue(Object object) {
        // The stored value string comes back only when ValueGate.check() is zero or below;
        // otherwise null.
        if (ValueGate.check() <= 0)
            return ((RatingSubmitListener) object).value;
        return null;
    }

}
