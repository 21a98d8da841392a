/*
 * Shows a grid of poster cards for a TV interface, binding each PostersModel to a card and
 * steering D-pad focus between cards. onBindViewHolder sets fixed focus links for the first row
 * and the "last" tile. It then installs a focus listener that scrolls the supplied ScrollView to
 * the card, traps downward focus on the last row, notifies ItemSelect, and swaps MainFragment's
 * slider to show the focused item. A focused flag on the models in mData marks which item the
 * slider shows, and static fields of Setting and MainFragment are shared with other screens.
 * setScrollView must be called before any card gains focus, since the focus listener posts to that
 * view.
 */
package com.zalrirel.androidtv.Controller.Adapters;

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
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SliderModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.Fragment.CustomListFragment;
import com.zalrirel.androidtv.View.Fragment.MainFragment;
import com.zalrirel.androidtv.View.Fragment.MovieDetailsFragment;
import com.zalrirel.androidtv.View.Fragment.SearchFragment;
import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class MovieGridAdapter extends RecyclerView.Adapter<MovieGridAdapter.ViewHolder>{
    /**
     * Replaced wholesale by filterList; every position given to binding and focus logic indexes
     * into this list.
     */
    private List<PostersModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * Number of items in the bottom grid row, recomputed from the data size and column count each
     * time a card gains focus.
     */
    private int lastRowCount;
    public RecyclerView recyclerView;
    /**
     * Cards per grid row; used to detect the first row (position below column) and the last row.
     */
    private int column;
    private int type=0;

    public ScrollView scroll;

    private ItemSelect itemSelect;

    /**
     * Keeps the list by reference, and keeps the host RecyclerView so the first attached card can
     * be reached when no item is flagged focused.
     */
    public MovieGridAdapter(Context context, List<PostersModel> items, RecyclerView recyclerView, int type, int column) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = items;
        this.context=context;
        this.recyclerView=recyclerView;
        this.column=column;
        this.type=type;

    }



    /**
     * Registers the callback fired when a card in the last row gains focus.
     */
    public void OnItemSelect(ItemSelect itemSelect1){
        this.itemSelect=itemSelect1;
    }



    /**
     * When true, first-row cards point their up focus at themselves, so the D-pad cannot leave the
     * grid upward.
     */
    public void setCustomList(boolean customList){
        this.customList=customList;
    }

    /**
     * Chooses whether a clicked card opens its details through loadFragment2 (true) or
     * loadFragment (false).
     */
    public void setFragmentBeHide(boolean fragmentBeHide) {
        this.fragmentBeHide = fragmentBeHide;
    }

    /**
     * Copied into CustomListFragment's static id_genres and title_name when the "last" tile is
     * clicked; no setter in this class changes them.
     */
    private String genresId="-1";
    private String genresTitle="";


    private boolean fragmentBeHide=false;

    private boolean customList=false;

    // inflates the row layout from xml when needed
    @Override
    public MovieGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = mInflater.inflate(R.layout.list_movie, parent, false);
        return new MovieGridAdapter.ViewHolder(view);
    }

    /**
     * Must be set before any card is focused, because the focus listener posts its scroll work to
     * this view.
     */
    public void setScrollView(ScrollView view){
        this.scroll=view;
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(MovieGridAdapter.ViewHolder holder, int position) {
        PostersModel model=mData.get(position);


        // First-row cards (positions 0 to column-1) link up to the search box. If
        // SearchFragment.search_edit cannot be read, the exception is caught and -1 clears the
        // link, leaving the default focus search.
        if(position<column){
            try {
                holder.card.setNextFocusUpId(SearchFragment.search_edit.getId());
            }catch (Exception exception){
                holder.card.setNextFocusUpId(-1);
            }
        }else {
            holder.card.setNextFocusUpId(-1);
        }

        // Runs after the block above, so a custom list overrides the search link with a self-link.
        if(customList){
            if(position<column)
                holder.card.setNextFocusUpId(holder.card.getId());
        }

        // Items whose type is not "movie" show the second image card. A null type throws here,
        // leaving the visibility the recycled view already had.
        try {
            if(model.getType().equals("movie"))
                holder.card_image2.setVisibility(View.GONE);
            else
                holder.card_image2.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The same image is loaded three times: plain into image, and blurred with radius 70 into
        // image2 and image3. The memory cache is skipped for all three.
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

        if(model.isPersian())
            holder.persian.setVisibility(View.VISIBLE);
        else
            holder.persian.setVisibility(View.GONE);


        holder.date.setText(model.getYear());

        DecimalFormat numberFormat = new DecimalFormat("#.##");
        // "#.##" keeps at most two decimals and drops trailing zeros, so 7.456 shows "7.46" and
        // 8.0 shows "8".
        holder.imdb.setText(numberFormat.format(model.getImdb()));

        // A "last" item is drawn as a tile without a poster that opens CustomListFragment for the
        // stored genre instead of a details page. Its left focus points at itself.
        if(model.isLast()){
            holder.card_last.setVisibility(View.VISIBLE);
            holder.card_image.setVisibility(View.GONE);
            holder.card_image2.setVisibility(View.GONE);
            holder.name.setText(R.string.مشاهده_بیشتر);

            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // These static fields are set before the fragment is created, so
                    // CustomListFragment receives them through statics rather than arguments.
                    CustomListFragment.id_genres=genresId;
                    CustomListFragment.title_name=genresTitle;

                    CustomListFragment secondFragment = new CustomListFragment();

                    MainActivity.getInstance().loadFragment2(secondFragment);
                }
            });

            holder.card.setNextFocusLeftId(holder.card.getId());

        }else {

            // Visibility and the left focus link are reset in this branch because holders are
            // recycled and may have shown a "last" tile before.
            holder.card_last.setVisibility(View.GONE);
            holder.card_image.setVisibility(View.VISIBLE);
            holder.card.setNextFocusLeftId(-1);


            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Both branches pass the model string from getModelString under the key
                    // "model"; only the MainActivity loader differs.
                    if(fragmentBeHide){
                        MovieDetailsFragment fragment = new MovieDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("model", model.getModelString());
                        fragment.setArguments(bundle);
                        MainActivity.getInstance().loadFragment2(fragment);
                    }else {

                        MovieDetailsFragment fragment = new MovieDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("model", model.getModelString());
                        fragment.setArguments(bundle);


                        MainActivity.getInstance().loadFragment(fragment);
                    }

                }
            });
        }


        // The stroke colour is fixed here, but the width stays 0 until focus, so the border only
        // shows on the focused card.
        holder.card.setStrokeColor(ContextCompat.getColor(context, R.color.yellow));
        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    // The final item links left to itself, so the D-pad cannot move left from it.
                    if(position==getItemCount()-1){
                        holder.card.setNextFocusLeftId(holder.card.getId());
                    }

                    // Posted so the measurement runs after the current layout pass. The target
                    // offset is found by jumping to the top, asking the card to bring a rectangle
                    // twice its height on screen immediately, and reading the resulting offset.
                    // The old offset is then restored before animating, so the view scrolls
                    // smoothly instead of jumping.
                    scroll.post(new Runnable() {
                        @Override
                        public void run() {


                            int oldPosition =scroll.getScrollY();



                            // find the scroll position that shows the focused card, then scroll there smoothly
                            scroll.scrollTo(0,0);

                            Rect rect = new Rect(0, 0, v.getWidth(), v.getHeight()*2);
                            v.requestRectangleOnScreen(rect, true);
                            int newPosition=scroll.getScrollY();
                            scroll.scrollTo(0,oldPosition);

                            scroll.smoothScrollTo(0,newPosition);
                        }

                    });

                    // Selected state is what lets a TextView with marquee ellipsizing scroll its
                    // text.
                    holder.name.setSelected(true);



                    // lastRowCount is the size of the bottom row. With 4 columns, 10 items give 2,
                    // while 8 items give 0, which is treated as a full row of 4. A card is in the
                    // last row when position plus that count passes the final index. With 10
                    // items, position 8 gives 10 > 9 (last row), and position 7 gives 9 (not last
                    // row).
                    lastRowCount=mData.size()%column;

                    if(lastRowCount==0)
                        lastRowCount=column;


                    if((position+lastRowCount)>(getItemCount()-1)) {

                        // The self-link stops the D-pad from moving down past the grid. ItemSelect
                        // is then given the position, and an exception from a missing listener is
                        // caught.
                        holder.card.setNextFocusDownId(holder.card.getId());


                        try {
                            itemSelect.OnItemSelect(position);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                    else
                        holder.card.setNextFocusDownId(-1);

                    // Static record of the focused position, shared with other code.
                    Setting.pos=position;

                    holder.name.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));

                    holder.card.setStrokeWidth(5);



                    // The first model flagged focused is found and cleared, then the flag moves to
                    // this item, so at most one flag is set by this loop.
                    boolean is_focused=false;

                    for (PostersModel posters: mData) {

                        if(posters.isFocused()){
                            posters.setFocused(false);
                            is_focused=true;
                            break;
                        }
                    }

                    // MainFragment's pager is reset to viewPagerAdapter2 and filled with one
                    // SliderModel built from this item's title, cover and parsed model JSON. The
                    // dots are hidden because there is a single page, and is_viewPagerAdapter2
                    // records which adapter is active. Any exception is printed and ignored.
                    if(is_focused){
                        model.setFocused(true);

                        try {
                            Setting.sliderModels2.clear();
                            MainFragment.viewPager.setAdapter(MainFragment.viewPagerAdapter2);

                            SliderModel sliderModel = new SliderModel("-1",model.getTitle(),"4",model.getCover());

                            try {
                                sliderModel.setPoster(new JSONObject(model.getModelString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            Setting.sliderModels2.add(sliderModel);

                            MainFragment.wormDotsIndicator.setVisibility(View.INVISIBLE);
                            MainFragment.viewPagerAdapter2.notifyDataSetChanged();

                            MainFragment.is_viewPagerAdapter2=true;

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                    else {


                        // With no flag set, item 0 is flagged and focus is sent to the first
                        // attached child's card. That card's own focus callback then finds the
                        // flag and moves it.
                        try {
                            mData.get(0).setFocused(true);
                            ((MaterialCardView)recyclerView.getChildAt(0).findViewById(R.id.card)).requestFocus();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        try {
                            // Same slider rebuild as above, but built from item 0 instead of the
                            // focused item.
                            Setting.sliderModels2.clear();
                            MainFragment.viewPager.setAdapter(MainFragment.viewPagerAdapter2);

                            SliderModel model = new SliderModel("-1",mData.get(0).getTitle(),"4",mData.get(0).getCover());

                            try {
                                model.setPoster(new JSONObject(mData.get(0).getModelString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            Setting.sliderModels2.add(model);

                            MainFragment.wormDotsIndicator.setVisibility(View.INVISIBLE);
                            MainFragment.viewPagerAdapter2.notifyDataSetChanged();

                            MainFragment.is_viewPagerAdapter2=true;

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }




                } else {
                    // Losing focus restores white text, the dark background and no border.
                    holder.name.setSelected(false);

                    holder.name.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dark2));
                    holder.card.setStrokeWidth(0);
                }


            }
        });


        // The inner layout never keeps focus: any focus change on it, gained or lost, hands focus
        // to the card.
        holder.lin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {


                holder.card.requestFocus();
            }
        });

    }


    // total number of items
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView image3;
        private RelativeLayout lin;
        private MaterialCardView card_image2;
        private ImageView image2;
        private MaterialCardView type;
        private TextView imdb;
        private TextView date;
        private ImageView image;
        private RelativeLayout persian;
        private TextView name;
        private MaterialCardView card;
        private MaterialCardView card_image;
        private MaterialCardView card_last;

        /**
         * Looks up child views once per holder so binding avoids repeated findViewById calls.
         * Clicks on the whole item view go to onClick.
         */
        ViewHolder(View itemView) {
            super(itemView);
            image3 = itemView.findViewById(R.id.image3);
            lin = itemView.findViewById(R.id.lin);
            card_image2 = itemView.findViewById(R.id.card_image2);
            image2 = itemView.findViewById(R.id.image2);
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
            // Reports the holder's current adapter position, but only when a listener was set
            // through setClickListener.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }


    // convenience method for getting data at click position
    PostersModel getItem(int id) {
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Swaps in the new list by reference and redraws every row. Focus flags live on the models, so
     * they travel with whichever list is shown.
     */
    public void filterList(ArrayList<PostersModel> filteredList) {
        mData = filteredList;
        notifyDataSetChanged();
    }

}
