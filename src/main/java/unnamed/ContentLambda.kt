/*
 * Puts four unrelated single-argument behaviours behind one function object: a draw step that
 * overlays an image that may be mirrored, a factory that builds a bottom-sheet state, a lazy-list
 * builder for role items, and a handler for when a worker finishes. Each constructor fills the
 * mode, three untyped captures and a flag, and invoke casts the captures back to the types its
 * branch expects. The captures must therefore match the mode, or a ClassCastException is thrown.
 * The flag means something different in each branch: it mirrors the image, is the first SheetState
 * argument, goes into the item content, or turns tracing on.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.work.ListenableWorker
import androidx.work.impl.WorkerStoppedException
import androidx.work.impl.WorkerWrapper
import kotlin.collections.I0
import planday.feature.login.view.signup.component.`SignUpRolePickerFragmentKt$SignUpRolePickerView$lambda$0$1$0$0$$inlined$itemsIndexed$default$1`
import planday.feature.login.view.signup.component.`SignUpRolePickerFragmentKt$SignUpRolePickerView$lambda$0$1$0$0$$inlined$itemsIndexed$default$2`
import planday.feature.login.view.signup.component.`SignUpRolePickerFragmentKt$SignUpRolePickerView$lambda$0$1$0$0$$inlined$itemsIndexed$default$3`

/**
 * Shared body of several single-argument lambdas; [mode] selects which one runs.
 */
class ContentLambda : Function1<Any?, Any?> {
    val mode: Int
    val firstCapture: Any?
    val flag: Boolean
    val secondCapture: Any?
    val thirdCapture: Any?

    constructor(mode: Int, firstCapture: Any?, secondCapture: Any?, thirdCapture: Any?, flag: Boolean) {
        this.mode = mode
        this.firstCapture = firstCapture
        this.flag = flag
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * This typed constructor always selects mode 1, so its captures are the two threshold
     * suppliers and the value-change check that SheetState needs.
     */
    constructor(flag: Boolean, firstCapture: Function0<*>, secondCapture: Function0<*>, thirdCapture: Function1<*, *>) {
        this.mode = 1
        this.flag = flag
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // The node's own content is drawn first so the image lands on top of it. The
                // supplier is read on every draw pass, so the overlay shows or hides without
                // rebuilding this object.
                val isVisible = firstCapture as Function0<*>
                val image = secondCapture as ImageBitmap
                val colorFilter = thirdCapture as BlendModeColorFilter
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                if (isVisible.invoke() as Boolean) {
                    if (flag) {
                        // Mirrors the image horizontally around the center
                        scope.scale(-1.0f, 1.0f) {
                            scope.drawImage(image, colorFilter = colorFilter)
                        }
                    } else {
                        scope.drawImage(image, colorFilter = colorFilter)
                    }
                }
                return Unit
            }
            1 -> {
                val positionalThreshold = firstCapture as () -> Float
                val velocityThreshold = secondCapture as () -> Float
                val confirmValueChange = thirdCapture as (SheetValue) -> Boolean
                val value = p1 as SheetValue
                // The argument becomes the sheet's initial value. Each call builds a new
                // SheetState, and nothing is cached between calls.
                return SheetState(flag, positionalThreshold, velocityThreshold, value, confirmValueChange)
            }
            2 -> {
                val roles = firstCapture as Set<*>
                val onRoleClick = secondCapture as Function2<*, *, *>
                val selectedRoles = thirdCapture as Set<*>
                val scope = p1 as LazyListScope
                // The role set is turned into an indexable list by I0. Its size sets the item
                // count, and the key, content-type and item-content lambdas all get this same
                // list, so they stay aligned by index.
                val list = roles.I0()
                val keyLambda = RoleKeyLambda(0)
                val size = list.size
                val key = `SignUpRolePickerFragmentKt$SignUpRolePickerView$lambda$0$1$0$0$$inlined$itemsIndexed$default$1`(keyLambda, list)
                val contentType = `SignUpRolePickerFragmentKt$SignUpRolePickerView$lambda$0$1$0$0$$inlined$itemsIndexed$default$2`(list)
                val itemContent = `SignUpRolePickerFragmentKt$SignUpRolePickerView$lambda$0$1$0$0$$inlined$itemsIndexed$default$3`(list, flag, onRoleClick, selectedRoles)
                // Registers one lazy item per role, using the key and content-type lambdas built
                // above and the item content wrapped as a composable lambda.
                scope.items(size, key, contentType, ComposableLambdaImpl(itemContent, true, 2039820996))
                return Unit
            }
            else -> {
                val worker = firstCapture as ListenableWorker
                val traceTag = secondCapture as String?
                val wrapper = thirdCapture as WorkerWrapper
                val throwable = p1 as Throwable?
                if (throwable is WorkerStoppedException) {
                    worker.stop(throwable.reason)
                }
                // The async trace section is closed only when the flag is set and a tag was
                // captured. The hash code of the wrapper's a field is used as the section cookie.
                if (flag && traceTag != null) {
                    wrapper.configuration.tracer.endAsyncSection(traceTag, wrapper.a.hashCode())
                }
                return Unit
            }
        }
    }
}
