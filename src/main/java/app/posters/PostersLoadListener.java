/*
 * Handles the server's answer to a poster page request for FeedbackFragment. onResult hides the
 * progress bar and parses the response as a JSON array. An empty array is handled by revealing or
 * hiding cards and adjusting the counter; otherwise the shared poster list is refilled and the
 * list view is set up. The static accessors read the fragment's views and counters from an untyped
 * target. Each returns the field only when its own static compare() check passes, and null or 0
 * otherwise. retryCount is shown to the user plus one as the page number, and shownPage is copied
 * from it after a page with posters, so a later empty page can fall back to it.
 */
package app.posters;

import androidx.coordinatorlayout.widget.ToastCalls;
import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;
import sign.SignProbe;

import android.view.View;

import dvb.PosterListOps;

import visibility.ViewVisibility;

import holders.PosterListHolder;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.misc.NavigationHelper;

import builders.BuilderText;

import com.daimajia.androidanimations.library.bouncing_entrances.SliderPosterCalls;
import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import flags.FeatureFlags;

import strings.StringDecoderC;

import text.StringDecoderF;

import decrypt.ActivityStringHelper;

import counters.PageCounters;

import limits.CardLimits;

import imageview.ImageViewHolder;

import reveal.CardReveal;

import numbers.IntStrings;

import logging.ExceptionLogger;

import app.strings2.StarsHelper;

import session.SessionHolder;

import org.json.JSONArray;
import org.json.JSONException;

import app.decoders.StringDecoderB;

import resources.TextGate;
import resources.StringResources;

import adapter.XorDecoderB;

import models.XorDecoderE;

import app.ui8.CollectionUtils;

import app.ui.adapter.MovieAdapter;

import app.api.ResultCallback;

import progress.ProgressCompare;

import probes.CompareProbe;

import recycler.RecyclerCompare;

import cards.CardCompare;

import viewstate.ViewStateSetter;

/**
 * Keeps the fragment this callback reports to. Apart from the direct field writes, every view and
 * counter is reached through getOuter(this).
 */
class PostersLoadListener implements ResultCallback {
    final FeedbackFragment fragment;

    PostersLoadListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    /**
     * Each accessor casts target to FeedbackFragment whenever its check passes, so another type
     * throws ClassCastException; when the check fails the caller gets null instead of the view.
     */
    public static RecyclerView getListView(Object target) {
        if (RecyclerCompare.compare() < 0) {
            return ((FeedbackFragment) target).listView;
        }
        return null;
    }

    public static TextView getCountView(Object target) {
        if (FeatureFlags.compare() < 0) {
            return ((FeedbackFragment) target).countView;
        }
        return null;
    }

    public static LinearLayout getButtonLayout(Object target) {
        if (XorDecoderE.compare() < 0) {
            return ((FeedbackFragment) target).buttonLayout;
        }
        return null;
    }

    public static TextInputEditText getMessageInput(Object target) {
        if (SliderPosterCalls.minusOneGate() <= 0) {
            return ((FeedbackFragment) target).messageInput;
        }
        return null;
    }

    public static ProgressBar getProgressBar(Object target) {
        if (ProgressCompare.compare() < 0) {
            return ((FeedbackFragment) target).progressBar;
        }
        return null;
    }

    /**
     * Returns 0 rather than null when its check fails, so callers cannot tell that case from a
     * stored index of 0.
     */
    public static int getRetryCount(Object target) {
        if (PageCounters.compare() <= 0) {
            return ((FeedbackFragment) target).retryCount;
        }
        return 0;
    }

    public static MovieAdapter getAdapter(Object target) {
        if (ImageViewHolder.compare() <= 0) {
            return ((FeedbackFragment) target).adapter;
        }
        return null;
    }

    public static MaterialCardView getFirstCard(Object target) {
        if (CardCompare.compare() <= 0) {
            return ((FeedbackFragment) target).firstCard;
        }
        return null;
    }

    public static MaterialCardView getSecondCard(Object target) {
        if (CardLimits.compare() <= 0) {
            return ((FeedbackFragment) target).secondCard;
        }
        return null;
    }

    /**
     * Unlike the other accessors this casts to PostersLoadListener, so it is passed the listener
     * itself and yields its fragment.
     */
    public static FeedbackFragment getOuter(Object target) {
        if (StarsHelper.compare() <= 0) {
            return ((PostersLoadListener) target).fragment;
        }
        return null;
    }

