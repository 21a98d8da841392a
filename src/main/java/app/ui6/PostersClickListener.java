/*
 * Opens a detail screen for one poster. On click it creates a DetailFragment and puts the string
 * taken from the held PostersModel into a Bundle under a key built from shortTable. It sets that
 * Bundle as the fragment's arguments, shows the fragment through the session object, then
 * dismisses the held dialog.
 */
package app.ui6;

import dvb.VersionChecker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.media.FragmentArgumentCalls;
import androidx.recyclerview.widget.DialogDismissCalls;

import com.zalrirel.androidtv.Model.PostersModel;
import com.google.android.material.textfield.PosterFocusCalls;
import com.google.firebase.components.FeedbackScrollIdPart;

import app.modelguard.ModelGuard;

import app.posters.DetailFragment;

import app.session.SessionHolder;

import app.fragments.FlagCheck;

import app.bundles.BundleHelper;

import app.ui10.ConfigHelper;

//m = model
//d = dialog
class PostersClickListener implements View.OnClickListener {
    final DialogHelper dialogHelper;
    final PostersModel model;
    final Dialog dialog;

    PostersClickListener(DialogHelper b, PostersModel m, Dialog d){
        this.dialogHelper = b;
        this.model = m;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        DetailFragment fragment = new DetailFragment();

        Bundle args = new Bundle();
        String name = PosterFocusCalls.modelString(getModel(this));
        BundleHelper.putString(args, VersionChecker.decode(getShortTable(), 0, 5, 2453), name);
        // The Bundle is attached before the fragment is handed to FlagCheck.show.
        FragmentArgumentCalls.setArguments(fragment, args);

        FlagCheck.show(SessionHolder.get(), fragment);

        DialogDismissCalls.dismissDialog(getDialog(this));
    }

    /**
     * Returns the model only when its gate gives a negative value, otherwise null, which then
     * reaches modelString.
     */
    public static PostersModel getModel(Object value) {
        if (ModelGuard.check() < 0) {
            return ((PostersClickListener)value).model;
        }
        return null;
    }

    /**
     * Five entries, all consumed by the single key lookup of length 5 starting at 0.
     */
    private static final short[] shortTable = {2552, 2554, 2545, 2544, 2553};
    public static short[] getShortTable() {
        if (FeedbackScrollIdPart.minusOneGate() <= 0) {
            return shortTable;
        }
        return null;
    }

    public static Dialog getDialog(Object value) {
        if (ConfigHelper.check() >= 0) {
            return ((PostersClickListener)value).dialog;
        }
        return null;
    }
}
