/*
 * Parses the purchase reply as JSON and shows its first "values" entry in a poster dialog.
 */
package app.ui.adapter;

import android.app.Activity;

import app.api.ResultCallback;
import app.ui6.DialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

    class PurchaseResultCallback implements ResultCallback {
        final PurchaseClickListener outer;

        PurchaseResultCallback(PurchaseClickListener listenerInstance) {
            outer = listenerInstance;
        }

        @Override
        public void onResult(String response, String message) {
            try {
                JSONObject jsonObject = new JSONObject(response);

                // Needs a non-empty "values" array whose first object has a string "value";
                // otherwise JSONException is printed and no dialog is shown.
                new DialogHelper().showPosterDialog((Activity) outer.adapter.context,
                        jsonObject.getJSONArray("values").getJSONObject(0).getString("value"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
