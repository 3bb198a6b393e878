/*
 * Packs several Compose UI bodies and one Intercom notification builder into a single two-argument
 * function object. The integer kind chooses which branch invoke runs. Each secondary constructor
 * fixes kind to a value from 1 to 7 and places its arguments, along with flag, into the untyped
 * slots first to fourth. invoke then casts those slots back to the types its branch expects, so
 * the slot order in a constructor must match the casts in its branch or a ClassCastException
 * follows. Composable branches read p1 as the Composer and, where they check for skipping, p2 as
 * an Int; kind 2 reads both as nullable Bitmaps and returns the handler's result instead of Unit.
 */
package unnamed

import android.app.TaskStackBuilder
import android.content.Context
import android.graphics.Bitmap

import androidx.activity.compose.BackHandlerKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.common.Player

import com.dorvofen.ui.compose.FutureSelectableDates
import com.dorvofen.ui.compose.SwipeActionsConfig
import com.dorvofen.ui.compose.SwipeDismissItemKt

import io.getstream.chat.android.compose.ui.attachments.preview.internal.MediaGalleryPageKt
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.User
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.IntercomPushData
import io.intercom.android.sdk.utilities.commons.TimeProvider

import planday.feature.hoursandpay.view.components.FeedbackFormKt
import planday.feature.login.view.signup.component.`ComposableSingletons$SignUpRolePickerFragmentKt`
import planday.feature.schedule.R
import planday.ui.components.buttons.IconButtonKt
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification

/**
 * Shared composable/callback body; [kind] selects which of the stored arguments are used and how.
 */
