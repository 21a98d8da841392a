package ru.maximoff.signature;

import com.zalrirel.androidtv.Model.FilterModel;

import android.widget.EditText;
import app.posters.ItemList;

public class _u6e2u6e0u6e4u6e6 {

    /** Gate tested above zero and at zero or more. */
    public static int _۟ۥ۟ۧ() {
        return 1;
    }

    /** The hash code of a string switch. */
    public static int _ۤۨۢۢ(Object text) {
        return text.hashCode();
    }

    /** The search box of the search screen. */
    public static EditText _۟۟ۥۦۨ() {
        return ItemList.searchInput;
    }

    /** Puts the shared filter back to its defaults. */
    public static void _۟ۤۦۡۢ(Object filter) {
        ((FilterModel) filter).setDefault();
    }
}
