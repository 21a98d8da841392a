/*
 * Shows a paged grid of star search results and handles D-pad focus for a TV screen. Each fetch
 * goes through get_data. It builds a "/page/name" path from the page field i and the search text,
 * posts it to Api.actors, and parses the JSON array reply into the shared Setting.starsModels2
 * list. The adapter reads that same list, so a fetch changes the grid once the adapter is
 * notified. Next and undo move i up or down before fetching. An empty page or an unparsable reply
 * moves i back, using shown to restore it after a parse failure. MainActivity's frm1 receives
 * focus from the side menu, and its listener sends that focus on into this screen.
 */
package com.zalrirel.androidtv.View.Fragment;

import android.app.Activity;
import android.graphics.PorterDuff;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Controller.Adapters.StarsAdapter;
import com.zalrirel.androidtv.Controller.Api.Api;
import com.zalrirel.androidtv.Controller.Api.OkHttp;
import com.zalrirel.androidtv.Controller.Api.Response;
import com.zalrirel.androidtv.Controller.Interfaces.ItemSelect;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.StarsModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchStarsFragment extends Fragment {

    RecyclerView rv;
    ProgressBar progress;
    TextView page;
    /**
     * Page index to request, starting at 0. Next adds one, undo subtracts one, and a new search
     * resets it to 0. It is used in the request path and, plus one, in the page label.
     */
    int i = 0;
    /**
     * Page index of the last page whose results were shown.
     */
    int shown = 0;
    LinearLayout loading, l;
    /**
     * Static, so it can be reached without this fragment instance. init reassigns it every time
     * the view is created.
     */
    public static EditText search_edit;
    ImageView mic_icon, next_icon, undo_icon;
    MaterialCardView search, undo, next, mic, search_card;
    StarsAdapter adapter;
    View view;
    TextView next_txt, undo_txt, search_txt;
    ScrollView scroll;

    /**
     * Every lookup goes through view, so this must run only after onCreateView has inflated it. It
     * also starts the first fetch, which uses the search box text as it is at that point.
     */
    private void init() {
        scroll = view.findViewById(R.id.scroll);
        loading = view.findViewById(R.id.loading);
        page = view.findViewById(R.id.page);
        undo = view.findViewById(R.id.undo);
        next = view.findViewById(R.id.next);
        next_txt = view.findViewById(R.id.next_txt);
        undo_txt = view.findViewById(R.id.undo_txt);
        next_icon = view.findViewById(R.id.next_icon);
        undo_icon = view.findViewById(R.id.undo_icon);
        search_card = view.findViewById(R.id.search_card);
        rv = view.findViewById(R.id.rv);
        search_txt = view.findViewById(R.id.search_txt);
        search_edit = view.findViewById(R.id.search_edit);
        mic = view.findViewById(R.id.mic);
        search = view.findViewById(R.id.search);
        mic_icon = view.findViewById(R.id.mic_icon);
        progress = view.findViewById(R.id.progress);
        l = view.findViewById(R.id.l);

        // Must come after the lookups above, because the focus listeners it sets read those
        // fields.
        init_focus();

        // The adapter gets the shared Setting.starsModels2 list itself. get_data changes that list
        // in place and then calls notifyDataSetChanged, so no new list is handed over. The 7
        // matches the grid span below.
        adapter = new StarsAdapter(getContext(), Setting.starsModels2, rv, 7);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);

        // When a grid item is selected, D-pad down from it goes to next if next is visible,
        // otherwise to undo. If neither is visible it is left unchanged. findViewByPosition
        // returns null for a position that is not laid out, and the catch absorbs the resulting
        // exception.
        adapter.OnItemSelect(new ItemSelect() {
            @Override
            public void OnItemSelect(int pos) {

                LinearLayout lin = null;
                try {
                    lin = rv.getLayoutManager().findViewByPosition(pos).findViewById(R.id.lin);
                    if (next.getVisibility() == View.VISIBLE)
                        lin.setNextFocusDownId(next.getId());
                    else if (undo.getVisibility() == View.VISIBLE)
                        lin.setNextFocusDownId(undo.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent keyEvent) {
                // Only the keyboard's done action is handled, and it is consumed even when the
                // text is rejected. Any other action returns false so the default handling runs.
                if (keyCode == EditorInfo.IME_ACTION_DONE) {
                    // This keyboard route needs at least 3 characters. A valid search starts again
                    // from the first page with an emptied list.
                    if (search_edit.getText().toString().length() < 3) {
                        search_edit.setError(getString(R.string.error_3car));
                    } else {
                        i = 0;
                        Setting.starsModels2.clear();
                        get_data();
                        InputMethodManager in = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(search_edit.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button rejects only empty text, so a 1 or 2 character query passes here but
                // not from the keyboard.
                if (search_edit.getText().toString().equals("")) {
                    search_edit.setError(getString(R.string.error_empty));
                } else {
                    i = 0;
                    Setting.starsModels2.clear();
                    get_data();
                }
            }
        });

        // The first fetch runs with an empty box. get_data turns the empty name into "%20", so
        // page 0 requests "/0/%20".
        get_data();

        // Undo starts hidden because page 0 has no earlier page.
        undo.setVisibility(View.GONE);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // i is raised before the reply arrives. If that page comes back empty, the
                // response handler lowers it again except when i is 1.
                i++;
                get_data();
                undo.setVisibility(View.VISIBLE);
            }
        });

        undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back always means a later page exists, so next is shown again.
                i--;
                get_data();
                next.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Each control shows a yellow highlight while focused and returns to its resting look when
     * focus leaves.
     */
    private void init_focus() {
        search_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    search_card.setStrokeColor(ContextCompat.getColor(getContext(), R.color.yellow));
                } else {
                    search_card.setStrokeColor(ContextCompat.getColor(getContext(), R.color.white));
                }
            }
        });

        mic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    mic.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_focus));
                    // MULTIPLY tints the mic icon yellow only while the card has focus.
                    // clearColorFilter in the other branch removes the tint.
                    mic_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.yellow), PorterDuff.Mode.MULTIPLY);
                } else {
                    mic.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
                    mic_icon.clearColorFilter();
                }
            }
        });

        search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    search.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                } else {
                    search.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_focus));
                }
            }
        });

        next.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    next.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                    next_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    next_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
                    // Raises the focused card with elevation 10. The other branch flattens it back
                    // to 0.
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
            public void onFocusChange(View view, boolean b) {
                if (b) {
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // view is assigned before init because init's lookups depend on it.
        view = inflater.inflate(R.layout.fragment_search_stars, container, false);
        init();

        // Empties the shared list right after init's first fetch begins, so stale entries from
        // another screen are not shown. A successful reply clears the list again before filling
        // it.
        Setting.starsModels2.clear();

        // Focus arriving on frm1 from the menu is handed on to the search box.
        MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                search_edit.requestFocus();
            }
        });

        // After 5 ms the menu is closed if open and frm1 takes focus. Its listener above then
        // passes focus to the search box.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.getInstance().is_menu_open) {
                    MainActivity.getInstance().toggle_menu();
                }
                MainActivity.getInstance().frm1.requestFocus();
            }
        }, 5);

        // Marks the search entry in MainActivity's menu as the selected one.
        MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_search_card, MainActivity.getInstance().menu_search_text, MainActivity.getInstance().menu_search_icon);

        return view;
    }

    private void get_data() {
        // Focus is parked on the page label while loading, so it stays on this screen while the
        // grid is refreshed.
        page.requestFocus();
        loading.setVisibility(View.VISIBLE);
        String name = Uri.encode(search_edit.getText().toString());
        if (name.equals(""))
            name = "%20";
        // Reserved characters are percent-encoded, spaces as %20. For example, i = 2 and "tom hanks"
        // give "/2/tom%20hanks".
        name = name.replace(" ", "%20");
        String to_id = "";
        // Index -1 is requested as page 0. With i = -1 and "tom", to_id is "/0/tom".
        if (i == -1) {
            to_id = "/0/" + name;
        } else
            to_id = "/" + String.valueOf(i) + "/" + name;

        progress.setVisibility(View.VISIBLE);

        OkHttp okHttp = new OkHttp(getActivity(), Api.actors, to_id);
        okHttp.setLoading(false);
        try {
            okHttp.post();
            // The handler hides the progress bar first, then reads the reply as a JSON array. A
            // reply that is not an array goes to the JSONException branch.
            okHttp.OnResponse(new Response() {
                @Override
                public void onResponse(String response, String error) {
                    progress.setVisibility(View.GONE);
                    try {

                        JSONArray jsonArray = new JSONArray(response);
                        // An empty page hides next and focuses undo. The items of the page already
                        // shown stay in the list.
                        if (jsonArray.length() == 0) {
                            undo.requestFocus();
                            next.setVisibility(View.GONE);
                            loading.setVisibility(View.GONE);

                            // For i == 1 the index is not lowered. Focus moves to the last card of
                            // the grid still shown, and undo is hidden. For any other i, the index
                            // drops back to the shown page: with i = 2, next makes it 3, an empty
                            // reply makes it 2 again.
                            if (i == 1) {
                                // Posting waits for the grid to lay out. If the last card's view
                                // is still missing, the attempt is made once more after 300 ms.
                                rv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // size() - 1 is the last item's position, for example
                                            // 6 when the grid holds 7 items.
                                            MaterialCardView card = rv.getLayoutManager().findViewByPosition(Setting.starsModels2.size() - 1).findViewById(R.id.card);
                                            card.requestFocus();
                                            undo.setVisibility(View.GONE);
                                        } catch (Exception e) {
                                            new android.os.Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        MaterialCardView card = rv.getLayoutManager().findViewByPosition(Setting.starsModels2.size() - 1).findViewById(R.id.card);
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

                                // Replaces the listener set in init, so D-pad down from any card
                                // now points back to that card. Nothing shown restores init's
                                // listener afterwards.
                                adapter.OnItemSelect(new ItemSelect() {
                                    @Override
                                    public void OnItemSelect(int pos) {
                                        try {
                                            MaterialCardView card = rv.getLayoutManager().findViewByPosition(pos).findViewById(R.id.card);
                                            card.setNextFocusDownId(card.getId());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else i--;

                        } else {
                            // The label shows i + 1, so the first page (i = 0) shows 1.
                            page.setText(getString(R.string.صفحه) + String.valueOf(i + 1));
                            // Records the displayed page so a later parse failure can restore i.
                            shown = i;
                            // The list is cleared before filling, so each page replaces the
                            // previous one instead of being appended.
                            Setting.starsModels2.clear();
                            // Within this loop, i is the loop's own array index and hides the page
                            // field.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // All six keys must exist on every object. A missing key throws
                                // JSONException, and the catch below then restores the page index.
                                StarsModel starsModel = new StarsModel(
                                        jsonArray.getJSONObject(i).getString("id"),
                                        jsonArray.getJSONObject(i).getString("name"),
                                        jsonArray.getJSONObject(i).getString("bio"),
                                        jsonArray.getJSONObject(i).getString("birthday"),
                                        jsonArray.getJSONObject(i).getString("born"),
                                        jsonArray.getJSONObject(i).getString("image")
                                );
                                Setting.starsModels2.add(starsModel);
                            }
                        }
                        loading.setVisibility(View.GONE);
                        // Scrolls back to the top so the new page's first row is in view.
                        scroll.smoothScrollTo(0, 0);

                        // With the menu closed, focus moves to the first grid item once it has
                        // been laid out, with one retry after 300 ms. With the menu open, the grid
                        // refreshes without taking focus from the menu.
                        if (!MainActivity.getInstance().is_menu_open) {
                            rv.getAdapter().notifyDataSetChanged();
                            rv.scheduleLayoutAnimation();
                            rv.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        LinearLayout linearLayout = rv.getLayoutManager()
                                                .findViewByPosition(0)
                                                .findViewById(R.id.lin);
                                        linearLayout.requestFocus();
                                        // Undo is hidden only on the first page.
                                        if (i == 0)
                                            undo.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        new android.os.Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    LinearLayout linearLayout = rv.getLayoutManager()
                                                            .findViewByPosition(0)
                                                            .findViewById(R.id.lin);
                                                    linearLayout.requestFocus();
                                                    if (i == 0)
                                                        undo.setVisibility(View.GONE);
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
                            if (i == 0)
                                undo.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Restores i to the page still displayed, so next and undo move relative
                        // to it. For example, with shown = 2, next makes i = 3, and a bad reply
                        // sets it back to 2.
                        i = shown;
                        loading.setVisibility(View.GONE);
                        rv.getAdapter().notifyDataSetChanged();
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

        // Runs only when the fragment becomes visible again.
        if (hidden == false) {

            // Replaces the frm1 listener set in onCreateView. Focus from the menu now goes back to
            // the grid item at Setting.pos_star. If that item's view is not laid out, the
            // exception sends focus to the search box instead.
            MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    rv.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                LinearLayout lin = rv.getLayoutManager().findViewByPosition(Setting.pos_star).findViewById(R.id.lin);
                                lin.requestFocus();
                            } catch (Exception e) {
                                search_edit.requestFocus();
                            }
                        }
                    });

                }
            });
            // Same 5 ms step as in onCreateView: close the menu if open, then focus frm1 so the
            // listener above places focus.
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (MainActivity.getInstance().is_menu_open) {
                        MainActivity.getInstance().toggle_menu();
                    }
                    MainActivity.getInstance().frm1.requestFocus();
                }
            }, 5);
        }
    }

}
