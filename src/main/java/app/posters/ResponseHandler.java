/*
 * Turns the reply to LoginFragment's request into a dialog. The body is parsed as a JSON object
 * and an array is taken from it. Each element's value under one key is compared with two codes,
 * and the matching elements give the message and action strings. The dialog is then shown in the
 * fragment's activity together with the text now in the input field. The key, the array name, the
 * codes and the value field are all decoded from slices of encodedData.
 */
package app.posters;

import colors.ColorResolver;

import arrays.JsonArrays;

import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.exoplayer2.ui.LastSeenListCalls;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.sources.SourceInfoHelper;

import inputs.TextAccess;

import strings.IntStrings;

import common.Equality;

import logging.ExceptionLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.support2.MiscHelper;

import ranges.RangeChecks;

import requests.RequestHelper;

import items.JsonItems;

import reader.JsonObjects;

import shorts.ShortDecoder;

import lengths.CodeLengths;

import values.JsonStrings;

import convert.StringConverter;

import app.ui6.DialogHelper;

import app.api.ResultCallback;

class ResponseHandler implements ResultCallback {

    final LoginFragment loginFragment;


    ResponseHandler(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onResult(String body, String sign) {
        // Slices of the 38-entry table: 0–3 is this key, 4–9 the array name, 10–19 and 25–37 the
        // two codes, and 20–24 the field that holds the value.
        String jsonKey = ShortDecoder.decode(getEncodedData(), 0, 4, 2022);
        JSONArray jsonArray;
        try {
            JSONObject jsonData = new JSONObject(body);
            jsonArray = JsonObjects.getArray(jsonData, MiscHelper.decode(getEncodedData(), 4, 6, 1429));
        } catch (JSONException e) {
            ExceptionLogger.log(e);
            return;
        }
        // Both strings start as the EmptyStringCalls value, so if no element matches, the dialog
        // gets that value for message and action.
        String newMessage = EmptyStringCalls.emptyString();
        String newAction = newMessage;

        try {
            // The whole array is scanned with no break, so when several elements match one code
            // the last one wins; each element can match at most one branch.
            for (int index = 0; index < JsonArrays.length(jsonArray); index++) {
                if (Equality.areEqual(JsonStrings.get(JsonItems.get(jsonArray, index), jsonKey), CodeLengths.decode(getEncodedData(), 10, 10, 2414))) {
                    newMessage = JsonStrings.get(JsonItems.get(jsonArray, index), LastSeenListCalls.hiddenString(getEncodedData(), 20, 5, 2079));
                } else
                        if (Equality.areEqual(JsonStrings.get(JsonItems.get(jsonArray, index), jsonKey), RangeChecks.decode(getEncodedData(), 25, 13, 2109))) {
                    newAction = JsonStrings.get(JsonItems.get(jsonArray, index), LastSeenListCalls.hiddenString(getEncodedData(), 20, 5, 2079));
                }
            }
        } catch (JSONException e) {
            // A missing key in any element ends the callback and throws away matches already
            // found.
            ExceptionLogger.log(e);
            return;
        }

        // The input text is read when the reply arrives, not when the request was sent, so edits
        // made while waiting appear in the dialog.
        IntStrings.show(new DialogHelper(), SourceInfoHelper.activity(loginFragmentOf(this)),
                StringConverter.convert(TextAccess.getText(inputFieldOf(loginFragmentOf(this)))), newMessage, newAction);

    }

    public static TextInputEditText inputFieldOf(Object object) {
        if (RequestHelper.check() < 0) {
            return ((LoginFragment) object).inputField;
        }
        return null;
    }

    public static short[] getEncodedData() {
        // The table is returned only for a negative ColorResolver.check(); otherwise every decode
        // call gets null.
        if (ColorResolver.check() < 0) {
            return encodedData;
        }
        return null;
    }

    public static LoginFragment loginFragmentOf(Object object) {
        if (JsonArrays.check() > 0) {
            return ((ResponseHandler) object).loginFragment;
        }
        return null;
    }

    private static final short[] encodedData = {1928, 1927, 1931, 1923, 1507, 1524, 1529, 1504, 1520, 1510, 2366, 2351,
            2349, 2341, 2351, 2345, 2347, 2353, 2343, 2346, 2153, 2174, 2163, 2154, 2170, 2157, 2172, 2174, 2166, 2172,
            2170, 2168, 2146, 2153, 2164, 2153, 2161, 2168};
}
