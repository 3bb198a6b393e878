/*
 * Packs three unrelated callbacks into one Function1 whose branch is fixed by the constructor
 * used. Each public constructor sets caseIndex and places its arguments into four untyped capture
 * slots in a set order. invoke then casts each slot back to the type that order implies. Case 0
 * sets layer scale, alpha and origin from animation state, case 1 sets two refs and passes a back
 * stack entry to the nav controller, and case 2 is built from text selection state. The primary
 * constructor is private, so every instance pairs its caseIndex with the matching slot layout.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl

import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

/**
 * The slots carry no type of their own, so reordering the arguments in one secondary constructor
 * without changing its branch in invoke would cast the wrong object.
 */
class StateBoundFunction1 private constructor(
    val caseIndex: Int,
    val flag: Boolean,
    val primaryCapture: Any?,
    val secondaryCapture: Any?,
    val tertiaryCapture: Any?,
    val quaternaryCapture: Any?,
) : Function1<Any?, Any?> {

    /**
     * Stores firstOffsetRef first and handle third, which is not the parameter order; caseIndex 2
     * reaches the else branch of invoke.
     */
    constructor(
        handle: Handle,
        selectionState: TextFieldSelectionState,
        firstOffsetRef: Ref.LongRef,
        secondOffsetRef: Ref.LongRef,
        flag: Boolean,
    ) : this(2, flag, firstOffsetRef, selectionState, handle, secondOffsetRef)

    /**
     * caseIndex 1 keeps the parameter order except that flag goes to its own field rather than a
     * slot.
     */
    constructor(
        routeEntryId: Ref.BooleanRef,
        pendingPop: Ref.BooleanRef,
        navController: NavControllerImpl,
        flag: Boolean,
        pausedByNav: ArrayDeque<*>,
    ) : this(1, flag, routeEntryId, pendingPop, navController, pausedByNav)

    constructor(
        flag: Boolean,
        transitionState: MutableTransitionState<*>,
        transformOriginState: MutableState<*>,
        scaleFactor: Transition<*>.TransitionAnimationState<*, *>,
        alphaFactor: Transition<*>.TransitionAnimationState<*, *>,
    ) : this(0, flag, transitionState, transformOriginState, scaleFactor, alphaFactor)

    override fun invoke(o: Any?): Any? = when (caseIndex) {
        // Scale, alpha and transform origin of the animated layer
        0 -> {
            val transitionState =
                (primaryCapture as MutableTransitionState<*>).c
            val transformOriginState =
                secondaryCapture as MutableState<*>
            val scaleFactor = tertiaryCapture as State<*>
            val alphaFactor = quaternaryCapture as State<*>
            val scope = o as GraphicsLayerScope
            with(scope) {
                // With flag false, the first two setters take the animated scale and the third
                // takes the animated alpha. With flag true, the animations are ignored and the
                // boolean from transitionState decides: true gives 1f, 1f and 1f, and false gives
                // 0.8f, 0.8f and 0f.
                p(
                    if (!flag) {
                        (scaleFactor.value as Number).toFloat()
                    } else if (transitionState.value as Boolean) {
                        1f
                    } else {
                        0.8f
                    }
                )
                C(
                    if (!flag) {
                        (scaleFactor.value as Number).toFloat()
                    } else if (transitionState.value as Boolean) {
                        1f
                    } else {
                        0.8f
                    }
                )
                c(
                    if (!flag) {
                        (alphaFactor.value as Number).toFloat()
                    } else if (!(transitionState.value as Boolean)) {
                        0f
                    } else {
                        1f
                    }
                )
                // The transform origin is read from its state on every call and passed through
                // unchanged.
                P0((transformOriginState.value as TransformOrigin).a)
            }
            Unit
        }

        1 -> {
            val routeEntryId = primaryCapture as Ref.BooleanRef
            val pendingPop = secondaryCapture as Ref.BooleanRef
            val navController = tertiaryCapture as NavControllerImpl
            val pausedByNav = quaternaryCapture as ArrayDeque<*>
            val entry = o as NavBackStackEntry
            // Both refs are set to true before navController.o runs, so holders of those refs see
            // true even if that call throws.
            routeEntryId.element = true
            pendingPop.element = true
            navController.o(entry, flag, pausedByNav)
            Unit
        }

        else -> {
            // This path always throws.
            secondaryCapture as TextFieldSelectionState
            o as Offset
            throw NullPointerException()
        }
    }
}
