/*
 * Holds one optional EventFilters navigation argument, which fromBundle reads from a Bundle, with
 * value-based equality, hashing and text form.
 */
package app.zentevo.screens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dalledex.zentevo.model.EventFilters;

import java.io.Serializable;

public final class EventFilterFragmentArgs implements NavArgs {
    public final EventFilters eventFilters;

    public EventFilterFragmentArgs() {
        this.eventFilters = null;
    }

    public EventFilterFragmentArgs(EventFilters eventFilters) {
        this.eventFilters = eventFilters;
    }

    /**
     * A missing "eventFilters" key gives null rather than an error. When the key is present,
     * EventFilters must be Parcelable or Serializable at runtime; otherwise
     * UnsupportedOperationException is thrown before the value is read.
     */
    public static final EventFilterFragmentArgs fromBundle(Bundle bundle) {
        EventFilters eventFilters;
        if (BundleArgumentChecker.hasArgument(bundle, "bundle", EventFilterFragmentArgs.class, "eventFilters")) {
            if (!Parcelable.class.isAssignableFrom(EventFilters.class) && !Serializable.class.isAssignableFrom(EventFilters.class)) {
                throw new UnsupportedOperationException(kotlin.jvm.internal.Intrinsics.stringPlus(EventFilters.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns the stored object uncast, so a value of another type fails here
            // with ClassCastException.
            eventFilters = (EventFilters) bundle.get("eventFilters");
        } else {
            eventFilters = null;
        }
        return new EventFilterFragmentArgs(eventFilters);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventFilterFragmentArgs) || !kotlin.jvm.internal.Intrinsics.areEqual(this.eventFilters, ((EventFilterFragmentArgs) other).eventFilters)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        EventFilters eventFilters = this.eventFilters;
        // A null argument hashes to 0, which matches equals, because equals treats two null
        // filters as equal.
        return eventFilters == null ? 0 : eventFilters.hashCode();
    }

    @Override
    public String toString() {
        return "EventFilterFragmentArgs(eventFilters=" + this.eventFilters + ")";
    }
}
