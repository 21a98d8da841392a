/*
 * Builds the pages of a slider ViewPager from SliderModel entries, inflating one list_slider
 * layout per page and filling it according to the model's type string. Type "-1" shows a person's
 * details, "1" an image with an external link, "4" a movie or series summary with genre, country
 * and chip rows, and "5" an image that opens a genre list. Each of these wires the play card to
 * its own action. After the type step, every page gets its main image, title, read-only rating
 * stars and a focus handler that also moves MainActivity's menu highlight. Pages are keyed by
 * their root view, which is also stored back into the model.
 */
package com.zalrirel.androidtv.Controller.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalrirel.androidtv.Model.ChipsModel;
import com.zalrirel.androidtv.Model.GenresModel;
import com.zalrirel.androidtv.Model.SliderModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.Fragment.CustomListFragment;
import com.zalrirel.androidtv.View.Fragment.MovieDetailsFragment;
import com.zalrirel.androidtv.View.Fragment.StarsDetailsFragment;
import com.fuzzproductions.ratingbar.RatingBar;
import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class ViewPagerAdapter extends PagerAdapter {

    Context context;
    /**
     * Slides in page order; the pager's position indexes straight into this list.
     */
    ArrayList<SliderModel> list;
    LayoutInflater mLayoutInflater;

    public ViewPagerAdapter(Context context, ArrayList<SliderModel> list) {
        this.context = context;
        this.list = list;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the inflated root itself, so this cast requires
        // the root of list_slider to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.list_slider, container, false);
        ImageView image = itemView.findViewById(R.id.image);
        TextView title = itemView.findViewById(R.id.title);
        TextView rating_txt = itemView.findViewById(R.id.rating_txt);
        TextView description = itemView.findViewById(R.id.description2);
        TextView disaription1 = itemView.findViewById(R.id.description1);
        TextView category = itemView.findViewById(R.id.category);
        RatingBar rating = itemView.findViewById(R.id.rating_bar);
        MaterialCardView play = itemView.findViewById(R.id.play);
        MaterialCardView card_status = itemView.findViewById(R.id.card_status);
        TextView play_txt = itemView.findViewById(R.id.play_txt);
        ImageView play_icon = itemView.findViewById(R.id.play_icon);
        RecyclerView chips = itemView.findViewById(R.id.rv);
        RelativeLayout rel_sh = itemView.findViewById(R.id.rel_sh);
        TextView tv_country = itemView.findViewById(R.id.country);
        LinearLayout lin_description = itemView.findViewById(R.id.lin_description);
        LinearLayout lin_actor = itemView.findViewById(R.id.lin_actor);
        final ImageView actor_image = itemView.findViewById(R.id.actor_image);
        TextView name = itemView.findViewById(R.id.name);
        TextView bio = itemView.findViewById(R.id.bio);
        TextView birthday = itemView.findViewById(R.id.birthday);
        TextView born = itemView.findViewById(R.id.born);

        // rel_sh starts hidden, and only type "4" shows it.
        rel_sh.setVisibility(View.GONE);
        // Stores the page's root view in its model, so code that holds the model can reach the
        // rendered page.
        list.get(position).setView(itemView);
        final SliderModel model = list.get(position);
        // A type other than these four gets no type-specific setup and keeps the layout defaults,
        // apart from the shared steps after the switch.
        switch (list.get(position).getType()) {
            // Person slide: the actor block replaces the description block, and the main image and
            // play card are hidden.
            case "-1":
                Glide.with(context)
                        .load(model.getStarsModel().getImage())
                        .skipMemoryCache(true)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(actor_image);
                lin_description.setVisibility(View.GONE);
                lin_actor.setVisibility(View.VISIBLE);
                name.setText(model.getStarsModel().getName());
                birthday.setText(model.getStarsModel().getBirthday());
                born.setText(model.getStarsModel().getBorn());
                bio.setText(model.getStarsModel().getBio());

                image.setVisibility(View.GONE);
                play.setVisibility(View.GONE);
                play_txt.setText("مشاهده");
                play_icon.setVisibility(View.GONE);
                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            // Hands the person to StarsDetailsFragment through its static model
                            // field, which is set before the fragment is loaded.
                            StarsDetailsFragment.model = model.getStarsModel();
                            MainActivity.getInstance().loadFragment2(new StarsDetailsFragment());
                    }
                });
                break;
            // Link slide: the play card opens the model's URL with an ACTION_VIEW intent, so the
            // system picks the app that handles it.
            case "1":
                image.setVisibility(View.VISIBLE);
                lin_description.setVisibility(View.INVISIBLE);
                play_txt.setText(R.string.باز_کردن);
                play_icon.setVisibility(View.GONE);
                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Uri uri = Uri.parse(model.getUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    }
                });

                // An empty URL hides the card and replaces its listener with one that does
                // nothing, so the link intent is never fired.
                if (model.getUrl().equals("")) {
                    play.setVisibility(View.GONE);
                    play.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }

                break;
            case "4":
                image.setVisibility(View.VISIBLE);
                rel_sh.setVisibility(View.VISIBLE);
                lin_description.setVisibility(View.VISIBLE);
                play_txt.setText("پخش");
                // A rating of exactly 0 hides the stars, while rating_txt below still shows the
                // number.
                if (model.getPostersModel().getRating() == 0.0f) rating.setVisibility(View.GONE);
                else rating.setRating(model.getPostersModel().getRating());
                description.setText(model.getPostersModel().getDescription());

                try {
                    // Countries follow the label, joined with " , ": two entries A and B give the
                    // label plus " A , B". With an empty array, getJSONObject(0) throws
                    // JSONException, so the field keeps its text from the layout.
                    tv_country.setText(context.getString(R.string.country) + " " + model.getPostersModel().getCountries().getJSONObject(0).getString("title"));
                    for (int i = 1; i < model.getPostersModel().getCountries().length(); i++) {
                        tv_country.setText(tv_country.getText() + " , " + model.getPostersModel().getCountries().getJSONObject(i).getString("title"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                rating_txt.setText(String.valueOf(model.getPostersModel().getRating()));

                // Genres are joined the same way, but the first one is read without a check, so at
                // least one GenresModel must be present.
                category.setText(context.getString(R.string.category) + " " + ((GenresModel) model.getPostersModel().getGenresModels().get(0)).getTitle());
                for (int i = 1; i < model.getPostersModel().getGenresModels().size(); i++) {
                    category.setText(category.getText() + " , " + ((GenresModel) model.getPostersModel().getGenresModels().get(i)).getTitle());
                }
                // This local list shadows the field of the same name; from here to the end of this
                // case it holds the chips.
                ArrayList<ChipsModel> list = new ArrayList<>();
                // Chips are added in display order, starting with the classification in red.
                list.add(new ChipsModel(model.getPostersModel().getClassification(), R.color.red, -1));
                // A movie gets a type chip and a duration chip with a clock icon, and its status
                // card is hidden. Any other type is treated as a series, and its duration value is
                // shown as status text in description1.
                if (model.getPostersModel().getType().equals("movie")) {
                    list.add(new ChipsModel("فیلم", R.color.dark, -1));
                    list.add(new ChipsModel(model.getPostersModel().getDuration(), R.color.dark, R.drawable.ic_clock));
                    card_status.setVisibility(View.GONE);
                } else {
                    list.add(new ChipsModel("سریال", R.color.dark, -1));
                    disaription1.setText("وضعیت : " + model.getPostersModel().getDuration());
                }
                // Formats IMDb to one decimal with no forced leading zero: 7.46 becomes "7.5" and
                // 0.5 becomes ".5".
                DecimalFormat df = new DecimalFormat("#.0");

                list.add(new ChipsModel("IMDb " + df.format(model.getPostersModel().getImdb()), R.color.dark, -1));
                list.add(new ChipsModel(model.getPostersModel().getYear(), R.color.dark, -1));

                if(model.getPostersModel().isPersian()){
                    list.add(new ChipsModel(context.getString(R.string.دوبله_فارسی), R.color.dark, R.drawable.ic_mic));
                }

                chips.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                chips.setAdapter(new ChipsAdapter(context, list));
                chips.getAdapter().notifyDataSetChanged();

                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MovieDetailsFragment movieDetailsFragment = new MovieDetailsFragment();
                        Bundle bundle = new Bundle();
                        // Passes the poster to the details fragment as its serialized model
                        // string, under the "model" argument key.
                        bundle.putString("model", model.getPostersModel().getModelString());
                        movieDetailsFragment.setArguments(bundle);
                        MainActivity.getInstance().loadFragment2(movieDetailsFragment);
                    }
                });
                // An id of "-1" keeps the summary but hides the play card.
                if (model.getId().equals("-1"))
                    play.setVisibility(View.GONE);
                break;
            case "5":
                image.setVisibility(View.VISIBLE);
                lin_description.setVisibility(View.INVISIBLE);
                play_txt.setText(R.string.باز_کردن);
                play_icon.setVisibility(View.GONE);
                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The genre id and title go through CustomListFragment's static fields,
                        // set before the fragment is loaded.
                        CustomListFragment.id_genres = model.getGenresModel().getId();
                        CustomListFragment.title_name = model.getGenresModel().getTitle();
                        MainActivity.getInstance().loadFragment2(new CustomListFragment());
                    }
                });
                break;
        }

        // Runs for every type; for type "-1" the image view is already gone but the load still
        // happens. skipMemoryCache makes Glide bypass its memory cache for these slides.
        Glide.with(context)
                .load(model.getImage())
                .skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image);

        title.setText(model.getTitle());
        // The stars are display-only: they are not focusable, so D-pad focus skips them, and as an
        // indicator they cannot be changed.
        rating.setEmptyDrawable(R.drawable.ic_star2);
        rating.setFilledDrawable(R.drawable.ic_star);
        rating.setFocusable(false);
        rating.setIsIndicator(true);

        // When the play card gains focus it turns gray and raised, and MainActivity highlights its
        // slider menu item. Losing focus resets the card and moves the highlight back to the home
        // item.
        play.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    play.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray));
                    play.setCardElevation(10f);
                    MainActivity.getInstance().setFocusInItemMenu(
                            MainActivity.getInstance().menu_slider_card,
                            MainActivity.getInstance().menu_slider_text,
                            MainActivity.getInstance().menu_slider_icon);
                } else {
                    play.setCardBackgroundColor(ContextCompat.getColor(context, R.color.any_color));
                    play.setCardElevation(0f);
                    MainActivity.getInstance().setFocusInItemMenu(
                            MainActivity.getInstance().menu_home_card,
                            MainActivity.getInstance().menu_home_text,
                            MainActivity.getInstance().menu_home_icon);
                }
            }
        });

        // requireNonNull throws at once if the pager passes a null container. The returned view is
        // the key later handed to isViewFromObject and destroyItem.
        Objects.requireNonNull(container).addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the root added in instantiateItem; the view stored in the model is not cleared
        // here.
        container.removeView((RelativeLayout) object);
    }

}
