/*
 * Holds two unrelated callbacks in one (Any?) -> Unit class, and the constructor overload used
 * sets itemType to pick between them. The first form steps an anchored drag along a running float
 * animation and stops once it passes target. The second fills a LazyListScope with one item per
 * element of a snapshot list. Fields are typed Any? and cast back in invoke, so each form must be
 * built with its matching constructor.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import io.getstream.chat.android.compose.ui.messages.attachments.poll.`PollSwitchListKt$PollSwitchList_hGBTI10$lambda$9$lambda$8$$inlined$itemsIndexed$default$1`
import io.getstream.chat.android.compose.ui.messages.attachments.poll.`PollSwitchListKt$PollSwitchList_hGBTI10$lambda$9$lambda$8$$inlined$itemsIndexed$default$2`
import io.getstream.chat.android.compose.ui.messages.attachments.poll.`PollSwitchListKt$PollSwitchList_hGBTI10$lambda$9$lambda$8$$inlined$itemsIndexed$default$3`
import kotlin.jvm.internal.Ref

class DragOrLazyListLambda : (Any?) -> Unit {
    /**
     * Meaning depends on itemType. For 0, item is the previous animated value, modifier is the
     * drag scope and highlightItem is the velocity output. For 1, item is the list, highlightItem
     * is the padding and modifier is the change callback.
     */
    val item: Any?
    val modifier: Any?
    val highlightItem: Any?
    val itemType: Int
    /**
     * This is the stop offset in form 0. In form 1 it is passed on to each item's content.
     */
    val target: Float

    constructor(target: Float, item: Ref.FloatRef, modifier: AnchoredDragScope, highlightItem: Ref.FloatRef) {
        this.itemType = 0
        this.target = target
        this.item = item
        this.modifier = modifier
        this.highlightItem = highlightItem
    }

    constructor(item: SnapshotStateList<*>, target: Float, highlightItem: PaddingValues, modifier: Function1<*, *>) {
        this.itemType = 1
        this.item = item
        this.target = target
        this.highlightItem = highlightItem
        this.modifier = modifier
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (itemType) {
            0 -> {
                val previous = item as Ref.FloatRef
                val dragScope = modifier as AnchoredDragScope
                val remainingVelocity = highlightItem as Ref.FloatRef
                val it = p1 as AnimationScope<Float, AnimationVector1D>
                // The crossing test holds when target lies strictly between the previous frame's
                // value and this one, for example target 100, previous 90 and value 105.
                if (it.value < target && previous.element > target
                    || it.value > target && previous.element < target
                ) {
                    // The animation crossed the target: stop exactly on it
                    val current = it.value
                    // A positive target caps the value and a negative one floors it. So target 100
                    // with value 105 drags to 100, and target -50 with value -60 drags to -50.
                    val finalValue = when {
                        target == 0f -> 0f
                        target > 0f -> current.coerceAtMost(target)
                        else -> current.coerceAtLeast(target)
                    }
                    dragScope.dragTo(finalValue, it.velocity)
                    // The leftover velocity is handed back through the ref, with NaN replaced by
                    // 0.
                    remainingVelocity.element = if (!it.velocity.isNaN()) it.velocity else 0f
                    previous.element = finalValue
                    // Ends the animation so no further frame reaches this callback.
                    it.cancelAnimation()
                } else {
                    dragScope.dragTo(it.value, it.velocity)
                    remainingVelocity.element = it.velocity
                    previous.element = it.value
                }
            }
            else -> {
                val list = item as SnapshotStateList<*>
                val padding = highlightItem as PaddingValues
                val onChange = modifier as Function1<*, *>
                val scope = p1 as LazyListScope
                val keyLambda = ItemKeyLambda(28)
                val count = list.size
                // Count, key, contentType and itemContent all read the same list, so the lazy list
                // gets one entry per element, addressed by its index in that list.
                val key = `PollSwitchListKt$PollSwitchList_hGBTI10$lambda$9$lambda$8$$inlined$itemsIndexed$default$1`(keyLambda, list)
                val contentType = `PollSwitchListKt$PollSwitchList_hGBTI10$lambda$9$lambda$8$$inlined$itemsIndexed$default$2`(list)
                val itemContent = `PollSwitchListKt$PollSwitchList_hGBTI10$lambda$9$lambda$8$$inlined$itemsIndexed$default$3`(
                    list, target, padding, list, onChange
                )
                scope.items(
                    count,
                    key,
                    contentType,
                    composableLambdaInstance(-1091073711, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }

}
