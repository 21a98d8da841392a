/*
 * Lists the playable sources of one title inside a dialog, one row per source, showing its quality
 * text and a file-type icon. Focus changes restyle each card so the selected one stands out under
 * remote-control navigation. When a play card gains focus, the enclosing NestedScrollView is
 * smoothly scrolled so the row is fully visible, so setScroll must be called before any play card
 * can take focus. Clicking play starts PlayerActivity with the source's details and then dismisses
 * the hosting dialog. Clicks on a whole row are forwarded, with the row's position, to an optional
 * ItemClickListener.
 */
package com.zalrirel.androidtv.Controller.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Model.SourceModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Fragment.MainFragment;
import com.zalrirel.androidtv.View.player.PlayerActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class SourceAdapter extends RecyclerView.Adapter<SourceAdapter.ViewHolder> {

    /**
     * Backing rows, one per source; filterList swaps in a new list, and getItemCount and
     * onBindViewHolder always read whichever list is current.
     */
    private List<SourceModel> mData;
    private LayoutInflater mInflater;
    private Context context;

    private String title;
    /**
     * Dialog that hosts this list; it is dismissed right after a play click hands off to the
     * player.
     */
    private Dialog dialog;
    private String id;
    /**
     * Read by the play card's focus handler, which dereferences it without a check, so it must be
     * set through setScroll before a play card is focused.
     */
    private NestedScrollView scroll;

    // data is passed into the constructor
    public SourceAdapter(Context context, List<SourceModel> data, String id, String title, Dialog dialog) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.id = id;
        this.title = title;
        this.dialog = dialog;
    }

    public void setScroll(NestedScrollView scroll) {
        this.scroll = scroll;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout parameters.
        View view = mInflater.inflate(R.layout.list_source, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // All listeners below are reattached on every bind, so a recycled holder acts on the model
        // for this position and not on the one it showed before.
        final SourceModel model = mData.get(position);
        holder.description.setText(model.getQuality());

        holder.play.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b) {
                    // measure the target scroll position, then animate to it from the current one
                    scroll.post(new Runnable() {
                        @Override
                        public void run() {
                            int oldY = scroll.getScrollY();
                            // Jumping to the top first gives requestRectangleOnScreen a fixed
                            // starting point, so the offset it settles on does not depend on where
                            // the user had scrolled.
                            scroll.scrollTo(0, 0);

                            Rect myRect;
                            // MainFragment.frmFocused is shared static state consumed here: the
                            // first play focus after it is set uses the card's bare height and
                            // clears it, while later focuses add 50 px below, e.g. a 120 px card
                            // requests a 170 px rectangle so a margin under it stays visible.
                            if(MainFragment.frmFocused) {
                                MainFragment.frmFocused = false;
                                myRect = new Rect(0, 0, view.getWidth(), view.getHeight());
                            } else {
                                myRect = new Rect(0, 0, view.getWidth(), view.getHeight() + 50);
                            }

                            // Passing true makes the scroll jump immediately, which is why
                            // getScrollY on the next line already reads the target offset.
                            view.requestRectangleOnScreen(myRect, true);
                            int newY = scroll.getScrollY();
                            // Restoring oldY before animating makes the smooth scroll start from
                            // the user's previous position instead of from the top.
                            scroll.scrollTo(0, oldY);
                            scroll.smoothScrollTo(0, newY);
                        }
                    });

                    holder.play.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.play.setStrokeWidth(1);
                    holder.play_icon.setColorFilter(ContextCompat.getColor(context, R.color.white));
                } else {
                    holder.play.setCardBackgroundColor(ContextCompat.getColor(context, R.color.any_color));
                    holder.play.setStrokeWidth(0);
                    holder.play_icon.setColorFilter(ContextCompat.getColor(context, R.color.black));
                }
            }
        });

        holder.download.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b) {
                    holder.download.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.download.setCardElevation(10);
                } else {
                    holder.download.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    holder.download.setCardElevation(0);
                }
            }
        });

        holder.subtitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b) {
                    holder.subtitle.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.subtitle.setCardElevation(10);
                } else {
                    holder.subtitle.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    holder.subtitle.setCardElevation(0);
                }
            }
        });

        // The player title joins the dialog title and the source quality, e.g. "Movie" and "1080p"
        // give "Movie : 1080p"; the dialog is dismissed only after startActivity has been called.
        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PlayerActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("url", model.getUrl());
                intent.putExtra("type", model.getType());
                intent.putExtra("image", "");
                intent.putExtra("kind", "movie");
                intent.putExtra("title", title + " : " +  model.getQuality());
                intent.putExtra("subtitle", "dad");
                intent.putExtra("offline", false);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });


        // Only these six type strings set an icon; any other value leaves the ImageView with
        // whatever drawable it already had from the layout or an earlier bind.
        switch (model.getType()) {
            case "mp4":
                holder.type.setImageDrawable(context.getDrawable(R.drawable.ic_mp4_file));
                break;
            case "m3u8":
                holder.type.setImageDrawable(context.getDrawable(R.drawable.ic_m3u_file));
                break;
            case "mov":
                holder.type.setImageDrawable(context.getDrawable(R.drawable.ic_mov_file));
                break;
            case "embed":
                holder.type.setImageDrawable(context.getDrawable(R.drawable.ic_embed_file));
                break;
            case "mkv":
                holder.type.setImageDrawable(context.getDrawable(R.drawable.ic_mkv_file));
                break;
            case "webm":
                holder.type.setImageDrawable(context.getDrawable(R.drawable.ic_webm_file));
                break;
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MaterialCardView play, download, subtitle;
        private TextView description, resolution, size, quality;
        private ImageView play_icon;
        private ImageView type;

        ViewHolder(View itemView) {
            super(itemView);
            play_icon = itemView.findViewById(R.id.play_icon);
            type = itemView.findViewById(R.id.type);
            description = itemView.findViewById(R.id.description);
            resolution = itemView.findViewById(R.id.resolution);
            size = itemView.findViewById(R.id.size);
            quality = itemView.findViewById(R.id.quality);
            play = itemView.findViewById(R.id.play);
            download = itemView.findViewById(R.id.download);
            subtitle = itemView.findViewById(R.id.subtitle);
            // Clicks on the row itself, as opposed to its cards, go through onClick below to the
            // adapter's listener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so it reflects the row's current place in the
            // adapter rather than the position it had when bound.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    SourceModel getItem(int id) {
        // The argument is a row position in the current list; a value outside 0 to size minus one
        // throws IndexOutOfBoundsException.
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
    private ItemClickListener mClickListener;

    public void filterList(ArrayList<SourceModel> filteredList) {
        // The passed list becomes the backing list itself, and notifyDataSetChanged makes
        // RecyclerView rebind every visible row against it.
        mData = filteredList;
        notifyDataSetChanged();
    }
}
