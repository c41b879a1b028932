/*
 * Shared failure listener that only checks that the exception is non-null and otherwise ignores
 * it.
 */
package app.common;

public final class ExceptionSink implements com.google.android.gms.tasks.OnFailureListener {
    public static final ExceptionSink instance = new ExceptionSink();

    @Override
    public final void onFailure(Exception it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    }
}
