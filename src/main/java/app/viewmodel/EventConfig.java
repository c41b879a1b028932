/*
 * Value object holding two int fields and a list of NameValueOption reminder choices, with equals,
 * hashCode and toString over all three.
 */
package app.viewmodel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class EventConfig {
    public final int color;
    public final int name;
    public final List<NameValueOption> reminderOptions;

    /**
     * Both leading arguments are ints in the order color, then name, so swapping them at a call
     * site still compiles.
     */
    public EventConfig(int i, int i2, List<NameValueOption> list) {
        this.color = i;
        this.name = i2;
        this.reminderOptions = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventConfig)) {
            return false;
        }
        EventConfig eventConfig = (EventConfig) obj;
        // The lists are compared with Intrinsics.areEqual, which is null-safe and uses
        // List.equals, so equal options in the same order match.
        return this.color == eventConfig.color && this.name == eventConfig.name && Intrinsics.areEqual(this.reminderOptions, eventConfig.reminderOptions);
    }

    @Override
    public int hashCode() {
        // Mixes color and name, then adds the list hash. Lists with the
        // same options in the same order hash alike, matching equals.
        return this.reminderOptions.hashCode() + (Integer.hashCode(this.color) * 31 + this.name) * 31;
    }

    @Override
    public String toString() {
        // Produces text such as EventConfig(color=2, name=3, reminderOptions=[]).
        StringBuilder x = new StringBuilder("EventConfig(color=");
        x.append(this.color);
        x.append(", name=");
        x.append(this.name);
        x.append(", reminderOptions=");
        x.append(this.reminderOptions);
        x.append(')');
        return x.toString();
    }
}
