/*
 * Runs downloads as a foreground service and keeps one notification in step with them.
 * onStartCommand always first puts up a placeholder notification through updateNotification. It
 * then either builds and starts a new DownloadMission from the intent's extras, or pauses or
 * resumes an existing mission by its id. Registering itself as each mission's notification
 * interceptor routes the mission's callbacks back here, where they rebuild or refresh the shared
 * notificationBuilder and call startForeground again. The notification's buttons send broadcasts
 * to DownloadCompleteReceiver, which turns them back into start commands for this service or stops
 * it.
 */
package com.zalrirel.android.Controller.services;

import network.ApiEndpoints;
import network.ApiRequest;
import network.ResponseCallback;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.zalrirel.android.R;
import com.zalrirel.android.Controller.downloader.DownloadMission;
import com.zalrirel.android.Controller.downloader.DownloadMissionListener;
import com.zalrirel.android.Controller.downloader.DownloadMissionManager;
import com.zalrirel.android.Model.InfoModel;
import com.zalrirel.android.Model.PostersModel;
import com.zalrirel.android.Model.Setting;
import com.zalrirel.android.View.Activity.App;
import com.zalrirel.android.View.Activity.MainActivity;
import com.zalrirel.android.View.Activity.Splash;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DService extends Service implements DownloadMissionListener {
    /**
     * Looked up again on every updateNotification call; the COMPLATE branch uses it to post its
     * own notification.
     */
    NotificationManager notificationManager;

    /**
     * Replaced by each updateNotification call and then reused by onMissionProgress, so progress
     * updates rely on updateNotification having run first, which onStartCommand makes sure of.
     */
    NotificationCompat.Builder notificationBuilder;

    /**
     * Returns no binder, so the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Rebuilds the notification from scratch for one State value: INITIAL and FIRST show a
     * placeholder, PR a paused or running mission, COMPLATE a finished one; boolVal is read only
     * by PR and errorCode is never read. INITIAL, FIRST and PR post under id 2 and return early,
     * while COMPLATE, ERROR and any unknown State fall through to startForeground with id 3.
     * mission may be null only for states that do not call its methods, which PR and COMPLATE do.
     */
    private void updateNotification(String State, Boolean boolVal, DownloadMission mission, float progress, int errorCode) {
        // Placeholder title used whenever no mission is passed, as for INITIAL and FIRST.
        String title = "در حال آماده سازی";
        if (mission != null) {
            title = mission.getTitle();
        }
        int notificationId;

        Intent intent = new Intent(this, Splash.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Using the current time as the request code gives each call its own PendingIntent for
        // opening Splash.
        PendingIntent contentIntent = PendingIntent.getActivity(this,
                (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent CancelintentReceiver = new Intent(getApplicationContext(), DownloadCompleteReceiver.class);
        CancelintentReceiver.putExtra("action", "Cancel");
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O; creating the same channel id again on
        // later calls does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("download_channel", "download_channel_1",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(title);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setShowBadge(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        // The builder starts with an indeterminate progress bar and a single cancel button whose
        // broadcast carries action=Cancel.
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "download_channel")
                .w(android.R.drawable.stat_sys_download_done)
                .j(title)
                .h(contentIntent)
                .g(getResources().getColor(R.color.primary_color_red))
                .e(true)
                .v(false)
                .s(true)
                .x(null)
                .t(2)
                .setProgress(100, 0, true)
                .addAction(R.drawable.ic_baseline_close_24, "لغو", PendingIntent.getBroadcast(DService.this, 8, CancelintentReceiver, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if ("INITIAL".equals(State)) {
            notificationBuilder.i("سرویس دانلود در حال اجرا است");
            Notification notification = notificationBuilder.b();
            // From Android 14 (UPSIDE_DOWN_CAKE) startForeground is given a foreground service
            // type; data sync is used here and at every other such call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(2, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                startForeground(2, notification);
            }
            return;
        }

        // Same notification as INITIAL plus a toast; onStartCommand calls it once a url intent is
        // accepted.
        if ("FIRST".equals(State)) {
            Toast.makeText(DService.this, "دانلود آغاز گردید", Toast.LENGTH_SHORT).show();
            Notification notification = notificationBuilder.b();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(2, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                startForeground(2, notification);
            }
            return;
        }
        String filesize;
        if ("PR".equals(State)) {
            // The fraction is dropped by the cast, so progress 42.7 shows as 42.
            int percent = (int) progress;
            // the action button toggles between resuming and pausing the mission
            String action;
            String actionName;
            // boolVal is the paused flag from onPauseStateChanged: when true the bar is cleared
            // and the button offers Resume, otherwise the bar shows the percent and the button
            // offers Pause.
            if (boolVal) {
                filesize = "دانلود متوقف شده";
                notificationBuilder.w(android.R.drawable.stat_sys_download_done);
                notificationBuilder.setProgress(0, 0, false);
                action = "Resume";
                actionName = "ادامه دانلود";
            } else {
                // Locale.US keeps the digits ASCII whatever the device locale; %1$d%% turns 42
                // into "42%".
                filesize = String.format(Locale.US, "%1$d%%", percent);
                notificationBuilder.w(android.R.drawable.stat_sys_download);
                notificationBuilder.setProgress(100, percent, false);
                action = "Pause";
                actionName = "ایست";
            }

            notificationBuilder.i(filesize);
            Intent intentReceiver = new Intent(getApplicationContext(), DownloadCompleteReceiver.class);
            intentReceiver.putExtra("action", action);
            // The mission's uuid travels with the broadcast so the receiver can look the same
            // mission up again.
            intentReceiver.putExtra("requestID", mission.getUuid());

            // Request code 7 is shared by every pause or resume button; with FLAG_UPDATE_CURRENT
            // the newest action and requestID extras replace those of the earlier PendingIntent.
            PendingIntent pendingIntentReceiver = PendingIntent.getBroadcast(DService.this,
                    7, intentReceiver, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.b.clear();
            if (boolVal) {
                notificationBuilder.addAction(R.drawable.ic_baseline_play_arrow_24, actionName, pendingIntentReceiver);
            } else {
                notificationBuilder.addAction(R.drawable.ic_baseline_pause_24, actionName, pendingIntentReceiver);
            }

            // Cancel and Close broadcasts share request code 8 and the same target, so whichever
            // was built last supplies the action extra for that PendingIntent.
            notificationBuilder.addAction(R.drawable.ic_baseline_close_24, "لغو", PendingIntent.getBroadcast(DService.this, 8, CancelintentReceiver,

                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(2, notificationBuilder.b(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                startForeground(2, notificationBuilder.b());
            }

            return;
        } else if ("COMPLATE".equals(State)) {
            // Built with a single Close button and posted under id 3, apart from id 2 used while
            // downloading.
            Intent CloseintentReceiver = new Intent(getApplicationContext(), DownloadCompleteReceiver.class);
            CloseintentReceiver.putExtra("action", "Close");
            notificationBuilder.w(android.R.drawable.stat_sys_download_done);
            notificationBuilder.j(mission.getTitle());
            notificationBuilder.i("دانلود انجام شد");
            notificationBuilder.setProgress(0, 0, false);
            notificationBuilder.e(true);
            notificationBuilder.b.clear();
            notificationBuilder.addAction(R.drawable.ic_baseline_close_24, "بستن",
                    PendingIntent.getBroadcast(DService.this, 8, CloseintentReceiver, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            notificationId = 3;
            notificationManager.notify(notificationId, notificationBuilder.b());
        } else if ("ERROR".equals(State)) {

        }
        // Reached by COMPLATE, ERROR and any unmatched State; an ERROR call arrives here with the
        // freshly built builder, titled with the mission and showing the indeterminate bar and
        // cancel button.
        Notification notification = notificationBuilder.b();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(3, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(3, notification);
        }
    }


    /**
     * Every start first puts the service in the foreground, as callers using
     * startForegroundService such as DownloadCompleteReceiver need. The url block and the
     * requestID block are checked independently of each other.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        updateNotification("INITIAL", null, null, 0, 0);

        if (intent != null && intent.hasExtra("url")) {
            Bundle Current = (Bundle) intent.getExtras();
            String url = (String) Current.get("url");
            String fileName = (String) Current.get("fileName");
            String Title = (String) Current.get("title");
            String Type = (String) Current.get("type");
            String Poster = (String) Current.get("poster");
            String Cover = (String) Current.get("cover");
            String quality = (String) Current.get("quality");
            // A missing id defaults to 0.
            Integer sourceId = (int) Current.getInt("sourceId", 0);
            Integer posterId = (int) Current.getInt("posterId", 0);
            String duration = (String) Current.get("duration");
            String PosterJson = (String) Current.get("posterJson");
            updateNotification("FIRST", null, null, 0, 0);
            String Authorization = "";
            // The first info model named AUTHORIZATION wins; with none, the header sent is just
            // "Basic ".
            for (InfoModel infoModel : Setting.getInfoModels(getApplicationContext())) {
                if ("AUTHORIZATION".equals(infoModel.getName())) {
                    Authorization = infoModel.getValue();
                    break;
                }
            }
            PostersModel postersModel = null;
            // A posterJson that fails to parse leaves postersModel null, and the download still
            // starts.
            try {
                JSONObject jsonObject = new JSONObject(PosterJson);
                postersModel = new PostersModel(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Passing this as notification interceptor is what sends the mission's progress,
            // pause, error and completion callbacks to this service.
            DownloadMissionManager.newMission(url, fileName)
                    .setDownloadPath(App.downloadPath + "/")
                    .setTitle(Title)
                    .setType(Type)
                    .setPoster(Poster)
                    .setCover(Cover)
                    .setQuality(quality)
                    .setSourceId(sourceId)
                    .setPosterId(posterId)
                    .setDuration(duration)
                    .setNotificationInterceptor(this)
                    .setEnableNotification(true)
                    .addHeader("Authorization", "Basic " + Authorization)
                    .setPostersModel(postersModel)
                    .start();

        }

        // Sent by DownloadCompleteReceiver with type PAUSE or RESUME; pauseAll runs before the
        // lookup for either type, and any other type value leads to no call on the mission beyond
        // setting the interceptor.
        if (intent != null && intent.hasExtra("requestID") && intent.hasExtra("type")) {
            Bundle Current = (Bundle) intent.getExtras();
            String requestID = (String) Current.get("requestID");
            String typeRequest = (String) Current.get("type");
            DownloadMissionManager.pauseAll();
            DownloadMission mission1 = DownloadMissionManager.getInstance().getMission(requestID);
            // Re-registering the interceptor routes this mission's callbacks here even when the
            // service instance is a new one.
            mission1.setNotificationInterceptor(this);
            if ("PAUSE".equals(typeRequest)) {
                mission1.pause();
            } else if ("RESUME".equals(typeRequest)) {
                mission1.start();
            }


        }
        // With START_NOT_STICKY the service is not recreated with a null intent if its process is
        // killed.
        return START_NOT_STICKY;
    }

    /**
     * Passing true removes the foreground notification along with the service.
     */
    @Override
    public void onMissionStopped(Context context, DownloadMission mission) {
        stopForeground(true);
        stopSelf();
    }

    /**
     * Refreshes only the progress parts of the last built notification under id 2. Progress 42.5
     * is formatted as "42.50%", and the style text joins the total size, File.separator, the
     * downloaded size, " | " and the speed.
     */
    @Override
    public void onMissionProgress(Context context, DownloadMission mission, float progress) {
        notificationBuilder.setProgress(100, (int) progress, false);
        notificationBuilder.z(String.format(Locale.US, "%.2f%%", progress));
        notificationBuilder.setStyle(new NotificationCompat.c_2().h(mission.getFileSizeStr() + File.separator + mission.getDownloadedSizeStr() + " | " + mission.getSpeed()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(2, notificationBuilder.b(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(2, notificationBuilder.b());
        }

    }

    /**
     * pauseAll runs before the ERROR update, which ends in startForeground under id 3.
     */
    @Override
    public void onMissionError(Context context, DownloadMission mission, int errorCode) {
        DownloadMissionManager.pauseAll();
        updateNotification("ERROR", null, mission, 0, errorCode);
    }

    /**
     * pause is passed as boolVal, choosing between the paused and running layouts of the PR state.
     */
    @Override
    public void onPauseStateChanged(Context context, DownloadMission mission, float newProgress, boolean pause) {
        updateNotification("PR", pause, mission, newProgress, 0);
    }

    /**
     * The mission type picks the report: "episode" sends to EPISODE_DOWNLOADED, "movie" to
     * MOVIE_DOWNLOADED, and any other type sends nothing.
     */
    @Override
    public void onMissionCompleted(Context context, DownloadMission mission) {
        if (mission.getType().equals("episode")) {
            sendEpisodeRequest(String.valueOf(mission.getPosterId()));
        }
        if (mission.getType().equals("movie")) {
            sendMovieRequest(String.valueOf(mission.getPosterId()));
        }
        // The notification is posted and kept while stopForeground(false) and stopSelf() tear the
        // service down.
        updateNotification("COMPLATE", null, mission, 0, 0);

        // false keeps the completion notification on screen after the service leaves the
        // foreground.
        stopForeground(false);
        stopSelf();
    }


    /**
     * Reports a downloaded episode by posting its id as form field "id"; the empty callback
     * ignores the response, and an IOException from prepare is only printed.
     */
    public void sendEpisodeRequest(String FilmeId) {
        // The report needs the app's screen for its dialogs; none is open while the app is closed.
        if (MainActivity.getInstance() == null) return;
        ApiRequest apiRequest = new ApiRequest(MainActivity.getInstance(), ApiEndpoints.EPISODE_DOWNLOADED, "");
        apiRequest.setBody(new FormBody.Builder().add("id", FilmeId).build());
        apiRequest.setMovie(false);
        try {
            apiRequest.prepare();
            apiRequest.enqueue(new ResponseCallback() {
                @Override
                public void onResponse(String response, String pnCode) {
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as sendEpisodeRequest but for MOVIE_DOWNLOADED and with setMovie(true).
     */
    public void sendMovieRequest(String FilmeId) {
        // The report needs the app's screen for its dialogs; none is open while the app is closed.
        if (MainActivity.getInstance() == null) return;
        ApiRequest apiRequest = new ApiRequest(MainActivity.getInstance(), ApiEndpoints.MOVIE_DOWNLOADED, "");
        apiRequest.setBody(new FormBody.Builder().add("id", FilmeId).build());
        apiRequest.setMovie(true);
        try {
            apiRequest.prepare();
            apiRequest.enqueue(new ResponseCallback() {
                @Override
                public void onResponse(String response, String pnCode) {
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
