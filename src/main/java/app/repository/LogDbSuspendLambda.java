/*
 * Coroutine body that shows a long toast saying the log upload call was made, then returns Unit.
 * `invoke` makes a fresh copy bound to the given scope through `create` and runs it.
 */
package app.repository;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dalledex.zentevo.repository.LogDbRepository$logDb$2", f = "LogDbRepository.kt", l = {}, m = "invokeSuspend")
public final class LogDbSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Context used to build the toast, captured when the lambda is built.
    public final /* synthetic */ Context $context;
    public CoroutineScope p$;

    public LogDbSuspendLambda(Context context, Continuation<? super LogDbSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LogDbSuspendLambda logDbSuspendLambda = new LogDbSuspendLambda(this.$context, (Continuation) continuation);
        // The scope is only stored; the body never reads it.
        logDbSuspendLambda.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) logDbSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LogDbSuspendLambda) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the coroutine was resumed with, so no toast is shown in that case.
        ResultKt.throwOnFailure(obj);
        // A toast needs a thread with a Looper, which is why the caller dispatches this to the main
        // thread.
        Toast.makeText(this.$context, "log_db_data API called", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
