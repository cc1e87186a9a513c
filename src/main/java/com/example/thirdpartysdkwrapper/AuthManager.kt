/*
 * Holds one AuthSDK provider, chosen by init, and forwards every login, account and exit call to
 * it. init must run first. Until it does, authSDK stays null, so each Unit method does nothing,
 * the Boolean queries return false and the UID getters return the text "null". Listeners are
 * passed through unchanged, so results arrive asynchronously from the chosen provider rather than
 * from this object. Calling init again swaps in a fresh provider, dropping any state the old one
 * held.
 */
package com.example.thirdpartysdkwrapper

import android.app.Activity
import android.content.Context
import com.example.thirdpartysdkwrapper.auth.AuthProviderOppo
import com.example.thirdpartysdkwrapper.auth.AuthProviderVivo
import com.example.thirdpartysdkwrapper.auth.AuthProviderXiaomi
import com.example.thirdpartysdkwrapper.auth.AuthSDK
import com.nearme.game.sdk.GameCenterSDK
import com.vivo.unionsdk.open.VivoUnionSDK
import com.xiaomi.gamecenter.sdk.MiCommplatform

object AuthManager {
    /**
     * Single provider shared by all calls. It is null until init matches a platform, and it is
     * left unchanged when init throws for an unknown one.
     */
    private var authSDK: AuthSDK? = null
    private var appSecret: Nothing? = null;

    /**
     * platform must be exactly "xiaomi", "vivo" or "oppo". Anything else, including "Oppo",
     * throws. Each branch creates its provider and then notifies that platform's SDK. appSecret is
     * read only for "oppo" and may be null there.
     */
    fun init(platform: String, context:Context,appSecret: String? = null) {
        when (platform) {
            "xiaomi" -> {
                authSDK = AuthProviderXiaomi();
                MiCommplatform.getInstance().onUserAgreed(context);
            };
            "vivo" ->{
                authSDK=AuthProviderVivo();
                VivoUnionSDK.onPrivacyAgreed(context);
            };
            "oppo" -> {
                authSDK=AuthProviderOppo();
                GameCenterSDK.init(appSecret, context);
            };
            else -> throw IllegalArgumentException("Unsupported platform: $platform")

        }
    }

    fun isLogin(): Boolean {
       return authSDK?.isLogin() ?: false;
    }


    fun login(activity: Activity, listener: (Int, String, String?, String?, String?) -> Unit) {
        authSDK?.login(activity, listener);
    }

    fun logout(activity: Activity, listener: (Int, String?) -> Unit) {
         authSDK?.logout(activity, listener);
    }

    /**
     * Calling toString on a nullable result yields "null" both when no provider is set and when
     * the provider returns null, so callers never receive a Kotlin null from this method.
     */
    fun getUID(): String {
        return authSDK?.getUid().toString();
    }

    fun isLoginOppo():Boolean{
        return authSDK?.isLoginOppo() ?: false;
    }

    fun exitGame(activity:Activity){
        authSDK?.exitGame(activity);
    }

    fun sendRoleInfo(activity:Activity,roleId:String,roleName:String){
        authSDK?.sendRoleInfo(activity,roleId,roleName);
    }

    fun oppoLogin(activity:Activity,listener: (Int, String, String?, String?)->Unit){
        authSDK?.oppoLogin(activity,listener);
    }

    fun getTokenAndSsoid(activity:Activity,listener: (Int, String, String?, String?)->Unit){
        authSDK?.getTokenAndSsoid(activity,listener);
    }

    fun getVerifiedInfo(activity:Activity,listener: (Int, String, Int?)->Unit){
        authSDK?.getVerifiedInfo(activity,listener);
    }

    fun getVIPGrade(activity:Activity,listener: (Int, String, String?)->Unit){
        authSDK?.getVIPGrade(activity,listener);
    }

    fun getOppoUid(activity:Activity,token:String,ssoid:String,listener: ((Int, String?, String?) -> Unit)){
        authSDK?.getOppoUid(activity,token,ssoid,listener);
    }

    fun getOppoUserInfo(activity:Activity,token:String,ssoid:String,listener: ((Int, String?, String?) -> Unit)){
        authSDK?.getOppoUserInfo(activity,token,ssoid,listener);
    }

    fun vivoLogin(activity:Activity,listener: (Int, String?, String?, String?, String?) -> Unit){
        authSDK?.vivoLogin(activity,listener);
    }

    fun getVivoVerifiedInfo(activity:Activity,listener: (Int, String?, Boolean?, Int?) -> Unit){
        authSDK?.getVivoVerifiedInfo(activity,listener);
    }

    fun vivoExitGame(activity:Activity,listener: (Boolean)->Unit){
        authSDK?.vivoExitGame(activity,listener);
    }

    fun isLoginVivo():Boolean{
        return authSDK?.isLoginVivo() ?: false;
    }

    /**
     * Same conversion as getUID: a missing provider or a null UID both come back as the text
     * "null".
     */
    fun getVivoUid(): String {
        return authSDK?.getVivoUid().toString();
    }
}
