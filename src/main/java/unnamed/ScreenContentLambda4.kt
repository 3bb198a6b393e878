/*
 * Implements a three-argument function whose body is chosen by the integer variant given at
 * construction. Variants 0 to 21 emit Compose UI content, variants 22 to 28 serve tooling, HTTP
 * retry and chat poll callbacks, and any other value runs a layout measure step. Each composable
 * variant casts p1 to its scope, p2 to the Composer and p3 to the Int flags, then either emits
 * content or calls skipToGroupEnd. Variants that build layout nodes follow a fixed sequence of
 * starting, configuring and ending each node, so those calls must stay paired and in order.
 * Passing arguments of other types than the chosen variant expects makes the casts throw.
 */
package unnamed

import android.util.Size
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconKt
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.tooling.CompositionInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.ViewInfo
import androidx.compose.ui.unit.Constraints

import com.dorvofen.ui.compose.AuxiliarySubtext
import com.dorvofen.ui.compose.FullScreenError
import com.dorvofen.ui.compose.PaginationFooterLoadingState
import com.dorvofen.ui.compose.Subheader

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.Vote
import io.getstream.chat.android.ui.common.state.messages.poll.PollSelectionType
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.ExceptionUtilsJvmKt

import java.net.SocketTimeoutException
import java.util.Locale
import java.util.concurrent.CancellationException

import planday.feature.transactions.swap.colleagues.view.SwapTransactionColleaguesList
import planday.feature.transactions.swap.shifts.view.SwapTransactionShiftList
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

