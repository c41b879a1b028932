package app.common;

import android.view.View;

public final class ViewClickUtil {
    /**
     * Bit 1 of mask selects the default interval of 1000 ms instead of intervalMs.
     */
    public static void setDebouncedOnClickListener$default(View view, int intervalMs, fa.l_2 action, int mask) {
        int interval = (mask & 1) != 0 ? 1000 : intervalMs;
        c8.e_2.h(view, "<this>");
        view.setOnClickListener(new DebouncedClickListener(interval, new ClickActionAdapter(action)));
    }
}
