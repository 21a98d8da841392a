/*
 * Runs the first-stage request on a background thread for Splash. It executes the stored request
 * and logs the body, decrypts part of the JSON reply with a key taken from the short table, writes
 * values to preferences and saves info models, and then asks Splash to load the home data. Fields
 * and the table are reached only through static accessors. Each accessor checks a separate level
 * value and returns null, or does nothing, when its check fails. Network or package lookup errors
 * show the start dialog and are logged.
 */
package com.zalrirel.androidtv.View.Activity;

import android.content.pm.PackageManager;

import androidx.annotation.SplashCategoryParts;
import androidx.appcompat.view.PermissionRequestCalls;
import androidx.core.content.BaseContextCalls;

import text.BuilderText;

import constants.StringConstants;

import errors.ThrowableHelper;

import com.bumptech.glide.load.PosterDetailCalls;
import com.bumptech.glide.load.ResponseBodyCalls;
import com.zalrirel.androidtv.Model.SeededHexCodec;

import prefs.PrefsHelper;

import keys.KeyGate;

import text.StringDecoderF;

import util.codec.HexStringCodec;

import calls.CallFactory;

import config.ConfigFlags;

import logging.LogHelper;

import state.StateGate;

import app.metadata.StringDecoderD;

import execution.RequestExecutor;

import signals.SignalGate;

import imageview.FocusUtils;

import java.io.IOException;

import requests.RequestGate;

import http.HttpClient;
import http.HttpRequest;
import http.Holder;

import storage.PrefsWriter;

import reporting.ExceptionLogger;

import okhttp3.internal.publicsuffix.TextReplaceCalls;

import org.json.JSONException;
import org.json.JSONObject;

import util.ViewHelper;

import versions.VersionGate;

import app.ui7.PlayerHelper;

import ciphers.ShortDecoderH;

import models.XorDecoderE;

import shortcodes.ShortDecoderI;

import probes.CompareProbe;

import recycler.RecyclerCompare;

import json.JsonPutter;

import clients.ClientGate;

class SplashLoader implements Runnable {

    /**
     * Holds the activity strongly for as long as this runnable is running.
     */
    final Splash splash;
    final HttpClient client;
    final HttpRequest request;
    final PrefsHelper prefs;

    SplashLoader(Splash splash, HttpClient client, HttpRequest request, PrefsHelper prefs) {
        this.splash = splash;
        this.client = client;
        this.request = request;
        this.prefs = prefs;
    }

    /**
     * Encoded string table; the decoder helpers read slices of it.
     */
    private static final short[] shortKeys = {
            3097, 3086, 3075, 3098, 3082, 3100,
            1115, 1108, 1105, 1116, 1104, 1108, 1107, 1114, 1106,
            2500, 2525, 2497, 2496, 2452, 2571, 2573, 2586, 2571, 2587, 2570, 2577, 2586, 2589, 2588, 2567, 2588, 2585, 2561, 2571,
            2880, 2903, 2906, 2883, 2899,
            349, 349, 349, 348, 339, 339, 339,
            671, 648, 648, 661, 648, 704,
            730, 1483, 1514, 1517, 1530, 1512
    };

    @Override
    public void run() {

        // Every string this loader needs comes from the table by offset and count. The slices are
        // consecutive, 0–6, 6–15, 15–20, 20–35, 35–40, 40–47, 47–54 and 54–59, and together cover
        // all 59 entries.
        final String key = PermissionRequestCalls.hiddenString(getShortKeys(), 0, 6, 3183);

        try {
            // getClient and getRequest need their levels to be above zero, unlike the other
            // accessors, which need zero or below.
            Holder response = RequestExecutor.execute(CallFactory.newCall(getClient(this), getRequest(this)));
            try {
                // The processed body is logged under a decoded tag, with a decoded prefix, before
                // any parsing.
                final String res = RecyclerCompare.process(ResponseBodyCalls.responseBody(response));
                final String tag = TextReplaceCalls.hiddenString(getShortKeys(), 6, 9, 1085);
                StringBuilder builder = new StringBuilder();
                StringDecoderF.append(builder, StateGate.decode(getShortKeys(), 15, 5, 2478));
                StringDecoderF.append(builder, res);
                PlayerHelper.log(tag, BuilderText.asString(builder));

                try {
                    JSONObject object = new JSONObject(res);
                    // The same decrypted value feeds dataJ here and saveInfoModels below, so both
                    // depend on the key from the first table slice.
                    JSONObject dataJ = new JSONObject(SeededHexCodec.readString(XorDecoderE.decrypt(object, key), 1));
                    PrefsHelper prefsHelper = getPrefs(this);
                    String prefKey = FocusUtils.decode(getShortKeys(), 20, 15, 2648);
                    JsonPutter.put(dataJ, ShortDecoderH.decode(getShortKeys(), 35, 5, 2870));
                    PrefsWriter.write(
                            prefsHelper,
                            prefKey,
                            SplashCategoryParts.hiddenString(getShortKeys(), 40, 7, 356));
                    PosterDetailCalls.saveInfoModels(XorDecoderE.decrypt(object, key), BaseContextCalls.baseContext(getSplash(this)));
                } catch (JSONException e) {
                    // JSON errors are only logged; execution still continues to loadHome below.
                    ExceptionLogger.log(e);
                }
                // The home stage runs even when the reply could not be parsed, but not when the
                // request itself failed.
                loadHome(getSplash(this), StringConstants.get());
            } catch (Throwable e) {
                if (response != null) {
                    try {
                        CompareProbe.close(response);
                    } catch (Throwable closeError) {
                        ThrowableHelper.addSuppressed(e, closeError);
                    }
                }
                throw e;
            }
            // On success the response is closed here, once, after loadHome has returned.
            CompareProbe.close(response);

        } catch (IOException | PackageManager.NameNotFoundException io) {
            final Exception exception = io;
            showStartDialog(getSplash(this));

            StringBuilder builder = new StringBuilder();
            StringDecoderF.append(builder, ShortDecoderI.decode(getShortKeys(), 47, 7, 762));
            StringDecoderF.append(builder, ViewHelper.stackTraceOf(exception));
            String message = BuilderText.asString(builder);
            LogHelper.error(StringDecoderD.decode(getShortKeys(), 54, 5, 1423), message, exception);
        }

    }


    // each accessor below only acts while its guard value allows it

    public static void showStartDialog(Object $this) {
        // The dialog is shown only when ConfigFlags.level() is negative; otherwise failures pass
        // silently.
        if (ConfigFlags.level() < 0) {
            ((Splash) $this).showStartDialog();
        }
    }

    public static Splash getSplash(Object $this) {
        return SignalGate.level() < 0 ? ((SplashLoader) $this).splash : null;
    }

    public static short[] getShortKeys() {
        return KeyGate.level() < 0 ? shortKeys : null;
    }

    public static void loadHome(Object $this, final Object key) throws PackageManager.NameNotFoundException {
        // Zero still allows the call here, whereas the other boolean gates need a strictly
        // negative level.
        if (VersionGate.level() <= 0) {
            ((Splash) $this).loadHomeData((String) key);
        }
    }

    public static HttpRequest getRequest(Object $this) {
        return RequestGate.level() > 0 ? ((SplashLoader) $this).request : null;
    }

    public static PrefsHelper getPrefs(Object $this) {
        return HexStringCodec.level() <= 0 ? ((SplashLoader) $this).prefs : null;
    }

    public static HttpClient getClient(Object $this) {
        return ClientGate.level() > 0 ? ((SplashLoader) $this).client : null;
    }
}
