package stub.gms;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the camera moves that Google Play services makes for a map (a Robolectric shadow,
 * registered in robolectric.properties): the factory needs no Play services to be initialized, and
 * each update only holds its target, for the stand-in map (ShadowGoogleMap) that draws nothing.
 */
@Implements(CameraUpdateFactory.class)
public class ShadowCameraUpdateFactory {

    @Implementation
    protected static CameraUpdate newLatLng(LatLng latLng) {
        return update(latLng);
    }

    @Implementation
    protected static CameraUpdate zoomTo(float zoom) {
        return update(zoom);
    }

    private static CameraUpdate update(Object target) {
        return ReflectionHelpers.callConstructor(CameraUpdate.class, ClassParameter.from(IObjectWrapper.class, ObjectWrapper.wrap(target)));
    }
}
