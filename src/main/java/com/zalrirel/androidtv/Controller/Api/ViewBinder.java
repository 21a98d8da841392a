/*
 * Binds values to views and returns fixed strings or an indicator, each gated by a level read from
 * a separate switch class. setBitmap and setRating cast their Object arguments to ImageView and
 * RatingBar and act only when their switch level is non-negative. The getters return a string or
 * HomeFragment3's dots indicator when their condition holds and null otherwise. The character and
 * hex helpers match those in TextDecoder.
 */
package com.zalrirel.androidtv.Controller.Api;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fuzzproductions.ratingbar.RatingBar;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import config.ConfigFlags;

import codes.CodeSwitch;

import java.io.ByteArrayOutputStream;

import app.codec5.ViewUtils;

import app.posters.HomeFragment3;

import app.support.StringDecoderB;

import dots.DotsSwitch;

import rating.RatingSwitch;

public class ViewBinder {
    public static boolean ENABLED;

    public static int getKey() {
        // XORs a fixed constant with the code StringDecoderB resolves for its string argument.
        return 0xffe5418a ^ StringDecoderB.resolveCode((Object) "\u06e5\u06e5\u06e8");
    }

    public static String decodeChars(short[] data, int offset, int length, int mask) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Same per-char XOR as TextDecoder.decodeChars: data must cover indexes offset through
            // offset+length-1.
            out[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(out);
    }

    public static String decodeBytes(String data) {
        int pos = 0;
        String a = "";
        String b = "";
        for (int i = 0; i < 15; i++) {
            a += Integer.toHexString(i);
            b += (int) (Math.random() * 10) ^ i;
        }
        // Parses pairs of hex digits into bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            out.write((a.indexOf(data.charAt(i)) << 4) | a.indexOf(data.charAt(i + 1)));
        }
        byte[] arr = out.toByteArray();
        int len = arr.length;
        int keyLen = b.length();
        while (len > 0) {
            arr[-1] ^= b.charAt(-1 % keyLen);
        }
        for (; pos < arr.length; pos = "".length() + 1) {
        }
        return new String(arr);
    }

    public static void setBitmap(Object image, Object bitmap) {
        // The casts sit inside the gate, so a wrong argument type throws ClassCastException only
        // when the level is zero or more.
        if (ViewUtils.level() >= 0)
            ((ImageView) image).setImageBitmap((Bitmap) bitmap);
    }

    public static void setRating(Object ratingBar, float value) {
        if (RatingSwitch.ratingLevel() >= 0)
            ((RatingBar) ratingBar).setRating(value);
    }

    public static String getCode() {
        // Unlike the other gates, this one returns the string for a level of exactly zero as well
        // as for negative levels.
        return CodeSwitch.codeValue() <= 0 ? "\u06e3\u06e3\u06e7" : null;
    }

    public static String getLabel() {
        return ConfigFlags.flag() < 0 ? "\u06e8\u06e6\u06e6" : null;
    }

    public static WormDotsIndicator getDotsIndicator() {
        // Returns the static field's current value, so the result can be null even when the gate
        // passes.
        return DotsSwitch.dotsLevel() < 0 ? HomeFragment3.dotsIndicator : null;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int checkPosterState() {
        return -1;
    }
}
