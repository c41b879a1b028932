package app.zentevo.screens;

import android.app.DatePickerDialog;

import com.dalledex.zentevo.fragments.EventFormFragment;

/**
 * Opens the fragment's date picker, so the dialog must exist before any click arrives.
 */
public final class EventDatePickerClickHandler extends ga.k_2 implements fa.l_2 {
    public final EventFormFragment fragment;

    public EventDatePickerClickHandler(EventFormFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object J(Object view) {
        DatePickerDialog datePickerDialog = this.fragment.datePickerDialog;
        // An unset dialog ends in an exception rather than a silent no-op.
        if(datePickerDialog == null) {
            c8.e_2.s("datePickerDialog");
            throw null;
        }
        datePickerDialog.show();
        return u9.o_2.a;
    }
}
