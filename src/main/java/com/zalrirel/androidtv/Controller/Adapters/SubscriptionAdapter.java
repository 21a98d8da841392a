/*
 * Shows subscription packages as a RecyclerView list, each row with a title and price, plus the
 * original price and percent off when a discount price is set. Binding a row also sets its focus
 * colours for D-pad use and a click handler. That handler reads the stored token and SUBSCRIBED
 * value from Setting, posts them with the package id to Api.payment through OkHttp, and passes the
 * "value" field of the reply to ViewDialog().Buy. The context given must be an Activity, because
 * the click path casts it. filterList swaps the backing list and redraws every row.
 */
package com.zalrirel.androidtv.Controller.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Controller.Api.Api;
import com.zalrirel.androidtv.Controller.Api.OkHttp;
import com.zalrirel.androidtv.Controller.Api.Response;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SubscriptionModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Dialog.ViewDialog;
import com.zalrirel.androidtv.View.Fragment.BuyFragment;
import com.google.android.material.card.MaterialCardView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ViewHolder> {

    /**
     * Backing list, read by adapter position; filterList replaces it as a whole.
     */
    private List<SubscriptionModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    /**
     * Used for colours and settings lookups, and cast to Activity for the payment request and the
     * dialog.
     */
    private Context context;

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public SubscriptionAdapter(Context context, List<SubscriptionModel> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context=context;
    }

    @Override
    public SubscriptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_subscription, parent, false);
        return new SubscriptionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SubscriptionAdapter.ViewHolder holder, final int position) {
        final SubscriptionModel model = mData.get(position);
        holder.title.setText(model.getTitle());
        // Pressing down from any row moves focus to BuyFragment.abroad, so that static view must
        // be set before rows are bound.
        holder.item.setNextFocusDownId(BuyFragment.abroad.getId());
        // A priceoff of exactly "0" means no discount: the badge and original price are hidden,
        // and the full price shows in price2.
        if (model.getPriceoff().equals("0")) {
            holder.rel_off.setVisibility(View.INVISIBLE);
            holder.price1.setVisibility(View.INVISIBLE);
            holder.price2.setText(model.getPrice());
        } else {
            holder.rel_off.setVisibility(View.VISIBLE);
            holder.price1.setVisibility(View.VISIBLE);

            int price1 = Integer.parseInt(model.getPrice());
            int price2 = Integer.parseInt(model.getPriceoff());
            // Both prices are parsed as whole numbers and the result is truncated by integer
            // division: price 300 with priceoff 200 gives (100*100)/300 = 33, shown as "33 %".
            int percentage = (((price1 - price2) * 100) / price1);

            holder.percentage.setText(String.valueOf(percentage) + " %");
            holder.price1.setText(model.getPrice());
            holder.price2.setText(model.getPriceoff());
        }

        holder.item.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // A focused row swaps the palette: the card turns yellow with black text and the
                // buy button turns dark with white text; losing focus restores the dark card.
                if (b) {
                    holder.buy.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark));
                    holder.item.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.title.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.price1.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.price2.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.toman.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.buy_txt.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    holder.buy.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.item.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark));
                    holder.title.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.price1.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.price2.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.toman.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.buy_txt.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            }
        });

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = "";
                // Scans every register entry, so the last entry named "token" wins; the key stays
                // empty if none matches.
                for (InfoModel model : Setting.getRegisterModels(context)) {
                    if (model.getName().equals("token")) {
                        token = model.getValue();
                    }
                }

                String extension="";
                // The same scan for SUBSCRIBED, whose value is sent as the extension field and
                // stays empty when absent.
                for (InfoModel model : Setting.getInfoModels(context)) {
                    if (model.getName().equals("SUBSCRIBED")) {
                        extension=model.getValue();
                    }
                }

                OkHttp okHttp = new OkHttp((Activity) context, Api.payment, "");
                okHttp.setFormBody(new FormBody.Builder().add(
                        "user", Setting.getId(context))
                        .add("key", token)
                        .add("pack_id", model.getId())
                        .add("extension", extension)
                        .add("os", "AndroidTV")
                        .build());
                okHttp.setLoading(true);
               try {
                    okHttp.post();
                    okHttp.OnResponse(new Response() {
                        @Override
                        public void onResponse(String result, String error) {
                            try {
                                // The reply must be a JSON object whose "values" array holds an
                                // object with a "value" string at index 0. Any other shape lands
                                // in the catch, and no dialog opens.
                                JSONObject jsonObject = new JSONObject(result);
                                new ViewDialog().Buy((Activity) context,
                                        jsonObject.getJSONArray("values").getJSONObject(0).getString("value")
                                );
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView percentage;
        private RelativeLayout rel_off;
        private MaterialCardView item;
        private MaterialCardView buy;
        private TextView buy_txt;
        private TextView title, price2, price1, toman;

        ViewHolder(View itemView) {
            super(itemView);

            percentage = itemView.findViewById(R.id.percentage);
            rel_off = itemView.findViewById(R.id.rel_off);
            item = itemView.findViewById(R.id.item);
            buy_txt = itemView.findViewById(R.id.buy_txt);
            title = itemView.findViewById(R.id.title);
            price1 = itemView.findViewById(R.id.price1);
            price2 = itemView.findViewById(R.id.price2);
            toman = itemView.findViewById(R.id.toman);
            buy = itemView.findViewById(R.id.buy);

            // Clicks on the whole row go to this holder, which forwards them to the optional
            // ItemClickListener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Nothing is forwarded until setClickListener has supplied a listener; the position
            // passed is the holder's current adapter position.
            if (mClickListener != null)
                mClickListener.onItemClick(view, getAdapterPosition());
        }

    }

    SubscriptionModel getItem(int id) {
        return mData.get(id);
    }

    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Takes the given list by reference as the new data and rebinds all rows, without any diffing.
     */
    public void filterList(ArrayList<SubscriptionModel> filterList) {
        mData = filterList;
        notifyDataSetChanged();
    }
}
