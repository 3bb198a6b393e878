/*
 * Draws the phone entry for the employee form: a full-width validated text field whose leading
 * slot holds a country-code control, the current dial code and a divider line. The composable
 * keeps no state of its own. The caller supplies countryCode and phoneNumber, and must pass each
 * onTextChanged value back as phoneNumber for typed text to appear. Changes to the dial code go
 * through onCountryCodeClicked instead of the text field.
 */
package planday.feature.people.createoreditemployee.view.customviews.inputfields

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorvofen.ui.compose.ValidatedStringTextFieldWithMandatory
import planday.ui.components.buttons.IconButton
import planday.ui.components.theming.LocalOrbitColor
import planday.feature.people.R

/**
 * Only the number is edited in the field. The shown dial code changes only if the caller updates
 * countryCode after onCountryCodeClicked fires. A non-null placeholder is shown through the
 * field's errorMessage slot, and a null one leaves that slot empty.
 */
@Composable
internal fun PhoneInputField(
    label: String,
    countryCode: String,
    phoneNumber: String,
    enabled: Boolean,
    showStar: Boolean,
    placeholder: String?,
    onCountryCodeClicked: () -> Unit,
    onTextChanged: (text: String) -> Unit,
) {
    Box {
        ValidatedStringTextFieldWithMandatory(
            value = phoneNumber,
            modifier =
                Modifier
                    .fillMaxWidth(),
            enabled = enabled,
            onValueChange = onTextChanged,
            label = {
                StarredTextComposable(label = label, enabled = showStar)
            },
            leadingIcon = {
                Row(
                    modifier =
                        Modifier
                            .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The chevron that opens country-code selection exists only while the field is
                    // enabled, so a disabled field gives no way to change the prefix.
                    if (enabled) {
                        IconButton(
                            modifier =
                                Modifier
                                    .requiredSize(24.dp)
                                    .padding(end = 4.dp),
                            iconRes = R.drawable.p_chevron_down_regular_small24,
                            onButtonClick = { onCountryCodeClicked() },
                        )
                    } else {
                        // Keeps horizontal space where the button would be, so the dial code does
                        // not jump left when the field is disabled.
                        Spacer(modifier = Modifier.padding(end = 28.dp))
                    }

                    // Shown as text, so the dial code can't be edited inline.
                    Text(text = countryCode)

                    Spacer(modifier = Modifier.width(12.dp))

                    // Separates the dial code from the typed number. It uses the theme's divider
                    // colour and is fixed at 24dp tall.
                    Icon(
                        painter = painterResource(R.drawable.ic_vertical_line),
                        contentDescription = "Separation line",
                        modifier =
                            Modifier
                                .requiredHeight(24.dp)
                                .align(Alignment.CenterVertically),
                        tint = LocalOrbitColor.current.divider,
                    )
                }
            },
            trailingIcon = {},
            errorTrailingIcon = null,
            errorMessage =
                placeholder?.let {
                    { LabelComposable(label = it) }
                },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
    }
}
