/*
 * Hands out RxJava 2 schedulers for main-thread, computation and I/O work through one injectable
 * interface.
 */
package com.dorvofen.biz.scheduler.rx2

import io.reactivex.Scheduler

interface Rx2SchedulerProvider {
    fun getMainThreadScheduler(): Scheduler

    fun getComputationScheduler(): Scheduler

    fun getIoScheduler(): Scheduler
}
