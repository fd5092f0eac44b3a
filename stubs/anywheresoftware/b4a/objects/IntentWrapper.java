// Stand-in for the B4A core runtime's IntentWrapper.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;

    /** An intent with this action, and this URI as its data unless it is empty. */
    public void Initialize(String action, String uri) {
        Intent i = new Intent();
        if (action.length() > 0)
            i.setAction(action);
        if (uri.length() > 0)
            i.setData(Uri.parse(uri));
        setObject(i);
    }

    /** The component as "package/class"; a class starting with "." is in that package. */
    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    /** Sets the MIME type and keeps the data URI. */
    public void SetType(String type) {
        getObject().setDataAndType(getObject().getData(), type);
    }
}
