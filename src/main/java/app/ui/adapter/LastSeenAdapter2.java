/*
 * Binds a list of PostersModel items to D-pad-navigable rows in a RecyclerView, each row with a
 * main card and a delete card. onBindViewHolder fills images, title, year and IMDb text. It turns
 * an item flagged isLast into a lastCard tile that opens FeedbackFragment, and it attaches click
 * and focus listeners that capture the bind-time position. When a main card gains focus it is
 * restyled, the outer ScrollView is scrolled toward it, a single PostersModel takes the focused
 * flag, and the item is pushed into the static slider list shown by HomeFragment3. The
 * adapter-wide spanRemainder is written when a main card gains focus in layoutMode 3 and is read
 * later by the delete card's focus listener, so that check sees the value from the last focused
 * main card.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import app.ui6.DialogHelper;
import app.listener.ItemClickListener;
import app.listener.ItemDeleteListener;
import jp.wasabeef.glide.transformations.BlurTransformation;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LastSeenAdapter2 extends RecyclerView.Adapter<LastSeenAdapter2.LastSeenHolder> {
    /**
     * Held by reference as passed to the constructor; rows read it by position, and focus handling
     * flips the items' focused flags in place.
     */
    private List<PostersModel> items;
    /**
     * Receives onDelete(position) when a delete card in the grid's last row gains focus; any
     * exception it throws is printed and ignored.
     */
    private ItemDeleteListener deleteListener;
    /**
     * Must be set before a regular card is clicked, because its onItemClick call runs outside any
     * try block.
     */
    private ItemClickListener clickListener;
    private Context context;
    public RecyclerView recyclerView;
    /**
     * Must be set through setScrollView before any main card gains focus, since the focus handler
     * posts its scroll work to this view.
     */
    public ScrollView scrollView;
    private LayoutInflater inflater;
    /**
     * Chooses navigation behaviour: 0 calls MainActivity.V().d0 on focus and pins the delete
     * card's up focus, 2 pins the delete card's down focus, 3 applies the last-row rule when a
     * card gains focus.
     */
    private int layoutMode = 0;
    /**
     * Copied into FeedbackFragment when the isLast tile is clicked; nothing in this class
     * reassigns these two from their declared values.
     */
    private String categoryId = "-1";
    private String categoryName = "";
    /**
     * When true a click on a regular card passes DetailFragment to MainActivity.V().c0, otherwise
     * to MainActivity.V().a0.
     */
    private boolean replaceOnClick = false;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setReplaceOnClick(boolean replaceOnClick) {
        this.replaceOnClick = replaceOnClick;
    }

    public void setDeleteListener(ItemDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * spanCount must be the grid's nonzero column count when layoutMode is 3, because the focus
     * handler takes items.size() modulo it.
     */
    public LastSeenAdapter2(Context context, List<PostersModel> data, RecyclerView recyclerView, int layoutMode, int spanCount) {
        this.inflater = LayoutInflater.from(context);
        this.items = data;
        this.context = context;
        this.recyclerView = recyclerView;
        this.spanCount = spanCount;
        this.layoutMode = layoutMode;
    }

    @Override
    public LastSeenHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        View view = inflater.inflate(R.layout.list_movie_last_seen, parent, false);
        return new LastSeenHolder(view);
    }

    @SuppressLint({"RestrictedApi", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull LastSeenHolder holder, int position) {
        PostersModel movie = items.get(position);

        // Holders are recycled, so both branches must run on every bind. The last item pins left
        // focus on both cards to themselves so pressing left keeps focus there. Other items get
        // NO_ID back, which clears a pin left over from an earlier bind.
        if(position==getItemCount()-1){
            holder.mainCard.setNextFocusLeftId(holder.mainCard.getId());
            holder.deleteCard.setNextFocusLeftId(holder.deleteCard.getId());
        } else {
            holder.mainCard.setNextFocusLeftId(View.NO_ID);
            holder.deleteCard.setNextFocusLeftId(View.NO_ID);
        }

        // Only cardImage2 depends on the type: "movie" hides it and any other type, null included,
        // shows it.
        try {
            if ("movie".equals(movie.getType())) {
                holder.cardImage2.setVisibility(View.GONE);
            } else {
                holder.cardImage2.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // All three loads use the same image and skip the memory cache; secondImage and thirdImage
        // get blurred copies with radius 70.
        Glide.with(context).load(movie.getImage()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).into(holder.posterImage);
        Glide.with(context).load(movie.getImage()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.bitmapTransform(new BlurTransformation(70))).into(holder.secondImage);
        Glide.with(context).load(movie.getImage()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.bitmapTransform(new BlurTransformation(70))).into(holder.thirdImage);
        holder.titleText.setText(movie.getTitle());

        if (movie.isPersian()) {
            holder.persianBadge.setVisibility(View.VISIBLE);
        } else holder.persianBadge.setVisibility(View.GONE);

        holder.dateText.setText(movie.getYear());
        // '#.0' keeps exactly one decimal place: 7.86 becomes '7.9' and 8 becomes '8.0'.
        DecimalFormat df = new DecimalFormat("#.0");
        holder.imdbText.setText(df.format(movie.getImdb()));

        // An isLast item shows lastCard instead of imageCard, hides cardImage2 whatever its type,
        // and shows a string resource as its title instead of the item title.
        if (movie.isLast()) {
            holder.cardImage2.setVisibility(View.GONE);
            holder.lastCard.setVisibility(View.VISIBLE);
            holder.imageCard.setVisibility(View.GONE);
            holder.titleText.setText(R.string.مشاهده_بیشتر);

            holder.mainCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // These static fields are filled from this adapter's category values before
                    // the new FeedbackFragment is handed to MainActivity.V().c0.
                    FeedbackFragment.pendingMessage = categoryId;
                    FeedbackFragment.pendingTitle = categoryName;

                    MainActivity.V().c0(new FeedbackFragment());

                }
            });

            // Pins left focus for the isLast tile on both cards at any position, not only at the
            // end of the list.
            holder.mainCard.setNextFocusLeftId(holder.mainCard.getId());
            holder.deleteCard.setNextFocusLeftId(holder.deleteCard.getId());

        } else {
            holder.lastCard.setVisibility(View.GONE);
            holder.imageCard.setVisibility(View.VISIBLE);
            holder.mainCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener gets the position captured at this bind before navigation
                    // starts; DetailFragment receives the item's model string under the 'model'
                    // key.
                    clickListener.onItemClick(position);
                    Fragment fragment = new DetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("model", movie.getModelString());
                    fragment.setArguments(bundle);
                    if (replaceOnClick)
                        MainActivity.V().c0(fragment);
                    else
                        MainActivity.V().a0(fragment);
                }
            });
        }

        // The stroke color is set once here; focus changes only toggle the stroke width between 5
        // and 0.
        holder.mainCard.setStrokeColor(ContextCompat.getColor(context, R.color.yellow));

        holder.mainCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    if(position==getItemCount()-1){
                        holder.mainCard.setNextFocusLeftId(holder.mainCard.getId());
                        holder.deleteCard.setNextFocusLeftId(holder.deleteCard.getId());
                    }
                    // Posted so it runs after the focus change completes. It saves the current
                    // scroll and jumps to the top. It then lets requestRectangleOnScreen scroll at
                    // once just far enough to show the card plus one more card height below it,
                    // and reads that offset. Finally it restores the saved scroll and animates to
                    // the new offset, so the user sees one smooth scroll instead of a jump.
                    scrollView.post(new Runnable() {
                        public void run() {
                            int posY = scrollView.getScrollY();
                            scrollView.scrollTo(0, 0);

                            // Focused card rect used as the anchor for smoothScrollTo()
                            Rect mRect = new Rect(0, 0, v.getWidth(), v.getHeight() * 2);

                            v.requestRectangleOnScreen(mRect, true);

                            int posYFinal = scrollView.getScrollY();
                            scrollView.scrollTo(0, posY);
                            scrollView.smoothScrollTo(0, posYFinal);
                        }
                    });

                    // A selected TextView runs its marquee when the layout sets ellipsize to
                    // marquee; focus loss deselects it again.
                    holder.titleText.setSelected(true);
                    if (layoutMode==0)
                        MainActivity.V().d0(MainActivity.V().menuCard3, MainActivity.V().menuLabel3, MainActivity.V().menuIcon10);
                    else if (layoutMode==3) {
                        if (position == getItemCount() - 1) {
                            holder.mainCard.setNextFocusLeftId(holder.mainCard.getId());
                            holder.deleteCard.setNextFocusLeftId(holder.deleteCard.getId());
                        }
                        // Decides whether the item sits in the grid's last row. For example, 10
                        // items with spanCount 4 give a remainder of 2. At position 8, 8 + 2 = 10
                        // > 9, so down stays on the delete card. A remainder of 0 is replaced by
                        // spanCount.
                        spanRemainder = items.size() % spanCount;
                        if (spanRemainder == 0)
                            spanRemainder = spanCount;
                        if (position + spanRemainder > items.size() - 1) {
                            holder.deleteCard.setNextFocusDownId(holder.deleteCard.getId());
                        } else {
                            holder.deleteCard.setNextFocusDownId(-1);
                        }
                    }


                    // Stores the focused position in the shared static Setting.pos.
                    Setting.pos=position;
                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.mainCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.mainCard.setStrokeWidth(5);

                    // The first item found with the focused flag is cleared, and this item then
                    // takes the flag. If no item was flagged, as on the first focus into the list,
                    // item 0 is flagged and focus moves to the card of the RecyclerView's first
                    // attached child. That card runs this handler again and then finds item 0
                    // flagged.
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
                        items.get(0).setFocused(true);
                        recyclerView.getChildAt(0).findViewById(R.id.card).requestFocus();
                    }


                    // Replaces the slider content with one SliderModel built from this item, with
                    // the parsed model JSON as its poster. A JSON parse failure still adds the
                    // model without a poster, and any other exception in this block is printed and
                    // ignored, leaving the focus styling above in place.
                    try {
                        Setting.sliderModels2.clear();
                        HomeFragment3.sliderPager.setAdapter(HomeFragment3.bottomAdapter);
                        SliderModel sliderModel = new SliderModel("-1", movie.getTitle(), "4", movie.getCover());
                        try {
                            sliderModel.setPoster(new JSONObject(movie.getModelString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Setting.sliderModels2.add(sliderModel);
                        HomeFragment3.dotsIndicator.setVisibility(View.INVISIBLE);
                        HomeFragment3.bottomAdapter.notifyDataSetChanged();
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                } else {
                    holder.titleText.setSelected(false);
                    // set the color to normal
                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.mainCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark2));
                    holder.mainCard.setStrokeWidth(0);
                }

                // Redraws the card after its background and stroke width change.
                holder.mainCard.invalidate();
            }
        });

        // The layoutMode 2 and 0 pins are set at bind time, while the layoutMode 3 down rule is
        // evaluated each time a card gains focus.
        if (layoutMode==2)
            holder.deleteCard.setNextFocusDownId(holder.deleteCard.getId());

        if (layoutMode==0) {
            holder.deleteCard.setNextFocusUpId(holder.deleteCard.getId());
        }

        holder.deleteCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {


                if (hasFocus){
                    holder.deleteCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red));

                    // spanRemainder comes from the last main card that gained focus in layoutMode
                    // 3. In other modes it stays 0, so position > count - 1 never holds and only
                    // the else branch runs.
                    if(position+spanRemainder>getItemCount()-1) {
                        holder.deleteCard.setNextFocusDownId(holder.deleteCard.getId());
                        try {
                            // Runs on every focus gain of a last-row delete card, not on click.
                            deleteListener.onDelete(position);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    else {
                        holder.deleteCard.setNextFocusDownId(-1);
                    }
                }
                else {
                    holder.deleteCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark2));
                }



            }
        });


        holder.deleteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // context must be an Activity here, or the cast throws ClassCastException; the
                // dialog receives the bind-time position.
                new DialogHelper().showSecondaryOptionDialog((Activity) context, position);

            }
        });


    }

    /**
     * Column count given to the constructor, used by the last-row test.
     */
    private int spanCount;
    /**
     * Shared by all rows: written by whichever main card last gained focus in layoutMode 3, and
     * read by every delete card's focus listener.
     */
    private int spanRemainder;

    /**
     * Caches the row's views, looked up once when a row is inflated from list_movie_last_seen.
     */
    public class LastSeenHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleText;
        private TextView dateText, imdbText;
        private ImageView posterImage;
        private ImageView secondImage;
        private ImageView thirdImage;
        private MaterialCardView mainCard;
        private MaterialCardView deleteCard;
        private MaterialCardView imageCard;
        private MaterialCardView lastCard;
        private MaterialCardView cardImage2;
        private MaterialCardView typeCard;
        private RelativeLayout persianBadge;


        LastSeenHolder(View itemView) {
            super(itemView);

            thirdImage = itemView.findViewById(R.id.image3);
            secondImage = itemView.findViewById(R.id.image2);
            cardImage2 = itemView.findViewById(R.id.card_image2);
            deleteCard = itemView.findViewById(R.id.delete);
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

    public interface LastSeenCallback {

    }

}
