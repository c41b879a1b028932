/*
 * Click handler that shows the event form's date picker dialog.
 */
package app.zentevo.screens;

import android.app.DatePickerDialog;

import com.dalledex.zentevo.fragments.EventFormFragment;

public final class EventDatePickerClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EventFormFragment fragment;

    public EventDatePickerClickHandler(EventFormFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        DatePickerDialog datePickerDialog = this.fragment.datePickerDialog;
        // The dialog is a late-initialised property of the fragment. A click before the fragment
        // assigns it throws UninitializedPropertyAccessException and shows nothing.
        if(datePickerDialog == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("datePickerDialog");
            throw null;
        }
        datePickerDialog.show();
        return kotlin.Unit.INSTANCE;
    }
}
