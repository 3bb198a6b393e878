/*
 * Packs thirty small callbacks into one two-argument function object. The constructor fixes which
 * branch runs and the two values it captures. Each call casts those captures and the call
 * arguments to the types that branch expects. Most branches draw composable content with p1 as the
 * Composer, and some also read an int from p2 whose low bits pick between drawing and calling F.
 * Case 1 picks a message theme field, case 2 routes a moderation choice to a view model, and cases
 * 13 and 25 to 27 pass scroll amounts through a captured Ref that keeps a running total between
 * calls.
 */
package unnamed

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Scroll2DScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.`PagerScrollScopeKt$LazyLayoutScrollScope$1`
import androidx.compose.material.FabPlacement
import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.StringResources_androidKt
import androidx.navigation.compose.NavBackStackEntryProviderKt

import com.google.accompanist.permissions.MutablePermissionState

import io.getstream.chat.android.client.utils.message.MessageUtils
import io.getstream.chat.android.compose.ui.components.messages.PollMessageContentKt
import io.getstream.chat.android.compose.ui.messages.attachments.factory.MissingPermissionContentKt
import io.getstream.chat.android.compose.ui.messages.attachments.factory.PermissionPermanentlyDeniedSnackBarKt
import io.getstream.chat.android.compose.ui.messages.attachments.poll.PollCreationHeaderKt
import io.getstream.chat.android.compose.ui.messages.composer.MessageComposerKt
import io.getstream.chat.android.compose.ui.theme.MessageTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.Resend
import io.getstream.chat.android.ui.common.state.messages.list.DeleteMessage
import io.getstream.chat.android.ui.common.state.messages.list.EditMessage
import io.getstream.chat.android.ui.common.state.messages.list.ModeratedMessageOption
import io.getstream.chat.android.ui.common.state.messages.list.SendAnyway

import java.util.Locale

import kotlin.jvm.internal.Ref

import planday.feature.overview.view.widgets.attendance.OverviewAttendanceWidgetKt
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetViewModel
import planday.feature.overview.view.widgets.events.OverviewEventsWidgetKt
import planday.feature.overview.view.widgets.events.viewmodel.EventWidgetViewModel
import planday.feature.overview.view.widgets.news.OverviewNewsWidgetKt
import planday.feature.overview.view.widgets.news.viewmodel.NewsWidgetViewModel
import planday.feature.overview.view.widgets.openshift.OverviewOpenShiftWidgetKt
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetViewModel
import planday.feature.overview.view.widgets.punchclock.OverviewPunchClockWidgetKt
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewState
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewState
import planday.feature.overview.view.widgets.punchclock.views.ConfirmationType
import planday.feature.overview.view.widgets.punchclock.views.PunchclockFullScreenConfirmationViewKt
import planday.feature.overview.view.widgets.request.OverviewRequestWidgetKt
import planday.feature.overview.view.widgets.request.viewmodel.RequestsWidgetViewModel
import planday.feature.overview.view.widgets.yourschedule.OverviewYourScheduleWidgetKt
import planday.feature.overview.view.widgets.yourschedule.viewmodel.YourScheduleWidgetViewModel
import planday.feature.overview.viewmodel.OverviewViewState
import planday.feature.overview.viewmodel.OverviewWidgetInput
import planday.feature.schedule.quickcreate.view.components.QuickCreateTimeBlockSuggestionsKt
import planday.ui.components.buttons.LabeledButtonKt
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.contentstructure.AvatarKt
import planday.ui.components.contentstructure.AvatarSize
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.spacing.SpacingSpecification

/**
 * Runs one of several composable, moderation or scroll callbacks, chosen by [caseIndex],
 * with the two captured values.
 */
