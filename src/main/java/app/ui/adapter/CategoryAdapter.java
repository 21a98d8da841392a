/*
 * Binds categories into a focusable grid of icon cards for D-pad navigation. Binding loads each
 * icon, sets a marquee title, and makes the final item point its left focus at itself. On focus,
 * first-row cards keep upward focus, last-row cards keep downward focus and report their position
 * to the ItemClickListener, and the index is stored in Setting.pos_category. A click writes the
 * position and the category's id and title into static fields of CategoryFragment and
 * FeedbackFragment, then passes a new FeedbackFragment to MainActivity.V().c0.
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

import app.listener.ItemClickListener;
import app.posters.CategoryFragment;
import app.posters.FeedbackFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalrirel.androidtv.Model.CategoryModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private LayoutInflater inflater;
    private List<CategoryModel> categories;
    private Context context;
    /**
     * Number of grid columns; used as a modulus, so 0 throws ArithmeticException when binding.
     */
    private int spanCount;
    private int lastRowCount;
    /**
     * Must be set through setListener before any last-row card gains focus; otherwise the focus
     * handler throws NullPointerException.
     */
    private ItemClickListener listener;

    public CategoryAdapter(Context context, List<CategoryModel> categories, int spanCount) {
        this.inflater = LayoutInflater.from(context);
        this.categories = categories;
        this.context = context;
        this.spanCount = spanCount;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {
        final CategoryModel category = categories.get(position);
        // Only the final item points its left focus at itself; all others are reset because
        // holders are recycled.
        if (position == getItemCount() - 1){
            holder.card.setNextFocusLeftId(holder.card.getId());
        }
        else {
            holder.card.setNextFocusLeftId(View.NO_ID);
        }
        // Bypasses Glide's memory cache, so each bind loads the icon again.
        Glide.with(context)
                .load(category.getIcon())
                .skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.icon);
        holder.name.setText(category.getTitle());
        // Selecting the text lets a marquee-configured TextView scroll a long title.
        holder.name.setSelected(true);
        holder.card.setStrokeColor(ContextCompat.getColor(context,R.color.yellow));
        // Number of items in the last row, for example 10 categories with spanCount 4 gives 2. A
        // full last row gives 0, which is replaced by spanCount; for example, 8 categories give 4.
        lastRowCount = categories.size()%spanCount;
        if (lastRowCount == 0){
            lastRowCount = spanCount;
        }
        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (hasFocus){
                    if (position < spanCount){
                        holder.card.setNextFocusUpId(holder.card.getId());
                    }
                    else {
                        holder.card.setNextFocusUpId(View.NO_ID);
                    }
                    // Tests whether the item sits in the last row. With 10 items and lastRowCount
                    // 2, positions 8 and 9 pass because 10 and 11 are greater than 9, while 7
                    // fails because 9 is not. With 8 items and lastRowCount 4, positions 4 to 7
                    // pass.
                    if ((position+lastRowCount) > categories.size()-1){
                        holder.card.setNextFocusDownId(holder.card.getId());
                        // Fires when a last-row card gains focus, not on a click, so the listener
                        // can react as soon as focus reaches the bottom row.
                        listener.onItemClick(position);
                    }
                    else {
                        holder.card.setNextFocusDownId(-1);
                    }
                    // Static record of the last focused category index.
                    Setting.pos_category = position;
                    holder.name.setTextColor(ContextCompat.getColor(context,R.color.black));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context,R.color.yellow));
                    holder.card.setStrokeWidth(5);
                    holder.card.setCardElevation(10);
                }
                else {
                    holder.name.setTextColor(ContextCompat.getColor(context,R.color.white));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context,R.color.dark));
                    holder.card.setStrokeWidth(0);
                    holder.card.setCardElevation(5);
                }

                holder.card.invalidate();
            }
        });

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static fields are written before the new fragment is handed on, so anything
                // that reads them afterwards sees this category.
                CategoryFragment.totalCount = position;
                FeedbackFragment.pendingMessage = category.getId();
                FeedbackFragment.pendingTitle = category.getTitle();
                MainActivity.V().c0(new FeedbackFragment());
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView icon;
        private TextView name;
        private MaterialCardView card;

        CategoryViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            card = itemView.findViewById(R.id.card);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    public interface CategoryCallback {
    }

    /**
     * Must be called before focus reaches the last row; the adapter does not check for null.
     */
    public void setListener(ItemClickListener listener){
        this.listener = listener;
    }



}
