// Stand-in for the B4A core runtime interface of a wrapper around an Android object.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
    T getObject();
}
