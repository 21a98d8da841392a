/*
 * Opens a DialogHelper dialog on the hosting fragment's activity when the featured card is
 * clicked, passing -1 as the final argument.
 */
package app.posters;

import android.view.View;

import clickgate.ClickGate;

import hosts.FragmentHosts;

import dialogs.DialogShower;

import app.ui6.DialogHelper;

class ShowInfoClickListener implements View.OnClickListener {
    final HomeFragment2 fragment;

    ShowInfoClickListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    public static HomeFragment2 outerOf(Object o) {
        // Returns null unless ClickGate.level() is negative.
        return ClickGate.level() < 0 ? ((ShowInfoClickListener) o).fragment : null;
    }

    @Override
    public void onClick(View v) {
        DialogShower.show(new DialogHelper(), FragmentHosts.activityOf(outerOf(this)), -1);

    }
}
