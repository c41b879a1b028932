/*
 * Runs SettingsViewModel's logout. It clears stored preferences, resets the session fields on
 * AppSession, empties every Room table, and posts a web-cache clear to the main thread. Only after
 * all of that does it post MainActivity to targetActivity, so the observing screen navigates once
 * logout data is gone. It has no suspension points, so one invokeSuspend call runs every step in
 * order.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.common.AppSession;
import app.common.ClearWebCacheTask;
import app.common.CommonUtilities;
import app.common.PrefsStore;

import com.dalledex.zentevo.activity.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: SettingsViewModel.kt */
@DebugMetadata(c = "com.dalledex.zentevo.viewModel.SettingsViewModel$logout$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public LogoutCoroutine(SettingsViewModel settingsViewModel, Continuation<? super LogoutCoroutine> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = settingsViewModel;
    }
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        // Each invoke starts from a new instance that carries the given scope, so a shared
        // instance never keeps state between runs.
        LogoutCoroutine logoutCoroutine = new LogoutCoroutine(this.viewModel, continuation2);
        logoutCoroutine.scope = coroutineScope2;
        Unit unit = Unit.INSTANCE;
        logoutCoroutine.invokeSuspend(unit);
        return unit;
    }
    public CoroutineScope scope;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The coroutine machinery calls create to get a fresh, scoped instance before it resumes
        // the body.
        LogoutCoroutine logoutCoroutine = new LogoutCoroutine(this.viewModel, (Continuation) continuation);
        logoutCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) logoutCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any stored data is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = this.viewModel.context;
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        // Creates the PrefsStore singleton from the application context on first use, so logout
        // works even if nothing has loaded preferences yet.
        if (PrefsStore.instance == null) {
            PrefsStore.instance = new PrefsStore(context);
        }
        PrefsStore prefsStore = PrefsStore.instance;
        if (prefsStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }
        // Preferences are cleared and committed before the session and database, so stored login
        // state is gone first.
        prefsStore.clear().commit2();
        // These static session fields outlive view models, so they are reset here to leave no
        // login data in memory.
        AppSession.otpResponse = null;
        AppSession.metadata = null;
        AppSession.tenantDomain = null;
        // Room's clearAllTables refuses to run on the main thread, so this coroutine must be
        // launched on a background dispatcher.
        this.viewModel.database.clearAllTables();
        CommonUtilities.Companion companion = CommonUtilities.Companion;
        Context context2 = this.viewModel.context;
        Intrinsics.checkNotNullExpressionValue(context2, "applicationContext");
        try {
            // Posting to the main looper makes ClearWebCacheTask run on the main thread. Any
            // exception while creating the handler or posting is swallowed, so logout still
            // reaches the navigation step.
            new Handler(Looper.getMainLooper()).post(new ClearWebCacheTask(context2));
        } catch (Exception unused) {
        }
        // postValue is used because this code runs off the main thread; the value reaches
        // observers on the main thread later.
        this.viewModel.targetActivity.postValue(MainActivity.class);
        return Unit.INSTANCE;
    }
    public final SettingsViewModel viewModel;
}
