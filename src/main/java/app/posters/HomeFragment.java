/*
 * Shows the movie filter results as a paged 8-column poster grid, with cards for the next and
 * previous page, a page-number box, a filter dialog and a shortcut to another screen. Every page
 * load goes through get_data, which appends the zero-based pageIndex to the current filter URL,
 * replaces the shared Setting.filmsModels list the adapter displays, and then updates the page
 * label, the page cards and focus. get_filters loads genres and countries into Setting, opens the
 * filter dialog and, when it closes, restarts from page 0. Focus is steered through the
 * contentPane listener, posted runnables with a 300 ms retry, and the adapter's page loader, which
 * sets the card a grid item moves to on down.
 */
package app.posters;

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

import app.api.ApiEndpoints;
import app.api.ApiRequest;
import app.api.ResultCallback;
import app.ui.adapter.MovieAdapter;
import app.listeners.Presenter;
import app.ui6.DialogHelper;
import com.zalrirel.androidtv.Model.Info2Model;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;

import listener.ItemClickListener;
import listeners.BackHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Films grid (sidebar card 4): one page of the movie filter at a time, 8 columns, with a filter
 * dialog, next/previous page cards and a page box.
 */
public class HomeFragment extends Fragment implements BackHandler {

    /**
     * The inflated layout; init looks up every child view in it, so it must be assigned before
     * init runs.
     */
    View view;

    /**
     * Displays Setting.filmsModels, the same list get_data clears and refills, so every refill is
     * followed by notifyDataSetChanged.
     */
    MovieAdapter gridAdapter;
    // The grid's own page loader, set back when a filter restarts paging.
    ItemClickListener pageLoader;

    RecyclerView recyclerView;

    ProgressBar progressBar;

    MaterialCardView firstCard, secondCard, fourthCard, thirdCard;

    /**
     * Zero-based page sent to the server; the label and the page box show pageIndex + 1, so index
     * 0 appears as page 1.
     */
    int pageIndex = 0;

    TextInputEditText searchInput;
    TextView countText, titleText, subtitleText;

    ImageView posterImage, logoImage;

    LinearLayout l;

    LinearLayout contentLayout;

