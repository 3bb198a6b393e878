/*
 * Shows the survey sign-up offer as a modal bottom sheet with a hero image, a greeting with the
 * user's name, a bullet list of what joining means, a disclaimer, a privacy-policy agreement row
 * and a footer with sign-up and cancel actions. It holds no state of its own. The agreement flag
 * and the loading flag come in from the caller, and every tap is passed back out through a
 * callback, so the caller decides what changes and when.
 */
package planday.feature.more.survey.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.OrbitTheme

/**
 * ModalBottomSheet is an experimental Material 3 API, so the opt-in is required. Dismissing the
 * sheet by swiping it down or tapping outside it calls onCloseBottomSheet. That is a separate
 * callback from onCancelClicked, so the caller can treat the two exits differently.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SurveyBottomSheet(
    userName: String,
    onPrivacyPolicyClicked: () -> Unit,
    onPrivacyPolicyAgreeClicked: (Boolean) -> Unit,
    onSignUpClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    isPrivacyPolicyAgreedTo: Boolean,
    isSignUpLoading: Boolean,
    onCloseBottomSheet: () -> Unit
) {
    // The four bullet points are fixed text. Each entry becomes one row in the LazyColumn below,
    // in this order.
    val textPoints = listOf(
        "We’ll occasionally send you emails with short surveys and invitations to paid feedback sessions with us.",
        "If you participate in a feedback session with us, you'll receive a gift card as a reward.",
        "We’ll use the email address from your Acme profile.",
        "You can unsubscribe anytime from a link in the emails you receive."
    )
    OrbitTheme {
        // The empty dragHandle lambda draws no handle at the top of the sheet. The white container
        // overrides the theme's surface colour.
        ModalBottomSheet(
            dragHandle = {},
            containerColor = Color.White,
            onDismissRequest = onCloseBottomSheet
        ) {
            Column(
                modifier = Modifier.padding(LocalSpacing.current.xs)
            ) {
                SurveyBottomSheetHeroImage()
                SurveyBottomSheetHeader(userName)
                Text(
                    modifier = Modifier
                        .padding(start = LocalSpacing.current.m),
                    text = "You will receive:"
                )
                LazyColumn {
                    // Each row draws a bullet glyph at 18sp next to the item text. The item text
                    // is pushed down 4dp so its first line sits level with the larger bullet.
                    items(textPoints) {
                        val currentItem = it
                        Row(
                            modifier = Modifier
                                .padding(
                                    horizontal = LocalSpacing.current.m,
                                    vertical = LocalSpacing.current.xxs
                                )
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(end = LocalSpacing.current.xs),
                                text = "•",
                                fontSize = 18.sp
                            )
                            Text(
                                modifier = Modifier.padding(top = 4.dp),
                                text = currentItem,
                                style = LocalTypographySpecification.current.bodyGeneric
                            )
                        }
                    }
                }
                Text(
                    modifier = Modifier
                        .padding(start = LocalSpacing.current.m),
                    text = "Survey and interview requests from the Acme app are unrelated to recording of usage data and customer satisfaction. If you have any questions, please reach out to us."
                )
                // The same isPrivacyPolicyAgreedTo value goes to both the preference row and the
                // footer, so the two always show the same agreement state. A tick comes back
                // through onPrivacyPolicyAgreeClicked, and the caller must send the new flag back
                // in.
                SurveyBottomSheetPrivacyPolicyPref(
                    onPrivacyPolicyClicked = onPrivacyPolicyClicked,
                    onPrivacyPolicyAgreeClicked = onPrivacyPolicyAgreeClicked,
                    isPrivacyPolicyAgreedTo = isPrivacyPolicyAgreedTo
                )
                // isSignUpLoading reaches only the footer. The rest of the sheet looks the same
                // while a sign-up request is running.
                SurveyBottomSheetFooter(
                    isLoading = isSignUpLoading,
                    isPrivacyPolicyAgreedTo = isPrivacyPolicyAgreedTo,
                    onSignUpClicked = onSignUpClicked,
                    onCancelClicked = onCancelClicked
                )
            }
        }
    }
}
