/*
 * Shows cast members as focusable cards and, on focus, updates several pieces of shared static UI
 * state. One constructor sets a column count for grid focus rules: first-row cards move up into
 * the search field, and last-row cards keep down-focus and report to ItemSelect. The other
 * constructor marks the adapter as the main screen's row, which scrolls MainFragment.scroll and
 * records the focused view in Setting.view. Any focus also replaces the MainFragment slider with a
 * single entry for that star and, while setPos is true, stores its position in Setting.pos_star. A
 * click opens StarsDetailsFragment through a static field, or SearchStarsFragment for the last
 * card.
 */
package com.zalrirel.androidtv.Controller.Adapters;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalrirel.androidtv.Controller.Interfaces.ItemSelect;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SliderModel;
import com.zalrirel.androidtv.Model.StarsModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.Fragment.MainFragment;
import com.zalrirel.androidtv.View.Fragment.SearchStarsFragment;
import com.zalrirel.androidtv.View.Fragment.StarsDetailsFragment;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class StarsAdapter extends RecyclerView.Adapter<StarsAdapter.ViewHolder> {

    private List<StarsModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private ItemSelect itemSelect;
    private Context context;
    private RecyclerView recyclerView;
    /**
     * A value of -1 means no grid, and the first-row and last-row focus rules are skipped. The
     * isMain constructor leaves it at -1.
     */
    private int column = -1;
    /**
     * The number of cards in the last grid row, recomputed on every focus.
     */
    private int n;
    /**
     * While true, each focused card writes its position to Setting.pos_star. Calling
     * setSetPos(false) stops that.
     */
    private boolean setPos = true;
    /**
     * Stays false when the column constructor is used.
     */
    private boolean isMain;

    public StarsAdapter(Context context, List<StarsModel> data, RecyclerView recyclerView, int column) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.recyclerView = recyclerView;
        this.column = column;
    }

    public StarsAdapter(Context context, List<StarsModel> data, RecyclerView recyclerView, boolean isMain) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.recyclerView = recyclerView;
        this.isMain = isMain;
    }

    /**
     * The listener receives a last-row card's position each time that card gains focus.
     */
    public void OnItemSelect(ItemSelect itemSelect) {
        this.itemSelect = itemSelect;
    }

    public boolean isSetPos() {
        return setPos;
    }

    public void setSetPos(boolean setPos) {
        this.setPos = setPos;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_stars, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StarsModel model = mData.get(position);

        // With column -1 no position qualifies. Otherwise cards 0..column-1 send up-navigation to
        // the search field. If SearchStarsFragment.search_edit is unavailable, the exception is
        // printed and the card keeps default up-focus.
        if (position < column) {
            try {
                holder.lin.setNextFocusUpId(SearchStarsFragment.search_edit.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // skipMemoryCache(true) makes each bind reload the image instead of reusing an in-memory
        // copy. The cross-fade covers the switch from a recycled card's previous image.
        Glide.with(context)
                .load(model.getImage())
                .skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.image);

        holder.name.setText(model.getName());

        // An empty role hides its line with GONE. Both branches set visibility because holders are
        // recycled.
        if (!model.getRole().equals("")) {
            holder.roll.setVisibility(View.VISIBLE);
            holder.roll.setText(model.getRole());
        } else {
            holder.roll.setVisibility(View.GONE);
        }

        // A model flagged last becomes a "see more" tile: the image is hidden, the last layout is
        // shown, and the name is replaced by a string resource. Clicking it opens the star search
        // instead of details.
        if (model.isLast()) {
            holder.last.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
            holder.name.setText(R.string.مشاهده_بیشتر);

            holder.lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.getInstance().loadFragment2(new SearchStarsFragment());
                }
            });
        } else {
            holder.last.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);

            holder.lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isMain) {
                        // On the main screen, the clicked card is also kept in Setting.view.
                        Setting.view = holder.lin;
                    }

                    // Assigned before loadFragment2, so the static model already holds this star
                    // when the new fragment loads.
                    StarsDetailsFragment.model = model;
                    MainActivity.getInstance().loadFragment2(new StarsDetailsFragment());
                }
            });
        }

        holder.lin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    // The final card points left-focus at itself, so pressing left there stays on
                    // it. For the other cards, -1 restores default focus search.
                    if (position == getItemCount() - 1) {
                        holder.lin.setNextFocusLeftId(holder.lin.getId());
                    } else {
                        holder.lin.setNextFocusLeftId(-1);
                    }

                    if (isMain) {
                        Setting.view = holder.lin;
                        // Uses the same save, jump, measure, restore and animate scroll as
                        // elsewhere, with 105 pixels added below the card; for example, a
                        // 200-pixel card asks for 305.
                        MainFragment.scroll.post(new Runnable() {
                            @Override
                            public void run() {
                                int x = MainFragment.scroll.getScrollY();
                                MainFragment.scroll.scrollTo(0, 0);

                                Rect rect = new Rect(0, 0, v.getWidth(), v.getHeight() + 105); // view = LinearLayout
                                v.requestRectangleOnScreen(rect, true); // added margin at bottom to ensure the view is visible

                                int y = MainFragment.scroll.getScrollY();
                                MainFragment.scroll.scrollTo(0, x);
                                MainFragment.scroll.smoothScrollTo(0, y);

                            }
                        });
                    }

                    // Replaces the slider content with one SliderModel carrying this star and
                    // hides the dots. If any MainFragment static is missing, the exception is
                    // printed and focus handling continues.
                    try {
                        Setting.sliderModels2.clear();
                        MainFragment.viewPager.setAdapter(MainFragment.viewPagerAdapter2);
                        SliderModel sliderModel = new SliderModel("-1", "", "-1", "");
                        sliderModel.setStarsModel(model);
                        Setting.sliderModels2.add(sliderModel);
                        MainFragment.wormDotsIndicator.setVisibility(View.INVISIBLE);
                        MainFragment.viewPagerAdapter2.notifyDataSetChanged();
                        MainFragment.is_viewPagerAdapter2 = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (column != -1) {

                        // n is the number of items in the last row. With 10 items and 4 columns,
                        // n = 2, so only positions 8 and 9 keep down-focus on themselves and
                        // report to itemSelect. With 12 items the last row is full, so n = 4.
                        // When column is not -1, OnItemSelect must be called before focus arrives.
                        n = mData.size() % column;
                        if (n == 0) n = column;

                        // For a last-row card, down-focus targets itself, so pressing down stays
                        // in the grid. With 10 items and n = 2, position 7 gives 9 < 10 and keeps
                        // default down-focus.
                        if (position + n >= getItemCount()) {
                            holder.lin.setNextFocusDownId(holder.lin.getId());
                            itemSelect.OnItemSelect(position);
                        } else {
                            holder.lin.setNextFocusDownId(-1);
                        }
                    }

                    if (setPos) {
                        Setting.pos_star = position;
                    }

                    // The focused look is a yellow name and role with a 5-pixel card stroke. The
                    // else branch restores a white name, a gray role and no stroke.
                    holder.name.setTextColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.roll.setTextColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.card.setStrokeWidth(5);

                    // At most one model carries the focused flag, because the loop clears the
                    // first flagged one and stops. If one existed, the flag moves to this card's
                    // model, the outer model rather than the loop variable.
                    boolean isHasFocus = false;
                    for (StarsModel model : mData) {
                        if (model.isFocused()) {
                            model.setFocused(false);
                            isHasFocus = true;
                            break;
                        }
                    }

                    if (isHasFocus) {
                        model.setFocused(true);
                    } else {
                        // When no model was flagged, focus is entering the list for the first
                        // time. Model 0 is then flagged and focus is pulled to the first attached
                        // child's lin, which is not position 0 if the list has scrolled. A missing
                        // child is caught and printed.
                        try {
                            mData.get(0).setFocused(true);
                            LinearLayout linLayout = recyclerView.getChildAt(0).findViewById(R.id.lin);
                            linLayout.requestFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    holder.name.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.roll.setTextColor(ContextCompat.getColor(context, R.color.gray3));
                    holder.card.setStrokeWidth(0);
                }

                // Redraws the card so the new colors and stroke appear.
                holder.lin.invalidate();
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

        private LinearLayout lin, last;
        private ImageView image;
        private MaterialCardView card;
        private TextView name, roll;

        ViewHolder(View itemView) {
            super(itemView);

            roll = itemView.findViewById(R.id.roll);
            last = itemView.findViewById(R.id.last);
            name = itemView.findViewById(R.id.name);
            lin = itemView.findViewById(R.id.lin);
            image = itemView.findViewById(R.id.image);
            card = itemView.findViewById(R.id.card);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The whole-row click is forwarded only when setClickListener has supplied a listener.
            // getAdapterPosition can be NO_POSITION (-1) during removal.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }


    // convenience method for getting data at click position
    StarsModel getItem(int id) {
        // There is no bounds check, so an index outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented by callers to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Swaps in the given list and rebinds every card. The focused flags carried by the new models
     * decide where the next first focus goes.
     */
    public void filterList(ArrayList<StarsModel> filteredList) {
        mData = filteredList;
        notifyDataSetChanged();
    }

}
