/*
 * Implements AuthSDK on top of GameCenterSDK. Each supported call hands a request or callback to
 * the SDK and turns the outcome into an integer code and message for the caller's listener: 0 for
 * success, the SDK's own code for failure and -1 where JSON parsing fails. The only field ever
 * written is isLoginOppo. It is set when doLogin succeeds and cleared inside the exit callback
 * before the process is killed. oppoLogin chains into getTokenAndSsoid, so a single login call
 * also delivers the token and ssoid that getOppoUid and getOppoUserInfo take as input.
 */
package com.example.thirdpartysdkwrapper.auth

import android.app.Activity
import android.util.Log
import android.widget.Toast
import com.nearme.game.sdk.GameCenterSDK
import com.nearme.game.sdk.callback.ApiCallback
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam
import org.json.JSONObject

class AuthProviderOppo : AuthSDK {
    private val TAG = "AuthProviderOppo"
    private var session: String? = null;
    private var uid: String? = null;
    private var profile: String? = null;
    private var nickname:String?=null;
    /**
     * Starts false on each new instance. Only oppoLogin's success path sets it, and only the exit
     * callback clears it.
     */
    private var isLoginOppo:Boolean=false;


    /**
     * The listener is not called on doLogin success itself but from getTokenAndSsoid. If that
     * follow-up fetch fails, the listener gets a failure code while isLoginOppo is already true.
     */
    override fun oppoLogin(activity:Activity,listener: (Int, String, String?, String?) -> Unit) {
        GameCenterSDK.getInstance().doLogin(activity, object : ApiCallback {
            override fun onSuccess(resultMsg:String?) {
                isLoginOppo=true
                Log.d(TAG, "Login success: $resultMsg");
                getTokenAndSsoid(activity){code,msg,token,ssoid ->listener(code,msg,token,ssoid)}
            }

            override fun onFailure(resultMsg:String?,resultCode: Int) {
                listener(resultCode,resultMsg ?: "failed",null,null)
            }
        })


    }

    // 额外 OPPO 方法：获取 token 和 ssoid
    override  fun getTokenAndSsoid(activity:Activity,listener: (Int, String, String?, String?) -> Unit){
        GameCenterSDK.getInstance().doGetTokenAndSsoid(object : ApiCallback {
            override fun onSuccess(resultMsg: String?) {
                try {
                    // A null result parses as an empty object, and optString returns an empty
                    // string for a missing key, so success can deliver empty values. Example:
                    // {"token":"t1"} yields token "t1" and ssoid "". Only text that is not valid
                    // JSON reaches the catch.
                    val json = JSONObject(resultMsg ?: "{}");
                    val token = json.optString("token");
                    val ssoid = json.optString("ssoid");
                    listener(0, "success", token, ssoid)
                } catch (e: Exception) {
                    listener(-1, "parse_error", null, null)
                }
            }

            override fun onFailure(resultMsg: String?, resultCode: Int) {
                listener(resultCode, resultMsg ?: "failed", null, null)
            }
        })
    }


    override fun getVerifiedInfo(activity:Activity,listener: (Int, String, Int?) -> Unit) {
        GameCenterSDK.getInstance().doGetVerifiedInfo(object : ApiCallback {
            override fun onSuccess(resultMsg: String?) {
                Log.d(TAG, "Verified Info: $resultMsg");
                try {
                    // toIntOrNull turns "2" into 2, while null or non-numeric text becomes a null
                    // status that is still reported with code 0.
                    val status = resultMsg?.toIntOrNull();
                    listener(0, "success", status)
                } catch (e: Exception) {
                    listener(-1, "parse_failed", null)
                }
            }

            override fun onFailure(resultMsg: String?, resultCode: Int) {
                Log.e(TAG, "Verified Info failed: $resultMsg");
                listener(resultCode, resultMsg ?: "verified_failed", null)
            }
        })
    }