class ComposeContentLambda18(
    @JvmField val flag: Boolean,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 2: context goes to first, data to second, timeProvider to third and builder to fourth,
     * the order in which the kind 2 branch casts them back. builder comes before flag in the
     * parameter list but is stored last.
     */
    constructor(
        context: Context,
        data: IntercomPushData.ConversationPushData,
        builder: TaskStackBuilder,
        flag: Boolean,
        timeProvider: TimeProvider
    ) : this(flag, context, data, timeProvider, builder, 2)

    /**
     * Kind 1: onClose and onPress take first and second, while modifier goes to third rather than
     * first. The kind 1 branch reads the modifier back from third.
     */
    constructor(
        modifier: Modifier,
        onClose: Function0<Unit>,
        onPress: Function0<Unit>,
        onSubmitPress: Function0<Unit>,
        flag: Boolean,
        changed: Int
    ) : this(flag, onClose, onPress, modifier, onSubmitPress, 1)

    /**
     * Kind 7: the slots follow the parameter order, with content in fourth, matching the casts in
     * the kind 7 branch.
     */
    constructor(
        modifier: Modifier,
        flag: Boolean,
        startActionsConfig: SwipeActionsConfig,
        endActionsConfig: SwipeActionsConfig,
        content: ComposableLambdaImpl,
        changed: Int
    ) : this(flag, modifier, startActionsConfig, endActionsConfig, content, 7)

    /**
     * Kind 3: previewUrl lands in second and must not be null, because the branch casts it to a
     * non-null String.
     */
    constructor(
        player: Player,
        previewUrl: String,
        flag: Boolean,
        hasVideoSizeChanged: Function1<Any?, Unit>,
        modifier: Modifier,
        changed: Int
    ) : this(flag, player, previewUrl, hasVideoSizeChanged, modifier, 3)

    /**
     * Kind 5: onCancel moves to first, which shifts initialStart and initialEnd to second and
     * third. Either of those values may be null.
     */
    constructor(
        initialStart: Long?,
        initialEnd: Long?,
        flag: Boolean,
        onCancel: Function0<Unit>,
        onConfirm: Function2<Any?, Any?, Unit>
    ) : this(flag, onCancel, initialStart, initialEnd, onConfirm, 5)

    /**
     * Kind 6: both sets are stored as Set<*>, so their element types are never checked. onBack in
     * first is used by both the back handler and the top bar.
     */
    constructor(
        onBack: Function0<Unit>,
        country: Set<*>,
        flag: Boolean,
        onDismissPress: Function2<Any?, Any?, Unit>,
        selectedItems: Set<*>
    ) : this(flag, onBack, country, onDismissPress, selectedItems, 6)

    /**
     * Kind 4: minDate and customTitle may be null. A null customTitle makes the branch fall back
     * to the R.string.Schedule resource.
     */
    constructor(
        onSettingsClick: Function0<Unit>,
        flag: Boolean,
        onScheduleClick: Function1<Any?, Unit>,
        minDate: Long?,
        customTitle: String?
    ) : this(flag, onSettingsClick, onScheduleClick, minDate, customTitle, 4)

    /**
     * The casts to generic function types check only the raw Function interface, because type
     * arguments are erased at run time. A lambda with the wrong parameter types fails only when it
     * is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once, then compared by identity (===) with values from composer.y() in the branches
        // that keep callbacks across passes.
        val emptyMarker = Composer.Companion.a
        // Kinds 1 to 7 come from the secondary constructors. Kind 0 and every value outside 0 to 7
        // can only come through the primary constructor, and any value outside 0 to 7, negatives
        // included, runs the else branch.
        when (kind) {
            0 -> {
                val onAvatarClick = first as Function0<Unit>
                val onExpand = second as Function0<Unit>
                val userState = third as State<*>
                val connectionState = fourth as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Skip check on the changed bits: changed = 2 passes 0 and false, changed = 3
                // passes 1 and true, and changed = 0 passes 0 and true. When composer.q returns
                // false, the branch goes straight to composer.F().
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Both sides of the flag test open a group through composer.N with distinct
                    // keys, and the single composer.H below closes whichever one was opened.
                    if (flag) {
                        composer.N(-1136612659)
                        val factory = ChatTheme.d(composer)
                        val user = userState.value as User?
                        val connection = connectionState.value as ConnectionState
                        // A new Function0Adapter around onAvatarClick is built and handed to
                        // composer.r only when composer.M reports true or composer.y() yields
                        // emptyMarker. Otherwise the object from composer.y() is passed on
                        // unchanged.
                        val changedCallback = composer.M(onAvatarClick)
                        var entry: Any? = composer.y()
                        if (changedCallback || entry === emptyMarker) {
                            entry = Function0Adapter(5, onAvatarClick)
                            composer.r(entry)
                        }
                        // onExpand is forwarded directly without wrapping. Only onAvatarClick goes
                        // through the adapter.
                        factory.f("Stream Chat", user, connection, entry as Function1<Any?, Unit>, onExpand, composer, 6)
                    } else {
                        composer.N(-1146463622)
                    }
                    composer.H()
                } else {
                    composer.F()
                }
                return Unit
            }
            1 -> {
                val modifier = third as Modifier
                val onClose = first as Function0<Unit>
                val onPress = second as Function0<Unit>
                val onSubmitPress = fourth as Function0<Unit>
                val composer = p1 as Composer
                // The last argument comes from RecomposeScopeImplKt.a(1), not from p2, and flag is
                // passed just before the composer.
                FeedbackFormKt.FeedbackForm(modifier, onClose, onPress, onSubmitPress, flag, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            2 -> {
                val context = first as Context
                val data = second as IntercomPushData.ConversationPushData
                val timeProvider = third as TimeProvider
                val builder = fourth as TaskStackBuilder
                // Both bitmaps may be null and are forwarded as they are, with flag placed between
                // timeProvider and builder. This is the only branch whose result is not Unit.
                val largeIcon = p1 as Bitmap?
                val avatar = p2 as Bitmap?
                return IntercomNotificationHandler.c(context, data, timeProvider, flag, builder, largeIcon, avatar)
            }
            3 -> {
                val player = first as Player
                val previewUrl = second as String
                val hasVideoSizeChanged = third as Function1<Any?, Unit>
                val modifier = fourth as Modifier
                val composer = p1 as Composer
                // flag is passed third, between previewUrl and the callback. The constant 24577
                // goes through RecomposeScopeImplKt.a as given.
                MediaGalleryPageKt.c(player, previewUrl, flag, hasVideoSizeChanged, modifier, composer, RecomposeScopeImplKt.a(24577))
                return Unit
            }
            4 -> {
                val onSettingsClick = first as Function0<Unit>
                val onScheduleClick = second as Function1<Any?, Unit>
                val minDate = third as Long?
                val customTitle = fourth as String?
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip check as in kind 0: when composer.q returns false, nothing is emitted
                // and only composer.F() runs.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val spacingLocal = OrbitThemeKt.LocalSpacing
                    val xxs = (composer.l(spacingLocal) as SpacingSpecification).xxs
                    val modifierCompanion = Modifier.Companion
                    // The padding values xxs, m and xxs all come from the same spacing local, read
                    // through composer.l each time. 56.0F is applied last, through SizeKt.h.
                    val modifier = SizeKt.h(
                        PaddingKt.j(
                            PaddingKt.h(modifierCompanion, 0.0F, xxs, 1),
                            (composer.l(spacingLocal) as SpacingSpecification).m, 0.0F,
                            (composer.l(spacingLocal) as SpacingSpecification).xxs, 0.0F, 10
                        ), 56.0F
                    )
                    val start = Arrangement.a
                    val centerVertically = Alignment.Companion.k
                    // start and centerVertically are shared between this first block and the
                    // clickable third block further down.
                    val rowPolicy = RowKt.a(start, centerVertically, composer, 48)
                    // Each of the three node blocks in this branch follows the same order: read
                    // the key hash and locals, build the modifier, check composer.j(), open with
                    // composer.D(), then call composer.E with the constructor if composer.f() is
                    // true or composer.p() otherwise, and finally apply the policy, locals, key
                    // hash and modifier.
                    val hashCode = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val constructor = ComposeUiNode.Companion.b
                    // If composer.j() returns null, ComposablesKt.b() runs and a
                    // NullPointerException is thrown if control returns, so nothing below
                    // executes.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(constructor)
                    } else {
                        composer.p()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.d(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.d(composer, localMap, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // The key hash is written only when composer.f() is true or the value from
                    // composer.y() differs from hashCode.
                    if (composer.f() || composer.y() != hashCode) {
                        ComposeNodeUtils.setCompositeKeyHash(hashCode, hashCode, composer, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, materialized, setModifier)

                    // Second block: the setter references taken in the first block are reused here
                    // and in the third block.
                    val boxModifier = RowScopeInstance.c(modifierCompanion, 1.0F, true)
                    val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
                    val boxHashCode = composer.m().hashCode()
                    val boxLocalMap = composer.o()
                    val boxMaterialized = ComposedModifierKt.c(composer, boxModifier)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(constructor)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, boxPolicy, setMeasurePolicy)
                    Updater.d(composer, boxLocalMap, setLocals)
                    if (composer.f() || composer.y() != boxHashCode) {
                        ComposeNodeUtils.setCompositeKeyHash(boxHashCode, boxHashCode, composer, setKeyHash)
                    }
                    Updater.d(composer, boxMaterialized, setModifier)

                    val fillModifier = SizeKt.c(modifierCompanion, 1.0F)
                    // The or operator does not short-circuit, so composer.b and both composer.M
                    // calls all run on every pass. If any of them returns true, the click action
                    // is rebuilt.
                    val changedClick = composer.b(flag) or composer.M(onScheduleClick) or composer.M(minDate)
                    var clickAction: Any? = composer.y()
                    if (changedClick || clickAction === emptyMarker) {
                        // ClickActionLambda captures flag, onScheduleClick and minDate, exactly
                        // the three values checked above. A captured value that is not part of
                        // that check would keep whatever it held when the action was first built.
                        clickAction = ClickActionLambda(flag, onScheduleClick, minDate, 8)
                        composer.r(clickAction)
                    }
                    // The click action is passed to ClickableKt.d with fillModifier, and the
                    // result becomes the modifier of the third block, which holds the title and
                    // the caret.
                    val clickableModifier = ClickableKt.d(fillModifier, false, null, null, clickAction as Function0<Unit>, 15)
                    val innerRowPolicy = RowKt.a(start, centerVertically, composer, 48)
                    val innerHashCode = composer.m().hashCode()
                    val innerLocalMap = composer.o()
                    val innerMaterialized = ComposedModifierKt.c(composer, clickableModifier)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(constructor)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, innerRowPolicy, setMeasurePolicy)
                    Updater.d(composer, innerLocalMap, setLocals)
                    if (composer.f() || composer.y() != innerHashCode) {
                        ComposeNodeUtils.setCompositeKeyHash(innerHashCode, innerHashCode, composer, setKeyHash)
                    }
                    Updater.d(composer, innerMaterialized, setModifier)

                    val titleModifier = RowScopeInstance.c(modifierCompanion, 1.0F, false)
                    val scheduleTitle: String
                    // A null customTitle selects the R.string.Schedule string, and any non-null
                    // customTitle is shown as given. Each path opens and closes its own group with
                    // distinct keys.
                    if (customTitle == null) {
                        composer.N(549888700)
                        scheduleTitle = StringResources_androidKt.b(composer, R.string.Schedule)
                        composer.H()
                    } else {
                        composer.N(549887894)
                        scheduleTitle = customTitle
                        composer.H()
                    }
                    val colorsLocal = OrbitThemeKt.LocalColorPalette
                    TextKt.d(
                        scheduleTitle, titleModifier, (composer.l(colorsLocal) as ColorPalette).primaryText, 0L, null, 0L, null, 0L, 2, false, 1,
                        0, null, (composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification).title, composer, 0, 24960,
                        110584
                    )
                    // The caret drawable, tinted with iconTint, is drawn only when flag is true.
                    // The false side opens an empty group, so the composer.H that follows always
                    // has a matching composer.N.
                    if (flag) {
                        composer.N(-133007777)
                        ImageKt.a(
                            PainterResources_androidKt.a(R.drawable.arrow_caret_down, composer, 0), null, null, null, null, 0.0F,
                            ColorFilter.Companion.b((composer.l(colorsLocal) as ColorPalette).iconTint), composer, 48, 60
                        )
                    } else {
                        composer.N(-135837364)
                    }
                    composer.H()
                    // These two composer.s() calls close the third and second blocks. The call at
                    // the end of the branch closes the first, so the three composer.D() calls and
                    // the three composer.s() calls stay paired.
                    composer.s()
                    composer.s()
                    // The spacer and the settings button are emitted in the first block, after the
                    // second block has been closed.
                    SpacerKt.a(
                        composer,
                        PaddingKt.j(modifierCompanion, 0.0F, 0.0F, (composer.l(spacingLocal) as SpacingSpecification).xs, 0.0F, 11)
                    )
                    val settingsIcon = R.drawable.settings_variant
                    val changedSettings = composer.M(onSettingsClick)
                    var settingsAction: Any? = composer.y()
                    // The ActionWrapperFunction around onSettingsClick is rebuilt only when
                    // composer.M reports true for onSettingsClick or composer.y() yields
                    // emptyMarker.
                    if (changedSettings || settingsAction === emptyMarker) {
                        settingsAction = ActionWrapperFunction(26, onSettingsClick)
                        composer.r(settingsAction)
                    }
                    IconButtonKt.IconButton(
                        null, settingsIcon, null, settingsAction as Function0<Unit>, null, false, null, false, false,
                        null, composer, 0, 1013
                    )
                    composer.s()
                } else {
                    composer.F()
                }
                return Unit
            }
            5 -> {
                val initialStart = second as Long?
                val initialEnd = third as Long?
                val onCancel = first as Function0<Unit>
                val onConfirm = fourth as Function2<Any?, Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // When flag is false, FutureSelectableDates is passed; when it is true,
                    // DatePickerDefaults.d is passed. The same state object then goes to both the
                    // top bar lambda and the content lambda, so they share one state.
                    val state = DateRangePickerKt.e(
                        initialStart, initialEnd,
                        if (!flag) FutureSelectableDates else DatePickerDefaults.d, composer
                    )
                    // onCancel and onConfirm reach the screen only through TopBarContentLambda,
                    // together with the shared state.
                    ScaffoldKt.a(
                        null,
                        ComposableLambdaKt.b(-1662661811, TopBarContentLambda(onCancel, state, onConfirm, 7), composer),
                        null, null, null, 0, 0L, 0L, null,
                        ComposableLambdaKt.b(-706792990, StateContentLambda(state, 14), composer), composer, 805306416, 509
                    )
                } else {
                    composer.F()
                }
                return Unit
            }
            6 -> {
                val onBack = first as Function0<Unit>
                val country = second as Set<*>
                val onDismissPress = third as Function2<Any?, Any?, Unit>
                val selectedItems = fourth as Set<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // onBack is given to both BackHandlerKt.a and the top bar lambda, so both
                    // paths call the same function.
                    BackHandlerKt.a(false, onBack, composer, 0, 1)
                    val topBar = ComposableLambdaKt.b(-39242236, ComposeScreenLambda(15, onBack), composer)
                    // country, flag, onDismissPress and selectedItems reach the screen only
                    // through this content lambda.
                    val content = ComposableLambdaKt.b(
                        1231810831, RolePickerContentLambda(country, flag, onDismissPress, selectedItems),
                        composer
                    )
                    // The bottom bar is a shared singleton from
                    // ComposableSingletons$SignUpRolePickerFragmentKt and uses none of the stored
                    // slots.
                    ScaffoldKt.a(
                        null, topBar, `ComposableSingletons$SignUpRolePickerFragmentKt`.bottomBar, null, null, 0, 0L,
                        0L, null, content, composer, 805306800, 505
                    )
                } else {
                    composer.F()
                }
                return Unit
            }
            7 -> {
                val modifier = first as Modifier
                val startActionsConfig = second as SwipeActionsConfig
                val endActionsConfig = third as SwipeActionsConfig
                val content = fourth as ComposableLambdaImpl
                val composer = p1 as Composer
                // flag goes second, between modifier and startActionsConfig. The constant 196993
                // goes through RecomposeScopeImplKt.a as given.
                SwipeDismissItemKt.SwipeDismissItem(modifier, flag, startActionsConfig, endActionsConfig, content, composer, RecomposeScopeImplKt.a(196993))
                return Unit
            }
            else -> {
                // Only textFieldValue is cast to a non-null type. messageText, helperText and
                // maxLength may each be null.
                val messageText = first as String?
                val helperText = second as String?
                val maxLength = third as Int?
                val textFieldValue = fourth as TextFieldValue
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // When flag is true, only messageText is shown, and only if it is not null.
                    // When flag is false, a row is built that holds the optional helper text and
                    // an optional counter.
                    if (flag) {
                        composer.N(1946331921)
                        // Both sides of the null test open and close their own group, and the
                        // outer group opened for the true case is closed after this inner one.
                        if (messageText == null) {
                            composer.N(1946331920)
                            composer.H()
                        } else {
                            composer.N(1946331921)
                            TextKt.d(
                                messageText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 262142
                            )
                            composer.H()
                        }
                        composer.H()
                    } else {
                        composer.N(1946400338)
                        val modifierCompanion = Modifier.Companion
                        val modifier = SizeKt.f(modifierCompanion, 1.0F)
                        val rowPolicy = RowKt.a(
                            Arrangement.h(
                                (composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification).xs,
                                Alignment.Companion.o
                            ), Alignment.Companion.j, composer, 0
                        )
                        val hashCode = composer.m().hashCode()
                        val localMap = composer.o()
                        val materialized = ComposedModifierKt.c(composer, modifier)
                        val constructor = ComposeUiNode.Companion.b
                        if (composer.j() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.D()
                        if (composer.f()) {
                            composer.E(constructor)
                        } else {
                            composer.p()
                        }
                        Updater.d(composer, rowPolicy, ComposeUiNode.Companion.f)
                        Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                        val setKeyHash = ComposeUiNode.Companion.g
                        if (composer.f() || composer.y() != hashCode) {
                            ComposeNodeUtils.setCompositeKeyHash(hashCode, hashCode, composer, setKeyHash)
                        }
                        Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                        // Helper text is emitted only when it is not null. The group opened by
                        // either key is closed by the shared composer.H after this test.
                        if (helperText == null) {
                            composer.N(215840160)
                        } else {
                            composer.N(215840161)
                            TextKt.d(
                                helperText, RowScopeInstance.c(SizeKt.f(modifierCompanion, 1.0F), 1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 262140
                            )
                        }
                        composer.H()
                        // The counter appears only when maxLength is set: if textFieldValue.a.b
                        // has length 12 and maxLength is 100, it reads 12/100. Nothing caps the
                        // count, so a length of 120 shows as 120/100.
                        if (maxLength == null) {
                            composer.N(216203852)
                        } else {
                            composer.N(216203853)
                            TextKt.d(
                                "${textFieldValue.a.b.length}/$maxLength", null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 262142
                            )
                        }
                        composer.H()
                        // composer.s() closes the row opened with composer.D(), and the composer.H
                        // after it closes the group opened for the false case.
                        composer.s()
                        composer.H()
                    }
                } else {
                    composer.F()
                }
                return Unit
            }
        }
    }
}
