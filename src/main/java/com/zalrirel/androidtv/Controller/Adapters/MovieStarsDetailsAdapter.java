/*
 * Binds poster models to list_movie cards on a screen driven by the D-pad. Each bind loads the
 * poster once sharp and twice blurred and sets the card's Up and Left focus targets. It also wires
 * a click that opens a MovieDetailsFragment with the model's string or, for the trailing see-more
 * item, a CustomListFragment. The focus listener restyles the card, moves a focused flag between
 * models in mData and rebuilds MainFragment's one-page slider from the focused model. The static
 * fragment fields and MainActivity.getInstance() are read only when events fire, so those objects
 * must exist when the user navigates.
 */
package com.zalrirel.androidtv.Controller.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zalrirel.androidtv.Controller.Interfaces.ItemSelect;
import com.zalrirel.androidtv.Controller.Interfaces.OnFocusItem;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SliderModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.Fragment.CustomListFragment;
import com.zalrirel.androidtv.View.Fragment.MainFragment;
import com.zalrirel.androidtv.View.Fragment.MovieDetailsFragment;
import com.zalrirel.androidtv.View.Fragment.StarsDetailsFragment;
import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for poster cards (layout list_movie). Most of its behaviour is D-pad focus handling:
 * each card sets where Up, Down and Left go, and the focused poster is mirrored into
 * MainFragment's slider through static fields. type chooses the focus rules: 0 highlights the home
 * menu entry, 2 blocks Down, 3 works out the last grid row from the grid layout's span count.
 */
public class MovieStarsDetailsAdapter extends RecyclerView.Adapter<MovieStarsDetailsAdapter.ViewHolder> {

    /**
     * Replaced wholesale by filterList. The focus listener reads and writes each model's focused
     * flag, so these models carry the focus state that survives rebinding and scrolling.
     */
    private List<PostersModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * Needed for the grid span count in type 3 and for the fallback that moves focus to its first
     * child when no model is flagged as focused.
     */
    public RecyclerView recyclerView;
    /**
     * Recomputed on every focus gain in type 3 before it is read, so its value between focus
     * events does not matter.
     */
    private int n;
    private int type = 0;
    private String genresId = "-1";
    private String genresTitle = "";
    private boolean isMain = false;
    private ItemSelect itemSelect;
    /**
     * When true, Up from any card goes to StarsDetailsFragment.more, which must be non-null at
     * bind time. When false, Up stays on the card itself.
     */
    private boolean more = false;
    private int MainPos = 0;
    private OnFocusItem onFocusItem;
    private int column;
    private boolean fragmentBeHide = false;

