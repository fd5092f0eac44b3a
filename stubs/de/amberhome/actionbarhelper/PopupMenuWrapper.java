// Stand-in for the ActionBarHelper library's PopupMenuWrapper (de.amberhome), on android.widget.PopupMenu:
// a chosen item raises <event>_itemclicked(MenuItemWrapper), closing raises <event>_closed.
package de.amberhome.actionbarhelper;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class PopupMenuWrapper extends AbsObjectWrapper<PopupMenu> {
    public void Initialize(final BA ba, String eventName, View anchor) {
        final String e = eventName.toLowerCase(BA.cul);
        PopupMenu p = new PopupMenu(ba.context, anchor);
        p.setOnMenuItemClickListener(item -> {
            MenuItemWrapper w = new MenuItemWrapper();
            w.setObject(item);
            ba.raiseEvent(this, e + "_itemclicked", w);
            return true;
        });
        p.setOnDismissListener(m -> ba.raiseEvent(this, e + "_closed"));
        setObject(p);
    }

    public void AddMenuItem(int id, CharSequence title, Drawable icon) {
        getObject().getMenu().add(Menu.NONE, id, Menu.NONE, title).setIcon(icon);
    }

    public void Show() {
        getObject().show();
    }
}
