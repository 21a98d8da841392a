/*
 * Binds a shared list of PostersModel entries to TV poster cards in a RecyclerView, each with a
 * delete button; a model flagged as last becomes a card that opens a FeedbackFragment.
 * onBindViewHolder fills each card and sets a click that opens a DetailFragment built from the
 * model's JSON string. It also installs focus listeners that restyle the card, steer D-pad focus
 * by layoutMode, request more items through the ItemClickListener given to setPageLoader, and push
 * the focused title into the static slider state of HomeFragment3 and Setting. Focus events also
 * move a single isFocused flag across the items list, so binding and focus handling share that
 * list.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.posters.DetailFragment;
import app.posters.FeedbackFragment;
import app.posters.HomeFragment2;
import app.posters.HomeFragment3;
import app.ui6.DialogHelper;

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

import jp.wasabeef.glide.transformations.BlurTransformation;

import listener.ItemClickListener;

public class LastSeenAdapter extends RecyclerView.Adapter<LastSeenAdapter.LastSeenViewHolder> {

    /**
     * Backing list, kept as given rather than copied; the focus listeners read and flip isFocused
     * on these same objects, and getItemCount reports its current size.
     */
    private List<PostersModel> items;
    private LayoutInflater inflater;
    private Context context;
    public RecyclerView recyclerView;
    private ItemClickListener pageLoader;
    /**
     * columns is the grid width used for the top-row and last-row tests in layoutMode 3.
     * lastRowCount is scratch, recomputed on every focus gain. layoutMode selects extra focus
     * behaviour for 0, 2 and 3; other values get only the shared behaviour.
     */
    private int columns, lastRowCount, layoutMode = 0;

    /**
     * No shown code assigns these, so the see-more click hands FeedbackFragment their initial
     * values.
     */
    private String categoryId = "-1", categoryName = "";
    private boolean replaceOnClick = false;

    // data is passed into the constructor
    public LastSeenAdapter(Context context, List<PostersModel> items, RecyclerView recyclerView, int layoutMode, int columns) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.recyclerView = recyclerView;
        this.columns = columns;
        this.layoutMode = layoutMode;
    }

    // inflates the cell layout from xml when needed
    @Override
    @NonNull
    public LastSeenAdapter.LastSeenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_movie_last_seen, parent, false);
        LastSeenAdapter.LastSeenViewHolder viewHolder = new LastSeenAdapter.LastSeenViewHolder(view);
        return viewHolder;
    }

    // binds the data to the view and textview in each cell
    @Override
    public void onBindViewHolder(@NonNull final LastSeenAdapter.LastSeenViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        final PostersModel movie = items.get(position);
        try {
            // Comparing from the literal lets a null type count as not a movie, which shows the
            // second image card.
            if ("movie".equals(movie.getType())) {
                holder.secondImageCard.setVisibility(View.GONE);
            } else {
                holder.secondImageCard.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same image URL is loaded three times: plain into the main image, and with a
        // radius-70 blur into both background images. skipMemoryCache(true) makes each request
        // bypass Glide's memory cache.
        Glide.with(context).load(movie.getImage()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).into(holder.mainImage);
        Glide.with(context).load(movie.getImage()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.bitmapTransform(new BlurTransformation(70))).into(holder.secondImage);
        Glide.with(context).load(movie.getImage()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.bitmapTransform(new BlurTransformation(70))).into(holder.thumbnail3);
        holder.nameText.setText(movie.getTitle());
        // Both branches set visibility because holders are recycled; setting only one state would
        // leave a previous item's badge on this card.
        if (movie.isPersian()) {
            holder.persianLayout.setVisibility(View.VISIBLE);
        } else {
            holder.persianLayout.setVisibility(View.GONE);
        }
        holder.dateText.setText(movie.getYear());
        // "#.0" always prints one decimal digit, so a score of 8 shows as 8.0 and 7.46 as 7.5.
        String imdb = new DecimalFormat("#.0").format(movie.getImdb());
        holder.imdbText.setText(imdb);
        // A last-flagged model becomes the see-more card. Its image cards are hidden, overriding
        // the type check above, and its title is replaced by a string resource. A click stores the
        // category in FeedbackFragment's static fields before passing a new FeedbackFragment to
        // MainActivity.V().c0.
        if (movie.isLast()) {
            holder.secondImageCard.setVisibility(View.GONE);
            holder.lastCard.setVisibility(View.VISIBLE);
            holder.imageCard.setVisibility(View.GONE);
            holder.nameText.setText(R.string.مشاهده_بیشتر);
            holder.card.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FeedbackFragment.pendingMessage = categoryId;
                    FeedbackFragment.pendingTitle = categoryName;
                    MainActivity.V().c0(new FeedbackFragment());
                }
            });
            // Pointing left focus at the view itself makes D-pad left stay on this card and on its
            // delete button.
            holder.card.setNextFocusLeftId(holder.card.getId());
            holder.deleteCard.setNextFocusLeftId(holder.deleteCard.getId());
        } else {
            // Regular cards reset left focus to NO_ID, so a recycled holder last used as the
            // see-more card stops blocking left.
            holder.card.setNextFocusLeftId(View.NO_ID);
            holder.deleteCard.setNextFocusLeftId(View.NO_ID);
            holder.lastCard.setVisibility(View.GONE);
            holder.imageCard.setVisibility(View.VISIBLE);
            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail screen receives the model only as its JSON string under the key
                    // model; replaceOnClick picks whether c0 or a0 receives it.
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
        // Runs on every focus gain and loss of the card. A gain does the navigation, paging,
        // highlighting and slider work below; a loss restores the unfocused colours. invalidate
        // then redraws the card in either case.
        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // position is the index captured when this holder was bound; for the final
                    // item, left focus is pinned to both the card and the delete button.
                    if (position == getItemCount() - 1) {
                        holder.card.setNextFocusLeftId(holder.card.getId());
                        holder.deleteCard.setNextFocusLeftId(holder.deleteCard.getId());
                    }
                    holder.nameText.setSelected(true);
                    // Mode 0 hands three of MainActivity's menu views to its d0 method on every
                    // focus gain.
                    if (layoutMode == 0) {
                        MainActivity.V().d0(MainActivity.V().menuCard3, MainActivity.V().menuLabel3, MainActivity.V().menuIcon10);
                    } else if (layoutMode == 3) {
                        // In mode 3 the first columns positions form the top row, whose up key
                        // leads to HomeFragment2.featuredCard.
                        if (position < columns) {
                            holder.card.setNextFocusUpId(HomeFragment2.featuredCard.getId());
                        }
                        // cards in the last row keep focus and ask for the next page
                        lastRowCount = items.size() % columns;
                        // Example: 10 items in 4 columns gives 2, so positions 8 and 9 (8+2=10 >
                        // 9) are the last row, while 7 (9 > 9 fails) is not. With 8 items the
                        // remainder 0 becomes 4, so positions 4 to 7 qualify. columns must not be
                        // 0 here, since it is the modulus divisor.
                        if (lastRowCount == 0) {
                            lastRowCount = columns;
                        }

                        if ((position + lastRowCount) > (getItemCount() - 1)) {
                            holder.deleteCard.setNextFocusDownId(holder.deleteCard.getId());
                            // If no page loader was set, the null call throws and is caught here,
                            // so focus handling continues.
                            try {
                                pageLoader.onItemClick(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // -1 equals View.NO_ID, which restores the default downward search for
                            // recycled holders.
                            holder.deleteCard.setNextFocusDownId(-1);
                        }
                    }
                    Setting.pos = position;
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.card.setStrokeWidth(5);
                    // Moves the isFocused flag. The first flagged item is cleared, and if one
                    // existed this movie takes the flag. If none was flagged, item 0 takes it and
                    // focus moves to the card in the RecyclerView's first attached child; that
                    // card's own focus gain then finds the flag and runs this path again.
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
                    } else {
                        items.get(0).setFocused(true);
                        MaterialCardView card = recyclerView.getChildAt(0).findViewById(R.id.card);
                        card.requestFocus();
                    }

                    // Replaces HomeFragment3's slider content with a single SliderModel for this
                    // movie. It clears the static list, gives the pager the adapter again, and
                    // attaches a poster parsed from the model JSON (a parse failure leaves it
                    // without one). It then hides the dots because only one slide exists. Any
                    // other exception, such as a null static field, is printed and skipped.
                    try {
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Losing focus ends the title's selected (marquee) state and restores white
                    // text on the dark background with no stroke.
                    holder.nameText.setSelected(false);
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark2));
                    holder.card.setStrokeWidth(0);
                }
                holder.card.invalidate();
            }
        });
        // Mode 2 keeps D-pad down on the delete button, and mode 0 keeps up on it; these are set
        // at bind time, apart from the mode 3 down handling in the focus listener.
        if (layoutMode == 2) {
            holder.deleteCard.setNextFocusDownId(holder.deleteCard.getId());
        }
        if (layoutMode == 0) {
            holder.deleteCard.setNextFocusUpId(holder.deleteCard.getId());
        }
        // The delete button turns red only while it holds focus.
        holder.deleteCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                holder.deleteCard.setCardBackgroundColor(b ? ContextCompat.getColor(context, R.color.red) : ContextCompat.getColor(context, R.color.dark2));
            }
        });
        holder.deleteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound position goes to the dialog; context must be an Activity, or the cast
                // throws.
                DialogHelper dialog = new DialogHelper();
                dialog.showPrimaryOptionDialog((Activity) context, position);
            }
        });
    }


    // total number of cells
    @Override
    public int getItemCount() {
        return items.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class LastSeenViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout persianLayout;
        private ImageView mainImage, secondImage, thumbnail3;
        private MaterialCardView card, typeCard, lastCard, imageCard, deleteCard, secondImageCard;
        private TextView nameText, dateText, imdbText;

        /**
         * Looks up each child view once per inflated cell, so binding reuses these references for
         * every recycled item.
         */
        LastSeenViewHolder(View itemView) {
            super(itemView);
            thumbnail3 = itemView.findViewById(R.id.image3);
            deleteCard = itemView.findViewById(R.id.delete);
            secondImage = itemView.findViewById(R.id.image2);
            secondImageCard = itemView.findViewById(R.id.card_image2);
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

    public interface LastSeenListener {
    }

    /**
     * Must be set before a last-row card in mode 3 gains focus, or paging requests are dropped; it
     * receives the focused position.
     */
    public void setPageLoader(ItemClickListener pageLoader) {
        this.pageLoader = pageLoader;
    }
}
