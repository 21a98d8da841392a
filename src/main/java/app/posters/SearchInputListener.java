package app.posters;

import android.view.View;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.app.ShareDialogCalls;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.EditTextHelper;

import views.ViewVisibility;

import app.transition.PrefsHelper;
import app.transition.SettingsDialogHelper;

import window.WindowHelper;

import com.daimajia.androidanimations.library.fading_entrances.KeyboardHideCalls;
import com.zalrirel.androidtv.R;
import com.github.ybq.android.spinkit.EmptyStringCalls;

import toast.ToastHelper;

import compare.TextCompare;

import ru.maximoff.signature.SearchInputCalls;

import helpers.StringResolver;

import ready.ReadyGate;

import app.ui9.ConfigHelper;

import sign.SignProbe;

import gates.ListGate;

import context.ContextHelper;

/**
 * Handles the editor action of the search field.
 */
class SearchInputListener implements TextView.OnEditorActionListener {
    // encoded name of the input method service
    private static final short[] encodedKeys = {2406, 2401, 2431, 2426, 2427, 2384, 2402, 2410, 2427, 2407, 2400, 2411};

    final ItemList owner;

    SearchInputListener(ItemList owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE. Any other action returns false, so default handling
        // still runs.
        if (actionId == 6) {
            if (TextCompare.matches(ContextHelper.textOf(EditTextHelper.inputOf(SearchInputCalls.searchInput())), EmptyStringCalls.emptyString())) {
                // This toast does not return early. Text that matches here still goes through the
                // length check below.
                ToastHelper.show(SearchInputCalls.searchInput(), StringResolver.resolve(ownerOf(this), R.string.error_empty));
            }
            // Text under 3 characters only shows a toast and runs no search. For example, "ab" is
            // rejected and "abc" is accepted.
            if (ConfigHelper.charCount(ContextHelper.textOf(EditTextHelper.inputOf(SearchInputCalls.searchInput()))) < 3) {
                ToastHelper.show(SearchInputCalls.searchInput(), StringResolver.resolve(ownerOf(this), R.string.error_3car));
            } else {
                // The list is shown and the results panel hidden before the refresh, so new
                // results appear in the list.
                ViewVisibility.setVisibility(resultsPanelOf(ownerOf(this)), View.GONE);
                ViewVisibility.setVisibility(itemListOf(ownerOf(this)), View.VISIBLE);
                // A new search starts again from the first page.
                ownerOf(this).pageIndex = 0;
                refreshIfReady(ownerOf(this));
                // The keyboard is hidden only after the refresh has started. The service name is
                // decoded from keys().
                KeyboardHideCalls.hideKeyboard(((InputMethodManager) ContextHelper.systemService(SignProbe.contextOf(ownerOf(this)), PrefsHelper.decode(keys(), 0, 12, 2319))), WindowHelper.windowToken(SearchInputCalls.searchInput()), 0);
            }
            // Done is always consumed, whether or not the search ran.
            return true;
        }
        return false;
    }

    public static LinearLayout resultsPanelOf(Object instance) {
        return SearchInputCalls.oneGate() >= 0 ? ((ItemList) instance).resultsPanel : null;
    }

    public static short[] keys() {
        return SettingsDialogHelper.check() <= 0 ? encodedKeys : null;
    }

    public static ItemList ownerOf(Object instance) {
        return ShareDialogCalls.zeroGate() >= 0 ? ((SearchInputListener) instance).owner : null;
    }

    public static RecyclerView itemListOf(Object instance) {
        return ListGate.check() >= 0 ? ((ItemList) instance).itemList : null;
    }

    public static void refreshIfReady(Object instance) {
        // The refresh runs only when the check is negative. Otherwise this does nothing.
        if (ReadyGate.check() < 0) ItemList.fetchFiltersIfReady((ItemList) instance);
    }
}
