/*
 * Wraps the required, non-null request key of a locality search destination and rebuilds it from a
 * Bundle, throwing IllegalArgumentException when the key is missing or holds null.
 */
package app.zentevo.screens;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class LocalitySearchFragmentArgs implements NavArgs {
    public final String requestKey;

    /**
     * Checks that the key is present first and that it is non-null second, so the two failures
     * carry different messages.
     */
    public static final LocalitySearchFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(LocalitySearchFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("requestKey")) {
            StringBuilder sb = new StringBuilder();
            sb.append("Required argument \"requestKey\" is missing and does not have an android:defaultValue");
            throw new IllegalArgumentException(sb.toString());
        }
        Object str = bundle.getString("requestKey");
        if (str != null) {
            return new LocalitySearchFragmentArgs((String) bundle.getString("requestKey"));
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Argument \"requestKey\" is marked as non-null but was passed a null value.");
        throw new IllegalArgumentException(sb2.toString());
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocalitySearchFragmentArgs) {
                if (Intrinsics.areEqual(requestKey, ((LocalitySearchFragmentArgs) obj).requestKey)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Assumes requestKey is non-null, which fromBundle ensures; an instance built through the
     * constructor with null makes this throw NullPointerException.
     */
    public int hashCode() {
        return requestKey.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LocalitySearchFragmentArgs(requestKey=");
        sb.append(requestKey);
        sb.append(')');

        return sb.toString();
    }

    /**
     * Does no null check of its own; only fromBundle enforces the non-null rule.
     */
    public LocalitySearchFragmentArgs(String requestKey) {
        this.requestKey = requestKey;
    }
}
