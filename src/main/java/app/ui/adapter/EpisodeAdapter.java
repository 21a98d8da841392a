/*
 * Shows episodes as focusable cards in a RecyclerView and opens a source picker when one is
 * clicked. onBindViewHolder fills image, title, description and duration from the EpisodeModel and
 * marks the episode seen from SharedPreferences. It also sets D-pad neighbours and installs focus
 * and click listeners. A click either calls DetailFragment.openSubtitles and then
 * DialogHelper.showSourceSheetWithExtras with the episode's sources, or calls
 * DialogHelper.showSimpleDialog, depending on Setting.CheckSub and the episode's playas value. The
 * episode list lives in a static field shared by every instance.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.posters.DetailFragment;
import app.ui6.DialogHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalrirel.androidtv.Model.EpisodeModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SourceModel;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Static: each constructor call replaces it, and every EpisodeAdapter instance reads whichever
     * list was passed last.
     */
    public static List<EpisodeModel> episodes;
    /**
     * Poster title put before each episode title in the source sheet heading. sourceTitle is
     * passed through to the sheet unchanged.
     */
    private String prefix;
    private String sourceTitle;


    public EpisodeAdapter(Context context, List<EpisodeModel> episodes,String posterTitle,String sourceTitle) {

        this.inflater = LayoutInflater.from(context);
        EpisodeAdapter.episodes = episodes;
        this.context = context;
        this.prefix=posterTitle;
        this.sourceTitle=sourceTitle;


    }

    @Override
    public void onBindViewHolder(final EpisodeHolder holder, final int position) {
        EpisodeModel episode = episodes.get(position);

        // Up leads out of the list to DetailFragment.loadingLayout, which must already exist when
        // a row is bound.
        holder.card.setNextFocusUpId(DetailFragment.loadingLayout.getId());
        // Left and right are reset on every bind because a recycled holder may still carry a
        // self-link from an end position.
        holder.card.setNextFocusLeftId(View.NO_ID);
        holder.card.setNextFocusRightId(View.NO_ID);

        // The last card points left to itself and the first card points right to itself, so those
        // D-pad moves stay on the card. With a single episode, both apply to the same card.
        if (position == getItemCount() - 1) {

            holder.card.setNextFocusLeftId(holder.card.getId());
        }
        if (position == 0) {

            holder.card.setNextFocusRightId(holder.card.getId());
        }
        Glide.with(context).load(episode.getImage()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).into(holder.imageView);
        holder.titleText.setText(episode.getTitle());


        // Both fields are blanked first so a recycled holder never shows the previous episode's
        // text. Each is filled only when its value is not the text "null".
        holder.descriptionText.setText("");
        holder.durationText.setText("");
        if (!episode.getDescription().equals("null")) {
            holder.descriptionText.setText(episode.getDescription());

        }
        if (!episode.getDuration().equals("null")) {

            holder.durationText.setText(episode.getDuration());

        }
        holder.playIcon.setVisibility(View.GONE);
        // Preferences file named by the app_name string, opened on every bind.
        SharedPreferences mPrefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);



        // An episode counts as seen when a playback position is stored for any of its sources
        holder.seenCard.setVisibility(View.GONE);
        for (SourceModel source:episode.getSourceModels()){

            // -1 is the not-found default, so a stored value of exactly -1 also counts as unseen.
            // One stored source is enough, and later sources cannot hide the badge again.
            if (mPrefs.getLong(source.getUrl(),-1)!=-1){

                holder.seenCard.setVisibility(View.VISIBLE);
            }
        }
        // The stroke colour is fixed, and focus only toggles its width between 5 and 0.
        holder.card.setStrokeColor(ContextCompat.getColor(context,R.color.yellow));


        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus){

                    holder.titleText.setTextColor(ContextCompat.getColor(context,R.color.black));
                    holder.descriptionText.setTextColor(ContextCompat.getColor(context,R.color.black));
                    holder.durationText.setTextColor(ContextCompat.getColor(context,R.color.black));
                    holder.timeIcon.setColorFilter(ContextCompat.getColor(context,R.color.black));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context,R.color.yellow));
                    holder.card.setStrokeWidth(5);

                    // The play icon appears only on the focused card, and each bind hides it
                    // again.
                    holder.playIcon.setVisibility(View.VISIBLE);



                }else {

                    holder.titleText.setTextColor(ContextCompat.getColor(context,R.color.white));
                    holder.durationText.setTextColor(ContextCompat.getColor(context,R.color.white));
                    holder.descriptionText.setTextColor(ContextCompat.getColor(context,R.color.white));
                    holder.durationText.setTextColor(ContextCompat.getColor(context,R.color.white));
                    holder.timeIcon.setColorFilter(ContextCompat.getColor(context,R.color.white));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context,R.color.dark2));
                    holder.playIcon.setVisibility(View.GONE);
                    holder.card.setStrokeWidth(0);


                }
            // Forces the card to redraw with the new stroke and colours.
            holder.card.invalidate();
            }
        });
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Playback options need Setting.CheckSub(context) to be true or the episode's
                // playas field to equal "1"; otherwise only the simple dialog is shown. Both paths
                // cast the context to Activity.
                if (Setting.CheckSub(context) || episode.getPlayas().equals("1")) {


                    DetailFragment.openSubtitles((Activity) context,episode.getId());
                    // The sheet heading joins the poster title and episode title with two spaces,
                    // so "Show" and "E1" give "Show  E1".
                    new DialogHelper().showSourceSheetWithExtras((Activity) context, episode.getSourceModels(), sourceTitle, prefix +"  "+ episode.getTitle(), episode.getId());

                } else {

                    new DialogHelper().showSimpleDialog((Activity) context);
                }

            }
        });



    }

    @Override
    public EpisodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.list_episode, parent, false);
        EpisodeHolder holder = new EpisodeHolder(view);

        return holder;
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }



    public class EpisodeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private MaterialCardView card;
        private MaterialCardView seenCard;
        private ImageView imageView;
        private ImageView playIcon;
        private ImageView timeIcon;
        private TextView titleText;
        private TextView descriptionText;
        private TextView durationText;



        EpisodeHolder(View itemView) {
            super(itemView);
            seenCard = itemView.findViewById(R.id.seen);
            imageView = itemView.findViewById(R.id.image);
            playIcon = itemView.findViewById(R.id.play_icon);
            timeIcon = itemView.findViewById(R.id.time_icon);

            titleText = itemView.findViewById(R.id.title);
            descriptionText = itemView.findViewById(R.id.description);
            durationText = itemView.findViewById(R.id.time);
            card = itemView.findViewById(R.id.card);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Item clicks have no action
        }
    }

    public interface EpisodeClickTarget {

    }
}
