// Stand-in for the ABZxing barcode scanner library (com.AB.ABZxing). The camera scanner is a device.
package com.AB.ABZxing;

import anywheresoftware.b4a.BA;

public class ABZxing {
    public void ABGetBarcode(BA ba, String eventName, String codeTypes) {
        throw new UnsupportedOperationException("ABZxing comes with the scanner screen");
    }
}
