/*
 * Runs a single file download as a small state machine shared between the UI thread and one worker
 * thread. start() registers the mission with DownloadManagerImpl, copies the current configuration
 * and starts a worker running run(), which calls download() and retries on I/O failures. Every
 * status change goes through the synchronized stop() or moveTo(), and a worker keeps acting only
 * while it is still the stored worker, so a thread left over from a pause cannot change the state.
 * All listener and notification calls are posted to the main looper; the listeners get a copied
 * list.
 */
package com.zalrirel.androidtv.Controller.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.storage.DownloadError;

import com.zalrirel.androidtv.Model.PostersModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One file download. start() runs it on its own thread: the file is fetched with HTTP Range
 * requests into downloadPath + name, so a paused or failed mission goes on from the bytes already
 * on disk. Listeners (the downloads list rows) and the notification interceptor (DService) are
 * called on the main thread.
 */
public class DownloadMission {

    /**
     * INITING lasts until the first start(); START is set by start(), RUNNING once a server answer
     * arrives, and RETRY while waiting between attempts; isRunning() treats START, RUNNING and
     * RETRY as running.
     */
    public enum MissionStatus {
        INITING, START, RUNNING, WAITING, PAUSE, RETRY, ERROR, FINISHED
    }

    public interface MissionListener {
        void onCancel();

        void onPause();

        void onStart();

        void onWaiting();

        void onRetry();

        void onFinish();

        void onError(DownloadError error);

        void onProgress(ProgressInfo progress);

        void onPreparing();

        void onRemove();
    }

    /** Figures of one progress step, as the list rows show them. */
    public static class ProgressInfo {
        private final String fileSizeStr;
        private final String downloadedSizeStr;
        private final String speed;

        ProgressInfo(DownloadMission mission) {
            fileSizeStr = mission.getFileSizeStr();
            downloadedSizeStr = mission.getDownloadedSizeStr();
            speed = mission.getSpeed();
        }

        public String getFileSizeStr() {
            return fileSizeStr;
        }

        public String getDownloadedSizeStr() {
            return downloadedSizeStr;
        }

        public String getSpeed() {
            return speed;
        }
    }

    /**
     * Checked as retries++ >= RETRY_COUNT, so the retries counter takes values 0, 1 and 2 on
     * retries and reaches 3 on failure: four attempts in all.
     */
    private static final int RETRY_COUNT = 3;
    /**
     * Minimum gap in milliseconds between two progress posts from the read loop.
     */
    private static final long PROGRESS_INTERVAL = 500;
    /**
     * Every listener and interceptor call goes through this handler, so callbacks always run on
     * the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    String url;
    String originUrl;
    String name;
    String uuid;
    long createTime;
    /**
     * Volatile because the UI and the worker read it without a lock; writes happen in synchronized
     * start, stop and moveTo.
     */
    volatile MissionStatus missionStatus = MissionStatus.INITING;

    private String downloadPath = "";
    private String title;
    private String type;
    private String poster;
    private String cover;
    private String quality;
    private Integer sourceId = 0;
    private Integer posterId = 0;
    private String duration;
    private PostersModel postersModel;
    private final Map<String, String> headers = new HashMap<>();
    private String cookie = "";
    private String userAgent = System.getProperty("http.agent", "Android");
    private int connectOutTime = 10 * 1000;
    private int readOutTime = 10 * 1000;
    private int retryDelay = 10 * 1000;

    private transient DownloadCallback notificationInterceptor;
    private boolean enableNotification;
    private final transient List<MissionListener> listeners = new ArrayList<>();

    /**
     * -1 means the total size is not known yet; done counts the bytes already written to the file.
     */
    volatile long length = -1;
    volatile long done;
    private volatile long speed;
    private volatile int errorCode;
    /**
     * The worker loops only while this field still points to it; stopped keeps the last
     * interrupted worker so the next start can wait for it.
     */
    private transient Thread worker;
    private transient Thread stopped;

    protected DownloadMission() {
    }

    // region setters (chained by DService)
    public DownloadMission setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public DownloadMission setTitle(String title) {
        this.title = title;
        return this;
    }

    public DownloadMission setType(String type) {
        this.type = type;
        return this;
    }

    public DownloadMission setPoster(String poster) {
        this.poster = poster;
        return this;
    }

    public DownloadMission setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public DownloadMission setQuality(String quality) {
        this.quality = quality;
        return this;
    }

