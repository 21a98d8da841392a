/*
 * Processes one page of the poster listing, where the reply is a JSON array of poster objects. A
 * non-empty page replaces the shared film model list, updates the page label and search field, and
 * refreshes the RecyclerView. An empty page hides the content. On pageIndex 1 it posts a
 * RetryCardRunnable and sets a page listener on the grid adapter; otherwise it steps pageIndex
 * back. The progress bar is hidden first, and the content layout is hidden on both parsed paths.
 */
package app.posters;

import android.view.View;

import adapter.XorDecoderB;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.DownloadsFolderCalls;
import androidx.loader.app.CountTextGate;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.ItemLayoutIdPart;

import builders.BuilderText;

import callbacks.ResponseCallback;

import cards.ThirdCardGuard;

import decrypt.ActivityStringHelper;

import util.codec.XorStringCodec;

import app.ui8.CollectionUtils;

import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.R;
import com.google.android.gms.common.api.internal.NegativeGate;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.card.FilmsGridCalls;
import com.google.android.material.textfield.TextInputEditText;

import config.ConfigFlags;

import content.ContentLayoutGuard;

import decoders.StringDecoderB;

import focus.CardReveal;
import focus.SearchInputGuard;

import app.storage3.HexDecoder;

import dvb.PosterListOps;

import logging.ExceptionLogger;

import app.misc.NavigationHelper;

import numbers.IntStrings;

import org.json.JSONArray;
import org.json.JSONException;

import app.ui.adapter.MovieAdapter;

import panels.FourthCardGuard;

import probes.CompareProbe;

import session.SessionHolder;

import text.StringDecoderF;

import ui.FragmentStrings;
import ui.TextGate;

import viewstate.ViewStateSetter;

import visibility.ViewVisibility;

class PosterResponseHandler implements ResponseCallback {
    final HomeFragment homeFragment;

