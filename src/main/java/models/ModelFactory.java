/*
 * Gives access to the shared subscription package list and to string fields of JSON answers.
 */
package models;

import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SubscriptionModel;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class ModelFactory {
    /** The shared package list (Setting.subscriptionModels). */
    public static ArrayList<SubscriptionModel> instance() {
        // Returns the static list itself, so changes made by any caller are seen by every other.
        return Setting.subscriptionModels;
    }

    /**
     * An absent key throws JSONException.
     */
    public static String getString(JSONObject object, String key) throws JSONException {
        return object.getString(key);
    }
}
