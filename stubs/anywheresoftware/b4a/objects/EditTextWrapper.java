// Stand-in for the B4A core runtime's EditTextWrapper: raises <name>_textchanged(old, new) and hands
// on the input type.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        // Only TextChanged is wired here, while B4A's EditText also raises EnterPressed and
        // FocusChanged when subs of those names exist.
        if (ba.subExists(this.eventName + "_textchanged")) {
            getObject().addTextChangedListener(new TextWatcher() {
                private String old;

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ba.raiseEvent(getObject(), EditTextWrapper.this.eventName + "_textchanged", old, s.toString());
                }

                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }

    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }
}
