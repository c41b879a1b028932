package converters;

import java.util.Date;

/**
 * Stores a Date as its epoch milliseconds; null stays null both ways. The DAOs call the two
 * directions under several names.
 */
public final class DateConverter {

    public final Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public final Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public final Date toDate(Long value) {
        return fromTimestamp(value);
    }

    public final Long fromDate(Date date) {
        return dateToTimestamp(date);
    }

    public final Long toTimestamp(Date date) {
        return dateToTimestamp(date);
    }

}
