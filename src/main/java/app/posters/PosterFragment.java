/*
 * Shows one page of favourites from the API in a grid and steers focus as pages change.
 * onCreateView empties the shared model list, and init wires the views and listeners and starts
 * the first fetch. Each page change from next, undo or page_txt goes back through get_data, whose
 * callback refills the list, notifies the adapter and sets which buttons are visible. Field i is
 * the page being requested, while shown is the last page that returned items, so an empty or
 * failed fetch can fall back to it. The static pos, set on each item click, lets onHiddenChanged
 * put focus back on the last clicked card.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEndpoints;
import app.api.ApiRequest;
import app.api.ResultCallback;
import app.listener.ItemClickListener;
import app.listener.ItemDeleteListener;
import app.ui.adapter.LastSeenAdapter2;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

import listeners.BackHandler;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * My list (sidebar card 8): paged grid of the favourites fetched from favoritesList, eight columns. Field i is the zero-based page
 * index. Next and undo step it by one, and page_txt jumps to a typed page. The list
 * Setting.myListModels is shared and is refilled in place on every fetch.
 */
public class PosterFragment extends Fragment implements BackHandler {
    /**
     * Static, so it is shared across instances and is replaced each time init runs.
     */
    public static RecyclerView rv;
    View view;
    ScrollView scroll;
    LinearLayout loading;
    TextView undo_txt, next_txt,title;
    TextInputLayout page_go;
    TextInputEditText page_txt;
    public static LinearLayout lin_empty, l;
    MaterialCardView next, undo;
    ImageView next_icon, undo_icon;
    LastSeenAdapter2 adapter;
    ProgressBar progress;
    /**
     * Adapter position of the last clicked item; onHiddenChanged reads it to refocus that card.
     */
    public static int pos;
    /**
     * Also sent as the last path segment of each request.
     */
    int i = 0;
    /**
     * Zero-based index of the page currently shown in the grid.
     */
    private int shown = 0;


