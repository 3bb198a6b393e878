/*
 * A single Function2 that switches on caseIndex to run one of many unrelated two-argument bodies.
 * These are composable bodies that take a Composer and an Int of flags and emit icons, texts, a
 * banner or sample swap-transaction cards; coroutine-context fold steps; key builders;
 * drawer-state saver steps; and a Koin definition that builds an EmployeeGroupSelectorViewModel.
 * caseIndex is a val fixed at construction, so an instance always runs the same branch. Values 0
 * to 28 pick a case, and any other value falls through to the Koin definition. Each branch casts
 * p1 and p2 to the types it expects, so arguments of other types throw ClassCastException.
 */
package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt

import io.getstream.chat.android.compose.ui.channel.info.DirectChannelInfoScreenKt
import io.getstream.chat.android.compose.ui.components.composer.ComposerLinkPreviewKt
import io.getstream.chat.android.compose.ui.messages.composer.internal.DefaultMessageComposerRecordingContentKt
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt
import io.ktor.http.cio.ConnectionOptions

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import planday.feature.people.createoreditemployee.viewmodel.FieldViewData
import planday.feature.transactions.swap.overview.view.SwapTransactionOverviewCard
import planday.feature.transactions.swap.overview.view.SwapTransactionOverviewMessageCard
import planday.feature.transactions.swap.overview.viewmodel.SwapTransactionOverviewViewState
import planday.features.employeegroupselector.di.employeeGroupSelectorModule
import planday.features.employeegroupselector.viewmodel.EmployeeGroupSelectorViewModel
import planday.repository.schedulingpeople.SchedulingPeopleRepository
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.colors.ComposeColor
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.shapes.ShapesSpecification
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification

