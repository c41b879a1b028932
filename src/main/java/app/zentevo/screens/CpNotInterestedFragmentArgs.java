/*
 * Carries a required long array of CP project ids as a navigation argument and rebuilds it from a
 * Bundle. It fails when the key is missing or its value is null, rather than falling back to a
 * default.
 */
package app.zentevo.screens;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CpNotInterestedFragmentArgs implements NavArgs {
    public final long[] cpProjectIds;

    public CpNotInterestedFragmentArgs(long[] cpProjectIds) {
        this.cpProjectIds = cpProjectIds;
    }

    public static final CpNotInterestedFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CpNotInterestedFragmentArgs.class.getClassLoader());
        // Unlike a defaulted argument, both a missing key and a null array throw
        // IllegalArgumentException.
        if (bundle.containsKey("cpProjectIds")) {
            long[] longArray = bundle.getLongArray("cpProjectIds");
            if (longArray != null) {
                return new CpNotInterestedFragmentArgs(longArray);
            }
            throw new IllegalArgumentException("Argument \"cpProjectIds\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"cpProjectIds\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CpNotInterestedFragmentArgs)) {
            return false;
        }
        // areEqual falls back to the array's own equals, which compares references. Two args built
        // from separate arrays holding the same ids are therefore not equal.
        return Intrinsics.areEqual(this.cpProjectIds, ((CpNotInterestedFragmentArgs) obj).cpProjectIds);
    }

    public int hashCode() {
        // The hash is built from the array's contents.
        return Arrays.hashCode(this.cpProjectIds);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CpNotInterestedFragmentArgs(cpProjectIds=");
        builder.append(Arrays.toString(this.cpProjectIds));
        builder.append(')');
        return builder.toString();
    }
}
