// Stand-in for the B4A GPS library's GPS object, on android.location: the GPS provider's updates
// raise <event>_locationchanged(LocationWrapper) on the BA given to Start.
package anywheresoftware.b4a.gps;

import android.content.Context;
import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class GPS {
    private String eventName;
    private BA ba;
    private final LocationListener listener = location -> {
        LocationWrapper w = new LocationWrapper();
        w.setObject(location);
        ba.raiseEvent(this, eventName + "_locationchanged", w);
    };

    private static LocationManager manager() {
        return (LocationManager) BA.applicationContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void Start(BA ba, long minimumTime, float minimumDistance) {
        this.ba = ba;
        // Only LocationChanged is raised in this stub, while the B4A GPS object also raises
        // UserEnabled, GpsStatus and NMEA events.
        manager().requestLocationUpdates(LocationManager.GPS_PROVIDER, minimumTime, minimumDistance, listener, Looper.getMainLooper());
    }

    public void Stop() {
        manager().removeUpdates(listener);
    }

    public boolean getGPSEnabled() {
        return manager().isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public Intent getLocationSettingsIntent() {
        return new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }
}
