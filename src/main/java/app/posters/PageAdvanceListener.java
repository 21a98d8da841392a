/*
 * Item click listener that CategoryFragment sets on its adapter: every click moves to the next
 * page and starts a load, unless paging has ended. The clicked position is not used.
 */
package app.posters;

import callbacks.ItemClickListener;

import listhelpers.ListHelperA;

import manifest.ManifestHelper;

import paging.PageHelper;

class PageAdvanceListener implements ItemClickListener {

    final CategoryFragment fragment;

    PageAdvanceListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        CategoryFragment owner = fragmentOf(this);
        int idx = pageIndexOf(owner);
        // -1 marks that no further pages are available
        if (idx != -1) {
            // For example, pageIndex 2 becomes 3, is stored on the fragment, and loadCategories
            // then ends the URL with "3".
            idx = idx + 1;
            owner.pageIndex = idx;
            loadCategoriesOf(owner);
        }
    }

    public static CategoryFragment fragmentOf(Object o) {
        return ListHelperA.level() < 0 ? ((PageAdvanceListener) o).fragment : null;
    }

    public static int pageIndexOf(Object o) {
        return PageHelper.level() >= 0 ? ((CategoryFragment) o).pageIndex : 0;
    }

    /**
     * The load runs only if both ManifestHelper's check here and ViewLifecycle's check inside
     * loadCategoriesIfReady pass.
     */
    public static void loadCategoriesOf(Object o) {
        if (ManifestHelper.level() <= 0) {
            CategoryFragment.loadCategoriesIfReady((CategoryFragment) o);
        }
    }
}
