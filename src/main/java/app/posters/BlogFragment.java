/*
 * Shows news posts one page at a time in a three-column grid, with next and undo cards for moving
 * between pages on a TV remote. The zero-based page index i drives every request. Each press
 * changes i, updates the page label (shown as i+1) and calls get_data. get_data asks allNews for
 * "/i" and refills the shared Setting.blogModels list that the adapter reads. An empty page rolls
 * the index back and hides next. Focus is moved by hand throughout: it is parked on the title
 * while loading, then sent to the first card once the grid has laid it out, with one retry after
 * 300 ms.
 */
package app.posters;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import app.ui.adapter.BlogAdapter;
import com.zalrirel.androidtv.Model.BlogModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;

import java.io.IOException;

import listeners.BackHandler;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * News/blog grid (sidebar card 7): one page of posts at a time in three columns.
 */
public class BlogFragment extends Fragment implements BackHandler {
    RecyclerView rv;
    View view;
    ProgressBar progress;
    MaterialCardView next, undo;
    BlogAdapter adapter;
    TextView page, next_txt, undo_txt, title;
    ImageView next_icon, undo_icon;
    /**
     * Static, so it points at the scroll view of the most recently created BlogFragment, and is
     * cleared when that fragment's view is destroyed.
     */
    public static ScrollView scrollView;
    /**
     * Zero-based page index. The label shows i+1 and the request path is "/" + i, so page 1 is
     * requested as "/0".
     */
    int i = 0;
    LinearLayout loading;
    /**
     * Holds focus while the grid is refreshed, before the first card takes it.
     */
    LinearLayout l;

