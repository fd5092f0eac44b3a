// Stand-in for the ActionBarHelper library's MenuItemWrapper (de.amberhome), on android.view.MenuItem.
package de.amberhome.actionbarhelper;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MenuItemWrapper extends AbsObjectWrapper<MenuItem> {
}
