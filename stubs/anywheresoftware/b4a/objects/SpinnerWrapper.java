// Stand-in for the B4A core runtime's SpinnerWrapper: a Spinner over a list of strings, raising
// <name>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private int textColor = 0xFF000000, dropdownTextColor = 0xFF000000, dropdownBackgroundColor = 0xFFFFFFFF;

    private class Adapter extends ArrayAdapter<String> {
        Adapter() {
            super(getObject().getContext(), android.R.layout.simple_spinner_item);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView v = (TextView) super.getView(position, convertView, parent);
            v.setTextColor(textColor);
            return v;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView v = (TextView) super.getDropDownView(position, convertView, parent);
            v.setTextColor(dropdownTextColor);
            v.setBackgroundColor(dropdownBackgroundColor);
            return v;
        }
    }

    @SuppressWarnings("unchecked")
    private ArrayAdapter<String> adapter() {
        if (getObject().getAdapter() == null)
            getObject().setAdapter(new Adapter());
        return (ArrayAdapter<String>) getObject().getAdapter();
    }

    @Override
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        adapter();
        if (ba.subExists(this.eventName + "_itemclick")) {
            getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEvent(getObject(), SpinnerWrapper.this.eventName + "_itemclick", position, adapter().getItem(position));
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    public void Add(CharSequence item) {
        adapter().add(item.toString());
    }

    public void Clear() {
        adapter().clear();
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        getObject().setSelection(index);
    }

    /** The chosen item, or "" when none is chosen. */
    public String getSelectedItem() {
        int i = getSelectedIndex();
        return i < 0 ? "" : adapter().getItem(i);
    }

    public void setTextColor(int color) {
        textColor = color;
        adapter().notifyDataSetChanged();
    }

    public void setDropdownTextColor(int color) {
        dropdownTextColor = color;
    }

    public void setDropdownBackgroundColor(int color) {
        dropdownBackgroundColor = color;
    }
}
