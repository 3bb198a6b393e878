/*
 * Draws the earnings summary of the hours-and-pay screen from one HoursAndPayViewState and four
 * callbacks, and kind picks the body. With kind 0, invoke builds a column with three parts: a
 * header row holding the pay period and an Edit button, then a divider, then one of four things.
 * These are a progress indicator, an unknown-error view, a connectivity error, or the pay figures
 * with a comparison row and two navigation buttons. Any other kind draws a bordered, rounded card
 * whose content is a second instance with kind 0 and the same state and callbacks, so card and
 * content read the same values. Nothing is stored between calls; every shown value is read from
 * state during invoke.
 */
package unnamed

import android.util.Size
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.ErrorContent
import planday.feature.hoursandpay.R
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewState
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification
import planday.util.extensions.extensions.formatCurrency

// kind 0 renders the earnings card content, any other kind wraps it in the card of a lazy list item
class HoursAndPayEarningsLambda(
  val state: HoursAndPayViewState,
  val onRetry: () -> Unit,
  val onOpenShiftsClick: () -> Unit,
  val onScheduleClick: () -> Unit,
  val onEditClick: () -> Unit,
  val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * Both branches cast composerArg to Composer and changedArg to Int, so other types end in a
   * ClassCastException; receiver is never read. The body runs only when composer.q returns true,
   * otherwise composer.F() is called, and Unit is returned either way.
   */
  override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
    when (kind) {
      0 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The second argument is true unless the bits 0x11 of changed equal exactly 16. For
        // example, changed = 16 gives 16 and so false, while 17 gives 17 and 0 gives 0, both true.
        // The first argument is the low bit alone, 1 for 17 and 0 for 16.
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
          // The outer column's modifier gets the fixed 16f, while the sections further down take
          // their values from LocalSpacing, so only those follow the theme's spacing.
          val outerModifier = PaddingKt.f(Modifier, 16f)
          val topArrangement = Arrangement.Top
          val horizontalAlignment = Alignment.Companion.m
          // All eight column, row and box nodes in this method repeat the same steps. Each
          // computes a policy, takes a hash from composer.m(), reads composer.o(), builds a
          // modifier, checks composer.j(), calls D() and then E or p, and hands four values to
          // Updater.d in a fixed order. A change to one copy of these steps belongs in every copy.
          val columnPolicy = ColumnKt.a(topArrangement, horizontalAlignment, composer, 0)
          val columnHash = composer.m().hashCode()
          val columnLocals = composer.o()
          val columnModifier = ComposedModifierKt.c(composer, outerModifier)
          val nodeFactory = ComposeUiNode.Companion.b
          // If composer.j() returns null, ComposablesKt.b() is called and a NullPointerException
          // is thrown, so nothing after this point is drawn; the same guard precedes every node
          // below.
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
          // The four ComposeUiNode.Companion values are read once here and reused by every later
          // node, in the order measure policy, composition locals, key hash, modifier.
          val setMeasurePolicy = ComposeUiNode.Companion.f
          Updater.d(composer, columnPolicy, setMeasurePolicy)
          val setCompositionLocals = ComposeUiNode.Companion.e
          Updater.d(composer, columnLocals, setCompositionLocals)
          val setCompositeKeyHash = ComposeUiNode.Companion.g
          // The key hash is passed on only when composer.f() is true or composer.y() differs from
          // columnHash; in every other case this one step is skipped while the other three
          // Updater.d calls still run.
          if (composer.f() || composer.y() != columnHash) {
            ComposeHelpers.setCompositeKeyHash(columnHash, columnHash, composer, setCompositeKeyHash)
          }
          val setModifier = ComposeUiNode.Companion.d
          Updater.d(composer, columnModifier, setModifier)

          // spaceBetween and verticalAlignment stay in locals because the comparison row reuses
          // them; the difference row further down instead pairs Arrangement.a with 0.
          val spaceBetween = Arrangement.SpaceBetween
          val verticalAlignment = Alignment.Companion.j
          val headerRowPolicy = RowKt.a(spaceBetween, verticalAlignment, composer, 6)
          val headerRowHash = composer.m().hashCode()
          val headerRowLocals = composer.o()
          val headerRowModifier = ComposedModifierKt.c(composer, Modifier)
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
          Updater.d(composer, headerRowPolicy, setMeasurePolicy)
          Updater.d(composer, headerRowLocals, setCompositionLocals)
          if (composer.f() || composer.y() != headerRowHash) {
            ComposeHelpers.setCompositeKeyHash(headerRowHash, headerRowHash, composer, setCompositeKeyHash)
          }
          Updater.d(composer, headerRowModifier, setModifier)

          val periodColumnPolicy = ColumnKt.a(topArrangement, horizontalAlignment, composer, 0)
          val periodColumnHash = composer.m().hashCode()
          val periodColumnLocals = composer.o()
          val periodColumnModifier = ComposedModifierKt.c(composer, Modifier)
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
          Updater.d(composer, periodColumnPolicy, setMeasurePolicy)
          Updater.d(composer, periodColumnLocals, setCompositionLocals)
          if (composer.f() || composer.y() != periodColumnHash) {
            ComposeHelpers.setCompositeKeyHash(periodColumnHash, periodColumnHash, composer, setCompositeKeyHash)
          }
          Updater.d(composer, periodColumnModifier, setModifier)

          val payPeriodTitle = StringResources_androidKt.b(composer, R.string.Earnings_PayPeriod)
          val payPeriodStyle = (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).headlineM
          TextKt.d(payPeriodTitle, null, (composer.l(LocalOrbitColor) as OrbitColor).textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0,
            null, payPeriodStyle, composer, 0, 24960, 110586)
          // The fields are read once into locals before the state branches, so the figures branch
          // reuses them; they are read even while loading or an error is shown.
          val viewState = state
          val selectedPeriod = viewState.selectedPeriodString
          val showPayDecrease = viewState.showPayDecrease
          val payDifference = viewState.payDifference
          val previousPayValue = viewState.previousPayValue
          val currency = viewState.currency
          val selectedPeriodStyle = (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).labelM
          TextKt.d(selectedPeriod, null, (composer.l(LocalOrbitColor) as OrbitColor).textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0,
            null, selectedPeriodStyle, composer, 0, 24960, 110586)
          // The default-period note appears under the selected period only when
          // showDefaultPeriodString is true, drawn in textSecondary. Each branch passes its own
          // integer to N() and both reach the shared H() after the if.
          if (viewState.showDefaultPeriodString) {
            composer.N(934825088)
            val defaultPeriodText = StringResources_androidKt.b(composer, R.string.Earnings_PayPeriod_DefaultPeriod)
            val defaultPeriodStyle = (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).labelM
            TextKt.d(defaultPeriodText, null, (composer.l(LocalOrbitColor) as OrbitColor).textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0,
              null, defaultPeriodStyle, composer, 0, 24960, 110586)
          } else {
            composer.N(923660376)
          }
          composer.H()
          // The D() and s() calls pair up like brackets. This s() matches the period column's D(),
          // and the one after the Edit button matches the header row's, which places the spacer
          // and button between them.
          composer.s()
          val rowScope = RowScopeInstance
          // The spacer's modifier comes from RowScopeInstance.c with 1.0F and true, the same pair
          // later given to both comparison columns.
          SpacerKt.a(composer, rowScope.c(Modifier, 1.0F, true))
          // Edit uses OrbitButtonType.Custom built from surfaceSecondary and textPrimary, read
          // from LocalOrbitColor during this call; onEditClick is handed over as it is.
          OrbitButton(null, null,
            StringResources_androidKt.b(composer, R.string.Edit),
            OrbitButtonType.Custom((composer.l(LocalOrbitColor) as OrbitColor).surfaceSecondary,
              (composer.l(LocalOrbitColor) as OrbitColor).textPrimary), onEditClick, false, false, null, null, null, false,
            composer, 0, 0, 4067)
          composer.s()
          // The divider comes before the isLoading check, so it is drawn in every state, loading
          // and errors included.
          DividerKt.b(PaddingKt.j(Modifier, 0.0F, (composer.l(LocalSpacing) as SpacingSpecification).m, 0.0F, 0.0F, 13),
            0.0F, 0L, composer, 0, 6)
          // State is checked in a fixed order: isLoading first, then showError, then
          // showNetworkError, then the figures. When isLoading and showError are both true, only
          // the indicator is drawn. When showError and showNetworkError are both true, only the
          // unknown-error view is drawn.
          if (viewState.isLoading) {
            composer.N(727063658)
            // SizeKt.f gets 1.0F, SizeKt.c gets 0.5F and then LocalSpacing.xl is added; this box
            // is the only node built through BoxKt, with Alignment.Companion.e and false.
            val loadingModifier = PaddingKt.f(SizeKt.c(SizeKt.f(Modifier, 1.0F), 0.5F),
              (composer.l(LocalSpacing) as SpacingSpecification).xl)
            val boxPolicy: MeasurePolicy = BoxKt.d(Alignment.Companion.e, false)
            val boxHash = composer.m().hashCode()
            val boxLocals = composer.o()
            val boxModifier = ComposedModifierKt.c(composer, loadingModifier)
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
            Updater.d(composer, boxPolicy, setMeasurePolicy)
            Updater.d(composer, boxLocals, setCompositionLocals)
            if (composer.f() || composer.y() != boxHash) {
              ComposeHelpers.setCompositeKeyHash(boxHash, boxHash, composer, setCompositeKeyHash)
            }
            Updater.d(composer, boxModifier, setModifier)
            ProgressIndicatorKt.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63)
            composer.s()
            composer.H()
          } else {
            // onRetry is captured once as retry, so both error views receive the same callback.
            val showError = viewState.showError
            val retry = onRetry
            if (showError) {
              composer.N(727652224)
              val errorModifier = PaddingKt.h(Modifier, 0.0F, (composer.l(LocalSpacing) as SpacingSpecification).xl, 1)
              val messageRes = R.string.CommonTerms_UnknownError
              // Both error views get a 64 by 64 android.util.Size and a modifier built from
              // LocalSpacing.xl with PaddingKt.h and 1; only ErrorContent also receives the
              // CommonTerms_UnknownError string.
              val imageSize = Size(64, 64)
              ErrorContent(messageRes, null, imageSize, retry, 0, null, errorModifier, composer, 0, 50)
              composer.H()
            } else if (viewState.showNetworkError) {
              composer.N(728096485)
              // ConnectivityError takes its modifier first and retry second, whereas ErrorContent
              // takes retry fourth and its modifier seventh.
              ConnectivityError(PaddingKt.h(Modifier, 0.0F, (composer.l(LocalSpacing) as SpacingSpecification).xl, 1),
                retry, null, Size(64, 64), composer, 0, 4)
              composer.H()
            } else {
              composer.N(728598530)
              val currentPayModifier = PaddingKt.j(Modifier, 0.0F, (composer.l(LocalSpacing) as SpacingSpecification).m,
                0.0F, 0.0F, 13)
              // currentPayValue is always formatted, even when zero; only the previous pay and the
              // difference fall back to N/A.
              val currentPayText = formatCurrency(currency, viewState.currentPayValue)
              val currentPayStyle = (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).titleL
              TextKt.d(currentPayText, currentPayModifier, (composer.l(LocalOrbitColor) as OrbitColor).textPrimary, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, currentPayStyle, composer, 0, 0, 131064)
              val totalEstimateText = StringResources_androidKt.b(composer, R.string.Earnings_TotalEstimate)
              val totalEstimateStyle = (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).bodyM
              TextKt.d(totalEstimateText, null, (composer.l(LocalOrbitColor) as OrbitColor).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0,
                0, null, totalEstimateStyle, composer, 0, 0, 131066)
              val beforeTaxesText = StringResources_androidKt.b(composer, R.string.Earnings_BeforeTaxes)
              val beforeTaxesStyle = (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).bodyS
              TextKt.d(beforeTaxesText, null, (composer.l(LocalOrbitColor) as OrbitColor).textTertiary, 0L, null, 0L, null, 0L, 0, false, 0,
                0, null, beforeTaxesStyle, composer, 0, 0, 131066)
              DividerKt.b(PaddingKt.h(Modifier, 0.0F, (composer.l(LocalSpacing) as SpacingSpecification).m, 1), 0.0F,
                0L, composer, 0, 6)
              val comparisonRowPolicy = RowKt.a(spaceBetween, verticalAlignment, composer, 6)
              val comparisonRowHash = composer.m().hashCode()
              val comparisonRowLocals = composer.o()
              val comparisonRowModifier = ComposedModifierKt.c(composer, Modifier)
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
              Updater.d(composer, comparisonRowPolicy, setMeasurePolicy)
              Updater.d(composer, comparisonRowLocals, setCompositionLocals)
              if (composer.f() || composer.y() != comparisonRowHash) {
                ComposeHelpers.setCompositeKeyHash(comparisonRowHash, comparisonRowHash, composer, setCompositeKeyHash)
              }
              Updater.d(composer, comparisonRowModifier, setModifier)

              // Both comparison columns use the same RowScopeInstance.c(Modifier, 1.0F, true)
              // modifier, so editing one without the other makes them differ.
              val previousColumnWeight = rowScope.c(Modifier, 1.0F, true)
              val previousColumnPolicy = ColumnKt.a(topArrangement, horizontalAlignment, composer, 0)
              val previousColumnHash = composer.m().hashCode()
              val previousColumnLocals = composer.o()
              val previousColumnModifier = ComposedModifierKt.c(composer, previousColumnWeight)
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
              Updater.d(composer, previousColumnPolicy, setMeasurePolicy)
              Updater.d(composer, previousColumnLocals, setCompositionLocals)
              if (composer.f() || composer.y() != previousColumnHash) {
                ComposeHelpers.setCompositeKeyHash(previousColumnHash, previousColumnHash, composer, setCompositeKeyHash)
              }
              Updater.d(composer, previousColumnModifier, setModifier)
              // The previous pay writes N/A as a literal while the difference uses notAvailable,
              // so changing one leaves the other as it is.
              val notAvailable = "N/A"
              val previousPayText: String
              // Exactly 0.0 means no previous period and shows N/A instead of a formatted zero;
              // the test is exact, so 0.001 is still formatted.
              if (previousPayValue == 0.0) {
                previousPayText = "N/A"
              } else {
                previousPayText = formatCurrency(currency, previousPayValue)
              }
              val previousPayStyle = (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).headlineM
              TextKt.d(previousPayText, null, (composer.l(LocalOrbitColor) as OrbitColor).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0,
                0, null, previousPayStyle, composer, 0, 0, 131066)
              // captionTopPadding of 4f is fixed and shared by both captions under the comparison
              // figures, unlike the LocalSpacing values used elsewhere.
              val captionTopPadding = 4f
              val previousPeriodModifier = PaddingKt.j(Modifier, 0.0F, captionTopPadding, 0.0F, 0.0F, 13)
              val previousPeriodText = StringResources_androidKt.b(composer, R.string.Earnings_PreviousPeriod)
              val previousPeriodStyle = (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).bodyM
              TextKt.d(previousPeriodText, previousPeriodModifier, (composer.l(LocalOrbitColor) as OrbitColor).textPrimary, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, previousPeriodStyle, composer, 48, 0, 131064)
              composer.s()

              val differenceColumnWeight = rowScope.c(Modifier, 1.0F, true)
              val differenceColumnPolicy = ColumnKt.a(topArrangement, horizontalAlignment, composer, 0)
              val differenceColumnHash = composer.m().hashCode()
              val differenceColumnLocals = composer.o()
              val differenceColumnModifier = ComposedModifierKt.c(composer, differenceColumnWeight)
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
              Updater.d(composer, differenceColumnPolicy, setMeasurePolicy)
              Updater.d(composer, differenceColumnLocals, setCompositionLocals)
              if (composer.f() || composer.y() != differenceColumnHash) {
                ComposeHelpers.setCompositeKeyHash(differenceColumnHash, differenceColumnHash, composer, setCompositeKeyHash)
              }
              Updater.d(composer, differenceColumnModifier, setModifier)

              val differenceRowPolicy = RowKt.a(Arrangement.a, verticalAlignment, composer, 0)
              val differenceRowHash = composer.m().hashCode()
              val differenceRowLocals = composer.o()
              val differenceRowModifier = ComposedModifierKt.c(composer, Modifier)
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
              Updater.d(composer, differenceRowPolicy, setMeasurePolicy)
              Updater.d(composer, differenceRowLocals, setCompositionLocals)
              if (composer.f() || composer.y() != differenceRowHash) {
                ComposeHelpers.setCompositeKeyHash(differenceRowHash, differenceRowHash, composer, setCompositeKeyHash)
              }
              Updater.d(composer, differenceRowModifier, setModifier)
              // a decrease already carries its minus sign, an increase gets a leading "+"
              val payDifferenceText = if (previousPayValue != 0.0 || payDifference != 0.0)
                // If formatCurrency returned -12.50, a decrease yields " - 12.50", because the
                // empty prefix still leaves the separator space. An increase of 12.50 yields "+
                // 12.50". The sign prefix follows showPayDecrease, not the sign of payDifference.
                // N/A appears only when previousPayValue and payDifference are both exactly 0.0.
                StringHelpers.concat(if (showPayDecrease) "" else "+", " ",
                  formatCurrency(currency, payDifference).replace("-", "- ", false)) else notAvailable
              val payDifferenceStyle = (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).headlineM
              TextKt.d(payDifferenceText, null, (composer.l(LocalOrbitColor) as OrbitColor).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0,
                0, null, payDifferenceStyle, composer, 0, 0, 131066)
              // This test is the exact opposite of the one choosing the text above. So N/A never
              // gets an arrow and every signed figure gets one: arrow_down when showPayDecrease is
              // true, arrow_up otherwise.
              if (previousPayValue == 0.0 && payDifference == 0.0) {
                composer.N(-1841905764)
                composer.H()
              } else {
                composer.N(-1824749124)
                val iconModifier = PaddingKt.j(Modifier, (composer.l(LocalSpacing) as SpacingSpecification).s,
                  0.0F, 0.0F, 0.0F, 14)
                val painter: Painter
                if (showPayDecrease) {
                  composer.N(-1824526079)
                  painter = PainterResources_androidKt.a(R.drawable.arrow_down, composer, 0)
                  composer.H()
                } else {
                  composer.N(-1824362740)
                  painter = PainterResources_androidKt.a(R.drawable.arrow_up, composer, 0)
                  composer.H()
                }
                IconKt.a(painter, null, iconModifier, 0L, composer, 48, 8)
                composer.H()
              }
              // This s() matches the difference row. The two after the label match the difference
              // column and then the comparison row, so the label falls inside the difference
              // column after the row.
              composer.s()
              val payDifferenceLabelModifier = PaddingKt.j(Modifier, 0.0F, captionTopPadding, 0.0F, 0.0F, 13)
              val payDifferenceLabel = StringResources_androidKt.b(composer, R.string.Earnings_PayDifference)
              val payDifferenceLabelStyle = (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).bodyM
              TextKt.d(payDifferenceLabel, payDifferenceLabelModifier, (composer.l(LocalOrbitColor) as OrbitColor).textPrimary, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, payDifferenceLabelStyle, composer, 48, 0, 131064)
              composer.s()
              composer.s()
              // The navigation buttons exist only in the figures branch, so loading and both
              // errors hide them. Both get FILL_MAX_WIDTH and their own IconType.IconResource for
              // arrow_right_full. Open shifts is Primary with LocalSpacing.xl in its modifier, and
              // your schedule is Secondary with LocalSpacing.m.
              val openShiftsModifier = PaddingKt.j(Modifier, 0.0F, (composer.l(LocalSpacing) as SpacingSpecification).xl,
                0.0F, 0.0F, 13)
              val openShiftsText = StringResources_androidKt.b(composer, R.string.CommonTerms_OpenShiftPlural)
              val buttonWidth = OrbitButtonWidth.FILL_MAX_WIDTH
              val arrowRightFull = R.drawable.arrow_right_full
              val openShiftsIcon = IconType.IconResource(arrowRightFull)
              OrbitButton(openShiftsModifier, null, openShiftsText, OrbitButtonType.Primary, onOpenShiftsClick, false, false,
                buttonWidth, null, openShiftsIcon, false, composer, 12582912, 0, 3426)
              val scheduleModifier = PaddingKt.j(Modifier, 0.0F, (composer.l(LocalSpacing) as SpacingSpecification).m,
                0.0F, 0.0F, 13)
              val scheduleText = StringResources_androidKt.b(composer, R.string.YourSchedule)
              val scheduleIcon = IconType.IconResource(arrowRightFull)
              OrbitButton(scheduleModifier, null, scheduleText, OrbitButtonType.Secondary, onScheduleClick, false,
                false, buttonWidth, null, scheduleIcon, false, composer, 12582912, 0, 3426)
              composer.H()
            }
          }
          // This s() matches the outer column and sits after the whole if-else chain, so it runs
          // after whichever state branch was taken.
          composer.s()
        } else {
          // When q returns false nothing is drawn and composer.F() runs instead.
          composer.F()
        }
        return Unit
      }
      else -> {
        // Every kind other than 0, negative values included, takes this branch.
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
          val topPadding = (composer.l(LocalSpacing) as SpacingSpecification).m
          val cardModifier = PaddingKt.j(Modifier, 0.0F, topPadding, 0.0F, 0.0F, 13)
          // The border is built from surfaceSecondary and 1f, the same colour as the Edit button's
          // background, and the card's corner shape uses 12f.
          val border = BorderStrokeKt.a((composer.l(LocalOrbitColor) as OrbitColor).surfaceSecondary, 1f)
          // The content is a new instance with kind 0 carrying the same state and callbacks,
          // created on every run of this branch and passed to ComposableLambdaKt.b with the fixed
          // key -955324966. Since kind 0 never reaches this branch, the nesting stops after one
          // level.
          CardKt.a(cardModifier, RoundedCornerShapeKt.b(12f), null, null, border,
            ComposableLambdaKt.b(-955324966, HoursAndPayEarningsLambda(state, onRetry, onOpenShiftsClick, onScheduleClick, onEditClick, 0),
              composer), composer, 196608, 12)
        } else {
          composer.F()
        }
        return Unit
      }
    }
  }
}
