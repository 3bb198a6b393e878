/*
 * Renders one of twenty-two pieces of UI chosen by an index fixed at construction: top bars, a
 * card, buttons, a pinned-messages header and a full-screen confirmation. Because the class is
 * itself a composable function type, an instance can be passed straight into any composable
 * content slot, and some branches do this to build their content from other instances of the
 * class. Cases 15, 16 and 17 form such a chain: a Surface, then a TopAppBar, then a back
 * IconButton. In every branch the same callback is wired to the one user action that branch
 * offers: back navigation, dismissal, overflow or a button press.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvofen.ui.compose.PDTopAppBar

import io.getstream.chat.android.compose.ui.attachments.preview.internal.c
import io.getstream.chat.android.compose.ui.components.a
import io.getstream.chat.android.compose.ui.messages.attachments.poll.b
import io.getstream.chat.android.compose.ui.theme.ChatTheme

import planday.feature.overview.view.widgets.onboarding.OnboardingWidget
import planday.features.messages.chat.pinned.toolBar
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.contentstructure.IconStamp
import planday.ui.components.contentstructure.IconStampSize
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * Composable content chosen by [caseIndex]; every variant captures the same [onClick].
 */
class ComposeScreenLambda(
    private val caseIndex: Int,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {

    /** Overload whose first argument is not used. */
    constructor(ignored: Int, caseIndex: Int, onClick: () -> Unit) : this(caseIndex, onClick)

    /**
     * The when is evaluated again on every recomposition, but caseIndex is a val, so a given
     * instance always shows the same branch.
     */
    @Composable
    override fun invoke() {
        // Only 0 through 20 have their own branches. Any other value falls to the final branch,
        // including negatives and numbers above 20; for example, 21 or -1 both show the
        // login-module trial-expired top bar.
        when (caseIndex) {
            // Case 0 shows a top bar titled from the profile module's strings, with the callback
            // used as the back action.
            0 -> PDTopAppBar(
                title = stringResource(planday.feature.profile.R.string.Profile_ManageOrganizations_Title),
                onNavigateBack = onClick
            )

            1 -> c(onClick)

            2 -> PDTopAppBar(
                title = stringResource(planday.feature.notifications.R.string.ProfileScreenNotifications),
                onNavigateBack = onClick
            )

            3 -> PDTopAppBar(
                title = stringResource(id = planday.feature.onboarding.R.string.Onboarding_ChapterListTitle),
                onNavigateBack = onClick
            )

            // Case 4 is a Card with 8 dp rounded corners on the palette's primary colour. Its
            // content is a ComposeContentLambda built with 6 and the same callback, so the card's
            // inner composable receives this instance's onClick.
            4 -> Card(
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = LocalColorPalette.current.primary
                ),
                content = ComposeContentLambda(6, onClick)
            )

            5 -> OnboardingWidget(onDismiss = onClick)

            // Case 6 hands the callback to toolBar as its overflow action and passes 0.dp as the
            // second argument.
            6 -> toolBar(onOverflowClick = onClick, 0.dp)

            // Case 7 lays out three children with SpaceBetween across the full width, on a
            // rectangular background from the chat theme, with 8 dp padding.
            7 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = ChatTheme.colors.h, shape = RectangleShape)
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back arrow has no content description, so screen readers get no label for
                // it; tapping it calls onClick.
                IconButton(
                    content = {
                        Icon(
                            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                            contentDescription = null
                        )
                    },
                    onClick = onClick
                )

                // This title is a hard-coded literal rather than a string resource, so it is not
                // localised.
                Text(
                    text = "Pinned Messages",
                    color = ChatTheme.colors.a,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                // The 44 dp spacer takes the last slot. Without it, SpaceBetween would place the
                // title flush against the end edge instead of between the arrow and this gap.
                Spacer(modifier = Modifier.width(44.dp))
            }

            8 -> b(onClick)

            // Case 9 shows the overview module's end-break label in upper case as a full-width
            // outlined button.
            9 -> LabeledButton(
                text = stringResource(id = planday.feature.overview.R.string.EndBreak).uppercase(),
                onClick = onClick,
                type = LabeledButtonType.OutlinedButton(true),
                size = OrbitButtonWidth.FILL_MAX_WIDTH,
            )

            // Cases 10 to 12 share one shape: a text button built with false, differing only in
            // the schedule-module label shown.
            10 -> LabeledButton(
                text = stringResource(id = planday.feature.schedule.R.string.Close),
                onClick = onClick,
                type = LabeledButtonType.TextButton(false),
            )

            11 -> LabeledButton(
                text = stringResource(id = planday.feature.schedule.R.string.Schedule_ScheduleSettings_TurnOffNewScheduleDialog_ReturnToOldScheduleButtonLabel),
                onClick = onClick,
                type = LabeledButtonType.TextButton(false),
            )

            12 -> LabeledButton(
                text = stringResource(id = planday.feature.schedule.R.string.Cancel),
                onClick = onClick,
                type = LabeledButtonType.TextButton(false)
            )

            13 -> a(onClick)

            14 -> PDTopAppBar(
                title = stringResource(id = planday.feature.people.R.string.People_SecurityRoles_Title),
                onNavigateBack = onClick
            )

            // Case 15 wraps a new instance with index 16 in a Surface whose shadow elevation comes
            // from the xxs spacing token. This gives a shadowed top bar without duplicating the
            // code of case 16.
            15 -> Surface(
                shadowElevation = LocalSpacing.current.xxs,
                content = ComposeScreenLambda(16, onClick)
            )

            // Case 16 has an empty title slot, and its navigation icon is a new instance with
            // index 17. This works because the class matches the slot's composable lambda type.
            16 -> TopAppBar(
                title = {},
                navigationIcon = ComposeScreenLambda(17, onClick),
                colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalOrbitColor.current.surface)
            )

            // Case 17 is the back button used by case 16. It is inset from the start edge by the
            // xs spacing token and tinted with the palette's onBackground colour.
            17 -> IconButton(
                modifier = Modifier
                    .padding(start = LocalSpacing.current.xs),
                onClick = onClick
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                    contentDescription = null,
                    tint = LocalColorPalette.current.onBackground
                )
            }

            // Case 18 fills the screen with a blue Box. Because fillMaxSize sizes the whole
            // modifier chain, the clickable covers the full area, so a tap anywhere calls onClick.
            // This matches the tap-to-dismiss hint at the bottom.
            18 -> Box(
                modifier = Modifier
                    .clickable {
                        onClick()
                    }
                    .background(
                        color = colorResource(id = planday.ui.components.R.color.blue_50)
                    )
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart,

                ) {
                // The Column is inset by the m spacing token and centres its content both ways
                // within the remaining space.
                Column(
                    modifier = Modifier
                        .padding(LocalSpacing.current.m)
                        .background(
                            color = colorResource(id = planday.ui.components.R.color.blue_50)
                        )
                        .fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // The stamp's colour resource is the same blue_50 used for the background
                    // behind it.
                    IconStamp(
                        icon = planday.ui.components.R.drawable.thumb_up,
                        colorRes = planday.ui.components.R.color.blue_50,
                        size = IconStampSize.Large
                    )

                    // This heading is a literal string, not a resource; the l spacing token adds
                    // vertical space around it.
                    Text(
                        text = "Thank you for signing up! 🎉",
                        modifier = Modifier.padding(vertical = LocalSpacing.current.l),
                        color = LocalColorPalette.current.primary,
                        style = LocalTypographySpecification.current.headlineStrong,
                        textAlign = TextAlign.Center,
                    )

                }

                // The align modifier comes from the Box scope. It pins this hint to the bottom
                // centre, drawn over the Column and raised by the xl spacing token.
                Text(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = LocalSpacing.current.xl),
                    text = stringResource(planday.ui.components.R.string.CommonTermsTapToDismiss),
                    color = LocalColorPalette.current.primary,
                    style = LocalTypographySpecification.current.bodyStrong,
                    textAlign = TextAlign.Center
                )
            }

            // Case 19 shows a top bar titled from the timesheet-approval module, with the callback
            // as the back action.
            19 -> PDTopAppBar(
                title = stringResource(id = planday.features.timesheetapproval.R.string.CommonTermsTimesheets),
                onNavigateBack = onClick
            )

            // Case 20 shows a top bar with the components module's trial-expired header as its
            // title.
            20 -> PDTopAppBar(
                title = stringResource(id = planday.ui.components.R.string.TrialExpired_Header),
                onNavigateBack = onClick
            )

            else -> PDTopAppBar(
                title = stringResource(id = planday.feature.login.R.string.TrialExpired_LogInToAnotherAccount),
                onNavigateBack = onClick
            )
        }
    }
}
