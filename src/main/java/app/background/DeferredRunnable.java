package app.background;

import com.bugsnag.android.internal.TaskType;

import com.bugsnag.android.internal.BackgroundTaskService;

import kotlin.Lazy;

public final class DeferredRunnable implements Runnable {
    public final DeferredTasks owner;

    // only the owner is kept; the task service and task type are not needed to run
    public DeferredRunnable(DeferredTasks deferredTasks, BackgroundTaskService bgTaskService, TaskType name) {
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
