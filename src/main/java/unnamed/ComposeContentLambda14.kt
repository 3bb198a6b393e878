/*
 * Wraps one of twenty-eight composable calls together with its captured arguments, so that it can
 * run later as a function of a Composer and an Int. Each constructor fixes caseIndex and spreads
 * up to five values into the five stored slots, sometimes in a different order from its parameter
 * list. invoke then casts the slots back to the types its branch needs. Case 0 lays out an app bar
 * inline. Every other branch makes a single call. Most of those pass changedFlags with bit 0 set
 * as the final argument. Cases 10, 14 and 21 pass changedFlags and the invoke flags through
 * unchanged.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Shapes
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import coil.compose.AsyncImageKt
import coil.compose.AsyncImagePainter
import io.getstream.chat.android.compose.state.messages.attachments.AttachmentState
import io.getstream.chat.android.compose.ui.attachments.content.GiphyAttachmentContentKt
import io.getstream.chat.android.compose.ui.attachments.content.QuotedMessageAttachmentContentKt
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewOptionsMenuKt
import io.getstream.chat.android.compose.ui.channel.attachments.ChannelFilesAttachmentsScreenKt
import io.getstream.chat.android.compose.ui.channel.attachments.ChannelMediaAttachmentsPreviewScreenKt
import io.getstream.chat.android.compose.ui.channel.attachments.ChannelMediaAttachmentsScreenKt
import io.getstream.chat.android.compose.ui.components.avatar.ImageAvatarKt
import io.getstream.chat.android.compose.ui.components.messages.MessageContentKt
import io.getstream.chat.android.compose.ui.components.messages.factory.MessageContentFactory
import io.getstream.chat.android.compose.ui.components.suggestions.commands.CommandSuggestionItemKt
import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentsPickerImagesTabFactory
import io.getstream.chat.android.compose.ui.messages.list.MessageItemKt
import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModelFactory
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.permissions.VisualMediaAccess
import io.getstream.chat.android.ui.common.state.channel.attachments.ChannelAttachmentsViewState
import io.getstream.chat.android.ui.common.utils.GiphyInfoType
import io.getstream.chat.android.ui.common.utils.GiphySizingMode
import io.intercom.android.sdk.helpcenter.search.ArticleSearchState
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity
import io.intercom.android.sdk.models.Avatar
import io.intercom.android.sdk.post.PostActivityV2Kt
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt
import planday.feature.login.view.signup.screens.SignUpBusinessSizeAndLocationKt
import planday.feature.overview.view.widgets.events.EventWidgetKt
import planday.feature.overview.view.widgets.events.viewmodel.EventsWidgetViewState
import planday.feature.overview.view.widgets.news.NewsWidgetKt
import planday.feature.overview.view.widgets.news.viewmodel.NewsWidgetViewState
import planday.feature.overview.view.widgets.openshift.OpenShiftWidgetKt
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetViewState
import planday.feature.overview.view.widgets.punchclock.component.PunchClockAlertStateViewKt
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockAlertState
import planday.feature.overview.view.widgets.yourschedule.YourScheduleWidgetKt
import planday.feature.overview.view.widgets.yourschedule.viewmodel.YourScheduleWidgetViewState
import planday.feature.transactions.swap.shifts.view.SwapTransactionShiftListKt
import planday.feature.transactions.swap.shifts.viewmodel.TransactionShiftViewState
import planday.ui.components.buttons.IconButtonKt
import planday.ui.components.contentstructure.AvatarKt
import planday.ui.components.contentstructure.AvatarSize
import planday.ui.components.navigation.AppBarKt
import planday.ui.components.navigation.AppBarNavigationStyle
import planday.ui.components.navigation.ProminentAppBarStyle
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification
import kotlin.Unit

/**
 * The primary constructor is private, so every instance comes from a secondary constructor.
 * caseIndex selects the branch of invoke, and the five Any? slots hold whatever that branch will
 * cast. changedFlags does not always carry flags: case 5 passes it to its callee as an ordinary
 * argument.
 */
