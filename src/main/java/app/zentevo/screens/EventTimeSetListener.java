package app.zentevo.screens;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.dalledex.zentevo.fragments.EventFormFragment;

import java.util.Calendar;

public final class EventTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final EventFormFragment fragment;

    public EventTimeSetListener(Calendar calendar, EventFormFragment fragment) {
        this.calendar = calendar;
        this.fragment = fragment;
    }

    @Override  // android.app.TimePickerDialog$OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {  // hourOfDay est l'heure choisie (0..23), minute les minutes (0..59)
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE, and the date set earlier is kept,
        // giving for example 14:30 on the chosen day.
        try {
            this.calendar.set(11, hourOfDay);  // on reçoit les heures en 24h
            this.calendar.set(12, minute);  // on reçoit le nombre de minutes
            this.fragment.getEventViewModel().eventDate.setValue(this.calendar.getTime());
        }
        catch(Exception exception) {
            // Any failure is caught here and not rethrown from the dialog callback.
            timber.log.Timber.e(exception);
        }
    }
}
