/*
 * Frames a login-flow screen as a full-size column: a back button comes first and the screen's
 * content is stacked below it. The back icon uses the Back string as its content description, so
 * screen readers announce it.
 */
package planday.feature.login.view.signup.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import planday.feature.login.R

/**
 * The frame of a login-flow screen: a back button on top, the screen's content below it.
 */
@Composable
fun LoginScreenTemplate(
    onBackPressed: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = onBackPressed) {
            Icon(
                painter = painterResource(R.drawable.arrow_chevron_left),
                contentDescription = stringResource(R.string.Back),
            )
        }
        // The content is placed directly in the column, so its top-level children stack vertically
        // under the button.
        content()
    }
}
