/*
 * Builds and shows a detail dialog on each click, reaching the fragment through the
 * HomeRefreshTask that created the listener. onClick sets up the dialog window and layout, then
 * finds its views by computed ids. It hides the loading row, starts an image load into the poster
 * view, and fills the title and synopsis from the application context before showing the dialog.
 * The static helpers gate access to the task, its fragment and id parts, and return null or 0 when
 * their check fails.
 */
package app.posters;

import app.core.DialogHelper;

import app.view.ViewVisibility;

import app.text.TextIds;

import app.model.PosterUrls;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui2.ViewBackground;

import com.bumptech.glide.load.PosterDetailCalls;
import com.zalrirel.androidtv.Controller.services.ViewHelper;

import app.dialog.DialogShower;
import app.dialog.DialogUtil;

import app.res.TextRes;

import app.context.ContextSource;

import app.context.ImageRequests;

import app.flags.FlagProbe;

import app.metadata.StringDecoderD;

import app.ui15.CardReveal;

import app.ui5.ViewBinder;

import app.requests.RequestFlags;

import app.view2.ViewFinder;

import app.anim.DialogFeatures;

import app.strings2.ImageBinder;

import app.support.StringDecoderB;

import app.nav.ResourceStringCodec;

import app.activity.ActivityProvider;

import app.layouts.LayoutIds;

import app.art.ImageLoading;

import app.icons.IconIds;

import app.sign.SignProbe;

import app.titles.TitleIds;

import app.load.ImageLoader;

import app.window.DialogWindows;

import app.poster.PosterIds;
import app.poster.PosterChecks;

/**
 * Click listener for the info card that opens a dialog with the title, the poster
 * and the scrollable synopsis of the current item.
 */
class DetailDialogClickListener implements View.OnClickListener {
        final HomeRefreshTask task;

        DetailDialogClickListener(HomeRefreshTask AsyncTask) {
            this.task = AsyncTask;
        }

        public static HomeRefreshTask taskOf(Object obj) {
            return ActivityProvider.check() < 0 ? ((DetailDialogClickListener) obj).task : null;
        }

        public static int intValueOf(Object obj) {
            // Yields 0 when FlagProbe.check() is not positive; as an XOR operand, 0 leaves the
            // constant part of each id unchanged.
            return FlagProbe.check() > 0 ? ResourceStringCodec.toInt(obj) : 0;
        }

        public static DetailFragment fragmentOf(Object obj) {
            return StringDecoderB.check() >= 0 ? ((HomeRefreshTask) obj).fragment : null;
        }

        @Override
        public void onClick(View view) {
            // The dialog's context is taken from the fragment of the owning task, so the task must
            // still hold its fragment when the click arrives.
            Dialog dialog = new Dialog(SignProbe.contextOf(fragmentOf(taskOf(this))));
            DialogFeatures.requestFeature(dialog, 1);
            DialogUtil.setCancelable(dialog, true);
            // The content view is set before any findView call below, because every view is looked
            // up inside this layout.
            DialogHelper.setContentView(dialog, 0x7f0ec782 ^ 0x1bb4 ^ intValueOf(LayoutIds.idPart()));
            // ColorDrawable(0) is a fully transparent colour, so only the layout's own background
            // shows.
            ViewBackground.setBackground(DialogWindows.windowOf(dialog), new ColorDrawable(0));

            // Interne Controls im Dialog befüllen
            TextView txtSynopsis = (TextView) ViewFinder.findView(dialog,
                    0x7f0b1b25 ^ 0x1d7c ^ intValueOf(TextRes.idPart()) ^ intValueOf(DialogUtil.idPart()));
            // Each id is a constant XORed with one or two intValueOf parts; the casts assume the
            // layout holds views of these types under those ids.
            LinearLayout llLoading = (LinearLayout) ViewFinder.findView(dialog,
                    0x7f0b735f ^ 0xc91 ^ 0x2337 ^ 0x24c1 ^ intValueOf(DialogWindows.idPart())
                    ^ intValueOf(StringDecoderD.idPart()));
            TextView txtTitle = (TextView) ViewFinder.findView(dialog,
                    0x7f118cc0 ^ 0x256f ^ 0x14f6 ^ 0x1135 ^ intValueOf(TitleIds.idPart()));
            TextView txtInfo = (TextView) ViewFinder.findView(dialog,
                    0x7f0b0060 ^ 0xb42 ^ intValueOf(PosterIds.idPart())
                    ^ intValueOf(TextIds.idPart()));
            ImageView imgDetail = (ImageView) ViewFinder.findView(dialog,
                    0x7f11c27f ^ 0x1498 ^ 0x1990 ^ 0xccd ^ intValueOf(IconIds.idPart()));

            // The loading row is hidden before any content is filled, and the poster then appears
            // whenever the image request completes.
            ViewVisibility.setVisibility(llLoading, View.GONE);

            // Builds a Glide request from the fragment's context for the URL from PosterUrls, sets
            // one flag to true, applies PosterChecks.requestOptions() and targets imgDetail.
            ImageBinder.into(ImageRequests.apply((com.bumptech.glide.RequestBuilder) RequestFlags.setFlag(ImageLoader.load(ImageLoading.with(SignProbe.contextOf(fragmentOf(taskOf(this)))),
                    PosterUrls.urlOf(ContextSource.getAppContext())), true), PosterChecks.requestOptions()),
                    imgDetail);

            ViewHelper.setText(txtTitle, ViewFinder.resolveId(ContextSource.getAppContext()));
            ViewHelper.setText(txtSynopsis, PosterDetailCalls.posterDescription(ContextSource.getAppContext()));
            CardReveal.reveal(txtSynopsis);
            // ScrollingMovementMethod lets a long synopsis scroll inside its TextView instead of
            // being cut off.
            ViewBinder.setMovementMethod(txtSynopsis, new ScrollingMovementMethod());

            DialogShower.show(dialog);
        }
    }
