/*
 * Adapts the MiCommplatform login and logout callbacks to the AuthSDK listener shapes, and keeps
 * the outcome so that isLogin and getUid can answer synchronously afterwards. login stores the uid
 * and sets the flag only when the callback code equals LOGIN_SUCCESS. logout clears both only when
 * its callback reports that same code. Both fields start out as false and null, so getUid returns
 * null until a successful login callback has run. A later failed login leaves the earlier state in
 * place.
 */
package com.example.thirdpartysdkwrapper.auth

import android.app.Activity
import android.util.Log
import com.xiaomi.gamecenter.sdk.MiCommplatform

class AuthProviderXiaomi : AuthSDK {
    private val TAG = "AuthProviderXiaomi"
    /**
     * Set from the uid passed to the login callback and read by getUid; it stays null after a
     * failed login.
     */
    private var uid: String? = null;
    private var isLogin: Boolean = false;

    override fun isLogin(): Boolean {
        return isLogin;
    }

    override fun login(activity: Activity, listener: (Int, String, String?, String?, String?) -> Unit) {
        // The listener always receives the SDK's code. On any code other than LOGIN_SUCCESS it
        // gets the fixed message login_failed and null uid, session and nickname, as in (code,
        // "login_failed", null, null, null).
        MiCommplatform.getInstance().miLogin(activity) { code, uid, session, nickname ->
            if (code == MiCommplatform.LOGIN_SUCCESS) {
                isLogin = true
                this.uid = uid
                Log.d(TAG, "Login success: $uid");
                listener(code, "success", uid, session, nickname)
            } else {
                listener(code, "login_failed", null, null, null)
            }
        }
    }

    override fun logout(activity: Activity, listener: (Int, String?) -> Unit) {
        // msg is passed through unchanged whatever the code, so callers see the SDK's own text on
        // failure as well.
        MiCommplatform.getInstance().miLogout { code, msg ->
            if (code == MiCommplatform.LOGIN_SUCCESS) {
                // Compared against LOGIN_SUCCESS, the same constant login uses; any other code
                // keeps the cached uid and flag.
                isLogin = false
                uid = null
            }
            listener(code, msg)
        }
    }

    override fun getUid(): String? {
        return uid;
    }

    override fun isLoginOppo(): Boolean {
        TODO("Not yet implemented")
    }

    override fun exitGame(activity: Activity) {
        TODO("Not yet implemented")
    }

    override fun sendRoleInfo(activity: Activity, roleId: String, roleName: String) {
        TODO("Not yet implemented")
    }

    override fun oppoLogin(activity: Activity, listener: (Int, String, String?, String?) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun getTokenAndSsoid(activity: Activity, listener: (Int, String, String?, String?) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun getVerifiedInfo(activity: Activity, listener: (Int, String, Int?) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun getVIPGrade(activity: Activity, listener: (Int, String, String?) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun getOppoUid(activity: Activity, token: String, ssoid: String, listener: (Int, String?, String?) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun getOppoUserInfo(activity: Activity, token: String, ssoid: String, listener: (Int, String?, String?) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun vivoLogin(activity: Activity, listener: (Int, String?, String?, String?, String?) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun getVivoVerifiedInfo(activity: Activity, listener: (Int, String?, Boolean?, Int?) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun vivoExitGame(activity: Activity, listener: (Boolean) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun isLoginVivo(): Boolean {
        TODO("Not yet implemented")
    }

    override fun getVivoUid(): String? {
        TODO("Not yet implemented")
    }
}
