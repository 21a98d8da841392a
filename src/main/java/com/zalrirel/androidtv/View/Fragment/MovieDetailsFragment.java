package com.zalrirel.androidtv.View.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrirel.androidtv.Controller.Adapters.ChipsAdapter;
import com.zalrirel.androidtv.Controller.Adapters.EpisodeAdapter;
import com.zalrirel.androidtv.Controller.Adapters.MovieAdapter;
import com.zalrirel.androidtv.Controller.Adapters.SeasonAdapter;
import com.zalrirel.androidtv.Controller.Adapters.StarsAdapter;
import com.zalrirel.androidtv.Controller.Api.Api;
import com.zalrirel.androidtv.Controller.Api.OkHttp;
import com.zalrirel.androidtv.Controller.Api.Response;
import com.zalrirel.androidtv.Controller.Interfaces.IOnBackPressed;
import com.zalrirel.androidtv.Controller.Interfaces.ItemSelect;
import com.zalrirel.androidtv.Controller.downloader.DownloadManagerImpl;
import com.zalrirel.androidtv.Controller.downloader.DownloadMission;
import com.zalrirel.androidtv.Controller.downloader.DownloaderConfig;
import com.zalrirel.androidtv.Controller.downloader.ZDownloader;
import com.zalrirel.androidtv.Controller.services.DService;
import com.zalrirel.androidtv.Model.ChipsModel;
import com.zalrirel.androidtv.Model.GenresModel;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.SeasonModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SourceModel;
import com.zalrirel.androidtv.Model.StarsModel;
import com.zalrirel.androidtv.Model.SubtitleModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.Dialog.Loading;
import com.zalrirel.androidtv.View.Dialog.ViewDialog;
import com.zalrirel.androidtv.View.player.PlayerActivity;
import com.fuzzproductions.ratingbar.RatingBar;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

public class MovieDetailsFragment extends Fragment implements IOnBackPressed {

    View view;
    Loading loading;
    EpisodeAdapter episodeAdapter;
    SeasonAdapter seasonAdapter;
    /**
     * Static and shared with the static download helpers. Each new details screen replaces it.
     */
    public static PostersModel model;
    ChipsAdapter chipsAdapter;
    MovieAdapter seriesAdapter;
    TextView category, description2, description1, title, country;
    public static NestedScrollView scroll;
    ImageView report_icon, share_icon, rating_icon, comment_icon, download_icon, trailer_icon, add_to_list_icon, list_series_icon, play_icon, image;
    LinearLayout report, share, rating, comment, download, trailer, add_to_list, list_series, play, loading_season, loading_episode, lin_episode;
    TextView report_title, share_title, rating_title, comment_title, download_title, trailer_title, add_to_list_title, list_series_title, play_title, same_txt;
    RecyclerView rv, rv_stars, rv_season;
    public static RecyclerView rv_same, rv_episode;
    public ArrayList<PostersModel> postersModels = new ArrayList<>();
    public ArrayList<StarsModel> roleModels = new ArrayList<>();
    public ArrayList<SeasonModel> seasonModels = new ArrayList<>();
    StarsAdapter starsAdapter;
    TextView rating_txt;
    RatingBar rating_bar;
    int FOCUSED = 0;
    boolean isInList = false;
    boolean isMore = false;
    MaterialCardView more, card_status;
    public static RelativeLayout rel_season;
    public static HorizontalScrollView episode_scroll;
    LinearLayout loading_same, loading_stars;
    /**
     * Index of the season last selected, 0 until the user picks another.
     */
    int p = 0;

