/*
 * Resolves LegacyAccessControl and LegacyAccessHelper from Koin on first use and keeps each
 * instance; synchronized lazies make concurrent first calls share one resolution. Java callers
 * reach the control through the static getter.
 */
package com.dorvofen.ninetofiveapp.core.helper

import org.koin.core.component.KoinComponent
import planday.repository.portal.LegacyAccessHelper
import kotlin.LazyThreadSafetyMode

object LegacyAccess : KoinComponent {
    private val accessControlLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<LegacyAccessControl>() }
    private val accessHelperLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<LegacyAccessHelper>() }

    @JvmStatic
    fun getAccessControl(): LegacyAccessControl = accessControlLazy.value

    val legacyAccessHelper: LegacyAccessHelper
        get() = accessHelperLazy.value
}
