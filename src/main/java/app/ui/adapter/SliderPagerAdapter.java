/*
 * Builds one ViewPager page per SliderModel from the list_slider layout and fills it according to
 * the model's type string: an actor profile, an external link, a poster with rating, countries,
 * genres and a chip row, or a genre entry. instantiateItem inflates the page, stores it back on
 * its model, fills the fields for that type, then applies the image, title, rating-bar styling and
 * play-button focus handling that every type shares, and finally adds the page to the container.
 * The inflated view itself is the page key, so isViewFromObject and destroyItem work on that view
 * directly. Button clicks either start a view intent or hand a new fragment to
 * MainActivity.V().c0.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.posters.DetailFragment;
import app.posters.FeedbackFragment;
import app.posters.PosterDetailFragment;

import com.bumptech.glide.Glide;
import com.zalrirel.androidtv.Model.ChipsModel;
import com.zalrirel.androidtv.Model.SliderModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.fuzzproductions.ratingbar.RatingBar;
import com.google.android.material.card.MaterialCardView;

import imaging.ImageTransitions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;

public class SliderPagerAdapter extends PagerAdapter {
    Context context;
    /**
     * Held by reference, not copied, so getCount always reads the list's current size; changes to
     * the list need notifyDataSetChanged before the pager sees them.
     */
    ArrayList<SliderModel> sliders;
    LayoutInflater inflater;

    public SliderPagerAdapter(Context context, ArrayList<SliderModel> sliders) {
        this.context = context;
        this.sliders = sliders;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the inflated root itself, so a page matches only
        // by identity; the cast assumes the root of list_slider is a RelativeLayout, otherwise it
        // throws ClassCastException.
        return view == ((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added to the container.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false, so the container only supplies layout params; the view is added
        // by hand at the end, after every field is filled.
        final View v = inflater.inflate(R.layout.list_slider, container, false);

        ImageView actor_image = v.findViewById(R.id.actor_image);
        TextView name = v.findViewById(R.id.name);
        TextView bio = v.findViewById(R.id.bio);
        TextView birthday = v.findViewById(R.id.birthday);
        TextView born = v.findViewById(R.id.born);
        View lin_description = v.findViewById(R.id.lin_description);
        View lin_actor = v.findViewById(R.id.lin_actor);
        ImageView image = v.findViewById(R.id.image);
        TextView title = v.findViewById(R.id.title);
        TextView rating_txt = v.findViewById(R.id.rating_txt);
        TextView description2 = v.findViewById(R.id.description2);
        TextView description1 = v.findViewById(R.id.description1);
        TextView category = v.findViewById(R.id.category);
        RatingBar rating_bar = v.findViewById(R.id.rating_bar);
        MaterialCardView play = v.findViewById(R.id.play);
        MaterialCardView card_status = v.findViewById(R.id.card_status);
        TextView play_txt = v.findViewById(R.id.play_txt);
        ImageView play_icon = v.findViewById(R.id.play_icon);
        RecyclerView rv = v.findViewById(R.id.rv);
        RelativeLayout rel_sh = v.findViewById(R.id.rel_sh);
        TextView country = v.findViewById(R.id.country);

        // Hidden by default; only type "4" shows it.
        rel_sh.setVisibility(View.GONE);
        // Stores the page on its model so code holding the model can reach the live view.
        sliders.get(position).setView(v);

        final SliderModel slider = sliders.get(position);
        // Handled types are "-1", "1", "4" and "5"; any other value skips the switch and gets only
        // the shared image, title and button setup below.
        switch (slider.getType()) {
            case "-1":
                Glide.with(context).load(slider.getStarsModel().getImage())
                        .skipMemoryCache(true)
                        .transition(ImageTransitions.defaultTransition())
                        .into(actor_image);
                lin_description.setVisibility(View.GONE);
                lin_actor.setVisibility(View.VISIBLE);


                name.setText(slider.getStarsModel().getName());
                birthday.setText(slider.getStarsModel().getBirthday());
                born.setText(slider.getStarsModel().getBorn());
                bio.setText(slider.getStarsModel().getBio());

                image.setVisibility(View.GONE);
                // The play button is hidden here, yet its listener is still set below.
                play.setVisibility(View.GONE);
                play_txt.setText("مشاهده");
                play_icon.setVisibility(View.GONE);

                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The actor goes through a static field, so it must be set before the
                        // fragment is created, and every instance sees the same value.
                        PosterDetailFragment.star = slider.getStarsModel();
                        MainActivity.V().c0(new PosterDetailFragment());
                    }
                });
                break;
            case "1":
                image.setVisibility(View.VISIBLE);
                lin_description.setVisibility(View.INVISIBLE);

                play_txt.setText(R.string.باز_کردن);
                play_icon.setVisibility(View.GONE);
                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse(slider.getUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    }
                });
                // An empty URL hides the button and replaces the intent listener set just above
                // with one that does nothing.
                if (slider.getUrl().equals("")) {
                    play.setVisibility(View.GONE);
                    play.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
                break;
            case "4":
                image.setVisibility(View.VISIBLE);
                rel_sh.setVisibility(View.VISIBLE);
                lin_description.setVisibility(View.VISIBLE);

                play_txt.setText("پخش");

                // A rating of 0 hides the bar instead of showing empty stars; rating_txt below
                // still shows the value.
                if (slider.getPostersModel().getRating() == 0) {
                    rating_bar.setVisibility(View.GONE);
                } else {
                    rating_bar.setRating(slider.getPostersModel().getRating());
                }
                description2.setText(slider.getPostersModel().getDescription());
                try {
                    // The text is the country label plus the first title, then each further title
                    // joined with " , ", so titles A and B give "<label> A , B". An empty array
                    // makes getJSONObject(0) throw JSONException, which is caught, so the field
                    // keeps its layout text.
                    country.setText(context.getString(R.string.country) + " " + slider.getPostersModel().getCountries().getJSONObject(0).getString("title"));
                    for (int i = 1; i < slider.getPostersModel().getCountries().length(); i++) {
                        country.setText(country.getText() + " , " + slider.getPostersModel().getCountries().getJSONObject(i).getString("title"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                rating_txt.setText(String.valueOf(slider.getPostersModel().getRating()));
                // Genres are joined the same way but outside the try, so an empty genre list
                // throws IndexOutOfBoundsException from get(0).
                category.setText(context.getString(R.string.category) + " " + slider.getPostersModel().getGenresModels().get(0).getTitle());
                for (int i = 1; i < slider.getPostersModel().getGenresModels().size(); i++) {
                    category.setText(category.getText() + " , " + slider.getPostersModel().getGenresModels().get(i).getTitle());
                }
                // Chip order is classification in red, then kind, then duration for movies only,
                // then IMDb score, year, and a dubbing chip when isPersian is true; the third
                // argument is a drawable id or -1.
                ArrayList<ChipsModel> chipsModels = new ArrayList<>();
                chipsModels.add(new ChipsModel(slider.getPostersModel().getClassification(), R.color.red, -1));
                // Any type other than exactly "movie" is treated as a series: the status card
                // stays visible and description1 shows getDuration as the status.
                if (slider.getPostersModel().getType().equals("movie")) {
                    chipsModels.add(new ChipsModel("فیلم", R.color.dark, -1));
                    chipsModels.add(new ChipsModel(slider.getPostersModel().getDuration(), R.color.dark, R.drawable.ic_clock));
                    card_status.setVisibility(View.GONE);
                } else {
                    chipsModels.add(new ChipsModel("سریال", R.color.dark, -1));
                    description1.setText("وضعیت : " + slider.getPostersModel().getDuration());
                }
                // "#.0" keeps one decimal and drops a zero integer part, so 8.46 gives "8.5" and
                // 0.5 gives ".5".
                DecimalFormat decimalFormat = new DecimalFormat(("#.0"));
                chipsModels.add(new ChipsModel("IMDb " + decimalFormat.format(slider.getPostersModel().getImdb()), R.color.dark, -1));
                chipsModels.add(new ChipsModel(slider.getPostersModel().getYear(), R.color.dark, -1));
                if (slider.getPostersModel().isPersian()) {
                    chipsModels.add(new ChipsModel(context.getString(R.string.دوبله_فارسی), R.color.dark, R.drawable.ic_mic));
                }
                rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                rv.setAdapter(new ChipsAdapter(context, chipsModels));
                rv.getAdapter().notifyDataSetChanged();

                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens DetailFragment with the poster string from getModelString under
                        // the "model" argument key.
                        Fragment fragment = new DetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("model", slider.getPostersModel().getModelString());
                        fragment.setArguments(bundle);
                        MainActivity.V().c0(fragment);
                    }
                });


                // An id of "-1" hides the button even though its listener is set.
                if (slider.getId().equals("-1")) {
                    play.setVisibility(View.GONE);
                }

                break;
            case "5":
                image.setVisibility(View.VISIBLE);
                lin_description.setVisibility(View.INVISIBLE);

                play_txt.setText(R.string.باز_کردن);
                play_icon.setVisibility(View.GONE);
                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The genre's id and title are handed over through static fields on
                        // FeedbackFragment, set before the new instance goes to c0.
                        FeedbackFragment.pendingMessage = slider.getGenresModel().getId();
                        FeedbackFragment.pendingTitle = slider.getGenresModel().getTitle();
                        MainActivity.V().c0(new FeedbackFragment());
                    }
                });
                break;

        }

        // Runs for every type, including "-1" where image is gone; skipMemoryCache bypasses
        // Glide's memory cache on each load.
        Glide.with(context).load(slider.getImage())
                .skipMemoryCache(true)
                .transition(ImageTransitions.defaultTransition())
                .into(image);
        title.setText(slider.getTitle());

        rating_bar.setEmptyDrawable(R.drawable.ic_star2);
        rating_bar.setFilledDrawable(R.drawable.ic_star);
        rating_bar.setFocusable(false);
        rating_bar.setIsIndicator(true);

        play.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On focus the button turns gray and rises to elevation 10, and d0 gets the second
                // menu card, label and icon9; losing focus restores any_color and elevation 0 and
                // passes the third set instead.
                if (b) {
                    play.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray));
                    play.setCardElevation(10);
                    MainActivity.V().d0(MainActivity.V().menuCard2, MainActivity.V().menuLabel2, MainActivity.V().menuIcon9);

                } else {
                    play.setCardBackgroundColor(ContextCompat.getColor(context, R.color.any_color));
                    play.setCardElevation(0);
                    MainActivity.V().d0(MainActivity.V().menuCard3, MainActivity.V().menuLabel3, MainActivity.V().menuIcon10);
                }

            }
        });


        // The page must be in the container before it is returned as its key; requireNonNull
        // throws if the container is null.
        Objects.requireNonNull(container).addView(v);
        return v;
    }
}
