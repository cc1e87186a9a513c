/*
 * Handles a tapped push notification in a short-lived Activity. onCreate reads the notification's
 * extras, reports the open when an opens key is present, and records the push as received. It then
 * clears stored news and messages and either opens a prefixed link as a URI or launches a named
 * component with the bundle attached. It finishes itself on every path.
 */
package com.galvivo.push

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import checks.isBlankValue
import com.galvivo.Configuration
import com.galvivo.Push
import com.galvivo.core.HiveCoreInitializer
import com.galvivo.core.startActivityCatching
import com.galvivo.logger.LoggerImpl
import com.galvivo.push.data.CachedPushActiveAppData
import common.isEnabled
import common.logThrowable
import extras.clearNewsInfo
import extras.getBundle
import extras.getStringValue
import launch.attachBundle
import launch.sliceText
import app.strings.Constants
import app.strings.ExtraKeys
import app.strings.LogStrings
import strings.PushStrings
import strings.TagStrings
import text.applyFlags
import text.isBlankText
import ui.bridge.ConfigurationHelper

/**
 * 通知タップ後に表示するActivity
 *
 */
class NotificationMessage : Activity() {

    private val TAG = TagStrings.tag()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle becomes empty, so lookups return null and no component is launched.
        val bundle = intent.getBundle() ?: Bundle()

        // Sets the context only when core initialization has not already done so, so the calls
        // below have a context.
        if (!HiveCoreInitializer.isEnabled()) {
            Configuration.setContext(applicationContext)
        }

        // キーの値がある場合のみopens APIコール
        bundle.getString(ExtraKeys.opensKey())?.let {
            if (!it.isBlankText()) {
                // The result arrives in a callback; a failure is only logged and does not stop the
                // steps below.
                PushNetwork.opens(bundle) { opens ->
                    if (opens.response.isFailure) {
                        LoggerImpl.wL(Push.TAG, Constants.openResponseLogPrefix() + opens.response)
                        LoggerImpl.wR(Push.TAG, LogStrings.opensFailedMessage())
                    }
                }
            }
        }

        // 開封された場合も保存
        PushConfig.saveReceivedPush(this, bundle)

        // 新着情報の消去
        PushConfig.clearNewsInfo(this)
        MsgsOfNoticeID.clearAllMsgs(this)

        // pushにリンクが含まれている場合指定のリンク先に飛ばす
        val linkStr = bundle.getString(ExtraKeys.linkKey())
        val linkPrefix = PushStrings.linkPrefix()
        // The link must be longer than the prefix and start with it; for a prefix of length 4, the
        // URI starts at index 5, which drops one separator character.
        if (linkStr != null && !linkStr.isBlankValue() && linkStr.length > linkPrefix.length && linkStr.sliceText(0, linkPrefix.length) == linkPrefix) {
            // 先頭のプレフィックスと区切り文字を取り除く
            linkStr.substring(linkPrefix.length + 1).let {
                Uri.parse(it).let { uri ->
                    val intent = Intent(ExtraKeys.uriAction(), uri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ConfigurationHelper.launchIntent(this, intent) { ex -> logThrowable(ex as Throwable) }
                }
            }
        } else {
            // With no package in the bundle the app's own package is used, so the class name alone
            // decides whether a launch happens.
            var packageName = bundle.getString(Constants.packageNameKey())
            if (packageName == null) {
                packageName = application.packageName
            }
            val forcedClassName = bundle.getStringValue(PushStrings.classNameKey())

            if (packageName != null && forcedClassName != null) {
                ComponentName(packageName, forcedClassName).let {
                    val intent = Intent(ExtraKeys.componentAction())
                    intent.addCategory(ExtraKeys.componentCategory())
                    intent.component = it
                    intent.applyFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.attachBundle(bundle)

                    // Saved only on the component path, not when a link is opened.
                    CachedPushActiveAppData.save(bundle)

                    startActivityCatching(intent)
                }
            }
        }
        // Runs on every path, including when nothing was launched, so this activity does not stay
        // open.
        finish()
    }
}
