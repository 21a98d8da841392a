package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.zalrirel.androidtv.R;

import app.listeners.Presenter;
import app.ui6.DialogHelper;

import listeners.CompletionListener;

/**
 * The films grid's filter dialog, shown with a fragment manager (twin: View.Dialog.ViewDialog.filter):
 * the shared filter panel, telling the callback when it is reset or saved.
 */
public class InfoDialog extends DialogFragment {
    CompletionListener callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogHelper helper = new DialogHelper();
        helper.setOnDialogDismiss(new Presenter() {
            @Override
            public void onDone() {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
        return helper.createFilterDialog(requireActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().findViewById(R.id.genre).requestFocus();
    }

    public void setCallback(CompletionListener callback) {
        this.callback = callback;
    }
}
