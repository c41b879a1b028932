/*
 * Turns a Kotlin no-argument function into a click listener that calls the function on every click
 * and ignores the clicked view.
 */
package app.common;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClickForwarder implements View.OnClickListener {

    public final Function0<Unit> callback;

    @Override
    public void onClick(View v) {
        this.callback.invoke();
    }

    public ClickForwarder(Function0<Unit> callback) {
        this.callback = callback;
    }
}
