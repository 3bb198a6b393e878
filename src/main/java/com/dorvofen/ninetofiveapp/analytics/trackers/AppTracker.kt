/*
 * Sends the signed-in user's details to crash tracking and analytics. setUserInfo reads ids,
 * portal details, access priority and the time-format flag from a BasicInfo, adds the current
 * locale, and builds one entity for each use case. The crash tracker is set up before analytics.
 */
package com.dorvofen.ninetofiveapp.analytics.trackers

import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.utils.LocaleUtilsImpl
import planday.domain.analytics.entities.AnalyticsUserPropertiesEntity
import planday.domain.analytics.usecases.SetUpAnalyticsUserPropertiesUseCase
import planday.domain.crashtracker.entities.CrashTrackerUserInfoEntity
import planday.domain.crashtracker.usecases.SetUpCrashTrackerUserInfoUseCase
import planday.domain.language.entities.LocaleEntity

class AppTracker(
    private val setUpUserPropertiesUseCase: SetUpAnalyticsUserPropertiesUseCase,
    private val setUpCrashTrackerUserInfoUseCase: SetUpCrashTrackerUserInfoUseCase
) {

    fun setUserInfo(basicInfo: BasicInfo) {
        val employeeId = basicInfo.employeeId
        val portalId = basicInfo.profile.portal.id
        val accessPriority = basicInfo.profile.security.maxAccessPriority
        val use12HTimeFormat = basicInfo.is12HFormat()
        val portalName = basicInfo.portalName
        val portalUrl = basicInfo.portalURL
        // The language comes from LocaleUtilsImpl at call time, not from BasicInfo, and only its
        // serverCode is sent. The numeric ids and the priority are passed as strings. The
        // analytics entity gets no URL, time format or language.
        val languageEntity: LocaleEntity = LocaleUtilsImpl.currentLocale

        // Set Crash Tracker User Info
        setUpCrashTrackerUserInfoUseCase.initUserInfo(
            CrashTrackerUserInfoEntity(
                portalId.toString(),
                portalName,
                portalUrl,
                employeeId,
                use12HTimeFormat,
                languageEntity.serverCode
            )
        )

        // Set Analytics User Info
        setUpUserPropertiesUseCase.initUserProperties(
            AnalyticsUserPropertiesEntity(
                employeeId.toString(),
                portalId.toString(),
                portalName,
                accessPriority.toString()
            )
        )
    }

}
