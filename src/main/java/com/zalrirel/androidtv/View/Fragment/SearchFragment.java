/*
 * Shows a search screen for a D-pad driven UI: the user types a query, submits it from the
 * keyboard or the search card, and the results fill an eight-column grid one page at a time. init
 * binds every view and wires the click and focus listeners. get_data sends the query with the
 * current page index i and refills the static Setting.postersModels list that the grid adapter was
 * built on. The next and undo buttons change i and call get_data again, and the response handler
 * picks which of the empty view, grid, page label and paging buttons are visible. onCreateView and
 * onHiddenChanged both hand focus into this screen by setting a listener on MainActivity's frm1
 * and then requesting frm1's focus after a short delay.
 */
package com.zalrirel.androidtv.View.Fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchFragment extends Fragment implements View.OnClickListener, IOnBackPressed {

    TextView serial;
    TextView page ;

    TextView film;
    TextView all;
    View view;
    TextView select;
    TextView next_txt ;
    TextView undo_txt;

    MovieGridAdapter adapter;
    RecyclerView rv;
    MaterialCardView mic,search;
    /**
     * Set by onClick to serial, film or all; null until a tab is clicked.
     */
    String selected;
    ImageView next_icon ;
    ImageView undo_icon ;
    LinearLayout loading ;

    ImageView mic_icon;
    LinearLayout l;
    MaterialCardView card,next,undo ;
    LinearLayout lin_empty;
    /**
     * Static, so it holds the text field from whichever view of this fragment ran init most
     * recently.
     */
    public static EditText search_edit;
    ColorStateList def;
    TextView search_txt;
    ProgressBar progress ;
    ScrollView scroll ;
    /**
     * Zero-based page index sent with each request; a new search resets it to 0, and next and undo
     * move it by one.
     */
    int i = 0;
    MaterialCardView search_card;


    /**
     * Binds all views from the inflated layout and wires their listeners. It needs view set first,
     * so onCreateView calls it right after inflating. The results area and the page label start
     * hidden until the first request.
     */
    private void init() {
        page = view.findViewById(R.id.page);
        undo = view.findViewById(R.id.undo);
        next = view.findViewById(R.id.next);
        next_txt = view.findViewById(R.id.next_txt);
        undo_txt = view.findViewById(R.id.undo_txt);
        next_icon = view.findViewById(R.id.next_icon);
        undo_icon = view.findViewById(R.id.undo_icon);
        loading = view.findViewById(R.id.loading);
        scroll = view.findViewById(R.id.scroll);
        search_card = view.findViewById(R.id.search_card);
        lin_empty = view.findViewById(R.id.lin_empty);
        card = view.findViewById(R.id.card);
        rv = view.findViewById(R.id.rv);
        search_txt = view.findViewById(R.id.search_txt);
        search_edit = view.findViewById(R.id.search_edit);
        serial = view.findViewById(R.id.serial);
        film = view.findViewById(R.id.film);
        all = view.findViewById(R.id.all);
        select = view.findViewById(R.id.select);
        mic = view.findViewById(R.id.mic);
        search = view.findViewById(R.id.search);
        mic_icon = view.findViewById(R.id.mic_icon);
        progress = view.findViewById(R.id.progress);
        l = view.findViewById(R.id.l);

        scroll.setVisibility(View.GONE);
        page.setVisibility(View.GONE);

        // Runs after the lookups above because its listeners use search_edit, mic, search, the
        // tabs, card, next and undo.
        init_focus();

        // Read before any tab is clicked, so these are the unselected colors that onClick restores
        // to the two tabs not chosen.
        def = serial.getTextColors();

        serial.setOnClickListener(this);
        film.setOnClickListener(this);
        all.setOnClickListener(this);

        // The adapter is built on the shared Setting.postersModels list, which get_data clears and
        // refills before calling notifyDataSetChanged; the grid has eight columns.
        adapter = new MovieGridAdapter(getContext(), Setting.postersModels , rv,3,8);
        adapter.setScrollView(scroll);
        adapter.setFragmentBeHide(true);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 8));
        rv.setAdapter(adapter);

        // When a grid item is selected, its card's down-focus is pointed at next, or at undo when
        // next is hidden, so D-pad down leaves the grid onto a paging button. findViewByPosition
        // returns null for a position that is not laid out, and the resulting exception is caught
        // and printed.
        adapter.OnItemSelect(new ItemSelect() {
            @Override
            public void OnItemSelect(int position) {

                try{
                    View itemView = rv.getLayoutManager().findViewByPosition(position);
                    MaterialCardView card_view = itemView.findViewById(R.id.card);
                    if (next.getVisibility()== View.VISIBLE)
                        card_view.setNextFocusDownId(next.getId());
                    else if (undo.getVisibility()== View.VISIBLE)
                        card_view.setNextFocusDownId(undo.getId());

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                // Only the keyboard's done action starts a search; for any other action this
                // returns false and the default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (search_edit.getText().toString().equals(""))
                        search_edit.setError(getString(R.string.error_empty));
                    // An empty query also has a length under 3, so this check runs too and its
                    // message replaces the empty-text one. Only queries of three or more
                    // characters are searched from here.
                    if (search_edit.getText().toString().length() < 3)
                        search_edit.setError(getString(R.string.error_3car));
                    else {
                        lin_empty.setVisibility(View.GONE);
                        rv.setVisibility(View.VISIBLE);
                        // A new query always starts from page index 0.
                        i = 0;
                        get_data();
                        // The keyboard is hidden after the request starts, so D-pad focus can move
                        // into the results.
                        InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        mgr.hideSoftInputFromWindow(search_edit.getWindowToken(),
                                0);
                    }
                    handled = true;
                }
                return handled;
            }
        });

        // This path checks only for empty text, so a one- or two-character query is sent from
        // here.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (search_edit.getText().toString().equals(""))
                    search_edit.setError(getString(R.string.error_empty));
                else {
                    i = 0;
                    get_data();
                }
            }
        });

        // Undo starts hidden because the first page has nothing before it. Next and undo each show
        // the other after moving, and get_data hides undo again whenever i is back at 0.
        undo.setVisibility(View.GONE);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The page index goes up before the request, for example from 0 to 1, and the
                // label will then read page 2.
                i++;
                get_data();
                undo.setVisibility(View.VISIBLE);
            }
        });

        undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // No lower bound is checked here. Undo can only be pressed while it is visible,
                // and get_data hides it once i is back at 0.
                i--;
                get_data();
                next.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * Sets the focused and unfocused look of each control: the stroke color of the search field's
     * card, the background of the mic and search cards, a drawable on the three tabs, and the
     * colors and elevation of next and undo.
     */
    private void init_focus() {
        search_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    search_card.setStrokeColor(ContextCompat.getColor(getContext(), R.color.yellow));
                else
                    search_card.setStrokeColor(ContextCompat.getColor(getContext(), R.color.white));
            }
        });

        mic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    mic.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_focus));
                    mic_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.yellow), android.graphics.PorterDuff.Mode.MULTIPLY);
                } else {
                    mic.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
                    mic_icon.clearColorFilter();
                }

            }
        });
        search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus)
                    search.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                else
                    search.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_focus));
            }
        });

        all.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Resource id 0 removes the background and undoes the focused drawable.
                if (hasFocus)
                    all.setBackgroundResource(R.drawable.back_focused);
                else
                    all.setBackgroundResource(0);


            }
        });
        film.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    film.setBackgroundResource(R.drawable.back_focused);
                else
                    film.setBackgroundResource(0);

            }
        });
        serial.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    serial.setBackgroundResource(R.drawable.back_focused);
                else
                    serial.setBackgroundResource(0);

            }
        });
        // The outer card never keeps focus: when it gains focus, focus goes straight to the text
        // field inside it.
        card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    search_edit.requestFocus();

                }
            }

        });
        next.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // A focused paging button gets a yellow card with a black label and icon and is
                // raised; unfocused, it goes back to white on the base color with no elevation.
                if (hasFocus) {
                    next.setCardBackgroundColor(ContextCompat.getColor(getContext() , R.color.yellow));
                    next_txt.setTextColor(ContextCompat.getColor(getContext() , R.color.black));
                    next_icon.setColorFilter(ContextCompat.getColor(getContext() , R.color.black));
                    next.setCardElevation(10f);

                }else {
                    next.setCardBackgroundColor(ContextCompat.getColor(getContext() , R.color.any_color));
                    next_txt.setTextColor(ContextCompat.getColor(getContext() , R.color.white));
                    next_icon.setColorFilter(ContextCompat.getColor(getContext() , R.color.white));
                    next.setCardElevation(0f);

                }
            }
        });

        undo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    undo.setCardBackgroundColor(ContextCompat.getColor(getContext() , R.color.yellow));
                    undo_txt.setTextColor(ContextCompat.getColor(getContext() , R.color.black));
                    undo_icon.setColorFilter(ContextCompat.getColor(getContext() , R.color.black));
                    undo.setCardElevation(10f);

                }else {
                    undo.setCardBackgroundColor(ContextCompat.getColor(getContext() , R.color.any_color));
                    undo_txt.setTextColor(ContextCompat.getColor(getContext() , R.color.white));
                    undo_icon.setColorFilter(ContextCompat.getColor(getContext() , R.color.white));
                    undo.setCardElevation(0f);

                }
            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view =  inflater.inflate(R.layout.fragment_search, container, false);
        // init has to run before the clear below and before the listener that uses search_edit.
        init();


        // Empties the shared results list, so the grid does not start with items left over from an
        // earlier search.
        Setting.postersModels.clear();

        // Runs only on focus gain. It moves focus to the field and forces the soft keyboard open.
        MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus)
                    return;
                search_edit.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });
        // Posted with a 5 ms delay, so it runs after this view is returned. Only the menu toggle
        // depends on is_menu_open; the frm1 focus request always runs, and gaining that focus
        // fires the listener set above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.getInstance().is_menu_open)
                            MainActivity.getInstance().toggle_menu();
                    MainActivity.getInstance().frm1.requestFocus();
            }
        },5);

        MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_search_card,
                MainActivity.getInstance().menu_search_text,
                MainActivity.getInstance().menu_search_icon);

        return view;
    }



    /**
     * Moves the select indicator under the clicked tab, sets that tab's text black and the other
     * two back to def, and stores the choice in selected. The offsets expect the tabs in the order
     * serial, film, all: with tabs 200 px wide, film moves the indicator to 200 and all moves it
     * to film's width times two, 400.
     */
    @Override
    public void onClick(View v) {


        if (v.getId() == R.id.serial) {

            select.animate().x(0).setDuration(100);
            serial.setTextColor(Color.BLACK);
            film.setTextColor(def);
            all.setTextColor(def);
            selected = "serial";


        } else if (v.getId() == R.id.film) {

            all.setTextColor(def);
            film.setTextColor(Color.BLACK);
            serial.setTextColor(def);
            int x = serial.getWidth();
            select.animate().x(x).setDuration(100);
            selected = "film";

        } else if (v.getId() == R.id.all) {

            serial.setTextColor(def);
            film.setTextColor(def);
            all.setTextColor(Color.BLACK);
            int x = film.getWidth() * 2;
            select.animate().x(x).setDuration(100);
            selected = "all";

        }

    }


    /**
     * Requests one page of results for the current text and page index i, then updates the grid
     * from the response. The overlay and the spinner are shown first, and the response handler
     * hides them.
     */
    private void get_data() {

        scroll.setVisibility(View.VISIBLE);
        page.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);
        // The text is percent-encoded. For example, "star wars" becomes "/star%20wars".
        String q = "/"+ Uri.encode(search_edit.getText().toString());
        progress.setVisibility(View.VISIBLE);
        // The request is the search endpoint plus the encoded path and a page query; with i at 2
        // the suffix is ?page=2, which the label shows as page 3.
        OkHttp okHttp = new OkHttp(getActivity(), Api.search, q ,"?page="+String.valueOf(i));
        okHttp.setLoading(false);
        try {

            // If post throws an IOException, the exception is only printed, so the loading overlay
            // and the spinner stay visible.
            okHttp.post();

            okHttp.OnResponse(new Response() {
                @Override
                public void onResponse(String result, String type) {

                    // The spinner hides on any response. The loading overlay is hidden at the
                    // end of a successful parse and also after a JSONException.
                    progress.setVisibility(View.GONE);
                    try {
                        JSONObject jObj = new JSONObject(result);
                        JSONArray jArray = jObj.getJSONArray("posters");
                        // The old results are removed only after the body parses and has a posters
                        // array; if either step fails, the catch block below clears the list
                        // instead.
                        Setting.postersModels.clear();


                        // This uses the field i, so page index 0 shows as 1. The loop below
                        // declares its own i, which hides the field only inside the loop.
                        page.setText(getString(R.string.صفحه)+String.valueOf(i+1));

                        // Each poster object becomes a PostersModel, appended in response order.
                        for (int i = 0; i < jArray.length(); i++) {
                            PostersModel p = new PostersModel(jArray.getJSONObject(i));
                            Setting.postersModels.add(p);
                        }

                        // With the side menu closed, focus moves into the results: l takes focus
                        // first, then the posted task focuses the first card once the grid has
                        // laid out. The post is needed because findViewByPosition(0) returns null
                        // until layout, and that null is caught. With the menu open, focus is left
                        // alone and only the layout animation plays.
                        if (!MainActivity.getInstance().is_menu_open){
                            l.requestFocus();
                            rv.getAdapter().notifyDataSetChanged();
                            rv.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        View itemView = rv.getLayoutManager().findViewByPosition(0);
                                        MaterialCardView card_itemMenu = itemView.findViewById(R.id.card);
                                        card_itemMenu.requestFocus();
                                        // Here i is the page field again, not the loop index.
                                        if (i==0)
                                            undo.setVisibility(View.GONE);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }else {
                            rv.getAdapter().notifyDataSetChanged();
                            rv.scheduleLayoutAnimation();
                            if (i==0)
                                undo.setVisibility(View.GONE);
                        }

                        // Visibility follows the item count. Zero items show the empty view and
                        // send focus back to the text field. Fewer than 48 counts as the last
                        // page, which hides next and, at page index 0, the label. 48 or more shows
                        // next and the label; for example, 48 items at i 0 offer a move to page 2.
                        if (adapter.getItemCount()==0){
                            lin_empty.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                            page.setVisibility(View.GONE);
                            search_edit.requestFocus();

                        }else if (adapter.getItemCount()<48){
                            lin_empty.setVisibility(View.GONE);
                            rv.setVisibility(View.VISIBLE);
                            if (i==0)
                                page.setVisibility(View.GONE);
                            next.setVisibility(View.GONE);
                        }
                        else {
                            lin_empty.setVisibility(View.GONE);
                            rv.setVisibility(View.VISIBLE);
                            next.setVisibility(View.VISIBLE);
                            page.setVisibility(View.VISIBLE);
                        }

                        loading.setVisibility(View.GONE);

                    } catch (JSONException e) {
                        // A body that is not valid JSON or has no posters array empties the grid
                        // and hides the overlay; the page label and the paging buttons keep their
                        // previous state.
                        e.printStackTrace();
                        Setting.postersModels.clear();
                        adapter.notifyDataSetChanged();
                        loading.setVisibility(View.GONE);
                    }

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * When this fragment is shown again, focus goes back to the grid card at Setting.pos. If that
     * card is not laid out or there are no results, the null view throws and the catch moves focus
     * to the text field instead. Unlike the listener in onCreateView, this one acts on focus loss
     * as well as gain. The same delayed menu close and frm1 focus request then runs.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    rv.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                View itemView = rv.getLayoutManager().findViewByPosition(Setting.pos);

                                MaterialCardView card_itemMenu = itemView.findViewById(R.id.card);
                                card_itemMenu.requestFocus();

                            }catch (Exception e){
                                search_edit.requestFocus();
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
            },5);
            MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_search_card,
                    MainActivity.getInstance().menu_search_text,
                    MainActivity.getInstance().menu_search_icon);
        }
    }


    @Override
    public boolean onBackPressed() {

        try {
            // getCurrentFocus returns null when no view has focus; the resulting exception is
            // caught and printed, and true is still returned.
            getActivity().getCurrentFocus().clearFocus();
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }



}
