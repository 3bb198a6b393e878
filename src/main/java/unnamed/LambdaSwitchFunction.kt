/*
 * Acts as a single-argument function whose body is chosen by an integer kind fixed at
 * construction. Each branch casts the argument to the type it expects and then either returns a
 * value derived from it, passes it to a library or helper function, or registers Koin factory
 * definitions in a module. Many branches only perform the cast and return Unit, so they behave as
 * no-op callbacks that still throw ClassCastException for a mismatched non-null argument. Kinds
 * above 28 or below 0 return Unit without touching the argument, and no state is kept between
 * calls.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import io.intercom.android.sdk.blocks.lib.models.TicketType
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.conversation.states.PendingMessage
import io.intercom.android.sdk.m5.conversation.ui.components.row.BigTicketCardKt
import io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRowKt
import io.intercom.android.sdk.survey.block.BlockViewKt
import io.intercom.android.sdk.views.compose.BooleanAttributeCollectorKt
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.ext.KClassExtKt
import planday.feature.schedule.breakseditor.viewmodel.AutomaticBreakViewState
import planday.feature.schedule.breakseditor.viewmodel.ManualBreakViewState
import planday.features.breakeditor.di.BreakEditorViewModelOfLambda
import planday.features.breakeditor.editor.viewmodel.BreakEditorViewModel
import planday.features.breakeditor.list.viewmodel.BreaksListViewModel
import planday.shared.shared.mobile.breakcalculation.domain.di.BreakCalculationFactoryLambda
import planday.shared.shared.mobile.breakcalculation.domain.usecase.LocalBreakCalculationUseCase
import planday.util.logger.TLog

class LambdaSwitchFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Nullable cast, so null passes; any other non-TextLayoutResult value throws, and
                // the result is Unit either way.
                p1 as TextLayoutResult?
                Unit
            }
            1 -> {
                // Returns the argument unchanged once it is checked to be a Long; because this
                // cast is non-null, a null argument fails.
                p1 as Long
            }
            2 -> {
                KClassExtKt.a(p1 as KClass<*>)
            }
            3 -> {
                BigTicketCardKt.d(p1 as Int)
            }
            4 -> {
                BigTicketCardKt.c(p1 as Int)
            }
            5 -> {
                BlockViewKt.b(p1 as List<*>)
            }
            6 -> {
                BlockViewKt.e(p1 as TextLayoutResult)
            }
            7 -> {
                BooleanAttributeCollectorKt.d(p1 as AttributeData)
            }
            // Kinds 8 and 26 are identical: both call j2 on the draw scope and return Unit.
            8 -> {
                (p1 as ContentDrawScope).j2()
                Unit
            }
            9 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            10 -> {
                // Kinds 10 and 11 behave the same: a nullable PlacementScope cast followed by
                // Unit.
                p1 as Placeable.PlacementScope?
                Unit
            }
            11 -> {
                p1 as Placeable.PlacementScope?
                Unit
            }
            12 -> {
                val module = p1 as Module
                // Registers LocalBreakCalculationUseCase as a factory in the root scope
                val definition = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    LocalBreakCalculationUseCase::class,
                    null,
                    BreakCalculationFactoryLambda(2),
                    Kind.Factory,
                    emptyList()
                )
                // The module indexes the factory wrapper, not the bare definition; Kind.Factory
                // means Koin builds a new instance on each lookup.
                val factory = FactoryInstanceFactory(definition)
                Outlines.indexFactoryDefinition(module, factory, module, factory, "<this>")
                Unit
            }
            13 -> {
                val module = p1 as Module
                // Two view models are registered the same way: a root-scope factory definition
                // with no qualifier and no secondary types, indexed under its primary type, then
                // wrapped in a KoinDefinition whose result is discarded.
                val listDefinition = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    BreaksListViewModel::class,
                    null,
                    BreakEditorViewModelOfLambda(),
                    Kind.Factory,
                    emptyList()
                )
                val listFactory = FactoryInstanceFactory(listDefinition)
                module.indexPrimaryType(listFactory)
                KoinDefinition(module, listFactory)
                // The editor's definition uses MultiFunctionLambda with kind 21 as its factory
                // lambda, separate from the list view model's lambda.
                val editorDefinition = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    BreakEditorViewModel::class,
                    null,
                    MultiFunctionLambda(21),
                    Kind.Factory,
                    emptyList()
                )
                val editorFactory = FactoryInstanceFactory(editorDefinition)
                module.indexPrimaryType(editorFactory)
                KoinDefinition(module, editorFactory)
                Unit
            }
            14 -> {
                // Kinds 14 to 16 only check the argument type and return Unit; here the casts are
                // non-null, so a null argument fails.
                p1 as Int
                Unit
            }
            15 -> {
                p1 as TimePickerState
                Unit
            }
            16 -> {
                p1 as TimePickerState
                Unit
            }
            // Kinds 17 and 18 map a break view state to its identifier: breakId for manual breaks
            // and id for automatic ones.
            17 -> {
                (p1 as ManualBreakViewState).breakId
            }
            18 -> {
                (p1 as AutomaticBreakViewState).id
            }
            19 -> {
                // The Context is read through the composition local, and the package manager is
                // asked for the leanback feature. One of two values is returned: the
                // BringIntoViewSpec Companion's when the feature is absent, and the one from
                // BringIntoViewSpec_androidKt when it is present.
                val scope = p1 as CompositionLocalAccessorScope
                // Devices with the leanback (TV) feature get a different spec
                if (!(scope.C(AndroidCompositionLocals_androidKt.b) as Context).packageManager
                        .hasSystemFeature("android.software.leanback")
                ) {
                    BringIntoViewSpec.Companion.c
                } else {
                    BringIntoViewSpec_androidKt.b
                }
            }
            20 -> {
                BubbleMessageRowKt.b(p1 as AttributeData)
            }
            21 -> {
                BubbleMessageRowKt.f(p1 as PendingMessage.FailedImageUploadData)
            }
            22 -> {
                BubbleMessageRowKt.i(p1 as TicketType)
            }
            23 -> {
                // Kinds 23 and 24 make the same call, with 0, on the semantics receiver and return
                // Unit.
                SemanticsPropertiesKt.m(p1 as SemanticsPropertyReceiver, 0)
                Unit
            }
            24 -> {
                SemanticsPropertiesKt.m(p1 as SemanticsPropertyReceiver, 0)
                Unit
            }
            // Produces a String copy of the text; a null argument fails the non-null cast.
            25 -> {
                (p1 as CharSequence).toString()
            }
            26 -> {
                (p1 as ContentDrawScope).j2()
                Unit
            }
            27 -> {
                // Kinds 27 and 28 both pass the throwable to TLog.logThrowable and return Unit, so
                // the error ends here instead of propagating out of invoke.
                TLog.logThrowable(p1 as Throwable)
                Unit
            }
            28 -> {
                TLog.logThrowable(p1 as Throwable)
                Unit
            }
            else -> Unit
        }
    }
}
