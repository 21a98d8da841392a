/*
 * Click handler that opens the report dialog for the detail fragment, passing the poster value and
 * a looked-up string.
 */
package app.posters;

import android.view.View;

import androidx.core.provider.ReportDialogCalls;

import app.text5.StringLookup;

import app.ui6.DialogHelper;

import app.ui.sources.SourceInfoHelper;

import app.core.AppHolder;

import app.artwork.PosterHelper;

class FragmentOpenSecondListener implements View.OnClickListener {
    final DetailFragment fragment;

    FragmentOpenSecondListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public void onClick(View view) {
        // Both the PosterHelper value and the StringLookup value come from the same app instance,
        // and a new DialogHelper is built on each click.
        ReportDialogCalls.showReportDialog(new DialogHelper(), SourceInfoHelper.fragmentManager(this.fragment), PosterHelper.resolve(AppHolder.instance()), StringLookup.resolve(AppHolder.instance()));
    }
}
