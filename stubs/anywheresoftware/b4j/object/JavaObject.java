// Stand-in for the B4A JavaObject library: reflection on any Java object or class.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the class itself, so that static members are reached. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Class<?> c = classFor(className);
        for (Constructor<?> k : c.getConstructors()) {
            if (matches(k.getParameterTypes(), args)) {
                setObject(k.newInstance(args == null ? new Object[0] : args));
                return this;
            }
        }
        throw new NoSuchMethodException("No matching constructor of " + className);
    }

    /** Wraps the context of the BA: its activity when it has one. */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.activity != null ? ba.activity : ba.context);
        return this;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method m : c.getMethods()) {
            if (m.getName().equals(name) && matches(m.getParameterTypes(), args))
                return m.invoke(target instanceof Class ? null : target, args == null ? new Object[0] : args);
        }
        throw new NoSuchMethodException(c.getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    public Object GetField(String name) throws Exception {
        Object target = getObject();
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        return c.getField(name).get(target instanceof Class ? null : target);
    }

    /** Finds a class by its dotted name, nested classes included ("a.b.Outer.Inner"). */
    private static Class<?> classFor(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0)
                    throw new ClassNotFoundException(name);
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    private static boolean matches(Class<?>[] types, Object[] args) {
        int n = args == null ? 0 : args.length;
        if (types.length != n)
            return false;
        for (int i = 0; i < n; i++) {
            if (args[i] == null)
                continue;
            Class<?> t = types[i];
            if (t.isPrimitive())
                t = java.lang.invoke.MethodType.methodType(t).wrap().returnType();
            if (!t.isInstance(args[i]))
                return false;
        }
        return true;
    }
}
