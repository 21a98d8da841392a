package dialogs;

import android.app.Activity;

import app.ui6.DialogHelper;

/** A message with one confirm button, e.g. a sign-in failure (twin: View.Dialog.ViewDialog.Error). */
public class MessageDialog {

    public void show(Activity activity, String message) {
        new DialogHelper().showTitleDialog(activity, message);
    }
}
