/*
 * Sends a purchase request when a subscription card is clicked. Two lists of InfoModel entries are
 * loaded from the adapter's context. From each list it keeps the value of the last entry whose key
 * matches a string decoded from encodedValues. Those two values, the app version tag, the clicked
 * plan's id and one constant field are posted through an ApiRequest. The reply goes to
 * PurchaseResultCallback, which reaches the context through this listener's adapter.
 */
package app.ui.adapter;

import dvb.VersionChecker;

import app.text.SliderHelper;

import app.ui.RadioListHelper;

import android.app.Activity;
import android.support.v4.app.ShowProgressRateMinCalls;
import android.view.View;

import androidx.core.content.BaseContextCalls;
import androidx.vectordrawable.graphics.drawable.FormFieldCalls;

import theme.ThemeGate;

import com.daimajia.androidanimations.library.flippers.ModelIteratorCalls;
import com.zalrirel.androidtv.Controller.FireBase.FirebaseHelper;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.SubscriptionModel;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.exoplayer2.ui.GenreFocusTopRowCalls;
import com.google.android.gms.auth.api.signin.internal.PurchaseBodyTextGate;
import com.google.android.material.internal.SubscriptionPageCalls;

import app.text.primary.ModelValueDecoder;

import themecheck.ThemeChecks;

import app.api.ApiRequest;

import listhelper.ListHelper;

import modelconfig.ModelConfig;

import decode.DecodeHelper;

import java.io.IOException;
import java.util.Iterator;

import matcher.ValueMatcher;

import app.codec5.ViewUtils;

import fragment.RequestBodyHelper;

import logger.ExceptionLogger;

import app.strings2.HexXorDecoder;

import app.transition.SettingsDialogHelper;

import callback.CallbackHelper;

import models.InfoListLoader;

import modelreader.ModelReader;

    class PurchaseClickListener implements View.OnClickListener {
        /**
         * Holds several encoded strings packed end to end, each read by start index, length and
         * key: 0+5, 5+10, 15+4, 19+3, 22+7, 29+9, 38+2 and 40+9. Together these cover all 49
         * entries, so resizing one segment shifts the offsets of every later one.
         */
        private static final short[] encodedValues = {1659, 1632, 1636, 1642, 1633, 2397, 2395, 2380, 2397, 2381, 2396, 2375, 2380, 2379, 2378, 1535, 1529, 1519, 1528, 1454, 1440, 1468, 2513, 2496, 2498, 2506, 2558, 2504, 2501, 3054, 3059, 3071, 3054, 3045, 3064, 3042, 3044, 3045, 2364, 2336, 1719, 1688, 1682, 1668, 1689, 1695, 1682, 1698, 1696};

        /**
         * Supplies the context used for loading lists, reading the version and casting to
         * Activity.
         */
        final SubscriptionAdapter adapter;
        /**
         * The plan the clicked card was bound to; only its subscription id is sent.
         */
        final SubscriptionModel model;

        PurchaseClickListener(SubscriptionAdapter adapterInstance, SubscriptionModel modelInstance) {
            adapter = adapterInstance;
            model = modelInstance;
        }

        @Override
        public void onClick(View view) {
            // The last matching entry of each list supplies a request parameter.
            Iterator iterator = ThemeGate.iteratorOf(InfoListLoader.loadModels(adapter.context));
            // The same empty value is the fallback for both lookups and the third ApiRequest
            // argument.
            String defaultValue = EmptyStringCalls.emptyString();
            String plancats = defaultValue;
            while (ModelConfig.hasNext(iterator)) {
                InfoModel DModel = (InfoModel) ModelIteratorCalls.nextItem(iterator);
                // There is no break, so a later match overwrites an earlier one; with no match
                // plancats stays empty.
                if (ValueMatcher.matches(ModelReader.getValue(DModel), SliderHelper.decodeShorts(encodedValues, 0, 5, 1551))) {
                    plancats = ModelValueDecoder.decodeValue(DModel);
                }
            }


            Iterator secondaryIterator = ThemeGate.iteratorOf(SettingsDialogHelper.loadSecondary(adapter.context));
            String secondary = defaultValue;
            // Works the same way as the first loop, but over the secondary list with a different
            // decoded key.
            while (ModelConfig.hasNext(secondaryIterator)) {
                InfoModel DModel = (InfoModel) ModelIteratorCalls.nextItem(secondaryIterator);
                if (ValueMatcher.matches(ModelReader.getValue(DModel), GenreFocusTopRowCalls.hiddenString(encodedValues, 5, 10, 2318))) {
                    secondary = ModelValueDecoder.decodeValue(DModel);
                }
            }

            // The adapter's context must be an Activity, or this cast throws ClassCastException.
            ApiRequest newAppRequest = new ApiRequest((Activity) adapter.context, FirebaseHelper.getAuthToken(), defaultValue);

            // Builds five form fields, named by decoded strings.
            okhttp3.FormBody.Builder requestBody = new okhttp3.FormBody.Builder();
            String version = VersionChecker.getVersionTag(adapter.context);
            requestBody = FormFieldCalls.addFormField(requestBody, BaseContextCalls.hiddenString(encodedValues, 15, 4, 1418), version);
            requestBody = FormFieldCalls.addFormField(requestBody, HexXorDecoder.decodeShorts(encodedValues, 19, 3, 1477), plancats);
            String planId = SubscriptionPageCalls.subscriptionId(model);
            requestBody = FormFieldCalls.addFormField(requestBody, DecodeHelper.decodeShorts(encodedValues, 22, 7, 2465), planId);
            requestBody = FormFieldCalls.addFormField(requestBody, PurchaseBodyTextGate.hiddenString(encodedValues, 29, 9, 2955), secondary);
            // This fifth field's value is also a decoded constant, not runtime data.
            requestBody = FormFieldCalls.addFormField(requestBody, RadioListHelper.decodeShorts(encodedValues, 38, 2, 2387),
                    ViewUtils.decodeShorts(encodedValues, 40, 9, 1782));

            // The body must be attached before the request is prepared and enqueued.
            RequestBodyHelper.setBody(newAppRequest, ListHelper.build(requestBody));

            ShowProgressRateMinCalls.setShowProgress(newAppRequest, true);
            try {
                if (false) {
                    throw (IOException) null;
                }
                // An IOException from prepare or enqueue is only logged, so no callback runs and
                // no dialog appears.
                ThemeChecks.prepare(newAppRequest);
                CallbackHelper.enqueue(newAppRequest, new PurchaseResultCallback(PurchaseClickListener.this));
            } catch (IOException e) {
                ExceptionLogger.log(e);
            }
        }
    }
