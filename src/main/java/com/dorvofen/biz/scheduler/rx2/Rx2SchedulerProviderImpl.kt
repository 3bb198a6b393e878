package com.dorvofen.biz.scheduler.rx2

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class Rx2SchedulerProviderImpl : Rx2SchedulerProvider {
    /**
     * For execution of all job on Android UI
     * */
    override fun getMainThreadScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    /**
     * For execution of costly computations
     * Is limited to CPU cores
     * */
    override fun getComputationScheduler(): Scheduler {
        return Schedulers.computation()
    }

    /**
     * Backed by a growing, unbounded thread pool that suits blocking work rather than CPU-heavy
     * loops.
     */
    override fun getIoScheduler(): Scheduler {
       return Schedulers.io()
    }

}
