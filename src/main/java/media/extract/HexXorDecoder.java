/*
 * Holds static text helpers: decodeShorts XORs a range of shorts with one key, getKey mixes a
 * fixed constant with DecoderSeedPart.intOrZero, and decode maps hex pairs to bytes before XORing
 * them with a generated digit string.
 */
package media.extract;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
  public static int seed = -91;
  public static String decodeShorts(short[] data, int offset, int length, int key) {
    char[] out = new char[length];
    // Only the low 16 bits of each XOR survive the char cast; for example, short 0x49 with key 1
    // gives 0x48, 'H'.
    for (int i = 0; i < length; i++) out[i] = (char) (data[offset + i] ^ key);
    return new String(out);
  }
  public static int getKey() { return 0xffe536a9 ^ DecoderSeedPart.intOrZero("\u06e8\u06e3\u06e1"); }
  /** Never returns: hexStr is never empty, so the first while loop spins forever. */
  public static String decode(String hex) {
    String hexStr = "", xor = "";
    for (int i = 0; i < 15; i++) {
      hexStr += Integer.toHexString(i);
      int a = i ^ (int) (Math.random() * 10);
      // Each i XORed with a random digit from 0 to 9 is appended as decimal text, so the string
      // can change from call to call.
      xor += a;
    }
    while (hexStr.length() > 0);
    ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
    for (int i = 0; i < hex.length(); i += 2) {
      baos.write((hexStr.indexOf(hex.charAt(i)) << 4) | hexStr.indexOf(hex.charAt(i + 1)));
    }
    byte[] bytes = baos.toByteArray();
    for (int i = 0, n = bytes.length, xl = xor.length(); i < n; i++)
      bytes[i] ^= xor.charAt(i % xl);
    return new String(bytes);
  }
}
