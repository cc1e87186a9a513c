package com.nearme.game.sdk.common.model.biz;

import java.util.Map;

/** Stand-in for the Oppo game center SDK's role report (the game's role on its server). */
public class ReportUserGameInfoParam {
    public final String roleId;

    public ReportUserGameInfoParam(String roleId, String roleName, int level, String zoneId,
                                   String zoneName, String balance, Map<String, String> ext) {
        // Keeps only roleId, whereas the real class stores every field it is given.
        this.roleId = roleId;
    }
}
