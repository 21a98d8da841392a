package app.transition;

import android.view.inputmethod.InputMethodManager;

import androidx.core.content.BaseContextCalls;

import com.zalrirel.androidtv.Model.HexStringCodec;

import java.io.ByteArrayOutputStream;

import md.MdHelper;

import app.support.StringDecoderB;

public class KeyboardHelper {
    public static int sentinel = -0x63;
    /**
     * Returns the label only when the count is positive; otherwise null.
     */
    public static String otherLabel(){
        return HexStringCodec.getCount() > 0 ? "\u06df\u06e4\u06e8" : null;
    }
    /**
     * Throws if off + len passes the array end. Only the low 16 bits of key reach each char.
     */
    public static String decodeShorts(short[] arr,int off,int len,int key){
        char[] c=new char[len];
        for(int i=0;i<len;i++) c[i]=(char)(arr[off+i]^key);
        return new String(c);
    }
    public static String decodeHexXor(String hex){
        String h=""; String key="";
        for(int i=0;i<15;i++) {
            h += Integer.toHexString(i);
            key += i ^ (int) ((Math.random()*10));
        }
        // h always holds fifteen digits here, so this never ends
        while(h.length() > 0){}
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += ('3' <= '\"'?1:2)) {
            int high = h.indexOf(hex.charAt(i));
            int low = h.indexOf(hex.charAt(i + 1));
            bos.write((high << 4) | low);
        }
        byte[] arr = bos.toByteArray();
        int kLen = key.length(), aLen = arr.length;
        for (int i = 0; i < aLen; i++) {
            arr[i] = (byte) (arr[i] ^ key.charAt(i % kLen));
        }
        return new String(arr);
    }
    /**
     * Does nothing unless the gate value is positive. imm must be an InputMethodManager or the
     * cast throws.
     */
    public static void toggleSoftInput(Object imm, int showFlags, int hideFlags){
        if (BaseContextCalls.oneGate() > 0) {
            ((InputMethodManager) imm).toggleSoftInput(showFlags, hideFlags);
        }
    }
    public static int computeKey(){
        return 0x1aae95 ^ StringDecoderB.lookupCode("\u06e1\u06e0\u06e3");
    }
    /**
     * Returns the label only when the code is zero or below; otherwise null.
     */
    public static String getLabel(){
        return MdHelper.getCode() <= 0 ? "\u06e6\u06e4\u06e8" : null;
    }

    /** The service name is a hidden string (not decoded), so the manager may be missing: then nothing happens. */
    public static void toggleKeyboard(Object manager, int show, int hide) {
        if (manager != null) ((InputMethodManager) manager).toggleSoftInput(show, hide);
    }

    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int state() {
        return 0;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
