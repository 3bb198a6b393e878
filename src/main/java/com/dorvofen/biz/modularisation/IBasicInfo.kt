/*
 * Describes the current user's basic account data: name, access level, time format, portal URL,
 * username, employee id and a nullable portal id. The setters and saveUserProfile change this
 * data, while save and clear act on the whole set.
 */
package com.dorvofen.biz.modularisation

import com.dorvofen.biz.enums.TimeFormat
import planday.shared.shared.profile.domain.entity.UserProfileEntity

interface IBasicInfo {
    val firstName: String

    val lastName: String

    val maxAccessLevel: Int

    val timeFormat: TimeFormat

    fun getPortalURL(): String

    fun setPortalURL(url: String)

    fun getUsername(): String

    fun setUsername(username: String)

    val currentEmployeeId: Long

    fun saveUserProfile(userProfile: UserProfileEntity)

    fun save()

    fun clear()

    fun getCurrentPortalId(): Long?

}
