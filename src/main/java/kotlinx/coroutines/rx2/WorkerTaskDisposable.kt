/*
 * Adapts two coroutine disposable handles to an RxJava Disposable: dispose raises an int flag at a
 * stored field offset and then disposes both handles, and isDisposed reports whether that flag
 * reads 1.
 */
package kotlinx.coroutines.rx2

import io.reactivex.disposables.Disposable
import kotlinx.coroutines.DisposableHandle
import unnamed.UnsafeAccess

private class WorkerTaskDisposable(private val workerHandle: DisposableHandle, private val taskHandle: DisposableHandle) : Disposable {
    @Volatile
    private var `isDisposedField$volatile` = 0

    override fun dispose() {
        // The flag is written before either handle is disposed.
        UnsafeAccess.unsafe.putIntVolatile(this, isDisposedOffset, 1)
        workerHandle.dispose()
        taskHandle.dispose()
    }

    override fun isDisposed(): Boolean = UnsafeAccess.unsafe.getIntVolatile(this, isDisposedOffset) == 1

    override fun toString(): String = "WorkerTaskDisposable(isDisposed=${isDisposed()})"

    private companion object {
        val isDisposedOffset = UnsafeAccess.unsafe.objectFieldOffset(WorkerTaskDisposable::class.java.getDeclaredField("isDisposedField\$volatile"))
    }
}
