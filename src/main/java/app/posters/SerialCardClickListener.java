package app.posters;

import app.ui.EditTextHelper;

import android.view.View;

import com.zalrirel.androidtv.R;
import com.github.ybq.android.spinkit.EmptyStringCalls;

import dialog.DialogHelper;

import guard.OuterGuard;

import refresh.RefreshGuard;

import resources.ResourceHelper;

import ru.maximoff.signature.SearchInputCalls;

import validation.ValidationUtils;

import values.ValueUtils;

class SerialCardClickListener implements View.OnClickListener {
    final ItemList itemList;

    SerialCardClickListener(ItemList itemList) {
        this.itemList = itemList;
    }

    /**
     * Refreshes only when RefreshGuard.check() is positive; otherwise a valid submit does nothing.
     */
    public static void submit(Object itemList) {
        if(RefreshGuard.check() > 0) {
            {
                ItemList.fetchFiltersIfReady((ItemList) itemList);
            }
        }
    }

    /**
     * Returns the owning list while OuterGuard.check() is zero or below, and null when it is
     * positive.
     */
    public static ItemList getOuter(Object listener) {
        return OuterGuard.check() > 0 ? null : ((SerialCardClickListener) listener).itemList;
    }

    @Override
    public void onClick(View view) {
        // On a matching entry, shows the empty-input error and returns before submitting.
        if(ValidationUtils.matches(ValueUtils.asString(EditTextHelper.getText(SearchInputCalls.searchInput())), EmptyStringCalls.emptyString())) {
            {
                DialogHelper.show(SearchInputCalls.searchInput(), ResourceHelper.getString(SerialCardClickListener.getOuter(this), R.string.error_empty));
                return;
            }
        }
        // A new search starts again from the first page.
        SerialCardClickListener.getOuter(this).pageIndex = 0;
        submit(SerialCardClickListener.getOuter(this));
    }
}
