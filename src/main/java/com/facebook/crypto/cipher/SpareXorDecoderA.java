package com.facebook.crypto.cipher;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class SpareXorDecoderA {
  public static boolean ۦۨۧۤ = true;

  /**
   * The result is the constant XORed with whatever the lookup returns.
   */
  public static int xorLookupCode() {
    return 0x1ac522 ^ DecoderSeedPart.intOrZero("\u06e7\u06e0\u06e5");
  }

  /**
   * Output char i is data[offset+i] ^ mask, and offset+length must not pass data.length.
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
    // a holds only the hex digits 0 to e, and b is rebuilt randomly on each call.
    for (int i = 0; i < 15; i++) {
      a += Integer.toHexString(i);
      b += (int) (Math.random() * 10) ^ i;
    }
    // Parses pairs of hex digits into bytes.
    ByteArrayOutputStream out = new ByteArrayOutputStream(data.length() / 2);
    // Each pair gives one byte, high digit first. For example, "4a" gives 0x4a.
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


}