    @Override // app.api.ResultCallback
    public void onResult(String response, String extra) {
        // The progress bar is hidden before parsing so it goes away on every outcome, including a
        // JSON failure.
        ViewVisibility.setVisibility(getProgressBar(getOuter(this)), View.GONE);
        try {
            JSONArray posters = new JSONArray(response);
            // An empty array means the requested page has no posters: the first card is revealed,
            // the second hidden, and retryCount is either acted on at 1 or set back to the page on
            // screen.
            if (NavigationHelper.length(posters) == 0) {
                CardReveal.reveal(getFirstCard(getOuter(this)));
                ViewVisibility.setVisibility(getSecondCard(getOuter(this)), View.GONE);
                FeedbackFragment outer = getOuter(this);
                int retryCount = getRetryCount(outer);
                // Only at a count of exactly 1 are RetryRunnable and PageLoadListener attached;
                // any other value returns to the page on screen, so this branch never reloads by
                // itself.
                if (retryCount == 1) {
                    TextGate.attach(getListView(outer), new RetryRunnable(this));
                    StringDecoderC.bind(getAdapter(getOuter(this)), new PageLoadListener(this));
                } else {
                    // Writes the field directly. For example, a request for index 3 that comes
                    // back empty while shownPage is 2 leaves retryCount at 2.
                    outer.retryCount = outer.shownPage;
                }
                ViewVisibility.setVisibility(getButtonLayout(getOuter(this)), View.GONE);
                return;
            }
            TextView countView = getCountView(getOuter(this));
            StringBuilder builder = new StringBuilder();
            // The page label is the string resource followed by retryCount + 1, so index 0 shows
            // as 1; the message input receives the same number just below.
            StringDecoderF.append(builder, StringResources.getString(getOuter(this), R.string.صفحه));
            StringDecoderF.append(builder, IntStrings.toText(getRetryCount(getOuter(this)) + 1));
            ViewHelper.setText(countView, BuilderText.build(builder));
            FeedbackFragment outer2 = getOuter(this);
            ViewHelper.setText(getMessageInput(outer2), IntStrings.toText(getRetryCount(outer2) + 1));
            // Records the index now on screen so a later empty answer can return retryCount to it.
            outer2.shownPage = getRetryCount(outer2);
            // The shared list is cleared before refilling so only this page's posters remain in
            // it, each wrapped in a PostersModel in array order.
            PosterListOps.clear(PosterListHolder.getList());
            for (int i = 0; i < NavigationHelper.length(posters); i++) {
                CollectionUtils.add(PosterListHolder.getList(), new PostersModel(StringDecoderB.getObject(posters, i)));
            }
            // Both branches install a new layout manager and run the probe. Without an active
            // session, HideCardRunnable is attached to the list view; with one, the first card is
            // hidden directly, but only at index 0.
            if (!ActivityStringHelper.isActive(SessionHolder.getSession())) {
                ViewStateSetter.setLayoutManager(XorDecoderB.createLayoutManager(getListView(getOuter(this))));
                CompareProbe.probe(getListView(getOuter(this)));
                TextGate.attach(getListView(getOuter(this)), new HideCardRunnable(this));
            } else {
                ViewStateSetter.setLayoutManager(XorDecoderB.createLayoutManager(getListView(getOuter(this))));
                CompareProbe.probe(getListView(getOuter(this)));
                FeedbackFragment outer3 = getOuter(this);
                if (getRetryCount(outer3) == 0) {
                    ViewVisibility.setVisibility(getFirstCard(outer3), View.GONE);
                }
            }
            ViewVisibility.setVisibility(getButtonLayout(getOuter(this)), View.GONE);
            // A page with fewer than 48 posters always hides the second card. For example, 30
            // posters at index 0 also hides the page count, while 30 at index 2 keeps it.
            if (NavigationHelper.length(posters) < 48) {
                FeedbackFragment outer4 = getOuter(this);
                if (getRetryCount(outer4) == 0) {
                    ViewVisibility.setVisibility(getCountView(outer4), View.GONE);
                }
                ViewVisibility.setVisibility(getSecondCard(getOuter(this)), View.GONE);
            }
        } catch (JSONException e) {
            // An answer that is not a poster array leaves the list and cards as they were; the
            // loading overlay is hidden and the server error is shown.
            ExceptionLogger.log(e);
            // The button row is hidden here as in the other two paths, so every outcome of
            // onResult ends with it gone.
            ViewVisibility.setVisibility(getButtonLayout(getOuter(this)), View.GONE);
            ToastShowCalls.showToast(ToastCalls.makeToast(SignProbe.getContext(getOuter(this)),
                    StringResources.getString(getOuter(this), R.string.error_server_title), 0));
        }
    }
}
