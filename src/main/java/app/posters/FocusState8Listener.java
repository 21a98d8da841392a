/*
 * Marks season 8 as current when this view's focus changes, after the fragment's shared focus
 * handler runs, then requests a scroll to 0,0.
 */
package app.posters;

import android.view.View;

import app.nav.ResourceStringCodec;

import app.ui3.ScrollViewHelper;

class FocusState8Listener implements View.OnFocusChangeListener {
    final DetailFragment fragment;

    FocusState8Listener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        DetailFragment.handleFocusChange(this.fragment, view, hasFocus);
        // Assigned after the shared handler returns, whether focus was gained or lost.
        this.fragment.seasonIndex = 8;
        ScrollViewHelper.scroll(ResourceStringCodec.resource(), 0, 0);
    }
}
