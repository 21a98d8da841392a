/*
 * Click handler that builds a share text and shows it in a share dialog for the detail fragment.
 * The text is assembled in order: the API base URL, the table slice chosen by 0 and 6, the value
 * PosterHelper resolves from the app instance, and the slice chosen by 6 and 5.
 */
package app.posters;

import android.view.View;

import androidx.leanback.app.ShareDialogCalls;

import androidx.savedstate.ApiBaseUrlCalls;

import app.builders.BuilderText;

import app.ui.sources.SourceInfoHelper;

import app.ui6.DialogHelper;

import app.ui8.CollectionUtils;

import app.core.AppHolder;

import app.artwork.PosterHelper;

import text.StringDecoderF;

class ShareDialogListener implements View.OnClickListener {
    // Encoded string table; each slice is decoded where it is used.
    private static final short[] encodedChars = new short[]{284, 263, 270, 285, 266, 320, 2390, 2320, 2316, 2325, 2324};
    final DetailFragment fragment;

    ShareDialogListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public void onClick(View view) {
        // The helper and host are obtained before the text is built and handed to showShareDialog
        // together with it.
        DialogHelper dialog = new DialogHelper();
        androidx.fragment.app.FragmentActivity manager = SourceInfoHelper.fragmentManager(this.fragment);
        StringBuilder builder = new StringBuilder();
        StringDecoderF.append(builder, ApiBaseUrlCalls.apiBaseUrl());
        // The two slices cover the table's 11 entries back to back, the first six and then the
        // last five.
        StringDecoderF.append(builder, StringDecoderF.decodeSlice(encodedChars, 0, 6, 367));
        StringDecoderF.append(builder, PosterHelper.resolve(AppHolder.instance()));
        StringDecoderF.append(builder, CollectionUtils.decodeSlice(encodedChars, 6, 5, 2424));
        // The builder is turned into text only once, after all four parts have been appended.
        ShareDialogCalls.showShareDialog(dialog, manager, BuilderText.toText(builder));
    }
}