    public DownloadMission setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    public DownloadMission setPosterId(Integer posterId) {
        this.posterId = posterId;
        return this;
    }

    public DownloadMission setDuration(String duration) {
        this.duration = duration;
        return this;
    }

    public DownloadMission setPostersModel(PostersModel postersModel) {
        this.postersModel = postersModel;
        return this;
    }

    public DownloadMission setNotificationInterceptor(DownloadCallback interceptor) {
        this.notificationInterceptor = interceptor;
        return this;
    }

    public DownloadMission setEnableNotification(boolean enableNotification) {
        this.enableNotification = enableNotification;
        return this;
    }

    public DownloadMission addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }
    // endregion

    // region getters
    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getTaskName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPoster() {
        return poster;
    }

    public String getCover() {
        return cover;
    }

    public String getQuality() {
        return quality;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public Integer getPosterId() {
        return posterId;
    }

    public String getDuration() {
        return duration;
    }

    public PostersModel getPostersModel() {
        return postersModel;
    }

    public String getFilePath() {
        return downloadPath + name;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getCookie() {
        return cookie;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getConnectOutTime() {
        return connectOutTime;
    }

    public int getReadOutTime() {
        return readOutTime;
    }

    public MissionStatus getStatus() {
        return missionStatus;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** Percent done, 0 to 100. */
    public float getProgress() {
        // Example: done 512 and length 2048 give 25.0; an unknown length gives 0.
        if (missionStatus == MissionStatus.FINISHED) return 100f;
        return length > 0 ? done * 100f / length : 0f;
    }

    public String getFileSizeStr() {
        return length < 0 ? "0 B" : formatSize(length);
    }

    public String getDownloadedSizeStr() {
        return formatSize(done);
    }

    public String getSpeed() {
        return formatSize(speed) + "/s";
    }
    // endregion

    // region state
    public boolean isRunning() {
        MissionStatus s = missionStatus;
        // The status is read once, so all three comparisons see the same value even if another
        // thread changes it.
        return s == MissionStatus.START || s == MissionStatus.RUNNING || s == MissionStatus.RETRY;
    }

    public boolean isWaiting() {
        return missionStatus == MissionStatus.WAITING;
    }

    public boolean isFinished() {
        return missionStatus == MissionStatus.FINISHED;
    }

    public boolean canPause() {
        return isRunning() || isWaiting();
    }

    public boolean canStart() {
        MissionStatus s = missionStatus;
        return s == MissionStatus.INITING || s == MissionStatus.PAUSE || s == MissionStatus.ERROR || s == MissionStatus.WAITING;
    }
    // endregion

    public void addListener(MissionListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeListener(MissionListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** Starts or resumes the download; a running or finished mission is left as it is. */
    public void start() {
        Thread t;
        synchronized (this) {
            // Guards against a second worker; a RETRY mission counts as running, so it is also
            // left alone.
            if (isRunning() || isFinished()) return;
            DownloadManagerImpl manager = DownloadManagerImpl.getInstance();
            // The configuration is copied on each start, so new settings reach a mission only when
            // it is started again; a null configuration keeps the current values.
            applyConfig(manager.getConfig());
            if (TextUtils.isEmpty(name)) name = nameFromUrl(url);
            manager.addMission(this);
            missionStatus = MissionStatus.START;
            errorCode = 0;
            // Read under the lock so the new worker can join the exact thread that the last stop
            // interrupted.
            Thread previous = stopped;
            t = new Thread(() -> run(previous), "download-" + uuid);
            worker = t;
        }
        // Posted before t.start(), so onStart is queued ahead of anything the new worker posts.
        post(() -> {
            for (MissionListener l : listeners()) l.onStart();
            intercept(c -> c.onProgressUpdate(context(), this, getProgress(), false));
        });
        t.start();
    }

    public void pause() {
        // Returns quietly for INITING, PAUSE, ERROR and FINISHED, so no onPause is sent for those.
        if (!stop(MissionStatus.PAUSE)) return;
        post(() -> {
            for (MissionListener l : listeners()) l.onPause();
            intercept(c -> c.onProgressUpdate(context(), this, getProgress(), true));
        });
    }

    /** Stops a running mission until DownloadHelper.resumeAll starts it again. */
    public void waiting() {
        // A mission that is already WAITING is not moved again and gets no second onWaiting.
        if (!isRunning() || !stop(MissionStatus.WAITING)) return;
        post(() -> {
            for (MissionListener l : listeners()) l.onWaiting();
        });
    }

    /** Stops the mission, removes it from the list and deletes its file. */
    public void delete() {
        // The result of stop is ignored, so a paused, failed or finished mission is still removed
        // and its file deleted.
        stop(MissionStatus.PAUSE);
        DownloadManagerImpl.getInstance().removeMission(this);
        new File(getFilePath()).delete();
        post(() -> {
            for (MissionListener l : listeners()) l.onRemove();
            // The notification side learns of the removal through its onError callback.
            intercept(c -> c.onError(context(), this));
        });
    }

    /** Moves a running or waiting mission to the given status and lets its thread end. */
    private synchronized boolean stop(MissionStatus to) {
        // Only START, RUNNING, RETRY and WAITING can be stopped.
        if (!canPause()) return false;
        missionStatus = to;
        speed = 0;
        if (worker != null) {
            stopped = worker;
            // The interrupt wakes the worker from join or sleep; clearing worker below makes
            // active() false, so the read loop stops before its next write.
            worker.interrupt();
        }
        worker = null;
        return true;
    }

    /** Changes the status only while this thread is still the mission's worker. */
    private synchronized boolean moveTo(Thread self, MissionStatus to) {
        if (worker != self || !isRunning()) return false;
        missionStatus = to;
        // RUNNING and RETRY keep the worker set because the same thread goes on after them.
        if (to == MissionStatus.FINISHED || to == MissionStatus.ERROR) worker = null;
        return true;
    }

    private boolean active(Thread self) {
        return worker == self && isRunning();
    }

    private void run(Thread previous) {
        Thread self = Thread.currentThread();
        try {
            // the thread of an earlier pause may still be writing its last block
            if (previous != null) previous.join(5000);
        } catch (InterruptedException e) {
            return;
        }
        int retries = 0;
        while (active(self)) {
            try {
                // download() returns false when the mission was stopped, and moveTo fails if
                // another thread got there first; either way no onFinish is sent.
                if (download(self) && moveTo(self, MissionStatus.FINISHED)) {
                    speed = 0;
                    post(() -> {
                        for (MissionListener l : listeners()) l.onFinish();
                        intercept(c -> c.onFinished(context(), this));
                    });
                }
                return;
            } catch (HttpError e) {
                fail(self, DownloadError.fromCode(e.code), e.code);
                return;
            } catch (IOException e) {
                // A pause often makes the stream throw; since the worker is no longer current,
                // that is not counted as a failure.
                if (!active(self)) return;
                // Example: after three retries the counter is 3, so the fourth error fails with
                // TIMEOUT for a socket timeout, else IO_ERROR.
                if (retries++ >= RETRY_COUNT) {
                    fail(self, e instanceof SocketTimeoutException ? DownloadError.TIMEOUT : DownloadError.IO_ERROR, 0);
                    return;
                }
                // The next download() moves RETRY back to RUNNING; a failed move means the mission
                // was stopped meanwhile.
                if (!moveTo(self, MissionStatus.RETRY)) return;
                post(() -> {
                    for (MissionListener l : listeners()) l.onRetry();
                });
                try {
                    // Interrupted by stop(), which ends this worker quietly.
                    Thread.sleep(retryDelay);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    private void fail(Thread self, DownloadError error, int code) {
        // I/O failures pass 0 here, so only HTTP failures leave a code for getErrorCode.
        errorCode = code;
        if (!moveTo(self, MissionStatus.ERROR)) return;
        speed = 0;
        post(() -> {
            for (MissionListener l : listeners()) l.onError(error);
            intercept(c -> c.onStateChanged(context(), this, code));
        });
    }

    /** Fetches the rest of the file; true when it is complete, false when stopped. */
    private boolean download(Thread self) throws IOException {
        File file = new File(getFilePath());
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        // bytes on disk are this mission's only once it has had an answer that gave the length
        done = length >= 0 && file.exists() ? Math.min(file.length(), length) : 0;
        if (length < 0) {
            post(() -> {
                for (MissionListener l : listeners()) l.onPreparing();
            });
        }
        // A known length fully on disk finishes without any request.
        if (length >= 0 && done >= length) return true;

        HttpURLConnection conn = MissionConnector.openConnection2(this, done, length - 1);
        // Asking for a range even with an unknown size lets a 206 answer report the total in
        // Content-Range.
        if (length < 0) conn.setRequestProperty("Range", "bytes=0-");
        try {
            int code = conn.getResponseCode();
            if (code >= 400) throw new HttpError(code);
            // Any answer other than 206 carries the whole body, so writing restarts at byte 0.
            if (code != HttpURLConnection.HTTP_PARTIAL) done = 0; // the server sends the whole file
            length = totalLength(conn, code);
            // Fails if the mission was paused while the request was in flight, and no bytes are
            // written.
            if (!moveTo(self, MissionStatus.RUNNING)) return false;
            try (InputStream in = conn.getInputStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                // Cuts off bytes past done, then appends from there, so the file never holds stale
                // data beyond the resume point.
                out.setLength(done);
                out.seek(done);
                byte[] buf = new byte[16 * 1024];
                long lastTime = System.currentTimeMillis();
                long lastDone = done;
                int n;
                while ((n = in.read(buf)) != -1) {
                    // Checked before each write so a stopped worker writes no further block.
                    if (!active(self)) return false;
                    out.write(buf, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (now - lastTime >= PROGRESS_INTERVAL) {
                        // Example: 1,000,000 bytes in 500 ms gives 2,000,000 bytes per second.
                        speed = (done - lastDone) * 1000 / (now - lastTime);
                        lastTime = now;
                        lastDone = done;
                        postProgress();
                    }
                }
            }
            // With no length from the server, the end of the stream defines it.
            if (length < 0) length = done;
            // A short body goes to the retry path, and the next attempt resumes from the bytes on
            // disk.
            if (done < length) throw new IOException("connection closed at " + done + " of " + length);
            postProgress();
            // A pause right after the last byte still returns false, so no onFinish is sent.
            return active(self);
        } finally {
            conn.disconnect();
        }
    }

    private long totalLength(HttpURLConnection conn, int code) {
        String range = conn.getHeaderField("Content-Range");
        // Example: "bytes 0-499/1234" gives 1234; a non-numeric total falls through to
        // Content-Length.
        if (code == HttpURLConnection.HTTP_PARTIAL && range != null && range.lastIndexOf('/') >= 0) {
            try {
                return Long.parseLong(range.substring(range.lastIndexOf('/') + 1).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        long len = conn.getContentLengthLong();
        // Example: done 500 and a Content-Length of 1500 give 2000; an unknown Content-Length
        // keeps the size unknown.
        return len < 0 ? -1 : done + len;
    }

    private void postProgress() {
        // Built on the worker thread, so listeners get the figures of this moment, not later ones.
        ProgressInfo info = new ProgressInfo(this);
        float progress = getProgress();
        post(() -> {
            for (MissionListener l : listeners()) l.onProgress(info);
            intercept(c -> c.onSpeedUpdate(context(), this, progress));
        });
    }

    private List<MissionListener> listeners() {
        synchronized (listeners) {
            // Callbacks run on a copy, so they can add or remove listeners without breaking the
            // loop, and no lock is held while they run.
            return new ArrayList<>(listeners);
        }
    }

    private interface Call {
        void on(DownloadCallback callback);
    }

    private void intercept(Call call) {
        DownloadCallback c = notificationInterceptor;
        // The interceptor is used only when notifications are enabled and one was set.
        if (enableNotification && c != null) call.on(c);
    }

    private static Context context() {
        // Null until DownloadBuilder has given the manager a builder.
        return DownloadManagerImpl.getInstance().getContext();
    }

    private static void post(Runnable r) {
        MAIN.post(r);
    }

    private void applyConfig(DownloadConfig config) {
        if (config == null) return;
        connectOutTime = config.connectOutTime;
        readOutTime = config.readOutTime;
        retryDelay = config.retryDelay;
    }

    private static String nameFromUrl(String url) {
        String path = url == null ? "" : url.replaceAll("[?#].*$", "");
        String last = path.substring(path.lastIndexOf('/') + 1);
        return TextUtils.isEmpty(last) ? "download_" + System.currentTimeMillis() : last;
    }

    private static String formatSize(long bytes) {
        // Example: 1536 divides once to 1.5 with index 0, giving "1.5 KB"; values of 1024 TB and
        // more stay in TB.
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double v = bytes;
        int i = -1;
        while (v >= 1024 && i < units.length - 1) {
            v /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f %s", v, units[i]);
    }

    /**
     * Carries the HTTP status so run() can map it to a DownloadError and store it as the error
     * code.
     */
    private static class HttpError extends IOException {
        final int code;

        HttpError(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }
}
