/*
 * Lists playable sources inside a dialog. Each row shows the source's quality text, a file-type
 * icon and play, download and subtitle cards. Focusing the play card smoothly scrolls the external
 * scroll view to bring it into view and restyles it. The download and subtitle cards change colour
 * and elevation on focus. Clicking play starts PlayerActivity with the source's details and then
 * dismisses the dialog. setScrollView must be called before any play card can gain focus, because
 * the focus handler posts to scrollView.
 */
package app.ui.adapter;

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
import com.zalrirel.androidtv.View.player.PlayerActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.posters.HomeFragment3;

public class SourceAdapter extends RecyclerView.Adapter<SourceAdapter.SourceViewHolder> {

    private List<SourceModel> sources;
    private LayoutInflater inflater;
    private Context context;
    private String title;
    private String label;
    private Dialog dialog;
    private NestedScrollView scrollView;


    /**
     * title is joined with each source's quality for the player title. dialog is the one dismissed
     * after the player starts. label is only stored.
     */
    public SourceAdapter(Context context, List<SourceModel> sources, String label, String title, Dialog dialog) {
        this.inflater = LayoutInflater.from(context);
        this.sources = sources;
        this.context = context;
        this.label = label;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public void onBindViewHolder(final SourceViewHolder holder, int position) {

        // The list is held by reference, so position is valid only while the list matches the
        // count last reported by getItemCount.
        final SourceModel source = sources.get(position);

        holder.descriptionView.setText(source.getQuality());

        holder.playCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Posted so the measurement runs after layout. The view is scrolled to 0
                    // first, so the target depends on the card's position alone. For example, from
                    // scrollY 300 the reveal might land at 420; the view jumps back to 300 and
                    // glides to 420, so no jump is visible.
                    scrollView.post(new Runnable() {
                        public void run() {
                            // measure where the focused view would scroll to, then restore and scroll there smoothly
                            final View focusedView = v;
                            int originalPos = scrollView.getScrollY();
                            scrollView.scrollTo(0, 0);
                            Rect rect;
                            // focusLocked is static state shared with HomeFragment3, and this
                            // branch consumes it by resetting it. While it is set, exactly the
                            // card's bounds are revealed. Otherwise the rectangle reaches 50
                            // pixels below the card, so some room below it also comes into view.
                            if (HomeFragment3.focusLocked) {
                                HomeFragment3.focusLocked = false;
                                rect = new Rect(0, 0, focusedView.getWidth(), focusedView.getHeight());
                            } else {
                                rect = new Rect(0, 0, focusedView.getWidth(), focusedView.getHeight() + 50);
                            }
                            focusedView.requestRectangleOnScreen(rect, true);
                            int newPosition = scrollView.getScrollY();
                            scrollView.scrollTo(0, originalPos);
                            scrollView.smoothScrollTo(0, newPosition);
                        }
                    });

                    // Focused play card: yellow with a 1-pixel stroke and a white icon. Unfocused:
                    // any_color with no stroke and a black icon.
                    holder.playCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.playCard.setStrokeWidth(1);
                    holder.playIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));

                } else {
                    holder.playCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.any_color));
                    holder.playCard.setStrokeWidth(0);
                    holder.playIcon.setColorFilter(ContextCompat.getColor(context, R.color.black));
                }
            }
        });

        // The download and subtitle cards use elevation instead of a stroke: yellow at elevation
        // 10 when focused, white at 0 otherwise.
        holder.downloadCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.downloadCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.downloadCard.setCardElevation(10);
                } else {
                    holder.downloadCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    holder.downloadCard.setCardElevation(0);
                }
            }
        });

        holder.subtitleCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.subtitleCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.subtitleCard.setCardElevation(10);
                } else {
                    holder.subtitleCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    holder.subtitleCard.setCardElevation(0);
                }
            }
        });

        holder.playCard.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // The player receives the source's id, URL and type, plus fixed kind and offline
                // values. The title is built as title, " : ", then quality, so a title "Film" with
                // quality "720p" gives "Film : 720p".
                Intent player = new Intent(context, PlayerActivity.class);
                player.putExtra("id", source.getId());
                player.putExtra("url", source.getUrl());
                player.putExtra("type", source.getType());
                player.putExtra("image", "");
                player.putExtra("kind", "movie");
                player.putExtra("title", title + " : " + source.getQuality());
                player.putExtra("subtitle", "dad");
                player.putExtra("offline", false);
                context.startActivity(player);
                // Dismissing after startActivity closes the source list once the player is
                // launched.
                dialog.dismiss();
            }
        });

        // A null type throws a NullPointerException here. A type outside these six clears the
        // holder's icon.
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
    public SourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is built from list_source. attachToRoot is false because RecyclerView attaches
        // rows itself.
        View view = inflater.inflate(R.layout.list_source, parent, false);
        SourceViewHolder holder = new SourceViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return sources.size();
    }

    public interface SourceListener {

    }

    /**
     * Looks up child views once per inflated row. The download and subtitle cards have no icon
     * fields, so their focus styling changes only the cards. Row-level clicks reach the empty
     * onClick; playback starts only from the play card listener.
     */
    public class SourceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView descriptionView;
        private TextView resolutionView;
        private TextView sizeView;
        private TextView qualityView;
        private MaterialCardView playCard;
        private MaterialCardView subtitleCard;
        private MaterialCardView downloadCard;
        private ImageView typeIcon;
        private ImageView playIcon;

        SourceViewHolder(View itemView) {
            super(itemView);
            playIcon = (ImageView) itemView.findViewById(R.id.play_icon);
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

    /**
     * Must be called before any play card can gain focus, since the play card's focus handler
     * posts to this view.
     */
    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

}
