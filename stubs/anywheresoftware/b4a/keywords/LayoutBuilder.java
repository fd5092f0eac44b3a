// Stand-in for the B4A core runtime's LayoutBuilder: loads a layout (res/layout/<name>.xml), binds its
// views to the module's fields of the same name, and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;
    private static double screenWidth, screenHeight;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** Wrappers whose text size a designer script may set. */
    public interface DesignerTextSizeMethod {
        float getTextSize();

        void setTextSize(float size);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The designer's auto scale: 1 + rate * (how much larger the screen is than 320 x 480 dip, less 1). */
    private static double scale() {
        float density = BA.applicationContext.getResources().getDisplayMetrics().density;
        return 1 + scaleRate * ((screenWidth + screenHeight) / (density * (320 + 480)) - 1);
    }

    public static void scaleView(ViewWrapperAndAnchor v) {
        double s = scale();
        ViewWrapper<?> w = v.vw;
        w.setLeft((int) (w.getLeft() * s));
        w.setTop((int) (w.getTop() * s));
        if (w.getWidth() > 0)
            w.setWidth((int) (w.getWidth() * s));
        if (w.getHeight() > 0)
            w.setHeight((int) (w.getHeight() * s));
        if (w instanceof DesignerTextSizeMethod) {
            DesignerTextSizeMethod t = (DesignerTextSizeMethod) w;
            t.setTextSize((float) (t.getTextSize() * s));
        }
    }

    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor v : views.values())
            scaleView(v);
    }

    public static boolean isPortrait() {
        return screenHeight >= screenWidth;
    }

    /**
     * Inflates the layout into parent, binds each named view to the module's field _<name> (creating
     * the wrapper if the field holds none), raises its events as <name>_<event>, then runs
     * designerscripts.LS_<name>.LS_general if that class exists.
     */
    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        String lower = name.toLowerCase(BA.cul);
        Context ctx = parent.getContext();
        // The layout is read from the app's res/layout XML here, unlike B4A, which loads a .bal
        // designer file from the app's assets.
        int id = ctx.getResources().getIdentifier(lower, "layout", ctx.getPackageName());
        ViewGroup root = (ViewGroup) LayoutInflater.from(ctx).inflate(id, null);
        while (root.getChildCount() > 0) {
            View child = root.getChildAt(0);
            root.removeViewAt(0);
            parent.addView(child);
        }
        Class<?> module = Class.forName(ba.className);
        Object instance = ba.activity;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        ArrayList<View> all = new ArrayList<>();
        collect(parent, all);
        for (View v : all) {
            if (v.getId() == View.NO_ID || v.getTag(v.getId()) != null)
                continue;
            String viewName = ctx.getResources().getResourceEntryName(v.getId());
            v.setTag(v.getId(), viewName);
            ViewWrapper<View> w = bind(module, instance, viewName, v);
            w.innerInitialize(ba, viewName, true);
            views.put(viewName.toLowerCase(BA.cul), new ViewWrapperAndAnchor(w));
        }
        View screen = ba.vg != null ? ba.vg : parent;
        screenWidth = screen.getWidth();
        screenHeight = screen.getHeight();
        Class<?> script;
        try {
            script = Class.forName(module.getPackage().getName() + ".designerscripts.LS_" + lower);
        } catch (ClassNotFoundException e) {
            return;
        }
        script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, (int) screenWidth, (int) screenHeight, ctx.getResources().getDisplayMetrics().density);
    }

    private static void collect(View v, ArrayList<View> out) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.add(g.getChildAt(i));
                collect(g.getChildAt(i), out);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static ViewWrapper<View> bind(Class<?> module, Object instance, String viewName, View v) throws Exception {
        ViewWrapper<View> w = null;
        Field f = null;
        try {
            f = module.getField("_" + viewName.toLowerCase(BA.cul));
        } catch (NoSuchFieldException e) {
            // a view that the module keeps no field for still raises its events
        }
        Object target = f == null || java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : instance;
        if (f != null && ViewWrapper.class.isAssignableFrom(f.getType())) {
            w = (ViewWrapper<View>) f.get(target);
            if (w == null) {
                w = (ViewWrapper<View>) f.getType().getDeclaredConstructor().newInstance();
                f.set(target, w);
            }
        } else {
            w = (ViewWrapper<View>) (ViewWrapper<?>) (v instanceof TextView ? new LabelWrapper() : new ViewWrapper<View>());
        }
        w.setObject(v);
        return w;
    }
}
