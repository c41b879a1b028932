/*
 * Builds a Calendar in the default time zone and locale at the given date, then overwrites two
 * fields.
 */
package app.dao;

import java.util.Calendar;
import java.util.Date;

public final class CalendarUtils {
    public static Calendar createCalendar(Date date, int field1,int value1, int field2, int value2) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(field1, value1);
        calendar.set(field2, value2);
        return calendar;
    }
}
