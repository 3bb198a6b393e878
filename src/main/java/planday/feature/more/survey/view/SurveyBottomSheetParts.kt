/*
 * Builds the pieces of the survey sign-up bottom sheet: a hero image, a greeting, a consent
 * checkbox and footer buttons, plus a small class that passes on view model events. The
 * composables keep no state. The user name, consent and loading flags come in as parameters and
 * clicks go out as callbacks. The sheet's owner therefore keeps isPrivacyPolicyAgreedTo and
 * isLoading, and must pass the same consent value to both the checkbox and the footer so they
 * agree.
 */
package planday.feature.more.survey.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import planday.feature.more.R
import planday.feature.more.survey.viewmodel.SurveyViewModel
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

/** The picture at the top of the survey sheet. */
@Composable
internal fun SurveyBottomSheetHeroImage() {
    // The image is decorative, with a null content description. It is fixed at 72dp and centred
    // across the full width.
    Box(modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.m), contentAlignment = Alignment.Center) {
        Image(painter = androidx.compose.ui.res.painterResource(R.drawable.thumb_up), contentDescription = null, modifier = Modifier.size(72.dp))
    }
}

/** Greets the user by first name and says what the sheet is about. */
@Composable
internal fun SurveyBottomSheetHeader(userName: String) {
    Column(modifier = Modifier.padding(horizontal = LocalSpacing.current.m, vertical = LocalSpacing.current.s)) {
        // userName is put into the greeting exactly as given.
        Text(
            text = "Hi $userName,",
            style = LocalOrbitTypography.current.titleM,
            color = LocalOrbitColor.current.textPrimary,
        )
        Text(
            text = "Help us improve the app by sharing your feedback.",
            style = LocalOrbitTypography.current.bodyM,
            color = LocalOrbitColor.current.textSecondary,
        )
    }
}

/** The consent checkbox, with a link that opens the privacy policy. */
@Composable
internal fun SurveyBottomSheetPrivacyPolicyPref(
    onPrivacyPolicyClicked: () -> Unit,
    onPrivacyPolicyAgreeClicked: (Boolean) -> Unit,
    isPrivacyPolicyAgreedTo: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = LocalSpacing.current.xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox only shows isPrivacyPolicyAgreedTo and reports the new checked value
        // through onPrivacyPolicyAgreeClicked, so it does not flip until the owner passes that
        // value back.
        Checkbox(checked = isPrivacyPolicyAgreedTo, onCheckedChange = onPrivacyPolicyAgreeClicked)
        Column {
            Text(text = "I agree to be contacted for surveys and feedback sessions.", style = LocalOrbitTypography.current.bodyM)
            // Tapping the link only calls onPrivacyPolicyClicked and leaves the consent value
            // unchanged.
            Text(
                text = "Privacy policy",
                style = LocalOrbitTypography.current.bodyM,
                color = LocalOrbitColor.current.primary,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.clickable(onClick = onPrivacyPolicyClicked),
            )
        }
    }
}

/** Sign up (only once consent is given; a spinner while signing up) and cancel. */
@Composable
internal fun SurveyBottomSheetFooter(
    isLoading: Boolean,
    isPrivacyPolicyAgreedTo: Boolean,
    onSignUpClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.m),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.s, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Cancel is disabled while loading, so the sheet cannot be declined from here while a
        // sign-up is running.
        TextButton(onClick = onCancelClicked, enabled = !isLoading) {
            Text(text = "No thanks")
        }
        // While loading, the spinner takes the sign-up button's place, so the button cannot be
        // pressed twice. When not loading, the button is enabled only after consent is given.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        } else {
            Button(onClick = onSignUpClicked, enabled = isPrivacyPolicyAgreedTo) {
                Text(text = "Sign up")
            }
        }
    }
}

/** Hands each survey event to handleSurveyEvent with the sheet's view and fragment. */
internal class SurveyBottomSheetEventHandler(private val view: ComposeView, private val fragment: Fragment) {
    /**
     * This is a plain method, not an operator, so callers must write invoke(event) rather than
     * calling the object directly.
     */
    fun invoke(event: SurveyViewModel.SurveyEvent) {
        handleSurveyEvent(event, view, fragment)
    }
}