    /**
     * Looks up the views, sets up focus styling, binds the adapter to Setting.blogModels and loads
     * page 0. The list was cleared just before in onCreateView, so the grid starts empty. It needs
     * view to be inflated first.
     */
    private void init() {
        title = view.findViewById(R.id.title);

        scrollView = view.findViewById(R.id.scroll);
        loading = view.findViewById(R.id.loading);
        page = view.findViewById(R.id.page);
        rv = view.findViewById(R.id.rv);
        undo = view.findViewById(R.id.undo);
        next = view.findViewById(R.id.next);

        next_txt = view.findViewById(R.id.next_txt);
        undo_txt = view.findViewById(R.id.undo_txt);
        next_icon = view.findViewById(R.id.next_icon);
        undo_icon = view.findViewById(R.id.undo_icon);

        progress = view.findViewById(R.id.progress);
        l = view.findViewById(R.id.l);


        init_focus();

        adapter = new BlogAdapter(getContext(), Setting.blogModels, 3);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv.setAdapter(adapter);
        // There is nothing to undo on the first page; next's click shows undo again.
        undo.setVisibility(View.GONE);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: on page 1 (i=0), next makes i=1, the label shows 2 and the request is
                // "/1". If that page comes back empty, get_data takes the step back.
                i++;
                page.setText(getString(R.string.صفحه) + String.valueOf(i+1));
                get_data();
                undo.setVisibility(View.VISIBLE);
            }
        });
        undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                i--;
                page.setText(getString(R.string.صفحه) + String.valueOf(i+1));

                // Back on the first page, focus moves to next before undo is hidden, since a
                // hidden card can't hold focus.
                if (i == 0) {
                    next.requestFocus();
                    undo.setVisibility(View.GONE);
                }
                get_data();
                // Next may have been hidden by an empty page, so going back shows it again.
                next.setVisibility(View.VISIBLE);

            }
        });
        get_data();

    }

    /**
     * Gives next and undo a visible focused state for D-pad use. Focused means a yellow card with
     * black text and icon at elevation 10; otherwise any_color with white text and icon, flat.
     */
    private void init_focus() {
        next.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    next.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                    next_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    next_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
                    next.setCardElevation(10f);
                } else {
                    next.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.any_color));
                    next_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    next_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                    next.setCardElevation(0f);
                }
            }
        });
        undo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    undo.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                    undo_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    undo_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
                    undo.setCardElevation(10f);
                } else {
                    undo.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.any_color));
                    undo_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    undo_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                    undo.setCardElevation(0f);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_blog, container, false);

        // Cleared before init so the adapter never starts with posts left in the shared list from
        // an earlier instance.
        Setting.blogModels.clear();
        init();


        // On any focus change of the content pane, gained or lost, the grid scrolls to the top and
        // the first card is asked to take focus.
        MainActivity.V().contentPane.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                rv.smoothScrollToPosition(0);

                // Posted so it runs after the pending layout. If position 0 has no view yet,
                // findViewByPosition returns null and the lookup throws, so it is tried once more
                // after 300 ms and then given up.
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            MaterialCardView card = (MaterialCardView) rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
                            card.requestFocus();
                        } catch (Exception e) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    try {
                                        MaterialCardView card = (MaterialCardView) rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
                                        card.requestFocus();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 300);
                        }
                    }
                });
            }
        });
        // After 5 ms, i0 is called when isSidebarExpanded is set, and the content pane is asked
        // for focus, which can fire the listener above.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (MainActivity.V().isSidebarExpanded) {
                    MainActivity.V().i0();
                }
                MainActivity.V().contentPane.requestFocus();
            }
        }, 5);
        MainActivity.V().d0(MainActivity.V().menuCard7, MainActivity.V().menuLabel7, MainActivity.V().menuIcon2);

        return view;
    }

    /**
     * Fetches page i, then either replaces blogModels with it or, on an empty array, rolls the
     * index back. Focus is parked on the title and the loading views stay shown until the callback
     * hides them.
     */
    private void get_data() {
        title.requestFocus();
        loading.setVisibility(View.VISIBLE);
        String append = "/" + String.valueOf(i);
        progress.setVisibility(View.VISIBLE);
        ApiRequest o = new ApiRequest(getActivity(), ApiEndpoints.allNews, append);
        // The fragment shows its own progress and loading views instead.
        o.setShowProgress(false);
        try {
            o.setCallback(new ResultCallback() {
                @Override
                public void onResult(String res, String Error) {
                    // Hidden before parsing, so a JSON error also clears them.
                    progress.setVisibility(View.GONE);
                    loading.setVisibility(View.GONE);
                    try {
                        JSONArray array = new JSONArray(res);
                        // An empty array stops forward paging: next is hidden, the index returns to
                        // the previous page, focus goes to undo unless that is the first page, and
                        // blogModels keeps the previous page.
                        if (array.length() == 0) {
                            // Example: next moves i from 2 to 3 and gets an empty array, so i
                            // returns to 2 and the label reads 3 again.
                            if (i > 0) {
                                i--;
                                page.setText(getString(R.string.صفحه) + String.valueOf(i+1));
                            }
                            if (i == 0) {
                                undo.setVisibility(View.GONE);
                            } else {
                                undo.requestFocus();
                            }
                            next.setVisibility(View.GONE);
                        } else {
                            // Only a non-empty page replaces the list. Inside this loop, the
                            // loop's own i shadows the page index field.
                            Setting.blogModels.clear();
                            for (int i = 0; i < array.length(); i++) {
                                // Each entry needs all six string keys. A missing one throws
                                // JSONException, leaving the list with only the entries added
                                // before it.
                                BlogModel m = new BlogModel(array.getJSONObject(i).getString("id"), array.getJSONObject(i).getString("title"), array.getJSONObject(i).getString("description")
                                        , array.getJSONObject(i).getString("created"), array.getJSONObject(i).getString("type"), array.getJSONObject(i).getString("image"));
                                Setting.blogModels.add(m);
                            }
                            // With the sidebar closed, the grid takes focus: l holds it during the
                            // refresh, then the first card gets it with the same post-and-retry as
                            // in onCreateView. With the sidebar open, focus is left where it is.
                            if (!MainActivity.V().isSidebarExpanded) {
                                l.requestFocus();
                                rv.getAdapter().notifyDataSetChanged();
                                rv.scheduleLayoutAnimation();
                                rv.smoothScrollToPosition(0);

                                rv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            MaterialCardView card = (MaterialCardView) rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
                                            card.requestFocus();
                                        } catch (Exception e) {
                                            new Handler().postDelayed(new Runnable() {
                                                public void run() {
                                                    try {
                                                        MaterialCardView card = (MaterialCardView) rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
                                                        card.requestFocus();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }, 300);
                                        }
                                    }
                                });
                            } else
                            {
                                rv.getAdapter().notifyDataSetChanged();
                                rv.smoothScrollToPosition(0);
                                rv.scheduleLayoutAnimation();
                            }

                            loading.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Entries added before the failure are shown.
                        rv.getAdapter().notifyDataSetChanged();
                    }


                }
            });
            // An IOException here is only printed, and the loading views stay visible.
            o.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Compares by identity so that an older fragment going away does not clear a newer
        // fragment's scroll view, which that fragment set in its own init.
        if (scrollView == view.findViewById(R.id.scroll)) {
            scrollView = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        try {
            // With no focused view, getCurrentFocus returns null and the call throws; the
            // exception is only printed. True is returned in every case.
            getActivity().getCurrentFocus().clearFocus();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
