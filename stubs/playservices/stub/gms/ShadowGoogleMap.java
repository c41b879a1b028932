package stub.gms;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the map that Google Play services draws (a Robolectric shadow, registered in
 * robolectric.properties): it takes the calls MapsFragment makes (clear, addMarker, moveCamera,
 * animateCamera) and draws nothing. It needs no Play services delegate.
 */
@Implements(GoogleMap.class)
public class ShadowGoogleMap {

    @Implementation
    protected void __constructor__(IGoogleMapDelegate delegate) {
    }

    @Implementation
    protected void clear() {
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        return null;
    }

    @Implementation
    protected void moveCamera(CameraUpdate update) {
    }

    @Implementation
    protected void animateCamera(CameraUpdate update) {
    }
}
