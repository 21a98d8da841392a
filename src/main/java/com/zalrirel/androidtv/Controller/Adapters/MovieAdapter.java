/*
 * Binds a list of PostersModel items to poster cards inflated from list_movie, drawing each poster
 * once sharp and twice blurred through Glide. A click on a card either opens a details fragment
 * through MainActivity or, for the trailing "see more" item, a custom list fragment. Most of the
 * logic sits in the card's focus listener. It recolours the card, sets D-pad traps on list and
 * grid edges, and scrolls the home page's scroll view when isMain. It also replaces the shared
 * slider with a single slide for the focused item. State is shared through static fields of
 * MainFragment, Setting and CustomListFragment, so those must exist before a card gains focus.
 */
package com.zalrirel.androidtv.Controller.Adapters;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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
import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.ViewHolder> {

    /**
     * Kept so the focus fallback can reach the first attached child card when no item in mData is
     * marked focused yet.
     */
    public RecyclerView recyclerView;
    private List<PostersModel> mData;
    private LayoutInflater mInflater;
    private MovieAdapter.ItemClickListener mClickListener;
    private Context context;
    /**
     * Set only by the five-argument constructor and otherwise 0. The custom-list up trap and the
     * type 3 last-row check both divide or compare by it.
     */
    private int column;
    private ItemSelect itemSelect;
    /**
     * Scratch value for the type 3 grid: how many items sit in the last row, recomputed on each
     * focus gain.
     */
    private int n;
    private OnFocusItem onFocusItem;

    /**
     * Selects focus behaviour: 0 links focus to the home menu item, 2 traps down-navigation on
     * every card, 3 treats the list as a grid of column columns. The three-argument constructor
     * sets 1, which gets none of these.
     */
    private int type = 0;
    /**
     * Copied into CustomListFragment's static fields when the "see more" item is clicked, so that
     * fragment knows which genre to list.
     */
    private String genresId = "-1";
    private String genresTitle = "";
    /**
     * When true, focusing or clicking a card records it in Setting.view, and focusing also scrolls
     * MainFragment.scroll to bring the card into view.
     */
    private boolean isMain = false;
    /**
     * Index of this row among Setting.homeListModels. It decides whether down-navigation is
     * trapped on the last row and is passed to onFocusItem.
     */
    private int MainPos = 0;
    /**
     * Picks loadFragment2 instead of loadFragment when opening the details fragment.
     */
    private boolean fragmentBeHide = false;
    /**
     * When true, cards in the first row (positions below column) keep focus on an up press.
     */
    private boolean customList = false;

    public MovieAdapter(Context context, List<PostersModel> data, RecyclerView recyclerView) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.recyclerView = recyclerView;
        type = 1;
    }

    public MovieAdapter(Context context, List<PostersModel> data, RecyclerView recyclerView, int type) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.recyclerView = recyclerView;
        this.type = type;
    }

    public MovieAdapter(Context context, List<PostersModel> data, RecyclerView recyclerView, int type, int column) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.recyclerView = recyclerView;
        this.column = column;
        this.type = type;
    }

    public MovieAdapter(Context context, List<PostersModel> data, RecyclerView recyclerView, int type, String genresId, String genresTitle, boolean isMain) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.recyclerView = recyclerView;
        this.type = type;
        this.genresId = genresId;
        this.genresTitle = genresTitle;
        this.isMain = isMain;
    }

    public MovieAdapter(Context context, List<PostersModel> data, RecyclerView recyclerView, int type, String genresId, String genresTitle, boolean isMain, int mainPos) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.recyclerView = recyclerView;
        this.type = type;
        this.genresId = genresId;
        this.genresTitle = genresTitle;
        this.isMain = isMain;
        MainPos = mainPos;
    }

    /**
     * The registered callback runs only for type 3 cards in the last grid row, with the adapter
     * position.
     */
    public void OnItemSelect(ItemSelect itemSelect) {
        this.itemSelect = itemSelect;
    }

    /**
     * Called on every focus gain with MainPos and the card. A missing listener is caught and only
     * printed.
     */
    public void setOnFocusItem(OnFocusItem onFocusItem) {
        this.onFocusItem = onFocusItem;
    }

    public boolean isFragmentBeHide() {
        return fragmentBeHide;
    }

    public void setFragmentBeHide(boolean fragmentBeHide) {
        this.fragmentBeHide = fragmentBeHide;
    }

    public void setCustomList(boolean customList) {
        this.customList = customList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = mInflater.inflate(R.layout.list_movie, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PostersModel model = mData.get(position);

        // Pointing nextFocusLeft at the card's own id keeps focus in place on a left press. Other
        // positions are reset to NO_ID because recycled holders keep the previous binding's value.
        if (position == getItemCount() - 1) {
            holder.card.setNextFocusLeftId(holder.card.getId());
        } else {
            holder.card.setNextFocusLeftId(View.NO_ID);
        }

        if (customList) {
            // Example with column 4: positions 0 to 3 form the first row and trap up, and position
            // 4 onward gets NO_ID.
            if (position < column) {
                holder.card.setNextFocusUpId(holder.card.getId());
            } else {
                holder.card.setNextFocusUpId(View.NO_ID);
            }
        }

        // A null type throws here and is caught. The second image card is then left as the
        // recycled holder had it.
        try {
            if (model.getType().equals("movie")) {
                holder.card_image2.setVisibility(View.GONE);
            } else {
                holder.card_image2.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Three requests for the same URL: sharp into image, and blur radius 70 into image2 and
        // image3. skipMemoryCache makes each bind fetch without Glide's memory cache.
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
        // Up to two decimals with trailing zeros dropped: 7.25 shows "7.25", 8.0 shows "8", 6.333
        // shows "6.33".
        holder.imdb.setText(new DecimalFormat("#.##").format(model.getImdb()));

        // The last flagged item becomes a "see more" tile: image cards hidden, fixed text, and
        // left focus trapped.
        if (model.isLast()) {
            holder.card_last.setVisibility(View.VISIBLE);
            holder.card_image.setVisibility(View.GONE);
            holder.card_image2.setVisibility(View.GONE);
            holder.name.setText(R.string.مشاهده_بیشتر);

            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // These statics must be written before the fragment is created and loaded,
                    // because the listener passes no arguments to it.
                    CustomListFragment.id_genres = genresId;
                    CustomListFragment.title_name = genresTitle;
                    MainActivity.getInstance().loadFragment2(new CustomListFragment());
                }
            });

            holder.card.setNextFocusLeftId(holder.card.getId());

        } else {
            holder.card_last.setVisibility(View.GONE);
            holder.card_image.setVisibility(View.VISIBLE);

            // The whole model travels to the details fragment as its string form under the "model"
            // key.
            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (isMain) {
                        Setting.view = holder.card;
                    }

                    MovieDetailsFragment movieDetailsFragment = new MovieDetailsFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("model", model.getModelString());
                    movieDetailsFragment.setArguments(bundle);

                    if (fragmentBeHide) {
                        MainActivity.getInstance().loadFragment2(movieDetailsFragment);
                    } else {
                        MainActivity.getInstance().loadFragment(movieDetailsFragment);
                    }


                }
            });
        }


        // Stroke colour is set on every bind, but it only shows while focused, since the focus
        // listener switches width between 5 and 0.
        holder.card.setStrokeColor(ContextCompat.getColor(context, R.color.yellow));
        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b) {

                    if (isMain) {

                        Setting.view = holder.card;

                        // Measure the target scroll position, then animate to it from the current one
                        MainFragment.scroll.post(new Runnable() {
                            @Override
                            public void run() {
                                final int y = MainFragment.scroll.getScrollY();
                                MainFragment.scroll.scrollTo(0, 0);

                                final Rect r;


                                // The frmFocused flag is consumed once. That request uses the
                                // card's own height, and later ones add 105 px below it (a 200 px
                                // card asks for 305 px) to reveal space under the row.
                                if (MainFragment.frmFocused) {

                                    MainFragment.frmFocused = false;

                                    r = new Rect(0, 0, view.getWidth(), view.getHeight());
                                } else {
                                    r = new Rect(0, 0, view.getWidth(), view.getHeight() + 105);
                                }


                                // Passing immediate=true makes the jump happen at once, so
                                // getScrollY on the next line already reads the target offset
                                // before the old offset is restored and animated.
                                view.requestRectangleOnScreen(r, true);
                                final int newY = MainFragment.scroll.getScrollY();
                                MainFragment.scroll.scrollTo(0, y);
                                MainFragment.scroll.smoothScrollTo(0, newY);

                            }
                        });

                        // On the last home row, down-navigation is trapped on the focused card.
                        if (MainPos == Setting.homeListModels.size() - 1) {
                            holder.card.setNextFocusDownId(holder.card.getId());
                        }

                    }

                    // The title is marked selected only while the card holds focus, and cleared in
                    // the else branch.
                    holder.name.setSelected(true);

                    if (type == 0) {
                        // Home cards highlight the home menu entry, clear the slider-selected flag
                        // and re-run MainFragment.init_frm.
                        MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_home_card,
                                MainActivity.getInstance().menu_home_text,
                                MainActivity.getInstance().menu_home_icon);

                        MainActivity.getInstance().is_slider_selected = false;
                        MainActivity.getInstance().mainFragment.init_frm();
                    } else if (type == 3) {
                        // Items in the last grid row keep focus when moving down
                        n = mData.size() % column;
                        // A remainder of 0 means the last row is full. Example: 10 items, 4
                        // columns gives n=2, so positions 8 and 9 satisfy position+2>9. With 12
                        // items n becomes 4 and positions 8 to 11 qualify, while 7+4=11 does not.
                        if (n == 0)
                            n = column;

                        if ((position + n) > (mData.size() - 1)) {
                            holder.card.setNextFocusDownId(holder.card.getId());

                            try {
                                itemSelect.OnItemSelect(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            // -1 equals View.NO_ID and restores default down-navigation for cards
                            // that left the last row.
                            holder.card.setNextFocusDownId(-1);
                        }
                    }

                    holder.name.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.card.setStrokeWidth(5);

                    // The loop variable shadows the bound item. It clears the first item flagged
                    // as focused, and after the loop model again refers to this card's item. At
                    // most one item carries the flag when focus only moves through this code.
                    boolean isFind = false;
                    for (PostersModel model : mData) {
                        if (model.isFocused()) {
                            isFind = true;
                            model.setFocused(false);
                            break;
                        }
                    }

                    if (isFind) {
                        // A flag was found, so focus moved within this list: the new item takes
                        // the flag and its slide is shown.
                        model.setFocused(true);

                        try {

                            // Builds a single slide from the item's title and cover, with its
                            // poster JSON attached. A JSON parse failure only drops the poster.
                            // The dots indicator is hidden because there is one slide, and any
                            // failure in the shared statics is caught and printed.
                            Setting.sliderModels2.clear();
                            MainFragment.viewPager.setAdapter(MainFragment.viewPagerAdapter2);

                            SliderModel sliderModel = new SliderModel("-1", model.getTitle(), "4", model.getCover());
                            try {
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

                        try {
                            // No item was flagged, which happens on first entry into this list.
                            // The flag goes to item 0, focus jumps to the first attached child
                            // card (not necessarily position 0 once scrolled), and item 0's slide
                            // is shown.
                            mData.get(0).setFocused(true);

                            MaterialCardView materialCardView = recyclerView.getChildAt(0).findViewById(R.id.card);
                            materialCardView.requestFocus();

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

                    // Losing focus restores the resting look: white title, dark2 background, no
                    // stroke.
                    holder.name.setSelected(false);
                    holder.name.setTextColor(ContextCompat.getColor(context, R.color.white));

                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark2));
                    holder.card.setStrokeWidth(0);
                }

                if (b) {
                    try {
                        // Runs after all styling and slider updates, so the callback sees the card
                        // already highlighted.
                        onFocusItem.OnFocusItem(MainPos, holder.card);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Set at bind time, unlike the type 3 and last-row traps, which are decided on focus.
        if (type == 2) {
            holder.card.setNextFocusDownId(holder.card.getId());
        }

        // Any focus reaching the inner layout is handed to the card, so only the card takes the
        // highlight and runs the logic above.
        holder.lin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                holder.card.requestFocus();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Throws IndexOutOfBoundsException for ids outside 0 to getItemCount()-1.
     */
    PostersModel getItem(int id) {
        return mData.get(id);
    }

    /**
     * This listener fires through the ViewHolder's item view click, independent of the card's own
     * click handler set in onBindViewHolder.
     */
    void setClickListener(MovieAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Caches the views of one list_movie layout and forwards item view clicks to mClickListener
     * with the current adapter position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView image;
        private ImageView image2;
        private ImageView image3;
        private MaterialCardView card;
        private MaterialCardView card_last;
        private MaterialCardView card_image;
        private MaterialCardView card_image2;
        private MaterialCardView type;
        private TextView name;
        private TextView date;
        private TextView imdb;
        private RelativeLayout persian;
        private RelativeLayout lin;

        ViewHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.type);
            image3 = itemView.findViewById(R.id.image3);
            card_image2 = itemView.findViewById(R.id.card_image2);
            image2 = itemView.findViewById(R.id.image2);
            card = itemView.findViewById(R.id.card);
            card_last = itemView.findViewById(R.id.card_last);
            card_image = itemView.findViewById(R.id.card_image);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            date = itemView.findViewById(R.id.date);
            imdb = itemView.findViewById(R.id.imdb);
            persian = itemView.findViewById(R.id.persian);
            lin = itemView.findViewById(R.id.lin);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return NO_POSITION (-1) while a layout update is pending, and
            // that value is passed through unchanged.
            if (mClickListener != null)
                mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * The given list replaces the data reference and the whole list is redrawn. Focused flags stay
     * on the model objects themselves.
     */
    public void filterList(ArrayList<PostersModel> filteredList) {
        mData = filteredList;
        notifyDataSetChanged();
    }
}
