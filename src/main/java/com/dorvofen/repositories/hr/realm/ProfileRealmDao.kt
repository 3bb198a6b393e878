/*
 * Maps a ProfileEntity onto Realm model objects and writes them in one transaction. saveProfile
 * builds the nested Realm objects inside run on the entity and turns the settings map into a JSON
 * string. It then opens a Realm through BaseRealmDao, inserts or updates the profile and closes
 * the Realm. All conversion happens before the Realm is opened, so a failing cast never leaves a
 * transaction open.
 */
package com.dorvofen.repositories.hr.realm

import com.dorvofen.repositories.hr.network.model.ProfileSettings
import com.dorvofen.repositories.hr.realm.model.CurrencyRealm
import com.dorvofen.repositories.hr.realm.model.PersonalDetailsRealm
import com.dorvofen.repositories.hr.realm.model.PortalRealm
import com.dorvofen.repositories.hr.realm.model.PreferencesRealm
import com.dorvofen.repositories.hr.realm.model.ProfileRealm
import com.dorvofen.repositories.hr.realm.model.ScheduleRealm
import com.dorvofen.repositories.hr.realm.model.SecurityRealm
import io.realm.RealmList
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlin.io.use
import planday.domain.hr.entities.ProfileEntity
import planday.repositories.repository_base.realm.BaseRealmDao

/**
 * Passes HrRealmModule so the Realm it opens holds this library's model classes.
 */
class ProfileRealmDao : BaseRealmDao(module = HrRealmModule()) {
    override val realmName: String = "ProfileRealmDao"

    fun saveProfile(profileEntity: ProfileEntity) {
        val profileRealm = profileEntity.run {
            val preferencesRealm = PreferencesRealm(
                preferences.locale,
                preferences.messageEmailNotificationEnabled
            )

            val personalDetailsRealm = PersonalDetailsRealm(
                personalDetails.id,
                personalDetails.email,
                personalDetails.firstName,
                personalDetails.lastName,
                personalDetails.zip,
                personalDetails.street,
                personalDetails.street2,
                personalDetails.city,
                personalDetails.cellPhonePrefix,
                personalDetails.cellPhone,
                personalDetails.birthday,
                personalDetails.gender,
                personalDetails.ssn
            )

            // Each employee property is cast to String to fill the RealmList; a value of another
            // type throws ClassCastException.
            val portalRealm = PortalRealm(
                portal.countryId,
                portal.countryIsoCode,
                CurrencyRealm(
                    portal.currency.code,
                    portal.currency.formatPattern,
                    portal.currency.formatString,
                    portal.currency.symbol
                ),
                RealmList(*portal.employeeProperties.map { it as String }.toTypedArray()),
                portal.guid,
                portal.id,
                portal.name,
                ScheduleRealm(
                    portal.schedule.firstDayOfWeek,
                    portal.schedule.templateMaxWeeks,
                    portal.schedule.timeFormat,
                    portal.schedule.weekDisplayStyle
                ),
                portal.smsSenderName,
                portal.useUserNameRange
            )

            val securityRealm = SecurityRealm(
                security.isSuperUser,
                security.maxAccessPriority,
                security.securityContextPortalId,
                security.isUnsignedContracts
            )

            // Settings are stored in Realm as a JSON string
            val serializedSettings = Json.encodeToString(
                MapSerializer(String.serializer(), ProfileSettings.serializer()),
                settings.entries.associate { it.key as String to it.value as ProfileSettings }
            )

            // Built only after the settings map is encoded. A key that is not a String or a value
            // that is not ProfileSettings throws ClassCastException before any write. The personal
            // details id is passed first, the same id stored in PersonalDetailsRealm.
            ProfileRealm(
                personalDetails.id,
                preferencesRealm,
                personalDetailsRealm,
                portalRealm,
                securityRealm,
                serializedSettings
            )
        }

        // use closes the Realm even if the transaction throws; executeTransaction commits on
        // success and cancels the write on an exception. insertOrUpdate replaces an existing
        // object with the same primary key instead of failing on a duplicate.
        openRealm().use { realm ->
            realm.executeTransaction { realm ->
                realm.insertOrUpdate(profileRealm)
            }
        }
    }
}
