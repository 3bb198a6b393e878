/*
 * Binds the legacy business services and one shared PDCommonServiceImpl in a Koin module, so view
 * models can receive them by type.
 */
package com.dorvofen.ninetofiveapp.ui.di

import com.dorvofen.ninetofiveapp.core.PDCommonServiceImpl
import com.dorvofen.ninetofiveapp.core.biz.AvailabilityService
import com.dorvofen.ninetofiveapp.core.biz.DepartmentService
import com.dorvofen.ninetofiveapp.core.biz.EventService
import com.dorvofen.ninetofiveapp.core.biz.PositionService
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.biz.ShiftServiceLegacy
import com.dorvofen.ninetofiveapp.core.biz.YourHoursServiceLegacy
import org.koin.dsl.module

/**
 * The legacy services that view models take through Koin, each the one instance ServiceFactory keeps.
 */
val serviceModule = module {
    // factory runs this lookup again on every injection; whether the same object comes back
    // depends on ServiceFactory.getInstance, not on Koin.
    factory { ServiceFactory.getInstance(AvailabilityService::class.java) }
    factory { ServiceFactory.getInstance(DepartmentService::class.java) }
    factory { ServiceFactory.getInstance(EventService::class.java) }
    factory { ServiceFactory.getInstance(ScheduleService::class.java) }
    factory { ServiceFactory.getInstance(PositionService::class.java) }
    factory { ServiceFactory.getInstance(ShiftServiceLegacy::class.java) }
    factory { ServiceFactory.getInstance(YourHoursServiceLegacy::class.java) }
    // single means Koin builds one PDCommonServiceImpl on the first request and returns that same
    // object to every later injection.
    single { PDCommonServiceImpl() }
}
