package com.nearme.game.sdk.common.model.biz;

/** Stand-in for the Oppo game center SDK's user-info request: the session's token and ssoid. */
public class ReqUserInfoParam {
    public final String token;
    public final String ssoid;

    public ReqUserInfoParam(String token, String ssoid) {
        this.token = token;
        this.ssoid = ssoid;
    }
}
