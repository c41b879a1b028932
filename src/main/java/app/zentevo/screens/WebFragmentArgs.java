/*
 * Holds the two required, non-null strings of a web destination, a URL and a header, and rebuilds
 * them from a Bundle. fromBundle checks "url" first, for presence and then for null, and only then
 * checks "header" the same way, so the first check that fails sets the message of the
 * IllegalArgumentException.
 */
package app.zentevo.screens;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class WebFragmentArgs implements NavArgs {
    public final String url;
    public final String header;

    /**
     * A bundle with only "url" set passes both url checks and fails with the missing-"header"
     * message; a bundle with neither key fails on "url" without reaching "header".
     */
    public static final WebFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(WebFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("url")) {
            StringBuilder stringBuilder = new StringBuilder("Required argument \"url\" is missing and does not have an android:defaultValue");
            throw new IllegalArgumentException(stringBuilder.toString());
        } else {
            Object obj = bundle.getString("url");
            if (obj != null) {
                String str = "header";
                if (bundle.containsKey(str)) {
                    obj = bundle.getString(str);
                    if (obj != null) {
                        return new WebFragmentArgs((String) bundle.getString("url"), (String) bundle.getString(str));
                    }
                    StringBuilder stringBuilder2 = new StringBuilder("Argument \"header\" is marked as non-null but was passed a null value.");
                    throw new IllegalArgumentException(stringBuilder2.toString());
                }
                StringBuilder stringBuilder3 = new StringBuilder("Required argument \"header\" is missing and does not have an android:defaultValue");
                throw new IllegalArgumentException(stringBuilder3.toString());
            } else {
                StringBuilder stringBuilder4 = new StringBuilder("Argument \"url\" is marked as non-null but was passed a null value.");
                throw new IllegalArgumentException(stringBuilder4.toString());
            }
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WebFragmentArgs) {
                WebFragmentArgs webFragmentArgs = (WebFragmentArgs) obj;
                if (Intrinsics.areEqual(url, webFragmentArgs.url)) {
                    if (Intrinsics.areEqual(header, webFragmentArgs.header)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Assumes both fields are non-null: with url "a" and header "b" the result is 97 * 31 + 98 =
     * 3105, while an instance built directly with a null field makes this throw
     * NullPointerException.
     */
    public int hashCode() {
        return ((url.hashCode() * 31) + header.hashCode());
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("WebFragmentArgs(url=");
        stringBuilder.append(this.url);
        stringBuilder.append(", ");
        stringBuilder.append("header=");
        stringBuilder.append(this.header);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public final String getUrl() {
        return url;
    }

    public final String getHeader() {
        return header;
    }

    /**
     * Does no null checks; only fromBundle enforces the non-null rule.
     */
    public WebFragmentArgs(String url, String header) {
        this.url = url;
        this.header = header;
    }
}
