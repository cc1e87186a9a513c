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
            case -101112363: ((Throwable) target).printStackTrace(); return;
            case -1246014403: ((com.galvivo.push.PushConfig) target).resetNewsInfo((android.content.Context) args[0]); return;
            case 537957113: ((android.content.Intent) target).putExtras((android.os.Bundle) args[0]); return;
            case 1692592455: ((android.content.Intent) target).addFlags((Integer) args[0]); return;
            default:
                throw unknown(id);
        }
    }

    public static Object invokeObject(int id, Object target, Object... args) {
        switch (id) {
            case -1958186945: return ((android.content.Intent) target).getExtras();
            case -1541756751: return ((android.os.Bundle) target).getString((String) args[0]);
            case 97387962: return ((String) target).substring((Integer) args[0], (Integer) args[1]);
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
            case 1990204754: return ((com.galvivo.core.HiveCoreInitializer) target).isInitialized();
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
            case -40367188: com.galvivo.core.ActivityCatchingKt.startActivityCatching((android.content.Context) args[0], (android.content.Intent) args[1], (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) args[2]); return;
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
            case 523612894: return kotlin.text.StringsKt.isBlank((String) args[0]);
            case -1835365549: return kotlin.text.StringsKt.isBlank((String) args[0]);
            default:
                throw unknown(id);
        }
    }
}
