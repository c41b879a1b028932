/*
 * Collects lazily computed values and forces them on a background task. addLazy registers each
 * lazy in tasks. runOnBackground submits a runnable that calls getValue on each registered lazy in
 * list order.
 */
package app.background;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.bugsnag.android.internal.TaskType;

import kotlin.jvm.functions.Function0;

import com.bugsnag.android.internal.BackgroundTaskService;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

public abstract class DeferredTasks {
    public final List<Lazy<?>> tasks = new ArrayList();

    public final <T> Lazy<T> addLazy(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(new DeferredValueFunction(initializer));
        this.tasks.add(lazy);
        return lazy;
    }

    public final void runOnBackground(BackgroundTaskService bgTaskService, TaskType newLabel) {
        Intrinsics.checkParameterIsNotNull(bgTaskService, "bgTaskService");
        try {
            Callable<Object> callable = Executors.callable(new DeferredRunnable(this, bgTaskService, newLabel));
            Intrinsics.checkExpressionValueIsNotNull(callable, "Executors.callable(runnable)");
            // get() blocks the caller until the loop ends. If an initializer throws, the loop
            // stops there and the failure is caught and printed. The later lazies are then
            // computed on first access instead.
            bgTaskService.submitTask(newLabel, callable).get();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
