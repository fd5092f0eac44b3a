// Stand-in for the B4A core runtime's Map: a wrapper around an insertion-ordered java.util map.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<Map.MyMap> {
    public static class MyMap extends LinkedHashMap<Object, Object> {
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }
}
