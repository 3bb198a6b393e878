/*
 * Registers the scheduler providers in a Koin module as factories, so every lookup builds a new
 * provider object.
 */
package com.dorvofen.biz.di

import com.dorvofen.biz.scheduler.coroutines.CoroutineContextProvider
import com.dorvofen.biz.scheduler.coroutines.CoroutineContextProviderImpl
import com.dorvofen.biz.scheduler.rx2.Rx2SchedulerProvider
import com.dorvofen.biz.scheduler.rx2.Rx2SchedulerProviderImpl
import org.koin.dsl.module

val uiModule = module {
    factory<Rx2SchedulerProvider> { Rx2SchedulerProviderImpl() }
    // A fresh instance per lookup still shares one default thread pool, which is held in that
    // class's companion object.
    factory<CoroutineContextProvider> { CoroutineContextProviderImpl() }
}
