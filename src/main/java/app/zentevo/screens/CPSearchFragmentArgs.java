/*
 * Carries an optional project id for a search destination; unlike the required-id argument classes
 * here, an absent value is allowed and maps to null.
 */
package app.zentevo.screens;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CPSearchFragmentArgs implements NavArgs {
    public final String projectId;

    /**
     * A missing "projectId" key and a key stored with a null value both give a null projectId, so
     * the result cannot tell the two cases apart.
     */
    public static final CPSearchFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CPSearchFragmentArgs.class.getClassLoader());
        Object obj = null;
        if (bundle.containsKey("projectId")) {
            obj = bundle.getString("projectId");
        }
        return new CPSearchFragmentArgs((String) obj);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CPSearchFragmentArgs) {
                if (Intrinsics.areEqual(projectId, ((CPSearchFragmentArgs) obj).projectId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * A null id hashes to 0, which keeps this consistent with equals, where two null ids compare
     * equal through Intrinsics.areEqual.
     */
    public int hashCode() {
        if (projectId == null) {
            return 0;
        }
        return projectId.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CPSearchFragmentArgs(projectId=");
        sb.append(projectId);
        sb.append(')');

        return sb.toString();
    }

    public CPSearchFragmentArgs(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Gives the same null id that fromBundle returns for an empty bundle.
     */
    public CPSearchFragmentArgs() {
        this(null);
    }
}
