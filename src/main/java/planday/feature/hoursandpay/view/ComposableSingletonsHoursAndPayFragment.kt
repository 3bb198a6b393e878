/*
 * Holds composable content as top-level lambda values: a no-content placeholder with icon, title
 * and description resources and a 72 dp icon, and an AllShiftsCard with and without a ColumnScope
 * receiver.
 */
package planday.feature.hoursandpay.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal val `contentLambdaOne-1371437218`: @Composable ColumnScope.() -> Unit = {
    FeatureNoContentContainer(
        icon = 2131231154,
        title = stringResource(2131953131),
        description = stringResource(2131953130),
        iconSize = 72.dp,
    )
}
internal val `contentLambdaTwo-694397954`: @Composable ColumnScope.() -> Unit = {
    AllShiftsCard()
}
internal val `contentLambdaThree-995552771`: @Composable () -> Unit = {
    AllShiftsCard()
}
