/*
 * Converts two profile models, UserProfileEntity and ProfileEntity, into a LegacyProfileResponse
 * filled through setters. Each extension creates a fresh response and copies its source into new
 * Preferences, PersonalDetails, Portal and Security sections, then builds settings as a Gson
 * JsonObject. The two paths differ mainly in settings. The UserProfileEntity path walks a kotlinx
 * JSON tree recursively with convertKtxJsonToGson. The ProfileEntity path unwraps typed
 * ProfileSettings values into a flat map and writes it with toJsonObject. No state is kept between
 * calls, so the functions can be called in any order.
 */
package com.dorvofen.ninetofiveapp.models.network.response.profile

import com.google.gson.JsonObject
import com.dorvofen.repositories.hr.network.model.ProfileSettings
import kotlinx.serialization.json.jsonArray
import planday.domain.hr.entities.ProfileEntity
import planday.shared.shared.profile.domain.entity.UserProfileEntity
import com.google.gson.JsonArray as GsonJsonArray
import com.google.gson.JsonElement as GsonJsonElement
import com.google.gson.JsonNull as GsonJsonNull
import com.google.gson.JsonObject as GsonJsonObject
import com.google.gson.JsonPrimitive as GsonJsonPrimitive
import kotlinx.serialization.json.JsonArray as KtxJsonArray
import kotlinx.serialization.json.JsonElement as KtxJsonElement
import kotlinx.serialization.json.JsonNull as KtxJsonNull
import kotlinx.serialization.json.JsonObject as KtxJsonObject
import kotlinx.serialization.json.JsonPrimitive as KtxJsonPrimitive

/**
 * Converts ids with toLong and fills some null security flags with defaults. A null currency,
 * schedule or property list in the source stays null in the output rather than becoming an empty
 * object.
 */
fun UserProfileEntity.toLegacyProfileResponse(): LegacyProfileResponse {
    return LegacyProfileResponse().apply {
        setPreferences(
            Preferences().apply {
                setLocale(this@toLegacyProfileResponse.preferences.locale)
                setMessageEmailNotificationEnabled(this@toLegacyProfileResponse.preferences.messageEmailNotificationEnabled)
            }
        )
        setPersonalDetails(
            PersonalDetails().apply {
                // This toLong has no null guard, unlike the country and security-context ids, so
                // it runs on every call; the portal id below works the same way.
                setId(this@toLegacyProfileResponse.personalDetails.id.toLong())
                setEmail(this@toLegacyProfileResponse.personalDetails.email)
                setFirstName(this@toLegacyProfileResponse.personalDetails.firstName)
                setLastName(this@toLegacyProfileResponse.personalDetails.lastName)
                setZip(this@toLegacyProfileResponse.personalDetails.zip)
                setStreet(this@toLegacyProfileResponse.personalDetails.street)
                setStreet2(this@toLegacyProfileResponse.personalDetails.street2)
                setCity(this@toLegacyProfileResponse.personalDetails.city)
                setCellPhonePrefix(this@toLegacyProfileResponse.personalDetails.cellPhonePrefix)
                setCellPhone(this@toLegacyProfileResponse.personalDetails.cellPhone)
                setBirthday(this@toLegacyProfileResponse.personalDetails.birthDate)
                setGender(this@toLegacyProfileResponse.personalDetails.gender)
                setSsn(this@toLegacyProfileResponse.personalDetails.ssn)
            }
        )
        setPortal(
            Portal().apply {
                // The safe call keeps a missing country id as null instead of converting it.
                setCountryId(this@toLegacyProfileResponse.portal.countryID?.toLong())
                setCountryIsoCode(this@toLegacyProfileResponse.portal.countryISOCode)
                // When the source currency is null, setCurrency receives null rather than a
                // Currency with empty fields; the schedule below follows the same rule.
                setCurrency(
                    this@toLegacyProfileResponse.portal.currency?.let { c ->
                        Currency().apply {
                            setFormatPattern(c.formatPattern)
                            setFormatString(c.formatString)
                            setSymbol(c.symbol)
                        }
                    }
                )
                // Each entry is turned into its string form, so the legacy side sees text whatever
                // the source element type. A null list passes through as null, and an empty list
                // becomes an empty list.
                setEmployeeProperties(this@toLegacyProfileResponse.portal.employeeOverviewProperties?.map { it.toString() })
                setGuid(this@toLegacyProfileResponse.portal.guid)
                setId(this@toLegacyProfileResponse.portal.id.toLong())
                setName(this@toLegacyProfileResponse.portal.name)
                setSchedule(
                    this@toLegacyProfileResponse.portal.schedule?.let { s ->
                        Schedule().apply {
                            setFirstDayOfWeek(s.firstDayOfWeek)
                            setTimeFormat(s.timeFormat)
                            setWeekDisplayStyle(s.weekDisplayStyle)
                        }
                    }
                )
                setSmsSenderName(this@toLegacyProfileResponse.portal.smsSenderName)
            }
        )
        setSecurity(
            Security().apply {
                // Null flags become false and a null access priority becomes 0, so these three
                // setters never receive null from this path.
                setIsSuperUser(this@toLegacyProfileResponse.security.isSuperUser ?: false)
                setMaxAccessPriority(this@toLegacyProfileResponse.security.maxAccessPriority ?: 0)
                setSecurityContextPortalId(this@toLegacyProfileResponse.security.securityContextPortalID?.toLong())
                setIsUnsignedContracts(this@toLegacyProfileResponse.security.unsignedContracts ?: false)
            }
        )

        // The cast assumes settings is a kotlinx JSON object, since only that branch of
        // convertKtxJsonToGson yields a Gson JsonObject. An array or primitive here would throw
        // ClassCastException.
        setSettings(convertKtxJsonToGson(this@toLegacyProfileResponse.settings) as JsonObject)
    }
}

