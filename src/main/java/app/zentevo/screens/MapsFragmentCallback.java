/*
 * No-argument function object that calls MapsFragment.updateMapLocation on its stored fragment
 * each time it is invoked, then returns Unit.
 */
package app.zentevo.screens;

import com.dalledex.zentevo.fragments.MapsFragment;

import kotlin.jvm.functions.Function0;

public final class MapsFragmentCallback extends kotlin.jvm.internal.Lambda implements Function0 {

    public final MapsFragment fragment;

    @Override
    public Object invoke() {
        MapsFragment.updateMapLocation(this.fragment);
        return kotlin.Unit.INSTANCE;
    }

    public MapsFragmentCallback(MapsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