    /**
     * Binds the views, then wires focus styling, the grid adapter over Setting.myListModels and
     * the paging controls, and finally starts the fetch for page 0. get_data later refills
     * Setting.myListModels and calls notifyDataSetChanged on this adapter rather than creating a
     * new one.
     */
    private void init() {
        title=view.findViewById(R.id.title);
        page_go = view.findViewById(R.id.page_go);
        page_txt = view.findViewById(R.id.page_txt);
        undo = view.findViewById(R.id.undo);
        next = view.findViewById(R.id.next);
        next_txt = view.findViewById(R.id.next_txt);
        undo_txt = view.findViewById(R.id.undo_txt);
        next_icon = view.findViewById(R.id.next_icon);
        undo_icon = view.findViewById(R.id.undo_icon);
        loading = view.findViewById(R.id.loading);
        scroll = view.findViewById(R.id.scroll);
        lin_empty = view.findViewById(R.id.lin_empty);
        rv = view.findViewById(R.id.rv);
        progress = view.findViewById(R.id.progress);
        l = view.findViewById(R.id.l);

        // next and undo must already be bound here, because this calls setOnFocusChangeListener on
        // them.
        init_focus();
        adapter = new LastSeenAdapter2(getContext(), Setting.myListModels, rv, 3, 8);
        adapter.setScrollView(scroll);
        adapter.setReplaceOnClick(true);
        // Eight columns, matching the last argument passed to the adapter above.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 8));
        rv.setAdapter(adapter);
        // Only records the clicked position; get_data replaces this listener when an empty page
        // follows with i equal to 1.
        adapter.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                PosterFragment.pos = pos;
            }
        });
        // When onDelete fires for position pos, the delete button inside that card gets next as
        // its down-focus target if next is visible, else undo if undo is visible, else it is left
        // unchanged. findViewByPosition returns null for a card that is not laid out, and the
        // resulting exception is caught and printed.
        adapter.setDeleteListener(new ItemDeleteListener() {
            @Override
            public void onDelete(int pos) {
                try {
                    MaterialCardView card_delete = rv.getLayoutManager().findViewByPosition(pos).findViewById(R.id.delete);

                    if (next.getVisibility() == View.VISIBLE) {
                        card_delete.setNextFocusDownId(next.getId());
                    } else if (undo.getVisibility() == View.VISIBLE) {
                        card_delete.setNextFocusDownId(undo.getId());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // i is still 0 here, so this requests the first page.
        get_data();

        // Page 0 has nothing before it, so undo starts hidden; the callbacks hide it again
        // whenever i ends at 0.
        undo.setVisibility(View.GONE);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i moves forward before any response confirms the page exists; the callback in
                // get_data decides where i finally settles.
                i++;
                get_data();
                undo.setVisibility(View.VISIBLE);

            }
        });

        undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i--;
                get_data();
                // next is shown again without a check; if the fetched page has fewer than 48
                // items, the callback hides it again.
                next.setVisibility(View.VISIBLE);

            }
        });

        page_txt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled; other actions return false so their default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    int page;
                    try {
                        // Empty or non-numeric text throws NumberFormatException; returning true
                        // consumes the action and leaves i and the grid unchanged.
                        page = Integer.parseInt(page_txt.getText().toString());
                    } catch (NumberFormatException e) {
                        return true;
                    }
                    // Zero and negative numbers are ignored the same way, so this field never sets
                    // i below 0.
                    if (page < 1) {
                        return true;
                    }
                    // Converts the one-based typed page to the zero-based index: typing 3 sets i
                    // to 2 and requests "/<id>/2".
                    i = page - 1;
                    // Both buttons are shown first; the callback then hides undo on page 0 and
                    // next on a short or empty page.
                    undo.setVisibility(View.VISIBLE);
                    next.setVisibility(View.VISIBLE);
                    get_data();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * While next or undo holds focus, it gets a yellow card, black text and icon, and elevation
     * 10. When focus leaves, it goes back to any_color, white text and icon, and zero elevation.
     */
    private void init_focus() {
        next.setOnFocusChangeListener(new View.OnFocusChangeListener() {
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
     * Inflates the layout and empties the shared list so no stale items show before the first
     * response, then calls init, which issues that first request.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_list, container, false);
        Setting.myListModels.clear();
        init();
        // Fires when contentPane gains or loses focus. The lookup is posted to run after the
        // current queued work. If card 0 is not yet a child of the grid, the null from
        // findViewByPosition is caught and focus stays where it is.
        MainActivity.V().contentPane.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            MaterialCardView card = rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
                            card.requestFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        
        // After 5 ms, calls i0 if isSidebarExpanded is set, then focuses contentPane; if that
        // changes its focus, the listener above moves focus to the first card.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.V().isSidebarExpanded) {
                    MainActivity.V().i0();
                }
                MainActivity.V().contentPane.requestFocus();
            }
        }, 5);

        // Passes menuCard8, menuLabel8 and menuIcon3 to d0; onHiddenChanged repeats the same call.
        MainActivity.V().d0(MainActivity.V().menuCard8, MainActivity.V().menuLabel8, MainActivity.V().menuIcon3);
        return view;
    }
    /**
     * Requests page i for the stored id and applies the reply on callback. Because i may already
     * point past the last page, the callback either commits it to shown or rolls it back.
     */
    private void get_data() {
        // Moves focus to title before the fetch; the callback later moves it to a card or to undo.
        title.requestFocus();
        String id = Setting.getId(getContext());

        // Path suffix built from the id and the zero-based page; for example, id 42 on the third
        // page gives "/42/2".
        String parameters = "/" + id + "/" + i;

        // loading is hidden in the empty, non-empty and JSON-error branches, while progress is
        // hidden as soon as any result arrives.
        loading.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);

        ApiRequest okHttp = new ApiRequest(getActivity(), ApiEndpoints.favoritesList, parameters);
        // The request's own progress display is turned off; this fragment's progress bar is used
        // instead.
        okHttp.setShowProgress(false);
        try {
            // The callback is registered before execute, so it is in place when the request runs.
            okHttp.setCallback(new ResultCallback() {

                @Override
                public void onResult(String response, String status) {
                    progress.setVisibility(View.GONE);

                    try {
                        // A reply that is not a JSON array throws JSONException, and the catch
                        // below rolls i back to shown.
                        JSONArray result = new JSONArray(response);

                        // Empty page: next is hidden and focus goes to undo. When i is 1, i stays
                        // at 1, undo is hidden and focus goes to a grid card. Otherwise i returns
                        // to the page still on screen.
                        if (result.length() == 0) {
                            undo.requestFocus();
                            next.setVisibility(View.GONE);
                            loading.setVisibility(View.GONE);

                            // i is 1 after next is pressed from page 0 or after typing 2; focus
                            // then goes to the last card still listed.
                            if (i == 1) {
                                rv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The last card still listed is at size minus one; if
                                            // it is not laid out yet, the catch retries once after
                                            // 300 ms.
                                            MaterialCardView card = rv.getLayoutManager().findViewByPosition(Setting.myListModels.size() - 1).findViewById(R.id.card);
                                            card.requestFocus();
                                            undo.setVisibility(View.GONE);
                                        } catch (Exception e) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        MaterialCardView card = rv.getLayoutManager().findViewByPosition(Setting.myListModels.size() - 1).findViewById(R.id.card);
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

                                // This replaces the listener set in init and still updates pos.
                                // Down from a card stays on that card.
                                adapter.setClickListener(new ItemClickListener() {
                                    @Override
                                    public void onItemClick(int pos) {
                                        PosterFragment.pos = pos;
                                        try {
                                            MaterialCardView card = rv.getLayoutManager().findViewByPosition(pos).findViewById(R.id.card);
                                            card.setNextFocusDownId(card.getId());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                // Example: with page 2 shown, next sets i to 3; the reply is
                                // empty, so i becomes 2 again and a later undo requests page 1.
                                i = shown;
                                if (i == 0) {
                                    undo.setVisibility(View.GONE);
                                }
                            }


                        } else {
                            // This is the only place where shown and the page field change, so
                            // both describe a page that returned items; the field shows the
                            // one-based number i + 1.
                            page_txt.setText(String.valueOf(i + 1));
                            shown = i;
                            // The list is cleared only now, so the previous page stays on screen
                            // until the new one has arrived.
                            Setting.myListModels.clear();
                            lin_empty.setVisibility(View.GONE);

                            // This loop's i shadows the page field, so inside the loop it indexes
                            // the array; the Runnables below refer to the field again.
                            for (int i = 0; i < result.length(); i++) {
                                PostersModel model = new PostersModel(result.getJSONObject(i));
                                Setting.myListModels.add(model);
                            }

                            // Focus moves to the first card only while the sidebar is collapsed;
                            // with the sidebar expanded, the grid is refreshed without taking
                            // focus.
                            if (!MainActivity.V().isSidebarExpanded) {
                                rv.getAdapter().notifyDataSetChanged();
                                rv.scheduleLayoutAnimation();
                                // If card 0 is missing on the posted attempt, one retry runs 300
                                // ms later. On page 0, undo is hidden only once a card has taken
                                // focus.
                                rv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            MaterialCardView card = rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
                                            card.requestFocus();
                                            if (i == 0) {
                                                undo.setVisibility(View.GONE);
                                            }
                                        } catch (Exception e) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        MaterialCardView card = rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card);
                                                        card.requestFocus();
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


                            // Fewer than 48 items marks the last page and hides next. With exactly
                            // 48, next stays, and if the following page comes back empty, the
                            // empty branch hides it then. On page 0, a short page also hides the
                            // page entry, since there is only one page.
                            if (result.length() < 48) {
                                if (i == 0) {
                                    page_txt.setVisibility(View.GONE);
                                    page_go.setVisibility(View.GONE);
                                }
                                next.setVisibility(View.GONE);
                            }

                            loading.setVisibility(View.GONE);
                        }


                    } catch (JSONException e) {
                        // If the array itself fails to parse, i returns to shown. If an item fails
                        // after the list was cleared, shown already equals i, so i keeps the new
                        // page while the list holds only the items parsed so far.
                        e.printStackTrace();
                        loading.setVisibility(View.GONE);
                        i = shown;
                        if (i == 0) {
                            undo.setVisibility(View.GONE);
                        }
                    }
                }
            });
            okHttp.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * When the fragment is shown again, re-registers the contentPane listener so focus returns to
     * the card at pos rather than card 0. It then repeats the 5 ms sidebar-and-focus step and the
     * d0 call from onCreateView. Nothing is done when the fragment is hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            MainActivity.V().contentPane.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    rv.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                MaterialCardView card = rv.getLayoutManager().findViewByPosition(pos).findViewById(R.id.card);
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
                if (MainActivity.V().isSidebarExpanded) {
                    MainActivity.V().i0();
                }
                MainActivity.V().contentPane.requestFocus();
            }
        }, 5);

            MainActivity.V().d0(MainActivity.V().menuCard8, MainActivity.V().menuLabel8, MainActivity.V().menuIcon3);

        }
    }

    /**
     * Clears focus from whichever view holds it and always returns true; a null current focus
     * throws, and the exception is caught.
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
