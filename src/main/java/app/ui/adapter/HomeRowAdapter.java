/*
 * Builds the vertical list of home rows, each showing a title and its own horizontal PosterAdapter
 * list inside a horizontal scroll view. The row list passed in is shared and changed here. Binding
 * adds a placeholder poster to each row. Focusing a poster in the last row appends the next entry
 * from Setting.homeListModels, so rows are added one at a time as the user moves down. The outer
 * RecyclerView is kept so focus can be restored after such an append.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Model.HomeListModel;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import listener.ItemFocusListener;

import java.util.List;

public class HomeRowAdapter extends RecyclerView.Adapter<HomeRowAdapter.RowViewHolder> {

    /**
     * Shared with the caller and changed in place: rows are appended on focus, and each row's
     * poster list gets a placeholder when bound.
     */
    private List<HomeListModel> rows;
    /**
     * The outer vertical list, used to find a row's view by position when focus is restored after
     * an append.
     */
    private RecyclerView recyclerView;
    private Context context;
    private LayoutInflater inflater;

    public HomeRowAdapter(Context context, List<HomeListModel> rows, RecyclerView outerRecyclerView) {
        inflater = LayoutInflater.from(context);
        this.rows = rows;
        this.context = context;
        this.recyclerView = outerRecyclerView;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_home, parent, false);
        return new RowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RowViewHolder holder, final int position) {
        HomeListModel current = rows.get(position);
        holder.titleView.setText(current.getTitle());

        // Adds one "more" placeholder to the end of each row's posters. The check on the last
        // element stops a rebind from adding a second one. An empty poster list gets the
        // placeholder alone.
        if (current.getPostersModels().isEmpty()
                || !current.getPostersModels().get(current.getPostersModels().size() - 1).isLast()) {
            current.getPostersModels().add(new PostersModel(true));
        }

        // Horizontal item list for this row
        LinearLayoutManager horizontalManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.postersList.setLayoutManager(horizontalManager);

        // Only the row bound at the last position gets a focus listener, so only focus in the
        // bottom row can add the next row.
        if (position == rows.size() - 1) {
            // The last argument is this row's index, which PosterAdapter reports back as pos in
            // onItemFocus.
            PosterAdapter posterAdapter = new PosterAdapter(context, current.getPostersModels(), holder.postersList, 1, current.getId(), current.getTitle(), true, position);
            posterAdapter.setUseReplace(true);
            holder.postersList.setAdapter(posterAdapter);
            posterAdapter.setItemFocusListener(new ItemFocusListener() {
                @Override
                public void onItemFocus(int pos, View view) {
                    try {
                        // Appends only while the focused row is still the last one. For example,
                        // with three rows, focus in row 2 adds Setting.homeListModels.get(3) at
                        // index 3. If Setting.homeListModels has no entry there, get throws, the
                        // catch prints the error, and nothing is added.
                        if (rows.size() == pos + 1) {
                            rows.add(Setting.homeListModels.get(pos + 1));
                            notifyItemInserted(pos + 1);
                            notifyItemRangeChanged(position + 1, rows.size());

                            // Posted so it runs after the insertion has been dispatched. It then
                            // gives focus to the first view with id card found inside this row's
                            // view.
                            recyclerView.post(new Runnable() {
                                public void run() {
                                    try {
                                        MaterialCardView card = (MaterialCardView) recyclerView.getLayoutManager().findViewByPosition(position).findViewById(R.id.card);
                                        card.requestFocus();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            PosterAdapter posterAdapter = new PosterAdapter(context, current.getPostersModels(), holder.postersList, 1, current.getId(), current.getTitle(), true, position);
            posterAdapter.setUseReplace(true);
            holder.postersList.setAdapter(posterAdapter);
        }

        // Redraws every poster of the row, including the placeholder added above.
        holder.postersList.getAdapter().notifyDataSetChanged();

        // Scrolls the row horizontally to the x of the poster list's right edge. It runs 10 ms
        // later through the view's message queue, not during the bind.
        holder.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.scrollView.smoothScrollTo(holder.postersList.getRight(), 0);
            }
        }, 10);

        // The scroll view itself never takes focus, so D-pad moves land on the poster cards.
        holder.scrollView.setFocusable(false);
        holder.scrollView.setFocusableInTouchMode(false);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public interface HomeRowCallback {
    }

    public class RowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private HorizontalScrollView scrollView;
        private RecyclerView postersList;
        private TextView titleView;

        RowViewHolder(View view) {
            super(view);

            scrollView = (HorizontalScrollView) view.findViewById(R.id.scroll);
            postersList = (RecyclerView) view.findViewById(R.id.rv);
            titleView = (TextView) view.findViewById(R.id.title);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // No row-level click action
        }
    }
}
