/*
 * Carries one boolean navigation argument, ignored, for a destination and rebuilds it from a
 * Bundle, defaulting to false when the key is absent. Equality, hash code and text form depend
 * only on that flag.
 */
package app.zentevo.screens;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CpFragmentArgs implements NavArgs {
    public final boolean ignored;

    public CpFragmentArgs() {
        this.ignored = false;
    }

    public CpFragmentArgs(boolean ignored) {
        this.ignored = ignored;
    }

    public static final CpFragmentArgs fromBundle(Bundle bundle) {
        boolean ignored;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CpFragmentArgs.class.getClassLoader());
        // A missing key yields false, matching the no-argument constructor.
        if (bundle.containsKey("ignored")) {
            ignored = bundle.getBoolean("ignored");
        } else {
            ignored = false;
        }
        return new CpFragmentArgs(ignored);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CpFragmentArgs) || this.ignored != ((CpFragmentArgs) obj).ignored) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is 1 for true and 0 for false; the false branch below always returns 0, so
        // equal args always hash alike.
        boolean ignored = this.ignored;
        if (!ignored) {
            return ignored ? 1 : 0;
        }
        return 1;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CpFragmentArgs(ignored=");
        builder.append(this.ignored);
        builder.append(')');
        return builder.toString();
    }
}
