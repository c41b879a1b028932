/*
 * Click handler that calls the filter fragment's selectMatchingChip, whichever view was clicked;
 * the cancel listener triggers the same call.
 */
package com.dalledex.zentevo.fragments;

import android.view.View;

public final class EventFilterClickListener implements View.OnClickListener {
    public final EventFilterFragment this$0;

    public EventFilterClickListener(EventFilterFragment eventFilterFragment) {
        this.this$0 = eventFilterFragment;
    }

    @Override
    public final void onClick(View it) {
        this.this$0.selectMatchingChip();
    }
}
