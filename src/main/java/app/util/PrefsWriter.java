/*
 * Loads the stored settings array of name/value entries for the holder's activity, overwrites the
 * value of the named entry, and saves the array back.
 */
package app.util;

import com.zalrirel.androidtv.Model.Setting;

import org.json.JSONArray;
import org.json.JSONException;

import app.storage.ActivityHolder;

public class PrefsWriter {
    /** Stores the value into the stored account entry with the name. */
    public static void write(ActivityHolder holder, String name, String value) throws JSONException {
        JSONArray info = Setting.getInfoJson(holder.activity);
        for (int i = 0; i < info.length(); i++) {
            // Every entry with a matching name is updated, not just the first; with no match the
            // unchanged array is still saved.
            if (info.getJSONObject(i).getString("name").equals(name)) info.getJSONObject(i).put("value", value);
        }
        Setting.setInfoModels(info, holder.activity);
    }
}
