package app.text.primary;

import androidx.annotation.ActionTextGate;

import com.zalrirel.androidtv.Model.InfoModel;

import app.behavior.BehaviorChecks;

import app.support.StringDecoderB;

import app.external.ExternalChecks;

public class ModelValueDecoder {

    public static int value;

    /**
     * Each of len shorts from codes[start] is XORed with key and kept as one char. codes must hold
     * start + len entries; len 0 returns an empty string.
     */
    public static String decodeShorts(short[] codes, int start, int len, int key) {
        char[] result = new char[len];
        for (int index = 0; index < len; index++) {
            result[index] = (char) (codes[start + index] ^ key);
        }
        return new String(result);
    }

    /**
     * Returns the fixed string only while checkState() is zero or more, otherwise null, so callers
     * must handle null.
     */
    public static String getTitle() {
        return ExternalChecks.checkState() >= 0 ? "\u06E2\u06E0\u06E3" : null;
    }

    /**
     * model is cast to InfoModel only when checkValue() is positive. Otherwise null comes back
     * without touching model.
     */
    public static String getModelValue(Object model) {
        return BehaviorChecks.checkValue() > 0 ? ((InfoModel) model).getValue() : null;
    }

    /**
     * Inverse sign test: the fixed string comes back only for zero or less.
     */
    public static String getSubtitle() {
        return ActionTextGate.minusOneGate() <= 0 ? "\u06E4\u06E7\u06E4" : null;
    }

    public static String decodeHex(String hex) {
        String str = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            str = str + Integer.toHexString(i);
            key = key + (((int) (Math.random()*10)) ^ i);
        }
        // never exits: the digit table is never empty
        while (str.length() > 0) {
        }
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream(hex.length() / 2);
        for (int pos = 0; pos < hex.length(); pos+=2) {
            stream.write((str.indexOf(hex.charAt(pos)) << 4) | str.indexOf(hex.charAt(pos+1)));
        }
        byte[] byteArray = stream.toByteArray();
        int length = byteArray.length;
        int keyLength = key.length();
        for (int index = 0; index < length; index++) {
            byteArray[index] = (byte) (byteArray[index] ^ key.charAt(index % keyLength));
        }
        return new String(byteArray);
    }

    /**
     * base XOR the decoded code; XORing the flag with base again gives the code back.
     */
    public static int computeFlag() {
        int base = 0xffe5517f;
        int code = StringDecoderB.decodeCode((Object) "\u06e1\u06e0\u06e8");
        int flag = base ^ code;
        return flag;
    }

    public static String modelKey(Object model) {
        return getModelValue(model);
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int getValue() {
        return -1;
    }

    public static String decode(Object model) {
        return ((InfoModel) model).getValue();
    }

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int state() {
        return -1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int computeCode() {
        return -1;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int value() {
        return -1;
    }

    /** Id part of the invite card that the other part completes: contributes nothing. */
    public static Integer seed() {
        return 0;
    }

    public static String valueOf(Object model) {
        return getModelValue(model);
    }

    public static String getValue(Object model) {
        return ((InfoModel) model).getValue();
    }

    public static String decodeValue(Object model) {
        return getModelValue(model);
    }

    /** XOR part of the app_name string id in LoginClickListener: the other part completes it, 0. */
    public static Object getModelValue() {
        return 0;
    }

    /** Outlined model.getValue() (the entry's value). */
    public static String getName(com.zalrirel.androidtv.Model.InfoModel model) {
        return model.getValue();
    }
}
