package models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.content.Context;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class XorDecoderE {
    /** The stored register entries (name, phone, picture…). */
    public static ArrayList<InfoModel> toCollection(Object context) {
        return Setting.getRegisterModels((Context) context);
    }

    /** The named array of a JSON answer. */
    public static org.json.JSONArray decrypt(org.json.JSONObject object, String name) throws org.json.JSONException {
        return object.getJSONArray(name);
    }

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int compare() {
        return -1;
    }

    public static JSONArray decodeArray(Object object, String key) throws JSONException {
        return ((JSONObject) object).getJSONArray(key);
    }

    /** The user's stored values. */
    public static ArrayList decode(Object context) {
        return Setting.getInfoModels((Context) context);
    }

    /** The user's stored values. */
    public static ArrayList toList(Object context) {
        return Setting.getInfoModels((Context) context);
    }

    public static JSONArray getJSONArray(Object object, String key) throws JSONException {
        return ((JSONObject) object).getJSONArray(key);
    }

    /** The stored register entries (token…). */
    public static ArrayList<InfoModel> modelsFrom(Object context) {
        return Setting.getRegisterModels((Context) context);
    }

    public static JSONArray parseArray(JSONObject object, String key) throws JSONException {
        return object.getJSONArray(key);
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int probe() {
        return -1;
    }

    /** The list as it is. */
    public static java.util.ArrayList decodeList(java.util.ArrayList list) {
        return list;
    }

    /** Outlined object.getJSONArray(name). */
    public static org.json.JSONArray readArray(org.json.JSONObject object, String name) throws org.json.JSONException {
        return object.getJSONArray(name);
    }

    /** The stored register entries (token…). */
    public static java.util.ArrayList getKeys(android.content.Context context) {
        return com.zalrirel.androidtv.Model.Setting.getRegisterModels(context);
    }

    /** Outlined object.getJSONArray(name). */
    public static org.json.JSONArray getArray(org.json.JSONObject object, String name) throws org.json.JSONException {
        return object.getJSONArray(name);
    }
}
