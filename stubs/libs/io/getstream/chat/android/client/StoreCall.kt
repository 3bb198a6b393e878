// Stand-in for the chat SDK: the Call that every ChatClient request of the stand-in returns,
// written from the app's calls, not the real library. The work is done on the in-memory store,
// so execute, await and enqueue all run it at once on the calling thread.
package io.getstream.chat.android.client

import io.getstream.result.Result
import io.getstream.result.call.Call

internal class StoreCall<T : Any>(private val task: () -> Result<T>) : Call<T> {
    @Volatile
    private var canceled = false

    override fun execute(): Result<T> = if (canceled) Call.callCanceledError() else task()

    override fun enqueue(callback: Call.Callback<T>) {
        callback.onResult(execute())
    }

    override fun enqueue() {
        execute()
    }

    override suspend fun await(): Result<T> = execute()

    override fun cancel() {
        canceled = true
    }
}
