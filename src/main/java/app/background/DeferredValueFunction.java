/*
 * Adapts any zero-argument function to a Kotlin Lambda, so invoke delegates to the wrapped
 * initializer and returns its result.
 */
package app.background;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DeferredValueFunction extends Lambda implements Function0 {
    public final Function0 initializer;

    public DeferredValueFunction(Function0 initializer) {
        super(0);
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        return this.initializer.invoke();
    }
}