    private void init() {
        country = view.findViewById(R.id.country);
        rel_season = view.findViewById(R.id.rel_season);
        loading_episode = view.findViewById(R.id.loading_episode);
        loading_season = view.findViewById(R.id.loading_season);
        loading_same = view.findViewById(R.id.loading_same);
        loading_stars = view.findViewById(R.id.loading_stars);
        more = view.findViewById(R.id.more);
        same_txt = view.findViewById(R.id.same_txt);
        card_status = view.findViewById(R.id.card_status);
        lin_episode = view.findViewById(R.id.lin_episode);
        rv_season = view.findViewById(R.id.rv_season);
        title = view.findViewById(R.id.title);
        description2 = view.findViewById(R.id.description2);
        rating_txt = view.findViewById(R.id.rating_txt);
        category = view.findViewById(R.id.category);
        description1 = view.findViewById(R.id.description1);
        rv = view.findViewById(R.id.rv);
        image = view.findViewById(R.id.image);


        scroll = view.findViewById(R.id.scroll);

        report_title = view.findViewById(R.id.report_title);
        share_title = view.findViewById(R.id.share_title);
        rating_title = view.findViewById(R.id.rating_title);
        comment_title = view.findViewById(R.id.comment_title);
        download_title = view.findViewById(R.id.download_title);
        trailer_title = view.findViewById(R.id.trailer_title);
        add_to_list_title = view.findViewById(R.id.add_to_list_title);
        list_series_title = view.findViewById(R.id.list_series_title);
        play_title = view.findViewById(R.id.play_title);

        report_icon = view.findViewById(R.id.report_icon);
        share_icon = view.findViewById(R.id.share_icon);
        rating_icon = view.findViewById(R.id.rating_icon);
        comment_icon = view.findViewById(R.id.comment_icon);
        download_icon = view.findViewById(R.id.download_icon);
        trailer_icon = view.findViewById(R.id.trailer_icon);
        add_to_list_icon = view.findViewById(R.id.add_to_list_icon);
        list_series_icon = view.findViewById(R.id.list_series_icon);
        play_icon = view.findViewById(R.id.play_icon);

        report = view.findViewById(R.id.report);
        share = view.findViewById(R.id.share);
        rating = view.findViewById(R.id.rating);
        comment = view.findViewById(R.id.comment);
        download = view.findViewById(R.id.download);
        trailer = view.findViewById(R.id.trailer);
        add_to_list = view.findViewById(R.id.add_to_list);
        list_series = view.findViewById(R.id.list_series);
        play = view.findViewById(R.id.play);
        rating_bar = view.findViewById(R.id.rating_bar);
        rv_same = view.findViewById(R.id.rv_same);
        rv_stars = view.findViewById(R.id.rv_stars);
        rv_episode = view.findViewById(R.id.rv_episode);

        init_focus();

        rating_bar.setEmptyDrawable(R.drawable.ic_star2);
        rating_bar.setFilledDrawable(R.drawable.ic_star);
        rating_bar.setFocusable(false);
        rating_bar.setIsIndicator(true);
        // An empty cover falls back to the bundled background. getCover() must not be null here.
        if (model.getCover().equals("")) {
            Glide.with(getContext()).load(R.drawable.login_top_bg).skipMemoryCache(true).transition(withCrossFade()).into(image);
        } else
            Glide.with(getContext()).load(model.getCover()).skipMemoryCache(true).transition(withCrossFade()).into(image);

        title.setText(model.getTitle());
        // A rating of 0 hides the bar instead of showing empty stars.
        if (model.getRating() == 0) {
            rating_bar.setVisibility(View.GONE);
        } else {
            rating_bar.setRating(model.getRating());
        }
        description2.setText(model.getDescription());
        // Line count is only known after layout; collapse long descriptions behind the "more" card
        description2.post(new Runnable() {
            @Override
            public void run() {
                // More than three lines are truncated with an ellipsis, and the full text opens in
                // a dialog from the "more" card.
                if (description2.getLineCount() > 3) {
                    description2.setMaxLines(3);
                    description2.setEllipsize(TextUtils.TruncateAt.END);
                    more.setVisibility(View.VISIBLE);
                    isMore = true;
                    more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Dialog dialog = new Dialog(getContext());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setCancelable(true);
                            dialog.setContentView(R.layout.dialog_blog);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            TextView description = dialog.findViewById(R.id.description);
                            LinearLayout time = dialog.findViewById(R.id.time_lin);
                            TextView title = dialog.findViewById(R.id.title);
                            TextView timess = dialog.findViewById(R.id.time);
                            ImageView image = dialog.findViewById(R.id.image);


                            time.setVisibility(View.GONE);

                            Glide.with(getContext()).load(model.getImage()).skipMemoryCache(true).transition(withCrossFade()).into(image);
                            title.setText(model.getTitle());
                            description.setText(model.getDescription());

                            description.requestFocus();
                            description.setMovementMethod(new ScrollingMovementMethod());
                            dialog.show();
                        }
                    });
                } else {
                    more.setVisibility(View.GONE);
                    isMore = false;
                }

                // frm1 is shared by the activity, so each details screen replaces its focus
                // listener. Focus arriving on frm1 is forwarded to the action that suits this
                // model's type.
                MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (model.getType().equals("movie")) {
                            if (isMore) {
                                more.requestFocus();
                            } else {
                                play.requestFocus();
                            }
                        } else {
                            add_to_list.requestFocus();
                        }
                    }
                });

                if (model.getType().equals("movie")) {
                    if (isMore) {
                        more.requestFocus();
                    } else {
                        play.requestFocus();
                    }
                } else {
                    add_to_list.requestFocus();
                }
            }
        });

        rating_txt.setText(String.valueOf(model.getRating()) + "(20)");

        // Assumes at least one genre; get(0) throws on an empty list. Later genres are appended as
        // " , " separated titles.
        category.setText(getActivity().getString(R.string.category) + model.getGenresModels().get(0).getTitle());

        for (int i = 1; i < model.getGenresModels().size(); i++) {
            category.setText(category.getText() + " , " + model.getGenresModels().get(i).getTitle());
        }

        description1.setText("وضعیت : " + model.getDuration());
        // A JSONException on any entry stops the loop, leaving only the countries read so far. An
        // empty array throws at index 0, so the label is never set.
        try {
            country.setText(getActivity().getString(R.string.country) + " " + model.getCountries().getJSONObject(0).getString("title"));
            for (int i = 1; i < model.getCountries().length(); i++) {
                country.setText(country.getText() + " , " + model.getCountries().getJSONObject(i).getString("title"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ArrayList<ChipsModel> chipsModels = new ArrayList<>();
        // Chip order is classification, type label, then (for movies only) duration, then IMDb and
        // year, then the dubbing chip when isPersian.
        chipsModels.add(new ChipsModel(model.getClassification(), R.color.red, -1));
        if (model.getType().equals("movie")) {
            chipsModels.add(new ChipsModel(getString(R.string.فیلم), R.color.dark, -1));
            chipsModels.add(new ChipsModel(model.getDuration(), R.color.dark, R.drawable.ic_clock));
            card_status.setVisibility(View.GONE);
        } else {
            chipsModels.add(new ChipsModel(getString(R.string.سریال), R.color.dark, -1));
        }
        new DecimalFormat("#.0").format(model.getImdb());
        chipsModels.add(new ChipsModel("IMDb " + model.getImdb(), R.color.dark, -1));
        chipsModels.add(new ChipsModel(model.getYear(), R.color.dark, -1));

        if (model.isPersian()) {
            chipsModels.add(new ChipsModel(getString(R.string.دوبله_فارسی), R.color.dark, R.drawable.ic_mic));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(layoutManager);
        chipsAdapter = new ChipsAdapter(getContext(), chipsModels);
        rv.setAdapter(chipsAdapter);
        rv.getAdapter().notifyDataSetChanged();


        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        seriesAdapter = new MovieAdapter(getContext(), postersModels, rv_same, 2);
        seriesAdapter.setFragmentBeHide(true);
        rv_same.setLayoutManager(layoutManager);
        rv_same.setAdapter(seriesAdapter);
        rv_same.getAdapter().notifyDataSetChanged();
        seriesAdapter.notifyDataSetChanged();


        starsAdapter = new StarsAdapter(getContext(), roleModels, rv_stars, false);
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_stars.setLayoutManager(layoutManager);
        starsAdapter.setSetPos(false);
        rv_stars.setAdapter(starsAdapter);

        seasonAdapter = new SeasonAdapter(getContext(), seasonModels, rv_season);
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_season.setLayoutManager(layoutManager);
        rv_season.setAdapter(seasonAdapter);


        comment.setOnClickListener(v -> {
            // CommentFragment reads the poster id from a static field, so it must be set before
            // the fragment is created.
            CommentFragment.id = model.getId();
            MainActivity.getInstance().loadFragment2(new CommentFragment());
        });


        add_to_list.setOnClickListener(view -> add_remove_favorite());

        trailer.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), PlayerActivity.class);
            try {
                // Missing trailer fields only print the error; the player is still started with
                // whatever extras were set.
                intent.putExtra("url", model.getTrailer().getString("url"));
                intent.putExtra("type", model.getTrailer().getString("type"));
                intent.putExtra("image", model.getImage());
                intent.putExtra("kind", "trialer");
                intent.putExtra("title", model.getTitle());
                intent.putExtra("subtitle", model.getTitle() + " تریلر ");
                intent.putExtra("offline", false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            startActivity(intent);
        });

        rating.setOnClickListener(view -> new ViewDialog().Rating(getActivity(), model.getId()));

        report.setOnClickListener(view -> new ViewDialog().Report(getActivity(), model.getId(), model.getType()));
        // The share link is the base URL plus "share/<id>.html", e.g. "share/42.html" for id 42.
        share.setOnClickListener(view -> new ViewDialog().Share(getActivity(), Api.BASE_URL + "share/" + model.getId() + ".html"));

        get_actors();
        check_favorite();


        get_more_movie();

        if (model.getType().equals("movie")) {

            getSubtitlesMovie();

            download.setOnClickListener(view -> {
                if (Setting.CheckSub(getContext())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Returns false while the storage permission is missing and requests it,
                        // so the dialog opens only on a later tap once granted.
                        if (checkLocationPermissionGallery()) {
                            new ViewDialog().Download(getActivity(), model.getSourceModels(), "", model.getTitle());
                        }
                    }

                } else {
                    new ViewDialog().Subscription(getActivity());
                }
            });
            same_txt.setText("فیلم های مشابه");
            list_series.setVisibility(View.GONE);

            play.setOnClickListener(v -> {

                // Playback needs an active subscription unless the poster's playas is "1".
                if (Setting.CheckSub(getContext()) || model.getPlayas().equals("1")) {
                    new ViewDialog().Play(getActivity(), model.getSourceModels(), "", model.getTitle(), model.getId());
                } else {
                    new ViewDialog().Subscription(getActivity());
                }

            });

            lin_episode.setVisibility(View.GONE);
        } else {
            download.setVisibility(View.GONE);
            list_series.setVisibility(View.GONE);
            play.setVisibility(View.GONE);
            download_title.setText("دانلود سریال");

            play.setOnClickListener(v -> {
                try {
                    ((MaterialCardView) rv_episode.getLayoutManager().findViewByPosition(0).findViewById(R.id.card)).requestFocus();
                } catch (Exception e) {
                    scroll.requestFocus();
                }
            });

            list_series.setOnClickListener(v -> {
                try {
                    ((MaterialCardView) rv_season.getLayoutManager().findViewByPosition(0).findViewById(R.id.card)).requestFocus();
                } catch (Exception e) {
                    scroll.requestFocus();
                }
            });

            lin_episode.setVisibility(View.VISIBLE);
            get_seasons();
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_movie_details, container, false);
        try {
            // If the argument is missing or fails to parse, the static model is left as it was
            // before, and init() reads that value.
            loadModel(getArguments().getString("model"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        init();
        first();
        // On the first creation isMore is still false here, because it is only set in the runnable
        // posted from init, which runs after layout. The posted runnable then repeats this focus
        // choice once the line count is known.
        if (model.getType().equals("movie")) {
            if (isMore) {
                more.requestFocus();
            } else {
                play.requestFocus();
            }
        } else {
            add_to_list.requestFocus();
        }
        return view;
    }

    private void first() {
        // The casts are needed because each setter returns a base type rather than
        // DownloaderConfig. Each timeout is 10 * 1000 = 10000.
        DownloaderConfig config = (DownloaderConfig) ((DownloaderConfig) ((DownloaderConfig) ZDownloader.config(getContext())
                .setRetryDelay(10 * 1000))
                .setConnectOutTime(10 * 1000))
                .setReadOutTime(10 * 1000);
        config.init();

        // Published into static Setting fields, overwriting whatever an earlier details screen
        // stored there.
        Setting.ModelString = model.getModelString();
        Setting.id = model.getId();
        roleModels.clear();
        seasonModels.clear();
        postersModels.clear();
        loading = new Loading(getContext());
    }

    private void loadModel(String model_str) {
        try {
            JSONObject model_obj = new JSONObject(model_str);
            model = new PostersModel(model_obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both branches make the same request with request code 1. The result arrives in the
     * activity's permission callback, not here.
     */
    public boolean checkLocationPermissionGallery() {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
            return false;
        } else {
            return true;
        }
    }

    private void init_focus() {
        // Focus landing on the season container is passed on to the season list itself.
        rel_season.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rv_season.requestFocus();
                }
            }
        });

        report.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                // FOCUSED records the last action touched, on focus gain or loss: 1 play, 2
                // list_series, 3 add_to_list, 4 trailer, 5 download, 6 comment, 7 rating, 8 share,
                // 9 report and -1 more. The image handler uses it to return focus.
                FOCUSED = 9;
                scroll.scrollTo(0, 0);
            }
        });

        share.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                FOCUSED = 8;
                scroll.scrollTo(0, 0);
            }
        });


        rating.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                FOCUSED = 7;
                scroll.scrollTo(0, 0);
            }
        });

        comment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                FOCUSED = 6;
                scroll.scrollTo(0, 0);

            }
        });


        download.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                FOCUSED = 5;
                scroll.scrollTo(0, 0);
            }
        });

        trailer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                FOCUSED = 4;
                scroll.scrollTo(0, 0);
            }
        });


        add_to_list.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                FOCUSED = 3;
                scroll.scrollTo(0, 0);
            }
        });


        list_series.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                FOCUSED = 2;
                scroll.scrollTo(0, 0);
            }
        });


        play.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                FOCUSED = 1;
                scroll.scrollTo(0, 0);
            }
        });


        more.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                FOCUSED = -1;
                if (hasFocus) {
                    try {
                        more.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray));
                        more.setCardElevation(10);
                        scroll.scrollTo(0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    more.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.any_color));
                    more.setCardElevation(0);

                }
            }
        });

        // Focus landing on the cover image is sent back to the last focused action
        image.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    scroll.scrollTo(0, 0);
                    // A visible "more" card always wins over FOCUSED. With FOCUSED still 0, no
                    // case matches and focus stays on the image.
                    if (more.getVisibility() == View.VISIBLE) {
                        more.requestFocus();
                    } else {
                        switch (FOCUSED) {
                            case -1:
                                more.requestFocus();
                                break;
                            case 1:
                                play.requestFocus();
                                break;
                            case 2:
                                list_series.requestFocus();
                                break;
                            case 3:
                                add_to_list.requestFocus();
                                break;
                            case 4:
                                trailer.requestFocus();
                                break;
                            case 5:
                                download.requestFocus();
                                break;
                            case 6:
                                comment.requestFocus();
                                break;
                            case 7:
                                rating.requestFocus();
                                break;
                            case 8:
                                share.requestFocus();
                                break;
                            case 9:
                                report.requestFocus();
                                break;
                        }
                    }
                }
            }
        });
    }

    private void set_focus(View v, boolean hasFocus) {
        try {
            // Only LinearLayout actions get the highlight; any other view fails the cast, which is
            // caught and printed.
            LinearLayout ln = (LinearLayout) v;
            if (hasFocus) {
                ln.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow_light2));
            } else {
                ln.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.any_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSubtitlesMovie() {
        String body = "/" + model.getId();
        OkHttp okHttp = new OkHttp(getActivity(), Api.subtitles_movie, body);
        okHttp.setLoading(false);
        try {
            okHttp.post();
            okHttp.OnResponse(new Response() {
                @Override
                public void onResponse(String response, String message) {
                    try {
                        JSONArray array = new JSONArray(response);
                        // Setting.subtitleModels is global and cleared only after the response
                        // parses as an array. A non-array response keeps the previous list, while
                        // a bad element leaves it partly filled.
                        Setting.subtitleModels.clear();
                        for (int i = 0; i < array.length(); i++) {
                            SubtitleModel model = new SubtitleModel(array.getJSONObject(i).getString("id"), array.getJSONObject(i).getString("title"), array.getJSONObject(i).getString("type"), array.getJSONObject(i).getString("url"));
                            Setting.subtitleModels.add(model);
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

    public static void getSubtitlesSeries(Activity activity, String id) {
        String body = "/" + id;
        OkHttp okHttp = new OkHttp(activity, Api.subtitles_episode, body);
        okHttp.setLoading(false);
        try {
            okHttp.post();
            okHttp.OnResponse(new Response() {
                @Override
                public void onResponse(String response, String message) {
                    try {
                        JSONArray array = new JSONArray(response);
                        // Same global list as the movie variant, so the most recent request, movie
                        // or episode, decides which subtitles are offered.
                        Setting.subtitleModels.clear();
                        for (int i = 0; i < array.length(); i++) {
                            SubtitleModel model = new SubtitleModel(array.getJSONObject(i).getString("id"), array.getJSONObject(i).getString("title"), array.getJSONObject(i).getString("type"), array.getJSONObject(i).getString("url"));
                            Setting.subtitleModels.add(model);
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

    private void get_actors() {
        String body = "/" + model.getId();
        OkHttp okHttp = new OkHttp(getActivity(), Api.role, body);
        okHttp.setLoading(false);
        try {
            okHttp.post();
            okHttp.OnResponse(new Response() {
                @Override
                public void onResponse(String response, String message) {
                    try {
                        JSONArray array = new JSONArray(response);
                        roleModels.clear();
                        for (int i = 0; i < array.length(); i++) {
                            StarsModel rm = new StarsModel(array.getJSONObject(i).getString("id"),
                                    array.getJSONObject(i).getString("name"), array.getJSONObject(i).getString("bio"),
                                    array.getJSONObject(i).getString("birthday"), array.getJSONObject(i).getString("born"),
                                    array.getJSONObject(i).getString("image"));
                            rm.setRole(array.getJSONObject(i).getString("role"));
                            roleModels.add(rm);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The adapter is refreshed even when parsing failed, so the list shows
                    // whatever was added before the error.
                    rv_stars.getAdapter().notifyDataSetChanged();
                    starsAdapter.notifyDataSetChanged();

                    HorizontalScrollView stars_scroll = view.findViewById(R.id.rv_stars_scroll);
                    // Delayed so the row has a width before scrolling to its right edge. The list
                    // is revealed and the loader hidden after that.
                    stars_scroll.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stars_scroll.smoothScrollTo(rv_stars.getRight(), 0);
                        }
                    }, 10);

                    stars_scroll.setVisibility(View.VISIBLE);
                    loading_stars.setVisibility(View.GONE);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void get_seasons() {
        String body = "/" + model.getId();
        OkHttp okHttp = new OkHttp(getActivity(), Api.season, body);
        okHttp.setLoading(false);
        try {
            okHttp.post();
            okHttp.OnResponse(new Response() {
                @Override
                public void onResponse(String response, String message) {
                    try {
                        JSONArray array = new JSONArray(response);
                        seasonModels.clear();
                        for (int i = 0; i < array.length(); i++) {
                            SeasonModel model = new SeasonModel(array.getJSONObject(i).getString("id"), array.getJSONObject(i).getString("title"), array.getJSONObject(i).getJSONArray("episodes"));
                            // The first season starts selected, matching the episode list built
                            // from index 0 below.
                            if (i == 0) model.setSelected(true);
                            seasonModels.add(model);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The SeasonModel variable named model is scoped to the loop body, so here
                    // model is the fragment's PostersModel again. This line needs at least one
                    // parsed season; an empty array throws here.
                    episodeAdapter = new EpisodeAdapter(getContext(), seasonModels.get(0).getEpisodeModels(), seasonModels.get(0).getTitle(), model.getTitle());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
                    rv_episode.setLayoutManager(layoutManager);
                    rv_episode.setAdapter(episodeAdapter);
                    rv_episode.getAdapter().notifyDataSetChanged();

                    rv_season.getAdapter().notifyDataSetChanged();
                    seasonAdapter.OnItemSelect(new ItemSelect() {
                        @Override
                        public void OnItemSelect(int position) {
                            // Remembers the chosen season so onResume can rebuild the same episode
                            // list after a refresh.
                            p = position;
                            episodeAdapter = new EpisodeAdapter(getContext(), seasonModels.get(position).getEpisodeModels(), seasonModels.get(position).getTitle(), model.getTitle());
                            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
                            rv_episode.setLayoutManager(layoutManager);
                            rv_episode.setAdapter(episodeAdapter);
                            rv_episode.getAdapter().notifyDataSetChanged();

                            // episode_scroll is assigned further down in this same response,
                            // before any season can be selected, so it is set by the time this
                            // runs.
                            episode_scroll.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    episode_scroll.smoothScrollTo(rv_episode.getRight(), 0);
                                }
                            }, 10);
                        }
                    });

                    episode_scroll = view.findViewById(R.id.episode_scroll);
                    episode_scroll.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            episode_scroll.smoothScrollTo(rv_episode.getRight(), 0);
                        }
                    }, 10);

                    loading_season.setVisibility(View.GONE);
                    loading_episode.setVisibility(View.GONE);

                    rv_season.setVisibility(View.VISIBLE);
                    episode_scroll.setVisibility(View.VISIBLE);

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void get_more_movie() {
        String body = "/" + model.getGenresModels().get(0).getId();
        OkHttp okHttp = new OkHttp(getActivity(), Api.random, body);
        okHttp.setLoading(false);
        try {
            okHttp.post();
            okHttp.OnResponse(new Response() {
                @Override
                public void onResponse(String response, String message) {
                    try {
                        JSONArray array = new JSONArray(response);
                        postersModels.clear();
                        // Show at most 10 similar titles
                        int size = 10;
                        // Caps the similar-titles row at 10. For example, 25 results show 10 and 4
                        // results show 4.
                        if (array.length() < 10) size = array.length();
                        for (int i = 0; i < size; i++) {
                            PostersModel rm = new PostersModel(array.getJSONObject(i));
                            postersModels.add(rm);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    rv_same.getAdapter().notifyDataSetChanged();

                    HorizontalScrollView same_scroll = view.findViewById(R.id.same_scroll);
                    same_scroll.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            same_scroll.smoothScrollTo(rv_same.getRight(), 0);
                        }
                    }, 10);


                    // loading_same is about to be hidden. If it holds focus, focus moves to frm1,
                    // whose listener forwards it to an action.
                    if (getActivity().getCurrentFocus() == loading_same) {
                        MainActivity.getInstance().frm1.requestFocus();
                    }

                    same_scroll.setVisibility(View.VISIBLE);
                    loading_same.setVisibility(View.GONE);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void check_favorite() {
        OkHttp okHttp = new OkHttp(getActivity(), Api.favorite_check, "");
        okHttp.setFormBody(new FormBody.Builder()
                .add("user", Setting.getId(getContext()))
                .add("poster", model.getId())
                .build());
        okHttp.setLoading(false);
        try {
            okHttp.post();
            okHttp.OnResponse(new Response() {
                @Override
                public void onResponse(String response, String message) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // Only the exact message "NO" means not in the list; any other value is
                        // treated as already added.
                        if (object.getString("message").equals("NO")) {
                            add_to_list_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                            add_to_list_title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            add_to_list_title.setText(R.string.افزودن_به_لیست);
                            add_to_list_icon.setImageResource(R.drawable.ic_add_list);
                            isInList = false;
                        } else {
                            add_to_list_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.yellow));
                            add_to_list_title.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow));
                            add_to_list_title.setText(R.string.حذف_از_لیست);
                            add_to_list_icon.setImageResource(R.drawable.ic_check_circle);
                            isInList = true;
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

    private void add_remove_favorite() {
        OkHttp okHttp = new OkHttp(getActivity(), Api.favorite_add_delete, "");

        // The form's type follows the current isInList: "add" when absent and "delete" when
        // present.
        if (!isInList) {
            okHttp.setFormBody(new FormBody.Builder()
                    .add("user", Setting.getId(getContext()))
                    .add("poster", model.getId())
                    .add("type", "add")
                    .build());
        } else {
            okHttp.setFormBody(new FormBody.Builder()
                    .add("user", Setting.getId(getContext()))
                    .add("poster", model.getId())
                    .add("type", "delete")
                    .build());
        }

        okHttp.setLoading(false);
        try {
            okHttp.post();
            okHttp.OnResponse(new Response() {
                @Override
                public void onResponse(String response, String message) {
                    // The response body is not read; any delivered response flips the button state
                    // and isInList.
                    if (isInList) {
                        add_to_list_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                        add_to_list_title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        add_to_list_title.setText(R.string.افزودن_به_لیست);
                        add_to_list_icon.setImageResource(R.drawable.ic_add_list);
                        isInList = false;
                    } else {
                        add_to_list_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.yellow));
                        add_to_list_title.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow));
                        add_to_list_title.setText(R.string.حذف_از_لیست);
                        add_to_list_icon.setImageResource(R.drawable.ic_check_circle);
                        isInList = true;
                    }

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans running services for one whose class name equals serviceClass. Integer.MAX_VALUE means
     * no cap on the number of entries examined.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass, Context mContext) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static so dialogs can call it without a fragment instance. Title, images, ids and JSON are
     * read from the static model, so a details screen must have loaded one first.
     */
    public static void DownloadSource(SourceModel model, Context context, String kind, String episode) {
        // HLS sources go through DownloadService, and only one can run at a time. While the
        // service is listed as running, a new request is refused with a toast.
        if (model.getType().equals("m3u8")) {
            if (!isMyServiceRunning(DownloadService.class, context)) {
                Intent intent = new Intent(context, DownloadService.class);
                intent.putExtra("type", "movie");
                intent.putExtra("url", model.getUrl());
                intent.putExtra("title", MovieDetailsFragment.model.getTitle());
                intent.putExtra("image", MovieDetailsFragment.model.getImage());
                intent.putExtra("id", model.getId());
                intent.putExtra("element", MovieDetailsFragment.model.getId());
                intent.putExtra("posterJson", MovieDetailsFragment.model.getModelString());
                // A null duration is sent as "" so the service always receives a string extra.
                if (MovieDetailsFragment.model.getDuration() != null) {
                    intent.putExtra("duration", MovieDetailsFragment.model.getDuration());
                } else {
                    intent.putExtra("duration", "");
                }

                Toast.makeText(context, "دانلود آغاز شد ...", Toast.LENGTH_SHORT).show();
                context.startService(intent);
            } else {
                Toast.makeText(context, "باید دانلود قبلی کامل شود و سپس یک دانلود جدید را شروع نمایید!", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (model.getUrl() == null) {
                Toast.makeText(context, "مشکلی در دانلود فایل وجود دارد!", Toast.LENGTH_SHORT).show();
                return;
            }
            // A source already queued in the downloader, matched by source id, is not queued
            // twice.
            for (DownloadMission mission : DownloadManagerImpl.getInstance().getMissions()) {
                if (mission.getSourceId().equals(model.getId())) {
                    Toast.makeText(context, "در لیست دانلود وجود دارد!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            String url = model.getUrl().toString().trim();
            String filename = "";


            int pos = url.lastIndexOf("/");
            // If there is no "/" or it is at index 0, filename stays "" and the existing-file
            // check is skipped entirely.
            if (pos > 0) {
                int end = url.lastIndexOf("?");
                // lastIndexOf returns -1 when there is no "?", and a "?" before the last "/"
                // belongs to an earlier segment. In both cases the name runs to the end of the
                // URL.
                if (end < pos) {
                    end = url.length();
                }
                filename = url.substring(pos + 1, end);
                // "%20" becomes "_", while "-", "%40", "%5B" and "%5D" are removed. The existence
                // check below must use exactly this transformed name, since it is also what
                // DService receives as "fileName".
                filename = filename.replace("%20", "_").replace("-", "").replace("%40", "").replace("%5B", "").replace("%5D", "");
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + '/';
                File file = new File(path + filename);
                if (file.exists()) {
                    Toast.makeText(context, "فایل مورد نظر از قبل وجود دارد!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }


            Intent intent = new Intent(context, DService.class);
            intent.putExtra("fileName", filename);
            intent.putExtra("url", model.getUrl());
            if (kind.equals("movie")) {
                intent.putExtra("title", MovieDetailsFragment.model.getTitle());
            } else {
                // For episodes the episode label is appended directly to the series title, with no
                // separator added here.
                intent.putExtra("title", MovieDetailsFragment.model.getTitle() + episode);
            }
            intent.putExtra("type", kind);
            intent.putExtra("poster", MovieDetailsFragment.model.getImage());
            intent.putExtra("cover", MovieDetailsFragment.model.getCover());
            intent.putExtra("quality", model.getQuality());
            intent.putExtra("sourceId", model.getId());
            intent.putExtra("posterId", MovieDetailsFragment.model.getId());
            intent.putExtra("duration", MovieDetailsFragment.model.getDuration());
            intent.putExtra("posterJson", MovieDetailsFragment.model.getModelString());
            // Non-HLS downloads run in DService as a foreground service.
            ContextCompat.startForegroundService(context, intent);
        }
    }

    /**
     * item indexes Setting.subtitleModels, which holds whichever subtitle list was fetched last.
     * An out-of-range index or any other failure is caught and only logged.
     */
    public static void DownloadSubtitle(Context context, int item, String episode) {
        try {

            File direct = new File(Environment.getExternalStorageDirectory(), "Download");

            if (!direct.exists()) {
                // Creates the Download folder if needed, before the canonical-path check and
                // before enqueueing.
                direct.mkdirs();
            }

            // The file name is the episode prefix, then the title, a dot and the type. For
            // example, episode "E3 ", title "fa" and type "srt" give "E3 fa.srt". For a movie the
            // caller passes "" as the episode.
            String path = episode + Setting.subtitleModels.get(item).getTitle() + "." + Setting.subtitleModels.get(item).getType();
            File file = new File(direct.getAbsolutePath() + File.separator + path);
            // The subtitle title and type come from the server and may contain path separators or
            // "..". If the resolved file would land outside the Download folder, the method throws
            // before anything is enqueued. The catch below only logs it.
            if (!isInsideFolder(direct, file)) {
                throw new IOException("Subtitle path outside download folder: " + path);
            }

            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            String url = Setting.subtitleModels.get(item).getUrl();
            if (!url.contains("https")) {
                url = url.replace("http", "https");
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            // The destination is the validated file, so DownloadManager writes exactly where the
            // check allowed.
            request.setDestinationUri(Uri.fromFile(file));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            //enquee download file
            if (manager != null) {
                manager.enqueue(request);
            }

            Toast.makeText(context, "دانلود کامل شد .", Toast.LENGTH_SHORT).show();
            // Asks the media scanner to index the target path; the completion callback does
            // nothing.
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
        } catch (Exception ex) {
            Log.e(">>>>>", ex.toString());
        }
    }

    /**
     * Resolves both paths canonically, so "..", "." and symlinks are followed before comparing.
     * The separator is appended to the base first so that a sibling folder sharing the prefix is
     * rejected. For example, base "/x/Download" and file "/x/DownloadOld/a.srt" do not match, but
     * "/x/Download/a.srt" does.
     */
    private static boolean isInsideFolder(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reinstalled when the screen is shown again, because another fragment may have
            // replaced the frm1 listener while this one was hidden. This version always sends
            // movies to play, regardless of isMore.
            MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (model.getType().equals("movie")) {
                        play.requestFocus();
                    } else {
                        add_to_list.requestFocus();
                    }

                }
            });
            // Runs after a short delay so the scroll reset, menu close and focus request act on
            // the re-shown views. Focusing frm1 then triggers the listener above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scroll.smoothScrollTo(0, 0);
                    if (MainActivity.getInstance().is_menu_open) {
                        MainActivity.getInstance().toggle_menu();
                    }

                    MainActivity.getInstance().frm1.requestFocus();
                }
            }, 5);
        }
    }

    @Override
    public boolean onBackPressed() {
        MainActivity.getInstance().getLastFragment();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the episode list for season p when Setting.refresh is set. With no seasons
        // loaded, as for a movie, get(p) throws and the catch swallows it.
        if (Setting.refresh) {
            try {
                rv_season.requestFocus();
                episodeAdapter = new EpisodeAdapter(getContext(), seasonModels.get(p).getEpisodeModels(), seasonModels.get(p).getTitle(), model.getTitle());
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
                rv_episode.setLayoutManager(layoutManager);
                rv_episode.setAdapter(episodeAdapter);
                rv_episode.getAdapter().notifyDataSetChanged();

                episode_scroll.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        episode_scroll.smoothScrollTo(rv_episode.getRight(), 0);
                    }
                }, 10);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }
}
