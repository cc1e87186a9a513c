package com.nearme.game.sdk.callback;

/** Stand-in for the Oppo game center SDK's result callback. */
public interface ApiCallback {
    void onSuccess(String resultMsg);

    void onFailure(String resultMsg, int resultCode);
}
