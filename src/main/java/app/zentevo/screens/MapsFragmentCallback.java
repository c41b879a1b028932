package app.zentevo.screens;

import com.dalledex.zentevo.fragments.MapsFragment;

import fa.a_2;

public final class MapsFragmentCallback extends ga.k_2 implements a_2 {

    public final MapsFragment fragment;

    /**
     * Takes no arguments; each call asks the held fragment to refresh its map location.
     */
    @Override
    public Object r() {
        MapsFragment.updateMapLocation(this.fragment);
        return u9.o_2.a;
    }

    public MapsFragmentCallback(MapsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
