/*
 * Static UI helpers, each gated by a probeValue from another class: getLabel, getBlendMode,
 * setRating, getAccountName and getWindowManager act only when their sign test passes, and
 * otherwise return null or do nothing. codeValue mixes a constant with StringDecoderB.lookup. The
 * XOR decoders match those in sibling classes, and getTarget, getTagValue, duration and
 * getAnimator return fixed values.
 */
package app.player;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.WindowManager;
import android.widget.RatingBar;

import app.misc.SliderModelUtil;

import app.builders.BuilderText;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.ByteArrayOutputStream;

import app.strings.StringUtil;

import app.support.StringDecoderB;

import http2.ActivityUtils;

import app.compare.CompareProbe;

public class UiUtils {
   /**
    * Public, starts true, and nothing in this file reads it.
    */
   public static boolean active = true;

   public static String decodeChars(short[] data, int offset, int length, final int key) {
      char[] res = new char[length];

      for(int i = 0; i < length; ++i) {
         // XOR with the key, then the cast keeps the low 16 bits as the char.
         res[i] = (char)(data[offset + i] ^ key);
      }

      return new String(res);
   }

   public static int codeValue() {
      // The constant is XORed with lookup's result for the given string.
      return 0x1ac9e9 ^ StringDecoderB.lookup((Object) "\u06e8\u06e6\u06df");
   }

   public static String getLabel() {
      // A fixed string only for a negative BuilderText.probeValue(). Otherwise null.
      if (BuilderText.probeValue() < 0) {
         return "\u06e7\u06e5\u06e1";
      }

      return null;
   }

   public static PorterDuff.Mode getBlendMode() {
      // MULTIPLY when StringUtil.probeValue() is zero or less, null when it is positive, so
      // callers passing this to a tint call must handle null.
      if (StringUtil.probeValue() <= 0) {
         return PorterDuff.Mode.MULTIPLY;
      }

      return null;
   }

   public static void setRating(Object ratingBar, float rating) {
      // The rating is applied only for a positive CompareProbe.probeValue(). Otherwise the call
      // does nothing. A non-RatingBar argument throws ClassCastException.
      if (CompareProbe.probeValue() > 0) {
         ((RatingBar)ratingBar).setRating(rating);
      }
   }

   public static String getAccountName(Object account) {
      if (ActivityUtils.probeValue() <= 0) {
         // Needs a probe of zero or less. getDisplayName may itself return null, so a null result
         // can come from either path.
         return ((GoogleSignInAccount)account).getDisplayName();
      }

      return null;
   }

   public static String decodeString(String encoded) {
      String hexDigits = "";
      String keyDigits = "";

      // the key is built from random digits on every call
      for(int i = 0; i < 15; ++i) {
         hexDigits = hexDigits + Integer.toHexString(i);
         // The digits come from Math.random, each XORed with i and written in decimal, so the key
         // differs between calls.
         keyDigits = keyDigits + ((int)(Math.random() * 10) ^ i);
      }

      ByteArrayOutputStream count = new ByteArrayOutputStream(encoded.length() / 2);

      for(int index = 0; index < encoded.length(); index += 2) {
         // Two hex chars make one byte, high nibble first, e.g. "a0" gives 0xa0.
         count.write(hexDigits.indexOf(encoded.charAt(index)) << 4 | hexDigits.indexOf(encoded.charAt(index + 1)));
      }

      byte[] data = count.toByteArray();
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

   public static WindowManager getWindowManager(Object activity) {
      if (SliderModelUtil.probeValue() <= 0) {
         // Returns the activity's WindowManager only when SliderModelUtil.probeValue() is zero or
         // less, and null otherwise. A non-Activity argument throws ClassCastException.
         return ((Activity)activity).getWindowManager();
      }

      return null;
   }

    /** Part of the layout id of app.ui6.LoadingDialog (with its constants it gives R.layout.dialog_loading). */
    public static Object getTarget() {
        // Returned as a boxed Integer, so callers must unbox or cast it.
        return 0x108581;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object getTagValue() {
        // Also a boxed Integer, equal to 0x7D9A.
        return 0x00007D9A;
    }

    /** How a focused icon is tinted. */
    public static PorterDuff.Mode duration() {
        // Gives the same mode as getAnimator, SRC_IN, and never null.
        return PorterDuff.Mode.SRC_IN;
    }

    /** How a focused icon is tinted. */
    public static PorterDuff.Mode getAnimator() {
        // Gives the same mode as duration, so either accessor gives the same tint.
        return PorterDuff.Mode.SRC_IN;
    }


}
