/*
 * Binds each SourceModel to a row with play, download and subtitle cards and a quality label,
 * shown inside a dialog passed in by the caller. Focus listeners restyle each card, and focus on
 * the play card also scrolls the enclosing NestedScrollView so the row is fully shown, so
 * setScrollView must be called before any play card can take focus. Clicking download passes the
 * source to DetailFragment.startDownload. Clicking subtitle rebuilds the shared
 * Setting.radioListModels and opens a picker whose dismissal saves each checked choice. Clicking
 * play starts PlayerActivity and then dismisses the passed dialog.
 */
package app.ui.adapter;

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

import app.posters.DetailFragment;
import app.posters.HomeFragment3;
import app.ui6.DialogHelper;

import com.zalrirel.androidtv.Model.RadioListModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SourceModel;
import com.zalrirel.androidtv.Model.SubtitleModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.player.PlayerActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class SourceAdapter2 extends RecyclerView.Adapter<SourceAdapter2.SourceViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so later changes to it must be followed
     * by a notify call before bind and getItemCount see them consistently.
     */
    private List<SourceModel> sources;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Set only through setScrollView; the play card's focus handler posts to it, so it must be
     * non-null before focus reaches a play card.
     */
    private NestedScrollView scrollView;
    private String id;
    /**
     * Episode label used three ways: passed to startDownload, appended to title as the subtitle
     * save name, and placed after " : " in the player title.
     */
    private String subtitle;
    private String title;
    /**
     * The dialog hosting this list; it is dismissed right after the player activity is started.
     */
    private Dialog dialog;

    public SourceAdapter2(Context context, List<SourceModel> mData, String id, String subtitle, String title, Dialog dialog) {
        this.inflater = LayoutInflater.from(context);
        this.sources = mData;
        this.context = context;
        this.id = id;
        this.subtitle = subtitle;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public void onBindViewHolder(final SourceViewHolder holder, final int position) {
        final SourceModel source = sources.get(position);

        holder.description.setText(source.getQuality());

        holder.playCard.setVisibility(View.VISIBLE);
        holder.playCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, boolean focus) {
                if (focus) {
                    // Bring the focused card fully into view, then scroll there smoothly
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The current scroll is saved, the view jumps to the top, and
                            // requestRectangleOnScreen with immediate true moves straight to an
                            // offset that shows the rect. That offset is read as the target, the
                            // saved position is restored, and smoothScrollTo animates from there.
                            // Starting from 0 makes the target the smallest offset from the top
                            // that shows the rect, wherever the list was before.
                            int sy = scrollView.getScrollY();
                            scrollView.scrollTo(0, 0);
                            Rect rect;
                            // focusLocked is a one-shot flag shared with HomeFragment3: when set
                            // it is cleared and the rect is just the card. Otherwise the rect
                            // reaches 50 pixels below the card, so that margin is brought on
                            // screen too.
                            if (HomeFragment3.focusLocked) {
                                HomeFragment3.focusLocked = false;
                                rect = new Rect(0, 0, view.getWidth(), view.getHeight());
                            } else {
                                rect = new Rect(0, 0, view.getWidth(), view.getHeight() + 50);
                            }
                            view.requestRectangleOnScreen(rect, true);
                            int sy2 = scrollView.getScrollY();
                            scrollView.scrollTo(0, sy);
                            scrollView.smoothScrollTo(0, sy2);
                        }
                    });
                    // Focused look is a yellow fill, a 1-pixel stroke and a white icon; the else
                    // branch restores the any_color fill, no stroke and a black icon. The download
                    // and subtitle cards below use the same pair of styles.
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
        holder.downloadCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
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
        holder.subtitleCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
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
            public void onClick(View view) {
                DetailFragment.startDownload(source, context, "episode", subtitle);
            }
        });
        holder.subtitleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared static list is rebuilt in the same order as Setting.subtitleModels,
                // so index i in one matches index i in the other; the dismiss handler relies on
                // this when it passes i to saveSubtitle.
                Setting.radioListModels.clear();
                for (SubtitleModel subtitleModel : Setting.subtitleModels) {
                    Setting.radioListModels.add(new RadioListModel(subtitleModel.getTitle()));
                }
                // The context must be an Activity for this cast to succeed. This local picker
                // dialog shadows the adapter's dialog field, which stays open here.
                Dialog dialog = new DialogHelper().showSearchDialog(((Activity) context), null);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Every checked entry is saved, not just the first, each under the same
                        // name of title followed directly by subtitle; title "Show" and subtitle
                        // "E02" give "ShowE02".
                        for (int i = 0; i < Setting.radioListModels.size(); i++) {
                            if (Setting.radioListModels.get(i).isIs_checked()) {
                                String name = title + subtitle;
                                DetailFragment.saveSubtitle(context, i, name);
                            }
                        }
                    }
                });
            }
        });
        holder.playCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player gets the adapter id, this source's url and type, kind "episode", a
                // title of the form title + " : " + subtitle, an empty subtitle and offline false.
                Intent intent = new Intent(context, PlayerActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("url", source.getUrl());
                intent.putExtra("type", source.getType());
                intent.putExtra("kind", "episode");
                intent.putExtra("image", "poster.getImage()");
                intent.putExtra("title", title + " : " + subtitle);
                intent.putExtra("subtitle", "");
                intent.putExtra("offline", false);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    @Override
    public SourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows come from list_source_download, inflated unattached because RecyclerView adds them
        // to the parent itself.
        View view = inflater.inflate(R.layout.list_source_download, parent, false);
        SourceViewHolder holder = new SourceViewHolder(view);

        return holder;
    }

    @Override
    public int getItemCount() {
        return sources.size();
    }

    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public interface SourceListener {
    }

    /**
     * Caches the row's views so binding does no lookups; clicks are handled by the listeners set
     * on the three cards in onBindViewHolder.
     */
    public class SourceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView description;
        private TextView resolutionView;
        private TextView sizeView;
        private TextView qualityView;
        private ImageView playIcon;
        private ImageView downloadIcon;
        private ImageView subtitleIcon;
        private MaterialCardView playCard;
        private MaterialCardView downloadCard;
        private MaterialCardView subtitleCard;

        SourceViewHolder(View itemView) {
            super(itemView);

            playIcon = itemView.findViewById(R.id.play_icon);
            subtitleIcon = itemView.findViewById(R.id.subtitle_icon);
            downloadIcon = itemView.findViewById(R.id.download_icon);
            description = (TextView) itemView.findViewById(R.id.description);
            resolutionView = (TextView) itemView.findViewById(R.id.resolution);
            sizeView = (TextView) itemView.findViewById(R.id.size);
            qualityView = (TextView) itemView.findViewById(R.id.quality);
            playCard = (MaterialCardView) itemView.findViewById(R.id.play);
            downloadCard = (MaterialCardView) itemView.findViewById(R.id.download);
            subtitleCard = (MaterialCardView) itemView.findViewById(R.id.subtitle);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
