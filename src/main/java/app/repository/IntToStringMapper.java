/*
 * Stateless one-argument function that renders any Number as its int value in decimal text.
 */
package app.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntToStringMapper extends Lambda implements Function1 {
    public static final IntToStringMapper INSTANCE = new IntToStringMapper();

    public IntToStringMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // intValue truncates, so 3.9 gives "3"; a non-Number argument throws ClassCastException.
        return String.valueOf(((Number) obj).intValue());
    }
}