    ScrollView scroll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_films, container, false);

        // Resets the shared filter and empties the shared movie list, so the first request made in
        // init uses the default filter and no posters left from an earlier instance remain.
        Setting.filterModel.setDefault();
        Setting.filmsModels.clear();

        init();


        // Fires on any focus change of contentPane, gained or lost, and posts a request that moves
        // focus to the first grid card once pending layout is done. If position 0 has no view yet,
        // findViewByPosition returns null, the NPE is caught and logged, and focus stays where it
        // was.
        MainActivity.V().contentPane.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            MaterialCardView ll = recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
                            ll.requestFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });

        // After 5 ms mRunnable focuses contentPane, which triggers the listener above and so lands
        // focus on the first poster.
        new android.os.Handler().postDelayed(mRunnable, 5);


        // Passes the fourth menu card, its label and icon to d0, the same three views
        // onHiddenChanged passes when the fragment is shown again.
        MainActivity.V().d0(
                MainActivity.V().menuCard4,
                MainActivity.V().menuLabel4,
                MainActivity.V().menuIcon11);

        return view;
    }

    /**
     * Shared by onCreateView and onHiddenChanged: calls i0 only when isSidebarExpanded is true,
     * then focuses contentPane so its focus listener can carry focus into the grid.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (MainActivity.V().isSidebarExpanded) {
                MainActivity.V().i0();
            }
            MainActivity.V().contentPane.requestFocus();
        }
    };


    /**
     * Binds the views, sets up focus colours, builds the grid and requests page index 0; get_data
     * is called before the previous card is hidden and before the click listeners are attached.
     */
    private void init() {

        searchInput = view.findViewById(R.id.page_txt);
        countText = view.findViewById(R.id.page);
        thirdCard = view.findViewById(R.id.undo);
        fourthCard = view.findViewById(R.id.next);
        titleText = view.findViewById(R.id.next_txt);
        subtitleText = view.findViewById(R.id.undo_txt);
        posterImage = view.findViewById(R.id.next_icon);
        logoImage = view.findViewById(R.id.undo_icon);
        contentLayout = view.findViewById(R.id.loading);
        secondCard = view.findViewById(R.id.search);
        scroll = view.findViewById(R.id.scroll);
        firstCard = view.findViewById(R.id.filter);
        recyclerView = view.findViewById(R.id.rv);
        progressBar = view.findViewById(R.id.progress);
        l = view.findViewById(R.id.l);


        // Must follow the lookups above, since the focus listeners use the four cards and their
        // texts and icons.
        init_focus();

        gridAdapter = new MovieAdapter(getContext(), Setting.filmsModels, recyclerView, 3, 8);
        gridAdapter.setScrollView(scroll);
        gridAdapter.setReplaceOnClick(true);
        // The span count of 8 gives eight posters per row, matching the 8 passed to the adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 8));
        recyclerView.setAdapter(gridAdapter);

        // When a card is selected, pressing down moves to next if it is visible, otherwise to
        // previous. This is decided from visibility at selection time, and neither is targeted when
        // both are hidden.
        gridAdapter.setPageLoader(pageLoader = new ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Kept in pageLoader because get_data installs a different loader when page index
                // 1 comes back empty, and the filter dialog's dismiss handler puts this one back.
                // A position with no laid-out view throws here and the exception is only logged.
                try {
                    MaterialCardView ll = recyclerView.getLayoutManager().findViewByPosition(pos).findViewById(R.id.card);

                    if (fourthCard.getVisibility() == View.VISIBLE) {
                        ll.setNextFocusDownId(fourthCard.getId());
                    } else if (thirdCard.getVisibility() == View.VISIBLE) {
                        ll.setNextFocusDownId(thirdCard.getId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });


        get_data();

        // Page 0 has no previous page, so the previous card starts hidden while next starts
        // visible.
        thirdCard.setVisibility(View.GONE);
        fourthCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is stepped before loading; if that page comes back empty, get_data
                // steps it back (except at index 1) and hides next. Example: on index 2, next
                // requests 3, and an empty reply sets the index back to 2.
                pageIndex++;
                get_data();
                thirdCard.setVisibility(View.VISIBLE);
            }
        });


        thirdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next may have been hidden by an earlier empty countText, so it is shown again. Undo
                // is hidden again once page 0 loads.
                pageIndex--;
                get_data();
                fourthCard.setVisibility(View.VISIBLE);
            }
        });

        firstCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only after the genre and country request succeeds and parses.
                get_filters();
            }
        });

        secondCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands a new ItemList and the first menu card, its label and icon to b0.
                MainActivity.V().b0(new ItemList(), MainActivity.V().menuCard1, MainActivity.V().menuLabel1, MainActivity.V().menuIcon8);
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled; every other action returns false so the default
                // handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        // The box holds a 1-based page number, converted here to the zero-based
                        // index: typing 5 sets i = 4. Empty, non-numeric or below-1 input returns
                        // false and leaves i unchanged.
                        int page = Integer.parseInt(searchInput.getText().toString());
                        if (page < 1) {
                            return false;
                        }
                        pageIndex = page - 1;
                    } catch (NumberFormatException e) {
                        // empty or non-numeric page number
                        return false;
                    }
                    // Example: typing 1 sets index 0, and the page 0 response then hides the
                    // previous card.
                    get_data();
                    return true;
                }
                return false;
            }
        });

    }


    /**
     * Gives the four cards a focus highlight: yellow while focused. The filter and search cards
     * return to white_focus; next and previous return to any_color with white text, white icon and
     * no elevation, and while focused get black text, a black icon and an elevation of 10.
     */
    private void init_focus() {


        firstCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    firstCard.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                } else {
                    firstCard.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_focus));
                }
            }
        });


        secondCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    secondCard.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                } else {
                    secondCard.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_focus));
                }
            }
        });

        fourthCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    fourthCard.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                    titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    posterImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
                    fourthCard.setCardElevation(10);

                } else {
                    fourthCard.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.any_color));
                    titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    posterImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                    fourthCard.setCardElevation(0);
                }
            }
        });


        thirdCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    thirdCard.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                    subtitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    logoImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
                    thirdCard.setCardElevation(10);

                } else {
                    thirdCard.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.any_color));
                    subtitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    logoImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                    thirdCard.setCardElevation(0);
                }
            }
        });
    }

    /**
     * Does work only when the fragment is shown again: it reinstalls the contentPane listener so
     * focus returns to the card at Setting.pos rather than position 0, then repeats the delayed
     * focus call and the d0 call from onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {

            MainActivity.V().contentPane.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                // Setting.pos is read when the posted runnable runs, not when the
                                // listener is set; a position without a laid-out view throws and
                                // is only logged.
                                MaterialCardView ll = recyclerView.getLayoutManager().findViewByPosition(Setting.pos).findViewById(R.id.card);
                                ll.requestFocus();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }
            });


            new android.os.Handler().postDelayed(mRunnable, 5);

            MainActivity.V().d0(
                    MainActivity.V().menuCard4,
                    MainActivity.V().menuLabel4,
                    MainActivity.V().menuIcon11);

        }
    }

    /**
     * Requests one page for the current filter and pageIndex; in the callback an empty JSON array
     * is treated as no such page, and any other array becomes the new grid contents.
     */
    private void get_data() {

        // Focus is moved to the filter card first so it does not stay on next or previous, which the response
        // may hide.
        firstCard.requestFocus();

        contentLayout.setVisibility(View.VISIBLE);
        // The zero-based index is appended as text, so pageIndex 3 adds "3" while the label shows
        // page 4.
        String url = Setting.filterModel.getUrl() + String.valueOf(pageIndex);

        ApiRequest http = new ApiRequest(getActivity(), ApiEndpoints.movieByFilters, url);
        // ApiRequest's own progress display is off; contentLayout serves as the loading indicator
        // and is hidden again in the callback.
        http.setShowProgress(false);

        try {
            http.setCallback(new ResultCallback() {
                @Override
                public void onResult(String result, String code) {

                    progressBar.setVisibility(View.GONE);

                    try {

                        // The response must be a JSON array; anything else throws JSONException,
                        // which is logged and leaves the grid unchanged.
                        JSONArray jsonArray = new JSONArray(result);

                        // An empty array means the requested page has no items: focus goes to
                        // previous, next is hidden and the overlay removed, while the earlier
                        // page's posters stay in the list.
                        if (jsonArray.length() == 0) {

                            thirdCard.requestFocus();

                            fourthCard.setVisibility(View.GONE);

                            contentLayout.setVisibility(View.GONE);

                            // An empty reply at index 1 means page 0 is the only page: the last
                            // poster gets focus and previous is hidden as well, with one retry
                            // after 300 ms if that card's view is not yet there.
                            if (pageIndex == 1) {

                                recyclerView.post(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                try {

                                                    MaterialCardView ll = recyclerView.getLayoutManager().findViewByPosition(Setting.filmsModels.size() - 1).findViewById(R.id.card);
                                                    ll.requestFocus();
                                                    thirdCard.setVisibility(View.GONE);

                                                } catch (Exception e) {
                                                    new android.os.Handler().postDelayed(
                                                            new Runnable() {
                                                                public void run() {
                                                                    try {

                                                                        MaterialCardView ll = recyclerView.getLayoutManager().findViewByPosition(Setting.filmsModels.size() - 1).findViewById(R.id.card);
                                                                        ll.requestFocus();
                                                                        thirdCard.setVisibility(View.GONE);

                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();

                                                                    }
                                                                }
                                                            }, 300);
                                                }
                                            }
                                        });


                                // With both page cards hidden, this loader points each card's down
                                // target at R.id.card, its own id, instead of at next or previous;
                                // the filter dialog's dismiss handler reinstalls pageLoader.
                                gridAdapter.setPageLoader(new ItemClickListener() {
                                    @Override
                                    public void onItemClick(int pos) {
                                        try {
                                            MaterialCardView ll = recyclerView.getLayoutManager().findViewByPosition(pos).findViewById(R.id.card);

                                            ll.setNextFocusDownId(ll.getId());

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            } else {


                                // Undo the step taken by next, so the page index again matches the page still
                                // on screen.
                                pageIndex--;
                            }

                        } else {


                            // Both show the 1-based number, pageIndex 0 giving 1, and refreshing
                            // the page box means editing starts from the page on screen.
                            countText.setText(getString(R.string.صفحه) + String.valueOf(pageIndex + 1));
                            searchInput.setText(String.valueOf(pageIndex + 1));


                            // Clearing before adding replaces the page rather than appending to
                            // it; the adapter holds this same list.
                            Setting.filmsModels.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                PostersModel categoriesModel = new PostersModel(jsonArray.getJSONObject(i));
                                Setting.filmsModels.add(categoriesModel);
                            }


                            // While the sidebar is expanded, the grid is refreshed without taking
                            // focus, so focus stays in the sidebar; otherwise focus moves to the
                            // first poster after layout, with one retry after 300 ms.
                            if (!MainActivity.V().isSidebarExpanded) {
                                recyclerView.getAdapter().notifyDataSetChanged();
                                recyclerView.scheduleLayoutAnimation();

                                recyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {

                                            MaterialCardView ll = recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
                                            ll.requestFocus();
                                            // Previous is hidden only at index 0, and only after
                                            // focus has moved into the grid, so the card is not
                                            // hidden while it holds focus.
                                            if (pageIndex == 0) {
                                                thirdCard.setVisibility(View.GONE);
                                            }

                                        } catch (Exception e) {
                                            new android.os.Handler().postDelayed(
                                                    new Runnable() {
                                                        public void run() {
                                                            try {

                                                                MaterialCardView ll = recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
                                                                ll.requestFocus();
                                                                if (pageIndex == 0) {
                                                                    thirdCard.setVisibility(View.GONE);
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
                                recyclerView.getAdapter().notifyDataSetChanged();
                                recyclerView.scheduleLayoutAnimation();
                                if (pageIndex == 0) {
                                    thirdCard.setVisibility(View.GONE);
                                }
                            }

                            // Runs straight after the refresh, without waiting for the posted
                            // focus request.
                            contentLayout.setVisibility(View.GONE);

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
            http.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /** The page cards and the page box (Increment/Decrement/EditorActionListener) reload through this. */
    static void loadPage(HomeFragment fragment) {
        fragment.get_data();
    }

    /** The filter dialog's completion (InfoLoadedCallback) reloads from page 0 through this. */
    static void loadPosters(HomeFragment fragment) {
        fragment.get_data();
    }

    /** The filter card (ResetClickListener) opens the filter dialog through this. */
    static void resetPage(HomeFragment fragment) {
        fragment.get_filters();
    }

    /**
     * Fetches the filter choices with ApiRequest's progress display on, fills Setting.genres and
     * Setting.countries from them, and then shows the filter dialog, whose dismissal resets
     * paging.
     */
    private void get_filters() {

        ApiRequest http = new ApiRequest(getActivity(), ApiEndpoints.movieFilters, "");
        http.setShowProgress(true);

        try {
            http.setCallback(new ResultCallback() {
                @Override
                public void onResult(String result, String code) {

                    try {

                        JSONObject jsonObject = new JSONObject(result);
                        // Expects an object with "genres" and "countries" arrays whose items each
                        // have string "id" and "title"; a missing key throws, is logged, and the
                        // dialog is not shown.
                        JSONArray genres = jsonObject.getJSONArray("genres");
                        JSONArray countries = jsonObject.getJSONArray("countries");

                        // Both lists are cleared first, so opening the dialog again does not pile
                        // duplicates into the shared lists.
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


                        DialogHelper dialog = new DialogHelper();
                        dialog.showFilterDialog(getActivity());
                        // Closing the dialog restarts from page 0 with whatever filter the dialog
                        // left in Setting.filterModel, with next and the grid's own page loader
                        // back as at the start.
                        dialog.setOnDialogDismiss(new Presenter() {
                            @Override
                            public void onDone() {
                                // The list is emptied and the index zeroed before get_data, so
                                // page 0 is requested; next is shown again and pageLoader restored
                                // in case an empty index 1 had hidden or replaced them.
                                Setting.filmsModels.clear();
                                pageIndex = 0;
                                get_data();
                                fourthCard.setVisibility(View.VISIBLE);
                                gridAdapter.setPageLoader(pageLoader);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
            http.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onBackPressed() {
        try {
            // Drops focus from whatever view holds it; with nothing focused, getCurrentFocus
            // returns null and the caught NPE is only logged. The method always returns true.
            getActivity().getCurrentFocus().clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

}
