// Stand-in for the B4A core runtime's ListViewWrapper: single-line items, raising
// <name>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/**
 * Only single-line items exist in this stub: B4A's ListView also has TwoLinesLayout,
 * TwoLinesAndBitmap, AddSingleLine2 with a separate return value, Clear, Size and RemoveAt.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
    /** How single-line items look: their label and height. */
    public static class SingleLineLayout {
        public final LabelWrapper Label = new LabelWrapper();
        private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    private final SingleLineLayout singleLine = new SingleLineLayout();
    private final ArrayList<CharSequence> items = new ArrayList<>();
    private BaseAdapter adapter;

    /** Shows the items, each a copy of the single-line label; a click raises <name>_itemclick with the item's text. */
    @Override
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        final ListView lv = getObject();
        singleLine.Label.setObject(new TextView(lv.getContext()));
        adapter = new BaseAdapter() {
            public int getCount() {
                return items.size();
            }

            public Object getItem(int position) {
                return items.get(position);
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                TextView t = singleLine.Label.getObject(), v = new TextView(parent.getContext());
                v.setText(items.get(position));
                v.setTypeface(t.getTypeface());
                v.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
                v.setTextColor(t.getTextColors());
                v.setBackground(t.getBackground() == null ? null : t.getBackground().getConstantState().newDrawable());
                v.setGravity(t.getGravity());
                v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, singleLine.itemHeight));
                return v;
            }
        };
        lv.setAdapter(adapter);
        // Only ItemClick is wired here, while B4A's ListView also raises ItemLongClick(Position,
        // Value) when such a sub exists.
        final String event = this.eventName + "_itemclick";
        if (ba.subExists(event))
            lv.setOnItemClickListener((parent, view, position, id) -> ba.raiseEvent(lv, event, position, items.get(position)));
    }

    public SingleLineLayout getSingleLineLayout() {
        return singleLine;
    }

    public void AddSingleLine(CharSequence text) {
        items.add(text);
        adapter.notifyDataSetChanged();
    }
}
