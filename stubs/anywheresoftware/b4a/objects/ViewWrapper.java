// Stand-in for the B4A core runtime's ViewWrapper: the base of the view wrappers, handing on to the
// Android view and raising its events by name.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Binds the wrapper to its view and attaches the listeners that raise <eventName>_<event>. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        final View v = getObject();
        if (ba.subExists(this.eventName + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(getObject(), this.eventName + "_click"));
        if (ba.subExists(this.eventName + "_focuschanged"))
            v.setOnFocusChangeListener((x, hasFocus) -> ba.raiseEvent(getObject(), this.eventName + "_focuschanged", hasFocus));
    }

    private AbsoluteLayout.LayoutParams params() {
        return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
    }

    public int getLeft() {
        return params().x;
    }

    public void setLeft(int left) {
        params().x = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return params().y;
    }

    public void setTop(int top) {
        params().y = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return getObject().getLayoutParams().width;
    }

    public void setWidth(int width) {
        getObject().getLayoutParams().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return getObject().getLayoutParams().height;
    }

    public void setHeight(int height) {
        getObject().getLayoutParams().height = height;
        getObject().requestLayout();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }

    public void RemoveView() {
        android.view.ViewParent p = getObject().getParent();
        if (p instanceof android.view.ViewGroup)
            ((android.view.ViewGroup) p).removeView(getObject());
    }
}
