/*
 * Copies a checkbox's new checked state into the CheckboxItem bound to that row, so the item, not
 * the recycled view, keeps the state.
 */
package app.calllog;

import android.widget.CompoundButton;

import java.util.Objects;

import app.model.CheckboxItem;

public final class CheckboxCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckboxListAdapter adapter;
    public final CheckboxItem item;

    public CheckboxCheckedListener(CheckboxListAdapter adapter2, CheckboxItem item2) {
        this.adapter = adapter2;
        this.item = item2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CheckboxListAdapter adapter2 = this.adapter;
        CheckboxItem item2 = this.item;
        Objects.requireNonNull(adapter2);
        // Only the item is written; nothing is notified here, so other views see the change only
        // when they are next bound.
        item2.checked = z;
    }
}
