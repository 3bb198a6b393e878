package planday.ui.components.images

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import planday.ui.components.R

/** The app's logo mark, as shown at the top of the login screens. */
@Composable
fun Logo() {
    Image(painter = painterResource(R.drawable.ic_notification_logo), contentDescription = null, modifier = Modifier.size(64.dp))
}
