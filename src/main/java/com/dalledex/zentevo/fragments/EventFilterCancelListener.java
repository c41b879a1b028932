/*
 * When the filter dialog is cancelled, this calls the fragment's selectMatchingChip, the same
 * action that EventFilterClickListener runs.
 */
package com.dalledex.zentevo.fragments;

import android.content.DialogInterface;

public final class EventFilterCancelListener implements DialogInterface.OnCancelListener {
    public final EventFilterFragment this$0;

    public EventFilterCancelListener(EventFilterFragment eventFilterFragment) {
        this.this$0 = eventFilterFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.this$0.selectMatchingChip();
    }
}
