// Stand-in for the B4A core runtime's message boxes: the async dialogs and the progress dialog of the
// current activity.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<Dialog> open = new ArrayList<>();
    private static ProgressDialog progress;

    /** Closes the open dialogs when their activity pauses; no result is raised for them. */
    public static void dismiss(boolean includeProgress) {
        isDismissing = true;
        for (Dialog d : new ArrayList<>(open))
            d.dismiss();
        open.clear();
        if (includeProgress)
            hideProgress();
    }

    /**
     * Shows a dialog with up to three buttons (an empty text leaves a button out). The button pressed
     * raises msgbox_result on the module's BA with DialogResponse POSITIVE (-1), CANCEL (-3) or
     * NEGATIVE (-2).
     */
    public static Dialog showAsync(final BA ba, CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Drawable icon, boolean cancelable) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.windowContext());
        b.setMessage(message).setTitle(title).setCancelable(cancelable);
        if (icon != null)
            b.setIcon(icon);
        final Dialog[] self = new Dialog[1];
        DialogInterface.OnClickListener l = (d, which) -> {
            open.remove(self[0]);
            ba.raiseEvent(self[0], "msgbox_result", which);
        };
        if (positive.length() > 0)
            b.setPositiveButton(positive, l);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, l);
        if (negative.length() > 0)
            b.setNegativeButton(negative, l);
        b.setOnCancelListener(d -> {
            open.remove(self[0]);
            if (!isDismissing)
                ba.raiseEvent(self[0], "msgbox_result", DialogInterface.BUTTON_NEUTRAL);
        });
        self[0] = b.create();
        open.add(self[0]);
        isDismissing = false;
        self[0].show();
        return self[0];
    }

    public static void showProgress(BA ba, CharSequence text) {
        hideProgress();
        progress = new ProgressDialog(ba.windowContext());
        progress.setMessage(text);
        progress.setCancelable(false);
        progress.show();
    }

    public static void hideProgress() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    public static boolean isProgressShowing() {
        return progress != null && progress.isShowing();
    }
}
