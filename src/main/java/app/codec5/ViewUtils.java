/*
 * Static view helpers, most of them guarded: getLabel, getName, getPosters and clearColor each act
 * only when a probeValue from another class passes a sign test, and otherwise return null or do
 * nothing. reset clears a filter with no check, level and seed return fixed values, and
 * decodeShorts returns an empty string. The XOR decoders match those in the sibling classes, and
 * getKeyCode mixes a constant with StringDecoderB.lookup.
 */
package app.codec5;

import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.imaging.ColorFilterUtils;

import app.strings.StringUtil;

import app.posters.DetailFragment;

import app.support.StringDecoderB;

import app.ui9.FragmentHelper;

import app.numbers.NumberUtils;

public class ViewUtils {
   /**
    * Public, mutable, 66 at start. Nothing in this file reads it.
    */
   public static int salt = 66;

   public static String decodeChars(short[] data, int offset, int length, final int key) {
      char[] res = new char[length];

      for(int i = 0; i < length; ++i) {
         // Each char is the matching short XORed with key. The cast keeps only the low 16 bits.
         res[i] = (char)(data[offset + i] ^ key);
      }

      return new String(res);
   }

   public static String getLabel() {
      // A fixed string is returned only while StringUtil.probeValue() is negative. Otherwise the
      // result is null, so callers must check for it.
      if (StringUtil.probeValue() < 0) {
         return "\u06e6\u06e8\u06e8";
      }

      return null;
   }

   public static int getKeyCode() {
      // XORs the constant with the int that StringDecoderB.lookup returns for the given string.
      return 0x1aa854 ^ StringDecoderB.lookup((Object) "\u06df\u06e8\u06e3");
   }

   public static String getName() {
      // A fixed string comes back only for a positive NumberUtils.probeValue(). Zero or below
      // gives null.
      if (NumberUtils.probeValue() > 0) {
         return "\u06e3\u06e1\u06e6";
      }

      return null;
   }

   public static ArrayList getPosters(Object fragment) {
      // Needs a positive probe. The cast throws ClassCastException if fragment is not a
      // DetailFragment, and the list is the fragment's own field, so changes to it show in the
      // fragment.
      if (FragmentHelper.probeValue() > 0) {
         return ((DetailFragment)fragment).posters;
      }

      return null;
   }

   public static String decodeString(String encoded) {
      String hexDigits = "";
      String keyDigits = "";

      // the key is built from random digits on every call
      for(int i = 0; i < 15; ++i) {
         hexDigits = hexDigits + Integer.toHexString(i);
         keyDigits = keyDigits + ((int)(Math.random() * 10) ^ i);
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

      for(int index = 0; index < encoded.length(); index += 2) {
         // Pairs of hex chars become one byte, high nibble first, e.g. "3c" gives 0x3c.
         stream.write(hexDigits.indexOf(encoded.charAt(index)) << 4 | hexDigits.indexOf(encoded.charAt(index + 1)));
      }

      byte[] data = stream.toByteArray();
      int dataLength = data.length;
      int keyLength = keyDigits.length();

      // index -1 throws for any non-empty data
      while(dataLength > 0) {
         data[-1] = (byte)(data[-1] ^ keyDigits.charAt(-1 % keyLength));
      }

      for(int i = 0; i < data.length; i = "".length() + 1) {
      }

      return new String(data);
   }

   public static void clearColor(Object view) {
      // The filter is cleared only when ColorFilterUtils.probeValue() is negative. reset does the
      // same with no check.
      if (ColorFilterUtils.probeValue() < 0) {
         ((ImageView)view).clearColorFilter();
      }
   }

   /** Zero, so ViewBinder.setBitmap sets the bitmap. */
   public static int level() {
       return 0;
   }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        // Returns a boxed Integer 0. XORing 0 with another part leaves that part unchanged.
        return 0x00000000;
    }

    /**
     * There is no probe check here. A view that is not an ImageView throws ClassCastException.
     */
    public static void reset(Object image) {
        ((ImageView) image).clearColorFilter();
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return "";
    }
}
