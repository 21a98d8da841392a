package com.zalrirel.androidtv.Controller.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Controller.Interfaces.ItemSelect;
import com.zalrirel.androidtv.Model.RadioListModel;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of radio rows. The choice lives in each model's is_checked flag; the
 * RadioButton only shows it at bind time.
 */
public class RadioListAdapter extends RecyclerView.Adapter<RadioListAdapter.ViewHolder> {
    private List<RadioListModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private ItemSelect itemSelect;
    private Context context;

    // data is passed into the constructor
    public RadioListAdapter(Context context, List<RadioListModel> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    public void OnItemSelect(ItemSelect itemSelect) {
        this.itemSelect = itemSelect;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_radio_button, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        RadioListModel model = mData.get(position);

        // Focused rows turn gray, and losing focus sets any_color. Until a row's first focus
        // change, its background comes from the layout.
        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray));
                } else {
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.any_color));
                }
            }
        });

        holder.radio.setChecked(model.isIs_checked());
        holder.title.setText(model.getTitle());

        // The click clears every model, checks this one and rebinds every row so the visible
        // radio buttons show the new choice. itemSelect must be set
        // before the first click, and position is the one captured at bind time.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (RadioListModel radioListModel : mData) {
                    radioListModel.setIs_checked(false);
                }

                model.setIs_checked(true);
                notifyDataSetChanged();
                itemSelect.OnItemSelect(position);
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RadioButton radio;
        private TextView title;
        private MaterialCardView card;

        ViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.card);
            radio = itemView.findViewById(R.id.radio);
            title = itemView.findViewById(R.id.title);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    RadioListModel getItem(int id) {
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * The given list is kept by reference and every row is rebound.
     */
    public void filterList(ArrayList<RadioListModel> filterList2) {
        mData = filterList2;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
