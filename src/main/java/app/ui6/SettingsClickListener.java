package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget._u6e7u6e4u6e2u6e1;

import app.codec.TagHelper;

import com.zalrirel.androidtv.Model.Setting;
import com.google.android.exoplayer2.source.hls._u6e8u6e3u6e7u6e1;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite._u6dfu6e5u6e3u6e1u6e3;
import com.google.firebase.analytics.connector.internal._u6dfu6e2u6e4u6e0u6df;
import com.google.firebase.components._u6dfu6e1u6e3u6e0u6e0;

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
        // The static flag is set before the MenuFragment is created and shown, so it already holds
        // true when that call runs.
        Setting.sub = true;

        // Every argument comes from the same SessionHolder.get() value.
        _u6dfu6e5u6e3u6e1u6e3._۟۟ۥ۟۠(SessionHolder.get(), new MenuFragment(), _u6e8u6e3u6e7u6e1._ۣ۟۠۠ۥ(SessionHolder.get()), TagHelper.getTag(SessionHolder.get()), _u6dfu6e2u6e4u6e0u6df._ۣۣ۟ۡ۟(SessionHolder.get()));

        // The dialog is closed only after the fragment call returns.
        _u6e7u6e4u6e2u6e1.ۥ۠ۡۦ(getDialog(this));
    }

    public static Dialog getDialog(Object value) {
        if (_u6dfu6e1u6e3u6e0u6e0._ۣۤ۟ۧ() < 0) {
            return ((SettingsClickListener)value).dialog;
        }
        return null;
    }
}
