/*
 * Scheduler provider for tests that returns Schedulers.trampoline() for io, computation and main
 * thread. Rx work therefore runs synchronously on the calling thread.
 */
package planday.library.testing.implementation

import com.dorvofen.biz.scheduler.rx2.Rx2SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class Rx2SchedulerProviderTestImpl : Rx2SchedulerProvider {
    override fun getIoScheduler(): Scheduler = Schedulers.trampoline()
    override fun getComputationScheduler(): Scheduler = Schedulers.trampoline()
    override fun getMainThreadScheduler(): Scheduler = Schedulers.trampoline()
}
