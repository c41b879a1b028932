/*
 * Application startup that wires process-wide services in a fixed order: Firebase, Bugsnag with
 * the tenant callback, an OkHttp client handed to the ApiClient singleton, then the Room database,
 * FCM token registration and a periodic SyncAgentCpsWorker job. Before building the database it
 * fills AppDatabase.appContext and cpReset, because MIGRATION_3_4 reads them together with
 * AppDatabase.instance when Room later opens the file. As a WorkManager Configuration.Provider it
 * hands WorkManager a default configuration. Android calls onCreate once per process, so each step
 * runs once.
 */
package com.dalledex.zentevo;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import com.dalledex.zentevo.database.AppDatabase;
import com.dalledex.zentevo.workManager.SyncAgentCpsWorker;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Client;
import com.bugsnag.android.Configuration;
import com.google.firebase.FirebaseApp;

import app.repository.CpRepository;
import app.repository.CpResetCoroutineKt;
import app.common.PrefsStore;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import app.api.ApiClient;
import app.api.HeaderInterceptor;
import app.common.CommonUtilities;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;

import okhttp3.logging.HttpLoggingInterceptor;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import r9.TracingInterceptor;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.TimeUnit;

public final class MainApplication extends Application implements androidx.work.Configuration.Provider {

    /**
     * WorkManager starts on first use with its default configuration.
     */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase's default app, from the google_* string resources, before the FCM token below.
        FirebaseApp.initializeApp(this);

        // Bugsnag start: read the manifest config, register the tenant callback and create the client once
        {
            final Configuration loaderBinding;
            try {
                loaderBinding = Configuration.load(this);
            } catch (Exception exc) {
                // Any load failure is rethrown, so the app stops in onCreate instead of starting
                // without Bugsnag.
                throw new IllegalStateException("Bugsnag is unable to read config from manifest."
                        , exc);
            }
            loaderBinding.addOnError(TenantCallback.INSTANCE);
            loaderBinding.setReleaseStage("release");
            Client client = Bugsnag.start(this, loaderBinding);
        }

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Both operands are the same literal, so the else branch runs and the logging interceptor
        // logs nothing.
        if (!Intrinsics.areEqual("release", "release")) {
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }

        OkHttpClient httpClient = new OkHttpClient.Builder().build();
        // Copy the default client's settings into a new builder
        OkHttpClient.Builder interceptors = httpClient.newBuilder();
        final HeaderInterceptor headerInterceptor = new HeaderInterceptor(this);
        interceptors.addInterceptor(headerInterceptor);
        final TracingInterceptor tracingInterceptor = new TracingInterceptor();
        interceptors.addInterceptor(tracingInterceptor);
        // Application interceptors run in the order they are added, so logging sees the request
        // after the header and tracing interceptors have handled it.
        interceptors.addInterceptor(interceptor);

        // callTimeout bounds the whole call, including redirects and retries, while connect and
        // read each bound one phase; all three are 30 s.
        interceptors.callTimeout(30L, TimeUnit.SECONDS);
        interceptors.readTimeout(30L, TimeUnit.SECONDS);
        interceptors.connectTimeout(30L, TimeUnit.SECONDS);

        ApiClient.Companion companion = ApiClient.Companion;
        OkHttpClient client = interceptors.build();
        // Double-checked under the companion's lock, so only the first creation wins; if an
        // ApiClient already exists, the client built here is dropped.
        if (ApiClient.instance == null) {
            synchronized (companion) {
                if (ApiClient.instance == null) {
                    ApiClient.instance = new ApiClient(client, null);
                }
            }
        }

        AppDatabase.appContext = this;
        // MIGRATION_3_4's CP reset: CpResetCoroutine on the CP DAO's repository with the PrefsStore instance.
        AppDatabase.cpReset = (appDatabase, context) -> {
            CpRepository repository = CpRepository.Companion.getInstance(appDatabase.cpProjectDao());
            PrefsStore prefsStore = PrefsStore.getInstance(context);
            // The reset is launched on GlobalScope, so the migration that calls this returns
            // without waiting for it to finish.
            BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> CpResetCoroutineKt.CpResetCoroutine(repository, repository, prefsStore, context, continuation));
        };
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(
                getApplicationContext(),
                AppDatabase.class, "cp-sourcing-db"
        );

        builder.addMigrations(
                AppDatabase.MIGRATION_1_2,
                AppDatabase.MIGRATION_2_3,
                AppDatabase.MIGRATION_3_4,
                AppDatabase.MIGRATION_4_5);

        // For a start version the four migrations can't chain up to 5, Room drops and recreates
        // the tables instead of failing; a version 1 file chains through all four.
        builder.fallbackToDestructiveMigration();
        // build() does not open the file; Room opens it and runs migrations on first access, and
        // by then instance is set for MIGRATION_3_4.
        AppDatabase.instance = (AppDatabase) builder.build();

        CommonUtilities.Companion.registerFcmToken(getApplicationContext());

        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        Constraints.Builder builder2 = new Constraints.Builder();
        builder2.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints syncAgentCpsConstraints = builder2.build();

        // WorkManager raises periodic intervals below 15 minutes to 15, so this 10-minute request
        // runs at most once every 15 minutes.
        PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(SyncAgentCpsWorker.class, 10L, TimeUnit.MINUTES);
        requestBuilder.addTag("sync_cp_request");
        requestBuilder.setConstraints(syncAgentCpsConstraints);
        // LINEAR with 10000 ms: a retried run waits 10 s, then 20 s, then 30 s, growing by 10 s
        // per attempt.
        WorkRequest workRequest = ((PeriodicWorkRequest.Builder) requestBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)).build();
        Intrinsics.checkNotNullExpressionValue(workRequest,
                "Builder(SyncAgentCpsWorker::class.java, 10, TimeUnit.MINUTES)\n                    .addTag(\"sync_cp_request\")\n                    .setConstraints(syncAgentCpsConstraints)\n                    .setBackoffCriteria(\n                        BackoffPolicy.LINEAR,\n                        PeriodicWorkRequest.MIN_BACKOFF_MILLIS,\n                        TimeUnit.MILLISECONDS\n                    )\n                    .build()");
        PeriodicWorkRequest syncAgentCpsRequest = (PeriodicWorkRequest) workRequest;

        // 2 is the existing periodic work policy in its int form
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("sync_cps_work", ExistingPeriodicWorkPolicy.KEEP, syncAgentCpsRequest);
    }

}
