/*
 * Looks up the storage and activity system services from the context held by the given module,
 * once, at construction. If the storage lookup throws a RuntimeException, storageManager is left
 * null. The activity manager comes from a library helper.
 */
package app.background;

import android.app.ActivityManager;
import android.content.Context;
import android.os.storage.StorageManager;

import com.bugsnag.android.ContextExtensionsKt;
import com.bugsnag.android.internal.dag.ContextModule;

import kotlin.jvm.internal.Intrinsics;

public final class StorageTasks extends DeferredTasks {
    public final ActivityManager activityManager;
    public final StorageManager storageManager;

    public StorageTasks(ContextModule eventDao) {
        Context context = (Context) eventDao.getCtx();
        Intrinsics.checkParameterIsNotNull(context, "$this$getStorageManager");
        StorageManager manager = null;
        try {
            Object systemService = context.getSystemService("storage");
            // A lookup that returns null or a different type also leaves storageManager null, the
            // same as a thrown exception.
            manager = systemService instanceof StorageManager ? (StorageManager) systemService : null;
        } catch (RuntimeException e) {
            // service lookup failed; the storage manager stays unavailable
        }
        this.storageManager = manager;
        this.activityManager = ContextExtensionsKt.getActivityManagerFrom((Context) eventDao.getCtx());
    }
}
