/*
 * Carries the required String navigation argument eventId and rebuilds it from a Bundle. There is
 * no default, so a missing key or a null value throws IllegalArgumentException. Equality and hash
 * code follow the string's contents.
 */
package app.zentevo.screens;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class EventDedicatedFragmentArgs implements NavArgs {
    public final String eventId;

    public EventDedicatedFragmentArgs(String eventId) {
        this.eventId = eventId;
    }

    public static final EventDedicatedFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(EventDedicatedFragmentArgs.class.getClassLoader());
        // The key check comes first, so a missing argument and one explicitly set to null give
        // different messages.
        if (bundle.containsKey("eventId")) {
            String string = bundle.getString("eventId");
            if (string != null) {
                return new EventDedicatedFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDedicatedFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.eventId, ((EventDedicatedFragmentArgs) obj).eventId);
    }

    public int hashCode() {
        // Hashing depends on eventId being non-null, which fromBundle ensures.
        return this.eventId.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("EventDedicatedFragmentArgs(eventId=");
        builder.append(this.eventId);
        builder.append(')');
        return builder.toString();
    }
}
