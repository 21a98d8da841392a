/*
 * Binds a list of PostersModel items to poster cards in a D-pad driven RecyclerView, each with a
 * blurred backdrop, title, year, rating and a delete button. Clicking a normal card opens
 * MovieDetailsFragment with the model's string form, while an item flagged by isLast opens
 * CustomListFragment instead. Card focus does most of the work: it restyles the card, scrolls the
 * outer ScrollView, moves a single focused flag within the list, and refills MainFragment's slider
 * with the focused item. The constructor's `type` picks which focus-boundary rules apply, and
 * setScrollView has to be called before any card gains focus, because the focus handler posts to
 * `scroll` with no null check.
 */
package com.zalrirel.androidtv.Controller.Adapters;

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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zalrirel.androidtv.Controller.Interfaces.ItemSelect;
import com.zalrirel.androidtv.Controller.Interfaces.OnFocusItem2;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SliderModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.Dialog.ViewDialog;
import com.zalrirel.androidtv.View.Fragment.CustomListFragment;
import com.zalrirel.androidtv.View.Fragment.MainFragment;
import com.zalrirel.androidtv.View.Fragment.MovieDetailsFragment;
import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class MovieMyListAdapter extends RecyclerView.Adapter<MovieMyListAdapter.ViewHolder> {

    /**
     * Used only when no model carries the focused flag, to find the first laid-out child's card
     * and give it focus.
     */
    public RecyclerView recyclerView;
    public ScrollView scroll;
    /**
     * Selects focus rules: 0 blocks Up on delete and marks the home menu item, 2 blocks Down on
     * delete for every item, and 3 computes last-row Down blocking from `column`.
     */
    private int type=0;
    private List<PostersModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    /**
     * Size of the last grid row, set only in the card focus handler when type is 3 and read by the
     * delete focus handler; for other types it stays 0.
     */
    private int n;
    private Context context;
    /**
     * Copied into CustomListFragment's static fields when the isLast item is clicked.
     */
    private String genresId = "-1";
    private String genresTitle = "";
    private ItemSelect itemSelect;
    private OnFocusItem2 onFocusItem;
    private int column;
    /**
     * When true, details open through loadFragment2 rather than loadFragment.
     */
    private boolean fragmentBeHide=false;

    /**
     * col is the divisor in the type 3 last-row calculation, so it must be nonzero for that type.
     */
    public MovieMyListAdapter(Context context, List<PostersModel> data, RecyclerView view, int t, int col) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.recyclerView = view;
        this.column = col;
        this.type = t;
    }

    public void setScrollView(ScrollView scrollView) {
        this.scroll = scrollView;
    }


    /**
     * itemSelect is called on every normal card click without a null check, so it has to be
     * registered before clicks arrive.
     */
    public void OnItemSelect(ItemSelect itemSelect) {
        this.itemSelect = itemSelect;
    }

    /**
     * Unlike itemSelect, this callback is called inside a try block, so leaving it unset only
     * prints a stack trace.
     */
    public void OnFocusItem(OnFocusItem2 onFocusItem) {
        this.onFocusItem = onFocusItem;


    }

    public boolean isFragmentBeHide() {
        return fragmentBeHide;
    }

    public void setFragmentBeHide(boolean fragmentBeHide) {
        this.fragmentBeHide = fragmentBeHide;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType.
        View view = mInflater.inflate(R.layout.list_movie_last_seen, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PostersModel model = mData.get(position);

        // Left from the final item points back to itself so focus cannot leave leftward there;
        // other rows reset to NO_ID so a recycled holder does not keep that trap.
        if (position == getItemCount() - 1) {
            holder.card.setNextFocusLeftId(holder.card.getId());
            holder.delete.setNextFocusLeftId(holder.delete.getId());
        } else {
            holder.card.setNextFocusLeftId(View.NO_ID);
            holder.delete.setNextFocusLeftId(View.NO_ID);
        }

        // If getType returns null the equals call throws, the exception is printed, and
        // card_image2 keeps whatever visibility the recycled holder had.
        try {
         if(model.getType().equals("movie")){
            holder.card_image2.setVisibility(View.GONE);
         }else{
             holder.card_image2.setVisibility(View.VISIBLE);
         }
        }catch (Exception e){
         e.printStackTrace();
        }

    // The same image is loaded three times: plain into image, and blurred with radius 70 into
    // image2 and image3, each skipping the memory cache.
    Glide.with(context).load(model.getImage())
            .skipMemoryCache(true)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.image);

    Glide.with(context).load(model.getImage())
            .skipMemoryCache(true)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions.bitmapTransform(new BlurTransformation(70)))
            .into(holder.image2);

    Glide.with(context).load(model.getImage())
            .skipMemoryCache(true)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions.bitmapTransform(new BlurTransformation(70)))
            .into(holder.image3);



        holder.name.setText(model.getTitle());
        if (model.isPersian()) {
            holder.persian.setVisibility(View.VISIBLE);
        } else
            holder.persian.setVisibility(View.GONE);


        holder.date.setText(model.getYear());

        // One fixed decimal with no forced leading zero, so 8.46 shows as "8.5" and 0.5 as ".5".
        DecimalFormat dFormat = new DecimalFormat("#.0");
        String textValue = dFormat.format(model.getImdb());
        holder.imdb.setText(textValue);


        // The isLast item hides both poster cards, shows card_last, replaces the title with a
        // string resource and traps Left on itself.
        if (model.isLast()) {

            holder.card_image2.setVisibility(View.GONE);
            holder.card_last.setVisibility(View.VISIBLE);
            holder.card_image.setVisibility(View.GONE);
            holder.name.setText(R.string.مشاهده_بیشتر);
            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomListFragment.id_genres = genresId;
                    CustomListFragment.title_name = genresTitle;
                    MainActivity.getInstance().loadFragment2(new CustomListFragment());
                }
            });
            holder.card.setNextFocusLeftId(holder.card.getId());
            holder.delete.setNextFocusLeftId(holder.delete.getId());
        } else {

            holder.card_last.setVisibility(View.GONE);
            holder.card_image.setVisibility(View.VISIBLE);
            // position is captured at bind time and reported to itemSelect before the details
            // bundle is built.
            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    itemSelect.OnItemSelect(position);
                    Bundle bundle = new Bundle();
                    MovieDetailsFragment fragment = new MovieDetailsFragment();
                    bundle.putString("model", model.getModelString());

                    fragment.setArguments(bundle);
                    if(fragmentBeHide){
                        MainActivity.getInstance().loadFragment2(fragment);
                    }else  MainActivity.getInstance().loadFragment(fragment);



                }
            });
        }


        // Stroke color is fixed here; focus only toggles its width between 5 and 0.
        holder.card.setStrokeColor(ContextCompat.getColor(context, R.color.yellow));
        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, boolean b) {

                if (b) {

                    if (position == getItemCount() - 1) {
                        holder.card.setNextFocusLeftId(holder.card.getId());
                        holder.delete.setNextFocusLeftId(holder.delete.getId());
                    }

                    // Scroll smoothly so the focused card and the space below it are visible
                    scroll.post(new Runnable() {
                        @Override
                        public void run() {
                            // The target offset is measured by jumping to the top, requesting a
                            // rectangle twice the card's height, reading the resulting scrollY,
                            // restoring the old offset, then smooth-scrolling to the measured one,
                            // so the jump is never drawn.
                            int Yscroll = scroll.getScrollY();
                            scroll.scrollTo(0, 0);
                            Rect rct = new Rect(0, 0, view.getWidth(), view.getHeight() * 2);
                            view.requestRectangleOnScreen(rct, true);
                            int YScroll2 = scroll.getScrollY();
                            scroll.scrollTo(0, Yscroll);
                            scroll.smoothScrollTo(0, YScroll2);
                        }
                    });









                    holder.name.setSelected(true);


if(type==0){


    // With type 0, every card focus highlights the home entry in MainActivity's menu.
    MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_home_card,MainActivity.getInstance().menu_home_text,MainActivity.getInstance().menu_home_icon);

}else  {


    if(type==3) {

        if (position == getItemCount() - 1) {
            holder.card.setNextFocusLeftId(holder.card.getId());
            holder.delete.setNextFocusLeftId(holder.delete.getId());
        }

        // For a list of 10 with 4 columns, n is 2, so positions 8 and 9 (position + 2 > 9) count
        // as the last row and Down on their delete button stays put. When the size divides evenly,
        // n becomes the column count.
        int c = column;
        n = mData.size() % column;
        if (n == 0)
            n = column;

        // Last-row delete buttons trap Down on themselves; -1 equals View.NO_ID and restores
        // default search.
        if (position + n > mData.size() - 1) {

            holder.delete.setNextFocusDownId(holder.delete.getId());
        } else holder.delete.setNextFocusDownId(-1);
    }

}

                    // Records the most recently focused position in shared static state.
                    Setting.pos = position;
                    holder.name.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));

                    holder.card.setStrokeWidth(5);

                    // Clears the first focused flag found. Traced for the very first focus: no
                    // flag exists, so item 0 is flagged and the first child card is focused, which
                    // re-enters this handler; that run finds item 0's flag, clears it, and flags
                    // the now focused model.
                    boolean st = false;
                    for (PostersModel m : mData) {
                        if (m.isFocused()) {
                            m.setFocused(false);
                            st = true;
                            break;
                        }
                    }


                    if (st) {
                        model.setFocused(true);
                    } else {
                        mData.get(0).setFocused(true);
                        MaterialCardView card_image = recyclerView.getChildAt(0).findViewById(R.id.card);
                        card_image.requestFocus();
                    }



                    try {


                        // The slider is emptied and refilled with one SliderModel built from the
                        // focused item, and the dots indicator is hidden since only one page
                        // remains. A JSON parse failure leaves the poster unset but the entry is
                        // still added; any other failure in this block is only printed.
                        Setting.sliderModels2.clear();
                        MainFragment.viewPager.setAdapter(MainFragment.viewPagerAdapter2);
                        SliderModel model2 = new SliderModel("-1", model.getTitle(), "4", model.getCover());

                        try {
                            model2.setPoster(new JSONObject(model.getModelString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Setting.sliderModels2.add(model2);


                        MainFragment.wormDotsIndicator.setVisibility(View.INVISIBLE);
                        MainFragment.viewPagerAdapter2.notifyDataSetChanged();


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    // Losing focus restores white text, the dark background and a zero stroke.
                    holder.name.setSelected(false);
                    holder.name.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark2));
                    holder.card.setStrokeWidth(0);
                }

                holder.card.invalidate();
            }


        });


        // With type 2, Down on the delete button stays put for every item.
        if (type==2) {

            holder.delete.setNextFocusDownId(holder.delete.getId());

        }


        // With type 0, Up on the delete button stays put.
        if (type==0) {
            holder.delete.setNextFocusUpId(holder.delete.getId());
        }


        holder.delete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    holder.delete.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red));

                    // n comes from the last card focus. When type is not 3 it is 0, so the test
                    // reduces to position > count - 1, which never holds, and Down is always
                    // cleared; only last-row items reach the onFocusItem callback.
                    if (position + n > getItemCount() - 1) {
                        holder.delete.setNextFocusDownId(holder.delete.getId());
                        try {
                            onFocusItem.OnFocusItem2(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else holder.delete.setNextFocusDownId(-1);
                } else
                    holder.delete.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark2));

            }
        });


        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // context is cast to Activity, so the adapter must be built with an Activity
                // context or this click throws.
                new ViewDialog().DeleteMyList((Activity) context, position);

            }
        });


    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    PostersModel getItem(int id) {
        return mData.get(id);
    }

    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Replaces the list reference itself and redraws every row.
     */
    public void filterList(ArrayList<PostersModel> filterdNames) {
        this.mData = filterdNames;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * A click on the row's root view forwards the adapter position to mClickListener only when one
     * is registered.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private ImageView image3, image2;
        private MaterialCardView card_image2, delete, type;
        private TextView imdb, date;
        private ImageView image;
        private RelativeLayout persian;
        private TextView name;
        private MaterialCardView card, card_last, card_image;

        ViewHolder(View itemView) {
            super(itemView);

            image3 = itemView.findViewById(R.id.image3);
            image2 = itemView.findViewById(R.id.image2);
            card_image2 = itemView.findViewById(R.id.card_image2);
            delete = itemView.findViewById(R.id.delete);

            type = itemView.findViewById(R.id.type);

            imdb = itemView.findViewById(R.id.imdb);
            date = itemView.findViewById(R.id.date);
            image = itemView.findViewById(R.id.image);
            persian = itemView.findViewById(R.id.persian);
            name = itemView.findViewById(R.id.name);
            card = itemView.findViewById(R.id.card);
            card_last = itemView.findViewById(R.id.card_last);
            card_image = itemView.findViewById(R.id.card_image);


            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the layout is
            // being updated.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }


}
