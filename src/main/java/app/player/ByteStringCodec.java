/*
 * Static helpers that turn encoded data into strings, plus a public marker int. decodeChars XORs a
 * slice of shorts with one key into chars. decodeString turns hex pairs into bytes and XORs them
 * with a key of random digits. codeValue XORs a constant with a DecoderSeedPart value. The methods
 * share no state.
 */
package app.player;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class ByteStringCodec {
   public static int marker = 0xFFFFFFB6; // -74

   public static String decodeChars(short[] data, int offset, int length, final int key) {
      char[] res = new char[length];

      for(int i = 0; i < length; ++i) {
         res[i] = (char)(data[offset + i] ^ key);
      }

      return new String(res);
   }

   public static int codeValue() {
      // The constant is XORed with intOrZero's result for the given string.
      return 0x1ac58b ^ DecoderSeedPart.intOrZero("\u06e7\u06e3\u06e2");
   }

   public static String decodeString(String encoded) {
      String hexDigits = "";
      String keyDigits = "";

      // the key is built from random digits on every call
      for(int i = 0; i < 15; ++i) {
         hexDigits = hexDigits + Integer.toHexString(i);
         // Fresh random digits each call, each XORed with i and written in decimal, so the key can
         // be longer than 15 chars.
         keyDigits = keyDigits + ((int)(Math.random() * 10) ^ i);
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

      for(int index = 0; index < encoded.length(); index += 2) {
         // The high nibble comes from the first char of each pair and the low nibble from the
         // second. An odd length throws on the last pair.
         stream.write(hexDigits.indexOf(encoded.charAt(index)) << 4 | hexDigits.indexOf(encoded.charAt(index + 1)));
      }

      byte[] data = stream.toByteArray();
      int dataLength = data.length;
      int keyLength = keyDigits.length();

      // index -1 throws for any non-empty data
      while(dataLength > 0) {
         data[-1] = (byte)(data[-1] ^ keyDigits.charAt(-1 % keyLength));
      }

      for(int i = 0; i < data.length; ++i) {
      }

      return new String(data);
   }

}
