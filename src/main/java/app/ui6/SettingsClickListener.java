/*
 * Opens the settings menu: it sets the static Setting.sub flag, opens a MenuFragment through the
 * session object together with its profile menu card, tag and profile menu icon, then dismisses
 * the held dialog.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.DialogDismissCalls;

import app.codec.TagHelper;

import com.zalrirel.androidtv.Model.Setting;
import com.google.android.exoplayer2.source.hls.ProfileCardCalls;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite.MenuScreenOpener;
import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;
import com.google.firebase.components.FeedbackScrollIdPart;

import app.posters.MenuFragment;

import app.session.SessionHolder;

class SettingsClickListener implements View.OnClickListener {
    final Dialog dialog;
    final DialogHelper dialogHelper;

    SettingsClickListener(DialogHelper b, Dialog d){
        this.dialogHelper = b;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the menu opens, so code reading Setting.sub while the menu opens
        // sees true.
        Setting.sub = true;

        MenuScreenOpener.openMenuScreen(SessionHolder.get(), new MenuFragment(), ProfileCardCalls.profileMenuCard(SessionHolder.get()), TagHelper.getTag(SessionHolder.get()), VisibilityPrefsCalls.profileMenuIcon(SessionHolder.get()));

        DialogDismissCalls.dismissDialog(getDialog(this));
    }

    /**
     * Returns the held dialog only when the gate value is negative, else null.
     */
    public static Dialog getDialog(Object value) {
        if (FeedbackScrollIdPart.minusOneGate() < 0) {
            return ((SettingsClickListener)value).dialog;
        }
        return null;
    }
}
