package app.common;

import android.view.View;

import fa.a_2;
import u9.o_2;

/**
 * Forwards every click to the held callback, ignoring which view was clicked.
 */
public final class ClickForwarder implements View.OnClickListener {

    public final a_2<o_2> callback;

    @Override
    public void onClick(View v) {
        this.callback.r();
    }

    public ClickForwarder(a_2<o_2> callback) {
        this.callback = callback;
    }
}
