package com.facebook.crypto.cipher;

import gates.BranchGate;

import com.google.android.material.card.MaterialCardView;

import settings.SettingsGate;

import java.io.ByteArrayOutputStream;

import app.posters.SubscriptionFragment;

import app.support.StringDecoderB;

import sqltypes.FilterOrderHelper;

public class YearlyCardCalls {
  public static int _۟ۢۢۡ۟ = 14;

  /**
   * Each char is data[offset+i] XOR mask, so shorts from offset to offset+length-1 must exist. For
   * example, 0x48 ^ 0x01 gives 'I'.
   */
  public static String decode(short[] data, int offset, int length, int mask) {
    char[] out = new char[length];
    for (int i = 0; i < length; i++) {
      out[i] = (char) (data[offset + i] ^ mask);
    }
    return new String(out);
  }

  public static String decodeHexRandomKey(String data) {
    int pos = 0;
    String a = "";
    String b = "";
    // a ends as "0123456789abcde", with no 'f'. Each entry of b is a random digit XOR i, so it can
    // be one or two digits long.
    for (int i = 0; i < 15; i++) {
      a += Integer.toHexString(i);
      b += (int) (Math.random() * 10) ^ i;
    }
    // Parses pairs of hex digits into bytes.
    ByteArrayOutputStream out = new ByteArrayOutputStream(data.length() / 2);
    // Reads two chars per step, so odd-length input throws on charAt(i + 1).
    for (int i = 0; i < data.length(); i += 2) {
      out.write((a.indexOf(data.charAt(i)) << 4) | a.indexOf(data.charAt(i + 1)));
    }
    byte[] arr = out.toByteArray();
    int len = arr.length;
    int keyLen = b.length();
    // The key length is between 15 and 30 and differs per call, because b is random.
    for (int i = 0; i < len; i++) {
      arr[i] ^= b.charAt(i % keyLen);
    }
    for (; pos < arr.length; pos = "".length() + 1) {
    }
    return new String(arr);
  }

  /**
   * Returns null unless the gate value is negative.
   */
  public static MaterialCardView yearlyCard() {
    return SettingsGate.gateValue() < 0 ? SubscriptionFragment.cardYearly : null;
  }

  /**
   * Returns null when the order value is negative.
   */
  public static String cardIdKey() {
    return FilterOrderHelper.orderValue() >= 0 ? "\u06e6\u06e4\u06e1" : null;
  }

  /**
   * Returns null when the branch value is positive.
   */
  public static String branchGatedKey() {
    return BranchGate.branchValue() <= 0 ? "\u06e6\u06e4\u06e0" : null;
  }

  public static int xorCodeGate() {
    return 0x1ac214 ^ StringDecoderB.resolveCode((Object) "\u06e6\u06e5\u06df");
  }
}
