/*
 * Converts a network ProfileResponse into the domain ProfileEntity by copying each field into
 * nested domain objects for preferences, personal details, portal, security and settings. The
 * portal part nests its own currency and schedule objects, and the response's snake_case currency
 * fields become camelCase entity fields. No values are changed, defaulted or validated along the
 * way, so whatever the server sent reaches the domain as is.
 */
package com.dorvofen.repositories.hr.mappers

import com.dorvofen.repositories.hr.network.model.ProfileResponse
import planday.domain.hr.entities.CurrencyEntity
import planday.domain.hr.entities.PersonalDetailsEntity
import planday.domain.hr.entities.PortalEntity
import planday.domain.hr.entities.PreferencesEntity
import planday.domain.hr.entities.ProfileEntity
import planday.domain.hr.entities.ScheduleEntity
import planday.domain.hr.entities.SecurityEntity

/**
 * Extension on the response, so callers can write response.toProfileEntity() right after an HrApi
 * call such as getProfile or saveProfile, both of which return ProfileResponse.
 */
fun ProfileResponse.toProfileEntity(): ProfileEntity {
    // settings is passed through with only a cast, unlike the Realm mapper, which must first
    // decode it from a stored JSON string.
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
                formatPattern = portal.currency.format_pattern,
                formatString = portal.currency.format_string,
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
        settings = settings as Map<Any?, Any?>
    )
}
