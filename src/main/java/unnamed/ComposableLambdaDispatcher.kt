/*
 * Implements many small composable bodies in one Function3 class. Each instance is built with an
 * integer state, and invoke runs the matching branch of a single when expression. Most branches
 * read the second argument as a Composer and the third as an Int of change flags, test them
 * through composer.q, and either emit UI or call composer.F(). Only branches 0 and 10 also read
 * the first argument. The UI ranges from plain text labels read from string resources, through a
 * divider, a padded box with a progress indicator and a box with an error screen, to a label with
 * a chevron icon.
 */
package unnamed

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DividerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle

import com.dorvofen.ui.base.R.string as BaseString
import com.dorvofen.ui.compose.AuxiliarySubtextKt
import com.dorvofen.ui.compose.FullScreenErrorKt
import com.dorvofen.ui.compose.SubheaderKt

import java.util.Locale

import planday.feature.hoursandpay.R.string as HoursandpayString
import planday.feature.onboarding.R.drawable as OnboardingDrawable
import planday.feature.onboarding.R.string as OnboardingString
import planday.feature.people.R.string as PeopleString
import planday.feature.schedule.R.string as ScheduleString
import planday.feature.transactions.handover.colleagues.view.HandoverColleaguesListKt
import planday.ui.components.R.string as UiComponentsString
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * Runs one of several composable lambda bodies, selected by [state].
 */
class ComposableLambdaDispatcher(val `state`: Int) : Function3<Any?, Any?, Any?, Any> {
  /**
   * Every branch returns Unit, whatever state holds; the Any return type only matches the
   * Function3 type arguments. The casts in each branch throw when an argument has the wrong type,
   * for example a null third argument where an Int is expected. Callers must therefore pass
   * arguments that fit the branch chosen by state.
   */
  override fun invoke(
    first: Any?,
    second: Any?,
    third: Any?,
  ): Any {
    // Branches 4, 5, 6 and else render the same OK label from ScheduleString, and 7 and 8 the same
    // Cancel label. Editing one of them does not change its twins.
    when (state) {
      0 -> {
        // Only the raw Function2 type is checked here because of erasure, so wrong parameter types
        // show up later, at content.invoke.
        val content: Function2<Composer, Int, Unit> = first as Function2<Composer, Int, Unit>
        val composer: Composer = second as Composer
        var changed: Int = third as Int
        // When both bits of mask 6 are clear, one is filled in from composer.A(content): 4 if it
        // returns true, 2 if false. With changed = 0, changed becomes 4 or 2. A caller that
        // already set either bit keeps its value.
        if ((changed and 6) == 0) {
          changed = changed or if (composer.A(content)) 4 else 2
        }
        // The second argument of q is false only when changed masked with 0x13 equals exactly
        // 0x12. Changed = 0x12 or 0x16 gives 0x12, so false; changed = 4 gives 4, so true. The
        // first argument is just the low bit of changed.
        if (composer.q(changed and 1, (changed and 0x13) != 0x12)) {
          // Only bits 0x0e of changed reach content, so the low bit and bits above 0x0f are
          // dropped; for example 0x17 is passed on as 0x06.
          content.invoke(composer, changed and 0x0e)
        } else {
          composer.F()
        }

        return Unit
      }
      1 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        // Branches without a first argument compare mask 0x11 with 0x10 instead: changed = 0x10
        // makes the second argument false, while 0, 0x01 or 0x11 make it true.
        if (composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          // The divider color is read from LocalColorPalette through composer.l, so it follows
          // whatever palette the surrounding composition provides.
          DividerKt.b(SizeKt.f(Modifier, 1f), 0f, composer.l(LocalColorPalette).divider, composer, 6, 2)
        } else {
          composer.F()
        }

        return Unit
      }
      2 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        // Branch 2 makes no UI call in either case; it only calls composer.F() when q returns
        // false.
        if (!composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          composer.F()
        }

        return Unit
      }
      3 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          // The box modifier is full width and padded by the m value of LocalSpacing, and its
          // measure policy uses Alignment.Companion.e with false.
          val modifier =
            PaddingKt.f(
              SizeKt.f(Modifier, 1f),
              composer.l(LocalSpacing).m,
            )
          val policy: MeasurePolicy = BoxKt.d(Alignment.Companion.e, false)
          // The hash of composer.m() is taken before any node call because the check further down
          // compares it with composer.y().
          val hashCode = composer.m().hashCode()
          val localMap: PersistentCompositionLocalMap = composer.o()
          val materialized: Modifier = ComposedModifierKt.c(composer, modifier)
          val factory = ComposeUiNode.Companion.b
          // ComposablesKt.b() runs only when composer.j() returns null, and the sequence continues
          // afterwards in both cases.
          if (composer.j() == null) {
            ComposablesKt.b()
          }
          // The calls from composer.D() to composer.s() must keep this order. E(factory) runs when
          // composer.f() is true and p() otherwise. Then the measure policy, local map, key hash
          // and materialized modifier are applied, and the progress indicator comes last before
          // s().
          composer.D()
          if (composer.f()) {
            composer.E(factory)
          } else {
            composer.p()
          }

