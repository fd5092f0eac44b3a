// Stand-in for the B4A GPS library's GPS object, on android.location.
package anywheresoftware.b4a.gps;

import android.content.Intent;

public class GPS {
    public void Initialize(String eventName) {
        throw new UnsupportedOperationException("GPS comes with the scanner screen");
    }

    public void Start(anywheresoftware.b4a.BA ba, long minimumTime, float minimumDistance) {
        throw new UnsupportedOperationException("GPS comes with the scanner screen");
    }

    public void Stop() {
        throw new UnsupportedOperationException("GPS comes with the scanner screen");
    }

    public boolean getGPSEnabled() {
        throw new UnsupportedOperationException("GPS comes with the scanner screen");
    }

    public Intent getLocationSettingsIntent() {
        return new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }
}
