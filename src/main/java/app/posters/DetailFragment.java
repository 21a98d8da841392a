package app.posters;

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
import app.api.ApiEndpoints;
import app.api.ApiRequest;
import app.api.ResultCallback;
import app.ui.adapter.ChipsAdapter;
import app.ui.adapter.EpisodeAdapter;
import app.ui.adapter.MovieAdapter2;
import app.ui.adapter.SeasonAdapter;
import app.ui.adapter.StarsAdapter;
import app.ui6.DialogHelper;
import com.zalrirel.androidtv.Controller.downloader.DownloadManagerImpl;
import com.zalrirel.androidtv.Controller.downloader.DownloadMission;
import com.zalrirel.androidtv.Controller.downloader.DownloaderConfig;
import com.zalrirel.androidtv.Controller.downloader.ZDownloader;
import com.zalrirel.androidtv.Controller.services.DService;
import com.zalrirel.androidtv.Model.ChipsModel;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.SeasonModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SourceModel;
import com.zalrirel.androidtv.Model.StarsModel;
import com.zalrirel.androidtv.Model.SubtitleModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.player.PlayerActivity;
import com.fuzzproductions.ratingbar.RatingBar;
import com.zalrirel.androidtv.Controller.services.DownloadService;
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

public class DetailFragment extends Fragment {

    View rootView;
    EpisodeAdapter seasonAdapter;
    SeasonAdapter seasonsAdapter;
    /**
     * Static and shared with the static download helpers. Each new details screen replaces it.
     */
    public static PostersModel posterModel;
    ChipsAdapter chipsAdapter;
    MovieAdapter2 seriesAdapter;
    TextView category, descriptionText, description1, title, country;
    public static NestedScrollView scrollView;
    ImageView report_icon, share_icon, rating_icon, comment_icon, download_icon, trailer_icon, watchlistIconView, list_series_icon, play_icon, image;
    LinearLayout row9, row8, row7, row6, row5, row4, row3, row2, row1, loading_season, loading_episode, lin_episode;
    /**
     * The play and add-to-list actions under the names the focus listeners read them by.
     */
    LinearLayout leftInfoLayout, rightInfoLayout, secondRow, firstRow;
    TextView report_title, share_title, rating_title, comment_title, download_title, trailer_title, watchlistText, list_series_title, play_title, same_txt;
    RecyclerView rv, recyclerView, seasonList;
    public static RecyclerView rv_same, episodeList;
    public ArrayList<PostersModel> posters = new ArrayList<>();
    public ArrayList<StarsModel> stars = new ArrayList<>();
    public ArrayList<SeasonModel> seasons = new ArrayList<>();
    StarsAdapter episodeAdapter;
    TextView rating_txt;
    RatingBar rating_bar;
    int seasonIndex = 0;
    boolean loading = false;
    boolean subscribed = false;
    MaterialCardView infoCard, card_status;
    public static RelativeLayout loadingLayout;
    public static HorizontalScrollView episode_scroll;
    LinearLayout loading_same, starsContainer;
    /**
     * Index of the season last selected, 0 until the user picks another.
     */
    int currentIndex = 0;

