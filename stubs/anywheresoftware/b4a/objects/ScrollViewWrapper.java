// Stand-in for the B4A core runtime's ScrollViewWrapper: a vertical scroll view around one panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** The inner panel; made on first use, as wide as the scroll view and as high as its Height (a scroll view measures a child by its content). */
    public PanelWrapper getPanel() {
        ScrollView sv = getObject();
        // The panel is made on first use at the scroll view's own height, unlike B4A, which gives
        // it its own inner height.
        if (sv.getChildCount() == 0)
            sv.addView(new BALayout(sv.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getLayoutParams().height, MeasureSpec.EXACTLY));
                }
            }, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getHeight()));
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), sv.getChildAt(0));
    }
}
