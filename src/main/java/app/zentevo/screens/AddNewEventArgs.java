/*
 * Carries the single long navigation argument cpId for one destination and rebuilds it from a
 * Bundle, using -1 whenever the key is absent, so -1 marks that no id was passed. Equality, hash
 * code and text form all depend on cpId alone.
 */
package app.zentevo.screens;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AddNewEventArgs implements NavArgs {
    public final long cpId;

    public AddNewEventArgs() {
        this.cpId = -1L;
    }

    public AddNewEventArgs(long cpId) {
        this.cpId = cpId;
    }

    public static final AddNewEventArgs fromBundle(Bundle bundle) {
        long cpId;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(AddNewEventArgs.class.getClassLoader());
        // Only a present key is read; for example an empty bundle yields cpId -1, the same as the
        // no-argument constructor.
        if (bundle.containsKey("cpId")) {
            cpId = bundle.getLong("cpId");
        } else {
            cpId = -1;
        }
        return new AddNewEventArgs(cpId);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddNewEventArgs) || this.cpId != ((AddNewEventArgs) obj).cpId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Long.hashCode(this.cpId);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AddNewEventArgs(cpId=");
        builder.append(this.cpId);
        builder.append(')');
        return builder.toString();
    }
}
