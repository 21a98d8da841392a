/*
 * Runs one file download at a time as a foreground service and keeps its notification in step with
 * the download. onStartCommand reads the download extras, stops any running missions, posts a
 * starting notification and starts a DownloadHelper mission with this service as its notification
 * interceptor. The mission's callbacks then call showDownloadNotification, which rebuilds the
 * shared builder each time and picks a layout by a type string. The pause, resume and cancel
 * buttons broadcast to DownloadCompleteReceiver, which starts this service again with requestID
 * and type extras, so the second branch of onStartCommand pauses or restarts that mission. A
 * finished movie or episode download is reported to the server.
 */
package com.zalrirel.androidtv.Controller.services;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import app.api.ApiEndpoints;
import app.api.ApiRequest;
import app.api.ResultCallback;

import com.zalrirel.androidtv.Controller.downloader.DownloadCallback;
import com.zalrirel.androidtv.Controller.downloader.DownloadHelper;
import com.zalrirel.androidtv.Controller.downloader.DownloadMission;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.Activity.Splash;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DService extends Service implements DownloadCallback {

    /**
     * Only showDownloadNotification sets these, and it replaces the builder on every call, so
     * onSpeedUpdate must run after at least one such call and edits whatever layout the last call
     * left (title, actions, progress).
     */
    NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;

    @Override
    public void onProgressUpdate(Context context, DownloadMission mission, float progress, boolean append) {
        // The append flag is passed as paused: true gives the paused layout with a Resume button,
        // false the percentage layout with a Pause button.
        showDownloadNotification("PR", append, mission, progress, 0);
    }

    @SuppressLint({"NotificationTrampoline", "RestrictedApi", "UnspecifiedImmutableFlag"})
    private void showDownloadNotification(String TYPE, Boolean paused, DownloadMission mission, float progress, int errorCode) {

        String profile_name = "در حال آماده سازی";
        if (mission != null) {
            profile_name = mission.getTitle();
        }
        String NOTIFICATION_CHANNEL_ID = "download_channel";

        String channelName = "download_channel_1";
        Context context = this;
        Intent notificationIntent = new Intent(context, Splash.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The request code is the current time in milliseconds cast to int, so successive calls
        // rarely share a content PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent closeIntent = new Intent(getApplicationContext(), DownloadCompleteReceiver.class);
        closeIntent.putExtra("action", "Cancel");

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel;

        // Notification channels exist only from API 26. The channel is created again on every
        // call; creating an existing id keeps its importance, but its description follows the
        // current title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(profile_name);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setShowBadge(true);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done);
        notificationBuilder.setContentTitle(profile_name);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setColor(getResources().getColor(R.color.yellow));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setShowWhen(false);
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setSound(null);
        // 2 is the value of NotificationCompat.PRIORITY_MAX; this priority only counts before API
        // 26, where channels decide instead.
        notificationBuilder.setPriority(2);
        // Indeterminate by default; the "PR", "COMPLATE" and "ERROR" branches replace it.
        notificationBuilder.setProgress(100, 0, true);
        // Every cancel or close button uses request code 8 and targets the same receiver. Intent
        // matching ignores extras, so they share one PendingIntent, and FLAG_UPDATE_CURRENT gives
        // it the extras from the latest call.
        notificationBuilder.addAction(R.drawable.ic_close, "لغو", PendingIntent.getBroadcast(context, 8, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
        );

        // "FIRST" comes from onStartCommand before a mission exists, and it puts the service in
        // the foreground under notification id 2.
        if (TYPE.equals("FIRST")) {
            Toast.makeText(this, "دانلود آغاز گردید", Toast.LENGTH_SHORT).show();
            startForeground(2, notificationBuilder.build());
            return;
        } else if (TYPE.equals("PR")) {
            // The fraction is truncated, so 42.7 shows as 42 on the bar and as "42%" in the text.
            int pr = (int) progress;
            String title;
            String actionTitle;
            String action;

            if (paused) {
                notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done);
                title = "دانلود متوقف شده";
                actionTitle = "ادامه دانلود";
                action = "Resume";
                notificationBuilder.setProgress(0, 0, false);
            } else {
                notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download);
                // Locale.US keeps ASCII digits whatever the device locale.
                title = String.format(Locale.US, "%1$d%%", pr);
                notificationBuilder.setProgress(100, pr, false);
                actionTitle = "ایست";
                action = "Pause";
            }
            notificationBuilder.setContentText(title);

            Intent io = new Intent(getApplicationContext(), DownloadCompleteReceiver.class);
            Intent iClose = new Intent(getApplicationContext(), DownloadCompleteReceiver.class);
            io.putExtra("action", action);
            // The receiver uses requestID to look the mission up again, so mission must be
            // non-null here.
            io.putExtra("requestID", mission.getUuid());
            iClose.putExtra("action", "Cancel");
            // Request code 7 keeps the pause/resume PendingIntent separate from the cancel one on
            // code 8, so both buttons keep their own extras.
            PendingIntent piStop = PendingIntent.getBroadcast(context, 7, io, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // remove all actions before adding
            notificationBuilder.mActions.clear();
            // The base builder already held a cancel button. After the clear, a paused download
            // ends with Resume plus Cancel, and a running one with Pause plus Cancel.
            if (paused) {
                notificationBuilder.addAction(R.drawable.ic_play, actionTitle, piStop);
            } else {
                notificationBuilder.addAction(R.drawable.ic_puase, actionTitle, piStop);
            }
            notificationBuilder.addAction(R.drawable.ic_close, "لغو", PendingIntent.getBroadcast(context, 8, iClose, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            //finally notify something
            startForeground(2, notificationBuilder.build());
            // Returns so that the id-3 post at the end is skipped. Progress stays on id 2, the
            // same id as "FIRST", so each update replaces the previous notification.
            return;
        } else if (TYPE.equals("COMPLATE")) {
            // On completion the cancel button becomes Close, which in the receiver stops the
            // service but not the missions.
            Intent iClose = new Intent(getApplicationContext(), DownloadCompleteReceiver.class);
            iClose.putExtra("action", "Close");
            notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done);
            notificationBuilder.setContentTitle(mission.getTitle());
            notificationBuilder.setContentText("دانلود انجام شد");
            notificationBuilder.setProgress(0, 0, false);
            notificationBuilder.setAutoCancel(true);
            // remove all actions before adding
            notificationBuilder.mActions.clear();
            notificationBuilder.addAction(R.drawable.ic_close, "بستن", PendingIntent.getBroadcast(context, 8, iClose, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } else if (TYPE.equals("ERROR")) {
            // "COMPLATE" and "ERROR" both reach the final startForeground call, which posts under
            // id 3 rather than the id 2 used while downloading.
            Intent iError = new Intent(getApplicationContext(), DownloadCompleteReceiver.class);
            iError.putExtra("action", "Close");
            notificationBuilder.setSmallIcon(android.R.drawable.stat_notify_error);
            notificationBuilder.setContentText("مشکل در دانلود");
            notificationBuilder.setProgress(0, 0, false);
            notificationBuilder.setAutoCancel(true);
            // remove all actions before adding
            notificationBuilder.mActions.clear();
            notificationBuilder.addAction(R.drawable.ic_close, "بستن", PendingIntent.getBroadcast(context, 8, iError, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            Toast.makeText(this, "مشکلی در دانلود فایل پیش آمد!", Toast.LENGTH_SHORT).show();
        }

        //finally notify something
        startForeground(3, notificationBuilder.build());

    }

    @Override
    public void onSpeedUpdate(Context context, DownloadMission mission, float speed) {
        // The speed argument drives both the bar and the subtext. For example, 37.456 sets the bar
        // to 37 and the subtext to "37.46%".
        int pr = (int) speed;
        notificationBuilder.setProgress(100, pr, false);
        notificationBuilder.setSubText(String.format(Locale.US, "%.2f%%", speed));
        // The expanded text is the total size, a path separator, the downloaded size, then the
        // mission's speed string.
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(mission.getFileSizeStr() + File.separator + mission.getDownloadedSizeStr() + " | " + mission.getSpeed()));
        startForeground(2, notificationBuilder.build());
    }

    @Override
    public void onStateChanged(Context context, DownloadMission mission, int state) {
        // A state change is handled as a failure: every mission stops and the error layout is
        // shown. Passing null for paused is harmless because only "PR" reads it.
        DownloadHelper.stopAll();
        showDownloadNotification("ERROR", null, mission, 0, state);
    }

    @Override
    public void onFinished(Context context, DownloadMission mission) {
        // Only "episode" and "movie" types are reported, each with its poster id. Any other type
        // only gets the completion notification.
        if (mission.getType().equals("episode")) {
            sendEpisodeRequest(String.valueOf(mission.getPosterId()));
        }
        if (mission.getType().equals("movie")) {
            sendMovieRequest(String.valueOf(mission.getPosterId()));
        }
        // The completion notification is still shown after a report call, including when that call
        // returned early because no screen is open.
        showDownloadNotification("COMPLATE", null, mission, 0, 0);
    }

    @Override
    public void onError(Context context, DownloadMission mission) {
        // Removes the notification and ends the service without showing the error layout.
        stopForeground(true);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent carrying "url" starts a new download; one carrying "requestID" and "type"
        // controls an existing mission. An intent holding both keys runs both branches.
        if (intent != null && intent.hasExtra("url")) {
            Bundle extras = intent.getExtras();
            String url = (String) extras.get("url");
            String fileName = (String) extras.get("fileName");
            String title = (String) extras.get("title");
            String type = (String) extras.get("type");
            String poster = (String) extras.get("poster");
            String cover = (String) extras.get("cover");
            String quality = (String) extras.get("quality");
            // A missing id becomes 0.
            Integer sourceId = (Integer) extras.getInt("sourceId", 0);
            Integer posterId = (Integer) extras.getInt("posterId", 0);
            String duration = (String) extras.get("duration");
            String postersModelStr = (String) extras.get("posterJson");
            // Stays empty if no stored InfoModel is named AUTHORIZATION; the header is then just
            // "Basic ".
            String AUTHORIZATION = "";
            PostersModel postersModel = null;
            // Stopping every mission first keeps only the new download running, and the "FIRST"
            // notification puts the service in the foreground before the mission starts.
            DownloadHelper.stopAll();
            showDownloadNotification("FIRST", null, null, 0, 0);
            // get headers
            for (InfoModel infoModel : Setting.getInfoModels(this.getApplicationContext())) {
                // If several entries share that name, the last one wins.
                switch (infoModel.getName()) {
                    case "AUTHORIZATION":
                        AUTHORIZATION = infoModel.getValue();
                        break;
                    default:
                        break;
                }
            }
            // A parse failure only logs and leaves postersModel null, and the mission still
            // starts.
            try {
                JSONObject pm = new JSONObject(postersModelStr);
                postersModel = new PostersModel(pm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Saves to the Downloads folder under the external storage root. Because the
            // interceptor is this service, the mission's progress, finish, state and error
            // callbacks all come back to the methods above.
            DownloadHelper.createMission(url, fileName).setDownloadPath(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/").setTitle(title).setType(type).setPoster(poster).setCover(cover).setQuality(quality).setSourceId(sourceId).setPosterId(posterId).setDuration(duration).setNotificationInterceptor(this).setEnableNotification(true).addHeader("Authorization", "Basic " + AUTHORIZATION).setPostersModel(postersModel).start();
        }
        if (intent != null && intent.hasExtra("requestID") && intent.hasExtra("type")) {
            Bundle extras = intent.getExtras();
            String reqID = (String) extras.get("requestID");
            String myType = (String) extras.get("type");
            DownloadHelper.stopAll();
            // reqID is the mission uuid set by the receiver, and the mission must still be known
            // to the manager.
            DownloadMission md = DownloadHelper.getManager().getMission(reqID);
            md.setNotificationInterceptor(this);
            // Matching is case-sensitive against the "PAUSE" and "RESUME" values the receiver
            // sends. Any other type only stops all missions.
            if (myType.equals("PAUSE")) {
                md.pause();
            } else if (myType.equals("RESUME")) {
                md.start();
            }
        }
        // The system does not recreate the service after killing it, so an interrupted download
        // does not resume by itself.
        return START_NOT_STICKY;
    }

    public void sendEpisodeRequest(String id) {
        // Reports the download by posting the poster id as a form field. The response is ignored,
        // and an IOException is only logged.
        // The report needs the app's screen for its dialogs; none is open while the app is closed.
        if (MainActivity.V() == null) return;
        ApiRequest apiRequest = new ApiRequest(MainActivity.V(), ApiEndpoints.addEpisodeDownload, "");
        // The id is the poster id from onFinished as a decimal string, sent as the form field
        // "id".
        apiRequest.setBody(new FormBody.Builder().add("id", id).build());
        apiRequest.setShowProgress(false);
        try {
            apiRequest.execute();
            apiRequest.setCallback(new ResultCallback() {
                @Override
                public void onResult(String Success, String ErrorMessage) {
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void sendMovieRequest(String id) {
        // Same as the episode report but for movies, with the progress indicator turned on.
        // The report needs the app's screen for its dialogs; none is open while the app is closed.
        if (MainActivity.V() == null) return;
        ApiRequest apiRequest = new ApiRequest(MainActivity.V(), ApiEndpoints.addMovieDownload, "");
        // The form body matches the episode report; only the endpoint and the progress flag
        // differ.
        apiRequest.setBody(new FormBody.Builder().add("id", id).build());
        apiRequest.setShowProgress(true);
        try {
            apiRequest.execute();
            apiRequest.setCallback(new ResultCallback() {
                @Override
                public void onResult(String Success, String ErrorMessage) {
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
