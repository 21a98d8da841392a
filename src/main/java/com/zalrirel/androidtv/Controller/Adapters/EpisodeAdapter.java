/*
 * Binds a season's episodes into cards for D-pad navigation. Each card shows the episode image,
 * title, description and duration. A badge appears when any of the episode's sources has a stored
 * long value in shared preferences, and the card restyles itself on focus. Clicking a card either
 * opens a subscription dialog or requests subtitles through MovieDetailsFragment and opens the
 * ViewDialog player with the episode's sources. The episode list sits in a static field, so every
 * instance reads and replaces the same list.
 */
package com.zalrirel.androidtv.Controller.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalrirel.androidtv.Model.EpisodeModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SourceModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Dialog.ViewDialog;
import com.zalrirel.androidtv.View.Fragment.MovieDetailsFragment;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.ViewHolder> {
    /**
     * Static and shared by all instances: the constructor, setmData and filterList each overwrite
     * it, so the most recent call decides what every EpisodeAdapter binds.
     */
    public static List<EpisodeModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private String season, title;
    private Context context;

    public List<EpisodeModel> getmData() {
        return mData;
    }

    /**
     * Swaps the shared list and the season label but does not notify the RecyclerView, so callers
     * must trigger a refresh themselves.
     */
    public void setmData(List<EpisodeModel> mData, String season) {
        EpisodeAdapter.mData = mData;
        this.season = season;
    }

    /**
     * The context is later cast to Activity on click, so it must be an Activity or the click
     * throws ClassCastException.
     */
    public EpisodeAdapter(Context context, List<EpisodeModel> data, String season, String title) {
        this.mInflater = LayoutInflater.from(context);
        EpisodeAdapter.mData = data;
        this.context = context;
        this.season = season;
        this.title = title;
    }

    @NonNull
    @Override
    public EpisodeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_episode, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeAdapter.ViewHolder holder, int position) {
        final EpisodeModel model = mData.get(position);
        // Up-focus jumps to the view held in the static MovieDetailsFragment.rel_season, which
        // must already be set before any card binds.
        holder.card.setNextFocusUpId(MovieDetailsFragment.rel_season.getId());
        // Left on the last card and right on the first card point back at the card itself, so
        // focus cannot leave the row at either end.
        if (position == getItemCount() - 1) {
            holder.card.setNextFocusLeftId(holder.card.getId());
        }
        if (position == 0) {
            holder.card.setNextFocusRightId(holder.card.getId());
        }
        // Skipping the memory cache makes Glide reload the image on every bind instead of reusing
        // the decoded copy.
        Glide.with(context).load(model.getImage()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).into(holder.image);
        holder.title.setText(model.getTitle());
        // The literal text "null" means no value here, so the field keeps its layout text instead.
        if (!model.getDescription().equals("null")) {
            holder.description.setText(model.getDescription());
        }
        if (!model.getDuration().equals("null")) {
            holder.time.setText(model.getDuration());
        }
        // Hidden until the card gains focus; the focus listener toggles it.
        holder.play_icon.setVisibility(View.GONE);
        // The preferences file is named after the app_name string. A source counts as seen when
        // its URL key holds any value other than the -1 default, so a stored 0 also shows the
        // badge.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        for (SourceModel sourceModel : model.getSourceModels()) {
            if (sharedPreferences.getLong(sourceModel.getUrl(), -1) != -1) {
                holder.seen.setVisibility(View.VISIBLE);
            }
        }
        // The yellow stroke only shows once focus sets its width to 5.
        holder.card.setStrokeColor(ContextCompat.getColor(context, R.color.yellow));
        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.title.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.description.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.time.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.time_icon.setColorFilter(ContextCompat.getColor(context, R.color.black));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.card.setStrokeWidth(5);
                    holder.play_icon.setVisibility(View.VISIBLE);
                } else {
                    holder.title.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.time.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.description.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.time.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.time_icon.setColorFilter(ContextCompat.getColor(context, R.color.white));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark2));
                    holder.card.setStrokeWidth(0);
                    holder.play_icon.setVisibility(View.GONE);
                }
                // Forces a redraw so the new stroke and background appear at once.
                holder.card.invalidate();
            }
        });
        holder.card.setOnClickListener(view -> {
            // The subscription dialog opens only when the subscription check fails and playas is
            // not "1"; a "1" episode plays without a subscription.
            if (!Setting.CheckSub(context)&&!model.getPlayas().equals("1")) {
                new ViewDialog().Subscription((Activity) context);
            } else {
                MovieDetailsFragment.getSubtitlesSeries((Activity) context,model.getId());
                // The dialog title joins season and episode title with two spaces, e.g. "S1" and
                // "Pilot" give "S1  Pilot".
                new ViewDialog().PlaySeries((Activity) context, model.getSourceModels(), title, season + "  " + model.getTitle(), model.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    EpisodeModel getItem(int position) {
        return mData.get(position);
    }

    void setClickListener(EpisodeAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Replaces the shared list for every instance, then redraws all rows.
     */
    public void filterList(ArrayList<EpisodeModel> filteredList) {
        EpisodeAdapter.mData = filteredList;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MaterialCardView card;
        private MaterialCardView seen;
        private ImageView image;
        private TextView title, description, time;
        private ImageView play_icon, time_icon;

        ViewHolder(View itemView) {
            super(itemView);
            seen = itemView.findViewById(R.id.seen);
            image = itemView.findViewById(R.id.image);
            play_icon = itemView.findViewById(R.id.play_icon);
            time_icon = itemView.findViewById(R.id.time_icon);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            time = itemView.findViewById(R.id.time);
            card = itemView.findViewById(R.id.card);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // Forwards whole-item clicks, with the adapter position, to the optional listener; the
            // card's own listener from onBindViewHolder handles card clicks.
            if (mClickListener != null) mClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
