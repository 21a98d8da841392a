/*
 * Click handler that branches on a permission check against the fragment's context. With the
 * permission on SDK 23 or later, it opens a download sheet for the app's playlist and config
 * value, but only when FocusUtils.canOpen allows it for this fragment. Without the permission, it
 * shows a dialog through StringCodecC instead.
 */
package app.posters;

import android.view.View;

import androidx.constraintlayout.motion.widget.DownloadSheetCalls;

import app.media2.MediaHelper;

import app.ui.sources.SourceInfoHelper;

import app.ui6.DialogHelper;

import com.github.ybq.android.spinkit.EmptyStringCalls;

import app.core.AppHolder;

import imageview.FocusUtils;

import app.platform.BehaviorChecks;

import java.util.ArrayList;

import app.config.ConfigHelper;

import app.codecs.StringCodecC;

import app.probes.SignProbe;

class PermissionAwareListener implements View.OnClickListener {
    final DetailFragment fragment;

    PermissionAwareListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public void onClick(View view) {
        // A false result goes straight to the else branch, so the download path is reached only
        // with the permission.
        if (SourceInfoHelper.hasPermission(SignProbe.context(this.fragment))) {
            // With the permission but an SDK below 23, the click does nothing at all.
            if (BehaviorChecks.sdkInt() >= 23) {
                DialogHelper dialog = new DialogHelper();
                androidx.fragment.app.FragmentActivity manager = SourceInfoHelper.fragmentManager(this.fragment);
                ArrayList playlist = MediaHelper.playlist(AppHolder.instance());
                String configValue = ConfigHelper.resolve(AppHolder.instance());
                String spinValue = EmptyStringCalls.emptyString();
                // The sheet gets a fresh helper, host, playlist and config lookup, plus spinValue
                // from EmptyStringCalls; when canOpen is false nothing is shown.
                if (FocusUtils.canOpen(this.fragment)) {
                    DownloadSheetCalls.showDownloadSheet(new DialogHelper(), SourceInfoHelper.fragmentManager(this.fragment), MediaHelper.playlist(AppHolder.instance()), spinValue, ConfigHelper.resolve(AppHolder.instance()));
                }
            }
        } else {
            // The alternative dialog receives only a new helper and the fragment's host.
            StringCodecC.show(new DialogHelper(), SourceInfoHelper.fragmentManager(this.fragment));
        }
    }
}
