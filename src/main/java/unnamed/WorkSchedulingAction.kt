/*
 * Runs one of two WorkManager actions, chosen by variant, and finishes both by passing
 * workManager.b, the work database and workManager.e to Schedulers.b. Variant 0 runs a
 * WorkTransactionRunnable built for "LOAD_NOTIFICATION_DATA_WORK_NAME". Any other variant cancels
 * the JobScheduler jobs found for the context, then calls m on the database's C().
 */
package unnamed

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.os.Build

import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.JobSchedulerExtKt
import androidx.work.impl.background.systemjob.SystemJobScheduler

class WorkSchedulingAction(
    val workManager: WorkManagerImpl,
    val variant: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val workManager = this.workManager

        when (variant) {

            0 -> {
                val workDatabase = workManager.c
                val workTransaction = WorkTransactionRunnable(
                    workDatabase,
                    "LOAD_NOTIFICATION_DATA_WORK_NAME",
                    workManager,
                    2
                )
                // c runs before the try and v runs only if run returns normally. i sits in
                // finally, so it runs even when run throws; in that case Schedulers.b is never
                // reached.
                workDatabase.c()
                try {
                    workTransaction.run()
                    workDatabase.v()
                } finally {
                    workDatabase.i()
                }
                Schedulers.b(workManager.b, workDatabase, workManager.e)
                return Unit
            }

            else -> {
                val workDatabase = workManager.c
                val context = workManager.a

                val str = SystemJobScheduler.s

                // On API 34 and above, cancelAll is also called on the result of
                // JobSchedulerExtKt.b(context).
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerExtKt.b(context).cancelAll()
                }
                // Cancel every job still registered with the default scheduler.
                val jobScheduler = context.getSystemService("jobscheduler")
                val jobScheduler2 = jobScheduler as JobScheduler
                // A null or empty result cancels nothing. Otherwise each job's id is passed to
                // SystemJobScheduler.c.
                val jobs = SystemJobScheduler.e(context, jobScheduler2)
                if (jobs != null && !jobs.isEmpty()) {
                    jobs as ArrayList<JobInfo>
                    for (jobInfo in jobs) {
                        SystemJobScheduler.c(jobScheduler2, jobInfo.id)
                    }
                }
                workDatabase.C().m()
                Schedulers.b(workManager.b, workDatabase, workManager.e)
                return Unit
            }
        }
    }
}
