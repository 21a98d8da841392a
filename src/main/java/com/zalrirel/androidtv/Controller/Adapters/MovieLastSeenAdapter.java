/*
 * Binds PostersModel items to TV-style poster cards in a RecyclerView. Each card loads the same
 * image three times with Glide (one plain, two blurred) and shows the title, year, formatted
 * rating and a marker. The int type picked by the constructor sets the D-pad rules: 0 links focus
 * to the home menu item, 2 and 0 pin the delete button's down or up move, and 3 treats the list as
 * a grid of column columns. A card flagged as last opens CustomListFragment with the stored genre
 * values; other cards open MovieDetailsFragment with the model string. Focusing a card highlights
 * it, stores its index in Setting.pos, moves the focused flag among the models and refills
 * MainFragment's pager with one slide built from the item.
 */
package com.zalrirel.androidtv.Controller.Adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zalrirel.androidtv.Controller.Interfaces.ItemSelect;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SliderModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.Dialog.ViewDialog;
import com.zalrirel.androidtv.View.Fragment.CustomListFragment;
import com.zalrirel.androidtv.View.Fragment.LastFragment;
import com.zalrirel.androidtv.View.Fragment.MainFragment;
import com.zalrirel.androidtv.View.Fragment.MovieDetailsFragment;
import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class MovieLastSeenAdapter extends RecyclerView.Adapter<MovieLastSeenAdapter.ViewHolder> {

    /**
     * Handed to CustomListFragment when the trailing last card is clicked; only the six-argument
     * constructor sets these, so the other constructors keep the defaults.
     */
    private String genresId = "-1";
    private String genresTitle = "";
    private LayoutInflater mInflater;
    /**
     * Public, and used on focus to reach its first attached child card.
     */
    public RecyclerView recyclerView;
    private List<PostersModel> mData;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * Chooses the focus behaviour in onBindViewHolder; the three-argument constructor sets 1,
     * which none of the checks there handle.
     */
    private int type = 0;
    /**
     * When true, the detail screen opens through loadFragment2 instead of loadFragment.
     */
    private boolean fragmentBeHide = false;
    public boolean isFragmentBeHide() {
        return fragmentBeHide;
    }

    public void setFragmentBeHide(boolean fragmentBeHide) {
        this.fragmentBeHide = fragmentBeHide;
    }
    /**
     * Told the position when focus reaches a card in the last grid row in type 3; the call sits in
     * a try, so an unset listener only logs a stack trace.
     */
    private ItemSelect itemSelect;

    public void OnItemSelect(ItemSelect itemSelect) {
        this.itemSelect = itemSelect;
    }

    // data is passed into the constructor
    public MovieLastSeenAdapter(Context context, List<PostersModel> mData, RecyclerView recyclerView, int type, String genresId, String genresTitle) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.recyclerView = recyclerView;
        this.type = type;
        this.genresId = genresId;
        this.genresTitle = genresTitle;
    }

    public MovieLastSeenAdapter(Context context, List<PostersModel> mData, RecyclerView recyclerView) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.recyclerView = recyclerView;
        this.type = 1;
    }

    /**
     * Only the five-argument constructor sets this; in type 3 it is the divisor of a remainder, so
     * it must be above zero there.
     */
    private int column;

    public MovieLastSeenAdapter(Context context, List<PostersModel> mData, RecyclerView recyclerView, int type, int column) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.recyclerView = recyclerView;
        this.column = column;
        this.type = type;
    }

    public MovieLastSeenAdapter(Context context, List<PostersModel> mData, RecyclerView recyclerView, int type) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.recyclerView = recyclerView;
        this.type = type;
    }

    // inflates the row layout from recource file when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_movie_last_seen, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Scratch value shared by all rows, recomputed on each type 3 focus event.
     */
    private int n;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final PostersModel model = mData.get(position);
        // A failure here, such as a null type, is only logged, and card_image2 keeps whatever
        // visibility the recycled view already had.
        try {
            if (model.getType().equals("movie"))
                holder.card_image2.setVisibility(View.GONE);
            else
                holder.card_image2.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // skipMemoryCache means every bind reloads the image instead of reusing Glide's memory
        // cache; the two blurred copies use radius 70.
        Glide.with(context).load(model.getImage()).skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade()).into(holder.image);
        Glide.with(context).load(model.getImage()).skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.bitmapTransform(new BlurTransformation(70))).into(holder.image2);
        Glide.with(context).load(model.getImage()).skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.bitmapTransform(new BlurTransformation(70))).into(holder.image3);

        holder.name.setText(model.getTitle());
        if (model.isPersian())
            holder.persian.setVisibility(View.VISIBLE);
        else
            holder.persian.setVisibility(View.GONE);

        holder.date.setText(model.getYear());
        // The pattern always prints one decimal and drops a zero integer part, e.g. 8.46 becomes
        // "8.5" and 0.5 becomes ".5".
        holder.imdb.setText(new DecimalFormat("#.0").format(model.getImdb()));
        // The last card hides the poster and type badge, shows card_last and replaces the title
        // with a fixed string resource.
        if (model.isLast()) {

            holder.card_image2.setVisibility(View.GONE);
            holder.card_last.setVisibility(View.VISIBLE);
            holder.card_image.setVisibility(View.GONE);
            holder.name.setText(R.string.مشاهده_بیشتر);

            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Genre values travel through static fields of CustomListFragment, set before
                    // the fragment is created.
                    CustomListFragment.id_genres = genresId;
                    CustomListFragment.title_name = genresTitle;
                    MainActivity.getInstance().loadFragment2(new CustomListFragment());
                }
            });


            // Pointing left-focus at the view itself stops D-pad left presses from leaving this
            // card.
            holder.card.setNextFocusLeftId(holder.card.getId());
            holder.delete.setNextFocusLeftId(holder.delete.getId());

        } else {
            // Reset because holders are recycled; a holder once bound as the last card would
            // otherwise keep its self-pointing left focus.
            holder.card.setNextFocusLeftId(View.NO_ID);
            holder.delete.setNextFocusLeftId(View.NO_ID);
            holder.card_last.setVisibility(View.GONE);
            holder.card_image.setVisibility(View.VISIBLE);
            holder.card.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MovieDetailsFragment movieDetailsFragment = new MovieDetailsFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("model", model.getModelString());
                    //set Fragmentclass Arguments
                    movieDetailsFragment.setArguments(bundle);
                    //fragment load
                    if (fragmentBeHide)
                        MainActivity.getInstance().loadFragment2(movieDetailsFragment);
                    else
                        MainActivity.getInstance().loadFragment(movieDetailsFragment);
                }
            });
        }

        holder.card.setStrokeColor(ContextCompat.getColor(context, R.color.yellow));
        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // The final position also blocks left moves, but only once it has gained
                    // focus.
                    if (position == getItemCount() - 1) {
                        holder.card.setNextFocusLeftId(holder.card.getId());
                        holder.delete.setNextFocusLeftId(holder.delete.getId());
                    }

                    holder.name.setSelected(true);

                    // Type 0 marks the home entry of MainActivity's menu as current.
                    if (type == 0)
                        MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_home_card, MainActivity.getInstance().menu_home_text, MainActivity.getInstance().menu_home_icon);

                    if (type == 3) {
                        // Cards in the first grid row send up-presses to LastFragment's delete_all
                        // control.
                        if (position < column) {
                            holder.card.setNextFocusUpId(LastFragment.delete_all.getId());
                        }
                        // n is the size of the last row, e.g. 10 items in 4 columns gives n = 2,
                        // so positions 8 and 9 match; with 8 items the remainder 0 becomes 4, so
                        // positions 4 to 7 match.
                        n = mData.size() % column;
                        if (n == 0)
                            n = column;
                        if ((position + n) > getItemCount() - 1) {
                            // In the last row the delete button cannot move down, and itemSelect
                            // hears of the position.
                            holder.delete.setNextFocusDownId(holder.delete.getId());
                            try {
                                itemSelect.OnItemSelect(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // -1 is View.NO_ID, giving back default down navigation.
                            holder.delete.setNextFocusDownId(-1);
                        }
                    }

                    Setting.pos = position;
                    holder.name.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.card.setStrokeWidth(5);

                    // Clears the first model flagged as focused and flags this one; if none is
                    // flagged, item 0 is flagged and the first child card asked for focus, which
                    // fires this listener again and then finds the flag.
                    boolean foundFocused = false;
                    for (PostersModel i : mData) {
                        if (i.isFocused()) {
                            i.setFocused(false);
                            foundFocused = true;
                            break;
                        }
                    }
                    if (foundFocused)
                        model.setFocused(true);
                    else {
                        mData.get(0).setFocused(true);
                        MaterialCardView materialCardView = (MaterialCardView) recyclerView.getChildAt(0).findViewById(R.id.card);
                        materialCardView.requestFocus();
                    }


                    // Replaces the shared slider list with one slide for this item (id "-1", its
                    // title, "4", its cover) and hides the dots; any exception, such as unset
                    // static pager fields, is logged and the remaining steps skipped.
                    try {
                        Setting.sliderModels2.clear();
                        MainFragment.viewPager.setAdapter(MainFragment.viewPagerAdapter2);
                        SliderModel model1 = new SliderModel("-1", model.getTitle(), "4", model.getCover());
                        try {
                            // If the model string is not valid JSON, only the poster is left
                            // unset; the slide is still added.
                            model1.setPoster(new JSONObject(model.getModelString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Setting.sliderModels2.add(model1);

                        MainFragment.wormDotsIndicator.setVisibility(View.INVISIBLE);
                        MainFragment.viewPagerAdapter2.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    holder.name.setSelected(false);
                    holder.name.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark2));
                    holder.card.setStrokeWidth(0);
                }
                // Forces a redraw so the color and stroke changes show at once.
                holder.card.invalidate();
            }
        });

        // Type 2 keeps down-presses on the delete button and type 0 keeps up-presses there.
        if (type == 2)
            holder.delete.setNextFocusDownId(holder.delete.getId());
        if (type == 0)
            holder.delete.setNextFocusUpId(holder.delete.getId());

        // The delete button turns red while focused and back to dark2 when it loses focus.
        holder.delete.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    holder.delete.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red));

                } else {
                    holder.delete.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark2));
                }
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, and casts context, so the adapter
                // must be built with an Activity.
                new ViewDialog().DeleteLastSeen((Activity) context, position);
            }
        });
    }


    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Looks each child view up once per inflated row; a click on the whole row goes to
     * mClickListener if one is set.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView image3;
        private MaterialCardView type, delete;
        private TextView name, imdb, date;
        private ImageView image, image2;
        private RelativeLayout persian;
        private MaterialCardView card, card_image, card_last, card_image2;

        ViewHolder(View itemView) {
            super(itemView);
            image3 = itemView.findViewById(R.id.image3);
            delete = itemView.findViewById(R.id.delete);
            image2 = itemView.findViewById(R.id.image2);
            card_image2 = itemView.findViewById(R.id.card_image2);
            type = itemView.findViewById(R.id.type);
            imdb = itemView.findViewById(R.id.imdb);
            date = itemView.findViewById(R.id.date);
            image = itemView.findViewById(R.id.image);
            persian = itemView.findViewById(R.id.persian);
            name = itemView.findViewById(R.id.name);
            card = itemView.findViewById(R.id.card);

            card_last = itemView.findViewById(R.id.card_last);
            card_image = itemView.findViewById(R.id.card_image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION while a layout update is
            // pending.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    PostersModel getItem(int position) {
        return mData.get(position);
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Keeps the caller's list itself rather than a copy, then rebinds every row, so later edits to
     * that list appear on the next bind.
     */
    public void filterList(ArrayList<PostersModel> filteredList) {
        mData = filteredList;

        notifyDataSetChanged();
    }

}
