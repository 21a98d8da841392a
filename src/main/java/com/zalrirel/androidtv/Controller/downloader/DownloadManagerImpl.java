package com.zalrirel.androidtv.Controller.downloader;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The one manager of the app's missions, kept for the life of the process: DService adds missions
 * when it starts them, the downloads list reads them by position, and the notification's buttons
 * find them by uuid. DownloadBuilder.init gives it its configuration and context.
 */
public class DownloadManagerImpl implements DownloadManager2 {

    private static DownloadManagerImpl instance;

    private DownloadBuilder builder;

    private DownloadManagerImpl() {
    }

    static synchronized void init(DownloadBuilder builder, Class<? extends DownloadMission> missionClass) {
        DownloadManagerImpl manager = getInstance();
        manager.builder = builder;
    }

    public static synchronized DownloadManagerImpl getInstance() {
        if (instance == null) instance = new DownloadManagerImpl();
        return instance;
    }

    /** The manager if one was made already, else null. */
    static synchronized DownloadManagerImpl peekInstance() {
        return instance;
    }

    DownloadBuilder getBuilder() {
        return builder;
    }

    DownloadConfig getConfig() {
        return builder;
    }

    public Context getContext() {
        return builder == null ? null : builder.getContext();
    }

    void addMission(DownloadMission mission) {
        synchronized (missionList) {
            if (!missionList.contains(mission)) missionList.add(0, mission);
        }
    }

    void removeMission(DownloadMission mission) {
        synchronized (missionList) {
            missionList.remove(mission);
        }
    }

    @Override
    public List<DownloadMission> getMissions() {
        synchronized (missionList) {
            return new ArrayList<>(missionList);
        }
    }

    public void stopAllMissions() {
        for (DownloadMission mission : getMissions()) {
            mission.pause();
        }
    }

    @Override
    public int getCount() {
        return missionList.size();
    }

    @Override
    public DownloadMission getMission(int position) {
        synchronized (missionList) {
            return missionList.get(position);
        }
    }

    @Override
    public DownloadMission getMission(String uuid) {
        for (DownloadMission mission : getMissions()) {
            if (TextUtils.equals(mission.getUuid(), uuid)) return mission;
        }
        return null;
    }

    @Override
    public DownloadMission findMission(String path) {
        for (DownloadMission mission : getMissions()) {
            if (TextUtils.equals(mission.getFilePath(), path)) return mission;
        }
        return null;
    }
}
