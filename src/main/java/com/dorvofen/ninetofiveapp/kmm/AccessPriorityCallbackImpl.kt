/*
 * Reports the user's maximum access level as text to the shared module, reading it from a
 * BasicInfoProvider that Koin injects out of the global context.
 */
package com.dorvofen.ninetofiveapp.kmm

import com.dorvofen.biz.modularisation.BasicInfoProvider
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import planday.shared.shared.general.data.SharedAccessPriorityCallback

class AccessPriorityCallbackImpl : SharedAccessPriorityCallback, KoinComponent {
    private val basicInfoProvider: BasicInfoProvider by inject()

    override fun getAccessPriority(): String? {
        return try {
            basicInfoProvider.getSingletonInstance().maxAccessLevel.toString()
        } catch (ex: Exception) {
            // Any failure while reading the level becomes null instead of reaching the caller.
            null
        }
    }

    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
