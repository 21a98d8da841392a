/*
 * Shows a paged grid of posters for one category, picked through the static `id_genres` and
 * `title_name`, and fetches one page at a time from the poster filter endpoint. `get_data` builds
 * a request path from `id_genres`, `order` and the page index `i`, posts it through `OkHttp`, and
 * on a response refills the shared `Setting.customModels` list that the `MovieGridAdapter` reads.
 * It then updates the page label, the visibility of next and undo, and where focus goes. The next
 * and undo buttons and the page text field change `i` and call `get_data` again, while
 * `shown_page` keeps the last page that actually loaded. On creation and each time it is shown
 * again, the fragment takes over `MainActivity`'s `frm1` focus listener to push focus into the
 * grid, then closes the menu and focuses `frm1` after 5 ms.
 */
package com.zalrirel.androidtv.View.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Controller.Adapters.MovieGridAdapter;
import com.zalrirel.androidtv.Controller.Api.Api;
import com.zalrirel.androidtv.Controller.Api.OkHttp;
import com.zalrirel.androidtv.Controller.Api.Response;
import com.zalrirel.androidtv.Controller.Interfaces.ItemSelect;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

public class CustomListFragment extends Fragment {
    /**
     * Static and read once in `init`, so it has to be set before this fragment's view is created.
     */
    public static String title_name;
    /**
     * Static category key read on every `get_data` call: "-2", "-1" and "0" pick fixed paths, an
     * empty string stops with an error toast, and any other value becomes the first path segment,
     * followed by `order`.
     */
    public static String id_genres = "";
    View view;

    RecyclerView rv;
    LinearLayout loading,l;
    TextView page,title,next_txt,undo_txt;
    ImageView next_icon,undo_icon;
    MaterialCardView undo,next;
    TextInputEditText page_txt;
    ProgressBar progress;
    ScrollView scroll;

    MovieGridAdapter adapter;

