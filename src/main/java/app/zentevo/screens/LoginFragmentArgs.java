/*
 * Carries the tenant name of a login destination, with a fixed default name that both fromBundle
 * and the no-argument constructor use when no name is given.
 */
package app.zentevo.screens;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFragmentArgs implements NavArgs {
    public final String tenantName;

    public static final LoginFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        String key = "tenantName";
        Object instance;
        // Only a missing key falls back to the default; a key stored with a null value throws
        // IllegalArgumentException, so passing null cannot clear the name.
        if (bundle.containsKey(key)) {
            instance = bundle.getString(key);
            if (instance == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Argument \"tenantName\" is marked as non-null but was passed a null value.");
                throw new IllegalArgumentException(sb.toString());
            }
        } else {
            instance = "Northwind";
        }
        return new LoginFragmentArgs((String) instance);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoginFragmentArgs) {
                if (Intrinsics.areEqual(tenantName, ((LoginFragmentArgs) obj).tenantName)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Relies on tenantName being non-null, which holds for fromBundle and the no-argument
     * constructor but not for a direct constructor call with null.
     */
    public int hashCode() {
        return tenantName.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoginFragmentArgs(tenantName=");
        sb.append(tenantName);
        sb.append(')');
        return sb.toString();
    }

    public LoginFragmentArgs(String tenantName) {
        this.tenantName = tenantName;
    }

    public LoginFragmentArgs() {
        this("Northwind");
    }
}
