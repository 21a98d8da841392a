/*
 * Shows season tabs, tracking the chosen one through each model's selected flag plus
 * SelectedPosition, which points at the previous choice. A click on an unselected tab clears the
 * old flag and repaints the old card if it is on screen. It then flags this tab, reports the
 * position through itemSelect and paints itself yellow. Focus scrolls MovieDetailsFragment's
 * scroll view to its bottom and swaps colors. Down from any tab goes to
 * MovieDetailsFragment.rv_episode, so these static views must exist by bind time.
 */
package com.zalrirel.androidtv.Controller.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Controller.Interfaces.ItemSelect;
import com.zalrirel.androidtv.Model.SeasonModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Fragment.MovieDetailsFragment;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.ViewHolder> {
    private List<SeasonModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private ItemSelect itemSelect;
    private Context context;
    /**
     * Index of the last tab selected by a click. It starts at 0, so the first click treats
     * position 0 as the previous selection.
     */
    private int SelectedPosition;
    /**
     * Used to look up the previously selected card view by position.
     */
    private RecyclerView rv;

    // data is passed into the constructor
    public SeasonAdapter(Context context, List<SeasonModel> data, RecyclerView rv) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.rv = rv;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_season, parent, false);
        return new ViewHolder(view);
    }

    public void OnItemSelect(ItemSelect itemSelect) {
        this.itemSelect = itemSelect;
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SeasonModel model = mData.get(position);

        // Left on the last tab and Right on the first tab stay in place. Other positions leave
        // these focus targets as the holder already had them.
        if (position == mData.size() - 1) {
            holder.card.setNextFocusLeftId(holder.card.getId());
        }

        if (position == 0) {
            holder.card.setNextFocusRightId(holder.card.getId());
        }

        // Down from any tab jumps to the episode list; MovieDetailsFragment.rv_episode must be
        // non-null when the row binds.
        holder.card.setNextFocusDownId(MovieDetailsFragment.rv_episode.getId());


        holder.title.setText(model.getTitle());

        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    // Posting defers the scroll to a later pass of the UI thread's queue. It
                    // scrolls to the scroll view's own bottom coordinate. A null static scroll
                    // view is caught.
                    try {
                        MovieDetailsFragment.scroll.post(new Runnable() {
                            @Override
                            public void run() {
                                MovieDetailsFragment.scroll.smoothScrollTo(0, MovieDetailsFragment.scroll.getBottom());
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Focused tabs get a white stroke and unfocused tabs a yellow one. Fill and
                    // text colors are: focused and selected, yellow with black text; focused only,
                    // white with black; selected only, yellow with black; neither, dark with
                    // white.
                    holder.card.setStrokeColor(ContextCompat.getColor(context, R.color.white));
                    if (model.isSelected()) {
                        holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                        holder.title.setTextColor(ContextCompat.getColor(context, R.color.black));
                    } else {
                        holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                        holder.title.setTextColor(ContextCompat.getColor(context, R.color.black));
                    }
                } else {
                    holder.card.setStrokeColor(ContextCompat.getColor(context, R.color.yellow));
                    if (model.isSelected()) {
                        holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                        holder.title.setTextColor(ContextCompat.getColor(context, R.color.black));
                    } else {
                        holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark));
                        holder.title.setTextColor(ContextCompat.getColor(context, R.color.white));
                    }
                }

                holder.card.invalidate();
            }
        });

        // Bind-time colors match the unfocused look, so a recycled holder does not keep the fill
        // of the tab it showed before.
        if (model.isSelected()) {
            holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark));
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the tab that is already selected does nothing.
                if (!model.isSelected()) {
                    mData.get(SelectedPosition).setSelected(false);
                    try {
                        // findViewByPosition returns null when the old tab is off screen, and the
                        // resulting exception is caught. That tab repaints as unselected from the
                        // bind code when it scrolls back, since its flag is already cleared.
                        View view1 = rv.getLayoutManager().findViewByPosition(SelectedPosition);

                        MaterialCardView card2 = view1.findViewById(R.id.card);
                        TextView title2 = view1.findViewById(R.id.title);

                        card2.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark));
                        title2.setTextColor(ContextCompat.getColor(context, R.color.white));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    model.setSelected(true);
                    // itemSelect must be set through OnItemSelect before any click, and it
                    // receives the position captured at bind time.
                    itemSelect.OnItemSelect(position);
                    SelectedPosition = position;
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.title.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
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
        private TextView title;
        private MaterialCardView card;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            card = itemView.findViewById(R.id.card);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    SeasonModel getItem(int id) {
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Replaces the list without resetting SelectedPosition, which then indexes into the new list.
     */
    public void filterList(ArrayList<SeasonModel> filterList2) {
        mData = filterList2;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
