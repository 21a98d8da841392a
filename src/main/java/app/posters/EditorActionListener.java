/*
 * Handles the search field's keyboard action. On the done action it turns the length of the typed
 * text into the fragment's page index and asks the fragment to load that page. Each helper reaches
 * the fragment or its input only when its gate check passes, and yields null otherwise.
 */
package app.posters;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import edittext.EditTextHelper;

import viewstate.ViewState;

import cast.CastHelper;

import resources.ResourceHelper;

import values.ValueHelper;

import texts.TextHelper;

class EditorActionListener implements TextView.OnEditorActionListener {

    final HomeFragment homeFragment;

    EditorActionListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 6 is Android's IME done action; returning true consumes it, while any other action
        // returns false and falls through to default handling.
        if (actionId == 6) {
            HomeFragment fragment = getOwner(this);
            // The index is the character count minus one, so "abc" gives 2 and an empty field
            // gives -1.
            fragment.pageIndex = (CastHelper.toInt(TextHelper.getLength(EditTextHelper.getText(getSearchInput(fragment)))) - 1);
            refreshIfPositive(getOwner(this));
            return true;
        }
        return false;
    }

    public static void refreshIfPositive(Object obj) {
        // The page is only loaded for a strictly positive check.
        if (ValueHelper.check() > 0)
            HomeFragment.loadPage((HomeFragment) obj);
    }

    public static TextInputEditText getSearchInput(Object obj) {
        return (ResourceHelper.check() <= 0)? null : ((HomeFragment) obj).searchInput;
    }

    public static HomeFragment getOwner(Object obj) {
        return (ViewState.check() > 0)? ((EditorActionListener) obj).homeFragment : null;
    }

}