    /**
     * Forwards the raw success text unparsed as the third argument. getOppoUid sends the same
     * request but extracts only ssoid.
     */
    override fun getOppoUserInfo(activity:Activity,token:String,ssoid:String,listener: (Int, String?, String?) -> Unit) {
        val param = ReqUserInfoParam(token, ssoid);
        GameCenterSDK.getInstance().doGetUserInfo(param, object : ApiCallback {
            override fun onSuccess(resultMsg: String?) {
                listener(0, "success", resultMsg)
            }

            override fun onFailure(resultMsg: String?, resultCode: Int) {
                listener(resultCode, resultMsg ?: "failed", null)
            }
        })
    }

    override fun exitGame(activity:Activity){
        // Inside the SDK's exit callback, the flag is cleared before the activity finishes and the
        // process is killed, because nothing in the app runs after killProcess.
        GameCenterSDK.getInstance().onExit(activity, Runnable {
            isLoginOppo=false;
            // 退出游戏
            activity.finish();
            android.os.Process.killProcess(android.os.Process.myPid())
        });
    }

    override fun isLogin(): Boolean {
        TODO("Not yet implemented")
    }

    override fun login(
        activity: Activity,
        listener: (Int, String, String?, String?, String?) -> Unit
    ) {
        TODO("Not yet implemented")
    }

    override fun logout(
        activity: Activity,
        listener: (Int, String?) -> Unit
    ) {
        TODO("Not yet implemented")
    }

    override fun getUid(): String? {
       TODO("Not yet implemented")
    }

    override fun isLoginOppo():Boolean{
        return isLoginOppo;
    }

    override fun sendRoleInfo(activity: Activity,roleId:String,roleName:String){
        // Only roleId and roleName come from the caller; the remaining arguments are fixed
        // literals. The outcome is logged and also shown to the user as a short toast.
        val param = ReportUserGameInfoParam(roleId, roleName, 1, "zoneId", "zoneName", "balance", null)

        GameCenterSDK.getInstance().doReportUserGameInfoData(param, object : ApiCallback {
            override fun onSuccess(resultMsg:String?) {
                Log.d(TAG, "Role info report success: $resultMsg");
                Toast.makeText(activity, "上报成功", Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(resultMsg:String?,resultCode: Int) {
                Log.e(TAG, "Role info report failed: $resultMsg");
                Toast.makeText(activity, "上报失败: $resultMsg", Toast.LENGTH_SHORT).show()
            }
        })
    }


    override fun getOppoUid(activity: Activity, token: String, ssoid: String, listener: (Int, String?, String?) -> Unit) {
        val param = ReqUserInfoParam(token, ssoid);
        GameCenterSDK.getInstance().doGetUserInfo(param, object : ApiCallback {
            override fun onSuccess(resultMsg: String?) {
                try {
                    // Same null-to-empty-object handling as getTokenAndSsoid. A response without
                    // ssoid still reports code 0, with an empty string.
                    val json = JSONObject(resultMsg ?: "{}");
                    val ssoidResult = json.optString("ssoid");
                    listener(0, "success",ssoidResult )
                } catch (e: Exception) {
                    listener(-1, "parse_error", null)
                }
            }

            override fun onFailure(resultMsg: String?, resultCode: Int) {
                listener(resultCode, resultMsg ?: "failed", null)
            }
        })
    }

    override fun getVIPGrade(activity: Activity, listener: (Int, String, String?) -> Unit) {
        GameCenterSDK.getInstance().doGetVIPGrade(object : ApiCallback {
            // The success text is forwarded unchanged as the grade. Its format is whatever
            // doGetVIPGrade supplies.
            override fun onSuccess(vipGrade: String?) {
                Log.d(TAG, "VIP Grade: $vipGrade");
                listener(0, "success", vipGrade)
            }

            override fun onFailure(resultMsg: String?, resultCode: Int) {
                Log.e(TAG, "VIP Grade failed: $resultMsg");
                listener(resultCode, resultMsg ?: "vip_failed", null)
            }
        })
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
