/*
 * Value object pairing a display name with a long value, such as one reminder choice inside
 * EventConfig.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class NameValueOption {
    public final String name;
    public final long value;

    public NameValueOption(String str, long j) {
        this.name = str;
        this.value = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameValueOption)) {
            return false;
        }
        NameValueOption nameValueOption = (NameValueOption) obj;
        // The name comparison is null-safe, while the value must match exactly.
        return Intrinsics.areEqual(this.name, nameValueOption.name) && this.value == nameValueOption.value;
    }

    @Override
    public int hashCode() {
        // Example: name "a" (hash 97) with value 5 gives 97*31+5 = 3012. A null name would throw
        // here even though equals accepts it.
        return Long.hashCode(this.value) + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The text begins with Option( rather than the class name, for example Option(name=a,
        // value=5).
        return "Option(name=" + this.name + ", value=" + this.value + ')';
    }
}
