package app.core;

/**
 * Runs the calls that the ui.* helpers and bridges name by integer id. Each id stands for one real
 * call at one call site: the instance variants make it on {@code target}, the static variants on
 * their first argument or as a plain static call. An id that no call site reaches is refused.
 */
public final class Dispatcher {
    private Dispatcher() {
    }

    private static IllegalArgumentException unknown(int id) {
        return new IllegalArgumentException("unknown call id " + id);
    }

    public static void invokeVoid(int id, Object target, Object... args) {
        switch (id) {
            default:
                throw unknown(id);
        }
    }

    public static Object invokeObject(int id, Object target, Object... args) {
        switch (id) {
            default:
                throw unknown(id);
        }
    }

    public static int invokeInt(int id, Object target, Object... args) {
        switch (id) {
            default:
                throw unknown(id);
        }
    }

    public static boolean invokeBoolean(int id, Object target, Object... args) {
        switch (id) {
            default:
                throw unknown(id);
        }
    }

    public static float invokeFloat(int id, Object target, Object... args) {
        switch (id) {
            default:
                throw unknown(id);
        }
    }

    public static void invokeStaticVoid(int id, Object... args) {
        switch (id) {
            default:
                throw unknown(id);
        }
    }

    public static Object invokeStaticObject(int id, Object... args) {
        switch (id) {
            default:
                throw unknown(id);
        }
    }

    public static int invokeStaticInt(int id, Object... args) {
        switch (id) {
            default:
                throw unknown(id);
        }
    }

    public static boolean invokeStaticBoolean(int id, Object... args) {
        switch (id) {
            default:
                throw unknown(id);
        }
    }
}
