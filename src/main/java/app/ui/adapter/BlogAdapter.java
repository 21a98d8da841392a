/*
 * Binds a list of blog posts into a grid of focusable cards for D-pad navigation. For each post,
 * binding loads the cover image with Glide, fills in the title, description and date, and sets
 * focus edges so the first row cannot move focus upward. A focus listener then restyles the card
 * and scrolls the shared BlogFragment.scrollView so the card and some space below it are visible.
 * It also records the index in Setting.pos_blog. A click opens a dialog showing the full post. The
 * shared static state it touches is BlogFragment.scrollView, HomeFragment3.focusLocked and
 * Setting.pos_blog.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.posters.BlogFragment;
import app.posters.HomeFragment3;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalrirel.androidtv.Model.BlogModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.BlogViewHolder> {

    private LayoutInflater inflater;
    private List<BlogModel> blogs;
    private Context context;
    /**
     * Number of grid columns; it is used as a modulus, so a value of 0 throws ArithmeticException
     * when binding.
     */
    private int spanCount;
    private int lastRowCount;

    /**
     * The list is kept by reference, so getItemCount always reflects its current size; callers
     * must notify the adapter after changing it.
     */
    public BlogAdapter(Context context, List<BlogModel> blogs, int spanCount) {
        this.inflater = LayoutInflater.from(context);
        this.blogs = blogs;
        this.context = context;
        this.spanCount = spanCount;
    }

    @Override
    public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_blog, parent, false);
        return new BlogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BlogViewHolder holder, final int k) {
        final BlogModel blog = blogs.get(k);

        // Cards in the first row point their up focus at themselves, so pressing up stays put;
        // with spanCount 4, indices 0 to 3 do this.
        if (k < spanCount){
            holder.card.setNextFocusUpId(holder.card.getId());
        } else {
            // Reset explicitly because recycled holders would otherwise keep a self-pointing value
            // from an earlier first-row bind.
            holder.card.setNextFocusUpId(View.NO_ID);
        }
        // Bypasses Glide's memory cache, so each bind loads the image again instead of reusing a
        // cached copy.
        Glide.with(context)
                .load(blog.getImage())
                .skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.image);

        holder.title.setText(blog.getTitle());
        holder.description.setText(blog.getDescription());
        holder.time.setText(blog.getCreated());

        // Size of a partial last row, for example 11 posts with spanCount 4 gives 3; it is 0 when
        // the last row is full.
        lastRowCount = blogs.size()%spanCount;

        holder.card.setStrokeColor(ContextCompat.getColor(context,R.color.yellow));
        // Set again on every bind, replacing the listener of a recycled holder, so k always refers
        // to the post currently shown.
        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    // Cards whose index plus one is a multiple of spanCount point their left focus
                    // at themselves; with spanCount 4 these are indices 3, 7 and 11. Every other
                    // card is reset to -1, the same value as View.NO_ID.
                    if ((k+1)%spanCount == 0){
                        holder.card.setNextFocusLeftId(holder.card.getId());
                    }
                    else {
                        holder.card.setNextFocusLeftId(-1);
                    }

                    // Posted so the scroll runs after the focus change has finished and the view
                    // has its final position.
                    BlogFragment.scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Measures the scroll that requestRectangleOnScreen would need
                            // starting from the top, then restores the old position and animates
                            // to that target. The result is a smooth scroll rather than a jump.
                            int oldSY = BlogFragment.scrollView.getScrollY();
                            BlogFragment.scrollView.scrollTo(0, 0);

                            Rect rect;
                            // focusLocked is a one-shot flag: it is cleared here, and only that
                            // one focus change uses the bare card rectangle; later ones add 105
                            // pixels below it.
                            if (HomeFragment3.focusLocked) {
                                HomeFragment3.focusLocked = false;
                                rect = new Rect(0, 0, view.getWidth(), view.getHeight());
                            } else {
                                rect = new Rect(0, 0, view.getWidth(), view.getHeight() + 105);
                            }
                            // The true flag asks for the scroll to happen immediately, so newSY
                            // can be read on the next line.
                            view.requestRectangleOnScreen(rect, true);

                            int newSY = BlogFragment.scrollView.getScrollY();
                            BlogFragment.scrollView.scrollTo(0, oldSY);
                            BlogFragment.scrollView.smoothScrollTo(0, newSY);
                        }
                    });
                    // Static record of the last focused post index, readable from outside this
                    // adapter.
                    Setting.pos_blog = k;

                    holder.title.setTextColor(ContextCompat.getColor(context,R.color.black));
                    holder.description.setTextColor(ContextCompat.getColor(context,R.color.black));
                    holder.time.setTextColor(ContextCompat.getColor(context,R.color.black));
                    holder.timeIcon.setColorFilter(ContextCompat.getColor(context,R.color.black));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context,R.color.yellow));
                    // A focused card gets a yellow fill, a 5-pixel stroke and higher elevation;
                    // the unfocused branch resets all three, so nothing carries over between focus
                    // changes.
                    holder.card.setStrokeWidth(5);
                    holder.card.setCardElevation(15);
                }else {

                    holder.title.setTextColor(ContextCompat.getColor(context,R.color.white));
                    holder.description.setTextColor(ContextCompat.getColor(context,R.color.white));
                    holder.time.setTextColor(ContextCompat.getColor(context,R.color.white));
                    holder.timeIcon.setColorFilter(ContextCompat.getColor(context,R.color.white));
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context,R.color.dark));
                    holder.card.setStrokeWidth(0);
                    holder.card.setCardElevation(10);
                }

                // Forces a redraw so the stroke and colour changes show at once.
                holder.card.invalidate();
            }

        });

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every click; nothing here keeps a reference to it.
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_blog);
                // A transparent window background lets the dialog layout's own shape show instead
                // of the default frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView desc = dialog.findViewById(R.id.description);
                TextView title = dialog.findViewById(R.id.title);
                TextView time = dialog.findViewById(R.id.time);
                ImageView image = dialog.findViewById(R.id.image);

                Glide.with(context)
                        .load(blog.getImage())
                        .skipMemoryCache(true)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(image);

                title.setText(blog.getTitle());
                time.setText(blog.getCreated());
                desc.setText(blog.getDescription());
                // Giving the description focus and a scrolling movement method lets long text
                // scroll with the D-pad.
                desc.requestFocus();
                desc.setMovementMethod(new ScrollingMovementMethod());
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return blogs.size();
    }

    /**
     * Caches the row's views; its own click handler is empty, and clicks are handled by the
     * listener set on the card during binding.
     */
    public class BlogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView title;
        private TextView description;
        private TextView time;
        private ImageView image;
        private ImageView timeIcon;
        private MaterialCardView card;

        BlogViewHolder(View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.image);
            timeIcon = itemView.findViewById(R.id.time_icon);
            title = (TextView) itemView.findViewById(R.id.title);
            description = (TextView) itemView.findViewById(R.id.description);
            time = (TextView) itemView.findViewById(R.id.time);
            timeIcon = itemView.findViewById(R.id.time_icon);
            card = itemView.findViewById(R.id.card);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    public interface BlogCallback {
    }


}
