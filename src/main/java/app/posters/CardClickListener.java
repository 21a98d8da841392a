/*
 * Reveals a card in the season list when clicked, and falls back to another view when the lookup
 * fails. Static helpers read the fragment, its seasonList and an id part, each behind a gate
 * check.
 */
package app.posters;

import app.ui.RadioListHelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.picker.ViewPicker;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.nav.ResourceStringCodec;

import app.season.SeasonGate;

import app.scroll.ScrollGate;

import app.ui.ChildFinder;

import app.strings2.CardIds;

import app.activity.ActivityProvider;

import app.ui15.CardReveal;

/**
 * Click listener that moves the focus to the card of the first item in the list,
 * or to a fallback view when that card cannot be found.
 */
class CardClickListener implements View.OnClickListener {
        final DetailFragment fragment;

        CardClickListener(DetailFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
                    try {
                        // The chain starts from seasonList's layout manager and takes the item
                        // picked at 0. It then finds the child whose id is two constants XORed
                        // with cardIdOf; since x ^ 0 == x, a zero from cardIdOf leaves only the
                        // constant part.
                        CardReveal.reveal((MaterialCardView) ChildFinder.childAt(ViewPicker.pick(RecyclerLayoutCalls.layoutManager(seasonList(fragmentOf(this))),
                                0), 0x7f11a30e ^ 0x19e4 ^ cardIdOf(CardIds.idPart())));
                    } catch (Exception e) {
                        CardReveal.reveal(ActivityProvider.fallbackView());
                    }
        }

        public static DetailFragment fragmentOf(Object obj) { return (SeasonGate.check()) >= 0 ? ((CardClickListener) obj).fragment : null; }

        public static RecyclerView seasonList(Object obj) { return (ScrollGate.check()) >= 0 ? ((DetailFragment) obj).seasonList : null; }

        public static int cardIdOf(Object obj) { return (RadioListHelper.cardGate()) <= 0 ? ResourceStringCodec.toInt(obj) : 0; }
    }
