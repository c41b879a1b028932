/*
 * Wraps a one-argument function as a Kotlin lambda of arity one; invoke casts its argument to
 * View, rejects null, forwards it to the wrapped action and returns Unit.
 */
package app.common;

import android.view.View;

public final class ClickActionAdapter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<View, kotlin.Unit> action;

    public ClickActionAdapter(kotlin.jvm.functions.Function1<? super View, kotlin.Unit> action) {
        super(1);
        this.action = (kotlin.jvm.functions.Function1<View, kotlin.Unit>) action;
    }

    @Override
    public Object invoke(Object arg) {
        View it = (View) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        this.action.invoke(it);
        return kotlin.Unit.INSTANCE;
    }
}