          Updater.d(composer, policy, ComposeUiNode.Companion.f)
          Updater.d(composer, localMap, ComposeUiNode.Companion.e)
          val setCompositeKeyHash = ComposeUiNode.Companion.g
          // updateCompositeKeyHash runs whenever composer.f() is true, and otherwise only if
          // composer.y() differs from the hash captured above. It receives that same hash twice.
          if (composer.f() || composer.y() != hashCode) {
            ComposeNodeUtils.updateCompositeKeyHash(hashCode, hashCode, composer, setCompositeKeyHash)
          }

          Updater.d(composer, materialized, ComposeUiNode.Companion.d)
          // The indicator is sized with SizeKt.p at 24 and tinted with the accent color from
          // LocalOrbitColor.
          ProgressIndicatorKt.a(
            SizeKt.p(Modifier, 24f),
            composer.l(LocalOrbitColor).accent,
            0f,
            0L,
            0,
            0f,
            composer,
            6,
            60,
          )
          composer.s()
        } else {
          composer.F()
        }

        return Unit
      }
      4 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (!composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          composer.F()
        } else {
          // Only the text and the composer are filled in here; every other parameter is passed as
          // null, zero or false.
          TextKt.d(
            StringResources_androidKt.b(composer, ScheduleString.OK),
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            0x3fffe,
          )
        }

        return Unit
      }
      5 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (!composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          composer.F()
        } else {
          TextKt.d(
            StringResources_androidKt.b(composer, ScheduleString.OK),
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            0x3fffe,
          )
        }

        return Unit
      }
      6 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (!composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          composer.F()
        } else {
          TextKt.d(
            StringResources_androidKt.b(composer, ScheduleString.OK),
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            0x3fffe,
          )
        }

        return Unit
      }
      7 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (!composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          composer.F()
        } else {
          // Same call as the OK branches, reading ScheduleString.Cancel instead; branch 8 repeats
          // it exactly.
          TextKt.d(
            StringResources_androidKt.b(composer, ScheduleString.Cancel),
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            0x3fffe,
          )
        }

        return Unit
      }
      8 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (!composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          composer.F()
        } else {
          TextKt.d(
            StringResources_androidKt.b(composer, ScheduleString.Cancel),
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            0x3fffe,
          )
        }

        return Unit
      }
      9 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        // Like branch 2, this branch emits nothing and only calls composer.F() when q returns
        // false.
        if (!composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          composer.F()
        }

        return Unit
      }
      10 -> {
        // Branch 10 is the only one that takes a LazyItemScope, and the scope supplies the box
        // modifier through scope.e().
        val scope: LazyItemScope = first as LazyItemScope
        val composer: Composer = second as Composer
        var changed: Int = third as Int
        // This is the same bit fill-in as branch 0, but the answer comes from composer.M(scope): 4
        // when true, 2 when false, applied only while mask 6 is clear.
        if ((changed and 6) == 0) {
          changed = changed or if (composer.M(scope)) 4 else 2
        }
        if (composer.q(changed and 1, (changed and 0x13) != 0x12)) {
          val modifier = scope.e()
          // The node sequence below matches branch 3 step for step, with Alignment.Companion.a
          // instead of Alignment.Companion.e. Keep the two branches in step when editing either.
          val policy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
          val hashCode = composer.m().hashCode()
          val localMap: PersistentCompositionLocalMap = composer.o()
          val materialized: Modifier = ComposedModifierKt.c(composer, modifier)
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
          val setCompositeKeyHash = ComposeUiNode.Companion.g
          if (composer.f() || composer.y() != hashCode) {
            ComposeNodeUtils.updateCompositeKeyHash(hashCode, hashCode, composer, setCompositeKeyHash)
          }

          Updater.d(composer, materialized, ComposeUiNode.Companion.d)
          // FullScreenError is the only child emitted between the node setup and composer.s().
          FullScreenErrorKt.FullScreenError(null, 0, 0, null, 0, null, composer, 0, 63)
          composer.s()
        } else {
          composer.F()
        }

        return Unit
      }
      11 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          // Subheader takes an Int, the composer, a nullable value, and the header text last, here
          // the colleague-selection header from the base strings.
          SubheaderKt.Subheader(
            0,
            composer,
            null,
            StringResources_androidKt.b(composer, BaseString.Schedule_ShiftTransaction_SelectColleague_Header),
          )
        } else {
          composer.F()
        }

        return Unit
      }
      12 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          // The disclaimer text is looked up through StringResources_androidKt.b with the composer
          // each time this body runs, not stored in the instance.
          AuxiliarySubtextKt.AuxiliarySubtext(StringResources_androidKt.b(composer, BaseString.Schedule_ShiftTransaction_SelectColleague_NoConflictingColleaguesDisclaimer), composer, 0)
        } else {
          composer.F()
        }

        return Unit
      }
      13 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          // Only a placeholder list is emitted, and no colleague data passes through this branch.
          HandoverColleaguesListKt.HandoverColleaguesListPlaceholder(composer, 0)
        } else {
          composer.F()
        }

        return Unit
      }
      14 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          // Padding values come from LocalSpacing as m, xs, m, then 0, and the trailing 8 is
          // passed to PaddingKt.j as given.
          val modifier =
            PaddingKt.j(
              Modifier,
              composer.l(LocalSpacing).m,
              composer.l(LocalSpacing).xs,
              composer.l(LocalSpacing).m,
              0.0f,
              8,
            )
          val text = StringResources_androidKt.b(composer, HoursandpayString.Earnings_Explainer)
          val style: TextStyle =
            composer.l(LocalOrbitTypography).bodyS
          // Unlike the plain label branches, this text gets a modifier, the textSecondary color
          // from LocalOrbitColor and the bodyS style from LocalOrbitTypography. It passes 0x1fff8
          // rather than 0x3fffe as its last argument.
          TextKt.d(
            text,
            modifier,
            composer.l(LocalOrbitColor).textSecondary,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            0,
            0,
            0x1fff8,
          )
        } else {
          composer.F()
        }

        return Unit
      }
      15 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          // Uppercasing with Locale.ROOT keeps the result independent of the device locale. Under
          // a Turkish default locale, for example, a lowercase i would otherwise become a dotted
          // capital.
          val label =
            StringResources_androidKt
              .b(
                composer,
                PeopleString.People_EmployeeForm_InviteEmployeeConfirmation_SendInvitationButtonLabel,
              ).uppercase(Locale.ROOT)
          TextKt.d(
            label,
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            0x3fffe,
          )
        } else {
          composer.F()
        }

        return Unit
      }
      16 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          // The PeopleString.Cancel label gets the same locale-independent uppercasing as the
          // send-invitation label.
          val label =
            StringResources_androidKt.b(
              composer,
              PeopleString.Cancel,
            ).uppercase(Locale.ROOT)
          TextKt.d(
            label,
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            0x3fffe,
          )
        } else {
          composer.F()
        }

        return Unit
      }
      17 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          // The uppercased Next label is drawn in Color.m with the button style from
          // LocalTypographySpecification. It is followed by a spacer sized by SizeKt.u with
          // LocalSpacing xs and an 18-sized chevron icon.
          val label =
            StringResources_androidKt.b(composer, OnboardingString.Next).uppercase(Locale.ROOT)
          val style: TextStyle =
            composer.l(LocalTypographySpecification).button
          TextKt.d(
            label, null, Color.m, 0L, null,
            0L, null, 0L, 0, false, 0, 0,
            null, style, composer, 384, 0, 0x1fffa,
          )
          val spacing =
            composer.l(LocalSpacing).xs
          SpacerKt.a(composer, SizeKt.u(Modifier, spacing))
          val iconModifier = SizeKt.p(Modifier, 18f)
          // The icon's second argument reuses the OnboardingString.Next text without uppercasing.
          IconKt.a(
            PainterResources_androidKt
              .a(
                OnboardingDrawable.ic_chevron_right,
                composer,
                0,
              ),
            StringResources_androidKt.b(composer, OnboardingString.Next),
            iconModifier,
            0L,
            composer,
            384,
            0x8,
          )
        } else {
          composer.F()
        }

        return Unit
      }
      18 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          // Branches 18 and 19 read Cancel and OK from the shared UI components strings rather
          // than the schedule strings, so their text can differ from branches 4 to 8.
          TextKt.d(
            StringResources_androidKt.b(composer, UiComponentsString.Cancel),
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            0x3fffe,
          )
        } else {
          composer.F()
        }

        return Unit
      }
      19 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          TextKt.d(
            StringResources_androidKt.b(composer, UiComponentsString.OK),
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            0x3fffe,
          )
        } else {
          composer.F()
        }

        return Unit
      }
      20 -> {
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          // The try-again label is uppercased with Locale.ROOT and tinted with the accent color
          // from LocalOrbitColor, the same color as the progress indicator in branch 3.
          val label =
            StringResources_androidKt
              .b(composer, BaseString.GenericTermTryAgain)
              .uppercase(Locale.ROOT)
          TextKt.d(label, null, composer.l(LocalOrbitColor).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffa)
        } else {
          composer.F()
        }

        return Unit
      }
      // No-op poll callbacks (message, poll, option / selection type / text / vote).
      21 -> return Unit
      // None of these branches casts its arguments, so any values, nulls included, are accepted
      // and ignored.
      22 -> return Unit
      23 -> return Unit
      24 -> return Unit
      25 -> return Unit
      26 -> return Unit
      27 -> return Unit
      28 -> return Unit
      else -> {
        // Any state outside 0 to 28, negative values included, ends here and gets the
        // ScheduleString.OK label rather than failing.
        val composer: Composer = second as Composer
        val changed: Int = third as Int
        if (!composer.q(changed and 1, (changed and 0x11) != 0x10)) {
          composer.F()
        } else {
          TextKt.d(
            StringResources_androidKt.b(composer, ScheduleString.OK),
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            0x3fffe,
          )
        }

        return Unit
      }
    }
  }
}
