/*
 * Shows the saved list of recently watched posters in an 8-column grid and moves D-pad focus
 * between that grid and the activity's side menu. onCreateView clears the shared
 * Setting.lastSeenModels list. It then calls init, which binds the views, wires the delete-all
 * button and calls get_data. get_data parses the "lastSeen" JSON array from SharedPreferences into
 * that list, reverses it and refreshes the adapter. Focus reaches the grid indirectly: the
 * activity's frm1 container gets a listener that focuses a card after layout, and a short delayed
 * task closes the menu and focuses frm1 to trigger it. onHiddenChanged repeats this when the
 * fragment is shown again, aiming at Setting.pos instead of the first card.
 */
package com.zalrirel.androidtv.View.Fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Controller.Adapters.MovieLastSeenAdapter;
import com.zalrirel.androidtv.Controller.Interfaces.IOnBackPressed;
import com.zalrirel.androidtv.Controller.Interfaces.ItemSelect;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.Dialog.ViewDialog;
import com.google.android.material.card.MaterialCardView;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;

public class LastFragment extends Fragment implements IOnBackPressed {

    View view;
    MovieLastSeenAdapter adapter;
    /**
     * Static, so these fields hold the views of the most recently created instance and can be
     * reached without a reference to the fragment.
     */
    public static LinearLayout lin_empty, l;
    public static RecyclerView rv;
    public static MaterialCardView delete_all;
    /**
     * Reload state for the item-select callback: -1 means no reload, and get_data shows the empty
     * view only when this is 0, resetting it to -1 on an empty array.
     */
    int i = -1;

    private void init() {

        delete_all = view.findViewById(R.id.delete_all);
        lin_empty = view.findViewById(R.id.lin_empty);
        rv = view.findViewById(R.id.rv);
        l = view.findViewById(R.id.l);

        init_focus();

        // The adapter holds the shared Setting.lastSeenModels list, so get_data fills that list in
        // place and only needs notifyDataSetChanged; the grid's 8 columns match the last argument.
        adapter = new MovieLastSeenAdapter(getContext(), Setting.lastSeenModels, rv, 3, 8);
        rv.setLayoutManager(new GridLayoutManager(getContext() , 8));
        rv.setAdapter(adapter);

        adapter.OnItemSelect(new ItemSelect() {
            @Override
            public void OnItemSelect(int pos) {
                // While i is -1 a selection does nothing; otherwise the counter advances and the
                // list is read again from preferences.
                if (i != -1){
                    i++;
                    get_data();
                }
            }
        });
        delete_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewDialog dialog= new ViewDialog();
                dialog.DeleteLastSeen(getActivity() , -1);
            }
        });

        get_data();

    }

    private void init_focus() {

        delete_all.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // The card turns red while focused and goes back to the white_focus color when
                // focus leaves.
                if (b){
                    delete_all.setCardBackgroundColor(ContextCompat.getColor(getContext() , R.color.red));
                }else{
                    delete_all.setCardBackgroundColor(ContextCompat.getColor(getContext() , R.color.white_focus));
                }

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_last, container, false);

        // Cleared first because get_data appends to the shared list rather than replacing it, so
        // re-creating the view would otherwise show every entry twice.
        Setting.lastSeenModels.clear();

        init();

        // first time on load last fragment focus card
        MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // Posted to the RecyclerView so the lookup runs after a layout pass; before that
                // findViewByPosition returns null and the resulting exception is caught and
                // logged.
                rv.post(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            View view = rv.getLayoutManager().findViewByPosition(0);
                            MaterialCardView card = view.findViewById(R.id.card);
                            card.requestFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        // first time on load menu
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Runs 5 ms later on this thread's looper, after onCreateView has returned: closes
                // the menu if it is open, then focusing frm1 fires the listener above, which
                // passes focus on to the first card.
                if (MainActivity.getInstance().is_menu_open){
                    MainActivity.getInstance().toggle_menu();
                }
                MainActivity.getInstance().frm1.requestFocus();
            }
        }, 5);
        // Highlights the "last" entry in the side menu as the current item.
        MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_last_card ,
                MainActivity.getInstance().menu_last_text ,
                MainActivity.getInstance().menu_last_icon);

        return view;

    }

    private void get_data(){

        SharedPreferences pref = getContext().getSharedPreferences(getContext().getString(R.string.app_name), 0);
        try {

            // Each array element becomes a PostersModel appended to the list; if the stored text
            // is not a JSON array, the exception is logged and the list keeps its earlier
            // contents.
            JSONArray data = new JSONArray(pref.getString("lastSeen", ""));
            if (data.length() == 0) {

                // On an empty array the empty-state view is shown only when i is 0, and i is then
                // reset so later item selections no longer trigger reloads.
                if (i == 0) {
                    lin_empty.setVisibility(View.VISIBLE);
                }
                i=-1;


            } else {

                lin_empty.setVisibility(View.GONE);

                // This loop's own i shadows the field, so parsing leaves the reload counter
                // untouched.
                for (int i = 0; i < data.length(); i++) {

                    PostersModel post = new PostersModel(data.getJSONObject(i));
                    Setting.lastSeenModels.add(post);

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reverses the whole list after appending, so a stored order of A, B, C is shown as C, B,
        // A with the last stored entry in the first cell.
        Collections.reverse(Setting.lastSeenModels);
        rv.getAdapter().notifyDataSetChanged();

        // request focus on the first item
        rv.post(new Runnable() {
            @Override
            public void run() {

                try {
                    View view = rv.getLayoutManager().findViewByPosition(0);
                    MaterialCardView card = view.findViewById(R.id.card);
                    card.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // when shown again, focus the card at the saved position
        if (!hidden){
            // This new listener replaces the one set in onCreateView, so focusing frm1 now lands
            // on the card at Setting.pos; if that position is not laid out, the lookup yields null
            // and the exception is caught.
            MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {

                    rv.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                View view = rv.getLayoutManager().findViewByPosition(Setting.pos);
                                MaterialCardView card = view.findViewById(R.id.card);
                                card.requestFocus();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });

            // close the menu and move focus to the content
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (MainActivity.getInstance().is_menu_open){
                        MainActivity.getInstance().toggle_menu();
                    }
                    MainActivity.getInstance().frm1.requestFocus();
                }
            }, 5);
            MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_last_card ,
                    MainActivity.getInstance().menu_last_text ,
                    MainActivity.getInstance().menu_last_icon);

        }
    }

    @Override
    public boolean onBackPressed() {
        try {
            // getCurrentFocus returns null when nothing has focus, and the resulting exception is
            // caught and logged; the method returns true either way.
            getActivity().getCurrentFocus().clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
