package app.common

import android.view.View

/**
 * Sets a click listener that runs [listener] at most once per [intervalMs]: clicks that come
 * sooner after the last accepted one are dropped.
 */
fun View.setDebouncedOnClickListener(intervalMs: Int = 1000, listener: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(intervalMs, listener))
}
