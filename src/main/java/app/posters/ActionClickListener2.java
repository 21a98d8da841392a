/*
 * Handles a click on a detail-screen action by opening either a download dialog for the current
 * item or a rating dialog. The download branch is taken if a probe of the owning fragment reports
 * enabled, or if the current item's key matches the value decoded from the code table. The static
 * accessors return the stored fragment or the table only when their guard result is in range, and
 * null otherwise.
 */
package app.posters;

import android.view.View;

import app.media2.MediaHelper;

import app.ui.sources.SourceInfoHelper;

import app.ui10.ViewHelper;

import app.ui6.DialogHelper;

import app.codec.ArrayDecoder;

import com.github.ybq.android.spinkit.LoaderFactory;

import decoder.StringDecoder;

import app.items.ItemProvider;

import app.dialogs.DialogRouter;

import app.posterdata.PosterHelper;

import app.text.StringMatcher;

import app.itemdata.ItemHelper;

import app.rating.RatingRouter;

import app.checks.CodeChecker;

import app.probes.SignProbe;

class ActionClickListener2 implements View.OnClickListener {
    /**
     * One-element table that codeTable() hands to ArrayDecoder.decode for the key comparison in
     * onClick.
     */
    private static final short[] CODE_TABLE = { (short) 0x19C };

    final DetailFragment fragment;

    ActionClickListener2(DetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View view) {
        // Either test alone is enough for the download branch. The decode call reads from whatever
        // codeTable() returns, with 0, 1 and 429 as its other arguments.
        if (SourceInfoHelper.isEnabled(SignProbe.probe(fragmentOf(this)))
                || StringMatcher.matches(ViewHelper.getKey(ItemProvider.current()),
                        ArrayDecoder.decode(codeTable(), 0, 1, 429))) {
            // Each model argument makes its own ItemProvider.current() call. The fragment supplies
            // only the source key.
            DialogRouter.showDownloadDialog(
                    new DialogHelper(),
                    SourceInfoHelper.sourceKey(fragmentOf(this)),
                    MediaHelper.makeMission(ItemProvider.current()),
                    LoaderFactory.create(),
                    ItemHelper.getItemModel(ItemProvider.current()),
                    PosterHelper.getPosterModel(ItemProvider.current()));
        } else {
            // The fallback passes just the fragment's source key to the rating dialog.
            RatingRouter.showRating(new DialogHelper(), SourceInfoHelper.sourceKey(fragmentOf(this)));
        }
    }

    /**
     * Returns the listener's fragment only when StringDecoder.check() is negative; a zero or
     * positive result gives null.
     */
    public static DetailFragment fragmentOf(Object o) {
        if (StringDecoder.check() < 0) {
            return ((ActionClickListener2) o).fragment;
        }
        return null;
    }

    /**
     * Returns CODE_TABLE when CodeChecker.check() is zero or less, otherwise null.
     */
    public static short[] codeTable() {
        if (CodeChecker.check() <= 0) {
            return CODE_TABLE;
        }
        return null;
    }


}
