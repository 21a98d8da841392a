/*
 * Lists the sources of one title for download, one row per source, each showing its quality text
 * and a file-type icon. Download and subtitle cards are restyled on focus so the selected one
 * stands out under remote-control navigation. The download card passes the row's model to
 * MovieDetailsFragment.DownloadSource. The subtitle card fills the shared Setting.radioListModels
 * from Setting.subtitleModels, opens a checklist dialog, and when it closes downloads each checked
 * subtitle by its index. Clicks on a whole row are forwarded, with the row's position, to an
 * optional ItemClickListener.
 */
package com.zalrirel.androidtv.Controller.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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
import com.zalrirel.androidtv.View.Fragment.MovieDetailsFragment;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class SourceDownloadAdapter extends RecyclerView.Adapter<SourceDownloadAdapter.ViewHolder> {

    /**
     * Backing rows, one per source; filterList replaces this list, and item count and binding
     * always read the current one.
     */
    private List<SourceModel> mData;
    private LayoutInflater mInflater;
    private Context context;

    /**
     * Title of the content, passed on with each subtitle download.
     */
    private String title;

    private NestedScrollView scroll;

    public void setScroll(NestedScrollView scroll) {
        this.scroll = scroll;
    }

    // data is passed into the constructor
    public SourceDownloadAdapter(Context context, List<SourceModel> data, String title) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.title = title;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout parameters.
        View view = mInflater.inflate(R.layout.list_source_download, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Listeners are reattached on every bind so a recycled holder acts on this position's
        // model rather than the one it showed before.
        final SourceModel model = mData.get(position);
        holder.description.setText(model.getQuality());

        holder.download.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focused: yellow fill, a 1 px stroke and a white icon; unfocused reverts to
                // any_color, no stroke and a black icon.
                if(b) {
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
            public void onFocusChange(View view, boolean b) {
                if(b) {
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
            public void onClick(View view) {
                // The row's type is passed alongside the model it came from, so the download
                // handler receives both.
                MovieDetailsFragment.DownloadSource(model, context, model.getType(), "");
            }
        });

        holder.subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first keeps the checklist from accumulating entries across clicks,
                // since the list is static and shared.
                Setting.radioListModels.clear();
                // One radio entry is added per subtitle, in the same order, so entry i in the
                // checklist stands for subtitle i in Setting.subtitleModels.
                for(SubtitleModel subtitleModel: Setting.subtitleModels) {
                    Setting.radioListModels.add(new RadioListModel(subtitleModel.getTitle()));
                }
                // download every subtitle the user checked once the list dialog closes
                new ViewDialog().RadioList((Activity) context, null).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Index i is what links a checked entry back to its subtitle; e.g. with
                        // three subtitles and entries 0 and 2 checked, DownloadSubtitle runs
                        // twice, with i set to 0 and then 2.
                        for(int i = 0; i < Setting.radioListModels.size(); i++) {
                            if (Setting.radioListModels.get(i).isIs_checked()) {
                                MovieDetailsFragment.DownloadSubtitle(context, i, title);
                            }
                        }
                    }
                });
            }
        });


        // Only these six type strings set an icon; any other value leaves the ImageView with
        // whatever drawable it already had.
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
        private ImageView play_icon, subtitle_icon, download_icon;
        private ImageView type;

        ViewHolder(View itemView) {
            super(itemView);
            play_icon = itemView.findViewById(R.id.play_icon);
            subtitle_icon = itemView.findViewById(R.id.subtitle_icon);
            download_icon = itemView.findViewById(R.id.download_icon);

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
            // adapter.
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
