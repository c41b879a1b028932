/*
 * Carries one long navigation argument, cpId, which is -1 when not supplied, with equals, hashCode
 * and toString all based on that single value.
 */
package app.zentevo.screens;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class CpFormFragmentArgs implements NavArgs {

    public final long cpId;

    public CpFormFragmentArgs() {
        this.cpId = -1L;
    }

    public static final CpFormFragmentArgs fromBundle(Bundle bundle) {
        long cpId1 = -1L;

        CpFormFragmentArgs fragmentArgs = null;

        // cpId is read only when the checker reports it present; otherwise the default stays, so a
        // bundle without the key yields CpFormFragmentArgs(cpId=-1).
        if (BundleArgumentChecker.hasArgument(bundle, "bundle", CpFormFragmentArgs.class, "cpId")) {
            cpId1 = bundle.getLong("cpId");
        }

        fragmentArgs = new CpFormFragmentArgs(cpId1);
        return fragmentArgs;
    }

    public CpFormFragmentArgs(long cpId1) {
        this.cpId = cpId1;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (this != o) {
            if (o instanceof CpFormFragmentArgs) {
                CpFormFragmentArgs other = (CpFormFragmentArgs)o;
                if (this.cpId == other.cpId) {
                    result = true;
                }
            }

        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Uses only cpId, as equals does, so equal instances hash alike.
        return Long.hashCode(this.cpId);
    }

    @Override
    public String toString() {
        return "CpFormFragmentArgs(cpId=" + this.cpId + ')';
    }
}
