/*
 * Shows colour swatches where a flag on each model marks the selected one with a visible marker.
 * Binding paints each card from a colour string and shows or hides its marker from the flag. A
 * focused card gets a stroke. A click shows the clicked card's marker and clears the flags of
 * other selected models, hiding the first one's marker on screen through a task posted on
 * recyclerView. It then flags the clicked model.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Model.ColorModel;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    private LayoutInflater inflater;
    private List<ColorModel> colors;
    private Context context;
    /**
     * Used to find other rows' views by adapter position when their markers must be hidden.
     */
    private RecyclerView recyclerView;

    public ColorAdapter(Context context, List<ColorModel> colors, RecyclerView recyclerView) {
        this.inflater = LayoutInflater.from(context);
        this.colors = colors;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_color, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ColorViewHolder holder, final int position) {
        final ColorModel color = colors.get(position);

        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB"; a malformed string
        // throws IllegalArgumentException.
        holder.card.setCardBackgroundColor(Color.parseColor(color.getColor()));
        if (color.isIs_selected()){
            holder.selectedMark.setVisibility(View.VISIBLE);
        }else {
            holder.selectedMark.setVisibility(View.GONE);
        }
        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                holder.card.setStrokeWidth(hasFocus ? 5 : 0);
            }
        });
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.selectedMark.setVisibility(View.VISIBLE);
                for (int i = 0; i < colors.size(); i++) {
                    if (colors.get(i).isIs_selected() && colors.get(i) != color) {
                        // Copies i into a variable the Runnable can capture, because i changes in
                        // the loop and cannot be captured.
                        int j = i;
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                // findViewByPosition returns null for rows that are not laid out.
                                // In that case only the model flag changes, and the row shows no
                                // marker when it is bound again, because binding reads the flag.
                                View row = recyclerView.getLayoutManager().findViewByPosition(j);
                                if (row != null) {
                                    MaterialCardView marker = row.findViewById(R.id.selected);
                                    marker.setVisibility(View.GONE);
                                }
                            }
                        });
                        colors.get(i).setIs_selected(false);
                        break;
                    }
                }
                // Clears the first model still flagged. If the clicked colour was already
                // selected, this may be that model itself; it is flagged again just below.
                for (ColorModel model : colors) {
                    if (model.isIs_selected()) {
                        model.setIs_selected(false);
                        break;
                    }
                }
                color.setIs_selected(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * Looks up the swatch card and its marker once; the click handler registered on itemView does
     * nothing.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MaterialCardView card;
        private MaterialCardView selectedMark;

        ColorViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.card);
            selectedMark = itemView.findViewById(R.id.selected);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    public interface ColorCallback {
    }


}
