/*
 * Builds the home screen as a vertical list of titled rows, each holding its own horizontal
 * RecyclerView driven by a MovieAdapter over that row's posters. Rows are appended lazily. The
 * last row gets a focus callback, and when focus reaches it the next HomeListModel from
 * Setting.homeListModels is appended and focus is moved back onto that row's card. Each bind also
 * appends a sentinel poster marked last and scrolls the row's HorizontalScrollView to its right
 * edge.
 */
package com.zalrirel.androidtv.Controller.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Controller.Interfaces.OnFocusItem;
import com.zalrirel.androidtv.Model.HomeListModel;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private List<HomeListModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * The outer list, used to find the bound row view when focus is restored after a row is
     * appended.
     */
    private RecyclerView recyclerView;

    public HomeAdapter(Context context, List<HomeListModel> data, RecyclerView recyclerView) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_home, parent, false);
        return new HomeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeAdapter.ViewHolder holder, final int position) {
        final HomeListModel model = mData.get(position);
        holder.title.setText(model.getTitle());
        // The row's poster list must not be empty, or get(size - 1) throws. The check keeps the
        // sentinel from being appended again when the same row is rebound.
        if (!((PostersModel) model.getPostersModels().get(model.getPostersModels().size() - 1)).isLast()) {
            model.getPostersModels().add(new PostersModel(true));
        }
        // A new horizontal layout manager is attached on every bind, replacing any from a recycled
        // holder.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.rv.setLayoutManager(linearLayoutManager);
        // Only the last currently shown row listens for focus, so only it can trigger loading the
        // next row.
        if (position == mData.size()-1) {
            MovieAdapter movieAdapter = new MovieAdapter(context, model.getPostersModels(), holder.rv, 1, model.getId(), model.getTitle(), true,position);
            movieAdapter.setFragmentBeHide(true);
            holder.rv.setAdapter(movieAdapter);
            movieAdapter.setOnFocusItem(new OnFocusItem() {
                @Override
                public void OnFocusItem(int index, View view) {
                    try {
                        // Grows the list only when the reported index is the last row. For
                        // example, with 3 rows, index 2 gives 3 == 3, so homeListModels[3] is
                        // added at position 3.
                        if (mData.size() ==index+1) {
                            mData.add((HomeListModel) Setting.homeListModels.get(index + 1));
                            notifyItemInserted(index + 1);
                            // Rebinds the rows from the new one onward, so the previous last row
                            // is bound again without the focus callback.
                            notifyItemRangeChanged(position + 1, mData.size());
                            // Posted so the lookup runs after the insert is laid out; it refocuses
                            // the card in this row at the outer position.
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        ((MaterialCardView) recyclerView.getLayoutManager().findViewByPosition(position).findViewById(R.id.card)).requestFocus();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        // Running past the end of Setting.homeListModels throws here and is only
                        // logged, so the list simply stops growing.
                        e.printStackTrace();
                    }
                }

            });

        } else {
            MovieAdapter movieAdapter = new MovieAdapter(context, model.getPostersModels(), holder.rv, 1, model.getId(), model.getTitle(), true,position);
            movieAdapter.setFragmentBeHide(true);
            holder.rv.setAdapter(movieAdapter);

        }
        // Redraws the inner list right after the adapter is set, so it shows the posters including
        // any appended sentinel.
        holder.rv.getAdapter().notifyDataSetChanged();

        // Delayed by 10 ms so the scroll uses the row's laid-out width; it scrolls to the inner
        // list's right edge.
        holder.scroll.postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.scroll.smoothScrollTo(holder.rv.getRight(), 0);
            }
        }, 10);

        // The scroll container takes no focus, so D-pad focus lands on the cards inside it.
        holder.scroll.setFocusable(false);
        holder.scroll.setFocusableInTouchMode(false);


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    HomeListModel getItem(int position) {
        return mData.get(position);
    }

    void setClickListener(HomeAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Replaces this instance's rows and redraws everything. Later focus-driven appends then add to
     * the new list.
     */
    public void filterList(ArrayList<HomeListModel> filteredList) {
        this.mData = filteredList;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RecyclerView rv;
        private HorizontalScrollView scroll;
        private TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            scroll = itemView.findViewById(R.id.scroll);
            rv = itemView.findViewById(R.id.rv);
            title = itemView.findViewById(R.id.title);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (mClickListener != null) mClickListener.onItemClick(v, getAdapterPosition());
        }
    }

}
