/*
 * Handles the server's JSON reply to the form sent by HomeFragment4.loadData. For each item in the
 * response array, it checks whether the item's field value equals one of two marker strings,
 * fieldKey or otherValue. For every stored item that carries the same marker, it copies the
 * response item's copyKey value across. It then saves the updated stored array and shows a toast.
 */
package app.posters;

import androidx.coordinatorlayout.widget.ToastCalls;

import app.api.ResultCallback;

import codes.ValueDecoder;

import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;
import com.google.android.material.textview.FeedbackFooterIdPart;

import contexts.ContextHolder;

import execution.RequestRunner;

import items.JsonItems;

import keys.TextHelper;

import lengths.JsonSizes;

import app.qr.JsonHelper;

import loading.ModelKeyHelper;

import logging.ExceptionLogger;

import messages.CodeRange;

import names.KeyNameDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import persistence.MediaHelper;

import placeholders.Placeholders;

import storage.InfoStore;

import tasks.KeyMatch;

class JsonResponseCallback implements ResultCallback {
    final HomeFragment4 this$0;

    private static final short[] encodedData = {1037, 1034, 1044, 3079, 3088, 3101, 3076, 3092, 3074, 2181, 2186, 2182, 2190, 2491, 2476, 2465, 2488, 2472, 3556, 3578, 3557, 3459, 3564, 3576, 3553, 3051, 3555, 3564, 3051, 3470, 3459, 3466, 3465, 3335, 3553, 3051, 3564, 3469, 3559, 3564, 3470, 3051, 3583, 3556, 3050};


    JsonResponseCallback(HomeFragment4 c) {
        this.this$0 = c;
    }

    /**
     * Returns null unless oneGate() is positive, so every decode call below depends on this gate.
     */
    public static short[] encodedArray() {

        if (FeedbackFooterIdPart.oneGate() <= 0) {
            return null;
        }

        return encodedData;
    }

    public static HomeFragment4 owner(Object c) {

        // Returns null when RequestBodies.check() is positive; otherwise it returns the fragment
        // whose context is used for loading, saving and the toast.
        if (RequestBodies.check() > 0) {
            return null;
        }

        return ((JsonResponseCallback)c)
                .this$0;
    }

    @Override
    public void onResult(String jsonInfo, String result) {
        JSONObject object;

        // Decoded once per reply: otherValue and fieldKey are the two markers, and arrayKey names
        // the response array.
        String otherValue = ValueDecoder.decode(encodedArray(), 0, 3, 1144);

        String arrayKey = RequestRunner.decode(encodedArray(), 3, 6, 3185);

        String fieldKey = KeyNameDecoder.decode(encodedArray(), 9, 4, 2283);



        try {
            // Malformed JSON is logged; the stored items are not saved and no success message is
            // shown.
            object = new JSONObject(jsonInfo);
            JSONArray storedItems = JsonHelper.array(ContextHolder.contextOf(owner(this)));


            String copyKey = Placeholders.decode(encodedArray(), 13,  5, 2509);


            // copy the value of each matching response item onto the matching stored items
            for (int l = 0; l < JsonSizes.size(InfoStore.arrayOf(object, arrayKey)); l++) {

                if (KeyMatch.matches(ModelKeyHelper.keyOf(JsonItems.item((InfoStore.arrayOf(object, arrayKey)), l), fieldKey), fieldKey)) {

                    for (int j = 0; j < JsonSizes.size(storedItems); j++) {

                        if (KeyMatch.matches(ModelKeyHelper.keyOf(JsonItems.item(storedItems, j), fieldKey), fieldKey)) {
                            TextHelper.set(JsonItems.item(storedItems, j), copyKey, ModelKeyHelper.keyOf(JsonItems.item(InfoStore.arrayOf(object, arrayKey), l), copyKey));
                        }
                    }
                } else {

                    // Response items that match neither marker change nothing in the stored array.
                    if (KeyMatch.matches(ModelKeyHelper.keyOf(JsonItems.item(InfoStore.arrayOf(object, arrayKey), l), fieldKey), otherValue)) {

                        for (int i=0; i<JsonSizes.size(storedItems); i++) {

                            if (KeyMatch.matches(ModelKeyHelper.keyOf(JsonItems.item(storedItems, i), fieldKey), otherValue)) {
                                TextHelper.set(JsonItems.item(storedItems, i), copyKey, ModelKeyHelper.keyOf(JsonItems.item(InfoStore.arrayOf(object, arrayKey), l), copyKey));
                            }
                        }
                    }

                }
            }
            // The whole array is saved at once, after every response item has been applied.
            MediaHelper.add(storedItems, ContextHolder.contextOf(owner(this)));
            // Shown only once the values have been parsed and saved (slice 18-45, flag 0).
            ToastShowCalls.showToast(ToastCalls.makeToast(ContextHolder.contextOf(owner(this)), CodeRange.slice(encodedArray(), 18, 27, 3019), 0));

        } catch (JSONException e) {
            ExceptionLogger.log(e);
        }
    }
}
