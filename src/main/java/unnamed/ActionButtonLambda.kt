/*
 * Wraps one click callback in a three-argument function whose behavior is picked by an integer
 * kind, so a single class can serve as many different UI lambdas. Each call runs the when branch
 * matching kind and returns that branch's result. Most branches emit a composable wired to
 * onClick: retry footers, error screens, buttons, a menu item or a promo row. Branch 2 returns a
 * Modifier, and branch 11 performs a layout measurement. The meaning of p1, p2 and p3 depends on
 * the branch: padding values for 3, 4 and 14, a lazy item scope for the fallback, and measure
 * scope, measurable and constraints for 11; other branches ignore them.
 */
package unnamed

import android.util.Size
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp
import com.dorvofen.ui.compose.FullScreenError
import com.dorvofen.ui.compose.ErrorContent
import com.dorvofen.ui.compose.PaginationFooterErrorState
import planday.feature.people.employeedetails.view.`ComposableSingletons$EmployeeDetailsFragmentKt`
import planday.feature.schedule.breakseditor.view.`ComposableSingletons$BreaksEditorFragmentKt`
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * kind is fixed at construction and selects one branch for every call; onClick is normally the
 * action to run, but branch 11 casts it to a function returning Dp and reads it as a height source
 * instead.
 */
class ActionButtonLambda(private val kind: Int, private val onClick: () -> Unit) : Function3<Any?, Any?, Any?, Any?> {
  /**
   * Any kind outside 0 through 14 falls to the else branch, which needs p1 to be a LazyItemScope;
   * wherever a branch casts an argument, passing another type makes the cast fail with an
   * exception.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
    // Kinds 0, 7 and 13 are the same footer with different list-error messages, and onClick is
    // passed straight through as the retry handler.
    0 -> PaginationFooterErrorState(
      messageResId = com.dorvofen.absencerequests.R.string.MobileCommonTermListLoadError,
      onRetryClicked = onClick,
    )
    // The icon content comes from a shared singleton, so only the click handler varies between
    // instances.
    1 -> IconButton(onClick, content = `ComposableSingletons$BreaksEditorFragmentKt`.actionIconContent)
    2 -> {
      // Node-based indications bring their own interaction handling, so no source is remembered for them.
      val indication = LocalIndication.current
      val interactionSource = if (indication is IndicationNodeFactory) {
        null
      } else {
        remember { MutableInteractionSource() }
      }
      // This branch returns a Modifier instead of emitting UI, so the caller attaches it to its
      // own layout; enabled is fixed to true.
      Modifier.clickable(interactionSource = interactionSource, indication = indication, enabled = true, onClick = onClick)
    }
    // p1 must be PaddingValues; applying it before fillMaxSize keeps the horizontally centered
    // error content inside the insets the caller supplies.
    3 -> Column(
      Modifier.padding(p1 as PaddingValues).fillMaxSize(),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      ErrorContent(
        title = planday.ui.components.R.string.CommonTerms_UnknownError,
        onActionClicked = onClick,
      )
    }
    4 -> {
      val spacing = LocalSpacing.current
      val typographySpecification = LocalTypographySpecification.current
      // The padding from p1 is applied first and spacing.m is added on top, so the content is
      // inset by both.
      Column(
        modifier = Modifier.padding(p1 as PaddingValues).padding(spacing.m),
        verticalArrangement = Arrangement.spacedBy(spacing.m),
      ) {
        Text(
          text = stringResource(planday.ui.components.R.string.SignUp_DeleteAccount_Body1),
          style = typographySpecification.body,
        )
        Text(
          text = stringResource(planday.ui.components.R.string.SignUp_DeleteAccount_Body2),
          style = typographySpecification.body,
        )
        Text(
          text = stringResource(planday.ui.components.R.string.SignUp_DeleteAccount_Body3),
          style = typographySpecification.bodyStrong,
        )
        // The weighted spacer takes all leftover height in the Column, pushing the closing note
        // and the button to the bottom; with no spare height it shrinks to zero.
        Spacer(Modifier.weight(1f))
        Text(
          text = stringResource(planday.ui.components.R.string.SignUp_DeleteAccount_Body4),
          modifier = Modifier.fillMaxWidth(),
          textAlign = TextAlign.Center,
        )
        // The call-to-action button is the only element in this branch that reacts to onClick.
        LabeledButton(
          label = stringResource(planday.ui.components.R.string.SignUp_DeleteAccount_CTA),
          type = LabeledButtonType.ContainedButton(null),
          onClick = onClick,
          width = OrbitButtonWidth.FILL_MAX_WIDTH,
          icon = IconType.IconImageVector(Icons.AutoMirrored.Filled.ArrowForward),
        )
      }
    }
    // The menu text comes from a shared singleton; the item itself invokes onClick when chosen.
    5 -> DropdownMenuItem(text = `ComposableSingletons$EmployeeDetailsFragmentKt`.menuItemText, onClick = onClick)
    6 -> {
      val spacing = LocalSpacing.current
      val colorPalette = LocalColorPalette.current
      // clickable comes before background, so the whole row, painted area included, is the touch
      // target; the brush is built from the palette's gradientStart and gradientEnd colors.
      Row(
        modifier = Modifier.clickable(onClick = onClick).background(brush = Brush.a(listOf(
          colorPalette.gradientStart,
          colorPalette.gradientEnd,
        ))),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // weight(1f) gives the text column the width left after the chevron is measured, so long
        // titles wrap instead of pushing the icon out.
        Column(
          modifier = Modifier.padding(spacing.s).weight(1f),
          verticalArrangement = Arrangement.Top,
        ) {
          Text(
            text = stringResource(planday.feature.overview.R.string.Onboarding_WidgetTitle),
            color = colorPalette.onGradient,
            style = LocalTypographySpecification.current.title,
          )
          Text(
            text = stringResource(planday.feature.overview.R.string.Onboarding_WidgetSubtitle),
            color = colorPalette.onGradient,
            style = LocalTypographySpecification.current.subtitle,
          )
        }
        // The chevron has no content description and is tinted with the same onGradient color as
        // the text.
        Icon(
          painter = painterResource(planday.feature.overview.R.drawable.arrow_chevron_right),
          contentDescription = null,
          modifier = Modifier.padding(spacing.s),
          tint = colorPalette.onGradient,
        )
      }
    }
    7 -> PaginationFooterErrorState(
      messageResId = planday.feature.schedule.R.string.Schedule_PaginationError,
      onRetryClicked = onClick,
    )
    // Kind 8 passes no message and asks for the icon-only form of the footer.
    8 -> PaginationFooterErrorState(
      onRetryClicked = onClick,
      justIconButton = true,
    )
    // Kinds 9 and 10 remember a wrapper keyed on onClick, so the retry lambda keeps its identity
    // across recompositions until onClick itself changes.
    9 -> PaginationFooterErrorState(
      onRetryClicked = remember(onClick) { { onClick() } },
    )
    10 -> PaginationFooterErrorState(
      onRetryClicked = remember(onClick) { { onClick() } },
    )
    11 -> {
      // Here the lambda supplies a minimum height; the child is measured with it, clamped to the constraints.
      val scope = p1 as MeasureScope
      val measurable = p2 as Measurable
      val constraints = p3 as Constraints
      @Suppress("UNCHECKED_CAST")
      val minHeight = (onClick as () -> Dp).invoke()
      // Worked example: 48.dp at density 2 is 96 px; with constraints 0..80 px it clamps to 80,
      // and with 0..200 it stays 96. Dp.Unspecified becomes 0, which constrainHeight raises to the
      // incoming minimum.
      val height = constraints.constrainHeight(
        if (minHeight != Dp.Unspecified) with(scope) { minHeight.roundToPx() } else 0,
      )
      // Only the minimum height is replaced; because height already lies within the original
      // bounds, the copied constraints stay valid and the width limits are untouched.
      val placeable = measurable.measure(constraints.copy(minHeight = height))
      // The layout takes the child's measured size, at least height tall, and places the child at
      // the top-left corner; the resulting MeasureResult is this branch's return value.
      scope.layout(placeable.width, placeable.height) {
        placeable.place(0, 0)
      }
    }
    12 -> LabeledButton(
      label = stringResource(planday.features.timesheetapproval.R.string.Timesheets_TimesheetDetails_AddEntry),
      type = LabeledButtonType.OutlinedButton(false),
      onClick = remember(onClick) { { onClick() } },
      width = OrbitButtonWidth.FILL_MAX_WIDTH,
      shape = RoundedCornerShape(4),
      icon = IconType.IconImageVector(Icons.Filled.Add),
    )
    13 -> PaginationFooterErrorState(
      messageResId = planday.features.timesheetapproval.R.string.Timesheets_TimesheetList_GenericError,
      onRetryClicked = onClick,
    )
    14 -> {
      val spacing = LocalSpacing.current
      // Order matters: first the p1 padding, then horizontal spacing.m and vertical spacing.xl,
      // then fillMaxSize, so the column fills only what remains inside both paddings.
      Column(
        modifier = Modifier.padding(p1 as PaddingValues).padding(horizontal = spacing.m, vertical = spacing.xl).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Image(
          painter = painterResource(planday.ui.components.R.drawable.misc_trialexpired),
          contentDescription = null,
          modifier = Modifier.padding(bottom = spacing.xs),
        )
        val typographySpecification = LocalTypographySpecification.current
        Text(
          text = stringResource(planday.ui.components.R.string.TrialExpired_Title),
          modifier = Modifier.padding(bottom = spacing.xs),
          textAlign = TextAlign.Center,
          style = typographySpecification.headline,
        )
        // The description gets a fixed 24.dp gap below it rather than a spacing token, separating
        // it from the button.
        Text(
          text = stringResource(planday.ui.components.R.string.TrialExpired_Description),
          modifier = Modifier.padding(bottom = 24.dp),
          textAlign = TextAlign.Center,
          style = typographySpecification.body,
        )
        // onClick runs when this button is pressed; it is the only interactive element in this
        // branch.
        LabeledButton(
          label = stringResource(planday.ui.components.R.string.TrialExpired_LogInToAnotherAccount),
          type = LabeledButtonType.ContainedButton(null),
          onClick = onClick,
          width = OrbitButtonWidth.FILL_MAX_WIDTH,
        )
      }
    }
    else -> with(p1 as LazyItemScope) {
      // fillParentMaxSize sizes the box to the lazy list's parent bounds, which is why p1 has to
      // be a LazyItemScope; the error is centered inside it.
      Box(Modifier.fillParentMaxSize(), contentAlignment = Alignment.Center) {
        // The image is requested at 150 by 150, and the action that opens the filters calls
        // onClick.
        FullScreenError(
          subtitle = planday.feature.yourschedule.R.string.YourSchedule_EmptyState_FilterActive,
          image = planday.feature.yourschedule.R.drawable.calendar,
          imageSize = Size(150, 150),
          actionLabelResId = planday.feature.yourschedule.R.string.YourSchedule_OpenFilters,
          action = onClick,
        )
      }
    }
  }
}
