/*
 * Implements the HR domain repository by combining remote calls through the server connector, a
 * Realm-backed profile cache and the shared streams held by the listener object. Profile reads
 * look in the cache first and fall back to the network, writing any fetched profile back to the
 * cache. Profile updates send a request built from the entity, store the server's reply in the
 * cache and then publish it on the update events stream. Reset increments the listener's update
 * counter, and the language-changed stream is derived from that listener's count flow.
 */
package com.dorvofen.repositories.hr

import com.dorvofen.repositories.hr.listeners.ProfileUpdateListener
import com.dorvofen.repositories.hr.mappers.toProfileEntity
import com.dorvofen.repositories.hr.mappers.toProfileEntityFromRealm
import com.dorvofen.repositories.hr.network.HrServerConnector
import com.dorvofen.repositories.hr.network.model.PersonalDetailsRequest
import com.dorvofen.repositories.hr.network.model.PreferencesRequest
import com.dorvofen.repositories.hr.network.model.ProfileRequest
import com.dorvofen.repositories.hr.realm.ProfileRealmDao
import com.dorvofen.repositories.hr.realm.model.ProfileRealm
import io.realm.Realm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import planday.domain.hr.HrRepository
import planday.domain.hr.entities.EmployeeEntity
import planday.domain.hr.entities.ItemEntity
import planday.domain.hr.entities.PhonePrefixEntity
import planday.domain.hr.entities.ProfileEntity
import java.io.IOException

class HrRepositoryImpl(
    private val serverConnector: HrServerConnector,
    private val profileDiskCache: ProfileRealmDao,
    private val listeners: ProfileUpdateListener
) : HrRepository {

    /**
     * The empty map turns each count into Unit, so callers learn only that a change happened, not
     * the count itself.
     */
    override fun getLanguageChangedListener(): Flow<Unit> {
        // Skip the current value so only later changes are emitted
        return listeners.updateCountFlow
            .drop(1)
            .map { }
    }

    override suspend fun updateLanguage(language: String) {
        // Every remote call in this class dereferences api with !!, so it throws a
        // NullPointerException while the connector has no api.
        serverConnector.api!!.updateLanguage(language)
    }

    override suspend fun getEmployeeById(id: Long): EmployeeEntity {
        // Inside run, item and permissions come from the response; a null countryId or
        // cellPhoneCountryId becomes 0, and every other field is copied unchanged.
        return serverConnector.api!!.getEmployee(id).run {
            EmployeeEntity(
                ItemEntity(
                    id = item.id,
                    firstName = item.firstName,
                    lastName = item.lastName,
                    name = item.name,
                    email = item.email,
                    timeZone = item.timeZone,
                    userName = item.userName,
                    countryId = item.countryId ?: 0,
                    hasAvatar = item.hasAvatar,
                    departments = item.departments,
                    securityGroups = item.securityGroups,
                    gender = item.gender,
                    payRate = item.payRate,
                    isPublic = item.isPublic,
                    hasBeenOnline = item.hasBeenOnline,
                    cellPhone = item.cellPhone,
                    cellPhoneCountryId = item.cellPhoneCountryId ?: 0,
                    cellPhoneCountryCode = item.cellPhoneCountryCode,
                    salaryIdentifier = item.salaryIdentifier,
                    dateCreated = item.dateCreated,
                    employeeTypeId = item.employeeTypeId,
                    employeeType = item.employeeType,
                    maxAccessPriority = item.maxAccessPriority,
                    isDeleted = item.isDeleted,
                    timeZoneId = item.timeZoneId,
                    roles = item.roles
                ),
                permissions = permissions
            )
        }
    }

    override suspend fun getPhonePrefixes(): List<PhonePrefixEntity> {
        // Each prefix from the server maps to exactly one entity, in the same order.
        return serverConnector.api!!.getPhonePrefixes().map {
            PhonePrefixEntity(
                id = it.id,
                shortName = it.shortName,
                phonePrefix = it.phonePrefix
            )
        }
    }

    override suspend fun getProfile(useCache: Boolean): ProfileEntity {
        // Only the first stored profile is read, giving null when none exists. copyFromRealm
        // detaches it so it stays readable after use closes the realm.
        val profile = profileDiskCache.openRealm().use { realm ->
            realm.where(ProfileRealm::class.java).findFirst()
                ?.let { profile ->
                    profile.realm.copyFromRealm(profile)
                }
                ?.toProfileEntityFromRealm()
        }

        // The cache is read even when useCache is false, and that result is then ignored. For
        // example, with useCache false the profile always comes from the network.
        if (useCache && profile != null) return profile

        // The cache is written only after the fetch succeeds, so a failing network call throws and
        // leaves the stored profile unchanged.
        return serverConnector.api!!.getProfile().toProfileEntity().also {
            profileDiskCache.saveProfile(it)
        }
    }

    override fun getProfileUpdatedListener(): SharedFlow<ProfileEntity?> {
        // Values reach this flow from updateProfile, which emits each saved profile.
        return listeners.updateEvents
    }

    override fun reset() {
        // The update extension applies the increment atomically, retrying if another thread
        // changes the value at the same time.
        listeners.updateCount.update { it + 1 }
    }

    @Throws(IOException::class)
    override suspend fun updateProfile(profile: ProfileEntity, useCache: Boolean): ProfileEntity {
        // Of the preferences, only the locale and the message email notification flag are sent.
        val updateProfileBody = ProfileRequest(
            preferences =  PreferencesRequest(
                locale = profile.preferences.locale,
                messageEmailNotificationEnabled = profile.preferences.messageEmailNotificationEnabled
            ),
            personalDetails = profile.personalDetails.let { entity ->
                PersonalDetailsRequest(
                    id = entity.id,
                    email = entity.email,
                    firstName = entity.firstName,
                    lastName = entity.lastName,
                    zip = entity.zip,
                    street = entity.street,
                    city = entity.city,
                    cellPhonePrefix = entity.cellPhonePrefix,
                    cellPhone = entity.cellPhone,
                    birthday = entity.birthday,
                    gender = entity.gender,
                    ssn = entity.ssn
                )
            }
        )

        // This local profile shadows the parameter, so from here on it is the server's reply, not
        // the caller's input.
        val profile =  serverConnector.api!!.saveProfile(updateProfileBody, useCache).toProfileEntity()
        profileDiskCache.saveProfile(profile)
        // The emit happens after the cache write, so a subscriber that reads the cache in response
        // already finds the new profile.
        listeners.updateEvents.tryEmit(profile)

        return profile
    }
}