    private void init() {
        country = rootView.findViewById(R.id.country);
        loadingLayout = rootView.findViewById(R.id.rel_season);
        loading_episode = rootView.findViewById(R.id.loading_episode);
        loading_season = rootView.findViewById(R.id.loading_season);
        loading_same = rootView.findViewById(R.id.loading_same);
        starsContainer = rootView.findViewById(R.id.loading_stars);
        infoCard = rootView.findViewById(R.id.more);
        same_txt = rootView.findViewById(R.id.same_txt);
        card_status = rootView.findViewById(R.id.card_status);
        lin_episode = rootView.findViewById(R.id.lin_episode);
        seasonList = rootView.findViewById(R.id.rv_season);
        title = rootView.findViewById(R.id.title);
        descriptionText = rootView.findViewById(R.id.description2);
        rating_txt = rootView.findViewById(R.id.rating_txt);
        category = rootView.findViewById(R.id.category);
        description1 = rootView.findViewById(R.id.description1);
        rv = rootView.findViewById(R.id.rv);
        image = rootView.findViewById(R.id.image);


        scrollView = rootView.findViewById(R.id.scroll);

        report_title = rootView.findViewById(R.id.report_title);
        share_title = rootView.findViewById(R.id.share_title);
        rating_title = rootView.findViewById(R.id.rating_title);
        comment_title = rootView.findViewById(R.id.comment_title);
        download_title = rootView.findViewById(R.id.download_title);
        trailer_title = rootView.findViewById(R.id.trailer_title);
        watchlistText = rootView.findViewById(R.id.add_to_list_title);
        list_series_title = rootView.findViewById(R.id.list_series_title);
        play_title = rootView.findViewById(R.id.play_title);

        report_icon = rootView.findViewById(R.id.report_icon);
        share_icon = rootView.findViewById(R.id.share_icon);
        rating_icon = rootView.findViewById(R.id.rating_icon);
        comment_icon = rootView.findViewById(R.id.comment_icon);
        download_icon = rootView.findViewById(R.id.download_icon);
        trailer_icon = rootView.findViewById(R.id.trailer_icon);
        watchlistIconView = rootView.findViewById(R.id.add_to_list_icon);
        list_series_icon = rootView.findViewById(R.id.list_series_icon);
        play_icon = rootView.findViewById(R.id.play_icon);

        row9 = rootView.findViewById(R.id.report);
        row8 = rootView.findViewById(R.id.share);
        row7 = rootView.findViewById(R.id.rating);
        row6 = rootView.findViewById(R.id.comment);
        row5 = rootView.findViewById(R.id.download);
        row4 = rootView.findViewById(R.id.trailer);
        row3 = rootView.findViewById(R.id.add_to_list);
        row2 = rootView.findViewById(R.id.list_series);
        row1 = rootView.findViewById(R.id.play);
        leftInfoLayout = secondRow = row1;
        rightInfoLayout = firstRow = row3;
        rating_bar = rootView.findViewById(R.id.rating_bar);
        rv_same = rootView.findViewById(R.id.rv_same);
        recyclerView = rootView.findViewById(R.id.rv_stars);
        episodeList = rootView.findViewById(R.id.rv_episode);

        init_focus();

        rating_bar.setEmptyDrawable(R.drawable.ic_star2);
        rating_bar.setFilledDrawable(R.drawable.ic_star);
        rating_bar.setFocusable(false);
        rating_bar.setIsIndicator(true);
        // An empty cover falls back to the bundled background. getCover() must not be null here.
        if (posterModel.getCover().equals("")) {
            Glide.with(getContext()).load(R.drawable.login_top_bg).skipMemoryCache(true).transition(withCrossFade()).into(image);
        } else
            Glide.with(getContext()).load(posterModel.getCover()).skipMemoryCache(true).transition(withCrossFade()).into(image);

        title.setText(posterModel.getTitle());
        // A rating of 0 hides the bar instead of showing empty stars.
        if (posterModel.getRating() == 0) {
            rating_bar.setVisibility(View.GONE);
        } else {
            rating_bar.setRating(posterModel.getRating());
        }
        descriptionText.setText(posterModel.getDescription());
        // Line count is only known after layout; collapse long descriptions behind the "more" card
        descriptionText.post(new Runnable() {
            @Override
            public void run() {
                // More than three lines are truncated with an ellipsis, and the full text opens in
                // a dialog from the "more" card.
                if (descriptionText.getLineCount() > 3) {
                    descriptionText.setMaxLines(3);
                    descriptionText.setEllipsize(TextUtils.TruncateAt.END);
                    infoCard.setVisibility(View.VISIBLE);
                    subscribed = true;
                    infoCard.setOnClickListener(new View.OnClickListener() {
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

                            Glide.with(getContext()).load(posterModel.getImage()).skipMemoryCache(true).transition(withCrossFade()).into(image);
                            title.setText(posterModel.getTitle());
                            description.setText(posterModel.getDescription());

                            description.requestFocus();
                            description.setMovementMethod(new ScrollingMovementMethod());
                            dialog.show();
                        }
                    });
                } else {
                    infoCard.setVisibility(View.GONE);
                    subscribed = false;
                }

                // frm1 is shared by the activity, so each details screen replaces its focus
                // listener. Focus arriving on frm1 is forwarded to the action that suits this
                // posterModel's type.
                MainActivity.V().contentPane.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (posterModel.getType().equals("movie")) {
                            if (subscribed) {
                                infoCard.requestFocus();
                            } else {
                                row1.requestFocus();
                            }
                        } else {
                            row3.requestFocus();
                        }
                    }
                });

