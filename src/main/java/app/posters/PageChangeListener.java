/*
 * Handles page events from the poster adapter by moving the fragment's selectedIndex forward one
 * step and reloading saved posters. Nothing happens once the index has reached -1.
 */
package app.posters;

import androidx.appcompat.view.PermissionRequestCalls;

import com.daimajia.androidanimations.library.specials.in.ConstantOneGate;

import listeners.ItemClickListener;

import pagegate.PageGate;

class PageChangeListener implements ItemClickListener {
    final HomeFragment2 fragment;

    PageChangeListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    public static HomeFragment2 outerOf(Object o) {
        return PermissionRequestCalls.oneGate() > 0 ? ((PageChangeListener) o).fragment : null;
    }

    public static int selectedIndexOf(Object o) {
        // Returns 0 when PageGate is negative, and paging then starts from 0.
        return PageGate.level() >= 0 ? ((HomeFragment2) o).selectedIndex : 0;
    }

    public static void reload(Object o) {
        if (ConstantOneGate.oneGate() > 0) {
            HomeFragment2.callLoadSavedPosters((HomeFragment2) o);
        }
    }

    @Override
    public void onItemClick(int page) {
        HomeFragment2 outer = outerOf(this);
        int index = selectedIndexOf(outer);
        // With -1 meaning the last load was empty, no further pages are requested. For example, an
        // index of 1 becomes 2 and then triggers a reload.
        if (index != -1) {
            index++;
            outer.selectedIndex = index;

            reload(outer);
        }

    }
}
