/*
 * Shows genres in a four-column grid that grows one server page at a time. The page index field i
 * is sent to Api.genre, and each page is added to the end of the shared Setting.categoryModels
 * list. Each item-select callback from the adapter asks for the next page until an empty page sets
 * the index to -1. Focus is routed through MainActivity's frm1: its listener moves focus to the
 * first card on creation, or to the card at lastPos when the fragment is shown again. The main
 * menu is closed shortly after either event.
 */
package com.zalrirel.androidtv.View.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Controller.Adapters.CategoryAdapter;
import com.zalrirel.androidtv.Controller.Api.Api;
import com.zalrirel.androidtv.Controller.Api.OkHttp;
import com.zalrirel.androidtv.Controller.Api.Response;
import com.zalrirel.androidtv.Controller.Interfaces.IOnBackPressed;
import com.zalrirel.androidtv.Controller.Interfaces.ItemSelect;
import com.zalrirel.androidtv.Model.CategoryModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

public class CategoryFragment extends Fragment implements IOnBackPressed {

    View view;
    LinearLayout l;
    LinearLayout loading;
    RecyclerView rv;

    /**
     * Static; read when the fragment becomes visible again to choose which card gets focus.
     */
    public static int lastPos;
    CategoryAdapter adapter;
    ProgressBar progress;
    // Page index of the genre list; set to -1 once the server returns an empty page
    int i = 0;

    private void init() {
        loading = view.findViewById(R.id.loading);
        rv = view.findViewById(R.id.rv);
        progress = view.findViewById(R.id.progress);
        l = view.findViewById(R.id.l);

        // The 4 passed to the adapter matches the grid's span count on the next line.
        adapter = new CategoryAdapter(getContext(), Setting.categoryModels, 4);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv.setAdapter(adapter);


        // Each select callback from the adapter fetches the next page while paging is active, e.g.
        // index 0 becomes 1 and requests "/1". After an empty page the index is -1 and callbacks
        // do nothing.
        adapter.OnItemSelect(new ItemSelect() {
            @Override
            public void OnItemSelect(int position) {

                if (i != -1) {
                    i++;
                    get_data();
                }
            }
        });


        get_data();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_category, container, false);
        // Emptied before init so the first page starts a new list rather than adding to genres
        // from an earlier visit.
        Setting.categoryModels.clear();
        init();

            // Any focus change on frm1 scrolls the grid to the top and then, in a posted step,
            // focuses the first card. If position 0 has no view, the exception is caught and only
            // printed.
            MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    rv.smoothScrollToPosition(0);
                    rv.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                    ((MaterialCardView)rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card)).requestFocus();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });


        // After 5 ms the menu is closed if open and frm1 takes focus, which fires the listener
        // above and puts focus on the first card.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.getInstance().is_menu_open) {
                    MainActivity.getInstance().toggle_menu();
                }
                MainActivity.getInstance().frm1.requestFocus();


            }
        }, 5);
        // Passes the category menu card, text and icon to setFocusInItemMenu.
        MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_category_card, MainActivity.getInstance().menu_category_text, MainActivity.getInstance().menu_category_icon);

        return view;
    }

    private void get_data() {

        // The path is "/" plus the page index, e.g. "/0" for the first page.
        String page = "/" + String.valueOf(i);

        // The progress view shows during every fetch and is hidden as soon as any response
        // arrives, before the body is parsed.
        progress.setVisibility(View.VISIBLE);

        OkHttp http = new OkHttp(getActivity(), Api.genre, page);
        http.setLoading(false);
        try {
            http.post();
            http.OnResponse(new Response() {
                @Override
                public void onResponse(String s, String status) {
                    progress.setVisibility(View.GONE);
                    try {
                        JSONArray jarray = new JSONArray(s);

                        // An empty page stops paging and hides the loading view, so an empty
                        // first page shows an empty grid.
                        if (jarray.length() == 0) {
                            i = -1;
                            loading.setVisibility(View.GONE);
                        } else {


                            for (int i = 0; i < jarray.length(); i++) {
                                CategoryModel obj = new CategoryModel(jarray.getJSONObject(i).getString("id"),
                                        jarray.getJSONObject(i).getString("title"),
                                        jarray.getJSONObject(i).getString("icon"));

                                Setting.categoryModels.add(obj);

                            }


                            if (!MainActivity.getInstance().is_menu_open) {
                                // The first page does a full refresh and focuses the first card.
                                // Later pages are announced as a range inserted at the end of
                                // the list, which keeps the current focus.
                                if (i == 0) {
                                    l.requestFocus();
                                    rv.getAdapter().notifyDataSetChanged();
                                    rv.scheduleLayoutAnimation();
                                    rv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                    ((MaterialCardView)rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card)).requestFocus();

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                                } else {
                                    // Example: with 20 genres listed and a page of 20 arriving,
                                    // the list holds 40, so the inserted range starts at 20 and
                                    // spans 20 items. The two range-changed calls then rebind the
                                    // items from Setting.pos_category onward so those cards redraw
                                    // against the longer list.
                                    adapter.notifyItemRangeInserted(Setting.categoryModels.size() - jarray.length(), jarray.length());
                                    adapter.notifyItemRangeChanged(Setting.pos_category + 1, Setting.categoryModels.size());
                                    adapter.notifyItemRangeChanged(Setting.pos_category, Setting.pos_category);
                                }
                            } else {
                                // While the menu is open, the grid is refreshed without moving
                                // focus, so focus stays in the menu.
                                rv.getAdapter().notifyDataSetChanged();
                                rv.scheduleLayoutAnimation();
                            }
                            loading.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        // A malformed response leaves the page index as it is and only redraws the
                        // grid with whatever entries were added before the error.
                        e.printStackTrace();
                        adapter.notifyDataSetChanged();
                    }

                }

            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * When the fragment is shown again, frm1's listener is replaced so focus returns to the card
     * at lastPos instead of the first card. frm1 is asked for focus at once and again after the 5
     * ms delay that also closes the menu.
     */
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
                                    ((MaterialCardView)rv.getLayoutManager().findViewByPosition(lastPos).findViewById(R.id.card)).requestFocus();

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
                    if (MainActivity.getInstance().is_menu_open) {
                        MainActivity.getInstance().toggle_menu();
                    }
                    MainActivity.getInstance().frm1.requestFocus();

                }
            }, 5);

            MainActivity.getInstance().frm1.requestFocus();
        }
    }

    @Override
    public boolean onBackPressed() {
        try {
            getActivity().getCurrentFocus().clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
