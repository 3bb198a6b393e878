/*
 * Maps portal settings and subscription plan data into domain entities. Plans come from two
 * sources, the network response DTOs and the SubscriptionPlanData proto. Both plan mappers turn
 * empty names and groups into null, so the entities look the same whatever their source. The two
 * sources mark a missing trial expiry differently, and each is mapped to a null expiry.
 */
package planday.shared.shared.portal.data.network.dto

import kotlin.time.Instant
import planday.shared.shared.portal.data.proto.SubscriptionPlanData
import planday.shared.shared.portal.domain.entity.ConstraintsEntity
import planday.shared.shared.portal.domain.entity.FeatureEntity
import planday.shared.shared.portal.domain.entity.ModuleEntity
import planday.shared.shared.portal.domain.entity.PortalSettingEntry
import planday.shared.shared.portal.domain.entity.SubscriptionPlanEntity

internal fun PortalSettingsResponse.toPortalSettingEntries(): List<PortalSettingEntry> =
    settings.mapNotNull { dto ->
        val name = dto.name?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        // A null value becomes an empty string, so each kept entry has a non-null value.
        PortalSettingEntry(name = name, value = dto.value.orEmpty())
    }

/**
 * Only empty strings become null here, so a whitespace-only name survives, unlike in the settings
 * mapper.
 */
internal fun SubscriptionPlanResponse.toSubscriptionPlanEntity(): SubscriptionPlanEntity =
    SubscriptionPlanEntity(
        features = features.map { dto ->
            FeatureEntity(
                group = dto.group?.takeIf { it.isNotEmpty() },
                name = dto.name?.takeIf { it.isNotEmpty() },
            )
        },
        modules = modules.map { dto ->
            ModuleEntity(
                name = dto.name?.takeIf { it.isNotEmpty() },
                group = dto.group?.takeIf { it.isNotEmpty() },
                inUse = dto.inUse,
                availableToCurrentUser = dto.availableToCurrentUser,
            )
        },
        constraints = constraints?.let { dto ->
            ConstraintsEntity(
                trial = dto.trial,
                trialExpireDate = dto.trialExpireDate?.let { expire ->
                    try {
                        // The expiry string is parsed as an ISO-8601 instant and stored as epoch
                        // milliseconds.
                        Instant.parse(expire).toEpochMilliseconds()
                    } catch (e: Exception) {
                        // An unparseable expiry becomes null, the same as an absent one, and the
                        // rest of the plan is still mapped.
                        null
                    }
                },
            )
        },
    )

internal fun SubscriptionPlanData.toEntity(): SubscriptionPlanEntity =
    SubscriptionPlanEntity(
        features = features.map { FeatureEntity(group = it.group.takeIf { s -> s.isNotEmpty() }, name = it.name.takeIf { s -> s.isNotEmpty() }) },
        modules = modules.map { ModuleEntity(name = it.name.takeIf { s -> s.isNotEmpty() }, group = it.group.takeIf { s -> s.isNotEmpty() }, inUse = it.inUse, availableToCurrentUser = it.availableToCurrentUser) },
        // A zero expiry date in the proto means no expiry date is set.
        constraints = constraints?.let {
            // A non-zero value is stored unconverted in the same field that the network path fills
            // with milliseconds.
            ConstraintsEntity(trial = it.trial, trialExpireDate = if (it.trialExpireDate != 0L) it.trialExpireDate else null)
        },
    )
