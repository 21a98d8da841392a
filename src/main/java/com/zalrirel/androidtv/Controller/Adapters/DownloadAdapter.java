/*
 * Lists the download missions held by the shared DownloadManager from ZDownloader and keeps each
 * row in step with its mission. Binding fetches the mission by position, moves the holder's
 * MissionObserver from its old mission to the new one, and fills in poster, title, quality and
 * progress. It then sets the play card either to call the DownloadCallback for a finished mission
 * or to send PAUSE or RESUME requests to DService. Mission events then rewrite the row's status,
 * icon and speed, with updateProgress doing the shared work. setMissionAdapterClickListener must
 * be called before a finished row is clicked or a mission finishes, because those paths call the
 * callback directly.
 */
package com.zalrirel.androidtv.Controller.Adapters;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalrirel.androidtv.Controller.downloader.DownloadManager;
import com.zalrirel.androidtv.Controller.downloader.DownloadMission;
import com.zalrirel.androidtv.Controller.downloader.ZDownloader;
import com.zalrirel.androidtv.Controller.services.DService;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Dialog.ViewDialog;
import com.google.android.material.card.MaterialCardView;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * The adapter keeps no list of its own: both the position lookup and the count come from this
     * manager, so its order decides the row order.
     */
    private final DownloadManager mManager;
    /**
     * Set through setMissionAdapterClickListener and used by finished rows, the details dialog and
     * the forced finish update.
     */
    private DownloadCallback downloadCallback;
    /**
     * onProgress compares the name label with this text to decide whether to replace it with the
     * mission's task name.
     */
    private static final String STATUS_INIT = "در حال آماده سازی ... ";

    // data is passed into the constructor
    public DownloadAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.mManager = ZDownloader.getDownloadManager();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_download, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position indexes the manager directly, so the manager's count and order must match
        // what the RecyclerView was last told.
        DownloadMission item = mManager.getMission(position);

        //Clean up old listener
        if (holder.observer != null && holder.mission != null) {
            // Without this, a recycled holder would keep receiving events from the mission it
            // showed before, and those events would overwrite the new row's labels.
            holder.mission.removeListener(holder.observer);
        }

        // A new observer per bind ties events to this holder. holder.mission is assigned right
        // after, and updateProgress returns early while it is still null.
        holder.observer = new MissionObserver(this, holder);
        item.addListener(holder.observer);

        holder.mission = item;
        // Stored as the position at the time of this bind.
        holder.position = position;

        // skipMemoryCache(true) makes Glide skip its in-memory cache, so the poster is loaded
        // again on each bind and cross-faded into the recycled view.
        Glide.with(context)
                .load(holder.mission.getPoster())
                .skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.image);
        holder.name.setText(holder.mission.getTitle());
        holder.description.setText(holder.mission.getQuality());
        holder.progress.setProgress((int) holder.mission.getProgress());

        // A finished mission gets its final labels here directly. These are the same labels
        // updateProgress sets when forced, so a row looks the same whether it was bound already
        // finished or finished while on screen.
        if (holder.mission.isFinished()) {
            holder.status.setText("دانلود شده");
            holder.progress.setVisibility(View.GONE);
            holder.play_icon.setImageResource(R.drawable.ic_play);
            holder.play_txt.setText("پخش");
            holder.play.setOnClickListener(view -> {
                downloadCallback.onItemClicked(holder.itemView, holder, mManager);
            });
            holder.speed.setText(holder.mission.getFileSizeStr());
        } else {
        holder.progress.setVisibility(View.VISIBLE);

        // With null info, updateProgress reads size, downloaded size, speed and running state from
        // the mission itself.
        updateProgress(holder, null);


        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pause is checked first, so a mission that can both pause and start gets a pause
                // request. If neither holds, the click does nothing.
                if (holder.mission.canPause()) {

                    // The service is told which mission to act on by its UUID and what to do by
                    // the type extra. ContextCompat.startForegroundService uses
                    // startForegroundService on Android 8.0 and later, which requires the service
                    // to call startForeground promptly.
                    Intent intent = new Intent(context, DService.class);
                    intent.putExtra("requestID", holder.mission.getUuid());
                    intent.putExtra("type", "PAUSE");
                    ContextCompat.startForegroundService(context, intent);

                } else if (holder.mission.canStart()) {

                    Intent intent = new Intent(context, DService.class);
                    intent.putExtra("requestID", holder.mission.getUuid());
                    intent.putExtra("type", "RESUME");
                    ContextCompat.startForegroundService(context, intent);
                }
            }
        });
        }

        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is cast to Activity, so this adapter must be built with an Activity
                // context or this click throws ClassCastException.
                ViewDialog alert = new ViewDialog();
                alert.DownloadDetails((Activity) context, item.getTitle(), holder.mission, downloadCallback, item.getPostersModel());
            }
        });


        holder.card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Focus landing on the row card is handed straight to the play card, so D-pad
                    // navigation moves on to a button.
                    holder.play.requestFocus();
                }

            }
        });

        holder.play.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // When focused, the play card turns yellow with black text and icon and
                    // elevation 10. Losing focus restores any_color with white text and icon and
                    // no elevation.
                    holder.play.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                    holder.play_txt.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.play_icon.setColorFilter(ContextCompat.getColor(context, R.color.black));
                    holder.play.setCardElevation(10);
                } else {
                    holder.play.setCardBackgroundColor(ContextCompat.getColor(context, R.color.any_color));
                    holder.play_txt.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.play_icon.setColorFilter(ContextCompat.getColor(context, R.color.white));
                    holder.play.setCardElevation(0);
                }

            }
        });

        holder.more.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    holder.more.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                } else {
                    // The more card's unfocused color is black, unlike the play card's any_color.
                    holder.more.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black));
                }

            }
        });






    }


    @Override
    public int getItemCount() {

        // The count is read live from the manager, so adding or removing missions there needs a
        // notify call on this adapter to keep rows and positions in step.
        return mManager.getCount();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // The mission outlives the screen, so a recycled row stops listening to it.
        if (holder.observer != null && holder.mission != null) {
            holder.mission.removeListener(holder.observer);
        }
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The observer currently registered on mission. Bind and recycle both use this pair to
         * unregister it.
         */
        MissionObserver observer;
        private MaterialCardView card;
        private TextView name, status, description, speed;
        private ImageView image, play_icon;
        private ProgressBar progress;
        private MaterialCardView more, play;
        private TextView play_txt;
        DownloadMission mission;
        public int position;


        ViewHolder(View itemView) {

            super(itemView);
            speed = itemView.findViewById(R.id.speed);
            progress = itemView.findViewById(R.id.progress);
            description = itemView.findViewById(R.id.description);
            status = itemView.findViewById(R.id.status);
            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.image);
            card = itemView.findViewById(R.id.card);
            more = itemView.findViewById(R.id.more);
            play = itemView.findViewById(R.id.play);
            play_txt = itemView.findViewById(R.id.play_txt);
            play_icon = itemView.findViewById(R.id.play_icon);


            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Shorthand for an update that is not forced.
     */
    private void updateProgress(final ViewHolder h, DownloadMission.ProgressInfo info) {
        updateProgress(h, info, false);
    }

    /**
     * Chooses among three cases. forceUpdate shows the finished state and reports
     * onDownloadFinished. Null info reads every value from the mission and sets the pause or
     * resume label from isRunning. Otherwise the ProgressInfo supplies the size and speed text,
     * while the bar still reads the mission's progress. It returns at once when the holder has no
     * mission.
     */
    private void updateProgress(final ViewHolder h, DownloadMission.ProgressInfo info, boolean forceUpdate) {
        if (h.mission == null)
            return;


        if (forceUpdate) {
            downloadCallback.onDownloadFinished();

            h.status.setText("دانلود شده");
            h.progress.setVisibility(View.GONE);
            h.play_icon.setImageResource(R.drawable.ic_play);
            h.play_txt.setText("پخش");
            // The play listener is replaced, so later clicks go to the callback instead of sending
            // pause or resume requests.
            h.play.setOnClickListener(view -> {
                downloadCallback.onItemClicked(h.itemView, h, mManager);
            });
            h.speed.setText(h.mission.getFileSizeStr());
        } else if (info == null) {
            // update progress
            h.progress.setProgress((int) h.mission.getProgress());

            // Example: total size T, downloaded size D and speed S show as T/D | S, because
            // File.separator is a slash on Android.
            h.speed.setText(h.mission.getFileSizeStr() + java.io.File.separator + h.mission.getDownloadedSizeStr() + " | " + h.mission.getSpeed());
            if (h.mission.isRunning()) {
                // The status line shows the status's toString in both branches. Only the icon and
                // button label depend on isRunning.
                h.status.setText(h.mission.getStatus().toString());
                h.play_icon.setImageResource(R.drawable.ic_puase);
                h.play_txt.setText("توقف دانلود");
            } else {

                h.status.setText(h.mission.getStatus().toString());
                h.play_icon.setImageResource(R.drawable.ic_play);
                h.play_txt.setText("ادامه دانلود");
            }
        } else {
            h.progress.setProgress((int) h.mission.getProgress());
            h.speed.setText(info.getFileSizeStr() + java.io.File.separator + info.getDownloadedSizeStr() + " | " + info.getSpeedStr());
        }
    }

    public void setMissionAdapterClickListener(DownloadCallback adapterCallback) {
        downloadCallback = adapterCallback;
    }

    /**
     * Static, so it holds only the explicit adapter and holder references. Its callbacks write
     * straight into views, so the mission must deliver them on the main thread.
     */
    private static class MissionObserver implements DownloadMission.MissionListener {
        private final DownloadAdapter mAdapter;
        private final ViewHolder mHolder;

        MissionObserver(DownloadAdapter adapter, ViewHolder holder) {
            mAdapter = adapter;
            mHolder = holder;
        }

        @Override
        public void onInit() {
            mHolder.status.setText("آماده سازی...");
        }


        @Override
        public void onStart() {

            mHolder.play_icon.setImageResource(R.drawable.ic_puase);
            mHolder.play_txt.setText("توقف دانلود");
            mHolder.status.setText("در حال دانلود...");

        }

        @Override
        public void onPause() {
            mHolder.play_icon.setImageResource(R.drawable.ic_play);
            mHolder.status.setText("دانلود متوقف شده");
            mHolder.play_txt.setText("ادامه دانلود");
        }

        @Override
        public void onWaiting() {
            mHolder.status.setText("در انتظار...");

        }

        @Override
        public void onRetry() {
            mHolder.status.setText("در حال تلاش مجدد...");

        }

        @Override
        public void onProgress(DownloadMission.ProgressInfo progress) {
            if (TextUtils.equals(mHolder.name.getText().toString(), STATUS_INIT) && !TextUtils.isEmpty(mHolder.mission.getTaskName())) {
                mHolder.name.setText(mHolder.mission.getTaskName());
            }
            // Non-null progress info takes the third branch of updateProgress.
            mAdapter.updateProgress(mHolder, progress);
        }

        @Override
        public void onFinish() {
            // Guards against a holder with no mission. The forced update then sets the finished
            // labels, points the play click at the callback and calls onDownloadFinished.
            if (mHolder.mission != null) {
                mHolder.status.setText("کامل شده");
                mHolder.speed.setText(mHolder.mission.getFileSizeStr());
                mAdapter.updateProgress(mHolder, null, true);
            }
        }

        @Override
        public void onError(com.zalrirel.androidtv.Controller.downloader.constant.Error error) {
            // On error the speed text is cleared and the button shows the resume label. The play
            // listener stays as set at bind time, so a later click checks canPause and canStart
            // again.
            mHolder.speed.setText("");
            mHolder.play_icon.setImageResource(R.drawable.ic_play);
            mHolder.play_txt.setText("ادامه دانلود");
            mHolder.status.setText("خطا: " + error.getErrorMsg());
        }

        @Override
        public void onClear() {
        }

        @Override
        public void onDelete() {
        }

    }

    /**
     * Implemented by the screen hosting the list: onItemClicked receives clicks on finished rows,
     * and onDownloadFinished is called after each forced finish update.
     */
    public interface DownloadCallback {
        void onEmpty();

        void onItemClicked(View view, ViewHolder holder, DownloadManager manager);

        void onDownloadFinished();
    }

}
