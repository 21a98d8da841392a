package com.zalrirel.androidtv.View.Fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalrirel.androidtv.Controller.Adapters.MovieStarsDetailsAdapter;
import com.zalrirel.androidtv.Controller.Api.Api;
import com.zalrirel.androidtv.Controller.Api.OkHttp;
import com.zalrirel.androidtv.Controller.Api.Response;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.StarsModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail page for the star held in model, plus that star's titles. model must be set before the
 * view is created, because init() reads it immediately. pos is the list index refocused when the
 * fragment is shown again.
 */
public class StarsDetailsFragment extends Fragment {

    View view;
    RecyclerView rv;
    ImageView image;
    TextView name,born,birthday,bio;
    public static StarsModel model;
    public static int pos;
    LinearLayout loading;
    public static MaterialCardView more;
    boolean isMore;
    MovieStarsDetailsAdapter movieAdapter;
    public ArrayList<PostersModel> postersModels = new ArrayList<>();
    HorizontalScrollView scroll;

    private void init(){
        loading = view.findViewById(R.id.loading);
        scroll = view.findViewById(R.id.scroll);
        more = view.findViewById(R.id.more);
        image=view.findViewById(R.id.image);
        name=view.findViewById(R.id.name);
        birthday=view.findViewById(R.id.birthday);
        bio=view.findViewById(R.id.bio);
        born=view.findViewById(R.id.born);
        rv=view.findViewById(R.id.rv);

        // Any exception while filling the header, such as a null model, shows the server error
        // toast. The list request below still runs.
        try {
            ((RequestBuilder) Glide.with(getActivity())
                    .load(model.getImage()).skipMemoryCache(true))
                    .transition(DrawableTransitionOptions.withCrossFade()).into(image);

            name.setText(model.getName());
            birthday.setText(model.getBirthday());
            born.setText(model.getBorn());
            bio.setText(model.getBio());

            // Line count is known only after layout, so the check is posted. The adapter is also
            // created inside the post because it needs isMore; until this runs, rv has no adapter.
            bio.post(new Runnable() {
                @Override
                public void run() {
                    // Bios longer than three lines are cut with an ellipsis, and the full text is
                    // offered through the "more" dialog.
                    if (bio.getLineCount() > 3) {
                        bio.setMaxLines(3);
                        bio.setEllipsize(TextUtils.TruncateAt.END);
                        more.setVisibility(View.VISIBLE);
                        isMore = true;

                        more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final Dialog dialog;
                                dialog = new Dialog(getContext());
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(true);
                                dialog.setContentView(R.layout.dialog_blog);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                TextView description = (TextView) dialog.findViewById(R.id.description);
                                LinearLayout time_lin = (LinearLayout) dialog.findViewById(R.id.time_lin);
                                TextView title = (TextView) dialog.findViewById(R.id.title);
                                TextView time = (TextView) dialog.findViewById(R.id.time);
                                ImageView image = (ImageView) dialog.findViewById(R.id.image);

                                // The time row of dialog_blog is not used for this dialog.
                                time_lin.setVisibility(View.GONE);

                                ((RequestBuilder) Glide.with(getContext())
                                        .load(model.getImage()).skipMemoryCache(true))
                                        .transition(DrawableTransitionOptions.withCrossFade()).into(image);

                                title.setText(model.getName());
                                description.setText(model.getBio());
                                // Focus plus ScrollingMovementMethod lets the full bio scroll
                                // inside the dialog.
                                description.requestFocus();
                                description.setMovementMethod(new ScrollingMovementMethod());
                                dialog.show();
                            }
                        });

                    } else {
                        more.setVisibility(View.GONE);
                        isMore = false;
                    }

                    LinearLayoutManager llm =
                            new LinearLayoutManager(requireContext(),
                                    LinearLayoutManager.HORIZONTAL, false);

                    movieAdapter = new MovieStarsDetailsAdapter
                            (getContext(), postersModels, rv,2,isMore);

                    movieAdapter.setFragmentBeHide(true);
                    rv.setLayoutManager(llm);
                    rv.setAdapter(movieAdapter);
                    rv.getAdapter().notifyDataSetChanged();
                    movieAdapter.notifyDataSetChanged();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(),
                    getString(R.string.error_server_title),Toast.LENGTH_SHORT).show();
        }

        try {
            get_actors();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Focus is shown by a gray fill and elevation 10. Losing focus restores any_color with no
        // elevation.
        more.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    more.setCardBackgroundColor(ContextCompat.getColor
                            (getContext(), R.color.gray));
                    more.setCardElevation(10);
                }else {
                    more.setCardBackgroundColor(ContextCompat.getColor
                            (getContext(), R.color.any_color));
                    more.setCardElevation(0);
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_stars_details, container, false);

        // postersModels is an instance field, so clearing it before init() keeps a recreated view
        // from showing old entries before the response arrives.
        postersModels.clear();
        init();

        // Focus reaching frm1 is forwarded to the first card. findViewByPosition(0) returns null
        // until row 0 is laid out, and that exception is ignored.
        MainActivity.getInstance().frm1
                .setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        try {
                            ((MaterialCardView)rv.getLayoutManager()
                                    .findViewByPosition(0).findViewById(R.id.card))
                                    .requestFocus();
                        } catch (Exception ignored) { }
                    }
                });

        MainActivity.getInstance().frm1.requestFocus();

        return view;
    }

    private void get_actors() throws Exception {
        // The id is appended as a path segment, e.g. id 42 gives "/42".
        String data = "/" + model.getId();

        final OkHttp http = new OkHttp(getActivity(), Api.actor_movie, data);
        http.setLoading(false);

        try {
            http.post();

            http.OnResponse(new Response() {
                @Override
                public void onResponse(String response, String Url) {
                    try {
                        final JSONArray jsonArray = new JSONArray(response);
                        // The list is cleared before filling, so a repeated response replaces it
                        // instead of appending. On a JSON error, the items parsed so far stay, and
                        // the list is still revealed below.
                        postersModels.clear();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            PostersModel cat = new PostersModel(jsonObject);
                            postersModels.add(cat);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    rv.getAdapter().notifyDataSetChanged();
                    movieAdapter.notifyDataSetChanged();
                    loading.setVisibility(View.GONE);
                    scroll.setVisibility(View.VISIBLE);

                    // Posted so that the first card exists, after the adapter change has been laid
                    // out, before focus is requested.
                    rv.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ((MaterialCardView)rv.getLayoutManager()
                                        .findViewByPosition(0).findViewById(R.id.card))
                                        .requestFocus();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * When shown again, focus is sent to the card at pos instead of the first card.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){

            MainActivity.getInstance().frm1
                    .setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    rv.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ((MaterialCardView)rv.getLayoutManager()
                                        .findViewByPosition(pos).findViewById(R.id.card))
                                        .requestFocus();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });

            // After a short delay, the side menu is closed if it is open. Then frm1 is focused,
            // which fires the listener above and moves focus to the card at pos.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (MainActivity.getInstance().is_menu_open){
                        MainActivity.getInstance().toggle_menu();
                    }

                    MainActivity.getInstance().frm1.requestFocus();
                }
            },5);

        }
    }
}
