package app.common;

import android.os.SystemClock;
import android.view.View;

/**
 * Drops clicks that arrive within intervalMs of the last accepted one.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final fa.l_2<View, u9.o_2> action;
    public int intervalMs;
    public long lastClickTime;

    public DebouncedClickListener(int intervalMs, fa.l_2<? super View, u9.o_2> action) {
        this.intervalMs = intervalMs;
        this.action = (fa.l_2<View, u9.o_2>) action;
    }

    @Override
    public void onClick(View v) {
        c8.e_2.h(v, "v");
        // elapsedRealtime is monotonic, so wall-clock changes cannot block or release clicks. With
        // 1000 ms and an accepted click at 5000, a click at 5600 is ignored and one at 6000 runs.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMs) {
            return;
        }
        // Only accepted clicks move the window; ignored ones do not extend it.
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.action.J(v);
    }
}
