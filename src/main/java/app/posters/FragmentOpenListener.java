/*
 * Click handler that shows a dialog through DialogLauncher for the detail fragment.
 */
package app.posters;

import android.view.View;

import app.launchers.DialogLauncher;

import app.ui6.DialogHelper;

import app.ui.sources.SourceInfoHelper;

import app.core.AppHolder;

import app.artwork.PosterHelper;

class FragmentOpenListener implements View.OnClickListener {
    final DetailFragment fragment;

    FragmentOpenListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public void onClick(View view) {
        // A new DialogHelper is made on every click and passed with the fragment's host and the
        // value PosterHelper resolves from the app instance.
        DialogLauncher.show(new DialogHelper(), SourceInfoHelper.fragmentManager(this.fragment), PosterHelper.resolve(AppHolder.instance()));
    }
}
