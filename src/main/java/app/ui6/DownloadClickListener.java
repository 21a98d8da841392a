/*
 * Handles a click by reading values from two locally stored lists, posting them as a form with the
 * URL and title given to the constructor, and handing the reply to a ResponseHandler bound to this
 * listener. The constructor fixes the owner, activity, URL, title and dialog. The static accessors
 * pass these fields to onClick and to ResponseHandler, but each returns its field only when its
 * gate condition holds and returns null otherwise. Every literal string is read from the single
 * short table in slices.
 */
package app.ui6;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.ShowProgressRateMinCalls;
import android.view.View;
import androidx.core.content.BaseContextCalls;
import androidx.recyclerview.widget.DialogDismissCalls;
import androidx.startup.CardStrokeWidthCalls;
import androidx.vectordrawable.graphics.drawable.FormFieldCalls;
import app.api.ApiRequest;
import app.util.AppGate;
import app.util.TimeUtils;
import builder.ThemeGate;
import com.daimajia.androidanimations.library.fading_entrances.KeyboardHideCalls;
import com.daimajia.androidanimations.library.flippers.ModelIteratorCalls;
import com.facebook.crypto.cipher.YearlyCardCalls;
import com.zalrirel.androidtv.Model.InfoModel;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.firebase.concurrent.FeedbackProgressIdPart;
import okhttp3.FormBody;
import common.StringCompare;
import config.IteratorHelper;
import app.posters.StringDecryptorB;
import decode.StringDecoder;
import app.transition.SettingsDialogHelper;
import gate.ArrayGate;
import java.io.IOException;
import java.util.Iterator;
import keys.KeyDecoder;
import letters.LetterDecoder;
import lists.ListHelper;
import loader.LoaderStrings;
import logging.ExceptionLogger;
import maths.MathHelper;
import app.text.primary.ModelValueDecoder;
import probe.CompareProbe;
import requests.RequestHelper;
import app.storage.NestedScrollHelper;
import theme.ThemeChecks;
import types.ItemHelper;
import models.XorDecoderE;

class DownloadClickListener implements View.OnClickListener {
    /**
     * Read only in consecutive, non-overlapping slices whose start and count pairs run 0–4, 5,
     * 6–15, 16–19, 20, 21–32, 33–36, 37–39, 40–48 and 49–55, ending exactly at the table's 56th
     * entry, so resizing one slice means shifting every later start.
     */
    private static final short[] encodedStrings = {554,561,565,571,560,1798,1470,1464,1455,1470,1454,1471,1444,1455,1448,1449,742,736,743,759,520,1047,1051,1040,1041,1067,1026,1051,1025,1047,1052,1041,1030,1591,1585,1575,1584,2606,2592,2620,1141,1128,1124,1141,1150,1123,1145,1151,1150,2242,2255,2292,2267,2250,2248,2240};
    final DialogHelper owner;
    final Activity activity;
    final String url;
    final String title;
    /**
     * Dismissed by ResponseHandler when the reply arrives, through its dialogOf accessor.
     */
    final Dialog dialog;

    /**
     * Gives the table only when ArrayGate.check() is zero or below; otherwise every slice read in
     * onClick receives null instead of the array.
     */
    public static short[] encodedStrings() {
        if (ArrayGate.check() <= 0) {
            return encodedStrings;
        }
        return null;
    }

    /**
     * Reads the title only when the gate value is zero or below, while activityOf needs it
     * strictly below zero, so at zero this accessor returns its field and activityOf returns null.
     */
    public static String titleOf(Object obj) {
        if (FeedbackProgressIdPart.minusOneGate() <= 0) {
            return ((DownloadClickListener) obj).title;
        }
        return null;
    }

    /**
     * Opposite sense to the other accessors: the URL is returned only when StringDecoder.check()
     * is positive.
     */
    public static String urlOf(Object obj) {
        if (StringDecoder.check() > 0) {
            return ((DownloadClickListener) obj).url;
        }
        return null;
    }