    /**
     * Zero-based page index sent to the server and shown to the user as `i + 1`; next, undo and
     * the page field change it before calling `get_data`.
     */
    int i = 0;
    // Index of the page whose items are currently on screen.
    private int shown_page = 0;
    /**
     * Sort segment used only for category keys other than the three fixed ones.
     */
    String order = "created";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_custom_list, container, false);
        // Empties the shared list before the adapter is built on it, so the grid starts blank
        // until the first page arrives.
        Setting.customModels.clear();
        init();

        // Whenever `frm1` gains or loses focus, focus is handed to the first card after `rv` has
        // laid out; if position 0 has no view yet, the exception is caught and only logged.
        MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            MaterialCardView item =rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
                            item.requestFocus();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        // After 5 ms, closes the side menu if it is open and focuses `frm1`, which in turn fires
        // the listener above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.getInstance().is_menu_open)
                    MainActivity.getInstance().toggle_menu();
                MainActivity.getInstance().frm1.requestFocus();
            }
        },5);

        return view;
    }

    private void init() {
        page_txt = view.findViewById(R.id.page_txt);
        page = view.findViewById(R.id.page);
        undo = view.findViewById(R.id.undo);
        next = view.findViewById(R.id.next);
        next_txt = view.findViewById(R.id.next_txt);
        undo_txt = view.findViewById(R.id.undo_txt);
        next_icon = view.findViewById(R.id.next_icon);
        undo_icon = view.findViewById(R.id.undo_icon);
        loading = view.findViewById(R.id.loading);
        scroll = view.findViewById(R.id.scroll);
        rv = view.findViewById(R.id.rv);
        title = view.findViewById(R.id.title);
        progress = view.findViewById(R.id.progress);
        l = view.findViewById(R.id.l);
        // Needs `next`, `undo` and their text and icon views to be bound already, because it sets
        // listeners on them.
        init_focus();
        title.setText(title_name);

        // The adapter is given the shared list itself, so the clear and add in `get_data`,
        // followed by `notifyDataSetChanged`, is what refreshes the grid.
        adapter = new MovieGridAdapter(getContext(),Setting.customModels,rv,3,8);
        adapter.setScrollView(scroll);
        adapter.setFragmentBeHide(true);
        adapter.setCustomList(true);
        RecyclerView.LayoutManager lm = new GridLayoutManager(getContext(), 8);
        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);
        // When a card is selected, its down-focus target becomes next if next is visible,
        // otherwise undo, so pressing down from the grid lands on a paging button; a card with no
        // laid-out view is skipped through the catch.
        adapter.OnItemSelect(new ItemSelect() {
            @Override
            public void OnItemSelect(int pos) {
                try {
                    MaterialCardView item = (MaterialCardView) rv.getLayoutManager().findViewByPosition(pos).findViewById(R.id.card);
                    if (next.getVisibility()==View.VISIBLE)
                        item.setNextFocusDownId(next.getId());
                    else if (undo.getVisibility()==View.VISIBLE)
                        item.setNextFocusDownId(undo.getId());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // First load, with `i` still 0; undo is hidden at once because there is no earlier page,
        // while the request is still in flight.
        get_data();
        undo.setVisibility(View.GONE);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one page forward and shows undo; if that page comes back empty, `get_data`
                // puts `i` back to `shown_page`.
                i++;
                get_data();
                undo.setVisibility(View.VISIBLE);
            }
        });

        undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one page back and shows next again, since a later page is known to exist.
                i--;
                get_data();
                next.setVisibility(View.VISIBLE);
            }
        });

        page_txt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the Done action the typed number is treated as one-based: typing 3 sets `i`
                // to 2 and loads it. Text that is not a number, and any value below 1, is ignored,
                // but the action is still consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    int p;
                    try {
                        p = Integer.parseInt(page_txt.getText().toString());
                    } catch (NumberFormatException e) {
                        return true;
                    }
                    if (p < 1)
                        return true;
                    i = p-1;
                    get_data();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Gives next and undo the same focus styling: when focused, a yellow card, black text and
     * icon, and elevation 10; when not focused, `any_color`, white text and icon, and elevation 0.
     */
    private void init_focus() {
        next.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    next.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.yellow));
                    next_txt.setTextColor(ContextCompat.getColor(getContext(),R.color.black));
                    next_icon.setColorFilter(ContextCompat.getColor(getContext(),R.color.black));
                    next.setCardElevation(10);
                }else{
                    next.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.any_color));
                    next_txt.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                    next_icon.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                    next.setCardElevation(0);
                }
            }
        });

        undo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    undo.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.yellow));
                    undo_txt.setTextColor(ContextCompat.getColor(getContext(),R.color.black));
                    undo_icon.setColorFilter(ContextCompat.getColor(getContext(),R.color.black));
                    undo.setCardElevation(10);
                }else{
                    undo.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.any_color));
                    undo_txt.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                    undo_icon.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                    undo.setCardElevation(0);
                }
            }
        });
    }

    /**
     * Example paths: `id_genres` "12" with `order` "created" and `i` 2 gives "/12/0/created/2";
     * `id_genres` "-1" with `i` 0 gives "/0/0/created/0".
     */
    private void get_data() {
        // Parks focus on the title while the grid is reloaded, so it does not rest on a card that
        // is about to be replaced.
        title.requestFocus();
        loading.setVisibility(View.VISIBLE);
        String s = "";
        if (id_genres.equals("-2")) {
            s = "/0/0/dayoffer/" + String.valueOf(i);
        }else if (id_genres.equals("-1")) {
            s = "/0/0/created/" + String.valueOf(i);
        }else if (id_genres.equals("0")) {
            s = "/0/0/updated_series/" + String.valueOf(i);
        }else if (id_genres.equals("")) {
            Toast.makeText(getContext(), getString(R.string.error_server_title), Toast.LENGTH_SHORT).show();
            loading.setVisibility(View.GONE);
            return;
        }else{
            s="/"+id_genres+"/0/"+order+"/"+String.valueOf(i);
        }
        progress.setVisibility(View.VISIBLE);
        OkHttp http = new OkHttp(getActivity(), Api.poster_filter , s);
        http.setLoading(false);
        try {
            http.post();
            http.OnResponse(new Response() {
                @Override
                public void onResponse(String response, String error) {
                    progress.setVisibility(View.GONE);
                    try {
                        final JSONArray array = new JSONArray(response);
                        // An empty array means page `i` has no items: focus moves to undo and next
                        // is hidden, and the list and page label from before stay as they are.
                        if (array.length() == 0) {
                            undo.requestFocus();
                            next.setVisibility(View.GONE);
                            // When `i` is 1, focus goes to the last card still on screen and undo
                            // is hidden; if that card is not laid out yet, one retry follows 300
                            // ms later.
                            if (i == 1){
                                rv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            MaterialCardView card = (MaterialCardView) rv.getLayoutManager().findViewByPosition(Setting.customModels.size() - 1).findViewById(R.id.card);
                                            card.requestFocus();
                                            undo.setVisibility(View.GONE);
                                        } catch (Exception e) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        MaterialCardView card = (MaterialCardView) rv.getLayoutManager().findViewByPosition(Setting.customModels.size() - 1).findViewById(R.id.card);
                                                        card.requestFocus();
                                                        undo.setVisibility(View.GONE);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }, 300);
                                        }
                                    }
                                });
                                // Replaces the select listener set in `init` for the rest of this
                                // fragment's life, so pressing down from a card keeps focus on
                                // that card.
                                adapter.OnItemSelect(new ItemSelect() {
                                    @Override
                                    public void OnItemSelect(int pos) {
                                        try {
                                            MaterialCardView item = (MaterialCardView) rv.getLayoutManager().findViewByPosition(pos).findViewById(R.id.card);
                                            item.setNextFocusDownId(item.getId());
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }else {
                                // Sets the index back so it matches the page that is still on
                                // screen.
                                i = shown_page;
                            }
                            loading.setVisibility(View.GONE);
                            return;
                        }
                        // The label and the field show the one-based number; `shown_page` is
                        // updated only here, after a non-empty page, which is why the empty-page
                        // branch can roll `i` back to it.
                        page.setText(getString(R.string.صفحه)+String.valueOf(i+1));
                        page_txt.setText(String.valueOf(i+1));
                        shown_page = i;

                        // The list is cleared and refilled in place because the adapter holds this
                        // same list object; the items are added in the order the server returned
                        // them.
                        Setting.customModels.clear();


                        for (int j=0;j<array.length();j++){
                            PostersModel model = new PostersModel(array.getJSONObject(j));
                            Setting.customModels.add(model);
                        }



                        // With the menu closed, the grid is refreshed and focus moves to the first
                        // card after layout, with one retry 300 ms later if needed. With the menu
                        // open, only the refresh happens, so focus stays in the menu. In both
                        // branches undo is hidden on page 0.
                        if (!MainActivity.getInstance().is_menu_open) {
                            rv.getAdapter().notifyDataSetChanged();
                            rv.scheduleLayoutAnimation();
                            rv.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        MaterialCardView card = (MaterialCardView) rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
                                        card.requestFocus();
                                        if (i==0)
                                            undo.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    MaterialCardView card = (MaterialCardView) rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
                                                    card.requestFocus();
                                                    if (i==0)
                                                        undo.setVisibility(View.GONE);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, 300);
                                    }
                                }
                            });
                        }else{
                            rv.getAdapter().notifyDataSetChanged();
                            rv.scheduleLayoutAnimation();
                            if (i==0)
                                undo.setVisibility(View.GONE);
                        }

                        loading.setVisibility(View.GONE);

                        // fewer than 48 results means this is the last page
                        if (array.length()<48){
                            // On page 0 a short result means this is the only page, so the page
                            // label is hidden as well. A full page of 48 keeps next visible, and
                            // the empty response for the following page hides it then.
                            if (i==0)
                                page.setVisibility(View.GONE);
                            next.setVisibility(View.GONE);
                        }


                    } catch (JSONException e) {
                        // If the response is not a JSON array, the old list stays, loading is
                        // hidden and the server error is shown.
                        e.printStackTrace();
                        Toast.makeText(getContext(), getString(R.string.error_server_title), Toast.LENGTH_SHORT).show();
                        loading.setVisibility(View.GONE);
                    }
                    }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    rv.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                MaterialCardView card = (MaterialCardView) rv.getLayoutManager().findViewByPosition(Setting.pos).findViewById(R.id.card);
                                card.requestFocus();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (MainActivity.getInstance().is_menu_open)
                        MainActivity.getInstance().toggle_menu();
                    MainActivity.getInstance().frm1.requestFocus();
                }
            }, 5);
        }
    }

}
