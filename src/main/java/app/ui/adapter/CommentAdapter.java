/*
 * Shows a list of CommentModel entries as RecyclerView rows for a D-pad driven screen, each with
 * the author, creation text, decoded content and a Glide-loaded image. onCreateViewHolder inflates
 * list_comment, and CommentHolder looks its views up once. onBindViewHolder fills those views from
 * the list entry at the same position and installs focus listeners that restyle the like and
 * dislike cards and outline the row card. The adapter keeps the caller's list by reference, so
 * getItemCount and binding read its current contents.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalrirel.androidtv.Model.CommentModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {
    private Context context;

    /**
     * Same list object the caller passed in, not a copy, so a caller that changes it has to notify
     * the adapter itself.
     */
    private List<CommentModel> comments;

    private LayoutInflater inflater;




    public CommentAdapter(Context context, List<CommentModel> comments) {

        this.inflater = LayoutInflater.from(context);
        this.comments = comments;
        this.context = context;


    }

    @Override
    public void onBindViewHolder(final CommentHolder holder, final int position) {
        // RecyclerView only asks for positions below getItemCount, which returns comments.size(),
        // so the index stays in range.
        CommentModel comment = comments.get(position);
        holder.nameText.setText(comment.getUser());
        holder.dateText.setText(comment.getCreated());
        // The stored content is passed through Setting.decodeBase64 rather than shown as stored.
        holder.contentText.setText(Setting.decodeBase64(comment.getContent()));
        // skipMemoryCache(true) makes Glide bypass its in-memory cache for this image, so a
        // rebound row loads it again. The cross-fade animates the swap into the recycled
        // ImageView.
        Glide.with(context).load(comment.getImage()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).into(holder.imageView);

        // Listeners are set on every bind and replace the ones a recycled holder carried, so each
        // row restyles only its own cards. Focus turns the dislike card yellow with black text and
        // icon at elevation 10; losing focus restores gray2, white and elevation 0.
        holder.dislikeCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus){

                    holder.dislikeCountText.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.dislikeCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.dislikeCard.setCardElevation(10f);
                    holder.dislikeIcon.setColorFilter(ContextCompat.getColor(context, R.color.black));


                }else {

                    holder.dislikeCountText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.dislikeCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray2));
                    holder.dislikeCard.setCardElevation(0f);
                    holder.dislikeIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));


                }
            }
        });
        // Same focus scheme as the dislike card, applied to the like card, its count and its icon.
        holder.likeCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus){

                    holder.likeCountText.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.likeCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.likeCard.setCardElevation(10f);
                    holder.likeIcon.setColorFilter(ContextCompat.getColor(context, R.color.black));


                }else {

                    holder.likeCountText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.likeCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray2));
                    holder.likeCard.setCardElevation(0f);
                    holder.likeIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));


                }
            }
        });

       holder.cardView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
           @Override
           public void onFocusChange(View v, boolean hasFocus) {
               // A 1-pixel outline marks the focused row, and width 0 hides it again.
               holder.cardView.setStrokeWidth(hasFocus?1:0);
           }
       });



        // On the last row, moving focus down targets the card itself, so the D-pad cannot leave
        // the list downward. Other rows reset to View.NO_ID because a recycled holder may still
        // carry that self-link from when it was the last row.
        if (position == (comments.size()-1)) {
            holder.cardView.setNextFocusDownId(holder.cardView.getId());
        } else {
            holder.cardView.setNextFocusDownId(View.NO_ID);
        }


    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params are resolved against it.
        View view = inflater.inflate(R.layout.list_comment, parent, false);
        CommentHolder holder = new CommentHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public class CommentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private MaterialCardView likeCard;

        private MaterialCardView dislikeCard;

        private ImageView likeIcon;

        private ImageView dislikeIcon;

        private MaterialCardView cardView;

        private TextView nameText;
        private TextView dateText;
        private TextView contentText;
        private TextView likeCountText;
        private TextView dislikeCountText;
        private ImageView imageView;

        CommentHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.card);
            nameText = itemView.findViewById(R.id.name);
            dateText = itemView.findViewById(R.id.date);
            contentText = itemView.findViewById(R.id.text);
            imageView = itemView.findViewById(R.id.image);

            likeCountText = itemView.findViewById(R.id.like_num);
            dislikeCountText = itemView.findViewById(R.id.dislike_num);

            likeCard = itemView.findViewById(R.id.like_card);
            dislikeCard = itemView.findViewById(R.id.dislike_card);
            likeIcon = itemView.findViewById(R.id.like_icon);
            dislikeIcon = itemView.findViewById(R.id.dislike_icon);


            // The row takes clicks through this holder, whose onClick below does nothing.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Item clicks have no action
        }
    }

    public interface CommentClickTarget {


    }
}
