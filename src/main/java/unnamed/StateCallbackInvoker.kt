/*
 * Passes a value to optional success and error callbacks, depending on kind. Kinds 0 to 2 call
 * both callbacks with the same value. Other kinds read the value as a Coil AsyncImagePainter state
 * and call only the matching callback.
 */
package unnamed

import coil3.compose.AsyncImagePainter

class StateCallbackInvoker(
    private val onSuccess: ((Any?) -> Unit)?,
    private val onError: ((Any?) -> Unit)?,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                onSuccess?.invoke(it)
                // onError!! throws NullPointerException when no error callback was given, even
                // after onSuccess has already run.
                onError!!.invoke(it)
            }

            1 -> {
                // Here both callbacks must be non-null, unlike kind 0, where onSuccess may be
                // null.
                onSuccess!!.invoke(it)
                onError!!.invoke(it)
            }

            2 -> {
                onSuccess!!.invoke(it)
                onError!!.invoke(it)
            }

            else -> when (val state = it as AsyncImagePainter.State?) {
                is AsyncImagePainter.State.Loading -> { /* No-op */
                }

                is AsyncImagePainter.State.Success -> onSuccess?.invoke(state)
                is AsyncImagePainter.State.Error -> onError?.invoke(state)
                is AsyncImagePainter.State.Empty -> { /* No-op */
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
