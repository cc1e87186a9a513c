/*
 * Implements AuthSDK's vivo calls on VivoUnionSDK: login, real-name info, and the exit dialog.
 * Each call turns the SDK callback into positional listener arguments. Success sends 0 and
 * "success"; failure sends the SDK code and message, or a default message. A successful login
 * stores isLoginVivo and uid, a confirmed exit clears both, and the state lives on this instance
 * alone, so login and later queries must use the same provider.
 */
package com.example.thirdpartysdkwrapper.auth

import android.app.Activity
import android.util.Log
import com.vivo.unionsdk.open.VivoUnionSDK

class AuthProviderVivo : AuthSDK {
    private val TAG = "AuthProviderVivo"
    /**
     * Null until a successful login sets it, and reset to null when the user confirms exit.
     */
    private var uid: String? = null;
    private var isLoginVivo: Boolean = false;

    /**
     * The listener receives code, message, uid, token and name. A success gives, for example, (0,
     * "success", "u1", "t1", "n1"); a failure gives the SDK code with null for the last three.
     */
    override fun vivoLogin(activity: Activity, listener: (Int, String?, String?, String?, String?) -> Unit) {
        VivoUnionSDK.login(activity, object : VivoUnionSDK.LoginCallback {
            override fun onSuccess(uid: String?, token: String?, name: String?) {
                isLoginVivo = true
                // The qualified this is needed because the callback parameter uid shadows the
                // field.
                this@AuthProviderVivo.uid = uid
                Log.d(TAG, "Login success: $uid");
                listener(0, "success", uid, token, name)
            }

            override fun onFailure(resultCode: Int, resultMsg: String?) {
                // A null message becomes "failed", and the stored login state is left as it was.
                listener(resultCode, resultMsg ?: "failed", null, null, null)
            }
        })
    }

    /**
     * The listener receives code, message, verified and age. On failure the last two are null and
     * a null message becomes "verified_failed".
     */
    override fun getVivoVerifiedInfo(activity: Activity, listener: (Int, String?, Boolean?, Int?) -> Unit) {
        VivoUnionSDK.getRealNameInfo(activity, object : VivoUnionSDK.RealNameCallback {
            override fun onSuccess(verified: Boolean, age: Int) {
                listener(0, "success", verified, age)
            }

            override fun onFailure(resultCode: Int, resultMsg: String?) {
                Log.e(TAG, "Verified Info failed: $resultMsg");
                listener(resultCode, resultMsg ?: "verified_failed", null, null)
            }
        })
    }

    override fun vivoExitGame(activity: Activity, listener: (Boolean) -> Unit) {
        // The listener gets true once the user confirms exit; the game then closes itself.
        VivoUnionSDK.exit(activity) { confirmed ->
            if (confirmed) {
                // State is cleared before the listener runs, so a listener reading isLoginVivo or
                // getVivoUid already sees the logged-out values.
                isLoginVivo = false
                uid = null
            }
            // The listener is called for both answers; when the user declines, the login state is
            // left untouched.
            listener(confirmed)
        }
    }

    override fun isLoginVivo(): Boolean {
        return isLoginVivo;
    }

    override fun getVivoUid(): String? {
        return uid;
    }

    override fun isLogin(): Boolean {
        TODO("Not yet implemented")
    }

    override fun login(activity: Activity, listener: (Int, String, String?, String?, String?) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun logout(activity: Activity, listener: (Int, String?) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun getUid(): String? {
        TODO("Not yet implemented")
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
}
