/*
 * Shows Setting.postersModels in a seven-column grid through MovieAdapter and, once the view is
 * created, sends focus from frm1 to the first poster card.
 */
package com.zalrirel.androidtv.View.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Controller.Adapters.MovieAdapter;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;

public class PostersListFragment extends Fragment {
    View view;
    RecyclerView rv;
    MovieAdapter adapter;

    /**
     * Builds the grid over the shared postersModels list, then passes the list's current size, the
     * grid and the column count 7 to Setting.init_last_row.
     */
    private void init() {
        rv = view.findViewById(R.id.rv);
        adapter = new MovieAdapter(getContext(), Setting.postersModels, rv);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 7));
        rv.setAdapter(adapter);
        Setting.init_last_row(getContext(), Setting.postersModels.size(), rv, 7);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_posters_list, container, false);
        init();
        // Fires when frm1 gains or loses focus. The lookup is posted to run after the current
        // queued work, and it returns early if card 0 is not laid out yet.
        MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        View first = rv.getLayoutManager().findViewByPosition(0);
                        if (first == null) {
                            return;
                        }
                        MaterialCardView card = first.findViewById(R.id.card);
                        card.requestFocus();
                    }
                });
            }
        });

        // After 5 ms, calls toggle_menu when is_menu_open is set, then focuses frm1 so the
        // listener above can pass focus to the first card.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.getInstance().is_menu_open) {
                    MainActivity.getInstance().toggle_menu();
                }
                MainActivity.getInstance().frm1.requestFocus();
            }
        }, 5);

        // Passes the film menu card, text and icon to setFocusInItemMenu.
        MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_film_card, MainActivity.getInstance().menu_film_text, MainActivity.getInstance().menu_film_icon);

        return view;
    }
}
