/*
 * Checks the JSON reply to ErrorReportTask's request against a number stored in the activity
 * holder. The array item at index 1 supplies the candidate value. The outcome either ends the flow
 * by saving and displaying that value, or schedules the helper's runnable again, which lets the
 * check repeat. Every key and message comes from one table, sliced at fixed offsets.
 */
package app.ui6;

import dvb.ConfigFlags;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.ToastCalls;
import androidx.recyclerview.widget.DialogDismissCalls;

import com.bumptech.glide.load.PosterDetailCalls;
import com.daimajia.androidanimations.library.specials.in.RateMaxTextCalls;
import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.zalrirel.androidtv.Model.SeededHexCodec;
import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;
import com.google.android.gms.dynamite.CategoriesEndpointCalls;
import com.google.android.material.card.FilmsGridCalls;
import com.google.firebase.analytics.GoogleAccountCalls;
import com.google.firebase.messaging.DownloadMissionCalls;

import app.api.ResultCallback;
import app.core.CoreGuard;
import app.flags.ScrollFlags;
import app.logging.ExceptionLogger;
import app.probes.OrderProbe;
import app.storage.ActivityHolder;
import app.ui7.DelayedPoster;
import app.ui8.IntParser;
import app.ui9.FlagWrapper;
import app.ui11.ValueResolver;
import app.ui13.JsonFieldReader;
import app.ui14.ThreadGuard;
import app.ui15.ShortsGuard;
import app.ui28.AppState;
import app.ui29.CharFlags;
import app.session.SessionHolder;
import app.bitmap.BitmapGate;
import app.strings.StringDecoderB;
import app.util.PrefsWriter;
import models.XorDecoderE;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UpdateResponseListener implements ResultCallback {

    /**
     * Gives access to the task's activity, dialog, handler and helper through the static accessors
     * below.
     */
    final ErrorReportTask errorReportTask;

    final ActivityHolder holder;

    UpdateResponseListener(ErrorReportTask e, ActivityHolder c) {
        this.errorReportTask = e;
        this.holder = c;
    }

    /**
     * This accessor and the next three cast their owner to ErrorReportTask, unlike taskOf and
     * holderOf; each yields null when its gate test fails.
     */
    public static Dialog dialogOf(Object owner) {
        return DownloadMissionCalls.minusOneGate() <= 0 ? ((ErrorReportTask) owner).dialog : null;
    }

    public static DialogHelper helperOf(Object owner) {
        return CoreGuard.guard() > 0 ? ((ErrorReportTask) owner).helper : null;
    }

    public static Activity activityOf(Object owner) {
        return ThreadGuard.guard() < 0 ? ((ErrorReportTask) owner).activity : null;
    }

    public static Handler handlerOf(Object owner) {
        return FilmsGridCalls.zeroGate() <= 0 ? ((ErrorReportTask) owner).handler : null;
    }

    public static ErrorReportTask taskOf(Object owner) {
        return ScrollFlags.guard() >= 0 ? ((UpdateResponseListener) owner).errorReportTask : null;
    }

    public static ActivityHolder holderOf(Object owner) {
        return CategoriesEndpointCalls.oneGate() > 0 ? ((UpdateResponseListener) owner).holder : null;
    }

    /**
     * This accessor and countOf read DialogHelper state; countOf returns 0 rather than null when
     * its gate fails.
     */
    public static Runnable runnableOf(Object owner) {
        return AppState.guard() >= 0 ? ((DialogHelper) owner).pendingRunnable : null;
    }

    public static int countOf(Object owner) {
        return OrderProbe.guard() <= 0 ? ((DialogHelper) owner).delayMillis : 0;
    }

    private static final short[] encryptedShorts = {431, 425, 446, 431, 447, 430, 437, 446, 441, 440, 419, 440, 445, 421, 431, 3019, 3036, 3025, 3016, 3032, 1754, 1741, 1728, 1753, 1737, 1759, 1465, 1526, 1512, 1504, 1513, 1517, 999, 1519, 1504, 999, 1410, 1423, 1414, 1413, 1291, 1517, 999, 1504, 1409, 1515, 1504, 1410, 999, 1523, 1512, 998};

    public static short[] shorts() {
        return ShortsGuard.guard() >= 0 ? encryptedShorts : null;
    }

    @Override
    public void onResult(String decoded_response, String serialNumber) {
        // The offsets split all 52 entries: 0–14 hold the holder key, 15–19 the reply field name,
        // 20–25 the array name and 26–51 the toast text.
        String bv = RateMaxTextCalls.hiddenString(shorts(), 0, 15, 508);
        String buid = StringDecoderB.decode(shorts(), 15, 5, 3005);
        try {
            JSONObject jObj = new JSONObject(decoded_response);
            final JSONArray jArray = XorDecoderE.readArray(jObj, CharFlags.decode(shorts(), 20, 6, 1708));
            // The item is taken as a string and reparsed; malformed text throws JSONException,
            // which is only logged.
            JSONObject current = new JSONObject(SeededHexCodec.item(jArray, 1));
            // A newer value in the response is stored and shown and the dialog closes;
            // otherwise the helper's runnable is posted again after its delay.
            if (IntParser.toInt(JsonFieldReader.field(current, buid)) > IntParser.toInt(ValueResolver.resolve(holderOf(this), bv))) {
                // Example: a reply value of 12 against a stored 9 lands here; 9 against 9 goes to
                // the re-post branch, because the test is strictly greater.
                ToastShowCalls.showToast(ToastCalls.makeToast(activityOf(taskOf(this)),
                        GoogleAccountCalls.hiddenString(shorts(), 26, 26, 967),
                        Toast.LENGTH_SHORT));
                // Stored under the same key read in the comparison, so the next reply is measured
                // against this new value.
                PrefsWriter.write(holderOf(this), bv, JsonFieldReader.field(current, buid));
                // Both text views get the new value; they come from session and config state, not
                // from this task.
                ViewHelper.setText(BitmapGate.wrap(SessionHolder.current()), JsonFieldReader.field(current, buid));
                ViewHelper.setText(FlagWrapper.wrap(ConfigFlags.value()), JsonFieldReader.field(current, buid));
                // The info models are saved before the task's dialog is dismissed.
                PosterDetailCalls.saveInfoModels(jArray, activityOf(taskOf(this)));
                DialogDismissCalls.dismissDialog(dialogOf(taskOf(this)));
            } else {
                // Each lookup feeds the next: the task, then its handler and helper, then the
                // helper's runnable and delay.
                final ErrorReportTask errorReportTask = taskOf(this);
                final Handler handler = handlerOf(errorReportTask);
                final DialogHelper helper = helperOf(errorReportTask);
                DelayedPoster.postDelayed(handler, runnableOf(helper), countOf(helper));
            }
        } catch (JSONException e) {
            // On a parse failure the exception is only logged, and the runnable is not posted
            // again from here.
            ExceptionLogger.log(e);
        }
    }

}
