// Stand-in for the ActionBarHelper library's PopupMenuWrapper (de.amberhome), on android.widget.PopupMenu.
package de.amberhome.actionbarhelper;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.BA;

public class PopupMenuWrapper {
    public void Initialize(BA ba, String eventName, View anchor) {
        throw new UnsupportedOperationException("PopupMenuWrapper comes with the scanner screen");
    }

    public void AddMenuItem(int id, CharSequence title, Drawable icon) {
        throw new UnsupportedOperationException("PopupMenuWrapper comes with the scanner screen");
    }

    public void Show() {
        throw new UnsupportedOperationException("PopupMenuWrapper comes with the scanner screen");
    }
}
