// Stand-in for the B4A core runtime's ListViewWrapper: single-line items, raising
// <name>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.widget.ListView;

public class ListViewWrapper extends ViewWrapper<ListView> {
    /** How single-line items look: their label and height. */
    public static class SingleLineLayout {
        public final LabelWrapper Label = new LabelWrapper();

        public void setItemHeight(int height) {
            throw new UnsupportedOperationException("ListViewWrapper comes with the links screen");
        }
    }

    public SingleLineLayout getSingleLineLayout() {
        throw new UnsupportedOperationException("ListViewWrapper comes with the links screen");
    }

    public void AddSingleLine(CharSequence text) {
        throw new UnsupportedOperationException("ListViewWrapper comes with the links screen");
    }
}
