package app.repository;

import android.content.Context;
import android.widget.Toast;

import u9.o_2;
import ua.d0_2;
import x9.d_2;

@z9.e_2(c = "com.dalledex.zentevo.repository.LogDbRepository$logDb$2", f = "LogDbRepository.kt", l = {}, m = "invokeSuspend")
public final class LogDbSuspendLambda extends z9.j_2 implements fa.p_2 {
    public final /* synthetic */ Context $context;
    public d0_2 p$;

    public LogDbSuspendLambda(Context context, d_2<? super LogDbSuspendLambda> continuation) {
        super(2, (d_2) continuation);
        this.$context = context;
    }

    @Override
    public final d_2<o_2> b(Object obj, d_2<?> continuation) {
        // Each call builds a fresh instance bound to the given continuation and scope.
        LogDbSuspendLambda logDbSuspendLambda = new LogDbSuspendLambda(this.$context, (d_2) continuation);
        logDbSuspendLambda.p$ = (d0_2) obj;
        return (d_2<o_2>) (d_2) logDbSuspendLambda;
    }

    @Override
    public Object G(Object obj, Object obj2) {
        return ((LogDbSuspendLambda) b(obj, (d_2) obj2)).g(o_2.a);
    }

    @Override
    public final Object g(Object obj) {
        c8.j_2.C(obj);
        // Duration 1 is Toast.LENGTH_LONG. A toast needs a thread with a Looper, which is why the
        // caller dispatches this to the main thread.
        Toast.makeText(this.$context, "log_db_data API called", 1).show();
        return o_2.a;
    }
}
