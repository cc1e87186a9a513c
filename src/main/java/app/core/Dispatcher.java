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
            case -886724658: com.galvivo.core.Logger.d((String) args[0], (String) args[1]); return;
            case -1190986434: ((android.app.Activity) target).setRequestedOrientation((Integer) args[0]); return;
            case 1958321847: ((com.galvivo.ui.HiveUiActivity) target).setOrientationHelper((com.galvivo.ui.common.controller.HiveUiOrientationHelper) args[0]); return;
            case 613444147: ((com.galvivo.ui.Util) target).setSystemUiVisibility((android.view.View) args[0]); return;
            case 30986702: ((com.galvivo.ui.OnActivityLifecycle) target).onCreate((android.app.Activity) args[0], (android.os.Bundle) args[1]); return;
            case -622339582: ((androidx.appcompat.app.ActionBar) target).hide(); return;
            case 1352666754: ((com.galvivo.ui.OnActivityLifecycle) target).onStart((android.app.Activity) args[0]); return;
            case -2029174337: ((android.content.res.Configuration) target).setTo((android.content.res.Configuration) args[0]); return;
            case -2035726977: com.galvivo.core.Logger.d((String) args[0], (String) args[1]); return;
            case 767122419: ((com.galvivo.ui.OnActivityLifecycle) target).setFinishCalled((Boolean) args[0]); return;
            case -441485954: com.galvivo.core.Logger.d((String) args[0], (String) args[1]); return;
            case 1608286930: com.galvivo.core.Logger.w((String) args[0], (String) args[1]); return;
            case -746598287: ((com.galvivo.ui.common.controller.HiveUiOrientationHelper) target).unlock(); return;
            case -2049419598: ((com.galvivo.ui.OnActivityLifecycle) target).setRecreated((Boolean) args[0]); return;
            case -806823895: ((com.galvivo.ui.OnActivityLifecycle) target).onRestoreInstanceState((android.app.Activity) args[0], (android.os.Bundle) args[1], (android.os.PersistableBundle) args[2]); return;
            case 679158121: ((android.app.Activity) target).overridePendingTransition((Integer) args[0], (Integer) args[1]); return;
            case 716616750: ((com.galvivo.ui.OnActivityLifecycle) target).onConfigurationChanged((android.app.Activity) args[0], (android.content.res.Configuration) args[1]); return;
            default:
                throw unknown(id);
        }
    }

    public static Object invokeObject(int id, Object target, Object... args) {
        switch (id) {
            case 502565559: return ((com.galvivo.core.Configuration) target).getGameLanguage();
            case 766680026: return ((android.app.Activity) target).getWindow();
            case -879053622: return ((android.view.Window) target).getDecorView();
            case 848237140: return ((android.content.Intent) target).getStringExtra((String) args[0]);
            case -120383878: return ((androidx.appcompat.app.AppCompatActivity) target).getSupportActionBar();
            case -430269338: return ((android.util.SparseArray<?>) target).get((Integer) args[0]);
            case 855476826: return ((android.content.Context) target).getResources();
            case -418914801: return ((com.galvivo.ui.HiveUiActivity) target).getOrientationHelper();
            case -883655529: return ((android.util.SparseArray<?>) target).get((Integer) args[0]);
            case 1838341479: return ((android.util.SparseArray<?>) target).get((Integer) args[0]);
            case 675250416: return ((android.util.SparseArray<?>) target).get((Integer) args[0]);
            case -1133401263: return ((android.app.Activity) target).getWindow();
            case -1773288612: return ((android.app.Activity) target).getTheme();
            default:
                throw unknown(id);
        }
    }

    public static int invokeInt(int id, Object target, Object... args) {
        switch (id) {
            case 1266322211: return ((android.content.Intent) target).getIntExtra((String) args[0], (Integer) args[1]);
            case 1863392003: return target.hashCode();
            case -1938774466: return target.hashCode();
            case 571362064: return target.hashCode();
            case -102098765: return target.hashCode();
            case 1163889003: return target.hashCode();
            case -493757813: return target.hashCode();
            case -1637051312: return target.hashCode();
            case 2097418235: return target.hashCode();
            case -1101835784: return target.hashCode();
            case 362469256: return target.hashCode();
            default:
                throw unknown(id);
        }
    }

    public static boolean invokeBoolean(int id, Object target, Object... args) {
        switch (id) {
            case -1198384240: return ((com.galvivo.ui.OnActivityLifecycle) target).isRecreated();
            case 1490814511: return ((com.galvivo.ui.OnActivityLifecycle) target).onBackPressed();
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
