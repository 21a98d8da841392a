package app.ui6;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app._u6dfu6e6u6e7u6e4u6df;
import android.view.View;
import androidx.core.content._u6e8u6e1u6e2u6df;
import androidx.recyclerview.widget._u6e7u6e4u6e2u6e1;
import androidx.startup._u6e8u6e0u6dfu6e3;
import androidx.vectordrawable.graphics.drawable._u6dfu6e5u6e8u6e0u6e8;
import app.api.ApiRequest;
import app.util.AppGate;
import app.util.TimeUtils;
import builder.ThemeGate;
import com.daimajia.androidanimations.library.fading_entrances._u6dfu6e5u6e5u6e1u6e1;
import com.daimajia.androidanimations.library.flippers.u6e5u6dfu6e6u6e0;
import com.facebook.crypto.cipher._u6dfu6e4u6e1u6e7u6e5;
import com.zalrirel.androidtv.Model.InfoModel;
import com.github.ybq.android.spinkit._u6e7u6e5u6e2u6e2;
import com.google.firebase.concurrent._u6dfu6e1u6e7u6e3u6e6;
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
     * Slices run back to back as 0+5, 5+1, 6+10, 16+4, 20+1, 21+12, 33+4, 37+3, 40+9 and 49+7,
     * ending at 56, the array length. Resizing one slice shifts all later offsets.
     */
    private static final short[] encodedStrings = {554,561,565,571,560,1798,1470,1464,1455,1470,1454,1471,1444,1455,1448,1449,742,736,743,759,520,1047,1051,1040,1041,1067,1026,1051,1025,1047,1052,1041,1030,1591,1585,1575,1584,2606,2592,2620,1141,1128,1124,1141,1150,1123,1145,1151,1150,2242,2255,2292,2267,2250,2248,2240};
    final DialogHelper owner;
    final Activity activity;
    final String url;
    final String title;
    final Dialog dialog;

    /**
     * Returns null when the gate check is positive, and every decode below would then receive
     * null.
     */
    public static short[] encodedStrings() {
        if (ArrayGate.check() <= 0) {
            return encodedStrings;
        }
        return null;
    }

    /**
     * Each accessor has its own gate. The title comes back only when the check is zero or
     * negative, otherwise null.
     */
    public static String titleOf(Object obj) {
        if (_u6dfu6e1u6e7u6e3u6e6._۟ۦ۠ۢۡ() <= 0) {
            return ((DownloadClickListener) obj).title;
        }
        return null;
    }

    /**
     * Returns the url only when this check is positive.
     */
    public static String urlOf(Object obj) {
        if (StringDecoder.check() > 0) {
            return ((DownloadClickListener) obj).url;
        }
        return null;
    }

    /**
     * Returns the activity only when the check is strictly negative.
     */
    public static Activity activityOf(Object obj) {
        if (_u6dfu6e1u6e7u6e3u6e6._۟ۦ۠ۢۡ() < 0) {
            return ((DownloadClickListener) obj).activity;
        }
        return null;
    }

    /**
     * ResponseHandler later reads activity and dialog from these fields through its own accessors.
     */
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
        // The same value goes into the request and stays the fallback for str when no settings
        // entry matches.
        ApiRequest request = new ApiRequest(activityOf(this), _u6e7u6e4u6e2u6e1._۠ۥۨۧ(), value = _u6e7u6e5u6e2u6e2._ۤۦ۟ۤ());
        String str = value;
        Iterator it = ListHelper.iterate(XorDecoderE.getKeys(_u6e8u6e1u6e2u6df.ۦۨۧۧ(activityOf(this))));
        // the last matching entry wins
        while (IteratorHelper.hasNext(it)) {
            InfoModel model = (InfoModel) u6e5u6dfu6e6u6e0._۟۟ۧۦۧ(it);
            if (StringCompare.equals(ItemHelper.getType(model), LoaderStrings.decodeRange(encodedStrings(), 0, 5, 606))) {
                str = ModelValueDecoder.getName(model);
            }
        }
        Iterator it2 = ListHelper.iterate(SettingsDialogHelper.getItems(_u6e8u6e1u6e2u6df.ۦۨۧۧ(activityOf(this))));
        // This is the default for str2, restored whenever a matching entry carries another name.
        String defaultStr2 = NestedScrollHelper.decode(encodedStrings(), 5, 1, 1846);
        String str2 = defaultStr2;
        while (IteratorHelper.hasNext(it2)) {
            InfoModel model = (InfoModel) u6e5u6dfu6e6u6e0._۟۟ۧۦۧ(it2);
            if (StringCompare.equals(ItemHelper.getType(model), _u6e8u6e0u6dfu6e3._ۤۡۦۢ(encodedStrings(), 6, 10, 1517))) {
                if (StringCompare.equals(ModelValueDecoder.getName(model), CompareProbe.decode(encodedStrings(), 16, 4, 690))) {
                    str2 = LetterDecoder.decode(encodedStrings(), 20, 1, 569);
                } else {
                    // a matching entry with another value resets to the default
                    str2 = defaultStr2;
                }
            }
        }
        // The first form field carries the url. The chained calls below add time, str, str2 and
        // title in that order.
        FormBody.Builder form = (FormBody.Builder) _u6dfu6e5u6e8u6e0u6e8.ۥۣۨ۟(new FormBody.Builder(), MathHelper.decode(encodedStrings(), 21, 12, 1140), urlOf(this));
        // Time is read from the activity at click time, not when the listener is built.
        String time = TimeUtils.getTime(_u6e8u6e1u6e2u6df.ۦۨۧۧ(activityOf(this)));
        StringDecryptorB.start(request, ThemeGate.build(_u6dfu6e5u6e8u6e0u6e8.ۥۣۨ۟(_u6dfu6e5u6e8u6e0u6e8.ۥۣۨ۟(_u6dfu6e5u6e8u6e0u6e8.ۥۣۨ۟(_u6dfu6e5u6e8u6e0u6e8.ۥۣۨ۟(form, KeyDecoder.decode(encodedStrings(), 33, 4, 1602), time), AppGate.decode(encodedStrings(), 37, 3, 2629), str), _u6dfu6e5u6e5u6e1u6e1._۟ۦۦۤۥ(encodedStrings(), 40, 9, 1040), str2), _u6dfu6e4u6e1u6e7u6e5._۟ۡۨۡ۠(encodedStrings(), 49, 7, 2219), titleOf(this))));
        // The flag is set before setup and execute.
        _u6dfu6e6u6e7u6e4u6df._ۣۣۡ(request, true);
        try {
            // keeps the IOException handler valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            ThemeChecks.setup(request);
            // The reply goes to ResponseHandler, which reaches back into this listener for its
            // activity and dialog.
            RequestHelper.execute(request, new ResponseHandler(this));
        } catch (IOException e) {
            ExceptionLogger.log(e);
        }
    }
}
