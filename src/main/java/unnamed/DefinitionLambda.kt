/*
 * Implements a two-argument function whose behaviour is fixed by kind. Some branches build Koin
 * definitions from a Scope and a ParametersHolder, some build strings or read ids and lists out of
 * state objects, and some run composable calls and return Unit. Each branch casts p1 and p2 to the
 * types it needs and ignores the rest, so an instance only works for callers that pass its
 * branch's types. Nothing is kept between calls beyond kind itself.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.AlertDialogKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.google.maps.android.compose.CameraPositionState
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.ninetofiveapp.core.helper.LogoutAccountHelperImpl
import com.dorvofen.ninetofiveapp.core.migration.CrashlyticsLoggingImpl
import com.dorvofen.ninetofiveapp.kmm.AuthenticationEventCallbackImpl
import com.dorvofen.ninetofiveapp.utils.LocaleUtilsImpl
import com.dorvofen.ui.navigation.Navigator
import com.dorvofen.ui.usecase.PromptRatingDialogUseCase
import io.getstream.chat.android.compose.ui.attachments.content.FileAttachmentContentKt
import io.getstream.chat.android.compose.ui.channel.attachments.ChannelFilesAttachmentsScreenKt
import io.getstream.chat.android.ui.common.state.channel.attachments.ChannelAttachmentsViewState
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import planday.domain.absence.usecases.ApproveAbsenceRequestUseCase
import planday.domain.absence.usecases.GetAbsenceRequestsUseCase
import planday.domain.absence.usecases.GetAbsenceShiftTypesUseCase
import planday.domain.absence.usecases.RejectAbsenceRequestUseCase
import planday.domain.crashtracker.CrashTrackerRepository
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.feature.feature_shifts.view.ApprovedForPayrollInfoBottomSheet
import planday.features.absence.usecase.GoToTimeOffUseCaseImpl
import planday.features.absencerequests.viewmodel.AbsenceRequestsViewModel
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestViewState
import planday.features.breakeditor.editor.viewmodel.BreakEditorViewModel
import planday.repository.approveshifts.network.model.PunchClockBreak
import planday.shared.shared.appfeedback.domain.usecase.RegisterFeedbackTriggerEventUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * kind is set once at construction and picks the branch for every invoke; a negative value or one
 * above 28 falls through to the final else branch.
 */
