/*
 * Shows a list of color swatches, one card per ColorModel, filled with the item's color string,
 * with a tick card that is visible when the item's flag is set. Clicking a card shows its tick,
 * clears the flags of at most two other items, and sets the clicked item's flag. Hiding an old
 * row's tick is posted to the RecyclerView given to the constructor, so that must be the view this
 * adapter is attached to. Focus outlines a card with a stroke, and filterList swaps in a whole new
 * list.
 */
package com.zalrirel.androidtv.Controller.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Model.ColorModel;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ViewHolder> {
    private List<ColorModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * Used only to find an earlier row's view by position when hiding its tick, so it must have a
     * layout manager by the time a card is clicked.
     */
    private RecyclerView recyclerView;

    // data is passed into the constructor
    public ColorPickerAdapter(Context context, List<ColorModel> data, RecyclerView recyclerView) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_color, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ColorModel item = mData.get(position);



        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // an unknown name or a hex string of the wrong length, so every item's color must be
        // valid.
        holder.card.setCardBackgroundColor(Color.parseColor(item.getColor()));

        // The tick is set both ways on every bind, because a recycled holder may still show the
        // tick of the item it held before.
        if (item.isIs_selected()) {
            holder.selected.setVisibility(View.VISIBLE);
        } else {
            holder.selected.setVisibility(View.GONE);
        }

        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // A stroke of 5 marks the swatch that has D-pad focus, and losing focus resets it
                // to 0.
                if (b) {
                    holder.card.setStrokeWidth(5);
                } else {
                    holder.card.setStrokeWidth(0);
                }

            }
        });




        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked row's tick shows at once, before any flags change.
                holder.selected.setVisibility(View.VISIBLE);

                // Clears the first flagged item other than the clicked one. Its tick is hidden later by a posted lookup,
                // because that row may belong to a different holder than the clicked one.
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isIs_selected() && mData.get(i) != item) {

                        int finalI = i;
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                // finalI copies i because the Runnable can only capture
                                // effectively final locals, and the lookup runs against the layout
                                // as it is when the post executes.
                                View view = recyclerView.getLayoutManager().findViewByPosition(finalI);
                                // the previously selected item may be scrolled off screen
                                if (view != null) {
                                    MaterialCardView selected = view.findViewById(R.id.selected);
                                    selected.setVisibility(View.GONE);
                                }
                            }
                        });
                        mData.get(i).setIs_selected(false);
                        // The break stops at the first match, so this loop clears at most one
                        // other item's flag.
                        break;
                    }
                }
                // This second pass clears the first item still flagged after the loop above. If
                // that is the clicked item itself, the next line sets it again.
                for (ColorModel s : mData) {
                    if (s.isIs_selected()) {
                        s.setIs_selected(false);
                        break;
                    }
                }

                // Setting the flag last means the clicked item ends up flagged whatever the two
                // passes cleared.
                item.setIs_selected(true);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MaterialCardView card, selected;


        ViewHolder(View itemView) {

            super(itemView);
            card = itemView.findViewById(R.id.card);
            selected = itemView.findViewById(R.id.selected);

            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            // Fires only when a listener was set. It is attached to the whole item view, while the
            // card inside has its own click listener from onBindViewHolder.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    ColorModel getItem(int id) {
        // Indexes the current list directly, so an id outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    public void filterList(ArrayList<ColorModel> filterdNames) {
        // The given list is kept by reference, and notifyDataSetChanged makes every visible row
        // rebind against it.
        mData = filterdNames;
        notifyDataSetChanged();
    }
}
