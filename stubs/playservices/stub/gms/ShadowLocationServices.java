package stub.gms;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Play services' fused location, the phone's host program that Robolectric
 * does not have (a Robolectric shadow, registered in robolectric.properties). Its client answers
 * the calls that MapsFragment makes (requestLocationUpdates with a callback, removeLocationUpdates
 * and getLastLocation) from the platform's LocationManager GPS provider, which Robolectric serves:
 * a fix that the device reports reaches the callback as a LocationResult, and keeps its mock mark.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    /** Each callback's platform listener; every client shares them, as the fused provider does. */
    private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return getFusedLocationProviderClient((Context) activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, new PlatformClient(locationManager));
    }

    /** The client's calls, answered from the GPS provider; calls that the app doesn't make are refused. */
    private static final class PlatformClient implements InvocationHandler {
        private final LocationManager locationManager;

        PlatformClient(LocationManager locationManager) {
            this.locationManager = locationManager;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            String name = method.getName();
            if (name.equals("requestLocationUpdates") && args.length == 3 && args[1] instanceof LocationCallback) {
                return requestLocationUpdates((LocationRequest) args[0], (LocationCallback) args[1], (Looper) args[2]);
            } else if (name.equals("removeLocationUpdates") && args[0] instanceof LocationCallback) {
                return removeLocationUpdates((LocationCallback) args[0]);
            } else if (name.equals("getLastLocation") && args == null) {
                return Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
            }
            throw new UnsupportedOperationException("Not in the location stand-in: " + method);
        }

        private Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            removeLocationUpdates(callback);
            LocationListener listener = (Location location) ->
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            listeners.put(callback, listener);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, listener,
                    looper != null ? looper : Looper.myLooper());
            return Tasks.forResult(null);
        }

        private Task<Void> removeLocationUpdates(LocationCallback callback) {
            LocationListener listener = listeners.remove(callback);
            if (listener != null) {
                locationManager.removeUpdates(listener);
            }
            return Tasks.forResult(null);
        }
    }
}
