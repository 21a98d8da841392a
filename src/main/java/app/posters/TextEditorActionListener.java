/*
 * Handles the Done key of a text field by reading the number in the search input, storing it as a
 * zero-based page index on the fragment, and then asking the fragment to reload its info list.
 * Both the input and the fragment are reached through gated accessors, and the reload happens only
 * when its own check passes.
 */
package app.posters;

import com.daimajia.androidanimations.library.flippers.ModelIteratorCalls;
import com.google.android.material.textfield.TextInputEditText;

import arith.ArithHelper;

import counting.CountProbe;

import okhttp3.internal.publicsuffix.ListenerOwnerGate;

import app.storage2.MediaHelper;

import indexing.IndexMath;

class TextEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    private final BrowseFragment outer;

    TextEditorActionListener(BrowseFragment outer) {
        this.outer = outer;
    }

    // Guarded accessors: each returns its value only when the check passes.
    public static BrowseFragment outerOf(Object o) {
        // The owning fragment is returned only when this gate is at most zero, otherwise null.
        return ModelIteratorCalls.minusOneGate() <= 0 ? ((TextEditorActionListener) o).outer : null;
    }

    public static TextInputEditText searchInputOf(Object o) {
        return ListenerOwnerGate.oneGate() > 0 ? ((BrowseFragment) o).searchInput : null;
    }

    public static void requestRefresh(Object o) {
        // The reload runs only when the level is non-negative; otherwise the new page index is
        // stored but nothing is reloaded.
        if (MediaHelper.level() >= 0) {
            BrowseFragment.loadInfoListIfAble((BrowseFragment) o);
        }
    }

    @Override
    public boolean onEditorAction(android.widget.TextView v, int actionId, android.view.KeyEvent event) {
        // Only the Done action is handled here, and any other action returns false so the default
        // editor handling still runs.
        if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
            BrowseFragment fragment = outerOf(this);
            // Subtracting one turns the typed number into a zero-based index, so an entry read as
            // 3 gives pageIndex 2, and an entry of 0 gives -1.
            fragment.pageIndex = CountProbe.parse(IndexMath.asText(ArithHelper.value(searchInputOf(fragment)))) - 1;
            requestRefresh(outerOf(this));
            // Returning true marks the Done action as consumed.
            return true;
        }
        return false;
    }
}
