/*
 * Click handler that passes a stored helper, activity, text field and list to StringUtils.addItem.
 * The constructor captures all four references once. On each click, onClick reads them back
 * through static getters. Each getter returns the field only when its flag value passes a
 * comparison and returns null otherwise, so addItem can receive null arguments.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import app.codec2.ViewHelper;

import com.zalrirel.androidtv.View.player.dtpv.PlayerFlags;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.text.TextFlags;

import app.manifest.StringUtils;

import app.recycler.RecyclerCompare;

class AddItemClickListener implements View.OnClickListener {
   final DialogHelper dialogHelper;
   final Activity activity;
   final TextInputEditText text;
   final ArrayList list;

   AddItemClickListener(DialogHelper dialogHelper, Activity activity, TextInputEditText text, ArrayList list) {
      this.dialogHelper = dialogHelper;
      this.activity = activity;
      this.text = text;
      this.list = list;
   }

   /**
    * Returns the list when PlayerFlags.value() is zero or positive and null when it is negative.
    * Passing an object that is not an AddItemClickListener throws ClassCastException.
    */
   public static ArrayList getList(Object listener) {
      ArrayList result;
      if (PlayerFlags.value() >= 0) {
         result = ((AddItemClickListener)listener).list;
      } else {
         result = null;
      }

      return result;
   }

   public static TextInputEditText getText(Object listener) {
      TextInputEditText result;
      if (TextFlags.value() < 0) {
         result = ((AddItemClickListener)listener).text;
      } else {
         result = null;
      }

      return result;
   }

   public static Activity getActivity(Object listener) {
      Activity result;
      if (RecyclerCompare.value() < 0) {
         result = ((AddItemClickListener)listener).activity;
      } else {
         result = null;
      }

      return result;
   }

   public static DialogHelper getHelper(Object listener) {
      DialogHelper result;
      if (ViewHelper.value() == 0) {
         result = ((AddItemClickListener)listener).dialogHelper;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public void onClick(View view) {
      // Each argument is read through its gated getter, not the field directly. The getters run
      // left to right, and their results reach addItem as helper, activity, text, then list.
      StringUtils.addItem(getHelper(this), getActivity(this), getText(this), getList(this));
   }
}
