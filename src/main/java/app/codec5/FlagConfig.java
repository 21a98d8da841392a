/*
 * Holds a public flag and static helpers that turn encoded data into text or numbers. decodeChars
 * XORs a slice of short values with one key and makes chars from them. decodeString reads a hex
 * string two characters at a time into bytes and XORs those bytes with a key of digits. codeValue
 * mixes a constant with a number from DecoderSeedPart. The methods share no state.
 */
package app.codec5;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class FlagConfig {
   /**
    * Public and mutable, and starts false. Nothing in this file reads it.
    */
   public static boolean enabled = false;

   /**
    * Output char i is data[offset + i] ^ key for i from 0 to length - 1, e.g. short 0x41 with key
    * 0x03 gives 0x42. A length of 0 gives an empty string. If offset + length runs past the array,
    * ArrayIndexOutOfBoundsException is thrown.
    */
   public static String decodeChars(short[] data, int offset, int length, final int key) {
      char[] res = new char[length];

      for(int i = 0; i < length; ++i) {
         res[i] = (char)(data[offset + i] ^ key);
      }

      return new String(res);
   }

   public static int codeValue() {
      // The result depends on what intOrZero returns for the given string, XORed with the
      // constant.
      return 0x1abe55 ^ DecoderSeedPart.intOrZero("\u06e5\u06e6\u06e2");
   }

   public static String decodeString(String encoded) {
      String hexDigits = "";
      String keyDigits = "";

      // the key is built from random digits on every call
      for(int i = 0; i < 15; ++i) {
         // hexDigits ends as "0123456789abcde", so indexOf maps '0'..'9' and 'a'..'e' to 0..14 and
         // any other char to -1.
         hexDigits = hexDigits + Integer.toHexString(i);
         // Each key entry is a random digit XORed with i, written in decimal, so it can take two
         // chars. For example, digit 3 with i = 12 gives 15, written as "15".
         keyDigits = keyDigits + ((int)(Math.random() * 10) ^ i);
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

      for(int index = 0; index < encoded.length(); index += 2) {
         // Each pair of chars becomes one byte, high nibble first, e.g. "1a" gives 0x1a. An
         // odd-length input throws at charAt(index + 1).
         stream.write(hexDigits.indexOf(encoded.charAt(index)) << 4 | hexDigits.indexOf(encoded.charAt(index + 1)));
      }

      byte[] data = stream.toByteArray();
      int dataLength = data.length;
      int keyLength = keyDigits.length();

      for(int i = 0; i < dataLength; ++i) {
         // Byte i is XORed with the char code of key char i mod keyLength, so the key repeats over
         // longer data.
         data[i] = (byte)(data[i] ^ keyDigits.charAt(i % keyLength));
      }

      // never ends once data holds two or more bytes
      for(int i = 0; i < data.length; i = "".length() + 1) {
      }

      return new String(data);
   }

    /** Gate of AnimationHelper.getLabel (tested >= 0). */
    public static int value() {
        return 0;
    }
}
