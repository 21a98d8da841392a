/*
 * Static entry point for downloads. getBuilderFor returns the running manager's builder when one
 * exists, otherwise a new one. Missions are built by reflection, each with a fresh UUID, creation
 * time and INITING status. pauseAll and resumeAll walk the manager's mission list and keep a
 * static paused flag in step.
 */
package com.zalrirel.androidtv.Controller.downloader;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.UUID;

public class DownloadHelper {

    public static DownloadBuilder getBuilder(Context context) {
        return getBuilderFor(context, DownloadMission.class);
    }

    public static DownloadBuilder getBuilderFor(Context context, Class<? extends DownloadMission> clazz) {
        DownloadManagerImpl downloadManager = DownloadManagerImpl.peekInstance();
        // With no manager or no builder yet, a new builder is made; otherwise the existing builder
        // is returned and clazz is ignored.
        if (downloadManager == null || downloadManager.getBuilder() == null) {
            return DownloadBuilder.create(context, clazz);
        }
        return downloadManager.getBuilder();
    }

    private static <R extends DownloadMission> R buildMission(String originalUrl, String targetName, Class<R> clazz) {
        R downloadMission = null;
        try {
            // Needs a no-argument constructor; setAccessible lets a private or protected one be
            // used.
            Constructor<R> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            downloadMission = constructor.newInstance();
            downloadMission.url = originalUrl;
            downloadMission.originUrl = originalUrl;
            downloadMission.name = targetName;
            downloadMission.uuid = UUID.randomUUID().toString();

            downloadMission.createTime = System.currentTimeMillis();
            downloadMission.missionStatus = DownloadMission.MissionStatus.INITING;
        }catch (Exception e){
            e.printStackTrace();
        }

        return downloadMission;
    }

    /**
     * 创建DownloadMission.然后自行调用start方法开始下载
     *
     * @param targetUrl 待下载的文件链接
     * @param targetName 待下载的文件名
     *
     */
    public static DownloadMission createMission(String targetUrl, String targetName) {
        return createMissionOfType(targetUrl, targetName, DownloadMission.class);
    }

    public static <T extends DownloadMission> T createMissionOfType(String targetUrl, String targetName, Class<T> clazz) {
        return buildMission(targetUrl, targetName, clazz);
    }


    public static com.zalrirel.androidtv.Controller.downloader.DownloadManager2 getManager() {
        return DownloadManagerImpl.getInstance();
    }


    /**
     * Set by pauseAll and cleared by resumeAll; stopAll leaves it unchanged.
     */
    private static boolean paused = false;

    public static boolean isPaused() {
        return paused;
    }

    public static void stopAll() {
        DownloadManagerImpl.getInstance().stopAllMissions();
    }

    //恢复所有任务
    public static void resumeAll() {
        paused = false;
        List<com.zalrirel.androidtv.Controller.downloader.DownloadMission> missionList = DownloadManagerImpl.getInstance().getMissions();
        for (DownloadMission mission : missionList) {
            // Restarts only waiting missions, which includes those pauseAll moved out of running.
            if (mission.isWaiting()) {
                mission.start();
            }
        }
    }

    //暂停所有任务(正在运行的任务)
    public static void pauseAll() {
        paused = true;

        List<com.zalrirel.androidtv.Controller.downloader.DownloadMission> missionList = DownloadManagerImpl.getInstance().getMissions();

        for (DownloadMission mission : missionList) {
            // Only running missions are moved to waiting, so resumeAll can restart them later.
            if (mission.isRunning()) {
                mission.waiting();
            }
        }
    }


}
