package app.common;

import android.view.View;

public final class ViewClickUtil {
    /**
     * Sets a click listener on view that drops clicks within the interval of the last accepted
     * one; as setDebouncedOnClickListener$default, which Kotlin callers reach as the extension.
     */
    public static void setDebouncedOnClickListener(View view, int intervalMs, kotlin.jvm.functions.Function1 action, int mask) {
        setDebouncedOnClickListener$default(view, intervalMs, action, mask);
    }

    /**
     * Bit 1 of mask selects the default interval of 1000 ms instead of intervalMs.
     */
    public static void setDebouncedOnClickListener$default(View view, int intervalMs, kotlin.jvm.functions.Function1 action, int mask) {
        int interval = (mask & 1) != 0 ? 1000 : intervalMs;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
        view.setOnClickListener(new DebouncedClickListener(interval, new ClickActionAdapter(action)));
    }
}
