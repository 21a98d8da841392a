/*
 * When run, it posts a scroll runnable for the shared recycler view to the main handler with zero
 * delay, like the season-select task.
 */
package app.posters;

import app.schedule.Scheduler;

import app.handlers.MainHandler;

import app.codec.ViewHelper;

class ImmediateSeasonTask implements Runnable {
    final SeasonsLoader loader;
    ImmediateSeasonTask(SeasonsLoader loader) {
        this.loader = loader;
    }
    @Override
    public void run() {
        Scheduler.postWithDelay(MainHandler.get(), app.util2.ViewHelper.scrollRunnable(ViewHelper.recyclerView()), 0);
    }
}
