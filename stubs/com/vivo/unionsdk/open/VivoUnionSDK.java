package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import java.util.UUID;

/**
 * Stand-in for the Vivo union SDK (sign-in service). It keeps a local session on this device:
 * login starts it (after the privacy agreement), the exit confirm ends it, and answers are built
 * from it; a call without a session fails through its callback. Only the members the wrapper calls.
 */
public final class VivoUnionSDK {
    public static final int CODE_NOT_AGREED = -2;
    public static final int CODE_NOT_LOGGED_IN = -3;

    public interface LoginCallback {
        void onSuccess(String uid, String token, String name);

        void onFailure(int resultCode, String resultMsg);
    }

    public interface RealNameCallback {
        void onSuccess(boolean verified, int age);

        void onFailure(int resultCode, String resultMsg);
    }

    public interface ExitCallback {
        void onExit(boolean confirmed);
    }

    private static boolean privacyAgreed;
    private static String uid;

    private VivoUnionSDK() {
    }

    public static void onPrivacyAgreed(Context context) {
        privacyAgreed = true;
    }

    public static void login(Activity activity, LoginCallback callback) {
        if (!privacyAgreed) {
            callback.onFailure(CODE_NOT_AGREED, "privacy not agreed");
            return;
        }
        // Unlike the real SDK, which signs in the player's own account, uid here is the package
        // name's hash in base 36, the same for every user.
        uid = Integer.toUnsignedString(activity.getPackageName().hashCode(), 36);
        callback.onSuccess(uid, UUID.randomUUID().toString(), "player" + uid);
    }

    /** The local account counts as a verified adult. */
    public static void getRealNameInfo(Activity activity, RealNameCallback callback) {
        if (uid == null) callback.onFailure(CODE_NOT_LOGGED_IN, "not logged in");
        else callback.onSuccess(true, 18);
    }

    /** The exit confirm is answered at once: the session ends and the callback gets true. */
    public static void exit(Activity activity, ExitCallback callback) {
        uid = null;
        callback.onExit(true);
    }
}