class ComposeLambdaDispatcher2(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds a case-14 dispatcher with the arguments swapped: onAction becomes capturedFirst and
     * snackbarHostState becomes capturedSecond. That is the order case 14 casts them in. The Int
     * argument is not stored.
     */
    constructor(snackbarHostState: SnackbarHostState, onAction: Function0<*>, ignored: Int) :
        this(14, onAction, snackbarHostState)

    /**
     * Takes the captures first and the case index last. The third Int is dropped, so nothing
     * passed there reaches invoke.
     */
    constructor(capturedFirst: Any?, capturedSecond: Any?, ignored: Int, caseIndex: Int) :
        this(caseIndex, capturedFirst, capturedSecond)

    /**
     * Every branch casts its captures and arguments without a check. A dispatcher built with the
     * wrong case index, or called with other argument types, fails with ClassCastException when it
     * is invoked. Every branch returns Unit except case 1, which returns a theme field. Branches
     * that need only a Composer never read p2.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            val list = capturedFirst as List<*>
            val snackbarHostState = capturedSecond as SnackbarHostState
            val composerIn = p1 as Composer
            // The captured list and snackbar host go to MessageComposerKt.k with the Composer from
            // p1. A new RecomposeScopeImplKt.a(49) value is computed on each call.
            MessageComposerKt.k(list, snackbarHostState, composerIn, RecomposeScopeImplKt.a(49))
            Unit
        }
        1 -> {
            var messageTheme = capturedFirst as MessageTheme
            val messageTheme2 = capturedSecond as MessageTheme
            val booleanIn = p1 as Boolean
            val messageIn = p2 as Message
            // When booleanIn is false, the second captured theme replaces the first. So (true,
            // msg) reads from capturedFirst and (false, msg) reads from capturedSecond.
            // MessageUtils.f(msg) then selects field b over field a.
            if (!booleanIn) {
                messageTheme = messageTheme2
            }
            if (MessageUtils.f(messageIn)) messageTheme.b else messageTheme.a
        }
        2 -> {
            val messageListViewModel = capturedFirst as MessageListViewModel
            val messageComposerViewModel = capturedSecond as MessageComposerViewModel
            val messageIn = p1 as Message
            val moderatedMessageOptionIn = p2 as ModeratedMessageOption
            // This when is a statement with no else branch, so an option other than these three
            // calls nothing and the branch still returns Unit. Delete and send-anyway go to the
            // list view model, and edit goes to the composer view model. Delete passes true as a
            // second argument.
            when (moderatedMessageOptionIn) {
                DeleteMessage -> messageListViewModel.q(messageIn, true)
                EditMessage -> messageComposerViewModel.r(Edit(messageIn))
                // Resend a copy of the message with two of its flags reset to false.
                SendAnyway -> messageListViewModel.s(
                    Resend(
                        Message.`copy$default`(
                            messageIn, null, null, null, null, null, null, null, null,
                            null, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, false, false, null, false, null, null, null, false, null, null, null, null,
                            false, false, null, null, null, null, null, null, null, null, false, -1, 65439, null
                        )
                    )
                )
            }
            Unit
        }
        3 -> {
            val mutablePermissionState = capturedFirst as MutablePermissionState
            val modifier = capturedSecond as Modifier
            val composerIn = p1 as Composer
            // The permission state and modifier are forwarded in capture order, and p2 is not
            // read.
            MissingPermissionContentKt.a(mutablePermissionState, modifier, composerIn, RecomposeScopeImplKt.a(1))
            Unit
        }
        4 -> {
            val saveableStateHolder = capturedFirst as SaveableStateHolder
            val composableLambdaImpl = capturedSecond as ComposableLambdaImpl
            val composerIn = p1 as Composer
            // The captured holder and composable lambda are forwarded to
            // NavBackStackEntryProviderKt.b together with the Composer from p1.
            NavBackStackEntryProviderKt.b(saveableStateHolder, composableLambdaImpl, composerIn, RecomposeScopeImplKt.a(1))
            Unit
        }
        5 -> {
            val overviewAttendanceInputIn = capturedFirst as OverviewWidgetInput.OverviewAttendanceInput
            val attendanceWidgetViewModel = capturedSecond as AttendanceWidgetViewModel
            val composerIn = p1 as Composer
            // Cases 5, 6 and 8 to 12 share one shape. The captured widget input and its view model
            // go straight to that widget's composable, with p1 as the Composer and
            // RecomposeScopeImplKt.a(1) last. Both casts run before the call, so the input type
            // and the view model type must match the case index.
            OverviewAttendanceWidgetKt.OverviewAttendanceWidget(
                overviewAttendanceInputIn,
                attendanceWidgetViewModel,
                composerIn,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        6 -> {
            val overviewEventsInputIn = capturedFirst as OverviewWidgetInput.OverviewEventsInput
            val eventWidgetViewModel = capturedSecond as EventWidgetViewModel
            val composerIn = p1 as Composer
            OverviewEventsWidgetKt.OverviewEventsWidget(
                overviewEventsInputIn,
                eventWidgetViewModel,
                composerIn,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        7 -> {
            val overviewViewState = capturedFirst as OverviewViewState
            val function0 = capturedSecond as Function0<Unit>
            val composerIn = p1 as Composer
            val intIn = p2 as Int
            // The low two bits of intIn feed q. Bit 0 is the first argument, and the second is
            // true unless the two bits equal 2. For intIn 2 the second argument is false, and for
            // 0, 1 or 3 it is true. When q returns false, the branch only calls F and draws
            // nothing. Cases 17 to 19, 22 to 24 and the final branch use the same test.
            if (composerIn.q(intIn and 1, (intIn and 3) != 2)) {
                // The avatar takes its url, text and image description from the overview state, a
                // fixed SMALL size, and function0 as its seventh argument.
                AvatarKt.Avatar(
                    null,
                    overviewViewState.avatarUrl,
                    overviewViewState.avatarText,
                    AvatarSize.SMALL,
                    null,
                    overviewViewState.avatarImageDescription,
                    function0,
                    composerIn,
                    3072,
                    17
                )
            } else {
                composerIn.F()
            }
            Unit
        }
        8 -> {
            val overviewNewsInputIn = capturedFirst as OverviewWidgetInput.OverviewNewsInput
            val newsWidgetViewModel = capturedSecond as NewsWidgetViewModel
            val composerIn = p1 as Composer
            OverviewNewsWidgetKt.OverviewNewsWidget(
                overviewNewsInputIn,
                newsWidgetViewModel,
                composerIn,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        9 -> {
            val overviewOpenShiftInputIn = capturedFirst as OverviewWidgetInput.OverviewOpenShiftInput
            val openShiftWidgetViewModel = capturedSecond as OpenShiftWidgetViewModel
            val composerIn = p1 as Composer
            OverviewOpenShiftWidgetKt.OverviewOpenShiftWidget(
                overviewOpenShiftInputIn,
                openShiftWidgetViewModel,
                composerIn,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        10 -> {
            val overviewPunchClockInputIn = capturedFirst as OverviewWidgetInput.OverviewPunchClockInput
            val punchClockWidgetViewModel = capturedSecond as PunchClockWidgetViewModel
            val composerIn = p1 as Composer
            OverviewPunchClockWidgetKt.OverviewPunchClockWidget(
                overviewPunchClockInputIn,
                punchClockWidgetViewModel,
                composerIn,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        11 -> {
            val overviewRequestInputIn = capturedFirst as OverviewWidgetInput.OverviewRequestInput
            val requestsWidgetViewModel = capturedSecond as RequestsWidgetViewModel
            val composerIn = p1 as Composer
            OverviewRequestWidgetKt.OverviewRequestWidget(
                overviewRequestInputIn,
                requestsWidgetViewModel,
                composerIn,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        12 -> {
            val overviewYourScheduleWidgetInputIn = capturedFirst as OverviewWidgetInput.OverviewYourScheduleWidgetInput
            val yourScheduleWidgetViewModel = capturedSecond as YourScheduleWidgetViewModel
            val composerIn = p1 as Composer
            OverviewYourScheduleWidgetKt.OverviewYourScheduleWidget(
                overviewYourScheduleWidgetInputIn,
                yourScheduleWidgetViewModel,
                composerIn,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        13 -> {
            val floatRef = capturedFirst as Ref.FloatRef
            val lazyLayoutScrollScope = capturedSecond as `PagerScrollScopeKt$LazyLayoutScrollScope$1`
            val floatIn = p1 as Float
            // floatRef holds the total already handed on, so each call passes only the new part.
            // Example: a total of 10 and p1 of 25 give a delta of 15. If e returns 12, the total
            // becomes 22, and a next call with 25 passes 3.
            val delta = floatIn - floatRef.element
            val consumed = lazyLayoutScrollScope.a.e(delta)
            floatRef.element += consumed
            Unit
        }
        14 -> {
            val function0 = capturedFirst as Function0<Unit>
            val snackbarHostState = capturedSecond as SnackbarHostState
            val composerIn = p1 as Composer
            // PermissionPermanentlyDeniedSnackBarKt.a takes the host first and the action second,
            // the reverse of the capture order.
            PermissionPermanentlyDeniedSnackBarKt.a(snackbarHostState, function0, composerIn, RecomposeScopeImplKt.a(7))
            Unit
        }
        15 -> {
            val modifier = capturedFirst as Modifier
            val string = capturedSecond as String
            val composerIn = p1 as Composer
            // The argument order differs from the capture order. The RecomposeScopeImplKt.a(1)
            // value and the Composer come first, then the modifier and the header string.
            PollCreationHeaderKt.a(RecomposeScopeImplKt.a(1), composerIn, modifier, string)
            Unit
        }
        16 -> {
            val function0 = capturedFirst as Function0<Unit>
            val function1 = capturedSecond as Function1<*, *>
            val composerIn = p1 as Composer
            // Both captured functions are forwarded in capture order, followed by
            // RecomposeScopeImplKt.a(7).
            PollMessageContentKt.a(function0, function1, composerIn, RecomposeScopeImplKt.a(7))
            Unit
        }
        17 -> {
            val objectArray = capturedFirst as Array<Any?>
            val mutableIntState = capturedSecond as MutableIntState
            val composerIn = p1 as Composer
            val intIn = p2 as Int
            if (composerIn.q(intIn and 1, (intIn and 3) != 2)) {
                // onClick is held in the composition. A new StateActionDispatcher(26,
                // mutableIntState, objectArray) is built and handed to r only when A(objectArray)
                // returns true or y yields Composer.Companion.Empty. Otherwise the object from y
                // is reused, so recompositions that see no change keep the same handler.
                val changed = composerIn.A(objectArray)
                var onClick = composerIn.y()
                if (changed || onClick === Composer.Companion.Empty) {
                    onClick = StateActionDispatcher(26, mutableIntState, objectArray)
                    composerIn.r(onClick)
                }
                FloatingActionButtonKt.a(onClick as Function0<Unit>, null, null, 0L, 0L, null, composerIn, 6)
            } else {
                composerIn.F()
            }
            Unit
        }
        18 -> {
            val punchClockExtraShiftViewState = capturedFirst as PunchClockExtraShiftViewState
            val function0 = capturedSecond as Function0<Unit>
            val composerIn = p1 as Composer
            val intIn = p2 as Int
            if (composerIn.q(intIn and 1, (intIn and 3) != 2)) {
                // When showButton is false nothing is drawn. Both paths still make one N call,
                // each with its own constant, followed by the single H call below.
                if (punchClockExtraShiftViewState.showButton) {
                    composerIn.N(302179032)
                    val text = StringResources_androidKt.b(
                        composerIn,
                        com.dorvofen.ui.base.R.string.PunchclockWidget_StartShift
                    )
                    // The button is disabled while isLoading, even when isEnabled is true. The
                    // text comes from the com.dorvofen.ui.base resources and is not uppercased,
                    // unlike case 19.
                    LabeledButtonKt.LabeledButton(
                        null,
                        text,
                        LabeledButtonType.ContainedButton(null),
                        function0,
                        false,
                        punchClockExtraShiftViewState.isEnabled && !punchClockExtraShiftViewState.isLoading,
                        null,
                        OrbitButtonWidth.FILL_MAX_WIDTH,
                        0.0f,
                        null,
                        null,
                        composerIn,
                        12582912,
                        1873
                    )
                } else {
                    composerIn.N(287150759)
                }
                composerIn.H()
            } else {
                composerIn.F()
            }
            Unit
        }
        19 -> {
            val punchClockWidgetViewState = capturedFirst as PunchClockWidgetViewState
            val function0 = capturedSecond as Function0<Unit>
            val composerIn = p1 as Composer
            val intIn = p2 as Int
            if (composerIn.q(intIn and 1, (intIn and 3) != 2)) {
                val text = StringResources_androidKt.b(
                    composerIn,
                    planday.feature.overview.R.string.PunchclockWidget_StartShift
                ).uppercase(Locale.ROOT)
                // Unlike case 18, enabled comes only from canStartShift, with no loading check.
                val enabled = punchClockWidgetViewState.canStartShift
                // function0 is wrapped in ComposeLambdaDispatcher4t(14, function0). The wrapper is
                // rebuilt and passed to r only when M(function0) returns true or y gives
                // Composer.Companion.Empty. Otherwise the stored wrapper from y goes to the
                // button.
                val changed = composerIn.M(function0)
                var onClick = composerIn.y()
                if (changed || onClick === Composer.Companion.Empty) {
                    onClick = ComposeLambdaDispatcher4t(14, function0)
                    composerIn.r(onClick)
                }
                LabeledButtonKt.LabeledButton(
                    null,
                    text,
                    LabeledButtonType.ContainedButton(null),
                    onClick as Function0<Unit>,
                    false,
                    enabled,
                    null,
                    OrbitButtonWidth.FILL_MAX_WIDTH,
                    0.0f,
                    null,
                    null,
                    composerIn,
                    12582912,
                    1873
                )
            } else {
                composerIn.F()
            }
            Unit
        }
        20 -> {
            val confirmationType = capturedFirst as ConfirmationType
            val function0 = capturedSecond as Function0<Unit>
            val composerIn = p1 as Composer
            // The confirmation type and callback go to the full-screen view in capture order, with
            // p2 not read.
            PunchclockFullScreenConfirmationViewKt.PunchclockFullScreenConfirmationView(
                confirmationType,
                function0,
                composerIn,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        21 -> {
            // The suggestion list is cast only to List<*>, so its element type is not checked
            // here.
            val timeBlockSuggestionItems = capturedFirst as List<*>
            val function1 = capturedSecond as Function1<*, *>
            val composerIn = p1 as Composer
            QuickCreateTimeBlockSuggestionsKt.QuickCreateTimeBlockSuggestions(
                timeBlockSuggestionItems,
                function1,
                composerIn,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        22 -> {
            val composableLambdaImpl = capturedFirst as ComposableLambdaImpl
            val contentPadding = capturedSecond
            val composerIn = p1 as Composer
            val intIn = p2 as Int
            if (composerIn.q(intIn and 1, (intIn and 3) != 2)) {
                // The captured padding value is passed without a cast as the lambda's first
                // argument, followed by the Composer and the constant 6.
                composableLambdaImpl.invoke(contentPadding, composerIn, 6)
            } else {
                composerIn.F()
            }
            Unit
        }
        23 -> {
            val innerPaddingComposerIntToUnit = capturedFirst as Function3<Any?, Composer, Int, Any?>
            val scaffoldState = capturedSecond as ScaffoldState
            val composerIn = p1 as Composer
            val intIn = p2 as Int
            if (composerIn.q(intIn and 1, (intIn and 3) != 2)) {
                // The captured three-argument function receives scaffoldState.a, not the state
                // itself, then the Composer and 0.
                innerPaddingComposerIntToUnit(scaffoldState.a, composerIn, 0)
            } else {
                composerIn.F()
            }
            Unit
        }
        24 -> {
            val fabPlacement = capturedFirst as FabPlacement
            val function2 = capturedSecond as Function2<Composer, Int, Unit>
            val composerIn = p1 as Composer
            val intIn = p2 as Int
            if (composerIn.q(intIn and 1, (intIn and 3) != 2)) {
                // ScaffoldKt.a.b(fabPlacement) and the captured function2 go to
                // CompositionLocalKt.a with the Composer and the constant 8.
                CompositionLocalKt.a(ScaffoldKt.a.b(fabPlacement), function2, composerIn, 8)
            } else {
                composerIn.F()
            }
            Unit
        }
        25 -> {
            val floatRef = capturedFirst as Ref.FloatRef
            val scrollScope = capturedSecond as ScrollScope
            val floatIn = p1 as Float
            val element = floatRef.element
            // Uses the same running-total scheme as case 13, written as one expression. A stored
            // 10 and p1 of 25 pass 15 to e, and a result of 12 stores 22.
            floatRef.element = scrollScope.e(floatIn - element) + element
            Unit
        }
        26 -> {
            val longRef = capturedFirst as Ref.LongRef
            val scroll2DScope = capturedSecond as Scroll2DScope
            val offsetValue = (p1 as Offset).a
            p2 as Offset
            val element = longRef.element
            // Follows case 25 for offsets, with the total kept as a Long in longRef. Offset.g
            // combines p1's Long value with the stored total, scroll2DScope.a takes that result,
            // and Offset.h merges its answer back into the total.
            longRef.element = Offset.h(element, scroll2DScope.a(Offset.g(offsetValue, element)))
            Unit
        }
        27 -> {
            val longRef = capturedFirst as Ref.LongRef
            val nestedScrollScope = capturedSecond as NestedScrollScope
            val offsetValue = (p1 as Offset).a
            p2 as Offset
            // Follows case 26, but through nestedScrollScope.a. longRef.element is read twice,
            // both times before it is reassigned, so both reads see the same stored total.
            val consumed = nestedScrollScope.a(Offset.g(offsetValue, longRef.element))
            longRef.element = Offset.h(longRef.element, consumed)
            Unit
        }
        28 -> {
            val segmentedButtonDefaults = capturedFirst as SegmentedButtonDefaults
            val function2 = capturedSecond as Function2<Composer, Int, Unit>
            val composerIn = p1 as Composer
            // The captured defaults object itself is called with function2, the Composer and
            // RecomposeScopeImplKt.a(3073).
            segmentedButtonDefaults.b(function2, composerIn, RecomposeScopeImplKt.a(3073))
            Unit
        }
        else -> {
            // Any caseIndex outside 0 to 28, negative values included, lands here.
            val paddingValues = capturedFirst as PaddingValues
            val dateRangePickerState = capturedSecond as DateRangePickerState
            val composerIn = p1 as Composer
            val intIn = p2 as Int
            if (composerIn.q(intIn and 1, (intIn and 3) != 2)) {
                // The picker's modifier is built from the inside out. First SizeKt.e is applied to
                // Modifier with 1.0f, then PaddingKt.e with the captured padding values. Last
                // comes PaddingKt.h with 0.0f, the contentSpacing read from
                // OrbitThemeKt.LocalSpacing through l, and 1.
                DateRangePickerKt.a(
                    dateRangePickerState,
                    PaddingKt.h(
                        PaddingKt.e(SizeKt.e(Modifier, 1.0f), paddingValues),
                        0.0f,
                        (composerIn.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification).contentSpacing,
                        1
                    ),
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    composerIn,
                    0
                )
            } else {
                composerIn.F()
            }
            Unit
        }
    }
}
