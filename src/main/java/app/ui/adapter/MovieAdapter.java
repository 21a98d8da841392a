/*
 * Binds a shared list of PostersModel entries to poster cards in a grid RecyclerView inside a
 * ScrollView; a model flagged as last becomes a card that opens a FeedbackFragment.
 * onBindViewHolder sets D-pad links for the top row, fills images and text, and sets a click that
 * opens a DetailFragment from the model's JSON string. The card's focus listener animates the
 * outer ScrollView to the card and asks the ItemClickListener for more items once the last row is
 * reached. It also restyles the card, moves the isFocused flag across the list and rebuilds
 * HomeFragment3's static slider from the focused or first item. setScrollView must be called
 * before any card gains focus, because the posted scroll uses that field directly.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.posters.DetailFragment;
import app.posters.FeedbackFragment;
import app.posters.ItemList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SliderModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.posters.HomeFragment3;

import jp.wasabeef.glide.transformations.BlurTransformation;
import listener.ItemClickListener;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {

    private List<PostersModel> items;
    private LayoutInflater inflater;
    private Context context;
    public RecyclerView recyclerView;
    public ScrollView scrollView;
    private ItemClickListener pageLoader;
    /**
     * columns is the grid width used by the top-row and last-row tests and must not be 0 when a
     * card gains focus; remainder is scratch, recomputed on each focus gain.
     */
    private int columns, remainder, spanCount = 0;


    /**
     * When true, the top row's up key stays on the card instead of leading to the search input; it
     * is read at bind time, so set it before items are bound.
     */
    public void setFocusTopRow(boolean focusTopRow) {
        this.focusTopRow = focusTopRow;
    }

    private String categoryId = "-1", categoryName = "";
    private boolean replaceOnClick = false, focusTopRow = false;

    /**
     * Chooses whether MainActivity.V().c0 or a0 receives the DetailFragment; it is read at click
     * time.
     */
    public void setReplaceOnClick(boolean replaceOnClick) {
        this.replaceOnClick = replaceOnClick;
    }

    // data is passed into the constructor
    public MovieAdapter(Context context, List<PostersModel> items, RecyclerView recyclerView, int spanCount, int columns) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.recyclerView = recyclerView;
        this.columns = columns;
        this.spanCount = spanCount;
    }

    // inflates the cell layout from xml when needed
    @Override
    @NonNull
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_movie, parent, false);
        MovieViewHolder viewHolder = new MovieViewHolder(view);
        return viewHolder;
    }

    // binds the data to the view and textview in each cell
    @Override
    public void onBindViewHolder(@NonNull final MovieViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        final PostersModel movie = items.get(position);
        // Top-row cards lead up to ItemList.searchInput. If reading its id throws, for example
        // because that static field is null, up falls back to -1 (View.NO_ID). Other rows reset to
        // -1 so recycled holders drop old links.
        if (position < columns) {
            try {
                holder.card.setNextFocusUpId(ItemList.searchInput.getId());
            } catch (Exception e) {
                holder.card.setNextFocusUpId(-1);
            }
        } else {
            holder.card.setNextFocusUpId(-1);
        }
        // Checked after the search-input link so that, when enabled, it overrides that link and
        // pins up focus on the card itself.
        if (focusTopRow) {
            if (position < columns) {
                holder.card.setNextFocusUpId(holder.card.getId());
            }
        }

        try {
            // A null type is treated as not a movie, so the second image card is shown.
            if ("movie".equals(movie.getType())) {
                holder.secondImageCard.setVisibility(View.GONE);
            } else {
                holder.secondImageCard.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The image URL is fetched three times: plain for the main image, and with a radius-70
        // blur for both background images, each bypassing Glide's memory cache.
        Glide.with(context).load(movie.getImage()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).into(holder.mainImage);
        Glide.with(context).load(movie.getImage()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.bitmapTransform(new BlurTransformation(70))).into(holder.secondImage);
        Glide.with(context).load(movie.getImage()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.bitmapTransform(new BlurTransformation(70))).into(holder.thumbnail3);
        holder.nameText.setText(movie.getTitle());
        if (movie.isPersian()) {
            holder.persianLayout.setVisibility(View.VISIBLE);
        } else {
            holder.persianLayout.setVisibility(View.GONE);
        }
        holder.dateText.setText(movie.getYear());
        // "#.##" drops trailing zeros, so 8.0 shows as 8 and 7.456 as 7.46.
        String imdb = new DecimalFormat("#.##").format(movie.getImdb());
        holder.imdbText.setText(imdb);
        // A last-flagged model becomes the see-more card. Hiding secondImageCard here overrides
        // the type check above, and left focus is pinned to the card.
        if (movie.isLast()) {
            holder.lastCard.setVisibility(View.VISIBLE);
            holder.imageCard.setVisibility(View.GONE);
            holder.secondImageCard.setVisibility(View.GONE);
            holder.nameText.setText(R.string.مشاهده_بیشتر);
            holder.card.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FeedbackFragment.pendingMessage = categoryId;
                    FeedbackFragment.pendingTitle = categoryName;
                    MainActivity.V().c0(new FeedbackFragment());
                }
            });
            holder.card.setNextFocusLeftId(holder.card.getId());
        } else {
            holder.lastCard.setVisibility(View.GONE);
            holder.imageCard.setVisibility(View.VISIBLE);
            // -1 clears any left pin left by an earlier see-more binding of this recycled holder.
            holder.card.setNextFocusLeftId(-1);
            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail screen gets the model only as its JSON string under the key
                    // model.
                    Fragment f = new DetailFragment();
                    Bundle b = new Bundle();
                    b.putString("model", movie.getModelString());
                    f.setArguments(b);
                    if (replaceOnClick) {
                        MainActivity.V().c0(f);
                    } else {
                        MainActivity.V().a0(f);
                    }
                }
            });
        }
        holder.card.setStrokeColor(ContextCompat.getColor(context, R.color.yellow));
        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {


                if (b) {
                    // Left focus is pinned on the card holding the final position captured at bind
                    // time.
                    if (position == getItemCount() - 1) {
                        holder.card.setNextFocusLeftId(holder.card.getId());
                    }

                    // find the scroll offset that shows the card, then animate there from the current position
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Posted so it runs after the focus change. The current offset is
                            // saved and the view is scrolled to the top. requestRectangleOnScreen
                            // with immediate true then makes the ScrollView jump to show the card
                            // plus one card height below it, and that offset becomes the target.
                            // The saved offset is restored and smoothScrollTo animates from it.
                            // Example: starting at 400, if the jump lands at 900, the user sees a
                            // scroll from 400 to 900.
                            int y = scrollView.getScrollY();
                            scrollView.scrollTo(0, 0);
                            Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight() * 2);
                            view.requestRectangleOnScreen(rect, true);
                            int margin = scrollView.getScrollY();
                            scrollView.scrollTo(0, y);
                            scrollView.smoothScrollTo(0, margin);

                        }
                    });
                    holder.nameText.setSelected(true);
                    // cards in the last row keep focus and ask for the next page
                    remainder = items.size() % columns;
                    // Example: 7 items in 3 columns gives 1, so only position 6 (6+1=7 > 6) is in
                    // the last row. With 6 items the remainder 0 is raised to 3, so positions 3 to
                    // 5 qualify and position 2 (5 > 5 fails) does not.
                    if (remainder == 0) {
                        remainder = columns;
                    }
                    if ((position + remainder) > (getItemCount() - 1)) {
                        // Down is pinned on the card in the last row; a missing page loader makes
                        // the call throw, and the exception is caught and printed.
                        holder.card.setNextFocusDownId(holder.card.getId());
                        try {
                            pageLoader.onItemClick(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        holder.card.setNextFocusDownId(-1);
                    }
                    Setting.pos = position;
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.card.setStrokeWidth(5);
                    // Moves the isFocused flag: the first flagged item is cleared, and if there
                    // was one, this movie takes the flag and fills the slider.
                    boolean found = false;
                    for (PostersModel res : items) {
                        if (res.isFocused()) {
                            res.setFocused(false);
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        movie.setFocused(true);
                        try {
                            // Rebuilds HomeFragment3's single-slide state from this movie. It
                            // clears the static list, resets the pager adapter and attaches a
                            // poster parsed from the model JSON when it parses. It then hides the
                            // dots, notifies the adapter and sets slidePending. Exceptions are
                            // printed and skipped.
                            Setting.sliderModels2.clear();
                            HomeFragment3.sliderPager.setAdapter(HomeFragment3.bottomAdapter);
                            SliderModel sliderModel = new SliderModel("-1", movie.getTitle(), "4", movie.getCover());
                            try {
                                JSONObject jsonObject = new JSONObject(movie.getModelString());
                                sliderModel.setPoster(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Setting.sliderModels2.add(sliderModel);
                            HomeFragment3.dotsIndicator.setVisibility(View.INVISIBLE);
                            HomeFragment3.bottomAdapter.notifyDataSetChanged();
                            HomeFragment3.slidePending = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With no item flagged, item 0 takes the flag and focus moves to the card
                        // in the RecyclerView's first attached child. The slider is then filled
                        // from item 0, not from this movie.
                        try {
                            items.get(0).setFocused(true);
                            MaterialCardView card = recyclerView.getChildAt(0).findViewById(R.id.card);
                            card.requestFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Setting.sliderModels2.clear();
                            HomeFragment3.sliderPager.setAdapter(HomeFragment3.bottomAdapter);
                            SliderModel sliderModel = new SliderModel("-1", items.get(0).getTitle(), "4", items.get(0).getCover());
                            try {
                                JSONObject jsonObject = new JSONObject(items.get(0).getModelString());
                                sliderModel.setPoster(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Setting.sliderModels2.add(sliderModel);
                            HomeFragment3.dotsIndicator.setVisibility(View.INVISIBLE);
                            HomeFragment3.bottomAdapter.notifyDataSetChanged();
                            HomeFragment3.slidePending = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                } else {
                    // Focus loss only restores the unfocused look; the scroll position, paging
                    // links and slider stay as they were.
                    holder.nameText.setSelected(false);
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark2));
                    holder.card.setStrokeWidth(0);
                }
            }
        });
        // Any focus change on the wrapper layout, gain or loss, hands focus to the card so that
        // the card's listener does the work.
        holder.linLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                holder.card.requestFocus();
            }
        });
    }


    // total number of cells
    @Override
    public int getItemCount() {
        return items.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout linLayout, persianLayout;
        private ImageView mainImage, secondImage, thumbnail3;
        private MaterialCardView card, typeCard, lastCard, imageCard, secondImageCard;
        private TextView nameText, dateText, imdbText;

        /**
         * Looks up each child view once per inflated cell, so binding reuses them across recycled
         * items.
         */
        MovieViewHolder(View itemView) {
            super(itemView);
            thumbnail3 = itemView.findViewById(R.id.image3);
            linLayout = itemView.findViewById(R.id.lin);
            secondImageCard = itemView.findViewById(R.id.card_image2);
            secondImage = itemView.findViewById(R.id.image2);
            typeCard = itemView.findViewById(R.id.type);
            imdbText = itemView.findViewById(R.id.imdb);
            dateText = itemView.findViewById(R.id.date);
            mainImage = itemView.findViewById(R.id.image);
            persianLayout = itemView.findViewById(R.id.persian);
            nameText = itemView.findViewById(R.id.name);
            card = itemView.findViewById(R.id.card);
            lastCard = itemView.findViewById(R.id.card_last);
            imageCard = itemView.findViewById(R.id.card_image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // the item view itself has no click action; the card handles clicks
        }
    }

    public interface MovieListener {
    }

    /**
     * Required before any card gains focus, since the focus listener posts its scroll to this
     * view.
     */
    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * Receives the focused position whenever a last-row card gains focus; if it is never set, the
     * call throws and the exception is caught.
     */
    public void setPageLoader(ItemClickListener pageLoader) {
        this.pageLoader = pageLoader;
    }
}
