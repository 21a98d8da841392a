/*
 * Static helpers used around sign-in and list selection. getSignInOptions and getId each check a
 * counter read from another class and return null when that check fails. The decodeShorts and
 * decodeString routines do the same work as the other services helpers. value returns a fixed gate
 * result.
 */
package com.zalrirel.androidtv.Controller.services;

import com.zalrirel.androidtv.Model.RadioListModel;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import paging.PageCounters;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import app.ui7.TextHelper;

public class SignInConfig {

	 // XORs length shorts starting at offset with key and returns them as text
	 public static String decodeShorts(short[] arr, int offset, int length, int key) {
		 char[] CharA = new char[length];
		 for (int i = 0; i < length; i++)
		 {
		 CharA[i] = (char) (arr[offset + i] ^ key);
		}
		return new String(CharA);
	}

    public static GoogleSignInOptions getSignInOptions() {
        // A remaining() count at or below zero selects the default Google sign-in options. Any
        // positive count returns null, so callers must handle null.
        return PageCounters.remaining() <= 0 
                ? GoogleSignInOptions.DEFAULT_SIGN_IN
                : null;
    }

    public static String decodeString(String encoded) {
        String hex = "";
        String android = "";
        int i = 0;
        for (i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            // This builds the same hex table and per-call random digit key as the other decoders,
            // so results can differ between calls.
            android += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        while (encoded.length() > 0) {
            bos.write(hex.indexOf(encoded.charAt(-2)) << 4 | hex.indexOf(encoded.charAt(-1)));
        }
        byte[] decodedBytes = bos.toByteArray();
        int length = decodedBytes.length;
        int keyLength = android.length();
        for (i = 0; i < length; ++i) {
            decodedBytes[i] ^= android.charAt(i % keyLength);
        }
        return new String(decodedBytes);
    }

    public static int codeValue() {
        // The result is the constant XOR whatever StringDecoderB.decodeKey returns for the given
        // argument.
        return 0xdc0e ^ StringDecoderB.decodeKey("\u06e0\u06e3");
    }

    public static String getId(Object obj) {
        // When mode() is at or below zero, obj is cast to RadioListModel, so another type throws
        // ClassCastException. A positive mode returns null and never touches obj.
        return TextHelper.mode() <= 0 ? ((RadioListModel) obj).getId() : null;
    }

		public static boolean enabled;

    /** Gate: tested >= 0; 0 keeps every caller on its ordinary path. */
    public static int value() {
        return 0;
    }

    public static String selectionValue(Object model) {
        // Unlike getId, this always casts and reads the id, with no gate in front.
        return ((RadioListModel) model).getId();
    }
}
