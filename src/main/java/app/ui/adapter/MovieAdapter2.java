/*
 * Binds PostersModel items to single-card rows in a RecyclerView, filling images, title, year and
 * IMDb text. A click on a regular card opens DetailFragment through MainActivity.V().c0, and a
 * click on an item flagged isLast opens FeedbackFragment. When a card gains focus it is restyled
 * and static state in PosterDetailFragment, Setting and HomeFragment3 is updated. In layoutMode 3
 * the grid's last-row rule is applied, and the position is then reported to focusListener. The
 * row's lin layout hands any focus change on to mainCard, so mainCard is the view that carries
 * D-pad navigation.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SliderModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;

import app.posters.DetailFragment;
import app.posters.FeedbackFragment;
import app.posters.HomeFragment3;
import app.posters.PosterDetailFragment;
import app.listener.ItemClickListener;
import app.listener.ItemFocusListener;
import jp.wasabeef.glide.transformations.BlurTransformation;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MovieAdapter2 extends RecyclerView.Adapter<MovieAdapter2.MovieHolder> {
    private List<PostersModel> items;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Gets onItemClick(position) when a card in the grid's last row gains focus in layoutMode 3,
     * not on click; exceptions are printed and ignored.
     */
    private ItemClickListener downListener;
    /**
     * Receives the position and mainCard after each focus gain; if it is unset, the resulting
     * exception is printed and ignored.
     */
    private ItemFocusListener focusListener;
    public RecyclerView recyclerView;
    private boolean selectable=false;
    /**
     * 0 calls MainActivity.V().d0 on focus, 2 pins mainCard's down focus to itself at bind, and 3
     * applies the last-row rule on focus.
     */
    private int layoutMode = 0;
    private String categoryId = "-1";
    private String categoryName = "";
    /**
     * When true, a regular-card click also stores the card in the static Setting.view.
     */
    private boolean isSelectedOnClick = false;
    /**
     * When true, up focus from every card points at PosterDetailFragment.focusedCard, which must
     * be non-null at bind time; when false, up focus stays on the card itself.
     */
    private boolean focusUpToHeader = false;
    /**
     * Last position passed to focusListener.
     */
    private int focusedPosition = 0;
    public void setSelectable(boolean selectable){
        this.selectable=selectable;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // data is passed into the constructor
    public MovieAdapter2(Context context, List<PostersModel> data, RecyclerView recyclerView, int layoutMode, boolean focusUpToHeader) {
        this.inflater = LayoutInflater.from(context);
        this.items = data;
        this.context = context;
        this.recyclerView = recyclerView;
        this.layoutMode = layoutMode;
        this.focusUpToHeader = focusUpToHeader;
    }

    // inflates the row layout from xml when needed
    @Override
    public MovieHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_movie, parent, false);
        return new MovieHolder(view);
    }



    // binds the data to the views in each row
    @Override
    @SuppressLint({"RestrictedApi", "SetTextI18n"})
    public void onBindViewHolder(@NonNull MovieHolder holder, int position) {
        PostersModel movie = items.get(position);
        if (!focusUpToHeader){
            holder.mainCard.setNextFocusUpId(holder.mainCard.getId());
        }else
            holder.mainCard.setNextFocusUpId(PosterDetailFragment.focusedCard.getId());

        // The last item keeps left focus on itself; other positions get NO_ID so a recycled holder
        // drops an earlier pin.
        if(position==getItemCount()-1)
            holder.mainCard.setNextFocusLeftId(holder.mainCard.getId());
        else
            holder.mainCard.setNextFocusLeftId(View.NO_ID);

        try {
            if ("movie".equals(movie.getType())) {
                holder.cardImage2.setVisibility(View.GONE);
            } else {
                holder.cardImage2.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // The same image is loaded plainly and twice with a radius-70 blur, each load skipping the
        // memory cache.
        Glide.with(context).load(movie.getImage()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).into(holder.posterImage);
        Glide.with(context).load(movie.getImage()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.bitmapTransform(new BlurTransformation(70))).into(holder.secondImage);
        Glide.with(context).load(movie.getImage()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.bitmapTransform(new BlurTransformation(70))).into(holder.thirdImage);

        holder.titleText.setText(movie.getTitle());


        if (movie.isPersian()) {
            holder.persianBadge.setVisibility(View.VISIBLE);
        } else holder.persianBadge.setVisibility(View.GONE);

        holder.dateText.setText(movie.getYear());
        // '#.##' drops trailing zeros: 7.456 becomes '7.46' and 7.0 becomes '7'.
        DecimalFormat df = new DecimalFormat("#.##");
        holder.imdbText.setText(df.format(movie.getImdb()));
        // An isLast item swaps imageCard for lastCard, hides cardImage2 whatever its type, and
        // shows a string resource as its title.
        if (movie.isLast()) {
            holder.lastCard.setVisibility(View.VISIBLE);
            holder.imageCard.setVisibility(View.GONE);
            holder.cardImage2.setVisibility(View.GONE);
            holder.titleText.setText(R.string.مشاهده_بیشتر);

            holder.mainCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Static fields set before FeedbackFragment is created; categoryId and
                    // categoryName keep their declared values because this class never reassigns
                    // them.
                    FeedbackFragment.pendingMessage = categoryId;
                    FeedbackFragment.pendingTitle = categoryName;

                    MainActivity.V().c0(new FeedbackFragment());

                }
            });
            holder.mainCard.setNextFocusLeftId(holder.mainCard.getId());

        } else {
            holder.lastCard.setVisibility(View.GONE);
            holder.imageCard.setVisibility(View.VISIBLE);

            holder.mainCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Regular clicks always go through MainActivity.V().c0, with the item's model
                    // string under the 'model' key.
                    if (isSelectedOnClick)
                        Setting.view = holder.mainCard;
                    Fragment fragment = new DetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("model", movie.getModelString());
                    fragment.setArguments(bundle);
                    MainActivity.V().c0(fragment);
                }
            });
        }


        holder.mainCard.setStrokeColor(ContextCompat.getColor(context, R.color.yellow));

        holder.mainCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    // Stores this position in the static PosterDetailFragment.pageIndex before any
                    // other focus work.
                    PosterDetailFragment.pageIndex = position;
                    holder.titleText.setSelected(true);

                    if (layoutMode==0)
                        MainActivity.V().d0(MainActivity.V().menuCard3, MainActivity.V().menuLabel3, MainActivity.V().menuIcon10);
                    else if(layoutMode==3)
                    {
                        // The span count is read again on each focus so it follows the current
                        // GridLayoutManager; with any other layout manager the field keeps its
                        // earlier value.
                        if (recyclerView.getLayoutManager() instanceof GridLayoutManager)
                            spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                        // Last-row test: 7 items in 3 columns give remainder 1, so only position 6
                        // (6 + 1 > 6) keeps down focus on itself and notifies downListener, while
                        // position 5 (5 + 1 = 6) gets -1. With 6 items the remainder 0 becomes 3,
                        // so positions 3 to 5 count as the last row.
                        spanRemainder = items.size() % spanCount;
                        if (spanRemainder == 0)
                            spanRemainder = spanCount;
                        if(position+spanRemainder>items.size()-1) {
                            holder.mainCard.setNextFocusDownId(holder.mainCard.getId());
                            try {
                                downListener.onItemClick(position);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        else {
                            holder.mainCard.setNextFocusDownId(-1);
                        }
                    }

                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.mainCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.mainCard.setStrokeWidth(5);

                    // The first flagged item is cleared and this item takes the flag. If none was
                    // flagged, item 0 is flagged and focus moves to the card of the RecyclerView's
                    // first attached child, with any failure printed and ignored.
                    boolean exist = false;
                    for (PostersModel i : items
                    ) {
                        if (i.isFocused()) {
                            exist = true;
                            i.setFocused(false);
                            break;
                        }
                    }


                    if (exist) {
                        movie.setFocused(true);
                    } else {
                        try{
                            items.get(0).setFocused(true);
                            recyclerView.getChildAt(0).findViewById(R.id.card).requestFocus();
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    // The slider is rebuilt with one SliderModel, and HomeFragment3.slidePending
                    // is set after the notify call; any exception in this block is printed and
                    // ignored.
                    try {
                        Setting.sliderModels2.clear();
                        HomeFragment3.sliderPager.setAdapter(HomeFragment3.bottomAdapter);
                        // the slider shows the first item when no item was focused before
                        PostersModel shownModel = exist ? movie : items.get(0);
                        SliderModel sliderModel = new SliderModel("-1", shownModel.getTitle(), "4", shownModel.getCover());
                        try {
                            sliderModel.setPoster(new JSONObject(shownModel.getModelString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Setting.sliderModels2.add(sliderModel);
                        HomeFragment3.dotsIndicator.setVisibility(View.INVISIBLE);
                        HomeFragment3.bottomAdapter.notifyDataSetChanged();
                        HomeFragment3.slidePending = true;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    holder.titleText.setSelected(false);
                    // set the color to normal
                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.mainCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark2));
                    holder.mainCard.setStrokeWidth(0);
                }
                // Runs after the styling and slider update, so the listener is called once the
                // focus state is final; focusedPosition is stored before the call.
                if (hasFocus) {
                    try {
                        focusedPosition = position;
                        focusListener.onItemFocus(focusedPosition,holder.mainCard);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }});
        if (layoutMode==2)
            holder.mainCard.setNextFocusDownId(holder.mainCard.getId());
        // Any focus change on the lin layout, gained or lost, requests focus for mainCard, so the
        // card stays the view that receives D-pad keys.
        holder.linLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                holder.mainCard.requestFocus();
            }
        });
    }
    /**
     * Set only from the GridLayoutManager during layoutMode 3 focus handling; spanRemainder is
     * derived from it on each such focus.
     */
    private int spanCount;
    private int spanRemainder;

    /**
     * Caches the row's views, looked up once when a row is inflated from list_movie.
     */
    public class MovieHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleText;
        private TextView dateText, imdbText;
        private ImageView posterImage;
        private ImageView secondImage;
        private ImageView thirdImage;
        private MaterialCardView mainCard;
        private MaterialCardView imageCard;
        private MaterialCardView lastCard;
        private MaterialCardView cardImage2;
        private MaterialCardView typeCard;
        private RelativeLayout persianBadge;
        private RelativeLayout linLayout;


        MovieHolder(View itemView) {
            super(itemView);
            thirdImage=itemView.findViewById(R.id.image3);
            linLayout=itemView.findViewById(R.id.lin);
            cardImage2 = itemView.findViewById(R.id.card_image2);
            secondImage = itemView.findViewById(R.id.image2);
            typeCard = itemView.findViewById(R.id.type);
            imdbText = itemView.findViewById(R.id.imdb);
            dateText = itemView.findViewById(R.id.date);
            posterImage = itemView.findViewById(R.id.image);
            persianBadge = itemView.findViewById(R.id.persian);
            titleText = itemView.findViewById(R.id.name);
            mainCard = itemView.findViewById(R.id.card);
            lastCard = itemView.findViewById(R.id.card_last);
            imageCard = itemView.findViewById(R.id.card_image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }



    public interface MovieCallback {
    }
}
