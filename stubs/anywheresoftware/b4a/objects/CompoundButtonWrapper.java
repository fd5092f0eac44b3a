// Stand-in for the B4A core runtime's CompoundButtonWrapper; its CheckBoxWrapper raises
// <name>_checkedchange(checked).
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;

import anywheresoftware.b4a.BA;

/**
 * Only the check box is defined here, while B4A's CompoundButtonWrapper also holds
 * RadioButtonWrapper and ToggleButtonWrapper.
 */
public class CompoundButtonWrapper {
    public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
        @Override
        public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
            super.innerInitialize(ba, eventName, keepOldObject);
            if (ba.subExists(this.eventName + "_checkedchange"))
                getObject().setOnCheckedChangeListener((v, checked) -> ba.raiseEvent(getObject(), this.eventName + "_checkedchange", checked));
        }

        public boolean getChecked() {
            return getObject().isChecked();
        }

        public void setChecked(boolean checked) {
            getObject().setChecked(checked);
        }
    }
}
