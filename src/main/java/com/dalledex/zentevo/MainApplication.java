package com.dalledex.zentevo;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import c8.Intrinsics;

import cb.OkHttpClient;

import com.dalledex.zentevo.database.AppDatabase;
import com.dalledex.zentevo.workManager.SyncAgentCpsWorker;

import d5.Bugsnag;
import d5.i1_2;
import d5.s_2;
import d5.v_2;

import db.c_2;

import e9.d_2;

import app.api.ApiClient;
import app.api.HeaderInterceptor;
import app.common.CommonUtilities;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;

import ob.HttpLoggingInterceptor;

import p3.Constraints;
import p3.PeriodicWorkRequest;
import p3.WorkRequest;

import q3.j_2;

import r9.TracingInterceptor;

import app.startup.Room;
import app.startup.RoomDatabase;

import v9.o_2;

import java.util.concurrent.TimeUnit;

/**
 * Process-wide setup that runs before any activity, service or worker: crash reporting, the shared
 * HTTP client, the Room database and the periodic CP sync.
 */
public final class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Bugsnag start: read the manifest config, register the tenant callback and create the client once
        {
            i1_2 configReader = new i1_2();
            final d_2 loaderBinding;
            try {
                // Bugsnag config comes from the manifest meta-data, so the app cannot start
                // without readable package info.
                loaderBinding = configReader.b(
                        this.getPackageManager().getApplicationInfo(
                                this.getPackageName(),
                                PackageManager.GET_META_DATA).metaData, null);
            } catch (Exception exc) {
                throw new IllegalStateException("Bugsnag is unable to read config from manifest."
                        , exc);
            }
            ((v_2) loaderBinding.l).b.a.add(TenantCallback.INSTANCE);
            ((v_2) loaderBinding.l).f = "release";
            // Only the first start creates the client; a repeated onCreate logs a warning and
            // keeps the existing client, so the tenant callback is not registered twice.
            synchronized (Bugsnag.a) {
                if (Bugsnag.b == null) {
                    Bugsnag.b = new s_2(this, loaderBinding);
                } else {
                    Bugsnag.a().n.g("Multiple Bugsnag.start calls detected. Ignoring.");
                }
            }
            s_2 client = Bugsnag.b;
        }

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(null, 1);
        // Body logging applies only when the build type differs from "release"; with the value
        // here the level is NONE.
        if (!Intrinsics.b("release", "release")) {
            interceptor.b = HttpLoggingInterceptor.Level.BODY;
        } else {
            interceptor.b = HttpLoggingInterceptor.Level.NONE;
        }

        // This default client only supplies default settings for the builder below.
        OkHttpClient httpClient = new OkHttpClient(new OkHttpClient.Builder());
        // Copy the default client's settings into a new builder
        OkHttpClient.Builder interceptors = new OkHttpClient.Builder();
        interceptors.a = httpClient.k;
        interceptors.b = httpClient.l;
        o_2.H(interceptors.c, httpClient.m);
        o_2.H(interceptors.d, httpClient.n);
        interceptors.e = httpClient.o;
        interceptors.f = httpClient.p;
        interceptors.g = httpClient.q;
        interceptors.h = httpClient.r;
        interceptors.i = httpClient.s;
        interceptors.j = httpClient.t;
        interceptors.k = httpClient.u;
        interceptors.l = httpClient.v;
        interceptors.m = httpClient.w;
        interceptors.n = httpClient.x;
        interceptors.o = httpClient.y;
        interceptors.p = httpClient.z;
        interceptors.q = httpClient.A;
        interceptors.r = httpClient.B;
        interceptors.s = httpClient.C;
        interceptors.t = httpClient.D;
        interceptors.u = httpClient.E;
        interceptors.v = httpClient.F;
        interceptors.w = httpClient.G;
        interceptors.x = httpClient.H;
        interceptors.y = httpClient.I;
        interceptors.z = httpClient.J;
        interceptors.A = httpClient.K;
        interceptors.B = httpClient.L;
        interceptors.C = httpClient.M;
        final HeaderInterceptor headerInterceptor = new HeaderInterceptor(this);
        // Interceptors run in the order added, so the logger sees the request after the header and
        // tracing interceptors have changed it.
        interceptors.c.add(headerInterceptor);
        final TracingInterceptor tracingInterceptor = new TracingInterceptor();
        interceptors.c.add(tracingInterceptor);
        interceptors.c.add(interceptor);

        // Three 30-second timeouts replace the defaults copied above.
        interceptors.x = c_2.b("timeout", 30L, TimeUnit.SECONDS);
        interceptors.z = c_2.b("timeout", 30L, TimeUnit.SECONDS);
        interceptors.y = c_2.b("timeout", 30L, TimeUnit.SECONDS);

        ApiClient.Companion companion = ApiClient.companion;
        OkHttpClient client = new OkHttpClient(interceptors);
        // Double-checked creation keeps one ApiClient per process; a client built on a later call
        // is dropped.
        if (ApiClient.instance == null) {
            synchronized (companion) {
                if (ApiClient.instance == null) {
                    ApiClient.instance = new ApiClient(client, null);
                }
            }
        }

        // Must be set before the database opens: MIGRATION_3_4 reads appContext and throws if it
        // is null.
        AppDatabase.appContext = this;
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(
                getApplicationContext(),
                AppDatabase.class, "cp-sourcing-db"
        );

        // Every step from version 1 to 5 must be listed; a new schema version needs its own
        // Migration added here.
        builder.addMigrations(
                AppDatabase.MIGRATION_1_2,
                AppDatabase.MIGRATION_2_3,
                AppDatabase.MIGRATION_3_4,
                AppDatabase.MIGRATION_4_5);

        builder.i = false;
        builder.j_3 = true;
        // MIGRATION_3_4 also reads this field and throws if it is still null when the migration
        // runs.
        AppDatabase.instance = (AppDatabase) builder.b();

        CommonUtilities.Companion.registerFcmToken(getApplicationContext());

        Context context = getApplicationContext();
        Intrinsics.g(context, "applicationContext");
        Constraints.Builder builder2 = new Constraints.Builder();
        // Sync runs only while a network connection is available.
        builder2.a = NetworkType.CONNECTED;
        Constraints syncAgentCpsConstraints = new Constraints(builder2);

        // WorkManager raises periods under 15 minutes to 15, so 10 minutes runs as 15.
        WorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(SyncAgentCpsWorker.class, 10L, TimeUnit.MINUTES);
        // The tag differs from the unique work name "sync_cps_work"; query or cancel each by its
        // own string.
        requestBuilder.d.add("sync_cp_request");
        requestBuilder.c.j = syncAgentCpsConstraints;
        // Linear backoff adds 10,000 ms per attempt: retries wait 10 s, 20 s, then 30 s.
        WorkRequest workRequest = ((PeriodicWorkRequest.Builder) requestBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)).a();
        Intrinsics.g(workRequest,
                "Builder(SyncAgentCpsWorker::class.java, 10, TimeUnit.MINUTES)\n                    .addTag(\"sync_cp_request\")\n                    .setConstraints(syncAgentCpsConstraints)\n                    .setBackoffCriteria(\n                        BackoffPolicy.LINEAR,\n                        PeriodicWorkRequest.MIN_BACKOFF_MILLIS,\n                        TimeUnit.MILLISECONDS\n                    )\n                    .build()");
        PeriodicWorkRequest syncAgentCpsRequest = (PeriodicWorkRequest) workRequest;

        // 2 is the existing periodic work policy in its int form
        j_2.q(context).enqueueUniquePeriodicWork("sync_cps_work", 2, syncAgentCpsRequest);
    }

}
