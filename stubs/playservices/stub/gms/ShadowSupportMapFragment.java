package stub.gms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the map that Google Play services draws in a SupportMapFragment; Robolectric does
 * not have Play services (a Robolectric shadow, registered in robolectric.properties). The
 * fragment's view is an empty frame, with no "needs Play services" message, and getMapAsync hands
 * its callback a map (see ShadowGoogleMap) that draws nothing.
 */
@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(ReflectionHelpers.callConstructor(GoogleMap.class, ClassParameter.from(IGoogleMapDelegate.class, null)));
    }
}