// Several unrelated lambda bodies share this class; the variant selects which one runs.
class ScreenContentLambda4(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * Returns Unit for variants 0 to 21 and 26 to 28, the given ViewInfo for 22, a Boolean for 23
   * and 24, a Pair for 25, and the result of scope.l1 for every other variant.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (variant) {
      0 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        // composer.q receives bit 1 of the flags and whether the bits under mask 0x11 differ from
        // 16. For example, flags 16 give (0, false) and flags 17 give (1, true). When q returns
        // false, the else branch calls skipToGroupEnd instead of emitting the text.
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          // The top padding is extraLarge and both start and end are large, each read from
          // LocalSpacing. The fourth padding value is passed as 0.0f.
          val top = composer.consume(LocalSpacing).extraLarge
          val start = composer.consume(LocalSpacing).large
          val end = composer.consume(LocalSpacing).large
          // The text is a literal string styled with LocalTypographySpecification.body.
          TextKt.d("Share your feedback and be part of shaping the future of Rotaflow!",
            PaddingKt.j(Modifier, start, top, end, 0.0f, 8), 0L, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, null, composer.consume(LocalTypographySpecification).body, composer,
            6, 0, 131068)
        } else {
          // The skip branch emits nothing new, so the group keeps what it emitted in an earlier
          // composition.
          composer.skipToGroupEnd()
        }
        return Unit
      }
      1 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          val top = composer.consume(LocalSpacing).extraLarge
          val start = composer.consume(LocalSpacing).large
          val end = composer.consume(LocalSpacing).large
          // Same padding as variant 0. Only the literal text differs, and the heading style
          // replaces body.
          TextKt.d("How it works:", PaddingKt.j(Modifier, start, top, end, 0.0f, 8), 0L, 0L, null,
            0L, null, 0L, 0, false, 0, 0, null,
            composer.consume(LocalTypographySpecification).heading, composer, 6, 0, 131068)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      2 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          // Variants 2, 4 and 7 differ only in the header string they hand to Subheader. Variant 2
          // takes it from planday.ui.components.R, while 4 and 7 use com.dorvofen.ui.base.R.
          Subheader(0, composer, null,
            StringResources_androidKt.b(composer,
              planday.ui.components.R.string.Schedule_ShiftDetails_ShiftSwapRequest_RequestedShiftHeader))
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      3 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        var flags = p3 as Int
        // When the caller left both bits under mask 6 clear, they are filled in here: 4 if
        // composer.changed reports the scope as changed, 2 otherwise. The scope's state matters in
        // this variant because scope.e() feeds the node's modifier.
        if ((flags and 6) == 0) {
          flags = flags or if (composer.changed(scope)) 4 else 2
        }
        // With those bits set, the test masks with 0x13 and compares against 18, which is 16 plus
        // the unchanged bit 2. For example, flags 16 with an unchanged scope become 18 and yield
        // false. A changed scope gives 20, which masks to 16 and yields true.
        if (composer.q(flags and 1, (flags and 0x13) != 18)) {
          val modifier = scope.e()
          val policy = BoxKt.d(Alignment.Companion.a, false)
          // The hash of composer.m() is read before the node starts. It is written into the node
          // below only when it is needed.
          val hashCode = composer.m().hashCode()
          val map = composer.currentCompositionLocalMap
          val modifier1 = ComposedModifierKt.c(composer, modifier)
          val factory = ComposeUiNode.Constructor
          // invalidApplier is called when the composer has no applier, because the node calls that
          // follow need one.
          if (composer.applier == null) {
            invalidApplier()
          }
          // startReusableNode opens the node that endNode at the end of this branch closes.
          // Content emitted between the two calls becomes the node's child content.
          composer.startReusableNode()
          // On insertion a new node is made from ComposeUiNode.Constructor. Otherwise useNode
          // takes the node already in this slot.
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          // Each value is handed to Updater.d with its ComposeUiNode setter, in this order:
          // measure policy, resolved composition locals, key hash, then modifier. All of these run
          // after the node exists.
          Updater.d(composer, policy, ComposeUiNode.SetMeasurePolicy)
          Updater.d(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
          val setHash = ComposeUiNode.SetCompositeKeyHash
          // The key hash goes through ComposerHelpers.updateCompositeKeyHash only on insertion or
          // when the remembered value differs from hashCode. An unchanged hash on recomposition
          // triggers no update.
          if (composer.inserting || composer.rememberedValue() != hashCode) {
            ComposerHelpers.updateCompositeKeyHash(hashCode, hashCode, composer, setHash)
          }
          Updater.d(composer, modifier1, ComposeUiNode.SetModifier)
          // FullScreenError gets only null and zero arguments here, with 63 as the last value.
          // Variants 10, 14 and 20 pass resources and other last values instead.
          FullScreenError(null, 0, 0, null, 0, null, composer, 0, 63)
          // Closes the node begun by startReusableNode. Without it, the node would stay open for
          // whatever is emitted next.
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      4 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          Subheader(0, composer, null,
            StringResources_androidKt.b(composer,
              com.dorvofen.ui.base.R.string.Schedule_ShiftTransaction_SelectColleague_Header))
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      5 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          AuxiliarySubtext(StringResources_androidKt.b(composer,
            com.dorvofen.ui.base.R.string.Schedule_ShiftTransaction_SelectColleague_NoConflictingColleaguesDisclaimer),
            composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      6 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          SwapTransactionColleaguesList(composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      7 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          Subheader(0, composer, null,
            StringResources_androidKt.b(composer,
              com.dorvofen.ui.base.R.string.Schedule_ShiftTransaction_SelectShift_SelectShiftHeader))
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      8 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          AuxiliarySubtext(StringResources_androidKt.b(composer,
            com.dorvofen.ui.base.R.string.Schedule_ShiftTransaction_SelectShift_NoConflictingShiftsDisclaimer),
            composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      9 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          SwapTransactionShiftList(composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      10 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
          flags = flags or if (composer.changed(scope)) 4 else 2
        }
        // Same flag handling and node sequence as variant 3, including the Alignment.Companion.a
        // box policy.
        if (composer.q(flags and 1, (flags and 0x13) != 18)) {
          val modifier = scope.e()
          val policy = BoxKt.d(Alignment.Companion.a, false)
          val hashCode = composer.m().hashCode()
          val map = composer.currentCompositionLocalMap
          val modifier1 = ComposedModifierKt.c(composer, modifier)
          val factory = ComposeUiNode.Constructor
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater.d(composer, policy, ComposeUiNode.SetMeasurePolicy)
          Updater.d(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
          val setHash = ComposeUiNode.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != hashCode) {
            ComposerHelpers.updateCompositeKeyHash(hashCode, hashCode, composer, setHash)
          }
          Updater.d(composer, modifier1, ComposeUiNode.SetModifier)
          // FullScreenError receives the no-received-messages string and the ic_messages_empty
          // drawable from the messages feature resources, with 57 as the last value.
          FullScreenError(null,
            planday.features.messages.R.string.GraphicEmptyStates_NoReceivedMessages,
            planday.features.messages.R.drawable.ic_messages_empty, null, 0, null, composer, 0, 57)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      11 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          // Variants 11 and 15 have the same body, both emitting PaginationFooterLoadingState with
          // the composer and 0.
          PaginationFooterLoadingState(composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      12 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          // The spacer's modifier comes from PaddingKt.f with LocalSpacing.medium. Variant 21
          // makes the same call with the fixed value 28, and variant 13 uses SizeKt.h with large.
          SpacerKt.a(composer, PaddingKt.f(Modifier, composer.consume(LocalSpacing).medium))
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      13 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          SpacerKt.a(composer, SizeKt.h(Modifier, composer.consume(LocalSpacing).large))
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      14 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
          flags = flags or if (composer.changed(scope)) 4 else 2
        }
        if (composer.q(flags and 1, (flags and 0x13) != 18)) {
          val modifier = scope.e()
          // Unlike variants 3 and 10, this box policy is built from Alignment.Companion.e, as in
          // variant 20.
          val policy = BoxKt.d(Alignment.Companion.e, false)
          val hashCode = composer.m().hashCode()
          val map = composer.currentCompositionLocalMap
          val modifier1 = ComposedModifierKt.c(composer, modifier)
          val factory = ComposeUiNode.Constructor
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater.d(composer, policy, ComposeUiNode.SetMeasurePolicy)
          Updater.d(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
          val setHash = ComposeUiNode.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != hashCode) {
            ComposerHelpers.updateCompositeKeyHash(hashCode, hashCode, composer, setHash)
          }
          Updater.d(composer, modifier1, ComposeUiNode.SetModifier)
          // FullScreenError receives the timesheet list empty-state string, the calendarclockgreen
          // drawable and Size(100, 100), with 49 as the last value.
          FullScreenError(null,
            planday.features.timesheetapproval.R.string.Timesheets_TimesheetList_EmptyState,
            planday.features.timesheetapproval.R.drawable.calendarclockgreen, Size(100, 100), 0,
            null, composer, 0, 49)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      15 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          PaginationFooterLoadingState(composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      16 -> {
        val scope = p1 as RowScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          // Variants 16 and 17 run in a RowScope and show an icon plus an uppercase label, both
          // taken from one string resource.
          val painter = PainterResources_androidKt.a(planday.feature.feature_transactions.R.drawable.ic_chevron_left,
            composer, 0)
          val label = planday.feature.feature_transactions.R.string.Back
          // The Back string is the icon's content description and, once uppercased, the visible
          // text. It is resolved through the composer twice.
          IconKt.a(painter, StringResources_androidKt.b(composer, label), null, 0L, composer, 0, 12)
          // Locale.ROOT makes the uppercasing the same on every device, so locale rules such as
          // Turkish dotted capitals do not alter the label.
          val text = StringResources_androidKt.b(composer, label).uppercase(Locale.ROOT)
          val style = composer.consume(LocalTypographySpecification).button
          TextKt.d(text, null, Color.m, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0,
            131066)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      17 -> {
        val scope = p1 as RowScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          // Variant 17 emits the label first and the ic_chevron_right icon after it, the reverse
          // of variant 16. In the row, the text therefore comes before the icon.
          val label = planday.feature.feature_transactions.R.string.Next
          val text = StringResources_androidKt.b(composer, label).uppercase(Locale.ROOT)
          val style = composer.consume(LocalTypographySpecification).button
          TextKt.d(text, null, Color.m, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0,
            131066)
          // The Next string also serves as the content description of the right chevron icon.
          IconKt.a(PainterResources_androidKt.a(planday.feature.feature_transactions.R.drawable.ic_chevron_right,
            composer, 0), StringResources_androidKt.b(composer, label), null, 0L, composer, 0, 12)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      18 -> {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          // The outer node uses a row policy from RowKt.a and a modifier from PaddingKt.f with
          // LocalSpacing.large.
          val padding = composer.consume(LocalSpacing).large
          val modifier = PaddingKt.f(Modifier, padding)
          val policy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0)
          val hashCode = composer.m().hashCode()
          val map = composer.currentCompositionLocalMap
          val modifier1 = ComposedModifierKt.c(composer, modifier)
          val factory = ComposeUiNode.Constructor
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          // The setter references are kept in locals because the nested column node below reuses
          // them.
          val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
          Updater.d(composer, policy, setMeasurePolicy)
          val setLocals = ComposeUiNode.SetResolvedCompositionLocals
          Updater.d(composer, map, setLocals)
          val setHash = ComposeUiNode.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != hashCode) {
            ComposerHelpers.updateCompositeKeyHash(hashCode, hashCode, composer, setHash)
          }
          val setModifier = ComposeUiNode.SetModifier
          Updater.d(composer, modifier1, setModifier)
          // Only the third of the image's padding values is non-zero, set to LocalSpacing.small.
          val imageModifier = PaddingKt.j(Modifier, 0.0f, 0.0f, composer.consume(LocalSpacing).small,
            0.0f, 11)
          // The login image gets null as its content description.
          ImageKt.a(PainterResources_androidKt.a(planday.feature.login.R.drawable.login_image, composer,
            0), null, imageModifier, null, null, 0.0f, null, composer, 48, 120)
          // The column's modifier comes from RowScopeInstance.c(Modifier, 1.0f, true), a call on
          // the row scope rather than the outer ColumnScope.
          val textModifier = RowScopeInstance.c(Modifier, 1.0f, true)
          // The column policy is built from Arrangement.g given LocalSpacing.extraSmall, with
          // Alignment.Companion.m.
          val columnPolicy = ColumnKt.a(Arrangement.g(composer.consume(LocalSpacing).extraSmall),
            Alignment.Companion.m, composer, 0)
          // These values are read after the row node has started, so the column gets its own hash
          // and locals rather than the row's.
          val columnHashCode = composer.m().hashCode()
          val columnMap = composer.currentCompositionLocalMap
          val columnModifier = ComposedModifierKt.c(composer, textModifier)
          if (composer.applier == null) {
            invalidApplier()
          }
          // A second startReusableNode nests the column inside the row, using the same
          // ComposeUiNode.Constructor factory.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater.d(composer, columnPolicy, setMeasurePolicy)
          Updater.d(composer, columnMap, setLocals)
          if (composer.inserting || composer.rememberedValue() != columnHashCode) {
            ComposerHelpers.updateCompositeKeyHash(columnHashCode, columnHashCode, composer, setHash)
          }
          Updater.d(composer, columnModifier, setModifier)
          val title = StringResources_androidKt.b(composer,
            planday.feature.login.R.string.LandingScreen_JoinYourTeam)
          val titleStyle = composer.consume(LocalOrbitTypography).title
          // The title uses the textPrimary color with the title style. The subtext below uses
          // textSecondary with the caption style.
          TextKt.d(title, null, composer.consume(LocalColorPalette).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer, 0, 0, 131066)
          val subtext = StringResources_androidKt.b(composer,
            planday.feature.login.R.string.LandingScreen_JoinYourTeam_Subtext)
          val subtextStyle = composer.consume(LocalOrbitTypography).caption
          TextKt.d(subtext, null, composer.consume(LocalColorPalette).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            null, subtextStyle, composer, 0, 0, 131066)
          // This endNode closes the column. The chevron icon that follows therefore becomes the
          // row's next child, beside the column.
          composer.endNode()
          // The chevron gets a SizeKt.p modifier with 18 and textPrimary as its tint.
          val iconModifier = SizeKt.p(Modifier, 18)
          val iconTint = composer.consume(LocalColorPalette).textPrimary
          IconKt.a(PainterResources_androidKt.a(planday.feature.login.R.drawable.ic_chevron_right,
            composer, 0), null, iconModifier, iconTint, composer, 432, 0)
          // Closes the outer row. The two endNode calls must match the two startReusableNode calls
          // in the same nesting order.
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      19 -> {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val flags = p3 as Int
        // Same two-level row and column structure as variant 18. Only the sign_up_image drawable
        // and the StartFreeTrial title and subtext strings differ.
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          val padding = composer.consume(LocalSpacing).large
          val modifier = PaddingKt.f(Modifier, padding)
          val policy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0)
          val hashCode = composer.m().hashCode()
          val map = composer.currentCompositionLocalMap
          val modifier1 = ComposedModifierKt.c(composer, modifier)
          val factory = ComposeUiNode.Constructor
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
          Updater.d(composer, policy, setMeasurePolicy)
          val setLocals = ComposeUiNode.SetResolvedCompositionLocals
          Updater.d(composer, map, setLocals)
          val setHash = ComposeUiNode.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != hashCode) {
            ComposerHelpers.updateCompositeKeyHash(hashCode, hashCode, composer, setHash)
          }
          val setModifier = ComposeUiNode.SetModifier
          Updater.d(composer, modifier1, setModifier)
          val imageModifier = PaddingKt.j(Modifier, 0.0f, 0.0f, composer.consume(LocalSpacing).small,
            0.0f, 11)
          ImageKt.a(PainterResources_androidKt.a(planday.feature.login.R.drawable.sign_up_image, composer,
            0), null, imageModifier, null, null, 0.0f, null, composer, 48, 120)
          val textModifier = RowScopeInstance.c(Modifier, 1.0f, true)
          val columnPolicy = ColumnKt.a(Arrangement.g(composer.consume(LocalSpacing).extraSmall),
            Alignment.Companion.m, composer, 0)
          val columnHashCode = composer.m().hashCode()
          val columnMap = composer.currentCompositionLocalMap
          val columnModifier = ComposedModifierKt.c(composer, textModifier)
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater.d(composer, columnPolicy, setMeasurePolicy)
          Updater.d(composer, columnMap, setLocals)
          if (composer.inserting || composer.rememberedValue() != columnHashCode) {
            ComposerHelpers.updateCompositeKeyHash(columnHashCode, columnHashCode, composer, setHash)
          }
          Updater.d(composer, columnModifier, setModifier)
          val title = StringResources_androidKt.b(composer,
            planday.feature.login.R.string.LandingScreen_StartFreeTrial)
          val titleStyle = composer.consume(LocalOrbitTypography).title
          TextKt.d(title, null, composer.consume(LocalColorPalette).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer, 0, 0, 131066)
          val subtext = StringResources_androidKt.b(composer,
            planday.feature.login.R.string.LandingScreen_StartFreeTrial_Subtext)
          val subtextStyle = composer.consume(LocalOrbitTypography).caption
          TextKt.d(subtext, null, composer.consume(LocalColorPalette).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            null, subtextStyle, composer, 0, 0, 131066)
          composer.endNode()
          val iconModifier = SizeKt.p(Modifier, 18)
          val iconTint = composer.consume(LocalColorPalette).textPrimary
          IconKt.a(PainterResources_androidKt.a(planday.feature.login.R.drawable.ic_chevron_right,
            composer, 0), null, iconModifier, iconTint, composer, 432, 0)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      20 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
          flags = flags or if (composer.changed(scope)) 4 else 2
        }
        // Same flag handling as variant 3 and the same Alignment.Companion.e box policy as variant
        // 14.
        if (composer.q(flags and 1, (flags and 0x13) != 18)) {
          val modifier = scope.e()
          val policy = BoxKt.d(Alignment.Companion.e, false)
          val hashCode = composer.m().hashCode()
          val map = composer.currentCompositionLocalMap
          val modifier1 = ComposedModifierKt.c(composer, modifier)
          val factory = ComposeUiNode.Constructor
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater.d(composer, policy, ComposeUiNode.SetMeasurePolicy)
          Updater.d(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
          val setHash = ComposeUiNode.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != hashCode) {
            ComposerHelpers.updateCompositeKeyHash(hashCode, hashCode, composer, setHash)
          }
          Updater.d(composer, modifier1, ComposeUiNode.SetModifier)
          // FullScreenError receives the your-schedule empty-state string and the calendar
          // drawable, again with Size(100, 100) and 49 as the last value.
          FullScreenError(null, planday.feature.yourschedule.R.string.YourSchedule_EmptyState,
            planday.feature.yourschedule.R.drawable.calendar, Size(100, 100), 0, null, composer,
            0, 49)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      21 -> {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.q(flags and 1, (flags and 0x11) != 16)) {
          // The spacer's modifier is PaddingKt.f with the fixed value 28 instead of a LocalSpacing
          // value.
          SpacerKt.a(composer, PaddingKt.f(Modifier, 28))
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      22 -> {
        val instance = p1 as CompositionInstance
        val info = p2 as ViewInfo
        val list = p3 as List<*>
        ComposeViewAdapter.O
        // Returns the ViewInfo argument as given. Neither the composition instance nor the list
        // affects the result.
        return info
      }
      23 -> {
        val context = p1 as HttpRetryShouldRetryContext
        val builder = p2 as HttpRequestBuilder
        val cause = p3 as Throwable
        HttpRequestRetryKt.a
        // The timeout checks below test the value returned by ExceptionUtilsJvmKt.a(cause). The
        // cancellation check tests the original cause.
        val unwrapped = ExceptionUtilsJvmKt.a(cause)
        // Returns true, meaning retry, unless the converted cause is an
        // HttpRequestTimeoutException, ConnectTimeoutException or SocketTimeoutException, or the
        // original cause is a CancellationException. For example, a converted
        // SocketTimeoutException yields false.
        return unwrapped !is HttpRequestTimeoutException && unwrapped !is ConnectTimeoutException &&
          unwrapped !is SocketTimeoutException && cause !is CancellationException
      }
      24 -> {
        val context = p1 as HttpRetryShouldRetryContext
        val request = p2 as HttpRequest
        val response = p3 as HttpResponse
        // The integer compared below is read through response.h().a. The request and context play
        // no part.
        val status = response.h().a
        // True only for values from 500 through 599. For example, 503 yields true, while 499 and
        // 600 yield false.
        return 500 <= status && status < 600
      }
      25 -> {
        val portalReplyAll = p1 as Boolean
        val securityReplyAll = p2 as Boolean
        val allowToSendMessage = p3 as Boolean
        // The first element is true only when both reply-all flags are true. The second passes
        // allowToSendMessage through. For example, (true, false, true) gives (false, true).
        return Pair(portalReplyAll && securityReplyAll, allowToSendMessage)
      }
      26 -> {
        val message = p1 as Message
        val poll = p2 as Poll
        val option = p3 as Option
        return Unit
      }
      27 -> {
        val message = p1 as Message
        val poll = p2 as Poll
        val vote = p3 as Vote
        return Unit
      }
      28 -> {
        val message = p1 as Message
        val poll = p2 as Poll
        val type = p3 as PollSelectionType
        return Unit
      }
      else -> {
        // Any variant outside 0 to 28, including negative values, ends up here and returns a
        // layout result instead of Unit.
        val scope = p1 as MeasureScope
        val measurable = p2 as Measurable
        val constraints = p3 as Constraints
        SliderDefaults
        // measurable is measured once with constraints.a. The resulting placeable supplies both
        // reported dimensions.
        val placeable = measurable.W(constraints.a)
        val height = placeable.b
        // Integer division rounds down, so a height of 41 gives 20, the same as a height of 40.
        val halfHeight = height / 2
        val width = placeable.a
        // The layout reports the placeable's own width and height and maps SliderKt.f to half the
        // height. Placement goes to a PlacementLambda built from the placeable and 16.
        return scope.l1(width, height, mapOf(Pair(SliderKt.f, halfHeight)), PlacementLambda(placeable, 16))
      }
    }
  }
}
