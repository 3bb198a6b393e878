/*
 * Adapts many unrelated two-argument callbacks into one Function2 class. The constructor stores a
 * target object and an integer kind, and invoke switches on kind, casts target to the type that
 * branch expects, and runs that branch with the two arguments. Most branches treat p1 as a
 * Composer and p2 as an Int flag word, then either emit UI through library calls or forward to a
 * single function along with RecomposeScopeImplKt.a(1). A few branches take rectangles, longs,
 * floats or arbitrary values instead. A target whose runtime type does not match its kind fails
 * with a ClassCastException at the branch's first cast.
 */
package unnamed

import android.graphics.RectF

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.SelectionRegistrarKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectHelper_androidKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator

import com.dorvofen.ui.compose.MultiFabItem
import com.dorvofen.ui.compose.alerts.activitynotfound.ActivityNotFoundAlertViewModel
import com.dorvofen.ui.compose.alerts.activitynotfound.`ComposableSingletons$ActivityNotFoundAlertKt`
import com.dorvofen.ui.navigation.ComposeDialogHostKt
import com.dorvofen.ui.navigation.NavigatorImpl
import com.dorvofen.ui.utils.PDStringBuilder

import io.getstream.chat.android.client.socket.ChatSocketStateService
import io.getstream.chat.android.compose.ui.attachments.content.AudioRecordAttachmentContentKt
import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoMemberInfoModalSheetKt
import io.getstream.chat.android.compose.ui.channel.info.DirectChannelInfoScreenKt
import io.getstream.chat.android.compose.ui.channels.list.ChannelItemKt
import io.getstream.chat.android.compose.ui.messages.composer.internal.DefaultMessageComposerRecordingContentKt
import io.getstream.chat.android.compose.ui.theme.ChatThemeKt
import io.getstream.chat.android.compose.ui.theme.IconStyle
import io.getstream.chat.android.compose.ui.theme.messages.composer.AudioRecordingFloatingIconStyle
import io.getstream.chat.android.compose.viewmodel.messages.AudioPlayerViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

import kotlinx.coroutines.flow.StateFlow

import planday.feature.overview.view.widgets.punchclock.views.ConfirmationDialogFragment
import planday.feature.overview.view.widgets.punchclock.views.PunchclockFullScreenConfirmationViewKt
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewState
import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewState
import planday.feature.profile.profile.view.DeleteAccountContent
import planday.feature.profile.profile.view.DeleteAccountFragment
import planday.feature.schedule.quickcreate.state.EmployeeSelectorFilter
import planday.features.messages.chat.files.ChannelFilesAttachmentsFragment
import planday.features.messages.chat.files.ChannelFilesContent
import planday.features.messages.chat.media.ChannelMediaAttachmentsContent
import planday.features.messages.chat.media.ChannelMediaAttachmentsFragment
import planday.ui.components.objectitems.DetailedShiftInfoBlockKt
import planday.ui.components.objectitems.ShiftInfoBlockStatusBadge
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification
import planday.ui.components.theming.typography.TypographySpecification

/**
 * target is the only captured object, and kind only selects the branch. Neither changes after
 * construction, so repeated calls on one instance always take the same branch with the same
 * target.
 */
