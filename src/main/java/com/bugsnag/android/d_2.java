/*
 * Enum of three platform tags, each carrying its lowercase wire name in k.
 */
package com.bugsnag.android;

public enum d_2 {

        ANDROID("android"),

        REACTNATIVEJS("reactnativejs"),
        C("c");

    public final String k;

        d_2(String k) {
        this.k = k;
        }

}
