/*
 * Builds the data for the SDK's permission notice from the permissions the app's own manifest
 * requests. It keeps only those listed in categories and labels each with text from a per-language
 * table. Text lookup is by position: a category's ordinal picks its title and description, so each
 * table list must follow PermissionCategory order exactly. The results are split into network
 * permissions, shown as common ones, and the rest, which the user is asked for.
 */
package com.galvivo

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.galvivo.Configuration.HiveLanguage

/** The SDK's permission notice: the app's permissions it explains to the user, with its texts. */
object Permission {
    /**
     * The declaration order matters because viewData indexes texts by ordinal; reordering or
     * inserting a category shifts every label after it.
     */
    enum class PermissionCategory(val id: String) {
        PHONE("phone"), STORAGE("storage"), CAMERA("camera"), MICROPHONE("microphone"),
        LOCATION("location"), NOTIFICATIONS("notifications"), NETWORK("network")
    }

    class PermissionViewUnitData(
        val title: String,
        val contents: String,
        val nativePermissionName: String,
        val permissionCategory: PermissionCategory
    )

    /** permissions: those the user is asked for; commons: those every app of this kind holds. */
    class PermissionViewData(
        val contents: String,
        val permissions: List<PermissionViewUnitData>,
        val commons: List<PermissionViewUnitData>
    )

    /**
     * Manifest permissions not listed here are left out of the notice. Several entries can share a
     * category: both storage permissions map to STORAGE, and each yields its own row with the same
     * texts.
     */
    private val categories = mapOf(
        Manifest.permission.READ_PHONE_STATE to PermissionCategory.PHONE,
        Manifest.permission.READ_EXTERNAL_STORAGE to PermissionCategory.STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE to PermissionCategory.STORAGE,
        Manifest.permission.CAMERA to PermissionCategory.CAMERA,
        Manifest.permission.RECORD_AUDIO to PermissionCategory.MICROPHONE,
        Manifest.permission.ACCESS_FINE_LOCATION to PermissionCategory.LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION to PermissionCategory.LOCATION,
        Manifest.permission.POST_NOTIFICATIONS to PermissionCategory.NOTIFICATIONS,
        Manifest.permission.INTERNET to PermissionCategory.NETWORK,
        Manifest.permission.ACCESS_NETWORK_STATE to PermissionCategory.NETWORK
    )

    /** Per language code: the notice, then each category's title and text in PermissionCategory order. */
    private val texts = mapOf(
        "en" to listOf(
            "This game uses the permissions below.",
            "Phone", "Identify your device for your account.",
            "Storage", "Save game data and screenshots.",
            "Camera", "Take photos and videos.",
            "Microphone", "Record your voice for chat.",
            "Location", "Find events near you.",
            "Notifications", "Send game news and alerts.",
            "Network", "Connect to the game servers."
        ),
        "ko" to listOf(
            "이 게임은 아래 권한을 사용합니다.",
            "전화", "계정에 쓸 기기를 확인합니다.",
            "저장공간", "게임 데이터와 스크린샷을 저장합니다.",
            "카메라", "사진과 동영상을 찍습니다.",
            "마이크", "채팅할 때 음성을 녹음합니다.",
            "위치", "주변 이벤트를 찾습니다.",
            "알림", "게임 소식과 알림을 보냅니다.",
            "네트워크", "게임 서버에 연결합니다."
        ),
        "in" to listOf(
            "Game ini menggunakan izin berikut.",
            "Telepon", "Mengenali perangkat untuk akun Anda.",
            "Penyimpanan", "Menyimpan data game dan tangkapan layar.",
            "Kamera", "Mengambil foto dan video.",
            "Mikrofon", "Merekam suara untuk obrolan.",
            "Lokasi", "Menemukan acara di sekitar Anda.",
            "Notifikasi", "Mengirim berita dan peringatan game.",
            "Jaringan", "Terhubung ke server game."
        )
    )

    /** From the permissions the app's manifest asks for; null if none of them is one the notice explains. */
    internal fun viewData(context: Context, language: HiveLanguage): PermissionViewData? {
        // Languages without a table, such as ja, fall back to the en list; getValue cannot fail
        // because en is always in the map.
        val text = texts[language.value] ?: texts.getValue(HiveLanguage.LanguageEN.value)
        // requestedPermissions is null when the manifest asks for no permissions, and then no
        // notice is built.
        val requested = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions ?: return null
        // The title and text sit at 1 + 2 * ordinal and 2 + 2 * ordinal. CAMERA, ordinal 2, reads
        // indexes 5 and 6 (Camera and its text). NETWORK, ordinal 6, reads 13 and 14.
        val units = requested.mapNotNull { name ->
            categories[name]?.let { PermissionViewUnitData(text[1 + 2 * it.ordinal], text[2 + 2 * it.ordinal], name, it) }
        }
        // Also null when the app requests only permissions that have no category here.
        if (units.isEmpty()) return null
        // partition keeps manifest order in both lists. An app requesting only INTERNET gets an
        // empty permissions list and one common entry.
        val (commons, permissions) = units.partition { it.permissionCategory == PermissionCategory.NETWORK }
        // text[0] is the notice sentence that heads the list.
        return PermissionViewData(text[0], permissions, commons)
    }
}
