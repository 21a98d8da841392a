/*
 * Builds a request body from three decoded fragments, a value read through an activity-backed
 * holder and text derived from the activity's base context. It sends the body as an ApiRequest and
 * hands the reply to an UpdateResponseListener. That listener receives this task, so it can later
 * reach the same dialog, handler and helper. An IOException during request setup is only logged.
 */
package app.ui6;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.support.v4.app.ShowProgressRateMinCalls;

import androidx.core.content.BaseContextCalls;

import app.codec2.ObfuscatedStringsTwo;

import app.builder.BuilderText;

import com.daimajia.androidanimations.library.specials.in.RateMaxTextCalls;

import text.StringDecoderF;

import app.theme.ThemeChecks;

import java.io.IOException;

import app.ui11.ValueResolver;

import app.status.StatusChecker;

import app.logging.ExceptionLogger;

import app.net.NetDefaults;

import okhttp3.internal.publicsuffix.ListenerOwnerGate;

import app.queue.RequestQueue;

import app.device.DataText;

import app.compare.CompareProbe;

import app.api.ApiRequest;

import app.storage.ActivityHolder;

class ErrorReportTask implements Runnable {

    final DialogHelper helper;

    final Activity activity;

    /**
     * The dialog and handler are not read here; UpdateResponseListener reaches them through this
     * task.
     */
    final Dialog dialog;

    final Handler handler;

    ErrorReportTask(DialogHelper d, Activity currentActivity, Dialog dialog, Handler h) {
        this.helper = d;
        this.activity = currentActivity;
        this.dialog = dialog;
        this.handler = h;
    }

    /**
     * Returns the activity when the gate is zero or more, otherwise null.
     */
    public static Activity activityOf(Object owner) {
        return ListenerOwnerGate.oneGate() >= 0 ? ((ErrorReportTask) owner).activity : null;
    }

    private static final short[] encryptedShorts = {824, 807, 824, 2152, 2126, 2136, 2127, 2164, 2137, 1784};

    public static short[] shorts() {
        return RateMaxTextCalls.zeroGate() >= 0 ? encryptedShorts : null;
    }

    @Override
    public void run() {
        // The same holder instance goes to the response listener, so both read and write one
        // store.
        final ActivityHolder holder = new ActivityHolder(activityOf(this));

        StringBuilder sb = new StringBuilder();

        // The table is sliced by offset: entries 0–2, 3–8 and 9 feed the three decoded pieces,
        // each with its own key.
        StringDecoderF.append(sb, ObfuscatedStringsTwo.decode(shorts(), 0, 3, 791));
        StringDecoderF.append(sb, ValueResolver.resolve(holder, CompareProbe.decode(shorts(), 3, 6, 2109)));
        StringDecoderF.append(sb, StatusChecker.decode(shorts(), 9, 1, 1751));
        StringDecoderF.append(sb, DataText.text(BaseContextCalls.baseContext(activityOf(this))));

        final String body = BuilderText.build(sb);
        final ApiRequest request =
                new ApiRequest(activityOf(this), NetDefaults.value(), body);
        ShowProgressRateMinCalls.setShowProgress(request, false);
        try {
            // Never runs; keeps the IOException handler valid
            if (false) {
                throw (IOException) null;
            }
            ThemeChecks.apply(request);
            // Enqueued only after ThemeChecks.apply returns; if that throws IOException, nothing
            // is sent.
            RequestQueue.enqueue(request, new UpdateResponseListener(this, holder));
        } catch (IOException exception) {
            ExceptionLogger.log(exception);
        }
    }
}
