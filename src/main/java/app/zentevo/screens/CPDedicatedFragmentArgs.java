/*
 * Holds the one required navigation argument, a channel-partner id, and rebuilds it from a Bundle;
 * value equality makes two argument sets for the same id compare equal.
 */
package app.zentevo.screens;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CPDedicatedFragmentArgs implements NavArgs {
    public final long cpId;

    /**
     * Reads "cpId" from the bundle; the key is required and has no fallback, so a bundle without
     * it throws IllegalArgumentException instead of giving a zero id.
     */
    public static final CPDedicatedFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String key = "cpId";
        bundle.setClassLoader(CPDedicatedFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"cpId\" is missing and does not have an android:defaultValue");
        }
        return new CPDedicatedFragmentArgs(bundle.getLong(key));
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CPDedicatedFragmentArgs) {
                if (this.cpId == ((CPDedicatedFragmentArgs) obj).cpId) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Long.hashCode folds the high 32 bits into the low 32, so a small id hashes to itself: an id
     * of 5 hashes to 5.
     */
    public int hashCode() {
        return Long.hashCode(this.cpId);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CPDedicatedFragmentArgs(cpId=");
        sb.append(this.cpId);
        sb.append(')');
        return sb.toString();
    }

    public CPDedicatedFragmentArgs(long cpId) {
        this.cpId = cpId;
    }
}
