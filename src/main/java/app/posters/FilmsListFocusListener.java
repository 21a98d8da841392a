package app.posters;

import android.view.View;

class FilmsListFocusListener implements View.OnFocusChangeListener {

    final HomeFragment homeFragment;

    FilmsListFocusListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Posts the click whether focus was gained or lost, because the flag is ignored.
        t3.TextGate.post(this.homeFragment.recyclerView, new ChildClickRunnable(this));
    }
}
