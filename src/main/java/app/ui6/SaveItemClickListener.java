/*
 * Click handler that passes its stored helper, activity, text field and list to
 * StringUtils.addItem, the same call AddItemClickListener makes. Each value is read through a
 * static getter whose flag check chooses between the field and null. getList and getActivity need
 * a negative flag value, getHelper needs a positive one, and getText needs zero or less.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.viewflags.ViewFlags;

import java.util.ArrayList;

import app.strings2.StarsHelper;

import app.itemflags.ItemsFlags;

import app.manifest.StringUtils;

class SaveItemClickListener implements View.OnClickListener {
   final DialogHelper dialogHelper;
   final Activity activity;
   final TextInputEditText text;
   final ArrayList list;

   SaveItemClickListener(DialogHelper dialogHelper, Activity activity, TextInputEditText text, ArrayList list) {
      this.dialogHelper = dialogHelper;
      this.activity = activity;
      this.text = text;
      this.list = list;
   }

   public static ArrayList getList(Object listener) {
      ArrayList result;
      if (ItemsFlags.value() < 0) {
         result = ((SaveItemClickListener)listener).list;
      } else {
         result = null;
      }

      return result;
   }

   public static Activity getActivity(Object listener) {
      Activity result;
      if (StarsHelper.value() < 0) {
         result = ((SaveItemClickListener)listener).activity;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * FragmentStringCipher has no import, so it resolves to a class in this same package.
    */
   public static DialogHelper getHelper(Object listener) {
      DialogHelper result;
      if (FragmentStringCipher.value() > 0) {
         result = ((SaveItemClickListener)listener).dialogHelper;
      } else {
         result = null;
      }

      return result;
   }

   public static TextInputEditText getText(Object listener) {
      TextInputEditText result;
      if (ViewFlags.value() <= 0) {
         result = ((SaveItemClickListener)listener).text;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public void onClick(View view) {
      // Java evaluates the four getters left to right before addItem runs, so any getter that
      // returns null passes null in that argument position.
      StringUtils.addItem(getHelper(this), getActivity(this), getText(this), getList(this));
   }
}
