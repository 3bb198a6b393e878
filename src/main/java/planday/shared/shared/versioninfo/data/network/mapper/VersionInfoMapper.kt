/*
 * Maps the decoded version-info response to domain entities. getPlatformResponse picks the Android
 * or iOS section. toEntity flattens that section's current, forced, locked and message parts into
 * one VersionInfoEntity, turning text keys into strings from a per-language translation table and
 * copying portal blocks through mappedPortal. Missing strings become empty.
 */
package planday.shared.shared.versioninfo.data.network.mapper

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import planday.shared.shared.versioninfo.data.network.response.VersionInfoPlatformResponse
import planday.shared.shared.versioninfo.data.network.response.VersionInfoPortalResponse
import planday.shared.shared.versioninfo.data.network.response.VersionInfoResponse
import planday.shared.shared.versioninfo.domain.entity.VersionInfoEntity
import planday.shared.shared.versioninfo.domain.entity.VersionInfoPortalEntity
import planday.shared.shared.versioninfo.domain.entity.VersionPlatform

/**
 * The when covers every VersionPlatform value, so adding a platform value stops compilation here
 * until it is mapped.
 */
fun VersionInfoResponse.getPlatformResponse(platform: VersionPlatform): VersionInfoPlatformResponse? {
    return when (platform) {
        VersionPlatform.Android -> android
        VersionPlatform.Ios -> ios
    }
}

fun VersionInfoPlatformResponse.toEntity(lang: String): VersionInfoEntity? {
    // If current, forced or locked is missing, the result is null rather than a partial entity.
    // The message part and lastUpdated are optional.
    val currentResponse = current ?: return null
    val forcedResponse = forced ?: return null
    val lockedResponse = locked ?: return null

    // Build localization from translations map
    val localization = localization?.let { translations ->
        val langMap = translations[lang] as? JsonObject
            ?: translations["en"] as? JsonObject

        // The requested language's table is used, or the "en" table when that is missing.
        // Primitive values give their raw content, and other JSON values give their text with
        // surrounding quotes removed. If neither table is an object, or localization is absent,
        // every localized text is empty.
        if (langMap != null) {
            VersionInfoLocalization(
                langMap.mapValues { (_, value) ->
                    (value as? JsonPrimitive)?.contentOrNull ?: value.toString().removeSurrounding("\"")
                }
            )
        } else {
            VersionInfoLocalization.EMPTY
        }
    } ?: VersionInfoLocalization.EMPTY

    return VersionInfoEntity(
        currentVersion = currentResponse.version.orEmpty(),
        currentText = localization.localize(currentResponse.text),
        currentMinOs = currentResponse.minOs.orEmpty(),
        currentMinOsText = localization.localize(currentResponse.minOsText),
        forcedVersion = forcedResponse.version.orEmpty(),
        forcedText = localization.localize(forcedResponse.text),
        forcedMinOs = forcedResponse.minOs.orEmpty(),
        forcedMinOsText = localization.localize(forcedResponse.minOsText),
        forcedPortal = forcedResponse.portals?.let { portal ->
            mappedPortal(
                portal
            )
        },
        lockedText = localization.localize(lockedResponse.text),
        lockedActive = lockedResponse.active,
        lockedPortal = lockedResponse.portals?.let {
            mappedPortal(
                it
            )
        },
        messageText = localization.localize(message?.text),
        messageType = message?.portals?.type.orEmpty(),
        messagePortals = message?.portals?.let { mappedPortal(it) },
        messagePortalsText = message?.portals?.text.orEmpty(),
        reoccurring = message?.reoccurring ?: false,
        lastUpdated = lastUpdated.orEmpty(),
    )
}

/**
 * Copies a portal response, setting a missing type, text or portal list to an empty value.
 */
private fun mappedPortal(
    portalEntity: VersionInfoPortalResponse
) = portalEntity.run {
    VersionInfoPortalEntity(
        type = type.orEmpty(),
        text = text.orEmpty(),
        portals = portals.orEmpty(),
    )
}
