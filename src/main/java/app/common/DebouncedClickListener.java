/*
 * Click listener that passes a click on to the action only when at least intervalMs have gone by
 * since the last accepted click.
 */
package app.common;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1<View, kotlin.Unit> action;
    public int intervalMs;
    public long lastClickTime;

    public DebouncedClickListener(int intervalMs, kotlin.jvm.functions.Function1<? super View, kotlin.Unit> action) {
        this.intervalMs = intervalMs;
        this.action = (kotlin.jvm.functions.Function1<View, kotlin.Unit>) action;
    }

    @Override
    public void onClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
        // Dropped clicks leave lastClickTime unchanged. For example, with an interval of 1000 and
        // the last accepted click at 5000, a click at 5600 is dropped and one at 6000 passes.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMs) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.action.invoke(v);
    }
}
