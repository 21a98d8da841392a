/*
 * Handles the info request's JSON reply. It pulls two arrays out of the response object and
 * rebuilds two shared info lists from them as Info2Model pairs. It then shows an InfoDialog whose
 * completion goes to InfoLoadedCallback, which resets and reloads the poster pages.
 */
package app.posters;

import binding.DialogCallbacks;

import builders.BuilderText;

import callbacks.ResponseCallback;

import app.ui8.CollectionUtils;

import com.zalrirel.androidtv.Controller.services.ShortStrings;
import com.zalrirel.androidtv.Model.Info2Model;
import com.zalrirel.androidtv.View.player.dtpv.OwnerGuard;
import com.github.ybq.android.spinkit.SearchCountIdCalls;

import decoders.StringDecoderB;

import decoding.TextDecoder;

import dialogs.InfoDialog;

import flags.FlagCheck;

import info.InfoLists;

import models.XorDecoderE;

import dvb.PosterListOps;

import logging.ExceptionLogger;

import app.misc.NavigationHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import reading.JsonStrings;

import ru.maximoff.signature.SearchInputCalls;

import session.SessionHolder;

import app.ui.sources.SourceInfoHelper;

class InfoResponseHandler implements ResponseCallback {
    /**
     * Slices of this array are decoded at parse time into the JSON names used below: offset 0 with
     * 6 entries, 6 with 9, 15 with 5 and 20 with 2. Together they cover all 22 entries.
     */
    private static final short[] encodedKeys = {937, 939, 928, 956, 939, 957, 3146, 3142, 3164, 3143, 3165, 3163, 3136, 3148, 3162, 1769, 1780, 1769, 1777, 1784, 1781, 1784};
    final HomeFragment homeFragment;

    InfoResponseHandler(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public static HomeFragment getHomeFragment(Object obj) {
        return OwnerGuard.value() >= 0 ? ((InfoResponseHandler) obj).homeFragment : null;
    }

    public static short[] getEncodedKeys() {
        return SearchInputCalls.oneGate() > 0 ? encodedKeys : null;
    }

    @Override // callbacks.ResponseCallback
    public void onResponse(String response, String extra) {
        try {
            JSONObject object = new JSONObject(response);
            // The first two slices name the two arrays read from the top-level object.
            JSONArray firstArray = XorDecoderE.getJSONArray(object, ShortStrings.decode(getEncodedKeys(), 0, 6, 974));
            JSONArray secondArray = XorDecoderE.getJSONArray(object, SearchCountIdCalls.hiddenString(getEncodedKeys(), 6, 9, 3113));
            // Both lists are emptied before filling, so each reply replaces their contents rather
            // than appending. If parsing fails after this point, they stay empty or partly filled.
            PosterListOps.clear(InfoLists.getFirstInfoList());
            PosterListOps.clear(BuilderText.getSecondInfoList());
            int i = 0;
            for (int i2 = 0; i2 < NavigationHelper.length(firstArray); i2++) {
                // Each item becomes an Info2Model from two string fields: first the one named by
                // the slice at offset 20, then the one at offset 15. The while loop below does the
                // same for the second array and list.
                CollectionUtils.add(InfoLists.getFirstInfoList(), new Info2Model(JsonStrings.getString(StringDecoderB.getJSONObject(firstArray, i2), SessionHolder.decode(getEncodedKeys(), 20, 2, 1692)), JsonStrings.getString(StringDecoderB.getJSONObject(firstArray, i2), TextDecoder.decode(getEncodedKeys(), 15, 5, 1693))));
            }
            while (i < NavigationHelper.length(secondArray)) {
                CollectionUtils.add(BuilderText.getSecondInfoList(), new Info2Model(JsonStrings.getString(StringDecoderB.getJSONObject(secondArray, i), SessionHolder.decode(getEncodedKeys(), 20, 2, 1692)), JsonStrings.getString(StringDecoderB.getJSONObject(secondArray, i), TextDecoder.decode(getEncodedKeys(), 15, 5, 1693))));
                i++;
            }
            InfoDialog dialog = new InfoDialog();
            FlagCheck.show(dialog, SourceInfoHelper.getFragmentManager(getHomeFragment(this)));
            // The callback is attached after the dialog is shown. A JSONException anywhere above
            // means no dialog is shown at all.
            DialogCallbacks.setCallback(dialog, new InfoLoadedCallback(this));
        } catch (JSONException e) {
            ExceptionLogger.printStackTrace(e);
        }
    }
}
