// Stand-in for the B4A core runtime's Typeface constants.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

public class TypefaceWrapper {
    public static final Typeface SANS_SERIF = Typeface.SANS_SERIF;
}