/**
 * Copies values across without toLong or null defaults. It always builds Currency and Schedule
 * objects by reading their fields directly, and converts settings from typed ProfileSettings
 * wrappers instead of a JSON tree.
 */
fun ProfileEntity.toLegacyProfileResponse(): LegacyProfileResponse {
    return LegacyProfileResponse().apply {
        setPreferences(
            Preferences().apply {
                setLocale(this@toLegacyProfileResponse.preferences.locale)
                setMessageEmailNotificationEnabled(this@toLegacyProfileResponse.preferences.messageEmailNotificationEnabled)
            }
        )
        setPersonalDetails(
            PersonalDetails().apply {
                setId(this@toLegacyProfileResponse.personalDetails.id)
                setEmail(this@toLegacyProfileResponse.personalDetails.email)
                setFirstName(this@toLegacyProfileResponse.personalDetails.firstName)
                setLastName(this@toLegacyProfileResponse.personalDetails.lastName)
                setZip(this@toLegacyProfileResponse.personalDetails.zip)
                setStreet(this@toLegacyProfileResponse.personalDetails.street)
                setStreet2(this@toLegacyProfileResponse.personalDetails.street2)
                setCity(this@toLegacyProfileResponse.personalDetails.city)
                setCellPhonePrefix(this@toLegacyProfileResponse.personalDetails.cellPhonePrefix)
                setCellPhone(this@toLegacyProfileResponse.personalDetails.cellPhone)
                setBirthday(this@toLegacyProfileResponse.personalDetails.birthday)
                setGender(this@toLegacyProfileResponse.personalDetails.gender)
                setSsn(this@toLegacyProfileResponse.personalDetails.ssn)
            }
        )
        setPortal(
            Portal().apply {
                setCountryId(this@toLegacyProfileResponse.portal.countryId)
                setCountryIsoCode(this@toLegacyProfileResponse.portal.countryIsoCode)
                setCurrency(
                    Currency().apply {
                        setFormatPattern(this@toLegacyProfileResponse.portal.currency.formatPattern)
                        setFormatString(this@toLegacyProfileResponse.portal.currency.formatString)
                        setSymbol(this@toLegacyProfileResponse.portal.currency.symbol)
                    }
                )
                setEmployeeProperties(this@toLegacyProfileResponse.portal.employeeProperties.map { it.toString() })
                setGuid(this@toLegacyProfileResponse.portal.guid)
                setId(this@toLegacyProfileResponse.portal.id)
                setName(this@toLegacyProfileResponse.portal.name)
                setSchedule(
                    Schedule().apply {
                        setFirstDayOfWeek(this@toLegacyProfileResponse.portal.schedule.firstDayOfWeek)
                        setTimeFormat(this@toLegacyProfileResponse.portal.schedule.timeFormat)
                        setWeekDisplayStyle(this@toLegacyProfileResponse.portal.schedule.weekDisplayStyle)
                    }
                )
                setSmsSenderName(this@toLegacyProfileResponse.portal.smsSenderName)
            }

        )
        setSecurity(
            Security().apply {
                setIsSuperUser(this@toLegacyProfileResponse.security.isSuperUser)
                setMaxAccessPriority(this@toLegacyProfileResponse.security.maxAccessPriority)
                setSecurityContextPortalId(this@toLegacyProfileResponse.security.securityContextPortalId)
                setIsUnsignedContracts(this@toLegacyProfileResponse.security.isUnsignedContracts)
            }

        )
        // Unwraps each setting to its raw value, turns each key into a string and then writes a
        // flat Gson object. For example, a key whose value is ProfileSettingsInteger holding 5
        // ends up as that key mapped to the number 5.
        setSettings(
            this@toLegacyProfileResponse.settings
                .mapValues { map ->
                    when (val value = map.value as ProfileSettings) {
                        is ProfileSettings.ProfileSettingsBoolean -> value.value
                        is ProfileSettings.ProfileSettingsDouble -> value.value
                        is ProfileSettings.ProfileSettingsInteger -> value.value
                        is ProfileSettings.ProfileSettingsString -> value.value
                        // The unknown marker is passed through as itself, so toJsonObject keeps it
                        // only if it is a String, Number, Boolean or Char.
                        ProfileSettings.UnknownProfileSettingType -> value
                    }
                }
                .mapKeys { it.key.toString() }.toJsonObject()
        )
    }
}

