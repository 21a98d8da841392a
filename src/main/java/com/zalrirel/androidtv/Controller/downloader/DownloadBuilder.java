/*
 * Builds the settings object handed to the download manager. A builder is made only through
 * create, which stores the Context and the mission class to instantiate, falling back to
 * DownloadMission when that class is null. init passes the builder to DownloadManagerImpl.init
 * straight away. When the Context is an Application or an Activity, init also registers lifecycle
 * callbacks that repeat that call each time an activity is created.
 */
package com.zalrirel.androidtv.Controller.downloader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class DownloadBuilder extends BaseBuilder<DownloadBuilder> {

    /**
     * Marked transient so serialization of the builder skips it; create replaces this default.
     */
    private transient Class<? extends com.zalrirel.androidtv.Controller.downloader.DownloadMission> missionClass = DownloadMission.class;

    private int maxThreads = 3;

    /**
     * Private, so every instance comes from create with its Context already set.
     */
    private DownloadBuilder() {
    }

    static DownloadBuilder create(Context context, Class<? extends DownloadMission> missionClass) {
        DownloadBuilder downloadBuilder = new DownloadBuilder();
        downloadBuilder.setContext(context);
        // A null class falls back to DownloadMission, so missionClass is never null.
        downloadBuilder.missionClass = missionClass == null ? DownloadMission.class : missionClass;
        return downloadBuilder;
    }

    public int getMaxThreads() {
        return maxThreads;
    }

    public void init() {
        Application application = null;
        if (getContext() instanceof Application)
            application = (Application) getContext();
        else if (getContext() instanceof Activity)
            application = ((Activity) getContext()).getApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    // Runs on every activity creation, passing this builder and its mission class
                    // again.
                    DownloadManagerImpl.init(DownloadBuilder.this, missionClass);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
        // Runs whatever the Context type, so a plain Context still initializes the manager once.
        DownloadManagerImpl.init(this, missionClass);
    }
}
