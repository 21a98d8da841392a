/*
 * Binds a list of SourceModel items into download rows. Each row shows the source's quality text,
 * a file-type icon and two focusable cards. The download card passes the source to
 * DetailFragment.startDownload. The subtitle card fills the shared Setting.radioListModels from
 * Setting.subtitleModels and opens a search dialog. When that dialog closes, each checked entry is
 * saved through DetailFragment.saveSubtitle with the adapter's media path. Focus listeners
 * recolour each card so a remote-control user can see which card is current.
 */
package app.ui.adapter;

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
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.posters.DetailFragment;
import app.ui6.DialogHelper;

public class DownloadAdapter2 extends RecyclerView.Adapter<DownloadAdapter2.DownloadViewHolder> {

    private List<SourceModel> sources;
    private LayoutInflater inflater;
    private Context context;
    private NestedScrollView scrollView;
    /**
     * Passed unchanged to DetailFragment.saveSubtitle for each subtitle checked in the dialog.
     */
    private String mediaPath;

    /**
     * The same context supplies the inflater, colours, drawables and the dialog host. The subtitle
     * click casts it to Activity, so callers must pass an Activity.
     */
    public DownloadAdapter2(Context context, List<SourceModel> sources, String mediaPath) {
        this.inflater = LayoutInflater.from(context);
        this.sources = sources;
        this.context = context;
        this.mediaPath = mediaPath;
    }

    @Override
    public void onBindViewHolder(final DownloadViewHolder holder, int position) {

        // The list is held by reference, not copied, so position is only valid while the list
        // still has the size that getItemCount last reported.
        final SourceModel source = sources.get(position);

        holder.descriptionView.setText(source.getQuality());

        // Listeners are replaced on every bind because holders are recycled. Each new closure
        // captures this position's holder and source, so a reused row never acts on an earlier
        // source.
        holder.downloadCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focused look is a yellow card, a 1-pixel stroke and a white icon. Losing
                    // focus restores any_color, no stroke and a black icon.
                    holder.downloadCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.downloadCard.setStrokeWidth(1);
                    holder.downloadIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));
                } else {
                    holder.downloadCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.any_color));
                    holder.downloadCard.setStrokeWidth(0);
                    holder.downloadIcon.setColorFilter(ContextCompat.getColor(context, R.color.black));

                }
            }
        });

        // Applies the same two-state styling as the download card, here to the subtitle card and
        // its icon.
        holder.subtitleCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.subtitleCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.subtitleCard.setStrokeWidth(1);
                    holder.subtitleIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));
                } else {
                    holder.subtitleCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.any_color));
                    holder.subtitleCard.setStrokeWidth(0);
                    holder.subtitleIcon.setColorFilter(ContextCompat.getColor(context, R.color.black));

                }
            }
        });

        holder.downloadCard.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // The download is delegated to DetailFragment.startDownload, which gets this
                // source, the kind "movie" (DService reports finished movies to the server) and an
                // empty final argument.
                DetailFragment.startDownload(source, context, "movie", "");

            }
        });

        holder.subtitleCard.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // radioListModels is static state shared with the dialog. Clearing it first stops
                // entries from earlier clicks piling up. Rebuilding it in order keeps index i here
                // matching subtitle i in Setting.subtitleModels.
                Setting.radioListModels.clear();

                for (SubtitleModel subtitle : Setting.subtitleModels)
                    Setting.radioListModels.add(new RadioListModel(subtitle.getTitle()));

                // The cast throws ClassCastException if the adapter was built with a Context that
                // is not an Activity.
                new DialogHelper().showSearchDialog((Activity) context, null)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        // Runs however the dialog was closed, and calls saveSubtitle once per
                        // checked entry. With entries 0, 1 and 2 and only entry 1 checked, it
                        // calls saveSubtitle(context, 1, mediaPath). With nothing checked, it
                        // saves nothing.
                        for (int i = 0; i < Setting.radioListModels.size(); i++)
                            if (Setting.radioListModels.get(i).isIs_checked())
                                DetailFragment.saveSubtitle(context, i, mediaPath);
                    }
                });
            }
        });


        // A null type throws a NullPointerException. An unlisted type clears the holder's icon.
        switch (source.getType()) {
            case "m3u8":
                holder.typeIcon.setImageDrawable(context.getDrawable(R.drawable.ic_m3u_file));
                break;
            case "mkv":
                holder.typeIcon.setImageDrawable(context.getDrawable(R.drawable.ic_mkv_file));
                break;
            case "mp4":
                holder.typeIcon.setImageDrawable(context.getDrawable(R.drawable.ic_mp4_file));
                break;
            case "mov":
                holder.typeIcon.setImageDrawable(context.getDrawable(R.drawable.ic_mov_file));
                break;
            case "webm":
                holder.typeIcon.setImageDrawable(context.getDrawable(R.drawable.ic_webm_file));
                break;
            case "embed":
                holder.typeIcon.setImageDrawable(context.getDrawable(R.drawable.ic_embed_file));
                break;
            default:
                holder.typeIcon.setImageDrawable(null);
                break;
        }

    }

    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve against it. attachToRoot is
        // false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.list_source_download, parent, false);
        DownloadViewHolder holder = new DownloadViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return sources.size();
    }

    public interface DownloadListener {

    }

    /**
     * Looks up the row's child views once per inflated row, and binding then works only through
     * these fields. Row-level clicks go to the empty onClick below. Downloads and subtitles start
     * only from the card listeners set in onBindViewHolder.
     */
    public class DownloadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView descriptionView;
        private TextView resolutionView;
        private TextView sizeView;
        private TextView qualityView;
        private MaterialCardView playCard;
        private MaterialCardView subtitleCard;
        private MaterialCardView downloadCard;
        private ImageView typeIcon;
        private ImageView playIcon;
        private ImageView downloadIcon;
        private ImageView subtitleIcon;


        DownloadViewHolder(View itemView) {
            super(itemView);
            playIcon = (ImageView) itemView.findViewById(R.id.play_icon);
            subtitleIcon = (ImageView) itemView.findViewById(R.id.subtitle_icon);
            downloadIcon = (ImageView) itemView.findViewById(R.id.download_icon);
            typeIcon = (ImageView) itemView.findViewById(R.id.type);
            descriptionView = (TextView) itemView.findViewById(R.id.description);
            resolutionView = (TextView) itemView.findViewById(R.id.resolution);
            sizeView = (TextView) itemView.findViewById(R.id.size);
            qualityView = (TextView) itemView.findViewById(R.id.quality);
            playCard = (MaterialCardView) itemView.findViewById(R.id.play);
            downloadCard = (MaterialCardView) itemView.findViewById(R.id.download);
            subtitleCard = (MaterialCardView) itemView.findViewById(R.id.subtitle);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }

    }

    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

}
