/*
 * Shows RadioListModel entries as single-choice rows: each row's radio button mirrors its model's
 * checked flag, beside the model's title. Clicking a card clears every model's flag, sets the
 * clicked one and reports the position to the ItemClickListener. The choice is therefore stored in
 * the models rather than in the views.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Model.RadioListModel;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import listener.ItemClickListener;

public class RadioAdapter extends RecyclerView.Adapter<RadioAdapter.RadioViewHolder> {

    private List<RadioListModel> radioModels;
    private LayoutInflater inflater;
    private ItemClickListener itemListener;
    private Context context;

    /**
     * The list is kept by reference, so clicks change the caller's own model objects.
     */
    public RadioAdapter(Context context, List<RadioListModel> radioModels) {
        this.inflater = LayoutInflater.from(context);
        this.radioModels = radioModels;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(final RadioViewHolder holder, int position) {

        final RadioListModel radioModel = radioModels.get(position);
        // Re-set on each bind because holders are recycled. Focus turns the card gray, and losing
        // focus restores any_color.
        holder.cardView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray));
                }
                else {
                    holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.any_color));
                }
            }
        });

        // Taken from the model on every bind, so a recycled row never keeps another entry's check
        // mark.
        holder.radioButton.setChecked(radioModel.isIs_checked());
        holder.titleView.setText(radioModel.getTitle());

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Clears every flag before setting one, so exactly one model is checked after a
                // click. Only the models change in this handler; other rows' buttons show the new
                // state once they are bound again.
                for (RadioListModel model : radioModels)
                    model.setIs_checked(false);

                radioModel.setIs_checked(true);
                // Precondition: setItemSelectListener must be called before any click, because
                // itemListener is null until then. The position is the one captured at bind time.
                itemListener.onItemClick(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return radioModels.size();
    }

    @Override
    public RadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_radio_button, parent, false);
        RadioViewHolder holder = new RadioViewHolder(view);
        return holder;
    }


    public interface RadioListener {

    }

    public class RadioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private MaterialCardView cardView;
        private RadioButton radioButton;
        private TextView titleView;

        RadioViewHolder(View itemView) {
            super(itemView);

            cardView = (MaterialCardView) itemView.findViewById(R.id.card);
            radioButton = (RadioButton) itemView.findViewById(R.id.radio);
            titleView = (TextView) itemView.findViewById(R.id.title);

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