                if (posterModel.getType().equals("movie")) {
                    if (subscribed) {
                        infoCard.requestFocus();
                    } else {
                        row1.requestFocus();
                    }
                } else {
                    row3.requestFocus();
                }
            }
        });

        rating_txt.setText(String.valueOf(posterModel.getRating()) + "(20)");

        // Assumes at least one genre; get(0) throws on an empty list. Later genres are appended as
        // " , " separated titles.
        category.setText(getActivity().getString(R.string.category) + posterModel.getGenresModels().get(0).getTitle());

        for (int i = 1; i < posterModel.getGenresModels().size(); i++) {
            category.setText(category.getText() + " , " + posterModel.getGenresModels().get(i).getTitle());
        }

        description1.setText("وضعیت : " + posterModel.getDuration());
        // A JSONException on any entry stops the loop, leaving only the countries read so far. An
        // empty array throws at index 0, so the label is never set.
        try {
            country.setText(getActivity().getString(R.string.country) + " " + posterModel.getCountries().getJSONObject(0).getString("title"));
            for (int i = 1; i < posterModel.getCountries().length(); i++) {
                country.setText(country.getText() + " , " + posterModel.getCountries().getJSONObject(i).getString("title"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ArrayList<ChipsModel> chipsModels = new ArrayList<>();
        // Chip order is classification, type label, then (for movies only) duration, then IMDb and
        // year, then the dubbing chip when isPersian.
        chipsModels.add(new ChipsModel(posterModel.getClassification(), R.color.red, -1));
        if (posterModel.getType().equals("movie")) {
            chipsModels.add(new ChipsModel(getString(R.string.فیلم), R.color.dark, -1));
            chipsModels.add(new ChipsModel(posterModel.getDuration(), R.color.dark, R.drawable.ic_clock));
            card_status.setVisibility(View.GONE);
        } else {
            chipsModels.add(new ChipsModel(getString(R.string.سریال), R.color.dark, -1));
        }
        String imdb = new DecimalFormat("#.0").format(posterModel.getImdb());
        chipsModels.add(new ChipsModel("IMDb " + imdb, R.color.dark, -1));
        chipsModels.add(new ChipsModel(posterModel.getYear(), R.color.dark, -1));

        if (posterModel.isPersian()) {
            chipsModels.add(new ChipsModel(getString(R.string.دوبله_فارسی), R.color.dark, R.drawable.ic_mic));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(layoutManager);
        chipsAdapter = new ChipsAdapter(getContext(), chipsModels);
        rv.setAdapter(chipsAdapter);
        rv.getAdapter().notifyDataSetChanged();


        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        seriesAdapter = new MovieAdapter2(getContext(), posters, rv_same, 2, false);
        rv_same.setLayoutManager(layoutManager);
        rv_same.setAdapter(seriesAdapter);
        rv_same.getAdapter().notifyDataSetChanged();
        seriesAdapter.notifyDataSetChanged();


        episodeAdapter = new StarsAdapter(getContext(), stars, recyclerView, false);
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        episodeAdapter.setSavePosition(false);
        recyclerView.setAdapter(episodeAdapter);

        seasonsAdapter = new SeasonAdapter(getContext(), seasons, seasonList);
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        seasonList.setLayoutManager(layoutManager);
        seasonList.setAdapter(seasonsAdapter);


        row6.setOnClickListener(v -> {
            // CommentFragment reads the poster id from a static field, so it must be set before
            // the fragment is created.
            CommentFragment.id = posterModel.getId();
            MainActivity.V().c0(new CommentFragment());
        });


        row3.setOnClickListener(v -> add_remove_favorite());

        row4.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PlayerActivity.class);
            try {
                // Missing trailer fields only print the error; the player is still started with
                // whatever extras were set.
                intent.putExtra("url", posterModel.getTrailer().getString("url"));
                intent.putExtra("type", posterModel.getTrailer().getString("type"));
                intent.putExtra("image", posterModel.getImage());
                intent.putExtra("kind", "trialer");
                intent.putExtra("title", posterModel.getTitle());
                intent.putExtra("subtitle", posterModel.getTitle() + " تریلر ");
                intent.putExtra("offline", false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            startActivity(intent);
        });

        row7.setOnClickListener(v -> new DialogHelper().showRatingDialog(getActivity(), posterModel.getId()));

        row9.setOnClickListener(v -> new DialogHelper().showReportDialog(getActivity(), posterModel.getId(), posterModel.getType()));
        // The share link is the base URL plus "share/<id>.html", e.g. "share/42.html" for id 42.
        row8.setOnClickListener(v -> new DialogHelper().showShareDialog(getActivity(), ApiEndpoints.apiBaseUrl + "share/" + posterModel.getId() + ".html"));

        get_actors();
        check_favorite();


        get_more_movie();

        if (posterModel.getType().equals("movie")) {

            getSubtitlesMovie();

            row5.setOnClickListener(v -> {
                if (Setting.CheckSub(getContext())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Returns false while the storage permission is missing and requests it,
                        // so the dialog opens only on a later tap once granted.
                        if (checkPermission()) {
                            new DialogHelper().showDownloadSheet(getActivity(), posterModel.getSourceModels(), "", posterModel.getTitle());
                        }
                    } else {
                        new DialogHelper().showDownloadSheet(getActivity(), posterModel.getSourceModels(), "", posterModel.getTitle());
                    }

                } else {
                    new DialogHelper().showSimpleDialog(getActivity());
                }
            });
            same_txt.setText("فیلم های مشابه");
            row2.setVisibility(View.GONE);

            row1.setOnClickListener(v -> {

                // Playback needs an active subscription unless the poster's playas is "1".
                if (Setting.CheckSub(getContext()) || posterModel.getPlayas().equals("1")) {
                    new DialogHelper().showSourceSheet(getActivity(), posterModel.getSourceModels(), "", posterModel.getTitle(), posterModel.getId());
                } else {
                    new DialogHelper().showSimpleDialog(getActivity());
                }

            });

            lin_episode.setVisibility(View.GONE);
        } else {
            row5.setVisibility(View.GONE);
            row2.setVisibility(View.GONE);
            row1.setVisibility(View.GONE);
            download_title.setText("دانلود سریال");

            row1.setOnClickListener(v -> {
                try {
                    ((MaterialCardView) episodeList.getLayoutManager().findViewByPosition(0).findViewById(R.id.card)).requestFocus();
                } catch (Exception e) {
                    scrollView.requestFocus();
                }
            });

            row2.setOnClickListener(v -> {
                try {
                    ((MaterialCardView) seasonList.getLayoutManager().findViewByPosition(0).findViewById(R.id.card)).requestFocus();
                } catch (Exception e) {
                    scrollView.requestFocus();
                }
            });

            lin_episode.setVisibility(View.VISIBLE);
            get_seasons();
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_movie_details, container, false);
        try {
            // If the argument is missing or fails to parse, the static posterModel is left as it was
            // before, and init() reads that value.
            loadModel(getArguments().getString("model"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        init();
        first();
        // On the first creation subscribed is still false here, because it is only set in the runnable
        // posted from init, which runs after layout. The posted runnable then repeats this focus
        // choice once the line count is known.
        if (posterModel.getType().equals("movie")) {
            if (subscribed) {
                infoCard.requestFocus();
            } else {
                row1.requestFocus();
            }
        } else {
            row3.requestFocus();
        }
        return rootView;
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
        Setting.ModelString = posterModel.getModelString();
        Setting.id = posterModel.getId();
        stars.clear();
        seasons.clear();
        posters.clear();
    }

    private void loadModel(String model_str) {
        try {
            JSONObject model_obj = new JSONObject(model_str);
            posterModel = new PostersModel(model_obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both branches make the same request with request code 1. The result arrives in the
     * activity's permission callback, not here.
     */
    public boolean checkPermission() {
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
        loadingLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    seasonList.requestFocus();
                }
            }
        });

        row9.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                // seasonIndex records the last action touched, on focus gain or loss: 1 play, 2
                // list_series, 3 add_to_list, 4 trailer, 5 download, 6 comment, 7 rating, 8 share,
                // 9 report and -1 more. The image handler uses it to return focus.
                seasonIndex = 9;
                scrollView.scrollTo(0, 0);
            }
        });

        row8.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                seasonIndex = 8;
                scrollView.scrollTo(0, 0);
            }
        });


        row7.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                seasonIndex = 7;
                scrollView.scrollTo(0, 0);
            }
        });

        row6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                seasonIndex = 6;
                scrollView.scrollTo(0, 0);

            }
        });


        row5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                seasonIndex = 5;
                scrollView.scrollTo(0, 0);
            }
        });

        row4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                seasonIndex = 4;
                scrollView.scrollTo(0, 0);
            }
        });


        row3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                seasonIndex = 3;
                scrollView.scrollTo(0, 0);
            }
        });


        row2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                seasonIndex = 2;
                scrollView.scrollTo(0, 0);
            }
        });


        row1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                set_focus(v, hasFocus);
                seasonIndex = 1;
                scrollView.scrollTo(0, 0);
            }
        });


        infoCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                seasonIndex = -1;
                if (hasFocus) {
                    try {
                        infoCard.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray));
                        infoCard.setCardElevation(10);
                        scrollView.scrollTo(0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    infoCard.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.any_color));
                    infoCard.setCardElevation(0);

                }
            }
        });

        // Focus landing on the cover image is sent back to the last focused action
        image.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    scrollView.scrollTo(0, 0);
                    // A visible "more" card always wins over seasonIndex. With seasonIndex still 0, no
                    // case matches and focus stays on the image.
                    if (infoCard.getVisibility() == View.VISIBLE) {
                        infoCard.requestFocus();
                    } else {
                        switch (seasonIndex) {
                            case -1:
                                infoCard.requestFocus();
                                break;
                            case 1:
                                row1.requestFocus();
                                break;
                            case 2:
                                row2.requestFocus();
                                break;
                            case 3:
                                row3.requestFocus();
                                break;
                            case 4:
                                row4.requestFocus();
                                break;
                            case 5:
                                row5.requestFocus();
                                break;
                            case 6:
                                row6.requestFocus();
                                break;
                            case 7:
                                row7.requestFocus();
                                break;
                            case 8:
                                row8.requestFocus();
                                break;
                            case 9:
                                row9.requestFocus();
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * The focus listeners of the actions reach set_focus through these two.
     */
    static void onFocusChanged(DetailFragment fragment, View v, boolean hasFocus) {
        fragment.set_focus(v, hasFocus);
    }

    static void handleFocusChange(DetailFragment fragment, View v, boolean hasFocus) {
        fragment.set_focus(v, hasFocus);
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
        String body = "/" + posterModel.getId();
        ApiRequest request = new ApiRequest(getActivity(), ApiEndpoints.subtitlesByMovie, body);
        request.setShowProgress(false);
        request.setCallback(new ResultCallback() {
                @Override
                public void onResult(String response, String message) {
                    try {
                        JSONArray array = new JSONArray(response);
                        // Setting.subtitleModels is global and cleared only after the response
                        // parses as an array. A non-array response keeps the previous list, while
                        // a bad element leaves it partly filled.
                        Setting.subtitleModels.clear();
                        for (int i = 0; i < array.length(); i++) {
                            SubtitleModel subtitle = new SubtitleModel(array.getJSONObject(i).getString("id"), array.getJSONObject(i).getString("title"), array.getJSONObject(i).getString("type"), array.getJSONObject(i).getString("url"));
                            Setting.subtitleModels.add(subtitle);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        try {
            request.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static void openSubtitles(Activity activity, String id) {
        String body = "/" + id;
        ApiRequest request = new ApiRequest(activity, ApiEndpoints.subtitlesByEpisode, body);
        request.setShowProgress(false);
        request.setCallback(new ResultCallback() {
                @Override
                public void onResult(String response, String message) {
                    try {
                        JSONArray array = new JSONArray(response);
                        // Same global list as the movie variant, so the most recent request, movie
                        // or episode, decides which subtitles are offered.
                        Setting.subtitleModels.clear();
                        for (int i = 0; i < array.length(); i++) {
                            SubtitleModel subtitle = new SubtitleModel(array.getJSONObject(i).getString("id"), array.getJSONObject(i).getString("title"), array.getJSONObject(i).getString("type"), array.getJSONObject(i).getString("url"));
                            Setting.subtitleModels.add(subtitle);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        try {
            request.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void get_actors() {
        String body = "/" + posterModel.getId();
        ApiRequest request = new ApiRequest(getActivity(), ApiEndpoints.roleByPoster, body);
        request.setShowProgress(false);
        request.setCallback(new ResultCallback() {
                @Override
                public void onResult(String response, String message) {
                    try {
                        JSONArray array = new JSONArray(response);
                        stars.clear();
                        for (int i = 0; i < array.length(); i++) {
                            StarsModel rm = new StarsModel(array.getJSONObject(i).getString("id"),
                                    array.getJSONObject(i).getString("name"), array.getJSONObject(i).getString("bio"),
                                    array.getJSONObject(i).getString("birthday"), array.getJSONObject(i).getString("born"),
                                    array.getJSONObject(i).getString("image"));
                            rm.setRole(array.getJSONObject(i).getString("role"));
                            stars.add(rm);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The adapter is refreshed even when parsing failed, so the list shows
                    // whatever was added before the error.
                    recyclerView.getAdapter().notifyDataSetChanged();
                    episodeAdapter.notifyDataSetChanged();

                    HorizontalScrollView stars_scroll = rootView.findViewById(R.id.rv_stars_scroll);
                    // Delayed so the row has a width before scrolling to its right edge. The list
                    // is revealed and the loader hidden after that.
                    stars_scroll.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stars_scroll.smoothScrollTo(recyclerView.getRight(), 0);
                        }
                    }, 10);

                    stars_scroll.setVisibility(View.VISIBLE);
                    starsContainer.setVisibility(View.GONE);
                }
            });
        try {
            request.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void get_seasons() {
        String body = "/" + posterModel.getId();
        ApiRequest request = new ApiRequest(getActivity(), ApiEndpoints.seasonBySerie, body);
        request.setShowProgress(false);
        request.setCallback(new SeasonsLoader(this));
        try {
            request.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void get_more_movie() {
        String body = "/" + posterModel.getGenresModels().get(0).getId();
        ApiRequest request = new ApiRequest(getActivity(), ApiEndpoints.randomMovie, body);
        request.setShowProgress(false);
        request.setCallback(new ResultCallback() {
                @Override
                public void onResult(String response, String message) {
                    try {
                        JSONArray array = new JSONArray(response);
                        posters.clear();
                        // Show at most 10 similar titles
                        int size = 10;
                        // Caps the similar-titles row at 10. For example, 25 results show 10 and 4
                        // results show 4.
                        if (array.length() < 10) size = array.length();
                        for (int i = 0; i < size; i++) {
                            PostersModel rm = new PostersModel(array.getJSONObject(i));
                            posters.add(rm);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    rv_same.getAdapter().notifyDataSetChanged();

                    HorizontalScrollView same_scroll = rootView.findViewById(R.id.same_scroll);
                    same_scroll.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            same_scroll.smoothScrollTo(rv_same.getRight(), 0);
                        }
                    }, 10);


                    // loading_same is about to be hidden. If it holds focus, focus moves to frm1,
                    // whose listener forwards it to an action.
                    if (getActivity().getCurrentFocus() == loading_same) {
                        MainActivity.V().contentPane.requestFocus();
                    }

                    same_scroll.setVisibility(View.VISIBLE);
                    loading_same.setVisibility(View.GONE);
                }
            });
        try {
            request.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void check_favorite() {
        ApiRequest request = new ApiRequest(getActivity(), ApiEndpoints.checkFavorite, "");
        request.setHttpClient(new FormBody.Builder()
                .add("user", Setting.getId(getContext()))
                .add("poster", posterModel.getId())
                .build());
        request.setShowProgress(false);
        request.setCallback(new ResultCallback() {
                @Override
                public void onResult(String response, String message) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // Only the exact message "NO" means not in the list; any other value is
                        // treated as already added.
                        if (object.getString("message").equals("NO")) {
                            watchlistIconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                            watchlistText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            watchlistText.setText(R.string.افزودن_به_لیست);
                            watchlistIconView.setImageResource(R.drawable.ic_add_list);
                            loading = false;
                        } else {
                            watchlistIconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.yellow));
                            watchlistText.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow));
                            watchlistText.setText(R.string.حذف_از_لیست);
                            watchlistIconView.setImageResource(R.drawable.ic_check_circle);
                            loading = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        try {
            request.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The add-to-list click.
     */
    static void onActionClick(DetailFragment fragment) {
        fragment.add_remove_favorite();
    }

    private void add_remove_favorite() {
        ApiRequest request = new ApiRequest(getActivity(), ApiEndpoints.toggleFavorite, "");

        // The form's type follows the current watchlist flag (loading): "add" when absent and "delete" when
        // present.
        if (!loading) {
            request.setHttpClient(new FormBody.Builder()
                    .add("user", Setting.getId(getContext()))
                    .add("poster", posterModel.getId())
                    .add("type", "add")
                    .build());
        } else {
            request.setHttpClient(new FormBody.Builder()
                    .add("user", Setting.getId(getContext()))
                    .add("poster", posterModel.getId())
                    .add("type", "delete")
                    .build());
        }

        request.setShowProgress(false);
        request.setCallback(new ResultCallback() {
                @Override
                public void onResult(String response, String message) {
                    // The response body is not read; any delivered response flips the button state
                    // and loading.
                    if (loading) {
                        watchlistIconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                        watchlistText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        watchlistText.setText(R.string.افزودن_به_لیست);
                        watchlistIconView.setImageResource(R.drawable.ic_add_list);
                        loading = false;
                    } else {
                        watchlistIconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.yellow));
                        watchlistText.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow));
                        watchlistText.setText(R.string.حذف_از_لیست);
                        watchlistIconView.setImageResource(R.drawable.ic_check_circle);
                        loading = true;
                    }

                }
            });
        try {
            request.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans running services for one whose class name equals serviceClass. Integer.MAX_VALUE means
     * no cap on the number of entries examined.
     */
    public static boolean isServiceRunning(Class<?> serviceClass, Context mContext) {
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
     * read from the static posterModel, so a details screen must have loaded one first.
     */
    public static void startDownload(SourceModel source, Context context, String kind, String episode) {
        // HLS sources go through DownloadService, and only one can run at a time. While the
        // service is listed as running, a new request is refused with a toast.
        if (source.getType().equals("m3u8")) {
            if (!isServiceRunning(DownloadService.class, context)) {
                Intent intent = new Intent(context, DownloadService.class);
                intent.putExtra("type", kind);
                intent.putExtra("url", source.getUrl());
                intent.putExtra("title", kind.equals("movie") ? posterModel.getTitle() : posterModel.getTitle() + episode);
                intent.putExtra("image", posterModel.getImage());
                intent.putExtra("id", source.getId());
                intent.putExtra("element", posterModel.getId());
                intent.putExtra("posterJson", posterModel.getModelString());
                // A null duration is sent as "" so the service always receives a string extra.
                if (posterModel.getDuration() != null) {
                    intent.putExtra("duration", posterModel.getDuration());
                } else {
                    intent.putExtra("duration", "");
                }

                Toast.makeText(context, "دانلود آغاز شد ...", Toast.LENGTH_SHORT).show();
                context.startService(intent);
            } else {
                Toast.makeText(context, "باید دانلود قبلی کامل شود و سپس یک دانلود جدید را شروع نمایید!", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (source.getUrl() == null) {
                Toast.makeText(context, "مشکلی در دانلود فایل وجود دارد!", Toast.LENGTH_SHORT).show();
                return;
            }
            // A source already queued in the downloader, matched by source id, is not queued
            // twice.
            for (DownloadMission mission : DownloadManagerImpl.getInstance().getMissions()) {
                if (String.valueOf(mission.getSourceId()).equals(source.getId())) {
                    Toast.makeText(context, "در لیست دانلود وجود دارد!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            String url = source.getUrl().toString().trim();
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
            intent.putExtra("url", source.getUrl());
            if (kind.equals("movie")) {
                intent.putExtra("title", posterModel.getTitle());
            } else {
                // For episodes the episode label is appended directly to the series title, with no
                // separator added here.
                intent.putExtra("title", posterModel.getTitle() + episode);
            }
            intent.putExtra("type", kind);
            intent.putExtra("poster", posterModel.getImage());
            intent.putExtra("cover", posterModel.getCover());
            intent.putExtra("quality", source.getQuality());
            intent.putExtra("sourceId", Integer.parseInt(source.getId()));
            intent.putExtra("posterId", Integer.parseInt(posterModel.getId()));
            intent.putExtra("duration", posterModel.getDuration());
            intent.putExtra("posterJson", posterModel.getModelString());
            // Non-HLS downloads run in DService as a foreground service.
            ContextCompat.startForegroundService(context, intent);
        }
    }

    /**
     * item indexes Setting.subtitleModels, which holds whichever subtitle list was fetched last.
     * An out-of-range index or any other failure is caught and only logged.
     */
    public static void saveSubtitle(Context context, int item, String episode) {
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
            // movies to play, regardless of subscribed.
            MainActivity.V().contentPane.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (posterModel.getType().equals("movie")) {
                        row1.requestFocus();
                    } else {
                        row3.requestFocus();
                    }

                }
            });
            // Runs after a short delay so the scroll reset, menu close and focus request act on
            // the re-shown views. Focusing frm1 then triggers the listener above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, 0);
                    if (MainActivity.V().isSidebarExpanded) {
                        MainActivity.V().i0();
                    }

                    MainActivity.V().contentPane.requestFocus();
                }
            }, 5);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the episode list for season currentIndex when Setting.refresh is set. With no seasons
        // loaded, as for a movie, get(currentIndex) throws and the catch swallows it.
        if (Setting.refresh) {
            try {
                seasonList.requestFocus();
                seasonAdapter = new EpisodeAdapter(getContext(), seasons.get(currentIndex).getEpisodeModels(), seasons.get(currentIndex).getTitle(), posterModel.getTitle());
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
                episodeList.setLayoutManager(layoutManager);
                episodeList.setAdapter(seasonAdapter);
                episodeList.getAdapter().notifyDataSetChanged();

                episode_scroll.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        episode_scroll.smoothScrollTo(episodeList.getRight(), 0);
                    }
                }, 10);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }
}