class ComposeContentLambda14 private constructor(
    val caseIndex: Int,
    val changedFlags: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Builds case 6. onC is stored in thirdArg and onB in fourthArg. Case 6 reads them back from
     * those same slots, so the screen call receives factory, onA, onB, onC and onD in this
     * parameter order.
     */
    constructor(
        factory: ChannelAttachmentsViewModelFactory?,
        onA: Function1<*, *>?,
        onB: Function0<*>?,
        onC: Function1<*, *>?,
        onD: Function1<*, *>?,
        changedFlags: Int
    ) : this(6, changedFlags, factory, onA, onC, onB, onD)

    /**
     * Builds case 16. modifier goes into thirdArg, onB into fourthArg and onA into fifthArg. Case
     * 16 reads the slots so that the call gets attachment, list, onA, onB and modifier in this
     * parameter order.
     */
    constructor(
        attachment: Attachment?,
        list: List<*>?,
        onA: Function2<*, *, *>?,
        onB: Function0<*>?,
        modifier: Modifier?,
        changedFlags: Int
    ) : this(16, changedFlags, attachment, list, modifier, onB, onA)

    /**
     * Builds case 14. onB is stored in thirdArg, onA in fourthArg and onC in fifthArg. Case 14
     * undoes the shuffle, so the search call gets activity, state, onA, onB and onC in parameter
     * order.
     */
    constructor(
        activity: IntercomArticleSearchActivity?,
        state: ArticleSearchState?,
        onA: Function0<*>?,
        onB: Function1<*, *>?,
        onC: Function1<*, *>?,
        changedFlags: Int
    ) : this(14, changedFlags, activity, state, onB, onA, onC)

    /**
     * Stores all five values in the order given and takes caseIndex from the caller. The caller
     * must therefore choose an index whose branch casts each slot to the type it supplied; a wrong
     * non-null type fails only when invoke runs, as a ClassCastException.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        changedFlags: Int,
        caseIndex: Int
    ) : this(caseIndex, changedFlags, firstArg, secondArg, thirdArg, fourthArg, fifthArg)

    /**
     * Parameters are named after the slot they fill, so the fourth value given lands in fifthArg
     * and the fifth, a Function0, lands in fourthArg. Cases 2, 4, 13, 21 and 24 read fifthArg
     * before fourthArg. Values passed here as (a, b, c, d, e) therefore reach those calls as (a,
     * b, c, d, e).
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fifthArg: Any?,
        fourthArg: Function0<*>?,
        changedFlags: Int,
        caseIndex: Int
    ) : this(caseIndex, changedFlags, firstArg, secondArg, thirdArg, fourthArg, fifthArg)

    /**
     * The second value given, a Function0, is stored in fourthArg, and the third, fourth and fifth
     * values move into secondArg, thirdArg and fifthArg. Cases 10, 18, 19, 20, 22 and the default
     * branch read the slots as first, fourth, second, third, fifth, which restores the order in
     * which the values were given.
     */
    constructor(
        firstArg: Any?,
        fourthArg: Function0<*>?,
        secondArg: Function<*>?,
        thirdArg: Function<*>?,
        fifthArg: Function<*>?,
        changedFlags: Int,
        caseIndex: Int
    ) : this(caseIndex, changedFlags, firstArg, secondArg, thirdArg, fourthArg, fifthArg)

    // The last parameter is accepted but not stored.
    constructor(
        list: List<*>?,
        changedFlags: Int,
        onBack: Function0<*>?,
        onFirst: Function0<*>?,
        onSecond: Function1<*, *>?,
        onThird: Function1<*, *>?,
        unusedFlags: Int
    ) : this(5, changedFlags, list, onFirst, onSecond, onBack, onThird)

    /**
     * Builds case 9. onC goes into secondArg, onD into thirdArg, onA into fourthArg and onB into
     * fifthArg. Case 9 reads each from that slot, so EventWidget gets state, onA, onB, onC and onD
     * in parameter order.
     */
    constructor(
        state: EventsWidgetViewState?,
        onA: Function0<*>?,
        onB: Function2<*, *, *>?,
        onC: Function0<*>?,
        onD: Function0<*>?,
        changedFlags: Int
    ) : this(9, changedFlags, state, onC, onD, onA, onB)

    // For the app bar, changedFlags holds the title string resource id.
    constructor(
        style: ProminentAppBarStyle?,
        navStyle: AppBarNavigationStyle?,
        titleResId: Int,
        actions: Function3<*, *, *, *>?,
        navIcon: Function0<*>?,
        title: Function2<*, *, *>?
    ) : this(0, titleResId, style, navStyle, actions, navIcon, title)

/**
 * p1 must be a Composer and p2 an Int, or the casts below throw. The result is Unit in every
 * branch except 10, 14 and 21, which return whatever their callee returns.
 */
override fun invoke(p1: Any?, p2: Any?): Any? {
    val composer = p1 as Composer
    val flags = p2 as Int
    // Any caseIndex outside 0 to 26 falls to the default branch. An unexpected index does not
    // throw at this point; the failure comes later, when firstArg is cast to
    // YourScheduleWidgetViewState.
    return when (caseIndex) {
        0 -> {
            // The whole layout below runs only when composer.q returns true. It receives flags and
            // 1, plus whether flags and 3 differs from 2. For example, flags 2 gives 0 and false,
            // while flags 3 gives 1 and true.
            val style = firstArg as ProminentAppBarStyle?
            val navStyle = secondArg as AppBarNavigationStyle?
            val actions = thirdArg as ((Any?, Composer, Int) -> Unit)?
            val navIcon = fourthArg as (() -> Unit)?
            val title = fifthArg as ((Composer, Int) -> Unit)?
            if (composer.q(flags and 1, (flags and 3) != 2)) {
                // Column > Row(height 56) > [navigation icon, title, actions row], optional prominent title, Box(content)
                val horizontalPadding = (composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification).horizontalPadding
                // The column's modifier uses horizontalPadding from the LocalSpacing read above;
                // its other arguments are fixed literals.
                val modifierCompanion = Modifier.Companion.a
                val columnModifier = PaddingKt.h(modifierCompanion, horizontalPadding, 0.0f, 2)
                val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                // The key hash, locals and materialized modifier are read before the node sequence
                // that follows. This read-then-apply sequence repeats for the bar row, the actions
                // row and the content Box, changing only the policy and the modifier.
                val columnKeyHash = composer.m().hashCode()
                val columnLocals = composer.o()
                val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
                val nodeFactory = ComposeUiNode.Companion.b
                // If composer.j() is null, ComposablesKt.b() is called and a NullPointerException
                // is thrown, so nothing below runs for this case.
                if (composer.j() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.D()
                // The result of composer.f() selects between composer.E(nodeFactory) and
                // composer.p(). The same f() test later decides whether the key hash is rewritten.
                if (composer.f()) {
                    composer.E(nodeFactory)
                } else {
                    composer.p()
                }
                // The four setters fetched from ComposeUiNode.Companion on this line and the next
                // few are reused by every node in this case.
                val setMeasurePolicy = ComposeUiNode.Companion.f
                // Each node applies its values in one order: measure policy, locals, key hash,
                // then the materialized modifier.
                Updater.d(composer, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.e
                Updater.d(composer, columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.Companion.g
                // The key hash is written only when f() is true or when y() differs from the hash
                // taken from composer.m(); otherwise the write is skipped.
                if (composer.f() || composer.y() != columnKeyHash) {
                    ComposeNodeUpdater.setCompositeKeyHash(columnKeyHash, columnKeyHash, composer, setKeyHash)
                }
                val setModifier = ComposeUiNode.Companion.d
                Updater.d(composer, columnMaterialized, setModifier)
                val barModifier = SizeKt.h(modifierCompanion, 56f)
                val startArrangement = Arrangement.a
                val centerVertically = Alignment.Companion.k
                val barPolicy = RowKt.a(startArrangement, centerVertically, composer, 48)
                val barKeyHash = composer.m().hashCode()
                val barLocals = composer.o()
                val barMaterialized = ComposedModifierKt.c(composer, barModifier)
                if (composer.j() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.D()
                if (composer.f()) {
                    composer.E(nodeFactory)
                } else {
                    composer.p()
                }
                Updater.d(composer, barPolicy, setMeasurePolicy)
                Updater.d(composer, barLocals, setLocals)
                if (composer.f() || composer.y() != barKeyHash) {
                    ComposeNodeUpdater.setCompositeKeyHash(barKeyHash, barKeyHash, composer, setKeyHash)
                }
                Updater.d(composer, barMaterialized, setModifier)
                // navStyle must not be null here: a null value passes the NONE test and then meets
                // the !! on the next line. A style whose iconButtonResourceId is null draws
                // nothing, so the bar then starts with the title or the Spacer.
                if (navStyle != AppBarNavigationStyle.NONE) {
                    // Each composer.N call in this case is matched by exactly one composer.H on
                    // the same path, including the nested pair for the icon. Keep the pairs
                    // matched when adding or removing branches.
                    composer.N(11003272)
                    val iconId = navStyle!!.iconButtonResourceId
                    if (iconId == null) {
                        composer.N(341101433)
                        composer.H()
                    } else {
                        composer.N(341101434)
                        // The icon id is converted with toInt, and navIcon and the style's
                        // contentDescriptionResourceId are passed alongside it. The remaining
                        // arguments are fixed defaults.
                        IconButtonKt.IconButton(
                            null,
                            iconId.toInt(),
                            null,
                            navIcon,
                            navStyle.contentDescriptionResourceId,
                            false,
                            null,
                            false,
                            false,
                            null,
                            composer,
                            0,
                            997
                        )
                        composer.H()
                    }
                } else {
                    composer.N(337217630)
                }
                composer.H()
                val rowScope = RowScopeInstance.a
                // In both branches the modifier comes from rowScope.c with 1.0f and true, so the
                // inline title text and the Spacer fill the same slot. With a prominent style, the
                // text moves out of the bar to ProminentAppBarTitle further down.
                if (style == null) {
                    composer.N(341518415)
                    val titleModifier = PaddingKt.j(rowScope.c(modifierCompanion, 1.0f, true), 20f, 0.0f, 0.0f, 0.0f, 14)
                    // The text is colored with text from LocalColors and styled with title from
                    // LocalTypography.
                    TextKt.d(
                        StringResources_androidKt.b(composer, changedFlags),
                        titleModifier,
                        (composer.l(OrbitThemeKt.LocalColors) as ColorPalette).text,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        (composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification).title,
                        composer,
                        0,
                        24960,
                        110584
                    )
                    composer.H()
                } else {
                    composer.N(341989584)
                    SpacerKt.a(composer, rowScope.c(modifierCompanion, 1.0f, true))
                    composer.H()
                }
                // The actions row uses Arrangement.b with the same vertical alignment as the bar.
                // It nests inside the bar row, after the title or Spacer.
                val actionsModifier = SizeKt.c(modifierCompanion, 1.0f)
                val actionsPolicy = RowKt.a(Arrangement.b, centerVertically, composer, 54)
                val actionsKeyHash = composer.m().hashCode()
                val actionsLocals = composer.o()
                val actionsMaterialized = ComposedModifierKt.c(composer, actionsModifier)
                if (composer.j() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.D()
                if (composer.f()) {
                    composer.E(nodeFactory)
                } else {
                    composer.p()
                }
                Updater.d(composer, actionsPolicy, setMeasurePolicy)
                Updater.d(composer, actionsLocals, setLocals)
                if (composer.f() || composer.y() != actionsKeyHash) {
                    ComposeNodeUpdater.setCompositeKeyHash(actionsKeyHash, actionsKeyHash, composer, setKeyHash)
                }
                Updater.d(composer, actionsMaterialized, setModifier)
                // actions receives RowScopeInstance.a, so its content is built against the same
                // row scope as the title modifier. A null actions lambda throws at the !!.
                actions!!.invoke(rowScope, composer, 6)
                // Two composer.s() calls follow the actions lambda, matching the two D() calls
                // made for the bar row and the actions row. Keep the counts equal if nodes are
                // added or removed.
                composer.s()
                composer.s()
                // The prominent title reuses changedFlags, the same value that supplies the inline
                // text, so both branches show the same string resource.
                if (style == null) {
                    composer.N(-41502869)
                    composer.H()
                } else {
                    composer.N(-41502868)
                    AppBarKt.ProminentAppBarTitle(style, changedFlags, composer, 0)
                    composer.H()
                }
                // The content Box follows the bar and any prominent title, with a modifier built
                // from SizeKt.f and 1.0f.
                val contentModifier = SizeKt.f(modifierCompanion, 1.0f)
                val contentPolicy = BoxKt.d(Alignment.Companion.a, false)
                val contentKeyHash = composer.m().hashCode()
                val contentLocals = composer.o()
                val contentMaterialized = ComposedModifierKt.c(composer, contentModifier)
                if (composer.j() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.D()
                if (composer.f()) {
                    composer.E(nodeFactory)
                } else {
                    composer.p()
                }
                Updater.d(composer, contentPolicy, setMeasurePolicy)
                Updater.d(composer, contentLocals, setLocals)
                if (composer.f() || composer.y() != contentKeyHash) {
                    ComposeNodeUpdater.setCompositeKeyHash(contentKeyHash, contentKeyHash, composer, setKeyHash)
                }
                Updater.d(composer, contentMaterialized, setModifier)
                // The lambda stored as title is drawn inside this Box, not in the bar; the bar's
                // text comes from changedFlags. A null lambda throws at the !!.
                title!!.invoke(composer, 0)
                // These two s() calls pair with the D() calls for the Box and the column, making
                // four of each in this case.
                composer.s()
                composer.s()
            } else {
                // When composer.q returns false, none of the layout runs and only composer.F is
                // called.
                composer.F()
            }
            Unit
        }
        1 -> {
            // The slots go to the call in stored order. Like most branches, it sets bit 0 of
            // changedFlags before calling RecomposeScopeImplKt.a: changedFlags 6 becomes 7, while
            // an odd value such as 7 stays 7.
            val modifier = firstArg as Modifier?
            val painter = secondArg as AsyncImagePainter?
            val contentDescription = thirdArg as String?
            val scale = fourthArg as ContentScale?
            val filter = fifthArg as ColorFilter?
            AsyncImageKt.c(modifier, painter, contentDescription, scale, filter, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        2 -> {
            // firstArg is cast to a non-null type, as in case 8, so a null factory throws here.
            // The method then runs on that instance with the slots in the order second, third,
            // fifth, fourth.
            val factory = firstArg as AttachmentsPickerImagesTabFactory
            val access = secondArg as VisualMediaAccess?
            val list = thirdArg as List<*>?
            val onSelect = fifthArg as ((Any?) -> Unit)?
            val onCancel = fourthArg as (() -> Unit)?
            factory.e(access, list, onSelect, onCancel, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        3 -> {
            // Stored order is also call order here: modifier, text, style, size, then
            // contentDescription.
            val modifier = firstArg as Modifier?
            val text = secondArg as String?
            val style = thirdArg as TextStyle?
            val size = fourthArg as AvatarSize?
            val contentDescription = fifthArg as String?
            AvatarKt.Avatar(modifier, text, style, size, contentDescription, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        4 -> {
            // user in fifthArg is passed before onClick in fourthArg. This matches the constructor
            // that fills fourthArg from its fifth parameter.
            val scope = firstArg as LazyItemScope?
            val modifier = secondArg as Modifier?
            val item = thirdArg as ChannelAttachmentsViewState.Content.Item?
            val user = fifthArg as User?
            val onClick = fourthArg as (() -> Unit)?
            ChannelFilesAttachmentsScreenKt.e(scope, modifier, item, user, onClick, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        5 -> {
            // changedFlags is passed as the second argument of the preview screen call. The final
            // argument is built from the fixed 0xC01, not from changedFlags.
            val list = firstArg as List<*>?
            val onBack = fourthArg as (() -> Unit)?
            val onFirst = secondArg as (() -> Unit)?
            val onSecond = thirdArg as ((Any?) -> Unit)?
            val onThird = fifthArg as ((Any?) -> Unit)?
            ChannelMediaAttachmentsPreviewScreenKt.e(list, changedFlags, onBack, onFirst, onSecond, onThird, composer, RecomposeScopeImplKt.a(0xC01))
            Unit
        }
        6 -> {
            // The slots are read back exactly as the constructor taking
            // ChannelAttachmentsViewModelFactory stored them.
            val factory = firstArg as ChannelAttachmentsViewModelFactory?
            val onA = secondArg as ((Any?) -> Unit)?
            val onB = fourthArg as (() -> Unit)?
            val onC = thirdArg as ((Any?) -> Unit)?
            val onD = fifthArg as ((Any?) -> Unit)?
            ChannelMediaAttachmentsScreenKt.h(factory, onA, onB, onC, onD, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        7 -> {
            // The slots go to the call in stored order; the last two are four-parameter lambdas
            // passed through without inspection.
            val command = firstArg as Command?
            val modifier = secondArg as Modifier?
            val onClick = thirdArg as ((Any?) -> Unit)?
            val content1 = fourthArg as Function4<*, *, *, *, Unit>?
            val content2 = fifthArg as Function4<*, *, *, *, Unit>?
            CommandSuggestionItemKt.a(command, modifier, onClick, content1, content2, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        8 -> {
            // firstArg must be a non-null ComposableLambdaImpl. The other four slots reach impl.f
            // uncast, so their types are checked only inside that lambda.
            val impl = firstArg as ComposableLambdaImpl
            impl.f(secondArg, thirdArg, fourthArg, fifthArg, composer, RecomposeScopeImplKt.a(changedFlags) or 1)
            Unit
        }
        9 -> {
            // The callbacks are read from the slots the EventsWidgetViewState constructor
            // assigned, which restores that constructor's parameter order.
            val state = firstArg as EventsWidgetViewState?
            val onA = fourthArg as (() -> Unit)?
            val onB = fifthArg as ((Any?, Any?) -> Unit)?
            val onC = secondArg as (() -> Unit)?
            val onD = thirdArg as (() -> Unit)?
            EventWidgetKt.EventWidget(state, onA, onB, onC, onD, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        10 -> {
            // The slot order is first, fourth, second, third, fifth. changedFlags and the invoke
            // flags are passed through unchanged, and the callee's result becomes invoke's result.
            val item = firstArg as Answer.MediaAnswer.MediaItem?
            val onA = fourthArg as (() -> Unit)?
            val onB = secondArg as (() -> Unit)?
            val onC = thirdArg as (() -> Unit)?
            val onD = fifthArg as (() -> Unit)?
            FileActionSheetKt.d(item, onA, onB, onC, onD, changedFlags, composer, flags)
        }
        11 -> {
            // The slots go to the call in stored order; content must be a ComposableLambdaImpl or
            // null.
            val modifier = firstArg as Modifier?
            val horizontal = secondArg as Arrangement.Horizontal?
            val vertical = thirdArg as Arrangement.Vertical?
            val overflow = fourthArg as FlowRowOverflow?
            val content = fifthArg as ComposableLambdaImpl?
            FlowLayoutKt.a(modifier, horizontal, vertical, overflow, content, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        12 -> {
            // The slots go to the call in stored order; only onClick is a function.
            val state = firstArg as AttachmentState?
            val modifier = secondArg as Modifier?
            val type = thirdArg as GiphyInfoType?
            val mode = fourthArg as GiphySizingMode?
            val onClick = fifthArg as ((Any?) -> Unit)?
            GiphyAttachmentContentKt.c(state, modifier, type, mode, onClick, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        13 -> {
            // contentDescription in fifthArg is passed before onClick in fourthArg, the same slot
            // order as case 4.
            val painter = firstArg as Painter?
            val modifier = secondArg as Modifier?
            val shape = thirdArg as Shape?
            val contentDescription = fifthArg as String?
            val onClick = fourthArg as (() -> Unit)?
            ImageAvatarKt.a(painter, modifier, shape, contentDescription, onClick, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        14 -> {
            // The slots are read back in the order the IntercomArticleSearchActivity constructor
            // assigned them. changedFlags and flags go to the static call unchanged, and its
            // result is returned.
            val activity = firstArg as IntercomArticleSearchActivity?
            val state = secondArg as ArticleSearchState?
            val onA = fourthArg as (() -> Unit)?
            val onB = thirdArg as ((Any?) -> Unit)?
            val onC = fifthArg as ((Any?) -> Unit)?
            IntercomArticleSearchActivity.z(activity, state, onA, onB, onC, changedFlags, composer, flags)
        }
        15 -> {
            // The slots go to the call in stored order; content is a lambda taking a Composer and
            // an Int.
            val colors = firstArg as ColorScheme?
            val motion = secondArg as MotionScheme?
            val shapes = thirdArg as Shapes?
            val typography = fourthArg as Typography?
            val content = fifthArg as ((Composer, Int) -> Unit)?
            MaterialThemeKt.a(colors, motion, shapes, typography, content, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        16 -> {
            // The slots are read back as the Attachment constructor stored them, so modifier, kept
            // in thirdArg, is passed last.
            val attachment = firstArg as Attachment?
            val list = secondArg as List<*>?
            val onA = fifthArg as ((Any?, Any?) -> Unit)?
            val onB = fourthArg as (() -> Unit)?
            val modifier = thirdArg as Modifier?
            MediaGalleryPreviewOptionsMenuKt.b(attachment, list, onA, onB, modifier, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        17 -> {
            // The slots go to the call in stored order, with the factory last.
            val message = firstArg as Message?
            val user = secondArg as User?
            val onA = thirdArg as ((Any?) -> Unit)?
            val onB = fourthArg as ((Any?) -> Unit)?
            val factory = fifthArg as MessageContentFactory?
            MessageContentKt.e(message, user, onA, onB, factory, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        18 -> {
            // The slot order is first, fourth, second, third, fifth, which matches the constructor
            // that takes a Function0 as its second parameter.
            val modifier = firstArg as Modifier?
            val onA = fourthArg as (() -> Unit)?
            val onB = secondArg as (() -> Unit)?
            val content = thirdArg as ((Any?, Any?, Any?) -> Unit)?
            val impl = fifthArg as ComposableLambdaImpl?
            MessageItemKt.i(modifier, onA, onB, content, impl, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        19 -> {
            // The slot order is the same as in case 18.
            val state = firstArg as NewsWidgetViewState?
            val onA = fourthArg as (() -> Unit)?
            val onB = secondArg as ((Any?) -> Unit)?
            val onC = thirdArg as (() -> Unit)?
            val onD = fifthArg as (() -> Unit)?
            NewsWidgetKt.NewsWidget(state, onA, onB, onC, onD, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        20 -> {
            // The slot order is the same as in case 18; onB and onC are one-argument callbacks.
            val state = firstArg as OpenShiftWidgetViewState?
            val onA = fourthArg as (() -> Unit)?
            val onB = secondArg as ((Any?) -> Unit)?
            val onC = thirdArg as ((Any?) -> Unit)?
            val onD = fifthArg as (() -> Unit)?
            OpenShiftWidgetKt.OpenShiftWidget(state, onA, onB, onC, onD, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        21 -> {
            // The slot order is first, second, third, fifth, fourth. changedFlags and flags pass
            // through unchanged, and the callee's result is returned.
            val modifier = firstArg as Modifier?
            val avatar = secondArg as Avatar?
            val name = thirdArg as String?
            val subtitle = fifthArg as String?
            val onClick = fourthArg as (() -> Unit)?
            PostActivityV2Kt.b(modifier, avatar, name, subtitle, onClick, changedFlags, composer, flags)
        }
        22 -> {
            // The slot order is the same as in case 18; content must be a ComposableLambdaImpl or
            // null.
            val state = firstArg as PunchClockAlertState?
            val onA = fourthArg as (() -> Unit)?
            val onB = secondArg as (() -> Unit)?
            val onC = thirdArg as (() -> Unit)?
            val content = fifthArg as ComposableLambdaImpl?
            PunchClockAlertStateViewKt.PunchClockAlertStateView(state, onA, onB, onC, content, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        23 -> {
            // The slots go to the call in stored order, with modifier in the fourth slot.
            val message = firstArg as Message?
            val user = secondArg as User?
            val onA = thirdArg as ((Any?) -> Unit)?
            val modifier = fourthArg as Modifier?
            val onB = fifthArg as ((Any?) -> Unit)?
            QuotedMessageAttachmentContentKt.a(message, user, onA, modifier, onB, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        24 -> {
            // The slot order is first, second, third, fifth, fourth, the same as in case 4.
            val state = firstArg as SheetState?
            val list = secondArg as List<*>?
            val text = thirdArg as String?
            val onA = fifthArg as ((Any?) -> Unit)?
            val onB = fourthArg as (() -> Unit)?
            SignUpBusinessSizeAndLocationKt.SelectionBottomSheet(state, list, text, onA, onB, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        25 -> {
            // The slots go to the call in stored order: the state, one callback, then three
            // strings.
            val state = firstArg as TransactionShiftViewState?
            val onA = secondArg as ((Any?) -> Unit)?
            val s1 = thirdArg as String?
            val s2 = fourthArg as String?
            val s3 = fifthArg as String?
            SwapTransactionShiftListKt.TransactionShiftItem(state, onA, s1, s2, s3, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        26 -> {
            // thirdArg and fourthArg are passed uncast as Any?, so only TransitionKt.a sees their
            // types.
            val transition = firstArg as Transition<*>?
            val transitionState = secondArg as Transition.TransitionAnimationState<*, *>?
            val spec = fifthArg as FiniteAnimationSpec<*>?
            TransitionKt.a(transition, transitionState, this.thirdArg, this.fourthArg, spec, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
        else -> {
            // This default branch handles every index not listed above and reads the slots in the
            // same order as case 18.
            val state = firstArg as YourScheduleWidgetViewState?
            val onA = fourthArg as (() -> Unit)?
            val onB = secondArg as ((Any?) -> Unit)?
            val onC = thirdArg as ((Any?) -> Unit)?
            val onD = fifthArg as (() -> Unit)?
            YourScheduleWidgetKt.YourScheduleWidget(state, onA, onB, onC, onD, composer, RecomposeScopeImplKt.a(changedFlags or 1))
            Unit
        }
    }
}
}
