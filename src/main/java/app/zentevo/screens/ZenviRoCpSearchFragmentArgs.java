/*
 * Navigation arguments with a non-null array of file paths and a text value, which fromBundle
 * reads from a Bundle, with equality, hashing and text form.
 */
package app.zentevo.screens;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;

public final class ZenviRoCpSearchFragmentArgs implements NavArgs {
    public final String[] filePaths;
    public final String text;

    public ZenviRoCpSearchFragmentArgs(String[] filePaths, String text) {
        this.filePaths = filePaths;
        this.text = text;
    }

    /**
     * Both keys are required. A missing key or a null filePaths throws IllegalArgumentException,
     * but a present "text" key may hold null.
     */
    public static final ZenviRoCpSearchFragmentArgs fromBundle(Bundle bundle) {
        if(!BundleArgumentChecker.hasArgument(bundle, "bundle", ZenviRoCpSearchFragmentArgs.class, "filePaths")) {
            throw new IllegalArgumentException("Required argument \"filePaths\" is missing and does not have an android:defaultValue");
        }
        String[] filePaths = bundle.getStringArray("filePaths");
        if(filePaths == null) {
            throw new IllegalArgumentException("Argument \"filePaths\" is marked as non-null but was passed a null value.");
        }
        if(!bundle.containsKey("text")) {
            throw new IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue");
        }
        String s = bundle.getString("text");
        return new ZenviRoCpSearchFragmentArgs(filePaths, s);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ZenviRoCpSearchFragmentArgs)) {
            return false;
        }
        // areEqual falls back to Object.equals, so the arrays are compared by reference, while
        // hashCode hashes their contents. Equal objects still share a hash.
        if(kotlin.jvm.internal.Intrinsics.areEqual(this.filePaths, ((ZenviRoCpSearchFragmentArgs)other).filePaths)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.text, ((ZenviRoCpSearchFragmentArgs)other).text);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int v = Arrays.hashCode(this.filePaths);
        // Example: an empty array hashes to 1 and null text adds 0, which gives 1 * 31 + 0 = 31.
        return v * 0x1F + (this.text == null ? 0 : this.text.hashCode());
    }

    @Override
    public String toString() {
        return "ZenviRoCpSearchFragmentArgs(filePaths=" + Arrays.toString(this.filePaths) + ", text=" + this.text + ")";
    }
}
