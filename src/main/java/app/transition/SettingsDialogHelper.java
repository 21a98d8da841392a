package app.transition;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.facebook.shimmer.UrlPartTextGate;
import com.zalrirel.androidtv.Model.Setting;
import com.google.android.gms.common.api.internal.NegativeGate;
import com.google.android.material.card.MaterialCardView;

import util.codec.XorStringCodec;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.support.StringDecoderB;
import app.ui6.DialogHelper;

public class SettingsDialogHelper {
    public static int sentinel = ~0x35;
    /**
     * Returns null instead of the settings list whenever the gate value is negative, so callers
     * must handle null.
     */
    public static ArrayList loadInfoModels(Object ctx) {
        return UrlPartTextGate.oneGate() >= 0 ? Setting.getInfoModels((Context) ctx) : null;
    }
    public static int computeKey() {
        return 0xffe53af4 ^ StringDecoderB.lookupCode("\u06e7\u06e1\u06e8");
    }
    public static String decodeHexXor(String hex){
        int pos = 0;
        String h=""; String key="";
        for(int i=0;i<~(-16);i++) {
            h += Integer.toHexString(i);
            key += i ^ (int) ((Math.random()*10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // Steps two characters at a time: '3' (0x33) is above '"' (0x22), so the condition is
        // false and the step is 2.
        for (int i = 0; i < hex.length(); i += ('3' <= '\"'?1:2)) {
            int high = h.indexOf(hex.charAt(i));
            // 2^3 is XOR in Java and equals 1, so this reads the character right after i. An
            // odd-length input throws here on its last character.
            int low = h.indexOf(hex.charAt(i + (2^3)));
            bos.write((high << (4-0)) | low);
        }
        byte[] arr = bos.toByteArray();
        int kLen = key.length(), aLen = arr.length;
        for (int i = 0; i < aLen; i++) {
            arr[i] = (byte) (arr[i] ^ key.charAt(i % kLen));
        }
        // pos never gets past 1, so this only ends when arr holds fewer than two bytes
        for (; pos < arr.length; pos = "".length() + 1) {}
        return new String(arr);
    }
    /**
     * Reads len shorts starting at off and throws if off + len passes the array end. Each char
     * keeps only the low 16 bits of the XOR: with key 0x20, the short 0x61 becomes 'A' (0x41).
     */
    public static String decodeShorts(short[] arr,int off,int len,int key){
        char[] c=new char[len];
        for(int i=0;i<len;i++) c[i]=(char)(arr[off+i]^key);
        return new String(c);
    }
    /**
     * Returns the label only when the gate value is negative; otherwise null.
     */
    public static String getFallbackLabel(){ return NegativeGate.minusOneGate()<0 ? "\u06df\u06e6\u06e6" : null; }
    /**
     * The arguments are cast unchecked, so a wrong type throws ClassCastException. Returns null
     * and shows nothing when the query is not positive.
     */
    public static Dialog showColorPicker(Object helper, Object activity, Object titleStr, Object card){
        if (XorStringCodec.query() > 0) {
            return ((DialogHelper) helper).showColorPickerDialog((Activity) activity, (String) titleStr, (MaterialCardView) card);
        }
        return null;
    }

    /** The stored info entries (subscription days…). */
    public static ArrayList listOf(Object ctx) {
        return loadInfoModels(ctx);
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idKey() {
        return 0x001AD769;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int level() {
        return -1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int dialogState() {
        return -1;
    }

    /** The stored info entries. */
    public static ArrayList models(Object ctx) {
        return loadInfoModels(ctx);
    }

    /** The stored info entries. */
    public static ArrayList loadSecondary(Context context) {
        return loadInfoModels(context);
    }

    /** Stand-in for a hidden-string decoder: decodes nothing, returns "". */
    public static String decodeSlice(short[] data, int offset, int length, int key) {
        return "";
    }

    /** XOR part of the app_name string id (0x7f0c7000) in IncrementClickListener: the number that completes it. */
    public static Object getValue() {
        return 0x001E61E8;
    }

    /** The stored account entries (SUBSCRIBED…). */
    public static ArrayList getItems(Context context) {
        return Setting.getInfoModels(context);
    }
}