    PosterResponseHandler(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Accessors read fields of HomeFragment, or of this handler, behind separate gate tests and
     * yield null or 0 when the test fails. For example, getGridAdapter needs ConfigFlags.value()
     * to be negative.
     */
    public static ProgressBar getProgressBar(Object obj) {
        return ItemLayoutIdPart.minusOneGate() < 0 ? ((HomeFragment) obj).progressBar : null;
    }

    public static MaterialCardView getFourthCard(Object obj) {
        return FourthCardGuard.value() > 0 ? ((HomeFragment) obj).fourthCard : null;
    }

    public static TextInputEditText getSearchInput(Object obj) {
        return SearchInputGuard.value() > 0 ? ((HomeFragment) obj).searchInput : null;
    }

    public static LinearLayout getContentLayout(Object obj) {
        return ContentLayoutGuard.value() > 0 ? ((HomeFragment) obj).contentLayout : null;
    }

    public static HomeFragment getHomeFragment(Object obj) {
        return DownloadsFolderCalls.minusOneGate() < 0 ? ((PosterResponseHandler) obj).homeFragment : null;
    }

    public static RecyclerView getRecyclerView(Object obj) {
        return NegativeGate.minusOneGate() <= 0 ? ((HomeFragment) obj).recyclerView : null;
    }

    public static int getPageIndex(Object obj) {
        return HexDecoder.value() > 0 ? ((HomeFragment) obj).pageIndex : 0;
    }

    public static TextView getCountText(Object obj) {
        return CountTextGate.oneGate() > 0 ? ((HomeFragment) obj).countText : null;
    }

    public static MovieAdapter getGridAdapter(Object obj) {
        return ConfigFlags.value() < 0 ? ((HomeFragment) obj).gridAdapter : null;
    }

    public static MaterialCardView getThirdCard(Object obj) {
        return ThirdCardGuard.value() >= 0 ? ((HomeFragment) obj).thirdCard : null;
    }

    @Override // callbacks.ResponseCallback
    public void onResponse(String response, String extra) {
        // This is hidden before parsing, so the progress bar goes away even when the reply is not
        // a valid JSON array.
        ViewVisibility.setVisibility(getProgressBar(getHomeFragment(this)), View.GONE);
        try {
            JSONArray array = new JSONArray(response);
            if (NavigationHelper.length(array) == 0) {
                // An empty page moves focus to the third card and hides the fourth card and the
                // content layout before the index is examined.
                CardReveal.requestFocus(getThirdCard(getHomeFragment(this)));
                ViewVisibility.setVisibility(getFourthCard(getHomeFragment(this)), View.GONE);
                ViewVisibility.setVisibility(getContentLayout(getHomeFragment(this)), View.GONE);
                HomeFragment homeFragment = getHomeFragment(this);
                int pageIndex = getPageIndex(homeFragment);
                // pageIndex is zero-based, so 1 here is the second page. It keeps its index and
                // instead gets a RetryCardRunnable posted on the RecyclerView and a
                // CardPageListener set on the grid adapter.
                if (pageIndex == 1) {
                    TextGate.post(getRecyclerView(homeFragment), new RetryCardRunnable(this));
                    XorStringCodec.setListener(getGridAdapter(getHomeFragment(this)), new CardPageListener(this));
                    return;
                }
                // an empty page steps back to the previous one
                homeFragment.pageIndex = pageIndex - 1;
                // The model list and count text still hold the earlier page. For example, an empty
                // reply at pageIndex 4 only sets the index to 3.
                return;
            }
            // The label shows the page one-based: the R.string.صفحه text followed by pageIndex +
            // 1, so pageIndex 2 displays 3. The search input receives the same number.
            TextView countText = getCountText(getHomeFragment(this));
            StringBuilder sb = new StringBuilder();
            StringDecoderF.append(sb, FragmentStrings.getString(getHomeFragment(this), R.string.صفحه));
            StringDecoderF.append(sb, IntStrings.valueOf(getPageIndex(getHomeFragment(this)) + 1));
            ViewHelper.setText(countText, BuilderText.asString(sb));
            HomeFragment homeFragment2 = getHomeFragment(this);
            ViewHelper.setText(getSearchInput(homeFragment2), IntStrings.valueOf(getPageIndex(homeFragment2) + 1));
            // The shared film list is rebuilt from scratch, one PostersModel per array element, in
            // array order.
            PosterListOps.clear(FilmsGridCalls.filmsModels());
            for (int i = 0; i < NavigationHelper.length(array); i++) {
                PostersModel posterModel = new PostersModel(StringDecoderB.getJSONObject(array, i));
                CollectionUtils.add(FilmsGridCalls.filmsModels(), posterModel);
            }
            // Both branches notify the adapter and refresh the list. When the session flag reads
            // false, a PosterRetryTask is also posted to focus a card in the first child.
            // Otherwise the third card is hidden right away if on page 0.
            if (!ActivityStringHelper.booleanValue(SessionHolder.getFlag())) {
                ViewStateSetter.notifyDataSetChanged(XorDecoderB.getAdapter(getRecyclerView(getHomeFragment(this))));
                CompareProbe.refresh(getRecyclerView(getHomeFragment(this)));
                TextGate.post(getRecyclerView(getHomeFragment(this)), new PosterRetryTask(this));
            } else {
                ViewStateSetter.notifyDataSetChanged(XorDecoderB.getAdapter(getRecyclerView(getHomeFragment(this))));
                CompareProbe.refresh(getRecyclerView(getHomeFragment(this)));
                HomeFragment homeFragment3 = getHomeFragment(this);
                if (getPageIndex(homeFragment3) == 0) {
                    ViewVisibility.setVisibility(getThirdCard(homeFragment3), View.GONE);
                }
            }
            ViewVisibility.setVisibility(getContentLayout(getHomeFragment(this)), View.GONE);
        } catch (JSONException e) {
            // A malformed reply is only logged. The progress bar stays hidden, but the content
            // layout is left as it was.
            ExceptionLogger.printStackTrace(e);
        }
    }
}
