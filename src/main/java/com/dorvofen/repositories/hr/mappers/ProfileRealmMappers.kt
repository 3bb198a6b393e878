/*
 * Rebuilds the domain ProfileEntity from a profile stored in Realm, mirroring the network mapper
 * field for field. The one difference is settings: Realm keeps them as a JSON string. This mapper
 * first decodes that string with kotlinx.serialization into a map from names to ProfileSettings.
 * It then copies the preferences, personal details, portal, currency, schedule and security fields
 * across unchanged.
 */
package com.dorvofen.repositories.hr.mappers

import com.dorvofen.repositories.hr.network.model.ProfileSettings
import com.dorvofen.repositories.hr.realm.model.ProfileRealm
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import planday.domain.hr.entities.CurrencyEntity
import planday.domain.hr.entities.PersonalDetailsEntity
import planday.domain.hr.entities.PortalEntity
import planday.domain.hr.entities.PreferencesEntity
import planday.domain.hr.entities.ProfileEntity
import planday.domain.hr.entities.ScheduleEntity
import planday.domain.hr.entities.SecurityEntity

/**
 * Extension on ProfileRealm, so stored data comes back as the same ProfileEntity type that a
 * network fetch produces.
 */
fun ProfileRealm.toProfileEntityFromRealm(): ProfileEntity {
    // Uses the default Json configuration, which rejects keys not declared on ProfileSettings and
    // throws a SerializationException on malformed text. Nothing here catches it, so a corrupt
    // stored string fails the whole mapping. An empty object, "{}", decodes to an empty map.
    val profileSettings =
        Json.decodeFromString(
            MapSerializer(
                keySerializer = String.serializer(),
                valueSerializer = ProfileSettings.serializer()
            ), settings
        )

    // Currency fields here are already camelCase on the Realm model, unlike the response's
    // format_pattern and format_string.
    return ProfileEntity(
        preferences = PreferencesEntity(
            locale = preferences.locale,
            messageEmailNotificationEnabled = preferences.messageEmailNotificationEnabled
        ),
        personalDetails = PersonalDetailsEntity(
            id = personalDetails.id,
            email = personalDetails.email,
            firstName = personalDetails.firstName,
            lastName = personalDetails.lastName,
            zip = personalDetails.zip,
            street = personalDetails.street,
            street2 = personalDetails.street2,
            city = personalDetails.city,
            cellPhonePrefix = personalDetails.cellPhonePrefix,
            cellPhone = personalDetails.cellPhone,
            birthday = personalDetails.birthday,
            gender = personalDetails.gender,
            ssn = personalDetails.ssn
        ),
        portal = PortalEntity(
            countryId = portal.countryId,
            countryIsoCode = portal.countryIsoCode,
            currency = CurrencyEntity(
                code = portal.currency.code,
                formatPattern = portal.currency.formatPattern,
                formatString = portal.currency.formatString,
                symbol = portal.currency.symbol
            ),
            employeeProperties = portal.employeeProperties,
            guid = portal.guid,
            id = portal.id,
            name = portal.name,
            schedule = ScheduleEntity(
                firstDayOfWeek = portal.schedule.firstDayOfWeek,
                templateMaxWeeks = portal.schedule.templateMaxWeeks,
                timeFormat = portal.schedule.timeFormat,
                weekDisplayStyle = portal.schedule.weekDisplayStyle
            ),
            smsSenderName = portal.smsSenderName,
            useUserNameRange = portal.useUserNameRange
        ),
        security = SecurityEntity(
            isSuperUser = security.isSuperUser,
            maxAccessPriority = security.maxAccessPriority,
            securityContextPortalId = security.securityContextPortalId,
            isUnsignedContracts = security.isUnsignedContracts
        ),
        settings = profileSettings as Map<Any?, Any?>
    )
}
