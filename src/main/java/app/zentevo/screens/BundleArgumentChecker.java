package app.zentevo.screens;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BundleArgumentChecker {
    /** Prepares the bundle's class loader for the given class and tells whether the key is present. */
    public static boolean hasArgument(Bundle bundle, String parameterName, Class<?> cls, String key) {
        Intrinsics.checkNotNullParameter(bundle, parameterName);
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(key);
    }
}
