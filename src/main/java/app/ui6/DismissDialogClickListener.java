/*
 * Click handler that dismisses the dialog it was built with through DialogUtils.dismiss. getDialog
 * returns that dialog only when DialogFlags.value() is zero or negative and returns null
 * otherwise.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.DialogUtils;

import app.dialogs.DialogFlags;

class DismissDialogClickListener implements View.OnClickListener {
   final DialogHelper dialogHelper;
   final Dialog dialog;

   DismissDialogClickListener(DialogHelper dialogHelper, Dialog dialog) {
      this.dialogHelper = dialogHelper;
      this.dialog = dialog;
   }

   public static Dialog getDialog(Object listener) {
      Dialog result;
      if (DialogFlags.value() <= 0) {
         result = ((DismissDialogClickListener)listener).dialog;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public void onClick(View view) {
      DialogUtils.dismiss(getDialog(this));
   }
}
