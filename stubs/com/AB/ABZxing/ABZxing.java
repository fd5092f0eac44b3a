// Stand-in for the ABZxing barcode scanner library (com.AB.ABZxing). The camera scanner is a device: the
// scan is asked of the host with the barcode scanner's SCAN intent for result, and its answer raises
// <event>_barcodefound(code, format) or <event>_canceled.
package com.AB.ABZxing;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ABZxing {
    public void ABGetBarcode(final BA ba, String eventName, String codeTypes) {
        final String e = eventName.toLowerCase(BA.cul);
        Intent i = new Intent("com.google.zxing.client.android.SCAN");
        i.putExtra("SCAN_FORMATS", codeTypes.replace("_TYPES", ""));
        ba.startActivityForResult((resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK)
                ba.raiseEvent(this, e + "_barcodefound", data.getStringExtra("SCAN_RESULT"), data.getStringExtra("SCAN_RESULT_FORMAT"));
            else
                ba.raiseEvent(this, e + "_canceled");
        }, i);
    }
}
