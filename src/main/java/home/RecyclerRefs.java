/*
 * Exposes HomeFragment2's static posters RecyclerView field to other packages.
 */
package home;

import androidx.recyclerview.widget.RecyclerView;

import app.posters.HomeFragment2;

public class RecyclerRefs {
    public static RecyclerView posters() {
        return HomeFragment2.postersRecycler;
    }
}
