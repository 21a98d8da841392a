/*
 * Binds purchase history records into a list of rows showing the amount, payment date, title,
 * transaction id and status text. A small status card is coloured green for one exact status value
 * and red for any other. The row card is shaded gray while it has focus and is set to another
 * colour when focus leaves. The list is held by reference, and nothing here reacts to clicks.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Model.BuyHistoryModel;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class BuyHistoryAdapter extends RecyclerView.Adapter<BuyHistoryAdapter.BuyHistoryViewHolder> {

    private LayoutInflater inflater;
    private List<BuyHistoryModel> histories;
    private Context context;

    public BuyHistoryAdapter(Context context, List<BuyHistoryModel> histories) {
        this.inflater = LayoutInflater.from(context);
        // Kept by reference; getItemCount reads its current size, so the adapter must be notified
        // after the list changes.
        this.histories = histories;
        this.context = context;
    }

    @Override
    public BuyHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_buy_history, parent, false);
        return new BuyHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BuyHistoryViewHolder holder, int position) {
        BuyHistoryModel history = histories.get(position);

        holder.amount.setText(history.getAmount());
        holder.paymentDate.setText(history.getPaymentdate());
        holder.title.setText(history.getPtitle());
        holder.transactionId.setText(history.getTransactionid());
        holder.status.setText(history.getStatus());

        // Only an exact match of this status string turns the badge green; any other text,
        // including one with extra spaces, gives red. A null status throws NullPointerException
        // here.
        if (history.getStatus().equals("موفق")){
            holder.statusCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green));
        }else {
            holder.statusCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.red));
        }

        // Replaced on every bind, so a recycled holder does not keep the listener from its
        // previous row.
        holder.itemCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    holder.itemCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.gray));
                }else {
                    // Restores the unfocused colour; without this branch a row would stay gray
                    // after focus moved away.
                    holder.itemCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.any_color));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    /**
     * Looks up the row's views once; the click handler registered on itemView does nothing.
     */
    public class BuyHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MaterialCardView statusCard;
        private MaterialCardView itemCard;
        private TextView status;
        private TextView paymentDate;
        private TextView amount;
        private TextView title;
        private TextView transactionId;

        BuyHistoryViewHolder(View itemView) {
            super(itemView);

            itemCard = itemView.findViewById(R.id.item);
            statusCard = itemView.findViewById(R.id.status_card);
            status = itemView.findViewById(R.id.status);
            paymentDate = itemView.findViewById(R.id.paymentdate);
            amount = itemView.findViewById(R.id.amount);
            title = itemView.findViewById(R.id.ptitle);
            transactionId = itemView.findViewById(R.id.transactionid);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    public interface HistoryCallback {
    }


}
