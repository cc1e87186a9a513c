/*
 * Translates JSON requests from the engine side into calls on the static com.galvivo.Configuration
 * API and turns the answers back into JSON text. Most getters follow one pattern. They build a
 * response from the request with HivePlugin.createResponse, store the value under a key equal to
 * the handler's own name, and swallow any exception, so a failed read yields the response without
 * that key. Most setters read their argument with the org.json opt* methods, so a missing or
 * mistyped value falls back to "", false or 0 instead of failing. The only state is the callEngine
 * sink, which only getMetaData uses; its result arrives later through a listener rather than in
 * the return value.
 */
package com.galvivo.plugin;

import com.galvivo.Permission;
import com.galvivo.ResultAPI;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges engine plugin calls to com.galvivo.Configuration. Each handler takes the action name and a
 * JSON parameter object. Getters return a JSON string. Setters return "" and report nothing back.
 */
public class Configuration {

    /**
     * Destination for asynchronous results. Only getMetaData's listener uses it, passing the
     * caller's target object together with the JSON response text; the field is never reassigned
     * after construction.
     */
    private final ICallEngine callEngine;

    public Configuration(ICallEngine callEngine) {
        this.callEngine = callEngine;
    }

    /**
     * Collects a snapshot of the whole configuration map into one nested object stored under
     * "getConfiguration". When the map lacks an entry, get returns null, and org.json's put with a
     * null value drops that key, so absent settings are left out rather than written as null.
     */
    public String getConfiguration(String action, JSONObject jsonParam) {

        JSONObject jsonObject = HivePlugin.createResponse(null, jsonParam);

        try {
            JSONObject jsonData = new JSONObject();

            // If this map is null, the first get below throws a NullPointerException that the
            // catch absorbs, and the response then has no "getConfiguration" entry at all.
            Map<String, Object> allConfigs = com.galvivo.Configuration.getConfiguration();

            // The SDK version does not come from the map; it is read through its own getter.
            jsonData.put("hiveSDKVersion", com.galvivo.Configuration.getHiveSDKVersion());
            jsonData.put("appId", allConfigs.get("appId"));
            jsonData.put("serverId", allConfigs.get("serverId"));
            jsonData.put("zone", allConfigs.get("zone"));
            jsonData.put("useLog", allConfigs.get("useLog"));
            jsonData.put("useAgeGateU13", allConfigs.get("useAgeGateU13"));
            jsonData.put("gameLanguage", allConfigs.get("gameLanguage"));
            jsonData.put("permissions", allConfigs.get("permissions"));
            jsonData.put("company", allConfigs.get("company"));
            jsonData.put("channel", allConfigs.get("channel"));
            jsonData.put("market", allConfigs.get("market"));
            jsonData.put("httpConnectTimeout", allConfigs.get("httpConnectTimeout"));
            jsonData.put("httpReadTimeout", allConfigs.get("httpReadTimeout"));
            jsonData.put("maxGameLogSize", allConfigs.get("maxGameLogSize"));
            jsonData.put("trackers", allConfigs.get("trackers"));
            jsonData.put("systemUI", allConfigs.get("systemUI"));

            // The nested object is attached only after every field has been written, so a failure
            // partway through leaves no partial data in the response.
            jsonObject.put("getConfiguration", jsonData);
        } catch (Exception e) {

        }

        // The response is returned even after a caught failure, so a problem inside the try still
        // produces JSON text instead of an exception for the caller.
        return jsonObject.toString();
    }

