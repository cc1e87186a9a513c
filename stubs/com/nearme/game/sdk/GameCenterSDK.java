package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.json.JSONObject;

/**
 * Stand-in for the Oppo game center SDK (sign-in service). It keeps a local session on this
 * device: doLogin starts it, the exit confirm ends it, and every answer is built from it; a call
 * without a session fails through its callback. Only the members the wrapper calls.
 */
public class GameCenterSDK {
    public static final int CODE_NOT_LOGGED_IN = 1012;
    public static final int CODE_NO_APP_SECRET = 1010;
    public static final int CODE_BAD_TOKEN = 1011;

    private static GameCenterSDK instance;
    private final String appSecret;
    private final String account;
    private String token;
    private String ssoid;

    protected GameCenterSDK(String appSecret, String account) {
        this.appSecret = appSecret;
        this.account = account;
    }

    public static void init(String appSecret, Context context) {
        instance = new GameCenterSDK(appSecret, context.getPackageName());
    }

    public static GameCenterSDK getInstance() {
        return instance;
    }

    public void doLogin(Activity activity, ApiCallback callback) {
        if (appSecret == null) {
            callback.onFailure("app secret not set", CODE_NO_APP_SECRET);
            return;
        }
        // Unlike the real SDK, which signs in the player's own account, no sign-in takes place
        // here. The token is a random UUID and the ssoid is the unsigned hash of the package name
        // plus the app secret, which is the same for every user of the app.
        token = UUID.randomUUID().toString();
        ssoid = Integer.toUnsignedString((account + appSecret).hashCode());
        callback.onSuccess("login success");
    }

    private boolean loggedIn(ApiCallback callback) {
        if (token == null) callback.onFailure("not logged in", CODE_NOT_LOGGED_IN);
        return token != null;
    }

    public void doGetTokenAndSsoid(ApiCallback callback) {
        if (!loggedIn(callback)) return;
        Map<String, Object> answer = new HashMap<>();
        answer.put("token", token);
        answer.put("ssoid", ssoid);
        callback.onSuccess(new JSONObject(answer).toString());
    }

    /** Answers the account's age; this local account counts as a verified adult. */
    public void doGetVerifiedInfo(ApiCallback callback) {
        if (loggedIn(callback)) callback.onSuccess("18");
    }

    public void doGetUserInfo(ReqUserInfoParam param, ApiCallback callback) {
        if (!loggedIn(callback)) return;
        if (!token.equals(param.token) || !ssoid.equals(param.ssoid)) {
            callback.onFailure("token or ssoid does not match the session", CODE_BAD_TOKEN);
            return;
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("ssoid", ssoid);
        answer.put("nickname", "player" + ssoid);
        callback.onSuccess(new JSONObject(answer).toString());
    }

    public void doReportUserGameInfoData(ReportUserGameInfoParam param, ApiCallback callback) {
        if (loggedIn(callback)) callback.onSuccess("reported " + param.roleId + " for " + ssoid);
    }

    /** The local account has no VIP level. */
    public void doGetVIPGrade(ApiCallback callback) {
        if (loggedIn(callback)) callback.onSuccess("0");
    }

    /** The exit confirm is answered at once: the session ends and onConfirm runs. */
    public void onExit(Activity activity, Runnable onConfirm) {
        token = null;
        ssoid = null;
        onConfirm.run();
    }
}
