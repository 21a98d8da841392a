/*
 * Static helpers that turn encoded data into strings, plus a public ready flag. decodeChars XORs a
 * slice of shorts with one key. decodeString parses hex pairs into bytes and XORs them with random
 * digits. codeValue mixes a constant with DecoderSeedPart. getLabel returns a fixed string only
 * when TextCodecLabelGate allows it. key returns a fixed int.
 */
package app.player;

import com.daimajia.androidanimations.library.specials.in.TextCodecLabelGate;
import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class TextCodec {
   /**
    * Public, starts true, and nothing in this file reads it.
    */
   public static boolean ready = true;

   public static String decodeChars(short[] data, int offset, int length, final int key) {
      char[] res = new char[length];

      for(int i = 0; i < length; ++i) {
         // Char i is data[offset + i] ^ key, e.g. 0x30 with key 0x01 gives 0x31.
         res[i] = (char)(data[offset + i] ^ key);
      }

      return new String(res);
   }

   public static int codeValue() {
      // XORs the constant with intOrZero's result for the given string.
      return 0x1abe75 ^ DecoderSeedPart.intOrZero("\u06e5\u06e6\u06e5");
   }

   public static String getLabel() {
      // A fixed string is returned only when oneGate() is positive. Zero or below gives null.
      if (TextCodecLabelGate.oneGate() > 0) {
         return "\u06e2\u06df\u06e8";
      }

      return null;
   }

   public static String decodeString(String encoded) {
      String hexDigits = "";
      String keyDigits = "";

      // the key is built from random digits on every call
      for(int i = 0; i < 15; ++i) {
         hexDigits = hexDigits + Integer.toHexString(i);
         // A new set of random digits each call, each XORed with its index and written in decimal.
         keyDigits = keyDigits + ((int)(Math.random() * 10) ^ i);
      }

      // never ends: hexDigits is never empty here
      while(hexDigits.length() > 0) {
      }

      ByteArrayOutputStream count = new ByteArrayOutputStream(encoded.length() / 2);

      for(int index = 0; index < encoded.length(); index += 2) {
         // The first char of each pair gives the high nibble and the second the low, so "0e"
         // becomes 14.
         count.write(hexDigits.indexOf(encoded.charAt(index)) << 4 | hexDigits.indexOf(encoded.charAt(index + 1)));
      }

      byte[] data = count.toByteArray();
      int dataLength = data.length;
      int keyLength = keyDigits.length();

      for(int i = 0; i < dataLength; ++i) {
         // Byte i uses key char i mod keyLength, so the key repeats across longer data.
         data[i] = (byte)(data[i] ^ keyDigits.charAt(i % keyLength));
      }

      return new String(data);
   }

    /** Part of a resource id built by XOR in Model.Setting (getRegisterJson); with the other parts it gives R.string.setting_register. */
    public static int key() {
        // A fixed constant. Changing it changes any id built by XOR from it.
        return 0x1ed319;
    }
}
