package ru.maximoff.signature;

import com.zalrirel.androidtv.Model.FilterModel;

import android.widget.EditText;
import app.posters.ItemList;

public class SearchInputCalls {

    /** Gate tested above zero and at zero or more. */
    public static int oneGate() {
        return 1;
    }

    /** The hash code of a string switch. */
    public static int hashCodeOf(Object text) {
        return text.hashCode();
    }

    /** The search box of the search screen. */
    public static EditText searchInput() {
        return ItemList.searchInput;
    }

    /** Puts the shared filter back to its defaults. */
    public static void resetFilter(Object filter) {
        ((FilterModel) filter).setDefault();
    }
}
