/*
 * Adapts three callback interfaces to one function. A conflicts-solved event passes true whatever
 * solved holds, and an Rx value is passed on as is. A Result passes only its Failure value, and
 * Success is ignored.
 */
package unnamed

import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.ui.customs.listener.SolveShiftConflictsListener

import io.getstream.result.Result
import io.getstream.result.call.Call
import io.reactivex.functions.Consumer

import kotlin.NoWhenBranchMatchedException

class RxErrorConsumer(
    @JvmField val callback: Function1<Any?, Any?>,
) : Call.Callback<Any>, SolveShiftConflictsListener, Consumer<Any?> {

    override fun onConflictsSolved(solved: Boolean) {
        callback.invoke(true)
    }

    override fun accept(value: Any?) {
        PlandayApplication.instance
        callback.invoke(value)
    }

    override fun onResult(result: Result<Any>) {
        if (result is Result.Success) {
            return
        }
        if (result !is Result.Failure) {
            throw NoWhenBranchMatchedException()
        }
        val error = result.value
        callback.invoke(error)
    }
}
