/*
 * Reacts when the detail screen's focus group gains focus. It starts an auto scroll, then moves
 * focus to the info card or to one of nine rows, chosen by the fragment's season index. That index
 * is state shared with the tab focus listeners, which each write their own number from 1 to 5, so
 * the row chosen here follows the tab that last changed focus. Each static accessor casts its
 * argument and returns the field only when its own guard check passes; otherwise it returns null,
 * or 0 for the season index.
 */
package app.posters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.savedstate.SavedStateCheck;

import com.daimajia.androidanimations.library.fading_entrances.FadingChecker;
import com.google.android.gms.dynamite.DynamiteCheck;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.connector.internal.AnalyticsCheck;

import util.codec.XorStringCodec;

import app.visibility.VisibilityCheck;

import app.reveal.CardReveal;

import app.ui3.ScrollViewHelper;

import app.ui5.ViewBinder;

import app.nav.ResourceStringCodec;

import app.padding.PaddingCheck;

import app.state.StateCheck;

import ui.ThemeUtils;

import app.measure.MeasureCheck;

import app.layout.LayoutCheck;

class FocusGroupListener implements View.OnFocusChangeListener {

    final DetailFragment fragment;

    FocusGroupListener(DetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing. Only gaining focus triggers the scroll and the card or row
        // focus.
        if (!hasFocus) return;

        // ---------------- Auto scroll ----------------
        ScrollViewHelper.animate(ResourceStringCodec.getDuration(), 0, 0);

        // ---------------- Card + Row handling ----------------
        if (AnalyticsCheck.count(infoCardOf(fragmentOf(this))) == 0) {
            // If AnalyticsCheck.count on the info card gives 0, the info card takes focus directly
            // and the season index is never read.
            CardReveal.focus(infoCardOf(fragmentOf(this)));
        } else {
            // Row focus
            ViewGroup targetRow;
            // Index -1 maps back to the info card, and 1 to 9 map to the matching rows. Any other
            // value, including the 0 that seasonIndexOf returns when its guard fails, returns
            // early and leaves focus where it is.
            switch (seasonIndexOf(fragmentOf(this))) {
                case -1:
                    targetRow = infoCardOf(fragmentOf(this));
                    break;
                case 1:
                    targetRow = row1(fragmentOf(this));
                    break;
                case 2:
                    targetRow = row2(fragmentOf(this));
                    break;
                case 3:
                    targetRow = row3(fragmentOf(this));
                    break;
                case 4:
                    targetRow = row4(fragmentOf(this));
                    break;
                case 5:
                    targetRow = row5(fragmentOf(this));
                    break;
                case 6:
                    targetRow = row6(fragmentOf(this));
                    break;
                case 7:
                    targetRow = row7(fragmentOf(this));
                    break;
                case 8:
                    targetRow = row8(fragmentOf(this));
                    break;
                case 9:
                    targetRow = row9(fragmentOf(this));
                    break;
                default:
                    return;
            }
            // This line is reached only from a listed case, so targetRow is always assigned here.
            CardReveal.focus(targetRow);
        }
    }

    /**
     * Returns row5 when MeasureCheck.check() is positive, else null. The other row accessors
     * follow the same pattern, each with a different guard class and comparison.
     */
    public static LinearLayout row5(Object o) {
        if (MeasureCheck.check() > 0) {
            return ((DetailFragment) o).row5;
        }
        return null;
    }

    public static LinearLayout row8(Object o) {
        if (SavedStateCheck.check() > 0) {
            return ((DetailFragment) o).row8;
        }
        return null;
    }

    public static LinearLayout row1(Object o) {
        if (ViewBinder.check() > 0) {
            return ((DetailFragment) o).row1;
        }
        return null;
    }

    public static LinearLayout row6(Object o) {
        if (ThemeUtils.check() >= 0) {
            return ((DetailFragment) o).row6;
        }
        return null;
    }

    /**
     * Returns the fragment's info card when DynamiteCheck.check() is zero or more. The card is
     * used both for the count test and as the -1 target.
     */
    public static MaterialCardView infoCardOf(Object o) {
        if (DynamiteCheck.check() >= 0) {
            return ((DetailFragment) o).infoCard;
        }
        return null;
    }

    public static LinearLayout row2(Object o) {
        if (XorStringCodec.check() > 0) {
            return ((DetailFragment) o).row2;
        }
        return null;
    }

    public static LinearLayout row9(Object o) {
        if (AnalyticsCheck.check() >= 0) {
            return ((DetailFragment) o).row9;
        }
        return null;
    }

    public static LinearLayout row3(Object o) {
        if (VisibilityCheck.check() >= 0) {
            return ((DetailFragment) o).row3;
        }
        return null;
    }

    /**
     * Unlike the view accessors, this casts to the listener itself, and it needs a negative
     * StateCheck result to return the fragment.
     */
    public static DetailFragment fragmentOf(Object o) {
        if (StateCheck.check() < 0) {
            return ((FocusGroupListener) o).fragment;
        }
        return null;
    }

    public static LinearLayout row7(Object o) {
        if (PaddingCheck.check() <= 0) {
            return ((DetailFragment) o).row7;
        }
        return null;
    }

    public static LinearLayout row4(Object o) {
        // This one needs a strictly negative LayoutCheck result, while row5 needs a positive
        // MeasureCheck result; the direction of the comparison differs from accessor to accessor.
        if (LayoutCheck.check() < 0) {
            return ((DetailFragment) o).row4;
        }
        return null;
    }

    /**
     * Falls back to 0 rather than null because the result is an int. Since 0 matches no case in
     * onFocusChange, that handler then returns without moving focus.
     */
    public static int seasonIndexOf(Object o) {
        if (FadingChecker.check() < 0) {
            return ((DetailFragment) o).seasonIndex;
        }
        return 0;
    }


}
