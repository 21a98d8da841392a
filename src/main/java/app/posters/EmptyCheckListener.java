package app.posters;

import dvb.PosterListOps;

import app.ui.EditTextHelper;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import tokens.TokenHelper;

import com.daimajia.androidanimations.library.fading_entrances.KeyboardHideCalls;
import com.zalrirel.androidtv.R;
import com.google.android.material.internal.ActorPageCalls;

import toasts.ToastHelper;

import app.download.DownloadHelper;

import editor.EditorGuard;

import tables.TableGuard;

import bitmaps.BitmapGate;

import context.ContextHelper;

import app.ui9.ConfigHelper;

import signing.SignProbe;

import system.SystemHelper;

import media.extract.ChunkedXorDecoder;

/**
 * Starts a fresh search when the done action is sent from the query field.
 */
class EmptyCheckListener implements TextView.OnEditorActionListener {
    final SearchFragment2 this$0;

    EmptyCheckListener(SearchFragment2 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId != 6) {
            // Returning false leaves every other action to its default handling.
            return false;
        }
        // Queries under 3 characters get a toast and no search: "ab" is refused and "abc"
        // searches.
        if (ConfigHelper.length(SystemHelper.asString(EditTextHelper.getText(BitmapGate.getContext()))) < 3) {
            ToastHelper.show(BitmapGate.getContext(), ContextHelper.getString(getFragment(this), R.string.error_3car));
        } else {
            // A new query restarts at page index 0 with an empty poster list, so the previous
            // query's results are not mixed in.
            getFragment(this).topIndex = 0;
            PosterListOps.clear(ActorPageCalls.starsModels2());
            maybeRunSearch(getFragment(this));
            // After the search starts, the soft keyboard is hidden. The service name comes from
            // all 12 codeTable entries.
            KeyboardHideCalls.hideKeyboard((InputMethodManager) SystemHelper.getSystemService(SignProbe.getContext(getFragment(this)), ChunkedXorDecoder.decode(getCodeTable(), 0, 12, 1277)), TokenHelper.getToken(BitmapGate.getContext()), 0);
        }
        // The action counts as consumed even when the short query was rejected.
        return true;
    }

    /**
     * Runs the search only when the probe is not positive.
     */
    public static void maybeRunSearch(Object obj) {
        if (DownloadHelper.probe() <= 0) {
            SearchFragment2.refreshSelection((SearchFragment2) obj);
        }
    }

    public static short[] getCodeTable() {
        return TableGuard.probe() >= 0 ? codeTable : null;
    }

    public static SearchFragment2 getFragment(Object obj) {
        return EditorGuard.probe() >= 0 ? ((EmptyCheckListener) obj).this$0 : null;
    }

    private static final short[] codeTable = {1172, 1171, 1165, 1160, 1161, 1186, 1168, 1176, 1161, 1173, 1170, 1177};
}
