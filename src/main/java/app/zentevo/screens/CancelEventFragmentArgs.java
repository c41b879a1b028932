/*
 * Wraps the required, non-null event id of an event-cancel destination and rebuilds it from a
 * Bundle, with separate checks for a missing key and for a null value.
 */
package app.zentevo.screens;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class CancelEventFragmentArgs implements NavArgs {
    public final String eventId;

    /**
     * Throws IllegalArgumentException in two cases, each with its own message: no "eventId" key at
     * all, or the key present but mapped to null, as after putString("eventId", null).
     */
    public static final CancelEventFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CancelEventFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("eventId")) {
            StringBuilder sb = new StringBuilder();
            sb.append("Required argument \"eventId\" is missing and does not have an android:defaultValue");
            throw new IllegalArgumentException(sb.toString());
        }
        Object obj = bundle.getString("eventId");
        if (obj != null) {
            return new CancelEventFragmentArgs((String) bundle.getString("eventId"));
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Argument \"eventId\" is marked as non-null but was passed a null value.");
        throw new IllegalArgumentException(sb2.toString());
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CancelEventFragmentArgs) {
                if (Intrinsics.areEqual(eventId, ((CancelEventFragmentArgs) obj).eventId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Assumes eventId is non-null, which fromBundle guarantees; an instance built directly with a
     * null id makes this throw NullPointerException.
     */
    public int hashCode() {
        return eventId.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CancelEventFragmentArgs(eventId=");
        sb.append(eventId);
        sb.append(')');

        return sb.toString();
    }

    public CancelEventFragmentArgs(String eventId) {
        this.eventId = eventId;
    }
}
