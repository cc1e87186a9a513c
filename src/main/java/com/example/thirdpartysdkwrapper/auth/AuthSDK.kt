/*
 * Declares the calls AuthManager makes on a login provider. It has synchronous state queries
 * (isLogin, getUid) and asynchronous operations that report through Kotlin function listeners
 * instead of return values. In each listener the first Int is a result code. In the implementation
 * shown, login's listener receives code, message, uid, session and nickname in that order, and the
 * last three are null on failure.
 */
package com.example.thirdpartysdkwrapper.auth

import android.app.Activity

/** One vendor's login SDK behind AuthManager; members of other platforms are not for each provider. */
interface AuthSDK {
    fun isLogin(): Boolean
    fun login(activity: Activity, listener: (Int, String, String?, String?, String?) -> Unit)
    fun logout(activity: Activity, listener: (Int, String?) -> Unit)
    fun getUid(): String?
    fun isLoginOppo(): Boolean
    fun exitGame(activity: Activity)
    fun sendRoleInfo(activity: Activity, roleId: String, roleName: String)
    fun oppoLogin(activity: Activity, listener: (Int, String, String?, String?) -> Unit)
    fun getTokenAndSsoid(activity: Activity, listener: (Int, String, String?, String?) -> Unit)
    fun getVerifiedInfo(activity: Activity, listener: (Int, String, Int?) -> Unit)
    fun getVIPGrade(activity: Activity, listener: (Int, String, String?) -> Unit)
    fun getOppoUid(activity: Activity, token: String, ssoid: String, listener: (Int, String?, String?) -> Unit)
    fun getOppoUserInfo(activity: Activity, token: String, ssoid: String, listener: (Int, String?, String?) -> Unit)
    fun vivoLogin(activity: Activity, listener: (Int, String?, String?, String?, String?) -> Unit)
    fun getVivoVerifiedInfo(activity: Activity, listener: (Int, String?, Boolean?, Int?) -> Unit)
    fun vivoExitGame(activity: Activity, listener: (Boolean) -> Unit)
    fun isLoginVivo(): Boolean
    fun getVivoUid(): String?
}
