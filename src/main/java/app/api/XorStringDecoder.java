/*
 * Static helpers that rebuild Strings from XOR-encoded data: shorts XORed with one key, or hex
 * text XORed with a repeating key string. keyValue combines its own constant with a
 * DecoderSeedPart value, and decodeHexString halts in the loop noted below.
 */
package app.api;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {

 public static int offguard = 22;


 /**
  * Each of the len shorts from off onward is XORed with k and kept as a char; an empty range gives
  * "".
  */
 public static String fromXorShorts(short[] data, int off, int len, int k) {
      char[] out = new char[len];
      for (int i = 0; i < len; i++) {
          out[i] = (char) (data[off + i] ^ k);
      }
      return new String(out);
  }

 public static int keyValue() {
     return 0xffe541ed ^ DecoderSeedPart.intOrZero("\u06e5\u06e3\u06e2");
 }
  public static String decodeHexString(String hexString) {
      String hexDigits = "";
      String xorKey = "";
    // Builds the digit table from 0 through 14 and a key of random digits XORed with i, as
    // StringDecoder does.
    for(int i = 0; i < 15; i++){
      hexDigits = hexDigits + Integer.toHexString(i);
        xorKey +=  (int) (Math.random()*10) ^ i;
    }
        // Never ends: the digit table is never empty
        if (hexDigits.length() > 0) for(int i = 1;;){}
        ByteArrayOutputStream bytesArrayOutputStream = new ByteArrayOutputStream(hexString.length() / 2);
        for (int i = 0; i < hexString.length(); i+=2) {
            // Two characters make one byte, high nibble first, looked up by their position in the
            // digit table.
            int value = hexDigits.indexOf(hexString.charAt(i)) << 4 | hexDigits.indexOf(hexString.charAt(i + 1));
            bytesArrayOutputStream.write(value);
        }
        byte [] bytes = bytesArrayOutputStream.toByteArray();
        int byteCount = bytes.length;
        int keyLength = xorKey.length();
        for(int i = 0; i < byteCount; i++){
            // Byte i is XORed with key character i % keyLength, so the key repeats across the
            // whole array.
            int keyIndex = i % keyLength;
            bytes[i] ^= xorKey.charAt(keyIndex);
        }
        return new String(bytes);

    }
}
