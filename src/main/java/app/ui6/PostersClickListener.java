package app.ui6;

import dvb.VersionChecker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.media._u6e8u6e8u6e8u6e4;
import androidx.recyclerview.widget._u6e7u6e4u6e2u6e1;

import com.zalrirel.androidtv.Model.PostersModel;
import com.google.android.material.textfield.u6e6u6e1u6e4u6df;
import com.google.firebase.components._u6dfu6e1u6e3u6e0u6e0;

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

    /**
     * Opens a DetailFragment for this model, passing the name under one bundle key, then closes
     * the dialog.
     */
    @Override
    public void onClick(View v) {
        DetailFragment fragment = new DetailFragment();

        Bundle args = new Bundle();
        String name = u6e6u6e1u6e4u6df._۟ۦ۠ۡ۟(getModel(this));
        // The key is decoded from all five table entries, at offset 0 with length 5.
        BundleHelper.putString(args, VersionChecker.decode(getShortTable(), 0, 5, 2453), name);
        // The arguments are attached before the fragment is shown below.
        _u6e8u6e8u6e8u6e4._ۣ۟ۤۥۡ(fragment, args);

        FlagCheck.show(SessionHolder.get(), fragment);

        // The dialog closes only after the fragment has been handed over.
        _u6e7u6e4u6e2u6e1.ۥ۠ۡۦ(getDialog(this));
    }

    public static PostersModel getModel(Object value) {
        if (ModelGuard.check() < 0) {
            return ((PostersClickListener)value).model;
        }
        return null;
    }

    /**
     * Must keep at least five entries to match the slice read in onClick.
     */
    private static final short[] shortTable = {2552, 2554, 2545, 2544, 2553};
    public static short[] getShortTable() {
        if (_u6dfu6e1u6e3u6e0u6e0._ۣۤ۟ۧ() <= 0) {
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
