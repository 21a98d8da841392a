/*
 * Sends a request when the user confirms. It builds an ApiRequest for the held activity and fills
 * a form body with three fields: the app version name, the name of the poster at the held position
 * in the shared list, and one fixed value. It hands the body to StringDecryptorB.execute, marks
 * the request to show progress, prepares it and enqueues it with a DownloadResultListener that
 * removes the item at the same position. The dialog is dismissed right away. Accessors read fields
 * from an Object argument and return null or 0 when their gate fails.
 */
package app.ui6;

import dvb.VersionChecker;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.ShowProgressRateMinCalls;
import android.view.View;

import androidx.loader.app.CountTextGate;
import androidx.recyclerview.widget.DialogDismissCalls;
import androidx.vectordrawable.graphics.drawable.FormFieldCalls;
import androidx.viewpager2.adapter.BuyLoadingIdPart;

import app.api.ApiRequest;

import model.loader.LoaderHelper;

import com.bumptech.glide.load.PosterDetailCalls;
import com.daimajia.androidanimations.library.specials.in.ConstantOneGate;
import com.zalrirel.androidtv.Model.PostersModel;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.firebase.messaging.InfoArrayHiddenText;

import app.requests.RequestRunner;

import app.body.BodyHelper;

import app.reveal.CardReveal;

import java.io.IOException;

import app.model.ModelHelper;

import okhttp3.FormBody;

import app.posters.StringDecryptorB;

import app.logging.ExceptionLogger;

import app.callbacks.CallbackHelper;

import app.tv.PosterViewHelper;

import ui.styling.UiFlagResolver;

import app.list.ListHelper;

//a = activity
//pos = position
//d = dialog
class DownloadShowClickListener implements View.OnClickListener {
    final Activity activity;
    final int position;
    final Dialog dialog;
    final DialogHelper dialogHelper;

    DownloadShowClickListener(DialogHelper b, Activity a, int pos, Dialog d){
        this.dialogHelper = b;
        this.activity = a;
        this.position = pos;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        ApiRequest request = new ApiRequest(activityOf(this), UiFlagResolver.resolve(), EmptyStringCalls.emptyString());

        FormBody.Builder builder = new FormBody.Builder();
        String versionName = VersionChecker.getVersionName(activityOf(this));
        // Field names and the fixed value are built from slices of shortTable by offset and length
        // (0 to 4, 4 to 10, 10 to 14, 14 to 20), each passed to a hidden-string helper with its
        // own key.
        FormBody.Builder versionBuilder = FormFieldCalls.addFormField(builder,
                PosterDetailCalls.hiddenString(getShortTable(), 0, 4, 1655), versionName);
        // The cast assumes the list item at this position is a PostersModel; any other type throws
        // ClassCastException.
        String name = ModelHelper.getName((PostersModel) ListHelper.getItem(CardReveal.getList(), getPosition(this)));

        StringDecryptorB.execute(request, BodyHelper.build(
            FormFieldCalls.addFormField(
                    FormFieldCalls.addFormField(versionBuilder,
                            InfoArrayHiddenText.hiddenString(getShortTable(), 4, 6, 700), name),
                    BuyLoadingIdPart.hiddenString(getShortTable(), 10, 4, 1088), EmptyStringCalls.hiddenString(getShortTable(), 14, 6, 2389))));
        // Progress display is set on the request before it is prepared and queued.
        ShowProgressRateMinCalls.setShowProgress(request, true);
        try {
            // keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            // If prepare or enqueue throws IOException it is logged, and execution still reaches
            // the dismiss call below.
            RequestRunner.prepare(request);
            CallbackHelper.enqueue(request, new DownloadResultListener(this));
        } catch (IOException e) {
            ExceptionLogger.log(e);
        }

        // Dismissal does not wait for the enqueued callback.
        DialogDismissCalls.dismissDialog(dialogOf(this));
    }

    public static Activity activityOf(Object value) {
        if (LoaderHelper.check() > 0) {
            return ((DownloadShowClickListener)value).activity;
        }
        return null;
    }

    public static Dialog dialogOf(Object value) {
        if (CountTextGate.oneGate() >= 0) {
            return ((DownloadShowClickListener)value).dialog;
        }
        return null;
    }

    public static int getPosition(Object value) {
        if (ConstantOneGate.oneGate() >= 0) {
            return ((DownloadShowClickListener)value).position;
        }
        return 0;
    }

    /**
     * Twenty entries; the four slices used in onClick cover all of them without overlap.
     */
    private static final short[] shortTable = {1538, 1540, 1554, 1541, 716, 723, 719, 712, 729, 718, 1076, 1081, 1072, 1061, 2353, 2352, 2361, 2352, 2337, 2352 };
    public static short[] getShortTable() {
        if (PosterViewHelper.check() <= 0) {
            return shortTable;
        }
        return null;
    }
}
