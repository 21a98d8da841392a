package app.posters;

import android.view.View;

import app.cards.CardReveal;

class RecyclerFocusListener implements View.OnFocusChangeListener {
    final DetailFragment fragment;

    RecyclerFocusListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus reveals the cards; losing focus leaves the recycler view untouched.
        if (hasFocus) {
            CardReveal.reveal(this.fragment.recyclerView);
        }
    }
}
