package app.background;

import com.bugsnag.android.r_2;

import tasks.BgTaskService;

import base.Lazy;

public final class DeferredRunnable implements Runnable {
    public final DeferredTasks owner;

    // only the owner is kept; the task service and task type are not needed to run
    public DeferredRunnable(DeferredTasks deferredTasks, BgTaskService bgTaskService, r_2 name) {
        this.owner = deferredTasks;
    }

    @Override
    public final void run() {
        // Values are forced in the order they were added. An exception from one stops the rest.
        for (Lazy<?> lazy : this.owner.tasks) {
            lazy.getValue();
        }
    }
}
