/*
 * Click handler for removing one locality on the channel partner form. It filters the form view
 * model's localities into a new list, keeping each entry that does not equal the captured
 * locality. It then sets that list as the new LiveData value.
 */
package com.dalledex.zentevo.fragments;

import android.view.View;

import com.dalledex.zentevo.model.Locality;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class CpFormLocalityRemoveClickListener implements View.OnClickListener {
    public final CpFormFragment this$0;
    public final Locality $locality;

    public CpFormLocalityRemoveClickListener(CpFormFragment cpFormFragment, Locality locality) {
        this.this$0 = cpFormFragment;
        this.$locality = locality;
    }

    @Override
    public final void onClick(View view) {
        androidx.lifecycle.MutableLiveData localities = this.this$0.getFormViewModel().localities;
        Iterable<Locality> current = (List<Locality>) this.this$0.getFormViewModel().localities.getValue();
        // The localities list must be non-null when the click arrives, otherwise
        // NullPointerException is thrown.
        Objects.requireNonNull(current);
        // Publish the list without the removed locality.
        Collection<Locality> remaining = new ArrayList<>();
        for (Locality item : current) {
            // Uses equals, so duplicates of the locality all go: [A, A, C] minus A gives [C]. The
            // current list is only read, never changed.
            if (!Objects.equals(item, this.$locality)) {
                remaining.add(item);
            }
        }
        localities.setValue(remaining);
    }
}
