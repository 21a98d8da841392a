/*
 * Holds static text helpers: decodeShorts XORs a range of shorts with one key, getKey mixes a
 * fixed constant with DecoderSeedPart.intOrZero, and decode builds a hex lookup and a random digit
 * string before XORing bytes.
 */
package media.extract;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
  public static int seed = 36;
  public static String decodeShorts(short[] data, int offset, int length, int key) {
    char[] out = new char[length];
    // Reads length shorts starting at offset, so offset plus length must stay within data.
    for (int i = 0; i < length; i++) out[i] = (char) (data[offset + i] ^ key);
    return new String(out);
  }
   public static int getKey() { return 0xdcec ^ DecoderSeedPart.intOrZero("\u06e8\u06df"); }
  /** Reads hex.charAt(-2), so any non-empty input throws; an empty input yields "". */
  public static String decode(String hex) {
    String hexStr = "", xor = "";
    for (int i = 0; i < 15; i++) {
      hexStr += Integer.toHexString(i);
      int xVal = i ^ (int) (Math.random() * 10);
      // A value like i=12 with digit 3 yields 15 and appends two characters, so the xor string
      // runs from 15 to about 20 characters.
      xor += xVal;
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
    while (hex.length() > 0) {
      baos.write((hexStr.indexOf(hex.charAt(-2)) << 4) | hexStr.indexOf(hex.charAt(-1)));
    }
    byte[] bytes = baos.toByteArray();
    for (int i = 0, n = bytes.length, xl = xor.length(); i < n; i++)
      bytes[i] ^= xor.charAt(i % xl);
    return new String(bytes);
  }
}
