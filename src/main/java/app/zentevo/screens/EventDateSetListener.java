/*
 * Stores the picked date in a Calendar and then opens the time picker, so the date is chosen
 * before the time.
 */
package app.zentevo.screens;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class EventDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final TimePickerDialog timePickerDialog;

    public EventDateSetListener(Calendar calendar, TimePickerDialog timePickerDialog) {
        this.calendar = calendar;
        this.timePickerDialog = timePickerDialog;
    }

    @Override  // android.app.DatePickerDialog$OnDateSetListener
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. DatePicker gives zero-based
        // months, which matches Calendar.
        this.calendar.set(1, year);
        this.calendar.set(2, month);
        this.calendar.set(5, dayOfMonth);
        this.timePickerDialog.show();
    }
}