/**
 * Writes only String, Number, Boolean and Char values. Any other value, including null, a nested
 * map or a list, is skipped without an error, so the key does not appear in the output.
 */
private fun Map<String, Any?>.toJsonObject(): JsonObject {
    val jsonObject = JsonObject()
    this@toJsonObject.forEach {
        when (val value = it.value) {
            is String -> jsonObject.addProperty(it.key, value)
            is Number -> jsonObject.addProperty(it.key, value)
            is Boolean -> jsonObject.addProperty(it.key, value)
            is Char -> jsonObject.addProperty(it.key, value)
        }
    }
    return jsonObject
}

/**
 * Builds a new Gson tree that mirrors the kotlinx tree. Arrays and objects recurse, so the depth
 * of the calls follows the nesting of the input.
 */
private fun convertKtxJsonToGson(ktxElement: KtxJsonElement): GsonJsonElement {
    return when (ktxElement) {
        // JsonNull is itself a JsonPrimitive, so it has to be matched first
        KtxJsonNull -> GsonJsonNull.INSTANCE

        is KtxJsonPrimitive -> {
            // Quoted values stay strings even if they look numeric, so a JSON string "42" stays
            // the string "42".
            if (ktxElement.isString) {
                GsonJsonPrimitive(ktxElement.content)
            } else {
                // Unquoted content is tried as boolean, then long, then double
                val bool = ktxElement.content.toBooleanStrictOrNull()
                if (bool != null) {
                    GsonJsonPrimitive(bool)
                } else {
                    // For example, 42 becomes Long 42, while 9223372036854775808 is too large for
                    // Long and goes on to the double check.
                    val long = ktxElement.content.toLongOrNull()
                    if (long != null) {
                        GsonJsonPrimitive(long)
                    } else {
                        // Values that Long cannot parse land here, so 4.5 becomes 4.5 and 1e3
                        // becomes 1000.0.
                        val double = ktxElement.content.toDoubleOrNull()
                        if (double != null) {
                            GsonJsonPrimitive(double)
                        } else {
                            // Content that fits none of the three types is kept as its raw text in
                            // a Gson string.
                            GsonJsonPrimitive(ktxElement.content)
                        }
                    }
                }
            }
        }

        is KtxJsonArray -> {
            val gsonArray = GsonJsonArray()
            // Converts each element in order and appends it, so the array keeps its order and
            // length.
            ktxElement.jsonArray.forEach { element -> gsonArray.add(convertKtxJsonToGson(element)) }
            gsonArray
        }

        is KtxJsonObject -> {
            val gsonObject = GsonJsonObject()
            // Converts each value recursively and stores it under the same key.
            ktxElement.forEach { key, value -> gsonObject.add(key, convertKtxJsonToGson(value)) }
            gsonObject
        }
    }
}
