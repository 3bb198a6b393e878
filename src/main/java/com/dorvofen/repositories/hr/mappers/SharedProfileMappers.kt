/*
 * Converts a shared UserProfileEntity into the HR ProfileEntity, building preferences, personal
 * details, portal, security and extra fields in turn and then assembling them. Nullable strings
 * mostly become empty strings, missing numbers become 0 or fixed schedule defaults, and nullable
 * flags become false. Security therefore denies any permission the source leaves unset, and it
 * logs which fields were absent. Extra JSON fields keep only primitive, non-null values, converted
 * to typed Kotlin values.
 */
package com.dorvofen.repositories.hr.mappers

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import planday.domain.hr.entities.CurrencyEntity
import planday.domain.hr.entities.PersonalDetailsEntity
import planday.domain.hr.entities.PortalEntity
import planday.domain.hr.entities.PreferencesEntity
import planday.domain.hr.entities.ProfileEntity
import planday.domain.hr.entities.ScheduleEntity
import planday.domain.hr.entities.SecurityEntity
import planday.shared.shared.profile.domain.entity.UserProfileEntity
import planday.util.logger.TLog

internal fun UserProfileEntity.toProfileEntity(): ProfileEntity {
    val sharedPreferences = preferences.let { prefs ->
        PreferencesEntity().apply {
            // A null startOfWeek becomes "", so consumers cannot tell an absent value from a blank
            // one.
            startOfWeek = prefs.startOfWeek ?: ""
            isFlexixPayrollEnabled = prefs.isFlexixPayrollEnabled
        }
    }

    val pd = personalDetails
    val sharedPersonalDetails = PersonalDetailsEntity(
        id = pd.id,
        firstName = pd.firstName ?: "",
        lastName = pd.lastName ?: "",
        userName = pd.userName ?: "",
        mobileNumber = pd.mobileNumber,
        email = pd.email,
        isAccountActive = pd.isAccountActive,
        tags = pd.tags,
        avatarSmall = pd.avatarSmall,
        employment = pd.employment,
        email2 = pd.email2,
        tfaSchemaStatus = pd.tfaSchemaStatus,
        isLockedAccount = pd.isLockedAccount,
    )

    val p = portal
    // The id falls back to 0L when absent. Schedule fields fall back to weekStartDay 1,
    // timezoneAbbreviation 0, "HH:mm" and "iso" when the schedule or the field is missing.
    // isLaunchpadUserInfoDisabled is true only for an explicit true.
    val sharedPortal = PortalEntity(
        id = p.id?.toLong() ?: 0L,
        companyName = p.companyName ?: "",
        currency = CurrencyEntity(
            code = p.currency?.code ?: "",
            name = p.currency?.name ?: "",
            symbol = p.currency?.symbol ?: "",
            symbolPosition = p.currency?.symbolPosition ?: "",
        ),
        countryModules = p.countryModules ?: emptyList(),
        timezone = p.timezone ?: "",
        countryCode = p.countryCode,
        webAppAccessUrl = p.webAppAccessUrl ?: "",
        schedule = ScheduleEntity(
            weekStartDay = p.schedule?.weekStartDay ?: 1,
            timezoneAbbreviation = p.schedule?.timezoneAbbreviation ?: 0,
            timePattern = p.schedule?.timePattern ?: "HH:mm",
            datePattern = p.schedule?.datePattern ?: "iso",
        ),
        countryIso2 = p.countryIso2 ?: "",
        isLaunchpadUserInfoDisabled = p.isLaunchpadUserInfoDisabled == true,
    )

    // Deny any unspecified permission (fail closed) and report which fields were missing.
    val s = security
    // A name is listed only if its field is null; scopes is not checked here, although it also
    // defaults below. For example, a null isSuperUser with the other fields set gives
    // ["is_super_user"].
    val missingSecurityFields = listOfNotNull(
        "is_super_user".takeIf { s.isSuperUser == null },
        "max_access_priority".takeIf { s.maxAccessPriority == null },
        "unsigned_contracts".takeIf { s.unsignedContracts == null },
    )
    if (missingSecurityFields.isNotEmpty()) {
        // This is only a debug log; mapping continues with the defaults instead of failing.
        TLog.printDebug(IllegalStateException("Profile security incomplete, defaulting to no access: $missingSecurityFields"))
    }
    // "== true" turns both null and false into false; a null maxAccessPriority gives 0 and null
    // scopes give 0L.
    val sharedSecurity = SecurityEntity(
        isSuperUser = s.isSuperUser == true,
        maxAccessPriority = s.maxAccessPriority ?: 0,
        scopes = s.scopes?.toLong() ?: 0L,
        unsignedContracts = s.unsignedContracts == true,
    )

    // Non-string primitives are parsed as boolean, int, long or double; anything else is dropped.
    val sharedExtraFields = extraFields.mapValues { (_, element) ->
        when (element) {
            is JsonPrimitive -> {
                // JsonNull is tested first because it is itself a JsonPrimitive. isString is
                // checked before parsing, so a quoted "true" stays a String. Unquoted values go to
                // the first parse that succeeds: true gives a Boolean, 42 an Int, 3000000000 a
                // Long, 1.5 a Double. Objects, arrays, nulls and unparseable content give null,
                // and those keys are then filtered out.
                when {
                    element is JsonNull -> null
                    element.isString -> element.content
                    else -> element.content.toBooleanStrictOrNull()
                        ?: element.content.toIntOrNull()
                        ?: element.content.toLongOrNull()
                        ?: element.content.toDoubleOrNull()
                }
            }
            else -> null
        }
    }.filterValues { it != null }.mapValues { it.value!! }

    return ProfileEntity(
        preferences = sharedPreferences,
        personalDetails = sharedPersonalDetails,
        portal = sharedPortal,
        security = sharedSecurity,
        extraFields = sharedExtraFields,
    )
}
