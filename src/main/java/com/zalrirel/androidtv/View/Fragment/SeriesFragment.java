/*
 * Shows the series catalogue as an eight-column poster grid driven by a TV remote, one server page
 * at a time. get_data posts the current filter URL with the zero-based page index i appended. On a
 * non-empty reply it refills the shared Setting.seriesModels list and moves focus to a card; on an
 * empty array it hides next and steps back. The next and undo cards and the page box change i
 * before calling get_data, while shown_i records the last page that had data. The filter card
 * loads genres and countries, opens a dialog, and restarts paging from index 0 when it closes.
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

/**
 * The fragment is switched with hide/show as well as created, so focus routing is set up both in
 * onCreateView and again in onHiddenChanged.
 */
public class SeriesFragment extends Fragment implements IOnBackPressed{

    TextInputEditText page_txt;
    TextView page,next_txt,undo_txt;
    MaterialCardView next,undo,filter,search;
    LinearLayout  loading;
    RecyclerView rv;
    ProgressBar progress;
    MovieGridAdapter adapter;
    // The grid's own selection listener, set back when a filter restarts paging.
    ItemSelect pageSelect;
    /**
     * Root of the inflated layout; init and every findViewById call read from it, so it must be
     * assigned before init runs.
     */
    View view;
    ScrollView scroll;
    ImageView next_icon,undo_icon;
    LinearLayout l;
    // zero-based index of the current page
    int i = 0;
    // index of the last page that returned data
    int shown_i = 0;
    /**
     * Binds the views, sets the focus styling, builds the grid adapter over the shared series
     * list, starts loading page 0 and wires the paging, filter, search and page-number controls.
     */
    private void init(){
        page_txt = view.findViewById(R.id.page_txt);
        page     = view.findViewById(R.id.page    );
        undo = view.findViewById(R.id.undo);
        next = view.findViewById(R.id.next);
        next_txt = view.findViewById(R.id.next_txt);
        undo_txt = view.findViewById(R.id.undo_txt);
        next_icon = view.findViewById(R.id.next_icon);
        undo_icon = view.findViewById(R.id.undo_icon);
        loading  = view.findViewById(R.id.loading);
        search = view.findViewById(R.id.search);
        scroll = view.findViewById(R.id.scroll);
        filter = view.findViewById(R.id.filter);
        rv = view.findViewById(R.id.rv);
        progress = view.findViewById(R.id.progress);
        l = view.findViewById(R.id.l);
        // Focus listeners are attached before get_data runs, because get_data immediately requests
        // focus on the filter card.
        init_focus();

        // The adapter wraps Setting.seriesModels itself, so get_data can clear and refill that
        // list and then just notify the adapter.
        adapter = new MovieGridAdapter(getContext(),Setting.seriesModels,rv,3,8);
        adapter.setScrollView(scroll);
        adapter.setFragmentBeHide(true);
        // Eight columns, so page items fill rows of eight.
        rv.setLayoutManager(new GridLayoutManager(getContext(),8));
        rv.setAdapter(adapter);
        // The listener is also stored in pageSelect, because the single-page case in get_data
        // replaces it and the filter dialog's dismiss handler puts it back.
        adapter.OnItemSelect(pageSelect = new ItemSelect() {
            @Override
            public void OnItemSelect(int position) {
                try {
                    // findViewByPosition returns null for a position that is not laid out, and the
                    // catch then absorbs the resulting exception, leaving the card's down-focus
                    // unchanged.
                    View holder = rv.getLayoutManager().findViewByPosition(position);
                    MaterialCardView c = holder.findViewById(R.id.card);
                    // D-pad down from any card goes to next when it is shown, otherwise to undo,
                    // so the user can always reach the paging control below the grid.
                    if(next.getVisibility() == View.VISIBLE) c.setNextFocusDownId(next.getId());
                    else if(undo.getVisibility() == View.VISIBLE) c.setNextFocusDownId(undo.getId());
                }catch (Exception e){e.printStackTrace();}
            }
        });
        // The request is asynchronous, so undo is hidden straight away for page 0 rather than
        // waiting for the reply.
        get_data();
        undo.setVisibility(View.GONE);



        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is advanced before the fetch; if that page comes back empty, get_data
                // sets it back to shown_i, for example 4 becomes 5, then returns to 4.
                i++;
                get_data();
                undo.setVisibility(View.VISIBLE);
            }
        });
        undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A page below the current one returned data before, so next is shown again
                // without waiting for the reply.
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
                MainActivity.getInstance().loadFragment(new SearchFragment(),
                        MainActivity.getInstance().menu_search_card,
                        MainActivity.getInstance().menu_search_text,
                        MainActivity.getInstance().menu_search_icon);
            }
        });
        page_txt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action jumps pages; any other editor action is left for default
                // handling.
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        // The box is one-based and i is zero-based, so typing 3 requests index 2.
                        // Text that does not parse returns false and leaves i unchanged.
                        i = Integer.parseInt(page_txt.getText().toString()) - 1;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                    get_data();
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Gives each control a yellow background while focused, since on a remote the highlight is the
     * only cue of where the cursor is.
     */
    private void init_focus(){
        filter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) filter.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.yellow));
                else         filter.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.white_focus));
            }
        });
        search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) search.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.yellow));
                else         search.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.white_focus));
            }
        });
        next.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // next and undo also switch their text and icon to black and raise the card, so
                // they stand out against the yellow.
                if(hasFocus){
                    next.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.yellow));
                    next_txt.setTextColor(ContextCompat.getColor(getContext(),R.color.black));
                    next_icon.setColorFilter(ContextCompat.getColor(getContext(),R.color.black));
                    next.setCardElevation(10);
                }
                else{
                    next.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.any_color));
                    next_txt.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                    next_icon.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                    next.setCardElevation(0);
                }
            }
        });
        undo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    undo.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.yellow));
                    undo_txt.setTextColor(ContextCompat.getColor(getContext(),R.color.black));
                    undo_icon.setColorFilter(ContextCompat.getColor(getContext(),R.color.black));
                    undo.setCardElevation(10);
                }
                else{
                    undo.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.any_color));
                    undo_txt.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                    undo_icon.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                    undo.setCardElevation(0);
                }
            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The filter is reset to its defaults and the shared list is emptied before init, so the
        // first request uses the default filter and the grid starts empty.
        view =  inflater.inflate(R.layout.fragment_series, container, false);
        Setting.filterModel.setDefault();
        Setting.seriesModels.clear();
        init();

        // Whenever frm1 gains focus, focus is passed on to the first card; the post waits for the
        // grid to lay out, and a missing holder is only logged.
        MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            View holder = rv.getLayoutManager().findViewByPosition(0);
                            holder.findViewById(R.id.card).requestFocus();
                        }catch (Exception e){e.printStackTrace();}
                    }
                });
            }
        });
        // After a 5 ms delay the side menu is closed if open and frm1 takes focus, which triggers
        // the listener above and so lands focus on the first card.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(MainActivity.getInstance().is_menu_open) MainActivity.getInstance().toggle_menu();
                MainActivity.getInstance().frm1.requestFocus();
            }
        },5);

        // Marks the series entry in the side menu as the active one.
        MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_series_card,
                MainActivity.getInstance().menu_series_text,
                MainActivity.getInstance().menu_series_icon);
        return view;
    }
    /**
     * Fetches page i for the current filter and applies the result to the grid, the paging buttons
     * and focus.
     */
    private void get_data(){
        // Focus is parked on the filter card while the page loads; the reply later moves it to a
        // card or to undo.
        filter.requestFocus();
        loading.setVisibility(View.VISIBLE);
        // The page index is appended as plain digits, so index 2 yields the filter URL followed by
        // "2".
        String url = Setting.filterModel.getUrl() + String.valueOf(i);
        progress.setVisibility(View.VISIBLE);
        OkHttp okHttp = new OkHttp(getActivity(), Api.filter_series,url);
        // The fragment shows its own loading layout and progress bar here, whereas get_filters
        // passes true.
        okHttp.setLoading(false);
        try {
            okHttp.post();
            okHttp.OnResponse(new Response() {
                @Override
                public void onResponse(String result, String message) {
                    progress.setVisibility(View.GONE);
                    try {
                        JSONArray jsonArray = new JSONArray(result);
                        // An empty array means the requested page has no items. Next is hidden,
                        // and focus goes to undo while the previous page's items stay on screen.
                        if(jsonArray.length() == 0){
                            undo.requestFocus();
                            next.setVisibility(View.GONE);
                            loading.setVisibility(View.GONE);
                            // An empty index 1 means page 0 is the only page. Focus goes to its
                            // last card and undo is hidden too, so neither paging control is
                            // shown.
                            if(i == 1) {
                                rv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The list still holds page 0's items, so size minus
                                            // one is its last card; on failure the same step is
                                            // retried once after 300 ms.
                                            View holder = rv.getLayoutManager().findViewByPosition(Setting.seriesModels.size() - 1);
                                            holder.findViewById(R.id.card).requestFocus();
                                            undo.setVisibility(View.GONE);
                                        }catch (Exception e){
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        View holder = rv.getLayoutManager().findViewByPosition(Setting.seriesModels.size() - 1);
                                                        holder.findViewById(R.id.card).requestFocus();
                                                        undo.setVisibility(View.GONE);
                                                    }catch (Exception e){e.printStackTrace();}
                                                }
                                            },300);
                                        }
                                    }
                                });
                                // With both buttons hidden, D-pad down from a card points back at
                                // the card itself, so focus stays inside the grid.
                                adapter.OnItemSelect(new ItemSelect() {
                                    @Override
                                    public void OnItemSelect(int position) {
                                        try {
                                            View holder = rv.getLayoutManager().findViewByPosition(position);
                                            MaterialCardView c = holder.findViewById(R.id.card);
                                            c.setNextFocusDownId(c.getId());
                                        }catch (Exception e){e.printStackTrace();}
                                    }
                                });
                            }
                            else{
                                // For any other empty page, i returns to the last page that had
                                // data, so a following undo counts down from the page actually
                                // shown.
                                i = shown_i;
                            }
                        }else{
                            // The label and the box show the one-based number, for example index 2
                            // shows 3.
                            page.setText(getString(R.string.صفحه) + String.valueOf(i + 1));
                            page_txt.setText(String.valueOf(i + 1));
                            // Recorded only on a non-empty reply, which is what lets the
                            // empty-page branch roll i back.
                            shown_i = i;
                            Setting.seriesModels.clear();
                            // This loop's i shadows the page index field only inside the loop;
                            // after it, i again means the page index. An element that fails to
                            // parse is logged and skipped, while the rest are still added.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                try {
                                    PostersModel model = new PostersModel(jsonArray.getJSONObject(i));
                                    Setting.seriesModels.add(model);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // With the side menu closed, focus moves to the first card of the new
                            // page; the holder may not exist until layout, so one retry follows
                            // after 300 ms.
                            if(!MainActivity.getInstance().is_menu_open) {
                                rv.getAdapter().notifyDataSetChanged();
                                rv.scheduleLayoutAnimation();
                                rv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            View holder = rv.getLayoutManager().findViewByPosition(0);
                                            MaterialCardView c = holder.findViewById(R.id.card);
                                            c.requestFocus();
                                            // Undo is hidden only on index 0, since there is no
                                            // earlier page.
                                            if(i == 0)
                                                undo.setVisibility(View.GONE);
                                        }catch (Exception e){
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        View holder = rv.getLayoutManager().findViewByPosition(0);
                                                        MaterialCardView c = holder.findViewById(R.id.card);
                                                        c.requestFocus();
                                                        if(i == 0)
                                                            undo.setVisibility(View.GONE);
                                                    }catch (Exception e){e.printStackTrace();}
                                                }
                                            },300);
                                        }
                                    }
                                });
                            }
                            else{
                                // With the menu open the grid is refreshed without taking focus,
                                // so focus stays in the menu.
                                rv.getAdapter().notifyDataSetChanged();
                                rv.scheduleLayoutAnimation();
                                if(i == 0)
                                    undo.setVisibility(View.GONE);
                            }
                            loading.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        // A reply that is not a JSON array leaves the grid and paging state as
                        // they were and only hides the loading layout.
                        e.printStackTrace();
                        loading.setVisibility(View.GONE);
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Loads the genre and country choices, stores them in Setting, then opens the filter dialog,
     * which restarts paging when dismissed.
     */
    private void get_filters(){
        OkHttp okHttp = new OkHttp(getActivity(), Api.filter_series_info,"");
        okHttp.setLoading(true);
        try {
            okHttp.post();
            okHttp.OnResponse(new Response() {
                @Override
                public void onResponse(String result, String message) {
                    try {
                        // The reply must be an object with "genres" and "countries" arrays of
                        // id/title objects. A missing key throws before the lists are cleared, so
                        // the old choices stay and no dialog opens.
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray jsonArray = jsonObject.getJSONArray("genres");
                        JSONArray jsonArray2 = jsonObject.getJSONArray("countries");
                        // Both lists are cleared first, so repeated openings do not duplicate
                        // entries; a bad element later leaves a partial list and no dialog.
                        Setting.genres.clear();
                        Setting.countries.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String id    = jsonArray.getJSONObject(i).getString("id");
                            String title = jsonArray.getJSONObject(i).getString("title");
                            Setting.genres.add(new Info2Model(id,title));
                        }
                        for (int i = 0; i < jsonArray2.length(); i++) {
                            String id    = jsonArray2.getJSONObject(i).getString("id");
                            String title = jsonArray2.getJSONObject(i).getString("title");
                            Setting.countries.add(new Info2Model(id,title));
                        }
                        ViewDialog viewDialog = new ViewDialog();
                        viewDialog.filter(getActivity());
                        viewDialog.OnDialogDismiss(new OnDialogDismiss() {
                            @Override
                            public void OnDialogDismiss() {
                                // After the dialog closes the filter may have changed, so paging
                                // restarts from index 0, with "next" and the grid's own
                                // selection listener back as at the start.
                                Setting.seriesModels.clear();
                                adapter.notifyDataSetChanged();
                                i = 0;
                                shown_i = 0;
                                get_data();
                                next.setVisibility(View.VISIBLE);
                                adapter.OnItemSelect(pageSelect);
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
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            // On return, focus goes to the card at Setting.pos rather than the first card, unlike
            // the listener set in onCreateView.
            MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    rv.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                View holder = rv.getLayoutManager().findViewByPosition(Setting.pos);
                                MaterialCardView c = holder.findViewById(R.id.card);
                                c.requestFocus();
                            }catch (Exception e){e.printStackTrace();}
                        }
                    });
                }
            });
            // Same 5 ms hand-off as in onCreateView: close the menu if open, then focus frm1 so
            // the listener above places focus on a card.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(MainActivity.getInstance().is_menu_open) MainActivity.getInstance().toggle_menu();
                    MainActivity.getInstance().frm1.requestFocus();
                }
            },5);


            MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_series_card,
                                                          MainActivity.getInstance().menu_series_text,
                                                          MainActivity.getInstance().menu_series_icon);
        }
    }

    @Override
    public boolean onBackPressed() {
        try {
            getActivity().getCurrentFocus().clearFocus();
        }catch (Exception e){e.printStackTrace();}
        return true;
    }
}
