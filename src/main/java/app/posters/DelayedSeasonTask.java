/*
 * A Runnable that, once run, queues a scroll runnable built for the shared recycler view onto the
 * main handler with zero delay.
 */
package app.posters;

import app.schedule.Scheduler;

import app.handlers.MainHandler;

import app.codec.ViewHelper;

class DelayedSeasonTask implements Runnable {
    final SeasonSelectListener selectListener;
    DelayedSeasonTask(SeasonSelectListener selectListener) {
        this.selectListener = selectListener;
    }
    @Override
    public void run() {
        Scheduler.postWithDelay(MainHandler.get(), app.util2.ViewHelper.scrollRunnable(ViewHelper.recyclerView()), 0);
    }
}
