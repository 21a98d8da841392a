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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Controller.Adapters.MovieGridAdapter;
import com.zalrirel.androidtv.Controller.Api.Api;
import com.zalrirel.androidtv.Controller.Api.OkHttp;
import com.zalrirel.androidtv.Controller.Api.Response;
import com.zalrirel.androidtv.Controller.Interfaces.IOnBackPressed;
import com.zalrirel.androidtv.Controller.Interfaces.ItemSelect;
import com.zalrirel.androidtv.Controller.Interfaces.OnDialogDismiss;
import com.zalrirel.androidtv.Model.Info2Model;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.Dialog.ViewDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilmsFragment extends Fragment implements IOnBackPressed {

    View view;

    MovieGridAdapter adapter;

    RecyclerView rv;

    ProgressBar progress;

    MaterialCardView filter, search, next, undo;

    int i = 0;

    TextInputEditText page_txt;
    TextView page, next_txt, undo_txt;

    ImageView next_icon, undo_icon;

    LinearLayout l;

    LinearLayout loading;

    ScrollView scroll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_films, container, false);

        // Filter state and the film list are static and shared, so they are reset before init
        // builds the adapter on Setting.filmsModels. Otherwise a previous visit's filter and
        // results would reappear.
        Setting.filterModel.setDefault();
        Setting.filmsModels.clear();

        init();


        // This listener is replaced on every show. Here it targets card 0; onHiddenChanged targets
        // the card at Setting.pos.
        MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The first card exists only after the grid has laid out, so this runs
                            // posted. If it is missing, the exception is caught and focus stays on
                            // frm1.
                            MaterialCardView ll = rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
                            ll.requestFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });

        // After 5 ms, mRunnable closes the menu if open and focuses frm1. The listener set just
        // above then forwards that focus to the first card. The listener must be in place before
        // this runs.
        new android.os.Handler().postDelayed(mRunnable, 5);


        MainActivity.getInstance().setFocusInItemMenu(
                MainActivity.getInstance().menu_film_card,
                MainActivity.getInstance().menu_film_text,
                MainActivity.getInstance().menu_film_icon);

        return view;
    }

    /**
     * Shared by onCreateView and onHiddenChanged to hand focus from the menu to the content frame.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (MainActivity.getInstance().is_menu_open) {
                MainActivity.getInstance().toggle_menu();
            }
            MainActivity.getInstance().frm1.requestFocus();
        }
    };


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
        search = view.findViewById(R.id.search);
        scroll = view.findViewById(R.id.scroll);
        filter = view.findViewById(R.id.filter);
        rv = view.findViewById(R.id.rv);
        progress = view.findViewById(R.id.progress);
        l = view.findViewById(R.id.l);


        init_focus();

        // The adapter holds Setting.filmsModels itself rather than a copy held here, so later
        // clear/add calls on that list are what it displays.
        adapter = new MovieGridAdapter(getContext(), Setting.filmsModels, rv, 3, 8);
        adapter.setScrollView(scroll);
        adapter.setFragmentBeHide(true);
        // Eight columns. The adapter is constructed with the same 8.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 8));
        rv.setAdapter(adapter);

        // When a card is selected, pressing down moves to next if it is visible, otherwise to
        // undo. This is decided from visibility at selection time, and neither is targeted when
        // both are hidden.
        adapter.OnItemSelect(new ItemSelect() {
            @Override
            public void OnItemSelect(int pos) {
                try {
                    MaterialCardView ll = rv.getLayoutManager().findViewByPosition(pos).findViewById(R.id.card);

                    if (next.getVisibility() == View.VISIBLE) {
                        ll.setNextFocusDownId(next.getId());
                    } else if (undo.getVisibility() == View.VISIBLE) {
                        ll.setNextFocusDownId(undo.getId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });


        get_data();

        // The first request is page 0, so there is no previous page to go back to.
        undo.setVisibility(View.GONE);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step forward optimistically. If the page comes back empty, the response handler
                // steps i back.
                i++;
                get_data();
                undo.setVisibility(View.VISIBLE);
            }
        });


        undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next may have been hidden by an earlier empty page, so it is shown again. Undo
                // is hidden again once page 0 loads.
                i--;
                get_data();
                next.setVisibility(View.VISIBLE);
            }
        });

        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_filters();
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().loadFragment(new SearchFragment(), MainActivity.getInstance().menu_search_card, MainActivity.getInstance().menu_search_text, MainActivity.getInstance().menu_search_icon);
            }
        });

        page_txt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        // The box holds a 1-based page number, converted here to the zero-based
                        // index: typing 5 sets i = 4. Empty or non-numeric input returns false and
                        // leaves i unchanged.
                        i = Integer.parseInt(page_txt.getText().toString()) - 1;
                    } catch (NumberFormatException e) {
                        // empty or non-numeric page number
                        return false;
                    }
                    get_data();
                    return true;
                }
                return false;
            }
        });

    }


    private void init_focus() {


        // Focused buttons turn yellow; unfocused ones return to white_focus.
        filter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    filter.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                } else {
                    filter.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_focus));
                }
            }
        });


        search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    search.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                } else {
                    search.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_focus));
                }
            }
        });

        // Next and undo also swap text and icon colour and raise elevation while focused. Without
        // focus they return to white content on any_color.
        next.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    next.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                    next_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    next_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
                    next.setCardElevation(10);

                } else {
                    next.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.any_color));
                    next_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    next_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                    next.setCardElevation(0);
                }
            }
        });


        undo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    undo.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                    undo_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    undo_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
                    undo.setCardElevation(10);

                } else {
                    undo.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.any_color));
                    undo_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    undo_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                    undo.setCardElevation(0);
                }
            }
        });
    }

    /**
     * When the fragment becomes visible again, focus handling is set up as in onCreateView, but it
     * returns to the card at Setting.pos instead of the first one.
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

                                MaterialCardView ll = rv.getLayoutManager().findViewByPosition(Setting.pos).findViewById(R.id.card);
                                ll.requestFocus();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }
            });


            new android.os.Handler().postDelayed(mRunnable, 5);

            MainActivity.getInstance().setFocusInItemMenu(
                    MainActivity.getInstance().menu_film_card,
                    MainActivity.getInstance().menu_film_text,
                    MainActivity.getInstance().menu_film_icon);

        }
    }

    private void get_data() {

        // Focus is moved to filter first so it does not stay on next or undo, which the response
        // may hide.
        filter.requestFocus();

        loading.setVisibility(View.VISIBLE);
        // Pages are zero-based: the page index i is appended straight to the filter URL, while the
        // label and the text box show i + 1. For example, i = 2 requests the URL ending in 2 and
        // displays 3.
        String url = Setting.filterModel.getUrl() + String.valueOf(i);

        OkHttp http = new OkHttp(getActivity(), Api.filter_movies, url);
        http.setLoading(false);

        try {
            http.post();
            http.OnResponse(new Response() {
                @Override
                public void onResponse(String result, String code) {

                    // The initial progress bar is only hidden here and never shown again. Later
                    // loads use the loading view.
                    progress.setVisibility(View.GONE);

                    try {

                        JSONArray jsonArray = new JSONArray(result);

                        // An empty page keeps the previous results on screen, because
                        // Setting.filmsModels is only cleared when a non-empty page arrives. Next
                        // is hidden so the user cannot step further.
                        if (jsonArray.length() == 0) {

                            undo.requestFocus();

                            next.setVisibility(View.GONE);

                            loading.setVisibility(View.GONE);

                            if (i == 1) {

                                rv.post(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                try {

                                                    MaterialCardView ll = rv.getLayoutManager().findViewByPosition(Setting.customModels.size() - 1).findViewById(R.id.card);
                                                    ll.requestFocus();
                                                    undo.setVisibility(View.GONE);

                                                } catch (Exception e) {
                                                    new android.os.Handler().postDelayed(
                                                            new Runnable() {
                                                                public void run() {
                                                                    try {

                                                                        MaterialCardView ll = rv.getLayoutManager().findViewByPosition(Setting.customModels.size() - 1).findViewById(R.id.card);
                                                                        ll.requestFocus();
                                                                        undo.setVisibility(View.GONE);

                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();

                                                                    }
                                                                }
                                                            }, 300);
                                                }
                                            }
                                        });


                                adapter.OnItemSelect(new ItemSelect() {
                                    @Override
                                    public void OnItemSelect(int pos) {
                                        try {
                                            MaterialCardView ll = rv.getLayoutManager().findViewByPosition(pos).findViewById(R.id.card);

                                            ll.setNextFocusDownId(ll.getId());

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            } else {


                                // Undo the step taken by next, so i again matches the page still
                                // on screen.
                                i--;
                            }

                        } else {


                            page.setText(getString(R.string.صفحه) + String.valueOf(i + 1));
                            page_txt.setText(String.valueOf(i + 1));


                            // The adapter was built on this same list, so clearing and refilling
                            // it in place, then notifying, is enough to redraw the grid.
                            Setting.filmsModels.clear();
                            // This loop's i shadows the page field only inside the loop. The i ==
                            // 0 checks in the posted runnables below read the field again.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                PostersModel categoriesModel = new PostersModel(jsonArray.getJSONObject(i));
                                Setting.filmsModels.add(categoriesModel);
                            }


                            // While the side menu is open, the grid is refreshed but focus is not
                            // pulled into it, so the menu keeps focus.
                            if (!MainActivity.getInstance().is_menu_open) {
                                rv.getAdapter().notifyDataSetChanged();
                                rv.scheduleLayoutAnimation();

                                // Posting waits for the grid to lay out the new items;
                                // findViewByPosition returns null before that. If it still fails,
                                // the resulting exception triggers one retry after 300 ms.
                                rv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {

                                            MaterialCardView ll = rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
                                            ll.requestFocus();
                                            if (i == 0) {
                                                undo.setVisibility(View.GONE);
                                            }

                                        } catch (Exception e) {
                                            new android.os.Handler().postDelayed(
                                                    new Runnable() {
                                                        public void run() {
                                                            try {

                                                                MaterialCardView ll = rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
                                                                ll.requestFocus();
                                                                if (i == 0) {
                                                                    undo.setVisibility(View.GONE);
                                                                }


                                                            } catch (Exception e) {
                                                                e.printStackTrace();

                                                            }
                                                        }
                                                    }, 300);
                                        }
                                    }
                                });
                            } else {
                                rv.getAdapter().notifyDataSetChanged();
                                rv.scheduleLayoutAnimation();
                                if (i == 0) {
                                    undo.setVisibility(View.GONE);
                                }
                            }

                            loading.setVisibility(View.GONE);

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads genre and country choices into Setting before opening the filter dialog. If either key
     * is missing, a JSONException is thrown and the dialog does not open.
     */
    private void get_filters() {

        OkHttp http = new OkHttp(getActivity(), Api.filter_movies_info, "");
        http.setLoading(true);

        try {
            http.post();
            http.OnResponse(new Response() {
                @Override
                public void onResponse(String result, String code) {

                    try {

                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray genres = jsonObject.getJSONArray("genres");
                        JSONArray countries = jsonObject.getJSONArray("countries");

                        // Both lists are cleared first so that opening the filter again does not
                        // duplicate entries.
                        Setting.genres.clear();
                        Setting.countries.clear();

                        for (int i = 0; i < genres.length(); i++) {
                            Info2Model info2Model = new Info2Model(genres.getJSONObject(i).getString("id"),
                                    genres.getJSONObject(i).getString("title"));

                            Setting.genres.add(info2Model);
                        }

                        for (int i = 0; i < countries.length(); i++) {
                            Info2Model info2Model = new Info2Model(countries.getJSONObject(i).getString("id"),
                                    countries.getJSONObject(i).getString("title"));

                            Setting.countries.add(info2Model);
                        }


                        ViewDialog dialog = new ViewDialog();
                        dialog.filter(getActivity());
                        // Closing the dialog restarts from page 0 with whatever filter the dialog
                        // left in Setting.filterModel.
                        dialog.OnDialogDismiss(new OnDialogDismiss() {
                            @Override
                            public void OnDialogDismiss() {
                                Setting.filmsModels.clear();
                                i = 0;
                                get_data();
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Always returns true. getCurrentFocus() returns null when nothing has focus; the resulting
     * exception is caught.
     */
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
