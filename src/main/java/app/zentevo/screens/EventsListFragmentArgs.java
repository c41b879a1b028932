/*
 * Carries the three optional inputs of an event list destination: a filter object, a date-range
 * string and a missed flag, which default to null, null and false. fromBundle reads each key only
 * when it is present, so a bundle may hold any subset of them and none of them is required.
 * Equality and hashing cover all three fields and handle null for the two object fields.
 */
package app.zentevo.screens;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalledex.zentevo.model.EventFilters;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class EventsListFragmentArgs implements NavArgs {
    public final EventFilters eventFilters;
    public final String selectedDateRange;
    public final boolean missed;

    public static final EventsListFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(EventsListFragmentArgs.class.getClassLoader());
        Object obj = null;
        // A missing "eventFilters" key leaves the filters null; when the key is present, the type
        // check guards the untyped bundle.get, which otherwise fails with
        // UnsupportedOperationException.
        if (!bundle.containsKey("eventFilters")) {
            obj = null;
        } else if ((!Parcelable.class.isAssignableFrom(EventFilters.class) && !Serializable.class.isAssignableFrom(EventFilters.class))) {
            StringBuilder sb = new StringBuilder();
            sb.append(EventFilters.class.getName());
            sb.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(sb.toString());
        } else {
            obj = bundle.get("eventFilters");
        }

        // The variable holds the key name and is then reused for the value read; an absent key and
        // a key stored with null both give null.
        String str = "selectedDateRange";
        if (bundle.containsKey(str)) {
            str = bundle.getString(str);
        } else {
            str = null;
        }
        // The boolean first holds whether the key is present and is then overwritten with the
        // stored value, so an absent key gives false and a present key gives whatever was stored.
        boolean missed = bundle.containsKey("missed");
        String missedKey = "missed";
        if (!missed) {
            missed = false;
        } else {
            missed = bundle.getBoolean(missedKey);
        }
        return new EventsListFragmentArgs((EventFilters) obj, str, missed);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EventsListFragmentArgs) {
                EventsListFragmentArgs eventsListFragmentArgs = (EventsListFragmentArgs) obj;
                if (Intrinsics.areEqual(eventFilters, eventsListFragmentArgs.eventFilters)) {
                    if (Intrinsics.areEqual(selectedDateRange, eventsListFragmentArgs.selectedDateRange)) {
                        if (missed == eventsListFragmentArgs.missed) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Computes ((filtersHash * 31) + rangeHash) * 31 + missedHash, with each null counted as 0 and
     * true counted as 1; all-default fields hash to 0, and setting only missed to true gives 1.
     */
    public int hashCode() {
        int hashCode;
        EventFilters eventFilters = this.eventFilters;
        int hashCode2 = 0;
        if (eventFilters == null) {
            hashCode = 0;
        } else {
            hashCode = eventFilters.hashCode();
        }
        int result = hashCode * 31;
        String str = this.selectedDateRange;
        if (str != null) {
            hashCode2 = str.hashCode();
        }
        result = (result + hashCode2) * 31;
        boolean missed = this.missed;
        int missedHash;
        if (missed) {
            missedHash = 1;
        } else {
            missedHash = 0;
        }
        return missedHash + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EventsListFragmentArgs(eventFilters=");
        sb.append(eventFilters);
        sb.append(", ");
        sb.append("selectedDateRange=");
        sb.append(selectedDateRange);
        sb.append(", missed=");
        sb.append(missed);
        sb.append(')');

        return sb.toString();
    }

    public EventsListFragmentArgs(EventFilters eventFilters, String selectedDateRange, boolean missed) {
        this.eventFilters = eventFilters;
        this.selectedDateRange = selectedDateRange;
        this.missed = missed;
    }

    /**
     * Same values that fromBundle produces for an empty bundle.
     */
    public EventsListFragmentArgs() {
        this(null, null, false);
    }
}
