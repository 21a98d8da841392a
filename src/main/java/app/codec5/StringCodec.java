/*
 * Static helpers that turn encoded input into strings, plus a public seed int. decodeChars XORs
 * each short in a slice with a single key. decodeString parses hex pairs into bytes and XORs them
 * with a digit key drawn from Math.random. codeValue mixes a constant with a value from
 * DecoderSeedPart.
 */
package app.codec5;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringCodec {
   /**
    * As a signed int, 0xFFFFFF9F is -97. Nothing in this file reads it.
    */
   public static int seed = 0xFFFFFF9F;

   public static String decodeChars(short[] data, int offset, int length, final int key) {
      char[] res = new char[length];

      for(int i = 0; i < length; ++i) {
         // A short XORed with the key is cut to its low 16 bits by the char cast.
         res[i] = (char)(data[offset + i] ^ key);
      }

      return new String(res);
   }

   public static String decodeString(String encoded) {
      String hexDigits = "";
      String keyDigits = "";

      // the key is built from random digits on every call
      for(int i = 0; i < 15; ++i) {
         hexDigits = hexDigits + Integer.toHexString(i);
         // The digits come from Math.random on each call, so two calls need not build the same
         // key.
         keyDigits = keyDigits + ((int)(Math.random() * 10) ^ i);
      }

      // never ends: hexDigits is never empty here
      while(hexDigits.length() > 0) {
      }

      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);

      for(int index = 0; index < encoded.length(); index += 2) {
         // One byte is built from two hex chars, so "ff" and other pairs holding chars outside
         // hexDigits use -1 in the shift and the OR.
         byteArrayOutputStream.write(hexDigits.indexOf(encoded.charAt(index)) << 4 | hexDigits.indexOf(encoded.charAt(index + 1)));
      }

      byte[] data = byteArrayOutputStream.toByteArray();
      int dataLength = data.length;
      int keyLength = keyDigits.length();

      for(int i = 0; i < dataLength; ++i) {
         data[i] = (byte)(data[i] ^ keyDigits.charAt(i % keyLength));
      }

      return new String(data);
   }

   public static int codeValue() {
      // The constant is XORed with the int that intOrZero returns for the given string.
      return 0x1aba61 ^ DecoderSeedPart.intOrZero("\u06e4\u06e3\u06e7");
   }

}
