package app.posters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import text.decode.ui.StringDecoderB;

import context.TextGate;

import adapter.XorDecoderB;

/**
 * Reacts to both gaining and losing focus, because hasFocus is never read.
 */
class RefocusListener implements View.OnFocusChangeListener {
    final SearchFragment2 this$0;

    RefocusListener(SearchFragment2 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The lookup runs later from the list's queue, not inside the focus callback.
        TextGate.post(getResultList(getFragment(this)), new FocusScrollTask(this));
    }

    public static RecyclerView getResultList(Object obj) {
        return StringDecoderB.probe() < 0 ? ((SearchFragment2) obj).resultList : null;
    }

    public static SearchFragment2 getFragment(Object obj) {
        return XorDecoderB.probe() >= 0 ? ((RefocusListener) obj).this$0 : null;
    }
}
