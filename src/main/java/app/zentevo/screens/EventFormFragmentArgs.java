/*
 * Holds the inputs of an event form destination: an event type that defaults to FOLLOW_UP and may
 * not be null, a partner id that defaults to -1, and an optional event id. fromBundle fills each
 * field from its key when the key is present and from these defaults otherwise. The constructor
 * rejects a null type, so every instance has one. Equality compares all three fields, with the
 * enum type compared by identity.
 */
package app.zentevo.screens;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalledex.zentevo.dbEntities.EventType;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class EventFormFragmentArgs implements NavArgs {
    public final EventType eventType;
    public final long cpId;
    public final String eventId;

    public static final EventFormFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(EventFormFragmentArgs.class.getClassLoader());
        boolean bool = bundle.containsKey("eventType");
        long cpId = -1;
        Object obj;
        String str = "eventId";
        String eventId;
        // A missing "eventType" key falls back to FOLLOW_UP, but a key that is present and holds
        // null is an error, so an explicit null never silently becomes the default.
        if (!bool) {
            obj = EventType.FOLLOW_UP;
        } else if ((!Parcelable.class.isAssignableFrom(EventType.class) && !Serializable.class.isAssignableFrom(EventType.class))) {
            StringBuilder sb = new StringBuilder();
            sb.append(EventType.class.getName());
            sb.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(sb.toString());
        } else {
            obj = bundle.get("eventType");
            if (obj == null) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Argument \"eventType\" is marked as non-null but was passed a null value.");
                throw new IllegalArgumentException(sb2.toString());
            }
        }
        String cpIdKey = "cpId";
        if (bundle.containsKey(cpIdKey)) {
            cpId = bundle.getLong(cpIdKey);

        }
        // eventId has no default other than null; a missing key and a stored null both give null.
        if (bundle.containsKey(str)) {
            eventId = bundle.getString(str);
        } else {
            eventId = null;
        }
        return new EventFormFragmentArgs((EventType) obj, cpId, eventId);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EventFormFragmentArgs) {
                EventFormFragmentArgs eventFormFragmentArgs = (EventFormFragmentArgs) obj;
                if (eventType == eventFormFragmentArgs.eventType) {
                    if (this.cpId == eventFormFragmentArgs.cpId) {
                        if (Intrinsics.areEqual(eventId, eventFormFragmentArgs.eventId)) {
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

    public int hashCode() {
        // Computes ((typeHash * 31) + cpIdHash) * 31 + idHash. With cpId -1 and a null eventId,
        // Long.hashCode(-1) is 0, so only the type's hash times 961 is left.
        int hashCode = (((eventType.hashCode() * 31) + Long.hashCode(cpId)) * 31);
        String str = eventId;
        if (str != null) {
            hashCode += str.hashCode();
        }
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EventFormFragmentArgs(eventType=");
        sb.append(eventType);
        sb.append(", ");
        sb.append("cpId=");
        sb.append(cpId);
        String str = ", eventId=";
        sb.append(str);
        sb.append(eventId);
        sb.append(')');
        return sb.toString();
    }

    public EventFormFragmentArgs(EventType eventType, long cpId, String eventId) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.eventType = eventType;
        this.cpId = cpId;
        this.eventId = eventId;
    }

    /**
     * Matches what fromBundle builds from an empty bundle.
     */
    public EventFormFragmentArgs() {
        this(EventType.FOLLOW_UP, -1, null);
    }
}