    /**
     * Like the other single-value getters, this stores the value under a key equal to the
     * handler's name. If the read or the put throws, the caller gets the response from
     * createResponse without that key.
     */
    public String getHiveSDKVersion(String action, JSONObject param) {
        String key = "getHiveSDKVersion";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getHiveSDKVersion());
        } catch (Exception e) {

        }
        return jsonObject.toString();
    }

    public String getReferenceSDKVersion(String action, JSONObject param) {
        String key = "getReferenceSDKVersion";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getReferenceSDKVersion());
        } catch (Exception e) {

        }
        return jsonObject.toString();
    }

    public String getAppId(String action, JSONObject param) {
        String key = "getAppId";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getAppId());
        } catch (Exception e) {

        }
        return jsonObject.toString();
    }

    public String setAppId(String action, JSONObject param) {
        String key = "setAppId";

        // optString yields an empty string when "setAppId" is missing, so a request without it
        // still calls setAppId, passing "".
        String appId = param.optString(key);
        com.galvivo.Configuration.setAppId(appId);

        return "";
    }

    public String getZone(String action, JSONObject param) {
        String key = "getZone";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            com.galvivo.Configuration.ZoneType zone = com.galvivo.Configuration.getZone();
            // name() gives the constant's identifier, which setZone accepts back after
            // upper-casing. A null zone makes name() throw, and the response then lacks the key.
            jsonObject.put(key, zone.name());
        } catch (Exception e) {

        }
        return jsonObject.toString();
    }

    public String setZone(String action, JSONObject param) {
        String key = "setZone";

        // The text is upper-cased with Locale.US so request casing does not matter and locale
        // rules such as the Turkish dotless i cannot alter letters; for example "abc" is looked up
        // as "ABC". Nothing here catches valueOf: a missing key gives "", and that or any unknown
        // name throws IllegalArgumentException out of this handler before setZone runs.
        com.galvivo.Configuration.ZoneType zone = com.galvivo.Configuration.ZoneType.valueOf(param.optString(key).toUpperCase(Locale.US));
        com.galvivo.Configuration.setZone(zone);

        return "";
    }

    public String getServerId(String action, JSONObject param) {
        String key = "getServerId";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getServerId());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String setServerId(String action, JSONObject param) {
        String key = "setServerId";

        String serverId = param.optString(key);
        com.galvivo.Configuration.setServerId(serverId);

        return "";
    }

    /**
     * Takes the same argument shape as setServerId but calls a separate Configuration method. Both
     * pass "" when their key is missing.
     */
    public String updateServerId(String action, JSONObject param) {
        String key = "updateServerId";

        String serverId = param.optString(key);
        com.galvivo.Configuration.updateServerId(serverId);

        return "";
    }

    public String getGameLanguage(String action, JSONObject param) {
        String key = "getGameLanguage";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getGameLanguage());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    /**
     * Unlike the other setters, this one returns JSON. It builds a fresh object, not one from
     * createResponse, that echoes the language it passed on. If setGameLanguage throws, the echo
     * is skipped and "{}" is returned.
     */
    public String setGameLanguage(String action, JSONObject param) {
        String key = "setGameLanguage";

        String gameLanguage = param.optString(key);

        JSONObject jsonObject = new JSONObject();
        try {
            com.galvivo.Configuration.setGameLanguage(gameLanguage);

            jsonObject.put(key, gameLanguage);
        } catch (Exception e) {
        }

        return jsonObject.toString();
    }

    /**
     * Mirrors setGameLanguage and echoes the value under "updateGameLanguage". An exception from
     * the update yields "{}".
     */
    public String updateGameLanguage(String action, JSONObject param) {
        String key = "updateGameLanguage";

        String gameLanguage = param.optString(key);

        JSONObject jsonObject = new JSONObject();
        try {
            com.galvivo.Configuration.updateGameLanguage(gameLanguage);

            jsonObject.put(key, gameLanguage);
        } catch (Exception e) {
        }

        return jsonObject.toString();
    }

    public String getUseLog(String action, JSONObject param) {
        String key = "getUseLog";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getUseLog());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String setUseLog(String action, JSONObject param) {
        String key = "setUseLog";

        // optBoolean returns false when "setUseLog" is missing or not a boolean (org.json also
        // accepts the strings "true" and "false"), so omitting it passes false.
        boolean useLog = param.optBoolean(key);
        com.galvivo.Configuration.setUseLog(useLog);

        return "";
    }

    public String getAgeGateU13(String action, JSONObject param) {
        String key = "getAgeGateU13";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getAgeGateU13());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String setAgeGateU13(String action, JSONObject param) {
        String key = "setAgeGateU13";

        boolean isAgeGateU13 = param.optBoolean(key);
        com.galvivo.Configuration.setAgeGateU13(isAgeGateU13);

        return "";
    }

    public String getAgeGateU16Agree(String action, JSONObject param) {
        String key = "getAgeGateU16Agree";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getAgeGateU16Agree());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String getLegalGuardianConsentAgree(String action, JSONObject param) {
        String key = "getLegalGuardianConsentAgree";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getLegalGuardianConsentAgree());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String getPermissions(String action, JSONObject param) {
        String key = "getPermissions";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            // Each value is cast to Boolean. A value of any other type throws ClassCastException,
            // which is caught below, so the whole permissions object is then left out of the
            // response.
            Map<com.galvivo.Configuration.HIVEPermissionType, Object> permissions = com.galvivo.Configuration.getPermissions();
            JSONObject jsonPermissionData = new JSONObject();
            Set<com.galvivo.Configuration.HIVEPermissionType> keySet = permissions.keySet();
            Iterator<com.galvivo.Configuration.HIVEPermissionType> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                com.galvivo.Configuration.HIVEPermissionType key_tmp = iterator.next();
                Boolean isConfirm = (Boolean) permissions.get(key_tmp);
                jsonPermissionData.put(key_tmp.toString(), isConfirm);
            }
            jsonObject.put(key, jsonPermissionData);
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String setPermissions(String action, JSONObject param) {
        String key = "setPermissions";

        // setPermissions is always called, even when parsing fails. It gets an empty map if
        // "setPermissions" is missing, or the entries read so far if a later value is not a
        // boolean or a later name is not a permission type.
        Map permissions = new HashMap<>();
        try {
            // Text that is not a JSON object also throws JSONException here, before any entry is
            // added, so the map stays empty.
            JSONObject jsonPermissionData = new JSONObject(param.getString(key));
            Iterator<String> iterator = jsonPermissionData.keys();
            while (iterator.hasNext()) {
                String key_tmp = iterator.next();
                // valueOf needs the exact enum name. An unknown name throws
                // IllegalArgumentException, which the catch below handles as well.
                permissions.put(com.galvivo.Configuration.HIVEPermissionType.valueOf(key_tmp), jsonPermissionData.getBoolean(key_tmp));
            }
        } catch (JSONException | IllegalArgumentException e) {
        }
        com.galvivo.Configuration.setPermissions(permissions);

        return "";
    }

    public String getCompany(String action, JSONObject param) {
        String key = "getCompany";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getCompany());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String setCompany(String action, JSONObject param) {
        String key = "setCompany";

        String company = param.optString(key);
        com.galvivo.Configuration.setCompany(company);

        return "";
    }

    public String getHttpConnectTimeout(String action, JSONObject param) {
        String key = "getHttpConnectTimeout";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getHttpConnectTimeout());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String setHttpConnectTimeout(String action, JSONObject param) {
        String key = "setHttpConnectTimeout";

        // optInt gives 0 when the key is missing or not numeric, and it truncates fractions. For
        // example, 5.9 arrives as 5, and a request without the key sends 0.
        int timeout = param.optInt(key);
        com.galvivo.Configuration.setHttpConnectTimeout(timeout);

        return "";
    }

    public String getHttpReadTimeout(String action, JSONObject param) {
        String key = "getHttpReadTimeout";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getHttpReadTimeout());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String setHttpReadTimeout(String action, JSONObject param) {
        String key = "setHttpReadTimeout";

        // Uses the same defaulting as the connect timeout: missing or non-numeric input passes 0,
        // and fractional input is truncated.
        int timeout = param.optInt(key);
        com.galvivo.Configuration.setHttpReadTimeout(timeout);

        return "";
    }

    public String getMaxGameLogSize(String action, JSONObject param) {
        String key = "getMaxGameLogSize";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getMaxGameLogSize());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String setMaxGameLogSize(String action, JSONObject param) {
        String key = "setMaxGameLogSize";

        int size = param.optInt(key);
        com.galvivo.Configuration.setMaxGameLogSize(size);

        return "";
    }

    public String getHiveCountry(String action, JSONObject param) {
        String key = "getHiveCountry";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getHiveCountry());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String getChannel(String action, JSONObject param) {
        String key = "getChannel";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getChannel());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String setChannel(String action, JSONObject param) {
        String key = "setChannel";

        String channel = param.optString(key);
        com.galvivo.Configuration.setChannel(channel);

        return "";
    }

    public String getMarket(String action, JSONObject param) {
        String key = "getMarket";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getMarket());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String setMarket(String action, JSONObject param) {
        String key = "setMarket";

        String market = param.optString(key);
        com.galvivo.Configuration.setMarket(market);

        return "";
    }

    public String getHiveTimeZone(String action, JSONObject param) {
        String key = "getHiveTimeZone";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getHiveTimeZone());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String getQQAppId(String action, JSONObject param) {
        String key = "getQQAppId";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getQqAppId());
        } catch (Exception e) {

        }
        return jsonObject.toString();
    }

    public String getSystemUI(String action, JSONObject param) {
        String key = "getSystemUI";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getSystemUI());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String setSystemUI(String action, JSONObject param) {
        String key = "setSystemUI";

        int systemUI = param.optInt(key);
        com.galvivo.Configuration.setSystemUI(systemUI);

        return "";
    }

    public String getAnalyticsSendLimit(String action, JSONObject param) {
        String key = "getAnalyticsSendLimit";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getAnalyticsSendLimit());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String setAnalyticsSendLimit(String action, JSONObject param) {
        String key = "setAnalyticsSendLimit";

        // A missing or non-numeric limit sends 0; fractional values are truncated toward zero.
        int sendLimit = param.optInt(key);
        com.galvivo.Configuration.setAnalyticsSendLimit(sendLimit);

        return "";
    }

    public String getAnalyticsQueueLimit(String action, JSONObject param) {
        String key = "getAnalyticsQueueLimit";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getAnalyticsQueueLimit());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String setAnalyticsQueueLimit(String action, JSONObject param) {
        String key = "setAnalyticsQueueLimit";

        int queueLimit = param.optInt(key);
        com.galvivo.Configuration.setAnalyticsQueueLimit(queueLimit);

        return "";
    }

    public String getAnalyticsSendCycleSeconds(String action, JSONObject param) {
        String key = "getAnalyticsSendCycleSeconds";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getAnalyticsSendCycleSeconds());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String setAnalyticsSendCycleSeconds(String action, JSONObject param) {
        String key = "setAnalyticsSendCycleSeconds";

        // optDouble falls back to 0.0 when the key is missing or not numeric. The cast then
        // narrows to float, so 0.1 becomes the nearest float, about 0.100000001.
        float cycleSeconds = (float) param.optDouble(key, 0.0);
        com.galvivo.Configuration.setAnalyticsSendCycleSeconds(cycleSeconds);

        return "";
    }

    public String setHivePermissionViewOn(String action, JSONObject param) {
        // This setter reads "isOn", not a key named after the handler as most setters do. A
        // missing value passes false.
        String key = "isOn";

        boolean isOn = param.optBoolean(key);
        com.galvivo.Configuration.setHivePermissionViewOn(isOn);

        return "";
    }

    /**
     * Builds the permission-view texts for one language. The response carries them under "data" as
     * top-level contents plus "permissions" and "commons" arrays, and every item in both arrays
     * has the same four fields.
     */
    public String getPermissionViewData(String action, JSONObject param) {
        JSONObject jsonObject = HivePlugin.createResponse(null, param);

        String key_language = "language";
        // When "language" is absent, the placeholder "failed" is used. It falls through to the
        // English default unless some language's value equals it.
        String languageName = param.optString(key_language, "failed");

        com.galvivo.Configuration.HiveLanguage language = com.galvivo.Configuration.HiveLanguage.LanguageEN;
        // Matching is exact and case-sensitive on getValue(). The "id" check sits in the else
        // branch, so for "id" only the first constant is compared: unless that constant's value is
        // "id", LanguageIN is chosen at once. When nothing matches, or values() is empty,
        // LanguageEN stays.
        for (com.galvivo.Configuration.HiveLanguage eachLanguage : com.galvivo.Configuration.HiveLanguage.values()) {
            String value = eachLanguage.getValue();
            if (value.equals(languageName)) {
                language = eachLanguage;
                break;
            } else if (languageName.equals("id")) {
                language = com.galvivo.Configuration.HiveLanguage.LanguageIN;
                break;
            }
        }

        // A null result skips the whole block, so the response then has no "data" key.
        Permission.PermissionViewData permissionViewData = com.galvivo.Configuration.getPermissionViewData(language);
        JSONObject resultData = new JSONObject();

        if (permissionViewData != null) {
            try {
                resultData.put("contents", permissionViewData.getContents());

                JSONArray permissionArray = new JSONArray();
                List<Permission.PermissionViewUnitData> permissionDataList = permissionViewData.getPermissions();
                for (Permission.PermissionViewUnitData unitData : permissionDataList) {
                    JSONObject permissionDataJson = new JSONObject();

                    permissionDataJson.put("contents", unitData.getContents());
                    permissionDataJson.put("nativePermissionName", unitData.getNativePermissionName());
                    // The category's getId() is sent, not its name. A null category throws inside
                    // the try, and because "data" is attached last, the response then carries no
                    // partial data.
                    permissionDataJson.put("permissionCategory", unitData.getPermissionCategory().getId());
                    permissionDataJson.put("title", unitData.getTitle());

                    permissionArray.put(permissionDataJson);
                }
                resultData.put("permissions", permissionArray);

                JSONArray commonsArray = new JSONArray();

                List<Permission.PermissionViewUnitData> commonsDataList = permissionViewData.getCommons();
                for (Permission.PermissionViewUnitData unitData : commonsDataList) {
                    JSONObject commonDataJson = new JSONObject();

                    commonDataJson.put("contents", unitData.getContents());
                    commonDataJson.put("nativePermissionName", unitData.getNativePermissionName());
                    commonDataJson.put("permissionCategory", unitData.getPermissionCategory().getId());
                    commonDataJson.put("title", unitData.getTitle());

                    commonsArray.put(commonDataJson);
                }
                resultData.put("commons", commonsArray);

                jsonObject.put("data", resultData);
            } catch (Exception e) {
            }
        }
        return jsonObject.toString();
    }

    public String getHiveCertificationKey(String action, JSONObject param) {
        String key = "getHiveCertificationKey";
        JSONObject jsonObject = HivePlugin.createResponse(null, param);

        try {
            jsonObject.put(key, com.galvivo.Configuration.getHiveCertificationKey());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    /**
     * The key is read from "appKey", not from a handler-named key. A missing value passes an empty
     * string.
     */
    public String setHiveCertificationKey(String action, JSONObject param) {
        String certificationKey = param.optString("appKey");

        com.galvivo.Configuration.setHiveCertificationKey(certificationKey);
        return "";
    }

    public String setHiveTheme(String action, JSONObject param) {
        // The raw string goes to HiveTheme.Companion.getEnum for conversion, with no case folding
        // here. "" is passed when the key is missing.
        String hiveThemeType = param.optString("hiveThemeType");

        com.galvivo.Configuration.setHiveTheme(com.galvivo.Configuration.HiveTheme.Companion.getEnum(hiveThemeType));
        return "";
    }

    public String getHiveTheme(String action, JSONObject param) {
        JSONObject jsonObject = HivePlugin.createResponse(null, param);

        try {
            // Stored under "hiveThemeType", the same key setHiveTheme reads, as the constant's
            // name(). A null theme makes name() throw, and the key is then omitted.
            jsonObject.put("hiveThemeType", com.galvivo.Configuration.getHiveTheme().name());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String setCrossPromotionBannerShowing(String action, JSONObject param) {
        String key = "setCrossPromotionBannerShowing";

        boolean isShowing = param.optBoolean(key);
        com.galvivo.Configuration.setCrossPromotionBannerShowing(isShowing);
        return "";
    }

    public String getCrossPromotionBannerShowing(String action, JSONObject param) {
        String key = "getCrossPromotionBannerShowing";
        JSONObject jsonObject = HivePlugin.createResponse(null, param);

        try {
            jsonObject.put(key, com.galvivo.Configuration.getCrossPromotionBannerShowing());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    /**
     * Generic setter: "configType" must be the exact HiveConfigType constant name, and "value" is
     * always passed as a string. An unknown or missing type makes valueOf throw; the stack trace
     * is printed, nothing is set, and the caller still gets "".
     */
    public String setConfigurations(String action, JSONObject param) {
        String key = "configType";
        String configType = param.optString(key);
        String key_value = "value";
        String value = param.optString(key_value);

        try {
            com.galvivo.Configuration.HiveConfigType type = com.galvivo.Configuration.HiveConfigType.valueOf(configType);
            com.galvivo.Configuration.setConfigurations(type, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String setHiveOrientation(String action, JSONObject param) {
        String key = "hiveOrientation";
        String hiveOrientation = param.optString(key);

        com.galvivo.Configuration.setHiveOrientation(hiveOrientation);
        return "";
    }

    /**
     * Asynchronous: the method returns "" at once, and the real answer arrives later when the
     * listener fires and calls callEngine with targetObject. Here the first parameter is the
     * routing target, not an action name as in the other handlers.
     */
    public String getMetaData(final String targetObject, final JSONObject jsonParam) {
        String key = "key";
        String key_force = "forceReload";

        String metaDataKey = jsonParam.optString(key);
        boolean forceReload = jsonParam.optBoolean(key_force, false);

        com.galvivo.Configuration.getMetaData(metaDataKey, forceReload, new com.galvivo.Configuration.GetMetaDataListener() {
            @Override
            public void onGetMetaData(ResultAPI resultAPI, String metaDataValue) {
                // jsonParam is captured so the delayed response is built from the original request
                // together with the ResultAPI delivered by the call.
                JSONObject jsonObject = HivePlugin.createResponse(resultAPI, jsonParam);
                try {
                    // If the listener receives a null value, put drops "value", and the response
                    // has no such key.
                    jsonObject.put("value", metaDataValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String result = jsonObject.toString();
                callEngine.callEngine(targetObject, result);
            }
        });
        return "";
    }

    public String setHiveCommunityUrl(String action, JSONObject param) {
        String key = "hiveCommunityUrl";

        String url = param.optString(key);
        com.galvivo.Configuration.setHiveCommunityUrl(url);

        return "";
    }

    public String setUseHercules(String action, JSONObject param) {
        String key = "enable";

        // Unlike the other boolean setters, a missing "enable" defaults to true, so an empty
        // request passes true.
        boolean enable = param.optBoolean(key, true);
        com.galvivo.Configuration.setUseHercules(enable);

        return "";
    }

    public String getChatConnectionTimeout(String action, JSONObject param) {
        String key = "getChatConnectionTimeout";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getChatConnectionTimeout());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String setChatConnectionTimeout(String action, JSONObject param) {
        String key = "setChatConnectionTimeout";

        int timeout = param.optInt(key);
        com.galvivo.Configuration.setChatConnectionTimeout(timeout);

        return "";
    }

    public String setUseGoogleCredentialSignIn(String action, JSONObject param) {
        String key = "useGoogleCredentialSignIn";

        boolean useGoogleCredentialSignIn = param.optBoolean(key);
        com.galvivo.Configuration.setUseGoogleCredentialSignIn(useGoogleCredentialSignIn);

        return "";
    }

    public String getUseGoogleCredentialSignIn(String action, JSONObject param) {
        // The getter and setter share the key "useGoogleCredentialSignIn", unlike the other
        // getters, which use their own handler name as the key.
        String key = "useGoogleCredentialSignIn";

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put(key, com.galvivo.Configuration.getUseGoogleCredentialSignIn());
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    /**
     * Takes no argument from the request; param is ignored.
     */
    public String setTestZone(String action, JSONObject param) {
        com.galvivo.Configuration.setTestZone();

        return "";
    }

    public String isTestZone(String action, JSONObject param) {
        boolean isTestZone = com.galvivo.Configuration.isTestZone();

        JSONObject jsonObject = HivePlugin.createResponse(null, param);
        try {
            jsonObject.put("isTestZone", isTestZone);
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }
}
