/*
 * Shows seasons as focusable cards and tracks one selected season, using the models' selected flag
 * and selectedPosition. Clicking an unselected card clears the previous model's flag and repaints
 * that card if it is visible. It then marks the new season, tells the ItemClickListener and paints
 * the new card yellow. Focusing a card scrolls DetailFragment.scrollView to its bottom and
 * recolours the card by its focus and selection state. D-pad down from any card leads to
 * DetailFragment.episodeList.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Model.SeasonModel;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.posters.DetailFragment;
import listener.ItemClickListener;

public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder> {

    private List<SeasonModel> seasons;
    private LayoutInflater inflater;
    private ItemClickListener itemListener;
    private RecyclerView recyclerView;
    private Context context;
    /**
     * Index of the season last selected by a click. It starts at 0, so the first click on an
     * unselected card clears the flag of seasons.get(0).
     */
    private int selectedPosition;

    /**
     * recyclerView must be the list showing this adapter, because its layout manager is used to
     * find the previously selected card.
     */
    public SeasonAdapter(Context context, List<SeasonModel> seasons, RecyclerView recyclerView) {
        this.inflater = LayoutInflater.from(context);
        this.seasons = seasons;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(final SeasonViewHolder holder, int position) {

        final SeasonModel season = seasons.get(position);

        // Pressing left on the last card, or right on the first card, keeps focus on that card.
        // Other positions are reset to NO_ID for default focus search, which matters when a holder
        // is recycled to a new position.
        if (position == seasons.size() - 1) {
            holder.cardView.setNextFocusLeftId(holder.cardView.getId());
        } else {
            holder.cardView.setNextFocusLeftId(View.NO_ID);
        }

        if (position == 0) {
            holder.cardView.setNextFocusRightId(holder.cardView.getId());
        } else {
            holder.cardView.setNextFocusRightId(View.NO_ID);
        }
        // DetailFragment.episodeList must already exist when a row is bound, or getId throws here.
        holder.cardView.setNextFocusDownId(DetailFragment.episodeList.getId());

        holder.titleView.setText(season.getTitle());

        holder.cardView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    try {
                        // Posting defers the scroll until after the current layout pass. The try
                        // only covers scheduling, so a null scrollView is caught here, but a
                        // failure inside run is not.
                        DetailFragment.scrollView.post(new Runnable() {
                            public void run() {
                                NestedScrollView scrollView = DetailFragment.scrollView;
                                scrollView.smoothScrollTo(0, scrollView.getBottom());
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Focused: the stroke is white, and the card is white with black text, or
                    // yellow if selected. Unfocused: the stroke is yellow, and the card is dark
                    // with white text, or yellow with black text if selected.
                    holder.cardView.setStrokeColor(ContextCompat.getColor(context, R.color.white));

                    if (!season.isSelected()) {
                        holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    } else
                        holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));

                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.black));
                } else {
                    holder.cardView.setStrokeColor(ContextCompat.getColor(context, R.color.yellow));

                    if (!season.isSelected()) {
                        holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else {
                        holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.black));
                    }
                }
                holder.cardView.invalidate();
            }
        });

        // Sets the resting colours from the selected flag on every bind, so a recycled holder
        // drops the previous season's look.
        if (season.isSelected()) {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark));
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Clicking the already selected season does nothing.
                if (!season.isSelected()) {

                    // The old model is cleared before its view is looked up. If that view is gone,
                    // the flag is still correct when the row is bound again.
                    seasons.get(selectedPosition).setSelected(false);
                    try {
                        // findViewByPosition returns null when the old card is off screen. The
                        // null dereference is then caught, and only the repaint is skipped.
                        View v_ = recyclerView.getLayoutManager().findViewByPosition(selectedPosition);
                        MaterialCardView cardView1 = (MaterialCardView) v_.findViewById(R.id.card);
                        TextView title = (TextView) v_.findViewById(R.id.title);
                        cardView1.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark));
                        title.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    season.setSelected(true);
                    // The listener is called before selectedPosition is updated, and it must have
                    // been set through setItemSelectListener first.
                    itemListener.onItemClick(position);
                    selectedPosition = position;

                    holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return seasons.size();
    }

    @Override
    public SeasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_season, parent, false);
        SeasonViewHolder holder = new SeasonViewHolder(view);
        return holder;
    }


    public interface SeasonListener {

    }

    public class SeasonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView titleView;
        private MaterialCardView cardView;

        SeasonViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.title);
            cardView = (MaterialCardView) itemView.findViewById(R.id.card);

            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {

        }
    }

    public void setItemSelectListener(ItemClickListener listener) {
        this.itemListener = listener;
    }

}
