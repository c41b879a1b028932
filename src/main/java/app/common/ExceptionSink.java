package app.common;

public final class ExceptionSink implements d7.f_2 {
    public static final ExceptionSink instance = new ExceptionSink();

    /**
     * Drops the failure after only a null check.
     */
    @Override
    public final void b(Exception it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    }
}
