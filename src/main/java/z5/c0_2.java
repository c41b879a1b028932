/*
 * Tracks pending Play services results and task completion sources, then fails them in bulk with a
 * given Status. Entries flagged true are always failed; the others fail only when forceAll is set.
 */
package z5;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class c0_2 {
    /**
     * Keys are held weakly, so an entry disappears once nothing else references its result. The
     * Boolean marks whether it fails even without forceAll.
     */
    public final Map<BasePendingResult<?>, Boolean> a = Collections.synchronizedMap(new WeakHashMap<>());

    public final Map<TaskCompletionSource<?>, Boolean> b = Collections.synchronizedMap(new WeakHashMap<>());

    public final void a(boolean forceAll, Status status) {
        Map<BasePendingResult<?>, Boolean> pendingResultsCopy;
        // Each map is copied under its own lock, so the failure calls below run without holding
        // the lock and cannot meet concurrent changes.
        synchronized (this.a) {
            pendingResultsCopy = new HashMap<>(this.a);
        }
        Map<TaskCompletionSource<?>, Boolean> pendingCallbacksCopy;
        synchronized (this.b) {
            pendingCallbacksCopy = new HashMap<>(this.b);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : pendingResultsCopy.entrySet()) {
            // forceFailureUnlessReady leaves results that are already ready alone, and
            // trySetException does nothing on a task source that has already completed.
            if (forceAll || ((Boolean)entry.getValue()).booleanValue())
                ((BasePendingResult)entry.getKey()).forceFailureUnlessReady(status);
        }
        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : pendingCallbacksCopy.entrySet()) {
            if (forceAll || ((Boolean)entry.getValue()).booleanValue())
                ((TaskCompletionSource)entry.getKey()).trySetException(new ApiException(status));
        }
    }
}
