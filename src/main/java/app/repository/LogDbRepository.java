package app.repository;

import android.content.Context;

import java.io.File;

import app.api.ApiClient;
import c8.e_2;
import cb.d0_2;
import cb.y_2;
import ga.f_2;
import u9.o_2;
import ua.k0_2;
import ua.y0_2;
import x9.d_2;
import y9.a_2;

public final class LogDbRepository {

    public static volatile LogDbRepository instance;

    public static final Factory factory = new Factory(null);

    public final Object uploadFile(File file, Context context, d_2<? super o_2> continuation) {
        y0_2 globalScope = y0_2.k;
        k0_2 dispatchers = k0_2.c;
        // show a toast on the main thread while the upload runs
        z9.f_2.B(globalScope, za.m_2.a, 0, new LogDbSuspendLambda(context, null), 2, null);
        y_2.a_2 mediaTypeCompanion = y_2.f;
        // The file is sent as raw bytes under a generic binary media type.
        y_2 parse = y_2.a_2.b("application/octet-stream");
        e_2.i(file, "$this$asRequestBody");
        d0_2 requestBody = new d0_2(file, parse);
        ApiClient apiClient = ApiClient.instance;
        if (apiClient != null) {
            // The API result is dropped; this returns the suspension marker if the call suspends,
            // otherwise the unit value.
            Object result = apiClient.getLeadApi().uploadLogDb(requestBody, continuation);
            return result == a_2.COROUTINE_SUSPENDED ? result : o_2.a;
        }
        // This is reached only when ApiClient.instance has not been set yet.
        throw new RuntimeException("Need to initialize AppClient first!");
    }

    public static final class Factory {
        public Factory(f_2 defaultConstructorMarker) {
        }

        /**
         * Double-checked locking on the volatile field means at most one instance is stored.
         */
        public final LogDbRepository getInstance() {
            LogDbRepository logDbRepository = LogDbRepository.instance;
            if (logDbRepository == null) {
                synchronized (this) {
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