class DefinitionLambda(
    val kind: Int,
) : (Any, Any) -> Any {
    // The first argument is ignored.
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Both parameters are typed Any and cast inside the chosen branch, so a wrong type throws
     * ClassCastException at that cast; a parameter the branch does not use may be anything.
     */
    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any =
        when (kind) {
            // Kinds 0 to 3 prefix an Int from p1 with a fixed word and ignore p2; for example kind
            // 2 with p1 = 7 yields "pending-7".
            0 -> "Balance-" + (p1 as Int)
            1 -> "Account-" + (p1 as Int)
            2 -> "pending-" + (p1 as Int)
            3 -> "handled-" + (p1 as Int)
            // Koin factory body: the List at parameter index 0 comes from the caller, and every
            // other dependency is resolved from the scope with no qualifier and no parameters, so
            // a missing definition fails inside scope.get.
            4 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                AbsenceRequestsViewModel(
                    holder.elementAt(0, List::class),
                    scope.get(GetAbsenceRequestsUseCase::class, null, null),
                    scope.get(GoBackUseCase::class, null, null),
                    scope.get(ApproveAbsenceRequestUseCase::class, null, null),
                    scope.get(RejectAbsenceRequestUseCase::class, null, null),
                    scope.get(PromptRatingDialogUseCase::class, null, null),
                    scope.get(GetAbsenceShiftTypesUseCase::class, null, null),
                    scope.get(TrackActivityEventUseCase::class, null, null),
                    scope.get(IsNetworkAvailableUseCase::class, null, null),
                    scope.get(RegisterFeedbackTriggerEventUseCase::class, null, null),
                )
            }

            // Takes the id of the view state passed as p2; p1 is ignored.
            5 -> (p2 as AbsenceRequestViewState).id
            // Only the scope is used here; the parameters holder is never read.
            6 -> {
                val scope = p1 as Scope
                GoToTimeOffUseCaseImpl(
                    scope.get(Navigator::class, null, null),
                    scope.get(Context::class, null, null),
                    scope.get(BasicInfoProvider::class, null, null),
                    scope.get(IsFeatureFlagEnabledUseCase::class, null, null),
                )
            }

            // The changed flags are split before the call: the first argument is the lowest bit,
            // and the second is false only when the low two bits equal 2, so changed = 2 gives (0,
            // false) and changed = 3 gives (1, true). When composer.q returns false, only
            // composer.F runs in place of the body.
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val keyHash = composer.I()
                    val localMap = composer.o()
                    val modifier = ComposedModifierKt.c(composer, Modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // The key hash is passed both times and only written when composer.f() is true
                    // or composer.y() no longer matches the hash read at the start of this branch.
                    if (composer.f() || composer.y() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, keyHash, composer, setKeyHash)
                    }
                    Updater.d(composer, modifier, ComposeUiNode.Companion.d)
                    composer.N(-97968969)
                    composer.H()
                    composer.N(-97547524)
                    composer.H()
                    AlertDialogKt.a(null, null, composer, 6)
                } else {
                    composer.F()
                }
                // Composable branches return Unit so the function still yields a value of type
                // Any.
                Unit
            }

            // Kinds 8 and 9 build a new instance on every call, while kinds 10 and 11 hand back
            // the same object each time.
            8 -> CompositeDisposable()
            // Work posted to this handler runs on the main thread because it is bound to the main
            // looper.
            9 -> Handler(Looper.getMainLooper())
            10 -> LocaleUtilsImpl
            11 -> LogoutAccountHelperImpl
            // The crash tracker repository is resolved from the scope in p1; p2 is unused.
            12 -> CrashlyticsLoggingImpl((p1 as Scope).get(CrashTrackerRepository::class, null, null))
            13 -> AuthenticationEventCallbackImpl(AuthenticationCallbackLambda(4))
            // p2 is ignored; only the composer from p1 is passed on.
            14 -> {
                ApprovedForPayrollInfoBottomSheet(
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }

            // Kinds 15 to 17 call align with size 0, the Int in p1 as available space and the
            // direction in p2; kinds 16 and 17 evaluate the same expression.
            15 -> Alignment.Companion.m.align(0, p1 as Int, p2 as LayoutDirection)
            16 -> Alignment.Companion.n
                .align(0, p1 as Int, p2 as LayoutDirection)
            17 -> Alignment.Companion.n.align(0, p1 as Int, p2 as LayoutDirection)
            // Returns the character at index p2 of p1; an index outside the sequence throws
            // IndexOutOfBoundsException.
            18 -> (p1 as CharSequence).get(p2 as Int)
            // The Dp is unwrapped to its Float value before the call.
            19 -> SizeKt.h(p1 as Modifier, (p2 as Dp).value)
            // Collects three values from p2 in the order d, b, c; p1 is ignored.
            20 -> listOf((p2 as BottomAppBarState).d(), p2.b(), p2.c())
            21 -> {
                val holder = p2 as ParametersHolder
                // The three parameters are read by position, two Dates then a PunchClockBreak, so
                // the caller must supply them in that order.
                BreakEditorViewModel(
                    holder.elementAt(0, Date::class),
                    holder.elementAt(1, Date::class),
                    holder.elementAt(2, PunchClockBreak::class),
                )
            }

            // Reads the current value held in c of the camera state in p2.
            22 -> (p2 as CameraPositionState).c.value
            // Only the second entry is clamped to the range -0.5 to 0.5, so 0.8 becomes 0.5 and
            // -0.7 becomes -0.5; the other two entries pass through unchanged.
            23 ->
                listOf(
                    (p2 as CarouselPagerState).l(),
                    (p2 as CarouselPagerState)
                        .m()
                        .coerceIn(
                            -0.5f,
                            0.5f,
                        ),
                    p2.K.value,
                )

            // All three values come from the inner a of the carousel state, in the order l, m, o.
            24 -> {
                val carouselState = p2 as CarouselState
                listOf(
                    carouselState.a.l(),
                    carouselState.a.m(),
                    carouselState.a.o(),
                )
            }
            // The cast to List<Nothing> is unchecked, so the list elements are not verified here.
            25 -> {
                FileAttachmentContentKt.g(
                    (p1 as ChannelAttachmentsViewState.Content.Item).b,
                    p2 as List<Nothing>,
                )
                Unit
            }

            // Takes c from the attachment item in p2; p1 is ignored.
            26 -> (p2 as ChannelAttachmentsViewState.Content.Item).c
            // Kinds 27, 28 and the else branch each call a different function with the composer
            // from p1 and the same RecomposeScopeImplKt.a(1) value.
            27 -> {
                ChannelFilesAttachmentsScreenKt.a(
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }

            28 -> {
                ChannelFilesAttachmentsScreenKt.d(
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }

            else -> {
                // Any kind outside 0 to 28, negatives included, ends here.
                ChannelFilesAttachmentsScreenKt.f(
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
        }
}
