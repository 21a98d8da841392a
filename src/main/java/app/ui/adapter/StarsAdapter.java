/*
 * Shows StarsModel entries as focusable tiles, either as a grid when built with a span count or
 * tied to the home screen when built with useGlobalView. Focus does most of the work: it restyles
 * the tile, fills HomeFragment3's slider with the focused star, records the position and moves the
 * focused flag between models. In grid mode, focus also holds D-pad down on the last row and asks
 * the load-more listener for more items. A tile flagged isLast opens SearchFragment2, and every
 * other tile hands its star to PosterDetailFragment through a static field before opening it via
 * MainActivity.V().c0.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.posters.HomeFragment3;
import app.posters.PosterDetailFragment;
import app.posters.SearchFragment2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SliderModel;
import com.zalrirel.androidtv.Model.StarsModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class StarsAdapter extends RecyclerView.Adapter<StarsAdapter.StarsViewHolder> {

    private List<StarsModel> stars;
    private LayoutInflater inflater;
    private Context context;
    private RecyclerView recyclerView;
    private ItemClickListener loadMoreListener;
    /**
     * Value -1 means no grid: the useGlobalView constructor leaves it so, which turns off both the
     * first-row up-focus link and the last-row load-more check.
     */
    private int spanCount = -1;
    private int columnRemainder;
    /**
     * When true, each focused position is written to Setting.pos_star; setSavePosition(false)
     * leaves that value alone.
     */
    private boolean savePosition = true;
    /**
     * Only the second constructor sets this; when true, the focused or clicked tile is stored in
     * Setting.view and focus scrolls HomeFragment3.scrollView.
     */
    private boolean useGlobalView;

    /**
     * Grid form, with useGlobalView false. setLoadMoreListener must be called before a last-row
     * tile gains focus, because that focus calls the listener.
     */
    public StarsAdapter(Context context, List<StarsModel> mData, RecyclerView recyclerView, int spanCount) {
        this.inflater = LayoutInflater.from(context);
        this.stars = mData;
        this.context = context;
        this.recyclerView = recyclerView;
        this.spanCount = spanCount;
    }

    public StarsAdapter(Context context, List<StarsModel> mData, RecyclerView recyclerView, boolean useGlobalView) {
        this.inflater = LayoutInflater.from(context);
        this.stars = mData;
        this.context = context;
        this.recyclerView = recyclerView;
        this.useGlobalView = useGlobalView;
    }

    @Override
    public void onBindViewHolder(final StarsViewHolder holder, final int position) {
        final StarsModel star = stars.get(position);

        // First-row tiles send D-pad up to the search input, and with spanCount -1 no position
        // qualifies. Any exception, such as a NullPointerException when
        // SearchFragment2.searchInput is unset, is printed and the link skipped. The else branch
        // resets the link so a recycled holder drops an old one.
        if (position < spanCount) {
            try {
                holder.lineContainer.setNextFocusUpId(SearchFragment2.searchInput.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.lineContainer.setNextFocusUpId(View.NO_ID);
        }
        // skipMemoryCache makes Glide load the image again instead of reusing an in-memory copy,
        // and the cross-fade animates it in.
        Glide.with(context).load(star.getImage()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).into(holder.imageView);

        holder.nameView.setText(star.getName());
        if (!star.getRole().equals("")) {
            holder.rollView.setVisibility(View.VISIBLE);
            holder.rollView.setText(star.getRole());
        } else {
            holder.rollView.setVisibility(View.GONE);
        }

        // The isLast entry is a shortcut tile: the image is hidden, the extra container is shown
        // and the name is replaced by a string resource.
        if (star.isLast()) {
            holder.lastContainer.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            holder.nameView.setText(R.string.مشاهده_بیشتر);
            holder.lineContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity.V().c0(new SearchFragment2());
                }
            });

        } else {
            holder.lastContainer.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.lineContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (useGlobalView) {
                        Setting.view = holder.lineContainer;
                    }
                    // The star reaches the detail screen only through this static field, so it is
                    // set before the fragment is opened.
                    PosterDetailFragment.star = star;
                    MainActivity.V().c0(new PosterDetailFragment());
                }
            });
        }

        holder.lineContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, boolean focus) {
                if (focus) {
                    // On the last position, D-pad left points at the tile itself, so focus stays
                    // put; other positions fall back to default focus search.
                    if (position == getItemCount() - 1) {
                        holder.lineContainer.setNextFocusLeftId(holder.lineContainer.getId());
                    } else {
                        holder.lineContainer.setNextFocusLeftId(View.NO_ID);
                    }
                    if (useGlobalView) {
                        Setting.view = holder.lineContainer;
                        // Bring the focused item fully into view, then scroll there smoothly
                        HomeFragment3.scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                int sy = HomeFragment3.scrollView.getScrollY();
                                HomeFragment3.scrollView.scrollTo(0, 0);
                                Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight() + 105);
                                view.requestRectangleOnScreen(rect, true);
                                int sy2 = HomeFragment3.scrollView.getScrollY();

                                HomeFragment3.scrollView.scrollTo(0, sy);
                                HomeFragment3.scrollView.smoothScrollTo(0, sy2);
                            }
                        });
                    }
                    try {
                        // The home slider is replaced by one entry carrying this star: the shared
                        // list is cleared, the pager gets bottomAdapter again, the dots are hidden
                        // and slidePending is raised. Any exception, for example when
                        // HomeFragment3's static views are unset, is printed and the rest of the
                        // handler still runs.
                        Setting.sliderModels2.clear();
                        HomeFragment3.sliderPager.setAdapter(HomeFragment3.bottomAdapter);
                        SliderModel slider = new SliderModel("-1", "", "-1", "");
                        slider.setStarsModel(star);
                        Setting.sliderModels2.add(slider);
                        HomeFragment3.dotsIndicator.setVisibility(View.INVISIBLE);
                        HomeFragment3.bottomAdapter.notifyDataSetChanged();
                        HomeFragment3.slidePending = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (spanCount != -1) {
                        // An item is in the last row when position plus remainder reaches the item
                        // count. For example, 10 items in 4 columns give remainder 2, so positions
                        // 8 and 9 qualify. D-pad down then stays on the item, and more items are
                        // requested on every such focus. When the count is a multiple of
                        // spanCount, the remainder is taken as spanCount, so the full row qualifies.
                        columnRemainder = stars.size() % spanCount == 0 ? spanCount : stars.size() % spanCount;
                        // With 8 items in 4 columns, the remainder is 4, so positions 4 to 7 hold
                        // down and request more.
                        if (position + columnRemainder >= getItemCount()) {
                            holder.lineContainer.setNextFocusDownId(holder.lineContainer.getId());
                            // Called on every focus of a last-row tile, so moving along that row
                            // calls it once per tile.
                            loadMoreListener.onItemClick(position);
                        } else {
                            holder.lineContainer.setNextFocusDownId(View.NO_ID);
                        }
                    }
                    if (savePosition) {
                        Setting.pos_star = position;
                    }
                    // Focused style is a yellow name and role with a 5-pixel card stroke; the else
                    // branch restores a white name, a gray3 role and no stroke.
                    holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.rollView.setTextColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.cardView.setStrokeWidth(5);
                    // The loop clears the first model found with the focused flag and, if one was
                    // found, this star takes the flag. If none was set, item 0 is flagged and
                    // focus moves to the lin container of the first attached child. That child's
                    // own focus callback then finds item 0 flagged and moves the flag as usual.
                    boolean flag = false;
                    for (StarsModel model : stars) {
                        if (model.isFocused()) {
                            model.setFocused(false);
                            flag = true;
                            break;
                        }
                    }
                    if (flag) {
                        star.setFocused(true);
                    } else {
                        try {
                            stars.get(0).setFocused(true);
                            LinearLayout lin = (LinearLayout) recyclerView.getChildAt(0).findViewById(R.id.lin);
                            lin.requestFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.rollView.setTextColor(ContextCompat.getColor(context, R.color.gray3));
                    holder.cardView.setStrokeWidth(0);
                }
                holder.lineContainer.invalidate();
            }
        });
    }

    @Override
    public StarsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows come from list_stars, inflated unattached because RecyclerView adds them itself.
        View view = inflater.inflate(R.layout.list_stars, parent, false);
        StarsViewHolder holder = new StarsViewHolder(view);

        return holder;
    }

    @Override
    public int getItemCount() {
        return stars.size();
    }

    public void setSavePosition(boolean savePosition) {
        this.savePosition = savePosition;
    }

    public void setLoadMoreListener(ItemClickListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public interface StarsListener {
    }

    /**
     * Caches the tile's views; the lin container is the focusable, clickable part on which all
     * handlers are set.
     */
    public class StarsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView nameView;
        private TextView rollView;
        private LinearLayout lineContainer;
        private LinearLayout lastContainer;
        private ImageView imageView;
        private MaterialCardView cardView;

        StarsViewHolder(View itemView) {
            super(itemView);

            rollView = (TextView) itemView.findViewById(R.id.roll);
            lastContainer = (LinearLayout) itemView.findViewById(R.id.last);
            nameView = (TextView) itemView.findViewById(R.id.name);
            lineContainer = (LinearLayout) itemView.findViewById(R.id.lin);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            cardView = (MaterialCardView) itemView.findViewById(R.id.card);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
