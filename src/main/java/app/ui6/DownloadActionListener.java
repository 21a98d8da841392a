/*
 * Deletes a download mission when clicked: it passes the held mission to the delete call, resets
 * source info with the held item listener, then dismisses the held dialog. The three static
 * accessors take the listener as Object, cast it and return the requested field only when their
 * own gate check holds, otherwise null, so any step of onClick can receive null.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.DialogDismissCalls;

import com.zalrirel.androidtv.Controller.downloader.DownloadMission;
import com.google.android.exoplayer2.ui.TabWidthCalls;
import com.google.firebase.messaging.DownloadMissionCalls;

import app.ui.sources.SourceInfoHelper;

import app.ui.adapter.DownloadAdapter;

import app.res.JsonHelper;

import app.missions.MissionHelper;

//m = mission
//f = listener
//d = dialog
class DownloadActionListener implements View.OnClickListener{
    final DownloadMission mission;
    final DownloadAdapter.DownloadItemListener listener;
    final Dialog dialog;
    final DialogHelper dialogHelper;

    /**
     * All four references are fixed at construction; onClick reads the mission, item listener and
     * dialog.
     */
    DownloadActionListener(DialogHelper b, DownloadMission m, DownloadAdapter.DownloadItemListener f, Dialog d){
        this.dialogHelper = b;
        this.mission = m;
        this.listener = f;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        DownloadMissionCalls.deleteMission(getMission(this));
        SourceInfoHelper.reset(getListener(this));
        DialogDismissCalls.dismissDialog(getDialog(this));
    }

    public static DownloadAdapter.DownloadItemListener getListener(Object value) {
        if (JsonHelper.check() <= 0) {
            return ((DownloadActionListener)value).listener;
        }
        return null;
    }

    public static DownloadMission getMission(Object value) {
        if (MissionHelper.check() > 0) {
            return ((DownloadActionListener)value).mission;
        }
        return null;
    }

    public static Dialog getDialog(Object value) {
        if (TabWidthCalls.oneGate() > 0) {
            return ((DownloadActionListener)value).dialog;
        }
        return null;
    }
}
