/*
 * Binds posters into cards and adapts focus and navigation to a layoutMode number and to whether
 * focus tracking is on. Each bind loads the image three times with Glide, fills the text, and sets
 * the click to open either a detail fragment or, for the placeholder entry, a feedback fragment.
 * The focus listener carries most of the logic. It highlights the card, scrolls HomeFragment3's
 * scroll view, and pins D-pad moves at list edges. It also asks for more items at a grid's bottom
 * row and rebuilds the one-slide pager from the focused poster. State is shared through static
 * fields of Setting, HomeFragment3 and FeedbackFragment, and through the focused flag on each
 * PostersModel.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SliderModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;

import app.posters.DetailFragment;
import app.posters.FeedbackFragment;
import app.posters.HomeFragment3;
import listener.ItemClickListener;
import listener.ItemFocusListener;
import jp.wasabeef.glide.transformations.BlurTransformation;
import imagerequest.ImageOptions;
import imagetransition.TransitionFactory;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.PosterViewHolder> {
    private List<PostersModel> posters;
    private Context context;
    private LayoutInflater inflater;
    /**
     * The list this adapter fills. When focus first enters the list, the card of its first
     * attached child is focused.
     */
    public RecyclerView recyclerView;
    /**
     * Chooses focus behavior: 0 updates the main activity's menu state, 2 pins down focus on every
     * card, and 3 treats the list as a grid that asks for more items at its bottom row.
     */
    private int layoutMode = 0;
    private ItemClickListener loadMoreListener;
    /**
     * Grid column count, read lazily from the GridLayoutManager by gridColumns; it stays 0 until
     * then.
     */
    private int itemsPerRow;
    private int remainderCount;
    /**
     * These defaults are what the feedback fragment receives when the adapter is built with the
     * four-argument constructor.
     */
    private String listId = "-1";
    private String listTitle = "";
    /**
     * When true, a focused or clicked card is stored in Setting.view, and focus scrolls
     * HomeFragment3's scroll view.
     */
    private boolean focusTracking = false;
    /**
     * This list's row index on the home screen. It is compared with Setting.homeListModels to find
     * the last row, and it is what the focus listener receives.
     */
    private int rowIndex = 0;
    /**
     * Picks which of the two MainActivity.V() calls opens the detail fragment.
     */
    private boolean useReplace = false;
    private boolean hasRowAbove = false;
    private ItemFocusListener itemFocusListener;

    public PosterAdapter(Context context, List<PostersModel> posters, RecyclerView recyclerView, int layoutMode) {
        inflater = LayoutInflater.from(context);
        this.posters = posters;
        this.context = context;
        this.recyclerView = recyclerView;
        this.layoutMode = layoutMode;
    }

    public PosterAdapter(Context context, List<PostersModel> posters, RecyclerView recyclerView, int layoutMode, String listId, String listTitle, boolean b_focus) {
        inflater = LayoutInflater.from(context);
        this.posters = posters;
        this.context = context;
        this.recyclerView = recyclerView;
        this.layoutMode = layoutMode;
        this.listId = listId;
        this.listTitle = listTitle;
        this.focusTracking = b_focus;
    }

    /**
     * hasTop is stored as rowIndex.
     */
    public PosterAdapter(Context context, List<PostersModel> posters, RecyclerView recyclerView, int layoutMode, String listId, String listTitle, boolean b_focus, int hasTop) {
        inflater = LayoutInflater.from(context);
        this.posters = posters;
        this.context = context;
        this.recyclerView = recyclerView;
        this.layoutMode = layoutMode;
        this.listId = listId;
        this.listTitle = listTitle;
        this.focusTracking = b_focus;
        this.rowIndex = hasTop;
    }

    @Override
    public PosterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_movie, parent, false);
        return new PosterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PosterViewHolder holder, final int position) {
        final PostersModel currentPoster = posters.get(position);

        // The last card keeps focus when left is pressed, because its left id points at itself.
        // Other cards clear the id so the default focus search applies. Both cases are set because
        // holders are recycled.
        if (position == getItemCount() - 1) {
            holder.posterCard.setNextFocusLeftId(holder.posterCard.getId());
        } else {
            holder.posterCard.setNextFocusLeftId(View.NO_ID);
        }

        if (hasRowAbove && position < itemsPerRow) {
            holder.posterCard.setNextFocusUpId(holder.posterCard.getId());
        }

        // A null type is treated as not a movie, so imageCardSecondary is shown.
        try {
            if ("movie".equals(currentPoster.getType())) {
                holder.imageCardSecondary.setVisibility(View.GONE);
            } else {
                holder.imageCardSecondary.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The same image is loaded three times, each bypassing the memory cache: sharp into the
        // main poster, and with a radius-70 blur into the secondary and side images.
        Glide.with(context)
                .load(currentPoster.getImage())
                .skipMemoryCache(true)
                .transition(TransitionFactory.create())
                .into(holder.posterImage);


        Glide.with(context)
                .load(currentPoster.getImage())
                .skipMemoryCache(true)
                .transition(TransitionFactory.create())
                .apply(ImageOptions.ofTransform(new BlurTransformation(70)))
                .into(holder.secondaryImage);


        Glide.with(context)
                .load(currentPoster.getImage())
                .skipMemoryCache(true)
                .transition(TransitionFactory.create())
                .apply(ImageOptions.ofTransform(new BlurTransformation(70)))
                .into(holder.sideImage);


        holder.titleText.setText(currentPoster.getTitle());

        if (currentPoster.isPersian()) {
            holder.persianBadge.setVisibility(View.VISIBLE);
        } else {
            holder.persianBadge.setVisibility(View.GONE);
        }
        holder.yearText.setText(currentPoster.getYear());

        // Shows at most two decimals and drops trailing zeros, so 7.456 becomes 7.46 and 8.0
        // becomes 8.
        holder.imdbText.setText(new DecimalFormat("#.##").format(currentPoster.getImdb()));


        // The placeholder entry replaces the image cards with the more card. Both branches set
        // these visibilities because a recycled holder keeps its previous state.
        if (currentPoster.isLast()) {
            holder.moreCard.setVisibility(View.VISIBLE);
            holder.imageCard.setVisibility(View.GONE);
            holder.imageCardSecondary.setVisibility(View.GONE);
            holder.titleText.setText(R.string.مشاهده_بیشتر);

            holder.posterCard.setOnClickListener(new View.OnClickListener(){
                public void onClick(View view) {
                    // The list id and title travel through static fields, which are set before the
                    // fragment is created and shown.
                    FeedbackFragment.pendingMessage = listId;
                    FeedbackFragment.pendingTitle = listTitle;
                    Fragment feedbackFragment = new FeedbackFragment();
                    MainActivity.V().c0(feedbackFragment);
                }
            });

            holder.posterCard.setNextFocusLeftId(holder.posterCard.getId());
        } else {
            holder.moreCard.setVisibility(View.GONE);
            holder.imageCard.setVisibility(View.VISIBLE);
            holder.posterCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the clicked card before navigating away.
                    if (focusTracking) Setting.view = holder.posterCard;
                    Fragment detailFrg = new DetailFragment();
                    Bundle bundle = new Bundle();

                    // The detail fragment receives the poster's full model string under the key
                    // model.
                    bundle.putString("model", currentPoster.getModelString());

                    detailFrg.setArguments(bundle);
                    if (useReplace) {
                        MainActivity.V().c0(detailFrg);
                    } else {
                        MainActivity.V().a0(detailFrg);
                    }
                }
            });
        }

        // The yellow stroke only shows while the stroke width is 5, which the focus listener sets
        // on focus and resets to 0 on loss.
        holder.posterCard.setStrokeColor(ContextCompat.getColor(context, R.color.yellow));
        holder.posterCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (focusTracking) {
                        Setting.view = holder.posterCard;
                        // Finds the scroll offset that reveals the card and animates to it. It
                        // saves the current offset, jumps to the top, and lets
                        // requestRectangleOnScreen scroll instantly to show the card. The
                        // requested area includes 105 px below the card unless focusLocked is set,
                        // and that flag is cleared after one use. It then reads the resulting
                        // vertical offset, jumps back, and smooth-scrolls there, so the move shows
                        // as an animation from where the view was.
                        HomeFragment3.scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                int scrollY = HomeFragment3.scrollView.getScrollY();
                                HomeFragment3.scrollView.scrollTo(0, 0);
                                Rect rect;
                                if (HomeFragment3.focusLocked) {
                                    HomeFragment3.focusLocked = false;
                                    rect  = new Rect(0, 0, v.getWidth(), v.getHeight());
                                } else {
                                    rect  = new Rect(0, 0, v.getWidth(), v.getHeight()+105);
                                }

                                v.requestRectangleOnScreen(rect, true);

                                int scrollX = HomeFragment3.scrollView.getScrollY();
                                HomeFragment3.scrollView.scrollTo(0, scrollY);
                                HomeFragment3.scrollView.smoothScrollTo(0, scrollX);
                            }
                        });

                        // In the last home row, the down key keeps focus on the card.
                        if (rowIndex == Setting.homeListModels.size() - 1) holder.posterCard.setNextFocusDownId(holder.posterCard.getId());
                    }

                    holder.titleText.setSelected(true);

                    if (layoutMode == 0) {
                        MainActivity.V().d0(MainActivity.V().menuCard3, MainActivity.V().menuLabel3, MainActivity.V().menuIcon10);
                        MainActivity.V().isMenuFocused = false;
                        MainActivity.V().listFragment.setCardFocusListener();
                    } else if (layoutMode == 3 && gridColumns() > 0){
                        // remainderCount is the item count of the grid's last row: 10 posters in 4
                        // columns give 2, and 12 give 4. A position is in the last row when it
                        // plus that count exceeds the last index. With 10 posters, position 8
                        // gives 10 > 9, while position 7 gives 9, which is not greater.
                        remainderCount = posters.size() % itemsPerRow;
                        if (remainderCount == 0) {
                            remainderCount = itemsPerRow;
                        }

                        if ((position + remainderCount) > (posters.size() -1)) {
                            holder.posterCard.setNextFocusDownId(holder.posterCard.getId());
                            try {
                                // Reaching the bottom row asks for more items. Without a listener
                                // the call throws, and the error is only printed.
                                loadMoreListener.onItemClick(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {

                            // -1 equals View.NO_ID, which restores the default focus search.
                            holder.posterCard.setNextFocusDownId(-1);
                        }
                    }

                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.posterCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.posterCard.setStrokeWidth(5);

                    // Finds the first poster flagged as focused and clears its flag. The current
                    // poster then takes the flag, so the flag moves with focus inside the list.
                    boolean hasClick = false;
                    for (PostersModel pM : posters) {
                        if (pM.isFocused()) {
                            hasClick = true;
                            pM.setFocused(false);
                            break;
                        }
                    }
                    // A flag was already present, so focus is moving within the list. The pager is
                    // reset to one slide built from this poster's title, cover and model JSON. A
                    // JSONException only skips setPoster, and the slide is still added. Other
                    // failures, such as unset HomeFragment3 fields, are printed and swallowed.
                    if (hasClick) {
                        currentPoster.setFocused(true);
                        try {
                            Setting.sliderModels2.clear();
                                HomeFragment3.sliderPager.setAdapter(HomeFragment3.bottomAdapter);
                                SliderModel sliderModel = new SliderModel("-1", currentPoster.getTitle(), "4", currentPoster.getCover());
                                try {
                                    sliderModel.setPoster(new JSONObject(currentPoster.getModelString()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Setting.sliderModels2.add(sliderModel);
                                HomeFragment3.dotsIndicator.setVisibility(View.INVISIBLE);

                            HomeFragment3.bottomAdapter.notifyDataSetChanged();
                            HomeFragment3.slidePending = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // No flag means focus has just entered this list. The first poster is
                        // flagged and focus moves to the card of the first attached child. The
                        // slide is then built from the first poster, not from the card that
                        // received focus.
                        try {
                            posters.get(0).setFocused(true);
                            MaterialCardView card = (MaterialCardView) recyclerView.getChildAt(0).findViewById(R.id.card);
                            card.requestFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Setting.sliderModels2.clear();
                                HomeFragment3.sliderPager.setAdapter(HomeFragment3.bottomAdapter);
                                SliderModel sliderModel = new SliderModel("-1", posters.get(0).getTitle(), "4", posters.get(0).getCover());
                                try {
                                    sliderModel.setPoster(new JSONObject(posters.get(0).getModelString()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Setting.sliderModels2.add(sliderModel);
                                HomeFragment3.dotsIndicator.setVisibility(View.INVISIBLE);
                            HomeFragment3.bottomAdapter.notifyDataSetChanged();
                            HomeFragment3.slidePending = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    holder.titleText.setSelected(false);
                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.posterCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark2));
                    holder.posterCard.setStrokeWidth(0);
                }

                // Reports the row index, not the item position. Without a listener the call
                // throws, and the error is printed.
                if (hasFocus) {
                    try {
                        itemFocusListener.onItemFocus(rowIndex, holder.posterCard);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        // Mode 2 pins down focus on every card.
        if (layoutMode == 2) {
            holder.posterCard.setNextFocusDownId(holder.posterCard.getId());
        }

        // Any focus change on the info row, gained or lost, sends focus back to the poster card.
        holder.infoRow.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            public void onFocusChange(View v, boolean hasFocus) {
                holder.posterCard.requestFocus();
            }

        });
    }

    @Override
    public int getItemCount() {
        return posters.size();
    }

    public void setUseReplace(boolean useReplace) {
        this.useReplace = useReplace;
    }

    public void setItemFocusListener(ItemFocusListener listener) {
        itemFocusListener = listener;
    }

    public void setLoadMoreListener(ItemClickListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Caches the span count only when it is not yet known and the layout manager is a
     * GridLayoutManager. Otherwise it returns the stored value, which stays 0 for lists that are
     * not grids.
     */
    private int gridColumns() {
        if (itemsPerRow <= 0 && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            itemsPerRow = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
        }
        return itemsPerRow;
    }

    public interface PosterActionHandler {
    }

    /**
     * Holds the views of list_movie, looked up once per holder and reused across binds.
     */
    public class PosterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private MaterialCardView imageCard, imageCardSecondary, posterCard, moreCard;
        private ImageView posterImage, sideImage, secondaryImage;
        private TextView yearText, imdbText, titleText;
        private RelativeLayout infoRow, persianBadge;
        private MaterialCardView typeCard;

        PosterViewHolder(View view) {
            super(view);

            posterImage = (ImageView) view.findViewById(R.id.image);
            sideImage = (ImageView) view.findViewById(R.id.image3);
            titleText = (TextView) view.findViewById(R.id.name);
            yearText = (TextView) view.findViewById(R.id.date);
            imdbText = (TextView) view.findViewById(R.id.imdb);
            infoRow = (RelativeLayout) view.findViewById(R.id.lin);

            typeCard = (MaterialCardView) view.findViewById(R.id.type);
            imageCardSecondary = (MaterialCardView) view.findViewById(R.id.card_image2);
            secondaryImage = (ImageView) view.findViewById(R.id.image2);
            moreCard = (MaterialCardView) view.findViewById(R.id.card_last);
            imageCard = (MaterialCardView) view.findViewById(R.id.card_image);
            posterCard = (MaterialCardView) view.findViewById(R.id.card);

            persianBadge = (RelativeLayout) view.findViewById(R.id.persian);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // No item-level click action; the poster card handles clicks
        }
    }
}
