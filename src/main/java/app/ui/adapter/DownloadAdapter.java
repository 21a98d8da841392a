/*
 * Lists the download missions held by the shared DownloadManager from DownloadHelper.getManager()
 * as RecyclerView rows. Each row shows a poster, title, quality, progress bar, size and speed
 * line, status and a play/pause card. Each bind attaches a MissionProgressListener to the row's
 * mission. That listener rewrites the row's labels as the mission reports start, pause, progress,
 * error or finish, and routes progress and finish back through bindProgress and bindState. The
 * play card either starts DService with a PAUSE or RESUME request or, once the mission is
 * finished, calls the DownloadItemListener, so setCommentAdapter must be called before any
 * finished mission is bound.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.DownloadError;
import app.ui6.DialogHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalrirel.androidtv.Controller.downloader.DownloadHelper;
import com.zalrirel.androidtv.Controller.downloader.DownloadManager;
import com.zalrirel.androidtv.Controller.downloader.DownloadMission;
import com.zalrirel.androidtv.Controller.services.DService;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import java.io.File;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Receives row actions and completion. It is set through setCommentAdapter and dereferenced
     * without a null check in bindState, onPlayClick and onCardClick.
     */
    private DownloadItemListener commentAdapter;
    /**
     * Shared manager whose count and positions back the list. It is read on every bind and never
     * copied.
     */
    private final DownloadManager missions;

    /**
     * Callbacks to the hosting screen. onItemAction gets the row view, its holder and the manager
     * when a finished row's play card is clicked, and onComplete runs each time bindState renders
     * a mission as finished.
     */
    public interface DownloadItemListener {
        void onItemAction(View view, DownloadHolder holder, DownloadManager missions);

        void onReset();

        void onComplete();
    }

    public DownloadAdapter(Context context) {


        this.inflater = LayoutInflater.from(context);
        missions = DownloadHelper.getManager();
        this.context = context;


    }

    @Override
    public void onBindViewHolder(final DownloadHolder holder, final int position) {
        // Missions are looked up by adapter position, so the manager's order is the list order.
        DownloadMission mission = missions.getMission(position);

        // A recycled holder still carries the listener it gave its previous mission. Removing it
        // first keeps that mission from rewriting this row once the row shows a different mission.
        if (holder.progressListener != null) {
            holder.mission.removeListener(holder.progressListener);
        }

        // The new listener is stored on the holder in the same expression, so onViewRecycled and
        // the next bind can detach it.
        mission.addListener(holder.progressListener = new MissionProgressListener(this, holder));
        holder.mission = mission;
        holder.position = position;


        Glide.with(context).load(holder.mission.getPoster()).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).into(holder.imageView);
        holder.nameText.setText(holder.mission.getTitle());
        holder.descriptionText.setText(holder.mission.getQuality());
        holder.progressBar.setProgress((int) holder.mission.getProgress());
        // The bar is made visible on every bind because a recycled holder may have hidden it for a
        // finished mission.
        holder.progressBar.setVisibility(View.VISIBLE);
        if (holder.mission.isFinished()) {

            holder.statusText.setText("دانلود شده");
            holder.progressBar.setVisibility(View.GONE);
            holder.playIcon.setImageResource(R.drawable.ic_play);
            holder.playText.setText("پخش");
            // onCardClick forwards the row to onItemAction. bindState below then installs
            // onPlayClick on the same card, which does the same.
            holder.playCard.setOnClickListener(v -> onCardClick(holder,v));
        }
        // With null progress, bindState reads the size, speed, progress and running state from the
        // mission itself; a finished mission keeps the finished look set above.
        bindState(holder, null, holder.mission.isFinished());

        // The row does at most one thing: PAUSE if the mission can pause, otherwise RESUME if it
        // can start, and nothing if neither. DService finds the mission by its uuid under
        // "requestID". Because it is started as a foreground service, it has to call
        // startForeground promptly on Android 8 and later. A finished row keeps its play action.
        if (!holder.mission.isFinished()) holder.playCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (holder.mission.canPause()) {
                    Intent intent = new Intent(context, DService.class);
                    intent.putExtra("requestID", holder.mission.getUuid());
                    intent.putExtra("type", "PAUSE");
                    ContextCompat.startForegroundService(context, intent);
                }

                else if (holder.mission.canStart()) {
                    Intent intent = new Intent(context, DService.class);
                    intent.putExtra("requestID", holder.mission.getUuid());
                    intent.putExtra("type", "RESUME");
                    ContextCompat.startForegroundService(context, intent);
                }

            }
        });
        holder.moreCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Casts the context to Activity, so the adapter must be built with an Activity
                // context. The dialog receives the mission and the same DownloadItemListener.
                new DialogHelper().showDownloadDialog((Activity) context, mission.getTitle(),holder.mission ,commentAdapter,mission.getPostersModel());
            }
        });
        // Focus that lands on the row card is moved straight to the play card, so D-pad navigation
        // settles on a button.
        holder.cardView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){

                    holder.playCard.requestFocus();
                }
            }
        });
        // When focused, the card turns yellow with a black label and icon at elevation 10. When
        // unfocused, it shows any_color with a white label and icon at elevation 0.
        holder.playCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus){

                    holder.playCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.yellow));
                    holder.playText.setTextColor(ContextCompat.getColor(context,R.color.black));
                    holder.playIcon.setColorFilter(ContextCompat.getColor(context,R.color.black));
                    holder.playCard.setCardElevation(10f);

                }else {

                    holder.playCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.any_color));
                    holder.playText.setTextColor(ContextCompat.getColor(context,R.color.white));
                    holder.playIcon.setColorFilter(ContextCompat.getColor(context,R.color.white));
                    holder.playCard.setCardElevation(0f);

                }
            }
        });
        holder.moreCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                holder.moreCard.setCardBackgroundColor(ContextCompat.getColor(context,hasFocus?R.color.yellow:R.color.black));


            }
        });

    }

    @Override
    public DownloadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_download, parent, false);
        DownloadHolder holder = new DownloadHolder(view);
        return holder;
    }

    /**
     * Static, so it holds the adapter and holder explicitly. Each instance serves one holder and
     * one mission, and it is removed when the holder is rebound or recycled.
     */
    private static class MissionProgressListener implements DownloadMission.MissionListener {
        private final DownloadAdapter adapter;
        private final DownloadHolder holder;

        MissionProgressListener(DownloadAdapter adapter, DownloadHolder h) {
            this.adapter = adapter;
            this.holder = h;
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onPause() {
            // Only the labels change here. The click handler reads canPause and canStart at click
            // time, so the next click sends whichever request the mission then allows.
            holder.playIcon.setImageResource(R.drawable.ic_play);
            holder.statusText.setText("دانلود متوقف شده");
            holder.playText.setText("ادامه دانلود");
        }


        @Override
        public void onStart() {

            // Switches the card to its pause look. The status here is a fixed text, unlike
            // bindState, which shows mission.getStatus().
            holder.playIcon.setImageResource(R.drawable.ic_puase);
            holder.playText.setText("توقف دانلود");
            holder.statusText.setText("در حال دانلود...");
        }

        @Override
        public void onWaiting() {
            holder.statusText.setText("در انتظار...");

        }

        @Override
        public void onRetry() {

            holder.statusText.setText("در حال تلاش مجدد...");
        }

        @Override
        public void onFinish() {

            // Runs only while the holder has a mission. bindState with finished set to true then
            // hides the bar, turns the card into play, calls onComplete and writes the file size
            // again.
            if (holder.mission != null) {
                holder.statusText.setText("کامل شده");
                holder.speedText.setText(holder.mission.getFileSizeStr());

                adapter.bindState(holder, null, true);
            }


        }

        @Override
        public void onError(DownloadError error) {
            // Clears the speed line and offers resume. The status shows a fixed prefix followed by
            // error.getMessage().
            holder.speedText.setText("");
            holder.playIcon.setImageResource(R.drawable.ic_play);
            holder.playText.setText("ادامه دانلود");
            holder.statusText.setText("خطا: "+error.getMessage());
        }

        @Override
        public void onProgress(DownloadMission.ProgressInfo progress) {

            // The name is replaced only while it still equals the exact placeholder text and the
            // mission has a non-empty task name. After the first replacement the comparison fails,
            // so later progress leaves the name alone.
            if (TextUtils.equals(holder.nameText.getText().toString(), "در حال آماده سازی ... ") && !TextUtils.isEmpty(holder.mission.getTaskName())) {
                holder.nameText.setText(holder.mission.getTaskName());

            }
            // Progress goes through bindState with finished set to false, so it updates the bar
            // and the size line but never the status or the play card.
            adapter.bindProgress(holder, progress);
        }

        @Override
        public void onPreparing() {

            holder.statusText.setText("آماده سازی...");
        }

        @Override
        public void onRemove() {


        }
    }

    private void onPlayClick(DownloadHolder holder, View view) {

        // The clicked view is ignored. The listener gets the whole row view, its holder and the
        // shared manager.
        this.commentAdapter.onItemAction(holder.itemView, holder, missions);


    }
    private void onCardClick(DownloadHolder holder, View view) {

        this.commentAdapter.onItemAction(holder.itemView, holder, missions);


    }



    private void bindProgress(DownloadHolder h, DownloadMission.ProgressInfo progress) {


        bindState(h, progress, false);
    }

    /**
     * Renders one of three cases, and finished takes priority over progress. With progress null,
     * values come from the mission and the status and play card follow isRunning. Otherwise only
     * the bar and the size line change, using the ProgressInfo.
     */
    private void bindState(DownloadHolder h, DownloadMission.ProgressInfo progress, boolean finished) {
        if (h.mission == null) {
            return;
        }

        if (finished) {
            // Called on each bind of a finished row as well as from onFinish, so it can run more
            // than once per mission.
            this.commentAdapter.onComplete();
            h.statusText.setText("دانلود شده");
            h.progressBar.setVisibility(View.GONE);
            h.playIcon.setImageResource(R.drawable.ic_play);
            h.playText.setText("پخش");
            // Replaces the pause/resume handler, so a finished row's card hands the row to the
            // listener instead of starting DService.
            h.playCard.setOnClickListener(v -> onPlayClick(h,v));
            h.speedText.setText(h.mission.getFileSizeStr());
        } else if (progress == null) {
            h.progressBar.setProgress((int) h.mission.getProgress());
            // File.separator is "/" on Android, so a 700 MB file with 350 MB done at 2 MB/s reads
            // like "700 MB/350 MB | 2 MB/s", in whatever format the mission's string getters
            // produce.
            h.speedText.setText(h.mission.getFileSizeStr() + File.separator + h.mission.getDownloadedSizeStr() + " | " + h.mission.getSpeed());


            // Running missions offer pause and all others offer resume. Both branches show
            // getStatus().toString() as the status.
            if (h.mission.isRunning()) {
                h.statusText.setText(h.mission.getStatus().toString());
                h.playIcon.setImageResource(R.drawable.ic_puase);
                h.playText.setText("توقف دانلود");
            } else {
                h.statusText.setText(h.mission.getStatus().toString());
                h.playIcon.setImageResource(R.drawable.ic_play);
                h.playText.setText("ادامه دانلود");
            }
        } else {
            // The bar still reads the mission's own progress, while the size and speed text come
            // from the ProgressInfo passed in.
            h.progressBar.setProgress((int) h.mission.getProgress());
            h.speedText.setText(progress.getFileSizeStr() + File.separator + progress.getDownloadedSizeStr() + " | " + progress.getSpeed());
        }
    }

    public void setCommentAdapter(DownloadItemListener commentAdapter) {
        this.commentAdapter = commentAdapter;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the manager, so missions it adds or removes appear only
        // after the adapter is notified.
        return missions.getCount();
    }

    @Override
    public void onViewRecycled(DownloadHolder holder) {
        // The mission outlives the screen, so a recycled row stops listening to it.
        if (holder.progressListener != null) {
            holder.mission.removeListener(holder.progressListener);
        }
    }

    public class DownloadHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Position this holder was last bound to, set in onBindViewHolder.
         */
        public int position;
        private ProgressBar progressBar;
        private TextView speedText;
        private TextView statusText;
        private ImageView imageView;
        private TextView nameText;
        private TextView descriptionText;
        private MaterialCardView playCard;
        private TextView playText;
        private ImageView playIcon;
        private MaterialCardView cardView;
        /**
         * The listener and the mission are assigned together in onBindViewHolder, so a non-null
         * listener means mission is set.
         */
        MissionProgressListener progressListener;
        DownloadMission mission;
        private MaterialCardView moreCard;

        DownloadHolder(View itemView) {
            super(itemView);
            speedText = itemView.findViewById(R.id.speed);
            progressBar = itemView.findViewById(R.id.progress);
            descriptionText = itemView.findViewById(R.id.description);
            statusText = itemView.findViewById(R.id.status);
            nameText = itemView.findViewById(R.id.name);
            imageView = itemView.findViewById(R.id.image);
            cardView = itemView.findViewById(R.id.card);
            moreCard = itemView.findViewById(R.id.more);
            playCard = itemView.findViewById(R.id.play);
            playText = itemView.findViewById(R.id.play_txt);
            playIcon = itemView.findViewById(R.id.play_icon);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Item clicks have no action
        }


    }

    public interface DownloadClickTarget {


    }


}
