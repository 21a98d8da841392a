/*
 * Item-click handler for a list shown in a dialog. It writes the chosen RadioListModel's title
 * into the text field, reveals the field and dismisses the dialog. The text field, list and dialog
 * are captured at construction. Each is read through a static getter that returns null unless its
 * flag check passes.
 */
package app.ui6;

import android.app.Dialog;

import app.ui.RadioListHelper;

import androidx.recyclerview.widget.DialogUtils;

import com.zalrirel.androidtv.Controller.services.TextSetter;
import com.zalrirel.androidtv.Model.RadioListModel;
import com.google.android.material.textfield.TextInputEditText;

import listener.ItemClickListener;

import app.focus.CardReveal;

import java.util.ArrayList;

import app.lists.ListFlags;

import signinoptions.ViewUtils;

import app.listaccess.ListAccessor;

import app.storage3.StreamDecoder;

class RadioItemSelectedListener implements ItemClickListener {
   final DialogHelper dialogHelper;
   final TextInputEditText text;
   final ArrayList list;
   final Dialog dialog;

   RadioItemSelectedListener(DialogHelper dialogHelper, TextInputEditText text, ArrayList list, Dialog dialog) {
      this.dialogHelper = dialogHelper;
      this.text = text;
      this.list = list;
      this.dialog = dialog;
   }

   public static TextInputEditText getText(Object listener) {
      TextInputEditText result;
      if (StreamDecoder.value() <= 0) {
         result = ((RadioItemSelectedListener)listener).text;
      } else {
         result = null;
      }

      return result;
   }

   public static ArrayList getList(Object listener) {
      ArrayList result;
      if (ListFlags.value() <= 0) {
         result = ((RadioItemSelectedListener)listener).list;
      } else {
         result = null;
      }

      return result;
   }

   public static Dialog getDialog(Object listener) {
      Dialog result;
      if (ViewUtils.value() < 0) {
         result = ((RadioItemSelectedListener)listener).dialog;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public void onItemClick(int position) {
      // position is passed to ListAccessor.getItem on the stored list. The item is then cast to
      // RadioListModel, so any other element type throws ClassCastException before the text is
      // set.
      TextSetter.setText(getText(this), RadioListHelper.getTitle((RadioListModel)ListAccessor.getItem(getList(this), position)));
      CardReveal.reveal(getText(this));
      // Dismissal comes last, after the text field has been filled and revealed.
      DialogUtils.dismiss(getDialog(this));
   }
}
