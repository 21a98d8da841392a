/*
 * Binds comment rows for a TV screen. Each CommentModel fills a name, a date, text passed through
 * Setting.decodeBase64, and an image loaded with Glide. Three cards per row react to D-pad focus:
 * the row card gains a thin stroke, while the like and dislike cards switch to yellow with black
 * text and icon and raised elevation, then return to gray2 with white when focus leaves. The last
 * row is set to keep focus when down is pressed. Clicks on a whole row go to an optional
 * ItemClickListener, and filterList replaces the list and rebinds every row.
 */
package com.zalrirel.androidtv.Controller.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalrirel.androidtv.Model.CommentModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private List<CommentModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    /**
     * Used both for Glide requests and to resolve color resources inside the focus listeners.
     */
    private Context context;

    // data is passed into the constructor
    public CommentAdapter(Context context, List<CommentModel> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CommentModel item = mData.get(position);

        holder.name.setText(item.getUser());
        holder.date.setText(item.getCreated());
        // The stored content goes through Setting.decodeBase64 before it is shown, while the user
        // name and creation text are shown as given.
        holder.text.setText(Setting.decodeBase64(item.getContent()));

        // skipMemoryCache(true) makes Glide bypass its in-memory cache for this request, so each
        // bind loads the image again, from the disk cache or the network. The cross-fade animates
        // the new image into the recycled ImageView.
        Glide.with(context)
                .load(item.getImage())
                .skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.image);



        // Listeners are set again on every bind, replacing the ones a recycled holder had. They
        // reach views through the holder, not through the position, so they stay correct after
        // recycling.
        holder.dislike_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focused state is black text and icon on yellow with elevation 10. The else
                // branch restores white on gray2 with no elevation, so any color change must be
                // made in both branches to keep them consistent.
                if (b) {
                    holder.dislike_num.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.dislike_card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.dislike_card.setCardElevation(10);
                    holder.dislike_icon.setColorFilter(ContextCompat.getColor(context, R.color.black));
                } else {
                    holder.dislike_num.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.dislike_card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray2));
                    holder.dislike_card.setCardElevation(0);
                    holder.dislike_icon.setColorFilter(ContextCompat.getColor(context, R.color.white));
                }
            }
        });


        // Same focus styling as the dislike card, applied to the like card's own number, icon and
        // background.
        holder.like_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    holder.like_num.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.like_card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.like_card.setCardElevation(10);
                    holder.like_icon.setColorFilter(ContextCompat.getColor(context, R.color.black));
                } else {
                    holder.like_num.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.like_card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray2));
                    holder.like_card.setCardElevation(0);
                    holder.like_icon.setColorFilter(ContextCompat.getColor(context, R.color.white));
                }
            }
        });


        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // A stroke of 1 marks the focused row, and it goes back to 0 when focus moves
                    // on.
                    holder.card.setStrokeWidth(1);
                } else {
                    holder.card.setStrokeWidth(0);
                }

            }
        });

        // Pointing the last card's next-focus-down at its own id keeps D-pad focus on that card
        // when the user presses down. Other positions clear this setting, so a recycled holder
        // does not keep it.
        if (position == mData.size() - 1) {
            // Example: with 4 comments, only position 3 points down at itself. Positions 0 to 2
            // use NO_ID, which lets the default focus search pick the next card.
            holder.card.setNextFocusDownId(holder.card.getId());
        } else {
            holder.card.setNextFocusDownId(View.NO_ID);
        }

    }


    @Override
    public int getItemCount() {
        // Reads the current list, so after filterList the count follows the new list.
        return mData.size();
    }




    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MaterialCardView card, like_card, dislike_card;
        private TextView text, name, date,like_num,dislike_num;
        private ImageView image,like_icon,dislike_icon;

        ViewHolder(View itemView) {

            super(itemView);
            card = itemView.findViewById(R.id.card);
            name = itemView.findViewById(R.id.name);
            date = itemView.findViewById(R.id.date);
            text = itemView.findViewById(R.id.text);
            image = itemView.findViewById(R.id.image);
            like_num = itemView.findViewById(R.id.like_num);
            dislike_num = itemView.findViewById(R.id.dislike_num);
            like_card = itemView.findViewById(R.id.like_card);
            dislike_card = itemView.findViewById(R.id.dislike_card);
            like_icon = itemView.findViewById(R.id.like_icon);
            dislike_icon = itemView.findViewById(R.id.dislike_icon);

            // Whole-row clicks are routed through onClick below.
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION while the row is being
            // removed or a data change is pending a layout, so a listener should check for it
            // before indexing.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    CommentModel getItem(int id) {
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


    public void filterList(ArrayList<CommentModel> filterdNames) {
        // The given list is kept by reference, and notifyDataSetChanged rebinds all visible rows
        // against it.
        mData = filterdNames;
        notifyDataSetChanged();
    }
}
