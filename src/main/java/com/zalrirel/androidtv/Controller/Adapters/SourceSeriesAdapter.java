/*
 * Fills a list of playable sources for one episode, one row per SourceModel showing its quality,
 * with play, download and subtitle cards. Each card changes colors on focus, and the play card
 * also scrolls the NestedScrollView passed to setScroll, so setScroll must run before any play
 * card can take focus. Play opens PlayerActivity with the episode's id and the source's url and
 * type, then dismisses the Dialog passed to the constructor. Download and subtitle hand their work
 * to static methods of MovieDetailsFragment. The subtitle flow fills the shared static
 * Setting.radioListModels from Setting.subtitleModels and reads the checked entries back when the
 * chooser closes.
 */
package com.zalrirel.androidtv.Controller.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.zalrirel.androidtv.Model.RadioListModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SourceModel;
import com.zalrirel.androidtv.Model.SubtitleModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Dialog.ViewDialog;
import com.zalrirel.androidtv.View.Fragment.MainFragment;
import com.zalrirel.androidtv.View.Fragment.MovieDetailsFragment;
import com.zalrirel.androidtv.View.player.PlayerActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class SourceSeriesAdapter extends RecyclerView.Adapter<SourceSeriesAdapter.ViewHolder> {

    /**
     * The rows shown. The adapter keeps the caller's list reference rather than a copy, and
     * filterList replaces it wholesale.
     */
    private List<SourceModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * These describe the episode that every row belongs to. They go into the player intent and the
     * subtitle file name.
     */
    private String id, episode, title;
    /**
     * Closed after playback starts, so it must be non-null whenever a play card can be clicked.
     */
    private Dialog dialog;
    /**
     * Read only by the play card's focus handler. It stays null until setScroll is called.
     */
    private NestedScrollView scroll;

    // data is passed into the constructor
    public SourceSeriesAdapter(Context context, List<SourceModel> data, String id, String episode, String title, Dialog dialog) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.id = id;
        this.episode = episode;
        this.title = title;
        this.dialog = dialog;
    }

    public void setScroll(NestedScrollView scroll) {
        this.scroll = scroll;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to RecyclerView, which does that
        // itself.
        View view = mInflater.inflate(R.layout.list_source_download, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SourceModel source = mData.get(position);
        holder.description.setText(source.getQuality());
        // Made visible on every bind, so a recycled row never keeps a hidden play card.
        holder.play.setVisibility(View.VISIBLE);

        holder.play.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Posted, so the scroll work runs after the current focus change has finished.
                    scroll.post(new Runnable() {
                        @Override
                        public void run() {
                            // Saves the offset x and jumps to the top. requestRectangleOnScreen
                            // then produces the offset y that shows the card. The code restores x
                            // and animates to y, so the user sees a smooth scroll instead of a
                            // jump.
                            int x = scroll.getScrollY();
                            scroll.scrollTo(0, 0);

                            Rect rect;
                            // MainFragment.frmFocused works as a one-shot flag: when set, it is
                            // cleared and only the card's exact bounds are requested. Otherwise 50
                            // extra pixels below are requested; for example, a 120-pixel card asks
                            // for 170.
                            if (MainFragment.frmFocused) {
                                MainFragment.frmFocused = false;
                                rect = new Rect(0, 0, v.getWidth(), v.getHeight());
                            } else {
                                rect = new Rect(0, 0, v.getWidth(), v.getHeight() + 50);
                            }
                            v.requestRectangleOnScreen(rect, true);

                            int y = scroll.getScrollY();
                            scroll.scrollTo(0, x);
                            scroll.smoothScrollTo(0, y);
                        }
                    });

                    // The focused look is a yellow card, a 1-pixel stroke and a white icon, and
                    // the else branch restores the unfocused colors. The download and subtitle
                    // cards repeat this pair without scrolling.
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
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.download.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.download.setStrokeWidth(1);
                    holder.download_icon.setColorFilter(ContextCompat.getColor(context, R.color.white));
                } else {
                    holder.download.setCardBackgroundColor(ContextCompat.getColor(context, R.color.any_color));
                    holder.download.setStrokeWidth(0);
                    holder.download_icon.setColorFilter(ContextCompat.getColor(context, R.color.black));
                }

            }
        });

        holder.subtitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.subtitle.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.subtitle.setStrokeWidth(1);
                    holder.subtitle_icon.setColorFilter(ContextCompat.getColor(context, R.color.white));
                } else {
                    holder.subtitle.setCardBackgroundColor(ContextCompat.getColor(context, R.color.any_color));
                    holder.subtitle.setStrokeWidth(0);
                    holder.subtitle_icon.setColorFilter(ContextCompat.getColor(context, R.color.black));
                }
            }
        });

        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the source, its own type and the episode label; the download itself is
                // done in MovieDetailsFragment.
                MovieDetailsFragment.DownloadSource(source, context, source.getType(), episode);
            }
        });

        holder.subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting.radioListModels is shared static state, so it is cleared first, or
                // titles from an earlier chooser would remain. Its order matches
                // Setting.subtitleModels, which lets index i below pick the subtitle.
                Setting.radioListModels.clear();
                for (SubtitleModel model : Setting.subtitleModels) {
                    Setting.radioListModels.add(new RadioListModel(model.getTitle()));
                }
                new ViewDialog().RadioList((Activity) context, null).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        // Each checked entry starts a download for its index, so nothing is
                        // downloaded when none is checked. The file name joins title and episode
                        // with no separator; for example, "Show" and "E3" give "ShowE3".
                        for (int i = 0; i < Setting.radioListModels.size(); i++) {
                            if (Setting.radioListModels.get(i).isIs_checked()) {
                                String fileName = title + episode;
                                MovieDetailsFragment.DownloadSubtitle(context, i, fileName);
                            }
                        }
                    }
                });
            }
        });

        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kind is fixed to "episode", offline to false and subtitle to empty. The title
                // extra joins title and episode with " : ", giving "Show : E3".
                Intent n = new Intent(context, PlayerActivity.class);
                n.putExtra("id", id);
                n.putExtra("url", source.getUrl());
                n.putExtra("type", source.getType());
                n.putExtra("kind", "episode");
                n.putExtra("image", "poster.getImage()");
                n.putExtra("title", title + " : " + episode);
                n.putExtra("subtitle", "");
                n.putExtra("offline", false);
                context.startActivity(n);
                // Runs after startActivity, so a null dialog would throw only after the player was
                // already launched.
                dialog.dismiss();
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

        private MaterialCardView play, subtitle, download;
        private TextView resolution, quality, size, description;
        private ImageView play_icon, subtitle_icon, download_icon;

        /**
         * Looks up the cards, icons and text views once per inflated row. onBindViewHolder then
         * sets description and wires the three cards with their icons.
         */
        ViewHolder(View itemView) {
            super(itemView);

            play_icon = itemView.findViewById(R.id.play_icon);
            subtitle_icon = itemView.findViewById(R.id.subtitle_icon);
            download_icon = itemView.findViewById(R.id.download_icon);

            description = itemView.findViewById(R.id.description);
            resolution = itemView.findViewById(R.id.resolution);
            size = itemView.findViewById(R.id.size);
            quality = itemView.findViewById(R.id.quality);
            play = itemView.findViewById(R.id.play);
            download = itemView.findViewById(R.id.download);
            subtitle = itemView.findViewById(R.id.subtitle);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The whole-row click is forwarded only when setClickListener has supplied a listener.
            // getAdapterPosition can be NO_POSITION (-1) while the row is being removed.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }


    // convenience method for getting data at click position
    SourceModel getItem(int id) {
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
     * Swaps in the given list and rebinds every row. Later edits the caller makes to filteredList
     * show up on the next bind.
     */
    public void filterList(ArrayList<SourceModel> filteredList) {
        mData = filteredList;
        notifyDataSetChanged();
    }
}