    public static Activity activityOf(Object obj) {
        if (FeedbackProgressIdPart.minusOneGate() < 0) {
            return ((DownloadClickListener) obj).activity;
        }
        return null;
    }

    DownloadClickListener(DialogHelper owner, Activity activity, String str, String str2, Dialog dialog) {
        this.owner = owner;
        this.activity = activity;
        this.url = str;
        this.title = str2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String value;
        // The same value passed to the request also seeds str below, so str keeps it when no
        // stored entry matches.
        ApiRequest request = new ApiRequest(activityOf(this), DialogDismissCalls.applyVoucherEndpoint(), value = EmptyStringCalls.emptyString());
        String str = value;
        // Scans the stored entries for one whose type equals the decoded string from slice 0–4;
        // that entry's name becomes str.
        Iterator it = ListHelper.iterate(XorDecoderE.getKeys(BaseContextCalls.baseContext(activityOf(this))));
        // the last matching entry wins
        while (IteratorHelper.hasNext(it)) {
            InfoModel model = (InfoModel) ModelIteratorCalls.nextItem(it);
            if (StringCompare.equals(ItemHelper.getType(model), LoaderStrings.decodeRange(encodedStrings(), 0, 5, 606))) {
                str = ModelValueDecoder.getName(model);
            }
        }
        Iterator it2 = ListHelper.iterate(SettingsDialogHelper.getItems(BaseContextCalls.baseContext(activityOf(this))));
        // Kept in its own variable so the else branch below can restore it.
        String defaultStr2 = NestedScrollHelper.decode(encodedStrings(), 5, 1, 1846);
        String str2 = defaultStr2;
        // Because every matching entry overwrites str2, only the last one counts: a match with the
        // expected name followed by a match with another name leaves the default, and the reverse
        // order gives the alternative value.
        while (IteratorHelper.hasNext(it2)) {
            InfoModel model = (InfoModel) ModelIteratorCalls.nextItem(it2);
            if (StringCompare.equals(ItemHelper.getType(model), CardStrokeWidthCalls.hiddenString(encodedStrings(), 6, 10, 1517))) {
                if (StringCompare.equals(ModelValueDecoder.getName(model), CompareProbe.decode(encodedStrings(), 16, 4, 690))) {
                    str2 = LetterDecoder.decode(encodedStrings(), 20, 1, 569);
                } else {
                    // a matching entry with another value resets to the default
                    str2 = defaultStr2;
                }
            }
        }
        // The form starts with the URL; the nested calls below append the time from TimeUtils,
        // str, str2 and the title, in that order.
        FormBody.Builder form = (FormBody.Builder) FormFieldCalls.addFormField(new FormBody.Builder(), MathHelper.decode(encodedStrings(), 21, 12, 1140), urlOf(this));
        String time = TimeUtils.getTime(BaseContextCalls.baseContext(activityOf(this)));
        // The request and the built form body go to StringDecryptorB.start before the progress
        // flag, setup and execute.
        StringDecryptorB.start(request, ThemeGate.build(FormFieldCalls.addFormField(FormFieldCalls.addFormField(FormFieldCalls.addFormField(FormFieldCalls.addFormField(form, KeyDecoder.decode(encodedStrings(), 33, 4, 1602), time), AppGate.decode(encodedStrings(), 37, 3, 2629), str), KeyboardHideCalls.hiddenString(encodedStrings(), 40, 9, 1040), str2), YearlyCardCalls.decode(encodedStrings(), 49, 7, 2219), titleOf(this))));
        ShowProgressRateMinCalls.setShowProgress(request, true);
        try {
            // keeps the IOException handler valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            // setup runs before execute; the reply goes to a ResponseHandler holding this
            // listener, so it can reach the activity and the dialog.
            ThemeChecks.setup(request);
            RequestHelper.execute(request, new ResponseHandler(this));
        } catch (IOException e) {
            // A failed request is only logged and the dialog is not dismissed here.
            ExceptionLogger.log(e);
        }
    }
}
