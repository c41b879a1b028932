/*
 * Uploads a database file to the lead API as raw bytes while showing a toast about the upload. The
 * repository has no state and is reached through a lazily created singleton.
 */
package app.repository;

import android.content.Context;

import java.io.File;

import app.api.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LogDbRepository {

    /**
     * Volatile so the double-checked locking in the factory publishes a fully built instance.
     */
    public static volatile LogDbRepository instance;

    public static final Factory factory = new Factory(null);

    /**
     * Suspending upload: returns the suspended marker when the API call suspends, otherwise Unit.
     */
    public final Object uploadFile(File file, Context context, Continuation<? super Unit> continuation) {
        GlobalScope globalScope = GlobalScope.INSTANCE;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // show a toast on the main thread while the upload runs
        kotlinx.coroutines.BuildersKt.launch(globalScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogDbSuspendLambda(context, null));
        MediaType.Companion mediaTypeCompanion = MediaType.Companion;
        MediaType parse = mediaTypeCompanion.parse("application/octet-stream");
        Intrinsics.checkNotNullParameter(file, "$this$asRequestBody");
        // The body streams the file itself with an octet-stream media type.
        RequestBody requestBody = RequestBody.Companion.create(file, parse);
        ApiClient apiClient = ApiClient.instance;
        if (apiClient != null) {
            Object result = apiClient.getLeadApi().uploadLogDb(requestBody, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        // Reached when ApiClient.instance is null; the toast coroutine has already been launched
        // by then.
        throw new RuntimeException("Need to initialize AppClient first!");
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final LogDbRepository getInstance() {
            LogDbRepository logDbRepository = LogDbRepository.instance;
            if (logDbRepository == null) {
                synchronized (this) {
                    // Re-checked inside the lock so two threads racing past the first check still
                    // create only one instance.
                    logDbRepository = LogDbRepository.instance;
                    if (logDbRepository == null) {
                        logDbRepository = new LogDbRepository();
                        LogDbRepository.instance = logDbRepository;
                    }
                }
            }
            return logDbRepository;
        }
    }
}