    // data is passed into the constructor
    public MovieStarsDetailsAdapter(Context context, List<PostersModel> data, RecyclerView recyclerView, int type, boolean more) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.recyclerView = recyclerView;
        this.type = type;
        this.more = more;
    }

    public void OnItemSelect(ItemSelect itemSelect) {
        this.itemSelect = itemSelect;
    }

    public void setOnFocusItem(OnFocusItem onFocusItem) {
        this.onFocusItem = onFocusItem;
    }

    public boolean isFragmentBeHide() {
        return fragmentBeHide;
    }

    public void setFragmentBeHide(boolean fragmentBeHide) {
        this.fragmentBeHide = fragmentBeHide;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_movie, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PostersModel model = mData.get(position);

        if (!more) {
            holder.card.setNextFocusUpId(holder.card.getId());
        } else {
            holder.card.setNextFocusUpId(StarsDetailsFragment.more.getId());
        }

        // Left is trapped only on the last position. Every other position writes NO_ID so that a
        // recycled holder that was once last does not keep the trap.
        if (position == getItemCount() - 1) {
            holder.card.setNextFocusLeftId(holder.card.getId());
        } else {
            holder.card.setNextFocusLeftId(View.NO_ID);
        }

        // A null type throws inside the try and leaves card_image2 at whatever visibility the
        // holder had from its previous binding. Any type other than movie shows it.
        try {
            if (model.getType().equals("movie")) {
                holder.card_image2.setVisibility(View.GONE);
            }else {
                holder.card_image2.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same image is requested three times: sharp into image, and blurred with radius 70
        // into image2 and image3. skipMemoryCache makes each request bypass Glide's memory cache.
        Glide.with(context).load(model.getImage())
                .skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.image);

        Glide.with(context).load(model.getImage())
                .skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(70)))
                .into(holder.image2);

        Glide.with(context).load(model.getImage())
                .skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(70)))
                .into(holder.image3);

        holder.name.setText(model.getTitle());
        if (model.isPersian()) {
            holder.persian.setVisibility(View.VISIBLE);
        } else {
            holder.persian.setVisibility(View.GONE);
        }
        holder.date.setText(model.getYear());

        // Drops trailing zeros and keeps at most two decimals, e.g. 7.456 shows as 7.46 and 8.0
        // shows as 8.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");

        holder.imdb.setText(decimalFormat.format(model.getImdb()));

        // The see-more tile hides both image cards and shows card_last. Its click writes genresId
        // and genresTitle into CustomListFragment's static fields before the fragment is created,
        // so the new list can read them. It also traps Left whatever its position.
        if (model.isLast()) {
            holder.card_last.setVisibility(View.VISIBLE);
            holder.card_image.setVisibility(View.GONE);
            holder.card_image2.setVisibility(View.GONE);
            holder.name.setText(R.string.مشاهده_بیشتر);
            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomListFragment.id_genres = genresId;
                    CustomListFragment.title_name = genresTitle;
                    MainActivity.getInstance().loadFragment2(new CustomListFragment());
                }
            });
            holder.card.setNextFocusLeftId(holder.card.getId());
        } else {
            // card_image2 is not touched here; its visibility comes from the type check above.
            holder.card_last.setVisibility(View.GONE);
            holder.card_image.setVisibility(View.VISIBLE);


            // Opens details for this poster by passing its full model string under the key model.
            // When isMain is set, the card is stored in Setting.view first.
            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isMain) {
                        Setting.view = holder.card;
                    }

                    MovieDetailsFragment fragment = new MovieDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("model", model.getModelString());
                    fragment.setArguments(bundle);
                    MainActivity.getInstance().loadFragment2(fragment);
                }
            });
        }

        // The stroke color is fixed at yellow and only its width changes: 5 when focused, 0 when
        // not. So the outline appears only on a card that has focus.
        holder.card.setStrokeColor(ContextCompat.getColor(context, R.color.yellow));

        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    // Records the position captured at bind time, not the holder's current adapter
                    // position.
                    StarsDetailsFragment.pos = position;

                    holder.name.setSelected(true);
                    if (type == 0) {
                        MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_home_card, MainActivity.getInstance().menu_home_text, MainActivity.getInstance().menu_home_icon);
                    } else if (type == 3) {

                        // column is the grid layout's span count. n is the number of cards in the
                        // last row, or column when the size divides evenly by column. Cards with
                        // position + n past the last index send Down to themselves and report to
                        // itemSelect; all others clear the override.
                        // Example: size 10, column 4 gives n = 2. Positions 8 and 9 trap Down,
                        // while position 7 (7 + 2 = 9) gets NO_ID.
                        if (recyclerView.getLayoutManager() instanceof GridLayoutManager)
                            column = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                        n = mData.size() % column;

                        if (n == 0) {
                            n = column;
                        }

                        if (position + n > mData.size() - 1) {
                            holder.card.setNextFocusDownId(holder.card.getId());
                            try {
                                // itemSelect may be null; the exception is caught so the focus
                                // styling below still runs.
                                itemSelect.OnItemSelect(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            holder.card.setNextFocusDownId(View.NO_ID);
                        }
                    }

                    holder.name.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));

                    holder.card.setStrokeWidth(5);

                    // Clears the first model found with the focused flag. If one was found, focus
                    // is moving within the list and this model takes the flag. If none was found,
                    // the list is being entered with no prior focus.
                    boolean ff = false;
                    for (PostersModel models : mData) {
                        if (models.isFocused()) {
                            models.setFocused(false);
                            ff = true;
                            break;
                        }
                    }

                    // Rebuilds the slider as a single page for this poster. It clears the shared
                    // list, attaches viewPagerAdapter2, adds one SliderModel built from the title
                    // and cover, hides the page dots and notifies. Any exception, such as a null
                    // static field on MainFragment, is caught and leaves the card styling already
                    // applied.
                    if (ff) {
                        model.setFocused(true);
                        try {
                            Setting.sliderModels2.clear();
                            MainFragment.viewPager.setAdapter(MainFragment.viewPagerAdapter2);
                            SliderModel sliderModel = new SliderModel("-1", model.getTitle(), "4", model.getCover());
                            try {
                                // If the model string is not valid JSON, the slider entry is still
                                // added, just without a poster object.
                                sliderModel.setPoster(new JSONObject(model.getModelString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Setting.sliderModels2.add(sliderModel);
                            MainFragment.wormDotsIndicator.setVisibility(View.INVISIBLE);
                            MainFragment.viewPagerAdapter2.notifyDataSetChanged();
                            MainFragment.is_viewPagerAdapter2 = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // No model was flagged, so item 0 takes the flag and focus is requested on
                        // the card of the first attached child view. Child 0 is the first view
                        // currently laid out, not necessarily adapter position 0. The slider below
                        // shows item 0 either way.
                        try {
                            mData.get(0).setFocused(true);
                            recyclerView.getChildAt(0).findViewById(R.id.card).requestFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Setting.sliderModels2.clear();
                            MainFragment.viewPager.setAdapter(MainFragment.viewPagerAdapter2);
                            SliderModel sliderModel = new SliderModel("-1", mData.get(0).getTitle(), "4", mData.get(0).getCover());
                            try {
                                sliderModel.setPoster(new JSONObject(mData.get(0).getModelString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Setting.sliderModels2.add(sliderModel);
                            MainFragment.wormDotsIndicator.setVisibility(View.INVISIBLE);
                            MainFragment.viewPagerAdapter2.notifyDataSetChanged();
                            MainFragment.is_viewPagerAdapter2 = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Losing focus only restores the unfocused colors. The model's focused flag
                    // stays set so the next focus gain anywhere in the list finds it.
                    holder.name.setSelected(false);
                    holder.name.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark2));
                    holder.card.setStrokeWidth(0);
                }
                // Reported after styling, with MainPos and the focused card as arguments. A null
                // listener is caught.
                if (hasFocus) {
                    try {
                        onFocusItem.OnFocusItem(MainPos, holder.card);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Type 2 traps Down on every card once per bind, while type 3 rewrites Down each time a
        // card gains focus.
        if (type == 2) {
            holder.card.setNextFocusDownId(holder.card.getId());
        }

        // Any focus change on lin, whether gained or lost, hands focus to the card, so the card's
        // listener does all the styling.
        holder.lin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                holder.card.requestFocus();
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView image3;
        private ImageView image2;
        private ImageView image;
        private RelativeLayout persian;
        private RelativeLayout lin;
        private TextView name;
        private TextView date;
        private TextView imdb;
        private MaterialCardView type;
        private MaterialCardView card;
        private MaterialCardView card_last;
        private MaterialCardView card_image;
        private MaterialCardView card_image2;

        ViewHolder(View itemView) {
            super(itemView);
            image3 = itemView.findViewById(R.id.image3);
            lin = itemView.findViewById(R.id.lin);
            card_image2 = itemView.findViewById(R.id.card_image2);
            image2 = itemView.findViewById(R.id.image2);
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

        /**
         * getAdapterPosition gives the position at click time, unlike the bind-time position
         * captured by the card listeners. Nothing happens unless mClickListener is set.
         */
        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    PostersModel getItem(int id) {
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Swaps in a new list and rebinds every row. From then on, focused flags and positions refer
     * to the new list's models.
     */
    public void filterList(ArrayList<PostersModel> arrayList) {
        mData = arrayList;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