class ScreenContentFunction(val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    constructor(unused: Int, caseIndex: Int) : this(caseIndex)

    /**
     * The node argument is neither stored nor read; every instance built this way runs case 25.
     */
    constructor(node: DragAndDropSourceNode) : this(25)

    /**
     * Returns a value that depends on the case. The composable cases return Unit, case 12 returns
     * p1 unchanged and case 13 returns a Char. Cases 15 and 17 return a CoroutineContext, 16 a
     * Boolean, 18 and 28 a key string, and 26 and 27 a DrawerValue. Case 14 returns whatever
     * ConversationScreenKt.Q returns, the default returns a view model, and case 25 returns
     * nothing because it throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // Cases 0, 1 and 2 run identical code: the orbit_search drawable passed to IconKt.a
            // with null in the description slot and 0L where the tinted cases pass a theme colour.
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The call gets the lowest flag bit and whether the two low bits differ from 2.
                // For example, changed = 2 gives 0 and false, while changed = 3 gives 1 and true.
                // When q returns false, nothing is emitted and F is called instead; cases 3 to 9
                // repeat this check.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    IconKt.a(
                        PainterResources_androidKt.a(planday.feature.login.R.drawable.orbit_search, composer, 0),
                        null, null, 0L, composer, 48, 12
                    )
                } else {
                    composer.F()
                }
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    IconKt.a(
                        PainterResources_androidKt.a(planday.feature.login.R.drawable.orbit_search, composer, 0),
                        null, null, 0L, composer, 48, 12
                    )
                } else {
                    composer.F()
                }
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    IconKt.a(
                        PainterResources_androidKt.a(planday.feature.login.R.drawable.orbit_search, composer, 0),
                        null, null, 0L, composer, 48, 12
                    )
                } else {
                    composer.F()
                }
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Uses the SignUp_SelectRoles string, the small value from LocalSpacing and
                    // the sectionTitle style from LocalOrbitTypography.
                    val startPadding = (composer.l(LocalSpacing) as SpacingSpecification).small
                    val modifier = PaddingKt.j(Modifier, startPadding, 0.0f, 0.0f, 0.0f, 14)
                    TextKt.d(
                        StringResources_androidKt.b(composer, planday.feature.login.R.string.SignUp_SelectRoles),
                        modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).sectionTitle,
                        composer, 0, 0, 131068
                    )
                } else {
                    composer.F()
                }
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Differs from the search icons by the back drawable, the navigationIcon
                    // colour from LocalOrbitColor in place of 0L, and 4 instead of 12 as the last
                    // argument.
                    IconKt.a(
                        PainterResources_androidKt.a(planday.feature.login.R.drawable.back, composer, 0),
                        null, null, (composer.l(LocalOrbitColor) as OrbitColor).navigationIcon, composer, 48, 4
                    )
                } else {
                    composer.F()
                }
                Unit
            }

            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The modifier chain is built from the innermost call outward. In order, it
                    // uses large spacing, the fraction 1.0f, bannerShape from LocalShapes,
                    // bannerBackground from LocalOrbitColor and RectangleShapeKt.a, and then large
                    // spacing again.
                    val outerPadding = (composer.l(LocalSpacing) as SpacingSpecification).large
                    val modifier = PaddingKt.f(
                        BackgroundKt.b(
                            ClipKt.a(
                                SizeKt.f(PaddingKt.f(Modifier, outerPadding), 1.0f),
                                (composer.l(LocalShapes) as ShapesSpecification).bannerShape
                            ),
                            (composer.l(LocalOrbitColor) as OrbitColor).bannerBackground,
                            RectangleShapeKt.a
                        ),
                        (composer.l(LocalSpacing) as SpacingSpecification).large
                    )
                    // Inlined column layout node
                    val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    // This hash is taken before the node is set up and is compared with y() at the
                    // hash step below.
                    val hashCode = composer.m().hashCode()
                    val map = composer.o()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    // If j() returns null, ComposablesKt.b() runs and a NullPointerException is
                    // thrown, so none of the banner is emitted.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    // The result of f() picks the path: true hands the node factory to E, and
                    // false calls p. A true f() also forces the hash step below.
                    if (composer.f()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    // The column policy, the map from o() and, after the hash step, the
                    // materialized modifier are each written through Updater.d with a different
                    // ComposeUiNode setter.
                    Updater.d(composer, policy, ComposeUiNode.Companion.f)
                    Updater.d(composer, map, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    // Passes the same hash twice and runs only when f() is true or y() no longer
                    // equals the hash taken above.
                    if (composer.f() || composer.y() != hashCode) {
                        Helpers.updateCompositeKeyHash(hashCode, hashCode, composer, setHash)
                    }
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                    // Only the title gets a modifier, built from extraSmall spacing. The body text
                    // below passes null there and 131070 rather than 131068 as its last argument.
                    val titleModifier = PaddingKt.j(
                        Modifier, 0.0f, 0.0f, 0.0f,
                        (composer.l(LocalSpacing) as SpacingSpecification).extraSmall, 7
                    )
                    val title = StringResources_androidKt.b(
                        composer,
                        planday.feature.login.R.string.SignUp_RoleSelectionBannerTitle
                    )
                    TextKt.d(
                        title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).bannerTitle,
                        composer, 0, 0, 131068
                    )
                    TextKt.d(
                        StringResources_androidKt.b(
                            composer,
                            planday.feature.login.R.string.SignUp_RoleSelectionBannerBody
                        ),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).bannerBody,
                        composer, 0, 0, 131070
                    )
                    // Both banner texts are emitted after the node setup and before this call,
                    // which ends the branch.
                    composer.s()
                } else {
                    composer.F()
                }
                Unit
            }

            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Uses the plus drawable with the actionIcon colour from LocalOrbitColor,
                    // following the same argument pattern as the back icon.
                    IconKt.a(
                        PainterResources_androidKt.a(planday.feature.login.R.drawable.plus, composer, 0),
                        null, null, (composer.l(LocalOrbitColor) as OrbitColor).actionIcon, composer, 48, 4
                    )
                } else {
                    composer.F()
                }
                Unit
            }

            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // A default SwapTransactionOverviewViewState is copied with fixed literals
                    // such as "My Name", "MN", "Sep", "30", "Mon", "department" and the Red30
                    // colour. The card then receives that state with 8.
                    SwapTransactionOverviewCard(
                        SwapTransactionOverviewViewState.`copy$default`(
                            SwapTransactionOverviewViewState(),
                            "My Name", 0L, "MN", null, "Sep", "30", "Mon", null, null, null, null, "department",
                            "ShiftType_Long", ComposeColor.Red30.color, false, 0L, null, null, null, null, null, null,
                            null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                            -28907, 31
                        ),
                        composer, 8
                    )
                } else {
                    composer.F()
                }
                Unit
            }

            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Same approach for the message card, with literals such as "Random Name",
                    // "Bartenders", "10:00" and "20:00"; an empty string and 56 are passed
                    // alongside the state.
                    SwapTransactionOverviewMessageCard(
                        SwapTransactionOverviewViewState.`copy$default`(
                            SwapTransactionOverviewViewState(),
                            null, 0L, null, null, "Sep", "30", "Mon", null, null, null, null, null, null, null,
                            false, 0L, "Random Name", "RN", null, "Bartenders", "Floor 1", "Restaurant", null, null,
                            false, "Sep", "30", "Mon", "10:00", "20:00", null, null, null, null, null, null,
                            -2088108257, 31
                        ),
                        "", composer, 56
                    )
                } else {
                    composer.F()
                }
                Unit
            }

            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Uses ic_trailing_error from a different R class than the other icons, with
                    // the errorIcon colour from LocalOrbitColor.
                    IconKt.a(
                        PainterResources_androidKt.a(com.dorvofen.ui.base.R.drawable.ic_trailing_error, composer, 0),
                        null, null, (composer.l(LocalOrbitColor) as OrbitColor).errorIcon, composer, 48, 4
                    )
                } else {
                    composer.F()
                }
                Unit
            }

            10 -> {
                val composer = p1 as Composer
                p2 as Int
                // Cases 10, 11 and 19 to 24 cast p2 to Int without using its value and skip the
                // flag check. Each passes the composer and RecomposeScopeImplKt.a(1) to a function
                // in ComposerLinkPreviewKt, DefaultMessageComposerRecordingContentKt or
                // DirectChannelInfoScreenKt.
                ComposerLinkPreviewKt.d(composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            11 -> {
                val composer = p1 as Composer
                p2 as Int
                ComposerLinkPreviewKt.g(composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            12 -> {
                // Only reads the static field; the first argument is returned unchanged.
                ConcurrentWeakMap.b
                p1
            }

            13 -> {
                val pair = p1 as Pair<*, *>
                val index = p2 as Int
                // Returns the character at index in the pair's first component and ignores the
                // second component. For example, ("abc", x) with index 1 returns 'b'. A non-String
                // first component throws ClassCastException, and an index outside 0 until length
                // throws StringIndexOutOfBoundsException.
                ConnectionOptions.e
                (pair.first as String)[index]
            }

            // Both arguments must be Booleans.
            14 -> ConversationScreenKt.Q(p1 as Boolean, p2 as Boolean)

            15 -> {
                // Fold step that adds one element to an accumulated context. Any element with the
                // same key is removed first, so the new one replaces it. If nothing else remains,
                // the element alone is the result.
                val accumulated = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                val removed = accumulated.minusKey(element.key)
                if (removed !== EmptyCoroutineContext) {
                    // Keep the continuation interceptor as the last element
                    val interceptor = removed[ContinuationInterceptor]
                    // Example: accumulated holds a Job and a dispatcher and element is a
                    // CoroutineName. Then removed keeps both, interceptor is the dispatcher, left
                    // is the Job, and the result is ((Job, name), dispatcher). Without an
                    // interceptor, the element is simply appended after removed.
                    result = if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                result
            }

            16 -> {
                val accumulated = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                // Once true, the accumulator stays true, so folding from false reports whether any
                // element is a CopyableThreadContextElement; an empty context gives false.
                accumulated || element is CopyableThreadContextElement<*>
            }

            17 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Copyable elements contribute the copy from copyForChild, and other elements are
                // added as they are. In both cases, + replaces any element already stored under
                // the same key.
                if (element is CopyableThreadContextElement<*>) {
                    context + element.copyForChild()
                } else {
                    context + element
                }
            }

            18 -> {
                p1 as Int
                val data = p2 as FieldViewData
                // The Int is only cast. The key is built from the prefix and existingValue alone,
                // so two items with equal existingValue get equal keys.
                Helpers.concat("CreateOrEditEmployee-", data.existingValue)
            }

            19 -> {
                val composer = p1 as Composer
                p2 as Int
                DefaultMessageComposerRecordingContentKt.h(composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            20 -> {
                val composer = p1 as Composer
                p2 as Int
                DefaultMessageComposerRecordingContentKt.f(composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            21 -> {
                val composer = p1 as Composer
                p2 as Int
                DefaultMessageComposerRecordingContentKt.g(composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            22 -> {
                val composer = p1 as Composer
                p2 as Int
                DefaultMessageComposerRecordingContentKt.m(composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            23 -> {
                val composer = p1 as Composer
                p2 as Int
                DirectChannelInfoScreenKt.d(composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            24 -> {
                val composer = p1 as Composer
                p2 as Int
                DirectChannelInfoScreenKt.b(composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            25 -> {
                p1 as DragAndDropStartTransferScope
                p2 as Offset
                // Both arguments are cast, and then a NullPointerException is always thrown, so
                // this case never returns a value.
                throw NullPointerException()
            }

            26 -> {
                // The SaverScope is only cast. The saved value is the current value of a
                // SnapshotMutableStateImpl reached through the material3 DrawerState's fields,
                // cast to the material3 DrawerValue; a different state class there throws
                // ClassCastException.
                p1 as SaverScope
                ((p2 as DrawerState).c.h as SnapshotMutableStateImpl<*>).value as DrawerValue
            }

            27 -> {
                // Same as case 26, but for DrawerState and DrawerValue from
                // androidx.compose.material rather than material3, reached through different
                // fields.
                p1 as SaverScope
                ((p2 as androidx.compose.material.DrawerState).a.f as SnapshotMutableStateImpl<*>).value
                    as androidx.compose.material.DrawerValue
            }

            28 -> {
                p1 as Int
                val data = p2 as planday.feature.people.employeedetails.viewmodel.FieldViewData
                // Uses propertyName of the employee-details FieldViewData, which is a different
                // class from the one in case 18; the Int is again unused.
                Helpers.concat("EmployeeDetails-", data.propertyName)
            }

            else -> {
                // Reached by any caseIndex outside 0 to 28. It builds the view model from four
                // positional parameters plus a repository taken from the scope.
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // The module reference is read and its value discarded.
                employeeGroupSelectorModule
                // Parameters 0 and 1 are cast to Number before toLong, so a null value at either
                // position throws. Parameter 0 is requested through
                // KoinHelpers.checkNotNullAndGetClass with the Long wrapper class.
                val firstId = (holder.elementAt<Any?>(
                    0,
                    KoinHelpers.checkNotNullAndGetClass(
                        scope, "\$this\$viewModel", holder, "<destruct>", Long::class.javaObjectType
                    )
                ) as Number).toLong()
                val secondId = (holder.elementAt<Any?>(1, Long::class) as Number).toLong()
                // Parameters 2 and 3 may be null. The SchedulingPeopleRepository is fetched from
                // the scope with no qualifier and no parameters.
                val text = holder.elementAt<Any?>(2, String::class) as String?
                val optionalId = holder.elementAt<Any?>(3, Long::class) as Long?
                EmployeeGroupSelectorViewModel(
                    firstId,
                    secondId,
                    text,
                    optionalId,
                    scope.get<Any?>(SchedulingPeopleRepository::class, null, null) as SchedulingPeopleRepository
                )
            }
        }
    }
}
