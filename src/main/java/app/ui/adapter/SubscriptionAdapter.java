/*
 * Binds SubscriptionModel plans to RecyclerView cards showing a title and a price, with a discount
 * badge when a reduced price is set. On focus change, the card's yellow and dark colors swap for
 * remote navigation. A click on a card passes its model to a PurchaseClickListener, which later
 * reads this adapter's context field.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Model.SubscriptionModel;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.posters.SubscriptionFragment;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.SubscriptionViewHolder> {
    private List<SubscriptionModel> models;
    private LayoutInflater inflater;

    /**
     * Package-private so PurchaseClickListener and PurchaseResultCallback can read it; their casts
     * require an Activity.
     */
    Context context;

    public SubscriptionAdapter(Context context, List<SubscriptionModel> models) {
        this.inflater = LayoutInflater.from(context);
        this.models = models;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final SubscriptionViewHolder holder, int position) {
        final SubscriptionModel model = models.get(position);
        holder.titleText.setText(model.getTitle());

        // Down-navigation from every card targets SubscriptionFragment.cardMonthly, which must
        // already exist when binding runs.
        holder.itemCard.setNextFocusDownId(SubscriptionFragment.cardMonthly.getId());

        // A priceoff of "0" means no discount, so only price2 shows the full price. INVISIBLE
        // hides the badge and price1 but keeps their layout space.
        if (model.getPriceoff().equals("0")) {
            holder.offBadge.setVisibility(View.INVISIBLE);
            holder.price1Text.setVisibility(View.INVISIBLE);
            holder.price2Text.setText(model.getPrice());
        } else {
            holder.offBadge.setVisibility(View.VISIBLE);
            holder.price1Text.setVisibility(View.VISIBLE);

            // The percentage is saved as whole percent with integer truncation: price 1000 and
            // priceoff 667 give (333*100)/1000 = 33. Both prices must parse as int, and a price of
            // "0" throws ArithmeticException.
            int discountpercentage = (
                    (Integer.parseInt(model.getPrice()) - Integer.parseInt(model.getPriceoff()))
                            * 100) / Integer.parseInt(model.getPrice());

            holder.percentageText.setText(String.valueOf(discountpercentage) + " %");

            holder.price1Text.setText(model.getPrice());
            holder.price2Text.setText(model.getPriceoff());
        }

        // Holders are recycled, so the listener is set again on every bind. A focused card turns
        // yellow with black text and a dark buy button; an unfocused one gets the reverse.
        holder.itemCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (hasFocus) {
                    holder.buyCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark));

                    holder.itemCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.price1Text.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.price2Text.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.tomanText.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.buyText.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    holder.buyCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));

                    holder.itemCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark));
                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.price1Text.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.price2Text.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.tomanText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.buyText.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            }
        });

        // A new listener is made per bind so a recycled card sends its current model, not an
        // earlier one.
        holder.itemCard.setOnClickListener(new PurchaseClickListener(this, model));
    }

    @Override
    public SubscriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.list_subscription, parent, false);
        return new SubscriptionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class SubscriptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView price1Text;
        private TextView price2Text;
        private TextView tomanText;
        private TextView titleText;
        private TextView percentageText;
        private TextView buyText;
        private RelativeLayout offBadge;
        private MaterialCardView buyCard;
        private MaterialCardView itemCard;

        SubscriptionViewHolder(View itemView) {
            super(itemView);
            percentageText = itemView.findViewById(R.id.percentage);

            price1Text = itemView.findViewById(R.id.price1);
            price2Text = itemView.findViewById(R.id.price2);

            tomanText = itemView.findViewById(R.id.toman);

            titleText = itemView.findViewById(R.id.title);
            buyText = itemView.findViewById(R.id.buy_txt);

            offBadge = itemView.findViewById(R.id.rel_off);

            itemCard = itemView.findViewById(R.id.item);
            buyCard = itemView.findViewById(R.id.buy);

            // The holder's own onClick is empty, so purchases come only from the itemCard listener
            // set in onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // No item click callback is attached to this adapter.
        }
    }

    public interface AdapterCallback {
    }
}