class SpecLambda(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The middle argument is discarded, so SpecLambda(x, 7, 3) behaves exactly like SpecLambda(x,
     * 3).
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(target, kind)

    /**
     * Kinds 3, 4, 7, 12, 19 and 22 return a computed value, and all other kinds return Unit. Any
     * kind outside 0 to 28, including negative numbers, falls through to the else branch at the
     * end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
            val state = target as DatePickerState
            return run {
                val composer = p1 as Composer
                val realM = p2 as Int
                // p2 is read as an Int flag word. _r is its low bit, and _u is true unless the low
                // two bits equal 2. For p2 = 2, _r = 0 and _u = false; for p2 = 3, _r = 1 and _u =
                // true; for p2 = 0, _r = 0 and _u = true. Every branch that calls composer.q
                // repeats this same computation.
                val _r = (realM and 1)
                val _c = (realM and 3)
                val _u = (_c != 2)
                if (composer.q(_r, _u)) {
                    // The captured DatePickerState is passed on each call, so every pass that
                    // reaches this line hands the same state object to DatePickerKt.b. The
                    // argument true and the trailing integers are fixed.
                    DatePickerKt.b(state, null, null, null, null, null, true, null, composer, 1572864, 190)
                } else {
                    // Only composer.F() is called on this path, so no DatePickerKt.b call happens
                    // when composer.q returns false.
                    composer.F()
                }
                Unit
            }
            }
            1 -> {
            val builder = target as PDStringBuilder
            return run {
                val composer = p1 as Composer
                val realM = p2 as Int
                val _r = (realM and 1)
                val _c = (realM and 3)
                val _u = (_c != 2)
                if (composer.q(_r, _u)) {
                    // Four values are gathered before the row node is opened. They are m from
                    // RowKt.a with Arrangement.a and Alignment.Companion.j, t as the hash of
                    // composer.m(), p from composer.o(), and e from ComposedModifierKt.c on the
                    // plain Modifier.
                    val m = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0)
                    val realM4 = composer.m()
                    val t = realM4.hashCode()
                    val p = composer.o()
                    val modifier: Modifier = Modifier
                    val e = ComposedModifierKt.c(composer, modifier)
                    val f = ComposeUiNode.Companion.b
                    // When composer.j() is null, ComposablesKt.b() is called first, and a
                    // NullPointerException is thrown if that call returns.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    // composer.f() picks between passing ComposeUiNode.Companion.b to composer.E
                    // and calling composer.p(). The same f() check is repeated below to decide
                    // whether the key hash is written.
                    if (composer.f()) {
                        composer.E(f)
                    } else {
                        composer.p()
                    }
                    // Updater.d runs three times with different ComposeUiNode.Companion setters: m
                    // with f, p with e, and later the modifier e with d. The modifier write comes
                    // after the key-hash step.
                    Updater.d(composer, m, ComposeUiNode.Companion.f)
                    val d = ComposeUiNode.Companion.e
                    Updater.d(composer, p, d)
                    val keyHashSetter = ComposeUiNode.Companion.g
                    // The hash is written when composer.f() is true or when composer.y() differs
                    // from t. A later pass with an unchanged hash skips the call.
                    if (composer.f() || composer.y() != t) {
                        ComposeNodeUpdates.updateCompositeKeyHash(t, t, composer, keyHashSetter)
                    }
                    Updater.d(composer, e, ComposeUiNode.Companion.d)
                    // The label comes from builder.i(composer), so the builder is read again on
                    // every pass that reaches this line. All other text parameters are defaults or
                    // zero.
                    TextKt.d(builder.i(composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 262142)
                    // Only the first padding value comes from the theme, using spacing d read
                    // through OrbitThemeKt.e; the other three are 0.0f. The result applies to the
                    // icon, not to the row.
                    val m1 = PaddingKt.j(modifier, (composer.l(OrbitThemeKt.e) as SpacingSpecification).d,
                            0.0f, 0.0f, 0.0f, 14)
                    val p3 = PainterResources_androidKt.a(com.dorvofen.ui.base.R.drawable.arrow_chevron_right,
                            composer, 0)
                    // The chevron tint is palette field h read through OrbitThemeKt.d, the same
                    // field the else branch uses for its icon tint.
                    val tint = (composer.l(OrbitThemeKt.d) as ColorPalette).h
                    IconKt.a(p3, null, m1, tint, composer, 48, 0)
                    // composer.s() is the last call on this path and runs after both the text and
                    // the icon have been emitted.
                    composer.s()
                } else {
                    composer.F()
                }
                Unit
            }
            }
            2 -> {
            val model = target as ActivityNotFoundAlertViewModel
            return run {
                val composer = p1 as Composer
                val realM = p2 as Int
                val _r = (realM and 1)
                val _c = (realM and 3)
                val _u = (_c != 2)
                if (composer.q(_r, _u)) {
                    // A new ButtonClickLambda(model, 5) is built and passed to composer.r only
                    // when composer.A(model) is true or composer.y() returns the
                    // Composer.Companion.a marker. Otherwise the value already returned by y()
                    // becomes the click handler.
                    val av = composer.A(model)
                    var onClick = composer.y()
                    if (av || onClick === Composer.Companion.a) {
                        onClick = ButtonClickLambda(model, 5)
                        composer.r(onClick)
                    }
                    // The cast to () -> Unit relies on the value from y() being the
                    // ButtonClickLambda stored earlier. Any other stored value fails here.
                    ButtonKt.c(onClick as () -> Unit, null, false, null, null, null,
                            `ComposableSingletons$ActivityNotFoundAlertKt`.a, composer, 805306368, 510)
                } else {
                    composer.F()
                }
                Unit
            }
            }
            3 -> {
            val strategy = target as TextInclusionStrategy
            return run {
                // Both arguments must be RectF. Each is converted with RectHelper_androidKt.e
                // before strategy.f compares them, and f's result is returned unchanged.
                val rect1 = p1 as RectF
                val rect2 = p2 as RectF
                val e = strategy.f(RectHelper_androidKt.e(rect1), RectHelper_androidKt.e(rect2))
                e
            }
            }
            4 -> {
            val vertical = target as BiasAlignment.Vertical
            return run {
                // Only p1 is used and p2 is ignored. With p1 = 100 the result is vertical.a(0,
                // 100).
                val int = p1 as Int
                val e = vertical.a(0, int)
                e
            }
            }
            5 -> {
            val model = target as AudioPlayerViewModel
            return run {
                // The arguments are forwarded to model.o in order and Unit is returned. p2 must be
                // a boxed Float, so a Double argument fails the cast.
                val attachment = p1 as Attachment
                val float = p2 as Float
                model.o(attachment, float)
                Unit
            }
            }
            6 -> {
            val style = target as IconStyle
            return run {
                val composer = p1 as Composer
                // p2 is cast only as a type check and then dropped. The forwarded flag is always
                // RecomposeScopeImplKt.a(1), whatever p2 holds. Kinds 9, 10, 14, 17, 21, 24, 25
                // and 26 follow the same pattern.
                p2 as Int
                AudioRecordAttachmentContentKt.d(style, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            }
            7 -> {
            val registrar = target as SelectionRegistrar
            return run {
                // p1 is ignored. If SelectionRegistrarKt.a(registrar, p2) is true, p2 is returned;
                // otherwise null is returned. For p2 = 42L the result is therefore either 42L or
                // null.
                val long2 = p2 as Long
                val selectable = SelectionRegistrarKt.a(registrar, long2)
                val e = if (selectable) long2 else null
                e
            }
            }
            8 -> {
            val fragment = target as ChannelFilesAttachmentsFragment
            return run {
                val composer = p1 as Composer
                val realM = p2 as Int
                val _r = (realM and 1)
                val _c = (realM and 3)
                val _u = (_c != 2)
                if (composer.q(_r, _u)) {
                    // ComposableLambdaKt.b wraps ChannelFilesContent(fragment) under a fixed
                    // integer key. ChatThemeKt.a receives that wrapper as content, with every
                    // theme argument before it null or false.
                    val hr = ComposableLambdaKt.b(1451633471, ChannelFilesContent(fragment), composer)
                    ChatThemeKt.a(false, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, false, null, false, null, null, null, null,
                            null, null, null, null, null, null, null,
                            hr, composer, 6, 0, 2147483646, 4194303)
                } else {
                    composer.F()
                }
                Unit
            }
            }
            9 -> {
            val member = target as Member
            return run {
                val composer = p1 as Composer
                p2 as Int
                // The captured Member is forwarded unchanged. Nothing from p2 reaches
                // ChannelInfoMemberInfoModalSheetKt.d.
                ChannelInfoMemberInfoModalSheetKt.d(member, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            }
            10 -> {
            val list = target as List<*>
            return run {
                val composer = p1 as Composer
                p2 as Int
                // The list is passed as a star-projected List, so element types are not checked at
                // this call.
                ChannelItemKt.n(list, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            }
            11 -> {
            val fragment = target as ChannelMediaAttachmentsFragment
            return run {
                val composer = p1 as Composer
                val realM = p2 as Int
                val _r = (realM and 1)
                val _c = (realM and 3)
                val _u = (_c != 2)
                if (composer.q(_r, _u)) {
                    // Kind 11 mirrors kind 8 with ChannelMediaAttachmentsContent and a different
                    // wrapper key. All ChatThemeKt.a arguments are the same as in kind 8.
                    val hr = ComposableLambdaKt.b(-320159674, ChannelMediaAttachmentsContent(fragment), composer)
                    ChatThemeKt.a(false, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, false, null, false, null, null, null, null,
                            null, null, null, null, null, null, null,
                            hr, composer, 6, 0, 2147483646, 4194303)
                } else {
                    composer.F()
                }
                Unit
            }
            }
            12 -> {
            val service = target as ChatSocketStateService
            return run {
                // Both arguments are ignored. The current value of service.b().d is read on every
                // call and cast to ChatSocketStateService.State, and a value of any other type
                // throws ClassCastException.
                val replaceState = service.b().d
                val value = replaceState.value
                val s = value as ChatSocketStateService.State
                s
            }
            }
            13 -> {
            val impl = target as NavigatorImpl
            return run {
                val composer = p1 as Composer
                val realM = p2 as Int
                val _r = (realM and 1)
                val _c = (realM and 3)
                val _u = (_c != 2)
                if (composer.q(_r, _u)) {
                    // impl.h is read on each pass and passed with 0 as the last argument. Kind 14
                    // calls the same ComposeDialogHostKt.a with a captured StateFlow and
                    // RecomposeScopeImplKt.a(1).
                    ComposeDialogHostKt.a(impl.h, composer, 0)
                } else {
                    composer.F()
                }
                Unit
            }
            }
            14 -> {
            val flow = target as StateFlow<*>
            return run {
                val composer = p1 as Composer
                p2 as Int
                ComposeDialogHostKt.a(flow, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            }
            15 -> {
            val manager = target as RememberManager
            return run {
                // p1 is ignored, and p2 is tested against three types independently rather than as
                // alternatives. A value that matches several types gets every matching call, in
                // the order manager.b, then manager.g, then d on the scope. Null or unmatched
                // values do nothing.
                if (p2 is ComposeNodeLifecycleCallback) {
                    manager.b(p2)
                }
                if (p2 is RememberObserverHolder) {
                    manager.g(p2)
                }
                if (p2 is RecomposeScopeImpl) {
                    p2.d()
                }
                Unit
            }
            }
            16 -> {
            val fragment = target as ConfirmationDialogFragment
            return run {
                val composer = p1 as Composer
                val realM = p2 as Int
                val _r = (realM and 1)
                val _c = (realM and 3)
                val _u = (_c != 2)
                if (composer.q(_r, _u)) {
                    // ConfirmationLambda(fragment, 10) is built and passed to composer.r only when
                    // composer.A(fragment) is true or y() returns the Composer.Companion.a marker.
                    // Otherwise the value from y() is cast and passed as the confirm action.
                    val av = composer.A(fragment)
                    var onConfirm = composer.y()
                    if (av || onConfirm === Composer.Companion.a) {
                        onConfirm = ConfirmationLambda(fragment, 10)
                        composer.r(onConfirm)
                    }
                    PunchclockFullScreenConfirmationViewKt.b(null, onConfirm as () -> Unit, composer, 0)
                } else {
                    // Reached only when composer.q returns false.
                    composer.F()
                }
                Unit
            }
            }
            17 -> {
            val manager = target as TextFieldSelectionManager
            return run {
                val composer = p1 as Composer
                p2 as Int
                // The selection manager is forwarded unchanged to CoreTextFieldKt.d together with
                // the fixed flag.
                CoreTextFieldKt.d(manager, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            }
            18 -> {
            val state = target as CreateOrEditEmployeeViewState
            return run {
                val composer = p1 as Composer
                val realM = p2 as Int
                val _r = (realM and 1)
                val _c = (realM and 3)
                val _u = (_c != 2)
                if (composer.q(_r, _u)) {
                    // The text comes from state.b.a(composer) and is styled with
                    // TypographySpecification field d read through OrbitThemeKt.a. Kind 27 is
                    // identical except that it reads state.a.
                    val string = state.b.a(composer)
                    TextKt.d(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (composer.l(OrbitThemeKt.a) as TypographySpecification).d, composer, 0, 0, 131070)
                } else {
                    composer.F()
                }
                Unit
            }
            }
            19 -> {
            val spec = target as FiniteAnimationSpec<*>
            // Both arguments are ignored and the captured spec itself is returned, so every call
            // yields the same object.
            return spec
            }
            20 -> {
            val state = target as DateRangePickerState
            return run {
                // Either bound may be null, because both arguments are cast to Long?.
                val long = p1 as Long?
                val long2 = p2 as Long?
                try {
                    // An IllegalArgumentException from state.h is caught and dropped. The branch
                    // then returns Unit and no error reaches the caller. Other exception types
                    // still propagate.
                    state.h(long, long2)
                } catch (e: IllegalArgumentException) {
                }
                Unit
            }
            }
            21 -> {
            val style = target as AudioRecordingFloatingIconStyle
            return run {
                val composer = p1 as Composer
                p2 as Int
                // The captured style is forwarded unchanged to
                // DefaultMessageComposerRecordingContentKt.k with the fixed flag.
                DefaultMessageComposerRecordingContentKt.k(style, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            }
            22 -> {
            val item = target as TextContextMenuItem
            return run {
                val composer = p1 as Composer
                p2 as Int
                // item.b is read between composer.N(666084174) and composer.H() and then returned.
                // Those two calls always run as a pair around the read.
                composer.N(666084174)
                val label = item.b
                composer.H()
                label
            }
            }
            23 -> {
            val fragment = target as DeleteAccountFragment
            return run {
                val composer = p1 as Composer
                val realM = p2 as Int
                val _r = (realM and 1)
                val _c = (realM and 3)
                val _u = (_c != 2)
                if (composer.q(_r, _u)) {
                    // The content wrapper built from DeleteAccountContent(fragment) is passed as
                    // the last argument to OrbitThemeKt.a, after the fixed values 48 and 1.
                    val composable2 = ComposableLambdaKt.b(-449989375, DeleteAccountContent(fragment), composer)
                    OrbitThemeKt.a(48, 1, composer, composable2)
                } else {
                    composer.F()
                }
                Unit
            }
            }
            24 -> {
            val badge = target as ShiftInfoBlockStatusBadge
            return run {
                val composer = p1 as Composer
                p2 as Int
                // The captured badge is forwarded unchanged to DetailedShiftInfoBlockKt.b with the
                // fixed flag.
                DetailedShiftInfoBlockKt.b(badge, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            }
            25 -> {
            val navigator = target as DialogNavigator
            return run {
                val composer = p1 as Composer
                p2 as Int
                // The captured navigator is forwarded unchanged to DialogHostKt.a with the fixed
                // flag.
                DialogHostKt.a(navigator, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            }
            26 -> {
            val user = target as User
            return run {
                val composer = p1 as Composer
                p2 as Int
                // The captured User is forwarded unchanged to DirectChannelInfoScreenKt.a with the
                // fixed flag.
                DirectChannelInfoScreenKt.a(user, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            }
            27 -> {
            val state = target as EmployeeDetailsViewState
            return run {
                val composer = p1 as Composer
                val realM = p2 as Int
                val _r = (realM and 1)
                val _c = (realM and 3)
                val _u = (_c != 2)
                if (composer.q(_r, _u)) {
                    // The string is read from state.a rather than state.b; otherwise this branch
                    // matches kind 18.
                    val string = state.a.a(composer)
                    TextKt.d(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (composer.l(OrbitThemeKt.a) as TypographySpecification).d, composer, 0, 0, 131070)
                } else {
                    composer.F()
                }
                Unit
            }
            }
            28 -> {
            val filter = target as EmployeeSelectorFilter
            return run {
                val composer = p1 as Composer
                val realM = p2 as Int
                val _r = (realM and 1)
                val _c = (realM and 3)
                val _u = (_c != 2)
                if (composer.q(_r, _u)) {
                    // The modifier is built from the plain Modifier with 0.0f and 10.0f. The text
                    // comes from the resource id returned by filter.getStringRes(), which is
                    // looked up on every pass.
                    val modifier = PaddingKt.h(Modifier, 0.0f, 10.0f, 1)
                    val resId = filter.getStringRes()
                    val string = StringResources_androidKt.b(composer, resId)
                    // Typography field l is read through OrbitThemeKt.b. This differs from kinds
                    // 18 and 27, which use field d through OrbitThemeKt.a.
                    val m = (composer.l(OrbitThemeKt.b) as OrbitTypographySpecification).l
                    TextKt.d(string, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, m, composer,
                            48, 0, 131068)
                } else {
                    composer.F()
                }
                Unit
            }
            }
            else -> {
            // Every kind not matched above lands here, so any unexpected kind value needs a
            // MultiFabItem target.
            val item = target as MultiFabItem
            return run {
                val composer = p1 as Composer
                val realM = p2 as Int
                val _r = (realM and 1)
                val _c = (realM and 3)
                val _u = (_c != 2)
                if (composer.q(_r, _u)) {
                    val icon = item.a
                    val contentDescription = item.b
                    val modifier: Modifier = Modifier
                    // The icon is padded by theme spacing b and tinted with palette field h. Icon
                    // and description come straight from item.a and item.b.
                    val modifier3 = PaddingKt.f(modifier, (composer.l(OrbitThemeKt.e) as SpacingSpecification).b)
                    val loading = (composer.l(OrbitThemeKt.d) as ColorPalette).h
                    IconKt.a(icon, contentDescription, modifier3, loading, composer, 0, 0)
                } else {
                    composer.F()
                }
                Unit
            }
            }
        }
    }
}
