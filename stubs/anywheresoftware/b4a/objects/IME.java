// Stand-in for the B4A core runtime's IME: shows and hides the soft keyboard.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    /**
     * The name is only stored, since this stub has no AddHeightChangedEvent and raises no IME
     * events, unlike the B4A IME library.
     */
    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    private static InputMethodManager manager() {
        return (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void ShowKeyboard(View view) {
        view.requestFocus();
        manager().showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public void HideKeyboard(BA ba) {
        Activity a = (Activity) ba.windowContext();
        View focus = a.getWindow().getCurrentFocus();
        manager().hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : a.getWindow().getDecorView().getWindowToken(), 0);
    }
}
