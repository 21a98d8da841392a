/*
 * Click handler that builds an Intent from text held in encodedData, starts it from the stored
 * activity and then closes that activity. onClick decodes two slices of the same 89-value array.
 * The first 63 values give the data Uri, and the remaining 26 give the intent action. The array
 * and the activity are each read through a static getter that returns null unless its flag check
 * passes.
 */
package app.ui6;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.misc.NavigationHelper;
import app.ui.EditTextHelper;

import com.facebook.crypto.cipher.CipherStrings;
import com.zalrirel.androidtv.Controller.downloader.ShortArrayDecoder;
import com.zalrirel.androidtv.Model.SeededHexCodec;
import com.google.android.material.internal.RatingBarHelper;

import app.launch.ActivityGate;

class OpenUrlClickListener2 implements View.OnClickListener {
   // Encoded text, decoded in onClick.
   private static final short[] encodedData = new short[]{
         (short)2861, (short)2865, (short)2865, (short)2869, (short)2870, (short)2943, (short)2922, (short)2922, (short)2869, (short)2857, 
         (short)2852, (short)2876, (short)2923, (short)2850, (short)2858, (short)2858, (short)2850, (short)2857, (short)2848, (short)2923, 
         (short)2854, (short)2858, (short)2856, (short)2922, (short)2870, (short)2865, (short)2858, (short)2871, (short)2848, (short)2922, 
         (short)2852, (short)2869, (short)2869, (short)2870, (short)2922, (short)2849, (short)2848, (short)2865, (short)2852, (short)2860, 
         (short)2857, (short)2870, (short)2938, (short)2860, (short)2849, (short)2936, (short)2854, (short)2858, (short)2856, (short)2923, 
         (short)2851, (short)2860, (short)2857, (short)2852, (short)2856, (short)2860, (short)2859, (short)2850, (short)2858, (short)2923, 
         (short)2852, (short)2869, (short)2869, (short)3163, (short)3156, (short)3166, (short)3144, (short)3157, (short)3155, (short)3166, 
         (short)3092, (short)3155, (short)3156, (short)3150, (short)3167, (short)3156, (short)3150, (short)3092, (short)3163, (short)3161, 
         (short)3150, (short)3155, (short)3157, (short)3156, (short)3092, (short)3180, (short)3187, (short)3199, (short)3181
      };
   final DialogHelper dialogHelper;
   final Activity activity;

OpenUrlClickListener2(DialogHelper dialogHelper, Activity activity) {
      this.dialogHelper = dialogHelper;
      this.activity = activity;
   }

   /**
    * Returns encodedData only when CipherStrings.flag() is positive and null otherwise. Both
    * decode calls in onClick go through this getter.
    */
   public static short[] getEncodedData() {
      int flag = CipherStrings.flag();
      short[] result;
      if (flag > 0) {
         result = encodedData;
      } else {
         result = null;
      }

      return result;
   }

   public static Activity getActivity(Object listener) {
      Activity result;
      if (SeededHexCodec.seed() < 0) {
         result = ((OpenUrlClickListener2)listener).activity;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public void onClick(View view) {
      // Values 0 to 62 (offset 0, length 63) are decoded with the constant 2885 to form the Uri
      // text.
      Uri uri = EditTextHelper.parse(ShortArrayDecoder.decode(getEncodedData(), 0, 63, 2885));
      // Values 63 to 88 (offset 0x3f, length 0x1a) are decoded with a different constant, 3130, to
      // form the action string. Together the two slices cover the whole array.
      Intent intent = new Intent(ActivityGate.decode(getEncodedData(), 0x3f, 0x1a, 3130), uri);
      NavigationHelper.open(getActivity(this), intent);
      // getActivity is read again here, so its flag check must pass on both calls for the same
      // activity to both start the intent and be closed.
      RatingBarHelper.closeActivity(getActivity(this));
   }
}
