/*
 * Google Play services location callback that, for each delivered batch, asks the held
 * MapsFragment to fetch its last location instead of using the delivered fixes.
 */
package app.zentevo.screens;

import android.location.Location;

import com.dalledex.zentevo.fragments.MapsFragment;
import com.google.android.gms.location.LocationResult;

public final class MapsLocationCallback extends com.google.android.gms.location.LocationCallback {

    public final MapsFragment mapsFragment;

    @Override
    public void onLocationResult(LocationResult locationResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationResult, "locationResult");

        // Refresh the location once for every non-null location delivered
        for (Location location : locationResult.getLocations()) {
            if (location != null) {
                // A batch with two non-null locations calls fetchLastLocation twice; the Location
                // objects themselves are never passed on.
                this.mapsFragment.fetchLastLocation();
            }
        }

    }

    public MapsLocationCallback(MapsFragment mapsFragment) {
        super();
        this.mapsFragment = mapsFragment;
    }
}
