/*
 * On focus change, picks one of two row layouts from the owning DetailFragment and passes it to
 * CardReveal.reveal, choosing by comparing a context-based lookup string with a value decoded from
 * a fixed short array. Static helpers read the fragment's fields, each returning the field only
 * when its gate call's state() passes a sign test and null otherwise.
 */
package app.posters;

import android.view.View;
import android.widget.LinearLayout;

import app.settings2.TvSettings;

import app.core.ContextHolder;

import app.ui2.MainViewHelper;

import app.views.CardReveal;

import app.matching.Matcher;

import app.media2.MediaHelper;

import app.support.StringDecoderC;

import app.text5.StringLookup;

import app.widgets.ViewStateSetter;

class FocusHighlightListener2 implements View.OnFocusChangeListener {

    final DetailFragment fragment;

    FocusHighlightListener2(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    // Reveals one of the two rows depending on whether the looked-up value matches the decoded one.
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Both hasFocus values take this same path, so gaining and losing focus reveal the same
        // row; a match selects secondRow, anything else firstRow.
        CardReveal.reveal(Matcher.matches(StringLookup.lookup(ContextHolder.get()), MediaHelper.decodeKey(keyArray(), 0, 5, 1558))
                ? secondRowOf(outerFragment(this))
                : firstRowOf(outerFragment(this)));
    }

    ////////////////////////
    // HELPER METHODS BELOW
    ////////////////////////
    public static DetailFragment outerFragment(Object obj) {
        // The row helpers cast their argument and read a field, so they need the fragment returned
        // here.
        return MainViewHelper.state() < 0 ? ((FocusHighlightListener2) obj).fragment : null;
    }

    public static LinearLayout secondRowOf(Object obj) {
        return TvSettings.state() >= 0 ? ((DetailFragment) obj).secondRow : null;
    }

    public static LinearLayout firstRowOf(Object obj) {
        return ViewStateSetter.state() > 0 ? ((DetailFragment) obj).firstRow : null;
    }

    public static short[] keyArray() {
        return StringDecoderC.state() > 0 ? encodedKey : null;
    }

    /**
     * Holds five values; decodeKey reads them with the arguments 0 and 5.
     */
    private static final short[] encodedKey = {1659, 1657, 1632, 1663, 1651};
}
