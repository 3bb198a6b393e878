/*
 * Fulfils CrashlyticsLogging by reporting each logged exception to the crash tracker repository as
 * a non-fatal.
 */
package com.dorvofen.ninetofiveapp.core.migration

import planday.domain.crashtracker.CrashTrackerRepository
import planday.shared.shared.authentication.domain.platform.CrashlyticsLogging

class CrashlyticsLoggingImpl(private val crashTrackerRepository: CrashTrackerRepository) : CrashlyticsLogging {
    override fun logException(error: Exception, context: String, domain: String) {
        crashTrackerRepository.reportNonFatal(error)
    }
}
