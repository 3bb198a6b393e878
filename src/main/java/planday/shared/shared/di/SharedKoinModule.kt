/*
 * Gathers the feature modules' dependency definitions under one Koin module, so loading
 * sharedModule registers every listed feature's bindings at once. It declares no definitions of
 * its own; classes such as the communication use cases, which pull their repository through
 * KoinComponent injection, can only resolve it after a module holding that binding is loaded.
 */
package planday.shared.shared.di

import org.koin.dsl.module
import planday.shared.shared.absence.di.absenceKoinModule
import planday.shared.shared.account.di.accountKoinModule
import planday.shared.shared.appfeedback.di.appFeedbackKoinModule
import planday.shared.shared.authentication.di.authenticationKoinModule
import planday.shared.shared.calendartokens.di.calendarTokensModule
import planday.shared.shared.chat.di.chatKoinModule
import planday.shared.shared.communication.di.communicationModule
import planday.shared.shared.discovery.di.discoveryKoinModule
import planday.shared.shared.featurerollout.di.featureRolloutKoinModule
import planday.shared.shared.general.di.sharedGeneralModule
import planday.shared.shared.general.telemetry.di.telemetryKoinModule
import planday.shared.shared.hoursandpay.di.hoursAndPayKoinModule
import planday.shared.shared.intercom.di.intercomKoinModule
import planday.shared.shared.mobile.breakcalculation.domain.di.breakCalculationDomainModule
import planday.shared.shared.mobile.schedule.app.di.mobileScheduleAppModule
import planday.shared.shared.mobile.schedule.grid.di.scheduleGridModule
import planday.shared.shared.mobile.timesheet.di.timesheetsModule
import planday.shared.shared.notificationpreferences.di.notificationPreferencesKoinModule
import planday.shared.shared.portal.di.portalConfigKoinModule
import planday.shared.shared.profile.di.profileKoinModule
import planday.shared.shared.tracking.di.trackingKoinModule
import planday.shared.shared.versioninfo.di.versionInfoKoinModule
import planday.shared.shared.webmessageapp.di.webMessageAppModule

/**
 * Koin module for shared dependencies
 */
val sharedModule = module {
    // Koin merges the included modules into this one when it is loaded, so each one listed here
    // needs no separate loading; a feature module left out of this list has none of its
    // definitions available through sharedModule.
    includes(
        breakCalculationDomainModule,
        mobileScheduleAppModule,
        sharedGeneralModule,
        trackingKoinModule,
        timesheetsModule,
        intercomKoinModule,
        communicationModule,
        authenticationKoinModule,
        accountKoinModule,
        profileKoinModule,
        webMessageAppModule,
        hoursAndPayKoinModule,
        discoveryKoinModule,
        appFeedbackKoinModule,
        scheduleGridModule,
        versionInfoKoinModule,
        telemetryKoinModule,
        absenceKoinModule,
        calendarTokensModule,
        chatKoinModule,
        featureRolloutKoinModule,
        notificationPreferencesKoinModule,
        portalConfigKoinModule
    )
}
