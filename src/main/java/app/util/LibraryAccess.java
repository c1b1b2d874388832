package app.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches a member of a served library class that the merged classes copied and that has no
 * public form: with no arguments it reads the field, otherwise (or when there is no such field) it
 * calls the method with that name and argument count.
 */
public final class LibraryAccess {
    private LibraryAccess() {
    }

    /**
     * Walks from the runtime class up to Object. The first match in the nearest class wins, so a
     * subclass member hides an inherited one with the same name.
     */
    public static Object hidden(Object target, String name, Object... args) {
        try {
            for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
                // Within one class, a field is tried before a method of the same name.
                if (args.length == 0) {
                    try {
                        Field field = type.getDeclaredField(name);
                        field.setAccessible(true);
                        return field.get(target);
                    } catch (NoSuchFieldException ignored) {
                    }
                }
                for (Method method : type.getDeclaredMethods()) {
                    // Matching is by name and count only. Among overloads with equal arity,
                    // whichever getDeclaredMethods lists first is used, and that order is
                    // unspecified.
                    if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                        method.setAccessible(true);
                        return method.invoke(target, args);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures, including exceptions thrown by the invoked method, come out as
            // IllegalStateException carrying the member name.
            throw new IllegalStateException(name, e);
        }
        throw new IllegalStateException("No member " + name + " in " + target.getClass().getName());
    }

    /**
     * Writes the nearest declared field with that name. A value of the wrong type, or null for a
     * primitive, throws IllegalArgumentException, which passes through unwrapped.
     */
    public static void set(Object target, String name, Object value) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
                return;
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(name, e);
            }
        }
        throw new IllegalStateException("No field " + name + " in " + target.getClass().getName());
    }

    // Makes an instance of a library class whose constructor is not public.
    public static Object construct(String className, Object... args) {
        try {
            // The first declared constructor with that many parameters is used, whatever its
            // types.
            for (java.lang.reflect.Constructor<?> constructor : Class.forName(className).getDeclaredConstructors()) {
                if (constructor.getParameterTypes().length == args.length) {
                    constructor.setAccessible(true);
                    return constructor.newInstance(args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className, e);
        }
        throw new IllegalStateException("No constructor for " + className);
    }

    // Reads a static field of a library class that is not public.
    public static Object staticField(String className, String name) {
        try {
            // Class.forName also initialises the class, running its static initialisers.
            Field field = Class.forName(className).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    // Calls a method (never a field) with that name and argument count.
    public static Object call(Object target, String name, Object... args) {
        try {
            for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                        method.setAccessible(true);
                        return method.invoke(target, args);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
        throw new IllegalStateException("No method " + name + " in " + target.getClass().getName());
    }
}
