/*
 * Shows a list of display-only chips, each with a title, a background taken from a colour resource
 * id and an optional icon resource. Binding is the only work done: there are no focus listeners,
 * and the holder's click handler is empty.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Model.ChipsModel;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class ChipsAdapter extends RecyclerView.Adapter<ChipsAdapter.ChipsViewHolder> {

    private LayoutInflater inflater;
    private List<ChipsModel> chips;
    private Context context;

    public ChipsAdapter(Context context, List<ChipsModel> chips) {
        this.inflater = LayoutInflater.from(context);
        this.chips = chips;
        this.context = context;
    }

    @Override
    public ChipsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_chips, parent, false);
        return new ChipsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChipsViewHolder holder, int position) {
        ChipsModel chip = chips.get(position);

        holder.title.setText(chip.getTitle());
        // getColor must return a colour resource id, because ContextCompat resolves it as a
        // resource; a raw ARGB value would throw Resources.NotFoundException.
        holder.card.setCardBackgroundColor(ContextCompat.getColor(context,chip.getColor()));

        // An icon of -1 means the chip has none, and GONE removes the icon's space entirely. The
        // other branch sets VISIBLE explicitly because a recycled holder may have been hidden by
        // an earlier bind.
        if (chip.getIcon() == -1){
            holder.icon.setVisibility(View.GONE);
        }else {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(chip.getIcon());
        }
    }

    @Override
    public int getItemCount() {
        return chips.size();
    }

    /**
     * Looks up the chip's views once; its click handler does nothing.
     */
    public class ChipsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MaterialCardView card;
        private TextView title;
        private ImageView icon;

        ChipsViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.card);
            title = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(R.id.icon);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    public interface ChipsCallback {
    }


}
