package app.ui6;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.support.v4.app._u6dfu6e6u6e7u6e4u6df;

import androidx.core.content._u6e8u6e1u6e2u6df;

import app.codec2.ObfuscatedStringsTwo;

import app.builder.BuilderText;

import com.daimajia.androidanimations.library.specials.in._u6dfu6e1u6e4u6dfu6e5;

import text.StringDecoderF;

import app.theme.ThemeChecks;

import java.io.IOException;

import app.ui11.ValueResolver;

import app.status.StatusChecker;

import app.logging.ExceptionLogger;

import app.net.NetDefaults;

import okhttp3.internal.publicsuffix.u6e6u6e6u6e8u6e7;

import app.queue.RequestQueue;

import app.device.DataText;

import app.compare.CompareProbe;

import app.api.ApiRequest;

import app.storage.ActivityHolder;

/**
 * Builds the request body and sends it. The reply goes to an UpdateResponseListener holding this
 * task, which may post the helper's runnable again.
 */
class ErrorReportTask implements Runnable {

    final DialogHelper helper;

    final Activity activity;

    final Dialog dialog;

    final Handler handler;

    ErrorReportTask(DialogHelper d, Activity currentActivity, Dialog dialog, Handler h) {
        this.helper = d;
        this.activity = currentActivity;
        this.dialog = dialog;
        this.handler = h;
    }

    public static Activity activityOf(Object owner) {
        return u6e6u6e6u6e8u6e7._۟ۥ۠ۦۧ() >= 0 ? ((ErrorReportTask) owner).activity : null;
    }

    /**
     * The start/count pairs 0/3, 3/6 and 9/1 cover all 10 entries in order.
     */
    private static final short[] encryptedShorts = {824, 807, 824, 2152, 2126, 2136, 2127, 2164, 2137, 1784};

    public static short[] shorts() {
        return _u6dfu6e1u6e4u6dfu6e5._۟ۢۡ۟ۤ() >= 0 ? encryptedShorts : null;
    }

    @Override
    public void run() {
        // A new holder is made on every run and handed to the listener, so both read the same
        // stored value.
        final ActivityHolder holder = new ActivityHolder(activityOf(this));

        StringBuilder sb = new StringBuilder();

        // The append order sets the body layout: a decoded piece, the stored value, another
        // decoded piece, then the device text.
        StringDecoderF.append(sb, ObfuscatedStringsTwo.decode(shorts(), 0, 3, 791));
        StringDecoderF.append(sb, ValueResolver.resolve(holder, CompareProbe.decode(shorts(), 3, 6, 2109)));
        StringDecoderF.append(sb, StatusChecker.decode(shorts(), 9, 1, 1751));
        StringDecoderF.append(sb, DataText.text(_u6e8u6e1u6e2u6df.ۦۨۧۧ(activityOf(this))));

        final String body = BuilderText.build(sb);
        final ApiRequest request =
                new ApiRequest(activityOf(this), NetDefaults.value(), body);
        _u6dfu6e6u6e7u6e4u6df._ۣۣۡ(request, false);
        try {
            // Never runs; keeps the IOException handler valid
            if (false) {
                throw (IOException) null;
            }
            ThemeChecks.apply(request);
            // A new listener is made per run, and it keeps a reference to this task for reposting.
            RequestQueue.enqueue(request, new UpdateResponseListener(this, holder));
        } catch (IOException exception) {
            ExceptionLogger.log(exception);
        }
    }
}
