package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import java.util.UUID;

/**
 * Stand-in for the Xiaomi game center SDK (sign-in service). It keeps a local session on this
 * device: miLogin starts it (after the user agreement), miLogout ends it, and answers are built
 * from it; a logout without a session fails. Only the members the wrapper calls.
 */
public final class MiCommplatform {
    public static final int LOGIN_SUCCESS = 0;
    public static final int CODE_NOT_AGREED = -102;
    public static final int CODE_NOT_LOGGED_IN = -103;

    public interface OnLoginProcessListener {
        void finishLoginProcess(int code, String uid, String session, String nickname);
    }

    public interface OnLogoutListener {
        void onLogout(int code, String msg);
    }

    private static final MiCommplatform instance = new MiCommplatform();
    private boolean agreed;
    private String uid;

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void onUserAgreed(Context context) {
        agreed = true;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        if (!agreed) {
            listener.finishLoginProcess(CODE_NOT_AGREED, null, null, null);
            return;
        }
        // Unlike the real SDK, which signs in the player's own account, uid here is the package
        // name's unsigned hash, the same for every user.
        uid = Integer.toUnsignedString(activity.getPackageName().hashCode());
        listener.finishLoginProcess(LOGIN_SUCCESS, uid, UUID.randomUUID().toString(), "player" + uid);
    }

    public void miLogout(OnLogoutListener listener) {
        if (uid == null) {
            listener.onLogout(CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        uid = null;
        listener.onLogout(LOGIN_SUCCESS, "logged out");
    }
}
