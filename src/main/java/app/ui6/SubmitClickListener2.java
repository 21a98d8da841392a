/*
 * Submits a report form on click. It encodes the user-agent field text and stops with an error
 * toast if that text equals a string built from keyTable. Otherwise it posts the app version,
 * name, slug, user-agent and capsule text as form fields to the report-add endpoint, and
 * SubmitResultListener receives the result. Captured values and keyTable pass through static
 * accessors that return null when their state check fails.
 */
package app.ui6;

import dvb.VersionChecker;

import visibility.ViewVisibility;

import resources.ResourceResolver;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.ShowProgressRateMinCalls;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.FormFieldCalls;
import androidx.viewpager2.widget.ReportEndpointCalls;

import app.codec.ViewHelper;
import app.api.ApiRequest;

import com.zalrirel.androidtv.R;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite.RoamingRequestCalls;
import com.google.android.material.textfield.TextInputEditText;

import toast.ToastFactory;

import theme.ThemeChecks;

import lookup.StringLookup;

import nullable.NullableCheck;

import strings.StringResolver;

import values.ValueHelper;

import counter.CounterCheck;

import style.StyleHelper;

import java.io.IOException;

import lc.ObjectEquality;
import okhttp3.FormBody;

import app.posters.StringDecryptorB;

import logging.ExceptionLogger;

import calls.CallRunner;

import ru.maximoff.signature.FilterYearMaxCalls;

import offset.OffsetCheck;

import recycler.RecyclerCompare;

import text.TextCodec;

class SubmitClickListener2 implements View.OnClickListener {

    /**
     * Packed slices read by offset and length, with a per-call number: 0+15, 15+4, 19+2, 21+4,
     * 25+11 and 36+7, which together span all 43 entries. Editing the table shifts every field
     * name and the comparison string.
     */
    private static final short[] keyTable = {3992, 4089, 3989, 3985, 3992, 3991, 2463, 4089, 4087, 3974, 2463, 4090, 3979, 3862, 4091, 1853, 1851, 1837, 1850, 1659, 1654, 1626, 1623, 1630, 1611, 453, 456, 449, 468, 494, 451, 468, 449, 478, 451, 453, 2923, 2915, 2933, 2933, 2919, 2913, 2915};
    final DialogHelper this$0;
    final TextInputEditText val$capsule;
    final Activity val$context;
    final String val$name;
    final String val$slug;
    final TextInputEditText val$userAgent;
    final Dialog val$wishlistDialog;

    SubmitClickListener2(DialogHelper dialoghelper, TextInputEditText textinputedittext, Activity activity, String s, String s1, 
            TextInputEditText textinputedittext1, Dialog dialog) {
        this.this$0 = dialoghelper;
        this.val$userAgent = textinputedittext;
        this.val$context = activity;
        this.val$name = s;
        this.val$slug = s1;
        this.val$capsule = textinputedittext1;
        this.val$wishlistDialog = dialog;
    }

    public static TextInputEditText capsuleOf(Object o) {
        return NullableCheck.state() > 0 ? ((SubmitClickListener2) o).val$capsule : null;
    }

    public static Activity contextOf(Object o1) {
        return RoamingRequestCalls.zeroGate() <= 0 ? ((SubmitClickListener2) o1).val$context : null;
    }

    public static TextInputEditText userAgentOf(Object o) {
        return OffsetCheck.state() < 0 ? ((SubmitClickListener2) o).val$userAgent : null;
    }

    public static String nameOf(Object o) {
        return CounterCheck.state() < 0 ? ((SubmitClickListener2) o).val$name : null;
    }

    /**
     * Returns the shared static array reference itself when ViewVisibility.state() >= 0 and null
     * otherwise.
     */
    public static short[] keyTableOf() {
        return ViewVisibility.state() >= 0 ? keyTable : null;
    }

    public static String slugOf(Object o) {
        return StyleHelper.state() <= 0 ? ((SubmitClickListener2) o).val$slug : null;
    }

    @Override
    public void onClick(View view) {
        // The field text is encoded by TextCodec first, so the comparison below is made against
        // encoded text, not raw input.
        String s = TextCodec.encode(ValueHelper.getText(userAgentOf(this)));
        // hiddenString reads the first 15 table entries. On a match the user sees
        // R.string.error_report and no request is built.
        if (ObjectEquality.areEqual(s, FilterYearMaxCalls.hiddenString(keyTableOf(), 0, 15, 2495))) {
            ToastShowCalls.showToast(ToastFactory.message(contextOf(this), R.string.error_report, 0));
            return;
        }
        // The request targets the report-add endpoint, with an empty-string value as its third
        // argument.
        ApiRequest apirequest = new ApiRequest(contextOf(this), ReportEndpointCalls.reportAddEndpoint(), EmptyStringCalls.emptyString());
        FormBody.Builder builder = new FormBody.Builder();
        String version = VersionChecker.getVersion(contextOf(this));
        // Nested addFormField calls add fields innermost first: version under the name from slice
        // 15–19, then name from 19–21, then slug from 21–25. Each call returns the builder that
        // the next call extends.
        FormBody.Builder params = FormFieldCalls.addFormField(FormFieldCalls.addFormField(FormFieldCalls.addFormField(builder,
                RecyclerCompare.decode(keyTableOf(), 15, 4, 1864), version),
                StringResolver.resolve(keyTableOf(), 19, 2, 1554), nameOf(this)),
                StringLookup.lookup(keyTableOf(), 21, 4, 1582), slugOf(this));
        // The user-agent text is read and encoded again here rather than reusing s from the check
        // above.
        String userAgent = TextCodec.encode(ValueHelper.getText(userAgentOf(this)));
        FormBody.Builder withUserAgent = FormFieldCalls.addFormField(params, ViewHelper.decode(keyTableOf(), 25, 11, 433), userAgent);
        String capsule = TextCodec.encode(ValueHelper.getText(capsuleOf(this)));
        // The final field, named from slice 36–43, carries the encoded capsule text. The completed
        // builder is wrapped by ValueHelper and attached to the request through
        // StringDecryptorB.execute.
        StringDecryptorB.execute(apirequest, ValueHelper.wrap(FormFieldCalls.addFormField(withUserAgent,
                ResourceResolver.decode(keyTableOf(), 36, 7, 2822), capsule)));
        // Progress display is switched on before the request is prepared and run.
        ShowProgressRateMinCalls.setShowProgress(apirequest, true);
        try {
            if (false) {
                throw (IOException) null;
            }
            // prepare runs on the request before CallRunner.run starts it with a
            // SubmitResultListener bound to this listener. An IOException from either is logged,
            // and the click ends without a toast.
            ThemeChecks.prepare(apirequest);
            CallRunner.run(apirequest, new SubmitResultListener(this));
            return;
        }
        catch (IOException io) {
            ExceptionLogger.log(io);
        }
    }
}
