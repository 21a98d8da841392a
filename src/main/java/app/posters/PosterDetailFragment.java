package app.posters;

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
import app.api.ApiEndpoints;
import app.api.ApiRequest;
import app.api.ResultCallback;
import app.ui.adapter.MovieAdapter2;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.StarsModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail page for the actor held in star, plus that actor's titles. star must be set before the
 * view is created, because init() reads it immediately. pageIndex is the list index refocused when the
 * fragment is shown again.
 */
public class PosterDetailFragment extends Fragment {

    View view;
    RecyclerView rv;
    ImageView image;
    TextView name,born,birthday,bio;
    public static StarsModel star;
    public static int pageIndex;
    LinearLayout loading;
    public static MaterialCardView focusedCard;
    boolean isMore;
    MovieAdapter2 movieAdapter;
    public ArrayList<PostersModel> postersModels = new ArrayList<>();
    HorizontalScrollView scroll;

    private void init(){
        loading = view.findViewById(R.id.loading);
        scroll = view.findViewById(R.id.scroll);
        focusedCard = view.findViewById(R.id.more);
        image=view.findViewById(R.id.image);
        name=view.findViewById(R.id.name);
        birthday=view.findViewById(R.id.birthday);
        bio=view.findViewById(R.id.bio);
        born=view.findViewById(R.id.born);
        rv=view.findViewById(R.id.rv);

        // Any exception while filling the header, such as a null actor, shows the server error
        // toast. The list request below still runs.
        try {
            ((RequestBuilder) Glide.with(getActivity())
                    .load(star.getImage()).skipMemoryCache(true))
                    .transition(DrawableTransitionOptions.withCrossFade()).into(image);

            name.setText(star.getName());
            birthday.setText(star.getBirthday());
            born.setText(star.getBorn());
            bio.setText(star.getBio());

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
                        focusedCard.setVisibility(View.VISIBLE);
                        isMore = true;

                        focusedCard.setOnClickListener(new View.OnClickListener() {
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
                                        .load(star.getImage()).skipMemoryCache(true))
                                        .transition(DrawableTransitionOptions.withCrossFade()).into(image);

                                title.setText(star.getName());
                                description.setText(star.getBio());
                                // Focus plus ScrollingMovementMethod lets the full bio scroll
                                // inside the dialog.
                                description.requestFocus();
                                description.setMovementMethod(new ScrollingMovementMethod());
                                dialog.show();
                            }
                        });

                    } else {
                        focusedCard.setVisibility(View.GONE);
                        isMore = false;
                    }

                    LinearLayoutManager llm =
                            new LinearLayoutManager(requireContext(),
                                    LinearLayoutManager.HORIZONTAL, false);

                    movieAdapter = new MovieAdapter2
                            (getContext(), postersModels, rv,2,isMore);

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
        focusedCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    focusedCard.setCardBackgroundColor(ContextCompat.getColor
                            (getContext(), R.color.gray));
                    focusedCard.setCardElevation(10);
                }else {
                    focusedCard.setCardBackgroundColor(ContextCompat.getColor
                            (getContext(), R.color.any_color));
                    focusedCard.setCardElevation(0);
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
        MainActivity.V().contentPane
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

        MainActivity.V().contentPane.requestFocus();

        return view;
    }

    private void get_actors() throws Exception {
        // The id is appended as a path segment, e.g. id 42 gives "/42".
        String data = "/" + star.getId();

        final ApiRequest http = new ApiRequest(getActivity(), ApiEndpoints.movieByActor, data);
        http.setShowProgress(false);

            http.setCallback(new ResultCallback() {
                @Override
                public void onResult(String response, String Url) {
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

                    // The adapter is made in init()'s bio post; an answer that comes before it
                    // leaves the filled list for that post to show.
                    if (movieAdapter != null) {
                        rv.getAdapter().notifyDataSetChanged();
                        movieAdapter.notifyDataSetChanged();
                    }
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
            http.execute();
    }

    /**
     * When shown again, focus is sent to the card at pageIndex instead of the first card.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){

            MainActivity.V().contentPane
                    .setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    rv.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ((MaterialCardView)rv.getLayoutManager()
                                        .findViewByPosition(pageIndex).findViewById(R.id.card))
                                        .requestFocus();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });

            // After a short delay, the side menu is closed if it is open. Then frm1 is focused,
            // which fires the listener above and moves focus to the card at pageIndex.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (MainActivity.V().isSidebarExpanded){
                        MainActivity.V().i0();
                    }

                    MainActivity.V().contentPane.requestFocus();
                }
            },5);

        }
    }
}
