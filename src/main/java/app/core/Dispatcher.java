/*
 * Maps integer ids to fixed method calls, one switch per result kind (void, Object, int, boolean,
 * float) plus static variants that take no receiver. In each case target is cast to the receiver
 * type and args are cast by position to the parameter types, so callers pass arguments in
 * declaration order with primitives boxed. No reflection is used: the switch alone ties an id to
 * code, and several ids run the same call.
 */
package app.core;

/**
 * Runs the calls that the ui.* helpers and bridges name by integer id. Each id stands for one real
 * call at one call site: the instance variants make it on {@code target}, the static variants on
 * their first argument or as a plain static call. An id that no call site reaches is refused.
 */
public final class Dispatcher {
    private Dispatcher() {
    }

    /**
     * Returns the exception instead of throwing it, so each switch can end with throw unknown(id)
     * and the compiler sees that no path leaves a non-void method without a value.
     */
    private static IllegalArgumentException unknown(int id) {
        return new IllegalArgumentException("unknown call id " + id);
    }

    /**
     * Runs a call and drops any result. A wrong receiver or argument type raises
     * ClassCastException, too few args raises ArrayIndexOutOfBoundsException, and a null where an
     * Integer or Boolean is unboxed raises NullPointerException. For example,
     * invokeVoid(1692592455, intent, 4) boxes 4, casts it back to Integer and calls
     * intent.addFlags(4); a Long 4 would fail the cast.
     */
    public static void invokeVoid(int id, Object target, Object... args) {
        switch (id) {
            // printStackTrace writes the trace of the Throwable passed as target to standard
            // error.
            case -101112363: ((Throwable) target).printStackTrace(); return;
            case -1246014403: ((com.galvivo.push.PushConfig) target).resetNewsInfo((android.content.Context) args[0]); return;
            case 537957113: ((android.content.Intent) target).putExtras((android.os.Bundle) args[0]); return;
            case 1692592455: ((android.content.Intent) target).addFlags((Integer) args[0]); return;
            // The Logger cases are static and never read target, so a null target is accepted; the
            // text comes from args only.
            case -2072528923: com.galvivo.core.Logger.w((String) args[0]); return;
            // overridePendingTransition takes the enter animation first, then the exit animation,
            // so args[0] and args[1] must keep that order.
            case -997224579: ((android.app.Activity) target).overridePendingTransition((Integer) args[0], (Integer) args[1]); return;
            case -1900383266: com.galvivo.core.Logger.d((String) args[0]); return;
            case -1251366230: ((com.galvivo.promotion.ui.news.NewsV2View) target).onRestoreInstanceState((android.os.Bundle) args[0]); return;
            case -2032340385: ((android.app.Activity) target).finish(); return;
            case 1473062787: com.galvivo.core.Logger.w((String) args[0], (String) args[1]); return;
            case 731325714: ((android.view.ViewTreeObserver) target).addOnGlobalLayoutListener((android.view.ViewTreeObserver.OnGlobalLayoutListener) args[0]); return;
            case -60841059: com.galvivo.ui.Util.INSTANCE.hideSystemUI((android.view.Window) args[0]); return;
            case -341770341: ((android.view.View) target).setVisibility((Integer) args[0]); return;
            case -1376739560: ((android.app.Activity) target).setTheme((Integer) args[0]); return;
            case 1898240467: ((android.app.Activity) target).setRequestedOrientation((Integer) args[0]); return;
            case 265853037: ((com.galvivo.promotion.ui.news.NewsV2Activity) target).lockOrientation((Integer) args[0]); return;
            case -1956837023: ((androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat) target).start(); return;
            case 1278577577: ((com.galvivo.promotion.ui.news.NewsV2Activity.MenuListener) target).setClickedTime((org.json.JSONObject) args[0]); return;
            case 1874834397: ((com.galvivo.promotion.ui.news.NewsV2View) target).setOnButtonClickListener((com.galvivo.promotion.ui.news.NewsV2View.ButtonClickListener) args[0]); return;
            case 1351250173: ((com.galvivo.promotion.ui.news.NewsV2View) target).setOnButtonClickListener((com.galvivo.promotion.ui.news.NewsV2View.ButtonClickListener) args[0]); return;
            case 1516668769: ((com.galvivo.ui.view.HiveAnimationButton) target).setOnClickedListener((com.galvivo.ui.view.HiveAnimationButton.OnClickedListener) args[0]); return;
            case -886724658: com.galvivo.core.Logger.d((String) args[0], (String) args[1]); return;
            case -1190986434: ((android.app.Activity) target).setRequestedOrientation((Integer) args[0]); return;
            case 1958321847: ((com.galvivo.ui.HiveUiActivity) target).setOrientationHelper((com.galvivo.ui.common.controller.HiveUiOrientationHelper) args[0]); return;
            case 613444147: ((com.galvivo.ui.Util) target).setSystemUiVisibility((android.view.View) args[0]); return;
            // The OnActivityLifecycle cases pass an activity's lifecycle events to a listener.
            // Target is the listener, args[0] is the activity, and any Bundle, PersistableBundle
            // or Configuration follows in the listener method's order.
            case 30986702: ((com.galvivo.ui.OnActivityLifecycle) target).onCreate((android.app.Activity) args[0], (android.os.Bundle) args[1]); return;
            case -622339582: ((androidx.appcompat.app.ActionBar) target).hide(); return;
            case 1352666754: ((com.galvivo.ui.OnActivityLifecycle) target).onStart((android.app.Activity) args[0]); return;
            // setTo overwrites every field of the target Configuration with the values from
            // args[0].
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

    /**
     * Returns the call's result as Object for the caller to cast back, as the bridge classes do. A
     * null result, such as getStringExtra for an absent key or getSupportActionBar with no action
     * bar, is returned unchanged.
     */
    public static Object invokeObject(int id, Object target, Object... args) {
        switch (id) {
            case -1958186945: return ((android.content.Intent) target).getExtras();
            case -1541756751: return ((android.os.Bundle) target).getString((String) args[0]);
            // substring runs from a start index (inclusive) to an end index (exclusive): "abcdef"
            // with 1 and 3 gives "bc". An index past the length throws
            // StringIndexOutOfBoundsException.
            case 97387962: return ((String) target).substring((Integer) args[0], (Integer) args[1]);
            case -1003889780: return ((com.galvivo.promotion.ui.news.NewsV2Activity) target).getOrientationHelper();
            case -1896329583: return ((android.content.res.Resources) target).getDisplayMetrics();
            case -991700962: return ((androidx.fragment.app.FragmentTransaction) target).show((androidx.fragment.app.Fragment) args[0]);
            case 389265226: return ((com.galvivo.promotion.ui.news.NewsV2Activity) target).getData();
            // getBundleExtra returns null when the intent holds no Bundle under that key.
            case 275961109: return ((android.content.Intent) target).getBundleExtra((String) args[0]);
            case 481459702: return ((com.galvivo.promotion.ui.news.NewsV2Activity) target).getData();
            case 1986039146: return ((com.galvivo.promotion.ui.news.NewsV2Activity) target).getData();
            case 60895526: return ((com.galvivo.promotion.ui.news.NewsV2Activity) target).getOrientationHelper();
            case -1478877597: return ((android.content.Context) target).getTheme();
            case -1857114972: return ((android.app.Activity) target).getWindow();
            case 720836056: return com.galvivo.core.Configuration.getHiveOrientation();
            case 346858947: return ((com.galvivo.promotion.ui.news.Navigation) target).getMenuList();
            case -2107561016: return ((com.galvivo.promotion.ui.news.Navigation) target).getMenuList();
            // List.get throws IndexOutOfBoundsException for any index outside 0 to size minus 1.
            case 858001717: return ((java.util.List<?>) target).get((Integer) args[0]);
            case 1194801067: return ((com.galvivo.promotion.ui.news.NewsV2TabRecyclerViewAdapter) target).getClickedTime();
            case -701843973: return ((com.galvivo.promotion.ui.news.NewsV2Activity.Data) target).getMenu();
            case -33454954: return ((android.os.Bundle) target).getString((String) args[0]);
            case 1516155975: return ((android.app.Activity) target).getIntent();
            case -1024811954: return ((com.galvivo.promotion.ui.news.Navigation) target).getMenuList();
            case -1839340467: return ((com.galvivo.promotion.ui.news.NewsV2Activity) target).getData();
            case 1472336357: return ((android.view.View) target).getViewTreeObserver();
            case 1581832805: return ((com.galvivo.core.Scheme) target).getParams();
            // Resource.INSTANCE is the Kotlin object's single instance, so target is not read
            // here.
            case 643738117: return com.galvivo.ui.Resource.INSTANCE.getString((String) args[0]);
            case 502565559: return ((com.galvivo.core.Configuration) target).getGameLanguage();
            case 766680026: return ((android.app.Activity) target).getWindow();
            case -879053622: return ((android.view.Window) target).getDecorView();
            case 848237140: return ((android.content.Intent) target).getStringExtra((String) args[0]);
            case -120383878: return ((androidx.appcompat.app.AppCompatActivity) target).getSupportActionBar();
            // SparseArray.get treats its argument as a key, not a position, and returns null when
            // no entry has that key.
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

    /**
     * Returns a primitive int. For getInt and getIntExtra, args[1] is the default returned when
     * the key is missing: getIntExtra("k", -1) on an intent without "k" gives -1. A null default
     * throws NullPointerException when unboxed.
     */
    public static int invokeInt(int id, Object target, Object... args) {
        switch (id) {
            case 1200352584: return ((android.os.Bundle) target).getInt((String) args[0], (Integer) args[1]);
            case 1067083327: return com.galvivo.ui.Resource.INSTANCE.getHiveStyleId((android.content.Context) args[0], (String) args[1]);
            case 1266322211: return ((android.content.Intent) target).getIntExtra((String) args[0], (Integer) args[1]);
            // These cases return the receiver's own hashCode, including any override, and a null
            // target throws NullPointerException.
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

    /**
     * Returns a primitive boolean from a call on target; none of these cases read args.
     */
    public static boolean invokeBoolean(int id, Object target, Object... args) {
        switch (id) {
            case 1990204754: return ((com.galvivo.core.HiveCoreInitializer) target).isInitialized();
            case -1198384240: return ((com.galvivo.ui.OnActivityLifecycle) target).isRecreated();
            // The listener's onBackPressed result is handed back unchanged, so the caller can act
            // on whether the listener returned true.
            case 1490814511: return ((com.galvivo.ui.OnActivityLifecycle) target).onBackPressed();
            default:
                throw unknown(id);
        }
    }

    /**
     * The only float call runs on Util.INSTANCE, so target is unused and the Context and name come
     * from args.
     */
    public static float invokeFloat(int id, Object target, Object... args) {
        switch (id) {
            case 1330078740: return com.galvivo.ui.Util.INSTANCE.getResourceFloat((android.content.Context) args[0], (String) args[1]);
            default:
                throw unknown(id);
        }
    }

    /**
     * Static variants take no receiver, so args[0] is the call's first argument rather than its
     * target.
     */
    public static void invokeStaticVoid(int id, Object... args) {
        switch (id) {
            // The third argument must be a Kotlin Function1 taking a Throwable. Its type arguments
            // are not checked by the cast, so a mismatched function fails only when invoked.
            case -40367188: com.galvivo.core.ActivityCatchingKt.startActivityCatching((android.content.Context) args[0], (android.content.Intent) args[1], (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) args[2]); return;
            default:
                throw unknown(id);
        }
    }

    public static Object invokeStaticObject(int id, Object... args) {
        switch (id) {
            // create returns null when the drawable resource cannot be loaded, and that null is
            // passed through.
            case -74533864: return androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat.create((android.content.Context) args[0], (Integer) args[1]);
            // Uri.parse does not validate its input, so malformed text still yields a Uri.
            case 200546575: return android.net.Uri.parse((String) args[0]);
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

    /**
     * The isBlank cases are true for whitespace-only text, while TextUtils.isEmpty is true only
     * for null or length zero. So "  " gives true for 523612894 and -1835365549 but false for
     * 1691090491. A null string passed to an isBlank case throws, because the Kotlin function
     * rejects null.
     */
    public static boolean invokeStaticBoolean(int id, Object... args) {
        switch (id) {
            case 523612894: return kotlin.text.StringsKt.isBlank((String) args[0]);
            case -1835365549: return kotlin.text.StringsKt.isBlank((String) args[0]);
            case 1691090491: return android.text.TextUtils.isEmpty((CharSequence) args[0]);
            default:
                throw unknown(id);
        }
    }
}
