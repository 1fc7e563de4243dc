// Stand-in for the outside utility me.persevere.util.ClassTransfer: copies named bean properties.
package me.persevere.util;

import java.lang.reflect.Method;
import java.util.Map;

public class ClassTransfer {

    /**
     * Copies each property of src named by a key of map into the property of dst named by its value,
     * converting between number types, and returns dst. Throws when a property can't be read,
     * written or converted.
     */
    public static Object relationship(Object src, Object dst, Map<String, String> map) throws Exception {
        for (Map.Entry<String, String> e : map.entrySet()) {
            Object value = src.getClass().getMethod("get" + capitalize(e.getKey())).invoke(src);
            Method setter = setter(dst.getClass(), "set" + capitalize(e.getValue()));
            setter.invoke(dst, convert(value, setter.getParameterTypes()[0]));
        }
        return dst;
    }

    private static String capitalize(String name) {
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    private static Method setter(Class<?> type, String name) throws NoSuchMethodException {
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 1)
                return m;
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    private static Object convert(Object value, Class<?> target) {
        if (!(value instanceof Number) || target.isInstance(value))
            return value;
        Number n = (Number) value;
        if (target == Long.class || target == long.class) return n.longValue();
        if (target == Integer.class || target == int.class) return n.intValue();
        if (target == Double.class || target == double.class) return n.doubleValue();
        if (target == Float.class || target == float.class) return n.floatValue();
        if (target == Short.class || target == short.class) return n.shortValue();
        if (target == Byte.class || target == byte.class) return n.byteValue();
        throw new IllegalArgumentException("cannot convert " + value + " to " + target.getName());
    }
}
