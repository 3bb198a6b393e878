/*
 * Implements a LifecycleEventObserver whose three untyped constructor fields are cast differently
 * for each caseIndex. In cases 0 and 1, an opening event runs the effect lambda on its scope and
 * stores the result in a shared Ref. The matching closing event calls a() on that result and then
 * clears it. In the remaining case, a MenuProvider is added to or removed from the helper's
 * provider list as the lifecycle crosses maxState, and each change is followed by the invalidate
 * callback.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

// caseIndex selects the body: 0 = start/stop effect, 1 = resume/pause effect, else = menu provider
class LifecycleEffectObserver(
    @JvmField val owner: Any?,
    @JvmField val payload: Serializable?,
    @JvmField val destroyEffectOnMethod: Any?,
    @JvmField val caseIndex: Int,
): LifecycleEventObserver {

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (caseIndex) {
            0 -> {
                val innerScope = owner as LifecycleStartStopEffectScope
                // The Ref is shared by reference, so any other holder of the same Ref sees the
                // result written on ON_START.
                val effectResult = payload as Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>
                val mEffect = destroyEffectOnMethod as (LifecycleStartStopEffectScope).() -> LifecycleStopOrDisposeEffectResult

                when (event) {
                    Lifecycle.Event.ON_START -> effectResult.element = mEffect.invoke(innerScope)

                    Lifecycle.Event.ON_STOP -> {
                        // a() must be called before the null assignment, because clearing first
                        // would drop the only reference to the stored result. If nothing is
                        // stored, only the assignment has an effect.
                        effectResult.element?.a()
                        effectResult.element = null
                    }

                    else -> Unit
                }
            }

            1 -> {
                val innerScope = owner as LifecycleResumePauseEffectScope
                val effectResult = payload as Ref.ObjectRef<LifecyclePauseOrDisposeEffectResult?>
                val mEffect = destroyEffectOnMethod as (LifecycleResumePauseEffectScope).() -> LifecyclePauseOrDisposeEffectResult

                when (event) {
                    Lifecycle.Event.ON_RESUME -> effectResult.element = mEffect.invoke(innerScope)

                    Lifecycle.Event.ON_PAUSE -> {
                        effectResult.element?.a()
                        effectResult.element = null
                    }

                    else -> Unit
                }
            }

            else -> {
                val helper = owner as MenuHostHelper

                val onInvalidateMenuCallback: Runnable = helper.a
                val activeMenuProviders: CopyOnWriteArrayList<MenuProvider> = helper.b

                val maxState = payload as Lifecycle.State
                val provider = destroyEffectOnMethod as MenuProvider

                when (event) {
                    // upTo(maxState) is the event that moves up into maxState, and downFrom gives
                    // the matching downward event. For RESUMED these are ON_RESUME and ON_PAUSE;
                    // for STARTED they are ON_START and ON_STOP.
                    Lifecycle.Event.upTo(maxState) -> {
                        activeMenuProviders.add(provider)
                        onInvalidateMenuCallback.run()
                    }

                    // ON_DESTROY is tested before downFrom. When maxState is CREATED, downFrom
                    // also gives ON_DESTROY, so only helper.c runs and the removal branch below is
                    // never reached.
                    Lifecycle.Event.ON_DESTROY -> helper.c(provider)

                    Lifecycle.Event.downFrom(maxState) -> {
                        activeMenuProviders.remove(provider)
                        onInvalidateMenuCallback.run()
                    }

                    else -> Unit
                }
            }
        }
    }
}
