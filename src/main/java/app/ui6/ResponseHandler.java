/*
 * Receives the server reply to the form posted by DownloadClickListener, closes that listener's
 * dialog and merges values from the reply into a locally stored JSON array. Each reply element
 * whose identifying field equals one of two decoded identifiers has a value field copied onto
 * every stored entry carrying the same identifier. For the second identifier the value is also
 * passed to ViewHelper.show. The dialog and the activity are reached through the outer listener,
 * and a toast follows whether or not parsing succeeds.
 */
package app.ui6;

import android.app.Activity;
import android.app.Dialog;
import androidx.coordinatorlayout.widget.ToastCalls;
import androidx.core.content.BaseContextCalls;
import androidx.core.view.DownloadsFolderCalls;
import androidx.leanback.app.ShareDialogCalls;
import androidx.recyclerview.widget.DialogDismissCalls;
import app.api.ResultCallback;
import app.misc.NavigationHelper;
import arrays.ArrayHelper;
import bitmap.BitmapGate;
import strings.StringDecoderC;
import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;
import common.StringCompare;
import config.ConfigFlags;
import guard.Guard;
import inspect.Inspector;
import app.decoders.StringDecoderB;
import app.qr.JsonHelper;
import logging.ExceptionLogger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import secret.SecretDecoder;
import session.SessionHolder;
import app.manifest.SettingsJson;
import slicer.StringSlicer;
import slices.SliceHelper;
import models.XorDecoderE;

class ResponseHandler implements ResultCallback {
    /**
     * Sliced as 0–14, 15–24, 25–28, 29–34, 35–39 and 40–78, covering all 79 entries; the first
     * five slices are the names and identifiers compared and copied in onResult, and the last is
     * the toast text.
     */
    private static final short[] encodedStrings = {1159,1153,1174,1159,1175,1158,1181,1174,1169,1168,1163,1168,1173,1165,1159,1334,1328,1319,1334,1318,1335,1324,1319,1312,1313,2306,2317,2305,2313,1269,1250,1263,1270,1254,1264,2377,2398,2387,2378,2394,264,275,266,359,1792,263,276,266,273,263,393,1792,357,360,273,271,1792,358,280,273,1792,264,263,1792,357,360,353,354,492,266,1792,353,281,263,356,1792,276,271,1793};
    /**
     * The listener whose request produced this reply; the static accessors reach its activity and
     * dialog through it.
     */
    final DownloadClickListener this$1;

    public static short[] encodedStrings() {
        if (ShareDialogCalls.zeroGate() >= 0) {
            return encodedStrings;
        }
        return null;
    }

    public static DownloadClickListener outerOf(Object obj) {
        if (JsonHelper.flag() <= 0) {
            return ((ResponseHandler) obj).this$1;
        }
        return null;
    }

    /**
     * Takes the outer DownloadClickListener rather than this handler, so calls nest as
     * activityOf(outerOf(this)).
     */
    public static Activity activityOf(Object obj) {
        if (StringDecoderC.check() <= 0) {
            return ((DownloadClickListener) obj).activity;
        }
        return null;
    }

    public static Dialog dialogOf(Object obj) {
        // Returns the dialog only when Guard.check() is negative; otherwise dismissDialog receives
        // null.
        if (Guard.check() < 0) {
            return ((DownloadClickListener) obj).dialog;
        }
        return null;
    }

    ResponseHandler(DownloadClickListener downloadClickListener) {
        this.this$1 = downloadClickListener;
    }

    @Override
    public void onResult(String str, String str2) {
        String decodeRange = ConfigFlags.decodeRange(encodedStrings(), 0, 15, 1236);
        String decodeRange2 = StringSlicer.decodeRange(encodedStrings(), 15, 10, 1381);
        String decodeRange3 = DownloadsFolderCalls.hiddenString(encodedStrings(), 25, 4, 2412);
        String decodeRange4 = Inspector.decodeRange(encodedStrings(), 29, 6, 1155);
        // Dismissed before parsing, so the dialog closes even when the reply is not valid JSON.
        DialogDismissCalls.dismissDialog(dialogOf(outerOf(this)));
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Entries of this local array are changed in place by JsonHelper.put below.
            JSONArray parse = SettingsJson.parse(BaseContextCalls.baseContext(activityOf(outerOf(this))));
            // The reply array is looked up again by name on every pass and in every branch, and
            // its length is re-read for each comparison.
            for (int i = 0; i < NavigationHelper.length(XorDecoderE.getArray(jSONObject, decodeRange4)); i++) {
                boolean equals = StringCompare.equals(ArrayHelper.getString(StringDecoderB.getItem(XorDecoderE.getArray(jSONObject, decodeRange4), i), decodeRange3), decodeRange2);
                String decodeSlice = SliceHelper.decodeSlice(encodedStrings(), 35, 5, 2367);
                // For example, a reply element whose identifying field equals decodeRange2 copies
                // its decodeSlice field onto every stored entry with that identifier; one equal to
                // decodeRange does the same and also shows the value; any other element is
                // skipped.
                if (equals) {
                    for (int i2 = 0; i2 < NavigationHelper.length(parse); i2++) {
                        if (StringCompare.equals(ArrayHelper.getString(StringDecoderB.getItem(parse, i2), decodeRange3), decodeRange2)) {
                            JsonHelper.put(StringDecoderB.getItem(parse, i2), decodeSlice, ArrayHelper.getString(StringDecoderB.getItem(XorDecoderE.getArray(jSONObject, decodeRange4), i), decodeSlice));
                        }
                    }
                } else if (StringCompare.equals(ArrayHelper.getString(StringDecoderB.getItem(XorDecoderE.getArray(jSONObject, decodeRange4), i), decodeRange3), decodeRange)) {
                    for (int i3 = 0; i3 < NavigationHelper.length(parse); i3++) {
                        if (StringCompare.equals(ArrayHelper.getString(StringDecoderB.getItem(parse, i3), decodeRange3), decodeRange)) {
                            JsonHelper.put(StringDecoderB.getItem(parse, i3), decodeSlice, ArrayHelper.getString(StringDecoderB.getItem(XorDecoderE.getArray(jSONObject, decodeRange4), i), decodeSlice));
                            // Runs once per matching stored entry, so two stored entries with this
                            // identifier show the value twice.
                            ViewHelper.show(BitmapGate.get(SessionHolder.create()), ArrayHelper.getString(StringDecoderB.getItem(XorDecoderE.getArray(jSONObject, decodeRange4), i), decodeSlice));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A parse error stops the merge at the current element, leaves the copies already made
            // in place and falls through to the toast.
            ExceptionLogger.log(e);
        }
        // Shown after every reply, successful or not, with duration argument 0.
        ToastShowCalls.showToast(ToastCalls.makeToast(activityOf(outerOf(this)), SecretDecoder.decodeString(encodedStrings(), 40, 39, 1824), 0));
    }
}
